/*
 * Carries a server reply (error flag, message, next command key, talk text, opaque metadata and an
 * optional Control view) that can travel as Serializable or through a Parcel. writeToParcel and
 * createFromParcel must keep the same field order.
 */
package com.evridor.wepod.data.model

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
        // Presence flag first, then the value itself
        val hasError = hasError
        if (hasError == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (hasError) 1 else 0)
        }
        parcel.writeString(errorMessage)
        parcel.writeString(nextCommandKey)
        parcel.writeString(talkText)
        // readValue later uses this class's class loader to rebuild whatever type was written
        // here.
        parcel.writeValue(thirdPartyMetaData)
        // Same presence pattern as hasError: 0 for null, or 1 followed by the Control's own data
        // for Control.CREATOR to read.
        if (view == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            view?.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Response> {
            override fun createFromParcel(parcel: Parcel) = Response(
                hasError = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                errorMessage = parcel.readString(),
                nextCommandKey = parcel.readString(),
                talkText = parcel.readString(),
                thirdPartyMetaData = parcel.readValue(Response::class.java.classLoader),
                view = if (parcel.readInt() != 0) Control.CREATOR.createFromParcel(parcel) else null
            )

            override fun newArray(size: Int): Array<Response?> = arrayOfNulls(size)
        }

    }
}
