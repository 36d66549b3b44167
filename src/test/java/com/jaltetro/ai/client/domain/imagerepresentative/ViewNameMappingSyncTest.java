/*
 * Checks that view name mappings fetched under "view-name-mappings" are stored in
 * ImageRepresentativeRepository and served for their application, and that repeated reloads leave
 * no open handle on the "date.json" file. Each test reloads the configuration for the cached user
 * before calling the reloader.
 */
package com.jaltetro.ai.client.domain.imagerepresentative;

import com.jaltetro.ai.client.AgentContextTest;
import com.jaltetro.ai.client.domain.configuration.ConfigurationProvider;
import com.jaltetro.ai.client.domain.configuration.model.ViewNameMapping;

import java.util.Set;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;

import static org.junit.jupiter.api.Assertions.assertEquals;

class ViewNameMappingSyncTest extends AgentContextTest {

    @Autowired
    private ConfigurationProvider configurationProvider;
    @Autowired
    private ImageRepresentativeReloader imageRepresentativeReloader;
    @Autowired
    private ImageRepresentativeProvider imageRepresentativeProvider;
    @Autowired
    private ImageRepresentativeRepository imageRepresentativeRepository;

    @Test
    void viewNameMappingsLandInTheDatabaseAndServeTheirApplication() {
        // Both mappings share the application CRM and differ in priority, so both must be stored
        // rather than one replacing the other.
        backend.bodies.put("view-name-mappings", "{\"viewNameMappingDtoList\":["
                + "{\"priority\":1,\"name\":\"Invoice\",\"application\":\"CRM\",\"results\":[],\"checks\":[]},"
                + "{\"priority\":2,\"name\":\"Customer\",\"application\":\"CRM\",\"results\":[],\"checks\":[]}],\"hashCode\":18}");
        configurationProvider.reloadForCachedUser();

        imageRepresentativeReloader.reload();

        assertEquals(2, imageRepresentativeRepository.getAll().size());
        // The names are compared as a set, so the test does not fix the order in which the
        // provider returns mappings.
        assertEquals(Set.of("Invoice", "Customer"), imageRepresentativeProvider.getListApplicationStepNamingRules("CRM").get()
                .stream().map(ViewNameMapping::getName).collect(Collectors.toSet()));
    }

    @Test
    void refreshDateFileIsClosedAfterEachRead() throws Exception {
        configurationProvider.reloadForCachedUser();

        // Reloads twice, so a handle left open by either read of the date file would be counted.
        imageRepresentativeReloader.reload();
        imageRepresentativeReloader.reload();

        assertEquals(0, openHandles("date.json"));
    }
}
