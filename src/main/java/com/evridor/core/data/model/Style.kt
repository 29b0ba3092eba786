/*
 * Nullable text, icon and border styling values that can travel in a Parcel; each field is stored
 * as a presence flag, 0 for null and 1 otherwise, and the value follows only when the flag is 1.
 */
package com.evridor.core.data.model

import android.os.Parcel
import android.os.Parcelable

data class Style(

    val fontWeight: Int? = null,

    val textAlign: Int? = null,

    val iconAlign: Int? = null,

    val textColor: Int? = null,

    val backgroundColor: Int? = null,

    val borderColor: Int? = null

) : Parcelable {

    /**
     * Arguments are evaluated left to right, so fields are read in declaration order, the order
     * writeToParcel uses; e.g. ints 1, 700, 0 give fontWeight 700 and textAlign null, and any
     * change to either order shifts every later field.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt()
    )

    /**
     * Writes each field's flag before its value and skips the value when the field is null.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (fontWeight == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(fontWeight)
        }
        if (textAlign == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(textAlign)
        }
        if (iconAlign == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(iconAlign)
        }
        if (textColor == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(textColor)
        }
        if (backgroundColor == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(backgroundColor)
        }
        if (borderColor == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(borderColor)
        }

    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The companion object is named CREATOR so the Android framework can rebuild Style instances
     * from a Parcel; newArray returns an array of nulls of the given size.
     */
    companion object CREATOR : Parcelable.Creator<Style> {
        override fun createFromParcel(parcel: Parcel): Style {
            return Style(parcel)
        }

        override fun newArray(size: Int): Array<Style?> {
            return arrayOfNulls(size)
        }
    }
}
