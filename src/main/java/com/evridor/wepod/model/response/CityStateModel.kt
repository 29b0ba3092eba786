/*
 * A city or state entry with an id and a name that is both Serializable and Parcelable. Equality
 * comes from the data class; the parcel form writes the id and then the name.
 */
package com.evridor.wepod.model.response

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable

data class CityStateModel(

    val id: Long,
    val name: String,

    ) : Serializable, Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(name)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CityStateModel> {
        /**
         * Reads the long before the string, matching the write order. The !! throws if the name
         * comes back null.
         */
        override fun createFromParcel(parcel: Parcel): CityStateModel {
            return CityStateModel(
                parcel.readLong(),
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<CityStateModel?> {
            return arrayOfNulls(size)
        }
    }


}
