/*
 * Holds a reply with an error flag and message, a next command key, text, arbitrary metadata and
 * an optional Control view. It can travel through a Parcel or through Java serialization.
 */
package com.evridor.wepod.model

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable

data class Response(
    var hasError: Boolean? = null,
    var errorMessage: String? = null,
    var nextCommandKey: String? = null,
    var talkText: String? = null,
    var thirdPartyMetaData: Any? = null,
    var view: Control? = null
) : Serializable, Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Nullable fields get a leading marker, where 0 means null and 1 means a value follows.
        // For example, hasError=false writes 1 then 0.
        if (hasError == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(if (hasError!!) 1 else 0)
        }

        parcel.writeString(errorMessage)
        parcel.writeString(nextCommandKey)
        parcel.writeString(talkText)
        // writeValue tags the value with its type so readValue can rebuild it, so the metadata
        // must be of a type Parcel can write.
        parcel.writeValue(thirdPartyMetaData)
        if (view == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            view!!.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Response> {
            // Reads in write order, and each marker decides whether the next value exists.
            override fun createFromParcel(parcel: Parcel): Response {
                return Response(
                    if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readValue(Response::class.java.classLoader),
                    if (parcel.readInt() != 0) Control.CREATOR.createFromParcel(parcel) else null
                )
            }

            override fun newArray(size: Int): Array<Response?> {
                return arrayOfNulls(size)
            }
        }
    }
}
