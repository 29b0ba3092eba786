/*
 * Holds an owner's first and last name. It can be passed as kotlinx-serialized data, as a
 * java.io.Serializable object or as a Parcelable.
 */
package com.evridor.wepod.data.model

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable

@Serializable
data class OwnersModel(
    val firstName: String,
    val lastName: String
) : java.io.Serializable, Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(firstName)
        parcel.writeString(lastName)
    }

    companion object CREATOR : Parcelable.Creator<OwnersModel> {
        override fun createFromParcel(parcel: Parcel): OwnersModel {
            // Reads both names in the order writeToParcel wrote them; the !! throws if either
            // comes back null.
            return OwnersModel(parcel.readString()!!, parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<OwnersModel?> {
            return arrayOfNulls(size)
        }
    }
}
