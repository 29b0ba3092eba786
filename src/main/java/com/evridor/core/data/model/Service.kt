/*
 * Service holds one service entry (id, name, title, status, icon hash, loading flag, route,
 * description, open type, metadata map and download link) and can be written to and rebuilt from
 * an Android Parcel. Its getters, setLoading and componentN operators return or set fields while
 * moving two counters, stateLow and stateHigh, that live in the companion and are shared by every
 * instance; several of them throw depending on the parity of a counter sum. hashCode builds the
 * usual 31-based combination of field hashes, but first loads a shared five-slot state array
 * through static fields that ReflectionCache resolves, or rebuilds it through a reflective
 * factory, and returns only when two slots of that state agree. writeToParcel and the nested
 * Creator must keep one field order, with an int presence marker before the nullable id, loading
 * flag, open type and metadata. The companion builds CREATOR by reflection during class init and
 * holds the helpers that produce names for the reflective lookups.
 */
package com.evridor.core.data.model

import android.content.Context
import android.content.ContextWrapper
import android.graphics.Color
import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.os.Parcel
import android.os.Parcelable
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import app.fetch.CharPermuter
import app.fetch.ReflectionCache
import java.lang.reflect.Field
import java.lang.reflect.Method

class Service : Parcelable {
    @JvmField
    var serviceId: Long? = null

    /**
     * Declared nullable, but the constructor and copy take a non-null String, and hashCode, copy's
     * default and createFromParcel apply !! to it. A name set to null later makes those paths
     * throw NullPointerException.
     */
    @JvmField
    var name: String? = null

    @JvmField
    var title: String? = null

    /**
     * Plain Int that is always written to the parcel, so unlike the nullable fields it needs no
     * presence marker.
     */
    @JvmField
    var status: Int = 0

    @JvmField
    var hashIcon: String? = null

    /**
     * Has three states. The parcel stores null as marker 0, and otherwise marker 1 followed by 1
     * for true or 0 for false. It is the only field here with a setter.
     */
    @JvmField
    var loading: Boolean? = null

    @JvmField
    var route: String? = null

    @JvmField
    var description: String? = null

    /**
     * Nullable Int that is written as marker 0 when null, or marker 1 followed by the value.
     */
    @JvmField
    var openType: Int? = null

    /**
     * Each value goes through Parcel.writeValue, so it must be a type Parcel can write. Key order
     * survives a round trip because the Creator rebuilds the map as a LinkedHashMap.
     */
    @JvmField
    var metadata: Map<String, Any?>? = null

    /**
     * Written last by writeToParcel and read last by the Creator, as the final constructor
     * argument, so new fields must not be placed after it on only one side.
     */
    @JvmField
    var downloadLink: String? = null

    /**
     * Stores each argument as given, with no check or copy. The metadata field keeps the caller's
     * map reference, so later changes to that map show through this object, its hashCode and
     * equals.
     */
    constructor(
        serviceId: Long?,
        name: String,
        title: String?,
        status: Int,
        hashIcon: String?,
        loading: Boolean?,
        route: String?,
        description: String?,
        openType: Int?,
        metadata: Map<String, Any?>?,
        downloadLink: String?
    ) {
        this.serviceId = serviceId
        this.name = name
        this.title = title
        this.status = status
        this.hashIcon = hashIcon
        this.loading = loading
        this.route = route
        this.description = description
        this.openType = openType
        this.metadata = metadata
        this.downloadLink = downloadLink
    }

    /**
     * Leaves every field at its declared default: status is 0 and the rest are null, so name must
     * be set before hashCode or copy is used.
     */
    constructor()

    /**
     * Sets stateLow to (stateHigh + 73) % 128 and then to (stateHigh + 125) % 128. It throws
     * NullPointerException if the first sum is odd and ArithmeticException if the second is. Both
     * sums add an odd number, so both throws reduce to stateHigh being even. At the initial
     * stateHigh of 1, the sums are 74 and 126, and the getter returns serviceId.
     */
    fun getServiceId(): Long? {
        var base = stateHigh
        val step = base + 73
        stateLow = step % 128
        if (step % 2 != 0) throw NullPointerException()
        val result = serviceId
        base += 125
        stateLow = base % 128
        if (base % 2 != 0) throw ArithmeticException("/ by zero")
        return result
    }

    /**
     * Never throws. stateLow ends at (stateHigh + 111) % 128; for example, stateHigh 1 leaves
     * stateLow at 112.
     */
    fun getName(): String? {
        val base = stateHigh
        val step = base + 49
        stateLow = step % 128
        val result = name
        val next = base + 111
        stateLow = next % 128
        return result
    }

    /**
     * Reads stateLow and leaves stateHigh at (stateLow + 31) % 128. It throws ArithmeticException
     * when that sum is even, that is, when stateLow is odd. At the initial stateLow of 0 the sum
     * is 31, so title is returned.
     */
    fun getTitle(): String? {
        val base = stateLow
        val step = base + 101
        stateHigh = step % 128
        val result = title
        val next = base + 31
        stateHigh = next % 128
        if (next % 2 == 0) throw ArithmeticException("/ by zero")
        return result
    }

    /**
     * Throws NullPointerException when stateHigh + 117 is odd, which means when stateHigh is even.
     * From stateHigh 1 the sum is 118, stateLow becomes 118, and status is returned.
     */
    fun getStatus(): Int {
        val base = stateHigh
        val step = base + 97
        stateLow = step % 128
        val result = status
        val next = base + 117
        stateLow = next % 128
        if (next % 2 != 0) throw NullPointerException()
        return result
    }

