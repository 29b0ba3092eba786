/*
 * Runs a click callback only after a check on shared, time-bucketed state. invoke reuses a cached
 * four-slot state array while the current clock value stays inside the window recorded at the last
 * refresh; otherwise it rebuilds the array through reflected static calls that are given the
 * application context. Slots 2 and 3 of that array must hold equal ints for onClick to run through
 * ContactsScreenKt; on a mismatch invoke throws. Class, method and field names are built at run
 * time by the companion's decodeChars, getStringA and decodeStringC, and field lookups go through
 * ReflectionCache with fixed ids. The reflected fields are static and the companion counters are
 * shared, so every instance sees the same window and state.
 */
package com.evridor.feature.contacts.common.presentation.screens

import android.content.Context
import android.content.ContextWrapper
import android.graphics.Color
import android.graphics.PointF
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.lang.reflect.Field
import java.lang.reflect.Method
import kotlin.jvm.functions.Function0
import app.fetch.ReflectionCache
import app.fetch.TripleInt
import kotlin.jvm.functions.Function1

/**
 * Holds only the callback; the refresh window and cached state sit in static fields reached by
 * reflection, so all instances share them.
 */
class `ContactsScreenKt$$ExternalSyntheticLambda27`(@JvmField val onClick: Function1) : Function0 {

