package com.evridor.feature.authentication.core.presentation.screens.profilewizard

import android.graphics.Color
import android.media.AudioTrack
import android.os.SystemClock
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import app.fetch.IntPairHolder
import app.fetch.ReflectionCache
import java.lang.reflect.Method

// The nested OnSupportClicked object decodes its strings at run time through
// reflective lookups and keeps its decoding state in its own fields.
sealed class ProfileWizardHomeScreenEvents {

    object OnSupportClicked : ProfileWizardHomeScreenEvents() {

        // Decodes one string from the key array that is set and stores it in result[0].
        private fun decodeString(
            charKeys: CharArray?,
            byteKeys: ByteArray?,
            intKeys: IntArray?,
            offset: Int,
            result: Array<Any?>
        ) {
            val holder = IntPairHolder()
            var chars = charTable
            if (chars != null) {
                val firstStep = decodeCount + 41
                decodeRound = firstStep % 128
                val length = chars.size
                val decoded = CharArray(length)
                var index = 0
                while (index < length) {
                    val loopStep = decodeCount + 79
                    decodeRound = loopStep % 128
                    if (loopStep % 2 == 0) {
                        val source = chars[index]
                        val charValue: Char = try {
                            val args = arrayOf<Any?>(source.code)
                            var method = ReflectionCache.getCached(-1467978344)
                            if (method == null) {
                                val uptimeMillis = SystemClock.uptimeMillis()
                                val slot = 6 - (if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1)
                                val tag = (ViewConfiguration.getScrollBarFadeDuration() shr 16).toChar()
                                val position = Color.rgb(0, 0, 0) + 16777749
                                val nameOffset: Byte = 0
                                val nameValue = (nameOffset + 2).toByte()
                                method = ReflectionCache.load(
                                    slot, tag, position, -987755263, false,
                                    buildAsciiName(nameOffset, nameValue, (nameValue - 2).toByte()),
                                    arrayOf<Class<*>>(Int::class.java)
                                )
                            }
                            (method as Method).invoke(null, *args) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        decoded[index] = charValue
                        continue
                    }
                    val source = chars[index]
                    val charValue: Char = try {
                        val args = arrayOf<Any?>(source.code)
                        var method = ReflectionCache.getCached(-1467978344)
                        if (method == null) {
                            val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
                            val slot = (if (packedPositionForChild < 0L) -1 else if (packedPositionForChild == 0L) 0 else 1) + 6
                            val minVolume = AudioTrack.getMinVolume()
                            val tag = (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1).toChar()
                            val position = 533 - View.resolveSize(0, 0)
                            val nameOffset: Byte = 0
                            val nameValue = (nameOffset + 2).toByte()
                            method = ReflectionCache.load(
                                slot, tag, position, -987755263, false,
                                buildAsciiName(nameOffset, nameValue, (nameValue - 2).toByte()),
                                arrayOf<Class<*>>(Int::class.java)
                            )
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    decoded[index] = charValue
                    index++
                }
                chars = decoded
            }
            val seed = lookupSeed
            val intValue: Int = try {
                val args = arrayOf<Any?>(seed)
                var method = ReflectionCache.getCached(-1153117265)
                if (method == null) {
                    val slot = 5 - Color.blue(0)
                    val tag = (19630 - KeyEvent.getModifierMetaStateMask().toByte()).toChar()
                    val position = 602 - (ViewConfiguration.getEdgeSlop() shr 16)
                    val nameOffset: Byte = 0
                    val nameValue = nameOffset
                    method = ReflectionCache.load(
                        slot, tag, position, -689654986, false,
                        buildAsciiName(nameOffset, nameValue, nameValue),
                        arrayOf<Class<*>>(Int::class.java)
                    )
                }
                (method as Method).invoke(null, *args) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            if (useByteKeys) {
                holder.length = byteKeys!!.size
                val decoded = CharArray(holder.length)
                holder.index = 0
                while (holder.index < holder.length) {
                    decoded[holder.index] =
                        (chars!![byteKeys[holder.length - 1 - holder.index] + offset].code - intValue).toChar()
                    try {
                        val args = arrayOf<Any?>(holder, holder)
                        var method = ReflectionCache.getCached(723082331)
                        if (method == null) {
                            val slot = TextUtils.lastIndexOf("", '0') + 6
                            val tag = (-1 - TextUtils.lastIndexOf("", '0')).toChar()
                            val position = (ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 306
                            val nameOffset: Byte = 0
                            val nameValue = (nameOffset + 1).toByte()
                            method = ReflectionCache.load(
                                slot, tag, position, 1186544834, false,
                                buildAsciiName(nameOffset, nameValue, (nameValue - 1).toByte()),
                                arrayOf<Class<*>>(Any::class.java, Any::class.java)
                            )
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                result[0] = String(decoded)
                return
            }
            if (useCharKeys) {
                holder.length = charKeys!!.size
                val decoded = CharArray(holder.length)
                holder.index = 0
                while (holder.index < holder.length) {
                    decoded[holder.index] =
                        (chars!![charKeys[holder.length - 1 - holder.index].code - offset].code - intValue).toChar()
                    try {
                        val args = arrayOf<Any?>(holder, holder)
                        var method = ReflectionCache.getCached(723082331)
                        if (method == null) {
                            val slot = 5 - TextUtils.indexOf("", "", 0)
                            val tag = (TextUtils.lastIndexOf("", '0', 0, 0) + 1).toChar()
                            val position = KeyEvent.normalizeMetaState(0) + 306
                            val nameOffset: Byte = 0
                            val nameValue = (nameOffset + 1).toByte()
                            method = ReflectionCache.load(
                                slot, tag, position, 1186544834, false,
                                buildAsciiName(nameOffset, nameValue, (nameValue - 1).toByte()),
                                arrayOf<Class<*>>(Any::class.java, Any::class.java)
                            )
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                result[0] = String(decoded)
                return
            }
            holder.length = intKeys!!.size
            val decoded = CharArray(holder.length)
            holder.index = 0
            while (holder.index < holder.length) {
                decoded[holder.index] =
                    (chars!![intKeys[holder.length - 1 - holder.index] - offset].code - intValue).toChar()
                holder.index++
            }
            result[0] = String(decoded)
            val lastStep = decodeRound + 29
            decodeCount = lastStep % 128
            if (lastStep % 2 != 0) {
                throw NullPointerException()
            }
        }

        override fun equals(other: Any?): Boolean {
            val step = accessRound + 91
            var nextStep = step % 128
            accessCount = nextStep
            if (step % 2 != 0) {
                throw NullPointerException()
            }
            if (this === other) {
                return true
            }
            if (other !is OnSupportClicked) {
                nextStep += 63
                accessRound = nextStep % 128
                if (nextStep % 2 == 0) {
                    throw ArithmeticException("/ by zero")
                }
                return false
            }
            return true
        }

        override fun hashCode(): Int {
            val step = accessCount + 123
            accessRound = step % 128
            val nextStep = accessRound + 103
            accessCount = nextStep % 128
            return 743286788
        }

        override fun toString(): String {
            val step = accessRound + 27
            accessCount = step % 128
            val decoded: Any?
            if (step % 2 != 0) {
                val keys = byteArrayOf()
                val offset = 49 - android.os.Process.getThreadPriority(0) * 99 % 23
                val result = arrayOfNulls<Any>(1)
                decodeString(null, keys, null, offset, result)
                decoded = result[0]
            } else {
                val keys = byteArrayOf()
                val offset = 127 - ((android.os.Process.getThreadPriority(0) + 20) shr 6)
                val result = arrayOfNulls<Any>(1)
                decodeString(null, keys, null, offset, result)
                decoded = result[0]
            }
            val text = (decoded as String).intern()
            val nextStep = accessRound + 117
            accessCount = nextStep % 128
            return text
        }

        private fun initTables() {
            charTable = CharArray(0)
            lookupSeed = 434692087
            useCharKeys = true
            useByteKeys = true
        }

        private fun buildAsciiName(offsetSeed: Byte, valueSeed: Byte, lengthSeed: Byte): String {
            val length = 1 - lengthSeed * 2
            val source = encodedBytes
            var value = valueSeed + 98
            var position = 3 - offsetSeed * 3
            val out = ByteArray(length)
            var count: Int
            if (source == null) {
                count = 0
                value = position + length
            } else {
                count = 0
            }
            while (true) {
                position++
                val next = count + 1
                out[count] = value.toByte()
                if (next == length) {
                    // Each byte becomes one char with a zero high byte.
                    return String(CharArray(out.size) { (out[it].toInt() and 0xff).toChar() })
                }
                val delta = source[position]
                count = next
                value = delta + value
            }
        }

        private val encodedBytes: ByteArray =
            byteArrayOf()
        private val encodedLength: Int =
            58
        private var decodeCount = 0
        private var decodeRound = 1
        private var accessCount = 0
        private var accessRound = 1
        private var initCount = 0
        private var initRound = 1
        private var charTable: CharArray? = null
        private var lookupSeed: Int = 0
        private var useCharKeys: Boolean = false
        private var useByteKeys: Boolean = false

        init {
            initTables()
            val step = initRound + 105
            initCount = step % 128
        }
    }
}
