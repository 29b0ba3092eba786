/*
 * Wraps one optional integer type code and makes it Parcelable, writing and reading it as a
 * presence flag followed by the value.
 */
package com.evridor.core.data.model

import android.os.Parcel
import android.os.Parcelable

data class ServiceMetaDataMessageType(
    val type: Int?,
): Parcelable{
    // A nullable type is stored as a presence flag followed by the value.
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readInt()
    ) {

    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (type == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // Example: type 3 writes 1 then 3, and the reader sees the nonzero flag and reads 3
            // back.
            parcel.writeInt(type)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR supplies the static field that the Android Parcelable contract
     * uses to rebuild instances.
     */
    companion object CREATOR : Parcelable.Creator<ServiceMetaDataMessageType> {
        override fun createFromParcel(parcel: Parcel): ServiceMetaDataMessageType {
            return ServiceMetaDataMessageType(parcel)
        }

        override fun newArray(size: Int): Array<ServiceMetaDataMessageType?> {
            return arrayOfNulls(size)
        }
    }
}
