/*
 * Holds one service entry and lets Android pass it between components as a Parcel. writeToParcel
 * writes the fields in a fixed order, and createFromParcel reads them back in that same order, so
 * both must change together. The nullable numbers, the loading flag and the metadata map are each
 * preceded by a presence int.
 */
package com.evridor.wepod.data.model.response

import android.os.Parcel
import android.os.Parcelable

/**
 * Only loading is a var, so it can change after construction; as a data class property it still
 * counts in equals and hashCode.
 */
data class Service(
    val serviceId: Long?,
    val name: String,
    val title: String?,
    val status: Int,
    val hashIcon: String?,
    var loading: Boolean?,
    val route: String?,
    val description: String?,
    val openType: Int?,
    val metadata: Map<String, Any?>?,
    val downloadLink: String?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Nullable values are preceded by a presence flag (0 = null, 1 = present)
        if (serviceId == null)
            parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeLong(serviceId)
        }

        // name is non-null, and the reader relies on that with !!.
        parcel.writeString(name)
        parcel.writeString(title)
        parcel.writeInt(status)
        parcel.writeString(hashIcon)

        if (loading == null)
            parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            // The Boolean travels as an int, and the reader treats any nonzero value as true.
            if (loading!!) parcel.writeInt(1) else parcel.writeInt(0)
        }

        parcel.writeString(route)
        parcel.writeString(description)

        if (openType == null)
            parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(openType)
        }

        if (metadata == null)
            parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(metadata.size)
            for (kv in metadata.entries) {
                parcel.writeString(kv.key)
                // writeValue throws for value types Parcel cannot marshal, so metadata values must
                // be types Parcel supports.
                parcel.writeValue(kv.value)
            }
        }

        parcel.writeString(downloadLink)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Service> {
        override fun createFromParcel(parcel: Parcel): Service {
            // The arguments read the stream in constructor order, which matches the write order
            // above.
            return Service(
                if (parcel.readInt() == 0) null else parcel.readLong(),
                parcel.readString()!!,
                parcel.readString(),
                parcel.readInt(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt().let { it != 0 },
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else mutableMapOf<String, Any?>().also {
                    val objectCount = parcel.readInt()
                    repeat(objectCount) { _ ->
                        it[parcel.readString()!!] = parcel.readValue(Service::class.java.classLoader)
                    }
                },
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<Service?> {
            return arrayOfNulls(size)
        }
    }
}
