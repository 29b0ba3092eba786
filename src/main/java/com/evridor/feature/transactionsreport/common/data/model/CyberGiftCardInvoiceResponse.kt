/*
 * Holds one gift card invoice record. Reading its description runs a runtime check before the
 * stored text is returned. The getter uses static fields and methods that ReflectionCache finds by
 * reflection, with names built by the companion's table decoders. It compares a recorded value
 * window against a freshly read value. While the window still holds, it derives new state from the
 * saved state array. Otherwise it rebuilds that array through a reflective call that takes a
 * Context, and when a Context exists it writes the array and new window bounds back to the static
 * fields. The other members mirror a data class but read storedDescription directly, so they skip
 * the check.
 */
package com.evridor.feature.transactionsreport.common.data.model

import android.content.Context
import android.content.ContextWrapper
import android.graphics.Color
import android.graphics.PointF
import android.media.AudioTrack
import android.os.Process
import android.text.TextUtils
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import android.widget.Toast
import java.lang.reflect.Field
import java.lang.reflect.Method
import java.util.Random
import app.fetch.CountHolder
import app.fetch.ReflectionCache

/**
 * Constructor values match a data class's, but description is a plain parameter so that reads of
 * the public property go through the custom getter below.
 */
class CyberGiftCardInvoiceResponse(
    val id: Long?,
    val issuanceDate: String?,
    val totalAmount: Double?,
    description: String,
    val status: Int,
    val statusMessage: String,
) {
    /**
     * Backing copy of the description. component4, copy, equals, hashCode and toString read this
     * directly, so none of them triggers the getter's check.
     */
    private val storedDescription: String = description

    // Every read runs the runtime integrity check before the value is returned.
    val description: String
        get() {
            // Cache id -992588889 stands for the static field holding the recorded value shifted
            // right by 12. On a cache miss it is resolved from a decoded name and the three
            // computed arguments.
            var shiftedValueField = ReflectionCache.lookup(-992588889)
            if (shiftedValueField == null) {
                val length = PointF.length(0.0f, 0.0f)
                // PointF.length(0, 0) is 0.0, so the sign expression yields 0 and arg1 is 5.
                val arg1 = (if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1) + 5
                val arg2 = ((ViewConfiguration.getPressedStateDuration() shr 16) + 27917).toChar()
                // TextUtils.indexOf finds nothing in an empty string and returns -1, giving 210.
                // Several other resolutions of these fields reach 5 and 210 through different
                // expressions.
                val arg3 = 209 - TextUtils.indexOf("", '0', 0)
                val nameOut = arrayOfNulls<Any>(1)
                decodeFromTableA(0, 0, 0, nameOut)
                shiftedValueField = ReflectionCache.resolve(arg1, arg2, arg3, -1451873474, false, nameOut[0] as String, null)
            }
            // getLong(null) is only valid because the field is static; the null receiver stands
            // for no instance.
            val storedShifted = (shiftedValueField as Field).getLong(null)
            val sourceClassOut = arrayOfNulls<Any>(1)
            // Decodes the class name of the value source whose static no-argument method supplies
            // the value compared against the recorded window.
            decodeCharsFromL(
                ViewConfiguration.getScrollDefaultDelay() shr 16,
                (46914 - (ViewConfiguration.getJumpTapTimeout() shr 16)).toChar(),
                21 - TextUtils.lastIndexOf("", '0'),
                sourceClassOut
            )
            val sourceClass = Class.forName(sourceClassOut[0] as String)
            val sourceMethodOut = arrayOfNulls<Any>(1)
            decodeCharsFromL(
                (ViewConfiguration.getScrollBarSize() shr 8) + 22,
                (-1 - MotionEvent.axisFromString("")).toChar(),
                Process.getGidForName("") + 16,
                sourceMethodOut
            )
            // getDeclaredMethod sees only methods declared on that class itself, including
            // non-public ones, and invoke(null) requires the method to be static.
            val currentValue = sourceClass.getDeclaredMethod(sourceMethodOut[0] as String).invoke(null) as Long
            // Cache id -1022141561 is the static field holding the full value recorded when the
            // state was last rebuilt.
            var baseValueField = ReflectionCache.lookup(-1022141561)
            if (baseValueField == null) {
                val arg1 = 4 - TextUtils.indexOf("", '0', 0)
                val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                val arg2 = ((if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1) + 27916).toChar()
                val arg3 = TextUtils.lastIndexOf("", '0', 0) + 211
                val nameOut = arrayOfNulls<Any>(1)
                decodeFromTableA(0, 0x10, 0, nameOut)
                baseValueField = ReflectionCache.resolve(arg1, arg2, arg3, -1363985634, false, nameOut[0] as String, null)
            }
            val integrityState: Array<Any?>
            // With base B, (B shl 52) ushr 52 keeps B's low 12 bits, so this holds exactly when B
            // <= currentValue < B + 4096. Example: B = 10000 has low bits 1808 and stored shift 2;
            // a current value of 14000 gives (14000 - 1808) shr 12 = 2, a match, while 14096 gives
            // 3 and takes the slow path.
            if (storedShifted == (currentValue - (((baseValueField as Field).getLong(null) shl 52) ushr 52)) shr 12) {
                var stateField = ReflectionCache.lookup(-1027682687)
                if (stateField == null) {
                    val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                    val arg1 = (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1) + 4
                    val arg2 = (27917 - KeyEvent.getDeadChar(0, 0)).toChar()
                    val arg3 = Color.alpha(0) + 210
                    val nameOut = arrayOfNulls<Any>(1)
                    decodeFromTableA(0, 0x13, 0, nameOut)
                    stateField = ReflectionCache.resolve(arg1, arg2, arg3, -1356943848, false, nameOut[0] as String, null)
                }
                // Fast path reuses the array saved by an earlier rebuild. Slot 1 holds a possibly
                // null String array, slots 2 and 3 each hold a one-element IntArray, and slot 0 is
                // not read.
                val savedState = (stateField as Field).get(null) as Array<Any?>
                // Fresh IntArrays are built and the saved ints are copied in, so later writes to
                // this array do not alter the saved one.
                integrityState = arrayOfNulls(4)
                integrityState[0] = IntArray(1)
                val second = IntArray(1)
                integrityState[2] = second
                val third = IntArray(1)
                integrityState[3] = third
                val savedSecond = (savedState[2] as IntArray)[0]
                val savedThird = (savedState[3] as IntArray)[0]
                val names = savedState[1] as Array<String?>?
                second[0] = savedSecond
                third[0] = savedThird
                // nextInt(1307014295) returns a value from 0 up to but excluding that bound. The
                // expression below folds it with fixed masks and multipliers in wrapping 32-bit
                // int arithmetic.
                val nextInt = Random().nextInt(1307014295)
                val inverted = nextInt.inv()
                val mixed = -760428614 +
                    ((0xdfa300c0.toInt() or nextInt).inv() or (0x49068b5b or inverted).inv()) * -1808 +
                    ((0xfffb74e4.toInt() or nextInt).inv() or (inverted or 0x695eff7f).inv()) * 904 +
                    ((nextInt or 0xb6f974a4.toInt()).inv() or 0x20587424 or (0x205cff3f or inverted).inv()) * 904 +
                    1434616097
                // Shifting left 13, unsigned right 17 and left 5 with xor each time is one
                // xorshift32 round; its result becomes slot 0.
                val shifted = (mixed shl 13) xor mixed
                val folded = shifted xor (shifted ushr 17)
                (integrityState[0] as IntArray)[0] = folded xor (folded shl 5)
                // Slot 1 shares the saved names array by reference rather than copying it.
                integrityState[1] = names
            } else {
                // Slow path: the current value lies outside the recorded window. The class and
                // method decoded here supply the object used as the Context.
                val contextClassOut = arrayOfNulls<Any>(1)
                decodeCharsFromL(
                    (ViewConfiguration.getFadingEdgeLength() shr 16) + 37,
                    (TextUtils.lastIndexOf("", '0', 0) + 35180).toChar(),
                    -16777190 - Color.rgb(0, 0, 0),
                    contextClassOut
                )
                val contextClass = Class.forName(contextClassOut[0] as String)
                val contextMethodOut = arrayOfNulls<Any>(1)
                decodeCharsFromL(
                    62 - TextUtils.lastIndexOf("", '0'),
                    (ViewConfiguration.getScrollBarFadeDuration() shr 16).toChar(),
                    18 - (ViewConfiguration.getScrollBarFadeDuration() shr 16),
                    contextMethodOut
                )
                // getMethod finds public methods only, including inherited ones, and the returned
                // Context may be null.
                var context = contextClass.getMethod(contextMethodOut[0] as String).invoke(null) as Context?
                if (context != null) {
                    // A ContextWrapper delegates applicationContext to its base, so a null base is
                    // mapped to null instead of being called. Other contexts are replaced by their
                    // application context.
                    context = if (context is ContextWrapper) {
                        if (context.baseContext == null) null else context.applicationContext
                    } else {
                        context.applicationContext
                    }
                }
                val intSourceClassOut = arrayOfNulls<Any>(1)
                decodeCharsFromL(
                    KeyEvent.getModifierMetaStateMask().toByte() + 82,
                    (((Process.getThreadPriority(0) + 20) shr 6) + 20520).toChar(),
                    TextUtils.indexOf("", "", 0) + 16,
                    intSourceClassOut
                )
                val intSourceClass = Class.forName(intSourceClassOut[0] as String)
                val intSourceMethodOut = arrayOfNulls<Any>(1)
                decodeCharsFromL(
                    TextUtils.lastIndexOf("", '0') + 98,
                    (ViewConfiguration.getTouchSlop() shr 8).toChar(),
                    ExpandableListView.getPackedPositionGroup(0L) + 16,
                    intSourceMethodOut
                )
                // Passes this instance to a decoded static method taking Any; the returned Int
                // becomes an input to the state rebuild.
                val instanceValue = intSourceClass.getMethod(intSourceMethodOut[0] as String, Any::class.java)
                    .invoke(null, this) as Int
                // Rebuilds the state array through a static method found by decoded class and
                // method names. The method takes the Context, the Int above, 17, and the constant
                // that also appears in the fast-path mixing.
                integrityState = try {
                    val args = arrayOf<Any?>(context, instanceValue, 17, 1434616097)
                    val offset = offsetE
                    // offsetE is 4, so b is 1 and b1 is 0. The class-name call therefore builds 5
                    // bytes, and the method-name call, with 0 and 1, builds 1 byte.
                    val b = (offset - 3).toByte()
                    val b1 = (b - 1).toByte()
                    val stateClass = Class.forName(decodeFromTableD(b.toInt(), b1, b1))
                    val b2 = (offset - 4).toByte()
                    val b3 = (b2 + 1).toByte()
                    stateClass.getMethod(
                        decodeFromTableD(b2.toInt(), b3, b3),
                        Context::class.java,
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType
                    ).invoke(null, *args) as Array<Any?>
                } catch (e: Throwable) {
                    // Method.invoke wraps anything the target throws in InvocationTargetException.
                    // Rethrowing its cause surfaces the original exception, and a failure with no
                    // cause, such as a missing class, is rethrown itself.
                    throw e.cause ?: e
                }
                // Only with a Context is the rebuilt state persisted. Without one, the static
                // fields keep their old values and the next read is compared against the same old
                // window.
                if (context != null) {
                    var stateField = ReflectionCache.lookup(-1027682687)
                    if (stateField == null) {
                        val arg1 = 5 - (ViewConfiguration.getTouchSlop() shr 8)
                        val elapsedCpuTime = Process.getElapsedCpuTime()
                        val arg2 = (27918 - (if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1)).toChar()
                        val arg3 = KeyEvent.keyCodeFromString("") + 210
                        val nameOut = arrayOfNulls<Any>(1)
                        decodeFromTableA(0, 0x13, 0, nameOut)
                        stateField = ReflectionCache.resolve(arg1, arg2, arg3, -1356943848, false, nameOut[0] as String, null)
                    }
                    (stateField as Field).set(null, integrityState)
                    // Reads the value source again rather than reusing currentValue. The names are
                    // decoded and resolved here independently of those at the top of the getter.
                    val newValue: Long = try {
                        val minVolume = AudioTrack.getMinVolume()
                        val valueClassOut = arrayOfNulls<Any>(1)
                        decodeCharsFromL(
                            if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1,
                            (46914 - (ViewConfiguration.getDoubleTapTimeout() shr 16)).toChar(),
                            (ViewConfiguration.getLongPressTimeout() shr 16) + 22,
                            valueClassOut
                        )
                        val valueClass = Class.forName(valueClassOut[0] as String)
                        val valueMethodOut = arrayOfNulls<Any>(1)
                        decodeCharsFromL(
                            22 - (ViewConfiguration.getMaximumFlingVelocity() shr 16),
                            View.getDefaultSize(0, 0).toChar(),
                            (ViewConfiguration.getKeyRepeatTimeout() shr 16) + 15,
                            valueMethodOut
                        )
                        valueClass.getDeclaredMethod(valueMethodOut[0] as String).invoke(null) as Long
                    } catch (e: Exception) {
                        // Any Exception from decoding, lookup or invocation is replaced by a
                        // RuntimeException with no message or cause.
                        throw RuntimeException()
                    }
                    var baseField = ReflectionCache.lookup(-1022141561)
                    if (baseField == null) {
                        val arg1 = Process.getGidForName("") + 6
                        val arg2 = (27917 - (ViewConfiguration.getTapTimeout() shr 16)).toChar()
                        val arg3 = (ViewConfiguration.getTouchSlop() shr 8) + 210
                        val nameOut = arrayOfNulls<Any>(1)
                        decodeFromTableA(0, 0x10, 0, nameOut)
                        baseField = ReflectionCache.resolve(arg1, arg2, arg3, -1363985634, false, nameOut[0] as String, null)
                    }
                    (baseField as Field).set(null, newValue)
                    // Arithmetic shift by 12 keeps the 4096-wide bucket of newValue, the left-hand
                    // side of the window comparison.
                    val shiftedValue = newValue shr 12
                    var shiftedField = ReflectionCache.lookup(-992588889)
                    if (shiftedField == null) {
                        val arg1 = (ViewConfiguration.getDoubleTapTimeout() shr 16) + 5
                        val arg2 = (27917 - (ViewConfiguration.getKeyRepeatTimeout() shr 16)).toChar()
                        val arg3 = Color.rgb(0, 0, 0) + 16777426
                        val nameOut = arrayOfNulls<Any>(1)
                        decodeFromTableA(0, 0, 0, nameOut)
                        shiftedField = ReflectionCache.resolve(arg1, arg2, arg3, -1451873474, false, nameOut[0] as String, null)
                    }
                    (shiftedField as Field).set(null, shiftedValue)
                }
            }
            // Slots 3 and 2 come from either the fast-path copy or the rebuilt array. When they
            // are equal, a new slot-0 value is mixed from the previous one and this object's
            // identity hash.
            val expected = (integrityState[3] as IntArray)[0]
            val actual = (integrityState[2] as IntArray)[0]
            if (actual == expected) {
                val refreshed = arrayOfNulls<Any>(4)
                refreshed[0] = IntArray(1)
                val second = IntArray(1)
                refreshed[2] = second
                val third = IntArray(1)
                refreshed[3] = third
                val seed = (integrityState[0] as IntArray)[0]
                val currentSecond = (integrityState[2] as IntArray)[0]
                val currentThird = (integrityState[3] as IntArray)[0]
                val names = integrityState[1] as Array<String?>?
                second[0] = currentSecond
                third[0] = currentThird
                // The identity hash depends on the object instance, not its fields, so two equal
                // responses can feed different values into the mix.
                val identityHashCode = System.identityHashCode(this)
                val inverted = identityHashCode.inv()
                val mixed = seed + (1074828682 +
                    ((0xcd9b10fe.toInt() or inverted).inv() or 0x32648b01) * 168 +
                    (0xcd9b74fe.toInt() or identityHashCode).inv() * 168 +
                    ((identityHashCode or 0xffff9bff.toInt()).inv() or ((inverted or 0xc9016466.toInt()).inv() or 0x49a1098)) * 168)
                val shifted = (mixed shl 13) xor mixed
                val folded = shifted xor (shifted ushr 17)
                (refreshed[0] as IntArray)[0] = folded xor (folded shl 5)
                refreshed[1] = names
            } else {
                // Copies the names into a list one by one, keeping null entries; a null names
                // array leaves the list empty.
                val list = ArrayList<String?>()
                val names = integrityState[1] as Array<String?>?
                if (names != null) {
                    for (index in names.indices) {
                        list.add(names[index])
                    }
                }
                // (actual - 1) * actual is a product of consecutive ints and so always even, and
                // wrapping keeps its parity. The divisor is therefore 0, and this line throws
                // ArithmeticException before makeText runs.
                Toast.makeText(null, actual / ((actual - 1) * actual % 2), 0).show()
                val refreshed = arrayOfNulls<Any>(4)
                refreshed[0] = IntArray(1)
                val second = IntArray(1)
                refreshed[2] = second
                val third = IntArray(1)
                refreshed[3] = third
                val seed = (integrityState[0] as IntArray)[0]
                val currentSecond = (integrityState[2] as IntArray)[0]
                val currentThird = (integrityState[3] as IntArray)[0]
                val currentNames = integrityState[1] as Array<String?>?
                second[0] = currentSecond
                third[0] = currentThird
                val identityHashCode = System.identityHashCode(this)
                val inverted = identityHashCode.inv()
                val mixed = seed + (((0xcf4eb9da.toInt() or inverted).inv() or (0xc74dbb8a.toInt() or identityHashCode).inv() or
                    (inverted or 0x38b24475).inv()) * 959 +
                    85215166 + ((identityHashCode or 0x38b24475).inv() or
                    ((inverted or 0xc74dbb8a.toInt()).inv() or (0xcf4eb9da.toInt() or identityHashCode).inv())) * 959)
                val shifted = (mixed shl 13) xor mixed
                val folded = shifted xor (shifted ushr 17)
                (refreshed[0] as IntArray)[0] = folded xor (folded shl 5)
                refreshed[1] = currentNames
            }
            // Every path that completes returns the constructor's description unchanged; the check
            // only affects static state or throws.
            return storedDescription
        }

    /**
     * componentN functions let callers write val (id, date, amount, text, status, message) =
     * response, in constructor order.
     */
    operator fun component1(): Long? = id

    operator fun component2(): String? = issuanceDate

    operator fun component3(): Double? = totalAmount

    /**
     * Returns the backing copy, so destructuring never runs the getter's check.
     */
    operator fun component4(): String = storedDescription

    operator fun component5(): Int = status

    operator fun component6(): String = statusMessage

    /**
     * Each parameter defaults to the current value, and description defaults to storedDescription,
     * so copying skips the check.
     */
    fun copy(
        id: Long? = this.id,
        issuanceDate: String? = this.issuanceDate,
        totalAmount: Double? = this.totalAmount,
        description: String = this.storedDescription,
        status: Int = this.status,
        statusMessage: String = this.statusMessage,
    ): CyberGiftCardInvoiceResponse =
        CyberGiftCardInvoiceResponse(id, issuanceDate, totalAmount, description, status, statusMessage)

    /**
     * Compares all six constructor values; identity short-circuits first, and any other type is
     * unequal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CyberGiftCardInvoiceResponse) return false
        if (id != other.id) return false
        if (issuanceDate != other.issuanceDate) return false
        if (totalAmount != other.totalAmount) return false
        if (storedDescription != other.storedDescription) return false
        if (status != other.status) return false
        if (statusMessage != other.statusMessage) return false
        return true
    }

    /**
     * Folds the fields in constructor order with multiplier 31, counting null as 0. Example: for
     * id 1 with the next two fields null, result goes 1, 31, 961 before storedDescription's hash
     * is added.
     */
    override fun hashCode(): Int {
        var result = id?.hashCode() ?: 0
        result = result * 31 + (issuanceDate?.hashCode() ?: 0)
        result = result * 31 + (totalAmount?.hashCode() ?: 0)
        result = result * 31 + storedDescription.hashCode()
        result = result * 31 + status
        result = result * 31 + statusMessage.hashCode()
        return result
    }

    /**
     * Interpolates storedDescription, so logging an instance never runs the check.
     */
    override fun toString(): String =
        "CyberGiftCardInvoiceResponse(id=$id, issuanceDate=$issuanceDate, totalAmount=$totalAmount, " +
            "description=$storedDescription, status=$status, statusMessage=$statusMessage)"

    /**
     * Static tables and mutable state shared by every instance; the getter and the decoders below
     * read them.
     */
    companion object {
        private val tableD = byteArrayOf()

        private var charTable = charArrayOf()
        private var key: Long = 0L
        private val tableC = byteArrayOf()
        /**
         * shiftBase - 2 is 0, so each decodeFromTableC call below starts from offsets derived from
         * 0.
         */
        private val shiftBase = 2
        private var rollingIndex = 0
        private var rollingStep = 1
        /**
         * Read only by the getter's slow path to derive the decodeFromTableD arguments.
         */
        private val offsetE = 4
        private val tableA = byteArrayOf()
        private val offsetB = 105
        private var state = 0
        private var stateAlt = 1
        private var lastState = 0
        private var nextState = 1

        /**
         * Runs once when the companion is initialised, before any decoder can read charTable or
         * key.
         */
        init {
            initTables()
            val _v = nextState
            // nextState starts at 1, so lastState becomes 108.
            lastState = (_v + 107) % 128
            val _tmp = (_v + 107) % 2
        }

        /**
         * Replaces charTable and sets key, which decodeCharsFromL passes to its second helper for
         * every character.
         */
        private fun initTables() {
            charTable = charArrayOf()
            key = 1423235176847566938L
        }

        // Builds a string from tableC; each following byte is the previous one minus the next table entry.
        private fun decodeFromTableC(i: Int, b: Byte, s: Short): String {
            // count is 1 - 4i, so i must be 0 or negative. 0 gives one byte and -1 gives five,
            // while a positive i makes ByteArray throw NegativeArraySizeException.
            val count = 1 - i * 4
            var value = b + 66
            // Reads start at tableC[4s + 4]; with count 1 the loop returns before any table read.
            var index = s * 4 + 4
            val buffer = ByteArray(count)
            var pos = 0
            while (true) {
                val next = pos + 1
                buffer[pos] = value.toByte()
                if (next == count) {
                    // ISO-8859-1 maps each byte one to one onto a char, so any byte value produces
                    // a valid string.
                    return String(buffer, Charsets.ISO_8859_1)
                }
                val step = tableC[index]
                index++
                value = -step + value
                pos = next
            }
        }

        // Builds a string from tableA by adding successive table entries; result goes to arr[0].
        private fun decodeFromTableA(
            s: Short,
            i: Int,
            s2: Short,
            arr: Array<Any?>
        ) {
            // Reads start at tableA[2s + 4], and the result has 1 - 4*s2 bytes. Every getter call
            // passes s2 = 0, giving one byte and no table read, so those names differ only through
            // the start value 111 - 2i.
            var index = s * 2 + 4
            var value = 111 - i * 2
            val length = s2 * 4
            val buffer = ByteArray(1 - length)
            val last = 0 - length
            var pos = 0
            while (true) {
                buffer[pos] = value.toByte()
                if (pos == last) {
                    arr[0] = String(buffer, Charsets.ISO_8859_1)
                    return
                }
                val step = tableA[index]
                pos++
                value += step
                index++
            }
        }

        // Builds a string from tableD, subtracting each following entry plus three.
        private fun decodeFromTableD(i: Int, b: Byte, b2: Byte): String {
            // count is 5 - 4b. Index is advanced before the length check, so the first table read
            // is tableD[8 - 4i].
            val count = 5 - b * 4
            var index = 7 - i * 4
            var value = 120 - b2 * 41
            val buffer = ByteArray(count)
            var pos = 0
            while (true) {
                buffer[pos] = value.toByte()
                pos++
                index++
                if (pos == count) {
                    return String(buffer, Charsets.ISO_8859_1)
                }
                // Each following byte is the previous one minus the table entry and minus 3,
                // wrapping when stored as a Byte.
                value = value + -tableD[index] - 3
            }
        }

        // Decodes i2 chars of charTable starting at i through reflectively resolved helpers; result goes to arr[0].
        private fun decodeCharsFromL(i: Int, c: Char, i2: Int, arr: Array<Any?>) {
            // counter.count is the loop index, but nothing in this method increments it. Both
            // loops end only if the helper resolved under id -795084408, invoked with the counter,
            // advances it.
            val counter = CountHolder()
            val values = LongArray(i2)
            counter.count = 0
            while (counter.count < i2) {
                val index = counter.count
                // i plus i2 must not exceed charTable's length, or this read throws
                // ArrayIndexOutOfBoundsException.
                val ch = charTable[i + index]
                val mapped = try {
                    var method = ReflectionCache.lookup(1308631055)
                    if (method == null) {
                        val arg1 = (ViewConfiguration.getKeyRepeatTimeout() shr 16) + 5
                        val arg2 = (24834 - (ViewConfiguration.getTapTimeout() shr 16)).toChar()
                        val arg3 = 245 - View.resolveSizeAndState(0, 0, 0)
                        val b = (shiftBase - 2).toByte()
                        val b1 = b
                        method = ReflectionCache.resolve(
                            arg1, arg2, arg3, 597704854, false,
                            decodeFromTableC(b.toInt(), b1, b1.toShort()),
                            arrayOf<Class<*>>(Int::class.javaPrimitiveType!!)
                        )
                    }
                    (method as Method).invoke(null, ch.code) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val position = index.toLong()
                val currentKey = key
                val decoded = try {
                    var method = ReflectionCache.lookup(425837353)
                    if (method == null) {
                        val arg1 = (ViewConfiguration.getMinimumFlingVelocity() shr 16) + 5
                        val arg2 = View.getDefaultSize(0, 0).toChar()
                        val arg3 = 502 - Process.getGidForName("")
                        val b = (shiftBase - 2).toByte()
                        val b1 = (b + 5).toByte()
                        method = ReflectionCache.resolve(
                            arg1, arg2, arg3, 1958847408, false,
                            decodeFromTableC(b.toInt(), b1, (b1 - 5).toByte().toShort()),
                            arrayOf<Class<*>>(
                                Long::class.javaPrimitiveType!!,
                                Long::class.javaPrimitiveType!!,
                                Long::class.javaPrimitiveType!!,
                                Int::class.javaPrimitiveType!!
                            )
                        )
                    }
                    (method as Method).invoke(null, mapped, position, currentKey, c.code) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                values[index] = decoded
                try {
                    var method = ReflectionCache.lookup(-795084408)
                    if (method == null) {
                        val maxVolume = AudioTrack.getMaxVolume()
                        val arg1 = 6 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1)
                        val arg2 = (TextUtils.lastIndexOf("", '0') + 20268).toChar()
                        val arg3 = Color.red(0) + 642
                        val base = shiftBase
                        method = ReflectionCache.resolve(
                            arg1, arg2, arg3, -1120167663, false,
                            decodeFromTableC((base - 2).toByte().toInt(), tableC[1], (base - 2).toByte().toShort()),
                            arrayOf<Class<*>>(Any::class.java, Any::class.java)
                        )
                    }
                    (method as Method).invoke(null, counter, counter)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            val chars = CharArray(i2)
            counter.count = 0
            while (counter.count < i2) {
                // Each decoded Long keeps only its low 16 bits when converted to a Char.
                chars[counter.count] = values[counter.count].toInt().toChar()
                try {
                    var method = ReflectionCache.lookup(-795084408)
                    if (method == null) {
                        val arg1 = 4 - MotionEvent.axisFromString("")
                        val arg2 = (View.MeasureSpec.makeMeasureSpec(0, 0) + 20267).toChar()
                        val arg3 = 641 - ExpandableListView.getPackedPositionChild(0L)
                        val base = shiftBase
                        method = ReflectionCache.resolve(
                            arg1, arg2, arg3, -1120167663, false,
                            decodeFromTableC((base - 2).toByte().toInt(), tableC[1], (base - 2).toByte().toShort()),
                            arrayOf<Class<*>>(Any::class.java, Any::class.java)
                        )
                    }
                    (method as Method).invoke(null, counter, counter)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // The string is returned through arr[0] rather than as a return value, matching
            // decodeFromTableA.
            arr[0] = String(chars)
        }
    }
}
