/*
 * Checks that a banned-words reload stores the dictionaries in the repository and keeps the
 * response hash code on the provider. It then checks that a new loader, given only that repository
 * and the rest caller, sends the stored hash code on its first request.
 */
package com.jaltetro.ai.client.domain.anonymization;

import com.jaltetro.ai.client.AgentContextTest;
import com.jaltetro.ai.client.infrastructure.rest.RestCaller;

import java.util.List;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.test.util.ReflectionTestUtils;

import static org.junit.jupiter.api.Assertions.assertEquals;

class BannedWordsSyncTest extends AgentContextTest {

    @Autowired
    private BannedWordReloader bannedWordReloader;
    @Autowired
    private BannedWordsRepository bannedWordsRepository;
    @Autowired
    private BannedWordsProvider bannedWordsProvider;
    @Autowired
    private RestCaller restCaller;

    @Test
    void bannedWordsAreStoredAndTheirHashCodeIsSentAfterARestart() {
        bannedWordReloader.reload();

        assertEquals(List.of("alice", "bob"), bannedWordsRepository.getBannedWords().get().getDictionaries().get("names"));
        // The held response is read from the provider's private field by reflection, and its hash
        // code must be 17.
        assertEquals(17, ((AnonymizationBannedWordsResponse) ReflectionTestUtils.getField(bannedWordsProvider,
                "anonymizationBannedWordsResponse")).getHashCode());

        // A loader built by hand stands for the agent after a restart. It shares nothing with the
        // first loader except the repository, so the hash code it sends can only come from there.
        BannedWordsLoader restarted = new BannedWordsLoader(bannedWordsRepository, restCaller);
        // The endpoint is injected by reflection and pointed at the test backend.
        ReflectionTestUtils.setField(restarted, "anonymizationBannedWordsEndpoint", backend.url() + "/api/anonymization-banned-words");
        // The request log is emptied so that the assertion below sees only the restarted loader's
        // request.
        backend.requests.clear();
        restarted.reload();
        assertEquals(List.of("/api/anonymization-banned-words?hashCode=17"), backend.requests);
    }
}
