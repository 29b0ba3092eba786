/*
 * Defines the events that the blocked-user list screen emits: one asks to unblock a given contact
 * and one asks to load the next page, flagged as first or later. Each event is a value object
 * whose equality and hash follow its single payload, so two events with equal payloads compare
 * equal. Each event class keeps its own pair of counters in its companion, shared by every
 * instance and stepped modulo 128 by the getters and the equals, hashCode and toString methods.
 * toString assembles its text from fixed pieces produced at run time by a private decoder, which
 * resolves helper methods by reflection through ReflectionCache and builds their lookup keys with
 * a private key builder.
 */
package com.evridor.feature.authentication.core.presentation.screens.blocklist

import android.graphics.PointF
import android.os.Process
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.fennolin.podchat.mainmodel.BlockedContact
import java.lang.reflect.Method
import app.fetch.CharPermuter
import app.fetch.RangeState
import app.fetch.ReflectionCache

/**
 * Sealed, so a `when` over these events can cover both subclasses without an else branch; callers
 * match on the subclass and read its payload.
 */
sealed class BlockedUserListScreenEvents {

    /**
     * Carries the BlockedContact the user chose to unblock; the contact is held privately and
     * exposed only through the contact property.
     */
    class OnUnBlockItemClicked(private val contactValue: BlockedContact) : BlockedUserListScreenEvents() {
        /**
         * Returns the stored contact after stepping the shared counters; no copy is made, so
         * callers get the same instance that was passed in.
         */
        val contact: BlockedContact
            get() {
                val i = 2 % 2
                // Reads stateFlagB and writes stateFlagA, keeping it in 0..127 by the modulo; both
                // counters start non-negative and only grow by positive steps, so the remainder
                // stays in that range.
                val i1 = stateFlagB + 75
                stateFlagA = i1 % 128
                if (i1 % 2 != 0) {
                    throw NullPointerException()
                }
                return this.contactValue
            }

        /**
         * Structural equality on the held contact, so two events for the same contact match, for
         * example when a state holder drops duplicate events.
         */
        override fun equals(other: Any?): Boolean {
            val i = 2 % 2
            var i1 = stateFlagA
            val i2 = i1 + 93
            stateFlagB = i2 % 128
            val i3 = i2 % 2
            // Identity check first, so comparing an event with itself returns true without
            // touching the contact.
            if (this === other) {
                return true
            }
            // Any other type, including null, is unequal; the counter step on this path has no
            // effect on the result.
            if (other !is OnUnBlockItemClicked) {
                i1 += 27
                stateFlagB = i1 % 128
                val i4 = i1 % 2
                return false
            }
            val onUnBlockItemClicked = other
            // Uses the contact's own equals through the != operator, so equality is only as strict
            // as BlockedContact defines it.
            return if (contactValue != onUnBlockItemClicked.contactValue) {
                val i6 = stateFlagA
                val i7 = i6 + 43
                stateFlagB = i7 % 128
                val i8 = i7 % 2
                val i9 = i6 + 111
                stateFlagB = i9 % 128
                val i10 = i9 % 2
                false
            } else {
                true
            }
        }

        /**
         * Delegates to the contact's hash so that events equal under equals also hash equally, as
         * hash-based collections require.
         */
        override fun hashCode(): Int {
            val i = 2 % 2
            val i1 = stateFlagB + 43
            stateFlagA = i1 % 128
            val i2 = i1 % 2
            val hashCode = contactValue.hashCode()
            val i3 = stateFlagA + 91
            stateFlagB = i3 % 128
            val i4 = i3 % 2
            return hashCode
        }

