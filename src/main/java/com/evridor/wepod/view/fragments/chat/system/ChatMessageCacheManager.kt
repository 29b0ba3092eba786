/*
 * Keeps a per-thread cache of chat messages in a DAO-backed table and republishes the whole thread
 * as a LiveData list after each change. Nearly every public method launches a coroutine on the
 * injected scope, writes through the DAO and then calls setMessagesFromCache, which reloads every
 * row of the current threadId and swaps the ids of marker rows (unread title, temporary text,
 * temporary file) for view-type ids. setThreadId has to run first, because most methods read the
 * threadId field instead of taking a thread id. Reaction totals live per row as a comma-separated
 * text that three private string helpers rewrite.
 */
package com.evridor.wepod.view.fragments.chat.system

import androidx.lifecycle.MutableLiveData
import com.evridor.wepod.data.local.database.dao.ChatMessageCacheDao
import com.evridor.wepod.data.local.database.model.ChatMessageCache
import com.evridor.wepod.view.fragments.chat.enums.MessageViewType
import com.fennolin.podchat.chat.reaction.model.ReactionCount
import com.fennolin.podchat.mainmodel.MessageVO
import com.fennolin.podchat.mainmodel.Participant
import com.fennolin.podchat.model.ReplyInfoVO
import com.google.gson.Gson
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.json.JSONObject
import java.util.Calendar

/**
 * Every DAO call runs inside a coroutine started on coroutineScope. gson turns MessageVO objects
 * into the messageJson column, and ChatMessageCache.get(gson) turns them back.
 */
