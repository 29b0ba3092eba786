/*
 * Runs a two-argument function that checks and maintains a cached state, held in static fields
 * looked up through ReflectionCache, before it renders the smart-transfer starter content with its
 * captured flag and callback. invoke compares a stored stamp with a value returned by a reflected
 * method. On a match it copies the cached five-slot state; otherwise it rebuilds the state through
 * a reflected builder, writes it back and re-stamps it. The class, method and field names used in
 * reflection are built at run time by the companion's decoders: decodeCharTable maps input through
 * a character table and a derived key, while decodeName, decodeStringA and decodeStringC build
 * bytes from key arrays. The companion's counters and arrays are shared by every instance and are
 * updated without any lock.
 */
package com.evridor.feature.smarttransfer.common.presentation.transfer.starter

import android.content.Context
import android.content.ContextWrapper
import android.media.AudioTrack
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import android.widget.Toast
import androidx.compose.runtime.Composer
import app.fetch.IntPairHolder
import app.fetch.ReflectionCache
import app.fetch.StarterCallback
import kotlin.jvm.functions.Function2
import java.lang.reflect.Field
import java.lang.reflect.Method

/**
 * invoke expects o to be the Composer and o1 the Int for smartTransferStarterScreenContent;
 * otherwise the casts at the end throw ClassCastException. flag and action are forwarded
 * unchanged.
 */
class SmartTransferStarterScreenKtLambda10(val flag: Boolean, val action: StarterCallback) : Function2 {