        /**
         * Produces a prefix, then the contact's own string form, then a suffix; both fixed pieces
         * come from decodeText and are interned so repeated calls share one String instance.
         */
        override fun toString(): String {
            val i = 2 % 2
            val contact = this.contactValue
            // The byte and length handed to decodeText are derived from platform calls on fixed
            // inputs rather than written as literals; they select how the empty character input is
            // turned into the prefix.
            val b = (TextUtils.lastIndexOf("", '0', 0, 0) + 96).toByte()
            val i1 = (ViewConfiguration.getMaximumFlingVelocity() shr 16) + 29
            val cs: CharArray = charArrayOf()
            val objArr5 = arrayOfNulls<Any>(1)
            decodeText(b, i1, cs, objArr5)
            val string = (objArr5[0] as String).intern()
            // StringBuilder.append calls the contact's toString, so the middle of the output
            // changes whenever BlockedContact's formatting does.
            val append = StringBuilder(string).append(contact)
            val b2 = ((ViewConfiguration.getEdgeSlop() shr 16) + 61).toByte()
            val int = 1 - TextUtils.indexOf("", "")
            val cs2: CharArray = charArrayOf('\u35f0')
            val objArr7 = arrayOfNulls<Any>(1)
            decodeText(b2, int, cs2, objArr7)
            // The one-character input is decoded into the suffix and appended after the contact.
            val string2: String = append.append((objArr7[0] as String).intern()).toString()
            val i2 = stateFlagA + 31
            stateFlagB = i2 % 128
            if (i2 % 2 == 0) {
                throw NullPointerException()
            }
            return string2
        }

