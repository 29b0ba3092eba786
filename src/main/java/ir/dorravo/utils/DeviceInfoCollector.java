/*
 * Gathers device identifiers and screen details from a Context. The telephony and Wi-Fi managers
 * are created lazily on first use. The IMEI and Wi-Fi MAC getters first check the matching
 * permission, and they return null when it is missing or any step throws. getScreenInfo combines
 * the helper's size, density and orientation with size-class and shape bits decoded from the
 * current configuration.
 */
package ir.dorravo.utils;

import android.content.Context;
import android.graphics.Point;
import android.os.Build;
import android.telephony.TelephonyManager;

import ir.dorravo.utils.common.CommonDeviceInfoHelper;
import ir.dorravo.utils.common.UtilsKt;

import java.net.NetworkInterface;
import java.util.Collections;
import java.util.Enumeration;
import java.util.Iterator;

import kotlin.collections.ArraysKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.text.StringsKt;

public final class DeviceInfoCollector {

    public final Context context;
    public final CommonDeviceInfoHelper commonDeviceInfoHelper;
    /**
     * Lazy holders; the values they produce may be null, which getImei checks before use.
     */
    public final Lazy telephonyManager;
    public final Lazy wifiManager;

    public DeviceInfoCollector(Context context, CommonDeviceInfoHelper commonDeviceInfoHelper) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(commonDeviceInfoHelper, "commonDeviceInfoHelper");
        this.context = context;
        this.commonDeviceInfoHelper = commonDeviceInfoHelper;
        telephonyManager = LazyKt.lazy(new TelephonyManagerProvider(this));
        wifiManager = LazyKt.lazy(new WifiManagerProvider(this));
    }

    /**
     * Build values are passed through UtilsKt.toLowerCase before returning.
     */
    public static String getBootloader() {
        return UtilsKt.toLowerCase(Build.BOOTLOADER);
    }

    public static String getBuildDisplay() {
        return UtilsKt.toLowerCase(Build.DISPLAY);
    }

    public final String getImei() {
        Context context = this.context;
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter("android.permission.READ_PHONE_STATE", "permission");
        String imei = null;
        // 0 is PackageManager.PERMISSION_GRANTED; when the permission is denied, the telephony
        // manager is never created and the result is null.
        if (context.checkCallingOrSelfPermission("android.permission.READ_PHONE_STATE") == 0) {
            try {
                TelephonyManager telephonyManager = (TelephonyManager) this.telephonyManager.getValue();
                if (telephonyManager != null) {
                    imei = telephonyManager.getImei();
                }
            } catch (Throwable exception) {
                imei = null;
            }
        }
        return imei;
    }

    public final String getWifiMacAddress() {
        String macAddress = null;
        Context context = this.context;
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter("android.permission.ACCESS_WIFI_STATE", "permission");
        // Without ACCESS_WIFI_STATE the interfaces are not scanned at all.
        if (context.checkCallingOrSelfPermission("android.permission.ACCESS_WIFI_STATE") != 0) {
            return null;
        }
        try {
            Enumeration<NetworkInterface> networkInterfaces = NetworkInterface.getNetworkInterfaces();
            Intrinsics.checkNotNullExpressionValue(networkInterfaces, "getNetworkInterfaces(...)");
            Iterable iterable = Collections.list(networkInterfaces);
            Intrinsics.checkNotNullExpressionValue(iterable, "list(...)");
            Iterator iterator = iterable.iterator();
            while (iterator.hasNext()) {
                Object next = iterator.next();
                // Case-insensitive name match; only the first interface named wlan0 is used, and
                // its result is returned at once even when that result is null.
                if (StringsKt.equals(((NetworkInterface) next).getName(), "wlan0", true)) {
                    NetworkInterface networkInterface = (NetworkInterface) next;
                    if (networkInterface != null) {
                        byte[] hardwareAddress = networkInterface.getHardwareAddress();
                        if (hardwareAddress != null) {
                            // Each byte goes through ByteHexFormatter, and the other join
                            // parameters take their defaults.
                            String hostDnsCommaList = ArraysKt.joinToString(hardwareAddress, null, null, null, 0, null, ByteHexFormatter.instance, 31, null);
                            if (hostDnsCommaList != null) {
                                // A zero-length hardware address joins to an empty string, which
                                // is treated as no address.
                                if (hostDnsCommaList.length() <= 0) {
                                    hostDnsCommaList = null;
                                }
                                if (hostDnsCommaList != null) {
                                    // drop the trailing ':'
                                    macAddress = StringsKt.dropLast(hostDnsCommaList, 1);
                                }
                            }
                        }
                    }
                    return macAddress;
                }
            }
            // No interface named wlan0 was found.
            return null;
        } catch (Throwable exception) {
            // Failures such as a SocketException from listing interfaces yield null instead of
            // propagating.
            return null;
        }
    }

    public final ScreenInfo getScreenInfo() {
        Point screenSize = commonDeviceInfoHelper.getScreenSize();
        Integer layoutSize;
        // The low four bits of screenLayout hold the size class. Values 1 to 4 (small, normal,
        // large, xlarge) are kept as they are, while 0 (undefined) or any other value becomes
        // null.
        switch (context.getResources().getConfiguration().screenLayout & 0xf) {
            case 1:
                layoutSize = 1;
                break;
            case 2:
                layoutSize = 2;
                break;
            case 3:
                layoutSize = 3;
                break;
            case 4:
                layoutSize = 4;
                break;
            default:
                layoutSize = null;
        }
        int width = screenSize.x;
        int height = screenSize.y;
        Integer screenDensity = commonDeviceInfoHelper.getScreenDensity();
        String screenOrientation = commonDeviceInfoHelper.getScreenOrientation();
        String screenFormat;
        // Bits 0x30 hold the long-screen flag: 0x20 (32) gives "long", 0x10 (16) gives "normal",
        // and undefined gives null.
        switch (context.getResources().getConfiguration().screenLayout & 0x30) {
            case 32:
                screenFormat = "long";
                break;
            case 16:
                screenFormat = "normal";
                break;
            default:
                screenFormat = null;
        }
        return new ScreenInfo(layoutSize, width, height, screenDensity, screenOrientation, screenFormat);
    }
}
