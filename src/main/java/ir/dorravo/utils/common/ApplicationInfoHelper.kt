/*
 * Reads facts about an installed package through the Android PackageManager: version, SDK levels,
 * signing certificate digests, installer, manifest meta-data, launcher visibility and
 * first-install status. Most public methods take a package name that defaults to the host app's
 * own, while isFreshInstall always checks the host app. Each method makes its own PackageManager
 * query, so calls need no order and share no state besides the Context. Lookup failures become a
 * fallback result instead of an exception: null for most getters, an empty list for signatures,
 * "direct" for the installer and true for isFreshInstall. getApplicationDetails goes through
 * packageInfoToApplicationDetail, which in turn calls getInstallerPackageName.
 */
package ir.dorravo.utils.common

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.content.pm.Signature
import android.os.Build
import android.os.Bundle
import ir.dorravo.internal.log.Mlog
import java.security.MessageDigest
import java.util.Locale

/**
 * Deprecation warnings are suppressed for the whole class because the pre-P and pre-R branches
 * call deprecated PackageManager APIs.
 */
@Suppress("DEPRECATION")
class ApplicationInfoHelper(
    private val context: Context,
) {

    /**
     * Returns the application details: package name, version name, installer package name,
     * first install time, last update time and the app label
     */
    fun getApplicationDetails(packageName: String = context.packageName): ApplicationDetail? =
        context.packageManager.run {
            try {
                // Only NameNotFoundException is caught, so an unknown package yields null, and the
                // installer inside the details comes from a second, separate query.
                packageInfoToApplicationDetail(getPackageInfoCompat(packageName))
            } catch (e: PackageManager.NameNotFoundException) {
                null
            }
        }

    fun getApplicationMinSDKVersion(packageName: String? = null): Int? = context.packageManager?.run {
        try {
            // Null when the package is unknown or any link of the safe-call chain is null.
            getPackageInfoCompat(packageName ?: context.packageName)?.applicationInfo?.minSdkVersion
        } catch (e: PackageManager.NameNotFoundException) {
            null
        }
    }

    fun getApplicationSignature(packageName: String = context.packageName): List<String> = try {
        val signatures: Array<Signature>
        // From API 28 the signing data comes from signingInfo; with a single signer the
        // certificate history is used, so an app whose key was rotated can report several digests,
        // one per certificate in its lineage.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val signingInfo = context.packageManager.getPackageInfoCompat(
                packageName,
                PackageManager.GET_SIGNING_CERTIFICATES
            ).signingInfo

            signatures = if (signingInfo.hasMultipleSigners())
                signingInfo.apkContentsSigners
            else
                signingInfo.signingCertificateHistory
        } else {
            // noinspection deprecation
            signatures = context.packageManager.getPackageInfoCompat(packageName, PackageManager.GET_SIGNATURES)
                .signatures!!
        }
        // Each certificate gets a fresh MessageDigest, so the digests never mix; the bytes pass
        // through bytesToHex and are upper-cased with Locale.ROOT, so the output is the same
        // whatever the device language is.
        signatures.map {
            val digest = MessageDigest.getInstance("SHA")
            digest.update(it.toByteArray())
            digest.digest().bytesToHex().uppercase(Locale.ROOT)
        }
    } catch (e: Exception) {
        // Any exception, including a null signatures array hitting the !! on older releases, is
        // logged here and turned into an empty list.
        Mlog.warn("Failed to get App signature of $packageName. ", e)
        emptyList()
    }

    fun getApplicationTargetSDKVersion(packageName: String? = null): Int? = context.packageManager?.run {
        try {
            getPackageInfoCompat(packageName ?: context.packageName)?.applicationInfo?.targetSdkVersion
        } catch (e: PackageManager.NameNotFoundException) {
            null
        }
    }

    fun getApplicationVersion(packageName: String? = null): String? = context.packageManager?.run {
        try {
            getPackageInfoCompat(packageName ?: context.packageName, 0)?.versionName
        } catch (e: PackageManager.NameNotFoundException) {
            null
        }
    }

    fun getApplicationVersionCode(packageName: String? = null): Long? = context.packageManager?.run {
        try {
            // From API 28 longVersionCode also carries the major version part; older releases only
            // have the 32-bit versionCode, which is widened to Long.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                getPackageInfoCompat(packageName ?: context.packageName)?.longVersionCode
            } else {
                // noinspection deprecation
                getPackageInfoCompat(packageName ?: context.packageName)?.versionCode
                    ?.toLong()
            }
        } catch (e: PackageManager.NameNotFoundException) {
            null
        }
    }

    fun getInstallerPackageName(packageName: String = context.packageName): String = try {
        // getInstallSourceInfo arrived in API 30 and throws NameNotFoundException for an unknown
        // package; older releases use the deprecated per-package call instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            context.packageManager.getInstallSourceInfo(packageName).installingPackageName ?: INSTALLER_DIRECT
        } else {
            // A missing installer, or an IllegalArgumentException, falls back to "direct"
            @Suppress("deprecation")
            context.packageManager.getInstallerPackageName(packageName) ?: INSTALLER_DIRECT
        }
    } catch (e: IllegalArgumentException) {
        INSTALLER_DIRECT
    } catch (e: PackageManager.NameNotFoundException) {
        INSTALLER_DIRECT
    }

    fun getManifestMetaData(packageName: String? = null): Bundle? = context.packageManager?.run {
        try {
            // GET_META_DATA is required for metaData to be filled in; without that flag the Bundle
            // stays null.
            getApplicationInfoCompat(packageName ?: context.packageName, PackageManager.GET_META_DATA)?.metaData
        } catch (e: PackageManager.NameNotFoundException) {
            null
        }
    }

    /**
     * Checks whether the application icon is hidden or not
     */
    fun isAppHidden(packageName: String = context.packageName): Boolean {
        val packageManager = context.packageManager
        // Query the launcher activities of the package, including disabled ones
        val queryIntent = Intent().apply {
            addCategory(Intent.CATEGORY_LAUNCHER)
            setPackage(packageName)
        }
        // MATCH_DISABLED_COMPONENTS lets disabled launcher activities still show up, so a hidden
        // icon still produces a result whose state can be inspected below.
        val results = try {
            packageManager.queryIntentActivitiesCompat(
                queryIntent, (
                    PackageManager.MATCH_DISABLED_COMPONENTS
                        or
                        PackageManager.MATCH_ALL
                    )
            )
        } catch (e: NullPointerException) {
            // Catching NPE in case we have fetching issues with queryIntentActivities
            return false
        }
        // A package with no launcher activity at all counts as hidden.
        if (results.isEmpty()) {
            return true
        } else {
            for (info in results) {
                // Only the queried package's own launcher activities are considered
                if (info.activityInfo.packageName == packageName) {
                    // Current enabled state of the activity component
                    val enable = context.packageManager.getComponentEnabledSetting(
                        ComponentName(
                            info.activityInfo.packageName,
                            info.activityInfo.name
                        )
                    )

                    // The first matching activity in a default, disabled or user-disabled state
                    // decides the answer. An explicitly enabled state (1) or disabled-until-used
                    // (3) matches no branch, and the loop moves on to the next activity.
                    when (enable) {
                        // Constant Value: 0
                        PackageManager.COMPONENT_ENABLED_STATE_DEFAULT -> {
                            // Falls back to the enabled state declared in the manifest
                            return !info.activityInfo.isEnabled
                        }
                        // Constant Value: 2
                        PackageManager.COMPONENT_ENABLED_STATE_DISABLED -> {
                            // The component was disabled explicitly
                            return true
                        }
                        // Constant Value: 4
                        PackageManager.COMPONENT_ENABLED_STATE_DISABLED_USER -> {
                            // The user disabled the app
                            return true
                        }
                    }
                }
            }
        }
        // Reached when no matching activity hits a branch above, for example when all of them are
        // explicitly enabled or none belongs to the package.
        return false
    }

    /**
     * Checks whether the app was installed fresh or not, i.e. its first install time equals its last update time
     */
    fun isFreshInstall(): Boolean {
        try {
            val packageInfo =
                context.packageManager.getPackageInfoCompat(context.packageName)
            // An update moves lastUpdateTime forward, so equal timestamps mean the app has not
            // been updated since it was installed.
            return packageInfo.firstInstallTime == packageInfo.lastUpdateTime
        } catch (e: PackageManager.NameNotFoundException) {
            // Skip
        }
        // Reached only when the app's own package can't be found, and that case is treated as a
        // fresh install.
        return true
    }

    /**
     * Builds the [ApplicationDetail] for the given package info.
     */
    private fun packageInfoToApplicationDetail(
        packageInfo: PackageInfo,
    ): ApplicationDetail {
        return ApplicationDetail(
            appPackageName = packageInfo.packageName,
            versionName = packageInfo.versionName,
            installerPackageName = getInstallerPackageName(packageInfo.packageName),
            firstInstallTime = packageInfo.firstInstallTime,
            lastUpdateTime = packageInfo.lastUpdateTime,
            appName = context.packageManager.getApplicationLabel(packageInfo.applicationInfo).toString(),
        )
    }

    companion object {
        /**
         * Sentinel returned whenever no installer package name is available.
         */
        private const val INSTALLER_DIRECT = "direct"
    }
}
