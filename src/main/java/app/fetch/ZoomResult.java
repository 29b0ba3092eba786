/*
 * Pairs an int minimum zoom with an array of zoom stop strings and writes them as SafeParcelable
 * fields 1 and 2, which ZoomResultCreator reads back by the same ids.
 */
package app.fetch;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public final class ZoomResult extends AbstractSafeParcelable
{
    public static final Parcelable.Creator<ZoomResult> CREATOR;
    private final int minZoom;
    private final String[] zoomStops;

    static {
        CREATOR = new ZoomResultCreator();
    }

    public ZoomResult(final int minZoom, final String[] zoomStops) {
        this.minZoom = minZoom;
        // The array reference is stored as given, so later changes by the caller show up here and
        // in what gets written.
        this.zoomStops = zoomStops;
    }

    @Override
    public final void writeToParcel(final Parcel parcel, final int flags) {
        final int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeInt(parcel, 1, this.minZoom);
        final String[] zoomStops = this.zoomStops;
        SafeParcelWriter.writeStringArray(parcel, 2, zoomStops, false);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
