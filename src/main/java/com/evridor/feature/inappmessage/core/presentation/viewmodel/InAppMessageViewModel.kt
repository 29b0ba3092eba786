/*
 * Keeps a list of in-app messages in a state flow, loaded from a JSON string in preferences when
 * the view model is created and written back after each change. update adds server messages that
 * no held message matches on both layout and events. getByEvent returns the first held message
 * that lists an event code name, has not yet recorded that event as seen, and whose layout dates
 * include the current time. seen records the event on the matching message and persists the list.
 * The preference key for reading and writing is built at runtime by decodeString in the companion
 * object.
 */
package com.evridor.feature.inappmessage.core.presentation.viewmodel

import com.evridor.core.common.util.PreferenceUtil
import com.evridor.core.common.util.getCurrentTimeStamp
import com.evridor.core.common.util.getTimeStamp
import com.evridor.core.data.model.InAppMessageModel
import com.google.gson.reflect.TypeToken
import java.io.StringReader
import java.lang.reflect.Method
import java.lang.reflect.Type
import app.fetch.BaseViewModel
import app.fetch.CountHolder as IndexHolder
import javax.inject.Inject
import com.google.gson.Gson
import dagger.hilt.android.lifecycle.HiltViewModel
import app.fetch.ReflectionCache
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * An ArrayList rather than a read-only List, because update and seen change the held list in
 * place.
 */
private typealias MessagesList = ArrayList<InAppMessageModel>