class ChatMessageCacheManager(
    private val gson: Gson,
    private val coroutineScope: CoroutineScope,
    private val chatMessageCacheDao: ChatMessageCacheDao
) {

    /**
     * 0 means no thread has been chosen yet. setThreadId only accepts a value while this is 0, so
     * the first non-zero id stays for the life of the manager.
     */
    private var threadId: Long = 0
    /**
     * Only setMessagesFromCache stores a list here, always as a full snapshot of the thread.
     * setThreadId sets it to null, and it stays null until the first reload finishes.
     */
    private val messages = MutableLiveData<ArrayList<MessageVO>>()
    /**
     * Keeps the reload in progress so the next call to setMessagesFromCache can cancel it before
     * starting its own.
     */
    private var job: Job? = null

    // logging is disabled; kept as a no-op hook
    private fun logDebug(text: String, connectionStatus: Boolean = false, threadStatus: Boolean = false) {
    }

    /**
     * Reads every row of threadId in the order the DAO returns them and decodes each one. A row
     * flagged as the new-message tag gets the UNREAD_MESSAGE_TITLE id. A temporary row gets
     * TEMPORARY_FILE if its file flag is set, and TEMPORARY otherwise. The two temporary checks
     * test opposite file flags, so at most one of them fires for a row.
     */
    private fun setMessagesFromCache() {
        logDebug("set messages from cache")
        job?.cancel()
        job = coroutineScope.launch {

            try {
                val cachedList = chatMessageCacheDao.getAllByThreadId(threadId)
                logDebug("cached list size: ${cachedList.size}")

                val messagesList = arrayListOf<MessageVO>()
                cachedList.forEach {
                    val message = it.get(gson)
                    if (it.isNewMessageTag) {
                        message.id = MessageViewType.UNREAD_MESSAGE_TITLE.get()
                    }
                    if (it.isTemporary && !it.isTemporaryFile) {
                        message.id = MessageViewType.TEMPORARY.get()
                    }
                    if (it.isTemporary && it.isTemporaryFile) {
                        message.id = MessageViewType.TEMPORARY_FILE.get()
                    }
                    messagesList.add(message)
                }

                // The whole list is replaced at once, so observers always get the complete thread
                // rather than a change set.
                messages.value = messagesList

            } catch (t: Exception) {

            }
        }
    }

    fun getThreadId(): Long {
        return threadId
    }

    /**
     * Compares messageId with the id of the last item in the most recently loaded list. With a
     * last id of 120, messageId 120 or 150 returns true and 100 returns false. A null or empty
     * list returns false. Rows written since the last reload finished are not considered.
     */
    fun checkBrokenId(messageId: Long): Boolean {
        messages.value?.let {
            if (it.isNotEmpty() && it[it.size - 1].id <= messageId) {
                logDebug("it is broken id!!!")
                return true
            }
        }
        return false
    }

    /**
     * Calls made after a non-zero id is set are ignored. Setting messages to null before the
     * reload lets observers see the old thread's list go away before the new rows arrive.
     */
    fun setThreadId(threadId: Long) {
        if (this.threadId == 0L) {
            this.threadId = threadId
            messages.value = null
            setMessagesFromCache()
        }
    }

    /**
     * Inserts one unread-title marker whose time is the anchor message's time plus 1. Nothing is
     * written if messageId is null, if the thread already has a marker, or if the anchor message
     * is not cached for this thread.
     */
    fun addNewMessageTag(messageId: Long?) {

        logDebug("add new message tag")

        messageId?.let {
            coroutineScope.launch {
                try {

                    val newMessageTagCount = chatMessageCacheDao.newMessageTagCount(threadId)
                    // This check keeps the thread at no more than one marker.
                    if (newMessageTagCount != 0L) return@launch

                    val preMessage = chatMessageCacheDao.findByMessageId(threadId, it) ?: return@launch

                    val messageVO = MessageVO()
                    messageVO.id = MessageViewType.UNREAD_MESSAGE_TITLE.get()
                    messageVO.time = preMessage.time + 1
                    val participant = Participant()
                    // The marker's participant is a fresh Participant with coreUserId 0, so the
                    // decoded message never has a null participant.
                    participant.coreUserId = 0
                    messageVO.participant = participant

                    val chatMessageCache = ChatMessageCache(
                        messageId = messageVO.id,
                        threadId = threadId,
                        time = messageVO.time,
                        isNewMessageTag = true,
                        isTemporary = false,
                        isTemporaryFile = false,
                        messageJson = gson.toJson(messageVO)
                    )
                    chatMessageCacheDao.insert(chatMessageCache)
                    setMessagesFromCache()

                } catch (t: Exception) {

                }
            }
        }
    }

    /**
     * Deletes the thread's marker rows but does not reload. The published list keeps showing the
     * marker until some other method calls setMessagesFromCache.
     */
    fun removeNewMessageTag() {
        coroutineScope.launch {
            try {

                chatMessageCacheDao.deleteNewMessageTag(threadId)


            } catch (t: Exception) {

            }
        }
    }

    /**
     * Stores a confirmed message for the current thread and reloads. A null message does nothing.
     */
    fun addItem(message: MessageVO?) {
        logDebug("add item")
        message?.let {
            coroutineScope.launch {
                try {

                    // remove the temporary copies of this message before caching the real one
                    chatMessageCacheDao.deleteTemporaryMessageByMessage(threadId, "\"${message.message}\"")

                    // Every temporary-file row of the thread is removed, whatever file this
                    // message carries.
                    chatMessageCacheDao.deleteTemporaryFileMessage(threadId)

                    // Unlike addList, this does not copy reaction fields from any row already
                    // stored under this message id.
                    val chatMessageCache = ChatMessageCache(
                        messageId = message.id,
                        threadId = threadId,
                        time = message.time,
                        isNewMessageTag = false,
                        isTemporary = false,
                        isTemporaryFile = false,
                        messageJson = gson.toJson(message)
                    )
                    chatMessageCacheDao.insert(chatMessageCache)
                    setMessagesFromCache()

                } catch (t: Exception) {

                }
            }
        }
    }

    /**
     * Caches a page of messages for the threadId argument, which can differ from the field. For
     * each message it reads the existing row and copies its userReactionId, userReaction and
     * reactionsCount into the new entity. These reads happen before the clearCache delete, so
     * reactions survive even when the thread is wiped first.
     */
    fun addList(threadId: Long, listToCache: ArrayList<MessageVO>, clearCache: Boolean) {

        logDebug("threadId: $threadId, add list, size: ${listToCache.size}", true)

        coroutineScope.launch {
            try {

                val messageEntityList = arrayListOf<ChatMessageCache>()
                listToCache.forEach {
                    // This is one DAO read per message, so a 50-message page costs 50 lookups
                    // before the insert.
                    val oldReactionData = chatMessageCacheDao.findByMessageId(threadId, it.id)

                    messageEntityList.add(
                        ChatMessageCache(
                            messageId = it.id,
                            threadId = threadId,
                            time = it.time,
                            isNewMessageTag = false,
                            isTemporary = false,
                            isTemporaryFile = false,
                            messageJson = gson.toJson(it),
                            userReactionId = oldReactionData?.userReactionId,
                            userReaction = oldReactionData?.userReaction,
                            reactionsCount = oldReactionData?.reactionsCount
                        )
                    )
                }

                if (clearCache) {
                    chatMessageCacheDao.deleteAllByThreadId(threadId)
                }

                // An empty page skips the insert but still reloads. With clearCache set, that
                // reload shows an emptied thread.
                if (messageEntityList.size > 0) {
                    chatMessageCacheDao.insertList(messageEntityList)
                }

                // The reload uses the threadId field, not the threadId argument of this method.
                setMessagesFromCache()

            } catch (t: Exception) {

            }
        }
    }

    /**
     * If the delete throws, the method returns before reloading.
     */
    fun clearTemporaryMessages() {
        coroutineScope.launch {
            try {
                chatMessageCacheDao.deleteTemporaryMessages(threadId)
            } catch (t: Exception) {
                return@launch
            }
            setMessagesFromCache()
        }
    }

    /**
     * Writes one local placeholder row for an outgoing message into the given thread. The row gets
     * a view-type id, the current time, the trimmed text and a participant with coreUserId 0. It
     * first deletes the thread's existing temporary rows, so a new placeholder replaces the
     * previous one.
     */
    fun addTemporaryMessage(
        threadId: Long,
        messageType: Int,
        message: String?,
        metadata: JSONObject?,
        hasReplyInfo: Boolean,
        isFile: Boolean,
        tag: String?
    ) {

        logDebug("add temporary message")

        coroutineScope.launch {

            val messageVO = MessageVO()

            try {

                messageVO.id =
                    if (isFile) MessageViewType.TEMPORARY_FILE.get() else MessageViewType.TEMPORARY.get()
                messageVO.messageType = messageType
                messageVO.message = message?.trim()
                // Gson serialises a null metadata as the JSON text null.
                messageVO.metadata = gson.toJson(metadata)
                messageVO.time = Calendar.getInstance().timeInMillis
                val participant = Participant()
                participant.coreUserId = 0
                messageVO.participant = participant
                // The ReplyInfoVO is left empty; it only marks the placeholder as a reply.
                if (hasReplyInfo) {
                    messageVO.replyInfoVO = ReplyInfoVO()
                }

                chatMessageCacheDao.deleteTemporaryMessages(threadId)
                chatMessageCacheDao.insert(
                    ChatMessageCache(
                        messageId = messageVO.id,
                        threadId = threadId,
                        time = messageVO.time,
                        isNewMessageTag = false,
                        isTemporary = true,
                        isTemporaryFile = isFile,
                        tag = tag,
                        messageJson = gson.toJson(messageVO)
                    )
                )

            } catch (t: Exception) {
                return@launch
            }
            setMessagesFromCache()
        }
    }

    /**
     * Adds one vote to a cached message. For a self reaction it also records the user's reaction
     * and reactionId. Example: "1:2,3:1" plus reaction 3 becomes "1:2,3:2", and plus reaction 5
     * becomes "1:2,3:1,5:1". Nothing happens if the message is not cached.
     */
    fun addReaction(messageId: Long, reaction: Int, reactionId: Long?, isSelfReaction: Boolean) {
        coroutineScope.launch {
            try {

                val messageEntity = chatMessageCacheDao.findByMessageId(threadId, messageId)
                messageEntity?.let {
                    if (isSelfReaction) {
                        it.userReaction = reaction
                        it.userReactionId = reactionId
                    }
                    val reactionCountsList = addReactionToCountList(it.reactionsCount, reaction)
                    var updateText = ""
                    // An empty stored text splits into a single empty element. This check keeps a
                    // leading comma out, so "" plus reaction 5 is saved as "5:1".
                    reactionCountsList.forEachIndexed { index, s ->
                        if ((index != 0) && (updateText.isNotEmpty())) {
                            updateText += ","
                        }
                        updateText += s
                    }

                    it.reactionsCount = updateText
                    chatMessageCacheDao.update(it)
                    setMessagesFromCache()
                }
            } catch (t: Exception) {

            }
        }
    }

    /**
     * Rebuilds the reaction state of each listed message from a server summary. The user's
     * reaction and its id are overwritten; when the item has no userReaction, they become null.
     * The counts text is rebuilt from the non-null reactionCountVO entries, e.g. two entries give
     * "1:4,2:1". It reloads once after the loop rather than after each message. A null list only
     * reloads, and a null item looks up message id 0.
     */
    fun addReactions(list: List<ReactionCount?>?) {
        coroutineScope.launch {

            val size = list?.size ?: 0
            for (i in 0 until size) {
                val item = list?.get(i)
                val messageEntity = chatMessageCacheDao.findByMessageId(threadId, item?.messageId ?: 0)
                messageEntity?.let {
                    it.userReaction = item?.userReaction?.reaction
                    it.userReactionId = item?.userReaction?.id

                    var updateText = ""
                    val subSize = item?.reactionCountVO?.size ?: 0
                    for (j in 0 until subSize) {
                        val subItem = item?.reactionCountVO?.get(j)
                        if (subItem != null) {
                            if (updateText.isNotEmpty()) updateText += ","
                            updateText += "${subItem.reaction}:${subItem.count}"
                        }
                    }
                    it.reactionsCount = updateText
                    chatMessageCacheDao.update(it)
                }
            }
            setMessagesFromCache()
        }
    }

    /**
     * Moves one vote from oldReaction to newReaction. A self reaction updates the stored reaction
     * but leaves userReactionId as it was. Example: "1:2,3:1" with old 1 and new 3 becomes
     * "1:1,3:2". With new 4 it becomes "1:1,3:1,4:1".
     */
    fun replaceReaction(messageId: Long, oldReaction: Int, newReaction: Int, isSelfReaction: Boolean) {
        coroutineScope.launch {
            try {

                val messageEntity = chatMessageCacheDao.findByMessageId(threadId, messageId)
                messageEntity?.let {
                    if (isSelfReaction) {
                        it.userReaction = newReaction
                    }
                    val newReactionCountsList =
                        replaceReactionInList(
                            it.reactionsCount,
                            newReaction,
                            oldReaction
                        )
                    var updateText = ""
                    newReactionCountsList.forEachIndexed { index, s ->
                        if ((index != 0) && (updateText.isNotEmpty())) {
                            updateText += ","
                        }
                        updateText += s
                    }
                    it.reactionsCount = updateText
                    chatMessageCacheDao.update(it)
                    setMessagesFromCache()
                }
            } catch (t: Exception) {

            }
        }
    }

    /**
     * A self reaction clears both stored user fields. The count is decremented but the entry is
     * kept, so "3:1" minus reaction 3 becomes "3:0". A reaction with no entry leaves the text
     * unchanged.
     */
    fun removeReaction(messageId: Long, reaction: Int, isSelfReaction: Boolean) {
        coroutineScope.launch {
            try {

                val messageEntity = chatMessageCacheDao.findByMessageId(threadId, messageId)
                messageEntity?.let {
                    if (isSelfReaction) {
                        it.userReaction = null
                        it.userReactionId = null
                    }
                    val newReactionCountsList =
                        decrementReactionCount(
                            it.reactionsCount,
                            reaction
                        )
                    var updateText = ""
                    newReactionCountsList.forEachIndexed { index, s ->
                        if ((index != 0) && (updateText.isNotEmpty())) {
                            updateText += ","
                        }
                        updateText += s
                    }
                    it.reactionsCount = updateText
                    chatMessageCacheDao.update(it)
                    setMessagesFromCache()
                }
            } catch (t: Exception) {

            }
        }
    }

    /**
     * Observers receive the list after each reload completes.
     */
    fun getMessages(): MutableLiveData<ArrayList<MessageVO>> {
        return messages
    }

    // entries are stored as "reaction:count", separated by commas
    private fun addReactionToCountList(countStr: String?, reaction: Int): ArrayList<String> {
        // A null text means no entries. Any other text, including an empty one, is split on
        // commas.
        val countList: ArrayList<String> = if (countStr == null) {
            arrayListOf()
        } else {
            ArrayList(countStr.split(","))
        }
        var find = false
        countList.forEachIndexed { index, value ->
            val values = value.split(":")
            // Entries without exactly one colon are left as they are. A non-numeric part makes
            // toInt throw, and the caller's try block catches that.
            if (values.size == 2) {
                val currentReaction = values[0].toInt()
                if (currentReaction == reaction) {
                    find = true
                    val num = values[1].toInt()
                    countList[index] = "$reaction:${num + 1}"
                }
            }
        }
        // A reaction with no entry yet is appended at the end with a count of 1.
        if (!find) {
            countList.add("$reaction:1")
        }
        return countList
    }

    /**
     * Lowers the count of the matching entry by one. No entry is ever removed or added, so counts
     * at zero stay in the text.
     */
    private fun decrementReactionCount(countStr: String?, reaction: Int): ArrayList<String> {
        val countList: ArrayList<String> = if (countStr == null) {
            arrayListOf()
        } else {
            ArrayList(countStr.split(","))
        }

        countList.forEachIndexed { index, value ->
            val values = value.split(":")
            if (values.size == 2) {
                val currentReaction = values[0].toInt()
                if (currentReaction == reaction) {
                    val num = values[1].toInt()
                    countList[index] = "$reaction:${num - 1}"
                }
            }
        }
        return countList
    }

    /**
     * Each entry is split once, and both checks read that original split. When the two reactions
     * differ, an entry is changed by at most one of the checks.
     */
    private fun replaceReactionInList(
        countStr: String?,
        newReaction: Int,
        oldReaction: Int
    ): ArrayList<String> {
        val countList: ArrayList<String> = if (countStr == null) {
            arrayListOf()
        } else {
            ArrayList(countStr.split(","))
        }
        var increment = false
        countList.forEachIndexed { index, value ->
            val values = value.split(":")
            if (values.size == 2) {
                val currentReaction = values[0].toInt()
                if (currentReaction == newReaction) {
                    increment = true
                    val num = values[1].toInt()
                    countList[index] = "$newReaction:${num + 1}"
                }
            }
            if (values.size == 2) {
                val currentReaction = values[0].toInt()
                if (currentReaction == oldReaction) {
                    val num = values[1].toInt()
                    countList[index] = "$oldReaction:${num - 1}"
                }
            }
        }
        // If newReaction had no entry, it is appended with count 1, while oldReaction is still
        // decremented.
        if (!increment) {
            countList.add("$newReaction:1")
        }
        return countList
    }

    /**
     * The delete is keyed by message id alone, with no thread id passed. A failed delete skips the
     * reload.
     */
    fun deleteMessage(messageId: Long) {

        logDebug("make message deleted")

        coroutineScope.launch {
            try {
                chatMessageCacheDao.deleteByMessageId(messageId)

            } catch (t: Exception) {
                return@launch
            }
            setMessagesFromCache()
        }
    }

    /**
     * Sets isEdited on the caller's MessageVO itself and stores its JSON in the existing row. The
     * row's reaction columns are kept. Nothing happens if the message is not cached for this
     * thread.
     */
    fun makeMessageEdited(message: MessageVO?) {
        message?.let {
            coroutineScope.launch {
                try {
                    val messageEntity =
                        chatMessageCacheDao.findByMessageId(threadId, message.id)
                    messageEntity?.let { entity ->
                        message.isEdited = true
                        entity.messageJson = gson.toJson(message)
                        chatMessageCacheDao.update(entity)
                        setMessagesFromCache()
                    }


                } catch (t: Exception) {

                }
            }
        }
    }

    /**
     * Decodes each row that findOlderMessagesByMessageId returns for messageId, sets isDelivered,
     * re-encodes it, and writes them all in one updateList call. A null result skips both the
     * update and the reload.
     */
    fun delivered(messageId: Long) {
        coroutineScope.launch {

            try {

                val messagesListToMark =
                    chatMessageCacheDao.findOlderMessagesByMessageId(threadId, messageId)
                messagesListToMark?.let {
                    val list = ArrayList(it)
                    list.forEachIndexed { index, messageEntity ->
                        val message = messageEntity.get(gson)
                        message.isDelivered = true
                        messageEntity.messageJson = gson.toJson(message)
                        list[index] = messageEntity
                    }
                    chatMessageCacheDao.updateList(list)
                    setMessagesFromCache()
                }

            } catch (t: Exception) {

            }
        }
    }

    /**
     * Same flow as delivered, but it sets isSeen. It does not set isDelivered, so the two flags
     * change independently.
     */
    fun seen(messageId: Long) {
        coroutineScope.launch {

            try {
                val messagesListToMark =
                    chatMessageCacheDao.findOlderMessagesByMessageId(threadId, messageId)
                messagesListToMark?.let {
                    val list = ArrayList(it)
                    list.forEachIndexed { index, messageEntity ->
                        val message = messageEntity.get(gson)
                        message.isSeen = true
                        messageEntity.messageJson = gson.toJson(message)
                        list[index] = messageEntity
                    }
                    chatMessageCacheDao.updateList(list)
                    setMessagesFromCache()
                }
            } catch (t: Exception) {

            }
        }
    }

}
