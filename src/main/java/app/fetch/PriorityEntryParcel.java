/*
 * Holds a key string, a value string and an integer priority as a SafeParcelable. writeToParcel
 * writes them, and the static CREATOR reads them back.
 */
package app.fetch;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public final class PriorityEntryParcel extends AbstractSafeParcelable {
    public static final Parcelable.Creator<PriorityEntryParcel> CREATOR = new PriorityEntryParcelCreator();
    public String key;
    public String value;
    public int priority;

    public PriorityEntryParcel() {
    }

    public PriorityEntryParcel(String str, String str2, int i) {
        this.key = str;
        this.value = str2;
        this.priority = i;
    }

    /**
     * Writes key, value and priority under field ids 2, 3 and 4 inside one object header. With
     * writeNull false, a null string field is left out rather than written.
     */
    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        int header = SafeParcelWriter.beginObjectHeader(dest);
        SafeParcelWriter.writeString(dest, 2, this.key, false);
        SafeParcelWriter.writeString(dest, 3, this.value, false);
        SafeParcelWriter.writeInt(dest, 4, this.priority);
        SafeParcelWriter.finishObjectHeader(dest, header);
    }
}
