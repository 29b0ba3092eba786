/*
 * Holds analytics event names, slugs and a parameter map, and copies them into and out of a
 * Parcel. writeToParcel and createFromParcel must use the same field order: two string lists, then
 * a presence flag for the map, its size, and its key/value pairs.
 */
package com.evridor.wepod.data.model

import android.os.Parcel
import android.os.Parcelable

data class Analytics(
    val firebase_events: List<String>?,
    val metrix_slugs: List<String>?,
    val params: Map<String, Any?>?
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeStringList(firebase_events)
        parcel.writeStringList(metrix_slugs)
        // A null map is written as flag 0 alone. A non-null map is written as flag 1, then the
        // size, then the pairs. An empty map comes back empty, not null.
        if (params == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(params.size)
            for (entry in params.entries) {
                parcel.writeString(entry.key)
                // writeValue tags each value with its type, so a value type that Parcel cannot
                // write throws at runtime.
                parcel.writeValue(entry.value)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Analytics> {
        @Suppress("UNCHECKED_CAST")
        override fun createFromParcel(parcel: Parcel): Analytics {
            val firebaseEvents = parcel.createStringArrayList()
            val metrixSlugs = parcel.createStringArrayList()
            val params = if (parcel.readInt() == 0) null else {
                val size = parcel.readInt()
                val paramsMap = LinkedHashMap<String?, Any?>(size)
                for (i in 0 until size) {
                    val key = parcel.readString()
                    val value = parcel.readValue(Analytics::class.java.classLoader)
                    paramsMap[key] = value
                }
                paramsMap as Map<String, Any?>
            }
            return Analytics(firebaseEvents, metrixSlugs, params)
        }

        override fun newArray(size: Int): Array<Analytics?> {
            return arrayOfNulls(size)
        }
    }
}
