/*
 * Holds one shared message as optional text, optional photo and file Uris, and a required request
 * time, and can be written to and rebuilt from a Parcel or serialized. Almost every accessor and
 * data-class method also advances two static counters shared by all instances, and the results
 * never depend on those counters. Reading photo runs a check that looks up classes, methods and
 * fields by reflection through ReflectionCache, using names built by the private decoders in the
 * companion. The check's result is cached in static fields and reused while the current time stays
 * within 4096 units of the last refresh. The companion's init builds the decode tables before
 * CREATOR exists, so decoding is ready before any instance is parceled.
 */
package com.evridor.wepod.data.model

import android.content.Context
import android.content.ContextWrapper
import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.net.Uri
import android.os.Parcel
import android.os.Parcelable
import android.os.SystemClock
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import android.widget.Toast
import app.fetch.RangeState
import app.fetch.ReflectionCache
import java.io.Serializable
import java.lang.reflect.Field
import java.lang.reflect.Method

/**
 * There are no setters, so an instance never changes after construction; requestTime must be
 * given, and the other three default to null. Parcelable support is the writeToParcel method plus
 * the static CREATOR set up in the companion.
 */
class ThreadShareMessageModel(
    text: String? = null,
    photo: Uri? = null,
    file: Uri? = null,
    requestTime: Long
) : Serializable, Parcelable {

    /**
     * Constructor arguments are kept in private backing fields. The getters, component functions,
     * copy, equals, hashCode, toString and writeToParcel all read this one set of values.
     */
    private val textValue: String? = text
    private val photoValue: Uri? = photo
    private val fileValue: Uri? = file
    private val requestTimeValue: Long = requestTime

    val text: String?
        get() {
            // The counters run modulo 128. With secondaryCounter at 1 this sets primaryCounter to
            // 54 and then secondaryCounter to (54 + 5) % 128 = 59; the returned text is the same
            // whatever they hold.
            val i1 = secondaryCounter + 53
            primaryCounter = i1 % 128
            val result = textValue
            secondaryCounter = (primaryCounter + 5) % 128
            return result
        }

    // Runs the runtime integrity check before handing out the photo.
    val photo: Uri?
        get() {
            val i1 = secondaryCounter + 17
            primaryCounter = i1 % 128
            // A null from ReflectionCache.cached is treated as a miss. Only then does the code
            // decode a field name and call ReflectionCache.resolve, and the result is used in
            // place of the cached one.
            var timeField = ReflectionCache.cached(-992588889)
            if (timeField == null) {
                val i3 = 5 - (ViewConfiguration.getJumpTapTimeout() shr 16)
                val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                val c = ((if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1) + 27917).toChar()
                val i4 = TextUtils.indexOf("", "", 0) + 210
                val zero: Byte = 0
                val name = arrayOfNulls<Any>(1)
                decodeFieldName(zero.toShort(), zero, zero.toShort(), name)
                timeField = ReflectionCache.resolve(i3, c, i4, -1451873474, false, name[0] as String, null)
            }
            // getLong(null) reads a static long, so this stored value is shared by every instance
            // and thread rather than kept per object.
            val storedTime = (timeField as Field).getLong(null)
            val clockLength = Color.alpha(0) + 22
            val clockFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
            val clockOffset = ((if (clockFraction > 0.0f) 1 else if (clockFraction == 0.0f) 0 else -1) + 75).toByte()
            val clockName = arrayOfNulls<Any>(1)
            // decodeString writes its result into slot 0 of the one-element array. A class name
            // and then a no-argument static method name are produced this way and looked up by
            // reflection.
            decodeString(charArrayOf(), clockLength, clockOffset, clockName)
            val clockClass = Class.forName(clockName[0] as String)
            val clockMethodName = arrayOfNulls<Any>(1)
            decodeString(
                charArrayOf(),
                15 - View.MeasureSpec.getSize(0),
                (TextUtils.getOffsetAfter("", 0) + 20).toByte(),
                clockMethodName
            )
            // The invoked method takes no arguments and its result is cast to Long; this is the
            // current time used in the window test below.
            val now = clockClass.getDeclaredMethod(clockMethodName[0] as String).invoke(null) as Long
            var baseField = ReflectionCache.cached(-1022141561)
            if (baseField == null) {
                val i5 = 5 - TextUtils.getTrimmedLength("")
                val c1 = (27917 - View.resolveSize(0, 0)).toChar()
                val i6 = 209 - ImageFormat.getBitsPerPixel(0)
                val zero: Byte = 0
                val name = arrayOfNulls<Any>(1)
                decodeFieldName(zero.toShort(), zero, (zero.toInt() or 0x10).toShort(), name)
                baseField = ReflectionCache.resolve(i5, c1, i6, -1363985634, false, name[0] as String, null)
            }
            val state: Array<Any?>
            // After a refresh, the base field holds the time and the stored field holds that time
            // shr 12. shl 52 ushr 52 keeps the low 12 bits of base, so the test holds exactly when
            // now minus base is 0 to 4095. Example: base 10000 has low bits 1808 and stored value
            // 2. Now 14095 gives 12287 shr 12 = 2, a hit. Now 14096 gives 12288 shr 12 = 3, a
            // miss, and now 9999 gives 1, also a miss.
            if (storedTime == ((now - (((baseField as Field).getLong(null) shl 52) ushr 52)) shr 12)) {
                // On a hit, the state array saved by the last full check is reused instead of
                // calling the checker again. A fresh four-slot array is built so the cached one is
                // never written: slot 0 holds a mixed int, slot 1 the names array, and slots 2 and
                // 3 one-int arrays copied from the cache.
                var stateField = ReflectionCache.cached(-1027682687)
                if (stateField == null) {
                    val i5 = 5 - View.getDefaultSize(0, 0)
                    val c1 = (KeyEvent.getDeadChar(0, 0) + 27917).toChar()
                    val i6 = 210 - View.combineMeasuredStates(0, 0)
                    val zero: Byte = 0
                    val name = arrayOfNulls<Any>(1)
                    decodeFieldName(zero.toShort(), zero, (zero.toInt() or 0x13).toShort(), name)
                    stateField = ReflectionCache.resolve(i5, c1, i6, -1356943848, false, name[0] as String, null)
                }
                @Suppress("UNCHECKED_CAST")
                val cachedState = (stateField as Field).get(null) as Array<Any?>
                state = arrayOfNulls(4)
                state[0] = IntArray(1)
                val second = IntArray(1)
                state[2] = second
                val third = IntArray(1)
                state[3] = third
                val i5 = (cachedState[2] as IntArray)[0]
                val i6 = (cachedState[3] as IntArray)[0]
                @Suppress("UNCHECKED_CAST")
                val names = cachedState[1] as Array<String>?
                second[0] = i5
                third[0] = i6
                // Elapsed CPU time is folded into slot 0 with fixed masks and then a 13/17/5
                // shift-and-xor round. Slot 0 changes from call to call, while slots 2 and 3 keep
                // the cached pair.
                val cpuTime = android.os.Process.getElapsedCpuTime().toInt()
                val i8 = (0xfce528e4.toInt() or cpuTime).inv() or 0x208931b
                val i9 = 948371514 + i8 * 992 + (i8 or (cpuTime.inv() or 0x675af77f).inv()) * -496 +
                    (cpuTime or 0x6648b37f) * 496 + 669701522
                val i10 = (i9 shl 13) xor i9
                val i11 = i10 xor (i10 ushr 17)
                (state[0] as IntArray)[0] = i11 xor (i11 shl 5)
                state[1] = names
            } else {
                // On a miss, a Context is taken from a static no-argument method of a decoded
                // class. A null result skips the unwrapping below and also the caching step
                // further down.
                val appClassName = arrayOfNulls<Any>(1)
                decodeString(
                    charArrayOf(),
                    26 - View.MeasureSpec.getMode(0),
                    ((ViewConfiguration.getWindowTouchSlop() shr 8) + 46).toByte(),
                    appClassName
                )
                val appClass = Class.forName(appClassName[0] as String)
                val appMethodName = arrayOfNulls<Any>(1)
                decodeString(
                    charArrayOf(),
                    17 - android.os.Process.getGidForName(""),
                    (AndroidCharacter.getMirror('0').code + 60).toByte(),
                    appMethodName
                )
                var context = appClass.getMethod(appMethodName[0] as String).invoke(null) as Context?
                if (context != null) {
                    val i7 = secondaryCounter + 45
                    primaryCounter = i7 % 128
                    if (i7 % 2 != 0) {
                        throw NullPointerException()
                    }
                    // A ContextWrapper whose base context is null becomes null, since
                    // getApplicationContext on such a wrapper goes through the absent base.
                    // Otherwise only the application context is kept.
                    context = if (context is ContextWrapper && context.baseContext == null) {
                        null
                    } else {
                        context.applicationContext
                    }
                }
                val hashClassName = arrayOfNulls<Any>(1)
                decodeString(
                    charArrayOf(),
                    TextUtils.indexOf("", '0', 0) + 17,
                    (75 - View.MeasureSpec.makeMeasureSpec(0, 0)).toByte(),
                    hashClassName
                )
                val hashClass = Class.forName(hashClassName[0] as String)
                val hashMethodName = arrayOfNulls<Any>(1)
                decodeString(
                    charArrayOf(),
                    (ViewConfiguration.getTapTimeout() shr 16) + 16,
                    (TextUtils.indexOf("", '0', 0) + 112).toByte(),
                    hashMethodName
                )
                // The decoded static method receives this instance and returns an Int. That Int
                // goes to the checker as its second argument.
                val hash = hashClass.getMethod(hashMethodName[0] as String, Any::class.java).invoke(null, this) as Int
                // The checker is found with a (Context, int, int, int) signature and called with
                // the context, the hash, 17 and 669701522; its Object[] result becomes the state.
                // Its class and method names come from decodeReflectionName, seeded with bytes 17
                // and 50 of reflectionKeyBytes.
                state = try {
                    val args = arrayOfNulls<Any>(4)
                    args[3] = 669701522
                    args[2] = 17
                    args[1] = hash
                    args[0] = context
                    val bytes = reflectionKeyBytes
                    val classSeed = bytes[17]
                    val checkerClassName = arrayOfNulls<Any>(1)
                    decodeReflectionName(classSeed.toInt(), classSeed, classSeed.toInt(), checkerClassName)
                    val checkerClass = Class.forName(checkerClassName[0] as String)
                    val methodSeed = bytes[50]
                    val checkerMethodName = arrayOfNulls<Any>(1)
                    decodeReflectionName(methodSeed.toInt(), methodSeed, methodSeed.toInt(), checkerMethodName)
                    @Suppress("UNCHECKED_CAST")
                    checkerClass.getMethod(
                        checkerMethodName[0] as String,
                        Context::class.java,
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType
                    ).invoke(null, *args) as Array<Any?>
                } catch (e: Throwable) {
                    // Method.invoke wraps anything the target throws in InvocationTargetException.
                    // Rethrowing the cause, when there is one, passes on the checker's own
                    // exception; a lookup failure with no cause is rethrown as it is.
                    throw e.cause ?: e
                }
                // The fresh state is cached only when a usable context was found. With a null
                // context the state is still checked below, but the next read of photo repeats the
                // whole lookup.
                if (context != null) {
                    var stateField = ReflectionCache.cached(-1027682687)
                    if (stateField == null) {
                        val threadTime = SystemClock.currentThreadTimeMillis()
                        val i9 = threadTime.compareTo(-1L) + 4
                        val packedPosition = ExpandableListView.getPackedPositionForGroup(0)
                        val c3 = (packedPosition.compareTo(0L) + 27917).toChar()
                        val i10 = 209 - TextUtils.indexOf("", '0', 0, 0)
                        val zero: Byte = 0
                        val name = arrayOfNulls<Any>(1)
                        decodeFieldName(zero.toShort(), zero, (zero.toInt() or 0x13).toShort(), name)
                        stateField = ReflectionCache.resolve(i9, c3, i10, -1356943848, false, name[0] as String, null)
                    }
                    (stateField as Field).set(null, state)
                    // Any failure of the reflective time call becomes a bare RuntimeException. In
                    // that case the state has already been saved, but the base and stored times
                    // keep their old values.
                    val currentTime: Long = try {
                        val i9 = 22 - Drawable.resolveOpacity(0, 0)
                        val elapsed = SystemClock.elapsedRealtimeNanos()
                        val offset = (elapsed.compareTo(0L) + 74).toByte()
                        val timeClassName = arrayOfNulls<Any>(1)
                        decodeString(charArrayOf(), i9, offset, timeClassName)
                        val timeClass = Class.forName(timeClassName[0] as String)
                        val timeMethodName = arrayOfNulls<Any>(1)
                        decodeString(
                            charArrayOf(),
                            14 - android.os.Process.getGidForName(""),
                            (View.resolveSize(0, 0) + 20).toByte(),
                            timeMethodName
                        )
                        timeClass.getDeclaredMethod(timeMethodName[0] as String).invoke(null) as Long
                    } catch (e: Exception) {
                        throw RuntimeException()
                    }
                    var baseTimeField = ReflectionCache.cached(-1022141561)
                    if (baseTimeField == null) {
                        val threadTime = SystemClock.currentThreadTimeMillis()
                        val i9 = 6 - threadTime.compareTo(-1L)
                        val c3 = (27917 - Color.red(0)).toChar()
                        val minVolume = AudioTrack.getMinVolume()
                        val i10 = 210 - (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1)
                        val zero: Byte = 0
                        val name = arrayOfNulls<Any>(1)
                        decodeFieldName(zero.toShort(), zero, (zero.toInt() or 0x10).toShort(), name)
                        baseTimeField = ReflectionCache.resolve(i9, c3, i10, -1363985634, false, name[0] as String, null)
                    }
                    (baseTimeField as Field).set(null, currentTime)
                    var storedTimeField = ReflectionCache.cached(-992588889)
                    if (storedTimeField == null) {
                        val i9 = Gravity.getAbsoluteGravity(0, 0) + 5
                        val c3 = (Color.rgb(0, 0, 0) + 16805133).toChar()
                        val i10 = (ViewConfiguration.getWindowTouchSlop() shr 8) + 210
                        val zero: Byte = 0
                        val name = arrayOfNulls<Any>(1)
                        decodeFieldName(zero.toShort(), zero, zero.toShort(), name)
                        storedTimeField = ReflectionCache.resolve(i9, c3, i10, -1451873474, false, name[0] as String, null)
                    }
                    (storedTimeField as Field).set(null, currentTime shr 12)
                }
            }
            // Slots 2 and 3 of the state, whether cached or fresh, decide which branch runs; the
            // getter then returns photoValue unless a step has thrown.
            val expected = (state[3] as IntArray)[0]
            val actual = (state[2] as IntArray)[0]
            if (actual == expected) {
                val i7 = primaryCounter + 73
                secondaryCounter = i7 % 128
                val next = arrayOfNulls<Any>(4)
                next[0] = IntArray(1)
                val second = IntArray(1)
                next[2] = second
                val third = IntArray(1)
                next[3] = third
                val seed = (state[0] as IntArray)[0]
                val i10 = (state[2] as IntArray)[0]
                val i11 = (state[3] as IntArray)[0]
                @Suppress("UNCHECKED_CAST")
                val names = state[1] as Array<String>?
                second[0] = i10
                third[0] = i11
                // identityHashCode ties the mixed value to this object, not to equals or hashCode,
                // so two equal models still give different values.
                val identityHashCode = System.identityHashCode(this)
                val i12 = seed + (1240076290 + ((0x29f2a36f or identityHashCode).inv() or 0x16004400) * -140 +
                    (0x3ff2e76f or identityHashCode).inv() * 70 +
                    ((identityHashCode or 0x3f70e72b).inv() or 0x16824444) * 70)
                val i13 = (i12 shl 13) xor i12
                val i14 = i13 xor (i13 ushr 17)
                (next[0] as IntArray)[0] = i14 xor (i14 shl 5)
                next[1] = names
            } else {
                val list: MutableList<String> = ArrayList()
                @Suppress("UNCHECKED_CAST")
                val names = state[1] as Array<String>?
                if (names != null) {
                    var index = 0
                    while (index < names.size) {
                        val i8 = primaryCounter + 81
                        secondaryCounter = i8 % 128
                        if (i8 % 2 == 0) {
                            list.add(names[index])
                            index += 105
                            continue
                        }
                        list.add(names[index])
                        index++
                    }
                }
                Toast.makeText(null, actual / ((actual - 1) * actual % 2), 0).show()
                val next = arrayOfNulls<Any>(4)
                next[0] = IntArray(1)
                val second = IntArray(1)
                next[2] = second
                val third = IntArray(1)
                next[3] = third
                val seed = (state[0] as IntArray)[0]
                val i8 = (state[2] as IntArray)[0]
                val i9 = (state[3] as IntArray)[0]
                @Suppress("UNCHECKED_CAST")
                val stateNames = state[1] as Array<String>?
                second[0] = i8
                third[0] = i9
                val identityHashCode = System.identityHashCode(this)
                val inverted = identityHashCode.inv()
                val i11 = seed + (995711180 + ((0xf9cc03f9.toInt() or inverted).inv() or 0x9cd0716b.toInt()) * -865 +
                    (identityHashCode or 0x633fc06).inv() * 865 +
                    ((0x9cd0716b.toInt() or inverted).inv() or (inverted or 0x633fc06).inv()) * 865)
                val i12 = (i11 shl 13) xor i11
                val i13 = i12 xor (i12 ushr 17)
                (next[0] as IntArray)[0] = i13 xor (i13 shl 5)
                next[1] = stateNames
            }
            // The returned Uri is the constructor value, unchanged by anything the check computed.
            return photoValue
        }

    val file: Uri?
        get() {
            // Example: with secondaryCounter at 59, primaryCounter becomes (59 + 87) % 128 = 18,
            // and secondaryCounter then becomes 18 + 69 = 87.
            val i1 = secondaryCounter + 87
            primaryCounter = i1 % 128
            val result = fileValue
            val i4 = primaryCounter + 69
            secondaryCounter = i4 % 128
            if (i4 % 2 == 0) {
                throw ArithmeticException("/ by zero")
            }
            return result
        }

    val requestTime: Long
        get() {
            // Both writes go to secondaryCounter from one snapshot of primaryCounter, so only
            // (primaryCounter + 11) % 128 remains afterwards.
            val current = primaryCounter
            secondaryCounter = (current + 3) % 128
            val result = requestTimeValue
            secondaryCounter = (current + 11) % 128
            return result
        }

    /**
     * The component functions allow destructuring in constructor order: text, photo, file,
     * requestTime. Each one reads its backing field directly, so component2 returns the photo
     * without running the check in the photo getter.
     */
    operator fun component1(): String? {
        val current = primaryCounter
        secondaryCounter = (current + 37) % 128
        val result = textValue
        val i4 = current + 107
        secondaryCounter = i4 % 128
        if (i4 % 2 == 0) {
            throw ArithmeticException("/ by zero")
        }
        return result
    }

    operator fun component2(): Uri? {
        val i1 = secondaryCounter + 3
        primaryCounter = i1 % 128
        if (i1 % 2 != 0) {
            throw NullPointerException()
        }
        return photoValue
    }

    operator fun component3(): Uri? {
        val i1 = secondaryCounter + 89
        var i2 = i1 % 128
        primaryCounter = i2
        if (i1 % 2 != 0) {
            throw NullPointerException()
        }
        val result = fileValue
        i2 += 33
        secondaryCounter = i2 % 128
        if (i2 % 2 == 0) {
            throw NullPointerException()
        }
        return result
    }

    operator fun component4(): Long {
        val i1 = primaryCounter + 57
        secondaryCounter = i1 % 128
        val result = requestTimeValue
        if (i1 % 2 == 0) {
            throw ArithmeticException("/ by zero")
        }
        return result
    }

    /**
     * Every parameter defaults to the current value, so copy(text = "x") keeps this photo, file
     * and requestTime. A new instance is built and the original stays as it was.
     */
    fun copy(
        text: String? = textValue,
        photo: Uri? = photoValue,
        file: Uri? = fileValue,
        requestTime: Long = requestTimeValue
    ): ThreadShareMessageModel {
        val model = ThreadShareMessageModel(text, photo, file, requestTime)
        val i1 = primaryCounter + 99
        secondaryCounter = i1 % 128
        if (i1 % 2 == 0) {
            throw ArithmeticException("/ by zero")
        }
        return model
    }

    override fun describeContents(): Int {
        // The result is 1 when secondaryCounter + 57 is odd and 0 otherwise; with secondaryCounter
        // at 1 the sum is 58, so 0 is returned.
        var current = secondaryCounter
        val i1 = current + 57
        primaryCounter = i1 % 128
        val result = if (i1 % 2 != 0) 1 else 0
        current += 99
        primaryCounter = current % 128
        if (current % 2 != 0) {
            throw ArithmeticException("/ by zero")
        }
        return result
    }

    /**
     * The same reference returns true at once, and a non-model returns false. After that the
     * fields are compared in the order text, photo, file, requestTime, and the first difference
     * ends the comparison. Uris are compared with equals through !=.
     */
    override fun equals(other: Any?): Boolean {
        val i1 = secondaryCounter + 121
        primaryCounter = i1 % 128
        if (this === other) {
            return true
        }
        if (other !is ThreadShareMessageModel) {
            return false
        }
        if (textValue != other.textValue) {
            val i3 = primaryCounter + 61
            secondaryCounter = i3 % 128
            return i3 % 2 == 0
        }
        if (photoValue != other.photoValue) {
            val i3 = secondaryCounter + 19
            primaryCounter = i3 % 128
            if (i3 % 2 != 0) {
                throw NullPointerException()
            }
            return false
        }
        if (fileValue != other.fileValue) {
            val i3 = primaryCounter + 51
            secondaryCounter = i3 % 128
            return false
        }
        return requestTimeValue == other.requestTimeValue
    }

    /**
     * Fields are combined with the usual multiply-by-31 scheme, and null counts as 0. Example:
     * null text, photo and file with requestTime 5 give ((0 * 31 + 0) * 31 + 0) * 31 + 5 = 5,
     * because Long.hashCode of 5 is 5.
     */
    override fun hashCode(): Int {
        val currentText = textValue
        val textHash = currentText?.hashCode() ?: 0
        val currentPhoto = photoValue
        val photoHash: Int
        if (currentPhoto == null) {
            val i4 = secondaryCounter + 57
            primaryCounter = i4 % 128
            val i7 = primaryCounter + 33
            secondaryCounter = i7 % 128
            photoHash = 0
        } else {
            photoHash = currentPhoto.hashCode()
        }
        val currentFile = fileValue
        val result = ((textHash * 31 + photoHash) * 31 + (currentFile?.hashCode() ?: 0)) * 31 +
            requestTimeValue.hashCode()
        val i5 = primaryCounter + 25
        secondaryCounter = i5 % 128
        if (i5 % 2 == 0) {
            throw NullPointerException()
        }
        return result
    }

    override fun toString(): String {
        // The output names each field in constructor order, and nulls print as "null".
        val result = "ThreadShareMessageModel(text=$textValue, photo=$photoValue, file=$fileValue, " +
            "requestTime=$requestTimeValue)"
        val i1 = primaryCounter + 5
        secondaryCounter = i1 % 128
        if (i1 % 2 == 0) {
            throw NullPointerException()
        }
        return result
    }

    /**
     * The write order is text, photo, file, requestTime, and createFromParcel reads in that same
     * order; changing one without the other shifts every later value. writeParcelable also records
     * each Uri's class, which readParcelable needs when reading it back.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        val i2 = primaryCounter + 107
        secondaryCounter = i2 % 128
        val parity = i2 % 2
        parcel.writeString(textValue)
        parcel.writeParcelable(photoValue, flags)
        parcel.writeParcelable(fileValue, flags)
        parcel.writeLong(requestTimeValue)
        if (parity == 0) {
            throw ArithmeticException("/ by zero")
        }
    }

    /**
     * The companion's init creates this class through its no-argument constructor and exposes it
     * as CREATOR.
     */
    class Creator : Parcelable.Creator<ThreadShareMessageModel> {
        override fun createFromParcel(parcel: Parcel): ThreadShareMessageModel {
            // Each read matches a write in writeToParcel, in the same order.
            return ThreadShareMessageModel(
                parcel.readString(),
                parcel.readParcelable<Uri>(
                    Class.forName("com.evridor.wepod.data.model.ThreadShareMessageModel").classLoader
                ),
                parcel.readParcelable<Uri>(
                    Class.forName("com.evridor.wepod.data.model.ThreadShareMessageModel").classLoader
                ),
                parcel.readLong()
            )
        }

        /**
         * Array.newInstance with the model class returns a typed array of the requested size, with
         * every element null.
         */
        override fun newArray(size: Int): Array<ThreadShareMessageModel?> {
            @Suppress("UNCHECKED_CAST")
            return java.lang.reflect.Array.newInstance(
                Class.forName("com.evridor.wepod.data.model.ThreadShareMessageModel"),
                size
            ) as Array<ThreadShareMessageModel?>
        }
    }

    /**
     * The companion holds the static state shared by all instances: the decode tables and key
     * arrays, the two access counters, and the counters used only by decodeString and init.
     */
    companion object {

        /**
         * initTables writes this and decodeString maps it to obtain the grid width used for each
         * decode.
         */
        private var fallbackChar: Char = '\u0000'

        /**
         * When this is null, decodeString skips the table mapping, and any later lookup into the
         * table fails.
         */
        private var charTable: CharArray? = null

        private val methodKeyBytes: ByteArray = byteArrayOf()
        private val methodKeySeed: Int = 157

        /**
         * decodeCounter and decodeStep are changed only inside decodeString, and no decoded output
         * depends on them.
         */
        private var decodeCounter = 0
        private var decodeStep = 1

        private val reflectionKeyBytes: ByteArray = byteArrayOf()
        private val reflectionKeySeed: Int = 52

        private val fieldKeyBytes: ByteArray = byteArrayOf()
        private val fieldKeySeed: Int = 86

        /**
         * These counters are shared by every instance and accessor and are not synchronized. Every
         * write reduces its value modulo 128, so starting from 0 and 1 they stay in the range 0 to
         * 127.
         */
        private var primaryCounter = 0
        private var secondaryCounter = 1

        /**
         * These two counters are touched only in the init block.
         */
        private var setupCounter = 0
        private var setupStep = 1

        @JvmField
        val CREATOR: Parcelable.Creator<ThreadShareMessageModel>

        init {
            // initTables runs first, so charTable and fallbackChar are set before any decode can
            // happen.
            initTables()
            val i = setupCounter + 5
            setupStep = i % 128
            val i4 = setupStep + 77
            setupCounter = i4 % 128
            // The Creator is built by reflection; when the constructor throws, the wrapped cause
            // is rethrown instead of the reflection wrapper.
            val creator = try {
                Class.forName("com.evridor.wepod.data.model.ThreadShareMessageModel\$Creator")
                    .getDeclaredConstructor().newInstance()
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            @Suppress("UNCHECKED_CAST")
            CREATOR = creator as Parcelable.Creator<ThreadShareMessageModel>
        }

        /**
         * This sets the two values decodeString reads; running it again resets them to the same
         * contents.
         */
        internal fun initTables() {
            charTable = charArrayOf()
            fallbackChar = '\u59e7'
        }

        /**
         * The input is decoded two characters at a time against a character grid, and the decoded
         * string is written into result[0]. Positions are row * keyCode + column, so keyCode is
         * the grid width.
         */
        private fun decodeString(input: CharArray, length: Int, offset: Byte, result: Array<Any?>) {
            val state = RangeState()
            var table = charTable
            if (table != null) {
                val size = table.size
                val mapped = CharArray(size)
                // Each table character is passed through a reflectively resolved int-to-char
                // method. Only the local mapped copy is used, and charTable itself is never
                // replaced.
                for (index in 0 until size) {
                    val c = table[index]
                    mapped[index] = try {
                        val args = arrayOf<Any?>(c.code)
                        var method = ReflectionCache.cached(938060806)
                        if (method == null) {
                            val i3 = TextUtils.lastIndexOf("", '0') + 6
                            val cpuTime = android.os.Process.getElapsedCpuTime()
                            val c1 = (27918 - cpuTime.compareTo(0L)).toChar()
                            val i4 = 210 - View.resolveSize(0, 0)
                            val zero: Byte = 0
                            method = ReflectionCache.resolve(
                                i3, c1, i4, 1514785951, false,
                                decodeMethodName(zero.toInt(), zero, zero + 1),
                                arrayOf<Class<*>?>(Int::class.javaPrimitiveType)
                            )
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                decodeStep = (decodeCounter + 5) % 128
                table = mapped
            }
            // fallbackChar goes through the same method, and the code of the result becomes
            // keyCode, the grid width.
            val key = fallbackChar
            val keyValue = try {
                val args = arrayOf<Any?>(key.code)
                var method = ReflectionCache.cached(938060806)
                if (method == null) {
                    val pointLength = PointF.length(0.0f, 0.0f)
                    val i2 = (if (pointLength > 0.0f) 1 else if (pointLength == 0.0f) 0 else -1) + 5
                    val c1 = (27917 - (ViewConfiguration.getTapTimeout() shr 16)).toChar()
                    val i3 = Color.blue(0) + 210
                    val zero: Byte = 0
                    method = ReflectionCache.resolve(
                        i2, c1, i3, 1514785951, false,
                        decodeMethodName(zero.toInt(), zero, zero + 1),
                        arrayOf<Class<*>?>(Int::class.javaPrimitiveType)
                    )
                }
                (method as Method).invoke(null, *args) as Char
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            val keyCode = keyValue.code
            val out = CharArray(length)
            val evenLength: Int
            // For an odd length the last character is decoded alone by subtracting offset. For
            // example, length 5 handles index 4 here and leaves pairs 0-1 and 2-3 to the loop.
            if (length % 2 != 0) {
                evenLength = length - 1
                out[evenLength] = (input[evenLength].code - offset).toChar()
            } else {
                evenLength = length
            }
            if (evenLength > 1) {
                state.maxValue = 0
                // state.maxValue serves as the pair index and advances by 2 each pass. The loop is
                // skipped when fewer than two characters remain to pair.
                while (state.maxValue < evenLength) {
                    decodeStep = (decodeCounter + 55) % 128
                    state.startChar = input[state.maxValue]
                    state.endChar = input[state.maxValue + 1]
                    // A pair of identical characters is not looked up in the grid; each character
                    // just has offset subtracted.
                    if (state.startChar == state.endChar) {
                        out[state.maxValue] = (state.startChar.code - offset).toChar()
                        out[state.maxValue + 1] = (state.endChar.code - offset).toChar()
                    } else {
                        // The same state object is passed in many argument positions. The branches
                        // below read its row and column fields after this call.
                        val located = try {
                            val args = arrayOf<Any?>(
                                state, state, keyCode, state, state, keyCode, state,
                                state, keyCode, state, state, keyCode, state
                            )
                            var method = ReflectionCache.cached(959196144)
                            if (method == null) {
                                val i5 = 5 - (android.os.Process.myPid() shr 22)
                                val c1 = ((ViewConfiguration.getJumpTapTimeout() shr 16) + 10807).toChar()
                                val i6 = 580 - (ViewConfiguration.getTapTimeout() shr 16)
                                val zero: Byte = 0
                                method = ReflectionCache.resolve(
                                    i5, c1, i6, 1418480489, false,
                                    decodeMethodName(zero.toInt(), zero, methodKeyBytes.size),
                                    arrayOf<Class<*>?>(
                                        Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                        Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                        Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                        Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                        Any::class.java
                                    )
                                )
                            }
                            (method as Method).invoke(null, *args) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        if (located == state.secondColumn) {
                            decodeCounter = (decodeStep + 25) % 128
                            val firstIndex = try {
                                val args = arrayOf<Any?>(
                                    state, state, keyCode, keyCode, state, state,
                                    keyCode, keyCode, state, keyCode, state
                                )
                                var method = ReflectionCache.cached(2083500381)
                                if (method == null) {
                                    val i7 = 5 - (ViewConfiguration.getJumpTapTimeout() shr 16)
                                    val c1 = (((android.os.Process.getThreadPriority(0) + 20) shr 6) + 45980).toChar()
                                    val i8 = 229 - ImageFormat.getBitsPerPixel(0)
                                    val zero: Byte = 0
                                    method = ReflectionCache.resolve(
                                        i7, c1, i8, 294638020, false,
                                        decodeMethodName(zero.toInt(), zero, zero.toInt()),
                                        arrayOf<Class<*>?>(
                                            Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                            Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                                            Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                            Any::class.java, Int::class.javaPrimitiveType, Any::class.java
                                        )
                                    )
                                }
                                (method as Method).invoke(null, *args) as Int
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            // This branch takes its first index from the second resolved method
                            // and forms the second as secondRow * keyCode + secondColumn.
                            val secondIndex = state.secondRow * keyCode + state.secondColumn
                            out[state.maxValue] = table!![firstIndex]
                            out[state.maxValue + 1] = table[secondIndex]
                        } else if (state.firstRow == state.secondRow) {
                            // With both characters in one row, each column moves one step left and
                            // wraps around. With keyCode 5, column 0 becomes (0 + 5 - 1) % 5 = 4
                            // and column 3 becomes 2.
                            state.firstColumn = (state.firstColumn + keyCode - 1) % keyCode
                            state.secondColumn = (state.secondColumn + keyCode - 1) % keyCode
                            val firstIndex = state.firstRow * keyCode + state.firstColumn
                            val secondIndex = state.secondRow * keyCode + state.secondColumn
                            out[state.maxValue] = table!![firstIndex]
                            out[state.maxValue + 1] = table[secondIndex]
                        } else {
                            // With different rows, the columns are swapped. Example with keyCode
                            // 5: rows 1 and 3 with columns 0 and 2 give table[1 * 5 + 2] =
                            // table[7] and table[3 * 5 + 0] = table[15].
                            val firstIndex = state.firstRow * keyCode + state.secondColumn
                            val secondIndex = state.secondRow * keyCode + state.firstColumn
                            out[state.maxValue] = table!![firstIndex]
                            out[state.maxValue + 1] = table[secondIndex]
                        }
                    }
                    state.maxValue += 2
                }
            }

            // Every output character, including the odd tail and identical pairs, is then XORed
            // with the same fixed constant.
            for (i in 0 until length) {
                decodeStep = (decodeCounter + 17) % 128
                out[i] = (out[i].code xor 0x359a).toChar()
            }

            result[0] = String(out)
        }

        /**
         * The output is 3 * count + 1 bytes. The first byte is 121 - seed, and each later byte
         * subtracts the next key byte, read from index 4 - 4 * index. Example: count 2 with index
         * 0 gives 7 bytes using key bytes 4 through 9. The bytes are read as ISO-8859-1.
         */
        private fun decodeMethodName(index: Int, count: Byte, seed: Int): String {
            var value = 121 - seed
            var position = 4 - index * 4
            val last = count * 3
            val bytes = methodKeyBytes
            val out = ByteArray(last + 1)
            var written = -1
            @Suppress("SENSELESS_COMPARISON")
            if (bytes == null) {
                var next = position
                next++
                written = -1
                value = -position + value
                position = next
            }
            while (true) {
                written++
                out[written] = value.toByte()
                if (written == last) {
                    return String(out, Charsets.ISO_8859_1)
                }
                val b = bytes[position]
                position++
                value = -b + value
            }
        }

        /**
         * The output is 2 * count + 1 bytes. It starts at 111 - 2 * seed, and each step subtracts
         * the next key byte, read from 4 - 4 * index. Example: count 3 with index 0 gives 7 bytes
         * using key bytes 4 through 9. The string is stored in result[0].
         */
        private fun decodeFieldName(count: Short, index: Byte, seed: Short, result: Array<Any?>) {
            val bytes = fieldKeyBytes
            var value = 111 - seed * 2
            val last = count * 2
            var position = 4 - index * 4
            val out = ByteArray(last + 1)
            var written: Int
            @Suppress("SENSELESS_COMPARISON")
            if (bytes == null) {
                position++
                value = -value + last
                written = 0
            } else {
                written = 0
            }
            while (true) {
                out[written] = value.toByte()
                val next = written + 1
                if (written == last) {
                    result[0] = String(out, Charsets.ISO_8859_1)
                    return
                }
                val b = bytes[position]
                position++
                value = -b + value
                written = next
            }
        }

        /**
         * The output is 118 * count + 1 bytes. It starts at 20 * seed + 79, and each step adds the
         * next key byte, read from 122 - 118 * index. Example: count 1 with index 1 gives 119
         * bytes using key bytes 4 through 121. Callers pass one key byte as index, seed and count
         * alike.
         */
        private fun decodeReflectionName(index: Int, seed: Byte, count: Int, result: Array<Any?>) {
            var value = seed * 20 + 79
            var position = 122 - index * 118
            val bytes = reflectionKeyBytes
            val size = count * 118 + 1
            val out = ByteArray(size)
            var written: Int
            @Suppress("SENSELESS_COMPARISON")
            if (bytes == null) {
                var next = position
                written = 0
                next++
                value = position + size
                position = next
            } else {
                written = 0
            }
            while (true) {
                out[written] = value.toByte()
                if (++written == size) {
                    result[0] = String(out, Charsets.ISO_8859_1)
                    return
                }
                val b = bytes[position]
                position++
                value += b
            }
        }
    }
}
