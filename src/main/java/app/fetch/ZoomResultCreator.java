/*
 * Rebuilds a ZoomResult from a Parcel by walking its SafeParcelable fields until it reaches the
 * end offset taken from the object header.
 */
package app.fetch;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import android.os.Parcel;
import android.os.Parcelable;

public final class ZoomResultCreator
        implements Parcelable.Creator
{
    @Override
    public final Object createFromParcel(final Parcel parcel) {
        // Fields missing from the parcel keep these defaults, so a result can come back with
        // minZoom 0 and null zoomStops.
        int minZoom = 0;
        final int end = SafeParcelReader.validateObjectHeader(parcel);
        String[] zoomStops = null;
        while (parcel.dataPosition() < end) {
            final int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1: {
                    minZoom = SafeParcelReader.readInt(parcel, header);
                    continue;
                }
                case 2: {
                    zoomStops = SafeParcelReader.createStringArray(parcel, header);
                    continue;
                }
                default: {
                    // Unknown ids are skipped using their recorded length, so the reader stays
                    // aligned when the parcel carries fields it does not know.
                    SafeParcelReader.skipUnknownField(parcel, header);
                    continue;
                }
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new ZoomResult(minZoom, zoomStops);
    }

    @Override
    public final Object[] newArray(final int size) {
        return new ZoomResult[size];
    }
}