        companion object {
            /**
             * Source for buildKeyString; the key builder walks these bytes to form a key string.
             */
            private val encodedBytes = byteArrayOf()
            /**
             * Masked with 7 in decodeText to give the first key argument: 43 and 7 equals 3, and
             * subtracting 3 gives 0 for the other two.
             */
            private val keyMask: Int = 43
            /**
             * decodeStepA and decodeStepB are stepped inside decodeText's loops modulo 128 and
             * never read for the decoded result.
             */
            private var decodeStepA: Int = 0
            private var decodeStepB: Int = 1
            /**
             * Counters shared by all OnUnBlockItemClicked instances and stepped by the getter and
             * the overridden Any methods.
             */
            private var stateFlagA: Int = 0
            private var stateFlagB: Int = 1
            /**
             * Optional table; when present every character is mapped through a reflected helper
             * before pairs are looked up in it.
             */
            private var charTable: CharArray? = charArrayOf()
            /**
             * Mapped once per decode through the same helper; its code becomes the row width used
             * to turn row and column into a table index.
             */
            private var xorChar: Char = '\u59e4'

            // Decodes an obfuscated string from the given characters into text[0] of the result array.
            private fun decodeText(b: Byte, i: Int, text: CharArray, result: Array<Any?>) {
                // Works in three stages: optionally maps every table character, decodes the input
                // two characters at a time into cs3, then XORs every output character with 0x359a
                // and stores the string in result[0].
                try {
                    val i1 = 2 % 2
                    val permuter = CharPermuter()
                    var cs: CharArray? = charTable
                    // A null table skips the mapping stage and leaves cs null, in which case only
                    // inputs whose pairs hold two equal characters, or an odd lone last one, avoid
                    // the table reads below.
                    if (cs != null) {
                        val length = cs.size
                        val cs2 = CharArray(length)
                        var i2 = 0
                        // Both branches of the parity test resolve the same lookup id and store
                        // the mapped character at the same index, so the parity only changes which
                        // platform calls feed the key arguments.
                        while (i2 < length) {
                            val i3 = decodeStepA + 61
                            decodeStepB = i3 % 128
                            if (i3 % 2 == 0) {
                                val c = cs[i2]
                                val charValue = try {
                                    val objArr = arrayOf<Any?>(c.code)
                                    // ReflectionCache.lookup with only an id returns a cached
                                    // Method or null; on null the long form resolves it from the
                                    // key string and parameter types, and the result is invoked
                                    // statically with the character code.
                                    var obj3: Any? = ReflectionCache.lookup(938060806)
                                    if (obj3 == null) {
                                        val i4 = 4 - TextUtils.lastIndexOf("", '0', 0, 0)
                                        val c1 = ((KeyEvent.getMaxKeyCode() shr 16) + 27917).toChar()
                                        val uptimeMillis = SystemClock.uptimeMillis()
                                        val i5 = 211 - (if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1)
                                        val b2 = (keyMask and 7).toByte()
                                        val b3 = (b2 - 3).toByte()
                                        obj3 = ReflectionCache.lookup(i4, c1, i5, 1514785951, false, buildKeyString(b2.toShort(), b3.toShort(), b3.toInt()), arrayOf<Class<*>>(Integer.TYPE))
                                    }
                                    (obj3 as Method).invoke(null, *objArr) as Char
                                } catch (th: Throwable) {
                                    // Method.invoke wraps failures of the called code in an
                                    // exception whose cause holds the original, so the cause is
                                    // rethrown when present to keep the real error visible.
                                    throw th.cause ?: th
                                }
                                cs2[i2] = charValue
                            } else {
                                val c = cs[i2]
                                val charValue = try {
                                    val objArr = arrayOf<Any?>(c.code)
                                    var obj4: Any? = ReflectionCache.lookup(938060806)
                                    if (obj4 == null) {
                                        val i4 = 4 - TextUtils.lastIndexOf("", '0', 0, 0)
                                        val c1 = (27917 - View.resolveSize(0, 0)).toChar()
                                        val i5 = KeyEvent.getModifierMetaStateMask().toByte() + 211
                                        val b2 = (keyMask and 7).toByte()
                                        val b3 = (b2 - 3).toByte()
                                        obj4 = ReflectionCache.lookup(i4, c1, i5, 1514785951, false, buildKeyString(b2.toShort(), b3.toShort(), b3.toInt()), arrayOf<Class<*>>(Integer.TYPE))
                                    }
                                    (obj4 as Method).invoke(null, *objArr) as Char
                                } catch (th2: Throwable) {
                                    throw th2.cause ?: th2
                                }
                                cs2[i2] = charValue
                            }
                            i2++
                            val i4 = decodeStepB + 45
                            decodeStepA = i4 % 128
                            val i5 = i4 % 2
                        }
                        cs = cs2
                    }
                    // The mapped key character gives the width; for example a width of 5 puts row
                    // 2, column 3 at index 2 * 5 + 3 = 13.
                    val c = xorChar
                    val cArr2 = try {
                        val objArr2 = arrayOf<Any?>(c.code)
                        var obj: Any? = ReflectionCache.lookup(938060806)
                        if (obj == null) {
                            val length = PointF.length(0.0f, 0.0f)
                            val i7 = 5 - (if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1)
                            val c2 = ((ViewConfiguration.getMaximumFlingVelocity() shr 16) + 27917).toChar()
                            val i8 = 210 - TextUtils.getOffsetAfter("", 0)
                            val b4 = (keyMask and 7).toByte()
                            val b5 = (b4 - 3).toByte()
                            obj = ReflectionCache.lookup(i7, c2, i8, 1514785951, false, buildKeyString(b4.toShort(), b5.toShort(), b5.toInt()), arrayOf<Class<*>>(Integer.TYPE))
                        }
                        (obj as Method).invoke(null, *objArr2) as Char
                    } catch (th5: Throwable) {
                        throw th5.cause ?: th5
                    }
                    // Output has exactly i characters, matching the requested length rather than
                    // the input array's size.
                    val cs3 = CharArray(i)
                    val i9: Int
                    // For an odd length the last character has no partner, so it is decoded alone
                    // by subtracting b and the pair loop stops one short; for i = 5 pairs cover
                    // indices 0 to 3 and index 4 is handled here.
                    if (i % 2 != 0) {
                        i9 = i - 1
                        cs3[i9] = (text[i9].code - b).toChar()
                        val i10 = decodeStepB + 83
                        decodeStepA = i10 % 128
                        val i11 = i10 % 2
                    } else {
                        i9 = i
                    }
                    // Needs at least one full pair; with i of 0 or 1 no pair is read from text.
                    if (i9 > 1) {
                        permuter.position = 0
                        while (permuter.position < i9) {
                            permuter.firstChar = text[permuter.position]
                            permuter.secondChar = text[permuter.position + 1]
                            // A pair of equal characters skips the table entirely and each is
                            // shifted down by b.
                            if (permuter.firstChar == permuter.secondChar) {
                                cs3[permuter.position] = (permuter.firstChar.code - b).toChar()
                                cs3[permuter.position + 1] = (permuter.secondChar.code - b).toChar()
                            } else {
                                // A reflected helper receives the permuter and the width several
                                // times and returns a value compared with permuter.secondColumn;
                                // it may also fill the permuter's row and column fields read
                                // below.
                                val i13 = try {
                                    val objArr3 = arrayOfNulls<Any>(13)
                                    objArr3[12] = permuter
                                    objArr3[11] = cArr2.code
                                    objArr3[10] = permuter
                                    objArr3[9] = permuter
                                    objArr3[8] = cArr2.code
                                    objArr3[7] = permuter
                                    objArr3[6] = permuter
                                    objArr3[5] = cArr2.code
                                    objArr3[4] = permuter
                                    objArr3[3] = permuter
                                    objArr3[2] = cArr2.code
                                    objArr3[1] = permuter
                                    objArr3[0] = permuter
                                    var obj2: Any? = ReflectionCache.lookup(959196144)
                                    if (obj2 == null) {
                                        val uptimeMillis = SystemClock.uptimeMillis()
                                        val i11 = 6 - (if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1)
                                        val c3 = (10807 - ExpandableListView.getPackedPositionType(0L)).toChar()
                                        val i12 = (Process.myTid() shr 22) + 580
                                        val b6 = 0.toByte()
                                        val b7 = b6
                                        obj2 = ReflectionCache.lookup(i11, c3, i12, 1418480489, false, buildKeyString(b6.toShort(), b7.toShort(), b7.toInt()), arrayOf<Class<*>>(Any::class.java, Any::class.java, Integer.TYPE, Any::class.java, Any::class.java, Integer.TYPE, Any::class.java, Any::class.java, Integer.TYPE, Any::class.java, Any::class.java, Integer.TYPE, Any::class.java))
                                    }
                                    (obj2 as Method).invoke(null, *objArr3) as Int
                                } catch (th3: Throwable) {
                                    throw th3.cause ?: th3
                                }
                                // When the helper's result matches the second column, a second
                                // helper supplies the first index and the second is computed from
                                // the second row and column.
                                if (i13 == permuter.secondColumn) {
                                    val i14 = try {
                                        val objArr4 = arrayOfNulls<Any>(11)
                                        objArr4[10] = permuter
                                        objArr4[9] = cArr2.code
                                        objArr4[8] = permuter
                                        objArr4[7] = cArr2.code
                                        objArr4[6] = cArr2.code
                                        objArr4[5] = permuter
                                        objArr4[4] = permuter
                                        objArr4[3] = cArr2.code
                                        objArr4[2] = cArr2.code
                                        objArr4[1] = permuter
                                        objArr4[0] = permuter
                                        var obj5: Any? = ReflectionCache.lookup(2083500381)
                                        if (obj5 == null) {
                                            val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                                            val i15 = (if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1) + 4
                                            val complexToFloat = TypedValue.complexToFloat(0)
                                            val c4 = ((if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1) + 45980).toChar()
                                            val i16 = (ViewConfiguration.getMinimumFlingVelocity() shr 16) + 230
                                            val b7 = encodedBytes.size.toByte()
                                            val b8 = (b7 - 4).toByte()
                                            obj5 = ReflectionCache.lookup(i15, c4, i16, 294638020, false, buildKeyString(b7.toShort(), b8.toShort(), b8.toInt()), arrayOf<Class<*>>(Any::class.java, Any::class.java, Integer.TYPE, Integer.TYPE, Any::class.java, Any::class.java, Integer.TYPE, Integer.TYPE, Any::class.java, Integer.TYPE, Any::class.java))
                                        }
                                        (obj5 as Method).invoke(null, *objArr4) as Int
                                    } catch (th4: Throwable) {
                                        throw th4.cause ?: th4
                                    }
                                    // Row-major index: row times width plus column.
                                    val i17 = permuter.secondRow * cArr2.code + permuter.secondColumn
                                    cs3[permuter.position] = cs!![i14]
                                    cs3[permuter.position + 1] = cs[i17]
                                } else if (permuter.firstRow == permuter.secondRow) {
                                    permuter.firstColumn = (permuter.firstColumn + cArr2.code - 1) % cArr2.code
                                    permuter.secondColumn = (permuter.secondColumn + cArr2.code - 1) % cArr2.code
                                    val i17 = permuter.firstRow * cArr2.code + permuter.firstColumn
                                    val i18 = permuter.secondRow * cArr2.code + permuter.secondColumn
                                    cs3[permuter.position] = cs!![i17]
                                    cs3[permuter.position + 1] = cs[i18]
                                } else {
                                    // Different rows and columns: the two characters trade columns
                                    // while keeping their rows, taking the other two corners of
                                    // the rectangle they span.
                                    val i19 = permuter.firstRow * cArr2.code + permuter.secondColumn
                                    val i20 = permuter.secondRow * cArr2.code + permuter.firstColumn
                                    cs3[permuter.position] = cs!![i19]
                                    cs3[permuter.position + 1] = cs[i20]
                                }
                            }
                            permuter.position = permuter.position + 2
                        }
                    }
                    // Runs over all i characters, including a lone odd one, so every output
                    // character gets the same XOR.
                    for (i21 in 0 until i) {
                        val i22 = decodeStepA + 23
                        decodeStepB = i22 % 128
                        val i23 = i22 % 2
                        cs3[i21] = (cs3[i21].code xor 0x359a).toChar()
                    }
                    // The caller reads the string back from result[0], which is why the result is
                    // passed in as a one-element array.
                    result[0] = String(cs3)
                } catch (th6: Throwable) {
                    // Every failure, including unwrapped reflection errors and index errors,
                    // leaves through rethrow unchanged.
                    throw rethrow(th6)
                }
            }

            // Builds the key under which a reflective method is resolved.
            private fun buildKeyString(s: Short, s2: Short, i: Int): String {
                // Builds a byte array of length 1 - 4 * i, writing a running value and then
                // adjusting it by the next encodedBytes entry before each later write.
                var i1 = 3 - s2 * 2
                val bytes = encodedBytes
                var i2 = s + 117
                val i3 = i * 4
                // With i = 0, as every call here passes, the array holds one byte.
                val bArr = ByteArray(1 - i3)
                val i4 = 0 - i3
                var i5: Int
                if (bytes == null) {
                    i2 = i4 + -i1
                    i5 = 0
                } else {
                    i5 = 0
                }
                // The first byte is written before any read of encodedBytes; when i5 already
                // equals i4 the loop returns right away, so with i = 0 no byte of encodedBytes is
                // read.
                while (true) {
                    i1++
                    bArr[i5] = i2.toByte()
                    if (i5 == i4) {
                        // ISO_8859_1 maps each byte to exactly one character, so the key has as
                        // many characters as the array has bytes.
                        return String(bArr, Charsets.ISO_8859_1)
                    }
                    i5++
                    i2 += -bytes[i1]
                }
            }

            /**
             * Declared to return Nothing so a call can be written as `throw rethrow(th)` and the
             * compiler treats the path as ending.
             */
            private fun rethrow(th: Throwable): Nothing = throw th
        }
    }

