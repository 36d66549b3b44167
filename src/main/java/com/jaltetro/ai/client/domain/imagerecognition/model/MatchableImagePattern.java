package com.jaltetro.ai.client.domain.imagerecognition.model;

import java.util.Base64;

import lombok.Value;
import org.opencv.core.Mat;
import org.opencv.core.MatOfByte;
import org.opencv.imgcodecs.Imgcodecs;

/**
 * A pattern decoded into a grayscale OpenCV image, ready for template matching.
 */
@Value
public class MatchableImagePattern {

    public static MatchableImagePattern from(ImagePatternWithContent pattern) {
        byte[] bytes = Base64.getDecoder().decode(pattern.getContent());
        Mat image = Imgcodecs.imdecode(new MatOfByte(bytes), Imgcodecs.IMREAD_GRAYSCALE);
        return new MatchableImagePattern(image, pattern.getSimilarity());
    }

    Mat image;

    double similarity;
}
