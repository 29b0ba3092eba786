/*
 * Runs a time-windowed state check before forwarding a call to runAddressLambda with the four
 * captured values. invoke reads two static long fields and compares them with a clock read through
 * a reflectively resolved method. While the clock is still inside the stored window, it copies a
 * cached four-slot state array. Otherwise it rebuilds that array through a reflective loader call
 * and writes it back together with fresh time values. Every class, method and field name used on
 * the way is rebuilt at run time by the companion decoders. If the state's slots 1 and 3 disagree,
 * the call ends in an exception instead of the forward.
 */
package com.evridor.feature.address.common.presentation.flows.myaddress.components

import android.content.Context
import android.content.ContextWrapper
import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.Process
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import app.fetch.CharIntRecord
import kotlin.jvm.functions.Function0
import app.fetch.ReflectionCache
import shared.ScopeHolder
import shared.StateHolder
import java.lang.reflect.Field
import java.lang.reflect.Method

/**
 * Holds owner, holder, value and callback only so that invoke can pass them unchanged to
 * runAddressLambda once the state check passes; callback is never called directly here.
 */
class AddressComponentLambda7(
    @JvmField val owner: ScopeHolder,
    @JvmField val holder: StateHolder,
    @JvmField val value: Long,
    @JvmField val callback: Function0
) : Function0 {

    /**
     * Returns whatever runAddressLambda returns, or throws a RuntimeException whose message is the
     * expected code when the check fails; exceptions from reflective calls propagate out of this
     * method.
     */
    override fun invoke(): Any? {
        val ignored = 2 % 2
        // ReflectionCache.lookup returns a handle for the numeric id or null; on null the handle
        // is built with ReflectionCache.load from a name rebuilt by decodeName, and the same
        // lookup-then-load pattern repeats for every field and method handle below.
        var savedTimeField = ReflectionCache.lookup(-1767094133)
        var nameIndex = 0
        if (savedTimeField == null) {
            val kind = 5 - (ViewConfiguration.getJumpTapTimeout() shr 16)
            val tag = (ImageFormat.getBitsPerPixel(0) + 10808).toChar()
            val slot = 579 - ImageFormat.getBitsPerPixel(0)
            val offset: Byte = -1
            val name = arrayOfNulls<Any>(1)
            decodeName(32, offset.toInt(), (offset + 1).toByte().toInt(), name)
            // The kind, tag and slot values come from platform calls such as ViewConfiguration and
            // ImageFormat rather than literals, and the fixed id -83089390 pairs with lookup id
            // -1767094133.
            savedTimeField = ReflectionCache.load(kind, tag, slot, -83089390, false, name[0] as String, null)
        }
        // getLong(null) reads a static field, so the handle must point at a static long field or
        // the call throws.
        val savedTime = (savedTimeField as Field).getLong(null)
        val clockClassName = arrayOfNulls<Any>(1)
        // decodeString writes its result into slot 0 of the one-element array passed last; the
        // argument expressions such as Color.blue(0) add zero to the literal parts.
        decodeString(
            -1652117064 - Color.blue(0),
            ((ViewConfiguration.getKeyRepeatDelay() shr 16) + 114).toShort(),
            (View.resolveSizeAndState(0, 0, 0) - 21).toByte(),
            Color.blue(0) - 928170503,
            Drawable.resolveOpacity(0, 0) - 92,
            clockClassName
        )
        val clockClass = Class.forName(clockClassName[0] as String)
        val clockMethodName = arrayOfNulls<Any>(1)
        decodeString(
            -1652117043 - TextUtils.lastIndexOf("", '0'),
            ((ViewConfiguration.getJumpTapTimeout() shr 16) + 4).toShort(),
            ((ViewConfiguration.getKeyRepeatDelay() shr 16) - 38).toByte(),
            Color.green(0) - 928170499,
            Color.red(0) - 92,
            clockMethodName
        )
        // The resolved method is called with no receiver and no arguments, so it has to be static,
        // and its result is unboxed as a Long clock value.
        val now = clockClass.getDeclaredMethod(clockMethodName[0] as String).invoke(null) as Long
        var fullTimeField = ReflectionCache.lookup(-1737541461)
        if (fullTimeField == null) {
            val kind = TextUtils.getTrimmedLength("") + 5
            val tag = (10807 - TextUtils.indexOf("", "")).toChar()
            val slot = 580 - (ViewConfiguration.getScrollBarFadeDuration() shr 16)
            val base: Byte = 0
            val offset = (base - 1).toByte()
            val name = arrayOfNulls<Any>(1)
            decodeName(base, offset.toInt(), (offset + 1).toByte().toInt(), name)
            fullTimeField = ReflectionCache.load(kind, tag, slot, -170960846, false, name[0] as String, null)
        }
        val checkState: Array<Any?>
        // Reuse the cached check state while the stored value still matches, otherwise rebuild it
        if (savedTime == (now - ((fullTimeField as Field).getLong(null) shl 52 ushr 52)) shr 12) {
            var stateField = ReflectionCache.lookup(-1769864696)
            if (stateField == null) {
                val kind = TextUtils.lastIndexOf("", '0') + 6
                val tag = (TextUtils.getTrimmedLength("") + 10807).toChar()
                val slot = (KeyEvent.getMaxKeyCode() shr 16) + 580
                val offset: Byte = -1
                val name = arrayOfNulls<Any>(1)
                decodeName(35, offset.toInt(), (offset + 1).toByte().toInt(), name)
                stateField = ReflectionCache.load(kind, tag, slot, -81632623, false, name[0] as String, null)
            }
            // The stored array is expected to hold a String array or null at index 0 and IntArray
            // boxes at indexes 1 and 3; other contents cause a ClassCastException here.
            val cached = (stateField as Field).get(null) as Array<Any?>
            // The copy gets fresh IntArray boxes, so later writes to checkState do not reach the
            // array stored in the static field.
            checkState = arrayOfNulls(4)
            val actualSlot = IntArray(1)
            checkState[1] = actualSlot
            checkState[2] = IntArray(1)
            val expectedSlot = IntArray(1)
            checkState[3] = expectedSlot
            val expected = (cached[3] as IntArray)[0]
            val actual = (cached[1] as IntArray)[0]
            val names = cached[0] as Array<String>?
            expectedSlot[0] = expected
            actualSlot[0] = actual
            // Slot 2 is refilled from the current thread id and not copied. The constant
            // arithmetic produces a seed, and the three shift-xor steps after it (13, 17, 5) form
            // an xorshift mix.
            val tid = Process.myTid().inv()
            val seed = 798690558 + ((0xe76a1d3a.toInt() or tid).inv() or 0xf492dd8f.toInt()) * -983 +
                ((tid or 0xf492dd8f.toInt()).inv() or 0x3680030) * 983 + 571628066
            val mixed = seed shl 13 xor seed
            val shifted = mixed xor (mixed ushr 17)
            (checkState[2] as IntArray)[0] = shifted xor (shifted shl 5)
            checkState[0] = names
            // stepLow stays within 0..127 because of the modulo; stepHigh is only written in the
            // mismatch path further down.
            val step = stepHigh + 29
            stepLow = step % 128
            if (step % 2 == 0) {
                val ignoredRemainder = 4 % 3
            }
        } else {
            // complexToFloat(0) is 0, so the sign expression adds 0 to the first decodeString
            // argument.
            val complexValue = TypedValue.complexToFloat(0)
            val contextClassName = arrayOfNulls<Any>(1)
            decodeString(
                -1652117027 - (if (complexValue > 0.0f) 1 else if (complexValue == 0.0f) 0 else -1),
                (TextUtils.indexOf("", "", 0) + 98).toShort(),
                (-107 - Color.alpha(0)).toByte(),
                -928170503 - View.MeasureSpec.getMode(0),
                -92 - Gravity.getAbsoluteGravity(0, 0),
                contextClassName
            )
            val contextClass = Class.forName(contextClassName[0] as String)
            val contextMethodName = arrayOfNulls<Any>(1)
            decodeString(
                -1652117002 - TextUtils.indexOf("", '0'),
                (-124 - KeyEvent.getDeadChar(0, 0)).toShort(),
                (TextUtils.indexOf("", "", 0) - 74).toByte(),
                -928170501 - View.resolveSize(0, 0),
                TextUtils.indexOf("", "", 0, 0) - 92,
                contextMethodName
            )
            // The context comes from a static no-argument method named by the decoded strings. A
            // ContextWrapper with no base context becomes null; any other non-null context is
            // replaced by its application context.
            var context = contextClass.getMethod(contextMethodName[0] as String).invoke(null) as Context?
            if (context != null) {
                context = if (context is ContextWrapper && context.baseContext == null) {
                    null
                } else {
                    context.applicationContext
                }
            }
            val hashClassName = arrayOfNulls<Any>(1)
            decodeString(
                (ViewConfiguration.getDoubleTapTimeout() shr 16) - 1652116983,
                ((ViewConfiguration.getKeyRepeatDelay() shr 16) + 115).toShort(),
                (57 - TextUtils.indexOf("", '0')).toByte(),
                -928170494 - (ViewConfiguration.getMaximumFlingVelocity() shr 16),
                -92 - TextUtils.getOffsetAfter("", 0),
                hashClassName
            )
            val hashClass = Class.forName(hashClassName[0] as String)
            val hashMethodName = arrayOfNulls<Any>(1)
            decodeString(
                (ViewConfiguration.getJumpTapTimeout() shr 16) - 1652116967,
                (-95 - TextUtils.indexOf("", '0')).toShort(),
                (Color.red(0) + 26).toByte(),
                -928170495 - (ViewConfiguration.getMaximumFlingVelocity() shr 16),
                -92 - View.combineMeasuredStates(0, 0),
                hashMethodName
            )
            // The resolved static method takes one Any parameter and is called with this lambda
            // instance; its Int result is passed on to the loader as the third argument.
            val identity = hashClass.getMethod(hashMethodName[0] as String, Any::class.java).invoke(null, this) as Int
            val step = stepHigh + 87
            stepLow = step % 128
            val parity = step % 2
            checkState = try {
                // The argument order must match the signature looked up below: Context, Class
                // (passed as null), then three ints: the identity value, 0 and 571628066.
                val args = arrayOfNulls<Any>(5)
                args[4] = 571628066
                args[3] = 0
                args[2] = identity
                args[1] = null
                args[0] = context
                // Entries 15 and 93 of decodeTableD provide the inputs for decodeClassName, both
                // for the loader class name and for its method name.
                val table = decodeTableD
                val first = table[15]
                val second = table[93]
                val loaderClassName = arrayOfNulls<Any>(1)
                decodeClassName((first - 1).toByte(), first.toInt(), second.toShort(), loaderClassName)
                val loaderClass = Class.forName(loaderClassName[0] as String)
                val nameBase = table[15]
                val nameOffset = (nameBase - 1).toByte()
                val loaderMethodName = arrayOfNulls<Any>(1)
                decodeClassName(nameBase, nameOffset.toInt(), (nameOffset.toInt() or 0x61).toByte().toShort(), loaderMethodName)
                loaderClass.getMethod(
                    loaderMethodName[0] as String,
                    Context::class.java,
                    Class::class.java,
                    Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType
                ).invoke(null, *args) as Array<Any?>
            } catch (e: Throwable) {
                // Reflective invoke wraps exceptions thrown by the target, so the cause is
                // rethrown when present to surface the loader's own exception; otherwise the
                // caught throwable is rethrown as is.
                val cause = e.cause
                if (cause != null) {
                    throw cause
                }
                throw e
            }
            var stateField = ReflectionCache.lookup(-1769864696)
            if (stateField == null) {
                val kind = 5 - ExpandableListView.getPackedPositionType(0L)
                val tag = (10807 - KeyEvent.keyCodeFromString("")).toChar()
                val slot = TextUtils.indexOf("", '0') + 581
                val offset: Byte = -1
                val name = arrayOfNulls<Any>(1)
                decodeName(35, offset.toInt(), (offset + 1).toByte().toInt(), name)
                stateField = ReflectionCache.load(kind, tag, slot, -81632623, false, name[0] as String, null)
            }
            (stateField as Field).set(null, checkState)
            // The clock is read again rather than reusing now, so the stored window starts at the
            // time after the loader call. Any Exception on the way becomes a RuntimeException with
            // no message or cause.
            val newTime = try {
                val maxVolume = AudioTrack.getMaxVolume()
                val newClockClassName = arrayOfNulls<Any>(1)
                decodeString(
                    TextUtils.lastIndexOf("", '0') - 1652117063,
                    (114 - Color.alpha(0)).toShort(),
                    (-21 - (ViewConfiguration.getLongPressTimeout() shr 16)).toByte(),
                    (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) - 928170504,
                    -92 - (ViewConfiguration.getEdgeSlop() shr 16),
                    newClockClassName
                )
                val newClockClass = Class.forName(newClockClassName[0] as String)
                val offset = TextUtils.indexOf("", '0', 0) - 1652117041
                val delta = (4 - KeyEvent.normalizeMetaState(0)).toShort()
                val threadTime = SystemClock.currentThreadTimeMillis()
                val mask = ((if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1) - 39).toByte()
                val seed = (ViewConfiguration.getKeyRepeatTimeout() shr 16) - 928170499
                val lengthCode = KeyEvent.getModifierMetaStateMask().toByte() - 91
                val newClockMethodName = arrayOfNulls<Any>(1)
                decodeString(offset, delta, mask, seed, lengthCode, newClockMethodName)
                newClockClass.getDeclaredMethod(newClockMethodName[0] as String).invoke(null) as Long
            } catch (e: Exception) {
                throw RuntimeException()
            }
            val fullTime: Long = newTime
            var fullTimeTarget = ReflectionCache.lookup(-1737541461)
            if (fullTimeTarget == null) {
                val kind = (ViewConfiguration.getLongPressTimeout() shr 16) + 5
                val tag = ((Process.myTid() shr 22) + 10807).toChar()
                val slot = 580 - (ViewConfiguration.getScrollDefaultDelay() shr 16)
                val base: Byte = 0
                val offset = (base - 1).toByte()
                val name = arrayOfNulls<Any>(1)
                decodeName(base, offset.toInt(), (offset + 1).toByte().toInt(), name)
                fullTimeTarget = ReflectionCache.load(kind, tag, slot, -170960846, false, name[0] as String, null)
            }
            (fullTimeTarget as Field).set(null, fullTime)
            // Storing newTime shr 12 as the saved value is what lets the comparison hold exactly
            // for clock values from newTime to newTime + 4095.
            val shiftedTime: Long = newTime shr 12
            var savedTimeTarget = ReflectionCache.lookup(-1767094133)
            if (savedTimeTarget == null) {
                val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                val kind = (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1) + 5
                val tag = (Color.alpha(0) + 10807).toChar()
                val slot = 580 - View.combineMeasuredStates(0, 0)
                val offset: Byte = -1
                val name = arrayOfNulls<Any>(1)
                decodeName(32, offset.toInt(), (offset + 1).toByte().toInt(), name)
                savedTimeTarget = ReflectionCache.load(kind, tag, slot, -83089390, false, name[0] as String, null)
            }
            (savedTimeTarget as Field).set(null, shiftedTime)
        }
        // In the reuse branch slots 1 and 3 are copies of the cached values; in the rebuild branch
        // they come straight from the loader's array.
        val actualCode = (checkState[1] as IntArray)[0]
        val expectedCode = (checkState[3] as IntArray)[0]
        if (expectedCode == actualCode) {
            val step = stepHigh + 87
            stepLow = step % 128
            val parity = step % 2
            val nextState = arrayOfNulls<Any>(4)
            val actualSlot = IntArray(1)
            nextState[1] = actualSlot
            nextState[2] = IntArray(1)
            val expectedSlot = IntArray(1)
            nextState[3] = expectedSlot
            // Derives a follow-up seed from the previous slot-2 value plus a term mixed from
            // Runtime.totalMemory, truncated to Int, then applies the same 13/17/5 xorshift.
            val previousSeed = (checkState[2] as IntArray)[0]
            val expected = (checkState[3] as IntArray)[0]
            val actual = (checkState[1] as IntArray)[0]
            val names = checkState[0] as Array<String>?
            expectedSlot[0] = expected
            actualSlot[0] = actual
            val memory = Runtime.getRuntime().totalMemory().toInt()
            val seed = previousSeed + (-2100762707 + ((0xdbfe7b6f.toInt() or memory).inv() or 0x18080) * 104 +
                (memory.inv() or 0x240184b5).inv() * -104 + (memory or 0x180a5) * 104)
            val mixed = seed shl 13 xor seed
            val shifted = mixed xor (mixed ushr 17)
            (nextState[2] as IntArray)[0] = shifted xor (shifted shl 5)
            nextState[0] = names
            // Reached only when the expected and actual codes are equal; the captured values are
            // forwarded in constructor order.
            return runAddressLambda(owner, holder, value, callback)
        }
        // Copies every name from slot 0 into a list when slot 0 holds an array; when it holds
        // null, the list stays empty.
        val list: MutableList<Any?> = ArrayList()
        val names = checkState[0] as Array<String>?
        if (names != null) {
            val step = stepLow + 33
            stepHigh = step % 128
            val parity = step % 2
            while (nameIndex < names.size) {
                list.add(names[nameIndex])
                nameIndex++
            }
        }
        // The exception message is the expected code in decimal; for example, an expectedCode of
        // -7 gives the message "-7".
        throw RuntimeException(expectedCode.toString())
    }

    companion object {
        /**
         * Table entries and keys are unmasked with (x.toLong() xor XOR_KEY).toInt(), which keeps
         * only the low 32 bits of the xor result.
         */
        private const val XOR_KEY = -0x222345d790d8995bL

        private var decodeTableB: ShortArray? = null
        private val decodeTableC: ByteArray = byteArrayOf()
        private val decodeKeyF: Int = 209
        /**
         * sequenceHigh and sequenceLow are written only as (other + constant) % 128, so after any
         * update they stay within 0..127; decodeString reads their parity to choose branches.
         */
        private var sequenceHigh = 0
        private var sequenceLow = 1
        private val decodeTableD: ByteArray = byteArrayOf()
        private val decodeKeyE: Int = 175
        private val decodeTableA: ByteArray = byteArrayOf()
        private val decodeKeyB: Int = 72
        /**
         * stepHigh and stepLow follow the same modulo-128 rule and are shared by every instance of
         * the class, across all calls.
         */
        private var stepHigh = 0
        private var stepLow = 1
        /**
         * offsetKey, lengthKey and charKey are passed as salts to the reflective helpers and,
         * after unmasking with XOR_KEY, shift table positions and lengths.
         */
        private var offsetKey = 224274669
        private var lengthKey = 1864853246
        private var charKey = 1484104909
        private var byteTable: ByteArray? = byteArrayOf()

        // Decodes an obfuscated string and stores it in out[0]
        private fun decodeString(offset: Int, delta: Short, mask: Byte, seed: Int, lengthCode: Int, out: Array<Any?>) {
            val ignored = 2 % 2
            val record = CharIntRecord()
            val builder = StringBuilder()
            val lengthSalt = lengthKey
            // The length comes from a static (int, int) method called with lengthCode and
            // lengthKey; -1 switches decoding to the byte table path.
            var length: Int = try {
                val args = arrayOfNulls<Any>(2)
                args[1] = lengthSalt
                args[0] = lengthCode
                var method = ReflectionCache.lookup(784255984)
                if (method == null) {
                    val kind = View.MeasureSpec.getSize(0) + 5
                    val tag = (11435 - (ViewConfiguration.getEdgeSlop() shr 16)).toChar()
                    val slot = 417 - TextUtils.indexOf("", '0', 0, 0)
                    val base: Byte = 3
                    val offsetByte = (base - 3).toByte()
                    method = ReflectionCache.load(
                        kind, tag, slot, 1126083433, false,
                        decodeMemberName(base, offsetByte.toInt(), offsetByte.toInt()),
                        arrayOf(Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    )
                }
                (method as Method).invoke(null, *args) as Int
            } catch (e: Throwable) {
                val cause = e.cause
                if (cause != null) {
                    throw cause
                }
                throw e
            }
            // With a length of -1, every entry of byteTable is first passed through a
            // one-int-argument static method, one call per byte.
            val useBytes = if (length == -1) 1 else 0
            var error: Throwable? = null
            run block@{
                if (useBytes != 0) {
                    var bytes = byteTable
                    if (bytes != null) {
                        val size = bytes.size
                        val decoded = ByteArray(size)
                        for (pos in 0 until size) {
                            val step = sequenceHigh + 37
                            sequenceLow = step % 128
                            val parity = step % 2
                            val raw = bytes[pos]
                            val decodedByte = try {
                                val args = arrayOf<Any?>(raw.toInt())
                                var method = ReflectionCache.lookup(-1496488331)
                                if (method == null) {
                                    val elapsed = SystemClock.elapsedRealtime()
                                    val kind = 6 - (if (elapsed < 0L) -1 else if (elapsed == 0L) 0 else 1)
                                    val tag = (ViewConfiguration.getMaximumFlingVelocity() shr 16).toChar()
                                    val slot = 603 - AndroidCharacter.getMirror('0').code
                                    val base = (decodeKeyF and 7).toByte()
                                    val offsetByte = (base - 1).toByte()
                                    method = ReflectionCache.load(
                                        kind, tag, slot, -882047252, false,
                                        decodeMemberName(base, offsetByte.toInt(), offsetByte.toInt()),
                                        arrayOf(Int::class.javaPrimitiveType)
                                    )
                                }
                                (method as Method).invoke(null, *args) as Byte
                            } catch (e1: Throwable) {
                                // A failure is kept in error and the block is left at once; the
                                // code after the block then rethrows its cause, or the failure
                                // itself.
                                error = e1
                                return@block
                            }
                            decoded[pos] = decodedByte
                        }
                        bytes = decoded
                    }
                    if (bytes != null) {
                        val rawTable = byteTable
                        val keyOffset = offsetKey
                        val position = try {
                            val args = arrayOfNulls<Any>(2)
                            args[1] = keyOffset
                            args[0] = offset
                            var method = ReflectionCache.lookup(784255984)
                            if (method == null) {
                                val kind = 5 - KeyEvent.keyCodeFromString("")
                                val tag = (11434 - ExpandableListView.getPackedPositionChild(0L)).toChar()
                                val slot = (ViewConfiguration.getEdgeSlop() shr 16) + 418
                                val base: Byte = 3
                                val offsetByte = (base - 3).toByte()
                                method = ReflectionCache.load(
                                    kind, tag, slot, 1126083433, false,
                                    decodeMemberName(base, offsetByte.toInt(), offsetByte.toInt()),
                                    arrayOf(Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                )
                            }
                            (method as Method).invoke(null, *args) as Int
                        } catch (e1: Throwable) {
                            error = e1
                            return@block
                        }
                        // The byte path replaces length with an unmasked entry of byteTable at the
                        // looked-up position plus the unmasked lengthKey, truncated to a byte. A
                        // sum of 130, for example, becomes -126, which skips decoding.
                        length = ((rawTable!![position].toLong() xor XOR_KEY).toInt().toByte() +
                            (lengthKey.toLong() xor XOR_KEY).toInt()).toByte().toInt()
                    } else {
                        // Without a byte table, the length is read from decodeTableB at offset
                        // plus the unmasked offsetKey, truncated to a Short.
                        length = ((decodeTableB!![offset + (offsetKey.toLong() xor XOR_KEY).toInt()].toLong() xor XOR_KEY)
                            .toInt().toShort() + (lengthKey.toLong() xor XOR_KEY).toInt()).toShort().toInt()
                    }
                }
                // A length of zero or less skips decoding, and out[0] receives an empty string.
                if (length > 0) {
                    // Decoding reads the table backwards, starting near offset + length - 2
                    // shifted by the unmasked offsetKey; on the byte path, an even sequence step
                    // moves the start one place further.
                    val start = offset + length - 2 + (offsetKey.toLong() xor XOR_KEY).toInt()
                    val extra: Int
                    if (useBytes != 0) {
                        val step = sequenceLow + 77
                        sequenceHigh = step % 128
                        extra = if (step % 2 == 0) 1 else 0
                    } else {
                        extra = 0
                    }
                    record.index = start + extra
                    val charSalt = charKey
                    // The reflective helper takes the record, seed, charKey and builder and
                    // returns the builder; the code then appends record.current as the first
                    // output value.
                    val appended = try {
                        val args = arrayOfNulls<Any>(4)
                        args[3] = builder
                        args[2] = charSalt
                        args[1] = seed
                        args[0] = record
                        var method = ReflectionCache.lookup(1409490861)
                        if (method == null) {
                            val kind = 4 - TextUtils.indexOf("", '0')
                            val tag = (TextUtils.indexOf("", "", 0, 0) + 13540).toChar()
                            val slot = Color.argb(0, 0, 0, 0) + 513
                            val base: Byte = 0
                            val offsetByte: Byte = base
                            method = ReflectionCache.load(
                                kind, tag, slot, 967016244, false,
                                decodeMemberName(base, offsetByte.toInt(), offsetByte.toInt()),
                                arrayOf(Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Any::class.java)
                            )
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e1: Throwable) {
                        error = e1
                        return@block
                    }
                    (appended as StringBuilder).append(record.current)
                    record.previous = record.current
                    var table = byteTable
                    if (table != null) {
                        val size = table.size
                        val decoded = ByteArray(size)
                        var pos = 0
                        while (pos < size) {
                            val step = sequenceLow + 45
                            sequenceHigh = step % 128
                            if (step % 2 != 0) {
                                decoded[pos] = (table[pos] * -2459886613624822107L).toInt().toByte()
                                continue
                            }
                            decoded[pos] = (table[pos].toLong() xor XOR_KEY).toInt().toByte()
                            pos++
                        }
                        val afterStep = sequenceLow + 25
                        sequenceHigh = afterStep % 128
                        val parity = afterStep % 2
                        table = decoded
                    }
                    // The per-character loop below reads byteTable only when it is non-null and
                    // the sequence step is odd; otherwise it reads decodeTableB.
                    val useTable: Int
                    if (table != null) {
                        val step = sequenceHigh + 21
                        sequenceLow = step % 128
                        useTable = if (step % 2 != 0) 1 else 0
                    } else {
                        useTable = 0
                    }
                    record.counter = 1
                    // Each further value is the previous one plus ((raw + delta) xor mask), with
                    // raw read at a falling index. Example: with previous 97, raw 3, delta 4 and
                    // mask 0, the next value is 104.
                    while (record.counter < length) {
                        if (useTable != 0) {
                            val raw = (byteTable!![record.index--].toLong() xor XOR_KEY).toInt().toByte()
                            record.current = record.previous + ((raw + delta).toByte().toInt() xor mask.toInt())
                        } else {
                            val raw = (decodeTableB!![record.index--].toLong() xor XOR_KEY).toInt().toShort()
                            record.current = record.previous + ((raw + delta).toShort().toInt() xor mask.toInt())
                        }
                        builder.append(record.current)
                        record.previous = record.current
                        record.counter++
                    }
                }
                // Reached both after decoding and when length was zero or less, so out[0] is
                // always set on a normal return.
                out[0] = builder.toString()
                return
            }
            val failure = error!!
            val cause = failure.cause
            if (cause != null) {
                throw cause
            }
            throw failure
        }

        /**
         * Produces count * 4 + 1 bytes. The first byte is 105 - base, and each later byte adds the
         * next decodeTableC entry, starting at offset * 3 + 4. The bytes are read as ISO-8859-1,
         * so each byte maps to one char. With count 0 the table is never read.
         */
        private fun decodeMemberName(base: Byte, offset: Int, count: Int): String {
            val size = count * 4 + 1
            val table = decodeTableC
            var value = 105 - base
            var pos = offset * 3 + 4
            val bytes = ByteArray(size)
            var written: Int
            if (table == null) {
                written = 0
                value += size
                pos++
            } else {
                written = 0
            }
            while (true) {
                bytes[written] = value.toByte()
                if (++written == size) {
                    return String(bytes, Charsets.ISO_8859_1)
                }
                value += table[pos]
                pos++
            }
        }

        /**
         * Writes count * 4 + 1 bytes, starting from 111 - base. pos is advanced before each write,
         * so the first table entry read is at offset + 5: index 4 for the offset of -1 used by
         * invoke. With count 0, only the starting value is written.
         */
        private fun decodeName(base: Byte, offset: Int, count: Int, out: Array<Any?>) {
            val last = count * 4
            var value = 111 - base
            val table = decodeTableA
            var pos = offset + 4
            val bytes = ByteArray(last + 1)
            var written = -1
            if (table == null) {
                value = last + pos
                written = -1
            }
            while (true) {
                written++
                pos++
                bytes[written] = value.toByte()
                if (written == last) {
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                value += table[pos]
            }
        }

        /**
         * The output length is 99 - base * 98: 99 bytes for base 0 and a single byte for base 1.
         * The value starts at offset * 20 + 79, and each later byte adds decodeTableD[pos] - 5,
         * with pos starting at start + 5.
         */
        private fun decodeClassName(base: Byte, offset: Int, start: Short, out: Array<Any?>) {
            var pos = start + 4
            val scaled = base * 98
            var value = offset * 20 + 79
            val table = decodeTableD
            val bytes = ByteArray(99 - scaled)
            val last = 98 - scaled
            var written: Int
            if (table == null) {
                written = 0
                value = value + last - 5
            } else {
                written = 0
            }
            while (true) {
                pos++
                bytes[written] = value.toByte()
                if (written == last) {
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                written++
                value = value + table[pos] - 5
            }
        }
    }
}