    /**
     * The first check throws when stateLow is odd. Once it passes, the sum is odd, so the sum plus
     * 37 is even and the second check cannot fire. From stateLow 0, stateHigh becomes 61 and
     * stateLow becomes 98.
     */
    fun getHashIcon(): String? {
        val step = stateLow + 61
        var next = step % 128
        stateHigh = next
        if (step % 2 == 0) throw NullPointerException()
        val result = hashIcon
        next += 37
        stateLow = next % 128
        if (next % 2 != 0) throw NullPointerException()
        return result
    }

    /**
     * The second update reads the stateHigh value just written, so the counters chain: stateLow
     * becomes ((stateLow + 51) % 128 + 33) % 128. Never throws.
     */
    fun getLoading(): Boolean? {
        val step = stateLow + 51
        stateHigh = step % 128
        val result = loading
        val next = stateHigh + 33
        stateLow = next % 128
        return result
    }

    /**
     * Besides direct field writes, this is the only mutator shown. It updates the counters before
     * and after the assignment and never throws.
     */
    fun setLoading(loading: Boolean?) {
        val step = stateHigh + 69
        stateLow = step % 128
        this.loading = loading
        val next = stateLow + 101
        stateHigh = next % 128
    }

    /**
     * The counters chain as in getLoading: stateHigh is derived from the stateLow just written.
     * Never throws.
     */
    fun getRoute(): String? {
        val step = stateHigh + 45
        stateLow = step % 128
        val result = route
        val next = stateLow + 31
        stateHigh = next % 128
        return result
    }

    /**
     * Throws ArithmeticException when stateHigh + 33 is odd, which means when stateHigh is even.
     * stateLow is overwritten twice and keeps only (stateHigh + 33) % 128.
     */
    fun getDescription(): String? {
        val base = stateHigh
        val step = base + 123
        stateLow = step % 128
        val result = description
        val next = base + 33
        stateLow = next % 128
        if (next % 2 != 0) throw ArithmeticException("/ by zero")
        return result
    }

    /**
     * Throws NullPointerException when stateHigh is even, because 95 is odd. From stateHigh 1,
     * stateLow becomes 96 and then 26.
     */
    fun getOpenType(): Int? {
        var base = stateHigh
        val step = base + 95
        stateLow = step % 128
        if (step % 2 != 0) throw NullPointerException()
        val result = openType
        base += 25
        stateLow = base % 128
        return result
    }

    /**
     * Throws when stateHigh is even. It returns the stored map reference itself, so callers that
     * change it also change this object's hashCode and equals.
     */
    fun getMetadata(): Map<String, Any?>? {
        var base = stateHigh
        val step = base + 105
        stateLow = step % 128
        if (step % 2 != 0) throw NullPointerException()
        val result = metadata
        base += 93
        stateLow = base % 128
        return result
    }

    /**
     * Chained counter update like getLoading; it never throws.
     */
    fun getDownloadLink(): String? {
        val step = stateLow + 39
        stateHigh = step % 128
        val result = downloadLink
        val next = stateHigh + 107
        stateLow = next % 128
        return result
    }

