package com.jaltetro.ai.client.domain.configuration.model;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * Number of screenshots which are collected for window and mouse actions
 */
@NoArgsConstructor
@AllArgsConstructor
@Data
public class NumberOfScreenshots {
    private int window;
    private int mouse;
}
