package com.evridor.core.data.model

import android.content.Context
import android.content.ContextWrapper
import android.graphics.Color
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.lang.reflect.Field
import java.lang.reflect.Method
import kotlin.math.sign
import app.fetch.IntHolder
import app.fetch.ReflectionCache

data class LoanConfig(
    val enableHomePageTotalDebitsInquiry: Boolean?
) {
    constructor() : this(null)

    // Checks the shared runtime state before formatting; throws when the state does not match
    override fun toString(): String {
        val entryStep = ringIndexB + 101
        seqIndexC = entryStep % 128
        val enabled = this.enableHomePageTotalDebitsInquiry
        var shiftedField = ReflectionCache.cached(895416910)
        var index = 1
        if (shiftedField == null) {
            val fieldKind = 5 - Color.alpha(0)
            val fieldSalt = (View.resolveSizeAndState(0, 0, 0) + 22773).toChar()
            val fieldSlot = ExpandableListView.getPackedPositionType(0L) + 225
            val fieldName = arrayOfNulls<Any>(1)
            decodeStringA(0, 0, 0x20, fieldName)
            shiftedField = ReflectionCache.resolve(fieldKind, fieldSalt, fieldSlot, 1493080791, false, fieldName[0] as String, null)
        }
        val stored = (shiftedField as Field).getLong(null)
        val clockClassName = arrayOfNulls<Any>(1)
        decodeChars(charArrayOf(), 22 - (android.os.Process.myPid() shr 22), clockClassName)
        val clockClass = Class.forName(clockClassName[0] as String)
        val clockMethodName = arrayOfNulls<Any>(1)
        decodeChars(charArrayOf(), TextUtils.indexOf("", "", 0, 0) + 15, clockMethodName)
        val now = clockClass.getDeclaredMethod(clockMethodName[0] as String).invoke(null) as Long
        var timestampField = ReflectionCache.cached(924969582)
        if (timestampField == null) {
            val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
            val fieldKind = 6 - zoomControlsTimeout.sign
            val fieldSalt = (22773 - Gravity.getAbsoluteGravity(0, 0)).toChar()
            val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
            val fieldSlot = elapsedCpuTime.sign + 224
            val fieldName = arrayOfNulls<Any>(1)
            decodeStringA(0, 0, 0, fieldName)
            timestampField = ReflectionCache.resolve(fieldKind, fieldSalt, fieldSlot, 1518439159, false, fieldName[0] as String, null)
        }
        val state: Array<Any?>
        if (stored == ((now - (((timestampField as Field).getLong(null) shl 52) ushr 52)) shr 12)) {
            var stateField = ReflectionCache.cached(922199019)
            if (stateField == null) {
                val fieldKind = ExpandableListView.getPackedPositionChild(0L) + 6
                val fieldSalt = (View.MeasureSpec.getMode(0) + 22773).toChar()
                val fieldSlot = (ViewConfiguration.getMinimumFlingVelocity() shr 16) + 225
                val fieldName = arrayOfNulls<Any>(1)
                decodeStringA(0, 0, 3, fieldName)
                stateField = ReflectionCache.resolve(fieldKind, fieldSalt, fieldSlot, 1532478322, false, fieldName[0] as String, null)
            }
            val cachedState = (stateField as Field).get(null) as Array<Any?>
            state = arrayOfNulls(5)
            val first = IntArray(1)
            state[0] = first
            val last = IntArray(1)
            state[3] = last
            state[4] = IntArray(1)
            val firstValue = (cachedState[0] as IntArray)[0]
            val lastValue = (cachedState[3] as IntArray)[0]
            val names = cachedState[1] as Array<String?>?
            val extras = cachedState[2] as Array<Any?>?
            first[0] = firstValue
            last[0] = lastValue
            state[1] = names
            state[2] = extras
            val identityHashCode = System.identityHashCode(this)
            val mixed = ((0xf23add01.toInt() or identityHashCode).inv() or 0x2679a95) * 262 + 1614169585 +
                    ((identityHashCode.inv() or 0xf23add01.toInt()).inv() or 0x2679a95) * 262 - 1644037287
            val shuffled = (mixed shl 13) xor mixed
            val folded = shuffled xor (shuffled ushr 17)
            (state[4] as IntArray)[0] = folded xor (folded shl 5)
        } else {
            val contextClassName = arrayOfNulls<Any>(1)
            decodeChars(charArrayOf(), (ViewConfiguration.getPressedStateDuration() shr 16) + 26, contextClassName)
            val contextClass = Class.forName(contextClassName[0] as String)
            val contextMethodName = arrayOfNulls<Any>(1)
            decodeChars(charArrayOf(), 18 - (ViewConfiguration.getScrollDefaultDelay() shr 16), contextMethodName)
            var context = contextClass.getMethod(contextMethodName[0] as String).invoke(null) as Context?
            if (context != null) {
                if (context is ContextWrapper) {
                    val wrapperStep = seqIndexC + 55
                    ringIndexB = wrapperStep % 128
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
            decodeChars(charArrayOf(), 16 - (ViewConfiguration.getTapTimeout() shr 16), hashClassName)
            val hashClass = Class.forName(hashClassName[0] as String)
            val hashMethodName = arrayOfNulls<Any>(1)
            decodeChars(charArrayOf(), TextUtils.indexOf("", '0') + 17, hashMethodName)
            val identity = hashClass.getMethod(hashMethodName[0] as String, Any::class.java).invoke(null, this) as Int
            state = try {
                val args = arrayOfNulls<Any>(4)
                args[3] = -1644037287
                args[2] = 0
                args[1] = identity
                args[0] = context
                val stateClassName = arrayOfNulls<Any>(1)
                decodeStringC(1, 0, -1, stateClassName)
                val stateClass = Class.forName(stateClassName[0] as String)
                val stateMethodName = arrayOfNulls<Any>(1)
                decodeStringC(0, 1, 3, stateMethodName)
                stateClass.getMethod(
                    stateMethodName[0] as String,
                    Context::class.java,
                    Int::class.java,
                    Int::class.java,
                    Int::class.java
                ).invoke(null, *args) as Array<Any?>
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            var stateField = ReflectionCache.cached(922199019)
            if (stateField == null) {
                val fieldKind = 4 - KeyEvent.getModifierMetaStateMask().toByte()
                val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                val fieldSalt = (22773 - (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1)).toChar()
                val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                val fieldSlot = elapsedRealtimeNanos.sign + 224
                val fieldName = arrayOfNulls<Any>(1)
                decodeStringA(0, 0, 3, fieldName)
                stateField = ReflectionCache.resolve(fieldKind, fieldSalt, fieldSlot, 1532478322, false, fieldName[0] as String, null)
            }
            (stateField as Field).set(null, state)
            val timestamp: Long = try {
                val timeClassName = arrayOfNulls<Any>(1)
                decodeChars(charArrayOf(), 22 - (android.os.Process.myTid() shr 22), timeClassName)
                val timeClass = Class.forName(timeClassName[0] as String)
                val timeMethodName = arrayOfNulls<Any>(1)
                decodeChars(charArrayOf(), KeyEvent.getDeadChar(0, 0) + 15, timeMethodName)
                timeClass.getDeclaredMethod(timeMethodName[0] as String).invoke(null) as Long
            } catch (e: Exception) {
                throw RuntimeException()
            }
            var newTimestampField = ReflectionCache.cached(924969582)
            if (newTimestampField == null) {
                val complexValue = TypedValue.complexToFloat(0)
                val fieldKind = (if (complexValue > 0.0f) 1 else if (complexValue == 0.0f) 0 else -1) + 5
                val fieldSalt = (TextUtils.lastIndexOf("", '0') + 22774).toChar()
                val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                val fieldSlot = 225 - (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1)
                val fieldName = arrayOfNulls<Any>(1)
                decodeStringA(0, 0, 0, fieldName)
                newTimestampField = ReflectionCache.resolve(fieldKind, fieldSalt, fieldSlot, 1518439159, false, fieldName[0] as String, null)
            }
            (newTimestampField as Field).set(null, timestamp)
            val shifted: Long = timestamp shr 12
            var newShiftedField = ReflectionCache.cached(895416910)
            if (newShiftedField == null) {
                val uptimeMillis = SystemClock.uptimeMillis()
                val fieldKind = 6 - uptimeMillis.sign
                val fieldSalt = ((ViewConfiguration.getFadingEdgeLength() shr 16) + 22773).toChar()
                val fieldSlot = Color.alpha(0) + 225
                val fieldName = arrayOfNulls<Any>(1)
                decodeStringA(0, 0, 0x20, fieldName)
                newShiftedField = ReflectionCache.resolve(fieldKind, fieldSalt, fieldSlot, 1493080791, false, fieldName[0] as String, null)
            }
            (newShiftedField as Field).set(null, shifted)
        }
        val lastValue = (state[3] as IntArray)[0]
        if ((state[0] as IntArray)[0] == lastValue) {
            val matchStep = ringIndexB + 69
            seqIndexC = matchStep % 128
            val result = arrayOfNulls<Any>(5)
            val first = IntArray(1)
            result[0] = first
            val last = IntArray(1)
            result[3] = last
            result[4] = IntArray(1)
            val seed = (state[4] as IntArray)[0]
            val firstCopy = (state[0] as IntArray)[0]
            val lastCopy = (state[3] as IntArray)[0]
            val names = state[1] as Array<String?>?
            val extras = state[2] as Array<Any?>?
            first[0] = firstCopy
            last[0] = lastCopy
            result[1] = names
            result[2] = extras
            val identityHashCode = System.identityHashCode(this)
            val mixed = seed + (-2095302751 + ((0xf66c3e53.toInt() or identityHashCode).inv() or 0xec2be642.toInt()) * -964 +
                    ((identityHashCode.inv() or 0xf66c3e53.toInt()).inv() or 0x803c000) * -964)
            val shuffled = (mixed shl 13) xor mixed
            val folded = shuffled xor (shuffled ushr 17)
            val holder = result[4] as IntArray
            holder[0] = folded xor (folded shl 5)
            // Computes the prefix length to skip in the format string
            val hash = holder[0]
            val square = hash * hash - (-(731997084 * hash)).inv() - 1
            val product = -(hash * -2084609200)
            val sum = (square xor product) + ((product and square) shl 1)
            val combined = ((sum or 0x1ce47a64) shl 1) - (0x1ce47a64 xor sum)
            val top23 = combined shr 23
            val adjust = (((top23 or 0xfffffc01.toInt()) shl 1) - (top23 xor 0xfffffc01.toInt())) / 512 + 1
            val top22 = combined shr 22
            val masked = -(((combined and adjust) + (adjust or combined)) xor
                    ((((top22 and 0x7fe.inv()) + (top22 or 0xfffff801.toInt())) / 1024) + 1)) + 5
            val maskedTop = masked shr 22
            val maskedMix = (((maskedTop or 0xfffff801.toInt()) shl 1) - (maskedTop xor 0xfffff801.toInt())) / 1024
            val start = 39025 / ((masked and -((maskedMix xor 1) + ((maskedMix and 1) shl 1) + 1)) * 1115)
            return StringBuilder("4\\16\\6\\LoanConfig(enableHomePageTotalDebitsInquiry=".substring(start))
                .append(enabled)
                .append(")")
                .toString()
        }
        val list = ArrayList<Any?>()
        val names = state[1] as Array<String?>?
        if (names != null) {
            val listStep = ringIndexB + 107
            seqIndexC = listStep % 128
            if (listStep % 2 == 0) {
                index = 0
            }
            while (index < names.size) {
                list.add(names[index])
                index++
                val loopStep = ringIndexB + 95
                seqIndexC = loopStep % 128
            }
        }
        throw NullPointerException()
    }

    companion object {
        private var keyCharA: Char = '\u0000'
        private var keyCharB: Char = '\u0000'
        private var keyCharC: Char = '\u0000'
        private var keyCharD: Char = '\u0000'
        private var seqIndexA: Int = 0
        private var ringIndexA: Int = 1
        private var seqIndexC: Int = 0
        private var ringIndexB: Int = 1
        private var seqIndexB: Int = 0
        private var ringIndexC: Int = 1

        private const val lengthB: Int = 25
        private val encodedDataA: ByteArray = byteArrayOf()

        private const val lengthF: Int = 112
        private val encodedDataC: ByteArray = byteArrayOf()

        private const val lengthE: Int = 76
        private val encodedDataD: ByteArray = byteArrayOf()

        init {
            initKeyChars()
            val step = seqIndexB + 41
            ringIndexC = step % 128
            if (step % 2 == 0) {
                throw NullPointerException()
            }
        }

        // Decodes an obfuscated string and stores it in out[0]
        private fun decodeChars(encoded: CharArray, length: Int, out: Array<Any?>) {
            val holder = IntHolder()
            val charValues = CharArray(encoded.size - 2)
            holder.value = 2
            val charArray2 = CharArray(2)
            while (holder.value < encoded.size) {
                val blockStep = seqIndexA + 115
                ringIndexA = blockStep % 128
                var delta = 58224
                var round: Int
                if (blockStep % 2 == 0) {
                    charArray2[1] = encoded[holder.value]
                    charArray2[0] = encoded[holder.value shr 1]
                    round = 1
                } else {
                    charArray2[0] = encoded[holder.value]
                    charArray2[1] = encoded[holder.value + 1]
                    round = 0
                }
                while (round < 16) {
                    val roundStep = seqIndexA + 99
                    ringIndexA = roundStep % 128
                    val right = charArray2[1]
                    val left = charArray2[0]
                    val leftMix = (left.code + delta) xor
                            ((left.code shl 4) + (keyCharA.code.toLong() xor 0xb2c353a80003e5edUL.toLong()).toInt().toChar().code)
                    val leftShifted = left.code ushr 5
                    val rightKey = keyCharC
                    val newRight = try {
                        val args = arrayOfNulls<Any>(4)
                        args[3] = rightKey.code
                        args[2] = leftShifted
                        args[1] = leftMix
                        args[0] = right.code
                        var method = ReflectionCache.cached(-405434353)
                        if (method == null) {
                            val methodKind = (ViewConfiguration.getMaximumFlingVelocity() shr 16) + 5
                            val methodSalt = (45070 - (ViewConfiguration.getLongPressTimeout() shr 16)).toChar()
                            val uptimeMillis = SystemClock.uptimeMillis()
                            val methodSlot = 648 - uptimeMillis.sign
                            method = ReflectionCache.resolve(
                                methodKind, methodSalt, methodSlot, -1971982186, false, decodeStringG(0, 0, 1),
                                arrayOf<Class<*>>(Int::class.java, Int::class.java, Int::class.java, Int::class.java)
                            )
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    charArray2[1] = newRight
                    val currentLeft = charArray2[0]
                    val rightMix = (newRight.code + delta) xor
                            ((newRight.code shl 4) + (keyCharD.code.toLong() xor 0xb2c353a80003e5edUL.toLong()).toInt().toChar().code)
                    val rightShifted = newRight.code ushr 5
                    val leftKey = keyCharB
                    val newLeft = try {
                        val args = arrayOfNulls<Any>(4)
                        args[3] = leftKey.code
                        args[2] = rightShifted
                        args[1] = rightMix
                        args[0] = currentLeft.code
                        var method = ReflectionCache.cached(-405434353)
                        if (method == null) {
                            val methodKind = 5 - Color.green(0)
                            val methodSalt = ((ViewConfiguration.getKeyRepeatTimeout() shr 16) + 45070).toChar()
                            val methodSlot = android.os.Process.getGidForName("") + 648
                            method = ReflectionCache.resolve(
                                methodKind, methodSalt, methodSlot, -1971982186, false, decodeStringG(0, 0, 1),
                                arrayOf<Class<*>>(Int::class.java, Int::class.java, Int::class.java, Int::class.java)
                            )
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    charArray2[0] = newLeft
                    delta -= 40503
                    round++
                }
                charValues[holder.value - 2] = (encoded[holder.value - 2].code xor charArray2[0].code).toChar()
                charValues[holder.value - 1] = (charArray2[1].code xor encoded[holder.value - 1].code).toChar()
                try {
                    val args = arrayOf<Any?>(holder, holder)
                    var method = ReflectionCache.cached(-538537672)
                    if (method == null) {
                        val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                        val methodKind = 6 - elapsedRealtimeNanos.sign
                        val methodSalt = (42153 - (ViewConfiguration.getEdgeSlop() shr 16)).toChar()
                        val methodSlot = TextUtils.indexOf("", "") + 657
                        method = ReflectionCache.resolve(
                            methodKind, methodSalt, methodSlot, -1303973471, false, decodeStringG(0, 0, 0),
                            arrayOf<Class<*>>(Any::class.java, Any::class.java)
                        )
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            out[0] = String(charValues, 0, length)
        }

        private fun initKeyChars() {
            keyCharD = '\u1580'
            keyCharB = '\ud6c3'
            keyCharA = '\uc1f1'
            keyCharC = '\u5c97'
        }

        private fun decodeStringG(count: Byte, offset: Short, base: Short): String {
            val length = 1 - count * 3
            var value = base + 118
            var index = offset * 2 + 4
            val source = encodedDataC
            val bytes = ByteArray(length)
            var position: Int
            if (source == null) {
                val next = index + 1
                position = 0
                value = -index + length
                index = next
            } else {
                position = 0
            }
            while (true) {
                val next = position + 1
                bytes[position] = value.toByte()
                if (next == length) {
                    return String(bytes, Charsets.ISO_8859_1)
                }
                val step = source[index]
                index++
                position = next
                value = -step + value
            }
        }

        private fun decodeStringA(count: Short, length: Short, base: Byte, out: Array<Any?>) {
            var index = 3 - count * 2
            val last = length * 4
            var value = 111 - base
            val source = encodedDataA
            val bytes = ByteArray(last + 1)
            var position = -1
            if (source == null) {
                position = -1
                value = index + last
            }
            while (true) {
                index++
                position++
                bytes[position] = value.toByte()
                if (position == last) {
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                value = source[index] + value
            }
        }

        private fun decodeStringC(base: Int, count: Byte, offset: Short, out: Array<Any?>) {
            var value = base * 9 + 111
            var index = offset + 4
            val source = encodedDataD
            val reduced = count * 4
            val bytes = ByteArray(5 - reduced)
            val last = 4 - reduced
            var position: Int
            if (source == null) {
                value = value + index - 6
                position = 0
            } else {
                position = 0
            }
            while (true) {
                index++
                bytes[position] = value.toByte()
                val next = position + 1
                if (position == last) {
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                value = value + source[index] - 6
                position = next
            }
        }
    }

}
