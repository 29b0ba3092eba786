package com.evridor.core.data.model

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

data class ProfileLegalInfo(
    val nationalCardSerial: String?,
    val postalCode: String?,
    val customerJob: CustomerJobProfile,
    val customerEducation: CustomerEducationProfile
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ProfileLegalInfo> {
            override fun createFromParcel(parcel: Parcel): ProfileLegalInfo {
                // Reads must follow writeToParcel's order exactly: two strings, then the job
                // profile, then the education profile. Reordering either side shifts every later
                // field.
                return ProfileLegalInfo(
                    nationalCardSerial = parcel.readString(),
                    postalCode = parcel.readString(),
                    customerJob = parcelableCreator<CustomerJobProfile>().createFromParcel(parcel),
                    customerEducation = parcelableCreator<CustomerEducationProfile>().createFromParcel(parcel)
                )
            }

            override fun newArray(size: Int): Array<ProfileLegalInfo?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(nationalCardSerial)
        parcel.writeString(postalCode)
        // The nested profiles are written inline with no presence flag, so each CREATOR must read
        // back exactly what its writeToParcel wrote.
        customerJob.writeToParcel(parcel, flags)
        customerEducation.writeToParcel(parcel, flags)
    }
}