    /**
     * Asks the screen to fetch the next page of blocked users; the flag tells whether this request
     * is for the first page.
     */
    class OnLoadNextItems(private val firstPageFlag: Boolean) : BlockedUserListScreenEvents() {
        /**
         * Returns the stored flag after stepping this class's own counters, which are separate
         * from those of OnUnBlockItemClicked.
         */
        val isFirstPage: Boolean
            get() {
                val i = 2 % 2
                val i2 = stateFlagA + 99
                stateFlagB = i2 % 128
                val i3 = i2 % 2
                val z = this.firstPageFlag
                val i4 = stateFlagB + 19
                stateFlagA = i4 % 128
                if (i4 % 2 != 0) {
                    throw NullPointerException()
                }
                return z
            }

        /**
         * Equality follows the flag alone, so all first-page requests are equal to one another and
         * all later-page requests likewise.
         */
        override fun equals(other: Any?): Boolean {
            val i = 2 % 2
            var i2 = stateFlagB
            val i3 = i2 + 91
            stateFlagA = i3 % 128
            val i4 = i3 % 2
            if (i4 != 0) {
                val i5 = 77 / 0
                if (this === other) {
                    return true
                }
            } else if (this === other) {
                return true
            }
            // Non-matching types and null fall through to false; the counter step before returning
            // false does not affect the result.
            if (other is OnLoadNextItems) {
                if (firstPageFlag != other.firstPageFlag) {
                    i2 += 51
                    stateFlagA = i2 % 128
                    return false
                }
                return true
            }
            return false
        }

