package com.jaltetro.ai.client.domain.configuration.user;

import java.util.Objects;

public final class UserNameNormalizer {
    
    private UserNameNormalizer() {
    }
    public static String normalizeUserName(String userName) {
        if (Objects.isNull(userName)) {
            return null;
        }

        String userNameWithoutDomain = userName;
        // The regex "\\\\" matches one backslash. "CORP\alice" becomes "alice"; a name with no
        // backslash or with two or more comes back unchanged, and null returns null.
        String[] names = userName.split("\\\\");
        if (names.length == 2) {
            userNameWithoutDomain = names[1];
        }

        return userNameWithoutDomain;
    }

}
