/*
 * Packs an error payload, with a title, a message and an optional list of buttons, into an Android
 * Parcel and rebuilds it from one. writeToParcel writes the two strings, a presence flag, the list
 * size and then each button through the nested type's own writeToParcel. The Parcel constructor
 * reads the same values in the same order and uses the nested CREATOR for each button. Both sides
 * must change together, since a Parcel holds values in sequence without field names.
 */
package com.evridor.wepod.model.response

import android.os.Parcel
import android.os.Parcelable

class CriticalErrorResponse(
    val title: String?,
    val message: String?,
    val buttons: ArrayList<ErrorButtonResponse>?
) : Parcelable {

    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        // A leading 0 marks a null list; otherwise the size follows, then the items
        if (parcel.readInt() == 0) {
            null
        } else {
            val listSize = parcel.readInt()
            // Capacity is preset to listSize and repeat adds exactly that many buttons, so a size
            // of 0 gives an empty list rather than null.
            ArrayList<ErrorButtonResponse>(listSize).apply {
                repeat(listSize) {
                    add(ErrorButtonResponse.createFromParcel(parcel))
                }
            }
        }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(message)
        if (buttons == null) {
            parcel.writeInt(0)
        } else {
            // Any non-zero flag would read back as present, because the constructor only tests for
            // 0.
            parcel.writeInt(1)
            // For two buttons, the stream after the flag holds 2 and then four strings: each
            // button's title followed by its deepLink.
            parcel.writeInt(buttons.size)
            buttons.forEach {
                it.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    data class ErrorButtonResponse(
        val title: String?,
        val deepLink: String?
    ) : Parcelable {
        constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString()
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(title)
            parcel.writeString(deepLink)
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * Android finds a Parcelable's creator through the static CREATOR field, which this named
         * companion provides.
         */
        companion object CREATOR : Parcelable.Creator<ErrorButtonResponse> {
            override fun createFromParcel(parcel: Parcel): ErrorButtonResponse {
                return ErrorButtonResponse(parcel)
            }

            override fun newArray(size: Int): Array<ErrorButtonResponse?> {
                return arrayOfNulls(size)
            }
        }
    }

    companion object CREATOR : Parcelable.Creator<CriticalErrorResponse> {
        override fun createFromParcel(parcel: Parcel): CriticalErrorResponse {
            return CriticalErrorResponse(parcel)
        }

        override fun newArray(size: Int): Array<CriticalErrorResponse?> {
            return arrayOfNulls(size)
        }
    }
}
