/*
 * Value holder for the screen description built by DeviceInfoCollector.getScreenInfo, with
 * field-by-field equality, hash and text form.
 */
package ir.dorravo.utils;

import kotlin.jvm.internal.Intrinsics;

public final class ScreenInfo {

    /**
     * Screen size class from 1 to 4, or null, as decoded in getScreenInfo.
     */
    public final Integer layoutSize;
    /**
     * Pixel width and height, taken from the helper's screen size.
     */
    public final Integer width;
    public final Integer height;
    public final Integer density;
    public final String orientation;
    /**
     * "long", "normal" or null.
     */
    public final String screenFormat;

    public ScreenInfo(Integer layoutSize, Integer width, Integer height, Integer density, String orientation, String screenFormat) {
        this.layoutSize = layoutSize;
        this.width = width;
        this.height = height;
        this.density = density;
        this.orientation = orientation;
        this.screenFormat = screenFormat;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ScreenInfo)) {
            return false;
        }
        ScreenInfo other = (ScreenInfo) o;
        // Every field must match through the null-aware Intrinsics.areEqual, so two nulls count as
        // equal.
        if (!Intrinsics.areEqual(this.layoutSize, other.layoutSize)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.width, other.width)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.height, other.height)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.density, other.density)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.orientation, other.orientation)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.screenFormat, other.screenFormat)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        Integer num = this.layoutSize;
        int hashCode;
        int hashCode2;
        int hashCode3;
        int hashCode4;
        int hashCode5;
        if (num != null) {
            hashCode = num.hashCode();
        } else {
            hashCode = 0;
        }
        num = this.width;
        if (num != null) {
            hashCode2 = num.hashCode();
        } else {
            hashCode2 = 0;
        }
        num = this.height;
        if (num != null) {
            hashCode3 = num.hashCode();
        } else {
            hashCode3 = 0;
        }
        num = this.density;
        if (num != null) {
            hashCode4 = num.hashCode();
        } else {
            hashCode4 = 0;
        }
        Object obj = this.orientation;
        if (obj != null) {
            hashCode5 = obj.hashCode();
        } else {
            hashCode5 = 0;
        }
        obj = this.screenFormat;
        int hashCode6 = 0;
        if (obj != null) {
            hashCode6 = obj.hashCode();
        }
        // Each field contributes its hash, or 0 when null, folded left to right with multiplier 31
        // and wrapping int arithmetic; e.g. layoutSize 1 with all other fields null gives 31^5 =
        // 28629151.
        return ((((((((hashCode * 31) + hashCode2) * 31) + hashCode3) * 31) + hashCode4) * 31) + hashCode5) * 31 + hashCode6;
    }

    @Override
    public final String toString() {
        // Gives text such as ScreenInfo(layoutSize=2, width=1080, height=1920, density=null,
        // orientation=null, screenFormat=null).
        return "ScreenInfo(layoutSize=" + this.layoutSize + ", width=" + this.width + ", height=" + this.height + ", density=" + this.density + ", orientation=" + this.orientation + ", screenFormat=" + this.screenFormat + ')';
    }
}
