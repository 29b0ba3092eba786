package com.synevex.podlytics.error

import kotlinx.serialization.Serializable

/**
 * The device and app a report's session ran on.
 */
@Serializable
data class SessionInfo(
    val model: String,
    val manufacturer: String,
    val osVersion: String,
    val brand: String,
    val libVersion: String,
    val appVersion: String,
    val ipAddress: String,
    val deviceLocale: String,
    val apiLevel: Int,
    val packageName: String,
    val isEmulator: Boolean,
    val customParams: Map<String, String>?,
    val buildType: String?,
    val appVersionName: String,
    val appVersionCode: String
) {
    /** The fallback values ("unknown", api level 1) pass; blank names or a level below 1 do not. */
    fun validate(): Boolean =
        model.isNotBlank() && manufacturer.isNotBlank() && osVersion.isNotBlank() &&
            packageName.isNotBlank() && apiLevel > 0
}
