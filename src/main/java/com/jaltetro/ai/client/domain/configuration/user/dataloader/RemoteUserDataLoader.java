/*
 * Fetches user data for a name from the configured user-data endpoint through RestCaller, sending
 * host, user, time zone and build number headers, and maps the response to UserData. It remembers
 * the last response and its hashCode: once a non-zero hashCode has arrived, each request sends it
 * as a query parameter, and a null response is read as unchanged and served from the stored
 * response. Any exception is passed to LazyExceptionHandler.runIfDifferentException for logging
 * and makes load return empty; a full success clears that handler.
 */
package com.jaltetro.ai.client.domain.configuration.user.dataloader;

import com.jaltetro.ai.client.common.LazyExceptionHandler;
import com.jaltetro.ai.client.domain.configuration.user.UserData;
import com.jaltetro.ai.client.domain.versioninfo.VersionInfo;
import com.jaltetro.ai.client.domain.versioninfo.VersionInfoService;
import com.jaltetro.ai.client.infrastructure.os.OsParameters;
import com.jaltetro.ai.client.infrastructure.os.OsParametersProvider;
import com.jaltetro.ai.client.infrastructure.rest.RestCaller;

import java.util.Optional;
import java.util.TimeZone;

import lombok.RequiredArgsConstructor;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.http.HttpHeaders;
import org.springframework.stereotype.Component;
import org.springframework.web.client.HttpServerErrorException;

@Component
@RequiredArgsConstructor
class RemoteUserDataLoader implements UserDataLoader {

    private static final Logger log = LoggerFactory.getLogger(RemoteUserDataLoader.class);

    private static final String HOST_NAME_HEADER = "host-name";
    private static final String USER_NAME_HEADER = "user-name";
    private static final String AGENT_VERSION_HEADER = "agent-version";
    private static final String TIME_ZONE_HEADER = "time-zone";

    /**
     * Shared across load calls, so each failure is handled with knowledge of the previous one
     * until a success clears it.
     */
    private final LazyExceptionHandler lazyExceptionHandler = new LazyExceptionHandler(getClass());
    private final RestCaller restCaller;
    private final OsParametersProvider osParametersProvider;
    private final VersionInfoService versionInfoService;

    /**
     * The user name is appended directly to this value, so any trailing separator has to be part
     * of the configured endpoint.
     */
    @Value("${app.endpoints.user-data}")
    protected String endpoint;
    /**
     * Zero means no hash known yet; a response whose hashCode is 0 also keeps the next request
     * without the query parameter.
     */
    private int lastHashCodeForRemoteUserData = 0;
    private UserDataResponse lastUserDataResponse;

    @Override
    public Optional<UserData> load(String userName) {
        try {
            UserDataResponse userDataResponse = getUserDataFromServer(userName);
            UserData userData = createUserData(userName, userDataResponse);
            // Cleared only after both the fetch and the mapping have succeeded.
            lazyExceptionHandler.clear();
            return Optional.of(userData);
        } catch (HttpServerErrorException exception) {
            lazyExceptionHandler.runIfDifferentException(
                    exception, () -> log.error("Cannot get user data. HTTP code {}", exception.getStatusCode()));
            return Optional.empty();
        } catch (Exception exception) {
            lazyExceptionHandler.runIfDifferentException(
                    exception, () -> log.error("Cannot get user data: {}", exception.getMessage()));
            return Optional.empty();
        }
    }

    private UserDataResponse getUserDataFromServer(String username) {
        String url = "";
        // With endpoint E and user alice, the first call requests E + "alice"; after a response
        // with hashCode 42, the next call requests E + "alice?hashCode=42".
        if (lastHashCodeForRemoteUserData == 0 ) {
            url = endpoint + username;
        } else {
            url = endpoint + username + "?hashCode=" + lastHashCodeForRemoteUserData;
        }
        UserDataResponse response = restCaller.getWithType(url, UserDataResponse.class, getHeaders(username));

        // If no response has been stored yet, this stays null, createUserData then throws, and
        // load turns that into an empty result.
        if (response == null) {
            response = lastUserDataResponse;
            log.info("last user data response no changes, user: {}", username);
        } else {
            lastUserDataResponse = response;
            // Remembered so the next request can ask whether the data changed since this hash.
            lastHashCodeForRemoteUserData = response.getHashCode();
            log.info("last user data response changed, user {}", username);
        }

        return response;
    }

    private UserData createUserData(String userName, UserDataResponse userDataResponse) {
        UserData userData = new UserData();
        // The user name comes from the argument, not from the response body.
        userData.setUserName(userName);
        userData.setMemberUuid(userDataResponse.getMemberUuid());
        userData.setParentUuid(userDataResponse.getParentUuid());
        userData.setAgentUuid(userDataResponse.getAgentUuid());
        userData.setPrivacyNoticeAcknowledged(userDataResponse.getPrivacyNoticeAcknowledged());
        return userData;
    }

    private HttpHeaders getHeaders(String userName) {
        HttpHeaders headers = new HttpHeaders();
        // A failure in any step drops all headers, including those already added, and the request
        // is still sent with an empty header set.
        try {
            OsParameters osParameters = osParametersProvider.get();
            headers.add(HOST_NAME_HEADER, osParameters.getHostname());
            headers.add(USER_NAME_HEADER, userName);
            headers.add(TIME_ZONE_HEADER, TimeZone.getDefault().getID());
            Optional<String> buildNumber = getBuildNumber();
            // The agent-version header is omitted when no build number is known.
            if (buildNumber.isPresent()) {
                headers.add(AGENT_VERSION_HEADER, buildNumber.get());
            }
        } catch (Exception exception) {
            log.warn("Cannot set headers for user data request. {}", exception.getMessage());
            return new HttpHeaders();
        }

        return headers;
    }

    private Optional<String> getBuildNumber() {
        // Empty when version info, build info or the build number is absent, because Optional.map
        // turns a null result into empty.
        return versionInfoService.getVersionInfo()
                .map(VersionInfo::getBuildInfo)
                .map(VersionInfo.BuildInfo::getBuildNumber);
    }

}
