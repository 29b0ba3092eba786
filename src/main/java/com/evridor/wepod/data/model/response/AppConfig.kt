/*
 * Holds nullable Boolean settings and an optional list of IdleLogoutOptions, and any field may be
 * null.
 */
package com.evridor.wepod.data.model.response

import java.util.ArrayList

data class AppConfig(
    val rootBeerCheckEnabled: Boolean?,
    val ignoreTokenTime: Boolean?,
    val idleLogoutOptions: ArrayList<IdleLogoutOptions>?,
    val showAddressSetting: Boolean?
)
