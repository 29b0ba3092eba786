/*
 * Holds two strings as a SafeParcelable. writeToParcel writes them, and the static CREATOR reads
 * them back.
 */
package app.fetch;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public final class StringPairParcel extends AbstractSafeParcelable {
    public static final Parcelable.Creator<StringPairParcel> CREATOR = new StringPairParcelCreator();
    public String first;
    public String second;

    public StringPairParcel() {
    }

    public StringPairParcel(String str, String str2) {
        this.first = str;
        this.second = str2;
    }

    /**
     * Writes first and second under field ids 2 and 3 inside one object header. With writeNull
     * false, a null string is left out.
     */
    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        int header = SafeParcelWriter.beginObjectHeader(dest);
        SafeParcelWriter.writeString(dest, 2, this.first, false);
        SafeParcelWriter.writeString(dest, 3, this.second, false);
        SafeParcelWriter.finishObjectHeader(dest, header);
    }
}
