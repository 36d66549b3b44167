package com.jaltetro.ai.client.domain.imagerecognition;

import com.jaltetro.ai.client.domain.imagerecognition.model.ImageDetails;
import com.jaltetro.ai.client.domain.screenshot.utils.ImageUtils;

import java.awt.image.BufferedImage;
import java.util.Objects;
import java.util.Optional;

import javax.imageio.IIOImage;

import org.springframework.stereotype.Component;

@Component
public class ImageDetailsProvider {

    /**
     * Converts a Base64 string representation of a picture into an {@link ImageDetails}.
     *
     * @param base64Content        The content of the picture converted to Base64.
     * @param ppiImage             The PPI of the picture, i.e. the number of pixels in one inch of the picture.
     * @param contentType          The type of picture content .
     * @return The details of the image, or an empty {@link Optional} if conversion fails
     */
    public Optional<ImageDetails> getImageDetails(String base64Content, String ppiImage, String contentType) {
        // A null IIOImage is reported as an empty Optional, so callers never get null from this
        // method.
        IIOImage iio = ImageUtils.base64ToIioImage(base64Content, contentType);
        if (Objects.isNull(iio)) {
            return Optional.empty();
        }
        String dimensions = ImageUtils.getDimensions(iio);
        // The rendered image is cast to BufferedImage. ppiImage is stored unchanged as the
        // resolution and is not parsed or checked.
        var result = ImageDetails.builder()
                .bufferedImage((BufferedImage) iio.getRenderedImage())
                .dimensions(dimensions)
                .resolution(ppiImage)
                .build();
        return Optional.of(result);
    }

}
