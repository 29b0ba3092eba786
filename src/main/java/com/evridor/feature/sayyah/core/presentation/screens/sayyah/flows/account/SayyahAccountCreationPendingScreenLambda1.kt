/*
 * Checks a cached state before returning pendingScreenAction(model). It reads two static long
 * fields through ReflectionCache and compares them with a current value from a static method that
 * is looked up by a built name. When they agree, it copies the cached five-slot state array.
 * Otherwise it calls a reflectively loaded static method with the application context and an
 * identity hash, stores the returned array and refreshes both long fields. Slots 0 and 3 of the
 * state are then compared. A match builds a successor array, while a mismatch always throws. The
 * companion helpers build every class, method and field name used here.
 */
package com.evridor.feature.sayyah.core.presentation.screens.sayyah.flows.account

import android.content.Context
import android.content.ContextWrapper
import android.graphics.ImageFormat
import android.graphics.PointF
import android.media.AudioTrack
import android.os.Process
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import android.widget.Toast
import java.lang.reflect.Field
import java.lang.reflect.Method
import app.fetch.CharBuffer2
import kotlin.jvm.functions.Function0
import app.fetch.ReflectionCache

class SayyahAccountCreationPendingScreenLambda1(@JvmField val model: SayyahAccountViewModel) : Function0<Any?> {

