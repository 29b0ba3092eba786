/*
 * Defines an in-app message button with optional text, colours, type and link, and makes it
 * Parcelable. writeToParcel writes the fields in order through writeNullableInt, and the Parcel
 * constructor reads them back in that same order. CREATOR uses that constructor to rebuild
 * instances.
 */
package com.evridor.core.data.model

import android.os.Parcel
import android.os.Parcelable

data class InAppMessageLayoutButtonModel(
    val text: String? = null,
    val type: Int? = null,
    val borderColor: Int? = null,
    val backgroundColor: Int? = null,
    val textColor: Int? = null,
    val linkUrl: String? = null,
    val showLinkUrl: Boolean? = null
) : Parcelable {

    // Nullable values are stored as a presence flag (0/1) followed by the value
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt() != 0
    )

    /**
     * This order must match the Parcel constructor exactly, because a Parcel stores no field
     * names. Moving or dropping one write shifts every later read.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(text)
        writeNullableInt(parcel, type)
        writeNullableInt(parcel, borderColor)
        writeNullableInt(parcel, backgroundColor)
        writeNullableInt(parcel, textColor)
        parcel.writeString(linkUrl)
        // The Boolean travels as an int. True is written as 1,1, false as 1,0 and null as 0. The
        // constructor then reads flag 1 and value 1 != 0 to get true.
        writeNullableInt(parcel, showLinkUrl?.let { if (it) 1 else 0 })
    }

    /**
     * For null only the flag 0 is written and no value follows, so a reader must check the flag
     * before reading a value.
     */
    private fun writeNullableInt(parcel: Parcel, value: Int?) {
        if (value == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(value)
        }
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<InAppMessageLayoutButtonModel> {
            override fun createFromParcel(parcel: Parcel): InAppMessageLayoutButtonModel {
                return InAppMessageLayoutButtonModel(parcel)
            }

            override fun newArray(size: Int): Array<InAppMessageLayoutButtonModel?> {
                return arrayOfNulls(size)
            }
        }
    }
}