    // Refreshes the stored check state when the stored timestamp is stale, then runs the
    // wrapped lambda only if the two check values match.
    override fun invoke(): Any? {
        // Read only by the loop that copies names on the mismatch path at the end of invoke.
        var index = 0
        // Field holding the stored time bucket; on a cache miss it is resolved with the id pair
        // -769236370 / -1081736457 and a one-char name from getStringA.
        var timeShiftField = ReflectionCache.cached(-769236370)
        if (timeShiftField == null) {
            val cpuTime = android.os.Process.getElapsedCpuTime()
            // With a positive CPU time the sign term is 1, so size is 6 - 1 = 5; a zero time would
            // give 6.
            val size = 6 - (if (cpuTime < 0L) -1 else if (cpuTime == 0L) 0 else 1)
            val key = View.getDefaultSize(0, 0).toChar()
            val realtimeNanos = SystemClock.elapsedRealtimeNanos()
            val offset = 414 - (if (realtimeNanos < 0L) -1 else if (realtimeNanos == 0L) 0 else 1)
            val b: Byte = 0
            val b1: Byte = b
            val name = arrayOfNulls<Any>(1)
            getStringA(b.toInt(), b1.toInt(), (b1 - 1).toByte().toInt(), name)
            timeShiftField = ReflectionCache.resolve(size, key, offset, -1081736457, false, name[0] as String, null)
        }
        // The field is static, hence the null receiver; the refresh path writes it as the refresh
        // time shifted right by 12.
        val storedTime = (timeShiftField as Field).getLong(null)
        val clockSize = 22 - Color.alpha(0)
        val clockRotation = Gravity.getAbsoluteGravity(0, 0) + 12
        val clockOffset = 251 - TextUtils.indexOf("", '0', 0, 0)
        val clockClassName = arrayOfNulls<Any>(1)
        // TextUtils.indexOf finds nothing in an empty string and returns -1, so this decodes a
        // 22-char class name with rotation 12 and offset 252 into clockClassName[0].
        decodeChars(charArrayOf(), clockSize, clockRotation, false, clockOffset, clockClassName)
        val clockClass = Class.forName(clockClassName[0] as String)
        val timeSize = TextUtils.lastIndexOf("", '0', 0, 0) + 16
        val timeRotation = 13 - KeyEvent.getModifierMetaStateMask().toByte()
        val timeCpuTime = android.os.Process.getElapsedCpuTime()
        val timeOffset = 257 - (if (timeCpuTime < 0L) -1 else if (timeCpuTime == 0L) 0 else 1)
        val timeMethodName = arrayOfNulls<Any>(1)
        decodeChars(charArrayOf(), timeSize, timeRotation, false, timeOffset, timeMethodName)
        // The Long returned by this no-argument static method is the current clock value compared
        // against the stored window.
        val currentTime = clockClass.getDeclaredMethod(timeMethodName[0] as String).invoke(null) as Long
        // Field holding the full clock value recorded at the last refresh; only its low 12 bits,
        // kept by shl 52 ushr 52, enter the check below.
        var offsetField = ReflectionCache.cached(-772006933)
        if (offsetField == null) {
            val size = 5 - (ViewConfiguration.getKeyRepeatDelay() shr 16)
            val key = (-1 - ExpandableListView.getPackedPositionChild(0L)).toChar()
            val offset = (ViewConfiguration.getTapTimeout() shr 16) + 413
            val b: Byte = 1
            val b1 = (b - 1).toByte()
            val name = arrayOfNulls<Any>(1)
            getStringA(b.toInt(), b1.toInt(), (b1 - 1).toByte().toInt(), name)
            offsetField = ReflectionCache.resolve(size, key, offset, -1134789774, false, name[0] as String, null)
        }
        // For refresh time R, the check keeps the cached state while now lies in [R, R + 4096).
        // With R = 10000 the stored bucket is 2 and the low bits are 1808: now = 14000 gives
        // (14000 - 1808) shr 12 = 2 and matches, while now = 14096 gives 3 and triggers a refresh.
        // state is left null only if the rebuilding call returns null.
        val state: Array<Any?>?
        if (storedTime == ((currentTime - ((offsetField as Field).getLong(null) shl 52 ushr 52)) shr 12)) {
            // Same field id that the refresh path writes the rebuilt state into.
            var storedStateField = ReflectionCache.cached(-774777496)
            if (storedStateField == null) {
                val size = TextUtils.indexOf("", "", 0) + 5
                val key = (-1 - TextUtils.lastIndexOf("", '0')).toChar()
                val complexToFloat = TypedValue.complexToFloat(0)
                val offset = 413 - (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1)
                val b = (maskB and 7).toByte()
                val b1 = (b - 2).toByte()
                val name = arrayOfNulls<Any>(1)
                getStringA(b.toInt(), b1.toInt(), (b1 - 1).toByte().toInt(), name)
                storedStateField = ReflectionCache.resolve(size, key, offset, -1133398543, false, name[0] as String, null)
            }
            // The stored array holds names in slot 0, a token IntArray in slot 1 and single-int
            // arrays in slots 2 and 3.
            val stored = (storedStateField as Field).get(null) as Array<Any?>
            // A fresh array is built instead of handing out the stored one, so writing the token
            // below leaves the cached slot 1 unchanged; the slot 2 and 3 arrays are new and hold
            // copies of the ints.
            val created = arrayOfNulls<Any>(4)
            state = created
            created[1] = IntArray(1)
            val first = IntArray(1)
            created[2] = first
            val second = IntArray(1)
            created[3] = second
            val firstValue = (stored[2] as IntArray)[0]
            val secondValue = (stored[3] as IntArray)[0]
            val names = stored[0] as Array<String>?
            first[0] = firstValue
            second[0] = secondValue
            // The names array is shared by reference with the stored state; it is not copied.
            created[0] = names
            // The token for this call is derived from this instance's identity hash, so it varies
            // per lambda even when the cached state is shared.
            val identityHashCode = System.identityHashCode(this)
            val inverted = identityHashCode.inv()
            val mixed = -1051472635 +
                    ((0xf7f917b8.toInt() or inverted).inv() or (0xdf76fff7.toInt() or identityHashCode).inv()
                            or (0xf99ffbcf.toInt() or identityHashCode).inv()) * 765 +
                    ((0xd77017b0.toInt() or inverted).inv() or 0x806e847) * 1530 +
                    ((identityHashCode or 0xd77017b0.toInt()).inv() or (inverted or 0xf99ffbcf.toInt()).inv()) * 765 +
                    546274502
            // Three xorshift steps (13, 17, then 5) scramble the mixed value into the token stored
            // in slot 1.
            val shifted = (mixed shl 13) xor mixed
            val folded = shifted xor (shifted ushr 17)
            (created[1] as IntArray)[0] = folded xor (folded shl 5)
            // Only advances a counter kept below 128; invoke's result does not depend on it.
            val counter = stateL + 121
            stateI = counter % 128
        } else {
            // Rebuild path: the CPU-time sign makes appSize 26 when the time is positive, and this
            // name is decoded with the reverse flag set.
            val appCpuTime = android.os.Process.getElapsedCpuTime()
            val appSize = (if (appCpuTime < 0L) -1 else if (appCpuTime == 0L) 0 else 1) + 25
            val appRotation = 15 - (ViewConfiguration.getMaximumFlingVelocity() shr 16)
            val appOffset = 252 - View.resolveSize(0, 0)
            val appClassName = arrayOfNulls<Any>(1)
            decodeChars(charArrayOf(), appSize, appRotation, true, appOffset, appClassName)
            val appClass = Class.forName(appClassName[0] as String)
            val contextSize = TextUtils.lastIndexOf("", '0', 0) + 19
            val elapsedRealtime = SystemClock.elapsedRealtime()
            val contextRotation = 5 - (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1)
            val contextCpuTime = android.os.Process.getElapsedCpuTime()
            val contextOffset = (if (contextCpuTime < 0L) -1 else if (contextCpuTime == 0L) 0 else 1) + 258
            val contextMethodName = arrayOfNulls<Any>(1)
            decodeChars(charArrayOf(), contextSize, contextRotation, true, contextOffset, contextMethodName)
            // A static no-argument method of the decoded class supplies the Context; a null result
            // means nothing is stored below, so the next call rebuilds again.
            var context = appClass.getMethod(contextMethodName[0] as String).invoke(null) as Context?
            if (context != null) {
                // A wrapper with no base context cannot answer applicationContext, so it is
                // treated as absent instead.
                if (context is ContextWrapper && context.baseContext == null) {
                    context = null
                } else {
                    context = context.applicationContext
                }
            }
            val hashSize = 16 - Color.red(0)
            val hashRotation = TextUtils.indexOf("", '0', 0) + 7
            val hashOffset = View.MeasureSpec.makeMeasureSpec(0, 0) + 251
            val hashClassName = arrayOfNulls<Any>(1)
            decodeChars(charArrayOf(), hashSize, hashRotation, false, hashOffset, hashClassName)
            val hashClass = Class.forName(hashClassName[0] as String)
            val hashMethodSize = MotionEvent.axisFromString("") + 17
            val hashMethodRotation = 16 - (ViewConfiguration.getScrollDefaultDelay() shr 16)
            val hashMethodOffset = View.MeasureSpec.makeMeasureSpec(0, 0) + 255
            val hashMethodName = arrayOfNulls<Any>(1)
            decodeChars(charArrayOf(), hashMethodSize, hashMethodRotation, true, hashMethodOffset, hashMethodName)
            // Invokes a static method taking Object with this lambda; its Int result becomes the
            // second argument of the state call.
            val hash = hashClass.getMethod(hashMethodName[0] as String, Any::class.java).invoke(null, this) as Int
            // Exceptions from the reflected call are unwrapped, so the target's own exception
            // propagates instead of InvocationTargetException.
            state = try {
                val args = arrayOfNulls<Any>(4)
                // 546274502 is the same constant that is added into the identity-hash mix on the
                // cached path.
                args[3] = 546274502
                args[2] = 0
                args[1] = hash
                args[0] = context
                val table = tableD
                val b = table[5]
                val b1 = table[14]
                val className = arrayOfNulls<Any>(1)
                // The class name and method name both come from decodeStringC, with table[5] and
                // table[14] swapped between the two calls.
                decodeStringC(b.toInt(), b.toShort(), b1.toShort(), className)
                val stateClass = Class.forName(className[0] as String)
                val b2 = table[14]
                val b3 = table[5]
                val methodName = arrayOfNulls<Any>(1)
                decodeStringC(b2.toInt(), b2.toShort(), b3.toShort(), methodName)
                stateClass.getMethod(
                    methodName[0] as String,
                    Context::class.java,
                    Int::class.java,
                    Int::class.java,
                    Int::class.java
                ).invoke(null, *args) as Array<Any?>?
            } catch (ex: Throwable) {
                throw ex.cause ?: ex
            }
            // Only a usable Context makes the rebuilt state cacheable; the stores then run in
            // order: state, then full refresh time, then its shifted bucket, which together define
            // the next window.
            if (context != null) {
                var storedStateField = ReflectionCache.cached(-774777496)
                if (storedStateField == null) {
                    val size = 4 - android.os.Process.getGidForName("")
                    val key = (ViewConfiguration.getLongPressTimeout() shr 16).toChar()
                    val offset = 413 - (ViewConfiguration.getScrollDefaultDelay() shr 16)
                    val b = (maskB and 7).toByte()
                    val b1 = (b - 2).toByte()
                    val name = arrayOfNulls<Any>(1)
                    getStringA(b.toInt(), b1.toInt(), (b1 - 1).toByte().toInt(), name)
                    storedStateField = ReflectionCache.resolve(size, key, offset, -1133398543, false, name[0] as String, null)
                }
                (storedStateField as Field).set(null, state)
                // Any failure while reading the clock becomes a bare RuntimeException with no
                // cause, after the new state has already been stored.
                val refreshedTime: Long = try {
                    val refreshCpuTime = android.os.Process.getElapsedCpuTime()
                    val refreshSize = (if (refreshCpuTime < 0L) -1 else if (refreshCpuTime == 0L) 0 else 1) + 21
                    val refreshRotation = (ViewConfiguration.getJumpTapTimeout() shr 16) + 12
                    val refreshOffset = TextUtils.indexOf("", '0', 0, 0) + 253
                    val refreshClassName = arrayOfNulls<Any>(1)
                    decodeChars(charArrayOf(), refreshSize, refreshRotation, false, refreshOffset, refreshClassName)
                    val refreshClass = Class.forName(refreshClassName[0] as String)
                    val refreshMethodSize = 15 - Gravity.getAbsoluteGravity(0, 0)
                    val refreshMethodRotation = 14 - View.combineMeasuredStates(0, 0)
                    val refreshMethodCpuTime = android.os.Process.getElapsedCpuTime()
                    val refreshMethodOffset = 257 - (if (refreshMethodCpuTime < 0L) -1 else if (refreshMethodCpuTime == 0L) 0 else 1)
                    val refreshMethodName = arrayOfNulls<Any>(1)
                    decodeChars(charArrayOf(), refreshMethodSize, refreshMethodRotation, false, refreshMethodOffset, refreshMethodName)
                    refreshClass.getDeclaredMethod(refreshMethodName[0] as String).invoke(null) as Long
                } catch (ex: Exception) {
                    throw RuntimeException()
                }
                // Stores the full refresh time; its low 12 bits align the window checked on later
                // calls.
                var storedOffsetField = ReflectionCache.cached(-772006933)
                if (storedOffsetField == null) {
                    val size = MotionEvent.axisFromString("") + 6
                    val key = (ViewConfiguration.getLongPressTimeout() shr 16).toChar()
                    val offset = View.combineMeasuredStates(0, 0) + 413
                    val b: Byte = 1
                    val b1 = (b - 1).toByte()
                    val name = arrayOfNulls<Any>(1)
                    getStringA(b.toInt(), b1.toInt(), (b1 - 1).toByte().toInt(), name)
                    storedOffsetField = ReflectionCache.resolve(size, key, offset, -1134789774, false, name[0] as String, null)
                }
                (storedOffsetField as Field).set(null, refreshedTime)
                // Stores the bucket refreshedTime shr 12; for example, 10000 shr 12 = 2.
                var storedShiftField = ReflectionCache.cached(-769236370)
                if (storedShiftField == null) {
                    val length = PointF.length(0.0f, 0.0f)
                    val size = (if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1) + 5
                    val key = Color.green(0).toChar()
                    val offset = 413 - (ViewConfiguration.getTapTimeout() shr 16)
                    val b: Byte = 0
                    val b1: Byte = b
                    val name = arrayOfNulls<Any>(1)
                    getStringA(b.toInt(), b1.toInt(), (b1 - 1).toByte().toInt(), name)
                    storedShiftField = ReflectionCache.resolve(size, key, offset, -1081736457, false, name[0] as String, null)
                }
                (storedShiftField as Field).set(null, refreshedTime shr 12)
            }
        }
        // Both paths converge here; state must be non-null, or the !! throws NullPointerException.
        val expected = (state!![3] as IntArray)[0]
        // Equal ints in slots 2 and 3 are the only route to onClick.
        if ((state[2] as IntArray)[0] == expected) {
            val counter = stateI + 43
            stateL = counter % 128
            // Builds a copy of state whose token comes from the process uid instead of the
            // identity hash; names stay shared by reference.
            val next = arrayOfNulls<Any>(4)
            next[1] = IntArray(1)
            val nextFirst = IntArray(1)
            next[2] = nextFirst
            val nextSecond = IntArray(1)
            next[3] = nextSecond
            val token = (state[1] as IntArray)[0]
            val firstValue = (state[2] as IntArray)[0]
            val secondValue = (state[3] as IntArray)[0]
            val names = state[0] as Array<String>?
            nextFirst[0] = firstValue
            nextSecond[0] = secondValue
            next[0] = names
            // The uid is ORed with a fixed mask and inverted, then mixed and passed through the
            // same 13/17/5 xorshift steps.
            val uidMask = (android.os.Process.myUid() or 0x1faa7b51).inv()
            val mixed = token + ((0x8a22200 or uidMask) * -196 + 817134274 + (uidMask or 0x17085951) * 196)
            val shifted = (mixed shl 13) xor mixed
            val folded = shifted xor (shifted ushr 17)
            (next[1] as IntArray)[0] = folded xor (folded shl 5)
            // Hands onClick to ContactsScreenKt's static helper and returns whatever it returns.
            return ContactsScreenKt.`$r8$lambda$InPMBqt51Ft9VdeP9R3__clJKSA`(onClick)
        }
        // On a mismatch any names are copied in order, and invoke then always throws
        // NullPointerException; a null names slot skips the copy.
        val list = ArrayList<String?>()
        val names = state[0] as Array<String?>?
        if (names != null) {
            val counter = stateL + 83
            stateI = counter % 128
            while (index < names.size) {
                list.add(names[index])
                index++
            }
        }
        throw NullPointerException()
    }

