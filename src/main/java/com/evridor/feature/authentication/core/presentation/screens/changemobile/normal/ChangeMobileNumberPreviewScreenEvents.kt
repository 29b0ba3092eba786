/*
 * Defines the screen events as two singleton objects, OnRetryClicked and OnConfirmClicked, which
 * carry no data and are told apart only by type. Each object holds private mutable counters that
 * its equals, hashCode, toString and decrypt calls read and rewrite, so every call changes shared
 * state with no locking. Each toString produces its text at run time by calling decrypt. Decrypt
 * walks character arrays and asks helper methods for indices and characters, fetching each helper
 * from ReflectionCache by a numeric id and resolving it there on a miss. The resulting string is
 * interned before it is returned.
 */
package com.evridor.feature.authentication.core.presentation.screens.changemobile.normal

import android.graphics.Color
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.lang.reflect.Method
import app.fetch.CharLengthPair
import app.fetch.CharPermuter
import app.fetch.ReflectionCache

/**
 * Events that can be triggered from the Change Mobile Number Preview screen.
 */
sealed class ChangeMobileNumberPreviewScreenEvents {
    /**
     * Event triggered when the retry button is clicked.
     */
    object OnRetryClicked : ChangeMobileNumberPreviewScreenEvents() {
        /**
         * These are the key terms of the per-character mask in decrypt. They stay zero until
         * initKeys runs from the init block.
         */
        private var keyChar = '\u0000'
        private var keyInt = 0
        private var keyLong = 0L
        /**
         * Byte source for decodeName, read forward from a computed start index only when the name
         * is longer than one byte.
         */
        private val nameBytes = byteArrayOf()
        private val nameSeed = 22
        /**
         * These are advanced on every decrypt iteration, but their values never feed into the
         * decrypted characters.
         */
        private var loopState = 0
        private var loopSeed = 1

        // Counters that only steer the guard branches in equals, hashCode and toString.
        private var flowIndex = 0
        private var flowCursor = 1
        private var initState = 0
        private var initSeed = 1

        /**
         * Property initializers and init blocks run in source order, so the zero values above are
         * assigned first and initKeys then overwrites them. Declaring the key properties below
         * this block would reset them to zero after initKeys.
         */
        init {
            initKeys()
            // With initState at 0, next is 73, so initSeed becomes 73.
            val next = initState + 73
            initSeed = next % 128
            val parity = next % 2
        }

