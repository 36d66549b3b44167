/*
 * A mutable Lombok holder pairing an OpenCV image matrix with a similarity score.
 */
package com.jaltetro.ai.client.domain.imagerecognition.model;

import lombok.Data;
import org.opencv.core.Mat;

@Data
public class PatternOpenCv {

    Mat imagePattern;
    double similarity;

}
