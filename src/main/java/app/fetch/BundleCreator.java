/*
 * Rebuilds a BundleWrapper from a safe-parcel stream. It reads field headers up to the object's
 * end offset, keeps field 1 as the Bundle, skips every other field id, and then wraps the result.
 */
package app.fetch;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public final class BundleCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        Bundle bundle = null;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            // Only field id 1 carries the bundle, so if it never appears the wrapper holds null.
            if (SafeParcelReader.getFieldId(header) != 1) {
                SafeParcelReader.skipUnknownField(parcel, header);
            } else {
                bundle = SafeParcelReader.createBundle(parcel, header);
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new BundleWrapper(bundle);
    }

    @Override
    public final Object[] newArray(int i) {
        return new BundleWrapper[i];
    }
}
