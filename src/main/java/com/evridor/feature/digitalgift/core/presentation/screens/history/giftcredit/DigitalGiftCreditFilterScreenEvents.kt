package com.evridor.feature.digitalgift.core.presentation.screens.history.giftcredit

import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.PointF
import android.media.AudioTrack
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.evridor.feature.digitalgift.common.presentation.GiftCreditsListFilterViewModel
import java.lang.reflect.Field
import java.lang.reflect.Method
import okhttp3.OkHttpClient
import app.fetch.ConstantProvider
import app.fetch.DimensionPair
import app.fetch.ReflectionCache

sealed class DigitalGiftCreditFilterScreenEvents {
    data object OnClearContact : DigitalGiftCreditFilterScreenEvents()
    data class OnOwnerShipChange(val newOwnerShip: Int) : DigitalGiftCreditFilterScreenEvents()
    data object OnNavigateToSelectContactFragment : DigitalGiftCreditFilterScreenEvents()
    data class OnConfirm(val filter: GiftCreditsListFilterViewModel.Filters) : DigitalGiftCreditFilterScreenEvents()
    companion object Helpers {
        private const val seedB = 52
        private val encodedBytesB = byteArrayOf()
        private const val seedE = 193
        private const val seedF = 175
        private val encodedBytesG = byteArrayOf()
        private val encodedBytesD = byteArrayOf()
        private const val seedL = -7428934758303851568L
        private var cursorB = 1
        private var cursorA = 0
        private var decodeCursorA = 0
        private var decodeCursorB = 1

        // Failures of reflective calls surface their wrapped cause instead of the wrapper.
        private inline fun <T> rethrowingCause(block: () -> T): T =
            try {
                block()
            } catch (e: Throwable) {
                throw e.cause ?: e
            }

        private fun signOf(value: Float): Int = if (value > 0.0f) 1 else if (value == 0.0f) 0 else -1

        private fun signOf(value: Double): Int = if (value > 0.0) 1 else if (value == 0.0) 0 else -1

        private fun signOf(value: Long): Int = if (value < 0L) -1 else if (value == 0L) 0 else 1

        private fun decodeChars(chars: CharArray, key: Int, out: Array<Any?>) {
            val state = DimensionPair()
            state.key = key
            val length = chars.size
            val values = LongArray(length)
            state.index = 0
            decodeCursorB = (decodeCursorA + 19) % 128
            while (state.index < chars.size) {
                decodeCursorB = (decodeCursorA + 33) % 128
                val position = state.index
                val current = chars[state.index]
                val encoded = rethrowingCause {
                    val args = arrayOf<Any?>(current.code, state, state)
                    var transform = ReflectionCache.cached(632696193)
                    if (transform == null) {
                        val count = (ViewConfiguration.getMaximumFlingVelocity() shr 16) + 5
                        val maxVolume = AudioTrack.getMaxVolume()
                        val seed = (41370 - signOf(maxVolume)).toChar()
                        val offset = Color.rgb(0, 0, 0) + 16777507
                        val low: Byte = 0
                        val lower: Byte = low
                        transform = ReflectionCache.resolve(
                            count, seed, offset, 1209421080, false,
                            decodeInvokerName(low.toInt(), lower.toInt(), (lower - 1).toByte().toInt()),
                            arrayOf<Class<*>>(Int::class.java, Any::class.java, Any::class.java)
                        )
                    }
                    (transform as Method).invoke(null, *args) as Long
                }
                values[position] = encoded xor (seedL xor 0xed589eb434a7225L)
                rethrowingCause {
                    val args = arrayOf<Any?>(state, state)
                    var advance = ReflectionCache.cached(791928099)
                    if (advance == null) {
                        val count = 4 - TextUtils.indexOf("", '0', 0)
                        val seed = (-1 - TextUtils.indexOf("", '0', 0)).toChar()
                        val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
                        val offset = signOf(elapsedCpuTime) + 611
                        val low = (seedF and 1).toByte()
                        val lower = (low - 1).toByte()
                        advance = ReflectionCache.resolve(
                            count, seed, offset, 1116978618, false,
                            decodeInvokerName(low.toInt(), lower.toInt(), (lower - 1).toByte().toInt()),
                            arrayOf<Class<*>>(Any::class.java, Any::class.java)
                        )
                    }
                    (advance as Method).invoke(null, *args)
                }
            }
            val decoded = CharArray(length)
            state.index = 0
            decodeCursorB = (decodeCursorA + 87) % 128
            while (state.index < chars.size) {
                decodeCursorB = (decodeCursorA + 91) % 128
                decoded[state.index] = values[state.index].toInt().toChar()
                rethrowingCause {
                    val args = arrayOf<Any?>(state, state)
                    var advance = ReflectionCache.cached(791928099)
                    if (advance == null) {
                        val complexToFloat = TypedValue.complexToFloat(0)
                        val count = signOf(complexToFloat) + 5
                        val seed = View.MeasureSpec.makeMeasureSpec(0, 0).toChar()
                        val offset = 611 - ImageFormat.getBitsPerPixel(0)
                        val low = (seedF and 1).toByte()
                        val lower = (low - 1).toByte()
                        advance = ReflectionCache.resolve(
                            count, seed, offset, 1116978618, false,
                            decodeInvokerName(low.toInt(), lower.toInt(), (lower - 1).toByte().toInt()),
                            arrayOf<Class<*>>(Any::class.java, Any::class.java)
                        )
                    }
                    (advance as Method).invoke(null, *args)
                }
            }
            out[0] = String(decoded)
            decodeCursorA = (decodeCursorB + 65) % 128
        }

        @JvmStatic
        fun appendResolvedMethod(list: MutableList<Any?>): Int {
            cursorB = (cursorA + 7) % 128
            val selector = encodedBytesB[6]
            val builderMethods = arrayOfNulls<Method>(1)
            val builderMethodName = arrayOfNulls<Any>(1)
            decodeBuilderMethodName(selector.toInt(), selector.toInt(), selector.toInt(), builderMethodName)
            builderMethods[0] = OkHttpClient.Builder::class.java.getMethod(builderMethodName[0] as String)
            var holder = ReflectionCache.cached(-26928153)
            if (holder == null) {
                val count = 5 - (ViewConfiguration.getTapTimeout() shr 16)
                val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
                val seed = (61505 - signOf(elapsedCpuTime)).toChar()
                val offset = 523 - (ViewConfiguration.getLongPressTimeout() shr 16)
                val fieldName = arrayOfNulls<Any>(1)
                decodeFieldName(0, 0, 0, fieldName)
                holder = ReflectionCache.resolve(count, seed, offset, -1815774338, false, fieldName[0] as String, null)
            }
            // Search for a matching method once and store it in the shared holder field.
            if ((holder as Field).get(null) == null) {
                cursorB = (cursorA + 45) % 128
                val elapsedRealtime = SystemClock.elapsedRealtime()
                val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                val declaredMethods = (ReflectionCache.loadClass(
                    6 - signOf(elapsedRealtime),
                    (signOf(fraction) + 61504).toChar(),
                    523 - Color.argb(0, 0, 0, 0)
                ) as Class<*>).declaredMethods
                var index = 0
                while (index < declaredMethods.size) {
                    val counter = cursorA
                    cursorB = (counter + 0x19) % 128
                    val method = declaredMethods[index]
                    cursorB = (counter + 7) % 128
                    val accepted = rethrowingCause {
                        val ownerChars = charArrayOf()
                        val slop = ViewConfiguration.getEdgeSlop() shr 16
                        val constant = ConstantProvider.value()
                        val ownerKey = slop * 55 - 5412167 +
                            (((slop.inv() or 0xc595).inv()) or ((constant.inv() or 0xc595).inv())) * -108 +
                            (((slop.inv() or constant).inv()) or ((0xffff3a6a.toInt() or slop).inv()) or
                                ((constant.inv() or slop).inv())) * 54 +
                            (constant or ((slop or 0xffff3a6a.toInt()).inv())) * 54
                        val ownerOut = arrayOfNulls<Any>(1)
                        decodeChars(ownerChars, ownerKey, ownerOut)
                        val sourceClass = Class.forName(ownerOut[0] as String)
                        val getterChars = charArrayOf()
                        val getterKey = 982 - (-(ViewConfiguration.getJumpTapTimeout() shr 16)).inv()
                        val getterOut = arrayOfNulls<Any>(1)
                        decodeChars(getterChars, getterKey, getterOut)
                        val checkArgs = arrayOf<Any?>(sourceClass.getMethod(getterOut[0] as String).invoke(method) as Int)
                        val checkClassChars = charArrayOf()
                        val fling = -(ViewConfiguration.getMaximumFlingVelocity() shr 16)
                        val checkClassOut = arrayOfNulls<Any>(1)
                        decodeChars(checkClassChars, fling + 0x3ffd, checkClassOut)
                        val checkClass = Class.forName(checkClassOut[0] as String)
                        val checkChars = charArrayOf()
                        val notFound = -TextUtils.indexOf("", '0')
                        val constant2 = ConstantProvider.value()
                        val checkKey = notFound * -1939 + 0x38eef4e +
                            (((constant2.inv() or 0xf02a).inv()) or ((0xffff0fd5.toInt() or notFound).inv())) * -970 +
                            ((notFound.inv() or 0xf02a).inv()) * 1940 +
                            (((constant2.inv() or 0xf02a).inv()) or ((notFound.inv() or 0xffff0fd5.toInt()).inv())) * 970
                        val checkOut = arrayOfNulls<Any>(1)
                        decodeChars(checkChars, checkKey, checkOut)
                        checkClass.getMethod(checkOut[0] as String, Int::class.java).invoke(null, *checkArgs) as Boolean
                    }
                    if (accepted) {
                        val longType = Long::class.java
                        val typeChars = charArrayOf()
                        val scroll = rethrowingCause { -(ViewConfiguration.getScrollBarSize() shr 8) }
                        val constant = rethrowingCause { ConstantProvider.value() }
                        val base = scroll * 85 + 0x419a79 +
                            (((scroll.inv() or 0xffff3a6a.toInt()).inv()) or ((scroll.inv() or constant.inv()).inv()) or
                                ((0xffff3a6a.toInt() or constant.inv()).inv()) or
                                (((scroll or 0xc595) or constant).inv())) * -84
                        val stateCounter = cursorB
                        val firstStep = stateCounter + 0x53
                        cursorA = firstStep % 128
                        val mask = ((0xffff3a6a.toInt() or constant).inv() or scroll) or ((constant.inv() or 0xc595).inv())
                        val adjusted = if (firstStep % 2 != 0) {
                            base shr (-84 - mask)
                        } else {
                            mask * -84 + base
                        }
                        val secondStep = stateCounter + 0x55
                        cursorA = secondStep % 128
                        val returnTypeOwner = rethrowingCause {
                            val out = arrayOfNulls<Any>(1)
                            val factor = ((constant.inv() or 0xc595).inv()) or ((scroll or 0xc595).inv())
                            if (secondStep % 2 != 0) {
                                decodeChars(typeChars, adjusted + 84 / factor, out)
                            } else {
                                decodeChars(typeChars, adjusted + 84 * factor, out)
                            }
                            Class.forName(out[0] as String)
                        }
                        val returnChars = charArrayOf()
                        val maximumFlingVelocity = ViewConfiguration.getMaximumFlingVelocity()
                        val salt = if (secondStep % 2 != 0) 29102 else 9547
                        val thirdStep = cursorA + 69
                        cursorB = thirdStep % 128
                        val shifted = if (thirdStep % 2 == 0) {
                            -(maximumFlingVelocity ushr 27)
                        } else {
                            -(maximumFlingVelocity shr 16)
                        }
                        val constant2 = rethrowingCause { ConstantProvider.value() }
                        val scaled = if (thirdStep % 2 == 0) {
                            shifted * -55 * (-salt + -55)
                        } else {
                            shifted * -55 + salt * -55
                        }
                        val returnKeyBase = scaled + 56 * (((shifted or constant2).inv()) or salt) +
                            ((shifted or salt).inv()) * -56
                        cursorB = (cursorA + 0x35) % 128
                        val returnType = rethrowingCause {
                            val out = arrayOfNulls<Any>(1)
                            decodeChars(returnChars, returnKeyBase + 56 * (shifted or ((salt or constant2.inv()).inv())), out)
                            returnTypeOwner.getMethod(out[0] as String).invoke(method)
                        }
                        if (longType == returnType) {
                            val fourthStep = cursorA + 0x13
                            cursorB = fourthStep % 128
                            val paramChars = charArrayOf()
                            val deadChar = rethrowingCause {
                                if (fourthStep % 2 == 0) KeyEvent.getDeadChar(1, 1) else KeyEvent.getDeadChar(0, 0)
                            }
                            val constant3 = rethrowingCause { ConstantProvider.value() }
                            val fifthStep = cursorA + 95
                            val fifthCounter = fifthStep % 128
                            cursorB = fifthCounter
                            val scaledDead = if (fifthStep % 2 == 0) {
                                -665 ushr deadChar ushr 700448768
                            } else {
                                deadChar * -665 + 16894054
                            }
                            val paramKeyBase = scaledDead + -333 * deadChar.inv() +
                                333 * (((deadChar.inv() or constant3.inv()).inv()) or ((0xc595 or constant3).inv()))
                            cursorA = (fifthCounter + 0x47) % 128
                            val shiftMask = ((constant3 or deadChar.inv()).inv()) or ((constant3.inv() or 0xc595).inv())
                            val seventhStep = cursorA + 35
                            cursorB = seventhStep % 128
                            val parameterTypes = rethrowingCause {
                                val ownerOut = arrayOfNulls<Any>(1)
                                if (seventhStep % 2 == 0) {
                                    decodeChars(paramChars, paramKeyBase % (333 shl shiftMask), ownerOut)
                                } else {
                                    decodeChars(paramChars, paramKeyBase + shiftMask * 333, ownerOut)
                                }
                                val owner = Class.forName(ownerOut[0] as String)
                                val nameChars = charArrayOf()
                                val keyCode = KeyEvent.keyCodeFromString("")
                                val offset = if (seventhStep % 2 == 0) 22623 else 10181
                                val nameOut = arrayOfNulls<Any>(1)
                                decodeChars(nameChars, offset + -keyCode, nameOut)
                                owner.getMethod(nameOut[0] as String).invoke(method) as Array<*>
                            }
                            cursorB = (cursorA + 0x77) % 128
                            if (parameterTypes.size == 2 && Long::class.java == parameterTypes[0]) {
                                val lastChars = charArrayOf()
                                val lastOut = arrayOfNulls<Any>(1)
                                decodeChars(lastChars, (android.os.Process.myTid() shr 22) + 50581, lastOut)
                                if (Class.forName(lastOut[0] as String) == parameterTypes[1]) {
                                    val eighthStep = cursorA + 71
                                    cursorB = eighthStep % 128
                                    if (eighthStep % 2 == 0) {
                                        var target = ReflectionCache.cached(-26928153)
                                        if (target == null) {
                                            val count = (ViewConfiguration.getWindowTouchSlop() shr 8) + 5
                                            val seed = (61504 - (ViewConfiguration.getMaximumFlingVelocity() shr 16)).toChar()
                                            val offset = 523 - (android.os.Process.myPid() shr 22)
                                            val fieldName = arrayOfNulls<Any>(1)
                                            decodeFieldName(0, 0, 0, fieldName)
                                            target = ReflectionCache.resolve(count, seed, offset, -1815774338, false, fieldName[0] as String, null)
                                        }
                                        (target as Field).set(null, method)
                                        var source = ReflectionCache.cached(-26928153)
                                        if (source == null) {
                                            val count = 5 - (ViewConfiguration.getTouchSlop() shr 8)
                                            val seed = (61503 - TextUtils.indexOf("", '0')).toChar()
                                            val offset = 523 - (ViewConfiguration.getEdgeSlop() shr 16)
                                            val fieldName = arrayOfNulls<Any>(1)
                                            decodeFieldName(0, 0, 0, fieldName)
                                            source = ReflectionCache.resolve(count, seed, offset, -1815774338, false, fieldName[0] as String, null)
                                        }
                                        val registered = (source as Field).get(null)
                                        rethrowingCause {
                                            val args = arrayOf<Any?>(1L, registered)
                                            var register = ReflectionCache.cached(-188952040)
                                            if (register == null) {
                                                val length = PointF.length(0.0f, 0.0f)
                                                val count = 5 - signOf(length)
                                                val seed = (61504 - (KeyEvent.getMaxKeyCode() shr 16)).toChar()
                                                val offset = 523 - Color.alpha(0)
                                                val methodName = arrayOfNulls<Any>(1)
                                                decodeFieldName(0, 0x26, 0, methodName)
                                                register = ReflectionCache.resolve(
                                                    count, seed, offset, -1726172543, false, methodName[0] as String,
                                                    arrayOf<Class<*>>(Long::class.java, Method::class.java)
                                                )
                                            }
                                            (register as Method).invoke(null, *args) as Long
                                        }
                                    } else {
                                        var target = ReflectionCache.cached(-26928153)
                                        if (target == null) {
                                            val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                                            val count = signOf(degrees) + 5
                                            val seed = (61504 - (ViewConfiguration.getWindowTouchSlop() shr 8)).toChar()
                                            val offset = View.combineMeasuredStates(0, 0) + 523
                                            val fieldName = arrayOfNulls<Any>(1)
                                            decodeFieldName(0, 0, 0, fieldName)
                                            target = ReflectionCache.resolve(count, seed, offset, -1815774338, false, fieldName[0] as String, null)
                                        }
                                        (target as Field).set(null, method)
                                        var source = ReflectionCache.cached(-26928153)
                                        if (source == null) {
                                            val count = View.MeasureSpec.getSize(0) + 5
                                            val seed = (TextUtils.getCapsMode("", 0, 0) + 61504).toChar()
                                            val offset = (ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 523
                                            val fieldName = arrayOfNulls<Any>(1)
                                            decodeFieldName(0, 0, 0, fieldName)
                                            source = ReflectionCache.resolve(count, seed, offset, -1815774338, false, fieldName[0] as String, null)
                                        }
                                        val registered = (source as Field).get(null)
                                        rethrowingCause {
                                            val args = arrayOf<Any?>(0L, registered)
                                            var register = ReflectionCache.cached(-188952040)
                                            if (register == null) {
                                                val count = ExpandableListView.getPackedPositionType(0L) + 5
                                                val seed = (TextUtils.indexOf("", '0') + 61505).toChar()
                                                val maxVolume = AudioTrack.getMaxVolume()
                                                val offset = signOf(maxVolume) + 522
                                                val methodName = arrayOfNulls<Any>(1)
                                                decodeFieldName(0, 0x26, 0, methodName)
                                                register = ReflectionCache.resolve(
                                                    count, seed, offset, -1726172543, false, methodName[0] as String,
                                                    arrayOf<Class<*>>(Long::class.java, Method::class.java)
                                                )
                                            }
                                            (register as Method).invoke(null, *args) as Long
                                        }
                                    }
                                    cursorA = (cursorB + 0x17) % 128
                                    break
                                }
                            }
                        }
                    }
                    index++
                }
            }
            var finalHolder = ReflectionCache.cached(-26928153)
            if (finalHolder == null) {
                val count = 5 - (ViewConfiguration.getDoubleTapTimeout() shr 16)
                val seed = (61504 - Color.green(0)).toChar()
                val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
                val offset = 524 - signOf(elapsedCpuTime)
                val fieldName = arrayOfNulls<Any>(1)
                decodeFieldName(0, 0, 0, fieldName)
                finalHolder = ReflectionCache.resolve(count, seed, offset, -1815774338, false, fieldName[0] as String, null)
            }
            val registered = (finalHolder as Field).get(null)
            val result = rethrowingCause {
                val args = arrayOf<Any?>(registered)
                var release = ReflectionCache.cached(-1931636765)
                if (release == null) {
                    val count = 53 - AndroidCharacter.getMirror('0').code
                    val timeout = ViewConfiguration.getGlobalActionKeyTimeout()
                    val seed = (61505 - signOf(timeout)).toChar()
                    val offset = Color.argb(0, 0, 0, 0) + 523
                    val methodName = arrayOfNulls<Any>(1)
                    decodeFieldName(0, 3, 0, methodName)
                    release = ReflectionCache.resolve(
                        count, seed, offset, -511840390, false, methodName[0] as String,
                        arrayOf<Class<*>>(Any::class.java)
                    )
                }
                (release as Method).invoke(null, *args)
                val lookupArgs = arrayOf<Any?>(0, builderMethods, null)
                var lookup = ReflectionCache.cached(-1205559828)
                if (lookup == null) {
                    val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                    val count = signOf(fraction) + 5
                    val seed = (ImageFormat.getBitsPerPixel(0) + 1).toChar()
                    val offset = 493 - (android.os.Process.myTid() shr 22)
                    val methodName = arrayOfNulls<Any>(1)
                    decodeFieldName(0, 0x26, 0, methodName)
                    lookup = ReflectionCache.resolve(
                        count, seed, offset, -712704651, false, methodName[0] as String,
                        arrayOf<Class<*>>(Int::class.java, Array<Method>::class.java, List::class.java)
                    )
                }
                (lookup as Method).invoke(null, *lookupArgs) as Long
            }
            val mixSeed = -1427334056L
            val memory = Runtime.getRuntime().totalMemory().toInt()
            val allOnes = -1L
            val invertedResult = result xor allOnes
            val methods = builderMethods
            val memoryLong = memory.toLong()
            val invertedMemory = memoryLong xor allOnes
            val mixed = -830 * mixSeed + 832 * result +
                -831 * (((invertedResult or invertedMemory) xor allOnes) or ((mixSeed or result or memoryLong) xor allOnes)) +
                -1662 * ((invertedResult or mixSeed or memoryLong) xor allOnes) +
                831 * (((result or memoryLong) xor allOnes) or
                    (((mixSeed or memoryLong) xor allOnes) or (((mixSeed xor allOnes) or invertedMemory) xor allOnes))) +
                1434956394
            val uptime = android.os.Process.getStartUptimeMillis().toInt()
            val invertedUptime = uptime.inv()
            cursorB = (cursorA + 0x1b) % 128
            val high = (mixed shr 32).toInt() and (-802173004 + (0xcba9bf79.toInt() or invertedUptime) * -369 +
                (((0x347f6886 or invertedUptime).inv()) or 0x8a29be31.toInt()) * -369 +
                (((uptime or 0xcb809779.toInt()).inv()) or 0x292800 or ((invertedUptime or 0xbe7ffeb7.toInt()).inv())) * 369)
            val invertedTotalMemory = Runtime.getRuntime().totalMemory().toInt().inv()
            val low = mixed.toInt() and (1628526927 + (0xbbaffdff.toInt() or invertedTotalMemory) * 494 +
                (((invertedTotalMemory or 0xbb03f43f.toInt()).inv()) or 0xabadbdd6.toInt()) * 494)
            val packed = high or low
            val counter = cursorA
            cursorB = (counter + 0x67) % 128
            var upper = packed ushr 24
            val position = packed and 0xffffff
            val hasUpper: Int
            if (upper != 0) {
                hasUpper = 1
            } else {
                cursorB = (counter + 13) % 128
                hasUpper = 0
            }
            val factor: Int
            if (hasUpper != 0) {
                val step = cursorB + 0x4b
                cursorA = step % 128
                factor = if (step % 2 == 0) 1 else 0
            } else {
                cursorB = (counter + 0x65) % 128
                factor = 0
            }
            val description: String?
            if (hasUpper != 0) {
                val stateCounter = cursorB
                val step = stateCounter + 9
                cursorA = step % 128
                if (step % 2 != 0) {
                    throw NullPointerException()
                }
                if (position < 1) {
                    val found = methods[position]
                    if (found != null) {
                        val next = stateCounter + 95
                        cursorA = next % 128
                        if (next % 2 != 0) {
                            found.toString()
                            throw NullPointerException()
                        }
                        description = found.toString()
                        cursorB = (cursorA + 13) % 128
                    } else {
                        description = null
                    }
                } else {
                    description = null
                }
            } else {
                description = null
            }
            list.add(description)
            upper += 6
            cursorA = (cursorB + 0x13) % 128
            return upper * factor
        }

        private fun decodeInvokerName(base: Int, count: Int, offset: Int): String {
            var position = offset + 4
            val data = encodedBytesG
            val doubled = count * 2
            var current = 110 - base
            val result = ByteArray(1 - doubled)
            val last = 0 - doubled
            var written = -1
            if (data == null) {
                current += -last
            }
            while (true) {
                written++
                result[written] = current.toByte()
                position++
                if (written == last) {
                    return String(result, Charsets.ISO_8859_1)
                }
                current += -data[position]
            }
        }

        private fun decodeBuilderMethodName(base: Int, seed: Int, offset: Int, out: Array<Any?>) {
            var position = offset * 3 + 4
            val data = encodedBytesB
            var current = seed * 2 + 98
            val tripled = base * 3
            val result = ByteArray(5 - tripled)
            val last = 4 - tripled
            var step: Int
            var written: Int
            if (data == null) {
                step = current
                written = 0
                current = last
            } else {
                result[0] = current.toByte()
                written = 1
                if (last == 0) {
                    out[0] = String(result, Charsets.ISO_8859_1)
                    return
                }
                step = data[position].toInt()
            }
            while (true) {
                position++
                current = current + step + 3
                val index = written
                result[index] = current.toByte()
                written = index + 1
                if (index == last) {
                    break
                }
                step = data[position].toInt()
            }
            out[0] = String(result, Charsets.ISO_8859_1)
        }

        private fun decodeFieldName(base: Int, seed: Int, offset: Int, out: Array<Any?>) {
            val quadrupled = base * 4
            val data = encodedBytesD
            var position = offset * 3 + 4
            var current = 111 - seed
            val result = ByteArray(1 - quadrupled)
            val last = 0 - quadrupled
            var written: Int
            if (data == null) {
                val next = position + 1
                current += -position
                position = next
                written = 0
            } else {
                written = 0
            }
            while (true) {
                result[written] = current.toByte()
                if (written == last) {
                    out[0] = String(result, Charsets.ISO_8859_1)
                    return
                }
                written++
                val value = data[position]
                position++
                current += -value
            }
        }
    }
}
