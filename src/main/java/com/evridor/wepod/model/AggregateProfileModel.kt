/*
 * Bundles three optional profiles into one Parcelable so they can be passed together. Writing and
 * reading use the same fixed order: card profile, then OAuth profile, then user options. Each
 * profile is preceded by an int presence flag, so a null profile takes up only that flag.
 */
package com.evridor.wepod.model

import kotlinx.parcelize.parcelableCreator
import com.evridor.wepod.data.model.DigitalCardProfileModel
import android.os.Parcel
import android.os.Parcelable

data class AggregateProfileModel(
    val digitalCardProfile: DigitalCardProfileModel?,
    val oauthProfile: UserProfileModel?,
    val userOptions:UserOptionsProfileModel?
) : Parcelable {
    /**
     * Reads the fields in exactly the order writeToParcel wrote them. A flag of 0 gives null; any
     * other value has the parcelize creator read the nested object.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) {
            null
        } else {
            parcelableCreator<DigitalCardProfileModel>().createFromParcel(parcel)
        },
        if (parcel.readInt() == 0) {
            null
        } else {
            parcelableCreator<UserProfileModel>().createFromParcel(parcel)
        },
        if (parcel.readInt() == 0) {
            null
        } else {
            parcelableCreator<UserOptionsProfileModel>().createFromParcel(parcel)
        }
    )

    /**
     * For example, if only oauthProfile is set, this writes 0, then 1 followed by its data, then
     * 0.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (digitalCardProfile == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            digitalCardProfile.writeToParcel(parcel, flags)
        }
        if (oauthProfile == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            oauthProfile.writeToParcel(parcel, flags)
        }
        if (userOptions == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            userOptions.writeToParcel(parcel, flags)
        }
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