    override fun invoke(): Any? {
        val parity = 2 % 2
        // The field is resolved only when ReflectionCache.lookup yields null. Its name is then
        // rebuilt by decodeFieldName and handed to ReflectionCache.resolve under the fixed key
        // 1493080791.
        var shiftedStampField = ReflectionCache.lookup(895416910)
        if (shiftedStampField == null) {
            // The platform terms reduce to fixed values: getMirror('0') returns '0', which is 48,
            // so id is 53 - 48 = 5. This matches the id used for the same field at 263.
            val id = 53 - AndroidCharacter.getMirror('0').code
            val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
            val key = (22774 - (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1)).toChar()
            val base = 225 - (ViewConfiguration.getJumpTapTimeout() shr 16)
            val start: Byte = 0
            val step: Byte = start
            val name = arrayOfNulls<Any>(1)
            decodeFieldName(start.toShort(), step.toShort(), (step.toInt() or 0x20).toByte().toInt(), name)
            shiftedStampField = ReflectionCache.resolve(id, key, base, 1493080791, false, name[0] as String, null)
        }
        // getLong(null) reads a static field, and it holds the earlier stamp shifted right by 12,
        // as written at 274.
        val shiftedStamp = (shiftedStampField as Field).getLong(null)
        val quartSec = CdmaCellLocation.convertQuartSecToDecDegrees(0)
        val clockClassName = arrayOfNulls<Any>(1)
        // Builds a class name from fillChars. A zero or positive length passed to
        // convertQuartSecToDecDegrees(0) yields 0.0, so the length is 22.
        fillChars(charArrayOf(), 22 - (if (quartSec > 0.0) 1 else if (quartSec == 0.0) 0 else -1),
                ((Process.getThreadPriority(0) + 20) shr 6) + 17, false,
                215 - (ViewConfiguration.getJumpTapTimeout() shr 16), clockClassName)
        val clockClass = Class.forName(clockClassName[0] as String)
        val clockLength = ExpandableListView.getPackedPositionType(0L) + 15
        val pointLength = PointF.length(0.0f, 0.0f)
        val clockRotation = (if (pointLength > 0.0f) 1 else if (pointLength == 0.0f) 0 else -1) + 8
        val clockOffset = (ViewConfiguration.getLongPressTimeout() shr 16) + 219
        val clockMethodName = arrayOfNulls<Any>(1)
        fillChars(charArrayOf(), clockLength, clockRotation, true, clockOffset, clockMethodName)
        // Calls a static no-argument method of that class, and its Long result is the current
        // stamp compared below.
        val stamp = clockClass.getDeclaredMethod(clockMethodName[0] as String).invoke(null) as Long
        var stampField = ReflectionCache.lookup(924969582)
        if (stampField == null) {
            // getBitsPerPixel(0) returns -1 for an unknown format, so id is 4 - (-1) = 5.
            val id = 4 - ImageFormat.getBitsPerPixel(0)
            val key = (Process.getGidForName("") + 22774).toChar()
            val base = 225 - View.MeasureSpec.getMode(0)
            val start: Byte = 0
            val step: Byte = start
            val name = arrayOfNulls<Any>(1)
            decodeFieldName(start.toShort(), step.toShort(), step.toInt(), name)
            stampField = ReflectionCache.resolve(id, key, base, 1518439159, false, name[0] as String, null)
        }
        val state: Array<Any?>
        // Reuse the cached protection state while the stored stamp still matches, otherwise rebuild it
        if (shiftedStamp == ((stamp - (((stampField as Field).getLong(null) shl 52) ushr 52)) shr 12)) {
            val step = invokeMirror + 125
            // invokeCounter and invokeMirror feed each other, each step reduced modulo 128.
            invokeCounter = step % 128
            val stepParity = step % 2
            var stateField = ReflectionCache.lookup(922199019)
            if (stateField == null) {
                val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                val id = (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1) + 5
                val key = (22773 - KeyEvent.normalizeMetaState(0)).toChar()
                val base = TextUtils.getOffsetBefore("", 0) + 225
                val start: Byte = 0
                val nameStep: Byte = start
                val name = arrayOfNulls<Any>(1)
                decodeFieldName(start.toShort(), nameStep.toShort(), (nameStep + 3).toByte().toInt(), name)
                stateField = ReflectionCache.resolve(id, key, base, 1532478322, false, name[0] as String, null)
            }
            // Reads the static state array that the other branch stores at 228.
            val cached = (stateField as Field).get(null) as Array<Any?>
            // Keeps the slot layout: 0 and 3 are one-int holders, 1 is a name array, 2 is an
            // extras array and 4 is a mixed int. Slots 0, 3 and 4 get new holders, while slots 1
            // and 2 reuse the cached arrays.
            state = arrayOfNulls(5)
            val first = IntArray(1)
            state[0] = first
            val second = IntArray(1)
            state[3] = second
            state[4] = IntArray(1)
            val firstValue = (cached[0] as IntArray)[0]
            val secondValue = (cached[3] as IntArray)[0]
            val names = cached[1] as Array<String?>?
            val extras = cached[2] as Array<Any?>?
            first[0] = firstValue
            second[0] = secondValue
            state[1] = names
            state[2] = extras
            // The seed combines this object's identity hash with fixed masks, so slot 4 differs
            // between lambda instances.
            val hash = System.identityHashCode(this)
            val seed = -627663953 +
                    hash.inv().or(0xe7dffdaa.toInt()).inv().or(0xfd66eedf.toInt().or(hash).inv()) * -302 +
                    0xe7dffdaa.toInt().or(hash).inv() * -604 +
                    hash.or(0xe546ec8a.toInt()).inv().or(0xc5460000.toInt()) * 302 +
                    194498446
            // These three shift-and-xor steps (13, 17 and then 5) are the xorshift32 mixing
            // sequence.
            val shifted = seed.shl(13).xor(seed)
            val folded = shifted.xor(shifted.ushr(17))
            (state[4] as IntArray)[0] = folded.xor(folded.shl(5))
        } else {
            // The cached state is stale or missing, so a fresh one is obtained and both stamps are
            // rewritten.
            val providerClassName = arrayOfNulls<Any>(1)
            fillChars(charArrayOf(), 26 - (ViewConfiguration.getWindowTouchSlop() shr 8), View.getDefaultSize(0, 0) + 3,
                    false, 215 - (Process.myPid() shr 22), providerClassName)
            val providerClass = Class.forName(providerClassName[0] as String)
            val contextLength = 18 - View.MeasureSpec.getMode(0)
            val currentThreadTime = SystemClock.currentThreadTimeMillis()
            val contextRotation = (if (currentThreadTime < -1L) -1 else if (currentThreadTime == -1L) 0 else 1) + 13
            val contextOffset = 222 - View.MeasureSpec.makeMeasureSpec(0, 0)
            val contextMethodName = arrayOfNulls<Any>(1)
            fillChars(charArrayOf(), contextLength, contextRotation, true, contextOffset, contextMethodName)
            // A static no-argument method supplies the Context, and a null result stays null.
            var context = providerClass.getMethod(contextMethodName[0] as String).invoke(null) as Context?
            if (context != null) {
                // A ContextWrapper whose base is null is treated as no context, because its
                // getApplicationContext would delegate to that null base.
                if (context is ContextWrapper && context.baseContext == null) {
                    context = null
                } else {
                    context = context.applicationContext
                }
            }
            val hashClassName = arrayOfNulls<Any>(1)
            fillChars(charArrayOf(), (ViewConfiguration.getWindowTouchSlop() shr 8) + 16,
                    ExpandableListView.getPackedPositionGroup(0L) + 7, false,
                    (ViewConfiguration.getLongPressTimeout() shr 16) + 214, hashClassName)
            val hashClass = Class.forName(hashClassName[0] as String)
            val hashMethodName = arrayOfNulls<Any>(1)
            fillChars(charArrayOf(), 16 - (ViewConfiguration.getTapTimeout() shr 16),
                    (ViewConfiguration.getJumpTapTimeout() shr 16) + 4, false,
                    KeyEvent.keyCodeFromString("") + 218, hashMethodName)
            // The identity value comes from a static one-argument method that receives this
            // lambda.
            val identity = hashClass.getMethod(hashMethodName[0] as String, Any::class.java).invoke(null, this) as Int
            state = try {
                // Argument order must match the Context, int, int, int parameter list passed to
                // getMethod below.
                val arguments = arrayOfNulls<Any>(4)
                arguments[3] = 194498446
                arguments[2] = 0
                arguments[1] = identity
                arguments[0] = context
                // Bytes 15 and 25 of checkNameData choose the class name, and the same two bytes
                // in swapped roles choose the method name.
                val data = checkNameData
                val first = data[15]
                val second = data[25]
                val checkClassName = arrayOfNulls<Any>(1)
                decodeCheckName(first.toInt(), second, first, checkClassName)
                val checkClass = Class.forName(checkClassName[0] as String)
                val third = data[25]
                val fourth = data[15]
                val checkMethodName = arrayOfNulls<Any>(1)
                decodeCheckName(third.toInt(), fourth, third, checkMethodName)
                checkClass.getMethod(checkMethodName[0] as String, Context::class.java, Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType, Int::class.javaPrimitiveType).invoke(null, *arguments) as Array<Any?>
            } catch (e: Throwable) {
                // Reflective calls wrap failures, so the cause is rethrown to keep the real
                // exception type.
                throw e.cause ?: e
            }
            var stateField = ReflectionCache.lookup(922199019)
            if (stateField == null) {
                val id = 5 - (ViewConfiguration.getMaximumFlingVelocity() shr 16)
                val minVolume = AudioTrack.getMinVolume()
                val key = (22773 - (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1)).toChar()
                val base = 225 - (ViewConfiguration.getDoubleTapTimeout() shr 16)
                val start: Byte = 0
                val step: Byte = start
                val name = arrayOfNulls<Any>(1)
                decodeFieldName(start.toShort(), step.toShort(), (step + 3).toByte().toInt(), name)
                stateField = ReflectionCache.resolve(id, key, base, 1532478322, false, name[0] as String, null)
            }
            (stateField as Field).set(null, state)
            // Any Exception while reading the fresh stamp becomes a bare RuntimeException without
            // the original as its cause.
            val freshStamp: Long = try {
                val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
                val length = 22 - (if (packedPositionForGroup < 0L) -1 else if (packedPositionForGroup == 0L) 0 else 1)
                val rotation = 16 - TextUtils.lastIndexOf("", '0', 0)
                val offset = (ViewConfiguration.getKeyRepeatDelay() shr 16) + 215
                val className = arrayOfNulls<Any>(1)
                fillChars(charArrayOf(), length, rotation, false, offset, className)
                val freshClockClass = Class.forName(className[0] as String)
                val methodLength = (ViewConfiguration.getDoubleTapTimeout() shr 16) + 15
                val methodRotation = 8 - TextUtils.getCapsMode("", 0, 0)
                val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                val methodOffset = 220 - (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1)
                val methodName = arrayOfNulls<Any>(1)
                fillChars(charArrayOf(), methodLength, methodRotation, true, methodOffset, methodName)
                freshClockClass.getDeclaredMethod(methodName[0] as String).invoke(null) as Long
            } catch (e: Exception) {
                throw RuntimeException()
            }
            var freshStampField = ReflectionCache.lookup(924969582)
            if (freshStampField == null) {
                // getDefaultSize(0, 0) returns 0, so id is 5, the same id used for this field at
                // 115.
                val id = View.getDefaultSize(0, 0) + 5
                val key = (22773 - (ViewConfiguration.getMaximumFlingVelocity() shr 16)).toChar()
                val base = View.MeasureSpec.getMode(0) + 225
                val start: Byte = 0
                val step: Byte = start
                val name = arrayOfNulls<Any>(1)
                decodeFieldName(start.toShort(), step.toShort(), step.toInt(), name)
                freshStampField = ReflectionCache.resolve(id, key, base, 1518439159, false, name[0] as String, null)
            }
            (freshStampField as Field).set(null, freshStamp)
            // Stores the stamp's window index, the stamp shifted right by 12. The comparison at
            // 126 tests the current stamp against that index.
            val freshShiftedStamp = freshStamp shr 12
            var freshShiftedStampField = ReflectionCache.lookup(895416910)
            if (freshShiftedStampField == null) {
                val minVolume = AudioTrack.getMinVolume()
                val id = 5 - (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1)
                val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
                val key = ((if (packedPositionForGroup < 0L) -1 else if (packedPositionForGroup == 0L) 0 else 1) + 22773).toChar()
                val threadTime = SystemClock.currentThreadTimeMillis()
                val base = 226 - (if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1)
                val start: Byte = 0
                val step: Byte = start
                val name = arrayOfNulls<Any>(1)
                decodeFieldName(start.toShort(), step.toShort(), (step.toInt() or 0x20).toByte().toInt(), name)
                freshShiftedStampField = ReflectionCache.resolve(id, key, base, 1493080791, false, name[0] as String, null)
            }
            (freshShiftedStampField as Field).set(null, freshShiftedStamp)
        }
        // Both branches converge here, and the result depends only on slots 3 and 0 of whichever
        // state was chosen.
        val expected = (state[3] as IntArray)[0]
        val actual = (state[0] as IntArray)[0]
        if (actual == expected) {
            // Builds a successor array with the same layout. Its slot 4 mixes the previous slot-4
            // value with the identity hash and is then run through the same xorshift steps.
            val next = arrayOfNulls<Any>(5)
            val first = IntArray(1)
            next[0] = first
            val second = IntArray(1)
            next[3] = second
            next[4] = IntArray(1)
            val previous = (state[4] as IntArray)[0]
            val firstValue = (state[0] as IntArray)[0]
            val secondValue = (state[3] as IntArray)[0]
            val names = state[1] as Array<String?>?
            val extras = state[2] as Array<Any?>?
            first[0] = firstValue
            second[0] = secondValue
            next[1] = names
            next[2] = extras
            val hash = System.identityHashCode(this)
            val inverted = hash.inv()
            val seed = previous + (1851237361 + hash.or(0x11da68d6).inv() * 216 +
                    0xf5faedfe.toInt().or(inverted) * -216 +
                    inverted.or(0x11da68d6).inv().or(0xb8d7293) * 216)
            val shifted = seed.shl(13).xor(seed)
            val folded = shifted.xor(shifted.ushr(17))
            (next[4] as IntArray)[0] = folded.xor(folded.shl(5))
        } else {
            // Copies any names from slot 1 into a list, one element at a time and in order.
            val list = ArrayList<String?>()
            val names = state[1] as Array<String?>?
            if (names != null) {
                val step = invokeCounter + 75
                invokeMirror = step % 128
                val stepParity = step % 2
                for (index in 0 until names.size) {
                    list.add(names[index])
                }
            }
            // Deliberately fails when the integrity values do not match
            val ids = IntArray(actual)
            // The read below always throws. actual * last is a product of two consecutive
            // integers, so it is even and the index is -1. For example, actual = 3 gives last = 2
            // and 3 * 2 % 2 - 1 = -1. A negative actual already fails in IntArray.
            val last = actual - 1
            ids[last] = 1
            Toast.makeText(null, ids[actual * last % 2 - 1], 1).show()
            val next = arrayOfNulls<Any>(5)
            val first = IntArray(1)
            next[0] = first
            val second = IntArray(1)
            next[3] = second
            next[4] = IntArray(1)
            val previous = (state[4] as IntArray)[0]
            val firstValue = (state[0] as IntArray)[0]
            val secondValue = (state[3] as IntArray)[0]
            val nextNames = state[1] as Array<String?>?
            val extras = state[2] as Array<Any?>?
            first[0] = firstValue
            second[0] = secondValue
            next[1] = nextNames
            next[2] = extras
            val hash = System.identityHashCode(this)
            val seed = previous + (316045795 + hash.inv().or(0x1d800c8c) * 1324 +
                    hash.or(0xfde60edd.toInt()).inv().or(0x1f81cc8c.or(hash).inv()) * -1324 + 2018540918)
            val shifted = seed.shl(13).xor(seed)
            val folded = shifted.xor(shifted.ushr(17))
            (next[4] as IntArray)[0] = folded.xor(folded.shl(5))
        }
        // The screen action is produced only after the check above finishes without throwing.
        return pendingScreenAction(model)
    }

