package com.jaltetro.ai.client.domain.imagerecognition;

import com.jaltetro.ai.client.domain.configuration.MatchableScreenshot;
import com.jaltetro.ai.client.domain.imagerecognition.model.ImagePatternWithContent;
import com.jaltetro.ai.client.domain.imagerecognition.model.MatchableImagePattern;
import com.jaltetro.ai.client.domain.imagerecognition.model.MatchableImagePatternGroup;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.Optional;
import java.util.function.Consumer;

import javax.imageio.ImageIO;

import nu.pattern.OpenCV;
import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

class ImagePatternGroupMatcherTest {

    static {
        OpenCV.loadLocally();
    }

    private static final Consumer<Graphics2D> BOX = g -> {
        g.drawRect(1, 1, 17, 9);
        g.fillRect(4, 4, 5, 4);
    };
    private static final Consumer<Graphics2D> CROSS = g -> {
        g.drawLine(0, 0, 19, 11);
        g.drawLine(0, 11, 19, 0);
    };

    @Test
    void firstGroupWhosePatternsAllMatchWins() throws IOException {
        MatchableScreenshot screenshot = new MatchableScreenshot(png(120, 80, g -> {
            g.translate(40, 30);
            BOX.accept(g);
        }));

        ImagePatternMatchingResult result = new ImagePatternGroupMatcher(List.of(
                group("Box and cross", BOX, CROSS), group("Box", BOX), group("Box again", BOX))).match(screenshot);

        assertEquals(Optional.of("Box"), result.getViewName());
    }

    @Test
    void groupWithoutPatternsNeverMatches() throws IOException {
        MatchableScreenshot screenshot = new MatchableScreenshot(png(120, 80, BOX));

        assertTrue(new ImagePatternGroupMatcher(List.of(group("Empty"))).match(screenshot).isEmpty());
    }

    @SafeVarargs
    private static MatchableImagePatternGroup group(String resultViewName, Consumer<Graphics2D>... patterns) throws IOException {
        List<MatchableImagePattern> matchable = new ArrayList<>();
        for (Consumer<Graphics2D> pattern : patterns) {
            ImagePatternWithContent content = new ImagePatternWithContent();
            content.setContent(Base64.getEncoder().encodeToString(png(20, 12, pattern)));
            content.setSimilarity(0.9);
            matchable.add(MatchableImagePattern.from(content));
        }
        return MatchableImagePatternGroup.builder().resultViewName(resultViewName).imagePatterns(matchable).build();
    }

    static byte[] png(int width, int height, Consumer<Graphics2D> painter) throws IOException {
        BufferedImage image = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        g.setColor(Color.WHITE);
        g.fillRect(0, 0, width, height);
        g.setColor(Color.BLACK);
        painter.accept(g);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return out.toByteArray();
    }
}
