/*
 * Holds a nullable integer type that can travel through kotlinx.serialization and Android Parcels.
 */
package com.evridor.wepod.data.model.response

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable

@Serializable
data class ServiceMetadata(
    val type: Int?
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ServiceMetadata> {
            override fun createFromParcel(parcel: Parcel) =
                ServiceMetadata(if (parcel.readInt() == 0) null else parcel.readInt())

            override fun newArray(size: Int): Array<ServiceMetadata?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A lone 0 marks null, and a 1 is written before a value, matching createFromParcel.
        if (type == null)
            parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(type)
        }
    }
}
