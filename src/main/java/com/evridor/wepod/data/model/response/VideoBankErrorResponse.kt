/*
 * Carries an error payload that Android can pass through a Parcel. writeToParcel writes the fields
 * in a fixed order, and the Parcel constructor reads them back in that same order. The button list
 * is written with its size first, so the reader knows how many Button records follow. CREATOR
 * rebuilds instances from a Parcel through the secondary constructor.
 */
package com.evridor.wepod.data.model.response

import android.os.Parcel
import android.os.Parcelable

data class VideoBankErrorResponse(
    val ErrorCode: String,
    val TraceIdentifier: String,
    val buttons: List<Button>,
    val detail: String,
    val status: Int,
    val type: String
) : Parcelable {
    /**
     * The read order must match writeToParcel exactly, or later fields shift and the !! null
     * checks may throw.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        mutableListOf<Button>().apply {
            repeat(parcel.readInt()) {
                add(Button.CREATOR.createFromParcel(parcel))
            }
        },
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readString()!!

    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(ErrorCode)
        parcel.writeString(TraceIdentifier)
        parcel.writeInt(buttons.size)
        buttons.forEach { it.writeToParcel(parcel, flags) }
        parcel.writeString(detail)
        parcel.writeInt(status)
        parcel.writeString(type)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<VideoBankErrorResponse> {
        override fun createFromParcel(parcel: Parcel): VideoBankErrorResponse {
            return VideoBankErrorResponse(parcel)
        }

        override fun newArray(size: Int): Array<VideoBankErrorResponse?> {
            return arrayOfNulls(size)
        }
    }

}
