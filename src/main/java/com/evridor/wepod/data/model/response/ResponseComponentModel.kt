/*
 * Models an exception type with a list of exception items and flattens it to a Parcel as the type
 * string, then an item count, then each item's own fields. createFromParcel reads in that same
 * order and uses the count to know how many items to rebuild.
 */
package com.evridor.wepod.data.model.response

import android.os.Parcel
import android.os.Parcelable

import java.util.ArrayList

data class ResponseComponentModel(
    val exceptionType: String?,
    val items: ArrayList<ResponseComponentExceptionModel>
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(exceptionType)
        // Item count first, then each item in order
        dest.writeInt(items.size)
        items.forEach { it.writeToParcel(dest, flags) }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ResponseComponentModel> {
        override fun createFromParcel(parcel: Parcel): ResponseComponentModel {
            return ResponseComponentModel(
                parcel.readString(),
                arrayListOf<ResponseComponentExceptionModel>().apply {
                    // Reads the count that writeToParcel wrote, so a count of zero leaves the list
                    // empty.
                    val size = parcel.readInt()
                    for (i in 0 until size) {
                        // Each item reads its three strings in turn.
                        add(ResponseComponentExceptionModel.CREATOR.createFromParcel(parcel))
                    }
                }
            )
        }

        override fun newArray(size: Int): Array<ResponseComponentModel?> {
            return arrayOfNulls(size)
        }
    }
}
