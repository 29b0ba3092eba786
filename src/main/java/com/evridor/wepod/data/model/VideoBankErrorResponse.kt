/*
 * Holds an error reply (code, trace id, buttons, detail, status and type) and makes it Parcelable
 * by hand. writeToParcel and Creator.createFromParcel must handle the fields in the same order.
 * The buttons are stored as a count followed by each item.
 */
package com.evridor.wepod.data.model

import android.os.Parcel
import android.os.Parcelable
import com.evridor.core.data.model.Button
import java.util.ArrayList

data class VideoBankErrorResponse(
    val ErrorCode: String,
    val TraceIdentifier: String,
    val buttons: List<Button>,
    val detail: String,
    val status: Int,
    val type: String
) : Parcelable {
    companion object {
        /**
         * Android finds this static CREATOR field by name when it rebuilds instances from a
         * parcel.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<VideoBankErrorResponse> = Creator()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(ErrorCode)
        parcel.writeString(TraceIdentifier)
        // The count is written first so that the reader knows how many buttons to read back.
        parcel.writeInt(buttons.size)
        buttons.forEach {
            parcel.writeParcelable(it, flags)
        }
        parcel.writeString(detail)
        parcel.writeInt(status)
        parcel.writeString(type)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<VideoBankErrorResponse> {
        override fun createFromParcel(parcel: Parcel): VideoBankErrorResponse {
            return VideoBankErrorResponse(
                parcel.readString()!!,
                parcel.readString()!!,
                ArrayList<Button>().apply {
                    repeat(parcel.readInt()) {
                        // The class's own loader is passed so that the Button type can be resolved
                        // while unparcelling.
                        add(parcel.readParcelable(VideoBankErrorResponse::class.java.classLoader)!!)
                    }
                },
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<VideoBankErrorResponse?> {
            return arrayOfNulls(size)
        }
    }
}