    companion object {
        /**
         * Byte tables and seeds for the three name builders. decodeCounter/decodeMirror and
         * invokeCounter/invokeMirror are paired counters kept modulo 128.
         */
        private val methodNameData = byteArrayOf()
        private val methodNameSeed = 74
        private var decodeCounter = 0
        private var decodeMirror = 1
        private val checkNameData = byteArrayOf()
        private val checkNameSeed = 234
        private val fieldNameData = byteArrayOf()
        private val fieldNameSeed = 100
        private var invokeCounter = 0
        private var invokeMirror = 1
        /**
         * Passed as the second argument to the per-character transform method in fillChars.
         */
        private var charKey = 1843926296

        // Decodes an obfuscated identifier; each character goes through reflectively resolved helpers
        private fun fillChars(source: CharArray, length: Int, rotation: Int, reverse: Boolean, offset: Int, out: Array<Any?>) {
            // Each output character starts as offset plus the source character. It is then
            // replaced by a static method taking (char code, charKey). An advance method called
            // with the buffer twice moves buffer.ordinal forward.
            val parity = 2 % 2
            val buffer = CharBuffer2()
            var chars = CharArray(length)
            buffer.ordinal = 0
            // Only the advance call changes buffer.ordinal, so the loop ends only because that
            // method moves it forward.
            while (buffer.ordinal < length) {
                val step = decodeCounter + 109
                decodeMirror = step % 128
                val stepParity = step % 2
                buffer.first = source[buffer.ordinal]
                chars[buffer.ordinal] = (offset + buffer.first.code).toChar()
                val position = buffer.ordinal
                val current = chars[position]
                val key = charKey
                val decoded = try {
                    val arguments = arrayOfNulls<Any>(2)
                    arguments[1] = key
                    arguments[0] = current.code
                    // The transform method is resolved once under key -864649705 with two int
                    // parameters. Its name comes from decodeMethodName.
                    var transform = ReflectionCache.lookup(-864649705)
                    if (transform == null) {
                        val id = (ViewConfiguration.getTouchSlop() shr 8) + 7
                        val seed = (11519 - View.getDefaultSize(0, 0)).toChar()
                        val base = 401 - AndroidCharacter.getMirror('0').code
                        val start: Byte = -1
                        val nameStep = (-start).toByte()
                        transform = ReflectionCache.resolve(id, seed, base, -1579802994, false,
                                decodeMethodName(start.toShort(), nameStep.toShort(), (nameStep - 1).toByte().toShort()),
                                arrayOf<Class<*>?>(Int::class.javaPrimitiveType, Int::class.javaPrimitiveType))
                    }
                    (transform as Method).invoke(null, *arguments) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                chars[position] = decoded
                try {
                    val arguments = arrayOf<Any?>(buffer, buffer)
                    var advance = ReflectionCache.lookup(-92812012)
                    if (advance == null) {
                        val id = 4 - ExpandableListView.getPackedPositionChild(0L)
                        val seed = (59748 - TextUtils.getTrimmedLength("")).toChar()
                        val base = TextUtils.getCapsMode("", 0, 0) + 453
                        val start: Byte = -1
                        val nameStep = (start + 1).toByte()
                        advance = ReflectionCache.resolve(id, seed, base, -1747473011, false,
                                decodeMethodName(start.toShort(), nameStep.toShort(), nameStep.toShort()),
                                arrayOf<Class<*>?>(Any::class.java, Any::class.java))
                    }
                    (advance as Method).invoke(null, *arguments)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Rotates left by rotation: copy[rotation..] moves to the front and copy[0..rotation)
            // to the end. For example, "abcde" with rotation 2 becomes "cdeab".
            if (rotation > 0) {
                buffer.shift = rotation
                val copy = CharArray(length)
                System.arraycopy(chars, 0, copy, 0, length)
                System.arraycopy(copy, 0, chars, length - buffer.shift, buffer.shift)
                System.arraycopy(copy, buffer.shift, chars, 0, length - buffer.shift)
            }
            // When reverse is set, a new array is filled position by position and replaces chars
            // when the loop ends. The parity of turn selects which element is copied into each
            // position.
            if (reverse) {
                val step = decodeCounter + 83
                decodeMirror = step % 128
                val stepParity = step % 2
                val reversed = CharArray(length)
                buffer.ordinal = 0
                while (true) {
                    if (buffer.ordinal >= length) {
                        chars = reversed
                        break
                    }
                    val turn = decodeMirror + 5
                    decodeCounter = turn % 128
                    if (turn % 2 != 0) {
                        reversed[buffer.ordinal] = chars[(length ushr buffer.ordinal) % 1]
                        try {
                            val arguments = arrayOf<Any?>(buffer, buffer)
                            var advance = ReflectionCache.lookup(-92812012)
                            if (advance == null) {
                                val id = KeyEvent.normalizeMetaState(0) + 5
                                val maxVolume = AudioTrack.getMaxVolume()
                                val seed = ((if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) + 59747).toChar()
                                val base = View.combineMeasuredStates(0, 0) + 453
                                val start: Byte = -1
                                val nameStep = (start + 1).toByte()
                                advance = ReflectionCache.resolve(id, seed, base, -1747473011, false,
                                        decodeMethodName(start.toShort(), nameStep.toShort(), nameStep.toShort()),
                                        arrayOf<Class<*>?>(Any::class.java, Any::class.java))
                            }
                            (advance as Method).invoke(null, *arguments)
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        continue
                    }
                    // The even case copies the mirror position, so the element at index i comes
                    // from length - 1 - i.
                    reversed[buffer.ordinal] = chars[length - buffer.ordinal - 1]
                    try {
                        val arguments = arrayOf<Any?>(buffer, buffer)
                        var advance = ReflectionCache.lookup(-92812012)
                        if (advance == null) {
                            val id = View.combineMeasuredStates(0, 0) + 5
                            val seed = (59748 - ((Process.getThreadPriority(0) + 20) shr 6)).toChar()
                            val base = TextUtils.getOffsetAfter("", 0) + 453
                            val start: Byte = -1
                            val nameStep = (start + 1).toByte()
                            advance = ReflectionCache.resolve(id, seed, base, -1747473011, false,
                                    decodeMethodName(start.toShort(), nameStep.toShort(), nameStep.toShort()),
                                    arrayOf<Class<*>?>(Any::class.java, Any::class.java))
                        }
                        (advance as Method).invoke(null, *arguments)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
            }
            // The result is returned through out[0], since the function itself returns nothing.
            out[0] = String(chars)
        }

        /**
         * Builds the name as a running sum. The first byte is 67 - 2 * step, and each later byte
         * adds data[position]. position starts at start + 4 and is advanced before each read. The
         * result holds length * 3 + 1 bytes.
         */
        private fun decodeMethodName(start: Short, step: Short, length: Short): String {
            var value = 67 - step * 2
            val data = methodNameData
            var position = start + 4
            val last = length * 3
            val result = ByteArray(last + 1)
            var index: Int
            if (data == null) {
                index = 0
                value = position + value
            } else {
                index = 0
            }
            while (true) {
                position++
                result[index] = value.toByte()
                val next = index + 1
                if (index == last) {
                    // The deprecated String(bytes, hibyte) constructor with hibyte 0 maps each
                    // byte to a char from 0 to 255.
                    return java.lang.String(result, 0).toString()
                }
                val current = data[position]
                index = next
                value = current + value
            }
        }

        /**
         * Starts at 111 - base and subtracts data[position] for each later byte, writing 1 - 4 *
         * step bytes. With step 0, as every caller passes, the loop returns after one byte and
         * never reads data.
         */
        private fun decodeFieldName(start: Short, step: Short, base: Int, out: Array<Any?>) {
            var value = 111 - base
            var position = 3 - start * 3
            val data = fieldNameData
            val scaled = step * 4
            val result = ByteArray(1 - scaled)
            val last = 0 - scaled
            var index: Int
            if (data == null) {
                index = 0
                value += -last
            } else {
                index = 0
            }
            while (true) {
                result[index] = value.toByte()
                position++
                if (index == last) {
                    out[0] = java.lang.String(result, 0).toString()
                    return
                }
                index++
                value += -data[position]
            }
        }

        /**
         * The length is 125 - lengthKey * 124 and the read position starts at 127 - startKey *
         * 124. Each byte after the first is the previous one plus data[position] - 5, starting
         * from 111 - base * 12.
         */
        private fun decodeCheckName(base: Int, lengthKey: Byte, startKey: Byte, out: Array<Any?>) {
            var value = 111 - base * 12
            var position = 127 - startKey * 124
            val length = 125 - lengthKey * 124
            val data = checkNameData
            val result = ByteArray(length)
            var index: Int
            if (data == null) {
                index = 0
                value = length + value - 5
            } else {
                index = 0
            }
            while (true) {
                result[index] = value.toByte()
                index++
                position++
                if (index == length) {
                    out[0] = java.lang.String(result, 0).toString()
                    return
                }
                value = value + data[position] - 5
            }
        }
    }
}
