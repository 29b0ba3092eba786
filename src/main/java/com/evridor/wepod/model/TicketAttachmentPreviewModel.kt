/*
 * Carries one optional string of attachment content between Android components by packing it into
 * a Parcel and rebuilding it through CREATOR.
 */
package com.evridor.wepod.model

import android.os.Parcel
import android.os.Parcelable

data class TicketAttachmentPreviewModel(
    var based64File: String? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(based64File)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TicketAttachmentPreviewModel> =
            object : Parcelable.Creator<TicketAttachmentPreviewModel> {
                override fun createFromParcel(parcel: Parcel): TicketAttachmentPreviewModel {
                    // Reads back the single string written in writeToParcel, so any added field
                    // must be written and read in the same order.
                    return TicketAttachmentPreviewModel(parcel.readString())
                }

                override fun newArray(size: Int): Array<TicketAttachmentPreviewModel?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
