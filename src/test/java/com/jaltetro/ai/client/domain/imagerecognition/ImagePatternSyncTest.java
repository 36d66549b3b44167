/*
 * Checks that image patterns fetched from the backend become groups served for an application, and
 * that ImagePatternLoader writes its last download to a file and serves it again when the backend
 * answers with an empty body. Before each test, the "image-patterns" answer is set to one group
 * linking one pattern with an 8×8 PNG, and the configuration is reloaded. After each test the
 * written file is deleted, so no test starts with patterns left by another.
 */
package com.jaltetro.ai.client.domain.imagerecognition;

import com.jaltetro.ai.client.AgentContextTest;
import com.jaltetro.ai.client.domain.configuration.ConfigurationProvider;
import com.jaltetro.ai.client.domain.configuration.EndpointsProvider;
import com.jaltetro.ai.client.domain.configuration.RemoteConfigurationLoader;
import com.jaltetro.ai.client.domain.imagerecognition.model.ImagePatternDefinitionDto;
import com.jaltetro.ai.client.domain.imagerecognition.model.ImagePatternFilter;
import com.jaltetro.ai.client.domain.imagerecognition.model.MatchableImagePatternGroup;
import com.jaltetro.ai.client.infrastructure.rest.RestCaller;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Base64;
import java.util.List;

import javax.imageio.ImageIO;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;

import static org.junit.jupiter.api.Assertions.assertEquals;

class ImagePatternSyncTest extends AgentContextTest {
    /** The loader's cache file, relative to the working directory. */
    private static final Path PATTERN_FILE = Path.of("..\\\\patterns.json");

    @Autowired
    private ConfigurationProvider configurationProvider;
    @Autowired
    private ImagePatternReloader imagePatternReloader;
    @Autowired
    private ImagePatternProvider imagePatternProvider;
    @Autowired
    private RemoteConfigurationLoader remoteConfigurationLoader;
    @Autowired
    private RestCaller restCaller;
    @Autowired
    private EndpointsProvider endpointsProvider;

    @BeforeEach
    void patterns() throws Exception {
        // A real PNG is encoded, so the pattern content is a readable image; a new TYPE_INT_RGB
        // image is all black.
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(new BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB), "png", png);
        // The group refers to pattern 7 through imagePatternId, and the top-level hashCode 22 is
        // the value the second test expects the loader to send back as a query parameter.
        backend.bodies.put("image-patterns", "{\"imagePatternGroups\":[{\"id\":1,\"patternType\":\"WINDOW\",\"priority\":1,"
                + "\"application\":\"Notepad\",\"resultViewName\":\"Editor\",\"patternGroupImagePatterns\":[{\"imagePatternId\":7,"
                + "\"priority\":1}]}],\"imagePatternWithContents\":[{\"id\":7,\"similarity\":0.9,\"content\":\""
                + Base64.getEncoder().encodeToString(png.toByteArray()) + "\"}],\"hashCode\":22}");
        configurationProvider.reloadForCachedUser();
    }

    @AfterEach
    void removePatternFile() throws Exception {
        Files.deleteIfExists(PATTERN_FILE);
    }

    @Test
    void patternGroupIsServedForTheApplicationThatTheDataNames() {
        // The filter names the process "notepad.exe" while the group names "Notepad", so the
        // assertions pass only if the provider matches the two.
        imagePatternReloader.reload();

        List<MatchableImagePatternGroup> groups = imagePatternProvider.get(ImagePatternFilter.builder().application("notepad.exe").build());
        assertEquals(1, groups.size());
        assertEquals("Editor", groups.get(0).getResultViewName());
        // One pattern confirms that the group's link to pattern 7 was resolved against
        // imagePatternWithContents.
        assertEquals(1, groups.get(0).getImagePatterns().size());
    }

    @Test
    void downloadedPatternsAreWrittenAndServeTheNextStartWhenUnchanged() {
        // The first loader downloads the patterns and writes them. The empty body then stands for
        // "unchanged", and the request log is cleared so only the second loader's requests count.
        new ImagePatternLoader(remoteConfigurationLoader, configurationProvider, restCaller, endpointsProvider).reload();
        backend.bodies.put("image-patterns", "");
        backend.requests.clear();

        // A fresh loader holds nothing in memory, so the patterns it returns, and the hashCode 22
        // it sends, can come only from the written file.
        ImagePatternDefinitionDto patterns = new ImagePatternLoader(remoteConfigurationLoader, configurationProvider, restCaller,
                endpointsProvider).reload().get();

        assertEquals(List.of("/api/image-patterns?hashCode=22"), backend.requestsTo("image-patterns"));
        assertEquals("Editor", patterns.getImagePatternGroups().get(0).getResultViewName());
        assertEquals(7L, patterns.getImagePatternWithContents().get(0).getId());
    }

    @Test
    void unchangedAnswerServesTheLastDownloadedPatterns() {
        // Unlike the previous test, one loader is reused, so the second reload, which gets an
        // empty body, must return what the first reload kept.
        ImagePatternLoader loader = new ImagePatternLoader(remoteConfigurationLoader, configurationProvider, restCaller, endpointsProvider);
        loader.reload();
        backend.bodies.put("image-patterns", "");

        assertEquals("Editor", loader.reload().get().getImagePatternGroups().get(0).getResultViewName());
    }
}
