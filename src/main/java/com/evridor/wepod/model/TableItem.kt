/*
 * Describes one table row as a nullable type code, a title and a value of any kind, and is passed
 * between components as a Parcelable.
 */
package com.evridor.wepod.model

import android.os.Parcel
import android.os.Parcelable

data class TableItem(val type: Int?, val title: String?, val value: Any?) : Parcelable {
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readValue(TableItem::class.java.classLoader)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A non-null type writes 1 and then the type, so 5 becomes 1, 5. A null type writes only
        // 0, which matches the constructor's first check.
        parcel.writeInt(type?.let { parcel.writeInt(1); it } ?: 0)
        parcel.writeString(title)
        // writeValue accepts only types that Parcel supports, so value must be one of them or the
        // write throws.
        parcel.writeValue(value)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TableItem> {
        override fun createFromParcel(parcel: Parcel): TableItem {
            return TableItem(parcel)
        }

        override fun newArray(size: Int): Array<TableItem?> {
            return arrayOfNulls(size)
        }
    }
}
