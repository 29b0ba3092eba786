/*
 * Decides whether the running app needs an optional or a forced update, based on a server version
 * record. Both checks apply only when the app and the server are on the same beta or non-beta
 * channel.
 */
package com.evridor.core.data.model

data class ClientVersionResponse(
    val source: Int? = null,
    val osType: Int,
    val url: String,
    val version: String?,
    val versionNumber: Int?,
    val description: String,
    val forceUpdateBelowVersionCode: Int?
) {
    fun isForceUpdateRequired(currentVersion: String, appVersionCode: Int) =
        if (shouldCheckForUpdate(currentVersion)) isCurrentVersionForceUpdateRequired(appVersionCode) else false

    fun isUpdateRequired(currentVersion: String, appVersionCode: Int) =
        shouldCheckForUpdate(currentVersion) && !isAppVersionEqualsLatestVersion(appVersionCode)

    private fun shouldCheckForUpdate(currentVersion: String) = if (isCurrentVersionBeta(currentVersion)) isServerVersionBeta() else !isServerVersionBeta()

    /**
     * A null threshold becomes 0, so nothing is forced; a threshold of 120 forces code 119 but not
     * 120.
     */
    private fun isCurrentVersionForceUpdateRequired(appVersionCode: Int) = appVersionCode < (forceUpdateBelowVersionCode ?: 0)

    private fun isCurrentVersionBeta(currentVersion: String) = currentVersion.contains("beta")

    private fun isServerVersionBeta() = version?.contains("beta") ?: false

    /**
     * With server 50 and app 50, no update is needed; a null server number never requires one.
     */
    private fun isAppVersionEqualsLatestVersion(appVersionCode: Int) = (versionNumber ?: 0) <= appVersionCode
}
