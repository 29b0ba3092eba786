/*
 * Defines one row of the ChatMessage table as a Room entity tied to its thread row. The message
 * itself is kept as JSON, and the reaction fields are kept as separate columns. parseMessage
 * rebuilds a MessageVO from the JSON and merges those reaction columns into the message's metadata
 * JSON. The class is Parcelable, so writeToParcel and createFromParcel must handle the fields in
 * the same order. Each nullable number is written as a 0/1 presence flag followed by its value.
 */
package com.evridor.wepod.database.model

import android.os.Parcel
import android.os.Parcelable
import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.PrimaryKey
import com.fennolin.podchat.mainmodel.MessageVO
import com.google.gson.Gson
import org.json.JSONObject

/**
 * Because of CASCADE, deleting a threads row also deletes every message whose threadId equals that
 * thread's id.
 */
@Entity(tableName = "ChatMessage", foreignKeys = [ForeignKey(
    entity = ChatThreadCache::class,
    parentColumns = ["id"],
    childColumns = ["threadId"],
    onDelete = ForeignKey.CASCADE
)])
data class ChatMessageCache(
    @PrimaryKey(autoGenerate = true)
    val id: Long = 0L,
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
    val created: Long = System.currentTimeMillis()
) : Parcelable {
    fun parseMessage(gson: Gson): MessageVO {
        // This call is outside the try, so malformed messageJson makes Gson throw out of
        // parseMessage instead of returning.
        val msgVo: MessageVO = gson.fromJson(messageJson, MessageVO::class.java)

        try {
            // Null, empty or unparsable metadata falls back to an empty object, so the reaction
            // keys are still added.
            val metadataJSONObject: JSONObject = if (msgVo.metadata?.isNotEmpty() == true)
                try {
                    JSONObject(msgVo.metadata)
                } catch (e: java.lang.Exception) {
                    JSONObject()
                } else JSONObject()
            // org.json removes a key when it is put with a null value. For example, metadata
            // {"a":1} with userReaction 2 and both other fields null becomes
            // {"a":1,"userReaction":2}.
            metadataJSONObject.put("userReactionId", userReactionId)
            metadataJSONObject.put("userReaction", userReaction)
            metadataJSONObject.put("reactionsCount", reactionsCount)

            // This replaces the metadata on the returned MessageVO only. The stored messageJson
            // keeps its original metadata.
            msgVo.metadata=metadataJSONObject.toString()
        } catch (e: java.lang.Exception) {
            // metadata is left unchanged when it cannot be updated
        }

        return msgVo
    }

    companion object CREATOR : Parcelable.Creator<ChatMessageCache> {
        override fun createFromParcel(parcel: Parcel): ChatMessageCache {
            // Fields are read in exactly the order writeToParcel wrote them. Booleans come back
            // from ints, and each nullable number is read as a flag first, with its value read
            // only when the flag is not 0.
            return ChatMessageCache(
                parcel.readLong(),//id
                parcel.readLong(),//messageId
                parcel.readLong(),//threadId
                parcel.readLong(),//time
                parcel.readInt()!= 0,//isNewMessageTag
                parcel.readInt()!= 0,//isTemporary
                parcel.readInt()!= 0,//isTemporaryFile
                parcel.readString(),//temporaryUniqueId
                parcel.readString()!!,//messageJson
                if (parcel.readInt()==0)null else parcel.readLong(),//userReactionId
                if (parcel.readInt()==0)null else parcel.readInt(),//userReaction
                parcel.readString(),//reactionsCount
                parcel.readLong()//created
            )
        }

        override fun newArray(size: Int): Array<ChatMessageCache?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Adding or reordering a field here requires the same change in createFromParcel, or every
     * later field will be misread.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeLong(id)
        out.writeLong(messageId)
        out.writeLong(threadId)
        out.writeLong(time)
        out.writeInt(if (isNewMessageTag) 1 else 0)
        out.writeInt(if (isTemporary) 1 else 0)
        out.writeInt(if (isTemporaryFile) 1 else 0)
        out.writeString(temporaryUniqueId)
        out.writeString(messageJson)
        // A null value writes only the 0 flag. Otherwise a 1 is written followed by the long,
        // which is the pattern the reader expects.
        if (userReactionId==null){
            out.writeInt(0)
        }else{
            out.writeInt(1)
            out.writeLong(userReactionId!!)
        }
        if (userReaction==null){
            out.writeInt(0)
        }else{
            out.writeInt(1)
            out.writeInt(userReaction!!)
        }
        out.writeString(reactionsCount)
        out.writeLong(created)
    }
}
