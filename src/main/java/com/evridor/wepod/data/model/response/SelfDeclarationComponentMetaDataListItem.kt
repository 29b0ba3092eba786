/*
 * Represents one option in a component's metadata list: an Int key, a text value and two optional
 * lists of Long ids. writeToParcel writes the key as a flag plus its value, then the string, then
 * each list as a flag, a size and the longs. The creator reads them in exactly that order.
 */
package com.evridor.wepod.data.model.response

import android.os.Parcel
import android.os.Parcelable

data class SelfDeclarationComponentMetaDataListItem(
    val key: Int?,
    val value: String?,
    val includeComponent: ArrayList<Long>? = null,
    val excludeComponent: ArrayList<Long>? = null
) : Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int) {
        // The presence flag keeps a key of 0 apart from a missing key: 0 is written as 1,0 and
        // null as 0.
        key?.let {
            out.writeInt(1)
            out.writeInt(it)
        } ?: out.writeInt(0)
        out.writeString(value)
        // For example, [5, 7] is written as 1, 2, 5L, 7L, while an empty list is written as 1, 0
        // and is read back as an empty ArrayList.
        includeComponent?.let {
            out.writeInt(1)
            out.writeInt(it.size)
            it.forEach { item ->
                out.writeLong(item)
            }
        } ?: out.writeInt(0)
        excludeComponent?.let {
            out.writeInt(1)
            out.writeInt(it.size)
            it.forEach { item ->
                out.writeLong(item)
            }
        } ?: out.writeInt(0)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<SelfDeclarationComponentMetaDataListItem> {
        override fun createFromParcel(parcel: Parcel): SelfDeclarationComponentMetaDataListItem {
            return SelfDeclarationComponentMetaDataListItem(
                parcel.readInt().takeIf { i -> i != 0 }?.let { parcel.readInt() },
                parcel.readString(),
                parcel.readInt().takeIf { i -> i != 0 }?.let {
                    val size = parcel.readInt()
                    // The ArrayList capacity is set from the size read from the parcel before the
                    // longs are added.
                    ArrayList<Long>(size).apply {
                        repeat(size) {
                            add(parcel.readLong())
                        }
                    }
                },
                parcel.readInt().takeIf { i -> i != 0 }?.let {
                    val size = parcel.readInt()
                    ArrayList<Long>(size).apply {
                        repeat(size) {
                            add(parcel.readLong())
                        }
                    }
                }
            )
        }

        override fun newArray(size: Int): Array<SelfDeclarationComponentMetaDataListItem?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SelfDeclarationComponentMetaDataListItem> = Creator()
    }
}
