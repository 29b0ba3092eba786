/*
 * Carries a nullable type, title and untyped value through Android parcels. The secondary
 * constructor reads the fields in exactly the order writeToParcel writes them, and CREATOR lets
 * the framework rebuild single items and arrays.
 */
package com.evridor.core.data.model

import android.os.Parcel
import android.os.Parcelable

data class TableItem(

    val type: Int?,
    val title: String?,
    val value: Any?

) : Parcelable {

    /**
     * A leading 0 means type was null, so the second readInt runs only when the flag is 1. For
     * example, the sequence 1, 7 becomes type 7.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readValue(TableItem::class.java.classLoader)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Presence flag first, then the value when present
        if (type == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(type)
        }
        parcel.writeString(title)
        parcel.writeValue(value)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<TableItem> {
        override fun createFromParcel(parcel: Parcel): TableItem =
            TableItem(parcel)

        override fun newArray(size: Int): Array<TableItem?> =
            arrayOfNulls(size)
    }
}
