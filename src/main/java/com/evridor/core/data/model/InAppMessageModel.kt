/*
 * Holds an in-app message's raw layout JSON, its events and seen event names. It parses the layout
 * on demand with Gson and writes all three fields to a Parcel, and Creator reads them back in
 * exactly the order writeToParcel writes them.
 */
package com.evridor.core.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.internal.Primitives
import com.google.gson.Gson
import java.io.StringReader

data class InAppMessageModel(
    var layout: String? = null,
    var events: ArrayList<InAppMessageEventModel>? = null,
    var seenEvents: ArrayList<String>? = null,
) : Parcelable {
    // Parses the layout JSON; null when it is missing or cannot be parsed.
    fun getLayout(): InAppMessageLayoutModel? {
        return try {
            val converter = Gson()
            val json = layout
            val type = InAppMessageLayoutModel::class.java
            val parsed = if (json == null) null else converter.fromJson(StringReader(json), type)
            // Casting through the wrapped class keeps the result typed as the layout model, and a
            // null parse result passes through the cast as null.
            Primitives.wrap(type).cast(parsed)
        } catch (e: Exception) {
            null
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(layout)
        val events = events
        // A leading 0 or 1 tells the reader whether the list is null or only empty. For example, a
        // two-event list writes 1, then 2, then both events.
        if (events == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(events.size)
            for (event in events) {
                event.writeToParcel(parcel, flags)
            }
        }
        parcel.writeStringList(seenEvents)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<InAppMessageModel> {
        override fun createFromParcel(parcel: Parcel): InAppMessageModel {
            val layout = parcel.readString()
            var events: ArrayList<InAppMessageEventModel>? = null
            // This must mirror the marker, size and per-event order written above, or every later
            // read shifts.
            if (parcel.readInt() != 0) {
                val size = parcel.readInt()
                events = ArrayList(size)
                for (i in 0 until size) {
                    events.add(InAppMessageEventModel.CREATOR.createFromParcel(parcel))
                }
            }
            return InAppMessageModel(layout, events, parcel.createStringArrayList())
        }

        override fun newArray(size: Int): Array<InAppMessageModel?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<InAppMessageModel> = Creator()
    }

}
