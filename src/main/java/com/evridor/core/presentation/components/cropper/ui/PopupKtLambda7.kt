/*
 * Wraps a captured boolean, int and Function3 as a two-argument callback that casts its arguments
 * to a Composer and an Int, forwards all five values to popupContentLambda and returns its Unit
 * result. The companion object keeps encoded tables, numeric keys and two pairs of mod-128
 * counters, and four decoders rebuild strings from those tables and keys. appendResolvedMethodName
 * feeds those strings to Class.forName, getMethod and ReflectionRegistry, scans a class's declared
 * methods for one that passes a chain of reflective checks, and stores the match in a static field
 * resolved through the registry. It then appends one method's toString form, or null, to the
 * caller's list and returns a computed Int. Each decoder runs before the lookup that uses its
 * name, and the scan, when it runs, writes the registry field before the final read of that field.
 */
package com.evridor.core.presentation.components.cropper.ui

import android.graphics.Color
import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.Process
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.evridor.feature.contracts.core.presentation.screens.ContractStarterScreenLambda4
import java.lang.reflect.Field
import java.lang.reflect.Method
import java.util.Random
import app.fetch.DecodeState
import app.fetch.ReflectionRegistry
import androidx.compose.runtime.Composer as eck
import kotlin.Unit
import kotlin.jvm.functions.Function3
import kotlin.jvm.functions.Function2

