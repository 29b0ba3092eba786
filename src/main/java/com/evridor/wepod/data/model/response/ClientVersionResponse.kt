/*
 * Decides from the server's latest-version reply whether this build should update and whether that
 * update is forced. Both checks first require that this build and the server version agree on beta
 * status. This build's version name and code are written into the code as fixed literals.
 */
package com.evridor.wepod.data.model.response

data class ClientVersionResponse(
    val osType: Int,
    val url: String,
    val version: String?,
    val versionNumber: Int?,
    val description: String,
    val forceUpdateBelowVersionCode: Int?,
) {

    fun isForceUpdateRequired(): Boolean {
        // Example: a forceUpdateBelowVersionCode of 101600 forces the update, while 101505 or null
        // does not.
        return if (this.shouldCheckForUpdate()) isCurrentVersionForceUpdateRequired() else false
    }

    fun isUpdateRequired(): Boolean {
        // A null versionNumber counts as 0, so it never matches and an update is reported.
        return this.shouldCheckForUpdate() && !this.isAppVersionEqualsLatestVersion()
    }

    private fun shouldCheckForUpdate(): Boolean {
        // True when both versions are beta or neither is. A mismatch turns off both update checks.
        return this.isCurrentVersionBeta() && this.isServerVersionBeta() ||
                !this.isCurrentVersionBeta() && !this.isServerVersionBeta()
    }

    // 101505 is the version code of this build
    private fun isAppVersionEqualsLatestVersion(): Boolean {
        return (this.versionNumber ?: 0) == 101505
    }

    private fun isCurrentVersionForceUpdateRequired(): Boolean {
        return 101505 < (this.forceUpdateBelowVersionCode ?: 0)
    }

    private fun isServerVersionBeta() =
        this.version?.contains("beta") ?: false

    private fun isCurrentVersionBeta() =
        "4.8.2".contains("beta")

    override fun toString(): String {
        return "ClientVersionResponse(osType=$osType, url=$url, " +
                "version=$version, versionNumber=$versionNumber, " +
                "description=$description, " +
                "forceUpdateBelowVersionCode=$forceUpdateBelowVersionCode" +
                ")"
    }
}
