package com.jaltetro.ai.client.domain.anonymization;

import java.util.List;
import java.util.Map;

import lombok.Data;

/**
 * Banned-word dictionaries by name, as rules name them in bannedWordsDictionary. hashCode is the
 * server's version marker, not Object.hashCode.
 */
@Data
public class AnonymizationBannedWordsResponse {

    private Map<String, List<String>> dictionaries;
    private int hashCode;
}
