/*
 * Carries a table row with an optional Int type, a title and a value of any kind. The row is
 * parcelled as a flagged Int, a nullable String and a value written with Parcel.writeValue.
 */
package com.evridor.wepod.data.model

import android.os.Parcel
import android.os.Parcelable

data class TableItem(val type: Int?, val title: String?, val value: Any? ) : Parcelable {
    /**
     * Reads in the same order as writeToParcel. readValue uses this class's loader, so value must
     * be a type that writeValue accepts.
     */
    constructor(parcel: Parcel) : this(
      if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readValue(TableItem::class.java.classLoader)
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (type == null) parcel.writeInt(0) else { parcel.writeInt(1); parcel.writeInt(type) }
        parcel.writeString(title)
        parcel.writeValue(value)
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