class PopupKtLambda7(
    @JvmField val `f$0`: Boolean,
    @JvmField val `f$1`: Int,
    @JvmField val `f$2`: Function3
) : Function2 {

    /**
     * Returns whatever popupContentLambda returns, typed as Unit; the counter steps around the
     * call only write companion state and never feed into the result.
     */
    override fun invoke(first: Any?, second: Any?): Any? {
        val parity = 2 % 2
        // stateCounter becomes (stateCounterPeer + 5) mod 128, so with the initial peer value 1 it
        // becomes 6; appendResolvedMethodName reads stateCounter to choose branches, so invoking
        // this lambda can change which branch that routine takes.
        val step = stateCounterPeer + 5
        stateCounter = step % 128
        val stepParity = step % 2
        // first must be a Composer and second an Int; any other type, or a null second argument,
        // makes the cast throw before popupContentLambda runs.
        val result: Unit = popupContentLambda(`f$0`, `f$1`, `f$2`, first as eck, second as Int)
        // stateCounterPeer is not changed by this method, so after invoke stateCounter equals
        // (stateCounterPeer + 69) mod 128; with peer 1 that is 70.
        val next = stateCounterPeer + 69
        stateCounter = next % 128
        val nextParity = next % 2
        return result
    }

    companion object {
        /**
         * Mask combined by XOR with table entries, offsetKey and charKey before use; after toInt()
         * only its low 32 bits take part, and after toByte() or toShort() only its low 8 or 16
         * bits.
         */
        private const val XOR_KEY = -0x222345d790d8995bL

        /**
         * Fallback source for decodeLookupName: it is read only when encodedBytes is null, and it
         * starts out null itself.
         */
        private var encodedShorts: ShortArray? = null
        /**
         * Read by decodeSignature as a run of signed deltas, each added to the previous output
         * byte.
         */
        private val signatureTable = byteArrayOf()
        /**
         * Only its low three bits are used, as the base byte of one decodeSignature call inside
         * decodeLookupName.
         */
        private val signatureSeed = 177
        /**
         * decodeCounter and decodeCounterPeer are stepped mod 128 inside decodeLookupName; their
         * values never reach a decoded string.
         */
        private var decodeCounter = 0
        private var decodeCounterPeer = 1
        /**
         * Read by decodeMemberName as deltas subtracted from the running byte; with shrink 0,
         * which every call site in this file passes, no entry is read.
         */
        private val memberNameTable = byteArrayOf()
        private val memberNameSeed = 92
        /**
         * Source for decodeClassName, which subtracts each entry plus 10 from the running byte;
         * appendResolvedMethodName also reads its element 4 to build that decoder's arguments.
         */
        private val classNameTable = byteArrayOf()
        private val classNameSeed = 23
        /**
         * stateCounter and stateCounterPeer stay within 0..127 after every update; unlike the
         * decode counters, their parities choose branches in appendResolvedMethodName.
         */
        private var stateCounter = 0
        private var stateCounterPeer = 1
        /**
         * offsetKey and charKey are passed unchanged to the registry length helper and are also
         * XORed with XOR_KEY to shift the table index and the decoded length.
         */
        private var offsetKey = -2044270641
        private var charKey = 1864853125
        /**
         * Passed unchanged as the third argument of the registry init helper at the start of each
         * decode.
         */
        private var decodeSeed = -2081546140
        /**
         * Primary table for decodeLookupName; whether it is null decides, both for the length and
         * for each character, between the byte path and the encodedShorts path.
         */
        private var encodedBytes: ByteArray? = byteArrayOf()

        // Rebuilds an encoded string from the encoded tables through registry-resolved helpers.
        private fun decodeLookupName(offset: Int, shift: Short, mask: Byte, seed: Int, encodedLength: Int, out: Array<Any?>) {
            val parity = 2 % 2
            // DecodeState carries the read index, the current and previous characters and the
            // character count between the reflective init call and the decoding loop.
            val state = DecodeState()
            val builder = StringBuilder()
            val key = charKey
            // The helper cached under 784255984 maps (encodedLength, charKey) to a length; a
            // result of -1 means the length must instead be read from a table below.
            var length: Int = try {
                val args = arrayOfNulls<Any>(2)
                args[1] = key
                args[0] = encodedLength
                var lengthMethod = ReflectionRegistry.cached(784255984)
                if (lengthMethod == null) {
                    // When the helper is not cached yet, these values, computed from platform
                    // calls with fixed arguments, become the lookup keys handed to
                    // ReflectionRegistry.resolve together with a name from decodeSignature and two
                    // int parameter types.
                    val kind = 4 - TextUtils.lastIndexOf("", '0', 0, 0)
                    val tag = (Color.rgb(0, 0, 0) + 16788651).toChar()
                    val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                    val position = (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1) + 418
                    val firstByte = 3.toByte()
                    val secondByte = (firstByte - 3).toByte()
                    lengthMethod = ReflectionRegistry.resolve(kind, tag, position, 1126083433, false,
                        decodeSignature(firstByte, secondByte.toShort(), (secondByte - 1).toByte().toInt()),
                        arrayOf<Class<*>?>(Int::class.javaPrimitiveType, Int::class.javaPrimitiveType))
                }
                (lengthMethod as Method).invoke(null, *args) as Int
            } catch (e: Throwable) {
                // Method.invoke wraps failures in InvocationTargetException, so rethrowing the
                // cause surfaces the helper's own exception; a Throwable with no cause is rethrown
                // as it is.
                throw e.cause ?: e
            }
            val fromTable: Int
            // fromTable is 1 only for the -1 result; it both enables the table read and adds one
            // to the start index computed later.
            if (length == -1) {
                fromTable = 1
            } else {
                fromTable = 0
            }
            if (fromTable != 0) {
                // Each byte of encodedBytes is passed through the one-int helper cached under
                // -1496488331 into a new array; encodedBytes itself is not reassigned, and the
                // length read below indexes encodedBytes, not this array.
                var bytes = encodedBytes
                if (bytes != null) {
                    val size = bytes.size
                    val decoded = ByteArray(size)
                    for (index in 0 until size) {
                        val value = bytes[index]
                        val byteValue: Byte = try {
                            val args = arrayOf<Any?>(value.toInt())
                            var byteMethod = ReflectionRegistry.cached(-1496488331)
                            if (byteMethod == null) {
                                val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                                val kind = 5 - (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1)
                                val tag = (Process.getGidForName("") + 1).toChar()
                                val timeout = ViewConfiguration.getZoomControlsTimeout()
                                val position = (if (timeout < 0L) -1 else if (timeout == 0L) 0 else 1) + 554
                                val firstByte = (signatureSeed and 7).toByte()
                                val secondByte = (firstByte - 1).toByte()
                                byteMethod = ReflectionRegistry.resolve(kind, tag, position, -882047252, false,
                                    decodeSignature(firstByte, secondByte.toShort(), (secondByte - 1).toByte().toInt()),
                                    arrayOf<Class<*>?>(Int::class.javaPrimitiveType))
                            }
                            (byteMethod as Method).invoke(null, *args) as Byte
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        decoded[index] = byteValue
                    }
                    bytes = decoded
                }
                // A non-null encodedBytes takes the byte path; otherwise the length comes from
                // encodedShorts.
                if (bytes != null) {
                    val table = encodedBytes
                    val tableKey = offsetKey
                    // The same two-int helper, this time fed (offset, offsetKey), yields the index
                    // of the length entry in the byte table.
                    val tableIndex: Int = try {
                        val args = arrayOfNulls<Any>(2)
                        args[1] = tableKey
                        args[0] = offset
                        var lengthMethod = ReflectionRegistry.cached(784255984)
                        if (lengthMethod == null) {
                            val kind = (ViewConfiguration.getScrollBarFadeDuration() shr 16) + 5
                            val tag = (11435 - (ViewConfiguration.getPressedStateDuration() shr 16)).toChar()
                            val position = View.MeasureSpec.getMode(0) + 418
                            val firstByte = 3.toByte()
                            val secondByte = (firstByte - 3).toByte()
                            lengthMethod = ReflectionRegistry.resolve(kind, tag, position, 1126083433, false,
                                decodeSignature(firstByte, secondByte.toShort(), (secondByte - 1).toByte().toInt()),
                                arrayOf<Class<*>?>(Int::class.javaPrimitiveType, Int::class.javaPrimitiveType))
                        }
                        (lengthMethod as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // Length is the table entry XOR key narrowed to a byte, plus charKey XOR key,
                    // narrowed again to a byte, so it lies in -128..127; a sum of zero or below
                    // makes the decode produce an empty string.
                    length = ((table!![tableIndex].toLong() xor XOR_KEY).toInt().toByte()
                            + (charKey.toLong() xor XOR_KEY).toInt()).toByte().toInt()
                } else {
                    // Short path: the index is offset plus offsetKey XOR key, and the length is
                    // narrowed to a short, so it lies in -32768..32767.
                    length = ((encodedShorts!![offset + (offsetKey.toLong() xor XOR_KEY).toInt()].toLong() xor XOR_KEY).toInt().toShort()
                            + (charKey.toLong() xor XOR_KEY).toInt()).toShort().toInt()
                }
            }
            // Lengths of zero or below skip all decoding, leaving the builder empty for out[0].
            if (length > 0) {
                val step = decodeCounter + 41
                decodeCounterPeer = step % 128
                val stepParity = step % 2
                // Characters are read backwards: the start index is offset + length - 2 plus the
                // key offset plus fromTable, and each loop pass decrements it; with offset 10,
                // length 5, key offset 0 and fromTable 0, reading starts at 13 and moves down.
                state.index = offset + length - 2 + (offsetKey.toLong() xor XOR_KEY).toInt() + fromTable
                val seedValue = decodeSeed
                // The init helper cached under 1409490861 receives (state, seed, decodeSeed,
                // builder) and its result is cast to StringBuilder; whatever state.current holds
                // after the call becomes the first character.
                val initResult: Any? = try {
                    val args = arrayOfNulls<Any>(4)
                    args[3] = builder
                    args[2] = seedValue
                    args[1] = seed
                    args[0] = state
                    var initMethod = ReflectionRegistry.cached(1409490861)
                    if (initMethod == null) {
                        val kind = 4 - TextUtils.lastIndexOf("", '0', 0, 0)
                        val group = ExpandableListView.getPackedPositionForGroup(0)
                        val tag = (13540 - (if (group < 0L) -1 else if (group == 0L) 0 else 1)).toChar()
                        val position = TextUtils.lastIndexOf("", '0') + 514
                        val firstByte = 0.toByte()
                        val secondByte = firstByte
                        initMethod = ReflectionRegistry.resolve(kind, tag, position, 967016244, false,
                            decodeSignature(firstByte, secondByte.toShort(), (secondByte - 1).toByte().toInt()),
                            arrayOf<Class<*>?>(Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Any::class.java))
                    }
                    (initMethod as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                (initResult as StringBuilder).append(state.current)
                // previous seeds the delta chain, since each later character is built from the one
                // before it.
                state.previous = state.current
                // Another copy of encodedBytes, each byte XORed with the low 8 bits of XOR_KEY;
                // only whether it is null is used, through useBytes, because the loop reads
                // encodedBytes and applies the XOR itself.
                var bytes = encodedBytes
                if (bytes != null) {
                    val size = bytes.size
                    val decoded = ByteArray(size)
                    for (index in 0 until size) {
                        val next = decodeCounterPeer + 79
                        decodeCounter = next % 128
                        val nextParity = next % 2
                        decoded[index] = (bytes[index].toLong() xor XOR_KEY).toInt().toByte()
                    }
                    bytes = decoded
                }
                val useBytes = if (bytes != null) 1 else 0
                // count starts at 1 because one character is already in the builder, so the loop
                // adds length - 1 more and the result has length characters; a length of 1 yields
                // just the init character.
                state.count = 1
                val loopStep = decodeCounter + 69
                decodeCounterPeer = loopStep % 128
                val loopParity = loopStep % 2
                while (state.count < length) {
                    val turn = decodeCounter + 105
                    decodeCounterPeer = turn % 128
                    val turnParity = turn % 2
                    if (useBytes != 0) {
                        // Next character = previous code + (((entry XOR key) + shift, narrowed to
                        // a byte) XOR mask); for example previous 'A' (65), a narrowed sum of 3
                        // and mask 0 give 68, 'D'. The sum wraps within -128..127 before the mask
                        // applies.
                        val value = (encodedBytes!![state.index--].toLong() xor XOR_KEY).toInt().toByte()
                        state.current = (state.previous.code + ((value + shift).toByte().toInt() xor mask.toInt())).toChar()
                    } else {
                        // Short variant of the same rule, narrowing to a short instead, so each
                        // step can move the character code much further.
                        val value = (encodedShorts!![state.index--].toLong() xor XOR_KEY).toInt().toShort()
                        state.current = (state.previous.code + ((value + shift).toShort().toInt() xor mask.toInt())).toChar()
                    }
                    builder.append(state.current)
                    state.previous = state.current
                    state.count++
                }
            }
            // The result goes back through out[0] rather than a return value, as with
            // decodeClassName and decodeMemberName.
            out[0] = builder.toString()
            val done = decodeCounter + 57
            decodeCounterPeer = done % 128
            val doneParity = done % 2
        }

        // Resolves a method through the reflection registry and appends its description (or null) to the list.
        @JvmStatic
        fun appendResolvedMethodName(list: MutableList<String?>): Int {
            val parity = 2 % 2
            val counter = stateCounter
            // (c xor 0x75) + ((c and 0x75) shl 1) equals c + 0x75, because a + b = (a xor b) + 2(a
            // and b); with stateCounter 10 this gives 127, so stateCounterPeer is 127 and, 127
            // being odd, the second branch runs.
            val i1 = (counter xor 0x75) + ((counter and 0x75) shl 1)
            stateCounterPeer = i1 % 128
            val methods: Array<Method?>
            val resolved: Boolean
            // Both branches decode a class name and a method name from classNameTable using its
            // element 4, load the class, look up its public method taking a ByteArray, place it in
            // the one-element methods array, and then test the static field cached under
            // -26928153.
            if (i1 % 2 == 0) {
                val found = arrayOfNulls<Method>(1)
                val table = classNameTable
                val b = (-table[4]).toByte()
                val b1 = b
                val classNameOut = arrayOfNulls<Any>(1)
                decodeClassName(b.toInt(), b1.toShort(), (b1 - 1).toByte().toInt(), classNameOut)
                // Class.forName throws ClassNotFoundException if the decoded name matches no
                // class, and getMethod throws NoSuchMethodException if the method is absent;
                // neither is caught here.
                val targetClass = Class.forName(classNameOut[0] as String)
                val b2 = table[4]
                val b3 = (b2 + 1).toByte()
                val methodNameOut = arrayOfNulls<Any>(1)
                decodeClassName(b3.toInt(), b3.toShort(), (-b2).toByte().toInt(), methodNameOut)
                val methodName = methodNameOut[0] as String
                val parameterTypes = arrayOfNulls<Class<*>>(1)
                parameterTypes[1] = ByteArray::class.java
                found[1] = targetClass.getMethod(methodName, *parameterTypes)
                methods = found
                // The field is resolved once and then held by ReflectionRegistry, so later reads
                // under the same key skip the name decoding.
                var holder = ReflectionRegistry.cached(-26928153)
                if (holder == null) {
                    val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                    val i2 = (if (globalActionKeyTimeout < 0L) -1 else if (globalActionKeyTimeout == 0L) 0 else 1) + 4
                    val tag = (-16715712 - Color.rgb(0, 0, 0)).toChar()
                    val i3 = (ViewConfiguration.getJumpTapTimeout() shr 16) + 523
                    val b4 = 0.toByte()
                    val memberOut = arrayOfNulls<Any>(1)
                    decodeMemberName(b4.toShort(), (b4.toInt() or 0x26).toByte(), b4.toShort(), memberOut)
                    holder = ReflectionRegistry.resolve(i2, tag, i3, -1815774338, false, memberOut[0] as String, null)
                }
                // resolved is true once the static field is non-null, which lets the scan below be
                // skipped on later calls after a match was stored.
                resolved = (holder as Field).get(null) != null
            } else {
                val table = classNameTable
                val b = (-table[4]).toByte()
                val b1 = b
                val found = arrayOfNulls<Method>(1)
                val classNameOut = arrayOfNulls<Any>(1)
                decodeClassName(b.toInt(), b1.toShort(), (b1 - 1).toByte().toInt(), classNameOut)
                val targetClass = Class.forName(classNameOut[0] as String)
                val b2 = table[4]
                val b3 = (b2 + 1).toByte()
                val methodNameOut = arrayOfNulls<Any>(1)
                decodeClassName(b3.toInt(), b3.toShort(), (-b2).toByte().toInt(), methodNameOut)
                // Stores the looked-up method at index 0 of the one-element array that becomes
                // methods.
                found[0] = targetClass.getMethod(methodNameOut[0] as String, ByteArray::class.java)
                methods = found
                var holder = ReflectionRegistry.cached(-26928153)
                if (holder == null) {
                    val i2 = (Process.myPid() shr 22) + 5
                    val tag = (61504 - (ViewConfiguration.getFadingEdgeLength() shr 16)).toChar()
                    val i3 = 523 - (ViewConfiguration.getTouchSlop() shr 8)
                    val b4 = 0.toByte()
                    val memberOut = arrayOfNulls<Any>(1)
                    decodeMemberName(b4.toShort(), (b4.toInt() or 0x26).toByte(), b4.toShort(), memberOut)
                    holder = ReflectionRegistry.resolve(i2, tag, i3, -1815774338, false, memberOut[0] as String, null)
                }
                resolved = (holder as Field).get(null) != null
            }
            // Only when no method is stored yet does the routine scan the declared methods of the
            // class returned by ReflectionRegistry.resolveClass.
            if (!resolved) {
                // getDeclaredMethods lists methods of every access level declared on that class
                // itself, but not inherited ones, in no order the platform guarantees.
                val declaredMethods = (ReflectionRegistry.resolveClass((ViewConfiguration.getScrollBarFadeDuration() shr 16) + 5,
                    (View.resolveSize(0, 0) + 61504).toChar(), TextUtils.getTrimmedLength("") + 523) as Class<*>)
                    .declaredMethods
                val length = declaredMethods.size
                var i2 = 0
                // Each pass applies a chain of reflective checks to one declared method; failing
                // any check moves on to the next method, and a full match breaks out of the loop.
                while (i2 < length) {
                    val i3 = stateCounter + 67
                    stateCounterPeer = i3 % 128
                    val i4 = i3 % 2
                    val method = declaredMethods[i2]
                    val i5: Int
                    val s: Short
                    val b: Byte
                    val i6: Int
                    val i7: Int
                    val o: Int
                    // These locals, from platform calls with fixed arguments and
                    // ContractStarterScreenLambda4.currentSeed(), become the offset, shift, mask,
                    // seed and length of the next decodeLookupName call; any exception from them
                    // is rethrown as its cause.
                    try {
                        val i8 = -TextUtils.indexOf("", "", 0)
                        i5 = ((i8 or 0x16fe7e96) shl 1) - (i8 xor 0x16fe7e96)
                        val i9 = -TextUtils.lastIndexOf("", '0', 0)
                        s = (((i9 or 0xe) shl 1) - (i9 xor 0xe)).toShort()
                        val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
                        val i10 = -(-(if (packedPositionForChild < 0L) -1 else if (packedPositionForChild == 0L) 0 else 1))
                        b = (((i10 or 0x5c) shl 1) - (i10 xor 0x5c)).toByte()
                        val i11 = ViewConfiguration.getScrollDefaultDelay() shr 16
                        i6 = ((i11 or 0x1336b9a9) shl 1) - (i11 xor 0x1336b9a9)
                        i7 = -Process.getGidForName("")
                        o = ContractStarterScreenLambda4.currentSeed()
                    } catch (e1: Throwable) {
                        throw e1.cause ?: e1
                    }
                    // The length argument i19 mixes i7 and the seed through and, or, xor and not
                    // with fixed multipliers; terms such as (a xor b) or (a and b), which equal a
                    // or b, and ((a or b) shl 1) - (a xor b), which equals a + b, recur here and
                    // below.
                    val i8 = i7 * -1975 - 33626
                    val i9 = i7.inv()
                    val i10 = ((i9 xor -0x22) or (i9 and 0x21.inv())).inv()
                    val i11 = ((o xor i10) or (i10 and o)) * 988
                    val i12 = ((i8 or i11) shl 1) - (i11 xor i8)
                    val peer = stateCounterPeer
                    val i13 = (peer and 0x7b) + (peer or 0x7b)
                    stateCounter = i13 % 128
                    val i14 = i13 % 2
                    val i15 = ((0x21 and i7) or (0x21 xor i7)).inv()
                    val i16 = (o.inv() or i7).inv()
                    val i17 = -(-(-1976 * ((i15 and i16) or (i15 xor i16))))
                    val i18 = o.inv()
                    val i19 = (i12 xor i17) + ((i12 and i17) shl 1) + (((i9 and 0x21.inv()) or (i9 xor -0x22)).inv()
                            or (0x21 or o).inv() or ((i18 and 0x21.inv()) or (i18 xor -0x22)).inv()) * 988
                    val intGetterOwner: Class<*>
                    val i20: Int
                    val s1: Short
                    val b1: Byte
                    val i21: Int
                    val i22: Int
                    val o1: Int
                    try {
                        val nameOut = arrayOfNulls<Any>(1)
                        // The decoded name is loaded as a class whose no-argument method is then
                        // called on the declared method under test.
                        decodeLookupName(i5, s, b, i6, i19, nameOut)
                        intGetterOwner = Class.forName(nameOut[0] as String)
                        val i23 = -(-TextUtils.indexOf("", "", 0, 0))
                        i20 = (i23 xor 0x16fe7eae) + ((i23 and 0x16fe7eae) shl 1)
                        val i24 = -Process.getGidForName("")
                        val o2 = ContractStarterScreenLambda4.currentSeed()
                        val i25 = i24 * -115
                        val i26 = (i25 and 0x11f7.inv()) + (i25 or -0x11f8)
                        val i27 = o2.inv() or i24
                        val i28 = -(-(((i27 and 0x28) or (i27 xor 0x28)).inv() * -116))
                        val i29 = ((i26 or i28) shl 1) - (i28 xor i26)
                        val i30 = -(-(((i24 xor o2) or (i24 and o2)) * 116))
                        val i31 = (i24.inv() or -0x29).inv()
                        val i32 = (o2 or -0x29).inv()
                        s1 = (((i29 or i30) shl 1) - (i30 xor i29) - (((i31 and i32) or (i31 xor i32)) * 116).inv()
                                - 1).toShort()
                        val i33 = -(KeyEvent.getMaxKeyCode() shr 16)
                        b1 = ((i33 xor -0x17) + ((i33 and 0x16.inv()) shl 1)).toByte()
                        val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
                        val i34 = -(if (packedPositionForGroup < 0L) -1 else if (packedPositionForGroup == 0L) 0 else 1)
                        i21 = (i34 xor 0x1336b9a6) + ((i34 and 0x1336b9a6) shl 1)
                        i22 = KeyEvent.getMaxKeyCode() shr 16
                        o1 = ContractStarterScreenLambda4.currentSeed()
                    } catch (e1: Throwable) {
                        throw e1.cause ?: e1
                    }
                    val counter1 = stateCounter
                    val i23 = (counter1 xor 0x41) + ((counter1 and 0x41) shl 1)
                    stateCounterPeer = i23 % 128
                    val i24 = i23 % 2
                    val i25 = 375 * i22
                    val i26 = i22.inv()
                    val i27 = ((i26 xor -0x21) or (i26 and 0x20.inv())).inv()
                    val i28 = o1.inv()
                    val i29 = ((i28 xor i22) or (i28 and i22)).inv()
                    val i30 = (i25 xor 0x604b) + ((i25 and 0x604b) shl 1) + ((i27 xor i29) or (i27 and i29)) * -374
                    val i31 = -(-(((0x20 and i22) or (0x20 xor i22)).inv() * 748))
                    val i32 = (i30 and i31) + (i31 or i30)
                    val i33 = ((i26 xor 0x20) or (i26 and 0x20)).inv()
                    val i34 = o1.inv()
                    val i35 = ((i22 and i34) or (i34 xor i22)).inv()
                    val i36 = -(-(((i33 and i35) or (i33 xor i35)) * 374))
                    val i37 = (i32 xor i36) + ((i36 and i32) shl 1)
                    val intArgs: Array<Any?>
                    val predicateOwner: Class<*>
                    val i38: Int
                    val s2: Short
                    val b2: Byte
                    val i39: Int
                    val o2: Int
                    try {
                        val nameOut = arrayOfNulls<Any>(1)
                        decodeLookupName(i20, s1, b1, i21, i37, nameOut)
                        // The no-argument method named by the second decode is invoked on the
                        // declared method and must return an Int, which is boxed into a
                        // one-element array for the static predicate call below.
                        intArgs = arrayOf<Any?>(intGetterOwner.getMethod(nameOut[0] as String).invoke(method) as Int)
                        val i40 = 385777337 - TextUtils.indexOf("", '0')
                        val i41 = ViewConfiguration.getEdgeSlop() shr 16
                        val s3 = (((i41 or 0x59) shl 1) - (i41 xor 0x59)).toShort()
                        val capsMode = TextUtils.getCapsMode("", 0, 0)
                        val o3 = ContractStarterScreenLambda4.currentSeed()
                        val i42 = capsMode * 491
                        val i43 = ((i42 or -0x690f) shl 1) - (i42 xor -0x690f)
                        val i44 = capsMode.inv()
                        val i45 = (i44 xor -0x38) or (i44 and 0x37.inv())
                        val i46 = o3.inv()
                        val i47 = -(-(((i45 and i46) or (i45 xor i46)) * -490))
                        val i48 = (i43 and i47) + (i43 or i47)
                        val i49 = ((capsMode and 0x37.inv()) or (-0x38 xor capsMode)).inv()
                        val i50 = ((o3 and 0x37.inv()) or (-0x38 xor o3)).inv()
                        val i51 = ((i50 and i49) or (i49 xor i50)) * 490
                        val i52 = -(-KeyEvent.keyCodeFromString(""))
                        val capsMode1 = TextUtils.getCapsMode("", 0, 0)
                        val classOut = arrayOfNulls<Any>(1)
                        // A third decode yields the class holding the static predicate; its mask
                        // argument is built inline from getCapsMode and the seed.
                        decodeLookupName(i40, s3, ((i48 xor i51) + ((i51 and i48) shl 1) - (i44 * 490).inv() - 1).toByte(),
                            ((i52 or 0x1336b9a9) shl 1) - (i52 xor 0x1336b9a9),
                            (capsMode1 xor -0x21) + ((capsMode1 and 0x20.inv()) shl 1), classOut)
                        predicateOwner = Class.forName(classOut[0] as String)
                        val keyCodeFromString = KeyEvent.keyCodeFromString("")
                        i38 = (keyCodeFromString xor 0x16fe7ed4) + ((keyCodeFromString and 0x16fe7ed4) shl 1)
                        s2 = (62 - (-(Process.myPid() shr 22)).inv()).toShort()
                        val complexToFloat = TypedValue.complexToFloat(0)
                        val i53 = if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1
                        b2 = (((i53 or 0x60) shl 1) - (i53 xor 0x60)).toByte()
                        i39 = -TextUtils.indexOf("", "", 0)
                        o2 = ContractStarterScreenLambda4.currentSeed()
                    } catch (e1: Throwable) {
                        throw e1.cause ?: e1
                    }
                    val i40 = stateCounterPeer + 101
                    stateCounter = i40 % 128
                    val i41 = i40 % 2
                    val i42 = i39 * -244 + 1989568368
                    val i43 = o2.inv()
                    val i44 = ((0xecc94657.toInt() xor i43) or (i43 and 0xecc94657.toInt())).inv()
                    val i45 = ((0xecc94657.toInt() xor i39) or (0xecc94657.toInt() and i39)).inv()
                    val i46 = -(-(((i44 xor i45) or (i44 and i45)) * -245))
                    val i47 = ((o2 and 0xecc94657.toInt()) or (0xecc94657.toInt() xor o2)).inv()
                    val i48 = ((i42 or i46) shl 1) - (i42 xor i46) + i47 * -245 - ((i39 or i47) * 245).inv() - 1
                    val i49: Int
                    val o3: Int
                    try {
                        val maxVolume = AudioTrack.getMaxVolume()
                        i49 = -(if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1)
                        o3 = ContractStarterScreenLambda4.currentSeed()
                    } catch (e1: Throwable) {
                        throw e1.cause ?: e1
                    }
                    val i50 = i49 * 477 + 15200
                    val counter2 = stateCounter
                    val i51 = (counter2 xor 0x29) + ((counter2 and 0x29) shl 1)
                    stateCounterPeer = i51 % 128
                    val i52 = i51 % 2
                    val i53 = i49.inv()
                    val i54 = ((i53 and 0x1f.inv()) or (i53 xor -0x20)).inv()
                    val i55 = 0x1f or i49
                    val i56 = ((i55 xor o3) or (i55 and o3)).inv()
                    val i57 = -476 * ((i54 xor i56) or (i54 and i56))
                    val i58 = (i50 xor i57) + ((i50 and i57) shl 1)
                    val i59 = (0x1f and i49) or (0x1f xor i49)
                    val i60 = -(-(((i59 and o3) or (i59 xor o3)).inv() * 952))
                    val i61 = o3.inv() or 0x1f
                    val i62 = (i58 and i60) + (i60 or i58) - (((i49 and i61) or (i61 xor i49)).inv() * 476).inv() - 1
                    val booleanValue: Boolean = try {
                        val nameOut = arrayOfNulls<Any>(1)
                        decodeLookupName(i38, s2, b2, i48, i62, nameOut)
                        // The predicate is a static method taking one int and returning a Boolean;
                        // a false result skips this declared method entirely.
                        predicateOwner.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType)
                            .invoke(null, *intArgs) as Boolean
                    } catch (e1: Throwable) {
                        throw e1.cause ?: e1
                    }
                    if (booleanValue) {
                        // The primitive long class, so a method returning a boxed Long does not
                        // pass the return-type check below.
                        val longType: Class<Long>? = Long::class.javaPrimitiveType
                        val i63: Int
                        val makeMeasureSpec: Int
                        val o4: Int
                        try {
                            val minVolume = AudioTrack.getMinVolume()
                            val i64 = -(-(if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1))
                            i63 = (i64 and 0x16fe7e96) + (i64 or 0x16fe7e96)
                            makeMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, 0)
                            o4 = ContractStarterScreenLambda4.currentSeed()
                        } catch (e1: Throwable) {
                            throw e1.cause ?: e1
                        }
                        val i64 = makeMeasureSpec * -109
                        val i65 = (i64 xor 0x681) + ((i64 and 0x681) shl 1)
                        val i66 = makeMeasureSpec.inv()
                        val i67 = ((o4 xor 0xf) or (o4 and 0xf)).inv()
                        val i68 = ((i66 and i67) or (i66 xor i67)) * -220
                        ContractStarterScreenLambda4.currentSeed()
                        ContractStarterScreenLambda4.currentSeed()
                        val i69 = (makeMeasureSpec or 0xf).inv()
                        val i70 = (o4 or 0xf).inv()
                        val i71 = ((i65 or i68) shl 1) - (i68 xor i65) + 220 * ((i70 and i69) or (i69 xor i70))
                        val i72 = makeMeasureSpec.inv()
                        val i73 = ((i72 and 0xf) or (i72 xor 0xf)).inv()
                        val i74 = ((makeMeasureSpec and 0xf.inv()) or (-0x10 xor makeMeasureSpec)).inv()
                        val i75 = -(-(((i73 and i74) or (i73 xor i74)) * 110))
                        val s3 = (((i71 or i75) shl 1) - (i75 xor i71)).toShort()
                        val b3: Byte
                        val i76: Int
                        val o7: Int
                        try {
                            val gidForName = Process.getGidForName("")
                            val o8 = ContractStarterScreenLambda4.currentSeed()
                            val i77 = gidForName * 302 - -55476
                            val i78 = gidForName.inv()
                            val i79 = o8.inv()
                            val i80 = ((i78 xor i79) or (i78 and i79)).inv()
                            val i81 = -(-(((i80 xor 0x5c) or (i80 and 0x5c)) * -602))
                            val i82 = (gidForName.inv() or -0x5d).inv()
                            val i83 = ((i78 xor o8) or (i78 and o8)).inv()
                            val i84 = (i82 xor i83) or (i82 and i83)
                            val i85 = o8.inv()
                            val i86 = (gidForName and i85) or (i85 xor gidForName)
                            val i87 = ((i86 and 0x5c) or (i86 xor 0x5c)).inv()
                            b3 = (((i77 or i81) shl 1) - (i77 xor i81)
                                    - (((i87 and i84) or (i84 xor i87)) * -301).inv() - 1
                                    + ((i79 xor 0x5c) or (i79 and 0x5c)).inv() * 301).toByte()
                            i76 = -View.MeasureSpec.getMode(0)
                            o7 = ContractStarterScreenLambda4.currentSeed()
                        } catch (e1: Throwable) {
                            throw e1.cause ?: e1
                        }
                        val i77 = i76 * 567
                        val i78 = i76.inv()
                        val i79 = ((i78 xor 0x1336b9a9) or (i78 and 0x1336b9a9)).inv()
                        val i80 = ((i78 xor o7) or (i78 and o7)).inv()
                        ContractStarterScreenLambda4.currentSeed()
                        ContractStarterScreenLambda4.currentSeed()
                        val i81 = i76.inv()
                        val i82 = (i81 and 0xecc94656.toInt()) or (i81 xor 0xecc94656.toInt())
                        val i83 = (i77 and 0x98383e03.toInt()) + (i77 or 0x98383e03.toInt()) -
                                (((i79 xor i80) or (i80 and i79)) * -566).inv() - 1 -
                                (((0xecc94656.toInt() xor i76) or (0xecc94656.toInt() and i76)).inv() * 566).inv() - 1 +
                                ((i82 and o7) or (i82 xor o7)).inv() * 566
                        val typeGetterOwner: Class<*>
                        val i84: Int
                        val o10: Int
                        try {
                            val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
                            val i85 = -(if (packedPositionForChild < 0L) -1 else if (packedPositionForChild == 0L) 0 else 1)
                            val nameOut = arrayOfNulls<Any>(1)
                            // The class decoded here supplies the no-argument method whose result
                            // is compared with the primitive long class.
                            decodeLookupName(i63, s3, b3, i83, (i85 xor -0x22) + ((i85 and 0x21.inv()) shl 1), nameOut)
                            typeGetterOwner = Class.forName(nameOut[0] as String)
                            i84 = -Drawable.resolveOpacity(0, 0)
                            o10 = ContractStarterScreenLambda4.currentSeed()
                        } catch (e1: Throwable) {
                            throw e1.cause ?: e1
                        }
                        val i85 = i84 * 367 - 153625244
                        val peer1 = stateCounterPeer
                        val i86 = (peer1 and 0x53) + (peer1 or 0x53)
                        stateCounter = i86 % 128
                        val i87 = i86 % 2
                        val i88 = -(-(((i84 xor 0x16fe7edc) or (i84 and 0x16fe7edc)) * -366))
                        val i89 = i84.inv()
                        val i90 = ((i89 and 0x16fe7edc) or (i89 xor 0x16fe7edc)).inv()
                        val i91 = (i84 and 0xe9018123.toInt()) or (0xe9018123.toInt() xor i84)
                        val i92 = ((i91 and o10) or (i91 xor o10)).inv()
                        val i93 = (i85 xor i88) + ((i85 and i88) shl 1) -
                                (-(-((((0xe9018123.toInt() and o10) or (0xe9018123.toInt() xor o10)).inv() or i84) * -366))).inv() - 1 -
                                (((i92 and i90) or (i90 xor i92)) * 366).inv() - 1
                        val s4: Short
                        val modifierMetaStateMask: Int
                        try {
                            s4 = (ViewConfiguration.getJumpTapTimeout() shr 16).toShort()
                            modifierMetaStateMask = KeyEvent.getModifierMetaStateMask()
                        } catch (e1: Throwable) {
                            throw e1.cause ?: e1
                        }
                        val i94 = -(modifierMetaStateMask.toByte())
                        val i95 = stateCounterPeer + 11
                        stateCounter = i95 % 128
                        val i96 = i95 % 2
                        val o11: Int = try {
                            ContractStarterScreenLambda4.currentSeed()
                        } catch (e1: Throwable) {
                            throw e1.cause ?: e1
                        }
                        val i97 = i94 * 755
                        val i98 = i94.inv()
                        val i99 = (i98 xor -0x59) or (i98 and 0x58.inv())
                        val i100 = i99.inv()
                        val i101 = i94.inv()
                        val i102 = ((i101 xor o11) or (i101 and o11)).inv()
                        val i103 = (i100 xor i102) or (i102 and i100)
                        val i104 = ((o11 xor -0x59) or (o11 and 0x58.inv())).inv()
                        val counter3 = stateCounter
                        val i105 = (counter3 and 0x55) + (counter3 or 0x55)
                        stateCounterPeer = i105 % 128
                        val i106 = i105 % 2
                        val i107 = o11.inv()
                        val i108 = (i107 and i94) or (i107 xor i94)
                        val i109 = (i97 and 0x105c9) + (i97 or 0x105c9) + ((i103 xor i104) or (i103 and i104)) * -754 -
                                ((((i108 and 0x58.inv()) or (i108 xor -0x59)).inv() or (i99 or o11).inv()) * -754).inv() - 1
                        val i110 = o11.inv()
                        val i111 = -(-(((i110 and i98) or (i98 xor i110)) * 754))
                        val b4 = ((i109 xor i111) + ((i109 and i111) shl 1)).toByte()
                        val returnType: Any? = try {
                            val i112 = 322353573 - (-TextUtils.indexOf("", "", 0, 0)).inv()
                            val i113 = -(-(ViewConfiguration.getMaximumDrawingCacheSize() shr 24))
                            val nameOut = arrayOfNulls<Any>(1)
                            decodeLookupName(i93, s4, b4, i112, (i113 xor -0x21) + ((i113 and 0x20.inv()) shl 1), nameOut)
                            // Invokes that no-argument method on the declared method; its result
                            // is the value compared with longType.
                            typeGetterOwner.getMethod(nameOut[0] as String).invoke(method)
                        } catch (e1: Throwable) {
                            throw e1.cause ?: e1
                        }
                        // Only methods for which that result equals the primitive long class
                        // continue to the array check.
                        if (longType == returnType) {
                            val i112: Int
                            val o13: Int
                            try {
                                i112 = ViewConfiguration.getTapTimeout() shr 16
                                o13 = ContractStarterScreenLambda4.currentSeed()
                            } catch (e1: Throwable) {
                                throw e1.cause ?: e1
                            }
                            val i113 = i112 * 284
                            val i114 = i112.inv()
                            val i115 = (i114 or 0x16fe7e96).inv()
                            val i116 = ((i114 xor o13) or (i114 and o13)).inv()
                            val i117 = 0xe9018169.toInt() or i114
                            val peer2 = stateCounterPeer
                            val i118 = (peer2 xor 0x1f) + ((peer2 and 0x1f) shl 1)
                            stateCounter = i118 % 128
                            val i119 = i118 % 2
                            val i120 = ((i113 or 0xaba88ec4.toInt()) shl 1) - (i113 xor 0xaba88ec4.toInt()) +
                                    ((i115 and i116) or (i115 xor i116)) * -283 +
                                    ((i112 and 0xe9018169.toInt()) or (0xe9018169.toInt() xor i112)).inv() * 283 -
                                    (-(-(283 * ((i117 and o13) or (i117 xor o13)).inv()))).inv() - 1
                            val arrayGetterOwner: Class<*>
                            val i121: Int
                            val s5: Short
                            val b5: Byte
                            val i122: Int
                            val o14: Int
                            try {
                                val red = Color.red(0)
                                val o15 = ContractStarterScreenLambda4.currentSeed()
                                val i123 = red * 399 + 5985
                                val i124 = red.inv()
                                val i125 = ((i124 and 0xf) or (i124 xor 0xf)).inv()
                                val i126 = ((-0x10 xor red) or (0xf.inv() and red)).inv()
                                val i127 = (i125 and i126) or (i125 xor i126)
                                val i128 = ((-0x10 xor o15) or (0xf.inv() and o15)).inv()
                                val i129 = ((i127 and i128) or (i127 xor i128)) * 398
                                val i130 = (i123 xor i129) + ((i123 and i129) shl 1) + ((red xor 0xf) or (red and 0xf)) * -1194
                                val i131 = o15.inv()
                                val i132 = ((i131 and 0xf.inv()) or (-0x10 xor i131)).inv()
                                val i133 = red.inv()
                                val i134 = ((i133 and 0xf) or (i133 xor 0xf)).inv()
                                val i135 = (i132 and i134) or (i132 xor i134)
                                val i136 = ((i135 and i126) or (i135 xor i126)) * 398
                                val s6 = ((i130 xor i136) + ((i136 and i130) shl 1)).toShort()
                                val gidForName = Process.getGidForName("")
                                val o16 = ContractStarterScreenLambda4.currentSeed()
                                val i137 = gidForName * -523
                                val i138 = gidForName.inv()
                                val i139 = ((i138 and 0x5c) or (i138 xor 0x5c)).inv()
                                val i140 = ((-0x5d xor gidForName) or (0x5c.inv() and gidForName)).inv()
                                val i141 = (i137 and 0x5e84) + (i137 or 0x5e84) + ((i140 and i139) or (i139 xor i140)
                                        or ((-0x5d xor o16) or (0x5c.inv() and o16)).inv()) * 262
                                val i142 = -(-(((-0x5d xor gidForName) or (0x5c.inv() and gidForName)).inv() * -786))
                                val i143 = (i141 and i142) + (i141 or i142)
                                val i144 = (o16.inv() or -0x5d).inv()
                                val i145 = (i144 and i139) or (i144 xor i139)
                                val i146 = (gidForName or -0x5d).inv()
                                val i147 = -(-(((i146 and i145) or (i145 xor i146)) * 262))
                                val b6 = ((i143 and i147) + (i147 or i143)).toByte()
                                val i148 = -(ViewConfiguration.getScrollBarFadeDuration() shr 16)
                                val o17 = ContractStarterScreenLambda4.currentSeed()
                                val i149 = i148 * -661
                                val i150 = o17.inv()
                                val i151 = i148.inv()
                                val i152 = ((i151 and 0xecc94656.toInt()) or (i151 xor 0xecc94656.toInt())).inv()
                                val i153 = (i149 and 0x63b29ea3) + (i149 or 0x63b29ea3) + ((i150 and i152) or (i150 xor i152)) * 1324
                                val i154 = (i148 or o17).inv()
                                val i155 = ((o17 and 0x1336b9a9) or (o17 xor 0x1336b9a9)).inv()
                                val i156 = -(-(((i155 and i154) or (i154 xor i155)) * -1324))
                                val i157 = ((i153 or i156) shl 1) - (i156 xor i153)
                                val i158 = i148.inv()
                                val i159 = ((i158 and 0x1336b9a9) or (i158 xor 0x1336b9a9)).inv()
                                val i160 = ((i148 and 0xecc94656.toInt()) or (0xecc94656.toInt() xor i148)).inv()
                                val i161 = -(-(((i160 and i159) or (i159 xor i160)) * 662))
                                val i162 = -(ViewConfiguration.getWindowTouchSlop() shr 8)
                                val nameOut = arrayOfNulls<Any>(1)
                                // This decode yields the class whose no-argument method returns
                                // the array that must hold two entries.
                                decodeLookupName(i120, s6, b6, ((i157 or i161) shl 1) - (i161 xor i157),
                                    (i162 and 0x20.inv()) + (i162 or -0x21), nameOut)
                                arrayGetterOwner = Class.forName(nameOut[0] as String)
                                val i163 = -(-Color.argb(0, 0, 0, 0))
                                i121 = (i163 xor 0x16fe7ee9) + ((i163 and 0x16fe7ee9) shl 1)
                                val i164 = -TextUtils.indexOf("", '0')
                                s5 = (((i164 or 0x5a) shl 1) - (i164 xor 0x5a)).toShort()
                                val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
                                b5 = (44 - (-(if (packedPositionForChild < 0L) -1
                                        else if (packedPositionForChild == 0L) 0 else 1)).inv()).toByte()
                                val maxVolume = AudioTrack.getMaxVolume()
                                i122 = -(if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1)
                                o14 = ContractStarterScreenLambda4.currentSeed()
                            } catch (e1: Throwable) {
                                throw e1.cause ?: e1
                            }
                            val i123 = i122 * 503
                            val i124 = (i122 xor 0x1336b9a7) or (i122 and 0x1336b9a7)
                            val i125 = (i123 xor 0xc086c721.toInt()) + ((i123 and 0xc086c721.toInt()) shl 1) - (i124 * -502).inv() - 1
                            val i126 = i122.inv()
                            val i127 = i122.inv()
                            val i128 = o14.inv()
                            val i129 = ((i127 xor i128) or (i127 and i128)).inv() or
                                    ((i126 xor 0xecc94658.toInt()) or (0xecc94658.toInt() and i126)).inv()
                            val peer3 = stateCounterPeer
                            val i130 = (peer3 xor 0x4f) + ((peer3 and 0x4f) shl 1)
                            stateCounter = i130 % 128
                            val i131 = i130 % 2
                            val i132 = ((i124 xor o14) or (i124 and o14)).inv()
                            val i133 = -502 * ((i132 and i129) or (i129 xor i132))
                            val i134 = (i125 xor i133) + ((i133 and i125) shl 1)
                            val i135 = i128 or i126
                            val i136 = ((i135 and 0x1336b9a7) or (i135 xor 0x1336b9a7)).inv()
                            val i137 = i122 or 0x1336b9a7
                            val i138 = ((i137 and o14) or (i137 xor o14)).inv()
                            val i139 = ((i136 and i138) or (i136 xor i138)) * 502
                            val i140 = ((i134 or i139) shl 1) - (i139 xor i134)
                            val values: Array<*> = try {
                                val indexOf = TextUtils.indexOf("", "", 0)
                                val o15 = ContractStarterScreenLambda4.currentSeed()
                                val i141 = indexOf * 755
                                val i142 = ((i141 or 0x6111) shl 1) - (i141 xor 0x6111)
                                val i143 = indexOf.inv()
                                val i144 = ((i143 xor -0x21) or (i143 and 0x20.inv())).inv()
                                val i145 = ((i143 xor o15) or (i143 and o15)).inv()
                                val i146 = ((i144 and i145) or (i144 xor i145) or (o15 or -0x21).inv()) * -754
                                val i147 = (i143 xor -0x21) or (i143 and 0x20.inv())
                                val i148 = o15.inv()
                                val i149 = (indexOf and i148) or (i148 xor indexOf)
                                val nameOut = arrayOfNulls<Any>(1)
                                decodeLookupName(i121, s5, b5, i140,
                                    ((i142 or i146) shl 1) - (i142 xor i146) + (((i149 and 0x20.inv())
                                            or (i149 xor -0x21)).inv() or ((i147 and o15) or (i147 xor o15)).inv()) * -754 -
                                            (-(-(((i148 and i143) or (i143 xor i148)) * 754))).inv() - 1, nameOut)
                                // Invokes that method on the declared method; its result must be
                                // an array, or the cast throws.
                                arrayGetterOwner.getMethod(nameOut[0] as String).invoke(method) as Array<*>
                            } catch (e1: Throwable) {
                                throw e1.cause ?: e1
                            }
                            // Exactly two entries are required: the first must be the primitive
                            // long class and the second the class loaded by name below.
                            if (values.size == 2) {
                                val o15 = ContractStarterScreenLambda4.currentSeed()
                                val i141 = ((0x358487c9 and o15) or (0x358487c9 xor o15)).inv()
                                val i142 = 2105897869 - (-(-(((i141 and 0x7eeec593) or (0x7eeec593 xor i141)) * -318))).inv()
                                val i143 = (0x7eeec593 or o15).inv()
                                val i144 = o15.inv()
                                val i145 = (i144 and 0xca7b7836.toInt()) or (i144 xor 0xca7b7836.toInt())
                                val i146 = ((i145 and 0x81113a6c.toInt()) or (i145 xor 0x81113a6c.toInt())).inv()
                                val i147 = -(-(((i143 and i146) or (i143 xor i146)) * 318))
                                val i148 = (o15.inv() or 0xfefffdb7.toInt()).inv()
                                val i149 = (o15 or 0xcb7b7a7e.toInt()).inv()
                                val o16 = ContractStarterScreenLambda4.currentSeed()
                                val i150 = ((0x7d33edfa and o16) or (0x7d33edfa xor o16)).inv() * -301
                                val i151 = ((0xa2de5ead.toInt() xor o16) or (0xa2de5ead.toInt() and o16)).inv()
                                val i152 = o16.inv()
                                val i153 = ((i152 and 0x6d33ccba) or (i152 xor 0x6d33ccba)).inv()
                                val i154 = (0xe4f864c4.toInt() xor i150) + ((i150 and 0xe4f864c4.toInt()) shl 1) -
                                        (-(-(((i151 and i153) or (i151 xor i153)) * -301))).inv() - 1
                                val i155 = ((o16 or 0x92cc3345.toInt()).inv() or 0xa2de5ead.toInt()) * 301
                                // Both arms of this inner if compare values[0] with the primitive
                                // long class, so the numeric comparison that picks an arm does not
                                // change the outcome.
                                if (if (((i142 or i147) shl 1) - (i147 xor i142) -
                                            (((i149 and i148) or (i148 xor i149)) * 318).inv() - 1 <=
                                            ((i154 or i155) shl 1) - (i155 xor i154)) Long::class.javaPrimitiveType == values[0]
                                    else Long::class.javaPrimitiveType == values[0]) {
                                    val i156 = -(ViewConfiguration.getMaximumDrawingCacheSize() shr 24)
                                    val i157 = ((i156 or 0x16fe7e96) shl 1) - (i156 xor 0x16fe7e96)
                                    val blue = Color.blue(0)
                                    val peer4 = stateCounterPeer
                                    val i158 = (peer4 xor 0x35) + ((peer4 and 0x35) shl 1)
                                    stateCounter = i158 % 128
                                    val i159 = i158 % 2
                                    val o17 = ContractStarterScreenLambda4.currentSeed()
                                    val i160 = blue * 934 - 13980
                                    val i161 = stateCounterPeer + 9
                                    var i162 = i161 % 128
                                    stateCounter = i162
                                    if (i161 % 2 != 0) {
                                        throw NullPointerException()
                                    }
                                    val i163 = blue.inv()
                                    val i164 = o17.inv()
                                    val i165 = ((i163 and i164) or (i163 xor i164)).inv()
                                    val i166 = (i162 and 0x17) + (i162 or 0x17)
                                    stateCounterPeer = i166 % 128
                                    val i167: Int
                                    val i168: Int
                                    // The parity of the counter picks between two formulas for
                                    // i167 and i168, which feed the shift argument of the decode
                                    // below.
                                    if (i166 % 2 == 0) {
                                        val i169 = -((i165 and 0xf.inv()) or (-0x10 xor i165))
                                        i167 = i160 ushr ((0x3a4.inv() and i169) + (i169 or -0x3a5))
                                        val i170 = o17.inv()
                                        i168 = (i170 and 0xf.inv()) or (-0x10 xor i170)
                                    } else {
                                        i167 = i160 - (-933 * ((i165 and 0xf.inv()) or (-0x10 xor i165))).inv() - 1
                                        i168 = o17.inv() or -0x10
                                    }
                                    val i169 = i168.inv()
                                    i162 += 43
                                    stateCounterPeer = i162 % 128
                                    val i170 = i162 % 2
                                    val i171 = ((-0x10 xor blue) or (0xf.inv() and blue)).inv()
                                    val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
                                    val b6 = (90 - (-(-(if (packedPositionForGroup < 0L) -1
                                            else if (packedPositionForGroup == 0L) 0 else 1))).inv()).toByte()
                                    val i172 = 322353577 - (ViewConfiguration.getJumpTapTimeout() shr 16)
                                    val i173 = -33 - Gravity.getAbsoluteGravity(0, 0)
                                    val nameOut = arrayOfNulls<Any>(1)
                                    decodeLookupName(i157, (i167 + 933 * ((i169 and i171) or (i169 xor i171)) +
                                            ((blue xor 0xf) or (blue and 0xf)).inv() * 933).toShort(), b6, i172, i173, nameOut)
                                    // Class.forName on the decoded name gives the class that
                                    // values[1] must equal; == on Class objects compares identity.
                                    val expectedClass = Class.forName(nameOut[0] as String)
                                    val i174 = stateCounter + 91
                                    stateCounterPeer = i174 % 128
                                    val i175 = i174 % 2
                                    if (expectedClass == values[1]) {
                                        // On a full match the method is written into the static
                                        // field cached under -26928153 and read straight back,
                                        // resolving the field again if the cache holds nothing.
                                        var holder = ReflectionRegistry.cached(-26928153)
                                        if (holder == null) {
                                            val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                                            val i176 = 6 - (if (elapsedRealtimeNanos < 0L) -1
                                                    else if (elapsedRealtimeNanos == 0L) 0 else 1)
                                            val tag = (61503 - TextUtils.indexOf("", '0', 0)).toChar()
                                            val i177 = 523 - Gravity.getAbsoluteGravity(0, 0)
                                            val b7 = 0.toByte()
                                            val memberOut = arrayOfNulls<Any>(1)
                                            decodeMemberName(b7.toShort(), (b7.toInt() or 0x26).toByte(), b7.toShort(), memberOut)
                                            holder = ReflectionRegistry.resolve(i176, tag, i177, -1815774338, false,
                                                memberOut[0] as String, null)
                                        }
                                        (holder as Field).set(null, method)
                                        var storedHolder = ReflectionRegistry.cached(-26928153)
                                        if (storedHolder == null) {
                                            val i176 = 5 - TextUtils.getTrimmedLength("")
                                            val tag = (61552 - AndroidCharacter.getMirror('0').code).toChar()
                                            val i177 = 523 - KeyEvent.keyCodeFromString("")
                                            val b7 = 0.toByte()
                                            val memberOut = arrayOfNulls<Any>(1)
                                            decodeMemberName(b7.toShort(), (b7.toInt() or 0x26).toByte(), b7.toShort(), memberOut)
                                            storedHolder = ReflectionRegistry.resolve(i176, tag, i177, -1815774338, false,
                                                memberOut[0] as String, null)
                                        }
                                        val storedMethod = (storedHolder as Field).get(null)
                                        // The stored method and 0L go to the static helper cached
                                        // under -188952040, which takes (long, Method) and returns
                                        // a Long that is discarded here.
                                        try {
                                            val args = arrayOfNulls<Any>(2)
                                            args[1] = storedMethod
                                            args[0] = 0L
                                            var registerMethod = ReflectionRegistry.cached(-188952040)
                                            if (registerMethod == null) {
                                                val i176 = (ViewConfiguration.getMinimumFlingVelocity() shr 16) + 5
                                                val tag = (61504 - (ViewConfiguration.getScrollDefaultDelay() shr 16)).toChar()
                                                val i177 = (ViewConfiguration.getKeyRepeatDelay() shr 16) + 523
                                                val b7 = 0.toByte()
                                                val b8 = b7
                                                val memberOut = arrayOfNulls<Any>(1)
                                                decodeMemberName(b7.toShort(), b8, b8.toShort(), memberOut)
                                                registerMethod = ReflectionRegistry.resolve(i176, tag, i177, -1726172543, false,
                                                    memberOut[0] as String,
                                                    arrayOf<Class<*>?>(Long::class.javaPrimitiveType, Method::class.java))
                                            }
                                            (registerMethod as Method).invoke(null, *args) as Long
                                            // Stops the scan at the first match, so later declared
                                            // methods are not checked; an exception from the
                                            // helper ends the whole routine instead.
                                            break
                                        } catch (e2: Throwable) {
                                            throw e2.cause ?: e2
                                        }
                                    }
                                }
                            }
                        }
                    }
                    i2++
                }
            }
            // Reached whether or not the scan ran; the field holds null unless a match has been
            // stored.
            var holder = ReflectionRegistry.cached(-26928153)
            if (holder == null) {
                val i2 = (ViewConfiguration.getJumpTapTimeout() shr 16) + 5
                val pointLength = PointF.length(0.0f, 0.0f)
                val tag = (61504 - (if (pointLength > 0.0f) 1 else if (pointLength == 0.0f) 0 else -1)).toChar()
                val i3 = ((Process.getThreadPriority(0) + 20) shr 6) + 523
                val b = 0.toByte()
                val memberOut = arrayOfNulls<Any>(1)
                decodeMemberName(b.toShort(), (b.toInt() or 0x26).toByte(), b.toShort(), memberOut)
                holder = ReflectionRegistry.resolve(i2, tag, i3, -1815774338, false, memberOut[0] as String, null)
            }
            val storedMethod = (holder as Field).get(null)
            // The stored method, possibly null, goes to the one-Object helper cached under
            // -511840390, whose result is ignored; the helper cached under -1205559828 then
            // receives (0, methods, null), and its Long result drives the rest of the computation.
            val longValue: Long = try {
                val checkArgs = arrayOf<Any?>(storedMethod)
                var checkMethod = ReflectionRegistry.cached(-1931636765)
                if (checkMethod == null) {
                    val i2 = 5 - View.MeasureSpec.getMode(0)
                    val tag = ((ViewConfiguration.getLongPressTimeout() shr 16) + 61504).toChar()
                    val pointLength = PointF.length(0.0f, 0.0f)
                    val i3 = 523 - (if (pointLength > 0.0f) 1 else if (pointLength == 0.0f) 0 else -1)
                    val b = 0.toByte()
                    val memberOut = arrayOfNulls<Any>(1)
                    decodeMemberName(b.toShort(), (b.toInt() or 0x23).toByte(), b.toShort(), memberOut)
                    checkMethod = ReflectionRegistry.resolve(i2, tag, i3, -511840390, false, memberOut[0] as String,
                        arrayOf<Class<*>?>(Any::class.java))
                }
                (checkMethod as Method).invoke(null, *checkArgs)
                val lookupArgs = arrayOfNulls<Any>(3)
                lookupArgs[2] = null
                lookupArgs[1] = methods
                lookupArgs[0] = 0
                var lookupMethod = ReflectionRegistry.cached(-1205559828)
                if (lookupMethod == null) {
                    val i2 = (Process.myPid() shr 22) + 5
                    val tag = Gravity.getAbsoluteGravity(0, 0).toChar()
                    val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
                    val i3 = 492 - (if (packedPositionForChild < 0L) -1 else if (packedPositionForChild == 0L) 0 else 1)
                    val b = 0.toByte()
                    val b1 = b
                    val memberOut = arrayOfNulls<Any>(1)
                    decodeMemberName(b.toShort(), b1, b1.toShort(), memberOut)
                    lookupMethod = ReflectionRegistry.resolve(i2, tag, i3, -712704651, false, memberOut[0] as String,
                        arrayOf<Class<*>?>(Int::class.javaPrimitiveType, Array<Method>::class.java, List::class.java))
                }
                (lookupMethod as Method).invoke(null, *lookupArgs) as Long
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // l5 is computed from longValue, the constant l and a fresh Random draw, using 64-bit
            // and, or and xor terms with fixed multipliers; all of this arithmetic wraps within
            // Long.
            val l = -1768896558L
            val nextInt = Random().nextInt(88030794)
            val l1 = -949L
            val l2 = -1L
            val l3 = nextInt.toLong()
            val l4 = l3 xor l2
            val l5 = l1 * l + l1 * longValue + 1900 * ((((longValue xor l2) or l4) xor l2) or (((l xor l2) or l3) xor l2)) +
                    -950 * (((l4 or l) xor l2) or ((longValue or l3) xor l2)) + 950 * (((l or l3) xor l2) or ((l4 or longValue) xor l2)) +
                    1776518896
            val i2 = stateCounter + 73
            stateCounterPeer = i2 % 128
            val i3: Int
            val i4: Int
            val i5: Int
            // Parity picks how i3 and i5 are derived; in both branches i4 is the low 32 bits of
            // l5, and the masks for i3 and i5 mix in getElapsedCpuTime or another Random draw.
            if (i2 % 2 == 0) {
                val i6 = Process.getElapsedCpuTime().toInt()
                val i7 = i6.inv()
                i3 = (l5 ushr 28).toInt() and (742273675 +
                        ((0x9dcf97fe.toInt() or i7).inv() or (0xffbf7e5f.toInt() or i6).inv() or (0x6ef6fbf7 or i6).inv()) * 765 +
                        ((0x9d8f165e.toInt() or i7).inv() or 0x62306801) * 1530 +
                        ((i6 or 0x9d8f165e.toInt()).inv() or (i7 or 0x6ef6fbf7).inv()) * 765)
                i4 = l5.toInt()
                val i8 = Process.getElapsedCpuTime().toInt()
                val i9 = i8.inv()
                i5 = 141388872 + ((0xbd99efa7.toInt() or i9).inv() or (0xde777e5b.toInt() or i8).inv() or (0xfbfef7fe.toInt() or i8).inv()) * 765 +
                        ((0x9c116e03.toInt() or i9).inv() or 0x42661058) * 1530 +
                        ((i8 or 0x9c116e03.toInt()).inv() or (i9 or 0xfbfef7fe.toInt()).inv()) * 765
            } else {
                val i6 = Process.getElapsedCpuTime().toInt()
                val i7 = i6.inv()
                i3 = (l5 shr 32).toInt() and (1629783998 + (0xa3447822.toInt() or i6) * -50 +
                        ((0x5dbba7ff or i6).inv() or (0xefde7a77.toInt() or i7).inv()) * 50 +
                        ((i7 or 0xa3447822.toInt()).inv() or ((0x4d9a2277 or i7).inv() or 0x10218588)) * 50)
                i4 = l5.toInt()
                val i8 = Random().nextInt(1229606158).inv()
                i5 = 1019428157 + ((i8 or 0xdfedfefe.toInt()).inv() or (0xfaffffb7.toInt() or i8).inv()) * -184 +
                        (0xc2a1d486.toInt() or (0x385e2b31 or i8).inv() or (0x1d4c2a78 or i8).inv()) * 184 - 1992184632
            }
            val i6 = i4 and i5
            // (a and b) or (a xor b) equals a or b, so i7 = i3 or (i4 and i5).
            val i7 = (i3 and i6) or (i3 xor i6)
            // The top 8 bits of i7 act as a flag and the low 24 bits as an index into methods; for
            // example i7 = 0x01000000 gives flag 1 and index 0, which selects the single looked-up
            // method.
            val i8 = i7 ushr 24
            val i9 = i7 and 0xffffff
            val i10: Int
            // A zero top byte sets both i10 and i11 to 0, so null is appended and the returned
            // value is multiplied by zero.
            if (i8 != 0) {
                i10 = 1
            } else {
                i10 = 0
            }
            val i11: Int
            if (i10 != 0) {
                i11 = 1
            } else {
                val i12 = stateCounter + 111
                stateCounterPeer = i12 % 128
                val i13 = i12 % 2
                i11 = 0
            }
            val s: String?
            if (i10 != 0) {
                // i9 is masked to 24 bits, so it is never negative; an index at or beyond
                // methods.size, or a null entry, yields null.
                val method = if (i9 < methods.size) methods[i9] else null
                if (method != null) {
                    s = method.toString()
                    val counter1 = stateCounter
                    val i12 = ((counter1 or 0x59) shl 1) - (counter1 xor 0x59)
                    stateCounterPeer = i12 % 128
                    val i13 = i12 % 2
                } else {
                    s = null
                }
            } else {
                s = null
            }
            // The list gains exactly one entry per completed call, either the method's toString
            // form or null; an exception thrown earlier leaves the list unchanged.
            list.add(s)
            val counter2 = stateCounter
            val i12 = ((counter2 or 0x4d) shl 1) - (counter2 xor 0x4d)
            stateCounterPeer = i12 % 128
            val i13 = i12 % 2
            val o2 = ContractStarterScreenLambda4.currentSeed()
            val i14: Int
            // The counter parity chooses the starting constant of the returned value's formula.
            if (i13 == 0) {
                i14 = -13376
            } else {
                i14 = -1254
            }
            // The flag byte i8 and a fresh seed are mixed into i24 with the same addition
            // identities used above.
            val i15 = -(-(-209 * i8))
            val i16 = (i14 xor i15) + ((i14 and i15) shl 1)
            val i17 = (i8.inv() or -0x7).inv() * 210
            val i18 = (i16 and i17) + (i17 or i16)
            val i19 = i8.inv()
            val i20 = o2.inv()
            val i21 = ((i19 xor i20) or (i19 and i20)).inv()
            val i22 = ((6.inv() and o2) or (-0x7 xor o2)).inv()
            val i23 = ((i21 and i22) or (i21 xor i22)) * 210
            val i24 = ((i18 or i23) shl 1) - (i18 xor i23)
            val peer = stateCounterPeer
            val i25 = (peer and 0x1d) + (peer or 0x1d)
            val i26 = i25 % 128
            stateCounter = i26
            val i27: Int
            val i28: Int
            if (i25 % 2 != 0) {
                val i29 = (6.inv() and i20) or (-0x7 xor i20)
                i27 = ((i8 and i29) or (i29 xor i8)).inv()
                i28 = (i19 and 6) or (i19 xor 6)
                val i30 = 89 / 0
            } else {
                val i29 = (6.inv() and i20) or (-0x7 xor i20)
                i27 = ((i8 and i29) or (i29 xor i8)).inv()
                i28 = i19 or 6
            }
            // The final value is multiplied by i11, so the method returns 0 whenever the top byte
            // of i7 was 0.
            val i29 = (i24 - (210 * (((o2 and i28) or (i28 xor o2)).inv() or i27)).inv() - 1) * i11
            val i30 = (i26 and 9) + (i26 or 9)
            stateCounterPeer = i30 % 128
            val i31 = i30 % 2
            return i29
        }

        // Rebuilds a member signature name from the signature table.
        private fun decodeSignature(base: Byte, halfLength: Short, offset: Int): String {
            // index is incremented before each table read, so the first delta comes from offset +
            // 5, the next from offset + 6, and so on.
            var index = offset + 4
            // The output holds halfLength * 2 + 1 bytes; with halfLength 0 only the first byte is
            // written and no table entry is read.
            val last = halfLength * 2
            val table = signatureTable
            // The first byte is 105 - base and each later byte adds the next table delta, narrowed
            // to a byte when stored; for example base 5 with deltas 2 and -1 gives 100, 102, 101.
            var value = 105 - base
            val result = ByteArray(last + 1)
            var position: Int
            if (table == null) {
                position = 0
                value = index + last
            } else {
                position = 0
            }
            // Returns as soon as the byte at position last is written, so no delta is read after
            // the final byte.
            while (true) {
                index++
                result[position] = value.toByte()
                val next = position + 1
                if (position == last) {
                    // The String(byte[], int hibyte) constructor with hibyte 0 maps each byte b to
                    // the char (b and 0xff), so negative bytes become chars 128..255.
                    return java.lang.String(result, 0).toString()
                }
                val delta = table[index]
                position = next
                value += delta
            }
        }

        // Rebuilds a class or method name from the class name table.
        private fun decodeClassName(base: Int, offset: Short, shrink: Int, out: Array<Any?>) {
            // The first byte is base * 6 + 100; each following byte is the previous value minus
            // the last read table entry minus 10, so base 0 with entries 5 and 3 gives 100, 85,
            // 72.
            var value = base * 6 + 100
            val table = classNameTable
            // Table reads start at 22 - offset * 18 and move forward one entry per output byte.
            var index = 22 - offset * 18
            // The output length is 19 - shrink * 12 bytes, 19 for shrink 0 and 7 for shrink 1; it
            // must be at least 1, because the first byte is written unconditionally.
            val reduce = shrink * 12
            val result = ByteArray(19 - reduce)
            val last = 18 - reduce
            // return@decode leaves only the run block, so out[0] is still assigned when the output
            // is a single byte.
            run decode@{
                var delta: Int
                var position: Int
                if (table == null) {
                    delta = last
                    position = 0
                } else {
                    position = 0
                    result[position] = value.toByte()
                    if (position == last) {
                        return@decode
                    }
                    delta = table[index].toInt()
                    position++
                }
                while (true) {
                    index++
                    value = value + -delta - 10
                    result[position] = value.toByte()
                    if (position == last) {
                        break
                    }
                    delta = table[index].toInt()
                    position++
                }
            }
            // Each caller passes a fresh one-element array and reads the decoded name from index 0
            // right after the call.
            out[0] = java.lang.String(result, 0).toString()
        }

        // Rebuilds a registry member name from the member name table.
        private fun decodeMemberName(offset: Short, base: Byte, shrink: Short, out: Array<Any?>) {
            val table = memberNameTable
            // The output length is 1 - shrink * 3; with shrink 0, as at every call site in this
            // file, one byte is produced.
            val size = 1 - shrink * 3
            // The first byte is base + 73 and each later byte subtracts the next table entry; for
            // example base 2 with entries 4 and -1 gives 75, 71, 72.
            var value = base + 73
            // index starts at 3 - offset * 3 and is incremented before each read, so the first
            // entry used is at 4 - offset * 3.
            var index = 3 - offset * 3
            val result = ByteArray(size)
            var position: Int
            if (table == null) {
                position = 0
                value = -index + value
            } else {
                position = 0
            }
            while (true) {
                val next = position + 1
                index++
                result[position] = value.toByte()
                // The loop ends as soon as size bytes are written and before any further table
                // read, so the table is read only for sizes above 1.
                if (next == size) {
                    out[0] = java.lang.String(result, 0).toString()
                    return
                }
                val delta = table[index]
                position = next
                value = -delta + value
            }
        }
    }
}
