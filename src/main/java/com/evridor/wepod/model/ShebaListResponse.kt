/*
 * Holds a saved sheba entry and its owners, and moves it across an Android Parcel by hand.
 * writeToParcel writes the id, number, name, default flag, owner count and then each owner.
 * CREATOR.createFromParcel reads them back in that same order, so the two methods must change
 * together, or later fields would be read from the wrong bytes.
 */
package com.evridor.wepod.model

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import java.util.ArrayList

data class ShebaListResponse(
    val id: Long,
    val shebaNumber: String,
    val name: String?,
    val default: Boolean,
    val owners: ArrayList<OwnersModel>
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeLong(id)
            writeString(shebaNumber)
            writeString(name)
            // The flag is written as 1 or 0, and the reader treats any non-zero int as true.
            writeInt(if (default) 1 else 0)
            // The count goes first so the reader knows how many owner records follow; an empty
            // list writes just 0.
            writeInt(owners.size)
            owners.forEach {
                it.writeToParcel(parcel, flags)
            }
        }
    }

    companion object CREATOR : Parcelable.Creator<ShebaListResponse> {
        override fun createFromParcel(parcel: Parcel): ShebaListResponse {
            val id = parcel.readLong()
            val shebaNumber = parcel.readString()!!
            val name = parcel.readString()
            val default = if (parcel.readInt() == 0) false else true
            val owners = mutableListOf<OwnersModel>().also { ownersList->
                repeat(parcel.readInt()) {
                    // Each owner is rebuilt through the parcelize creator for OwnersModel, and
                    // each one reads back the bytes its own writeToParcel wrote.
                    ownersList.add(parcelableCreator<OwnersModel>().createFromParcel(parcel))
                }
            }
            return ShebaListResponse(id, shebaNumber, name, default, ArrayList<OwnersModel>(owners))
        }

        override fun newArray(size: Int): Array<ShebaListResponse?> {
            return arrayOfNulls(size)
        }
    }
}
