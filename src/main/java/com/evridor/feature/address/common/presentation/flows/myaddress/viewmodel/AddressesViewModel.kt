/*
 * Holds the state of an address list screen where the user can delete an address or make one the
 * default, and exposes that state as one MutableStateFlow of ScreenState. deleteAddress and
 * setDefaultAddress each start a flow from an injected use case and collect it in viewModelScope.
 * Each Loading, Success or Failed emission becomes a fresh copy of the current state, so every
 * operation keeps its own loading flag, result, error flag and target id. ScreenState is an
 * immutable snapshot that is replaced on each change, and clear resets it. Reading
 * ScreenState.deletedAddressId first runs a reflective comparison against static fields and
 * runtime-loaded helpers, and it throws when they disagree.
 */
package com.evridor.feature.address.common.presentation.flows.myaddress.viewmodel

import android.content.Context
import android.content.ContextWrapper
import android.graphics.Color
import android.graphics.PointF
import android.media.AudioTrack
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evridor.core.common.util.Response
import java.lang.reflect.Field
import java.lang.reflect.Method
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import app.fetch.CharLengthPair
import app.fetch.ItemLoader
import app.fetch.ReflectionCache
import app.fetch.ServiceHolder
import dagger.hilt.android.lifecycle.HiltViewModel

/**
 * Hilt injects both use cases. The state starts as a default ScreenState with no results, no
 * errors and nothing loading.
 */
