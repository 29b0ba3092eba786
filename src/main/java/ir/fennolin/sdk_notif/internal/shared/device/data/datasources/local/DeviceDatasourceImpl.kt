package ir.fennolin.sdk_notif.internal.shared.device.data.datasources.local

import android.annotation.SuppressLint
import android.content.Context
import android.provider.Settings

/**
 * The device's identifier is Android's ANDROID_ID for this app and user.
 */
internal class DeviceDatasourceImpl : DeviceDatasource {
    @SuppressLint("HardwareIds")
    override fun getDeviceId(context: Context): String =
        Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID) ?: ""
}