        /**
         * Uses the Boolean's hash so that equal events hash equally.
         */
        override fun hashCode(): Int {
            val i = 2 % 2
            val i2 = stateFlagA + 31
            stateFlagB = i2 % 128
            val i3 = i2 % 2
            val hashCode = firstPageFlag.hashCode()
            if (i3 == 0) {
                val i4 = 70 / 0
            }
            return hashCode
        }

        /**
         * Formats as a prefix, the flag as true or false, and a suffix, each fixed piece decoded
         * at run time and interned.
         */
        override fun toString(): String {
            val i = 2 % 2
            val z = this.firstPageFlag
            val cs: CharArray = charArrayOf()
            val i2 = MotionEvent.axisFromString("") + 1
            val objArr = arrayOfNulls<Any>(1)
            // The length argument is computed from platform calls on fixed inputs and passed with
            // an empty character array.
            decodeText(cs, i2, objArr)
            val str = (objArr[0] as String).intern()
            val sb = StringBuilder(str)
                .append(z)
            val cs2: CharArray = charArrayOf()
            val trimmedLength = TextUtils.getTrimmedLength("")
            val objArr3 = arrayOfNulls<Any>(1)
            decodeText(cs2, trimmedLength, objArr3)
            val sb2 = sb.append((objArr3[0] as String).intern()).toString()
            val i3 = stateFlagB + 73
            stateFlagA = i3 % 128
            val i4 = i3 % 2
            return sb2
        }

