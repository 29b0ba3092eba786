/*
 * Describes one row of a shared receipt: a title and value, a display type, an optional color and
 * icon, an optional image URL, and flags for showing the row in a bitmap and in text sharing.
 * writeToParcel writes the fields in constructor order, and the Creator reads them back in that
 * same order.
 */
package com.evridor.wepod.view.fragments.sharereceipt

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable

data class ShareDataModel(

    val title: String?,

    val value: String?,

    val type: ShareItemType = ShareItemType.SIMPLE_TEXT,

    val valueColor: Int? = null,

    val valueIcon: Int? = null,

    val imageUrl: String? = null,

    val showInBitmap: Boolean = true,

    val showInTextShare: Boolean = true

) : Parcelable, Serializable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(value)
        // The type writes itself through ShareItemType, which stores its constant name.
        type.writeToParcel(parcel, flags)
        parcel.let {
            // A nullable Int gets a 0/1 presence flag, and the value follows only when it is
            // present. A null valueColor writes 0, while a valueColor of 5 writes 1 and then 5.
            if (valueColor == null) {
                it.writeInt(0)
            } else {
                it.writeInt(1)
                it.writeInt(valueColor!!)
            }
            if (valueIcon == null) {
                it.writeInt(0)
            } else {
                it.writeInt(1)
                it.writeInt(valueIcon!!)
            }
            it.writeString(imageUrl)
            // Booleans are written as 1 or 0, and the reader maps any nonzero value back to true.
            it.writeInt(if (showInBitmap) 1 else 0)
            it.writeInt(if (showInTextShare) 1 else 0)
        }
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR = Creator()
    }

    class Creator : Parcelable.Creator<ShareDataModel> {
        override fun createFromParcel(parcel: Parcel): ShareDataModel =
            parcel.let {
                // Kotlin evaluates arguments left to right, so each presence flag is read before
                // its value, matching the write order.
                ShareDataModel(
                    it.readString(),
                    it.readString(),
                    ShareItemType.CREATOR.createFromParcel(parcel),
                    if (it.readInt() == 0) null else it.readInt(),
                    if (it.readInt() == 0) null else it.readInt(),
                    it.readString(),
                    if (it.readInt() == 0) false else true,
                    if (it.readInt() == 0) false else true
                )
            }


        override fun newArray(size: Int): Array<ShareDataModel?> =
            arrayOfNulls(size)
    }

}
