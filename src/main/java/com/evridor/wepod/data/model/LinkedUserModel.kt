/*
 * Holds a linked user's username, display name, image and numeric id, and lets the object travel
 * between Android components through Parcelable or Java serialization.
 */
package com.evridor.wepod.data.model

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable

data class LinkedUserModel(
    val username: String?,
    val name: String?,
    val image: String?,
    val id: Long
) : Parcelable, Serializable {

    /**
     * Writes the fields in this exact order, which createFromParcel reads back in the same order;
     * changing the order on only one side puts values into the wrong fields.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(username)
        dest.writeString(name)
        dest.writeString(image)
        dest.writeLong(id)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<LinkedUserModel> {
        override fun createFromParcel(parcel: Parcel): LinkedUserModel =
            LinkedUserModel(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readLong()
            )

        override fun newArray(size: Int): Array<LinkedUserModel?> =
            arrayOfNulls(size)
    }
}
