/*
 * Holds six optional integer style values and makes them Parcelable so a Style can pass through an
 * Android Parcel. The Parcel constructor reads the fields in the same order that writeToParcel
 * writes them, and CREATOR hands that constructor to the platform.
 */
package com.evridor.wepod.data.model

import android.os.Parcel
import android.os.Parcelable

data class Style(
    val fontWeight: Int? = null,
    val textAlign: Int? = null,
    val iconAlign: Int? = null,
    val textColor: Int? = null,
    val backgroundColor: Int? = null,
    val borderColor: Int? = null,
    ) : Parcelable {
    /**
     * Each pair of readInt calls runs left to right, so the presence flag is read before the
     * value, and the value is read only when the flag is nonzero. The field order must match
     * writeToParcel, or every later field would shift.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
    ) {}

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    override fun describeContents(): Int {
        return 0;
    }

    // Each value is preceded by a presence flag: 0 for null, 1 followed by the value.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (fontWeight == null) parcel.writeInt(0) else { parcel.writeInt(1); parcel.writeInt(fontWeight) }
        if (textAlign == null) parcel.writeInt(0) else { parcel.writeInt(1); parcel.writeInt(textAlign) }
        if (iconAlign == null) parcel.writeInt(0) else { parcel.writeInt(1); parcel.writeInt(iconAlign) }
        if (textColor == null) parcel.writeInt(0) else { parcel.writeInt(1); parcel.writeInt(textColor) }
        if (backgroundColor == null) parcel.writeInt(0) else { parcel.writeInt(1); parcel.writeInt(backgroundColor) }
        if (borderColor == null) parcel.writeInt(0) else { parcel.writeInt(1); parcel.writeInt(borderColor) }
    }

    /**
     * Android finds the creator through the static CREATOR field that Kotlin generates for a
     * companion object with this name.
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
