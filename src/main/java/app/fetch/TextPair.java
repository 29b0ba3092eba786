/*
 * Parcelable pair of two strings written with SafeParcelWriter under ids 2 and 3. CREATOR is the
 * Parcelable.Creator that Android uses to rebuild instances.
 */
package app.fetch;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public final class TextPair extends AbstractSafeParcelable {
    public static final Parcelable.Creator<TextPair> CREATOR = new TextPairCreator();
    public String first;
    public String second;

    public TextPair(String str, String str2) {
        first = str;
        second = str2;
    }

    public TextPair() {
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        // With writeNull false, a null first or second writes nothing for its id.
        SafeParcelWriter.writeString(parcel, 2, first, false);
        SafeParcelWriter.writeString(parcel, 3, second, false);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
