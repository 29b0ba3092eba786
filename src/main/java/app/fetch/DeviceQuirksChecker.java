/*
 * Answers device-identity questions from android.os.Build values. A static method does a
 * case-insensitive match of a name against the manufacturer or brand. An instance check, reached
 * through INSTANCE, combines the SoC manufacturer, hardware-name prefixes and that match.
 */
package app.fetch;
import kotlin.text.StringsKt;

import android.os.Build;

import java.util.Locale;

public final class DeviceQuirksChecker {
    public static final DeviceQuirksChecker INSTANCE = new DeviceQuirksChecker();

    private DeviceQuirksChecker() {
    }

    public static boolean matchesManufacturerOrBrand(String name) {
        String manufacturer = Build.MANUFACTURER;
        // The brand is tested only when the manufacturer differs. Two nulls count as equal, so a
        // null name matches a null field.
        if (manufacturer == null ? name != null : !manufacturer.equalsIgnoreCase(name)) {
            String brand = Build.BRAND;
            if (brand == null ? name != null : !brand.equalsIgnoreCase(name)) {
                return false;
            }
        }
        return true;
    }

    // Detects Spreadtrum-based hardware by SoC manufacturer or hardware name
    public final boolean isUnisocDevice() {
        // SOC_MANUFACTURER exists only from API 31, so the version test must come first.
        if (Build.VERSION.SDK_INT >= 31 && "Spreadtrum".equalsIgnoreCase(Build.SOC_MANUFACTURER)) {
            return true;
        }
        String hardware = Build.HARDWARE;
        // Locale.ROOT keeps lowercasing independent of the device language; for example, hardware
        // "UMS9230" becomes "ums9230" and matches the next test.
        String lowerCaseHardware = hardware.toLowerCase(Locale.ROOT);
        if (StringsKt.startsWith(lowerCaseHardware, "ums", false)) {
            return true;
        }
        if (matchesManufacturerOrBrand("Itel")) {
            String itelHardware = Build.HARDWARE;
            String lowerCaseItelHardware = itelHardware.toLowerCase(Locale.ROOT);
            if (StringsKt.startsWith(lowerCaseItelHardware, "sp", false)) {
                return true;
            }
        }
        return false;
    }
}
