/*
 * Decides when to ask the user for an in-app rating, based on client configuration, stored
 * preference flags and a counter of app opens. prepare() first checks the configuration flag. It
 * then either schedules a delayed server query whose answer is saved as boolean preferences, or
 * reads those preferences and schedules either a counter increment or a posted
 * ShowRatingDialogEvent. Each preference key is built at runtime by one of three companion
 * decoders, which write the string into out[0] and call helper methods looked up through
 * MethodCache and invoked by reflection. Every delayed step is assigned to the single timer field,
 * which clear() cancels.
 */
package com.evridor.feature.inapprating.common.presentation

import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.SystemClock
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.Gravity
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.evridor.core.common.util.AppEvent
import com.evridor.core.common.util.PreferenceUtil
import com.evridor.core.data.model.Configuration
import com.evridor.core.presentation.viewmodel.ClientConfigurationViewModel
import com.evridor.feature.inapprating.common.data.api.RatingApi
import java.lang.reflect.Method
import java.util.Timer
import java.util.TimerTask
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import app.fetch.BaseViewModel
import app.fetch.BlockDecodeState
import app.fetch.CharDecodeState
import org.greenrobot.eventbus.EventBus
import javax.inject.Inject
import app.fetch.MethodCache
import app.fetch.NetworkExceptionHandler
import app.fetch.StreamDecodeState

/**
 * RatingApi is injected and used only by callGetRateApi(); the rest of the logic depends on
 * PreferenceUtil state and the configuration cache.
 */
class InAppRateViewModel @Inject constructor(val api: RatingApi) : BaseViewModel() {

