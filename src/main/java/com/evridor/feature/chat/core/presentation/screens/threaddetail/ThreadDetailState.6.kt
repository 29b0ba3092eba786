package com.evridor.feature.chat.core.presentation.screens.threaddetail

import android.content.Context
import android.content.ContextWrapper
import android.graphics.Color
import android.media.AudioTrack
import android.os.SystemClock
import android.text.TextUtils
import android.view.Gravity
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import app.fetch.ReflectionCache
import java.lang.reflect.Field

class ThreadDetailState(
    private val maxSelectionSize: Long,
    private val messageActionsModeId: Long?,
    private val selectedMessageIds: ArrayList<Long>,
) {

    fun messageSelectionMaxReached(): Boolean {
        val remainder = 2 % 2
        var shiftedTimeField: Any? = ReflectionCache.cachedMember(-1767094133)
        var index = 0
        if (shiftedTimeField == null) {
            val kind = -16777211 - Color.rgb(0, 0, 0)
            val key = (KeyEvent.normalizeMetaState(0) + 10807).toChar()
            val slot = 580 - TextUtils.indexOf("", "", 0)
            val seed: Byte = 0
            val nameOut = arrayOfNulls<Any>(1)
            decodeStringToArray(seed.toShort(), (seed.toInt() or 0x20).toByte(), seed, nameOut)
            shiftedTimeField = ReflectionCache.resolveMember(kind, key, slot, -83089390, false, nameOut[0] as String?, null)
        }
        val storedShiftedTime = (shiftedTimeField as Field).getLong(null)
        val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
        val clockKey = (globalActionKeyTimeout.compareTo(0L) - 1).toChar()
        val clockOffset = TextUtils.lastIndexOf("", '0', 0, 0) + 1
        val clockClassOut = arrayOfNulls<Any>(1)
        decodeObfuscatedString(charArrayOf(), clockKey, clockOffset, charArrayOf(), charArrayOf(), clockClassOut)
        val clockClass = Class.forName(clockClassOut[0] as String?)
        val timeMethodKey = (TextUtils.getCapsMode("", 0, 0) + 54808).toChar()
        val timeMethodOffset = TextUtils.indexOf("", "", 0, 0) - 726826415
        val timeMethodOut = arrayOfNulls<Any>(1)
        decodeObfuscatedString(charArrayOf(), timeMethodKey, timeMethodOffset, charArrayOf(), charArrayOf(), timeMethodOut)
        val currentTime = clockClass.getDeclaredMethod(timeMethodOut[0] as String?).invoke(null) as Long
        var rawTimeField: Any? = ReflectionCache.cachedMember(-1737541461)
        if (rawTimeField == null) {
            val kind = 5 - (ViewConfiguration.getLongPressTimeout() shr 16)
            val key = ((ViewConfiguration.getKeyRepeatTimeout() shr 16) + 10807).toChar()
            val slot = 579 - TextUtils.indexOf("", '0', 0)
            val seed: Byte = 0
            val second: Byte = seed
            val nameOut = arrayOfNulls<Any>(1)
            decodeStringToArray(seed.toShort(), second, second, nameOut)
            rawTimeField = ReflectionCache.resolveMember(kind, key, slot, -170960846, false, nameOut[0] as String?, null)
        }
        val resultState: Array<Any?>
        // The cached state stays valid for 4096 time units after the stored time
        if (storedShiftedTime == (currentTime - (((rawTimeField as Field).getLong(null) shl 52) ushr 52)) shr 12) {
            val next = counterBigO + 93
            counterO = next % 128
            val parity = next % 2
            var stateField: Any? = ReflectionCache.cachedMember(-1769864696)
            if (stateField == null) {
                val kind = (ViewConfiguration.getFadingEdgeLength() shr 16) + 5
                val key = (10807 - TextUtils.getTrimmedLength("")).toChar()
                val slot = 580 - Gravity.getAbsoluteGravity(0, 0)
                val seed: Byte = 0
                val second = (-encodedStringBytes[3]).toByte()
                val nameOut = arrayOfNulls<Any>(1)
                decodeStringToArray(seed.toShort(), second, seed, nameOut)
                stateField = ReflectionCache.resolveMember(kind, key, slot, -81632623, false, nameOut[0] as String?, null)
            }
            val cachedState = (stateField as Field).get(null) as Array<Any?>
            resultState = arrayOfNulls<Any>(4)
            val firstSlot = IntArray(1)
            resultState[1] = firstSlot
            resultState[2] = IntArray(1)
            val thirdSlot = IntArray(1)
            resultState[3] = thirdSlot
            val storedThird = (cachedState[3] as IntArray)[0]
            val storedFirst = (cachedState[1] as IntArray)[0]
            val storedNames = cachedState[0] as Array<String>?
            thirdSlot[0] = storedThird
            firstSlot[0] = storedFirst
            val identityHash = System.identityHashCode(this)
            val mixed = -2113430931 + ((0x1bb8f0a3 or identityHash).inv() or 0x24030558) * 336 +
                ((identityHash or 0x3fbbf5d9).inv() or 0x22) * -168 +
                ((identityHash.inv() or 0x3fbbf5d9).inv() or 0x1bb8f0a3) * 168 - 951277128
            // Xorshift scramble of the mixed value
            val shifted = (mixed shl 13) xor mixed
            val folded = shifted xor (shifted ushr 17)
            (resultState[2] as IntArray)[0] = folded xor (folded shl 5)
            resultState[0] = storedNames
        } else {
            val providerKey = (35757 - KeyEvent.normalizeMetaState(0)).toChar()
            val providerOffset = Color.alpha(0)
            val providerClassOut = arrayOfNulls<Any>(1)
            decodeObfuscatedString(charArrayOf(), providerKey, providerOffset, charArrayOf(), charArrayOf(), providerClassOut)
            val contextProviderClass = Class.forName(providerClassOut[0] as String?)
            val getterKey = (2017 - TextUtils.lastIndexOf("", '0', 0)).toChar()
            val uptimeMillis = SystemClock.uptimeMillis()
            val getterOffset = uptimeMillis.compareTo(0L) - 1
            val getterOut = arrayOfNulls<Any>(1)
            decodeObfuscatedString(charArrayOf(), getterKey, getterOffset, charArrayOf(), charArrayOf(), getterOut)
            var context = contextProviderClass.getMethod(getterOut[0] as String?).invoke(null) as Context?
            if (context != null) {
                if (context is ContextWrapper) {
                    val next = counterO + 65
                    counterBigO = next % 128
                    val parity = next % 2
                    if (context.baseContext == null) {
                        val nextInner = counterBigO + 103
                        counterO = nextInner % 128
                        val parityInner = nextInner % 2
                        context = null
                    } else {
                        context = context.applicationContext
                    }
                } else {
                    context = context.applicationContext
                }
            }
            val hashKey = (11738 - View.MeasureSpec.getMode(0)).toChar()
            val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
            val hashOffset = packedPositionForGroup.compareTo(0L)
            val hashClassOut = arrayOfNulls<Any>(1)
            decodeObfuscatedString(charArrayOf(), hashKey, hashOffset, charArrayOf(), charArrayOf(), hashClassOut)
            val hashClass = Class.forName(hashClassOut[0] as String?)
            val hashMethodKey = ((ViewConfiguration.getWindowTouchSlop() shr 8) + 37728).toChar()
            val hashMethodOffset = -1 - MotionEvent.axisFromString("")
            val hashMethodOut = arrayOfNulls<Any>(1)
            decodeObfuscatedString(charArrayOf(), hashMethodKey, hashMethodOffset, charArrayOf(), charArrayOf(), hashMethodOut)
            val hashValue = hashClass.getMethod(hashMethodOut[0] as String?, Any::class.java).invoke(null, this) as Int
            resultState = try {
                val args = arrayOfNulls<Any>(5)
                args[4] = -951277128
                args[3] = 0
                args[2] = hashValue
                args[1] = null
                args[0] = context
                val selector: Short = 135
                val table = encodedStringBytesD
                val classLow = table[14]
                val classNameOut = arrayOfNulls<Any>(1)
                decodeStringToArrayAlt(selector.toInt(), classLow.toShort(), (classLow.toInt() or 0x21).toByte().toShort(), classNameOut)
                val factoryClass = Class.forName(classNameOut[0] as String?)
                val methodLow = (table[80] + 1).toByte()
                val methodHigh = (-table[101]).toByte()
                val methodNameOut = arrayOfNulls<Any>(1)
                decodeStringToArrayAlt(selector.toInt(), methodLow.toShort(), methodHigh.toShort(), methodNameOut)
                factoryClass.getMethod(
                    methodNameOut[0] as String?, Context::class.java, Class::class.java,
                    Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                ).invoke(null, *args) as Array<Any?>
            } catch (e: Throwable) {
                // Unwrap the reflective invocation failure
                val cause = e.cause
                if (cause != null) {
                    throw cause
                }
                throw e
            }
            var stateSlot: Any? = ReflectionCache.cachedMember(-1769864696)
            if (stateSlot == null) {
                val kind = 5 - Color.red(0)
                val key = (10807 - KeyEvent.normalizeMetaState(0)).toChar()
                val slot = 579 - TextUtils.indexOf("", '0')
                val seed: Byte = 0
                val second = (-encodedStringBytes[3]).toByte()
                val nameOut = arrayOfNulls<Any>(1)
                decodeStringToArray(seed.toShort(), second, seed, nameOut)
                stateSlot = ReflectionCache.resolveMember(kind, key, slot, -81632623, false, nameOut[0] as String?, null)
            }
            (stateSlot as Field).set(null, resultState)
            val refreshedTime: Long = try {
                val refreshClassKey = Gravity.getAbsoluteGravity(0, 0).toChar()
                val refreshClassOffset = ViewConfiguration.getFadingEdgeLength() shr 16
                val refreshClassOut = arrayOfNulls<Any>(1)
                decodeObfuscatedString(charArrayOf(), refreshClassKey, refreshClassOffset, charArrayOf(), charArrayOf(), refreshClassOut)
                val refreshClass = Class.forName(refreshClassOut[0] as String?)
                val refreshMethodKey = (KeyEvent.getDeadChar(0, 0) + 54808).toChar()
                val refreshMethodOffset = -726826415 - TextUtils.getCapsMode("", 0, 0)
                val refreshMethodOut = arrayOfNulls<Any>(1)
                decodeObfuscatedString(charArrayOf(), refreshMethodKey, refreshMethodOffset, charArrayOf(), charArrayOf(), refreshMethodOut)
                refreshClass.getDeclaredMethod(refreshMethodOut[0] as String?).invoke(null) as Long
            } catch (e: Exception) {
                throw RuntimeException()
            }
            var rawTimeSlot: Any? = ReflectionCache.cachedMember(-1737541461)
            if (rawTimeSlot == null) {
                val kind = (ViewConfiguration.getTapTimeout() shr 16) + 5
                val minVolume = AudioTrack.getMinVolume()
                val key = (10807 - (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1)).toChar()
                val maxVolume = AudioTrack.getMaxVolume()
                val slot = 581 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1)
                val seed: Byte = 0
                val second: Byte = seed
                val nameOut = arrayOfNulls<Any>(1)
                decodeStringToArray(seed.toShort(), second, second, nameOut)
                rawTimeSlot = ReflectionCache.resolveMember(kind, key, slot, -170960846, false, nameOut[0] as String?, null)
            }
            (rawTimeSlot as Field).set(null, refreshedTime)
            val refreshedShiftedTime: Long = refreshedTime shr 12
            var shiftedTimeSlot: Any? = ReflectionCache.cachedMember(-1767094133)
            if (shiftedTimeSlot == null) {
                val kind = 5 - (ViewConfiguration.getMinimumFlingVelocity() shr 16)
                val elapsedRealtime = SystemClock.elapsedRealtime()
                val key = (10808 - elapsedRealtime.compareTo(0L)).toChar()
                val slot = (KeyEvent.getMaxKeyCode() shr 16) + 580
                val seed: Byte = 0
                val nameOut = arrayOfNulls<Any>(1)
                decodeStringToArray(seed.toShort(), (seed.toInt() or 0x20).toByte(), seed, nameOut)
                shiftedTimeSlot = ReflectionCache.resolveMember(kind, key, slot, -83089390, false, nameOut[0] as String?, null)
            }
            (shiftedTimeSlot as Field).set(null, refreshedShiftedTime)
        }
        val firstCheck = (resultState[1] as IntArray)[0]
        val thirdCheck = (resultState[3] as IntArray)[0]
        if (thirdCheck == firstCheck) {
            val nextState = arrayOfNulls<Any>(4)
            val firstSlot = IntArray(1)
            nextState[1] = firstSlot
            nextState[2] = IntArray(1)
            val thirdSlot = IntArray(1)
            nextState[3] = thirdSlot
            val storedSeed = (resultState[2] as IntArray)[0]
            val storedThird = (resultState[3] as IntArray)[0]
            val storedFirst = (resultState[1] as IntArray)[0]
            val storedNames = resultState[0] as Array<String>?
            thirdSlot[0] = storedThird
            firstSlot[0] = storedFirst
            val identityHash = System.identityHashCode(this)
            val invertedHash = identityHash.inv()
            val mixed = storedSeed + (1270684757 + ((0x1bb5c9d5 or identityHash).inv() or 0x84d3b60) * 672 +
                ((identityHash or 0x84d3b60).inv() or (0xe44a362a.toInt() or invertedHash).inv()) * -672 +
                ((0xf7b2c49f.toInt() or invertedHash).inv() or 0x483220) * 672)
            // Xorshift scramble of the mixed value
            val shifted = (mixed shl 13) xor mixed
            val folded = shifted xor (shifted ushr 17)
            (nextState[2] as IntArray)[0] = folded xor (folded shl 5)
            nextState[0] = storedNames
            if (selectedMessageIds.size >= maxSelectionSize) {
                return true
            }
            val token = (nextState[2] as IntArray)[0]
            val square = token * token
            val negScaled = -(779521866 * token)
            val partial = (square xor negScaled) + ((square and negScaled) shl 1)
            val negScaledSecond = -(token * 439973730)
            val combined = (partial and negScaledSecond) + (negScaledSecond or partial)
            val biased = (combined and 0x7b2b20e4) + (0x7b2b20e4 or combined)
            val high22 = biased shr 22
            val highBits = ((high22 and 0x7fe.inv()) + (high22 or 0xfffff801.toInt())) / 1024
            val high17 = biased shr 17
            val midBits = ((0xffff0001.toInt() xor high17) + ((high17 and 0xfffe.inv()) shl 1)) / 32768
            val mixedCheck = -(((biased - ((highBits and 1) + (highBits or 1)).inv()) - 1) xor ((midBits and 1) + (midBits or 1)))
            val doubled = ((mixedCheck or 3) shl 1) - (mixedCheck xor 3)
            val high18 = doubled shr 18
            val topBits = ((high18 and 0x7ffe.inv()) + (high18 or 0xffff8001.toInt())) / 16384
            // Always false; throws ArithmeticException when the divisor is zero
            return ((0 / (((-((topBits and 1) + (topBits or 1) + 1)) and doubled) * 519)) and 1) != 0
        }
        val list: MutableList<String> = ArrayList()
        val names = resultState[0] as Array<String>?
        if (names != null) {
            while (index < names.size) {
                list.add(names[index])
                index++
            }
        }
        throw RuntimeException(thirdCheck.toString())
    }

    fun isMessageActionMode(): Boolean {
        val remainder = 2 % 2
        val next = counterBigO + 5
        var counter = next % 128
        counterO = counter
        val parity = next % 2
        val messageActionsModeId = this.messageActionsModeId
        val fallback = false
        if (messageActionsModeId != null) {
            counter += 103
            counterBigO = counter % 128
            return if (counter % 2 != 0) true else fallback
        }
        counter += 89
        counterBigO = counter % 128
        val finalParity = counter % 2
        return false
    }

    companion object {
        private lateinit var encodedStringBytesD: ByteArray
        private lateinit var encodedStringBytes: ByteArray
        private var counterO = 0
        private var counterBigO = 0
        private var keyChar: Char = '\u0000'
    }
}
