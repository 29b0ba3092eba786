/*
 * Lists the display types for share rows, each with an integer code returned by get(). Parceling
 * stores the constant's name rather than its code, and the Creator restores the constant with
 * valueOf.
 */
package com.evridor.wepod.view.fragments.sharereceipt

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable

enum class ShareItemType(val value: Int) : Parcelable, Serializable {
    SIMPLE_TEXT(1),
    DATE(3),
    AMOUNT(4);

    fun get() = value

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR = Creator()
    }

    class Creator : Parcelable.Creator<ShareItemType> {
        /**
         * valueOf throws IllegalArgumentException for an unknown name, and !! throws if the string
         * read is null.
         */
        override fun createFromParcel(parcel: Parcel): ShareItemType =
            ShareItemType.valueOf(parcel.readString()!!)

        override fun newArray(size: Int): Array<ShareItemType?> =
            arrayOfNulls(size)
    }
}
