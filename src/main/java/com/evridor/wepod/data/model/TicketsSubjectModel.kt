/*
 * Holds a ticket subject with optional nested child subjects and converts it to and from an
 * Android Parcel. writeToParcel writes fields in a fixed order and recurses into children, while
 * createFromParcel reads that same order, so the two must change together.
 */
package com.evridor.wepod.data.model

import android.os.Parcel
import android.os.Parcelable

data class TicketsSubjectModel(
    var id: Long = 0,
    var name: String? = null,
    var description: String? = null,
    var childSubjects: ArrayList<TicketsSubjectModel>? = null
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeLong(id)
            writeString(name)
            writeString(description)
            // A 0/1 presence flag precedes the list; a present list is written as its size followed by each item
            val subjects = childSubjects
            if (subjects == null) {
                writeInt(0)
                return
            }
            writeInt(1)
            writeInt(subjects.size)
            for (subject in subjects) {
                // Each child uses this same layout inline, so a subtree is written depth-first as
                // consecutive records.
                subject.writeToParcel(this, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TicketsSubjectModel> {
        override fun createFromParcel(parcel: Parcel): TicketsSubjectModel {
            val id = parcel.readLong()
            val name = parcel.readString()
            val description = parcel.readString()
            // A flag of 0 gives null; any other value means a size and that many records follow.
            val childSubjects = if (parcel.readInt() == 0) {
                null
            } else {
                val size = parcel.readInt()
                ArrayList<TicketsSubjectModel>(size).apply {
                    // Each recursive call consumes one child's whole subtree before its next
                    // sibling is read.
                    repeat(size) { add(createFromParcel(parcel)) }
                }
            }
            return TicketsSubjectModel(id, name, description, childSubjects)
        }

        override fun newArray(size: Int): Array<TicketsSubjectModel?> {
            return arrayOfNulls(size)
        }
    }
}