@HiltViewModel
class AddressesViewModel @Inject constructor(
    private val deleteAddressUseCase: ItemLoader,
    private val setDefaultAddressUseCase: ServiceHolder
) : ViewModel() {

    /**
     * Every update swaps in a whole new ScreenState built with copy, so collectors get one new
     * value per emission. The code here changes only the flow's value and never replaces the flow
     * itself.
     */
    private var state = MutableStateFlow(ScreenState())

    /**
     * Returns the mutable flow itself, so callers can read the current value and also collect
     * changes.
     */
    fun getState(): MutableStateFlow<ScreenState> = state

    fun deleteAddress(force: Boolean = false, ownerId: Long = 0L, addressId: Long) {
        // If the previous delete failed, this guard is skipped and the call always goes ahead, so
        // a retry needs no force flag. Otherwise the call is ignored while a delete is loading, or
        // once a result is stored and force is false. Example: after a Success,
        // deleteAddress(addressId = 7) returns at once, while deleteAddress(true, addressId = 7)
        // runs again.
        if (!state.value.deleteAddressIsError) {
            if (state.value.deleteAddressIsLoading || (state.value.deleteAddressResult != null && !force)) return
        }

        // Collection runs in viewModelScope and stops when the view model is cleared. Each
        // accepted call launches a new collection, and earlier collections keep running alongside
        // it.
        deleteAddressUseCase.invoke(ownerId, addressId).onEach { value ->
            when (value) {
                is Response.Loading -> state.value = state.value.copy(
                    deleteAddressIsLoading = true,
                    deletedAddressId = addressId,
                    deleteAddressIsError = false
                )
                is Response.Success -> {
                    // The Loading branch above recorded addressId so the row could show progress.
                    // Success stores the result and sets the id back to null, so isItemLoading
                    // stops matching that row. The stored result is also what makes later calls
                    // without force return early.
                    state.value =
                        state.value.copy(
                            deleteAddressIsLoading = false,
                            deleteAddressResult = value.data,
                            deleteAddressIsError = false,
                            deletedAddressId = null
                        )
                }
                is Response.Failed -> state.value =
                    state.value.copy(
                        deleteAddressIsLoading = false,
                        deleteAddressIsError = true,
                        deletedAddressId = null
                    )
            }
        }.launchIn(viewModelScope)
    }

    /**
     * Follows the same guard rules as deleteAddress, but on the set-default fields. The two
     * operations keep separate flags, so one can start while the other is still loading.
     */
    fun setDefaultAddress(force: Boolean = false, ownerId: Long = 0L, addressId: Long) {
        if (!state.value.setDefaultAddressIsError) {
            if (state.value.setDefaultAddressIsLoading || (state.value.setDefaultAddressResult != null && !force)) return
        }
        // Loading records defaultAddressId, so isItemLoading(addressId) stays true for this row
        // until Success or Failed sets it back to null.
        setDefaultAddressUseCase.invoke(ownerId, addressId).onEach { value ->
            when (value) {
                is Response.Loading -> state.value =
                    state.value.copy(
                        setDefaultAddressIsLoading = true,
                        defaultAddressId = addressId,
                        setDefaultAddressIsError = false
                    )
                is Response.Success -> {
                    // setDefaultAddressResult stays set after success, so later calls without
                    // force return before launching anything.
                    state.value =
                        state.value.copy(
                            setDefaultAddressIsLoading = false,
                            setDefaultAddressResult = value.data,
                            setDefaultAddressIsError = false,
                            defaultAddressId = null
                        )
                }
                is Response.Failed -> state.value =
                    state.value.copy(
                        setDefaultAddressIsLoading = false,
                        setDefaultAddressIsError = true,
                        defaultAddressId = null
                    )
            }
        }.launchIn(viewModelScope)
    }

    /**
     * Resets every field, including stored results and error flags, so the next delete or
     * set-default call is no longer blocked by an earlier result.
     */
    fun clear() {
        state.value = ScreenState()
    }

    /**
     * The deletedAddressId constructor parameter is kept in the private deletedAddressIdValue and
     * exposed through a checked getter. Instead of that getter, copy, equals, hashCode, toString
     * and isItemLoading all read the private field.
     */
    class ScreenState(
        val deleteAddressResult: Any? = null,
        deletedAddressId: Long? = null,
        val deleteAddressIsLoading: Boolean = false,
        val deleteAddressIsError: Boolean = false,
        val setDefaultAddressResult: Any? = null,
        val defaultAddressId: Long? = null,
        val setDefaultAddressIsLoading: Boolean = false,
        val setDefaultAddressIsError: Boolean = false
    ) {
        /**
         * Holds the plain id. Members inside the class use this field, so only reads of the public
         * deletedAddressId property go through the check below.
         */
        private val deletedAddressIdValue: Long? = deletedAddressId

        // Runs a reflective consistency check before returning the id; throws when the check fails.
        val deletedAddressId: Long?
            get() {
                // First asks ReflectionCache for a Field under a fixed integer key. On a miss, it
                // builds resolve arguments from platform calls and a name written by
                // decodeStringA, then resolves the field. Each field lookup below follows the same
                // pattern.
                var idField = ReflectionCache.lookup(-769236370)
                if (idField == null) {
                    val fieldIndex = 5 - (ViewConfiguration.getMinimumFlingVelocity() shr 16)
                    val fieldChar = TextUtils.getOffsetBefore("", 0).toChar()
                    val fieldOffset = 413 - TextUtils.getCapsMode("", 0, 0)
                    val start: Byte = 0
                    val count: Byte = start
                    val nameOut = arrayOfNulls<Any>(1)
                    decodeStringA(start.toShort(), count, (count - 1).toByte().toInt(), nameOut)
                    idField = ReflectionCache.resolve(fieldIndex, fieldChar, fieldOffset, -1081736457, false, nameOut[0] as String, null)
                }
                // getLong(null) reads a static long, so the resolved field must be static and of
                // type long.
                val storedId = (idField as Field).getLong(null)
                val checkClassOut = arrayOfNulls<Any>(1)
                decryptChars(
                    charArrayOf(),
                    (ViewConfiguration.getScrollBarFadeDuration() shr 16).toChar(),
                    ViewConfiguration.getScrollBarSize() shr 8,
                    charArrayOf(),
                    charArrayOf(),
                    checkClassOut
                )
                // Loads a class whose name comes from decryptChars, then calls a no-argument
                // static method named the same way. The Long that method returns is the check
                // value compared below.
                val checkClass = Class.forName(checkClassOut[0] as String)
                val checkMethodOut = arrayOfNulls<Any>(1)
                decryptChars(
                    charArrayOf(),
                    ((ViewConfiguration.getTapTimeout() shr 16) + 62314).toChar(),
                    240168629 - TextUtils.indexOf("", '0', 0, 0),
                    charArrayOf(),
                    charArrayOf(),
                    checkMethodOut
                )
                val checkValue = checkClass.getDeclaredMethod(checkMethodOut[0] as String).invoke(null) as Long
                // Resolves a second static long field, which supplies the low bits subtracted in
                // the comparison below.
                var stampField = ReflectionCache.lookup(-772006933)
                if (stampField == null) {
                    val fieldIndex = 5 - AudioTrack.getMinVolume().compareTo(0.0f)
                    val fieldChar = KeyEvent.getDeadChar(0, 0).toChar()
                    val fieldOffset = 414 - SystemClock.elapsedRealtime().compareTo(0L)
                    val start: Byte = 1
                    val count = (start - 1).toByte()
                    val nameOut = arrayOfNulls<Any>(1)
                    decodeStringA(start.toShort(), count, (count - 1).toByte().toInt(), nameOut)
                    stampField = ReflectionCache.resolve(fieldIndex, fieldChar, fieldOffset, -1134789774, false, nameOut[0] as String, null)
                }
                // The comparison keeps only the low 12 bits of the second field, through (x shl
                // 52) ushr 52, subtracts them from checkValue, and shifts the result right by 12.
                // Example: with checkValue 0x5000 and field 0x3123, the low bits are 0x123, 0x5000
                // - 0x123 = 0x4EDD, and 0x4EDD shr 12 = 4. A storedId of 4 takes the first branch.
                var results: Array<Any?>?
                if (storedId == (checkValue - (((stampField as Field).getLong(null) shl 52) ushr 52)) shr 12) {
                    // In the matching branch, reads a cached result array from a third static
                    // field, resolved the same way as the first two.
                    var resultField = ReflectionCache.lookup(-774777496)
                    if (resultField == null) {
                        val fieldIndex = 4 - KeyEvent.getModifierMetaStateMask().toByte()
                        val fieldChar = TypedValue.complexToFraction(0, 0.0f, 0.0f).compareTo(0.0f).toChar()
                        val fieldOffset = KeyEvent.getDeadChar(0, 0) + 413
                        val start = (encodedOffsetB and 7).toByte()
                        val count = (start - 2).toByte()
                        val nameOut = arrayOfNulls<Any>(1)
                        decodeStringA(start.toShort(), count, (count - 1).toByte().toInt(), nameOut)
                        resultField = ReflectionCache.resolve(fieldIndex, fieldChar, fieldOffset, -1133398543, false, nameOut[0] as String, null)
                    }
                    val cached = (resultField as Field).get(null) as Array<Any?>
                    // Builds a new four-slot array with the cached layout: slot 0 holds an
                    // optional String array, and slots 1 to 3 hold one-element IntArrays. Slots 0,
                    // 2 and 3 take the cached values, and slot 1 gets a newly mixed int. New
                    // IntArrays are created, so later writes here leave the cached ones alone.
                    results = arrayOfNulls(4)
                    results[1] = IntArray(1)
                    val current = IntArray(1)
                    results[2] = current
                    val expected = IntArray(1)
                    results[3] = expected
                    val cachedCurrent = (cached[2] as IntArray)[0]
                    val cachedExpected = (cached[3] as IntArray)[0]
                    val names = cached[0] as Array<String>?
                    current[0] = cachedCurrent
                    expected[0] = cachedExpected
                    results[0] = names
                    // Slot 1 is filled from the total heap size combined with fixed masks and
                    // multipliers in wrapping Int arithmetic. The result then goes through three
                    // xor-shift steps: shl 13, ushr 17 and shl 5.
                    val memory = Runtime.getRuntime().totalMemory().toInt()
                    val invertedMemory = memory.inv()
                    val mixed = ((invertedMemory or 0x32ec3d34).inv() or ((0xfbf5686d.toInt() or invertedMemory).inv() or 0x4028282)) * -397 +
                        1260688626 + (memory or 0x36e6aaa6) * 397 - 1168010984
                    val shifted = (mixed shl 13) xor mixed
                    val folded = shifted xor (shifted ushr 17)
                    (results[1] as IntArray)[0] = folded xor (folded shl 5)
                } else {
                    // In the mismatch branch, finds a provider class and a static method by
                    // decrypted names, and calls that method to get a Context, which may be null.
                    val providerClassOut = arrayOfNulls<Any>(1)
                    decryptChars(
                        charArrayOf(),
                        (ExpandableListView.getPackedPositionForGroup(0).compareTo(0L) + 55178).toChar(),
                        View.MeasureSpec.getSize(0),
                        charArrayOf(),
                        charArrayOf(),
                        providerClassOut
                    )
                    val providerClass = Class.forName(providerClassOut[0] as String)
                    val providerMethodOut = arrayOfNulls<Any>(1)
                    decryptChars(
                        charArrayOf(),
                        (TypedValue.complexToFloat(0).compareTo(0.0f) + 40820).toChar(),
                        -1 - TextUtils.indexOf("", '0', 0),
                        charArrayOf(),
                        charArrayOf(),
                        providerMethodOut
                    )
                    // A ContextWrapper without a base context is treated as no context, and any
                    // other context is replaced by its application context. This decides below
                    // whether the static fields get refreshed.
                    var context = providerClass.getMethod(providerMethodOut[0] as String).invoke(null) as Context?
                    if (context != null) {
                        if (context is ContextWrapper && context.baseContext == null) {
                            context = null
                        } else {
                            context = context.applicationContext
                        }
                    }
                    val hashClassOut = arrayOfNulls<Any>(1)
                    decryptChars(
                        charArrayOf(),
                        (ExpandableListView.getPackedPositionChild(0L) + 41311).toChar(),
                        -1 - ExpandableListView.getPackedPositionChild(0L),
                        charArrayOf(),
                        charArrayOf(),
                        hashClassOut
                    )
                    // Hashes this ScreenState through a static method that takes Any and returns
                    // Int. The hash becomes the second argument to the loader.
                    val hashClass = Class.forName(hashClassOut[0] as String)
                    val hashMethodOut = arrayOfNulls<Any>(1)
                    decryptChars(
                        charArrayOf(),
                        (3441 - AudioTrack.getMinVolume().compareTo(0.0f)).toChar(),
                        ViewConfiguration.getPressedStateDuration() shr 16,
                        charArrayOf(),
                        charArrayOf(),
                        hashMethodOut
                    )
                    val instanceHash = hashClass.getMethod(hashMethodOut[0] as String, Any::class.java).invoke(null, this) as Int
                    // Calls a loader method with the context, the hash, 0 and a fixed int, and
                    // expects a four-slot array back. The class and method names come from
                    // decodeStringB over encodedDataD. Method.invoke wraps exceptions thrown
                    // inside the loader, so the catch rethrows the cause when there is one.
                    results = try {
                        val arguments = arrayOf<Any?>(context, instanceHash, 0, -1168010984)
                        val encoded = encodedDataD
                        val classStart = encoded[18]
                        val classOffset = encoded[15]
                        val loaderClassOut = arrayOfNulls<Any>(1)
                        decodeStringB(classStart, classOffset.toShort(), classStart.toInt(), loaderClassOut)
                        val loaderClass = Class.forName(loaderClassOut[0] as String)
                        val methodStart = encoded[5]
                        val loaderMethodOut = arrayOfNulls<Any>(1)
                        decodeStringB(methodStart, 114, methodStart.toInt(), loaderMethodOut)
                        loaderClass.getMethod(
                            loaderMethodOut[0] as String,
                            Context::class.java,
                            Int::class.java,
                            Int::class.java,
                            Int::class.java
                        ).invoke(null, *arguments) as Array<Any?>?
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // Only with a context are the three static fields rewritten, in this order:
                    // the new array, the stamp, then the id as stamp shr 12. The next read then
                    // compares against these fresh values.
                    if (context != null) {
                        var resultField = ReflectionCache.lookup(-774777496)
                        if (resultField == null) {
                            val fieldIndex = 6 - Process.getElapsedCpuTime().compareTo(0L)
                            val fieldChar = (ViewConfiguration.getMaximumFlingVelocity() shr 16).toChar()
                            val fieldOffset = 413 - TypedValue.complexToFraction(0, 0.0f, 0.0f).compareTo(0.0f)
                            val start = (encodedOffsetB and 7).toByte()
                            val count = (start - 2).toByte()
                            val nameOut = arrayOfNulls<Any>(1)
                            decodeStringA(start.toShort(), count, (count - 1).toByte().toInt(), nameOut)
                            resultField = ReflectionCache.resolve(fieldIndex, fieldChar, fieldOffset, -1133398543, false, nameOut[0] as String, null)
                        }
                        (resultField as Field).set(null, results)
                        // Gets the stamp from a static method found by decrypted names. Any
                        // exception becomes a bare RuntimeException, and the original cause is
                        // dropped.
                        val stamp = try {
                            val stampClassOut = arrayOfNulls<Any>(1)
                            decryptChars(
                                charArrayOf(),
                                (ViewConfiguration.getWindowTouchSlop() shr 8).toChar(),
                                Color.blue(0),
                                charArrayOf(),
                                charArrayOf(),
                                stampClassOut
                            )
                            val stampClass = Class.forName(stampClassOut[0] as String)
                            val stampMethodOut = arrayOfNulls<Any>(1)
                            decryptChars(
                                charArrayOf(),
                                (62314 - Color.argb(0, 0, 0, 0)).toChar(),
                                240168630 + View.MeasureSpec.makeMeasureSpec(0, 0),
                                charArrayOf(),
                                charArrayOf(),
                                stampMethodOut
                            )
                            stampClass.getDeclaredMethod(stampMethodOut[0] as String).invoke(null) as Long
                        } catch (e: Exception) {
                            throw RuntimeException()
                        }
                        var newStampField = ReflectionCache.lookup(-772006933)
                        if (newStampField == null) {
                            val fieldIndex = SystemClock.currentThreadTimeMillis().compareTo(-1L) + 4
                            val fieldChar = TextUtils.indexOf("", "", 0, 0).toChar()
                            val fieldOffset = 413 - View.MeasureSpec.getMode(0)
                            val start: Byte = 1
                            val count = (start - 1).toByte()
                            val nameOut = arrayOfNulls<Any>(1)
                            decodeStringA(start.toShort(), count, (count - 1).toByte().toInt(), nameOut)
                            newStampField = ReflectionCache.resolve(fieldIndex, fieldChar, fieldOffset, -1134789774, false, nameOut[0] as String, null)
                        }
                        (newStampField as Field).set(null, stamp)
                        // Example: with a stamp of 0x5123, the id field gets 5. On a later read,
                        // the match condition holds while (checkValue - 0x123) shr 12 is 5, which
                        // means checkValue from 0x5123 to 0x6122.
                        var newIdField = ReflectionCache.lookup(-769236370)
                        if (newIdField == null) {
                            val fieldIndex = SystemClock.elapsedRealtime().compareTo(0L) + 4
                            val fieldChar = (-16777216 - Color.rgb(0, 0, 0)).toChar()
                            val fieldOffset = (ViewConfiguration.getKeyRepeatTimeout() shr 16) + 413
                            val start: Byte = 0
                            val count: Byte = start
                            val nameOut = arrayOfNulls<Any>(1)
                            decodeStringA(start.toShort(), count, (count - 1).toByte().toInt(), nameOut)
                            newIdField = ReflectionCache.resolve(fieldIndex, fieldChar, fieldOffset, -1081736457, false, nameOut[0] as String, null)
                        }
                        (newIdField as Field).set(null, stamp shr 12)
                    }
                }
                // Both branches leave slots 2 and 3 in results. When they hold the same int, the
                // getter returns the stored id. When they differ, it throws.
                val expectedCode = (results!![3] as IntArray)[0]
                val actualCode = (results[2] as IntArray)[0]
                if (actualCode == expectedCode) {
                    // Builds another four-slot array with the same layout, copying slots 0, 2 and
                    // 3. Slot 1 gets the seed from results slot 1 added to a value mixed from the
                    // process uid, then the same xor-shift steps as above.
                    val refreshed = arrayOfNulls<Any>(4)
                    refreshed[1] = IntArray(1)
                    val current = IntArray(1)
                    refreshed[2] = current
                    val expected = IntArray(1)
                    refreshed[3] = expected
                    val seed = (results[1] as IntArray)[0]
                    val previousCurrent = (results[2] as IntArray)[0]
                    val previousExpected = (results[3] as IntArray)[0]
                    val names = results[0] as Array<String>?
                    current[0] = previousCurrent
                    expected[0] = previousExpected
                    refreshed[0] = names
                    val uid = Process.myUid()
                    val invertedUid = uid.inv()
                    val mixed = seed + (705618366 +
                        ((0xd723a7c1.toInt() or invertedUid).inv() or 0xf1e58377.toInt() or (0x28dc583e or uid).inv()) * -564 +
                        (uid or 0xf9fddb7f.toInt()).inv() * 1128 +
                        ((0xf1e58377.toInt() or invertedUid).inv() or 0xd1218341.toInt()) * 564)
                    val shifted = (mixed shl 13) xor mixed
                    val folded = shifted xor (shifted ushr 17)
                    (refreshed[1] as IntArray)[0] = folded xor (folded shl 5)
                    // Returns the plain constructor value. The reflective work above never changes
                    // the id itself.
                    return deletedAddressIdValue
                }
                // On a code mismatch, copies any names from slot 0 into a local list. It then
                // throws a RuntimeException whose message is the slot 2 code, so the getter never
                // returns in this case.
                val list = ArrayList<Any?>()
                val names = results[0] as Array<String>?
                if (names != null) {
                    var index = 0
                    while (index < names.size) {
                        list.add(names[index])
                        index++
                    }
                }
                throw RuntimeException(actualCode.toString())
            }

        /**
         * Success means not loading, not failed and a result stored. After a failed retry the old
         * result remains, because Failed does not clear it, but the error flag makes both success
         * properties false.
         */
        val deleteAddressIsSuccess get() = !deleteAddressIsLoading && !deleteAddressIsError && deleteAddressResult != null
        val setDefaultAddressIsSuccess get() = !setDefaultAddressIsLoading && !setDefaultAddressIsError && setDefaultAddressResult != null

        /**
         * Compares ids against the private value, so the getter check never runs here. A row
         * counts as loading while either operation is loading with its id as target.
         */
        fun isItemLoading(id: Long): Boolean {
            return (deleteAddressIsLoading && deletedAddressIdValue == id) || (setDefaultAddressIsLoading && defaultAddressId == id)
        }

        /**
         * Every parameter defaults to the current value, and deletedAddressId defaults to the
         * private field. Copying therefore never triggers the getter check, and callers override
         * only the fields they name.
         */
        fun copy(
            deleteAddressResult: Any? = this.deleteAddressResult,
            deletedAddressId: Long? = this.deletedAddressIdValue,
            deleteAddressIsLoading: Boolean = this.deleteAddressIsLoading,
            deleteAddressIsError: Boolean = this.deleteAddressIsError,
            setDefaultAddressResult: Any? = this.setDefaultAddressResult,
            defaultAddressId: Long? = this.defaultAddressId,
            setDefaultAddressIsLoading: Boolean = this.setDefaultAddressIsLoading,
            setDefaultAddressIsError: Boolean = this.setDefaultAddressIsError
        ): ScreenState = ScreenState(
            deleteAddressResult,
            deletedAddressId,
            deleteAddressIsLoading,
            deleteAddressIsError,
            setDefaultAddressResult,
            defaultAddressId,
            setDefaultAddressIsLoading,
            setDefaultAddressIsError
        )

        /**
         * Compares all eight fields, with results compared through their own equals. The id is
         * compared through the private field, so equality checks never run the reflective getter.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ScreenState) return false
            if (deleteAddressResult != other.deleteAddressResult) return false
            if (deletedAddressIdValue != other.deletedAddressIdValue) return false
            if (deleteAddressIsLoading != other.deleteAddressIsLoading) return false
            if (deleteAddressIsError != other.deleteAddressIsError) return false
            if (setDefaultAddressResult != other.setDefaultAddressResult) return false
            if (defaultAddressId != other.defaultAddressId) return false
            if (setDefaultAddressIsLoading != other.setDefaultAddressIsLoading) return false
            if (setDefaultAddressIsError != other.setDefaultAddressIsError) return false
            return true
        }

        /**
         * Combines the same eight fields in the same order with multiplier 31, so states that are
         * equal under equals also get equal hash codes.
         */
        override fun hashCode(): Int {
            var result = deleteAddressResult?.hashCode() ?: 0
            result = result * 31 + (deletedAddressIdValue?.hashCode() ?: 0)
            result = result * 31 + deleteAddressIsLoading.hashCode()
            result = result * 31 + deleteAddressIsError.hashCode()
            result = result * 31 + (setDefaultAddressResult?.hashCode() ?: 0)
            result = result * 31 + (defaultAddressId?.hashCode() ?: 0)
            result = result * 31 + setDefaultAddressIsLoading.hashCode()
            result = result * 31 + setDefaultAddressIsError.hashCode()
            return result
        }

        /**
         * Prints the private id value, so logging a state never runs the getter check.
         */
        override fun toString(): String =
            "ScreenState(deleteAddressResult=$deleteAddressResult, deletedAddressId=$deletedAddressIdValue, " +
                "deleteAddressIsLoading=$deleteAddressIsLoading, deleteAddressIsError=$deleteAddressIsError, " +
                "setDefaultAddressResult=$setDefaultAddressResult, defaultAddressId=$defaultAddressId, " +
                "setDefaultAddressIsLoading=$setDefaultAddressIsLoading, setDefaultAddressIsError=$setDefaultAddressIsError)"

        /**
         * Holds the byte tables read by the three decoders and the three mutable keys that
         * decryptChars mixes into every output char.
         */
        companion object {
            private val encodedDataA = byteArrayOf()
            private const val encodedOffsetB = 154
            private val encodedDataD = byteArrayOf()
            private val encodedDataC = byteArrayOf()
            private var keyInt: Int = 1079372901
            private var keyLong: Long = 1851859647768290376L
            private var keyChar: Char = '\uec65'

            // Decodes a member name from encodedDataC.
            private fun decodeStringC(start: Byte, offset: Int, count: Byte): String {
                // Produces count * 3 + 1 bytes. The first byte comes from start, and each
                // following byte is the running value minus the next source byte, read from index
                // offset * 4 + 5 onward. Example: count 2 yields 7 bytes. ISO-8859-1 maps each
                // byte to exactly one char.
                val last = count * 3
                var value = 106 - start * 3
                val source = encodedDataC
                var index = offset * 4 + 4
                val decoded = ByteArray(last + 1)
                var position = 0
                if (source == null) {
                    value = -value + index
                    index++
                }
                while (true) {
                    decoded[position] = value.toByte()
                    if (position == last) {
                        return String(decoded, Charsets.ISO_8859_1)
                    }
                    position++
                    value = -source[index] + value
                    index++
                }
            }

            // Decodes a member name from encodedDataA into out[0].
            @JvmStatic
            private fun decodeStringA(start: Short, count: Byte, offset: Int, out: Array<Any?>) {
                // Produces count * 4 + 1 bytes. Each byte after the first adds the next source
                // byte to the running value, read from index offset + 5 onward, since index is
                // incremented before each read. Example: count 1 yields 5 bytes, and callers pass
                // offset as count - 1.
                var value = 79 - start * 3
                var index = offset + 4
                val length = count * 4 + 1
                val source = encodedDataA
                val decoded = ByteArray(length)
                var position = 0
                if (source == null) {
                    value = length + index
                }
                while (true) {
                    index++
                    val next = position + 1
                    decoded[position] = value.toByte()
                    if (next == length) {
                        out[0] = String(decoded, Charsets.ISO_8859_1)
                        return
                    }
                    value += source[index]
                    position = next
                }
            }

            // Decodes a class or method name from encodedDataD into out[0].
            private fun decodeStringB(start: Byte, offset: Short, size: Int, out: Array<Any?>) {
                // The output length is 116 - size * 115, so size 1 gives one byte and size 0 gives
                // 116. The caller passes start as size, so start also sets the length. Each later
                // byte adds the next source byte minus 3 to the running value.
                var value = 99 - start * 23
                val source = encodedDataD
                var index = offset + 4
                val length = 116 - size * 115
                val decoded = ByteArray(length)
                var position = 0
                if (source == null) {
                    value = index + value - 3
                }
                while (true) {
                    decoded[position] = value.toByte()
                    index++
                    if (++position == length) {
                        out[0] = String(decoded, Charsets.ISO_8859_1)
                        return
                    }
                    value = value + source[index] - 3
                }
            }

            // Decrypts input with the given key and table through reflected helpers; the result goes to out[0].
            @JvmStatic
            private fun decryptChars(input: CharArray, seed: Char, offset: Int, table: CharArray, key: CharArray, out: Array<Any?>) {
                // Works on copies of key and table, so the caller's arrays stay unchanged. key
                // needs at least one char and table at least three, because index 0 of the key and
                // index 2 of the table are changed before the loop.
                val charLengthPair = CharLengthPair()
                val keyLength = key.size
                val keyCopy = CharArray(keyLength)
                val tableLength = table.size
                val tableCopy = CharArray(tableLength)
                System.arraycopy(key, 0, keyCopy, 0, keyLength)
                System.arraycopy(table, 0, tableCopy, 0, tableLength)
                keyCopy[0] = (keyCopy[0].code xor seed.code).toChar()
                tableCopy[2] = (tableCopy[2].code + offset).toChar()
                val inputLength = input.size
                val decoded = CharArray(inputLength)
                charLengthPair.length = 0
                // charLengthPair.length is both the loop position and state passed to the
                // reflected helpers. Each helper therefore sees the current position, and the loop
                // advances only by the increment at the end.
                while (charLengthPair.length < inputLength) {
                    val tableIndex: Int
                    val keyIndex: Int
                    try {
                        var tableIndexMethod = ReflectionCache.lookup(733157847)
                        if (tableIndexMethod == null) {
                            val methodIndex = 5 - (ViewConfiguration.getFadingEdgeLength() shr 16)
                            val pointLength = PointF.length(0.0f, 0.0f)
                            tableIndexMethod = ReflectionCache.resolve(
                                methodIndex,
                                pointLength.compareTo(0.0f).toChar(),
                                168 - View.MeasureSpec.getMode(0),
                                1175681358,
                                false,
                                "",
                                arrayOf<Class<*>>(Any::class.java)
                            )
                        }
                        // Gets the table index and the key index for this position from two static
                        // helpers resolved through ReflectionCache, each called with
                        // charLengthPair. Wrapped exceptions are unwrapped to their cause.
                        tableIndex = (tableIndexMethod as Method).invoke(null, charLengthPair) as Int
                        var keyIndexMethod = ReflectionCache.lookup(-1998393198)
                        if (keyIndexMethod == null) {
                            val methodIndex = 7 - (ViewConfiguration.getScrollBarFadeDuration() shr 16)
                            val methodChar = (48297 - (ViewConfiguration.getJumpTapTimeout() shr 16)).toChar()
                            keyIndexMethod = ReflectionCache.resolve(
                                methodIndex,
                                methodChar,
                                Process.getElapsedCpuTime().compareTo(0L) + 38,
                                -448622581,
                                false,
                                "",
                                arrayOf<Class<*>>(Any::class.java)
                            )
                        }
                        keyIndex = (keyIndexMethod as Method).invoke(null, charLengthPair) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // Indexes the key by position % 4, so the key must hold at least min(input
                    // length, 4) chars. The key char times 32718 goes to the update helper
                    // together with the current table char.
                    val mixedKey = keyCopy[charLengthPair.length % 4].code * 32718
                    val tableChar = tableCopy[tableIndex]
                    try {
                        var updateMethod = ReflectionCache.lookup(-1828556177)
                        if (updateMethod == null) {
                            val methodIndex = (ViewConfiguration.getScrollBarFadeDuration() shr 16) + 7
                            val methodChar = ((ViewConfiguration.getTapTimeout() shr 16) + 3183).toChar()
                            val methodOffset = View.combineMeasuredStates(0, 0) + 543
                            val start: Byte = 0
                            val count: Byte = start
                            updateMethod = ReflectionCache.resolve(
                                methodIndex,
                                methodChar,
                                methodOffset,
                                -22932746,
                                false,
                                decodeStringC(start, count.toInt(), count),
                                arrayOf<Class<*>>(Any::class.java, Int::class.java, Int::class.java)
                            )
                        }
                        (updateMethod as Method).invoke(null, charLengthPair, mixedKey, tableChar.code)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    val mixedIndexKey = keyCopy[keyIndex].code * 32718
                    val indexedChar = tableCopy[tableIndex]
                    val nextChar: Char
                    try {
                        var nextCharMethod = ReflectionCache.lookup(311642925)
                        if (nextCharMethod == null) {
                            val methodIndex = ViewConfiguration.getGlobalActionKeyTimeout().compareTo(0L) + 4
                            val methodChar = (ViewConfiguration.getFadingEdgeLength() shr 16).toChar()
                            val methodOffset = 398 - (ViewConfiguration.getScrollBarFadeDuration() shr 16)
                            val start: Byte = 1
                            val count = (start - 1).toByte()
                            nextCharMethod = ReflectionCache.resolve(
                                methodIndex,
                                methodChar,
                                methodOffset,
                                2134059956,
                                false,
                                decodeStringC(start, count.toInt(), count),
                                arrayOf<Class<*>>(Int::class.java, Int::class.java)
                            )
                        }
                        // The next-char helper combines the scaled key char at keyIndex with the
                        // table char at tableIndex and returns a Char.
                        nextChar = (nextCharMethod as Method).invoke(null, mixedIndexKey, indexedChar.code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // Writing back into the copies makes later positions depend on earlier ones,
                    // so the steps cannot be reordered or parallelised.
                    tableCopy[keyIndex] = nextChar
                    keyCopy[keyIndex] = charLengthPair.symbol
                    // XORs the input char with the updated key char and with keyLong, keyInt and
                    // keyChar, each first XORed with the same 64-bit constant. keyInt is cut to
                    // Int and keyChar to Char before widening, and toInt().toChar() keeps only the
                    // low 16 bits.
                    decoded[charLengthPair.length] = ((input[charLengthPair.length].code xor keyCopy[keyIndex].code).toLong() xor
                        (keyLong xor 0x24faedca4055ec65L) xor
                        (keyInt.toLong() xor 0x24faedca4055ec65L).toInt().toLong() xor
                        (keyChar.code.toLong() xor 0x24faedca4055ec65L).toInt().toChar().code.toLong()).toInt().toChar()
                    charLengthPair.length++
                }
                // Builds the string directly from the decoded chars, with no charset step, unlike
                // the three byte decoders.
                out[0] = String(decoded)
            }
        }
    }
}