    // Refreshes the cached state held in reflected fields, then delegates to the screen content.
    override fun invoke(o: Any?, o1: Any?): Any? {
        // Each reflected member is fetched from ReflectionCache by a fixed id and, on a miss,
        // resolved from extra arguments and a decoded name. Id 895416910 is resolved again in the
        // stale branch with the same constant 1493080791 and the same decodeStringA arguments, so
        // either path yields the same field.
        var storedField = ReflectionCache.lookup(895416910)
        if (storedField == null) {
            // seed, key and offset are built from platform calls on fixed inputs; for example
            // TextUtils.indexOf on an empty string returns -1.
            val seed = ExpandableListView.getPackedPositionChild(0L) + 6
            val key = (22772 - TextUtils.indexOf("", '0')).toChar()
            val actionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
            val offset = (if (actionKeyTimeout < 0L) -1 else if (actionKeyTimeout == 0L) 0 else 1) + 224
            // b and b1 are consecutive byte values derived from keyBytesA[1]. decodeStringA then
            // reads keyBytesA starting at index b + 5.
            val b = (keyBytesA!![1] + 1).toByte()
            val b1 = (b + 1).toByte()
            val name = arrayOfNulls<Any>(1)
            decodeStringA(b.toShort(), b1.toInt(), b1.toShort(), name)
            storedField = ReflectionCache.resolve(seed, key, offset, 1493080791, false, name[0] as String, null)
        }
        // getLong(null) reads a static long field. It holds the stamp written by the stale branch,
        // which is refreshedValue shr 12.
        val storedValue = (storedField as Field).getLong(null)
        val className = arrayOfNulls<Any>(1)
        decodeCharTable(null, 127 - KeyEvent.keyCodeFromString(""), null, byteArrayOf(), className)
        // The class name and method name both come from decodeCharTable with a shift of 127 plus a
        // platform result. The method is called with no arguments and no receiver, so it must be
        // static and return a Long.
        val valueClass = Class.forName(className[0] as String)
        val methodName = arrayOfNulls<Any>(1)
        decodeCharTable(null, 127 - View.MeasureSpec.getSize(0), null, byteArrayOf(), methodName)
        val currentValue = valueClass.getDeclaredMethod(methodName[0] as String).invoke(null) as Long
        // This field holds the full value read at the last rebuild; the check below uses only its
        // low 12 bits.
        var baseField = ReflectionCache.lookup(924969582)
        if (baseField == null) {
            val seed = 4 - TextUtils.lastIndexOf("", '0')
            val key = (View.MeasureSpec.makeMeasureSpec(0, 0) + 22773).toChar()
            val offset = (android.os.Process.myTid() shr 22) + 225
            val b = (keyBytesA!![1] + 1).toByte()
            val b1 = (b + 1).toByte()
            val name = arrayOfNulls<Any>(1)
            decodeStringA(b.toShort(), b1.toInt(), (b1.toInt() or 0x20).toByte().toShort(), name)
            baseField = ReflectionCache.resolve(seed, key, offset, 1518439159, false, name[0] as String, null)
        }
        val state: Array<Any?>
        // The check passes while currentValue stays within 4096 of the last rebuild. After a
        // rebuild with refreshedValue 0x5345, the stamp is 5 and the low bits are 0x345. A later
        // currentValue of 0x5FFF gives (0x5FFF - 0x345) shr 12 = 5 and matches, while 0x6345 gives
        // 6 and forces a rebuild.
        if (storedValue == (currentValue - (((baseField as Field).getLong(null) shl 52) ushr 52)) shr 12) {
            // Cached state is still valid: copy it and derive a new mixing value.
            var stateField = ReflectionCache.lookup(922199019)
            if (stateField == null) {
                val cpuTime = android.os.Process.getElapsedCpuTime()
                val seed = 6 - (if (cpuTime < 0L) -1 else if (cpuTime == 0L) 0 else 1)
                val zoomTimeout = ViewConfiguration.getZoomControlsTimeout()
                val key = ((if (zoomTimeout < 0L) -1 else if (zoomTimeout == 0L) 0 else 1) + 22772).toChar()
                val offset = (ViewConfiguration.getScrollBarFadeDuration() shr 16) + 225
                val b = (keyBytesA!![1] + 1).toByte()
                val b1 = (b + 1).toByte()
                val name = arrayOfNulls<Any>(1)
                decodeStringA(b.toShort(), b1.toInt(), (b1.toInt() or 0x1d).toByte().toShort(), name)
                stateField = ReflectionCache.resolve(seed, key, offset, 1532478322, false, name[0] as String, null)
            }
            // The cached array must have the layout built in this method: IntArray cells at 0, 3
            // and 4, a String array or null at 1, and an array or null at 2. Any other shape makes
            // the casts below throw.
            val cached = (stateField as Field).get(null) as Array<Any?>
            // Slots 0, 3 and 4 get fresh IntArray cells, so writes through state never touch the
            // cached cells. Slots 1 and 2 share the cached arrays by reference.
            state = arrayOfNulls<Any>(5)
            val firstSlot = IntArray(1)
            state[0] = firstSlot
            val lastSlot = IntArray(1)
            state[3] = lastSlot
            state[4] = IntArray(1)
            val firstValue = (cached[0] as IntArray)[0]
            val lastValue = (cached[3] as IntArray)[0]
            val names = cached[1] as Array<String>?
            val extras = cached[2] as Array<Any?>?
            firstSlot[0] = firstValue
            lastSlot[0] = lastValue
            state[1] = names
            state[2] = extras
            // Slot 4 of the cache is not copied. Instead, the new slot 4 gets a mixing value
            // derived from elapsedRealtime truncated to Int, so it differs between calls.
            val time = SystemClock.elapsedRealtime().toInt()
            val timeInv = time.inv()
            val masked = (0xEDFE5BFE.toInt() or timeInv).inv()
            val mixed = 1098150837 + ((0x1201A401 or time).inv() or (0x2F697F6B or timeInv).inv() or masked) * -516 +
                    ((time or 0xD297A495.toInt()).inv() or (0xFDFEDBFE.toInt() or timeInv).inv()) * 516 +
                    (0x2012401 or masked) * 516 + 643489327
            // The three shift-xor steps (left 13, unsigned right 17, left 5) form one round of a
            // 32-bit xorshift scrambler applied to the combined value.
            val shifted = (mixed shl 13) xor mixed
            val folded = shifted xor (shifted ushr 17)
            (state[4] as IntArray)[0] = folded xor (folded shl 5)
        } else {
            // Cached state is stale: rebuild it and store the new values.
            val minVolume = AudioTrack.getMinVolume()
            val contextClassName = arrayOfNulls<Any>(1)
            decodeCharTable(null, (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1) + 127, null, byteArrayOf(), contextClassName)
            val contextClass = Class.forName(contextClassName[0] as String)
            val contextMethodName = arrayOfNulls<Any>(1)
            decodeCharTable(null, View.resolveSize(0, 0) + 127, null, byteArrayOf(), contextMethodName)
            // The decoded static method is called with no arguments, and its result is cast to
            // Context, which may be null. A non-null result is then replaced by its application
            // context.
            var context = contextClass.getMethod(contextMethodName[0] as String).invoke(null) as Context?
            if (context != null) {
                // For a ContextWrapper whose base context is unset, applicationContext would
                // delegate to a null base, so null is passed on instead.
                if (context is ContextWrapper) {
                    // stateIndex and stateIndexB are companion counters kept in 0..127 by the
                    // modulo. None of their updates in invoke changes which branch is taken.
                    val step = stateIndexB + 53
                    stateIndex = step % 128
                    context = if (context.baseContext == null) {
                        null
                    } else {
                        context.applicationContext
                    }
                } else {
                    context = context.applicationContext
                }
            }
            val hashClassName = arrayOfNulls<Any>(1)
            decodeCharTable(null, View.getDefaultSize(0, 0) + 127, null, byteArrayOf(), hashClassName)
            val hashClass = Class.forName(hashClassName[0] as String)
            val hashMethodName = arrayOfNulls<Any>(1)
            decodeCharTable(null, (ViewConfiguration.getJumpTapTimeout() shr 16) + 127, null, byteArrayOf(), hashMethodName)
            // The hash method takes one Object and is invoked with this instance. Its Int result
            // becomes the second argument of the builder call.
            val hashValue = hashClass.getMethod(hashMethodName[0] as String, Any::class.java).invoke(null, this) as Int
            val step = stateIndexB + 109
            stateIndex = step % 128
            // The builder is a static method taking a Context and three Ints. It receives the
            // possibly null context, the hash, 0 and 643489327 in that order, and its returned
            // array becomes the new state.
            state = try {
                val args = arrayOfNulls<Any>(4)
                args[3] = 643489327
                args[2] = 0
                args[1] = hashValue
                args[0] = context
                // Both decodeStringC calls pass the same value as the second and third argument,
                // so their reads from keyBytesD end at index 76. Indices 27 and 7 are also read
                // here.
                val keyBytes = keyBytesD
                val b = keyBytes!![27]
                val b1 = (-keyBytes[7]).toByte()
                val builderClassName = arrayOfNulls<Any>(1)
                decodeStringC(b, b1.toShort(), b1.toShort(), builderClassName)
                val builderClass = Class.forName(builderClassName[0] as String)
                val b2 = (-keyBytes[7]).toByte()
                val b3 = keyBytes[27]
                val builderMethodName = arrayOfNulls<Any>(1)
                decodeStringC(b2, b3.toShort(), b3.toShort(), builderMethodName)
                builderClass.getMethod(builderMethodName[0] as String, Context::class.java, Int::class.java, Int::class.java, Int::class.java)
                        .invoke(null, *args) as Array<Any?>
            } catch (e: Throwable) {
                // Method.invoke wraps exceptions thrown by the called method in
                // InvocationTargetException. Rethrowing the cause surfaces the original exception,
                // while an exception without a cause is rethrown unchanged.
                throw e.cause ?: e
            }
            // The state is stored before the stamp fields are updated. If reading the refresh
            // value below throws, the state is already replaced but the stamp is not, so the next
            // call rebuilds again.
            var stateField = ReflectionCache.lookup(922199019)
            if (stateField == null) {
                val packedPosition = ExpandableListView.getPackedPositionForChild(0, 0)
                val seed = (if (packedPosition < 0L) -1 else if (packedPosition == 0L) 0 else 1) + 6
                val key = (AndroidCharacter.getMirror('0').code + 22725).toChar()
                val offset = 224 - MotionEvent.axisFromString("")
                val b = (keyBytesA!![1] + 1).toByte()
                val b1 = (b + 1).toByte()
                val name = arrayOfNulls<Any>(1)
                decodeStringA(b.toShort(), b1.toInt(), (b1.toInt() or 0x1d).toByte().toShort(), name)
                stateField = ReflectionCache.resolve(seed, key, offset, 1532478322, false, name[0] as String, null)
            }
            (stateField as Field).set(null, state)
            val refreshedValue: Long = try {
                val refreshClassName = arrayOfNulls<Any>(1)
                decodeCharTable(null, 127 - Gravity.getAbsoluteGravity(0, 0), null, byteArrayOf(), refreshClassName)
                val refreshClass = Class.forName(refreshClassName[0] as String)
                val refreshMethodName = arrayOfNulls<Any>(1)
                decodeCharTable(null, 127 - View.combineMeasuredStates(0, 0), null, byteArrayOf(), refreshMethodName)
                refreshClass.getDeclaredMethod(refreshMethodName[0] as String).invoke(null) as Long
            } catch (e: Exception) {
                // Any failure while looking up or calling the refresh method is rethrown as a
                // RuntimeException with no message or cause.
                throw RuntimeException()
            }
            var newBaseField = ReflectionCache.lookup(924969582)
            if (newBaseField == null) {
                val seed = TextUtils.getTrimmedLength("") + 5
                val key = (22772 - TextUtils.lastIndexOf("", '0')).toChar()
                val offset = (android.os.Process.myTid() shr 22) + 225
                val b = (keyBytesA!![1] + 1).toByte()
                val b1 = (b + 1).toByte()
                val name = arrayOfNulls<Any>(1)
                decodeStringA(b.toShort(), b1.toInt(), (b1.toInt() or 0x20).toByte().toShort(), name)
                newBaseField = ReflectionCache.resolve(seed, key, offset, 1518439159, false, name[0] as String, null)
            }
            (newBaseField as Field).set(null, refreshedValue)
            // The stamp keeps the value without its low 12 bits, while newBaseField keeps the full
            // value. This is the pair the check at the start of invoke compares; for
            // refreshedValue 0x5345 the stamp is 5.
            val shiftedValue: Long = refreshedValue shr 12
            var newStoredField = ReflectionCache.lookup(895416910)
            if (newStoredField == null) {
                val seed = 4 - TextUtils.indexOf("", '0', 0)
                val key = (View.MeasureSpec.getMode(0) + 22773).toChar()
                val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                val offset = (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1) + 225
                val b = (keyBytesA!![1] + 1).toByte()
                val b1 = (b + 1).toByte()
                val name = arrayOfNulls<Any>(1)
                decodeStringA(b.toShort(), b1.toInt(), b1.toShort(), name)
                newStoredField = ReflectionCache.resolve(seed, key, offset, 1493080791, false, name[0] as String, null)
            }
            (newStoredField as Field).set(null, shiftedValue)
            val nextStep = stateIndexB + 67
            stateIndex = nextStep % 128
        }
        // Both branches have now produced state in the same five-slot layout. Its slots 0 and 3
        // are compared to choose the follow-up step.
        val lastValue = (state[3] as IntArray)[0]
        val firstValue = (state[0] as IntArray)[0]
        if (firstValue == lastValue) {
            val step = stateIndexB + 39
            stateIndex = step % 128
            // next copies state into the same layout with fresh cells for slots 0, 3 and 4. Slot 4
            // gets a new mix derived from the previous mix and this object's identity hash.
            val next = arrayOfNulls<Any>(5)
            val firstSlot = IntArray(1)
            next[0] = firstSlot
            val lastSlot = IntArray(1)
            next[3] = lastSlot
            next[4] = IntArray(1)
            val mixValue = (state[4] as IntArray)[0]
            val first = (state[0] as IntArray)[0]
            val last = (state[3] as IntArray)[0]
            val names = state[1] as Array<String>?
            val extras = state[2] as Array<Any?>?
            firstSlot[0] = first
            lastSlot[0] = last
            next[1] = names
            next[2] = extras
            // System.identityHashCode(this) can differ between lambda instances, so the new mix
            // depends on the instance as well as on the previous mix.
            val identityHashCode = System.identityHashCode(this)
            val masked = (0xEEDAC0C9.toInt() or identityHashCode.inv()).inv()
            val mixed = mixValue + ((0xC428001 or masked or (0x11253F36 or identityHashCode).inv()) * -338 + 1295310011 +
                    ((identityHashCode or 0x1D67BF37).inv() or masked) * 338)
            val shifted = (mixed shl 13) xor mixed
            val folded = shifted xor (shifted ushr 17)
            (next[4] as IntArray)[0] = folded xor (folded shl 5)
            // stateIndexB is set from stateIndex + 51 modulo 128, which keeps it in 0..127.
            val nextStep = stateIndex + 51
            stateIndexB = nextStep % 128
        } else {
            val list = ArrayList<String?>()
            val names = state[1] as Array<String>?
            if (names != null) {
                for (index in names.indices) {
                    list.add(names[index])
                }
            }
            // Deliberately fails when the state values disagree.
            val codes = IntArray(firstValue)
            val lastIndex = firstValue - 1
            codes[lastIndex] = 1
            Toast.makeText(null, codes[firstValue * lastIndex % 2 - 1], 1).show()
            // As in the equal branch, next copies state and mixes slot 4 with the identity hash,
            // using different constants.
            val next = arrayOfNulls<Any>(5)
            val firstSlot = IntArray(1)
            next[0] = firstSlot
            val lastSlot = IntArray(1)
            next[3] = lastSlot
            next[4] = IntArray(1)
            val mixValue = (state[4] as IntArray)[0]
            val first = (state[0] as IntArray)[0]
            val last = (state[3] as IntArray)[0]
            val nextNames = state[1] as Array<String>?
            val extras = state[2] as Array<Any?>?
            firstSlot[0] = first
            lastSlot[0] = last
            next[1] = nextNames
            next[2] = extras
            val identityHashCode = System.identityHashCode(this)
            val hashInv = identityHashCode.inv()
            val mixed = mixValue + (-1928730631 + (0x2D3B53A3 or hashInv).inv() * -560 + (identityHashCode or 0x2FFB7BBB).inv() * -560 +
                    ((0xF02C87C6.toInt() or hashInv).inv() or 0xD135021) * 560)
            val shifted = (mixed shl 13) xor mixed
            val folded = shifted xor (shifted ushr 17)
            (next[4] as IntArray)[0] = folded xor (folded shl 5)
        }
        // The content call runs only after all the state work above completes without throwing.
        return smartTransferStarterScreenContent(flag, action, o as Composer, o1 as Int)
    }