        companion object {
            /**
             * Read by this class's buildKeyString; the two companions hold separate arrays and
             * masks.
             */
            private val encodedBytes = byteArrayOf()
            /**
             * Masked with 3 for the key arguments: 13 and 3 equals 1, and subtracting 1 gives 0.
             */
            private val keyMask: Int = 13
            private var decodeStepA: Int = 0
            private var decodeStepB: Int = 1
            /**
             * Counters shared by all OnLoadNextItems instances.
             */
            private var stateFlagA: Int = 0
            private var stateFlagB: Int = 1
            /**
             * XORed with a constant to seed RangeState.take, and also passed as is to the
             * per-character helper.
             */
            private var xorKey: Long = 5537046632118754066L

            // Decodes an obfuscated string from the given characters into result[0].
            private fun decodeText(cs: CharArray, i: Int, result: Array<Any?>) {
                // Expands the input into a working array, rewrites every character from index 4
                // onward through a reflected helper, and returns the array without its first four
                // characters.
                try {
                    val i2 = 2 % 2
                    val state = RangeState()
                    // RangeState.take produces the working array from the derived key, the input
                    // and the length; its size decides how many characters are rewritten.
                    val take: CharArray = RangeState.take(xorKey xor 0x78222a986d35679eL, cs, i)
                    // Indices 0 to 3 are left unchanged and serve as the repeating four-character
                    // key for the XOR below.
                    state.limit = 4
                    val i3 = decodeStepA + 101
                    decodeStepB = i3 % 128
                    val i4 = i3 % 2
                    // Continues while state.limit is below the array size; state.limit is not
                    // assigned again in this method after 4.
                    while (state.limit < take.size) {
                        val i5 = decodeStepA + 85
                        decodeStepB = i5 % 128
                        val i6 = i5 % 2
                        state.lowerLimit = state.limit - 4
                        val i7 = state.limit
                        // XORs the current character with one of the first four, cycling by index
                        // modulo 4; index 9, for example, pairs with index 1.
                        val l = (take[state.limit].code xor take[state.limit % 4].code).toLong()
                        val l2 = state.lowerLimit.toLong()
                        val l3 = xorKey
                        // The helper gets the XORed value, the offset limit - 4 and the key as
                        // three longs and returns the replacement character.
                        val charValue = try {
                            val objArr = arrayOf<Any?>(l, l2, l3)
                            var obj2: Any? = ReflectionCache.lookup(-364534230)
                            if (obj2 == null) {
                                val i8 = 5 - ExpandableListView.getPackedPositionGroup(0L)
                                val c = (20267 - ExpandableListView.getPackedPositionType(0L)).toChar()
                                val i9 = 642 - (Process.myTid() shr 22)
                                val b2 = (keyMask and 3).toByte()
                                val b3 = (b2 - 1).toByte()
                                obj2 = ReflectionCache.lookup(i8, c, i9, -2014984525, false, buildKeyString(b2, b3, b3.toInt()), arrayOf<Class<*>>(java.lang.Long.TYPE, java.lang.Long.TYPE, java.lang.Long.TYPE))
                            }
                            (obj2 as Method).invoke(null, *objArr) as Char
                        } catch (th: Throwable) {
                            throw th.cause ?: th
                        }
                        // Writes back at the index captured before the helpers run, so the write
                        // lands at the character just processed.
                        take[i7] = charValue
                        // A second reflected helper receives the same RangeState object twice; its
                        // return value is not used.
                        try {
                            val objArr2 = arrayOf<Any?>(state, state)
                            var obj: Any? = ReflectionCache.lookup(-41686649)
                            if (obj == null) {
                                val i8 = TextUtils.getOffsetAfter("", 0) + 5
                                val c2 = (View.MeasureSpec.makeMeasureSpec(0, 0) + 65428).toChar()
                                val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                                val i9 = 321 - (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1)
                                val b4 = 0.toByte()
                                val b5 = b4
                                obj = ReflectionCache.lookup(i8, c2, i9, -1876719330, false, buildKeyString(b4, b5, b5.toInt()), arrayOf<Class<*>>(Any::class.java, Any::class.java))
                            }
                            (obj as Method).invoke(null, *objArr2)
                        } catch (th: Throwable) {
                            throw th.cause ?: th
                        }
                    }
                    // Drops the four leading key characters: a working array of 10 yields 6
                    // characters and one of exactly 4 yields an empty string.
                    result[0] = String(take, 4, take.size - 4)
                } catch (th2: Throwable) {
                    // Passes every failure to the caller unchanged through rethrow.
                    throw rethrow(th2)
                }
            }

            // Builds the key under which a reflective method is resolved.
            private fun buildKeyString(b: Byte, b1: Byte, i: Int): String {
                // Starts the running value from the first argument and the read position in
                // encodedBytes from the second; the output length is 1 - 4 * i.
                var i1 = b * 54 + 68
                val bytes = encodedBytes
                var i2 = b1 * 4 + 4
                val i3 = 1 - i * 4
                // With i = 0, as every call here passes, the array holds one byte.
                val bArr = ByteArray(i3)
                var i4: Int
                if (bytes == null) {
                    i4 = 0
                    i1 = i3 + i1
                    i2++
                } else {
                    i4 = 0
                }
                // Writes the current value before advancing; the position is compared with the
                // length right after each write.
                while (true) {
                    bArr[i4] = i1.toByte()
                    // With a one-byte array the loop returns after the first write, before any
                    // read of encodedBytes.
                    if (++i4 == i3) {
                        return String(bArr, Charsets.ISO_8859_1)
                    }
                    i1 += bytes[i2]
                    i2++
                }
            }

            /**
             * Throws the given throwable unchanged; the Nothing return type lets callers write
             * `throw rethrow(th2)`.
             */
            private fun rethrow(th: Throwable): Nothing = throw th
        }
    }

}
