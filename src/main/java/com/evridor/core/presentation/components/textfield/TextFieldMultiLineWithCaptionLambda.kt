/*
 * Wraps a FocusRequester and a SoftwareKeyboardController as a no-argument function, and in its
 * companion runs a staged check that returns a four-slot result array. invoke hands both captured
 * values to a static helper in TextFieldMultiLineWithCaptionKt. verifyArchive runs up to three
 * stages in order: an optional reflective field check enabled by flag bit 2, a reflective request
 * keyed by the token, and, when a Context is given, a walk over a ZIP file's end record and
 * central directory with CRC32 checks. A failing stage returns at once with a status of token xor
 * a small code, and only a status equal to token lets the next stage run. branchCounter and
 * branchSeed are shared by invoke and verifyArchive and advance modulo 128; their parity picks
 * between paired branches, while decodeString, decodeName and decodeLabel build the strings used
 * in the reflective lookups.
 */
package com.evridor.core.presentation.components.textfield

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.SoftwareKeyboardController
import com.evridor.feature.customerdeposit.account.core.presentation.screens.`ComposableSingletons$CustomerDepositsListScreenKt$$ExternalSyntheticLambda5`
import java.io.BufferedInputStream
import java.io.DataInputStream
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.io.PrintWriter
import java.io.StringWriter
import java.lang.reflect.Field
import java.lang.reflect.Method
import java.util.zip.CRC32
import kotlin.math.sign
import runtime.IndexHolder
import kotlin.jvm.functions.Function0
import app.fetch.ReflectionCache

/**
 * Each instance keeps the two values it was built with in public JVM fields. Calling it as a
 * Function0 passes both values to the helper, requester first and controller second.
 */
