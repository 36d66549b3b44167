package com.jaltetro.ai.client.domain.anonymization.overlap;

import ai.kyp.anonymization.rules.RuleOverlap;

import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.databind.DeserializationContext;
import com.fasterxml.jackson.databind.JsonDeserializer;
import com.fasterxml.jackson.databind.JsonNode;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/**
 * Reads the JSON array of rule overlaps that Jackson writes for a function back into RuleOverlap
 * objects, which have no default constructor.
 */
public class CustomRuleOverlapListDeserializer extends JsonDeserializer<List<RuleOverlap>> {

    @Override
    public List<RuleOverlap> deserialize(JsonParser parser, DeserializationContext context) throws IOException {
        JsonNode array = parser.getCodec().readTree(parser);
        List<RuleOverlap> overlaps = new ArrayList<>();
        for (JsonNode node : array) {
            overlaps.add(new RuleOverlap(
                    UUID.fromString(node.get("overrulingUuid").asText()),
                    UUID.fromString(node.get("undercutUuid").asText()),
                    node.get("noOfOverlaps").asInt()));
        }
        return overlaps;
    }
}
