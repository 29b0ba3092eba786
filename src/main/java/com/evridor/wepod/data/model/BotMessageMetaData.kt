/*
 * Mutable bot message metadata with three optional strings and an optional Response. It can be
 * stored with Java serialization or written to a Parcel. In a Parcel, the Response follows a
 * presence flag and writes its own fields inline.
 */
package com.evridor.wepod.data.model

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable

data class BotMessageMetaData(
    var commandKey: String? = null,
    var correlationId: String? = null,
    var sharedKey: String? = null,
    var response: Response?
) : Serializable, Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(commandKey)
        parcel.writeString(correlationId)
        parcel.writeString(sharedKey)
        // The flag tells createFromParcel whether to call Response.CREATOR or return null.
        if (response == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // response is a mutable property, so Kotlin cannot smart-cast it, and !! is used
            // instead.
            response!!.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * A named companion object compiles to a static field called CREATOR, which Parcelable
     * requires.
     */
    companion object CREATOR : Parcelable.Creator<BotMessageMetaData> {
        override fun createFromParcel(parcel: Parcel): BotMessageMetaData {
            return BotMessageMetaData(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else Response.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<BotMessageMetaData?> {
            return arrayOfNulls(size)
        }
    }
}
