/*
 * Cached chat message row that keeps the raw message JSON alongside local flags and reaction
 * fields. get rebuilds a MessageVO with Gson and merges the reaction fields into its metadata
 * JSON, and the Parcelable methods carry the row through a Parcel in one fixed field order.
 */
package com.evridor.wepod.data.local.database.model

import android.os.Parcel
import android.os.Parcelable

import com.fennolin.podchat.mainmodel.MessageVO
import com.google.gson.Gson

import org.json.JSONObject

data class ChatMessageCache(
    val id: Long = 0,
    val messageId: Long,
    val threadId: Long,
    var time: Long,
    var isNewMessageTag: Boolean,
    var isTemporary: Boolean,
    var isTemporaryFile: Boolean,
    var temporaryUniqueId: String? = null,
    var messageJson: String,
    var userReactionId: Long? = null,
    var userReaction: Int? = null,
    var reactionsCount: String? = null,
    val created: Long = System.currentTimeMillis(),
) : Parcelable {
    fun get(gson: Gson): MessageVO {
        return gson.fromJson(messageJson, MessageVO::class.java).apply {
            // If merging fails, the MessageVO is still returned with its original metadata.
            try {
                // Empty or unparsable metadata becomes an empty object, so the reaction fields are
                // still written; other existing keys are kept.
                val metadata = try {
                    if (!this.metadata.isNullOrEmpty())
                        JSONObject(this.metadata) else JSONObject()
                } catch (ie: Exception) {
                    JSONObject()
                }
                // org.json removes a key when put with a null value, so a null reaction field
                // drops any older value under that key.
                metadata.put("userReactionId", userReactionId)
                metadata.put("userReaction", userReaction)
                metadata.put("reactionsCount", reactionsCount)
                this.metadata = metadata.toString()
            } catch (e: Exception) {
            }
        }
    }

    /**
     * Write order must match the read order in createFromParcel exactly; booleans travel as 1 or
     * 0.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeLong(messageId)
        parcel.writeLong(threadId)
        parcel.writeLong(time)
        parcel.writeInt(if (isNewMessageTag) 1 else 0)
        parcel.writeInt(if (isTemporary) 1 else 0)
        parcel.writeInt(if (isTemporaryFile) 1 else 0)
        parcel.writeString(temporaryUniqueId)
        parcel.writeString(messageJson)
        // A nullable number is written as a presence flag of 1 followed by its value, or a lone 0,
        // which createFromParcel checks before reading.
        if (userReactionId != null) {
            parcel.writeInt(1)
            parcel.writeLong(userReactionId!!)
        } else {
            parcel.writeInt(0)
        }
        if (userReaction != null) {
            parcel.writeInt(1)
            parcel.writeInt(userReaction!!)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(reactionsCount)
        parcel.writeLong(created)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Arguments are read in the same order writeToParcel wrote them; messageJson is forced
     * non-null because it is always written from a non-null field.
     */
    companion object CREATOR : Parcelable.Creator<ChatMessageCache> {
        override fun createFromParcel(parcel: Parcel): ChatMessageCache {
            return ChatMessageCache(
                parcel.readLong(),
                parcel.readLong(),
                parcel.readLong(),
                parcel.readLong(),
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readString(),
                parcel.readString()!!,
                if (parcel.readInt() == 0) null else parcel.readLong(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readLong(),
            )
        }

        override fun newArray(size: Int): Array<ChatMessageCache?> {
            return arrayOfNulls(size)
        }
    }
}
