/*
 * Immutable report of five strings and two nested CaptureSettings, written to a Parcel in
 * SafeParcelable format under field ids 1 to 7, with ZoomReportCreator registered as the CREATOR.
 */
package app.fetch;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public final class ZoomReport extends AbstractSafeParcelable
{
    public static final Parcelable.Creator<ZoomReport> CREATOR;
    private final String first;
    private final String second;
    private final String third;
    private final String fourth;
    private final String fifth;
    private final CaptureSettings primaryCapture;
    private final CaptureSettings secondaryCapture;

    static {
        CREATOR = new ZoomReportCreator();
    }

    public ZoomReport(final String first, final String second, final String third, final String fourth, final String fifth, final CaptureSettings primaryCapture, final CaptureSettings secondaryCapture) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.primaryCapture = primaryCapture;
        this.secondaryCapture = secondaryCapture;
    }

    @Override
    public final void writeToParcel(final Parcel parcel, final int flags) {
        final String first = this.first;
        // The header opened here is closed only after both nested objects are written, so its
        // recorded length covers all seven fields.
        final int start = SafeParcelWriter.beginObjectHeader(parcel);
        // With false, a null string is left out rather than written as an explicit null field, and
        // the same applies to the two nested objects below.
        SafeParcelWriter.writeString(parcel, 1, first, false);
        final String second = this.second;
        SafeParcelWriter.writeString(parcel, 2, second, false);
        final String third = this.third;
        SafeParcelWriter.writeString(parcel, 3, third, false);
        final String fourth = this.fourth;
        SafeParcelWriter.writeString(parcel, 4, fourth, false);
        final String fifth = this.fifth;
        SafeParcelWriter.writeString(parcel, 5, fifth, false);
        final CaptureSettings primaryCapture = this.primaryCapture;
        // writeParcelable wraps the nested CaptureSettings in its own field header and passes on
        // the same flags, so that object's ids 1 to 8 sit inside field 6 and never clash with this
        // object's ids.
        SafeParcelWriter.writeParcelable(parcel, 6, primaryCapture, flags, false);
        final CaptureSettings secondaryCapture = this.secondaryCapture;
        SafeParcelWriter.writeParcelable(parcel, 7, secondaryCapture, flags, false);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