    /**
     * Static decode tables, a seed and paired counters kept below 128, all shared by every
     * instance.
     */
    companion object {
        /**
         * decodeStringA reads tableC only after the first byte; every call here passes multiplier
         * 0, which yields a single byte, so this table is never indexed.
         */
        private val tableC = byteArrayOf()
        private val lengthF: Int = 19
        private var counterA = 0
        private var counterB = 1
        private val tableD = byteArrayOf()
        private val maskE: Int = 63
        private val tableA = byteArrayOf()
        private val maskB: Int = 26
        private var stateL = 0
        private var stateI = 1
        /**
         * Passed as the second argument of the per-char transform in decodeChars; it is never
         * reassigned.
         */
        private var seed = 1843926517

        // Decodes a string: each char is shifted, passed through a reflected transform,
        // then the result is optionally rotated and reversed.
        private fun decodeChars(input: CharArray, length: Int, rotation: Int, reverse: Boolean, offset: Int, out: Array<Any?>) {
            // TripleInt carries index, value and shift; only the reflected advance call moves
            // index, never this loop itself.
            val state = TripleInt()
            var chars = CharArray(length)
            state.index = 0
            while (state.index < length) {
                // Reads input[index], so input must hold at least length chars.
                state.value = input[state.index].code
                // Each char starts as offset plus the input code; for example, offset 252 and code
                // 3 give 255, before the transform replaces it.
                chars[state.index] = (offset + state.value).toChar()
                val position = state.index
                val current = chars[position]
                val key = seed
                val decoded = try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = key
                    args[0] = current.code
                    // The transform is a static (int, int) method returning a Char, looked up
                    // under id -864649705 and resolved once per cache miss.
                    var transform = ReflectionCache.cached(-864649705)
                    if (transform == null) {
                        val size = TextUtils.getCapsMode("", 0, 0) + 7
                        val nameKey = (11519 - View.getDefaultSize(0, 0)).toChar()
                        val complexToFloat = TypedValue.complexToFloat(0)
                        val nameOffset = 353 - (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1)
                        val b: Byte = 0
                        val b1: Byte = b
                        transform = ReflectionCache.resolve(
                            size, nameKey, nameOffset, -1579802994, false,
                            decodeStringA(b.toInt(), b1, (b1 - 1).toByte()),
                            arrayOf<Class<*>>(Int::class.java, Int::class.java)
                        )
                    }
                    (transform as Method).invoke(null, *args) as Char
                } catch (ex: Throwable) {
                    throw ex.cause ?: ex
                }
                chars[position] = decoded
                // The advance method receives state twice; the while loop ends only because this
                // call moves state.index forward.
                try {
                    val args = arrayOf<Any?>(state, state)
                    var advance = ReflectionCache.cached(-92812012)
                    if (advance == null) {
                        val size = 5 - (android.os.Process.getThreadPriority(0) + 20 shr 6)
                        val nameKey = (59748 - TextUtils.indexOf("", "", 0)).toChar()
                        val nameOffset = 453 - TextUtils.getOffsetAfter("", 0)
                        val b: Byte = 0
                        val b1 = (b + 1).toByte()
                        advance = ReflectionCache.resolve(
                            size, nameKey, nameOffset, -1747473011, false,
                            decodeStringA(b.toInt(), b1, (-b1).toByte()),
                            arrayOf<Class<*>>(Any::class.java, Any::class.java)
                        )
                    }
                    (advance as Method).invoke(null, *args)
                } catch (ex: Throwable) {
                    throw ex.cause ?: ex
                }
            }
            // Rotates left by rotation: with length 5 and rotation 2, "abcde" becomes "cdeab". A
            // rotation larger than length makes arraycopy throw.
            if (rotation > 0) {
                val counter = counterA + 31
                counterB = counter % 128
                state.shift = rotation
                val copy = CharArray(length)
                System.arraycopy(chars, 0, copy, 0, length)
                System.arraycopy(copy, 0, chars, length - state.shift, state.shift)
                System.arraycopy(copy, state.shift, chars, 0, length - state.shift)
                val nextCounter = counterA + 35
                counterB = nextCounter % 128
            }
            // The branch taken depends on the parity of counterB + 57, and counterB does not
            // change inside the loop, so every char takes the same branch.
            if (reverse) {
                val counter = counterA + 11
                counterB = counter % 128
                val reversed = CharArray(length)
                state.index = 0
                val nextCounter = counterB + 73
                counterA = nextCounter % 128
                while (state.index < length) {
                    val step = counterB + 57
                    counterA = step % 128
                    if (step % 2 != 0) {
                        reversed[state.index] = chars[(length shl state.index) % 1]
                        try {
                            val args = arrayOf<Any?>(state, state)
                            var advance = ReflectionCache.cached(-92812012)
                            if (advance == null) {
                                val actionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                                val size = 6 - (if (actionKeyTimeout < 0L) -1 else if (actionKeyTimeout == 0L) 0 else 1)
                                val nameKey = (TextUtils.indexOf("", "") + 59748).toChar()
                                val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                                val nameOffset = 454 - (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1)
                                val b: Byte = 0
                                val b1 = (b + 1).toByte()
                                advance = ReflectionCache.resolve(
                                    size, nameKey, nameOffset, -1747473011, false,
                                    decodeStringA(b.toInt(), b1, (-b1).toByte()),
                                    arrayOf<Class<*>>(Any::class.java, Any::class.java)
                                )
                            }
                            (advance as Method).invoke(null, *args)
                        } catch (ex: Throwable) {
                            throw ex.cause ?: ex
                        }
                    } else {
                        // Mirror copy: with length 3, index 0 reads chars[2], so "abc" becomes
                        // "cba".
                        reversed[state.index] = chars[length - state.index - 1]
                        try {
                            val args = arrayOf<Any?>(state, state)
                            var advance = ReflectionCache.cached(-92812012)
                            if (advance == null) {
                                val size = 5 - (ViewConfiguration.getWindowTouchSlop() shr 8)
                                val nameKey = (View.MeasureSpec.getSize(0) + 59748).toChar()
                                val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                                val nameOffset = (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1) + 452
                                val b: Byte = 0
                                val b1 = (b + 1).toByte()
                                advance = ReflectionCache.resolve(
                                    size, nameKey, nameOffset, -1747473011, false,
                                    decodeStringA(b.toInt(), b1, (-b1).toByte()),
                                    arrayOf<Class<*>>(Any::class.java, Any::class.java)
                                )
                            }
                            (advance as Method).invoke(null, *args)
                        } catch (ex: Throwable) {
                            throw ex.cause ?: ex
                        }
                    }
                }
                // The reversed array replaces chars only after all length slots are filled.
                chars = reversed
            }
            // The result goes into out[0], since the method returns nothing.
            out[0] = String(chars)
        }