class TextFieldMultiLineWithCaptionLambda(
    @JvmField val requester: FocusRequester,
    @JvmField val controller: SoftwareKeyboardController
) : Function0 {

    /**
     * The path is chosen from the parity of branchSeed + 117, and that sum modulo 128 is also left
     * in branchCounter. Testing step instead of step % 128 gives the same parity because 128 is
     * even. Worked example with the starting branchSeed of 1: the sum is 118, which is even, so
     * the helper's result is returned; branchCounter becomes 118 and branchSeed becomes (118 + 39)
     * % 128 = 29.
     */
    override fun invoke(): Any? {
        val step = branchSeed + 117
        branchCounter = step % 128
        if (step % 2 != 0) {
            // On an odd sum the helper still runs, so whatever it does takes place. A
            // NullPointerException then takes the place of the return value, so callers see the
            // exception and never the result.
            TextFieldMultiLineWithCaptionKt.`$r8$lambda$g5Buk9TZPoOyGXi44kAzvjIMj4k`(requester, controller)
            throw NullPointerException()
        }
        // The even path makes the same call with the same argument order and keeps the result so
        // it can be returned after the counters move.
        val result = TextFieldMultiLineWithCaptionKt.`$r8$lambda$g5Buk9TZPoOyGXi44kAzvjIMj4k`(requester, controller)
        // branchSeed is advanced from the value just written to branchCounter. Two calls in a row
        // therefore start from different seeds unless verifyArchive changes the counters in
        // between.
        val next = branchCounter + 39
        branchSeed = next % 128
        return result
    }

    companion object {
        /**
         * Byte table read only by decodeName. That method walks it from an index derived from
         * offsetKey and subtracts each entry from a running value.
         */
        private val primaryTable: ByteArray = byteArrayOf()
        /**
         * Only bit 0 of this value is used, in the second two-argument lookup of decodeString. 79
         * and 1 gives 1, so that call passes 1, 0 and 0 to decodeName.
         */
        private val tableFlag: Int = 79
        /**
         * decodeCounter and decodeSeed are written by decodeString, each time as a sum modulo 128.
         * The parity of those sums sets the starting previous character and decides which mask
         * value picks which lookup.
         */
        private var decodeCounter: Int = 0
        private var decodeSeed: Int = 1
        /**
         * Byte table read by decodeLabel, which adds its entries to a running value. verifyArchive
         * also reads its element 0 directly as the start argument of one decodeLabel call.
         */
        private val secondaryTable: ByteArray = byteArrayOf()
        private val secondaryFlag: Int = 19
        /**
         * branchCounter and branchSeed are shared between invoke and every stage of verifyArchive.
         * Each write stores a non-negative sum modulo 128, so both stay within 0 to 127. The
         * parity of the sum, not its size, decides which of two paired branches runs.
         */
        private var branchCounter: Int = 0
        private var branchSeed: Int = 1
        /**
         * Source characters for decodeString. When the field is non-null, every character is first
         * passed through a reflectively loaded method. The mapped copy is used for that one call
         * only, and this field is left unchanged.
         */
        private var charTable: CharArray? = charArrayOf()

        // Decodes a string out of the shared character table; key holds offset, length, shift and rotation.
        private fun decodeString(key: IntArray, mask: ByteArray?, reverse: Boolean, out: Array<Any?>) {
            // The IndexHolder carries the loop position so it can be handed to a reflective method
            // inside the mask loop. The reverse and shift loops further down advance it
            // themselves.
            val holder = IndexHolder()
            // key needs at least four entries. key[2] is read again inside the shift loop instead
            // of through the local shift.
            val offset = key[0]
            val length = key[1]
            val shift = key[2]
            val rotation = key[3]
            var table = charTable
            if (table != null) {
                val size = table.size
                val mapped = CharArray(size)
                // The whole table is mapped, not only the window from offset to offset + length,
                // so the cost grows with the table size rather than with the string length.
                for (position in 0 until size) {
                    val source = table[position]
                    val value: Char = try {
                        val args = arrayOf<Any?>(source.code)
                        // The mapping method is looked up by a fixed id and loaded only when that
                        // lookup returns null. The load uses a name built by decodeName and a
                        // single Int parameter type. The result is cast to Method, so any other
                        // object under that id fails with a ClassCastException.
                        var method: Any? = ReflectionCache.cached(-1267127422)
                        if (method == null) {
                            // Each load argument here is computed at call time from platform
                            // queries. nameOffset is 5 plus the sign (-1, 0 or 1) of the packed
                            // position, and nameLength is 593 minus the sign of the elapsed CPU
                            // time, so each stays within one of its base value.
                            val packedPosition = ExpandableListView.getPackedPositionForGroup(0)
                            val nameOffset = packedPosition.sign + 5
                            val nameKey = (ViewConfiguration.getDoubleTapTimeout() shr 16).toChar()
                            val cpuTime = Process.getElapsedCpuTime()
                            val nameLength = 593 - cpuTime.sign
                            val zero: Byte = 0
                            val zeroCopy: Byte = zero
                            method = ReflectionCache.load(nameOffset, nameKey, nameLength, -640070885, false, decodeName(zero.toInt(), zeroCopy, zeroCopy), arrayOf<Class<*>>(Int::class.java))
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        // Method.invoke wraps anything the target throws in an
                        // InvocationTargetException. Rethrowing the cause gives callers the
                        // underlying exception, and an exception with no cause, such as one from
                        // the lookup itself, is rethrown as is. The same unwrapping follows every
                        // reflective call in this class.
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                    mapped[position] = value
                }
                // This counter step picks no branch. It only moves decodeSeed, which the mask loop
                // below reads.
                val step = decodeCounter + 65
                decodeSeed = step % 128
                table = mapped
            }
            // Copies length characters starting at offset from the mapped table. An offset +
            // length past the end of the table makes arraycopy throw IndexOutOfBoundsException.
            var chars = CharArray(length)
            System.arraycopy(table, offset, chars, 0, length)
            // A null mask skips per-character decoding entirely. Otherwise the mask must be at
            // least length long, because it is indexed at every position.
            if (mask != null) {
                val step = decodeSeed + 69
                decodeCounter = step % 128
                val decoded: CharArray
                var previous: Char
                // The parity of decodeSeed + 69 sets the starting previous character to 1 or 0,
                // which feeds the lookup for the first character. Apart from that, both branches
                // allocate the same output array.
                if (step % 2 != 0) {
                    decoded = CharArray(length)
                    holder.index = 0
                    previous = '\u0001'
                } else {
                    decoded = CharArray(length)
                    holder.index = 0
                    previous = '\u0000'
                }
                // Each character is decoded from itself and the previously decoded character, so a
                // change at one position carries into the next. The loop has no increment of its
                // own: holder.index moves only through the reflective call at the end of each
                // pass, which receives the holder twice.
                while (holder.index < length) {
                    val round = decodeSeed + 89
                    decodeCounter = round % 128
                    // Which lookup handles a position depends on both the mask byte and the parity
                    // of decodeSeed + 89. On an odd sum a 0 byte selects the first lookup; on an
                    // even sum a 1 byte does; every other case goes to the second lookup. For
                    // example, with decodeSeed 0 the sum 89 is odd, so mask 0 takes the first path
                    // and mask 1 the second.
                    if (if (round % 2 != 0) mask[holder.index].toInt() == 0 else mask[holder.index].toInt() == 1) {
                        val target = holder.index
                        val current = chars[holder.index]
                        val value: Char = try {
                            // The current character goes at index 0 and the previous one at index
                            // 1, matching the two Int parameter types given to load.
                            val args = arrayOfNulls<Any>(2)
                            args[1] = previous.code
                            args[0] = current.code
                            var method: Any? = ReflectionCache.cached(-1663119933)
                            if (method == null) {
                                val nameOffset = 5 - KeyEvent.getDeadChar(0, 0)
                                val actionTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                                method = ReflectionCache.load(nameOffset, (actionTimeout.sign - 1).toChar(), 58 - Drawable.resolveOpacity(0, 0), -243356326, false, "", arrayOf<Class<*>>(Int::class.java, Int::class.java))
                            }
                            (method as Method).invoke(null, *args) as Char
                        } catch (e: Throwable) {
                            val cause = e.cause
                            if (cause != null) {
                                throw cause
                            }
                            throw e
                        }
                        decoded[target] = value
                    } else {
                        val target = holder.index
                        val current = chars[holder.index]
                        val value: Char = try {
                            val args = arrayOfNulls<Any>(2)
                            args[1] = previous.code
                            args[0] = current.code
                            var method: Any? = ReflectionCache.cached(1105565344)
                            if (method == null) {
                                val realtime = SystemClock.elapsedRealtimeNanos()
                                val nameOffset = 6 - realtime.sign
                                val nameKey = Color.argb(0, 0, 0, 0).toChar()
                                val cpuTime = Process.getElapsedCpuTime()
                                val nameLength = cpuTime.sign + 591
                                // flag is bit 0 of tableFlag and flagLess is one less. With
                                // tableFlag 79, decodeName therefore receives 1, 0 and 0 for this
                                // lookup's name.
                                val flag = (tableFlag and 1).toByte()
                                val flagLess = (flag - 1).toByte()
                                method = ReflectionCache.load(nameOffset, nameKey, nameLength, 742782521, false, decodeName(flag.toInt(), flagLess, flagLess), arrayOf<Class<*>>(Int::class.java, Int::class.java))
                            }
                            (method as Method).invoke(null, *args) as Char
                        } catch (e: Throwable) {
                            val cause = e.cause
                            if (cause != null) {
                                throw cause
                            }
                            throw e
                        }
                        decoded[target] = value
                    }
                    // The character just decoded becomes the previous character for the next
                    // position, which chains the whole string together.
                    previous = decoded[holder.index]
                    try {
                        // This call receives the same holder in both argument positions, and it is
                        // the only place in the mask loop where holder.index can change.
                        val args = arrayOf<Any?>(holder, holder)
                        var method: Any? = ReflectionCache.cached(418336010)
                        if (method == null) {
                            method = ReflectionCache.load(TextUtils.indexOf("", '0') + 6, (ViewConfiguration.getKeyRepeatTimeout() shr 16).toChar(), Color.rgb(0, 0, 0) + 16777359, 1968123283, false, "", arrayOf<Class<*>>(Any::class.java, Any::class.java))
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                }
                chars = decoded
            }
            // Rotates left by rotation places, so the first rotation characters move to the end.
            // Example with length 5 and rotation 2: abcde is copied, ab is written at index 3 and
            // cde at index 0, giving cdeab. rotation must not exceed length, or tail goes negative
            // and arraycopy throws.
            if (rotation > 0) {
                val copy = CharArray(length)
                System.arraycopy(chars, 0, copy, 0, length)
                val tail = length - rotation
                System.arraycopy(copy, 0, chars, tail, rotation)
                System.arraycopy(copy, rotation, chars, 0, tail)
            }
            // Reversal comes after rotation, so the two steps apply in that order; swapping them
            // would produce a different string from the same key.
            if (reverse) {
                val reversed = CharArray(length)
                holder.index = 0
                while (holder.index < length) {
                    reversed[holder.index] = chars[length - holder.index - 1]
                    holder.index++
                }
                chars = reversed
            }
            // Subtracts key[2] from every character code and wraps the result as a Char. Example:
            // with shift 3, a code of 100 becomes 97. The counter step inside the loop only
            // updates decodeSeed and selects nothing.
            if (shift > 0) {
                holder.index = 0
                while (holder.index < length) {
                    val step = decodeCounter + 23
                    decodeSeed = step % 128
                    chars[holder.index] = (chars[holder.index].code - key[2]).toChar()
                    holder.index++
                }
            }
            // The decoded string is returned through out[0] rather than as a return value, so
            // callers pass a one-element array and read it back.
            out[0] = String(chars)
        }

        // Result layout: [0] names, [1] status, [2] hash, [3] token; status equals token when every check passes.
        @JvmStatic
        fun verifyArchive(context: Context?, targetClass: Class<*>?, token: Int, flags: Int, seed: Int): Array<Any?>? {
            val entry = branchCounter
            // (a xor b) + ((a and b) shl 1) is an ordinary sum, so branchSeed becomes
            // branchCounter + 0x73 modulo 128. With branchCounter 0 that is 115.
            val advanced = (entry xor 0x73) + ((entry and 0x73) shl 1)
            var step = advanced % 128
            branchSeed = step
            // result stays null unless the first stage produces an answer. A null result sends
            // control on to the second stage.
            var result: Array<Any?>? = null
            // The first stage runs only when bit 1 (value 2) of flags is set. For example, flags 3
            // runs it and flags 1 skips it.
            if ((flags and 2) != 0) {
                step += 9
                branchCounter = step % 128
                // names is a one-element holder that the reflective lookup below can fill. Its
                // contents are read later when the returned name list is built.
                val names = arrayOfNulls<Array<String?>>(1)
                try {
                    val fieldName = arrayOfNulls<Any>(1)
                    // Reads a field, whose name is decoded here, from the Class object of
                    // targetClass. It then reads a second decoded field from that value's own
                    // class. Both fields are made accessible so that non-public fields can be
                    // read.
                    decodeString(intArrayOf(), byteArrayOf(0, 1, 1, 1, 0, 0, 1, 1), false, fieldName)
                    val declaredField = Class::class.java.getDeclaredField(fieldName[0] as String)
                    declaredField.isAccessible = true
                    val owner = declaredField.get(targetClass)
                    val ownerClass = owner.javaClass
                    val valueName = arrayOfNulls<Any>(1)
                    decodeString(intArrayOf(), byteArrayOf(1, 0, 1, 1, 1, 1, 1), false, valueName)
                    val valueField = ownerClass.getDeclaredField(valueName[0] as String)
                    valueField.isAccessible = true
                    // Only the low 48 bits of the numeric value are kept. For example, -1 becomes
                    // 0xffffffffffff.
                    val rawValue = (valueField.get(owner) as Number).toLong() and 0xffffffffffffL
                    // The lookup receives the masked value and the names holder and returns a Long
                    // that drives the check below. Its name comes from decodeLabel called with
                    // all-zero arguments.
                    val lookedUp: Long = try {
                        val args = arrayOfNulls<Any>(2)
                        args[1] = names
                        args[0] = rawValue
                        var method: Any? = ReflectionCache.cached(847815064)
                        if (method == null) {
                            val nameOffset = 5 - (ViewConfiguration.getMinimumFlingVelocity() shr 16)
                            val nameKey = (Drawable.resolveOpacity(0, 0) + 26389).toChar()
                            val nameLength = Drawable.resolveOpacity(0, 0) + 331
                            val zero: Byte = 0
                            val zeroCopy: Byte = zero
                            val label = arrayOfNulls<Any>(1)
                            decodeLabel(zero.toShort(), zeroCopy, zeroCopy, label)
                            method = ReflectionCache.load(nameOffset, nameKey, nameLength, 1596506369, false, label[0] as String, arrayOf<Class<*>>(Long::class.java, Array<Array<String>>::class.java))
                        }
                        (method as Method).invoke(null, *args) as Long
                    } catch (e: Throwable) {
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                    val constant: Long = -585674945
                    val threadId = Process.myTid()
                    val allOnes: Long = -1
                    val flippedConstant = constant xor allOnes
                    val weight: Long = 333
                    val wideThreadId = threadId.toLong()
                    val flippedThreadId = wideThreadId xor allOnes
                    // Folds lookedUp together with a fixed constant and the current thread id,
                    // using weighted sums of bitwise terms. Only the two 32-bit halves of the
                    // result are used afterwards.
                    val mixed = -665 * constant + 334 * lookedUp + -333 * flippedConstant + (((flippedConstant or flippedThreadId) xor allOnes) or ((lookedUp or wideThreadId) xor allOnes)) * weight + weight * ((allOnes xor (flippedThreadId or lookedUp)) or ((wideThreadId or flippedConstant) xor allOnes)) + 735361061
                    val notToken = token.inv()
                    // Each half is masked with a value built from the token, so the same looked-up
                    // value can pass for one token and fail for another.
                    val high = (mixed shr 32).toInt() and (-131140116 + (((0x5fd5a7f3 or token).inv() or (0xfefadaff.toInt() or notToken).inv()) * 497) + (((0x4b852761 or notToken).inv() or 0x14508092 or (0xfefadaff.toInt() or token).inv()) * 497))
                    val low = mixed.toInt() and (((0x6aa36610 or token).inv() or 0x81a58989.toInt()) * 262 + 2036292997 + ((0x6aa36610 or notToken).inv() or 0x81a58989.toInt()) * 262)
                    // (a and b) or (a xor b) equals a or b, so combined is nonzero as soon as
                    // either masked half has any bit set. Example: high 0b1010 and low 0b0110 give
                    // 0b0010 or 0b1100, which is 0b1110.
                    val combined = (high and low) or (high xor low)
                    // A nonzero combined value is a failure. status becomes combined xor token,
                    // written in expanded form in both branches, so it never equals token here and
                    // the final check returns this result. A zero value leaves result null and
                    // moves on to the second stage.
                    if (combined != 0) {
                        val counterStep = branchSeed + 101
                        branchCounter = counterStep % 128
                        val parity = counterStep % 2
                        val status: Int
                        val nameSlots: Array<String?>
                        val slot: Int
                        // Both parity branches compute the same status. They differ only in how
                        // many name slots they allocate and in where the class name goes.
                        if (parity != 0) {
                            status = (combined and notToken) or (combined.inv() and token)
                            nameSlots = arrayOfNulls(2)
                            nameSlots[1] = targetClass!!.name
                            slot = 1
                        } else {
                            status = (combined and notToken) or (combined.inv() and token)
                            nameSlots = arrayOfNulls(4)
                            nameSlots[0] = targetClass!!.name
                            slot = 0
                        }
                        val seedStep = branchSeed
                        // Adds 0x67 to branchSeed through the same sum identity and stores the
                        // total modulo 128 in branchCounter; the parity of that total then picks
                        // how the remaining name slots are filled.
                        val nextStep = (seedStep xor 0x67) + ((seedStep and 0x67) shl 1)
                        branchCounter = nextStep % 128
                        if (nextStep % 2 != 0) {
                            nameSlots[1] = names[slot]!![1]
                            nameSlots[5] = names[1]!![1]
                            nameSlots[5] = names[0]!![5]
                        } else {
                            // Slot 1 comes from names[slot], and slots 2 and 3 come from the
                            // second and third strings the lookup placed in names[0].
                            nameSlots[1] = names[slot]!![0]
                            val firstNames = names[0]
                            nameSlots[2] = firstNames!![1]
                            nameSlots[3] = firstNames[2]
                        }
                        // Builds the four-slot result. Slots 1, 2 and 3 each hold a one-element
                        // IntArray, so callers read the status, hash and token through them.
                        val output = arrayOfNulls<Any>(4)
                        val statusSlot = IntArray(1)
                        output[1] = statusSlot
                        output[2] = IntArray(1)
                        val tokenSlot = IntArray(1)
                        output[3] = tokenSlot
                        tokenSlot[0] = token
                        statusSlot[0] = status
                        // The hash takes no part in the pass or fail decision. It mixes the seed
                        // argument with a term derived from the VM's maximum memory.
                        val maxMemory = Runtime.getRuntime().maxMemory().toInt()
                        val notMaxMemory = maxMemory.inv()
                        val memoryTerm = -(-(-530469722 + ((0xfa808203.toInt() or notMaxMemory).inv() or 0x17c78c4) * 98 + ((notMaxMemory or 0xe17c78c6.toInt()).inv() or 0xfa808203.toInt() or (0x1e838739 or maxMemory).inv()) * -49 + ((maxMemory or 0xfa808203.toInt()).inv() or 0xe0000002.toInt()) * 49 + 16))
                        // ((a or b) shl 1) - (a xor b) equals a + b, so hashSeed is seed +
                        // memoryTerm. Example: seed 3 and memoryTerm 5 give (7 shl 1) - 6 = 8.
                        val hashSeed = ((seed or memoryTerm) shl 1) - (memoryTerm xor seed)
                        // These steps are the shift-xor sequence x ^= x << 13, x ^= x >>> 17, x ^=
                        // x << 5, each written as (a or b) and (a and b).inv(), which equals a xor
                        // b. The same sequence recurs in the later result hashes.
                        val leftShifted = hashSeed shl 13
                        val firstMix = (leftShifted or hashSeed) and (hashSeed and leftShifted).inv()
                        val rightShifted = firstMix ushr 17
                        val secondMix = (firstMix or rightShifted) and (firstMix and rightShifted).inv()
                        (output[2] as IntArray)[0] = secondMix xor (secondMix shl 5)
                        output[0] = nameSlots
                        result = output
                    }
                } catch (e: Throwable) {
                    // The text comes from a reflectively found method that takes a PrintWriter,
                    // called on the exception and writing into a StringWriter. If producing the
                    // text fails, a separately decoded string is used instead.
                    val trace: String = try {
                        val writer = StringWriter()
                        val printWriter = PrintWriter(writer)
                        val args = arrayOf<Any?>(printWriter)
                        val className = arrayOfNulls<Any>(1)
                        decodeString(intArrayOf(), byteArrayOf(), false, className)
                        val traceClass = Class.forName(className[0] as String)
                        val methodName = arrayOfNulls<Any>(1)
                        decodeString(intArrayOf(), byteArrayOf(), false, methodName)
                        val parameterTypes = arrayOf<Class<*>>(PrintWriter::class.java)
                        val traceCounter = branchSeed
                        val traceStep = (traceCounter and 0x69) + (traceCounter or 0x69)
                        branchCounter = traceStep % 128
                        traceClass.getMethod(methodName[0] as String, *parameterTypes).invoke(e, *args)
                        writer.toString()
                    } catch (traceError: Throwable) {
                        val fallback = arrayOfNulls<Any>(1)
                        decodeString(intArrayOf(), null, true, fallback)
                        fallback[0] as String
                    }
                    // (a and b).inv() and (a or b) is a xor b, so the status is token xor 0x1f;
                    // with token 0 it is 0x1f. Since 0x1f is nonzero, the status always differs
                    // from token, and the final check returns this result.
                    val status = (token and 0x1f).inv() and (token or 0x1f)
                    // Slot 0 holds the class name and slot 1 holds the exception text.
                    val nameSlots = arrayOfNulls<String>(2)
                    nameSlots[0] = targetClass!!.name
                    var current = branchSeed
                    val counterStep = current + 35
                    branchCounter = counterStep % 128
                    val output: Array<Any?>
                    val statusSlot: IntArray
                    val statusIndex: Int
                    if (counterStep % 2 != 0) {
                        nameSlots[1] = trace
                        output = arrayOfNulls(5)
                        statusSlot = IntArray(0)
                        statusIndex = 0
                    } else {
                        // On an even counter step the one-element status array goes to index 1,
                        // which is the slot the status write below reads.
                        nameSlots[1] = trace
                        output = arrayOfNulls(4)
                        statusSlot = IntArray(1)
                        statusIndex = 1
                    }
                    output[statusIndex] = statusSlot
                    val hashSlot = IntArray(1)
                    output[2] = hashSlot
                    val tokenSlot = IntArray(1)
                    output[3] = tokenSlot
                    tokenSlot[0] = token
                    (output[1] as IntArray)[0] = status
                    val notToken = token.inv()
                    // base is a token-derived term. shifted adds 0x10 to it through the sum
                    // identity, and hashSeed is seed + shifted, worked out the same way, before
                    // the shift-xor mix.
                    val base = 1141904680 + ((0xada82b9 or notToken).inv() or 0xd1207800.toInt()) * 98 + ((notToken or 0xd1227810.toInt()).inv() or 0xada82b9 or (0x2edd87ef or token).inv()) * -49 + ((0xada82b9 or token).inv() or 0x20010) * 49
                    current += 47
                    branchCounter = current % 128
                    val shifted = (base xor 0x10) + ((base and 0x10) shl 1)
                    val hashSeed = ((seed or shifted) shl 1) - (shifted xor seed)
                    val firstMix = (hashSeed shl 13) xor hashSeed
                    val secondMix = firstMix xor (firstMix ushr 17)
                    val leftShifted = secondMix shl 5
                    hashSlot[0] = (secondMix or leftShifted) and (secondMix and leftShifted).inv()
                    output[0] = nameSlots
                    // The value returned here is discarded.
                    `ComposableSingletons$CustomerDepositsListScreenKt$$ExternalSyntheticLambda5`.stateValue()
                    result = output
                }
            }
            // The second stage runs when the first stage was skipped (flags bit 1 clear) or when
            // it found combined equal to zero.
            if (result == null) {
                val names = arrayOfNulls<Array<String?>>(1)
                // timeKey is the low 32 bits of the wall clock xored with a fixed mask, written as
                // (a or b) and (a and b).inv(). request is token xor timeKey, so the looked-up
                // method sees a different value on each call even for the same token.
                val now = System.currentTimeMillis().toInt()
                val timeKey = (now or 0x1476e95c) and (now and 0x1476e95c).inv()
                val request = (token and timeKey).inv() and (token or timeKey)
                // Calls a four-argument method with the request, an empty int array, the raw flags
                // and the names holder. Its Long result is mixed with a constant and the token
                // below.
                val value: Long = try {
                    val args = arrayOfNulls<Any>(4)
                    args[3] = names
                    args[2] = flags
                    args[1] = intArrayOf()
                    args[0] = request
                    var method: Any? = ReflectionCache.cached(1693902427)
                    if (method == null) {
                        val nameOffset = 5 - (ViewConfiguration.getJumpTapTimeout() shr 16)
                        val nameKey = (10807 - (ViewConfiguration.getScrollBarSize() shr 8)).toChar()
                        val nameLength = View.MeasureSpec.getSize(0) + 580
                        val zero: Byte = 0
                        val label = arrayOfNulls<Any>(1)
                        decodeLabel(zero.toShort(), (zero.toInt() or 0x20).toByte(), zero, label)
                        method = ReflectionCache.load(nameOffset, nameKey, nameLength, 156665538, false, label[0] as String, arrayOf<Class<*>>(Int::class.java, IntArray::class.java, Int::class.java, Array<Array<String>>::class.java))
                    }
                    (method as Method).invoke(null, *args) as Long
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                val constant: Long = 118285826
                val weight: Long = -301
                val wideToken = token.toLong()
                val allOnes: Long = -1
                val flippedValue = value xor allOnes
                // Combines the returned value with a fixed constant and the token through weighted
                // sums of bitwise terms.
                val mixed = -300 * constant + 302 * value + ((constant or value or wideToken) xor allOnes) * weight + weight * (((flippedValue or wideToken) xor allOnes) or (((wideToken xor allOnes) or constant) xor allOnes)) + 301 * (((wideToken or (constant xor allOnes)) xor allOnes) or flippedValue) + 930317862
                val threadId = Process.myTid()
                val tidMask = (threadId or 0x4803b07c).inv()
                val notToken = token.inv()
                val tokenMask = (0x97617f91.toInt() or notToken).inv()
                // The high half is masked with a term built from the thread id and the low half
                // with a term built from the token, and the two results are ORed together.
                val folded = ((mixed shr 32).toInt() and (-818885110 + ((0xb7fc4f83.toInt() or threadId).inv() or 0x802a02c or (0xf2595ad1.toInt() or threadId).inv()) * -880 + ((0xb7fc4f83.toInt() or threadId.inv()).inv() or 0xda6a52e or tidMask) * -880 + tidMask * 880)) or (mixed.toInt() and ((0x1212981 or tokenMask or (0x689e806e or token).inv()) * -338 + 673085095 + (tokenMask or (0x69bfa9ef or token).inv()) * 338))
                // (a.inv() and b) or (b.inv() and a) is a xor b, so status is folded xor timeKey.
                // It therefore equals token exactly when folded equals request (token xor
                // timeKey).
                val status = (folded.inv() and timeKey) or (timeKey.inv() and folded)
                // On a mismatch this stage returns whatever the lookup left in names[0], together
                // with the mismatching status; the final check returns it.
                if (status != token) {
                    val nameSlots = names[0]
                    val output = arrayOfNulls<Any>(4)
                    val statusSlot = IntArray(1)
                    output[1] = statusSlot
                    output[2] = IntArray(1)
                    val tokenSlot = IntArray(1)
                    output[3] = tokenSlot
                    val current = branchCounter
                    // (a and b) + (a or b) is a + b, so branchSeed becomes branchCounter + 0x13
                    // modulo 128. With branchCounter 1 that is 20.
                    val next = (current and 0x13) + (current or 0x13)
                    branchSeed = next % 128
                    tokenSlot[0] = token
                    statusSlot[0] = status
                    val totalMemory = Runtime.getRuntime().totalMemory().toInt()
                    val notTotalMemory = totalMemory.inv()
                    val totalMask = (0x2027fbd2 or notTotalMemory).inv()
                    val memoryTerm = -(-(790342897 + ((0xdfd8042d.toInt() or totalMemory).inv() or (0x3db0963 or notTotalMemory).inv() or totalMask) * -516 + ((totalMemory or 0xfffcf6bd.toInt()).inv() or (0xfc27ffde.toInt() or notTotalMemory).inv()) * 516 + (0x3d80021 or totalMask) * 516 + 16))
                    // (a xor b) + ((a and b) shl 1) is a + b, so hashSeed is seed + memoryTerm.
                    // memoryTerm is derived from the VM's total memory.
                    val hashSeed = (seed xor memoryTerm) + ((memoryTerm and seed) shl 1)
                    val leftShifted = hashSeed shl 13
                    val firstMix = (leftShifted or hashSeed) and (hashSeed and leftShifted).inv()
                    val rightShifted = firstMix ushr 17
                    val secondMix = (firstMix or rightShifted) and (firstMix and rightShifted).inv()
                    (output[2] as IntArray)[0] = secondMix xor (secondMix shl 5)
                    output[0] = nameSlots
                    result = output
                } else {
                    // On a match, a probe method is looked up and called with no arguments, and a
                    // null return skips the field check below. Any Exception from the probe, such
                    // as a missing class or method, is swallowed and leaves the field check
                    // enabled.
                    var skipFieldCheck = false
                    try {
                        val className = arrayOfNulls<Any>(1)
                        decodeString(intArrayOf(), byteArrayOf(), true, className)
                        val probeClass = Class.forName(className[0] as String)
                        val methodName = arrayOfNulls<Any>(1)
                        decodeString(intArrayOf(), byteArrayOf(), false, methodName)
                        if (probeClass.getMethod(methodName[0] as String).invoke(null) == null) {
                            skipFieldCheck = true
                        }
                    } catch (e: Exception) {
                    }
                    var adjusted = token
                    if (!skipFieldCheck) {
                        // Reads a static Int field loaded by id. When the field is nonzero, bits 0
                        // and 3 of the status are flipped.
                        var field: Any? = ReflectionCache.cached(1640369482)
                        if (field == null) {
                            val nameOffset = 5 - (ViewConfiguration.getEdgeSlop() shr 16)
                            val nameKey = (7285 - TextUtils.indexOf("", "")).toChar()
                            val nameLength = 200 - TextUtils.indexOf("", "", 0)
                            val zero: Byte = 0
                            val start: Byte = secondaryTable[0]
                            val label = arrayOfNulls<Any>(1)
                            decodeLabel(zero.toShort(), start, zero, label)
                            field = ReflectionCache.load(nameOffset, nameKey, nameLength, 208039379, false, label[0] as String, null)
                        }
                        if ((field as Field).getInt(null) != 0) {
                            val current = branchSeed
                            val next = (current and 0x75) + (current or 0x75)
                            branchCounter = next % 128
                            // (token and 9.inv()) or (token.inv() and 9) is token xor 9. Example:
                            // token 0x20 becomes 0x29, which no longer equals token, so the final
                            // check returns this result.
                            adjusted = (token and 9.inv()) or (notToken and 9)
                            val again = (current and 0x13) + (current or 0x13)
                            branchCounter = again % 128
                        }
                    }
                    val extra: Int
                    // extra is 78 or 16, by counter parity, when the status was flipped, and 0
                    // otherwise. It enters the hash through - extra.inv() - 1, which adds extra:
                    // for 16, -(-17) - 1 = 16.
                    if (adjusted != token) {
                        val extraStep = branchCounter + 93
                        branchSeed = extraStep % 128
                        extra = if (extraStep % 2 == 0) 78 else 16
                    } else {
                        extra = 0
                    }
                    // A result from this branch carries an empty name array.
                    val nameSlots = arrayOfNulls<String>(0)
                    val output = arrayOfNulls<Any>(4)
                    val statusSlot = IntArray(1)
                    output[1] = statusSlot
                    output[2] = IntArray(1)
                    val tokenSlot = IntArray(1)
                    output[3] = tokenSlot
                    tokenSlot[0] = token
                    statusSlot[0] = adjusted
                    val processId = Process.myPid()
                    // pidTerm mixes the process id with fixed masks and adds extra at the end.
                    val pidTerm = 1222384306 + (0x262b9bce or processId).inv() * 623 + (processId.inv() or 0x2289104) * -623 + ((processId or 0x262b9904).inv() or ((0x22893ce or processId).inv() or 0xd9d46431.toInt())) * 623 - extra.inv() - 1
                    val scaledTerm = pidTerm * 960
                    val scaledSeed = -(-(seed * -1917))
                    // (a and b) + (a or b) is a + b, so sum is scaledTerm + scaledSeed. partial
                    // and hashSeed are built the same way from further masked terms of seed, token
                    // and pidTerm.
                    val sum = (scaledTerm and scaledSeed) + (scaledTerm or scaledSeed)
                    val notSeed = seed.inv()
                    val seedMask = (notToken or notSeed).inv()
                    val termMask = ((pidTerm xor token) or (pidTerm and token)).inv()
                    val maskTerm = ((seedMask and termMask) or (seedMask xor termMask)) * 959
                    val partial = (sum and maskTerm) + (maskTerm or sum)
                    val seedTerm = notSeed * -959
                    val counterStep = branchSeed + 1
                    val counter = counterStep % 128
                    branchCounter = counter
                    val notSeedAgain = seed.inv()
                    val notTokenAgain = token.inv()
                    val hashSeed = (partial xor seedTerm) + ((seedTerm and partial) shl 1) - ((((notSeedAgain and token) or (notSeedAgain xor token)).inv() or ((notTokenAgain and pidTerm) or (notTokenAgain xor pidTerm)).inv()) * 959).inv() - 1
                    val leftShifted = hashSeed shl 13
                    val finalStep = counter + 117
                    branchSeed = finalStep % 128
                    val firstMix = (leftShifted or hashSeed) and (hashSeed and leftShifted).inv()
                    if (finalStep % 2 == 0) {
                        val lowered = firstMix - 107
                        val loweredMix = (firstMix or lowered) and (firstMix and lowered).inv()
                        val quarter = loweredMix / 4
                        (output[5] as IntArray)[0] = (loweredMix or quarter) and (loweredMix and quarter).inv()
                        output[1] = nameSlots
                    } else {
                        // On an odd finalStep the usual >>> 17 and << 5 steps finish the hash, and
                        // the empty names go to slot 0.
                        val rightShifted = firstMix ushr 17
                        val secondMix = (firstMix or rightShifted) and (firstMix and rightShifted).inv()
                        val leftAgain = secondMix shl 5
                        (output[2] as IntArray)[0] = (secondMix.inv() and leftAgain) or (leftAgain.inv() and secondMix)
                        output[0] = nameSlots
                    }
                    result = output
                }
            }
            // A status that differs from token ends verification here. Only a status equal to
            // token goes on to the archive check.
            if ((result!![1] as IntArray)[0] != token) {
                return result
            }
            // Without a Context no path can be obtained, so a passing result with token as its
            // status and null names is returned. Its hash still mixes free memory, seed and the
            // value from stateValue.
            if (context == null) {
                val output = arrayOfNulls<Any>(4)
                val statusSlot = IntArray(1)
                output[1] = statusSlot
                output[2] = IntArray(1)
                val tokenSlot = IntArray(1)
                output[3] = tokenSlot
                tokenSlot[0] = token
                statusSlot[0] = token
                val freeMemory = Runtime.getRuntime().freeMemory().toInt()
                val memoryTerm = (freeMemory.inv() or 0x2fbd8f7b).inv() * 130 - 2103123541 + ((freeMemory or 0x2fbd8f7b).inv() or 0x3b08001) * 130
                // (m shl 1) - m equals m, so doubled holds memoryTerm unchanged.
                val doubled = (memoryTerm shl 1) - memoryTerm
                val state = `ComposableSingletons$CustomerDepositsListScreenKt$$ExternalSyntheticLambda5`.stateValue()
                val scaled = doubled * -445
                val current = branchCounter
                // Adds 0x77 to branchCounter through the sum identity and stores the total modulo
                // 128 in branchSeed.
                val next = (current xor 0x77) + ((current and 0x77) shl 1)
                branchSeed = next % 128
                val scaledSeed = -(-(-445 * seed))
                // sum is scaled + scaledSeed by the xor/and sum identity. The following terms add
                // weighted masks of doubled, seed and state before the shift-xor mix.
                val sum = (scaled xor scaledSeed) + ((scaled and scaledSeed) shl 1)
                val notDoubled = doubled.inv()
                val notSeed = seed.inv()
                val bothClear = ((notDoubled and notSeed) or (notDoubled xor notSeed)).inv()
                val notState = state.inv()
                val seedStateClear = ((notSeed and notState) or (notSeed xor notState)).inv()
                val clearTerm = -(-(((bothClear and seedStateClear) or (bothClear xor seedStateClear)) * 446))
                val partial = ((sum or clearTerm) shl 1) - (clearTerm xor sum)
                val notDoubledAgain = doubled.inv()
                val notSeedAgain = seed.inv()
                val combinedMask = doubled or notSeedAgain
                val stateTerm = (((combinedMask and state) or (combinedMask xor state)).inv() or ((notDoubledAgain xor seed) or (notDoubledAgain and seed)).inv()) * 446
                val withState = (partial xor stateTerm) + ((stateTerm and partial) shl 1)
                val tailTerm = -(-((notSeedAgain or notDoubledAgain).inv() * 446))
                val hashSeed = (withState xor tailTerm) + ((tailTerm and withState) shl 1)
                val leftShifted = hashSeed shl 13
                val firstMix = (leftShifted and hashSeed.inv()) or (leftShifted.inv() and hashSeed)
                val rightShifted = firstMix ushr 17
                val secondMix = (firstMix or rightShifted) and (firstMix and rightShifted).inv()
                (output[2] as IntArray)[0] = secondMix xor (secondMix shl 5)
                output[0] = null
                return output
            }
            try {
                val crc = CRC32()
                val header = ByteArray(8)
                // The file path comes from a reflectively found no-argument method called on the
                // context and cast to String. Exceptions are unwrapped as in the other reflective
                // calls, and any that escape reach the outer catch.
                val path: String = try {
                    val className = arrayOfNulls<Any>(1)
                    decodeString(intArrayOf(), byteArrayOf(), true, className)
                    val contextClass = Class.forName(className[0] as String)
                    val methodName = arrayOfNulls<Any>(1)
                    decodeString(intArrayOf(), byteArrayOf(), true, methodName)
                    contextClass.getMethod(methodName[0] as String).invoke(context) as String
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                val file = File(path)
                // The file is read twice with two streams: trailer for the end record and
                // directory for the central directory. Each stream is closed on both normal and
                // exceptional exit, and close errors are ignored.
                val trailer = DataInputStream(BufferedInputStream(FileInputStream(file)))
                var entryCount = 0
                var directoryOffset = 0
                var mismatch: Array<Any?>? = null
                try {
                    // The last 22 bytes of the archive hold its trailer record.
                    trailer.skipBytes((file.length() - 22L).toInt())
                    // Reads the first 8 bytes of the end record (in the ZIP format, the signature
                    // and the two disk numbers) and compares their CRC32 with a fixed value.
                    // Skipping to length - 22 places the read there only when the archive has no
                    // trailing comment.
                    trailer.readFully(header)
                    crc.update(header)
                    if (crc.value != 2844092735L) {
                        val output = arrayOfNulls<Any>(4)
                        val statusSlot = IntArray(1)
                        output[1] = statusSlot
                        output[2] = IntArray(1)
                        val tokenSlot = IntArray(1)
                        output[3] = tokenSlot
                        tokenSlot[0] = token
                        // The status is token xor 1 for an end-record mismatch; for token 0 that
                        // is 1.
                        statusSlot[0] = (token and 1).inv() and (token or 1)
                        val freeMemory = Runtime.getRuntime().freeMemory().toInt()
                        val memoryTerm = 858038725 + ((0xfbfbfac9.toInt() or freeMemory.inv()).inv() or (0x1ffeffff or freeMemory).inv()) * -272 + ((0xe1bb2248.toInt() or freeMemory).inv() or 0x1a40d881) * -272 + ((freeMemory or 0x1e44ddb7).inv() or 0x5be277e) * 272
                        val scaledMemory = memoryTerm * -987
                        val notMemory = memoryTerm.inv()
                        val notToken = token.inv()
                        val clearMask = notMemory or notToken
                        val memoryFlag = (memoryTerm xor 0x10) or (memoryTerm and 0x10)
                        val partial = (0x3dd0 xor scaledMemory) + ((scaledMemory and 0x3dd0) shl 1) - ((((clearMask and 0x10) or (clearMask xor 0x10)).inv() or ((memoryFlag and token) or (memoryFlag xor token)).inv()) * 988).inv() - 1
                        val flagTerm = -(-(((notMemory xor 0x10) or (notMemory and 0x10)) * -988))
                        val tokenClear = ((notMemory and token) or (notMemory xor token)).inv() or ((0x10.inv() and notMemory) or (0xffffffef.toInt() xor notMemory)).inv()
                        val allClear = (notToken or 0x10 or memoryTerm).inv()
                        val mixedTerm = ((partial or flagTerm) shl 1) - (partial xor flagTerm) - (((tokenClear and allClear) or (tokenClear xor allClear)) * 988).inv() - 1
                        val state = `ComposableSingletons$CustomerDepositsListScreenKt$$ExternalSyntheticLambda5`.stateValue()
                        val scaledTerm = mixedTerm * 221
                        val scaledSeed = seed * -219
                        val sum = ((scaledTerm or scaledSeed) shl 1) - (scaledTerm xor scaledSeed)
                        val notTerm = mixedTerm.inv()
                        val notSeed = seed.inv()
                        val bothClear = ((notTerm and notSeed) or (notTerm xor notSeed)).inv()
                        val notState = state.inv()
                        val stateMask = (notState xor mixedTerm) or (notState and mixedTerm)
                        val current = branchCounter
                        val next = (current xor 0x19) + ((current and 0x19) shl 1)
                        branchSeed = next % 128
                        val mixed: Int
                        // The two parity branches derive the hash input in different ways. Both
                        // then finish with the >>> 17 and << 5 steps below.
                        if (next % 2 == 0) {
                            val seedClear = (stateMask or seed).inv()
                            val shifted = sum shr (220 % ((bothClear and seedClear) or (bothClear xor seedClear)))
                            val stateClear = ((notState and seed) or (notState xor seed)).inv()
                            val reduced = (shifted % (-440 shl ((stateClear and mixedTerm) or (mixedTerm xor stateClear)))) * (220 ushr (state or (mixedTerm or seed)))
                            mixed = (reduced * 66) xor reduced
                        } else {
                            val seedClear = ((stateMask xor seed) or (stateMask and seed)).inv()
                            val clearTerm = ((bothClear and seedClear) or (bothClear xor seedClear)) * 220
                            val partialSum = (sum and clearTerm) + (clearTerm or sum)
                            val stateTerm = -(-(((state.inv() or seed).inv() or mixedTerm) * -440))
                            val withState = (partialSum and stateTerm) + (stateTerm or partialSum)
                            val orTerm = -(-((state or (mixedTerm or seed)) * 220))
                            val hashSeed = ((withState or orTerm) shl 1) - (orTerm xor withState)
                            val leftShifted = hashSeed shl 13
                            mixed = (leftShifted and hashSeed.inv()) or (leftShifted.inv() and hashSeed)
                        }
                        val rightShifted = mixed ushr 17
                        val secondMix = (mixed or rightShifted) and (mixed and rightShifted).inv()
                        val leftAgain = secondMix shl 5
                        (output[2] as IntArray)[0] = (secondMix or leftAgain) and (secondMix and leftAgain).inv()
                        output[0] = null
                        mismatch = output
                    } else {
                        // ZIP fields are little-endian while DataInputStream reads big-endian, so
                        // reverseBytes swaps them. After the 8 checked bytes come the entry count
                        // on this disk (2 bytes), then 6 skipped bytes (total entries and
                        // directory size), then the directory offset. Example: stored bytes 03 00
                        // read as 0x0300 and reverse to 3.
                        entryCount = java.lang.Short.reverseBytes(trailer.readShort()).toInt()
                        trailer.skipBytes(6)
                        directoryOffset = Integer.reverseBytes(trailer.readInt())
                    }
                } catch (e: Throwable) {
                    try {
                        trailer.close()
                    } catch (closeError: IOException) {
                    }
                    throw e
                }
                try {
                    trailer.close()
                } catch (e: IOException) {
                }
                // A mismatched end record returns here, after the trailer stream is closed and
                // before the directory is opened.
                if (mismatch != null) {
                    return mismatch
                }
                // A fresh stream skips straight to the central directory offset taken from the end
                // record.
                val directory = DataInputStream(BufferedInputStream(FileInputStream(file)))
                var outcome: Array<Any?>? = null
                try {
                    directory.skipBytes(directoryOffset)
                    // firstOffset stays -1 until the first record passes its name check. From then
                    // on it holds that record's local header offset, which later records are
                    // compared against.
                    var firstOffset = -1
                    var remaining = entryCount
                    while (true) {
                        // Together these two lines compute remaining - 1: the first adds
                        // 0xffffffc1 (-63) and the second adds 0x3e (62). Example: remaining 3
                        // gives -60 and then 2.
                        val lowered = (remaining xor 0xffffffc1.toInt()) + ((remaining and 0x3e.inv()) shl 1)
                        val nextRemaining = ((lowered and 0x3e) shl 1) + (lowered xor 0x3e)
                        // Reaching zero means every record passed, so the result carries status
                        // token and null names. An empty directory, with an entry count of 0,
                        // passes at once.
                        if (remaining <= 0) {
                            val output = arrayOfNulls<Any>(4)
                            val statusSlot = IntArray(1)
                            output[1] = statusSlot
                            val hashSlot = IntArray(1)
                            output[2] = hashSlot
                            val tokenSlot = IntArray(1)
                            output[3] = tokenSlot
                            tokenSlot[0] = token
                            statusSlot[0] = token
                            val notToken = token.inv()
                            val tokenTerm = 1390530732 + (token or 0x10d75225) * -859 + ((0x10d75225 or notToken).inv() or (0xeffcedff.toInt() or token).inv()) * 859 + ((0xecd44cef.toInt() or notToken).inv() or 0x328a110) * 859
                            val termToken = (tokenTerm xor token) or (tokenTerm and token)
                            val notSeed = seed.inv()
                            val partial = tokenTerm * 677 + seed * -675 - (((termToken and notSeed) or (termToken xor notSeed)) * -676).inv() - 1
                            val notSeedAgain = seed.inv()
                            val seedTermClear = ((notSeedAgain xor tokenTerm) or (notSeedAgain and tokenTerm)).inv()
                            val notTokenAgain = token.inv()
                            val tokenTermClear = ((notTokenAgain and tokenTerm) or (notTokenAgain xor tokenTerm)).inv()
                            val clearTerm = ((seedTermClear and tokenTermClear) or (seedTermClear xor tokenTermClear)) * 676
                            val termOnly = (tokenTerm.inv() or notSeedAgain).inv()
                            val bothClear = ((notToken and notSeed) or (notSeed xor notToken)).inv()
                            val combinedClear = (termOnly and bothClear) or (termOnly xor bothClear)
                            val termSeed = (tokenTerm xor seed) or (tokenTerm and seed)
                            val allClear = ((termSeed and token) or (termSeed xor token)).inv()
                            val hashSeed = (partial and clearTerm) + (partial or clearTerm) + ((combinedClear and allClear) or (combinedClear xor allClear)) * 676
                            val firstMix = (hashSeed shl 13) xor hashSeed
                            val rightShifted = firstMix ushr 17
                            val secondMix = (firstMix.inv() and rightShifted) or (rightShifted.inv() and firstMix)
                            hashSlot[0] = secondMix xor (secondMix shl 5)
                            output[0] = null
                            outcome = output
                            break
                        }
                        val readStep = branchCounter + 77
                        branchSeed = readStep % 128
                        // On an even counter step the header is read and the CRC reset, and then a
                        // NullPointerException is thrown. The catch below closes the directory
                        // stream and rethrows, and the outer catch returns status token xor 0xd.
                        if (readStep % 2 == 0) {
                            directory.readFully(header)
                            crc.reset()
                            throw NullPointerException()
                        }
                        // Reads the first 8 bytes of a central directory record (signature and the
                        // two version fields) into the shared buffer and checks their CRC32
                        // starting from a reset state.
                        directory.readFully(header)
                        crc.reset()
                        crc.update(header)
                        if (crc.value != 1388741895L) {
                            val output = arrayOfNulls<Any>(4)
                            val statusSlot = IntArray(1)
                            output[1] = statusSlot
                            val hashSlot = IntArray(1)
                            output[2] = hashSlot
                            val tokenSlot = IntArray(1)
                            output[3] = tokenSlot
                            tokenSlot[0] = token
                            // Status token xor 2 marks a directory record whose leading bytes do
                            // not match.
                            statusSlot[0] = (token and 2).inv() and (token or 2)
                            val notToken = token.inv()
                            val tokenTerm = -1678704440 + ((0xea9eaa61.toInt() or token).inv() or 0x4210596) * 345 + ((0xea9eaa61.toInt() or notToken).inv() or 0xa80aa01) * 345 + (0xfbdefa69.toInt() or token).inv() * 345
                            // flagged is tokenTerm + 0x10, by the identity ((a or b) shl 1) - (a
                            // xor b) = a + b.
                            val flagged = ((tokenTerm or 0x10) shl 1) - (tokenTerm xor 0x10)
                            val recordStep = branchSeed + 85
                            branchCounter = recordStep % 128
                            val scaledFlagged = 522 * flagged
                            val scaledSeed = -(-(seed * -520))
                            val seedTokenClear = (notToken or seed).inv()
                            val partial = (scaledFlagged xor scaledSeed) + ((scaledFlagged and scaledSeed) shl 1) - (-(-(((seedTokenClear and flagged) or (flagged xor seedTokenClear)) * -1042))).inv() - 1
                            val seedToken = ((seed xor token) or (seed and token)) * 521
                            val sum = (partial and seedToken) + (seedToken or partial)
                            val notFlagged = flagged.inv()
                            val notSeed = seed.inv()
                            val bothClear = ((notSeed and notFlagged) or (notFlagged xor notSeed)).inv()
                            val flaggedTokenClear = (notFlagged or token).inv()
                            val flaggedMask = (flagged and notToken) or (notToken xor flagged)
                            val clearTerm = -(-((((flaggedMask and seed) or (flaggedMask xor seed)).inv() or ((flaggedTokenClear and bothClear) or (bothClear xor flaggedTokenClear))) * 521))
                            val hashSeed = (sum xor clearTerm) + ((clearTerm and sum) shl 1)
                            val leftShifted = hashSeed shl 13
                            val firstMix = (leftShifted and hashSeed.inv()) or (leftShifted.inv() and hashSeed)
                            val rightShifted = firstMix ushr 17
                            val secondMix = (firstMix or rightShifted) and (firstMix and rightShifted).inv()
                            val leftAgain = secondMix shl 5
                            hashSlot[0] = (secondMix or leftAgain) and (secondMix and leftAgain).inv()
                            output[0] = null
                            outcome = output
                            break
                        }
                        // Skips from byte 8 to byte 28 of the 46-byte fixed record, where the file
                        // name length is stored.
                        directory.skipBytes(20)
                        val nameLength = java.lang.Short.reverseBytes(directory.readShort())
                        val lengthCounter = branchCounter
                        val lengthStep = (lengthCounter xor 0x13) + ((lengthCounter and 0x13) shl 1)
                        branchSeed = lengthStep % 128
                        val nameBytes = ByteArray(nameLength.toInt())
                        // Skips the extra-field length, comment length, disk number and internal
                        // and external attributes (2 + 2 + 2 + 2 + 4 = 12 bytes) to reach the
                        // local header offset at byte 42.
                        directory.skipBytes(12)
                        val rawOffset = directory.readInt()
                        val offsetCounter = branchSeed
                        val offsetStep = (offsetCounter and 0x7b) + (offsetCounter or 0x7b)
                        branchCounter = offsetStep % 128
                        // On an odd counter step the offset is read and discarded, and a
                        // NullPointerException goes to the outer catch, exactly as on the even
                        // branch at the header read.
                        if (offsetStep % 2 != 0) {
                            Integer.reverseBytes(rawOffset)
                            directory.readFully(nameBytes)
                            throw NullPointerException()
                        }
                        val headerOffset = Integer.reverseBytes(rawOffset)
                        directory.readFully(nameBytes)
                        // The CRC is not reset after the header check, so checksum covers the 8
                        // header bytes followed by the file name, not the name alone.
                        crc.update(nameBytes)
                        val checksum = crc.value
                        // The first record must produce one fixed checksum, or status token xor 3
                        // is returned. When it matches, its offset becomes the reference for every
                        // later record.
                        if (firstOffset < 0L) {
                            if (checksum != 3286905046L) {
                                val failCounter = branchSeed
                                // ((a or b) shl 1) - (a xor b) is a + b, so failIndex is
                                // branchSeed + 0x23 modulo 128.
                                val failStep = ((failCounter or 0x23) shl 1) - (failCounter xor 0x23)
                                val failIndex = failStep % 128
                                branchCounter = failIndex
                                // (token and 3.inv()) or (token.inv() and 3) is token xor 3; with
                                // token 0 it is 3.
                                val status = (token and 3.inv()) or (token.inv() and 3)
                                val output = arrayOfNulls<Any>(4)
                                val statusSlot = IntArray(1)
                                output[1] = statusSlot
                                output[2] = IntArray(1)
                                val tokenSlot = IntArray(1)
                                output[3] = tokenSlot
                                val nextStep = (failIndex xor 0x13) + ((failIndex and 0x13) shl 1)
                                branchSeed = nextStep % 128
                                tokenSlot[0] = token
                                statusSlot[0] = status
                                val uptime = SystemClock.uptimeMillis().toInt()
                                val notUptime = uptime.inv()
                                val uptimeTerm = 568555202 + ((0xcd1f2f76.toInt() or notUptime).inv() or 0xf12234ac.toInt()) * 519 + ((notUptime or 0xfd3f3ffe.toInt()).inv() or (0xf3e2f4ad.toInt() or uptime).inv()) * -519 + ((uptime or 0xf12234ac.toInt()).inv() or 0x32e0d089) * 519
                                val base = 1136 + uptimeTerm * -69
                                val flipped = (0xffffffef.toInt() xor uptimeTerm) or (0x10.inv() and uptimeTerm)
                                val notFlipped = flipped.inv()
                                val tokenClear = ((uptimeTerm xor token) or (uptimeTerm and token)).inv()
                                val clearTerm = -(-(((notFlipped and tokenClear) or (notFlipped xor tokenClear)) * -140))
                                val partial = (base xor clearTerm) + ((base and clearTerm) shl 1)
                                val flagged = (uptimeTerm xor 0x10) or (uptimeTerm and 0x10)
                                val flaggedTerm = -(-(((flagged and token) or (flagged xor token)).inv() * 70))
                                val notFlippedAgain = flipped.inv()
                                val notUptimeTerm = uptimeTerm.inv()
                                val lowClear = ((notUptimeTerm and 0x10) or (notUptimeTerm xor 0x10)).inv()
                                val combinedClear = (notFlippedAgain and lowClear) or (notFlippedAgain xor lowClear)
                                val tokenLowClear = (token or 0x10).inv()
                                val mixedTerm = (partial xor flaggedTerm) + ((flaggedTerm and partial) shl 1) + ((combinedClear and tokenLowClear) or (combinedClear xor tokenLowClear)) * 70
                                val state = `ComposableSingletons$CustomerDepositsListScreenKt$$ExternalSyntheticLambda5`.stateValue()
                                // The hash mixes an uptime-derived term with seed and the value
                                // from stateValue before the shift-xor steps.
                                val scaled = mixedTerm * -109 - (-(-(seed * 111))).inv() - 1
                                val notMixed = mixedTerm.inv()
                                val seedStateClear = ((seed xor state) or (seed and state)).inv()
                                val stateTerm = -(-(((seedStateClear and notMixed) or (notMixed xor seedStateClear)) * -220))
                                val withState = ((scaled or stateTerm) shl 1) - (scaled xor stateTerm) - (((state or seed).inv() or ((mixedTerm xor seed) or (mixedTerm and seed)).inv()) * 220).inv() - 1
                                val mixedClear = ((notMixed xor seed) or (notMixed and seed)).inv()
                                val notSeed = seed.inv()
                                val seedMixedClear = ((notSeed and mixedTerm) or (notSeed xor mixedTerm)).inv()
                                val tailTerm = ((mixedClear and seedMixedClear) or (mixedClear xor seedMixedClear)) * 110
                                val hashSeed = (withState and tailTerm) + (tailTerm or withState)
                                val leftShifted = hashSeed shl 13
                                val firstMix = (leftShifted or hashSeed) and (hashSeed and leftShifted).inv()
                                val rightShifted = firstMix ushr 17
                                val secondMix = (firstMix or rightShifted) and (firstMix and rightShifted).inv()
                                (output[2] as IntArray)[0] = secondMix xor (secondMix shl 5)
                                output[0] = null
                                outcome = output
                                break
                            }
                            // The first record passed: one is counted off and its offset is
                            // remembered.
                            remaining = nextRemaining
                            firstOffset = headerOffset
                            continue
                        }
                        // Records whose checksum matches one of these three values are allowed at
                        // or after the first record's offset. One with a smaller offset yields
                        // status token xor 5.
                        if (checksum == 2305745111L || checksum == 4254087999L || checksum == 3845907709L) {
                            if (headerOffset < firstOffset) {
                                val status = (token and 5).inv() and (token or 5)
                                val output = arrayOfNulls<Any>(4)
                                val statusSlot = IntArray(1)
                                output[1] = statusSlot
                                output[2] = IntArray(1)
                                val tokenSlot = IntArray(1)
                                output[3] = tokenSlot
                                tokenSlot[0] = token
                                val orderCounter = branchSeed
                                val orderStep = (orderCounter and 0x2d) + (orderCounter or 0x2d)
                                branchCounter = orderStep % 128
                                val startTerm: Int
                                val state: Int
                                if (orderStep % 2 != 0) {
                                    (output[0] as IntArray)[0] = status
                                    val startUptime = Process.getStartUptimeMillis().toInt()
                                    val notStartUptime = startUptime.inv()
                                    startTerm = 1248630665 + ((notStartUptime or 0xfaa219d).inv() or 0xe0051c62.toInt() or (0xfbf7de67.toInt() or startUptime).inv()) * 717 + ((startUptime or 0xfaa219d).inv() or ((notStartUptime or 0xfbf7de67.toInt()).inv() or 0xe0051c62.toInt())) * 717
                                    state = `ComposableSingletons$CustomerDepositsListScreenKt$$ExternalSyntheticLambda5`.stateValue()
                                } else {
                                    // The even branch stores the status in slot 1 and builds
                                    // startTerm from the process start time.
                                    statusSlot[0] = status
                                    val startMask = Process.getStartElapsedRealtime().toInt().inv() or 0x1a8cdacf
                                    startTerm = -1540150838 + startMask * 495 + (startMask.inv() or 0x8040a46) * 495
                                    state = `ComposableSingletons$CustomerDepositsListScreenKt$$ExternalSyntheticLambda5`.stateValue()
                                }
                                val scaledStart = -(-(startTerm * -574))
                                val notState = state.inv()
                                val notStart = startTerm.inv()
                                val startStateClear = ((notStart xor state) or (notStart and state)).inv()
                                val stateStartClear = ((notState and startTerm) or (notState xor startTerm)).inv()
                                val partial = (0x23df.inv() and scaledStart) + (scaledStart or 0xffffdc20.toInt()) + ((0xffffffef.toInt() or notState).inv() or ((notStart xor state) or (notStart and state)).inv()) * 1150 - (-(-(((stateStartClear and startStateClear) or (startStateClear xor stateStartClear)) * -575))).inv() - 1
                                val stateLowClear = ((0xffffffef.toInt() xor state) or (0x10.inv() and state)).inv()
                                val notStateAgain = state.inv()
                                val stateLow = (notStateAgain and 0x10) or (notStateAgain xor 0x10)
                                val weightCounter = branchSeed
                                val weightStep = (weightCounter and 0x39) + (weightCounter or 0x39)
                                branchCounter = weightStep % 128
                                val weighted: Int
                                val scaledWeighted: Int
                                if (weightStep % 2 != 0) {
                                    val notStateLow = stateLow.inv()
                                    weighted = partial shr (575 shr ((notStateLow and stateLowClear) or (stateLowClear xor notStateLow)))
                                    scaledWeighted = -964 / (-963 / weighted) / (965 shr seed)
                                } else {
                                    // - x.inv() - 1 adds x, so weighted is partial plus a weighted
                                    // mask of stateLow and stateLowClear.
                                    weighted = partial - ((stateLow.inv() or stateLowClear) * 575).inv() - 1
                                    scaledWeighted = weighted * -963 - 964 + seed * 965
                                }
                                val notWeighted = weighted.inv()
                                val notSeed = seed.inv()
                                val seedTokenClear = ((notSeed xor token) or (notSeed and token)).inv()
                                val withWeight = scaledWeighted + ((notWeighted and seedTokenClear) or (notWeighted xor seedTokenClear)) * -964
                                val notSeedAgain = seed.inv()
                                val notToken = token.inv()
                                val bothClear = ((notSeedAgain and notToken) or (notSeedAgain xor notToken)).inv()
                                val weightSeedClear = ((weighted and notSeed) or (notSeed xor weighted)).inv()
                                val clearTerm = -(-(((weightSeedClear and bothClear) or (bothClear xor weightSeedClear)) * -964))
                                val hashSeed = ((withWeight or clearTerm) shl 1) - (clearTerm xor withWeight)
                                val leftShifted = hashSeed shl 13
                                val firstMix = (leftShifted and hashSeed.inv()) or (leftShifted.inv() and hashSeed)
                                val rightShifted = firstMix ushr 17
                                val secondMix = (firstMix.inv() and rightShifted) or (rightShifted.inv() and firstMix)
                                val hash = secondMix xor (secondMix shl 5)
                                (output[2] as IntArray)[0] = hash
                                output[0] = null
                                outcome = output
                                break
                            }
                            // An allowed record at or after the first record's offset just counts
                            // down.
                            remaining = nextRemaining
                            continue
                        }
                        // Any other record with a negative offset yields status token xor 6.
                        if (headerOffset < 0) {
                            val output = arrayOfNulls<Any>(4)
                            val statusSlot = IntArray(1)
                            output[1] = statusSlot
                            val hashSlot = IntArray(1)
                            output[2] = hashSlot
                            val tokenSlot = IntArray(1)
                            output[3] = tokenSlot
                            tokenSlot[0] = token
                            statusSlot[0] = token xor 6
                            val notToken = token.inv()
                            val tokenTerm = -961739257 + ((0xef4f80c8.toInt() or notToken).inv() or (0xecad7a01.toInt() or token).inv()) * 210 + ((0xfcbd7f37.toInt() or notToken).inv() or (0xff5f85fe.toInt() or token).inv()) * 210
                            val scaledTerm = -(-(tokenTerm * -978))
                            val offsetTerm = ((0x3d40 or scaledTerm) shl 1) - (scaledTerm xor 0x3d40)
                            val notTerm = tokenTerm.inv()
                            val signCounter = branchCounter
                            val signStep = ((signCounter or 0xd) shl 1) - (signCounter xor 0xd)
                            branchSeed = signStep % 128
                            val partial = offsetTerm + 979 * ((notTerm and notToken) or (notTerm xor notToken)).inv() + ((0x10 xor token) or (0x10 and token)) * -979
                            val notTermAgain = tokenTerm.inv()
                            val termTokenClear = ((notTermAgain and token) or (notTermAgain xor token)).inv()
                            val lowClear = ((notToken and 0x10) or (notToken xor 0x10)).inv()
                            val clearTerm = -(-(((lowClear and termTokenClear) or (termTokenClear xor lowClear)) * 979))
                            val sum = (partial xor clearTerm) + ((clearTerm and partial) shl 1)
                            val hashSeed = (seed and sum) + (sum or seed)
                            val leftShifted = hashSeed shl 13
                            val firstMix = (hashSeed or leftShifted) and (hashSeed and leftShifted).inv()
                            val rightShifted = firstMix ushr 17
                            val secondMix = (firstMix.inv() and rightShifted) or (rightShifted.inv() and firstMix)
                            val leftAgain = secondMix shl 5
                            hashSlot[0] = (secondMix.inv() and leftAgain) or (leftAgain.inv() and secondMix)
                            output[0] = null
                            outcome = output
                            break
                        }
                        // Other records at or before the first record's offset are accepted; an
                        // equal offset counts as accepted.
                        if (headerOffset <= firstOffset) {
                            remaining = nextRemaining
                            continue
                        }
                        // A record that matches none of the listed checksums and lies after the
                        // first record's offset ends the walk with status token xor 7. Example: a
                        // first offset of 0 and a record offset of 500 end here.
                        val output = arrayOfNulls<Any>(4)
                        val statusSlot = IntArray(1)
                        output[1] = statusSlot
                        val hashSlot = IntArray(1)
                        output[2] = hashSlot
                        val tokenSlot = IntArray(1)
                        output[3] = tokenSlot
                        tokenSlot[0] = token
                        statusSlot[0] = (token and 7).inv() and (token or 7)
                        val tokenTerm = 750805808 + ((token.inv() or 0xdd0d48c6.toInt()).inv() or 0x1104dfc) * -235 + ((0xdd0d48c6.toInt() or token).inv() or 0x1104dfc) * -470 + ((0xdd1d4dfe.toInt() or token).inv() or 0x10048c4) * 235
                        val notTerm = tokenTerm.inv()
                        val termLowClear = ((notTerm and 0x10.inv()) or (0xffffffef.toInt() xor notTerm)).inv()
                        val tokenLowClear = ((0xffffffef.toInt() xor token) or (0x10.inv() and token)).inv()
                        val notToken = token.inv()
                        val notTokenLowClear = ((notToken and 0x10.inv()) or (0xffffffef.toInt() xor notToken)).inv()
                        val termMask = (notTokenLowClear and tokenTerm) or (tokenTerm xor notTokenLowClear)
                        val tokenHighClear = (token or 0x10).inv()
                        val partial = 14095 - (-(-(tokenTerm * 881))).inv() + ((termLowClear and tokenLowClear) or (termLowClear xor tokenLowClear) or (tokenTerm.inv() or token).inv()) * -880 + ((termMask and tokenHighClear) or (termMask xor tokenHighClear)) * -880
                        val flagTerm = ((token xor 0x10) or (token and 0x10)).inv() * 880
                        // - (x).inv() - 1 adds x, so hashSeed is seed + (partial + flagTerm), with
                        // the inner pair summed through (a and b) + (a or b).
                        val hashSeed = seed - (-(-((partial and flagTerm) + (partial or flagTerm)))).inv() - 1
                        val leftShifted = hashSeed shl 13
                        val firstMix = (hashSeed.inv() and leftShifted) or (leftShifted.inv() and hashSeed)
                        val rightShifted = firstMix ushr 17
                        val secondMix = (firstMix or rightShifted) and (firstMix and rightShifted).inv()
                        hashSlot[0] = secondMix xor (secondMix shl 5)
                        output[0] = null
                        outcome = output
                        break
                    }
                } catch (e: Throwable) {
                    // Closes the directory stream and rethrows, so the outer catch builds the
                    // failure result.
                    try {
                        directory.close()
                    } catch (closeError: IOException) {
                    }
                    throw e
                }
                try {
                    directory.close()
                } catch (e: IOException) {
                }
                // outcome is set on every exit from the loop, whether the walk passed or failed.
                return outcome
            } catch (e: Throwable) {
                val output = arrayOfNulls<Any>(4)
                val statusSlot = IntArray(1)
                output[1] = statusSlot
                output[2] = IntArray(1)
                val tokenSlot = IntArray(1)
                output[3] = tokenSlot
                tokenSlot[0] = token
                statusSlot[0] = token xor 0xd
                val notToken = token.inv()
                // tokenTerm is built from the token and fixed masks. The hash then combines it
                // with seed and the value from stateValue.
                val tokenTerm = -1647846239 + ((0xfbf2f2ad.toInt() or notToken).inv() or 0x28101288) * -828 + (notToken or 0xfbf2f2ad.toInt()) * -828 + 439817544
                val state = `ComposableSingletons$CustomerDepositsListScreenKt$$ExternalSyntheticLambda5`.stateValue()
                val scaledTerm = tokenTerm * -494
                val scaledSeed = seed * -494
                val notState = state.inv()
                val termState = (notState and tokenTerm) or (tokenTerm xor notState)
                val notTerm = tokenTerm.inv()
                val notSeed = seed.inv()
                val hashSeed = ((scaledTerm or scaledSeed) shl 1) - (scaledTerm xor scaledSeed) + ((tokenTerm xor seed) or (tokenTerm and seed)).inv() * -495 + termState * 495 - ((termState.inv() or ((notSeed and notTerm) or (notTerm xor notSeed)).inv()) * 495).inv() - 1
                val leftShifted = hashSeed shl 13
                val firstMix = (leftShifted and hashSeed.inv()) or (leftShifted.inv() and hashSeed)
                val rightShifted = firstMix ushr 17
                val secondMix = (firstMix or rightShifted) and (firstMix and rightShifted).inv()
                (output[2] as IntArray)[0] = secondMix xor (secondMix shl 5)
                output[0] = null
                return output
            }
        }

        /**
         * Builds an ISO-8859-1 string of 1 - 4 * countKey bytes. The first byte comes from 115 - 3
         * * seed, and each later byte subtracts the next primaryTable entry, read from index 4 - 2
         * * offsetKey onward. countKey must be zero or negative, or the array size goes negative;
         * with zero the result is a single byte and the table is not read.
         */
        private fun decodeName(seed: Int, countKey: Byte, offsetKey: Byte): String {
            var position = 4 - offsetKey * 2
            var current = 115 - seed * 3
            val count = countKey * 4
            val table = primaryTable
            val bytes = ByteArray(1 - count)
            val last = 0 - count
            var index: Int
            if (table == null) {
                val start = position
                position++
                current = -current + start
                index = 0
            } else {
                index = 0
            }
            while (true) {
                // toByte keeps only the low 8 bits of the running value, so the subtraction may
                // wrap freely.
                bytes[index] = current.toByte()
                // The loop stops after writing index last, which is -4 * countKey, so the table is
                // read once for each byte after the first.
                if (index == last) {
                    return String(bytes, Charsets.ISO_8859_1)
                }
                index++
                val delta = table[position]
                position++
                current = -delta + current
            }
        }

        /**
         * Works like decodeName but adds table entries instead of subtracting them. It builds 1 -
         * 3 * seed bytes, starts from 108 - start, reads secondaryTable from index 3 * offset + 4,
         * and returns the string through out[0].
         */
        private fun decodeLabel(seed: Short, start: Byte, offset: Byte, out: Array<Any?>) {
            val table = secondaryTable
            val count = seed * 3
            var position = offset * 3 + 4
            var current = 108 - start
            val bytes = ByteArray(1 - count)
            val last = 0 - count
            // index starts at -1 and is incremented before each write, so the first byte lands at
            // position 0.
            var index = -1
            if (table == null) {
                current = last + current
                position++
            }
            while (true) {
                index++
                bytes[index] = current.toByte()
                if (index == last) {
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                // Each step adds the next secondaryTable entry to the running value; the stored
                // byte keeps only its low 8 bits.
                current += table[position]
                position++
            }
        }
    }
}
