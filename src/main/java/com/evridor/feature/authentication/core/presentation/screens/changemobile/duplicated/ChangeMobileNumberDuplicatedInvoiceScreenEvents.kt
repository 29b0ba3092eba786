/*
 * Declares two singleton events, OnPayClick and OnDepositClick, under one sealed base. Each object
 * sets its private key fields in its init block, and its toString builds its text by calling its
 * own decode. decode transforms a char array step by step through helper methods. It looks each
 * helper up in ReflectionCache by an Int id and, on a miss, resolves it through
 * ReflectionCache.resolve under a name built by methodName. equals compares by type, and hashCode
 * returns a fixed constant for each object. Several Int fields act as step counters that most
 * calls rewrite modulo 128, so calling these methods changes shared object state.
 */
package com.evridor.feature.authentication.core.presentation.screens.changemobile.duplicated

import android.graphics.Color
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration

import java.lang.reflect.Method

import app.fetch.CharPermuter
import app.fetch.IntHolder
import app.fetch.ReflectionCache

/**
 * Sealed, so its subclasses are fixed at compile time within this module and package, and a when
 * over them can be exhaustive.
 */
sealed class ChangeMobileNumberDuplicatedInvoiceScreenEvents {

    /**
     * Every reference is this one instance, and the private fields below feed toString and the
     * step counters.
     */
    object OnPayClick : ChangeMobileNumberDuplicatedInvoiceScreenEvents() {
        /**
         * initKey must set this before decode runs, because decode XORs it into the permute key
         * and passes it to each helper call.
         */
        private var cipherKey = 0L
        /**
         * methodName reads this as its table of byte steps, but with the arguments decode passes,
         * methodName returns before indexing it.
         */
        private val nameBytes = byteArrayOf()
        private val nameSeed = 0
        /**
         * Each counter and state pair is kept in 0..127 by % 128, and their parity picks branches
         * in the methods below.
         */
        private var decodeCounter = 0
        private var decodeState = 1
        private var callCounter = 0
        private var callState = 1
        private var initCounter = 0
        private var initState = 1

        /**
         * initKey runs first, so cipherKey holds its set value before any toString can reach
         * decode.
         */
        init {
            initKey()
            val step = initCounter + 95
            initState = step % 128
            if (step % 2 == 0) {
                throw NullPointerException()
            }
        }

