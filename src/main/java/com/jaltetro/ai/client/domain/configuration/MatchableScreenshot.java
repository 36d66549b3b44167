package com.jaltetro.ai.client.domain.configuration;

import com.jaltetro.ai.client.domain.imagerecognition.model.MatchableImagePattern;

import org.opencv.core.Core;
import org.opencv.core.Mat;
import org.opencv.core.MatOfByte;
import org.opencv.imgcodecs.Imgcodecs;
import org.opencv.imgproc.Imgproc;

/**
 * A screenshot decoded into a grayscale OpenCV image, searched for image patterns.
 */
public class MatchableScreenshot {

    private final Mat image;

    public MatchableScreenshot(byte[] content) {
        image = Imgcodecs.imdecode(new MatOfByte(content), Imgcodecs.IMREAD_GRAYSCALE);
    }

    /**
     * True when the pattern is found somewhere in the screenshot with a normalized correlation
     * score of at least the pattern's similarity. A pattern larger than the screenshot never
     * matches.
     */
    public boolean matchesPattern(MatchableImagePattern pattern) {
        Mat template = pattern.getImage();
        if (template.rows() > image.rows() || template.cols() > image.cols()) {
            return false;
        }
        Mat result = new Mat();
        Imgproc.matchTemplate(image, template, result, Imgproc.TM_CCOEFF_NORMED);
        double maxScore = Core.minMaxLoc(result).maxVal;
        result.release();
        return maxScore >= pattern.getSimilarity();
    }
}
