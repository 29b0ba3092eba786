/*
 * Carries a state's id, name and viewType between components, either through Java serialization or
 * as a Parcelable.
 */
package com.evridor.wepod.model.response

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable

data class State(val id: Long, val name: String, var viewType: Int) : Serializable, Parcelable {

    /**
     * Writes must stay in the order createFromParcel reads them: long, string, int.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(name)
        parcel.writeInt(viewType)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<State> {
            override fun createFromParcel(input: Parcel): State {
                // The read name is forced non-null because name is non-nullable, so a null string
                // here throws.
                return State(input.readLong(), input.readString()!!, input.readInt())
            }

            override fun newArray(size: Int): Array<State?> {
                return arrayOfNulls(size)
            }
        }
    }
}
