/*
 * Carries two nullable string lists and an optional parameter map through a Parcel. The lists use
 * the platform's string-list helpers. The map needs the hand-written encoding in writeToParcel and
 * readParams, and those two must stay in step.
 */
package com.evridor.wepod.model

import android.os.Parcel
import android.os.Parcelable

data class Analytics(
    val firebase_events: List<String>?,
    val metrix_slugs: List<String>?,
    val params: Map<String, Any?>?

) : Parcelable {
    /**
     * The read order must match writeToParcel: both lists first, then the map block.
     */
    constructor(parcel: Parcel) : this(
            parcel.createStringArrayList(),
            parcel.createStringArrayList(),
            readParams(parcel)) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeStringList(firebase_events)
        parcel.writeStringList(metrix_slugs)
        // presence flag, then the entry count followed by key/value pairs
        if (params == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(params.size)
            for ((key, value) in params) {
                parcel.writeString(key)
                parcel.writeValue(value)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Analytics> {
        override fun createFromParcel(parcel: Parcel): Analytics {
            return Analytics(parcel)
        }

        override fun newArray(size: Int): Array<Analytics?> {
            return arrayOfNulls(size)
        }

        @Suppress("UNCHECKED_CAST")
        private fun readParams(parcel: Parcel): Map<String, Any?>? {
            // A 0 flag means params was null. Otherwise a count and that many key/value pairs
            // follow; for example, {"a" to 1} arrives as 1, 1, "a", 1.
            if (parcel.readInt() == 0) {
                return null
            }
            val size = parcel.readInt()
            // LinkedHashMap keeps the pairs in the order they were written. The cast is unchecked
            // because keys are read as nullable strings.
            val map = LinkedHashMap<String?, Any?>(size)
            var i = 0
            while (i != size) {
                map[parcel.readString()] = parcel.readValue(Analytics::class.java.classLoader)
                i++
            }
            return map as Map<String, Any?>
        }
    }

}
