/*
 * Holds one cached chat thread row, with the last message and the thread kept as JSON strings that
 * are parsed only on request with a caller-supplied Gson. It implements Parcelable by hand, so
 * writeToParcel and createFromParcel must handle the same fields in the same order, and a change
 * to one needs the same change in the other.
 */
package com.evridor.wepod.data.local.database.model

import android.os.Parcel
import android.os.Parcelable
import com.fennolin.podchat.mainmodel.MessageVO
import com.google.gson.Gson

/**
 * Local cache entry for a chat thread.
 *
 * Notes:
 * - PODChat's MessageVO is serialized to [lastMessageJson] for storage.
 * - PODChat's Thread is serialized to [threadJson] for storage.
 */
data class ChatThreadCache(

    val id: Long,

    var time: Long,

    /** Pin state for the thread. */
    var pin: Boolean,

    /** Pin order, or null if none. */
    var pinOrder: Int?,

    /** Number of unread messages. */
    var unreadCount: Long,

    /** Id of the last seen message. */
    var lastSeenMessageId: Long,

    /** Last message id, may be null. */
    var lastMessageId: Long?,

    var lastMessageJson: String,

    var threadJson: String,

    /** Creation time in epoch millis. */
    val created: Long =
        System.currentTimeMillis()

) : Parcelable {

    /**
     * Parses lastMessageJson again on every call, so an update to the string shows up on the next
     * call.
     */
    fun getLastMessage(gson: Gson): MessageVO? =
        gson.fromJson(
            lastMessageJson,
            MessageVO::class.java
        )

    fun getThread(gson: Gson): com.fennolin.podchat.mainmodel.Thread =
        gson.fromJson(
            threadJson,
            com.fennolin.podchat.mainmodel.Thread::class.java
        )

    override fun writeToParcel(
        parcel: Parcel,
        flags: Int
    ) {
        // A Parcel stores no field names, so this write order must match the read order in
        // createFromParcel exactly.
        parcel.writeLong(id)
        parcel.writeLong(time)
        parcel.writeInt(
            if (pin) 1 else 0
        )

        // Nullable pinOrder is written as a flag and then the value: pinOrder 3 writes 1 then 3,
        // while null writes only 0, so the reader reads a value only after a nonzero flag.
        pinOrder?.let {
            parcel.writeInt(
                1
            )
            parcel.writeInt(
                it
            )
        } ?: run {
            parcel.writeInt(
                0
            )
        }

        parcel.writeLong(
            unreadCount
        )
        parcel.writeLong(
            lastSeenMessageId
        )

        // Same flag scheme as pinOrder, but the value is written as a long.
        lastMessageId?.let {
            parcel.writeInt(
                1
            )
            parcel.writeLong(
                it
            )
        } ?: run {
            parcel.writeInt(
                0
            )
        }

        parcel.writeString(
            lastMessageJson
        )
        parcel.writeString(
            threadJson
        )
        // Writing created lets the restored copy keep its original time instead of the default
        // current time.
        parcel.writeLong(
            created
        )
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ChatThreadCache> =
            object :
                Parcelable.Creator<ChatThreadCache> {

                // Kotlin evaluates constructor arguments left to right, so these reads follow the
                // write order; the !! throws if a string reads back as null.
                override fun createFromParcel(
                    parcel: Parcel
                ): ChatThreadCache =
                    ChatThreadCache(
                        parcel.readLong(),
                        parcel.readLong(),
                        parcel.readInt() != 0,
                        if (parcel.readInt() == 0) null else parcel.readInt(),
                        parcel.readLong(),
                        parcel.readLong(),
                        if (parcel.readInt() != 0) parcel.readLong() else null,
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readLong()
                    )

                override fun newArray(
                    size: Int
                ): Array<ChatThreadCache?> =
                    arrayOfNulls(
                        size
                    )
            }
    }
}
