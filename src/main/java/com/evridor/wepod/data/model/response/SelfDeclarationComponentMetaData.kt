/*
 * Holds a component's option list, which Gson fills from the JSON key "data", together with the
 * current selection, and copies both across Parcels. The list is written as a presence flag, then
 * its size, then each item through the item's own writeToParcel. The creator reads the size and
 * rebuilds an ArrayList with the item CREATOR. selectedData uses the same flag-then-body pattern.
 */
package com.evridor.wepod.data.model.response

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class SelfDeclarationComponentMetaData(
    @SerializedName(value = "data")
    val metaDataList: List<SelfDeclarationComponentMetaDataListItem>? = null,
    var selectedData: SelfDeclarationMetaDataSelectedData? = null
) : Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int) {
        // A null list is written as a single 0 and an empty list as 1,0, so the difference between
        // null and empty survives the round trip; a list of two items is written as 1, 2, item,
        // item.
        metaDataList?.let {
            out.writeInt(1)
            out.writeInt(it.size)
            it.forEach { item -> item.writeToParcel(out, flags) }
        } ?: out.writeInt(0)
        selectedData?.let {
            out.writeInt(1)
            it.writeToParcel(out, flags)
        } ?: out.writeInt(0)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<SelfDeclarationComponentMetaData> {
        override fun createFromParcel(parcel: Parcel): SelfDeclarationComponentMetaData {
            return SelfDeclarationComponentMetaData(
                parcel.readInt().takeIf { i -> i != 0 }?.let {
                    val size = parcel.readInt()
                    ArrayList<SelfDeclarationComponentMetaDataListItem>(size).apply {
                        repeat(size) {
                            add(SelfDeclarationComponentMetaDataListItem.CREATOR.createFromParcel(parcel))
                        }
                    }
                },
                if (parcel.readInt() != 0) parcelableCreator<SelfDeclarationMetaDataSelectedData>().createFromParcel(parcel) else null,
            )
        }

        override fun newArray(size: Int): Array<SelfDeclarationComponentMetaData?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SelfDeclarationComponentMetaData> = Creator()
    }
}
