/*
 * Runs the screen lambda on the held filter state, but first checks a record kept in static fields
 * that are reached by reflection. invoke compares a stored time value with a time derived from a
 * reflectively named no-argument method and a raw time field. On a match it copies the cached
 * record. On a mismatch it asks a reflectively named factory for a new record and, when a context
 * is present, writes the record and both time fields back. The record's two single-int counters
 * then decide between calling the lambda and throwing NullPointerException. The private unpack and
 * decrypt helpers rebuild every class, method and field name used in these calls from the
 * companion's tables and key schedule.
 */
package com.evridor.feature.transactionsreport.core.presentation.screens.digital

import android.content.Context
import android.content.ContextWrapper
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.lang.reflect.Field
import java.lang.reflect.Method
import app.fetch.BlockState
import kotlin.jvm.functions.Function0
import app.fetch.ReflectionCache
import app.fetch.TransactionFilterState

/**
 * Holds the filter state that is passed unchanged to the screen lambda; every counter and table
 * the class touches lives in the companion object.
 */
class DigitalTransactionFilterScreenLambda62(@JvmField val state: TransactionFilterState) : Function0 {

    /**
     * Refreshes the reflectively stored record when the stored timestamp no longer matches,
     * then delegates to the screen lambda if the record's two counters agree.
     */
    override fun invoke(): Any? {
        val parity = 2 % 2
        // The stored-time field is looked up under this integer key. Only when lookup returns null
        // is a name rebuilt and the field resolved with the platform-derived kind, tag and offset
        // values.
        var storedTimeField = ReflectionCache.lookup(-769236370)
        var index = 0
        if (storedTimeField == null) {
            val kind = 5 - (Process.myPid() shr 22)
            val tag = ((Process.getThreadPriority(0) + 20) shr 6).toChar()
            val offset = (ViewConfiguration.getEdgeSlop() shr 16) + 413
            val start: Byte = 2
            val step = (start - 2).toByte()
            val name = arrayOfNulls<Any>(1)
            // With step 0 the length argument is 0, so unpackAscii writes length*2+1 = 1 byte and
            // stops before reading its table.
            unpackAscii(start.toShort(), step.toShort(), step.toInt(), name)
            storedTimeField = ReflectionCache.resolve(kind, tag, offset, -1081736457, false, name[0] as String, null)
        }
        // getLong(null) reads a static field; this value must equal the time derived on the
        // comparison line below.
        val storedTime = (storedTimeField as Field).getLong(null)
        val sourceClassName = arrayOfNulls<Any>(1)
        // decryptInts writes its result into slot 0 of the one-element array, and that string is
        // then used as a class name for Class.forName.
        decryptInts(intArrayOf(), 22 - TextUtils.indexOf("", "", 0, 0), sourceClassName)
        val sourceClass = Class.forName(sourceClassName[0] as String)
        val sourceMethodName = arrayOfNulls<Any>(1)
        decryptInts(intArrayOf(), 15 - Color.alpha(0), sourceMethodName)
        // The named method is static and takes no arguments; its Long result is the fresh time
        // value used in the comparison.
        val sourceValue = sourceClass.getDeclaredMethod(sourceMethodName[0] as String).invoke(null) as Long
        // The raw-time field uses its own lookup key; the write-back path below stores the full
        // current time in this same field.
        var rawTimeField = ReflectionCache.lookup(-772006933)
        if (rawTimeField == null) {
            val kind = 5 - (ViewConfiguration.getDoubleTapTimeout() shr 16)
            val keyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
            val tag = (1 - (if (keyTimeout < 0L) -1 else if (keyTimeout == 0L) 0 else 1)).toChar()
            val offset = TextUtils.indexOf("", '0', 0, 0) + 414
            val start = (-asciiTable[2]).toByte()
            val step = (start - 1).toByte()
            val name = arrayOfNulls<Any>(1)
            unpackAscii(start.toShort(), step.toShort(), step.toInt(), name)
            rawTimeField = ReflectionCache.resolve(kind, tag, offset, -1134789774, false, name[0] as String, null)
        }
        val result: Array<Any?>
        // The raw value is cut to its low 12 bits by shifting left then unsigned right by 52. That
        // is subtracted from sourceValue and the difference is shifted right by 12. Example:
        // sourceValue 0x5123 and raw 0x0123 give (0x5123 - 0x123) shr 12 = 0x5000 shr 12 = 5,
        // which must equal storedTime.
        if (storedTime == ((sourceValue - (((rawTimeField as Field).getLong(null) shl 52) ushr 52)) shr 12)) {
            // branchSeed plus a constant, taken modulo 128, goes into the shared branchCounter;
            // the same update pattern is repeated on every path.
            val next = branchSeed + 121
            branchCounter = next % 128
            val nextParity = next % 2
            // This is the record field that the mismatch path writes with the same lookup key, so
            // this path reads what that path stored.
            var recordField = ReflectionCache.lookup(-774777496)
            if (recordField == null) {
                val kind = ExpandableListView.getPackedPositionType(0L) + 5
                val childPosition = ExpandableListView.getPackedPositionForChild(0, 0)
                val tag = ((if (childPosition < 0L) -1 else if (childPosition == 0L) 0 else 1) + 1).toChar()
                val offset = 413 - (Process.myPid() shr 22)
                val start = (asciiTable[2] + 1).toByte()
                val step = start
                val name = arrayOfNulls<Any>(1)
                unpackAscii(start.toShort(), step.toShort(), step.toInt(), name)
                recordField = ReflectionCache.resolve(kind, tag, offset, -1133398543, false, name[0] as String, null)
            }
            @Suppress("UNCHECKED_CAST")
            val stored = (recordField as Field).get(null) as Array<Any?>
            // A new array of the same shape is built, so the counters are copied by value into
            // fresh int arrays, while slot 0 keeps the same names array reference.
            result = arrayOfNulls(4)
            result[1] = IntArray(1)
            val first = IntArray(1)
            result[2] = first
            val second = IntArray(1)
            result[3] = second
            val firstValue = (stored[2] as IntArray)[0]
            val secondValue = (stored[3] as IntArray)[0]
            @Suppress("UNCHECKED_CAST")
            val names = stored[0] as Array<String?>?
            first[0] = firstValue
            second[0] = secondValue
            result[0] = names
            // The stamp in slot 1 comes from this object's identity hash: inverted, or-ed with a
            // mask, scaled by 495 and offset, then passed through shift-xor steps by 13, 17 and 5.
            // The counter check does not read it; it only seeds the later stamp.
            val mixed = System.identityHashCode(this).inv() or 0x248bda84
            val seed = 570118325 + mixed * 495 + (mixed.inv() or 0xada00) * 495 - 1223595317
            val shifted = (seed shl 13) xor seed
            val folded = shifted xor (shifted ushr 17)
            (result[1] as IntArray)[0] = folded xor (folded shl 5)
        } else {
            // On a mismatch, a context is fetched first from a static no-argument getter on a
            // class whose name is rebuilt here.
            val hostClassName = arrayOfNulls<Any>(1)
            decryptInts(intArrayOf(), 26 - (ViewConfiguration.getTapTimeout() shr 16), hostClassName)
            val hostClass = Class.forName(hostClassName[0] as String)
            val keyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
            // The getter name length is 17 plus the sign of the global action key timeout, so it
            // is 16, 17 or 18 characters.
            val getterLength = (if (keyTimeout < 0L) -1 else if (keyTimeout == 0L) 0 else 1) + 17
            val getterName = arrayOfNulls<Any>(1)
            decryptInts(intArrayOf(), getterLength, getterName)
            var context = hostClass.getMethod(getterName[0] as String).invoke(null) as Context?
            if (context != null) {
                // A ContextWrapper with a null base context becomes null, and any other context is
                // replaced by its application context. A null context stays null and later skips
                // the write-back.
                context = if (context !is ContextWrapper || context.baseContext != null) {
                    context.applicationContext
                } else {
                    null
                }
            }
            val hashClassName = arrayOfNulls<Any>(1)
            decryptInts(intArrayOf(), KeyEvent.getDeadChar(0, 0) + 16, hashClassName)
            val hashClass = Class.forName(hashClassName[0] as String)
            val groupPosition = ExpandableListView.getPackedPositionForGroup(0)
            // hashLength is 16 minus the sign of the packed group position, giving 15, 16 or 17
            // characters.
            val hashLength = 16 - (if (groupPosition < 0L) -1 else if (groupPosition == 0L) 0 else 1)
            val hashMethodName = arrayOfNulls<Any>(1)
            decryptInts(intArrayOf(), hashLength, hashMethodName)
            // The hash method is static, takes one Object and is called with this function object;
            // its Int result becomes the factory's second argument.
            val hash = hashClass.getMethod(hashMethodName[0] as String, Any::class.java).invoke(null, this) as Int
            @Suppress("UNCHECKED_CAST")
            result = try {
                // The arguments follow the factory signature (Context, int, int, int): the
                // context, the hash, 0 and -1223595317, the same constant subtracted in the match
                // path's seed.
                val args = arrayOfNulls<Any>(4)
                args[3] = -1223595317
                args[2] = 0
                args[1] = hash
                args[0] = context
                val table = deltaTable
                // Entries 14 and 17 of deltaTable are passed in swapped roles, once to build the
                // factory class name and once to build its method name.
                val low = table[14]
                val high = table[17]
                val factoryClassName = arrayOfNulls<Any>(1)
                unpackDelta(low, high.toInt(), low.toInt(), factoryClassName)
                val factoryClass = Class.forName(factoryClassName[0] as String)
                val high2 = table[17]
                val low2 = table[14]
                val factoryMethodName = arrayOfNulls<Any>(1)
                unpackDelta(high2, low2.toInt(), high2.toInt(), factoryMethodName)
                // getMethod finds only public methods. The call is static and its result is cast
                // to the same four-slot record shape that the match path builds.
                factoryClass.getMethod(
                    factoryMethodName[0] as String,
                    Context::class.java,
                    Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType
                ).invoke(null, *args) as Array<Any?>
            } catch (e: Throwable) {
                // A reflective failure surfaces as its wrapped cause when it has one, so the
                // factory's own exception propagates instead of the reflection wrapper.
                rethrowCause(e)
            }
            // The new record and the current time are written back only when a context is present;
            // otherwise the static fields keep their old values.
            if (context != null) {
                val next = branchSeed + 109
                branchCounter = next % 128
                val nextParity = next % 2
                // This uses the same record field and lookup key as the match path, so the set
                // below replaces what that path reads.
                var recordField = ReflectionCache.lookup(-774777496)
                if (recordField == null) {
                    val kind = 5 - View.getDefaultSize(0, 0)
                    val childPosition = ExpandableListView.getPackedPositionForChild(0, 0)
                    val tag = (-1 - (if (childPosition < 0L) -1 else if (childPosition == 0L) 0 else 1)).toChar()
                    val childPosition2 = ExpandableListView.getPackedPositionForChild(0, 0)
                    val offset = 412 - (if (childPosition2 < 0L) -1 else if (childPosition2 == 0L) 0 else 1)
                    val start = (asciiTable[2] + 1).toByte()
                    val step = start
                    val name = arrayOfNulls<Any>(1)
                    unpackAscii(start.toShort(), step.toShort(), step.toInt(), name)
                    recordField = ReflectionCache.resolve(kind, tag, offset, -1133398543, false, name[0] as String, null)
                }
                (recordField as Field).set(null, result)
                val currentTime: Long
                // Any exception while rebuilding the names or calling the time method becomes a
                // plain RuntimeException with no cause attached.
                try {
                    val timeClassName = arrayOfNulls<Any>(1)
                    decryptInts(intArrayOf(), 22 - (ViewConfiguration.getDoubleTapTimeout() shr 16), timeClassName)
                    val timeClass = Class.forName(timeClassName[0] as String)
                    val timeMethodName = arrayOfNulls<Any>(1)
                    decryptInts(intArrayOf(), MotionEvent.axisFromString("") + 16, timeMethodName)
                    currentTime = timeClass.getDeclaredMethod(timeMethodName[0] as String).invoke(null) as Long
                } catch (e: Exception) {
                    throw RuntimeException()
                }
                // Field.set takes an Object, so the full time is boxed before being stored in the
                // raw-time field.
                val boxedTime: Long? = currentTime
                var rawField = ReflectionCache.lookup(-772006933)
                if (rawField == null) {
                    val kind = TextUtils.indexOf("", "", 0) + 5
                    val tag = TextUtils.getOffsetBefore("", 0).toChar()
                    val offset = MotionEvent.axisFromString("") + 414
                    val start = (-asciiTable[2]).toByte()
                    val step = (start - 1).toByte()
                    val name = arrayOfNulls<Any>(1)
                    unpackAscii(start.toShort(), step.toShort(), step.toInt(), name)
                    rawField = ReflectionCache.resolve(kind, tag, offset, -1134789774, false, name[0] as String, null)
                }
                (rawField as Field).set(null, boxedTime)
                // The stored field gets currentTime shr 12. On the next call the check computes
                // (source - low12(current)) shr 12; when source equals current, clearing the low
                // 12 bits then shifting gives exactly current shr 12, so the times match.
                val shiftedTime: Long? = currentTime shr 12
                var storedField = ReflectionCache.lookup(-769236370)
                if (storedField == null) {
                    val kind = 5 - (ViewConfiguration.getDoubleTapTimeout() shr 16)
                    val tag = Color.blue(0).toChar()
                    val offset = (ViewConfiguration.getEdgeSlop() shr 16) + 413
                    val start: Byte = 2
                    val step = (start - 2).toByte()
                    val name = arrayOfNulls<Any>(1)
                    unpackAscii(start.toShort(), step.toShort(), step.toInt(), name)
                    storedField = ReflectionCache.resolve(kind, tag, offset, -1081736457, false, name[0] as String, null)
                }
                (storedField as Field).set(null, shiftedTime)
                // branchCounter is advanced once more after all three fields are written.
                val after = branchSeed + 123
                branchCounter = after % 128
                val afterParity = after % 2
            }
        }
        val expected = (result[3] as IntArray)[0]
        // The two counters in slots 2 and 3 decide the outcome: equal values lead to the screen
        // lambda, and any difference falls through to the exception at the end.
        if ((result[2] as IntArray)[0] == expected) {
            val copy = arrayOfNulls<Any>(4)
            copy[1] = IntArray(1)
            val first = IntArray(1)
            copy[2] = first
            val second = IntArray(1)
            copy[3] = second
            val stamp = (result[1] as IntArray)[0]
            val firstValue = (result[2] as IntArray)[0]
            val secondValue = (result[3] as IntArray)[0]
            @Suppress("UNCHECKED_CAST")
            val names = result[0] as Array<String?>?
            first[0] = firstValue
            second[0] = secondValue
            copy[0] = names
            // The new stamp mixes result's stamp with elapsed realtime truncated to Int, through
            // masks and the multipliers -814 and 407. It then applies the same 13, 17 and 5
            // shift-xor steps as the match path.
            val now = SystemClock.elapsedRealtime().toInt()
            val masked = (0x1172fd9a or now).inv()
            val mixed = stamp + (1609534478 + (0x24810224 or masked) * -814 +
                (masked or ((now.inv() or 0xda7c28d3.toInt()).inv() or 0x10702892)) * 407 +
                ((now or 0x2583d72c).inv() or ((0xee8d0265.toInt() or now).inv() or 0x10702892)) * 407)
            val shifted = (mixed shl 13) xor mixed
            val folded = shifted xor (shifted ushr 17)
            (copy[1] as IntArray)[0] = folded xor (folded shl 5)
            // The screen lambda receives the held state, and its result is returned as this
            // function's result.
            return `$r8$lambda$WDwBX9fEO6WCfc8d702Vy2jpGyQ`(state)
        }
        // When the counters differ, names from slot 0 are gathered into a list, and the loop is
        // skipped when slot 0 is null.
        val list: MutableList<String?> = ArrayList()
        @Suppress("UNCHECKED_CAST")
        val names = result[0] as Array<String?>?
        if (names != null) {
            while (index < names.size) {
                val next = branchSeed + 63
                branchCounter = next % 128
                // An odd next advances the index by 34, so only every 34th name is taken; an even
                // next advances it by 1.
                if (next % 2 != 0) {
                    list.add(names[index])
                    index += 34
                    continue
                }
                list.add(names[index])
                index++
            }
        }
        // After the names are gathered, the call ends with NullPointerException; this path returns
        // no value.
        throw NullPointerException()
    }

