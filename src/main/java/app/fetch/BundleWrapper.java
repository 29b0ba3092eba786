/*
 * Parcelable holder for a single Bundle, written as field 1 of a safe-parcel object so that
 * BundleCreator can read it back.
 */
package app.fetch;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public final class BundleWrapper extends AbstractSafeParcelable {

    public static final Parcelable.Creator<BundleWrapper> CREATOR = new BundleCreator();
    public final Bundle bundle;

    public BundleWrapper(Bundle bundle) {
        this.bundle = bundle;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // The returned offset goes to finishObjectHeader, which fills in the object's length once
        // field 1 has been written.
        int i = SafeParcelWriter.beginObjectHeader(dest);
        SafeParcelWriter.writeBundle(dest, 1, this.bundle, false);
        SafeParcelWriter.finishObjectHeader(dest, i);
    }
}