        // Rebuilds text from an obfuscated character array using reflectively resolved helpers.
        private fun decode(chars: CharArray, length: Int, out: Array<Any?>) {
            2 % 2
            val permuter = CharPermuter()
            // permute returns a working buffer keyed by cipherKey XOR a constant, and its first
            // four characters act as a header that the loop reads but never writes.
            val decoded = CharPermuter.permute(cipherKey xor 0x78222a986d35679eL, chars, length)
            // Starting at 4 skips the header, and offset tracks position - 4, which is the index
            // within the returned text.
            permuter.position = 4
            val start = decodeState + 59
            decodeCounter = start % 128
            start % 2
            // The body never advances position itself, so the loop ends only because the second
            // helper call below moves it.
            while (permuter.position < decoded.size) {
                val step = decodeCounter + 99
                decodeState = step % 128
                step % 2
                permuter.offset = permuter.position - 4
                val target = permuter.position
                // Each body character is XORed with a header character chosen by position % 4;
                // position 9, for example, pairs with header index 1.
                val mixed = (decoded[permuter.position].code xor decoded[permuter.position % 4].code).toLong()
                val offset = permuter.offset.toLong()
                val key = cipherKey
                // The helper takes the mix, the offset and the key as three primitive longs and
                // returns the Char that replaces the character at target.
                val value = try {
                    val args = arrayOfNulls<Any>(3)
                    args[2] = key
                    args[1] = offset
                    args[0] = mixed
                    // A cached Method is reused, and only a null lookup causes the resolve
                    // arguments to be computed from platform queries and the method to be
                    // resolved.
                    var method = ReflectionCache.lookup(-364534230)
                    if (method == null) {
                        val first = 5 - Color.blue(0)
                        val second = (Color.rgb(0, 0, 0) + 16797483).toChar()
                        val third = 642 - (ViewConfiguration.getMaximumFlingVelocity() shr 16)
                        val seed = nameSeed.toByte()
                        val shift = seed
                        method = ReflectionCache.resolve(
                            first, second, third, -2014984525, false,
                            methodName(seed.toInt(), shift, shift.toShort()),
                            arrayOf(Long::class.javaPrimitiveType, Long::class.javaPrimitiveType, Long::class.javaPrimitiveType)
                        )
                    }
                    (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    // Method.invoke wraps a thrown exception in InvocationTargetException, so
                    // rethrowing its cause lets callers see the helper's own exception.
                    throw e.cause ?: e
                }
                decoded[target] = value
                try {
                    // The permuter is passed as both Object arguments, and this call is what moves
                    // position on to the next character.
                    val args = arrayOf<Any?>(permuter, permuter)
                    var method = ReflectionCache.lookup(-41686649)
                    if (method == null) {
                        val first = KeyEvent.normalizeMetaState(0) + 5
                        val threadTime = SystemClock.currentThreadTimeMillis()
                        val second = (65429
                                - (if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1)).toChar()
                        val third = KeyEvent.getModifierMetaStateMask().toByte() + 322
                        val seed = nameSeed.toByte()
                        val shift = seed
                        method = ReflectionCache.resolve(
                            first, second, third, -1876719330, false,
                            methodName(seed.toInt(), shift, (shift + 1).toByte().toShort()),
                            arrayOf(Any::class.java, Any::class.java)
                        )
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Skips the four header characters, so the text is decoded.size - 4 long.
            out[0] = String(decoded, 4, decoded.size - 4)
        }

        override fun equals(other: Any?): Boolean {
            2 % 2
            val step = callCounter + 89
            var state = step % 128
            callState = state
            if (step % 2 == 0) {
                val failure = 55 / 0
                if (this === other) {
                    return true
                }
            } else if (this === other) {
                return true
            }
            // Any argument that is not an OnPayClick, null included, yields false, and since
            // OnPayClick is a singleton, passing this check means other is this instance.
            if (other !is OnPayClick) {
                return false
            }
            state += 11
            callCounter = state % 128
            if (state % 2 != 0) {
                val failure = 86 / 0
            }
            return true
        }

        override fun hashCode(): Int {
            2 % 2
            var state = callState
            val step = state + 111
            callCounter = step % 128
            if (step % 2 != 0) {
                throw NullPointerException()
            }
            state += 21
            callCounter = state % 128
            state % 2
            // The same constant for every call agrees with equals, because all equal values are
            // this one instance.
            return -1643702555
        }

        override fun toString(): String {
            2 % 2
            val step = callState + 85
            callCounter = step % 128
            val result: Any?
            if (step % 2 != 0) {
                // Both branches pass an empty array and a one-slot out array, which decode fills
                // with the result.
                val chars = charArrayOf()
                val length = ViewConfiguration.getTapTimeout() shr 44
                val out = arrayOfNulls<Any>(1)
                decode(chars, length, out)
                result = out[0]
            } else {
                val chars = charArrayOf()
                val length = ViewConfiguration.getTapTimeout() shr 16
                val out = arrayOfNulls<Any>(1)
                decode(chars, length, out)
                result = out[0]
            }
            // Interning makes repeated calls return the pooled String instance rather than the
            // fresh one decode built.
            return (result as String).intern()
        }

        /**
         * This is the only writer of cipherKey; init calls it, and decode depends on it having
         * run.
         */
        private fun initKey() {
            cipherKey = -7036345347189401976L
        }

        // Builds the name under which a decoding helper method is resolved.
        private fun methodName(seed: Int, offset: Byte, shift: Short): String {
            val source = nameBytes
            // The result has 1 - 3 * offset bytes. With offset 0, as both calls in decode pass,
            // the array has one byte and the loop returns right after writing it, so nameBytes is
            // never indexed.
            val scaled = offset * 3
            // The first byte comes from shift, so the two call sites, which differ only in shift
            // (seed versus seed + 1), get different names.
            var current = 122 - shift * 54
            var index = 3 - seed * 3
            val bytes = ByteArray(1 - scaled)
            val last = 0 - scaled
            var position = -1
            if (source == null) {
                position = -1
                current = -index + last
            }
            while (true) {
                index++
                position++
                bytes[position] = current.toByte()
                if (position == last) {
                    return String(bytes, Charsets.ISO_8859_1)
                }
                // Each later byte is the previous one minus the next source byte, and index has
                // already moved forward at the top of the loop.
                current = -source[index] + current
            }
        }
    }

    /**
     * Every reference is this one instance, and its four char keys and the counters feed toString
     * and its decode.
     */
    object OnDepositClick : ChangeMobileNumberDuplicatedInvoiceScreenEvents() {
        /**
         * The four round keys and salts are set only by initKeys, and decode reads all of them in
         * every round.
         */
        private var firstRoundSalt = '\u0000'
        private var secondRoundKey = '\u0000'
        private var secondRoundSalt = '\u0000'
        private var firstRoundKey = '\u0000'
        private val nameBytes = byteArrayOf()
        private val nameSeed = 204
        private var decodeCounter = 0
        private var decodeState = 1
        private var callCounter = 0
        private var callState = 1
        private var initCounter = 0
        private var initState = 1

        /**
         * initKeys runs before anything else, so the keys hold their set values once decode can be
         * reached.
         */
        init {
            initKeys()
            val step = initCounter + 93
            initState = step % 128
            if (step % 2 == 0) {
                val failure = 84 / 0
            }
        }

        // Rebuilds text from an obfuscated character array in 16-round blocks of two characters.
        private fun decode(chars: CharArray, length: Int, out: Array<Any?>) {
            2 % 2
            val holder = IntHolder()
            // The output is two characters shorter than the input, because the first input pair is
            // only XORed into the first decoded pair.
            val decoded = CharArray(chars.size - 2)
            // Index points at the second pair. Each pass handles chars[index] and chars[index + 1]
            // and writes decoded[index - 2] and decoded[index - 1].
            holder.index = 2
            val block = CharArray(2)
            // The body reads index but never advances it, so the loop relies on the helper call
            // after the rounds to move it on.
            while (holder.index < chars.size) {
                val step = decodeCounter + 37
                decodeState = step % 128
                val parity = step % 2
                var delta = 58224
                if (parity == 0) {
                    block[0] = chars[holder.index]
                    holder.index
                    block[1] = chars[0]
                } else {
                    block[0] = chars[holder.index]
                    block[1] = chars[holder.index + 1]
                }
                // Each pair gets sixteen rounds. delta starts at 58224 and drops by 40503 each
                // round, giving 58224, 17721 and -22782 for the first three rounds, and Int
                // arithmetic lets it go negative.
                var round = 0
                while (round < 16) {
                    val roundStep = decodeCounter + 61
                    decodeState = roundStep % 128
                    roundStep % 2
                    val right = block[1]
                    val left = block[0]
                    // Mixes the left character with delta and with firstRoundKey, which is XORed
                    // against a constant and truncated to a 16-bit char; the shift by 4 can exceed
                    // the char range, which the Int result allows.
                    val mixed = (left.code + delta) xor
                            ((left.code shl 4) + (firstRoundKey.code.toLong() xor 0xb2c353a80003e5edUL.toLong()).toInt().toChar().code)
                    val shifted = left.code ushr 5
                    val salt = firstRoundSalt
                    // The helper gets the right character, that mix, left ushr 5 and
                    // firstRoundSalt as four Ints and returns the new right character.
                    val first = try {
                        val args = arrayOfNulls<Any>(4)
                        args[3] = salt.code
                        args[2] = shifted
                        args[1] = mixed
                        args[0] = right.code
                        var method = ReflectionCache.lookup(-405434353)
                        if (method == null) {
                            val a = (ViewConfiguration.getEdgeSlop() shr 16) + 5
                            val b = (45070 - (android.os.Process.myTid() shr 22)).toChar()
                            val c = 647 - TextUtils.getOffsetAfter("", 0)
                            val seed: Byte = 1
                            val offset = (seed - 1).toByte()
                            method = ReflectionCache.resolve(
                                a, b, c, -1971982186, false, methodName(seed.toShort(), offset, offset),
                                arrayOf(
                                    Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType, Int::class.javaPrimitiveType
                                )
                            )
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        // As with the other helper calls, the wrapped cause is rethrown so the
                        // helper's own exception surfaces.
                        throw e.cause ?: e
                    }
                    block[1] = first
                    val current = block[0]
                    // The second half repeats the step with the new right character,
                    // secondRoundKey and secondRoundSalt, and its result becomes the new left
                    // character, so each round updates both halves in order.
                    val mixedAgain = (first.code + delta) xor
                            ((first.code shl 4) + (secondRoundKey.code.toLong() xor 0xb2c353a80003e5edUL.toLong()).toInt().toChar().code)
                    val shiftedAgain = first.code ushr 5
                    val saltAgain = secondRoundSalt
                    val second = try {
                        val args = arrayOfNulls<Any>(4)
                        args[3] = saltAgain.code
                        args[2] = shiftedAgain
                        args[1] = mixedAgain
                        args[0] = current.code
                        // This uses the same id as the first helper, so after one resolve both
                        // halves share the cached Method.
                        var method = ReflectionCache.lookup(-405434353)
                        if (method == null) {
                            val a = (ViewConfiguration.getKeyRepeatDelay() shr 16) + 5
                            val b = ((android.os.Process.myTid() shr 22) + 45070).toChar()
                            val c = View.resolveSizeAndState(0, 0, 0) + 647
                            val seed: Byte = 1
                            val offset = (seed - 1).toByte()
                            method = ReflectionCache.resolve(
                                a, b, c, -1971982186, false, methodName(seed.toShort(), offset, offset),
                                arrayOf(
                                    Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType, Int::class.javaPrimitiveType
                                )
                            )
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    block[0] = second
                    delta -= 40503
                    round++
                }
                // XORing with the preceding input pair chains each block to the one before; for
                // the pair at index 4, this uses chars[2] and chars[3].
                decoded[holder.index - 2] = (block[0].code xor chars[holder.index - 2].code).toChar()
                decoded[holder.index - 1] = (block[1].code xor chars[holder.index - 1].code).toChar()
                try {
                    // The holder is passed as both Object arguments, and this call advances index
                    // to the next pair.
                    val args = arrayOf<Any?>(holder, holder)
                    var method = ReflectionCache.lookup(-538537672)
                    if (method == null) {
                        val a = 5 - View.resolveSize(0, 0)
                        val b = ((ViewConfiguration.getEdgeSlop() shr 16) + 42153).toChar()
                        val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                        val c = 657 - (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1)
                        val seed: Byte = 0
                        val offset = seed
                        method = ReflectionCache.resolve(
                            a, b, c, -1303973471, false, methodName(seed.toShort(), offset, offset),
                            arrayOf(Any::class.java, Any::class.java)
                        )
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val endStep = decodeCounter + 73
                decodeState = endStep % 128
                endStep % 2
            }
            // Only the first length characters are kept, so length must not exceed decoded.size or
            // the String constructor throws.
            out[0] = String(decoded, 0, length)
        }

        override fun equals(other: Any?): Boolean {
            2 % 2
            if (this === other) {
                val step = callCounter + 109
                callState = step % 128
                step % 2
                return true
            }
            // Any argument that is not an OnDepositClick, null included, yields false; an argument
            // that passes can only be this singleton, so true follows.
            if (other !is OnDepositClick) {
                val step = callState + 1
                callCounter = step % 128
                step % 2
                return false
            }
            return true
        }

        override fun hashCode(): Int {
            2 % 2
            val step = callState + 59
            var state = step % 128
            callCounter = state
            if (step % 2 != 0) {
                throw NullPointerException()
            }
            state += 75
            callState = state % 128
            if (state % 2 == 0) {
                throw NullPointerException()
            }
            // The same constant for every call stays consistent with equals, since all equal
            // values are this one instance.
            return 1404952623
        }

        override fun toString(): String {
            2 % 2
            val step = callCounter + 39
            callState = step % 128
            step % 2
            val chars = charArrayOf()
            // decode keeps only this many characters of its output.
            val length = 14 - KeyEvent.normalizeMetaState(0)
            val out = arrayOfNulls<Any>(1)
            decode(chars, length, out)
            // Interned, so repeated calls hand back the pooled instance.
            val text = (out[0] as String).intern()
            val endStep = callCounter + 117
            callState = endStep % 128
            endStep % 2
            return text
        }

        /**
         * This is the only writer of the four keys, and init calls it before decode can read them.
         */
        private fun initKeys() {
            secondRoundKey = '\ube7b'
            secondRoundSalt = '\ub81f'
            firstRoundKey = '\u957d'
            firstRoundSalt = '\u07b6'
        }

        // Builds the name under which a decoding helper method is resolved.
        private fun methodName(seed: Short, offset: Byte, length: Byte): String {
            // The result has 2 * length + 1 bytes. Both call sites pass length 0, so the single
            // byte comes from seed alone and the loop returns after writing it without reading
            // nameBytes; seeds 1 and 0 give the two helper ids different names.
            val last = length * 2
            var index = offset * 4 + 4
            var current = seed + 118
            val source = nameBytes
            val bytes = ByteArray(last + 1)
            var position = -1
            if (source == null) {
                current = index + -last
                index++
            }
            while (true) {
                position++
                bytes[position] = current.toByte()
                if (position == last) {
                    return String(bytes, Charsets.ISO_8859_1)
                }
                // Each later byte subtracts the next source byte from the previous value, and then
                // index moves on.
                current += -source[index]
                index++
            }
        }
    }

}
