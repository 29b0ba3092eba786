/*
 * Holds one loan installment's amounts, identifiers, status, due date, loan details, related
 * invoices, link and title, with componentN, copy, equals, hashCode and toString written out by
 * hand. Assigning penaltyRemainAmount runs a check before storing the value. The setter compares a
 * static long with a clock value fetched through reflection, then either copies a stored
 * three-slot int state or builds a new one and writes the state and clock values back. It throws
 * if the state's first two slots differ. The companion holds char keys and byte tables used by
 * helpers that turn numeric arguments into the strings used for those reflective lookups.
 */
package com.evridor.feature.contracts.common.data.model

import android.graphics.ImageFormat
import android.media.AudioTrack
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import guard.IndexHolder
import app.fetch.ReflectionCache
import java.lang.reflect.Field
import java.lang.reflect.Method

/**
 * penaltyRemainAmount is a plain constructor parameter, not a property. Its property initializer
 * writes the backing field directly, so constructing an instance, including through copy, never
 * runs the setter's check.
 */
class LoanInstallmentModel(
    var amount: Long = 0,
    var remainAmount: Long = 0,
    var penaltyAmount: Long = 0,
    penaltyRemainAmount: Long?,
    var creditCardInstallmentAmount: Long? = null,
    var installmentId: Long = 0,
    val id: Long = 0,
    var installmentStatus: String? = null,
    val dueDate: String? = null,
    val loanSoft: InstallmentLoanSoftModel? = null,
    val relatedInvoices: ArrayList<Invoice>? = ArrayList(),
    val deepLink: String? = null,
    val title: String? = null
) {

    /**
     * The setter follows a fixed order: read the stored time, read the clock, compare, obtain the
     * state (copied or regenerated), verify slots 0 and 1, and only then store the value. Any
     * exception thrown on the way leaves the previous value in place.
     */
    var penaltyRemainAmount: Long? = penaltyRemainAmount
        set(value) {
            // The new value is only accepted once the stored check state is consistent.
            var storedTimeField = ReflectionCache.cached(1174978002)
            if (storedTimeField == null) {
                val packedPosition = ExpandableListView.getPackedPositionForChild(0, 0)
                // complexToFraction of 0 gives 0.0, so the sign test below picks 0 and the third
                // argument becomes 306.
                val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                // lookupTableSizeB is 235 (binary 11101011); masking with 6 leaves 2, so b is 2
                // and b1 is 0.
                val b = (lookupTableSizeB and 6).toByte()
                val b1 = (b - 2).toByte()
                val name = arrayOfNulls<Any>(1)
                // With a third argument of 0, decodeBytesToString writes a single byte and returns
                // before reading its table.
                decodeBytesToString(b, b1, b1, name)
                storedTimeField = ReflectionCache.resolve(
                    (ViewConfiguration.getFadingEdgeLength() shr 16) + 5,
                    (-1 - packedPosition.compareTo(0L)).toChar(),
                    306 - (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1),
                    732486987,
                    false,
                    name[0] as String,
                    null
                )
            }
            // get with a null receiver reads a static field, so the stored time is shared by all
            // instances.
            val storedTime = (storedTimeField as Field).getLong(null)
            val clockClassName = arrayOfNulls<Any>(1)
            decryptChars(charArrayOf(), 22 - Gravity.getAbsoluteGravity(0, 0), clockClassName)
            // The class and method names come from decryptChars. The method found on that class is
            // a static no-argument method whose result is cast to Long.
            val clockClass = Class.forName(clockClassName[0] as String)
            val clockMethodName = arrayOfNulls<Any>(1)
            decryptChars(charArrayOf(), TextUtils.indexOf("", '0') + 16, clockMethodName)
            val clockTime = clockClass.getDeclaredMethod(clockMethodName[0] as String).invoke(null) as Long
            var clockBaseField = ReflectionCache.cached(1180519128)
            if (clockBaseField == null) {
                val minVolume = AudioTrack.getMinVolume()
                val b: Byte = 0
                val b1 = b
                val name = arrayOfNulls<Any>(1)
                decodeBytesToString(b, b1, b1, name)
                clockBaseField = ReflectionCache.resolve(
                    4 - MotionEvent.axisFromString(""),
                    (KeyEvent.getMaxKeyCode() shr 16).toChar(),
                    306 - (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1),
                    738011713,
                    false,
                    name[0] as String,
                    null
                )
            }
            val checkState: Array<*>
            // (x shl 52) ushr 52 keeps the low 12 bits of the base field. After the else branch
            // stores refreshedTime shr 12 and refreshedTime as the base, a refresh at 0x5123
            // leaves stored time 5 and low bits 0x123. A clock of 0x5FFF then gives (0x5FFF -
            // 0x123) shr 12 = 5, which matches. A clock of 0x6123 gives 6, which does not, so the
            // copy path holds for 4096 clock units after a refresh.
            if (storedTime == (clockTime - (((clockBaseField as Field).getLong(null) shl 52) ushr 52)) shr 12) {
                // This key is the same one used in the else branch, so both paths read and write
                // one shared static state array.
                var stateField = ReflectionCache.cached(1177748565)
                if (stateField == null) {
                    val b = (lookupTableSizeB and 5).toByte()
                    val b1 = (b - 1).toByte()
                    val name = arrayOfNulls<Any>(1)
                    decodeBytesToString(b, b1, b1, name)
                    stateField = ReflectionCache.resolve(
                        5 - View.combineMeasuredStates(0, 0),
                        (1 - SystemClock.elapsedRealtimeNanos().compareTo(0L)).toChar(),
                        (ViewConfiguration.getJumpTapTimeout() shr 16) + 306,
                        731079884,
                        false,
                        name[0] as String,
                        null
                    )
                }
                // The stored state must be an array whose first two elements are IntArrays, or the
                // casts below throw ClassCastException.
                val storedState = (stateField as Field).get(null) as Array<*>
                // A fresh array is filled rather than keeping storedState, so the slot 2 written
                // below never changes the shared stored state.
                checkState = arrayOf<Any?>(IntArray(1), IntArray(1), IntArray(1))
                val first = (storedState[0] as IntArray)[0]
                val second = (storedState[1] as IntArray)[0]
                (checkState[0] as IntArray)[0] = first
                (checkState[1] as IntArray)[0] = second
                // Slot 2 is derived from the current free heap size mixed with constants. Its
                // value therefore varies between calls and is not compared against anything in
                // this setter.
                val freeMemory = Runtime.getRuntime().freeMemory().toInt()
                val mixed = 1296375472 +
                    ((0xd6bb359e.toInt() or freeMemory).inv() or (freeMemory.inv() or 0xefe5fffb.toInt()).inv()) * -318 +
                    ((0x2be5db63 or freeMemory).inv() or 0xc4002498.toInt()) * -318 +
                    ((freeMemory or 0xd41a249c.toInt()).inv() or 0x12bb1106) * 318 +
                    1853892590
                // These three shift-xor steps (left 13, unsigned right 17, left 5) are one
                // xorshift32 step. They scramble the mixed value into slot 2.
                val shifted = mixed shl 13 xor mixed
                val folded = shifted xor (shifted ushr 17)
                (checkState[2] as IntArray)[0] = folded xor (folded shl 5)
            } else {
                // When the clock check fails, a new state is seeded from a hash of this instance.
                // The hash is computed by a static method, found by name, that takes an Any and
                // returns Int.
                val hashClassName = arrayOfNulls<Any>(1)
                decryptChars(charArrayOf(), 16 - Gravity.getAbsoluteGravity(0, 0), hashClassName)
                val hashClass = Class.forName(hashClassName[0] as String)
                val hashMethodName = arrayOfNulls<Any>(1)
                decryptChars(charArrayOf(), 16 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24), hashMethodName)
                val hash = hashClass.getMethod(hashMethodName[0] as String, Any::class.java).invoke(null, this) as Int
                // The seed method takes two ints, the instance hash and a fixed constant, and
                // returns the new state array.
                checkState = try {
                    val args = arrayOf<Any?>(hash, 1853892590)
                    var seedMethod = ReflectionCache.cached(-1009105023)
                    if (seedMethod == null) {
                        val b = (lookupTableSizeB and 6).toByte()
                        val b1 = (b - 2).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeBytesToString(b, b1, b1, name)
                        seedMethod = ReflectionCache.resolve(
                            5 - (ViewConfiguration.getWindowTouchSlop() shr 8),
                            (android.os.Process.myPid() shr 22).toChar(),
                            305 - TextUtils.lastIndexOf("", '0', 0),
                            -1367726312,
                            false,
                            name[0] as String,
                            arrayOf(Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        )
                    }
                    (seedMethod as Method).invoke(null, *args) as Array<*>
                } catch (e: Throwable) {
                    // Method.invoke wraps exceptions thrown by the target in
                    // InvocationTargetException. Rethrowing the cause lets callers see the
                    // original exception.
                    throw e.cause ?: e
                }
                // The new state is written to the same static field the other branch reads, so
                // later calls with a matching clock copy this state.
                var stateField = ReflectionCache.cached(1177748565)
                if (stateField == null) {
                    val maxVolume = AudioTrack.getMaxVolume()
                    val b = (lookupTableSizeB and 5).toByte()
                    val b1 = (b - 1).toByte()
                    val name = arrayOfNulls<Any>(1)
                    decodeBytesToString(b, b1, b1, name)
                    stateField = ReflectionCache.resolve(
                        (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) + 4,
                        (-1 - TextUtils.indexOf("", '0')).toChar(),
                        (ViewConfiguration.getWindowTouchSlop() shr 8) + 306,
                        731079884,
                        false,
                        name[0] as String,
                        null
                    )
                }
                (stateField as Field).set(null, checkState)
                // The clock is read again here instead of reusing clockTime, so the stored values
                // reflect the time after the new state was made.
                val refreshedTime: Long = try {
                    val timeClassName = arrayOfNulls<Any>(1)
                    val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                    decryptChars(
                        charArrayOf(),
                        (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1) + 22,
                        timeClassName
                    )
                    val timeClass = Class.forName(timeClassName[0] as String)
                    val timeMethodName = arrayOfNulls<Any>(1)
                    decryptChars(charArrayOf(), ImageFormat.getBitsPerPixel(0) + 16, timeMethodName)
                    timeClass.getDeclaredMethod(timeMethodName[0] as String).invoke(null) as Long
                } catch (e: Exception) {
                    // Any reflective failure here is replaced by a bare RuntimeException with no
                    // cause attached.
                    throw RuntimeException()
                }
                // This stores the full refreshed time as the base, whose low 12 bits the
                // comparison subtracts on later calls.
                var baseField = ReflectionCache.cached(1180519128)
                if (baseField == null) {
                    val b: Byte = 0
                    val b1 = b
                    val name = arrayOfNulls<Any>(1)
                    decodeBytesToString(b, b1, b1, name)
                    baseField = ReflectionCache.resolve(
                        TextUtils.lastIndexOf("", '0', 0, 0) + 6,
                        (KeyEvent.getMaxKeyCode() shr 16).toChar(),
                        306 - (android.os.Process.myPid() shr 22),
                        738011713,
                        false,
                        name[0] as String,
                        null
                    )
                }
                (baseField as Field).set(null, refreshedTime)
                // Storing refreshedTime shr 12 here pairs with the base written above, so a check
                // made at the same clock reading matches exactly.
                var timeField = ReflectionCache.cached(1174978002)
                if (timeField == null) {
                    val b = (lookupTableSizeB and 6).toByte()
                    val b1 = (b - 2).toByte()
                    val name = arrayOfNulls<Any>(1)
                    decodeBytesToString(b, b1, b1, name)
                    timeField = ReflectionCache.resolve(
                        6 - SystemClock.elapsedRealtimeNanos().compareTo(0L),
                        (ViewConfiguration.getMinimumFlingVelocity() shr 16).toChar(),
                        (ViewConfiguration.getJumpTapTimeout() shr 16) + 306,
                        732486987,
                        false,
                        name[0] as String,
                        null
                    )
                }
                (timeField as Field).set(null, refreshedTime shr 12)
            }
            // Both branches produce a state whose first two slots are meant to be equal. In the
            // copy branch they come straight from the stored state.
            val expected = (checkState[1] as IntArray)[0]
            if ((checkState[0] as IntArray)[0] != expected) {
                // A mismatch raises NullPointerException and the new value is not stored.
                throw NullPointerException()
            }
            // A second state is derived from the checked one: slots 0 and 1 are copied and slot 2
            // is mixed from the carried slot 2.
            val nextState = arrayOf<Any?>(IntArray(1), IntArray(1), IntArray(1))
            val carried = (checkState[2] as IntArray)[0]
            val first = (checkState[0] as IntArray)[0]
            val second = (checkState[1] as IntArray)[0]
            (nextState[0] as IntArray)[0] = first
            (nextState[1] as IntArray)[0] = second
            // identityHashCode ties the mix to this object's identity rather than its contents, so
            // equal instances still mix differently.
            val identity = System.identityHashCode(this)
            val inverted = identity.inv()
            val mixed = carried + (-1793720836 +
                ((0xeb21ffde.toInt() or inverted).inv() or 0x44c0021) * 168 +
                (0xfbb3ffde.toInt() or identity).inv() * 168 +
                ((identity or 0xef6dffff.toInt()).inv() or ((inverted or 0xfbb335c4.toInt()).inv() or 0xca1a)) * 168)
            // The same xorshift32 step as before scrambles the mixed value into the new slot 2.
            val shifted = mixed shl 13 xor mixed
            val folded = shifted xor (shifted ushr 17)
            (nextState[2] as IntArray)[0] = folded xor (folded shl 5)
            // The backing field is written only after every step above completes without throwing.
            field = value
        }

    /**
     * componentN functions follow constructor order, so destructuring declarations receive the
     * values in that order.
     */
    operator fun component1(): Long = amount

    operator fun component2(): Long = remainAmount

    operator fun component3(): Long = penaltyAmount

    /**
     * This reads through the property getter; it has no custom getter, so the setter's check does
     * not run on reads.
     */
    operator fun component4(): Long? = penaltyRemainAmount

    operator fun component5(): Long? = creditCardInstallmentAmount

    operator fun component6(): Long = installmentId

    operator fun component7(): Long = id

    operator fun component8(): String? = installmentStatus

    operator fun component9(): String? = dueDate

    operator fun component10(): InstallmentLoanSoftModel? = loanSoft

    operator fun component11(): ArrayList<Invoice>? = relatedInvoices

    operator fun component12(): String? = deepLink

    operator fun component13(): String? = title

    /**
     * Each default is the current property value. relatedInvoices and loanSoft are passed as the
     * same references, so the copy shares that list and object.
     */
    fun copy(
        amount: Long = this.amount,
        remainAmount: Long = this.remainAmount,
        penaltyAmount: Long = this.penaltyAmount,
        penaltyRemainAmount: Long? = this.penaltyRemainAmount,
        creditCardInstallmentAmount: Long? = this.creditCardInstallmentAmount,
        installmentId: Long = this.installmentId,
        id: Long = this.id,
        installmentStatus: String? = this.installmentStatus,
        dueDate: String? = this.dueDate,
        loanSoft: InstallmentLoanSoftModel? = this.loanSoft,
        relatedInvoices: ArrayList<Invoice>? = this.relatedInvoices,
        deepLink: String? = this.deepLink,
        title: String? = this.title
    ): LoanInstallmentModel = LoanInstallmentModel(
        amount,
        remainAmount,
        penaltyAmount,
        penaltyRemainAmount,
        creditCardInstallmentAmount,
        installmentId,
        id,
        installmentStatus,
        dueDate,
        loanSoft,
        relatedInvoices,
        deepLink,
        title
    )

    /**
     * Two instances are equal when all thirteen properties are equal. relatedInvoices uses
     * ArrayList equality, which compares elements in order, and two null fields count as equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LoanInstallmentModel) return false
        if (amount != other.amount) return false
        if (remainAmount != other.remainAmount) return false
        if (penaltyAmount != other.penaltyAmount) return false
        if (penaltyRemainAmount != other.penaltyRemainAmount) return false
        if (creditCardInstallmentAmount != other.creditCardInstallmentAmount) return false
        if (installmentId != other.installmentId) return false
        if (id != other.id) return false
        if (installmentStatus != other.installmentStatus) return false
        if (dueDate != other.dueDate) return false
        if (loanSoft != other.loanSoft) return false
        if (relatedInvoices != other.relatedInvoices) return false
        if (deepLink != other.deepLink) return false
        if (title != other.title) return false
        return true
    }

    /**
     * The terms are combined with the usual multiply-by-31 scheme, and null fields contribute 0.
     * This uses the same thirteen properties as equals, so equal instances get equal hashes.
     */
    override fun hashCode(): Int {
        var result = amount.hashCode()
        result = result * 31 + remainAmount.hashCode()
        result = result * 31 + penaltyAmount.hashCode()
        result = result * 31 + (penaltyRemainAmount?.hashCode() ?: 0)
        result = result * 31 + (creditCardInstallmentAmount?.hashCode() ?: 0)
        result = result * 31 + installmentId.hashCode()
        result = result * 31 + id.hashCode()
        result = result * 31 + (installmentStatus?.hashCode() ?: 0)
        result = result * 31 + (dueDate?.hashCode() ?: 0)
        result = result * 31 + (loanSoft?.hashCode() ?: 0)
        result = result * 31 + (relatedInvoices?.hashCode() ?: 0)
        result = result * 31 + (deepLink?.hashCode() ?: 0)
        result = result * 31 + (title?.hashCode() ?: 0)
        return result
    }

    /**
     * The builder lists the properties in constructor order inside parentheses, each appended with
     * its own label.
     */
    override fun toString(): String = StringBuilder("LoanInstallmentModel(amount=").append(amount)
        .append(", remainAmount=").append(remainAmount)
        .append(", penaltyAmount=").append(penaltyAmount)
        .append(", penaltyRemainAmount=").append(penaltyRemainAmount)
        .append(", creditCardInstallmentAmount=").append(creditCardInstallmentAmount)
        .append(", installmentId=").append(installmentId)
        .append("").append(id)
        .append(", installmentStatus=").append(installmentStatus)
        .append("").append(dueDate)
        .append(", loanSoft=").append(loanSoft)
        .append(", relatedInvoices=").append(relatedInvoices)
        .append(", deepLink=").append(deepLink)
        .append(", title=").append(title)
        .append(")").toString()

    /**
     * Static state shared by all instances: the four char keys read by decryptChars and the byte
     * tables and sizes read by the two byte-string helpers.
     */
    companion object {
        private var keyA: Char = 0.toChar()
        private var keyB: Char = 0.toChar()
        private var keyC: Char = 0.toChar()
        private var keyD: Char = 0.toChar()
        private val lookupBytesC: ByteArray = byteArrayOf()
        // lookupTableSize is not read by any code in this class.
        private val lookupTableSize: Int = 251
        private val lookupBytesA: ByteArray = byteArrayOf()
        // lookupTableSizeB is masked in the setter (and 6 gives 2, and 5 gives 1) to derive the
        // arguments for decodeBytesToString.
        private val lookupTableSizeB: Int = 235

        // Companion initializers run in declaration order, so the keys start as 0 and are
        // overwritten by initKeys before any companion method can run.
        init {
            initKeys()
        }
        private fun initKeys() {
            keyA = '\u0511'
            keyD = '\u891c'
            keyB = '\u31f6'
            keyC = '\u158a'
        }

        // Decrypts pairs of chars in 16 rounds; the round function is resolved at runtime.
        private fun decryptChars(encrypted: CharArray, length: Int, output: Array<Any?>) {
            // The cursor is an IndexHolder so that the reflected advance method can change its
            // index. The loop depends on that method moving cursor.index forward, or it never
            // ends.
            val cursor = IndexHolder()
            // The output is two chars shorter than the input, because the first pair is consumed
            // only as the chaining mask for the second.
            val decrypted = CharArray(encrypted.size - 2)
            cursor.index = 2
            val block = CharArray(2)
            while (cursor.index < encrypted.size) {
                block[0] = encrypted[cursor.index]
                block[1] = encrypted[cursor.index + 1]
                // Each pair goes through 16 Feistel-style rounds. sum starts at 58224 and falls by
                // 40503 per round, and each half is updated from a mix of the other half, sum and
                // a key.
                var sum = 58224
                for (round in 0 until 16) {
                    val right = block[1]
                    val left = block[0]
                    // keyB xor the constant is cut to its low 32 bits by toInt and then to 16 bits
                    // by toChar before being added to left shl 4.
                    val leftMix = (left.code + sum) xor
                        ((left.code shl 4) + (keyB.code.toLong() xor 0xb2c353a80003e5edUL.toLong()).toInt().toChar().code)
                    val newRight = try {
                        val args = arrayOf<Any?>(right.code, leftMix, left.code ushr 5, keyC.code)
                        // Both half-rounds use cache key -405434353, so whichever resolve runs
                        // first supplies the handle that both halves reuse. The method takes four
                        // ints and returns a Char.
                        var roundMethod = ReflectionCache.cached(-405434353)
                        if (roundMethod == null) {
                            val b: Byte = -1
                            val b1 = (-b).toByte()
                            roundMethod = ReflectionCache.resolve(
                                6 - android.os.Process.getElapsedCpuTime().compareTo(0L),
                                (45070 - TextUtils.getTrimmedLength("")).toChar(),
                                TextUtils.lastIndexOf("", '0', 0) + 648,
                                -1971982186,
                                false,
                                decodeLookupName(b.toInt(), b1.toShort(), (b1 - 1).toShort()),
                                arrayOf(
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType
                                )
                            )
                        }
                        (roundMethod as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // The right half is replaced before the left half's mix is computed, so the
                    // second half-round uses the updated right value.
                    block[1] = newRight
                    val currentLeft = block[0]
                    // This mirrors the first half-round, using keyA and keyD instead of keyB and
                    // keyC.
                    val rightMix = (newRight.code + sum) xor
                        ((newRight.code shl 4) + (keyA.code.toLong() xor 0xb2c353a80003e5edUL.toLong()).toInt().toChar().code)
                    val newLeft = try {
                        val args = arrayOf<Any?>(currentLeft.code, rightMix, newRight.code ushr 5, keyD.code)
                        var roundMethod = ReflectionCache.cached(-405434353)
                        if (roundMethod == null) {
                            val b: Byte = -1
                            val b1 = (-b).toByte()
                            roundMethod = ReflectionCache.resolve(
                                (ViewConfiguration.getKeyRepeatTimeout() shr 16) + 5,
                                (SystemClock.elapsedRealtime().compareTo(0L) + 45069).toChar(),
                                ((android.os.Process.getThreadPriority(0) + 20) shr 6) + 647,
                                -1971982186,
                                false,
                                decodeLookupName(b.toInt(), b1.toShort(), (b1 - 1).toShort()),
                                arrayOf(
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType
                                )
                            )
                        }
                        (roundMethod as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    block[0] = newLeft
                    sum -= 40503
                }
                // Each decoded pair is xored with the preceding input pair, chaining blocks. For
                // the first decoded pair that is the input's first two chars.
                decrypted[cursor.index - 2] = (encrypted[cursor.index - 2].code xor block[0].code).toChar()
                decrypted[cursor.index - 1] = (block[1].code xor encrypted[cursor.index - 1].code).toChar()
                try {
                    // The cursor is passed as both arguments to the advance method, which is
                    // resolved and cached like the round method.
                    val args = arrayOf<Any?>(cursor, cursor)
                    var advanceMethod = ReflectionCache.cached(-538537672)
                    if (advanceMethod == null) {
                        val b: Byte = -1
                        val b1 = (b + 1).toByte()
                        advanceMethod = ReflectionCache.resolve(
                            TextUtils.indexOf("", "") + 5,
                            (42153 - (ViewConfiguration.getEdgeSlop() shr 16)).toChar(),
                            657 - TextUtils.indexOf("", "", 0, 0),
                            -1303973471,
                            false,
                            decodeLookupName(b.toInt(), b1.toShort(), b1.toShort()),
                            arrayOf(Any::class.java, Any::class.java)
                        )
                    }
                    (advanceMethod as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Only the first length chars are kept. length must not exceed the decoded size, or
            // the String constructor throws.
            output[0] = String(decrypted, 0, length)
        }

        private fun decodeLookupName(offset: Int, rotation: Short, length: Short): String {
            // The output has length * 4 + 1 bytes. A length of 0, as every caller passes, gives a
            // single byte, returned before any table byte is read.
            val safeLength = length.toInt() * 4 + 1
            var srcIndex = offset + 4
            // Each byte is a running sum: the first is rotation + 118, and each later one adds the
            // next table byte. srcIndex is incremented before use, so the first table byte read is
            // at offset + 5.
            var chainValue = rotation + 118
            val result = ByteArray(safeLength)
            var resultIndex = 0
            if (lookupBytesC == null) {
                resultIndex = 0
                chainValue = chainValue + safeLength
            }
            while (true) {
                srcIndex++
                val currentIndex = resultIndex++
                result[currentIndex] = chainValue.toByte()
                if (resultIndex == safeLength) {
                    // ISO-8859-1 maps each byte to exactly one char, so the string length equals
                    // the byte count.
                    return String(result, Charsets.ISO_8859_1)
                }
                chainValue = chainValue + lookupBytesC[srcIndex]
            }
        }
        // This builds a string as a running sum over lookupBytesA. The first byte is 79 - 3 *
        // bit1, and each later byte adds the table entry after srcIndex, which starts at 3 - 3 *
        // bit2.
        private fun decodeBytesToString(bit1: Byte, bit2: Byte, bit3: Byte, output: Array<Any?>) {
            val bytes = lookupBytesA
            var srcIndex = 3 - (bit2 * 3)
            var currentChainValue = 79 - (bit1 * 3)
            // The array size is 1 - bit3 * 4, so bit3 must be 0 or negative. For example, bit3 =
            // -1 gives 5 bytes, and any positive bit3 throws NegativeArraySizeException.
            val length = bit3 * 4
            val chainedBytes = ByteArray(1 - length)
            var idx = 0
            if (bytes == null) {
                idx = 0
                currentChainValue = currentChainValue + (0 - length)
            }
            while (true) {
                srcIndex++
                chainedBytes[idx] = currentChainValue.toByte()
                // The loop stops after the byte at index -length is written, which fills the array
                // exactly.
                if (idx == 0 - length) {
                    output[0] = String(chainedBytes, Charsets.ISO_8859_1)
                    return
                }
                idx++
                currentChainValue = currentChainValue + bytes[srcIndex]
            }
        }
    }

}