        /**
         * Builds 1 - 3*multiplier ISO-8859-1 bytes: the first is base*2 + 65, and each later byte
         * subtracts the next table byte from the previous one. With multiplier 0, as in every call
         * here, lastIndex is 0 and the loop returns after one byte.
         */
        private fun decodeStringA(multiplier: Int, base: Byte, start: Byte): String {
            val scaled = multiplier * 3
            var tableIndex = start + 4
            var current = base * 2 + 65
            val table = tableC
            val bytes = ByteArray(1 - scaled)
            val lastIndex = 0 - scaled
            var index = -1
            if (table == null) {
                current += -lastIndex
            }
            while (true) {
                index++
                bytes[index] = current.toByte()
                if (index == lastIndex) {
                    return String(bytes, Charsets.ISO_8859_1)
                }
                tableIndex++
                current += -table[tableIndex]
            }
        }

        /**
         * Same scheme as decodeStringA, but it starts from 79 - 3*base and writes to out[0]. Every
         * caller passes sizeFactor 0, so size is 1 and the loop stops after one byte without
         * reading tableA.
         */
        private fun getStringA(base: Int, sizeFactor: Int, start: Int, out: Array<Any?>) {
            val size = 1 - sizeFactor * 3
            val table = tableA
            var current = 79 - base * 3
            var tableIndex = start + 4
            val bytes = ByteArray(size)
            var index = 0
            if (table == null) {
                current += -tableIndex
            }
            while (true) {
                val next = index + 1
                bytes[index] = current.toByte()
                if (next == size) {
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                tableIndex++
                current += -table[tableIndex]
                index = next
            }
        }

        /**
         * Produces 34 - 33*sizeFactor bytes starting from 99 - 20*base, each next byte adding
         * table[tableIndex] - 2. tableIndex begins at 36 - 33*start and is incremented before each
         * read, so start 1 makes the first read at index 4. sizeFactor 1 yields a one-byte string.
         */
        private fun decodeStringC(base: Int, sizeFactor: Short, start: Short, out: Array<Any?>) {
            var current = 99 - base * 20
            val table = tableD
            var tableIndex = 36 - start * 33
            val scaled = sizeFactor * 33
            val bytes = ByteArray(34 - scaled)
            val lastIndex = 33 - scaled
            var index = 0
            if (table == null) {
                current = tableIndex + lastIndex - 2
            }
            while (true) {
                bytes[index] = current.toByte()
                val next = index + 1
                tableIndex++
                if (index == lastIndex) {
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                val b = table[tableIndex]
                index = next
                current = current + b - 2
            }
        }
    }
}
