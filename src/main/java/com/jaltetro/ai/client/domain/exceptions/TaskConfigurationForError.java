/*
 * Registers an ErrorHandlingTaskExecutor backed by an unbounded cached thread pool, so exceptions
 * thrown by submitted tasks go to CustomErrorHandler. A static BeanPostProcessor then replaces
 * each ErrorHandlingTaskExecutor bean, after it is initialized, with a new instance built the same
 * way, with its own new thread pool.
 */
package com.jaltetro.ai.client.domain.exceptions;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import org.springframework.beans.BeansException;
import org.springframework.beans.factory.config.BeanPostProcessor;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;
import org.springframework.integration.util.ErrorHandlingTaskExecutor;
import org.springframework.util.ErrorHandler;

@Configuration
public class TaskConfigurationForError {

    @Bean
    public ErrorHandlingTaskExecutor taskExecutor() {
        Executor executor = Executors.newCachedThreadPool();
        return new ErrorHandlingTaskExecutor(executor, new CustomErrorHandler());
    }

    /**
     * Declared static so Spring can create the post-processor early, without first creating this
     * configuration class.
     */
    @Bean
    public static BeanPostProcessor errorHanndlingTaskExecutorPostProcessor() {
        return new BeanPostProcessor() {
            @Override
            public Object postProcessAfterInitialization(Object bean, String beanName) throws BeansException {
                if (bean instanceof ErrorHandlingTaskExecutor) {
                    Executor executor = Executors.newCachedThreadPool();
                    ErrorHandler errorHandler = new CustomErrorHandler();
                    return new ErrorHandlingTaskExecutor(executor, errorHandler);
                }
                // The interface's default implementation returns the bean unchanged, so every
                // other bean passes through.
                return BeanPostProcessor.super.postProcessAfterInitialization(bean, beanName);
            }
        };
    }
}
