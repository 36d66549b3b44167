package com.jaltetro.ai.client.domain.imagerecognition;

import com.jaltetro.ai.client.domain.configuration.ConfigurationProvider;
import com.jaltetro.ai.client.domain.imagerecognition.model.ImagePatternDefinition;
import com.jaltetro.ai.client.domain.imagerecognition.model.ImagePatternFilter;
import com.jaltetro.ai.client.domain.imagerecognition.model.ImagePatternGroup;
import com.jaltetro.ai.client.domain.imagerecognition.model.ImagePatternGroupImagePattern;
import com.jaltetro.ai.client.domain.imagerecognition.model.ImagePatternWithContent;
import com.jaltetro.ai.client.domain.imagerecognition.model.MatchableImagePattern;
import com.jaltetro.ai.client.domain.imagerecognition.model.MatchableImagePatternGroup;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.stream.Collectors;

import lombok.Getter;
import lombok.RequiredArgsConstructor;
import lombok.Setter;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component
@RequiredArgsConstructor
public class ImagePatternProvider {
    private static final Logger log = LoggerFactory.getLogger(ImagePatternProvider.class);

    @Getter
    private final ConfigurationProvider configurationProvider;
    @Getter
    @Setter
    private ImagePatternDefinition imagePatterns;
    @Getter
    @Setter
    private Map<Long, MatchableImagePattern> patternsById;
    @Getter
    @Setter
    private Map<String, List<MatchableImagePatternGroup>> groupsByApplication;

    /**
     * Requires imagePatterns to be set. Applications are lowercased in place so the keys match the
     * lowercased lookup in get.
     */
    public void reload() {
        for (ImagePatternGroup imagePatternGroup : imagePatterns.getImagePatternGroups()) {
            String application = imagePatternGroup.getApplication();
            if (application != null) {
                imagePatternGroup.setApplication(application.toLowerCase());
            }
        }

        // toMap throws IllegalStateException if two patterns share an id.
        patternsById = imagePatterns
                .getImagePatternWithContents()
                .stream()
                .collect(Collectors.toMap(
                        ImagePatternWithContent::getId,
                        MatchableImagePattern::from
                ));

        // This must run after patternsById is rebuilt, because groups resolve their pattern ids
        // through it.
        groupsByApplication = getGroupsByApplication(imagePatterns.getImagePatternGroups());
    }

    public MatchableImagePattern getPatternById(Long patternId) {
        return patternsById.get(patternId);
    }

    public List<MatchableImagePatternGroup> get(ImagePatternFilter filter) {

        // The configured name is lowercased to match the keys built in reload. Configuration must
        // be present, or get() throws.
        String applicationNameFromDefinition = configurationProvider.getConfiguration().get().getApplicationNameMatching(filter.getApplication());
        applicationNameFromDefinition = applicationNameFromDefinition.toLowerCase();
        // This stays null until reload has run.
        if (groupsByApplication == null) {
            return Collections.emptyList();
        }
        // A null type or resolution in the filter matches any group. The stored group order is
        // kept.
        return groupsByApplication.getOrDefault(applicationNameFromDefinition, Collections.emptyList())
                .stream()
                .filter(group -> Objects.isNull(filter.getType()) || filter.getType().equals(group.getType()))
                .filter(group -> Objects.isNull(filter.getResolution()) || filter.getResolution().equals(group.getResolution()))
                .collect(Collectors.toList());
    }

    private Map<String, List<MatchableImagePatternGroup>> getGroupsByApplication(
            List<ImagePatternGroup> groups
    ) {
        // Sorts groups by application, then view name (nulls last), priority and result view name.
        // groupingBy keeps this order in each list, and the matcher tries groups in that order. A
        // null application, priority or result view name makes the sort throw.
        return groups
                .stream()
                .sorted(
                        Comparator.comparing(ImagePatternGroup::getApplication)
                                .thenComparing(ImagePatternGroup::getViewName, Comparator.nullsLast(Comparator.naturalOrder()))
                                .thenComparing(ImagePatternGroup::getPriority)
                                .thenComparing(ImagePatternGroup::getResultViewName)
                )
                .map(this::buildMatchablePatternGroup)
                .collect(
                        Collectors.groupingBy(
                                MatchableImagePatternGroup::getApplication,
                                Collectors.toList()
                        )
                );
    }

    private MatchableImagePatternGroup buildMatchablePatternGroup(ImagePatternGroup group) {
        // Patterns are ordered by priority. An id that is not in patternsById becomes a null
        // element in the list.
        List<MatchableImagePattern> matchablePatterns = group.getPatternGroupImagePatterns()
                .stream()
                .sorted(Comparator.comparing(ImagePatternGroupImagePattern::getPriority))
                .map(ImagePatternGroupImagePattern::getImagePatternId)
                .map(this::getPatternById)
                .collect(Collectors.toList());
        return MatchableImagePatternGroup.from(group, matchablePatterns);
    }
}
