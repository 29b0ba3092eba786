/*
 * Collects device facts from Build constants, the Context's resources and the file system. Text
 * values are lower-cased with Kotlin's lowercase(), which is locale-invariant. The screen density,
 * orientation and CPU ABI reads catch failures and return null. The CPU ABI is read by reflection,
 * preferring the first SUPPORTED_ABIS entry and falling back to the older CPU_ABI field.
 */
package ir.dorravo.utils.common

import android.content.Context
import android.content.res.Configuration
import android.graphics.Point
import android.os.Build
import java.io.File

class CommonDeviceInfoHelper(
    private val context: Context,
) {
    fun getDeviceBrand(): String? {
        return Build.BRAND.lowercase()
    }

    fun getDeviceManufacturer(): String? {
        return Build.MANUFACTURER.lowercase()
    }

    fun getDeviceModel(): String? {
        return Build.MODEL.lowercase()
    }

    fun getOSVersion(): String? {
        return Build.VERSION.RELEASE.lowercase()
    }

    fun getOSVersionCode(): Int {
        return Build.VERSION.SDK_INT
    }

    fun getScreenDensity(): Int? {
        return try {
            context.resources.displayMetrics.densityDpi
        } catch (e: Throwable) {
            null
        }
    }

    fun getScreenOrientation(): String? {
        return try {
            // Orientations other than portrait and landscape, such as undefined, give "unknown";
            // null means the configuration couldn't be read at all.
            when (context.resources.configuration.orientation) {
                Configuration.ORIENTATION_PORTRAIT -> "portrait"
                Configuration.ORIENTATION_LANDSCAPE -> "landscape"
                else -> "unknown"
            }
        } catch (e: Throwable) {
            null
        }
    }

    fun getScreenSize(): Point {
        val displayMetrics = context.resources.displayMetrics
        val screenSize = Point()
        // Width then height, in pixels, as held by the resources' display metrics.
        screenSize.set(displayMetrics.widthPixels, displayMetrics.heightPixels)
        return screenSize
    }

    fun isRooted(): Boolean {
        val tags = Build.TAGS
        // A build signed with test keys counts as rooted without any file check.
        if (tags != null && tags.contains("test-keys")) {
            return true
        }
        val paths = arrayOf("/system/app/Superuser.apk",
                            "/sbin/su",
                            "/system/bin/su",
                            "/system/xbin/su",
                            "/data/local/xbin/su",
                            "/data/local/bin/su",
                            "/system/sd/xbin/su",
                            "/system/bin/failsafe/su",
                            "/data/local/su",
                            "/su/bin/su",
                            "/su/bin",
                            "/system/xbin/daemonsu",
                            "/system/app/SuperSU",
                            "/system/app/SuperSU.apk",
                            "/system/app/Superuser")
        // any stops at the first path that exists; a path whose check throws counts as absent.
        return paths.any {
            try {
                val file = File(it)
                file.exists()
            } catch (e: Exception) {
                false
            }
        }
    }

    private fun getCpuAbiFromBuild(): String? =
        try {
            val clazz = Class.forName("android.os.Build")
            val fieldCpuAbi = clazz.getField("CPU_ABI")
            fieldCpuAbi.get(null) as String
        } catch (e: Throwable) {
            null
        }

    fun getCpuAbiFromSupportedAbis(): String? {
        val supportedAbis = try {
            val clazz = Class.forName("android.os.Build")
            val fieldSupportedAbis = clazz.getField("SUPPORTED_ABIS")
            @Suppress("UNCHECKED_CAST")
            fieldSupportedAbis.get(null) as Array<String?>
        } catch (e: Throwable) {
            null
        }
        // Example: SUPPORTED_ABIS of [arm64-v8a, armeabi-v7a] yields arm64-v8a. A missing or empty
        // array falls back to CPU_ABI, and the result is null if both reads fail.
        if (supportedAbis == null || supportedAbis.isEmpty())
            return getCpuAbiFromBuild()?.lowercase()
        return supportedAbis[0]?.lowercase()
    }
}
