/*
 * Bundles an error flag and message, a next command key, text, arbitrary metadata and an optional
 * Control view, and moves them through Parcels. The Parcel constructor reads fields in exactly the
 * order writeToParcel writes them, so adding or reordering a field means changing both together.
 */
package com.evridor.core.data.model

import android.os.Parcel
import android.os.Parcelable
import com.evridor.wepod.data.model.Control
import java.io.Serializable

data class Response(
    var hasError: Boolean? = null,
    var errorMessage: String? = null,
    var nextCommandKey: String? = null,
    var talkText: String? = null,
    var thirdPartyMetaData: Any? = null,
    var view: Control? = null
) : Serializable, Parcelable {
    // Nullable values are preceded by an int presence flag
    constructor(parcel: Parcel) : this(
        hasError = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        errorMessage = parcel.readString(),
        nextCommandKey = parcel.readString(),
        talkText = parcel.readString(),
        thirdPartyMetaData = parcel.readValue(Response::class.java.classLoader),
        view = if (parcel.readInt() != 0) Control.CREATOR.createFromParcel(parcel) else null
    )

    /**
     * hasError takes up to two ints: a presence flag, then 1 for true or 0 for false. So false
     * writes 1, 0, and null writes only 0.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (hasError == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(if (hasError!!) 1 else 0)
        }
        parcel.writeString(errorMessage)
        parcel.writeString(nextCommandKey)
        parcel.writeString(talkText)
        // writeValue tags the runtime type so readValue can restore it, and an unsupported type
        // makes it throw.
        parcel.writeValue(thirdPartyMetaData)

        // The view is written inline after a presence int, matching
        // Control.CREATOR.createFromParcel on read.
        if (view == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            view!!.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Response> {
        override fun createFromParcel(parcel: Parcel): Response {
            return Response(parcel)
        }

        override fun newArray(size: Int): Array<Response?> {
            return arrayOfNulls(size)
        }
    }
}
