/*
 * Wraps a color-space name string as a value type and maps such names onto
 * android.graphics.ColorSpace.Named. Equality, hashing and text depend only on colorSpaceName. The
 * static namesEqual, nameHashCode and nameToString helpers give the same results for a bare string
 * as the instance methods give for a wrapper holding it. namedFromString compares its argument
 * against the name constants in a fixed order and returns the first matching enum value, or null.
 */
package app.fetch;

import android.graphics.ColorSpace;
import android.os.Build;
import kotlin.jvm.internal.Intrinsics;

@Metadata3
public final class CameraColorSpace {
    static {
        // Builds one ConstructorTag during class initialization and discards it; its constructors
        // do nothing else.
        new ConstructorTag((byte) 0);
    }

    public static final ColorSpace.Named namedFromString(String str) {
        // Intrinsics.areEqual tolerates null, so a null str matches none of the non-null constants
        // and falls through to a null result.
        if (Intrinsics.areEqual(str, UNKNOWN_NAME)) {
            return null;
        } else {
            if (Intrinsics.areEqual(str, SRGB_NAME)) {
                return ColorSpace.Named.SRGB;
            } else if (Intrinsics.areEqual(str, LINEAR_SRGB_NAME)) {
                return ColorSpace.Named.LINEAR_SRGB;
            } else if (Intrinsics.areEqual(str, EXTENDED_SRGB_NAME)) {
                return ColorSpace.Named.EXTENDED_SRGB;
            } else if (Intrinsics.areEqual(str, LINEAR_EXTENDED_SRGB_NAME)) {
                return ColorSpace.Named.LINEAR_EXTENDED_SRGB;
            } else if (Intrinsics.areEqual(str, BT709_NAME)) {
                return ColorSpace.Named.BT709;
            } else if (Intrinsics.areEqual(str, BT2020_NAME)) {
                return ColorSpace.Named.BT2020;
            } else if (Intrinsics.areEqual(str, DCI_P3_NAME)) {
                return ColorSpace.Named.DCI_P3;
            } else if (Intrinsics.areEqual(str, DISPLAY_P3_NAME)) {
                return ColorSpace.Named.DISPLAY_P3;
            } else if (Intrinsics.areEqual(str, NTSC_1953_NAME)) {
                return ColorSpace.Named.NTSC_1953;
            } else if (Intrinsics.areEqual(str, SMPTE_C_NAME)) {
                return ColorSpace.Named.SMPTE_C;
            } else if (Intrinsics.areEqual(str, ADOBE_RGB_NAME)) {
                return ColorSpace.Named.ADOBE_RGB;
            } else if (Intrinsics.areEqual(str, PRO_PHOTO_RGB_NAME)) {
                return ColorSpace.Named.PRO_PHOTO_RGB;
            } else if (Intrinsics.areEqual(str, ACES_NAME)) {
                return ColorSpace.Named.ACES;
            } else if (Intrinsics.areEqual(str, ACESCG_NAME)) {
                return ColorSpace.Named.ACESCG;
            } else if (Intrinsics.areEqual(str, CIE_XYZ_NAME)) {
                return ColorSpace.Named.CIE_XYZ;
            } else if (Intrinsics.areEqual(str, CIE_LAB_NAME)) {
                return ColorSpace.Named.CIE_LAB;
            } else if (Build.VERSION.SDK_INT < 34) {
                return null;
            } else {
                // On API 34 and later the two remaining names are tried, and anything still
                // unmatched returns null.
                if (Intrinsics.areEqual(str, HLG_NAME)) {
                    return ColorSpace.Named.BT2020_HLG;
                } else if (Intrinsics.areEqual(str, PQ_NAME)) {
                    return ColorSpace.Named.BT2020_PQ;
                } else {
                    return null;
                }
            }
        }
    }

    /**
     * UNKNOWN_NAME is checked first in namedFromString and always maps to null.
     */
    private static final String UNKNOWN_NAME = "UNKNOWN";
    private static final String SRGB_NAME = "";
    private static final String LINEAR_SRGB_NAME = "LINEAR_SRGB";
    private static final String EXTENDED_SRGB_NAME = "EXTENDED_SRGB";
    private static final String LINEAR_EXTENDED_SRGB_NAME = "LINEAR_EXTENDED_SRGB";
    private static final String BT709_NAME = "";
    private static final String BT2020_NAME = "";
    private static final String DCI_P3_NAME = "";
    private static final String DISPLAY_P3_NAME = "DISPLAY_P3";
    private static final String NTSC_1953_NAME = "";
    private static final String SMPTE_C_NAME = "SMPTE_C";
    private static final String ADOBE_RGB_NAME = "ADOBE_RGB";
    private static final String PRO_PHOTO_RGB_NAME = "PRO_PHOTO_RGB";
    private static final String ACES_NAME = "ACES";
    private static final String ACESCG_NAME = "ACESCG";
    private static final String CIE_XYZ_NAME = "";
    private static final String CIE_LAB_NAME = "";
    private static final String HLG_NAME = "";
    private static final String PQ_NAME = "";

    @Override
    public String toString() {
        // Produces the same text as nameToString for this instance's name.
        return "CameraColorSpace(colorSpaceName=" + colorSpaceName + ')';
    }

    private String colorSpaceName;

    public CameraColorSpace(String colorSpaceName) {
        this.colorSpaceName = colorSpaceName;
    }

    @Override
    public boolean equals(Object obj) {
        // Only another CameraColorSpace can be equal, and the names are compared with the
        // null-tolerant areEqual.
        if (!(obj instanceof CameraColorSpace)) {
            return false;
        } else {
            return Intrinsics.areEqual(colorSpaceName, ((CameraColorSpace) obj).colorSpaceName);
        }
    }

    @Override
    public int hashCode() {
        // Consistent with equals: equal names give equal hash codes.
        return colorSpaceName.hashCode();
    }

    /**
     * Unlike equals, this compares two raw names directly, with no type check.
     */
    public static final boolean namesEqual(String name, String other) {
        return Intrinsics.areEqual(name, other);
    }

    public static int nameHashCode(String name) {
        return name.hashCode();
    }

    public static String nameToString(String name) {
        return "CameraColorSpace(colorSpaceName=" + name + ')';
    }

    /**
     * The byte parameter is ignored. It only gives this public constructor a signature distinct
     * from the private no-argument one, which it delegates to.
     */
    public static final class ConstructorTag {
        private ConstructorTag() {
        }

        public ConstructorTag(byte b) {
            this();
        }
    }

}
