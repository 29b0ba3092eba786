/*
 * Holds optional display attributes as integers and makes them Parcelable. Because every field is
 * nullable, both directions use the same scheme per field: an int flag, 1 when a value follows and
 * 0 when it is null, then the value itself. writeToParcel and the Parcel constructor must keep the
 * six fields in the same order.
 */
package com.evridor.wepod.model

import android.os.Parcel
import android.os.Parcelable

data class Style(
    val fontWeight: Int?,
    val textAlign: Int?,
    val iconAlign: Int?,
    val textColor: Int?,
    val backgroundColor: Int?,
    val borderColor: Int?,

    ) : Parcelable {
    /**
     * Each line reads one flag and reads the value only when the flag is nonzero. A null textAlign
     * consumes one int and a present one consumes two.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
    ) {
    }

    /**
     * For example, fontWeight 700 writes 1 then 700, while a null fontWeight writes only 0.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        fontWeight?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)
        textAlign?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)
        iconAlign?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)
        textColor?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)
        backgroundColor?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)
        borderColor?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<Style> {
        override fun createFromParcel(parcel: Parcel): Style {
            return Style(parcel)
        }

        override fun newArray(size: Int): Array<Style?> {
            return arrayOfNulls(size)
        }
    }

}
