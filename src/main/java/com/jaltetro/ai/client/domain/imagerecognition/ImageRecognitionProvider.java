package com.jaltetro.ai.client.domain.imagerecognition;

public class ImageRecognitionProvider {
    /**
     * Process-wide switch, off until set. volatile makes a change from one thread visible to
     * others.
     */
    private static volatile boolean imageRecognitionFlag = false;

    public static boolean isImageRecognitionFlagEnable() {
        return imageRecognitionFlag;
    }

    public static void setImageRecognitionFlag(boolean imageRecognitionFlag) {
        ImageRecognitionProvider.imageRecognitionFlag = imageRecognitionFlag;
    }
}