@HiltViewModel
class InAppMessageViewModel @Inject constructor() :
    BaseViewModel() {

    data class ScreenState(val messages: MessagesList = arrayListOf())

    // The messages list inside this state is the working cache: update appends to it and seen
    // replaces its elements.
    val state = MutableStateFlow(ScreenState())

    init {
        log("init")
        /**
         * Falls back to an empty list when nothing can be read or parsed, so the state always
         * starts with a non-null list.
         */
        val messages: MessagesList = getCurrentCachedList()

        state.value = state.value.copy(messages)

        logList("init list", messages)


        log("---------------------------------------")
    }

    fun update(response: MessagesList) {
        log("server result success, compare and update list...")
        log("---------------------------------------")

        logList("server result", response)
        log("---------------------------------------")

        val list: MessagesList = state.value.messages

        logList("cache", list)

        log("---------------------------------------")
        log("comparing lists...")

        // Two messages count as the same only when layout and events are both equal, so a known
        // layout with different events is treated as new. Example: the cache holds A (layout L,
        // events E) and the response holds A and B, so uniqueList is [B].
        val uniqueList: List<InAppMessageModel> =
            response.filter { newMessage ->
                list.none { newMessage.layout == it.layout && newMessage.events == it.events }
            }

        log("---------------------------------------")
        if (uniqueList.isNotEmpty()) {
            log("new messages available!")
            logList("new messages", MessagesList(uniqueList))
            // Appends to the very list held in state, then reassigns the state and saves the whole
            // list, not only the new entries.
            list.addAll(uniqueList)
            state.value = state.value.copy(list)
            saveResponse(list)
            logList("cache after update", list)
        } else log("no new messages available")
    }

    fun getByEvent(event: String): InAppMessageModel? {
        log("get message by event: $event")

        // Scans in list order and returns the first match. Messages with null events are skipped,
        // and null seenEvents counts as not seen.
        state.value.messages.forEach { message ->
            val isExist: Boolean? = message.events?.map {
                it.codeName
            }?.contains(event)

            // isExist is null when the message has no events, which the null check treats the same
            // as false.
            if (isExist != null && isExist) {
                val isSeenAlready: Boolean =
                    message.seenEvents?.contains(event) ?: false

                // A message already seen for this event, or outside its layout's start and
                // expiration dates, is passed over and the scan continues.
                if (!isSeenAlready && isCurrentDateInRange(
                        startDate = message.getLayout()?.startDate,
                        endDate = message.getLayout()?.expirationDate
                    )
                ) {
                    log("message for event $event exist, $message")
                    log("---------------------------------------")

                    return message
                }
            }
        }

        log("no message for event $event")
        log("---------------------------------------")

        return null
    }

    fun seen(event: String, message: InAppMessageModel) {
        log("check seen item : $event, $message")

        // Matches items by events and layout, the same test update uses for duplicates.
        state.value.messages.forEachIndexed { index, item ->
            if (item.events == message.events && item.layout == message.layout) {
                // When the item already has a seenEvents list, the event is added to that same
                // list, and the copy below carries it.
                val seenEvents: ArrayList<String> =
                    item.seenEvents ?: arrayListOf()

                if (!seenEvents.contains(event)) {
                    log("new seen item added: $event, $message")

                    seenEvents.add(event)

                    // Replaces the element at its index with a copy holding the updated
                    // seenEvents, then saves the list.
                    state.value.messages[index] =
                        item.copy(seenEvents = seenEvents)

                    state.value = state.value.copy(state.value.messages)

                    saveResponse(state.value.messages)

                    logList("list after seen", state.value.messages)

                    log("---------------------------------------")

                    // Stops after the first item that gains the event. If every matching item
                    // already has it, nothing is saved.
                    return
                }
            }
        }

        log("no need to seen")
        log("---------------------------------------")
    }

    // A timestamp of 0 from getTimeStamp is treated as a missing bound, and the bounds are
    // inclusive. Example: start 0, end 1000, now 900 gives true; now 1100 gives false; both 0
    // gives true.
    private fun isCurrentDateInRange(
        startDate: String?,
        endDate: String?,
    ): Boolean {
        val startTimestamp: Long = getTimeStamp(startDate)
        val endTimestamp: Long = getTimeStamp(endDate)
        val currentCalendarTimestamp: Long = getCurrentTimeStamp()

        return if (startTimestamp != 0L || endTimestamp != 0L) {
            if (startTimestamp == 0L) currentCalendarTimestamp <= endTimestamp
            else if (endTimestamp == 0L) currentCalendarTimestamp >= startTimestamp
            else {
                currentCalendarTimestamp in startTimestamp..endTimestamp
            }
        } else true
    }

    // Parses the stored JSON into an ArrayList of InAppMessageModel, using a TypeToken so the
    // element type is kept. A null string or a null parse result makes !! throw, and the catch
    // turns that, or any parse error, into an empty list.
    private fun getCurrentCachedList(): MessagesList {
        val listType: Type = object : TypeToken<MessagesList>() {}.type
        val json: String? = PreferenceUtil.getStringValue(
            decodeString(true, byteArrayOf(), intArrayOf()),
            "[]"
        )
        return try {
            val converter = Gson()
            val cached: MessagesList? =
                if (json != null) converter.fromJson(StringReader(json), listType) else null
            cached!!
        } catch (e: Exception) {
            arrayListOf()
        }
    }

    // Serializes with the list's runtime class and stores it under the same decoded key that
    // getCurrentCachedList reads. A null list is ignored.
    private fun saveResponse(list: MessagesList?) {
        if (list == null) return

        val json: String = Gson().toJson(list, list.javaClass)
        PreferenceUtil.setStringValue(decodeString(true, byteArrayOf(), intArrayOf()), json)
    }

    // Logging is disabled; messages are discarded.
    override fun log(message: String, withError: Boolean) {
    }

    private fun logList(title: String, list: MessagesList) {
    }

    companion object {
        /**
         * Supplies the byte steps that buildName adds from its second byte on.
         */
        private val seedBytes: ByteArray = byteArrayOf()
        /**
         * Only the low three bits, SEED and 7, are used, as the base byte when the first method
         * lookup has to be resolved.
         */
        private const val SEED: Int = 209
        /**
         * The source table that decodeString maps character by character and then slices.
         */
        private val alphabet: CharArray? = charArrayOf()

        /** Rebuilds an encoded string from [alphabet] using the given flags and parameters. */
        private fun decodeString(reverse: Boolean, flags: ByteArray?, params: IntArray): String {
            // One holder whose index field serves as the counter for all three loops below.
            val cursor = IndexHolder()
            // params needs at least four entries: the start in the table, the count of characters,
            // the value subtracted from each, and the rotation.
            val offset = params[0]
            val length = params[1]
            val shift = params[2]
            val rotation = params[3]

            var table: CharArray? = alphabet
            // Each table character is passed through a static method found in ReflectionCache by
            // an integer key, or resolved when find returns null, and its Char result is stored.
            if (table != null) {
                val mapped = CharArray(table.size)
                for (index in table.indices) {
                    val current = table[index]
                    mapped[index] = unwrapped {
                        val method = ReflectionCache.find(-1267127422) ?: run {
                            val seedByte = (SEED and 7).toByte()
                            val nextByte = (seedByte - 1).toByte()
                            ReflectionCache.resolve(
                                5, '\u0000', 592, -640070885, false,
                                buildName(seedByte, nextByte.toInt(), nextByte.toInt()),
                                arrayOf<Class<*>?>(Int::class.javaPrimitiveType)
                            )
                        }
                        (method as Method).invoke(null, current.code) as Char
                    }
                }
                table = mapped
            }

            var chars = CharArray(length)
            // Takes length characters starting at offset, so offset plus length must fit within
            // the table.
            System.arraycopy(table, offset, chars, 0, length)

            if (flags != null) {
                val decoded = CharArray(length)
                cursor.index = 0
                var previous = '\u0000'
                while (cursor.index < length) {
                    val position = cursor.index
                    val current = chars[cursor.index]
                    if (flags[cursor.index] == 1.toByte()) {
                        decoded[position] = unwrapped {
                            val method = ReflectionCache.find(-1663119933)
                                ?: ReflectionCache.resolve(
                                    5, '\u0000', 58, -243356326, false, "",
                                    arrayOf<Class<*>?>(Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                )
                            (method as Method).invoke(null, current.code, previous.code) as Char
                        }
                    } else {
                        decoded[position] = unwrapped {
                            val method = ReflectionCache.find(1105565344)
                                ?: ReflectionCache.resolve(
                                    5, '\u0000', 592, 742782521, false,
                                    buildName(0, 0, 0),
                                    arrayOf<Class<*>?>(Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                )
                            (method as Method).invoke(null, current.code, previous.code) as Char
                        }
                    }
                    // Taken before the cursor moves, so the next position chains on this decoded
                    // character.
                    previous = decoded[cursor.index]
                    // Advances the cursor.
                    unwrapped {
                        val method = ReflectionCache.find(418336010)
                            ?: ReflectionCache.resolve(
                                5, '\u0000', 143, 1968123283, false, "",
                                arrayOf<Class<*>?>(Any::class.java, Any::class.java)
                            )
                        (method as Method).invoke(null, cursor, cursor)
                    }
                }
                chars = decoded
            }

            // Rotates left by rotation places. Example: length 5, rotation 2, "abcde" becomes
            // "cdeab", since copy[0..1] moves to positions 3 and 4 and copy[2..4] moves to 0
            // through 2. rotation must not exceed length.
            if (rotation > 0) {
                val copy = CharArray(length)
                System.arraycopy(chars, 0, copy, 0, length)
                val split = length - rotation
                System.arraycopy(copy, 0, chars, split, rotation)
                System.arraycopy(copy, rotation, chars, 0, split)
            }

            if (reverse) {
                val reversed = CharArray(length)
                cursor.index = 0
                while (cursor.index < length) {
                    reversed[cursor.index] = chars[length - cursor.index - 1]
                    cursor.index++
                }
                chars = reversed
            }

            // Subtracts params[2], which is the same value as shift, from every character code.
            // Example: shift 3 turns 'd' into 'a'.
            if (shift > 0) {
                cursor.index = 0
                while (cursor.index < length) {
                    chars[cursor.index] = chars[cursor.index] - params[2]
                    cursor.index++
                }
            }

            return String(chars)
        }

        /**
         * Builds size = 1 - 2 * lengthStep bytes. The first byte is base * 3 + 112, and each later
         * byte adds seedBytes[index], with index starting at 4 - 4 * offsetStep. With lengthStep 0
         * the result has one byte, and the loop returns before reading seedBytes. Each byte
         * becomes a character through and 0xff.
         */
        private fun buildName(base: Byte, offsetStep: Int, lengthStep: Int): String {
            var index = 4 - offsetStep * 4
            var value = base * 3 + 112
            val source = seedBytes
            val size = 1 - lengthStep * 2
            val result = ByteArray(size)
            var position = 0
            while (true) {
                val nextPosition = position + 1
                result[position] = value.toByte()
                if (nextPosition == size) {
                    return String(CharArray(size) { (result[it].toInt() and 0xff).toChar() })
                }
                value += source[index]
                index++
                position = nextPosition
            }
        }

        /**
         * Reflective invoke wraps exceptions thrown by the target method. Rethrowing the cause
         * lets callers see the original exception; one without a cause is rethrown as it is.
         */
        private inline fun <T> unwrapped(block: () -> T): T =
            try {
                block()
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
    }
}