        /**
         * Rebuilds a string from the encoded characters; the helper methods are resolved
         * through [ReflectionCache].
         */
        private fun decrypt(
            table: CharArray,
            input: CharArray,
            shift: Int,
            key: Char,
            seed: CharArray,
            result: Array<Any?>,
        ) {
            val guard = 2 % 2
            val permuter = CharPermuter()
            val seedLength = seed.size
            val state = CharArray(seedLength)
            val tableLength = table.size
            val work = CharArray(tableLength)
            // Decrypt mutates only these copies, so the caller's seed and table arrays are left
            // unchanged.
            System.arraycopy(seed, 0, state, 0, seedLength)
            System.arraycopy(table, 0, work, 0, tableLength)
            // Before the loop, the first state slot is XORed with key and the third table slot is
            // raised by shift. Both parameters therefore affect every later lookup into these
            // arrays.
            state[0] = (state[0].code xor key.code).toChar()
            work[2] = (work[2].code + shift.toChar().code).toChar()
            val inputLength = input.size
            val output = CharArray(inputLength)
            // permuter.index is both the output position and part of the object the helpers read.
            // It is advanced only at the bottom of the loop, one step per input character.
            permuter.index = 0
            while (permuter.index < inputLength) {
                val step = loopState + 47
                loopSeed = step % 128
                val stepParity = step % 2
                // The helper is fetched by its id from ReflectionCache. On a miss, resolve
                // receives values computed from platform calls at that moment, a second id and the
                // parameter types. The Method is invoked statically with the permuter, and the
                // result is cast to Int, so the helper must return a boxed Integer.
                val firstIndex = try {
                    val args = arrayOf<Any?>(permuter)
                    var method = ReflectionCache.lookup(733157847)
                    if (method == null) {
                        method = ReflectionCache.resolve(
                            5 - (ViewConfiguration.getTapTimeout() shr 16),
                            (ViewConfiguration.getMinimumFlingVelocity() shr 16).toChar(),
                            168 - TextUtils.indexOf("", ""),
                            1175681358,
                            false,
                            "",
                            arrayOf<Class<*>>(Any::class.java),
                        )
                    }
                    (method as Method).invoke(null, *args) as Int
                } catch (e: Throwable) {
                    // Method.invoke wraps a helper's exception in InvocationTargetException, and
                    // rethrowing the cause surfaces the original. A throwable with no cause,
                    // including one from lookup or resolve, is rethrown as it is.
                    throw e.cause ?: e
                }
                // A second helper supplies the slot of state and work that this iteration
                // rewrites.
                val secondIndex = try {
                    val args = arrayOf<Any?>(permuter)
                    var method = ReflectionCache.lookup(-1998393198)
                    if (method == null) {
                        val first = (ViewConfiguration.getKeyRepeatTimeout() shr 16) + 7
                        val elapsedRealtime = SystemClock.elapsedRealtime()
                        method = ReflectionCache.resolve(
                            first,
                            (48298 - (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1)).toChar(),
                            39 - Color.alpha(0),
                            -448622581,
                            false,
                            "",
                            arrayOf<Class<*>>(Any::class.java),
                        )
                    }
                    (method as Method).invoke(null, *args) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // Char codes are at most 65535, and 65535 times 32718 is 2,144,174,130, just under
                // Int.MAX_VALUE, so this product cannot overflow. State is read at index modulo 4,
                // so index 5 reads state[1].
                val mixedState = state[permuter.index % 4].code * 32718
                val tableChar = work[firstIndex]
                // This helper receives the permuter, the mixed state and the table character, and
                // its return value is discarded.
                try {
                    val args = arrayOfNulls<Any>(3)
                    args[2] = tableChar.code
                    args[1] = mixedState
                    args[0] = permuter
                    var method = ReflectionCache.lookup(-1828556177)
                    if (method == null) {
                        val first = (ViewConfiguration.getTouchSlop() shr 8) + 7
                        val second = (View.resolveSize(0, 0) + 3183).toChar()
                        val third = 543 - KeyEvent.normalizeMetaState(0)
                        val nameFirst: Byte = 0
                        val nameSecond = (nameFirst + 1).toByte()
                        method = ReflectionCache.resolve(
                            first,
                            second,
                            third,
                            -22932746,
                            false,
                            decodeName(nameFirst.toInt(), nameSecond.toShort(), (nameSecond - 1).toByte().toShort()),
                            arrayOf<Class<*>>(Any::class.java, Int::class.java, Int::class.java),
                        )
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // secondChar comes from firstIndex, the same slot as tableChar, while mixedSecond
                // uses secondIndex.
                val mixedSecond = state[secondIndex].code * 32718
                val secondChar = work[firstIndex]
                val charValue = try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = secondChar.code
                    args[0] = mixedSecond
                    var method = ReflectionCache.lookup(311642925)
                    if (method == null) {
                        val first = (ViewConfiguration.getScrollBarSize() shr 8) + 5
                        val second = (ViewConfiguration.getLongPressTimeout() shr 16).toChar()
                        val third = -16776818 - Color.rgb(0, 0, 0)
                        val nameFirst: Byte = 0
                        val nameSecond = nameFirst
                        method = ReflectionCache.resolve(
                            first,
                            second,
                            third,
                            2134059956,
                            false,
                            decodeName(nameFirst.toInt(), nameSecond.toShort(), nameSecond.toShort()),
                            arrayOf<Class<*>>(Int::class.java, Int::class.java),
                        )
                    }
                    (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // The helper's character replaces work at secondIndex, and state at that slot
                // takes permuter.value, so later iterations read the updated slots.
                work[secondIndex] = charValue
                state[secondIndex] = permuter.value
                val outIndex = permuter.index
                val current = input[permuter.index]
                // Once init has run, the three key terms are fixed and collapse into one constant
                // mask. Each output char is the low 16 bits of state[secondIndex] XOR the input
                // char XOR that mask.
                output[outIndex] = (
                    (state[secondIndex].code xor current.code).toLong()
                        xor (keyLong xor 0x24faedca4055ec65L)
                        xor (keyInt.toLong() xor 0x24faedca4055ec65L).toInt().toLong()
                        xor (keyChar.code.toLong() xor 0x24faedca4055ec65L).toInt().toChar().code.toLong()
                    ).toInt().toChar()
                permuter.index++
                val next = loopSeed + 49
                loopState = next % 128
                if (next % 2 != 0) {
                    val quotient = 3 / 4
                }
            }
            // The text is returned through result[0] rather than a return value, and toString
            // reads it from there.
            result[0] = String(output)
        }

        override fun equals(other: Any?): Boolean {
            val guard = 2 % 2
            // Each call moves the counters by fixed steps modulo 128. Starting from flowCursor 1,
            // step is 28, so flowIndex becomes 28.
            val step = flowCursor + 27
            var current = step % 128
            flowIndex = current
            if (step % 2 != 0) {
                throw NullPointerException()
            }
            val matches = true
            if (this === other) {
                val next = current + 1
                flowCursor = next % 128
                val parity = next % 2
                return true
            }
            if (other !is OnRetryClicked) {
                current += 17
                flowCursor = current % 128
                return if (current % 2 != 0) false else matches
            }
            return true
        }

        /**
         * The hash is a constant, as suits a singleton. The arithmetic before the return updates
         * flowCursor but does not change the result.
         */
        override fun hashCode(): Int {
            val guard = 2 % 2
            val current = flowIndex
            val step = current + 3
            flowCursor = step % 128
            val parity = step % 2
            val next = current + 11
            flowCursor = next % 128
            if (next % 2 == 0) {
                val quotient = 51 / 0
            }
            return 26584386
        }

        override fun toString(): String {
            val guard = 2 % 2
            val step = flowIndex + 31
            flowCursor = step % 128
            val parity = step % 2
            val table = charArrayOf()
            val input = charArrayOf()
            // Shift and key come from platform calls evaluated on every call, and the text is
            // rebuilt each time rather than stored.
            val shift = KeyEvent.getMaxKeyCode() shr 16
            val key = (ExpandableListView.getPackedPositionType(0L) + 1961).toChar()
            val seed = charArrayOf()
            val result = arrayOfNulls<Any>(1)
            decrypt(table, input, shift, key, seed, result)
            // intern returns the pooled canonical String, so repeated calls yield the same
            // instance even though decrypt builds a new one each time.
            val text = (result[0] as String).intern()
            val next = flowCursor + 119
            flowIndex = next % 128
            if (next % 2 != 0) {
                val quotient = 60 / 0
            }
            return text
        }

        /**
         * Called only from init. The three fields it sets are the key terms that decrypt folds
         * into its output mask.
         */
        private fun initKeys() {
            keyLong = 2664703582461619301L
            keyInt = 1079372901
            keyChar = '\u4b1b'
        }

        /** Builds a method name from [nameBytes]. */
        private fun decodeName(indexSeed: Int, valueSeed: Short, lengthSeed: Short): String {
            // index starts at indexSeed*3+4 and value at valueSeed*3+103. The output has 1 -
            // 2*lengthSeed bytes, and last is its final position. Every call here passes
            // lengthSeed 0, so out holds one byte: the loop stores value and returns at once, and
            // nameBytes is not read.
            var index = indexSeed * 3 + 4
            var value = valueSeed * 3 + 103
            val doubled = lengthSeed * 2
            val bytes = nameBytes
            val out = ByteArray(1 - doubled)
            val last = 0 - doubled
            var position: Int
            if (bytes == null) {
                val previous = index
                position = 0
                index++
                value = last + -previous
            } else {
                position = 0
            }
            while (true) {
                out[position] = value.toByte()
                if (position == last) {
                    // The String(byte[], int hibyte) constructor with hibyte 0 turns each byte
                    // into a char whose high byte is zero.
                    return java.lang.String(out, 0).toString()
                }
                // Each later byte is the previous value minus the next byte of nameBytes, read
                // forward from index.
                position++
                val current = bytes[index]
                index++
                value += -current
            }
        }
    }

    /**
     * Event triggered when the confirm button is clicked.
     */
    object OnConfirmClicked : ChangeMobileNumberPreviewScreenEvents() {
        /**
         * Key for decrypt, which stays zero until initKey runs from init. Decrypt XORs it with a
         * constant before preparing the buffer and also passes it unmasked to the character
         * helper.
         */
        private var cipherKey = 0L
        private val nameBytes = byteArrayOf()
        private val nameSeed = 161
        /**
         * These are rewritten on every decrypt iteration and never enter the character
         * computation.
         */
        private var loopState = 0
        private var loopSeed = 1

        // Counters that only steer the guard branches in equals, hashCode and toString.
        private var flowIndex = 0
        private var flowCursor = 1
        private var initState = 0
        private var initSeed = 1

        /**
         * cipherKey is declared above this block, so its zero initializer runs before initKey sets
         * it. With initState at 0, initSeed becomes 81.
         */
        init {
            initKey()
            val next = initState + 81
            initSeed = next % 128
            val parity = next % 2
        }

        /**
         * Rebuilds a string from the encoded characters; the helper methods are resolved
         * through [ReflectionCache].
         */
        private fun decrypt(chars: CharArray, offset: Int, result: Array<Any?>) {
            val guard = 2 % 2
            val pair = CharLengthPair()
            // prepare builds the working buffer from the masked key, chars and offset. The first
            // four chars serve only as XOR partners, and the text starts at position 4, which is
            // why both the loop and the final String skip them.
            val buffer = CharLengthPair.prepare(cipherKey xor 0x78222a986d35679eL, chars, offset)
            pair.position = 4
            // Nothing in the loop body changes pair.position except possibly the second helper
            // call, so the loop ends only if that call advances it.
            while (pair.position < buffer.size) {
                val step = loopSeed + 27
                loopState = step % 128
                val stepParity = step % 2
                pair.counter = pair.position - 4
                val target = pair.position
                // Each char from position 4 on is XORed with one of the first four. Position 4
                // uses buffer[0], position 5 uses buffer[1], and position 8 wraps back to
                // buffer[0].
                val mixed = (buffer[pair.position].code xor buffer[pair.position % 4].code).toLong()
                val counter = pair.counter.toLong()
                val key = cipherKey
                // The helper receives the mixed value, the zero-based counter and the key as
                // Longs. It returns the decoded Char, which is written back in place at target.
                val charValue = try {
                    val args = arrayOfNulls<Any>(3)
                    args[2] = key
                    args[1] = counter
                    args[0] = mixed
                    var method = ReflectionCache.lookup(-364534230)
                    if (method == null) {
                        val first = TextUtils.indexOf("", '0') + 6
                        val second = (20267 - TextUtils.getOffsetAfter("", 0)).toChar()
                        val third = (Process.myPid() shr 22) + 642
                        val nameFirst: Byte = 0
                        val nameSecond = nameFirst
                        method = ReflectionCache.resolve(
                            first,
                            second,
                            third,
                            -2014984525,
                            false,
                            decodeName(nameFirst, nameSecond, nameSecond),
                            arrayOf<Class<*>>(Long::class.java, Long::class.java, Long::class.java),
                        )
                    }
                    (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                buffer[target] = charValue
                // This helper gets pair in both argument slots, and its return value is discarded.
                try {
                    val args = arrayOf<Any?>(pair, pair)
                    var method = ReflectionCache.lookup(-41686649)
                    if (method == null) {
                        val first = ExpandableListView.getPackedPositionChild(0L) + 6
                        val second = (65428 - (ViewConfiguration.getMinimumFlingVelocity() shr 16)).toChar()
                        val third = 321 - (ViewConfiguration.getScrollBarFadeDuration() shr 16)
                        val nameFirst: Byte = 0
                        val nameSecond = (nameFirst + 1).toByte()
                        method = ReflectionCache.resolve(
                            first,
                            second,
                            third,
                            -1876719330,
                            false,
                            decodeName(nameFirst, nameSecond, (nameSecond - 1).toByte()),
                            arrayOf<Class<*>>(Any::class.java, Any::class.java),
                        )
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val next = loopSeed + 63
                loopState = next % 128
                val nextParity = next % 2
            }
            // The result skips the four leading chars, so a 10-char buffer yields a 6-char string.
            result[0] = String(buffer, 4, buffer.size - 4)
        }

        override fun equals(other: Any?): Boolean {
            val guard = 2 % 2
            var matches = true
            if (this === other) {
                val step = flowCursor + 77
                var current = step % 128
                flowIndex = current
                if (step % 2 != 0) {
                    matches = false
                }
                current += 59
                flowCursor = current % 128
                if (current % 2 == 0) {
                    val quotient = 31 / 0
                }
                return matches
            }
            // Any object that is not OnConfirmClicked compares unequal.
            if (other !is OnConfirmClicked) {
                return false
            }
            return true
        }

        /**
         * Returns a fixed hash. The counter step only rewrites flowIndex.
         */
        override fun hashCode(): Int {
            val guard = 2 % 2
            val step = flowCursor + 81
            flowIndex = step % 128
            if (step % 2 != 0) {
                throw NullPointerException()
            }
            return 1877666154
        }

        override fun toString(): String {
            val guard = 2 % 2
            val step = flowIndex + 13
            flowCursor = step % 128
            val parity = step % 2
            val chars = charArrayOf()
            // Color.green(0) takes bits 8 to 15 of 0, so the offset passed to decrypt is 0.
            val green = Color.green(0)
            val result = arrayOfNulls<Any>(1)
            decrypt(chars, green, result)
            val text = (result[0] as String).intern()
            val next = flowCursor + 9
            flowIndex = next % 128
            if (next % 2 != 0) {
                val quotient = 97 / 0
            }
            return text
        }

        /**
         * Called only from init. cipherKey must be set before decrypt runs, because decrypt masks
         * it for prepare and passes it to the character helper.
         */
        private fun initKey() {
            cipherKey = -7653546701080294958L
        }

        /** Builds a method name from [nameBytes]. */
        private fun decodeName(indexSeed: Byte, valueSeed: Byte, lengthSeed: Byte): String {
            // last is 2*lengthSeed, and out has last+1 bytes. index starts at 3-3*indexSeed and
            // value at 122-54*valueSeed. Every call here passes lengthSeed 0, so one byte is
            // stored and returned before nameBytes is read.
            val last = lengthSeed * 2
            val bytes = nameBytes
            var index = 3 - indexSeed * 3
            var value = 122 - valueSeed * 54
            val out = ByteArray(last + 1)
            var position: Int
            if (bytes == null) {
                position = 0
                value = -index + value
            } else {
                position = 0
            }
            while (true) {
                // index is incremented before each store, so the first byte read from nameBytes is
                // one past the start, for example index 4 when indexSeed is 0.
                index++
                out[position] = value.toByte()
                if (position == last) {
                    return java.lang.String(out, 0).toString()
                }
                position++
                value = -bytes[index] + value
            }
        }
    }
}
