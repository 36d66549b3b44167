package com.jaltetro.ai.client.domain.versioninfo;

import java.util.Optional;

import org.springframework.stereotype.Component;

/**
 * The build number is the Implementation-Version of the jar manifest; empty when the program does
 * not run from a jar that has one.
 */
@Component
public class VersionInfoService {

    public Optional<VersionInfo> getVersionInfo() {
        return Optional.ofNullable(getClass().getPackage().getImplementationVersion())
                .map(buildNumber -> new VersionInfo(new VersionInfo.BuildInfo(buildNumber)));
    }
}
