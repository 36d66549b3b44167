package com.jaltetro.ai.client.domain.imagerecognition;

import com.jaltetro.ai.client.AgentContextTest;
import com.jaltetro.ai.client.domain.configuration.ConfigurationProvider;
import com.jaltetro.ai.client.domain.imagerecognition.model.ImagePatternFilter;
import com.jaltetro.ai.client.domain.imagerecognition.model.MatchableImagePatternGroup;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.util.Base64;
import java.util.List;

import javax.imageio.ImageIO;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;

import static org.junit.jupiter.api.Assertions.assertEquals;

class ImagePatternSyncTest extends AgentContextTest {

    @Autowired
    private ConfigurationProvider configurationProvider;
    @Autowired
    private ImagePatternReloader imagePatternReloader;
    @Autowired
    private ImagePatternProvider imagePatternProvider;

    @Test
    void patternGroupIsServedForTheApplicationThatTheDataNames() throws Exception {
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(new BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB), "png", png);
        backend.bodies.put("image-patterns", "{\"imagePatternGroups\":[{\"id\":1,\"patternType\":\"WINDOW\",\"priority\":1,"
                + "\"application\":\"Notepad\",\"resultViewName\":\"Editor\",\"patternGroupImagePatterns\":[{\"imagePatternId\":7,"
                + "\"priority\":1}]}],\"imagePatternWithContents\":[{\"id\":7,\"similarity\":0.9,\"content\":\""
                + Base64.getEncoder().encodeToString(png.toByteArray()) + "\"}],\"hashCode\":22}");
        configurationProvider.reloadForCachedUser();

        imagePatternReloader.reload();

        List<MatchableImagePatternGroup> groups = imagePatternProvider.get(ImagePatternFilter.builder().application("notepad.exe").build());
        assertEquals(1, groups.size());
        assertEquals("Editor", groups.get(0).getResultViewName());
        assertEquals(1, groups.get(0).getImagePatterns().size());
    }
}
