/*
 * Static helpers for decoding image bytes with Java ImageIO and OpenCV. readImage and
 * getMetadataNode together pull the PNG pHYs chunk that getPpi turns into a PPI string, and
 * base64ToIioImage with getDimensions reports an image's size. The Mat helpers decode, invert and
 * measure mean brightness for dark-mode detection. Read failures are mostly logged and turned into
 * empty Optionals, null or empty strings rather than thrown.
 */
package com.jaltetro.ai.client.domain.screenshot.utils;

import java.awt.image.BufferedImage;
import java.awt.image.RenderedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.Base64;
import java.util.Optional;

import javax.imageio.IIOImage;
import javax.imageio.ImageIO;
import javax.imageio.ImageReader;
import javax.imageio.metadata.IIOMetadata;
import javax.imageio.metadata.IIOMetadataNode;
import javax.imageio.stream.ImageInputStream;

import lombok.extern.slf4j.Slf4j;
import org.opencv.core.Core;
import org.opencv.core.Mat;
import org.opencv.core.MatOfByte;
import org.opencv.core.Scalar;
import org.opencv.imgcodecs.Imgcodecs;
import org.opencv.imgproc.Imgproc;
import org.w3c.dom.Node;

@Slf4j
public class ImageUtils {

    public static Optional<IIOImage> readImage(ByteArrayInputStream inputStream, String format) {
        try {
            // WebP chooses a reader by MIME type instead of sniffing the stream; next() throws
            // NoSuchElementException, which the IOException catch does not handle, when no WebP
            // reader is installed.
            if (format.equalsIgnoreCase("webp")) {
                try (ImageInputStream imageInputStream = ImageIO.createImageInputStream(inputStream)) {
                    ImageReader reader = ImageIO.getImageReadersByMIMEType("image/webp").next();
                    reader.setInput(imageInputStream);
                    // readAll(0, null) reads the first image together with its metadata, which
                    // getMetadataNode relies on.
                    IIOImage image = reader.readAll(0, null);
                    reader.dispose();
                    return Optional.ofNullable(image);
                }
            }

            try (ImageInputStream imageInputStream = ImageIO.createImageInputStream(inputStream)) {
                // Any other format is detected from the stream content, so the format argument
                // only matters when it is webp; an unrecognised stream makes next() throw
                // NoSuchElementException.
                ImageReader reader = ImageIO.getImageReaders(imageInputStream).next();
                reader.setInput(imageInputStream);
                IIOImage image = reader.readAll(0, null);
                reader.dispose();
                return Optional.ofNullable(image);
            }
        } catch (IOException ex) {
            log.warn("Cannot read image data", ex);
        }
        return Optional.empty();
    }

    public static Optional<IIOMetadataNode> getMetadataNode(IIOImage image, String name) {
        try {
            final IIOMetadata metadata = image.getMetadata();
            // Only the root's direct children are searched, and the first whose name matches is
            // returned; in PNG native metadata the pHYs node sits at that level.
            final Node root = metadata.getAsTree(metadata.getNativeMetadataFormatName());
            Node currentNode = root.getFirstChild();
            while (currentNode != null && !name.equals(currentNode.getNodeName())) {
                currentNode = currentNode.getNextSibling();
            }
            return Optional.ofNullable((IIOMetadataNode) currentNode);
        } catch (IllegalArgumentException e) {
            log.warn("Cannot read metadata from image. Root is null");
        } catch (Exception e) {
            log.warn("Cannot read metadata from image.");
        }
        return Optional.empty();
    }

    public static String getPpi(byte[] bytes) {
        final ByteArrayInputStream inputStream = new ByteArrayInputStream(bytes);
        // Passing "png" just selects the sniffing path; a missing image or a missing pHYs node
        // both yield the unavailable empty string.
        final IIOImage image = readImage(inputStream, "png").orElse(null);
        if (image == null) return PhysicalPixelDimensions.dimensionsUnavailable().getPpiString();

        final IIOMetadataNode node = getMetadataNode(image, PhysicalPixelDimensions.PHYS_NODE_NAME).orElse(null);
        if (node == null) return PhysicalPixelDimensions.dimensionsUnavailable().getPpiString();
        final PhysicalPixelDimensions dimensions = PhysicalPixelDimensions.fromPhysNode(node);
        return dimensions.getPpiString();
    }

    public static IIOImage base64ToIioImage(String base64Content, String format) {
        // The basic decoder throws IllegalArgumentException on invalid Base64, while image data no
        // reader can decode yields null.
        final byte[] bytes = Base64.getDecoder().decode(base64Content);
        final ByteArrayInputStream inputStream = new ByteArrayInputStream(bytes);
        return readImage(inputStream, format).orElse(null);
    }

    /**
     * A 1920 by 1080 image gives "1920x1080"; null gives an empty string.
     */
    public static String getDimensions(IIOImage image) {
        if (image == null) {
            return "";
        }
        final RenderedImage renderedImage = image.getRenderedImage();
        return renderedImage.getWidth() + "x" + renderedImage.getHeight();
    }

    public static Mat bufferedImage2Mat(BufferedImage image) throws IOException {
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        // Re-encodes to PNG in memory so OpenCV can decode it, and IMREAD_GRAYSCALE makes the
        // resulting Mat single-channel.
        ImageIO.write(image, "png", byteArrayOutputStream);
        byteArrayOutputStream.flush();
        return Imgcodecs.imdecode(new MatOfByte(byteArrayOutputStream.toByteArray()), Imgcodecs.IMREAD_GRAYSCALE);
    }

    public static boolean isDarkMode(Mat image, int threshold) {
        Mat grayImage = new Mat();
        // COLOR_BGR2GRAY requires a three-channel BGR input.
        Imgproc.cvtColor(image, grayImage, Imgproc.COLOR_BGR2GRAY);

        Scalar meanScalar = Core.mean(grayImage);
        double meanBrightness = meanScalar.val[0];
        grayImage.release();
        // The mean is over 0 to 255 gray values, so with threshold 100 a mean of 80 counts as
        // dark.
        return meanBrightness < threshold;
    }



    public static Optional<Mat> convertToMat(byte[] screenshotContent) {
        try {
            // OpenCV's imdecode returns an empty Mat rather than throwing on undecodable bytes, so
            // the Optional may hold an empty Mat.
            Mat mat = Imgcodecs.imdecode(new MatOfByte(screenshotContent), Imgcodecs.IMREAD_UNCHANGED);
            return Optional.of(mat);
        } catch (Exception e) {
            return Optional.empty();
        }
    }

    public static Mat invertImage(Mat image) {
        // Subtracts every pixel from 255 in place, so the argument itself is changed and returned;
        // in 8-bit data a value of 30 becomes 225.
        Mat invertColorMatrix = new Mat(image.rows(), image.cols(), image.type(), new Scalar(255, 255, 255));
        Core.subtract(invertColorMatrix, image, image);
        return image;
    }

    private ImageUtils() {
    }

}
