/*
 * Carries analytics event names, slugs and a parameter map across a Parcel. The two string lists
 * rely on the null handling built into writeStringList and createStringArrayList. The map gets a
 * hand-written 1/0 presence flag, then its size, then its key-value pairs.
 */
package com.evridor.core.data.model

import android.os.Parcel
import android.os.Parcelable

data class Analytics(val firebase_events: List<String?>?, val metrix_slugs: List<String?>?, val params: Map<String, Any?>?) : Parcelable {
    companion object CREATOR : Parcelable.Creator<Analytics> {

        override fun createFromParcel(parcel: Parcel): Analytics {
            return Analytics(
                    parcel.createStringArrayList(),
                    parcel.createStringArrayList(),
                    if (parcel.readInt() == 0) null else {
                        val size = parcel.readInt()
                        // LinkedHashMap keeps entries in parcel order. Keys were written from
                        // non-null Strings, so the cast holds.
                        LinkedHashMap<String, Any?>(size).also { arMap -> repeat(size) { arMap[parcel.readString() as String] = parcel.readValue(Analytics::class.java.classLoader) } }
                    }
            )
        }

        override fun newArray(size: Int): Array<Analytics?> = arrayOfNulls(size)
    }

    override fun writeToParcel(parcel: Parcel, p1: Int) {
        parcel.writeStringList(firebase_events)
        parcel.writeStringList(metrix_slugs)
        if (params == null)
            parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(params.size)
            for (pair in params.entries) {
                parcel.writeString(pair.key)
                // writeValue accepts only types that Parcel supports, so any other value throws at
                // write time.
                parcel.writeValue(pair.value)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }
}
