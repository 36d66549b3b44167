/*
 * Strategy for loading user data by user name; an empty result means no data could be obtained.
 */
package com.jaltetro.ai.client.domain.configuration.user.dataloader;

import com.jaltetro.ai.client.domain.configuration.user.UserData;

import java.util.Optional;

public interface UserDataLoader {

    Optional<UserData> load(String userName);

}
