/*
 * Immutable set of capture bounds, sample rate, quality, an enabled flag and a label, written in
 * SafeParcelable format so it can cross a Parcel or nest inside ZoomReport, with CREATOR supplying
 * the reading side.
 */
package app.fetch;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public final class CaptureSettings extends AbstractSafeParcelable
{
    public static final Parcelable.Creator<CaptureSettings> CREATOR;
    private final int maxX;
    private final int maxY;
    private final int minX;
    private final int minY;
    private final int quality;
    private final int sampleRate;
    private final boolean enabled;
    private final String label;

    static {
        CREATOR = new CaptureSettingsCreator();
    }

    public CaptureSettings(final int minX, final int minY, final int maxX, final int maxY, final int sampleRate, final int quality, final boolean enabled, final String label) { this.minX = minX; this.minY = minY; this.maxX = maxX; this.maxY = maxY; this.sampleRate = sampleRate; this.quality = quality; this.enabled = enabled; this.label = label; }

    @Override
    public final void writeToParcel(final Parcel parcel, final int flags) {
        // beginObjectHeader reserves a size slot and returns its position, and finishObjectHeader
        // fills in the length so a reader can skip the whole object.
        final int start = SafeParcelWriter.beginObjectHeader(parcel);
        // Field ids 1 to 8 are the parcel contract, independent of constructor argument order, so
        // a reader that matches fields by id must use these same numbers.
        SafeParcelWriter.writeInt(parcel, 1, this.minX);
        SafeParcelWriter.writeInt(parcel, 2, this.minY);
        SafeParcelWriter.writeInt(parcel, 3, this.maxX);
        SafeParcelWriter.writeInt(parcel, 4, this.maxY);
        SafeParcelWriter.writeInt(parcel, 5, this.sampleRate);
        SafeParcelWriter.writeInt(parcel, 6, this.quality);
        SafeParcelWriter.writeBoolean(parcel, 7, this.enabled);
        // With false, a null label is left out of the parcel rather than written as an explicit
        // null field.
        SafeParcelWriter.writeString(parcel, 8, this.label, false);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
