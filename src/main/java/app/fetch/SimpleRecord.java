/*
 * Parcelable record of an int id and a string label, written with SafeParcelWriter under ids 2 and
 * 3. CREATOR is the Parcelable.Creator that Android uses to rebuild instances.
 */
package app.fetch;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public final class SimpleRecord extends AbstractSafeParcelable {
    public static final Parcelable.Creator<SimpleRecord> CREATOR = new SimpleRecordCreator();
    public int id;
    public String label;

    public SimpleRecord(int i, String str) {
        id = i;
        label = str;
    }

    public SimpleRecord() {
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        // The int is always written, 0 included; a null label writes nothing for id 3.
        SafeParcelWriter.writeInt(parcel, 2, id);
        SafeParcelWriter.writeString(parcel, 3, label, false);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
