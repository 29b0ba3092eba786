/*
 * Defines the profile wizard home screen's events as a sealed class with three nested singleton
 * objects. Each object overrides equals, hashCode and toString. equals accepts only the same
 * object type, and hashCode returns a fixed constant. toString builds its text at run time: a
 * private helper decodes a character array with methods fetched through ReflectionCache and
 * invoked reflectively. Each object keeps its own counters, which these overrides read and
 * advance, and a counter's parity picks one of two argument sets for the decoder; each object's
 * init block sets the key or table fields that its helper reads.
 */
package com.evridor.feature.authentication.core.presentation.screens.profilewizard

import android.graphics.Color
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import app.fetch.CharLengthPair
import app.fetch.IntHolder
import app.fetch.ReflectionCache
import java.lang.reflect.Method
import android.media.AudioTrack
import app.fetch.IntPairHolder

/**
 * Every case is a nested object, so each event is a single instance and identity comparison gives
 * the same answer as equals.
 */
sealed class ProfileWizardHomeScreenEvents {

    object OnConfirmVideoRecorderClicked : ProfileWizardHomeScreenEvents() {

        private val encodedBytes: ByteArray = byteArrayOf()
        /**
         * Only its low two bits are used: decryptChars masks it with 3, so 21 gives seed 1, and
         * seedNext is then 0.
         */
        private val encodedSize: Int = 21
        /**
         * The three key fields enter every output char of decryptChars, each after a xor with the
         * same 64-bit mask; initKeys writes these same values again.
         */
        private var keyChar: Char = '\ubefa'
        private var keyInt: Int = 1079372901
        private var keyLong: Long = 2664703582461619301L
        /**
         * decryptChars reads this field but nothing here writes it, so the steps built from it are
         * the same on every pass: 67 per char and 43 at the end, starting from 0.
         */
        private var cipherCounter: Int = 0
        private var cipherParity: Int = 1
        /**
         * equals, hashCode and toString all read this counter, but only equals writes it, and only
         * on a type mismatch; the others store their step in callParity.
         */
        private var callCounter: Int = 0
        private var callParity: Int = 1
        private var initParity: Int = 0
        private var initCounter: Int = 1

