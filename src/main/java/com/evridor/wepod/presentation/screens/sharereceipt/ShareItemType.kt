/*
 * Kinds of row in a shared receipt, each carrying an Int code that get() returns; parcelling
 * stores the constant's name rather than that code.
 */
package com.evridor.wepod.presentation.screens.sharereceipt

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable

enum class ShareItemType(val value: Int) : Parcelable, Serializable {
    SIMPLE_TEXT(1),
    DATE(3),
    AMOUNT(4);

    override fun describeContents(): Int {
        return 0
    }

    fun get() = value
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ShareItemType> {
            // valueOf throws if the parcelled name matches no current constant.
            override fun createFromParcel(source: Parcel) = valueOf(source.readString()!!)
            override fun newArray(size: Int) = arrayOfNulls<ShareItemType>(size)
        }

    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
    }

}
