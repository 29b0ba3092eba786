/*
 * Bundles a digital card profile, an OAuth user profile and user options, each nullable, into one
 * Parcelable. writeToParcel writes an int presence flag, then the card profile's own fields
 * inline, then the other two through writeParcelable. The parcel constructor reads them back in
 * that same order, and CREATOR builds instances through it.
 */
package com.evridor.wepod.data.model

import android.os.Parcel
import android.os.Parcelable
import com.evridor.core.data.model.UserOptionsProfileModel
import com.evridor.core.data.model.UserProfileModel

data class AggregateProfileModel(
    val digitalCardProfile: DigitalCardProfileModel?,
    val oauthProfile: UserProfileModel?,
    val userOptions: UserOptionsProfileModel?
): Parcelable {
    /**
     * A flag of 0 gives a null card profile, and any other value hands the parcel to the card
     * profile's creator. The two readParcelable calls then find their data only if that creator
     * reads exactly what the card profile wrote.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else DigitalCardProfileModel.CREATOR.createFromParcel(parcel),
        parcel.readParcelable(AggregateProfileModel::class.java.classLoader),
        parcel.readParcelable(AggregateProfileModel::class.java.classLoader)
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Presence flag followed by the inline card profile fields
        if (digitalCardProfile == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            digitalCardProfile.writeToParcel(parcel, flags)
        }
        // These follow the card profile, so swapping these two calls would give each value to the
        // other field on read.
        parcel.writeParcelable(oauthProfile, flags)
        parcel.writeParcelable(userOptions, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AggregateProfileModel> {
        override fun createFromParcel(parcel: Parcel): AggregateProfileModel {
            return AggregateProfileModel(parcel)
        }

        override fun newArray(size: Int): Array<AggregateProfileModel?> {
            return arrayOfNulls(size)
        }
    }

}