        // Decodes the encrypted name into decryptArr[0] through reflectively loaded steps.
        private fun decryptChars(
            encStr: CharArray,
            key: CharArray,
            startVal: Int,
            divideKey: Char,
            initKey: CharArray,
            decryptArr: Array<Any?>
        ) {
            val remainder = 2 % 2
            // The loop index lives in state.length rather than in a local, because state is handed
            // to each reflective call below.
            val state = CharLengthPair()
            val keyLength = initKey.size
            val cipherKey = CharArray(keyLength)
            val textLength = encStr.size
            val cipherText = CharArray(textLength)
            // Working copies are made so that the writes below change neither the caller's initKey
            // nor its encStr.
            System.arraycopy(initKey, 0, cipherKey, 0, keyLength)
            System.arraycopy(encStr, 0, cipherText, 0, textLength)
            // Only the first key char is xored with divideKey. The copied key needs at least four
            // chars, since a later lookup uses index state.length % 4.
            cipherKey[0] = (cipherKey[0].code xor divideKey.code).toChar()
            // startVal contributes only its low 16 bits here, through toChar(), and encStr needs
            // at least three chars for this index.
            cipherText[2] = (cipherText[2].code + startVal.toChar().code).toChar()
            // The output length comes from key, not from encStr: one plain char is produced for
            // each key char.
            val plainLength = key.size
            val plainText = CharArray(plainLength)
            state.length = 0
            while (state.length < plainLength) {
                val step = cipherCounter + 67
                cipherParity = step % 128
                val stepParity = step % 2
                // Each reflective step first asks ReflectionCache.get for a numeric id. On null it
                // obtains the Method through resolve, with arguments computed from platform
                // queries. invoke is given a null receiver, so the Method must be static.
                val targetIndex = try {
                    var method = ReflectionCache.get(733157847)
                    if (method == null) {
                        method = ReflectionCache.resolve(
                            android.os.Process.getGidForName("") + 6,
                            (ViewConfiguration.getJumpTapTimeout() shr 16).toChar(),
                            (ViewConfiguration.getKeyRepeatTimeout() shr 16) + 168,
                            1175681358, false, "",
                            arrayOf<Class<*>>(Any::class.java)
                        )
                    }
                    (method as Method).invoke(null, state) as Int
                } catch (e: Throwable) {
                    // Method.invoke wraps any exception thrown by the target in
                    // InvocationTargetException. Rethrowing the cause raises the original
                    // exception, and a throwable without a cause is rethrown as it is.
                    throw e.cause ?: e
                }
                // This second index picks the slot that is rewritten later in this pass, in both
                // cipherText and cipherKey.
                val sourceKeyIndex = try {
                    var method = ReflectionCache.get(-1998393198)
                    if (method == null) {
                        val actionTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                        method = ReflectionCache.resolve(
                            (if (actionTimeout < 0L) -1 else if (actionTimeout == 0L) 0 else 1) + 6,
                            (48297 - (ViewConfiguration.getWindowTouchSlop() shr 8)).toChar(),
                            39 - ExpandableListView.getPackedPositionGroup(0L),
                            -448622581, false, "",
                            arrayOf<Class<*>>(Any::class.java)
                        )
                    }
                    (method as Method).invoke(null, state) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // The key char comes from index state.length % 4, so keys repeat every four
                // positions; position 5, for example, reads cipherKey[1]. For any 16-bit char the
                // product fits in Int: 65535 × 32718 = 2,144,174,130, below Int.MAX_VALUE.
                val newCipherKey = cipherKey[state.length % 4].code * 32718
                val sourceChar = cipherText[targetIndex]
                // This call's return value is discarded, so its effect can reach this method only
                // through state, the one mutable argument it receives.
                try {
                    var method = ReflectionCache.get(-1828556177)
                    if (method == null) {
                        val typeId = Color.red(0) + 7
                        val ratio = TypedValue.complexToFloat(0)
                        val marker = (3183 - (if (ratio > 0.0f) 1 else if (ratio == 0.0f) 0 else -1)).toChar()
                        val offset = KeyEvent.normalizeMetaState(0) + 543
                        // The seed comes from the low two bits of encodedSize, which makes the
                        // count argument 0, so decodeBytes returns a one-character name without
                        // reading encodedBytes.
                        val seed = (encodedSize and 3).toByte()
                        val seedNext = (seed - 1).toByte()
                        method = ReflectionCache.resolve(
                            typeId, marker, offset, -22932746, false,
                            decodeBytes(seed.toShort(), seedNext.toInt(), seedNext.toInt()),
                            arrayOf<Class<*>>(Any::class.java, Int::class.java, Int::class.java)
                        )
                    }
                    (method as Method).invoke(null, state, newCipherKey, sourceChar.code)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val mixedKey = cipherKey[sourceKeyIndex].code * 32718
                val mixedChar = cipherText[targetIndex]
                // The returned Char replaces cipherText[sourceKeyIndex], so later positions read
                // text already changed by earlier ones.
                val charValue = try {
                    var method = ReflectionCache.get(311642925)
                    if (method == null) {
                        val typeId = 5 - View.MeasureSpec.makeMeasureSpec(0, 0)
                        val ratio = TypedValue.complexToFloat(0)
                        val marker = (if (ratio > 0.0f) 1 else if (ratio == 0.0f) 0 else -1).toChar()
                        val offset = 398 - Color.red(0)
                        val seed: Byte = 0
                        val seedCopy: Byte = seed
                        method = ReflectionCache.resolve(
                            typeId, marker, offset, 2134059956, false,
                            decodeBytes(seed.toShort(), seedCopy.toInt(), seedCopy.toInt()),
                            arrayOf<Class<*>>(Int::class.java, Int::class.java)
                        )
                    }
                    (method as Method).invoke(null, mixedKey, mixedChar.code) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                cipherText[sourceKeyIndex] = charValue
                // This method never assigns state.symbol; whatever value the state holds after the
                // calls above becomes the new key char.
                cipherKey[sourceKeyIndex] = state.symbol
                // Every term is widened to Long and xored, and the result is narrowed to Char, so
                // only the low 16 bits of each term decide the plain char. The keyInt and keyChar
                // terms are first narrowed to Int and Char after their own xor with the mask.
                plainText[state.length] = (key[state.length].code.toLong() xor
                        cipherKey[sourceKeyIndex].code.toLong() xor
                        (keyLong xor 0x24faedca4055ec65L) xor
                        (keyInt.toLong() xor 0x24faedca4055ec65L).toInt().toLong() xor
                        (keyChar.code.toLong() xor 0x24faedca4055ec65L).toInt().toChar().code.toLong()).toInt().toChar()
                state.length++
            }
            // The text is returned through decryptArr[0] rather than as a return value; callers
            // pass a one-slot array and cast that slot to String.
            decryptArr[0] = String(plainText)
            val endStep = cipherCounter + 43
            cipherParity = endStep % 128
            if (endStep % 2 == 0) {
                throw NullPointerException()
            }
        }

        /**
         * Identity is checked first, then type. For a singleton, the type check alone decides the
         * result once identity fails, and the counter arithmetic only moves callParity and, on a
         * mismatch, callCounter.
         */
        override fun equals(other: Any?): Boolean {
            val remainder = 2 % 2
            // Starting from callCounter 0, step is 115, which is odd, so the else branch performs
            // the identity check.
            val step = callCounter + 115
            var next = step % 128
            callParity = next
            if (step % 2 == 0) {
                val crash = 44 / 0
                if (this === other) {
                    return true
                }
            } else if (this === other) {
                return true
            }
            // On a mismatch callCounter is written twice, and only the second value remains: with
            // next 115, 115 + 89 = 204, and 204 % 128 = 76.
            if (other !is OnConfirmVideoRecorderClicked) {
                val skip = next + 9
                callCounter = skip % 128
                val skipParity = skip % 2
                next += 89
                callCounter = next % 128
                val nextParity = next % 2
                return false
            }
            return true
        }

        /**
         * The constant hash fits equals, because only this one instance compares equal.
         * callCounter is read here and left unchanged; from 0 the step is 105.
         */
        override fun hashCode(): Int {
            val remainder = 2 % 2
            val step = callCounter + 105
            callParity = step % 128
            if (step % 2 == 0) {
                throw NullPointerException()
            }
            return 1795581762
        }

        /**
         * The parity of step picks one of two argument sets. From callCounter 0 the step is 37,
         * which is odd, so the else branch runs.
         */
        override fun toString(): String {
            val remainder = 2 % 2
            val step = callCounter + 37
            callParity = step % 128
            val parity = step % 2
            val encStr = charArrayOf()
            val result: Any?
            if (parity == 0) {
                val key = charArrayOf()
                val startVal = View.getDefaultSize(0, 0) * 1915894906
                val divideKey = (20293 % View.MeasureSpec.getMode(1)).toChar()
                val initKey = charArrayOf()
                val decryptArr = arrayOfNulls<Any>(1)
                decryptChars(encStr, key, startVal, divideKey, initKey, decryptArr)
                result = decryptArr[0]
            } else {
                val key = charArrayOf()
                // getDefaultSize(0, 0), with an unspecified measure spec, returns the size 0, so
                // startVal here is 1915894906.
                val startVal = 1915894906 - View.getDefaultSize(0, 0)
                // getMode(0) is 0, so divideKey is the char 23739.
                val divideKey = (View.MeasureSpec.getMode(0) + 23739).toChar()
                val initKey = charArrayOf()
                val decryptArr = arrayOfNulls<Any>(1)
                decryptChars(encStr, key, startVal, divideKey, initKey, decryptArr)
                result = decryptArr[0]
            }
            // intern returns the pooled String instance, so repeated calls give the same reference
            // for equal text.
            return (result as String).intern()
        }

        /**
         * Sets the three key fields back to their declared starting values. The init block calls
         * it, and it is internal, so code elsewhere in the module can also reset them.
         */
        internal fun initKeys() {
            keyLong = 2664703582461619301L
            keyInt = 1079372901
            keyChar = '\ubefa'
        }

        // Builds a method name from encodedBytes.
        private fun decodeBytes(first: Short, count: Int, start: Int): String {
            val bytes = encodedBytes
            var value = first * 3 + 103
            val last = count * 3
            var index = 3 - start * 3
            val out = ByteArray(last + 1)
            var position: Int
            if (bytes == null) {
                value = last + index
                position = 0
            } else {
                position = 0
            }
            while (true) {
                out[position] = value.toByte()
                index++
                if (position == last) {
                    // Each byte is masked to 0..255 and becomes one char, so the name uses only
                    // the first 256 code points.
                    return String(CharArray(out.size) { (out[it].toInt() and 0xff).toChar() })
                }
                val delta = bytes[index]
                position++
                value += delta
            }
        }

        /**
         * Runs once, on first access to the object. initKeys sets the key fields, and initCounter
         * 1 plus 79 gives 80.
         */
        init {
            initKeys()
            val step = initCounter + 79
            initParity = step % 128
            if (step % 2 != 0) {
                val crash = 21 / 0
            }
        }

    }

    object OnLogoutClicked : ProfileWizardHomeScreenEvents() {

        private val encodedBytes: ByteArray = byteArrayOf()
        private val encodedSize: Int = 50
        /**
         * All four key chars enter the rounds of decryptChars. A and D go in after a xor with a
         * fixed 64-bit mask and narrowing to 16 bits; C and B go in as they are.
         */
        private var keyCharA: Char = '\u8edf'
        private var keyCharB: Char = '\ub630'
        private var keyCharC: Char = '\u3791'
        private var keyCharD: Char = '\uc0d3'
        /**
         * decryptChars makes these two fields feed each other: each step reads one of them and
         * writes the other.
         */
        private var cipherCounter: Int = 0
        private var cipherParity: Int = 1
        private var callParity: Int = 0
        /**
         * equals and hashCode read callCounter, toString reads callParity, and each of them writes
         * the other field or both.
         */
        private var callCounter: Int = 1
        private var initParity: Int = 0
        private var initCounter: Int = 1

        // Decodes pairs of encrypted chars with reflectively loaded rounds into decryptArr[0].
        private fun decryptChars(
            cipherText: CharArray,
            maxLength: Int,
            decryptArr: Array<Any?>
        ) {
            val remainder = 2 % 2
            // holder.counter is the position of the pair being decoded. It starts at 2, because
            // the first pair only serves to undo the first decoded pair.
            val holder = IntHolder()
            // The plain text is two chars shorter than the input, and cipherText must have an even
            // length, since each pass reads counter and counter + 1.
            val plainText = CharArray(cipherText.size - 2)
            holder.counter = 2
            val cipherBuffer = CharArray(2)
            while (holder.counter < cipherText.size) {
                val step = cipherParity + 79
                cipherCounter = step % 128
                val stepParity = step % 2
                cipherBuffer[0] = cipherText[holder.counter]
                cipherBuffer[1] = cipherText[holder.counter + 1]
                // sum starts at 58224 and drops by 40503 after each of the 16 rounds: 17721 in
                // round 1 and −22782 in round 2, counting from zero. It is an Int and is never
                // wrapped to 16 bits.
                var sum = 58224
                var round = 0
                while (round < 16) {
                    val roundStep = cipherCounter + 117
                    cipherParity = roundStep % 128
                    val roundParity = roundStep % 2
                    val high = cipherBuffer[1]
                    val low = cipherBuffer[0]
                    // mixedLow combines the low char plus the round sum with the low char shifted
                    // left by 4 plus the narrowed key char A. The reflective call gets it along
                    // with the high char, the low char shifted right by 5, and key char C, and its
                    // result replaces the high slot.
                    val mixedLow = (low.code + sum) xor ((low.code shl 4) +
                            (keyCharA.code.toLong() xor 0xb2c353a80003e5edUL.toLong()).toInt().toChar().code)
                    val shiftedLow = low.code ushr 5
                    val lowKey = keyCharC
                    // Both round calls use id -405434353 and the same signature of four Int
                    // parameters, but each computes its own arguments for resolve.
                    val charValue = try {
                        var method = ReflectionCache.get(-405434353)
                        if (method == null) {
                            val elapsed = SystemClock.elapsedRealtimeNanos()
                            val typeId = (if (elapsed < 0L) -1 else if (elapsed == 0L) 0 else 1) + 4
                            val marker = (45070 - Gravity.getAbsoluteGravity(0, 0)).toChar()
                            val offset = (ViewConfiguration.getKeyRepeatTimeout() shr 16) + 647
                            val seed: Byte = 0
                            val seedCopy: Byte = seed
                            method = ReflectionCache.resolve(
                                typeId, marker, offset, -1971982186, false,
                                decodeBytes(seed, seedCopy, seedCopy),
                                arrayOf<Class<*>>(Int::class.java, Int::class.java, Int::class.java, Int::class.java)
                            )
                        }
                        (method as Method).invoke(null, high.code, mixedLow, shiftedLow, lowKey.code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // The high slot is updated before the low-slot step, and that step uses the
                    // new value through charValue.
                    cipherBuffer[1] = charValue
                    val first = cipherBuffer[0]
                    val mixedHigh = (charValue.code + sum) xor ((charValue.code shl 4) +
                            (keyCharD.code.toLong() xor 0xb2c353a80003e5edUL.toLong()).toInt().toChar().code)
                    val shiftedHigh = charValue.code ushr 5
                    val highKey = keyCharB
                    val charValue1 = try {
                        var method = ReflectionCache.get(-405434353)
                        if (method == null) {
                            val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                            val typeId = 5 - (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1)
                            val marker = (((android.os.Process.getThreadPriority(0) + 20) shr 6) + 45070).toChar()
                            val offset = TextUtils.indexOf("", '0', 0) + 648
                            val seed: Byte = 0
                            val seedCopy: Byte = seed
                            method = ReflectionCache.resolve(
                                typeId, marker, offset, -1971982186, false,
                                decodeBytes(seed, seedCopy, seedCopy),
                                arrayOf<Class<*>>(Int::class.java, Int::class.java, Int::class.java, Int::class.java)
                            )
                        }
                        (method as Method).invoke(null, first.code, mixedHigh, shiftedHigh, highKey.code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    cipherBuffer[0] = charValue1
                    sum -= 40503
                    round++
                }
                // Each decoded char is the round output xored with the input char two places
                // earlier, so the first pair of cipherText acts only as this starting value. For
                // counter 2 the results land at plainText 0 and 1.
                plainText[holder.counter - 2] = (cipherText[holder.counter - 2].code xor
                        cipherBuffer[0].code).toChar()
                plainText[holder.counter - 1] = (cipherBuffer[1].code xor
                        cipherText[holder.counter - 1].code).toChar()
                // Advances the holder to the next pair.
                try {
                    // Nothing else in the loop changes holder.counter, so only this call, which
                    // receives the holder as both arguments, can bring the loop to its end.
                    var method = ReflectionCache.get(-538537672)
                    if (method == null) {
                        val typeId = 4 - TextUtils.lastIndexOf("", '0', 0, 0)
                        val marker = (42153 - (ViewConfiguration.getTouchSlop() shr 8)).toChar()
                        val offset = 657 - (ViewConfiguration.getFadingEdgeLength() shr 16)
                        val seed: Byte = 0
                        val seedCopy: Byte = seed
                        method = ReflectionCache.resolve(
                            typeId, marker, offset, -1303973471, false,
                            decodeBytes(seed, seedCopy, (seedCopy + 1).toByte()),
                            arrayOf<Class<*>>(Any::class.java, Any::class.java)
                        )
                    }
                    (method as Method).invoke(null, holder, holder)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val endStep = cipherCounter + 5
                cipherParity = endStep % 128
                val endParity = endStep % 2
            }
            // Only the first maxLength chars are kept. String(char[], offset, count) throws
            // IndexOutOfBoundsException if maxLength is negative or larger than the decoded
            // length.
            decryptArr[0] = String(plainText, 0, maxLength)
        }

        /**
         * Starting from callCounter 1, step is 86, which is even, so the else branch checks
         * identity. A match sets callCounter to 87; a mismatch gives 86 + 117 = 203, stored as 75.
         */
        override fun equals(other: Any?): Boolean {
            val remainder = 2 % 2
            val step = callCounter + 85
            var next = step % 128
            callParity = next
            if (step % 2 != 0) {
                val crash = 65 / 0
                if (this === other) {
                    val matched = next + 1
                    callCounter = matched % 128
                    val matchedParity = matched % 2
                    return true
                }
            } else if (this === other) {
                val matched = next + 1
                callCounter = matched % 128
                val matchedParity = matched % 2
                return true
            }
            if (other !is OnLogoutClicked) {
                next += 117
                callCounter = next % 128
                val nextParity = next % 2
                return false
            }
            return true
        }

        /**
         * Besides returning a constant, this advances both counters: from callCounter 1,
         * callParity becomes 50 and callCounter becomes 69.
         */
        override fun hashCode(): Int {
            val remainder = 2 % 2
            val step = callCounter + 49
            callParity = step % 128
            val next = callParity
            val stepParity = step % 2
            val after = next + 19
            callCounter = after % 128
            val afterParity = after % 2
            return 277972753
        }

        /**
         * Unlike equals and hashCode, this reads its step from callParity. Starting at 0 the step
         * is 101, which is odd, so the else branch runs.
         */
        override fun toString(): String {
            val remainder = 2 % 2
            val step = callParity + 101
            callCounter = step % 128
            val result: Any?
            if (step % 2 == 0) {
                val cipherText = charArrayOf()
                // For a non-negative delay, delay % 25 lies in 0..24, so maxLength falls between
                // 44 and 68.
                val maxLength = 68 - ViewConfiguration.getScrollDefaultDelay() % 25
                val decryptArr = arrayOfNulls<Any>(1)
                decryptChars(cipherText, maxLength, decryptArr)
                result = decryptArr[0]
            } else {
                val cipherText = charArrayOf()
                val maxLength = 15 - (ViewConfiguration.getScrollDefaultDelay() shr 16)
                val decryptArr = arrayOfNulls<Any>(1)
                decryptChars(cipherText, maxLength, decryptArr)
                result = decryptArr[0]
            }
            return (result as String).intern()
        }

        /**
         * Writes the same four values as the field initializers; the init block calls it before
         * any override runs.
         */
        internal fun initKeys() {
            keyCharD = '\uc0d3'
            keyCharB = '\ub630'
            keyCharA = '\u8edf'
            keyCharC = '\u3791'
        }

        // Builds a method name from encodedBytes.
        private fun decodeBytes(count: Byte, start: Byte, shift: Byte): String {
            var value = 119 - shift
            var index = 4 - start * 4
            val bytes = encodedBytes
            val size = count * 4 + 1
            val out = ByteArray(size)
            var position: Int
            if (bytes == null) {
                value = index++ + value
                position = 0
            } else {
                position = 0
            }
            while (true) {
                val nextPosition = position + 1
                out[position] = value.toByte()
                // Every call in this object passes count 0, so size is 1 and the name is returned
                // right after the first write.
                if (nextPosition == size) {
                    return String(CharArray(out.size) { (out[it].toInt() and 0xff).toChar() })
                }
                val delta = bytes[index]
                index++
                value += delta
                position = nextPosition
            }
        }

        /**
         * Runs once, on first access: initKeys sets the four key chars, and initCounter 1 plus 49
         * gives 50.
         */
        init {
            initKeys()
            val step = initCounter + 49
            initParity = step % 128
            val stepParity = step % 2
        }

    }


    // The nested OnSupportClicked object decodes its strings at run time through
    // reflective lookups and keeps its decoding state in its own fields.
    object OnSupportClicked : ProfileWizardHomeScreenEvents() {

        // Decodes one string from the key array that is set and stores it in result[0].
        private fun decodeString(
            charKeys: CharArray?,
            byteKeys: ByteArray?,
            intKeys: IntArray?,
            offset: Int,
            result: Array<Any?>
        ) {
            // holder carries the output position in index and the key count in length. It is
            // passed to the reflective step that advances the byte-key and char-key loops.
            val holder = IntPairHolder()
            // The mapped table replaces charTable only in this local variable. The field itself is
            // never rewritten here, so every call maps the table again.
            var chars = charTable
            if (chars != null) {
                // decodeRound is written from decodeCount, which stays the same through the loop,
                // so loopStep is equal on every pass: 79 from the starting 0. That is odd, which
                // selects the second branch, the one that advances index.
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
            // lookupSeed goes through one reflective call, and the Int it returns is subtracted
            // from every decoded char, wrapping within 16 bits on toChar().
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
            // Flags choose the key array, not which argument is non-null: useByteKeys comes first,
            // then useCharKeys, then intKeys. The chosen array is unwrapped with !!, so passing
            // null for it throws NullPointerException.
            if (useByteKeys) {
                holder.length = byteKeys!!.size
                val decoded = CharArray(holder.length)
                holder.index = 0
                while (holder.index < holder.length) {
                    // Keys are read from the end: for length 3, output 0 uses byteKeys[2]. Each
                    // byte key plus offset indexes the mapped table, and byte keys are signed, so
                    // a key of −10 with offset 49 reads chars[39].
                    decoded[holder.index] =
                        (chars!![byteKeys[holder.length - 1 - holder.index] + offset].code - intValue).toChar()
                    // This loop has no holder.index++; only the reflective call, given the holder
                    // twice, can move the index forward.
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
            // Int keys are used only when neither flag is set, and this loop advances holder.index
            // itself.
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

        /**
         * Starting from accessRound 1, step is 92. On a mismatch, 92 + 63 = 155, so accessRound
         * becomes 27 and false is returned.
         */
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

        /**
         * Returns a constant. From accessCount 0, accessRound becomes 123 and accessCount becomes
         * (123 + 103) % 128 = 98.
         */
        override fun hashCode(): Int {
            val step = accessCount + 123
            accessRound = step % 128
            val nextStep = accessRound + 103
            accessCount = nextStep % 128
            return 743286788
        }

        /**
         * From accessRound 1 the step is 28, which is even, so the else branch runs. Both branches
         * pass only byteKeys, which matches useByteKeys being set by initTables.
         */
        override fun toString(): String {
            val step = accessRound + 27
            accessCount = step % 128
            val decoded: Any?
            if (step % 2 != 0) {
                val keys = byteArrayOf()
                // A thread priority p gives 49 − (p × 99 % 23). p 0 yields 49; p 10 yields 48,
                // since 990 % 23 is 1; p −5 yields 61, since Kotlin's % keeps the sign and −495 %
                // 23 is −12.
                val offset = 49 - android.os.Process.getThreadPriority(0) * 99 % 23
                val result = arrayOfNulls<Any>(1)
                decodeString(null, keys, null, offset, result)
                decoded = result[0]
            } else {
                val keys = byteArrayOf()
                // Process.getThreadPriority returns a value from −20 to 19, so p + 20 lies in
                // 0..39. Shifting right by 6 gives 0, which makes the offset 127.
                val offset = 127 - ((android.os.Process.getThreadPriority(0) + 20) shr 6)
                val result = arrayOfNulls<Any>(1)
                decodeString(null, keys, null, offset, result)
                decoded = result[0]
            }
            val text = (decoded as String).intern()
            // accessCount is set twice in this call, and the second value is the one that remains:
            // 118 with the starting accessRound 1.
            val nextStep = accessRound + 117
            accessCount = nextStep % 128
            return text
        }

        /**
         * Sets the char table to an empty array, the seed used for the subtracted value, and both
         * key flags. With both flags true, decodeString always takes the byte-key path.
         */
        private fun initTables() {
            charTable = CharArray(0)
            lookupSeed = 434692087
            useCharKeys = true
            useByteKeys = true
        }

        /**
         * The length is 1 − lengthSeed × 2 and the first byte is valueSeed + 98; each later byte
         * adds an entry of source read from index 4 − offsetSeed × 3 onward. Every call here
         * passes lengthSeed 0, which gives a one-byte name and no read from source.
         */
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
        /**
         * These two pairs of counters are read and written only by decodeString and by the three
         * overrides, respectively.
         */
        private var decodeCount = 0
        private var decodeRound = 1
        private var accessCount = 0
        private var accessRound = 1
        private var initCount = 0
        private var initRound = 1
        /**
         * These properties are declared with empty defaults. The init block must stay after them:
         * Kotlin runs property initializers and init blocks in source order, so an earlier
         * initTables call would be undone by these initializers.
         */
        private var charTable: CharArray? = null
        private var lookupSeed: Int = 0
        private var useCharKeys: Boolean = false
        private var useByteKeys: Boolean = false

        /**
         * Runs once, on first access. initTables fills the table and flags that decodeString
         * reads, and initRound 1 plus 105 gives 106, stored in initCount.
         */
        init {
            initTables()
            val step = initRound + 105
            initCount = step % 128
        }
    }
}
