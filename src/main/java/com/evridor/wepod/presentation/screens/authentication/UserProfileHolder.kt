package com.evridor.wepod.presentation.screens.authentication

import com.evridor.core.common.util.UserDataHolder
import com.evridor.wepod.data.model.UserProfileModel

/**
 * The signed-in user's profile for the V2 screens and use cases: setProfile publishes a fetched
 * profile, the screens read it (userProfile), and clear drops it. It lives as long as the process;
 * before a profile is set userProfile is null.
 */
class UserProfileHolder private constructor() {

    var userProfile: UserProfileModel? = null
        private set

    fun setProfile(profile: UserProfileModel?) {
        userProfile = profile
    }

    /** The access token the app holds in memory (UserDataHolder); empty when none. */
    fun getToken(): String = UserDataHolder.getInstance().getToken()

    fun clear() {
        userProfile = null
    }

    companion object {
        private val holder = UserProfileHolder()

        @JvmStatic
        fun getInstance(): UserProfileHolder = holder
    }
}
