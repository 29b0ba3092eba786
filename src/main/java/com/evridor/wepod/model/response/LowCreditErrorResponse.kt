/*
 * Lets an error payload, made of a detail text and an optional list of title/link buttons, pass
 * through an Android Parcel. Writing goes through writeToParcel, and reading goes through the
 * CREATOR companions, which call the Parcel constructors. Each button writes its title, then its
 * link. The outer object writes detail, then a 0/1 presence flag, the button count and each button
 * in list order. The read order must match the write order exactly, or later fields are read from
 * the wrong position.
 */
package com.evridor.wepod.model.response

import android.os.Parcel
import android.os.Parcelable

class LowCreditErrorResponse(val detail: String?, var buttons: ArrayList<ErrorButtonResponse>?) :
    Parcelable {

    data class ErrorButtonResponse(val title: String, val link: String) : Parcelable {
        /**
         * Reads title, then link, in the order writeToParcel writes them, and !! throws if a null
         * string comes back.
         */
        constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.readString()!!
        ) {
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(title)
            parcel.writeString(link)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<ErrorButtonResponse> {
            override fun createFromParcel(parcel: Parcel): ErrorButtonResponse {
                return ErrorButtonResponse(parcel)
            }

            override fun newArray(size: Int): Array<ErrorButtonResponse?> {
                return arrayOfNulls(size)
            }
        }

    }

    // Buttons are stored as a presence flag, then the count, then each button
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        if (parcel.readInt() == 0) {
            null
        } else {
            // The list is presized from the count, so a count of 2 reads exactly two buttons in
            // sequence.
            val count = parcel.readInt()
            val list = ArrayList<ErrorButtonResponse>(count)
            for (i in 0 until count) {
                list.add(ErrorButtonResponse.CREATOR.createFromParcel(parcel))
            }
            list
        }
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(detail)
        // This local copy lets the mutable property smart-cast to non-null below.
        val buttons = buttons
        if (buttons == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(buttons.size)
            for (button in buttons) {
                button.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<LowCreditErrorResponse> {
        override fun createFromParcel(parcel: Parcel): LowCreditErrorResponse {
            return LowCreditErrorResponse(parcel)
        }

        override fun newArray(size: Int): Array<LowCreditErrorResponse?> {
            return arrayOfNulls(size)
        }
    }

}
