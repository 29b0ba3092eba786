package com.evridor.wepod.system.util;

import com.evridor.core.common.util.UserDataHolder;
import com.evridor.wepod.model.UserModelResponse;

/**
 * The signed-in user of the V1 and V2 screens: the profile the OTP verification returns is saved
 * here (saveProfile) and read by every screen that shows or sends the user's details. It lasts as
 * long as the process; before a profile is saved the getters give null.
 */
public final class UserSession {

    private static UserModelResponse profile;

    private UserSession() {
    }

    public static void saveProfile(UserModelResponse userProfile) {
        profile = userProfile;
    }

    public static UserModelResponse getUser() {
        return profile;
    }

    public static UserModelResponse getCurrentUser() {
        return profile;
    }

    public static UserModelResponse currentUser() {
        return profile;
    }

    public static UserModelResponse current() {
        return profile;
    }

    public static UserModelResponse getInstance() {
        return profile;
    }

    public static UserModelResponse getUserModel() {
        return profile;
    }

    public static UserModelResponse getUserModelResponse() {
        return profile;
    }

    public static UserModelResponse getUserProfile() {
        return profile;
    }

    public static String getUsername() {
        return profile == null ? null : profile.getUsername();
    }

    public static String getUserFullName() {
        return profile == null ? null : profile.getFullName();
    }

    /** Null before a profile is saved. */
    public static Long getUserId() {
        return profile == null ? null : profile.getUserId();
    }

    /** The access token the app holds in memory (UserDataHolder); empty when none. */
    public static String getToken() {
        return UserDataHolder.Companion.getInstance().getToken();
    }
}