    /**
     * Rebuilds a string from pairs of ints. Each pair is split into four 16-bit chars, run through
     * sixteen keyed rounds and written back four chars at a time. The first charCount chars become
     * out[0].
     */
    private fun decryptInts(input: IntArray, charCount: Int, out: Array<Any?>) {
        val parity = 2 % 2
        val blockState = BlockState()
        val block = CharArray(4)
        val chars = CharArray(input.size * 2)
        // When keySchedule is set, each entry is mapped through a reflectively resolved static
        // int-to-int method. The mapped copy replaces only the local reference, and the companion
        // array is left as it is.
        var schedule = keySchedule
        if (schedule != null) {
            // cipherCounterA and cipherCounterB are shared counters kept modulo 128 and advanced
            // before and after each mapping loop.
            val next = cipherCounterA + 123
            cipherCounterB = next % 128
            val nextParity = next % 2
            val count = schedule.size
            val decoded = IntArray(count)
            var i = 0
            while (i < count) {
                val value = schedule[i]
                val mapped = try {
                    val args = arrayOf<Any?>(value)
                    var method = ReflectionCache.lookup(-1353223412)
                    if (method == null) {
                        val kind = (ViewConfiguration.getEdgeSlop() shr 16) + 5
                        val tag = (-16777216 - Color.rgb(0, 0, 0)).toChar()
                        val offset = 570 - (ViewConfiguration.getScrollDefaultDelay() shr 16)
                        val start: Byte = 0
                        val step = start
                        method = ReflectionCache.resolve(
                            kind, tag, offset, -1023994987, false,
                            unpackBytes(start.toInt(), step.toShort(), step.toInt() or 6),
                            arrayOf<Class<*>?>(Int::class.javaPrimitiveType)
                        )
                    }
                    (method as Method).invoke(null, *args) as Int
                } catch (e: Throwable) {
                    rethrowCause(e)
                }
                decoded[i] = mapped
                i++
                val after = cipherCounterB + 51
                cipherCounterA = after % 128
                val afterParity = after % 2
            }
            schedule = decoded
        }
        // length is the size of the first mapped schedule and bounds how many keys are copied
        // below; a null keySchedule makes the !! throw NullPointerException.
        val length = schedule!!.size
        val keys = IntArray(length)
        // The original keySchedule is mapped a second time, and that copy supplies the keys. Both
        // branches call the method stored under lookup key -1353223412, but only the odd-step
        // branch advances i, so an even step maps the same entry again.
        var source = keySchedule
        if (source != null) {
            val next = cipherCounterB + 79
            cipherCounterA = next % 128
            val nextParity = next % 2
            val count = source.size
            val decoded = IntArray(count)
            var i = 0
            while (i < count) {
                val step = cipherCounterA + 93
                cipherCounterB = step % 128
                if (step % 2 == 0) {
                    val value = source[i]
                    val mapped = try {
                        val args = arrayOf<Any?>(value)
                        var method = ReflectionCache.lookup(-1353223412)
                        if (method == null) {
                            val kind = 5 - (ViewConfiguration.getScrollDefaultDelay() shr 16)
                            val tag = (-1 - KeyEvent.getModifierMetaStateMask().toByte()).toChar()
                            val offset = View.getDefaultSize(0, 0) + 570
                            val start: Byte = 0
                            val startStep = start
                            method = ReflectionCache.resolve(
                                kind, tag, offset, -1023994987, false,
                                unpackBytes(start.toInt(), startStep.toShort(), startStep.toInt() or 6),
                                arrayOf<Class<*>?>(Int::class.javaPrimitiveType)
                            )
                        }
                        (method as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        rethrowCause(e)
                    }
                    decoded[i] = mapped
                } else {
                    val value = source[i]
                    val mapped = try {
                        val args = arrayOf<Any?>(value)
                        var method = ReflectionCache.lookup(-1353223412)
                        if (method == null) {
                            val kind = (ViewConfiguration.getPressedStateDuration() shr 16) + 5
                            val tag = (Process.myTid() shr 22).toChar()
                            val offset = TextUtils.lastIndexOf("", '0', 0) + 571
                            val start: Byte = 0
                            val startStep = start
                            method = ReflectionCache.resolve(
                                kind, tag, offset, -1023994987, false,
                                unpackBytes(start.toInt(), startStep.toShort(), startStep.toInt() or 6),
                                arrayOf<Class<*>?>(Int::class.javaPrimitiveType)
                            )
                        }
                        (method as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        rethrowCause(e)
                    }
                    decoded[i] = mapped
                    i++
                }
            }
            source = decoded
        }
        // keys receives length entries. keys[0], keys[1] and keys[2] through keys[17] are all read
        // below, so the schedule needs at least 18 entries.
        System.arraycopy(source, 0, keys, 0, length)
        // Blocks start at input index 2. Each block's left half is xored with the int two places
        // before it, so input[0] seeds the first block.
        blockState.index = 2
        while (true) {
            // Once index passes the end of input, the first charCount chars are taken; chars holds
            // two chars for every input int.
            if (blockState.index >= input.size) {
                out[0] = String(chars, 0, charCount)
                return
            }
            block[0] = (input[blockState.index] shr 16).toChar()
            block[1] = input[blockState.index].toChar()
            block[2] = (input[blockState.index + 1] shr 16).toChar()
            block[3] = input[blockState.index + 1].toChar()
            // Joining the high and low chars gives back the two input ints as the left and right
            // halves.
            blockState.left = (block[0].code shl 16) + block[1].code
            blockState.right = (block[2].code shl 16) + block[3].code
            // Sixteen rounds use keys 17 down to 2. Left is xored with the round key and
            // scrambled, the reflective method combines it with blockState, and the halves rotate
            // so that the result becomes the new right.
            for (round in 17 downTo 2) {
                blockState.left = blockState.left xor keys[round]
                val scrambled = BlockState.scramble(blockState.left)
                val next = try {
                    val args = arrayOfNulls<Any>(4)
                    args[3] = blockState
                    args[2] = blockState
                    args[1] = scrambled
                    args[0] = blockState
                    var method = ReflectionCache.lookup(1476600118)
                    if (method == null) {
                        val kind = 5 - (ViewConfiguration.getScrollDefaultDelay() shr 16)
                        val tag = (Drawable.resolveOpacity(0, 0) + 24834).toChar()
                        val offset = 245 - (Process.myTid() shr 22)
                        val start: Byte = 0
                        val step = start
                        method = ReflectionCache.resolve(
                            kind, tag, offset, 899891631, false,
                            unpackBytes(start.toInt(), step.toShort(), step.toInt() or 7),
                            arrayOf<Class<*>?>(Any::class.java, Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                        )
                    }
                    (method as Method).invoke(null, *args) as Int
                } catch (e: Throwable) {
                    rethrowCause(e)
                }
                blockState.left = blockState.right
                blockState.right = next
            }
            // After the rounds the halves are swapped to cancel the last rotation, then xored with
            // keys[1] and keys[0].
            val swapped = blockState.left
            blockState.left = blockState.right
            blockState.right = swapped
            blockState.right = blockState.right xor keys[1]
            blockState.left = blockState.left xor keys[0]
            blockState.left = blockState.left xor input[blockState.index - 2]
            val savedRight = blockState.right
            // A reflectively resolved method given blockState returns an input index, and right is
            // xored with the int at that index.
            val position = try {
                val args = arrayOf<Any?>(blockState)
                var method = ReflectionCache.lookup(1208913800)
                if (method == null) {
                    val kind = View.resolveSize(0, 0) + 5
                    val keyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                    val tag = (1 - (if (keyTimeout < 0L) -1 else if (keyTimeout == 0L) 0 else 1)).toChar()
                    val offset = 398 - TextUtils.indexOf("", "", 0)
                    val start: Byte = 0
                    val step = start
                    method = ReflectionCache.resolve(
                        kind, tag, offset, 632221457, false,
                        unpackBytes(start.toInt(), step.toShort(), step.toInt()),
                        arrayOf<Class<*>?>(Any::class.java)
                    )
                }
                (method as Method).invoke(null, *args) as Int
            } catch (e: Throwable) {
                rethrowCause(e)
            }
            blockState.right = savedRight xor input[position]
            block[0] = (blockState.left ushr 16).toChar()
            block[1] = blockState.left.toChar()
            block[2] = (blockState.right ushr 16).toChar()
            block[3] = blockState.right.toChar()
            // Output goes to chars starting at twice (index - 2), so block index 2 fills chars 0
            // to 3 and index 4 fills chars 4 to 7.
            chars[(blockState.index - 2) * 2] = block[0]
            chars[(blockState.index - 2) * 2 + 1] = block[1]
            chars[(blockState.index - 2) * 2 + 2] = block[2]
            chars[(blockState.index - 2) * 2 + 3] = block[3]
            blockState.index += 2
        }
    }

    /**
     * Builds an ISO-8859-1 string from a running sum: the first byte is 114 - base, and each later
     * byte adds the next bytesTable entry. With scale 0, last is 0 and the result has one byte
     * without reading the table.
     */
    private fun unpackBytes(scale: Int, start: Short, base: Int): String {
        var current = 114 - base
        val span = scale * 4
        val table = bytesTable
        var offset = start * 2 + 4
        val bytes = ByteArray(1 - span)
        val last = 0 - span
        var i = -1
        if (table == null) {
            var nextOffset = offset
            nextOffset++
            current = offset + last
            offset = nextOffset
        }
        while (true) {
            i++
            bytes[i] = current.toByte()
            if (i == last) {
                return String(bytes, Charsets.ISO_8859_1)
            }
            val delta = table[offset]
            offset++
            current += delta
        }
    }

    /**
     * Writes length*2+1 bytes. The first is start*3+73, and each next byte adds
     * asciiTable[offset], with offset starting at 4 - step*4. Length 0 yields one byte and reads
     * no table entry.
     */
    private fun unpackAscii(start: Short, step: Short, length: Int, out: Array<Any?>) {
        val last = length * 2
        val table = asciiTable
        var current = start * 3 + 73
        var offset = 4 - step * 4
        val bytes = ByteArray(last + 1)
        var i: Int
        if (table == null) {
            current += offset
            offset++
            i = 0
        } else {
            i = 0
        }
        while (true) {
            bytes[i] = current.toByte()
            val nextIndex = i + 1
            if (i == last) {
                out[0] = String(bytes, Charsets.ISO_8859_1)
                return
            }
            current = table[offset] + current
            offset++
            i = nextIndex
        }
    }

    /**
     * Produces 102 - count*101 bytes. The first is 99 - base*26, and each next byte adds
     * deltaTable[offset] minus 4, with offset starting at 104 - start*101. A count of 1 yields a
     * single byte.
     */
    private fun unpackDelta(count: Byte, start: Int, base: Int, out: Array<Any?>) {
        val table = deltaTable
        var current = 99 - base * 26
        var offset = 104 - start * 101
        val size = 102 - count * 101
        val bytes = ByteArray(size)
        var i: Int
        if (table == null) {
            var nextOffset = offset
            nextOffset++
            i = 0
            current = size + offset - 4
            offset = nextOffset
        } else {
            i = 0
        }
        while (true) {
            val nextIndex = i + 1
            bytes[i] = current.toByte()
            if (nextIndex == size) {
                out[0] = String(bytes, Charsets.ISO_8859_1)
                return
            }
            val delta = table[offset]
            offset++
            i = nextIndex
            current = current + delta - 4
        }
    }

    // Throws the wrapped cause of a reflective failure, or the failure itself when there is none.
    private fun rethrowCause(error: Throwable): Nothing {
        val cause = error.cause
        if (cause != null) {
            throw cause
        }
        throw error
    }

    /**
     * Shared state for every instance: the three byte tables feed the unpack helpers, keySchedule
     * feeds decryptInts, and the two counter pairs are advanced modulo 128 as invoke and
     * decryptInts run.
     */
    companion object {
        private val bytesTable = byteArrayOf()
        private val bytesKey = 9
        private var cipherCounterA = 0
        private var cipherCounterB = 1
        private val deltaTable = byteArrayOf()
        private val deltaKey = 232
        private val asciiTable = byteArrayOf()
        private val asciiKey = 229
        private var branchCounter = 0
        private var branchSeed = 1
        private var keySchedule: IntArray? = intArrayOf()
    }
}