    companion object {
        /**
         * Used twice in decodeChars: XORed with a fixed constant before prepare(), and passed
         * unchanged as the third argument of the per-character helper.
         */
        private const val CHAR_KEY_SEED = 2733927978718892096L
        /**
         * Byte deltas that methodName adds up to build a reflected method name.
         */
        private val charNameData = byteArrayOf()

        /**
         * Byte deltas read by counterMethodName, in the same way that charNameData feeds
         * methodName.
         */
        private val counterNameData = byteArrayOf()
        /**
         * Source for both key arrays in decodeInts; each entry is passed through a reflected
         * int-to-int helper before it is used.
         */
        private val counterKeyTable: IntArray? = intArrayOf()

        /**
         * These three constants are folded into every output char of decodeStream, each XORed with
         * the same 64-bit mask there.
         */
        private const val STREAM_SEED = 2664703582461619301L
        private const val STREAM_KEY = 1079372901
        private const val STREAM_CHAR = '\u5cae'
        /**
         * Byte deltas read by streamMethodName.
         */
        private val streamNameData = byteArrayOf()

        // Decodes an encoded preference key; the result is stored in out[0].
        private fun decodeChars(data: CharArray, offset: Int, out: Array<Any?>) {
            // The state object is passed to the reflected helpers, which read and update it in
            // place.
            val state = CharDecodeState()
            // The prepared array keeps a four-char prefix that feeds the mixing step; the decoded
            // text is written into the slots after it.
            val chars = CharDecodeState.prepare(CHAR_KEY_SEED xor 0x78222a986d35679eL, data, offset)
            // Starting at 4 means the prefix chars are never overwritten, so chars[position % 4]
            // always reads an original prefix char.
            state.position = 4
            while (state.position < chars.size) {
                // outputIndex is the zero-based position in the resulting string; for example,
                // position 9 gives outputIndex 5 and mixes with prefix char 1.
                state.outputIndex = state.position - 4
                val index = state.position
                // Each encrypted char is XORed with a prefix char before being widened to Long for
                // the helper call.
                val mixed = (chars[state.position].code xor chars[state.position % 4].code).toLong()
                val outputIndex = state.outputIndex.toLong()
                val seed = CHAR_KEY_SEED
                chars[index] = try {
                    // The method is fetched lazily: a cache miss loads it once, and later
                    // iterations reuse the cached Method.
                    var method = MethodCache.get(-364534230)
                    if (method == null) {
                        val elapsedRealtime = SystemClock.elapsedRealtime()
                        method = MethodCache.load(
                            (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1) + 4,
                            (TextUtils.lastIndexOf("", '0', 0) + 20268).toChar(),
                            Color.alpha(0) + 642,
                            -2014984525, false, methodName(0, 0, 0),
                            arrayOf<Class<*>>(java.lang.Long.TYPE, java.lang.Long.TYPE, java.lang.Long.TYPE)
                        )
                    }
                    (method as Method).invoke(null, mixed, outputIndex, seed) as Char
                } catch (e: Throwable) {
                    // Reflection wraps the helper's own exception, so the cause is rethrown to
                    // keep the original exception type.
                    throw e.cause ?: e
                }
                // The loop body never increments state.position itself, so the loop advances only
                // through this call's effect on state. Its return value is ignored.
                try {
                    var method = MethodCache.get(-41686649)
                    if (method == null) {
                        method = MethodCache.load(
                            5 - (ViewConfiguration.getLongPressTimeout() shr 16),
                            (-16711788 - Color.rgb(0, 0, 0)).toChar(),
                            321 - ExpandableListView.getPackedPositionGroup(0L),
                            -1876719330, false, methodName(0, 0, 1),
                            arrayOf<Class<*>>(Any::class.java, Any::class.java)
                        )
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // The four-char prefix is dropped, so the key is chars.size - 4 characters long.
            out[0] = String(chars, 4, chars.size - 4)
        }

        /**
         * Produces count * 4 + 1 bytes. The first byte is 122 - base * 54, and each later byte
         * adds the next delta from charNameData, starting at index 4 - start * 4. With count 0, as
         * in every call here, the loop returns after one byte and never reads the data.
         */
        private fun methodName(count: Int, start: Int, base: Int): String {
            val length = count * 4 + 1
            var index = 4 - start * 4
            val data = charNameData
            var value = 122 - base * 54
            val bytes = ByteArray(length)
            var position = 0
            while (true) {
                bytes[position] = value.toByte()
                if (++position == length) {
                    // The hibyte constructor with 0 maps each byte to a char whose high 8 bits are
                    // zero.
                    return java.lang.String(bytes, 0).toString()
                }
                val next = data[index]
                index++
                value += next
            }
        }

        // Decodes an encoded preference key; the result is stored in out[0].
        private fun decodeInts(data: IntArray, length: Int, out: Array<Any?>) {
            val state = BlockDecodeState()
            val block = CharArray(4)
            // Each input int becomes two output chars, so the buffer is twice data.size long.
            val chars = CharArray(data.size * 2)
            // The key table is mapped entry by entry through the reflected helper; the mapped copy
            // then replaces the local reference.
            var keys = counterKeyTable
            if (keys != null) {
                val size = keys.size
                val mapped = IntArray(size)
                var i = 0
                while (i < size) {
                    val key = keys[i]
                    mapped[i] = try {
                        var method = MethodCache.get(-1353223412)
                        if (method == null) {
                            method = MethodCache.load(
                                5 - Drawable.resolveOpacity(0, 0),
                                Gravity.getAbsoluteGravity(0, 0).toChar(),
                                ImageFormat.getBitsPerPixel(0) + 571,
                                -1023994987, false, counterMethodName(6, 0, 0),
                                arrayOf<Class<*>>(Integer.TYPE)
                            )
                        }
                        (method as Method).invoke(null, key) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    i++
                }
                keys = mapped
            }
            // keyCount fixes the schedule length. The round loop below reads indexes 0 through 17,
            // so at least 18 entries are needed.
            val keyCount = keys!!.size
            val schedule = IntArray(keyCount)
            // The table is mapped a second time into a separate array, and that array is what gets
            // copied into schedule.
            var scheduleKeys = counterKeyTable
            if (scheduleKeys != null) {
                val size = scheduleKeys.size
                val mapped = IntArray(size)
                var i = 0
                while (i < size) {
                    val key = scheduleKeys[i]
                    mapped[i] = try {
                        var method = MethodCache.get(-1353223412)
                        if (method == null) {
                            method = MethodCache.load(
                                5 - (ViewConfiguration.getWindowTouchSlop() shr 8),
                                TextUtils.getOffsetAfter("", 0).toChar(),
                                570 - (ViewConfiguration.getTapTimeout() shr 16),
                                -1023994987, false, counterMethodName(6, 0, 0),
                                arrayOf<Class<*>>(Integer.TYPE)
                            )
                        }
                        (method as Method).invoke(null, key) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    i++
                }
                scheduleKeys = mapped
            }
            System.arraycopy(scheduleKeys, 0, schedule, 0, keyCount)
            // Processing starts at position 2 because each block is XORed with the ints two slots
            // back; the first two ints therefore act only as a chaining value.
            state.position = 2
            while (state.position < data.size) {
                // Each int is split into its high and low 16-bit halves, and the halves are then
                // rejoined, so left and right carry the same bits as data[position] and
                // data[position + 1].
                block[0] = (data[state.position] shr 16).toChar()
                block[1] = data[state.position].toChar()
                block[2] = (data[state.position + 1] shr 16).toChar()
                block[3] = data[state.position + 1].toChar()
                state.left = (block[0].code shl 16) + block[1].code
                state.right = (block[2].code shl 16) + block[3].code
                // Sixteen Feistel-style rounds use schedule entries 17 down to 2. In each round,
                // left is XORed with a round key, mixed, and sent through a helper whose result
                // becomes the new right half.
                for (round in 17 downTo 2) {
                    state.left = state.left xor schedule[round]
                    val mixed = BlockDecodeState.mix(state.left)
                    val next = try {
                        var method = MethodCache.get(1476600118)
                        if (method == null) {
                            val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                            method = MethodCache.load(
                                (if (globalActionKeyTimeout < 0L) -1 else if (globalActionKeyTimeout == 0L) 0 else 1) + 4,
                                ((KeyEvent.getMaxKeyCode() shr 16) + 24834).toChar(),
                                KeyEvent.getModifierMetaStateMask().toByte() + 246,
                                899891631, false, counterMethodName(7, 0, 0),
                                arrayOf<Class<*>>(Any::class.java, Integer.TYPE, Any::class.java, Any::class.java)
                            )
                        }
                        (method as Method).invoke(null, state, mixed, state, state) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    state.left = state.right
                    state.right = next
                }
                // Undoes the final half swap from the last round, then whitens the halves with
                // schedule[1] and schedule[0].
                val swap = state.left
                state.left = state.right
                state.right = swap
                state.right = state.right xor schedule[1]
                state.left = state.left xor schedule[0]
                // Chaining step: the left half is XORed with the ciphertext int two positions
                // back, as in CBC mode.
                state.left = state.left xor data[state.position - 2]
                val right = state.right
                // The index for the right half's chaining value comes from a helper reading state,
                // not from a fixed offset.
                val keyIndex = try {
                    var method = MethodCache.get(1208913800)
                    if (method == null) {
                        method = MethodCache.load(
                            View.MeasureSpec.makeMeasureSpec(0, 0) + 5,
                            Color.blue(0).toChar(),
                            View.MeasureSpec.getSize(0) + 398,
                            632221457, false, counterMethodName(0, 0, 0),
                            arrayOf<Class<*>>(Any::class.java)
                        )
                    }
                    (method as Method).invoke(null, state) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                state.right = right xor data[keyIndex]
                // ushr keeps the sign bit out of the high char, and toChar() keeps the low 16
                // bits.
                block[0] = (state.left ushr 16).toChar()
                block[1] = state.left.toChar()
                block[2] = (state.right ushr 16).toChar()
                block[3] = state.right.toChar()
                // Output offset is (position - 2) * 2; for example, position 2 fills chars 0..3
                // and position 4 fills chars 4..7.
                chars[(state.position - 2) * 2] = block[0]
                chars[(state.position - 2) * 2 + 1] = block[1]
                chars[(state.position - 2) * 2 + 2] = block[2]
                chars[(state.position - 2) * 2 + 3] = block[3]
                state.position += 2
            }
            // Only the first length chars are returned, so any padding in the last block is
            // dropped; for example, length 3 keeps chars 0..2.
            out[0] = String(chars, 0, length)
        }

        /**
         * Buffer length is 1 - 2 * count, and the loop stops when position reaches -2 * count.
         * With count 0, as in every call here, it returns one byte equal to 114 - base without
         * reading the data.
         */
        private fun counterMethodName(base: Int, start: Int, count: Int): String {
            var value = 114 - base
            val doubled = count * 2
            var index = start * 3 + 4
            val data = counterNameData
            val bytes = ByteArray(1 - doubled)
            val last = 0 - doubled
            var position = 0
            while (true) {
                bytes[position] = value.toByte()
                val next = position + 1
                if (position == last) {
                    return java.lang.String(bytes, 0).toString()
                }
                val b = data[index]
                index++
                value += b
                position = next
            }
        }

        // Decodes an encoded preference key; the result is stored in out[0].
        private fun decodeStream(key: CharArray, data: CharArray, shift: Int, mask: Char, seed: CharArray, out: Array<Any?>) {
            // The seed and key arrays are copied first, so the caller's arrays are never modified
            // by the per-char updates below.
            val state = StreamDecodeState()
            val seedLength = seed.size
            val seedChars = CharArray(seedLength)
            val keyLength = key.size
            val keyChars = CharArray(keyLength)
            System.arraycopy(seed, 0, seedChars, 0, seedLength)
            System.arraycopy(key, 0, keyChars, 0, keyLength)
            // The mask changes only the first seed char, and the shift changes only key char 2.
            // These are per-call tweaks applied before the loop.
            seedChars[0] = (seedChars[0].code xor mask.code).toChar()
            keyChars[2] = (keyChars[2].code + shift.toChar().code).toChar()
            val dataLength = data.size
            val result = CharArray(dataLength)
            state.index = 0
            while (state.index < dataLength) {
                // first and second are index values taken from helpers that read state. first
                // selects a key slot; second selects both a seed slot and a key slot.
                val first = try {
                    var method = MethodCache.get(733157847)
                    if (method == null) {
                        val maxVolume = AudioTrack.getMaxVolume()
                        method = MethodCache.load(
                            (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) + 4,
                            Drawable.resolveOpacity(0, 0).toChar(),
                            168 - (ViewConfiguration.getScrollBarFadeDuration() shr 16),
                            1175681358, false, "",
                            arrayOf<Class<*>>(Any::class.java)
                        )
                    }
                    (method as Method).invoke(null, state) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val second = try {
                    var method = MethodCache.get(-1998393198)
                    if (method == null) {
                        method = MethodCache.load(
                            View.MeasureSpec.getMode(0) + 7,
                            (MotionEvent.axisFromString("") + 48298).toChar(),
                            KeyEvent.normalizeMetaState(0) + 39,
                            -448622581, false, "",
                            arrayOf<Class<*>>(Any::class.java)
                        )
                    }
                    (method as Method).invoke(null, state) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // Seed chars are chosen cyclically by index % 4 and scaled before being passed to
                // the helper along with the selected key char.
                val scaled = seedChars[state.index % 4].code * 32718
                val keyChar = keyChars[first]
                // Its return value is ignored. state.current is read below but never assigned in
                // this method, so it comes from helper calls on state.
                try {
                    var method = MethodCache.get(-1828556177)
                    if (method == null) {
                        val maxVolume = AudioTrack.getMaxVolume()
                        val threadTime = SystemClock.currentThreadTimeMillis()
                        method = MethodCache.load(
                            (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) + 6,
                            ((if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1) + 3182).toChar(),
                            AndroidCharacter.getMirror('0').code + 495,
                            -22932746, false, streamMethodName(-1, 1, 0),
                            arrayOf<Class<*>>(Any::class.java, Integer.TYPE, Integer.TYPE)
                        )
                    }
                    (method as Method).invoke(null, state, scaled, keyChar.code)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val scaledNext = seedChars[second].code * 32718
                // Reads the same key slot as keyChar; keyChars is not written between the two
                // reads.
                val nextKeyChar = keyChars[first]
                val decoded = try {
                    var method = MethodCache.get(311642925)
                    if (method == null) {
                        method = MethodCache.load(
                            KeyEvent.normalizeMetaState(0) + 5,
                            (KeyEvent.getMaxKeyCode() shr 16).toChar(),
                            398 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24),
                            2134059956, false, streamMethodName(-1, 0, 0),
                            arrayOf<Class<*>>(Integer.TYPE, Integer.TYPE)
                        )
                    }
                    (method as Method).invoke(null, scaledNext, nextKeyChar.code) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // The key and seed arrays are updated in place, so each output char depends on
                // every char decoded before it.
                keyChars[second] = decoded
                seedChars[second] = state.current
                // Only the data char and seedChars[second] change per iteration; the three
                // constant terms are the same for every char. The final toInt().toChar() keeps the
                // low 16 bits.
                result[state.index] = ((data[state.index].code xor seedChars[second].code).toLong()
                        xor (STREAM_SEED xor 0x24faedca4055ec65L)
                        xor (STREAM_KEY.toLong() xor 0x24faedca4055ec65L).toInt().toLong()
                        xor (STREAM_CHAR.code.toLong() xor 0x24faedca4055ec65L).toInt().toChar().code.toLong())
                    .toInt().toChar()
                state.index++
            }
            out[0] = String(result)
        }

        /**
         * Same byte-building scheme as the other name builders. position starts at -1 and index at
         * base + 4, and both are incremented before use. With count 0 the result is one byte equal
         * to 103 + 3 * start.
         */
        private fun streamMethodName(base: Int, start: Int, count: Int): String {
            var index = base + 4
            var value = start * 3 + 103
            val quadrupled = count * 4
            val data = streamNameData
            val bytes = ByteArray(1 - quadrupled)
            val last = 0 - quadrupled
            var position = -1
            while (true) {
                position++
                bytes[position] = value.toByte()
                if (position == last) {
                    return java.lang.String(bytes, 0).toString()
                }
                index++
                value += data[index]
            }
        }
    }

    /**
     * Holds the most recently scheduled Timer. Each start method assigns a new one, and stopTimer
     * cancels whichever was assigned last.
     */
    private var timer: Timer? = null

    /**
     * Once the stored open count reaches this value, checkStatus schedules the dialog event
     * instead of another increment.
     */
    private val openAppCountToShowInAppRate = 5
    /**
     * Delays in milliseconds: 15 s before the API call, 20 s before the counter increment, and 30
     * s before the dialog event.
     */
    private val getRateApiCallStartDelayMillis: Long = 15000
    private val inAppRateCounterTimeDelayMillis: Long = 20000
    private val showInAppRateDialogTimeDelayMillis: Long = 30000

    /**
     * Captured once when the view model is built; a later reassignment of the cache is not seen.
     */
    private val clientConfiguration: Configuration? =
        ClientConfigurationViewModel.configurationCache

    /**
     * Entry point. The API branch and the status branch exclude each other, so a run that calls
     * the API does not check the counter until a later prepare().
     */
    fun prepare() {
        log("prepare")
        if (isEnabled()) {
            log("rating is enabled")
            if (isGetRateApiCallNeeded()) {
                log("get rate api never called")
                callGetRateApi()
            } else {
                log("get rate api called before")
                checkStatus()
            }
        } else {
            log("rating is disabled")
        }
    }

    /**
     * A null configuration or a null inAppRatingConfig both count as disabled.
     */
    private fun isEnabled(): Boolean = clientConfiguration?.run {
            val inAppConfig = inAppRatingConfig ?: return false
            inAppConfig.enabled
    } ?: false

    private fun ratedBefore(): Boolean {
        val key = arrayOfNulls<Any>(1)
        decodeChars(charArrayOf(), TextUtils.getCapsMode("", 0, 0), key)
        return PreferenceUtil.getBooleanValue((key[0] as String).intern())
    }

    /**
     * Inverts the stored flag, so the API is needed until callGetRateApi stores true after a
     * non-null response.
     */
    private fun isGetRateApiCallNeeded(): Boolean {
        val key = arrayOfNulls<Any>(1)
        decodeChars(charArrayOf(), ViewConfiguration.getEdgeSlop() shr 16, key)
        return !PreferenceUtil.getBooleanValue((key[0] as String).intern())
    }

    private fun currentOpenAppCount(): Int {
        val key = arrayOfNulls<Any>(1)
        decodeChars(charArrayOf(), ViewConfiguration.getMinimumFlingVelocity() shr 16, key)
        // 0 is passed alongside the decoded key.
        return PreferenceUtil.getIntValue((key[0] as String).intern(), 0)
    }

    private fun log(message: String) {
        // Intentionally does nothing.
    }

    private fun checkStatus() {
        log("checking status...")
        if (!ratedBefore()) {
            log("user not rated before, checking app open count...")
            val currentOpenAppCount = currentOpenAppCount()
            val openAppCountToShowInAppRate = openAppCountToShowInAppRate
            if (currentOpenAppCount < openAppCountToShowInAppRate) {
                // The message template still evaluates, so currentOpenAppCount() runs again here
                // even though log discards the result.
                log("not reached $openAppCountToShowInAppRate times app open count, current count is ${currentOpenAppCount()}")
                // Example: a stored count of 4 is written back as 5 after 20 s, and the next
                // prepare() then reaches the dialog branch because 5 >= 5.
                startInAppRateCounterTimer(currentOpenAppCount())
            } else {
                log("reached $openAppCountToShowInAppRate times app open!")
                startShowInAppRateDialogTimer()
            }
        } else {
            log("user already rated or cancelled")
        }
    }

    /**
     * The value written is the count read at scheduling time plus one; it is not re-read when the
     * task runs, which happens on the Timer's background thread.
     */
    private fun startInAppRateCounterTimer(openAppCurrentCount: Int) {
        val timeDelay = inAppRateCounterTimeDelayMillis
        log("start timer: increase open app counter after $timeDelay millis")
        timer = Timer()
        timer!!.schedule(object : TimerTask() {
            override fun run() {
                log("increase open app counter: DONE")
                val key = arrayOfNulls<Any>(1)
                // Color.blue(0) returns 0, so the requested key length here is 3.
                decodeInts(intArrayOf(), 3 - Color.blue(0), key)
                PreferenceUtil.setIntValue((key[0] as String).intern(), openAppCurrentCount + 1)
            }
        }, timeDelay)
    }

    /**
     * The event is posted from the Timer thread; which thread the subscribers run on depends on
     * how they are registered with EventBus.
     */
    private fun startShowInAppRateDialogTimer() {
        val timeDelay = showInAppRateDialogTimeDelayMillis
        log("start timer: sending event to show in app rate dialog after $timeDelay millis")
        timer = Timer()
        timer!!.schedule(object : TimerTask() {
            override fun run() {
                log("sending show event: DONE")
                EventBus.getDefault()
                    .post(AppEvent.ShowRatingDialogEvent)
            }
        }, showInAppRateDialogTimeDelayMillis)
    }

    /**
     * After the delay, a new CoroutineScope is created inside the timer task, with the handler
     * from NetworkExceptionHandler. That scope is not stored anywhere.
     */
    private fun callGetRateApi() {
        val timeDelay = getRateApiCallStartDelayMillis
        log("start timer: call getRate api after $timeDelay millis")
        timer = Timer()
        timer!!.schedule(object : TimerTask() {
            override fun run() {
                CoroutineScope(NetworkExceptionHandler.create(null)).launch {
                    log("start calling")
                    val response = api.getRating()
                    log("call success")
                    if (response != null) {
                        response.userAlreadyRated
                            .let { log("call response: userAlreadyRated = $it") }

                        // The "called" flag is set for any non-null response, even when
                        // userAlreadyRated is null, so later prepare() calls use checkStatus
                        // instead of the API.
                        val calledKey = arrayOfNulls<Any>(1)
                        decodeStream(
                            charArrayOf(), charArrayOf(), KeyEvent.keyCodeFromString("") - 268194555,
                            KeyEvent.keyCodeFromString("").toChar(), charArrayOf(), calledKey
                        )
                        PreferenceUtil.setBooleanValue((calledKey[0] as String).intern(), true)
                        // The rated flag is written only when the server returns a value; a null
                        // field leaves the stored preference unchanged.
                        response.userAlreadyRated?.let {
                            val ratedKey = arrayOfNulls<Any>(1)
                            decodeStream(
                                charArrayOf(), charArrayOf(), KeyEvent.keyCodeFromString(""),
                                (ExpandableListView.getPackedPositionType(0L) + 15310).toChar(), charArrayOf(), ratedKey
                            )
                            PreferenceUtil.setBooleanValue((ratedKey[0] as String).intern(), it)
                        }
                    } else {
                        log("call response is null!")
                    }
                }
            }
        }, timeDelay)
    }

    /**
     * Cancelling stops pending tasks on that Timer; any failure is passed to log, which discards
     * it.
     */
    private fun stopTimer() {
        try {
            log("stop timer")
            timer?.cancel()
            timer = null
        } catch (e: Exception) {
            log("stop timer exception: ${e.message}")
        }
    }

    /**
     * Stores true under a decodeChars-derived key. Nothing here checks isEnabled() or touches the
     * timer.
     */
    fun disableInAppRating() {
        log("disable in app rating")
        val key = arrayOfNulls<Any>(1)
        decodeChars(charArrayOf(), TextUtils.indexOf("", "", 0, 0), key)
        PreferenceUtil.setBooleanValue((key[0] as String).intern(), true)
    }

    /**
     * Cancels only the pending timer task. A coroutine already launched by callGetRateApi runs in
     * its own unstored scope and is not cancelled here.
     */
    fun clear() {
        log("clear")
        stopTimer()
        log("-------------------------------------------------------------------------------")
    }
}
