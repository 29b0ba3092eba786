/*
 * Wraps an optional integer type and parcels it as a presence int, followed by the value itself
 * when it is non-null.
 */
package com.evridor.wepod.data.model.response

import android.os.Parcel
import android.os.Parcelable

data class ServiceMetaDataMessageType(val type: Int?) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Presence flag followed by the value
        if (type == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(type)
        }
    }

    companion object CREATOR : Parcelable.Creator<ServiceMetaDataMessageType> {
        override fun createFromParcel(parcel: Parcel): ServiceMetaDataMessageType {
            // The flag is read first: ints 1 and 5 give type 5, while a lone 0 gives null without
            // reading further.
            return ServiceMetaDataMessageType(if (parcel.readInt() == 0) null else parcel.readInt())
        }

        override fun newArray(size: Int): Array<ServiceMetaDataMessageType?> {
            return arrayOfNulls(size)
        }
    }
}