    /**
     * Returns the data-class style hash only when slots 0 and 3 of the shared state hold the same
     * int; otherwise it throws RuntimeException. Null fields contribute 0. The state comes either
     * from a static array reused while a stored stamp matches, or from a factory called through
     * reflection, whose result is written back together with a new stamp.
     */
    @Suppress("UNCHECKED_CAST")
    override fun hashCode(): Int {
        // Moves the shared counters and never affects the hash value.
        val start = stateHigh + 121
        stateLow = start % 128
        val currentServiceId = serviceId
        val serviceIdHash = if (currentServiceId == null) 0 else currentServiceId.hashCode()
        // Throws NullPointerException when name is null, before any state is loaded.
        val nameHash = name!!.hashCode()
        val currentTitle = title
        val titleHash: Int
        if (currentTitle == null) {
            // This counter update runs only when title is null; the hash contribution is 0 either
            // way.
            val step = stateHigh + 9
            stateLow = step % 128
            titleHash = 0
        } else {
            titleHash = currentTitle.hashCode()
        }
        // For an Int, hashCode is the value itself, so status 7 contributes 7.
        val statusHash = status.hashCode()
        val currentHashIcon = hashIcon
        val hashIconHash = if (currentHashIcon == null) 0 else currentHashIcon.hashCode()
        val currentLoading = loading
        val loadingHash = if (currentLoading == null) 0 else currentLoading.hashCode()
        val currentRoute = route
        val routeHash = if (currentRoute == null) 0 else currentRoute.hashCode()
        val currentDescription = description
        val descriptionHash: Int
        if (currentDescription == null) {
            val step = stateLow + 105
            stateHigh = step % 128
            descriptionHash = 0
        } else {
            descriptionHash = currentDescription.hashCode()
        }
        val currentOpenType = openType
        val openTypeHash = if (currentOpenType == null) 0 else currentOpenType.hashCode()
        val currentMetadata = metadata
        val metadataHash = if (currentMetadata == null) 0 else currentMetadata.hashCode()

        // ReflectionCache.lookup returns a cached static Field for the numeric key. On a miss,
        // resolve builds it from a count, seed, offset, second key and a one-character name from
        // decodeTableA. The long read from this field is the stored stamp.
        var storedField = ReflectionCache.lookup(895416910)
        if (storedField == null) {
            val count = 5 - TextUtils.getCapsMode("", 0, 0)
            val seed = (22773 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24)).toChar()
            val offset = 224 - TextUtils.indexOf("", '0', 0)
            val nameOut = arrayOfNulls<Any>(1)
            decodeTableA(0, 0, 0, nameOut)
            storedField = ReflectionCache.resolve(count, seed, offset, 1493080791, false, nameOut[0] as String, null)
        }
        // Static field, so it is read with a null receiver.
        val storedValue = (storedField as Field).getLong(null)
        val sourceClassOut = arrayOfNulls<Any>(1)
        // The class and method names come from decryptChars. The static no-argument method's Long
        // result is the current source value that is tested against the stamp.
        decryptChars(charArrayOf(), ViewConfiguration.getFadingEdgeLength() shr 16, sourceClassOut)
        val sourceClass = Class.forName(sourceClassOut[0] as String)
        val sourceMethodOut = arrayOfNulls<Any>(1)
        decryptChars(charArrayOf(), TextUtils.indexOf("", '0', 0, 0) + 1, sourceMethodOut)
        val sourceValue = sourceClass.getDeclaredMethod(sourceMethodOut[0] as String).invoke(null) as Long
        // Holds the source value recorded at the last rebuild; only its low 12 bits enter the
        // stamp test.
        var baseField = ReflectionCache.lookup(924969582)
        if (baseField == null) {
            val count = android.os.Process.getGidForName("") + 6
            val length = PointF.length(0.0f, 0.0f)
            val seed = ((if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1) + 22773).toChar()
            val offset = 225 - (ViewConfiguration.getMaximumFlingVelocity() shr 16)
            val nameOut = arrayOfNulls<Any>(1)
            decodeTableA(32, 0, 0, nameOut)
            baseField = ReflectionCache.resolve(count, seed, offset, 1518439159, false, nameOut[0] as String, null)
        }
        val state: Array<Any?>
        // Reuse the cached state while the stored stamp is current, otherwise rebuild and store it.
        if (storedValue == (sourceValue - (((baseField as Field).getLong(null) shl 52) ushr 52)) shr 12) {
            // After a rebuild, base holds the source value v and the stamp holds v shr 12, so the
            // test passes while later source values s satisfy v <= s < v + 4096. Example: with v =
            // 5000 the low bits are 904 and the stamp is 1. An s of 9000 gives (9000 - 904) shr 12
            // = 1, which matches, while 9096 gives 2, which forces a rebuild.
            var stateField = ReflectionCache.lookup(922199019)
            if (stateField == null) {
                val count = 5 - (ViewConfiguration.getPressedStateDuration() shr 16)
                val seed = (22773 - (ViewConfiguration.getEdgeSlop() shr 16)).toChar()
                val offset = View.combineMeasuredStates(0, 0) + 225
                val nameOut = arrayOfNulls<Any>(1)
                decodeTableA(29, 0, 0, nameOut)
                stateField = ReflectionCache.resolve(count, seed, offset, 1532478322, false, nameOut[0] as String, null)
            }
            // The shared array is not changed here. Slots 0 and 3 are copied into fresh one-int
            // arrays, slots 1 and 2 keep the same references, and slot 4 is recomputed for this
            // call.
            val cached = (stateField as Field).get(null) as Array<Any?>
            state = arrayOfNulls(5)
            val first = IntArray(1)
            state[0] = first
            val third = IntArray(1)
            state[3] = third
            state[4] = IntArray(1)
            val firstValue = (cached[0] as IntArray)[0]
            val thirdValue = (cached[3] as IntArray)[0]
            val names = cached[1] as Array<String?>?
            val extras = cached[2] as Array<Any?>?
            first[0] = firstValue
            third[0] = thirdValue
            state[1] = names
            state[2] = extras
            // Slot 4 is mixed from this object's identity hash with constant masks and then passed
            // through an xorshift step with shifts 13, 17 and 5. It differs per instance and is
            // used later as the previous value in the second mixing.
            val identity = System.identityHashCode(this)
            val invertedIdentity = identity.inv()
            val mixed = 274080004 + ((0x18f06ab5 or invertedIdentity).inv() or 0xc1079140.toInt()) * 98 +
                    ((invertedIdentity or 0xc9a7b9e0.toInt()).inv() or 0x18f06ab5 or (0x3658461f or identity).inv()) * -49 +
                    ((identity or 0x18f06ab5).inv() or 0x8a028a0) * 49 - 153863187
            val shifted = (mixed shl 13) xor mixed
            val folded = shifted xor (shifted ushr 17)
            (state[4] as IntArray)[0] = folded xor (folded shl 5)
        } else {
            // Rebuild path. It resolves a provider class and a static method by name and invokes
            // it to get a Context.
            val providerClassOut = arrayOfNulls<Any>(1)
            decryptChars(charArrayOf(), View.resolveSizeAndState(0, 0, 0), providerClassOut)
            val providerClass = Class.forName(providerClassOut[0] as String)
            val groupPosition = ExpandableListView.getPackedPositionForGroup(0)
            val groupSign = if (groupPosition < 0L) -1 else if (groupPosition == 0L) 0 else 1
            val providerMethodOut = arrayOfNulls<Any>(1)
            decryptChars(charArrayOf(), groupSign, providerMethodOut)
            var context = providerClass.getMethod(providerMethodOut[0] as String).invoke(null) as Context?
            if (context != null) {
                val step = stateLow + 97
                stateHigh = step % 128
                context = if (context is ContextWrapper && context.baseContext == null) {
                    null
                } else {
                    context.applicationContext
                }
            }
            val childPosition = ExpandableListView.getPackedPositionForChild(0, 0)
            val childIndex = -1 - (if (childPosition < 0L) -1 else if (childPosition == 0L) 0 else 1)
            val hashClassOut = arrayOfNulls<Any>(1)
            decryptChars(charArrayOf(), childIndex, hashClassOut)
            val hashClass = Class.forName(hashClassOut[0] as String)
            val hashMethodOut = arrayOfNulls<Any>(1)
            decryptChars(charArrayOf(), Gravity.getAbsoluteGravity(0, 0), hashMethodOut)
            // A static method that takes one Object is invoked with this Service, and its Int
            // result seeds the factory.
            val hashSeed = hashClass.getMethod(hashMethodOut[0] as String, Any::class.java).invoke(null, this) as Int
            val step = stateLow + 109
            stateHigh = step % 128
            // The factory receives the context, that seed, 0 and the same constant that the
            // identity mixing subtracts. Its returned array becomes the new state.
            state = try {
                val args = arrayOfNulls<Any>(4)
                args[3] = -153863187
                args[2] = 0
                args[1] = hashSeed
                args[0] = context
                val table = frameStateE
                val classKey = table[14]
                val factoryClassOut = arrayOfNulls<Any>(1)
                // The class and method names for the factory come from decodeTableD, keyed by
                // bytes at indices 14 and 5 of frameStateE.
                decodeTableD(classKey.toShort(), classKey.toInt(), classKey, factoryClassOut)
                val factoryClass = Class.forName(factoryClassOut[0] as String)
                val methodKey = table[5]
                val factoryMethodOut = arrayOfNulls<Any>(1)
                decodeTableD(methodKey.toShort(), methodKey.toInt(), methodKey, factoryMethodOut)
                factoryClass.getMethod(
                    factoryMethodOut[0] as String,
                    Context::class.java,
                    Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType
                ).invoke(null, *args) as Array<Any?>
            } catch (e: Throwable) {
                // Rethrows the cause of a reflective wrapper exception, so callers see the
                // factory's own exception, or the original one when there is no cause.
                throw e.cause ?: e
            }
            // The new state is stored before base and stamp are updated, so all three static
            // fields change together only when this branch finishes.
            var stateField = ReflectionCache.lookup(922199019)
            if (stateField == null) {
                val count = 5 - View.MeasureSpec.getSize(0)
                val seed = (22773 - KeyEvent.keyCodeFromString("")).toChar()
                val offset = ExpandableListView.getPackedPositionChild(0L) + 226
                val nameOut = arrayOfNulls<Any>(1)
                decodeTableA(29, 0, 0, nameOut)
                stateField = ReflectionCache.resolve(count, seed, offset, 1532478322, false, nameOut[0] as String, null)
            }
            (stateField as Field).set(null, state)
            // Reads the source value a second time. Any checked or runtime failure becomes a bare
            // RuntimeException with no message.
            val currentValue: Long = try {
                val currentClassOut = arrayOfNulls<Any>(1)
                decryptChars(charArrayOf(), Color.alpha(0), currentClassOut)
                val currentClass = Class.forName(currentClassOut[0] as String)
                val currentMethodOut = arrayOfNulls<Any>(1)
                decryptChars(charArrayOf(), ViewConfiguration.getMaximumFlingVelocity() shr 16, currentMethodOut)
                currentClass.getDeclaredMethod(currentMethodOut[0] as String).invoke(null) as Long
            } catch (e: Exception) {
                throw RuntimeException()
            }
            var newBaseField = ReflectionCache.lookup(924969582)
            if (newBaseField == null) {
                val count = 5 - (ViewConfiguration.getKeyRepeatTimeout() shr 16)
                val seed = (22773 - (ViewConfiguration.getKeyRepeatTimeout() shr 16)).toChar()
                val offset = (android.os.Process.myTid() shr 22) + 225
                val nameOut = arrayOfNulls<Any>(1)
                decodeTableA(32, 0, 0, nameOut)
                newBaseField = ReflectionCache.resolve(count, seed, offset, 1518439159, false, nameOut[0] as String, null)
            }
            (newBaseField as Field).set(null, currentValue)
            // The stamp is the base with its low 12 bits dropped. This is what makes the reuse
            // test above hold for the next 4095 source values.
            val shiftedValue: Long = currentValue shr 12
            var newStoredField = ReflectionCache.lookup(895416910)
            if (newStoredField == null) {
                val count = 5 - (ViewConfiguration.getFadingEdgeLength() shr 16)
                val seed = (22773 - View.combineMeasuredStates(0, 0)).toChar()
                val offset = Color.alpha(0) + 225
                val nameOut = arrayOfNulls<Any>(1)
                decodeTableA(0, 0, 0, nameOut)
                newStoredField = ReflectionCache.resolve(count, seed, offset, 1493080791, false, nameOut[0] as String, null)
            }
            (newStoredField as Field).set(null, shiftedValue)
        }
        // Slot 3 is the expected int and slot 0 the actual one. The hash is produced only when
        // they are equal.
        val expected = (state[3] as IntArray)[0]
        val actual = (state[0] as IntArray)[0]
        if (actual == expected) {
            // Builds a per-call copy of the state in the same layout, so the shared array's slot 4
            // is never overwritten.
            val check = arrayOfNulls<Any>(5)
            val first = IntArray(1)
            check[0] = first
            val third = IntArray(1)
            check[3] = third
            check[4] = IntArray(1)
            val previous = (state[4] as IntArray)[0]
            val firstValue = (state[0] as IntArray)[0]
            val thirdValue = (state[3] as IntArray)[0]
            val names = state[1] as Array<String?>?
            val extras = state[2] as Array<Any?>?
            first[0] = firstValue
            third[0] = thirdValue
            check[1] = names
            check[2] = extras
            // The new slot 4 adds a mix of the current free heap size, cut to an int, to the
            // previous slot 4, and then applies the same 13, 17 and 5 xorshift.
            val freeMemory = Runtime.getRuntime().freeMemory().toInt()
            val mixed = previous + (-1261572911 + ((0xe2fd4d or freeMemory).inv() or 0xe1b52748.toInt()) * -964 +
                    ((freeMemory.inv() or 0xe2fd4d).inv() or 0xe1150200.toInt()) * -964)
            val shifted = (mixed shl 13) xor mixed
            val folded = shifted xor (shifted ushr 17)
            (check[4] as IntArray)[0] = folded xor (folded shl 5)
            val currentDownloadLink = downloadLink
            val downloadLinkHash = if (currentDownloadLink != null) currentDownloadLink.hashCode() else 0
            // The usual 31-based fold of the first five fields, in declaration order: serviceId,
            // name, title, status, hashIcon.
            val partial = (((serviceIdHash * 31 + nameHash) * 31 + titleHash) * 31 + statusHash) * 31 + hashIconHash
            // The token mixing below evaluates to the usual factor 31 for a consistent state.
            val token = (check[4] as IntArray)[0]
            val step1 = token * token - (-(1661945488 * token)).inv() - 1 - (-(token * -1459854608)).inv() - 1
            val step2 = ((step1 or 0x4e9000) shl 1) - (0x4e9000 xor step1)
            val step3 = step2 shr 15
            val step4 = (((0xfffc0001.toInt() or step3) shl 1) - (step3 xor 0xfffc0001.toInt())) / 131072
            val step5 = step2 shr 21
            val step6 = -((step2 - ((step4 and 1) + (step4 or 1)).inv() - 1) xor
                    (((step5 and 0xffe.inv()) + (step5 or 0xfffff001.toInt())) / 2048 + 1))
            val step7 = (step6 and 6) + (step6 or 6)
            val step8 = ((step7 shr 16) - 131071) / 65536 + 1
            // The divisor expression multiplies partial just before loadingHash is added, so it
            // stands where a 31 would be between the fifth and sixth fields. The remaining fields
            // follow with literal 31s in declaration order, ending with downloadLink.
            return (((((partial * (297786 / (((-((step8 and 1) + (step8 or 1))) and step7) * 1601)) + loadingHash) * 31 +
                    routeHash) * 31 + descriptionHash) * 31 + openTypeHash) * 31 + metadataHash) * 31 + downloadLinkHash
        }
        val collected = ArrayList<String?>()
        val names = state[1] as Array<String?>?
        if (names != null) {
            for (entry in names) {
                collected.add(entry)
            }
        }
        // Reached when the slots differ. The exception message is the decimal text of slot 0's
        // int.
        throw RuntimeException(actual.toString())
    }

    /**
     * Returns serviceId through destructuring. The counters chain as in getLoading, and it never
     * throws.
     */
    operator fun component1(): Long? {
        val step = stateLow + 77
        stateHigh = step % 128
        val result = serviceId
        val next = stateHigh + 69
        stateLow = next % 128
        return result
    }

    /**
     * Throws NullPointerException when stateLow + 19 is even, which means when stateLow is odd.
     */
    operator fun component10(): Map<String, Any?>? {
        val step = stateLow + 19
        stateHigh = step % 128
        if (step % 2 == 0) throw NullPointerException()
        return metadata
    }

    /**
     * Throws when stateLow + 89 is even, which means when stateLow is odd. stateHigh ends at
     * (stateLow + 77) % 128.
     */
    operator fun component11(): String? {
        var base = stateLow
        val step = base + 89
        stateHigh = step % 128
        if (step % 2 == 0) throw NullPointerException()
        val result = downloadLink
        base += 77
        stateHigh = base % 128
        return result
    }

    /**
     * Chained counter update; it never throws.
     */
    operator fun component2(): String? {
        val step = stateLow + 117
        stateHigh = step % 128
        val result = name
        val next = stateHigh + 89
        stateLow = next % 128
        return result
    }

    /**
     * Throws when stateHigh + 53 is odd, which means when stateHigh is even; from the initial 1 it
     * returns title.
     */
    operator fun component3(): String? {
        val step = stateHigh + 53
        stateLow = step % 128
        if (step % 2 != 0) throw NullPointerException()
        return title
    }

    /**
     * Throws ArithmeticException when stateLow + 93 is even, which means when stateLow is odd.
     * stateHigh ends at (stateLow + 93) % 128.
     */
    operator fun component4(): Int {
        val base = stateLow
        val step = base + 89
        stateHigh = step % 128
        val result = status
        val next = base + 93
        stateHigh = next % 128
        if (next % 2 == 0) throw ArithmeticException("/ by zero")
        return result
    }

    /**
     * Only the first check can fire, when stateLow is odd. After it passes, the sum is odd, so
     * adding 71 gives an even number. From stateLow 0, stateHigh becomes 27 and stateLow becomes
     * 98.
     */
    operator fun component5(): String? {
        val step = stateLow + 27
        var next = step % 128
        stateHigh = next
        if (step % 2 == 0) throw NullPointerException()
        val result = hashIcon
        next += 71
        stateLow = next % 128
        if (next % 2 != 0) throw NullPointerException()
        return result
    }

    /**
     * stateHigh is (stateLow + 1) % 128, and the throw happens when stateHigh + 117 is odd. That
     * traces back to stateLow being odd.
     */
    operator fun component6(): Boolean? {
        val step = stateLow + 1
        stateHigh = step % 128
        val result = loading
        val next = stateHigh + 117
        stateLow = next % 128
        if (next % 2 != 0) throw NullPointerException()
        return result
    }

    /**
     * Throws when stateHigh + 51 is odd, which means when stateHigh is even.
     */
    operator fun component7(): String? {
        val step = stateHigh + 51
        stateLow = step % 128
        if (step % 2 != 0) throw NullPointerException()
        return route
    }

    /**
     * Throws when stateLow + 39 is even, which means when stateLow is odd.
     */
    operator fun component8(): String? {
        val step = stateLow + 39
        stateHigh = step % 128
        if (step % 2 == 0) throw NullPointerException()
        return description
    }

    /**
     * Never throws. stateHigh ends at (stateLow + 15) % 128, computed from the stateLow read on
     * entry.
     */
    operator fun component9(): Int? {
        val base = stateLow
        val step = base + 107
        stateHigh = step % 128
        val result = openType
        val next = base + 15
        stateHigh = next % 128
        return result
    }

    /**
     * Omitted arguments default to this object's fields. The name default applies !! and throws
     * when name is null. The metadata map reference is shared with the copy. The new Service is
     * built before the check that throws when stateLow is odd.
     */
    fun copy(
        serviceId: Long? = this.serviceId,
        name: String = this.name!!,
        title: String? = this.title,
        status: Int = this.status,
        hashIcon: String? = this.hashIcon,
        loading: Boolean? = this.loading,
        route: String? = this.route,
        description: String? = this.description,
        openType: Int? = this.openType,
        metadata: Map<String, Any?>? = this.metadata,
        downloadLink: String? = this.downloadLink
    ): Service {
        val service = Service(serviceId, name, title, status, hashIcon, loading, route, description, openType, metadata, downloadLink)
        val step = stateLow + 33
        stateHigh = step % 128
        if (step % 2 == 0) throw NullPointerException()
        return service
    }

    /**
     * Always returns 0, so the parcel is declared to hold no file descriptors.
     */
    override fun describeContents(): Int {
        val step = stateLow + 85
        stateHigh = step % 128
        return 0
    }

    /**
     * Compares fields in declaration order with ==, which calls equals for strings, boxed numbers
     * and the metadata map. It returns false at the first difference, and for any other type or
     * null.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other is Service) {
            if (serviceId != other.serviceId) {
                return false
            }
            if (name != other.name) {
                return false
            }
            if (title != other.title) {
                return false
            }
            if (status != other.status) {
                val step = stateHigh + 1
                stateLow = step % 128
                return false
            }
            if (hashIcon != other.hashIcon) {
                val step = stateHigh + 117
                stateLow = step % 128
                return false
            }
            if (loading != other.loading) {
                return false
            }
            if (route != other.route) {
                val step = stateLow + 51
                stateHigh = step % 128
                return false
            }
            if (description != other.description) {
                val step = stateHigh + 3
                stateLow = step % 128
                return false
            }
            if (openType == other.openType) {
                if (metadata != other.metadata) {
                    return false
                }
                if (downloadLink != other.downloadLink) {
                    val step = stateHigh + 109
                    stateLow = step % 128
                    return step % 2 != 0
                }
                return true
            }
        }
        return false
    }

    override fun toString(): String {
        val result = "Service(serviceId=$serviceId, name=$name, title=$title, status=$status, hashIcon=$hashIcon, " +
                "loading=$loading, route=$route, description=$description, openType=$openType, " +
                "metadata=$metadata, downloadLink=$downloadLink)"
        val step = stateHigh + 125
        stateLow = step % 128
        if (step % 2 != 0) throw ArithmeticException("/ by zero")
        return result
    }

    /**
     * The parity check runs before anything is written, so a throw when stateLow is odd leaves the
     * parcel untouched. The write order below must match createFromParcel exactly.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        val step = stateLow + 23
        stateHigh = step % 128
        if (step % 2 == 0) throw NullPointerException()
        val currentServiceId = serviceId
        if (currentServiceId == null) {
            parcel.writeInt(0)
            val next = stateLow + 107
            stateHigh = next % 128
        } else {
            parcel.writeInt(1)
            parcel.writeLong(currentServiceId)
        }
        parcel.writeString(name)
        parcel.writeString(title)
        parcel.writeInt(status)
        parcel.writeString(hashIcon)
        val currentLoading = loading
        if (currentLoading == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // Writes two ints for a non-null loading flag: marker 1, then 1 or 0. Example: false
            // is written as 1 then 0.
            parcel.writeInt(if (currentLoading) 1 else 0)
        }
        parcel.writeString(route)
        parcel.writeString(description)
        val currentOpenType = openType
        if (currentOpenType == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(currentOpenType)
        }
        val currentMetadata = metadata
        if (currentMetadata == null) {
            parcel.writeInt(0)
            val next = stateHigh + 103
            stateLow = next % 128
        } else {
            parcel.writeInt(1)
            // The entry count is written first, so the reader knows how many key and value pairs
            // follow. An empty map is marker 1 followed by size 0.
            parcel.writeInt(currentMetadata.size)
            for ((key, value) in currentMetadata) {
                parcel.writeString(key)
                parcel.writeValue(value)
            }
        }
        parcel.writeString(downloadLink)
    }

    /**
     * Reads the fields back in the order writeToParcel wrote them. Each presence marker is read
     * before its value, and a marker of 0 means null.
     */
    class Creator : Parcelable.Creator<Service> {
        @Suppress("UNCHECKED_CAST")
        override fun createFromParcel(parcel: Parcel): Service {
            val hasId = parcel.readInt()
            var metadata: LinkedHashMap<String?, Any?>? = null
            // The long is read only when the marker is non-zero, so a null id takes one int in the
            // parcel instead of an int and a long.
            val id = if (hasId == 0) null else parcel.readLong()
            val name = parcel.readString()
            val title = parcel.readString()
            val status = parcel.readInt()
            val icon = parcel.readString()
            val hasLoading = parcel.readInt()
            var index = 0
            val loading = if (hasLoading == 0) null else parcel.readInt() != 0
            val route = parcel.readString()
            val description = parcel.readString()
            // The marker and value are read within one expression, evaluated left to right, which
            // keeps the parcel position in step with the writer.
            val openType = if (parcel.readInt() == 0) null else parcel.readInt()
            if (parcel.readInt() != 0) {
                val size = parcel.readInt()
                // The size read from the parcel is used as the initial capacity and as the loop
                // bound. A size of 0 leaves an empty map, while the marker 0 leaves null.
                metadata = LinkedHashMap(size)
                while (index != size) {
                    metadata.put(
                        parcel.readString(),
                        parcel.readValue(Class.forName("com.evridor.core.data.model.Service").classLoader)
                    )
                    index++
                }
            }
            // name!! throws if the parcel held a null name. downloadLink is read inside the
            // argument list, after metadata, which matches its write position.
            return Service(
                id, name!!, title, status, icon, loading, route, description, openType,
                metadata as Map<String, Any?>?, parcel.readString()
            )
        }

        @Suppress("UNCHECKED_CAST")
        override fun newArray(size: Int): Array<Service?> {
            return java.lang.reflect.Array.newInstance(
                Class.forName("com.evridor.core.data.model.Service"),
                size
            ) as Array<Service?>
        }
    }

    /**
     * All counters and tables live here, so they are shared by every Service instance, and the
     * parity checks depend on calls made on any instance.
     */
    companion object {
        private const val frameStateD = 19
        private var counterA = 0
        private var counterB = 1
        private val frameStateE: ByteArray = byteArrayOf()
        private const val frameStateC = 77
        private val frameStateA: ByteArray = byteArrayOf()
        private const val frameStateF = 14
        private val frameStateB: ByteArray = byteArrayOf()
        /**
         * Set by initDecodeKey during class init. decryptChars uses it XORed with a constant as
         * the permutation key and passes it unchanged as the mask to the per-character method.
         */
        private var decodeKey: Long = 0
        /**
         * stateLow and stateHigh start at 0 and 1; the worked parities in the getters above assume
         * these starting values.
         */
        private var stateLow = 0
        private var stateHigh = 1
        private var stateOdd = 0
        private var stateFlag = 1

        @JvmField
        val CREATOR: Parcelable.Creator<Service>

        /**
         * Must run before any decryptChars call, so the init block calls it first.
         */
        internal fun initDecodeKey() {
            decodeKey = 4924739856456676792L
        }

        /**
         * After CharPermuter.permute, the first four chars act as a key. Each later char at index
         * i is XORed with the char at i % 4 and then mapped through a reflective static method
         * taking (value, i - 4, decodeKey). The result is the text from index 4 onward.
         */
        private fun decryptChars(input: CharArray, key: Int, result: Array<Any?>) {
            val decoder = CharPermuter()
            val charResult = CharPermuter.permute(decodeKey xor 0x78222a986d35679eL, input, key)
            decoder.writeIndex = 4
            // Nothing in this loop body except the second reflective call, which receives the
            // decoder, can change writeIndex, so the loop relies on that call to advance it.
            while (decoder.writeIndex < charResult.size) {
                val step = counterA + 37
                counterB = step % 128
                decoder.readIndex = decoder.writeIndex - 4
                val targetIndex = decoder.writeIndex
                val encoded = (charResult[decoder.writeIndex].code xor charResult[decoder.writeIndex % 4].code).toLong()
                val index = decoder.readIndex.toLong()
                val mask = decodeKey
                val unmasked: Char = try {
                    val args = arrayOfNulls<Any>(3)
                    args[2] = mask
                    args[1] = index
                    args[0] = encoded
                    var method = ReflectionCache.lookup(-364534230)
                    if (method == null) {
                        val count = 5 - View.resolveSizeAndState(0, 0, 0)
                        val seed = (TextUtils.getOffsetBefore("", 0) + 20267).toChar()
                        val offset = Drawable.resolveOpacity(0, 0) + 642
                        val zero: Byte = 0
                        val minusOne = (zero - 1).toByte()
                        method = ReflectionCache.resolve(
                            count, seed, offset, -2014984525, false,
                            decodeTableC(zero.toInt(), minusOne, (minusOne + 1).toByte().toInt()),
                            arrayOf<Class<*>?>(Long::class.javaPrimitiveType, Long::class.javaPrimitiveType, Long::class.javaPrimitiveType)
                        )
                    }
                    (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    // Rethrows the cause of the reflective wrapper exception, or the exception
                    // itself when it has no cause.
                    throw e.cause ?: e
                }
                charResult[targetIndex] = unmasked
                try {
                    val args = arrayOf<Any?>(decoder, decoder)
                    var method = ReflectionCache.lookup(-41686649)
                    if (method == null) {
                        val count = ((android.os.Process.getThreadPriority(0) + 20) shr 6) + 5
                        val seed = ((ViewConfiguration.getWindowTouchSlop() shr 8) + 65428).toChar()
                        val offset = AndroidCharacter.getMirror('0').code + 273
                        val zero: Byte = 0
                        val minusOne = (zero - 1).toByte()
                        method = ReflectionCache.resolve(
                            count, seed, offset, -1876719330, false,
                            decodeTableC(zero.toInt(), minusOne, (-minusOne).toByte().toInt()),
                            arrayOf<Class<*>?>(Any::class.java, Any::class.java)
                        )
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Drops the four key chars from the output. A permuted array of exactly four chars
            // gives an empty string.
            result[0] = String(charResult, 4, charResult.size - 4)
            val step = counterA + 75
            counterB = step % 128
            // Throws NullPointerException after the result is stored when counterA + 75 is even,
            // which means when counterA is odd.
            if (step % 2 == 0) throw NullPointerException()
        }

        /**
         * Running-difference decode over frameStateB. The output length is 1 - 4 * key, so key
         * must be 0 or negative. The first byte comes from position, and each later byte is the
         * previous one minus the next table byte, starting at index encodedLength + 5. With key 0
         * a single byte is produced and the table is not read.
         */
        private fun decodeTableC(key: Int, encodedLength: Byte, position: Int): String {
            var data = 122 - position * 54
            val table: ByteArray? = frameStateB
            var start = encodedLength + 4
            val span = key * 4
            val decoded = ByteArray(1 - span)
            val last = 0 - span
            var written = 0
            if (table == null) {
                data = -start + last
            }
            while (true) {
                start++
                decoded[written] = data.toByte()
                if (written == last) {
                    // Bytes map one to one onto chars through ISO-8859-1.
                    return String(decoded, Charsets.ISO_8859_1)
                }
                written++
                data = -table!![start] + data
            }
        }

        /**
         * The same running-difference scheme over frameStateA, with output length 1 - 4 * key2 and
         * the first byte derived from key1. Every call in this class passes key2 and encodedLength
         * as 0, so each returns one character determined by key1 alone.
         */
        private fun decodeTableA(key1: Int, key2: Int, encodedLength: Byte, output: Array<Any?>) {
            var value = key1 + 79
            val span = key2 * 4
            var index = 3 - encodedLength * 4
            val table: ByteArray? = frameStateA
            val decoded = ByteArray(1 - span)
            val last = 0 - span
            var position = 0
            if (table == null) {
                value = -value + index
            }
            while (true) {
                index++
                decoded[position] = value.toByte()
                if (position == last) {
                    output[0] = String(decoded, Charsets.ISO_8859_1)
                    return
                }
                position++
                value = -table!![index] + value
            }
        }

        /**
         * Decodes size = key * 45 + 1 bytes over frameStateE. The first byte comes from start, and
         * each later byte adds the next table byte minus 2, reading from index 49 - 45 * length
         * upward. In use, key, start and length are the same table byte.
         */
        private fun decodeTableD(key: Short, start: Int, length: Byte, output: Array<Any?>) {
            val size = key * 45 + 1
            val table: ByteArray? = frameStateE
            var index = 49 - length * 45
            var value = start * 26 + 73
            val decoded = ByteArray(size)
            decode@ do {
                var step: Int
                var written: Int
                if (table == null) {
                    step = size
                    written = 0
                } else {
                    decoded[0] = value.toByte()
                    written = 1
                    if (written == size) {
                        break@decode
                    }
                    step = table[index].toInt()
                }
                while (true) {
                    index++
                    value = value + step - 2
                    decoded[written++] = value.toByte()
                    if (written == size) {
                        break
                    }
                    step = table!![index].toInt()
                }
            } while (false)
            output[0] = String(decoded, Charsets.ISO_8859_1)
        }

        /**
         * Runs once when the class initializes. It sets the decode key, builds CREATOR from the
         * nested Creator's no-argument constructor, and then steps stateOdd and stateFlag. From
         * stateOdd 0, stateFlag becomes 17 and stateOdd 22, which is even, so no exception is
         * thrown. A throw here would surface as ExceptionInInitializerError.
         */
        init {
            initDecodeKey()
            val step = stateOdd + 17
            stateFlag = step % 128
            @Suppress("UNCHECKED_CAST")
            CREATOR = try {
                Class.forName("com.evridor.core.data.model.Service\$Creator").getDeclaredConstructor().newInstance()
            } catch (e: Throwable) {
                // Unwraps the reflective wrapper, so the Creator constructor's own exception is
                // the one that fails initialization.
                throw e.cause ?: e
            } as Parcelable.Creator<Service>
            val next = stateFlag + 5
            stateOdd = next % 128
            if (next % 2 != 0) throw NullPointerException()
        }
    }
}