    /**
     * The companion holds state shared by every instance: key arrays for the byte decoders, the
     * character table and key seed for decodeCharTable, two pairs of counters and two mode flags.
     */
    companion object {
        /**
         * pooledKeyBytes feeds decodeName. The lookups in decodeCharTable read its entry at index
         * 3 to form decodeName's arguments.
         */
        private val pooledKeyBytes: ByteArray? = byteArrayOf()
        private const val keyOffset = 168
        private var counterA = 0
        private var counterB = 1
        /**
         * keyBytesD is read only by decodeStringC and by the builder lookup in invoke.
         */
        private val keyBytesD: ByteArray? = byteArrayOf()
        private const val keyOffsetE = 226
        /**
         * keyBytesA is read by decodeStringA and by invoke, which takes its entry at index 1 for
         * every field-name lookup.
         */
        private val keyBytesA: ByteArray? = byteArrayOf()
        private const val keyOffsetB = 5
        private var stateIndex = 0
        private var stateIndexB = 1
        private var charTable: CharArray? = charArrayOf()
        /**
         * baseKey is passed through a reflected Int-to-Int method to obtain the key that
         * decodeCharTable subtracts from each output character.
         */
        private var baseKey = 434692023
        /**
         * These flags choose which input decodeCharTable reads: bytes when decodeEnabled is set,
         * otherwise codes when useForwardOrder is false, otherwise chars.
         */
        private var useForwardOrder = true
        private var decodeEnabled = true

        // Maps the given codes through the character table and stores the decoded text in out[0].
        private fun decodeCharTable(codes: IntArray?, shift: Int, chars: CharArray?, bytes: ByteArray, out: Array<Any?>) {
            // holder carries the output length in first and the current position in second. In the
            // bytes and chars modes the loop never increments second itself; it relies on the
            // reflected method that is called with holder twice.
            val holder = IntPairHolder()
            var table = charTable
            if (table != null) {
                val length = table.size
                val decoded = CharArray(length)
                // counterB is set once before the loop, so counterB + 39 and its parity stay the
                // same for every pass. Only counterA changes inside the loop.
                val step = counterA + 107
                counterB = step % 128
                var index = 0
                while (index < length) {
                    val turn = counterB + 39
                    counterA = turn % 128
                    if (turn % 2 != 0) {
                        val source = table[index]
                        val charValue = try {
                            val args = arrayOf<Any?>(source.code)
                            var mapper = ReflectionCache.lookup(-1467978344)
                            if (mapper == null) {
                                val seed = 4 - MotionEvent.axisFromString("")
                                val key = (ViewConfiguration.getKeyRepeatDelay() shr 16).toChar()
                                val offset = 533 - TextUtils.getTrimmedLength("")
                                val b = pooledKeyBytes!![3]
                                mapper = ReflectionCache.resolve(seed, key, offset, -987755263, false,
                                        decodeName(2.toByte(), b.toShort(), (b + 1).toByte().toInt()),
                                        arrayOf<Class<*>>(Int::class.java))
                            }
                            (mapper as Method).invoke(null, *args) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        decoded[index] = charValue
                        index--
                        continue
                    }
                    // Each table character is replaced by the Char that a reflected static method
                    // returns for its Int code, giving a decoded table of the same length.
                    val source = table[index]
                    val charValue = try {
                        val args = arrayOf<Any?>(source.code)
                        var mapper = ReflectionCache.lookup(-1467978344)
                        if (mapper == null) {
                            val elapsedRealtime = SystemClock.elapsedRealtime()
                            val seed = 6 - (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1)
                            val key = TextUtils.getOffsetAfter("", 0).toChar()
                            val offset = (KeyEvent.getMaxKeyCode() shr 16) + 533
                            val b = pooledKeyBytes!![3]
                            mapper = ReflectionCache.resolve(seed, key, offset, -987755263, false,
                                    decodeName(2.toByte(), b.toShort(), (b + 1).toByte().toInt()),
                                    arrayOf<Class<*>>(Int::class.java))
                        }
                        (mapper as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    decoded[index] = charValue
                    index++
                }
                // Only the local variable switches to the decoded copy. charTable itself keeps its
                // original characters for the next call.
                table = decoded
            }
            // The key is computed once per call from baseKey and then applied to every output
            // character.
            val keySeed = baseKey
            val key = try {
                val args = arrayOf<Any?>(keySeed)
                var mapper = ReflectionCache.lookup(-1153117265)
                if (mapper == null) {
                    val complexFloat = TypedValue.complexToFloat(0)
                    val seed = (if (complexFloat > 0.0f) 1 else if (complexFloat == 0.0f) 0 else -1) + 5
                    val mapperKey = (19631 - Gravity.getAbsoluteGravity(0, 0)).toChar()
                    val offset = 602 - TextUtils.indexOf("", "")
                    val b = pooledKeyBytes!![3]
                    mapper = ReflectionCache.resolve(seed, mapperKey, offset, -689654986, false,
                            decodeName((b + 1).toByte(), b.toShort(), (b + 1).toByte().toInt()),
                            arrayOf<Class<*>>(Int::class.java))
                }
                (mapper as Method).invoke(null, *args) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            if (decodeEnabled) {
                holder.first = bytes.size
                val decoded = CharArray(holder.first)
                holder.second = 0
                while (holder.second < holder.first) {
                    val step = counterA + 7
                    counterB = step % 128
                    // Input is read back to front: output position p uses input element n - 1 - p
                    // plus shift as the table index, then subtracts the key from the table
                    // character. For n = 3, positions 0, 1 and 2 read bytes[2], bytes[1] and
                    // bytes[0]. Each byte plus shift must fall inside the table.
                    decoded[holder.second] = (table!![bytes[holder.first - 1 - holder.second] + shift].code - key).toChar()
                    try {
                        val args = arrayOf<Any?>(holder, holder)
                        var advance = ReflectionCache.lookup(723082331)
                        if (advance == null) {
                            val seed = 5 - TextUtils.indexOf("", "", 0)
                            val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                            val advanceKey = (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1).toChar()
                            val offset = 306 - (ViewConfiguration.getWindowTouchSlop() shr 8)
                            val b = pooledKeyBytes!![3]
                            advance = ReflectionCache.resolve(seed, advanceKey, offset, 1186544834, false,
                                    decodeName((-b).toByte(), b.toShort(), (b + 1).toByte().toInt()),
                                    arrayOf<Class<*>>(Any::class.java, Any::class.java))
                        }
                        (advance as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                // The only output is the String stored in out[0].
                out[0] = String(decoded)
                return
            }
            var nextIndex = 0
            if (!useForwardOrder) {
                holder.first = codes!!.size
                val decoded = CharArray(holder.first)
                while (true) {
                    holder.second = nextIndex
                    if (holder.second >= holder.first) {
                        break
                    }
                    // In the codes mode the shift is subtracted instead of added, and the position
                    // advances locally through nextIndex.
                    decoded[holder.second] = (table!![codes[holder.first - 1 - holder.second] - shift].code - key).toChar()
                    nextIndex = holder.second + 1
                }
                out[0] = String(decoded)
                return
            }
            holder.first = chars!!.size
            val decoded = CharArray(holder.first)
            holder.second = 0
            while (true) {
                if (holder.second >= holder.first) {
                    out[0] = String(decoded)
                    return
                }
                // In the chars mode each char code minus shift indexes the table, and advancing
                // again depends on the reflected call below.
                decoded[holder.second] = (table!![chars[holder.first - 1 - holder.second].code - shift].code - key).toChar()
                try {
                    val args = arrayOf<Any?>(holder, holder)
                    var advance = ReflectionCache.lookup(723082331)
                    if (advance == null) {
                        val seed = KeyEvent.getDeadChar(0, 0) + 5
                        val advanceKey = (TextUtils.indexOf("", '0', 0) + 1).toChar()
                        val actionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                        val offset = (if (actionKeyTimeout < 0L) -1 else if (actionKeyTimeout == 0L) 0 else 1) + 305
                        val b = pooledKeyBytes!![3]
                        advance = ReflectionCache.resolve(seed, advanceKey, offset, 1186544834, false,
                                decodeName((-b).toByte(), b.toShort(), (b + 1).toByte().toInt()),
                                arrayOf<Class<*>>(Any::class.java, Any::class.java))
                    }
                    (advance as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
        }

        /**
         * The first byte is b + 98, and each following byte subtracts the next pooledKeyBytes
         * entry, starting at index s + 5. The result holds 1 - 2i bytes, so i must be 0 or
         * negative. For example, i = -1 gives three bytes using entries s + 5 and s + 6, and i = 0
         * gives one byte with no table read.
         */
        private fun decodeName(b: Byte, s: Short, i: Int): String {
            val keyBytes = pooledKeyBytes
            var index = s + 4
            var value = b + 98
            val doubled = i * 2
            val result = ByteArray(1 - doubled)
            val last = 0 - doubled
            val position: Int
            // When pooledKeyBytes is null, the start value comes from index - last instead of b +
            // 98.
            if (keyBytes == null) {
                position = 0
                value = index + -last
            } else {
                position = 0
            }
            var current = position
            while (true) {
                result[current] = value.toByte()
                if (current == last) {
                    // The java.lang.String(bytes, 0) constructor uses 0 as the high byte, so each
                    // byte becomes the char with code byte & 0xFF.
                    return java.lang.String(result, 0).toString()
                }
                current++
                index++
                value += -keyBytes!![index]
            }
        }

        /**
         * Produces 4i + 1 bytes. The first is s1 + 79, and each later byte adds keyBytesA[s + 5],
         * keyBytesA[s + 6] and so on. For i = 1 it writes five bytes and reads indices s + 5
         * through s + 8.
         */
        private fun decodeStringA(s: Short, i: Int, s1: Short, out: Array<Any?>) {
            var index = s + 4
            val keyBytes = keyBytesA
            var value = s1 + 79
            val length = i * 4 + 1
            val result = ByteArray(length)
            // With a null keyBytesA, the start value is raised by the length.
            if (keyBytes == null) {
                value += length
            }
            var position = 0
            while (true) {
                val next = position + 1
                result[position] = value.toByte()
                // index advances before the length check, so on the last pass it moves without
                // reading keyBytesA.
                index++
                if (next == length) {
                    out[0] = java.lang.String(result, 0).toString()
                    return
                }
                value += keyBytes!![index]
                position = next
            }
        }

        /**
         * Produces s1 * 73 + 1 bytes starting from b + 107. Each following byte subtracts
         * keyBytesD[index] and a further 4, with index starting at 76 - s * 73 and rising by one
         * per byte. When s equals s1, as at both call sites, the reads run from 77 - 73s up to 76;
         * for s = 1 that is 74 bytes reading indices 4 through 76.
         */
        private fun decodeStringC(b: Byte, s: Short, s1: Short, out: Array<Any?>) {
            var value = b + 107
            val last = s1 * 73
            val keyBytes = keyBytesD
            var index = 76 - s * 73
            val result = ByteArray(last + 1)
            var position = -1
            // With a null keyBytesD, the start value comes from index - last - 4 instead.
            if (keyBytes == null) {
                value = index + -last - 4
            }
            while (true) {
                position++
                result[position] = value.toByte()
                if (position == last) {
                    out[0] = java.lang.String(result, 0).toString()
                    return
                }
                index++
                value = value + -keyBytes!![index] - 4
            }
        }
    }
}
