/*
 * Defines one row of the threads table. The thread and its last message are stored as JSON,
 * alongside columns for pinning, unread count and the last seen and last message ids. ChatMessage
 * rows point at this row's id and are deleted with it. parseThread and parseLastMessage decode the
 * stored JSON with a caller-supplied Gson. Parceling writes the fields in a fixed order, with
 * flagged nullable numbers, and createFromParcel reads them back in that same order.
 */
package com.evridor.wepod.database.model

import android.os.Parcel
import android.os.Parcelable
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.fennolin.podchat.mainmodel.MessageVO
import com.fennolin.podchat.mainmodel.Thread
import com.google.gson.Gson

@Entity("threads")
data class ChatThreadCache(
    @PrimaryKey()
    val id: Long,
    var time: Long,
    var pin: Boolean,
    var pinOrder: Int?,
    var unreadCount: Long,
    var lastSeenMessageId: Long,
    var lastMessageId: Long?,
    var lastMessageJson: String,
    var threadJson: String,
    val created: Long = System.currentTimeMillis()
) : Parcelable {


    fun parseLastMessage(gson: Gson): MessageVO? {

        // The type is nullable because Gson returns null for empty JSON input.
        val msgVo: MessageVO? = gson.fromJson(lastMessageJson, MessageVO::class.java)

        return msgVo

    }

    fun parseThread(gson: Gson): Thread = gson.fromJson(threadJson, Thread::class.java)

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeLong(id)
        out.writeLong(time)
        out.writeInt(if (pin) 1 else 0)
        // A null pinOrder writes only 0. Otherwise a 1 is written followed by the int.
        if (pinOrder == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(pinOrder!!)
        }
        out.writeLong(unreadCount)
        out.writeLong(lastSeenMessageId)
        // lastMessageId uses the same flag-then-long layout that createFromParcel reads.
        if (lastMessageId==null){
            out.writeInt(0)
        }else{
            out.writeInt(1)
            out.writeLong(lastMessageId!!)
        }
        out.writeString(lastMessageJson)
        out.writeString(threadJson)
        out.writeLong(created)

    }

    companion object CREATOR : Parcelable.Creator<ChatThreadCache> {
        override fun createFromParcel(parcel: Parcel): ChatThreadCache {
            // The reads mirror writeToParcel's order. The two JSON strings are asserted non-null,
            // matching their non-null properties.
            return ChatThreadCache(
                parcel.readLong(),//id
                parcel.readLong(),//time
                parcel.readInt() != 0,//pin
                if (parcel.readInt() == 0) null else parcel.readInt(),//pinOrder
                parcel.readLong(),//unreadCount
                parcel.readLong(),//lastSeenMessageId
                if (parcel.readInt()==0)null else parcel.readLong(),//lastMessageId
                parcel.readString()!!,//lastMessageJson
                parcel.readString()!!,//threadJson
                parcel.readLong()//created
            )
        }

        override fun newArray(size: Int): Array<ChatThreadCache?> {
            return arrayOfNulls(size)
        }
    }
}
