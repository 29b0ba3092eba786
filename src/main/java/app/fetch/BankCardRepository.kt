/*
 * Fetches a page of bank cards as a cold Flow of Response values, but before building that flow
 * fetchBankCards runs a synchronous step that reuses or rebuilds a five-slot state array kept in
 * static fields reached through MemberCache. The class, method and field names for that step are
 * built at run time by decryptString, decodeMethodName, decodeFieldName and decodeMemberName from
 * the tables and keys in the companion. A stamp field and a base field, both written by the
 * rebuild branch, decide whether the next call reuses the stored state. The companion counters
 * branchState, branchStep, cipherBranchState and cipherBranchStep are process-wide and shared by
 * all calls. The injected BankCardDataSource, reached through getRepository, is called only when
 * the returned flow is collected.
 */
package app.fetch

import android.content.Context
import android.content.ContextWrapper
import android.graphics.Color
import android.media.AudioTrack
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import android.widget.Toast
import com.evridor.core.common.util.Response
import com.evridor.feature.smarttransfer.common.data.model.BankCardResponse
import java.lang.reflect.Field
import java.lang.reflect.Method
import java.util.Random
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Keeps the injected BankCardDataSource as a private property, which the companion's getRepository
 * reads back from an instance.
 */
class BankCardRepository @Inject constructor(private val repository: BankCardDataSource) {

    /**
     * All static-state work runs eagerly on the calling thread before the flow is built. The
     * offset goes both to the reflective state builder and to the data source, while limit and
     * search reach only the data source.
     */
    fun fetchBankCards(offset: Int, limit: Int, search: String): Flow<Response<ArrayList<BankCardResponse>>> {
        val zero = 2 % 2
        // Resolves the static field that holds the stamp. The same id and load arguments are used
        // again in the rebuild branch before the new stamp is written, so both paths use one
        // field.
        var stampField = MemberCache.cached(895416910)
        if (stampField == null) {
            val lookupOffset = (ViewConfiguration.getWindowTouchSlop() shr 8) + 5
            val lookupKey = (22772 - TextUtils.indexOf("", '0', 0)).toChar()
            val lookupLength = Color.blue(0) + 225
            val seed: Byte = 0
            val nameLength: Byte = seed
            val name = arrayOfNulls<Any>(1)
            decodeFieldName(seed, nameLength.toShort(), (nameLength - 1).toByte(), name)
            stampField = MemberCache.load(lookupOffset, lookupKey, lookupLength, 1493080791, false, name[0] as String, null)
        }
        // Field.getLong(null) reads a static field, so the resolved field must be static with a
        // type that widens to long, or reflection throws.
        val storedStamp = (stampField as Field).getLong(null)
        val clockChars = charArrayOf()
        val clockLength = Color.alpha(0) + 22
        val clockShift = ((Process.myPid() shr 22) + 15).toByte()
        val clockName = arrayOfNulls<Any>(1)
        // decryptString returns Unit and writes its result into clockName[0], so the one-element
        // array acts as an out-parameter.
        decryptString(clockChars, clockLength, clockShift, clockName)
        val clockClass = Class.forName(clockName[0] as String)
        val nowChars = charArrayOf()
        val nowLength = TextUtils.indexOf("", "") + 15
        val nowShift = ((ViewConfiguration.getKeyRepeatDelay() shr 16) + 90).toByte()
        val nowName = arrayOfNulls<Any>(1)
        decryptString(nowChars, nowLength, nowShift, nowName)
        // getDeclaredMethod with no parameter types finds a no-argument method declared directly
        // on that class. invoke(null) needs it to be static, and its result is unboxed as Long.
        val now = clockClass.getDeclaredMethod(nowName[0] as String).invoke(null) as Long
        // Uses the same id, 924969582, that the rebuild branch uses to write the base value, so
        // both paths read and write one static field.
        var baseField = MemberCache.cached(924969582)
        if (baseField == null) {
            val lookupOffset = (ViewConfiguration.getKeyRepeatTimeout() shr 16) + 5
            val lookupKey = (22773 - Gravity.getAbsoluteGravity(0, 0)).toChar()
            val lookupLength = ExpandableListView.getPackedPositionType(0L) + 225
            val seed = (fieldNameKey - 4).toByte()
            val nameLength: Byte = 0
            val name = arrayOfNulls<Any>(1)
            decodeFieldName(seed, nameLength.toShort(), (nameLength - 1).toByte(), name)
            baseField = MemberCache.load(lookupOffset, lookupKey, lookupLength, 1518439159, false, name[0] as String, null)
        }
        // ((base shl 52) ushr 52) keeps the low 12 bits of the base, so the test holds exactly
        // when now lies in base..base+4095 and the stamp equals base shr 12. With base 10000 (low
        // bits 1808, stamp 2), now 14000 gives (14000-1808) shr 12 = 2 and matches, while now
        // 14096 gives 3 and takes the rebuild branch.
        val state: Array<Any?>
        // The cached state is reused only while the stored stamp still matches the clock
        if (storedStamp == ((now - (((baseField as Field).getLong(null) shl 52) ushr 52)) shr 12)) {
            var cacheField = MemberCache.cached(922199019)
            if (cacheField == null) {
                val lookupOffset = 5 - (Process.myTid() shr 22)
                val minVolume = AudioTrack.getMinVolume()
                val lookupKey = (22773 - (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1)).toChar()
                val lookupLength = 225 - (ViewConfiguration.getScrollDefaultDelay() shr 16)
                val nameLength: Byte = 0
                val name = arrayOfNulls<Any>(1)
                decodeFieldName(29.toByte(), nameLength.toShort(), (nameLength - 1).toByte(), name)
                cacheField = MemberCache.load(lookupOffset, lookupKey, lookupLength, 1532478322, false, name[0] as String, null)
            }
            // The cached value must be an Array<Any?> whose slots 0 and 3 hold IntArray values and
            // whose slots 1 and 2 hold a String array and an Any array, or the casts below throw.
            val cached = (cacheField as Field).get(null) as Array<Any?>
            // A new five-slot array is built rather than the cached one being returned, so writing
            // slot 4 below leaves the cached array unchanged. The arrays in slots 1 and 2 are
            // shared by reference, not copied.
            state = arrayOfNulls(5)
            val first = IntArray(1)
            state[0] = first
            val last = IntArray(1)
            state[3] = last
            state[4] = IntArray(1)
            val cachedFirst = (cached[0] as IntArray)[0]
            val cachedLast = (cached[3] as IntArray)[0]
            val names = cached[1] as Array<String>?
            val values = cached[2] as Array<Any?>?
            first[0] = cachedFirst
            last[0] = cachedLast
            state[1] = names
            state[2] = values
            // Slot 4 gets a new pseudo-random value on each reuse. The masked sum is passed
            // through three xorshift steps: left 13, unsigned right 17, left 5.
            val nextInt = Random().nextInt()
            val inverted = nextInt.inv()
            val mixed = -33578045 + ((0xb1c32e6 or inverted).inv() or (0xd77bf1af.toInt() or nextInt).inv()) * 1900 +
                ((inverted or 0x28840e50).inv() or (nextInt or 0xf4e3cd19.toInt()).inv()) * -950 +
                ((nextInt or 0x28840e50).inv() or (inverted or 0xf4e3cd19.toInt()).inv()) * 950 - 1794974037
            val shifted = (mixed shl 13) xor mixed
            val folded = shifted xor (shifted ushr 17)
            (state[4] as IntArray)[0] = folded xor (folded shl 5)
        } else {
            val appChars = charArrayOf()
            val appLength = (Process.myPid() shr 22) + 26
            val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
            val appShift = ((if (packedPositionForGroup < 0L) -1 else if (packedPositionForGroup == 0L) 0 else 1) + 47).toByte()
            val appName = arrayOfNulls<Any>(1)
            decryptString(appChars, appLength, appShift, appName)
            val appClass = Class.forName(appName[0] as String)
            val getterChars = charArrayOf()
            val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
            val getterLength = (if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1) + 17
            val getterShift = (View.MeasureSpec.makeMeasureSpec(0, 0) + 80).toByte()
            val getterName = arrayOfNulls<Any>(1)
            decryptString(getterChars, getterLength, getterShift, getterName)
            // Gets a Context from a static no-argument method on a class whose name is decoded at
            // run time. A null result stays null and is passed on to the state builder as is.
            var context = appClass.getMethod(getterName[0] as String).invoke(null) as Context?
            if (context != null) {
                if (context is ContextWrapper) {
                    val step = branchStep + 89
                    branchState = step % 128
                    if (step % 2 != 0) {
                        val baseContext = context.baseContext
                        val failure = 11 / 0
                        context = if (baseContext != null) {
                            context.applicationContext
                        } else {
                            null
                        }
                    } else if (context.baseContext != null) {
                        context = context.applicationContext
                    } else {
                        context = null
                    }
                } else {
                    // Any Context that is not a ContextWrapper is replaced by its
                    // applicationContext.
                    context = context.applicationContext
                }
            }
            // Advances the shared counters. Each stored value stays in 0..127 because every update
            // takes a non-negative sum modulo 128.
            val step = branchState + 99
            branchStep = step % 128
            val parity = step % 2
            state = try {
                // The arguments match the (Context, Int, Int, Int) signature looked up below: the
                // context, the page offset, 0 and a fixed int.
                val args = arrayOfNulls<Any>(4)
                args[3] = -1794974037
                args[2] = 0
                args[1] = offset
                args[0] = context
                val data = memberNameData
                // With b as entry 15 of memberNameData, the class name is decoded from (b, b-1,
                // b-1) and the method name from (b-1, b, b).
                val classStart = data[15]
                val classSeed = (classStart - 1).toByte()
                val className = arrayOfNulls<Any>(1)
                decodeMemberName(classStart, classSeed, classSeed, className)
                val builderClass = Class.forName(className[0] as String)
                val methodStart = data[15]
                val methodSeed = methodStart
                val methodName = arrayOfNulls<Any>(1)
                decodeMemberName((methodStart - 1).toByte(), methodSeed, methodSeed, methodName)
                // getMethod finds only public methods, inherited ones included. invoke(null) needs
                // the method to be static, and its result must be an Array<Any?>, which becomes
                // the new state.
                builderClass.getMethod(methodName[0] as String, Context::class.java, Int::class.java, Int::class.java, Int::class.java)
                    .invoke(null, *args) as Array<Any?>
            } catch (e: Throwable) {
                // Reflection wraps exceptions thrown by the invoked method in
                // InvocationTargetException. Rethrowing the cause lets callers see the original
                // exception; a throwable with no cause is rethrown unchanged.
                throw e.cause ?: e
            }
            // Stores the new state under the same id, 922199019, that the reuse branch reads, so a
            // later call inside the window copies this array.
            var cacheField = MemberCache.cached(922199019)
            if (cacheField == null) {
                val lookupOffset = 5 - ExpandableListView.getPackedPositionGroup(0L)
                val lookupKey = (TextUtils.getCapsMode("", 0, 0) + 22773).toChar()
                val lookupLength = (ViewConfiguration.getTouchSlop() shr 8) + 225
                val nameLength: Byte = 0
                val name = arrayOfNulls<Any>(1)
                decodeFieldName(29.toByte(), nameLength.toShort(), (nameLength - 1).toByte(), name)
                cacheField = MemberCache.load(lookupOffset, lookupKey, lookupLength, 1532478322, false, name[0] as String, null)
            }
            (cacheField as Field).set(null, state)
            // Reads a fresh long through a second reflectively named class and method. Any
            // exception from that lookup or call is replaced by a RuntimeException that carries no
            // cause.
            val currentTime = try {
                val timeChars = charArrayOf()
                val timeLength = 21 - TextUtils.indexOf("", '0', 0, 0)
                val uptimeMillis = SystemClock.uptimeMillis()
                val timeShift = ((if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1) + 14).toByte()
                val timeClassName = arrayOfNulls<Any>(1)
                decryptString(timeChars, timeLength, timeShift, timeClassName)
                val timeClass = Class.forName(timeClassName[0] as String)
                val readChars = charArrayOf()
                val readLength = 15 - Color.red(0)
                val readShift = ((ViewConfiguration.getWindowTouchSlop() shr 8) + 90).toByte()
                val readName = arrayOfNulls<Any>(1)
                decryptString(readChars, readLength, readShift, readName)
                timeClass.getDeclaredMethod(readName[0] as String).invoke(null) as Long
            } catch (e: Exception) {
                throw RuntimeException()
            }
            // Field.set takes an object, so the long is boxed here and reflection unboxes it when
            // writing a primitive field.
            val boxedTime: Long? = currentTime
            var timeField = MemberCache.cached(924969582)
            if (timeField == null) {
                val lookupOffset = (ViewConfiguration.getScrollDefaultDelay() shr 16) + 5
                val lookupKey = (Color.argb(0, 0, 0, 0) + 22773).toChar()
                val lookupLength = 224 - TextUtils.lastIndexOf("", '0', 0, 0)
                val seed = (fieldNameKey - 4).toByte()
                val nameLength: Byte = 0
                val name = arrayOfNulls<Any>(1)
                decodeFieldName(seed, nameLength.toShort(), (nameLength - 1).toByte(), name)
                timeField = MemberCache.load(lookupOffset, lookupKey, lookupLength, 1518439159, false, name[0] as String, null)
            }
            (timeField as Field).set(null, boxedTime)
            // The stamp is base shr 12, the value the window test compares against on the next
            // call; for example, base 10000 gives stamp 2.
            val stamp: Long? = currentTime shr 12
            var newStampField = MemberCache.cached(895416910)
            if (newStampField == null) {
                val lookupOffset = View.combineMeasuredStates(0, 0) + 5
                val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                val lookupKey = ((if (globalActionKeyTimeout < 0L) -1 else if (globalActionKeyTimeout == 0L) 0 else 1) + 22772).toChar()
                val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
                val lookupLength = (if (packedPositionForChild < 0L) -1 else if (packedPositionForChild == 0L) 0 else 1) + 226
                val seed: Byte = 0
                val nameLength: Byte = seed
                val name = arrayOfNulls<Any>(1)
                decodeFieldName(seed, nameLength.toShort(), (nameLength - 1).toByte(), name)
                newStampField = MemberCache.load(lookupOffset, lookupKey, lookupLength, 1493080791, false, name[0] as String, null)
            }
            (newStampField as Field).set(null, stamp)
        }
        // Compares the int holders in slots 0 and 3. Equal values take the branch that only mixes
        // a value into local arrays; unequal values take the branch that copies names and state.
        val lastValue = (state[3] as IntArray)[0]
        val firstValue = (state[0] as IntArray)[0]
        if (firstValue == lastValue) {
            val first = IntArray(1)
            val last = IntArray(1)
            val mixedOut = IntArray(1)
            val previous = (state[4] as IntArray)[0]
            val stateFirst = (state[0] as IntArray)[0]
            val stateLast = (state[3] as IntArray)[0]
            val names = state[1] as Array<String>?
            val values = state[2] as Array<Any?>?
            first[0] = stateFirst
            last[0] = stateLast
            // Adds bitwise terms of offset to the previous slot 4 value, then applies the same
            // three xorshift steps as the reuse branch. The result stays in the local mixedOut
            // array.
            val invertedOffset = offset.inv()
            val mixed = previous + (-1776887415 + ((0x2e340e15 or offset).inv() or 0xef33cd54.toInt()) * 672 +
                ((0xef33cd54.toInt() or offset).inv() or (0xd1cbf1ea.toInt() or invertedOffset).inv()) * -672 +
                ((invertedOffset or 0x10cc32ab).inv() or 0xc103c140.toInt()) * 672)
            val shifted = (mixed shl 13) xor mixed
            val folded = shifted xor (shifted ushr 17)
            mixedOut[0] = folded xor (folded shl 5)
        } else {
            // Collects entries of the slot 1 name array into a local list. The start index (0 or
            // 1) and the step (1 or 91) depend on the parity of the shared counters, so which
            // names get collected varies from call to call.
            val list: MutableList<Any?> = ArrayList()
            val names = state[1] as Array<String>?
            if (names != null) {
                val step = branchStep + 27
                branchState = step % 128
                var index: Int
                if (step % 2 != 0) {
                    index = 1
                } else {
                    index = 0
                }
                // The index can jump by 91, so the loop tests index < names.size rather than
                // iterating a range, which ends it once the index passes the end.
                while (index < names.size) {
                    val loopStep = branchState + 93
                    branchStep = loopStep % 128
                    if (loopStep % 2 == 0) {
                        list.add(names[index])
                        index += 91
                        continue
                    }
                    list.add(names[index])
                    index++
                }
            }
            Toast.makeText(null, firstValue / ((firstValue - 1) * firstValue % 2), 0).show()
            // Builds a five-slot copy with the same layout as in the reuse branch: the slot 1 and
            // 2 arrays are shared by reference, and slot 4 gets a newly mixed value.
            val copy = arrayOfNulls<Any>(5)
            val first = IntArray(1)
            copy[0] = first
            val last = IntArray(1)
            copy[3] = last
            copy[4] = IntArray(1)
            val previous = (state[4] as IntArray)[0]
            val stateFirst = (state[0] as IntArray)[0]
            val stateLast = (state[3] as IntArray)[0]
            val copiedNames = state[1] as Array<String>?
            val copiedValues = state[2] as Array<Any?>?
            first[0] = stateFirst
            last[0] = stateLast
            copy[1] = copiedNames
            copy[2] = copiedValues
            // The mix uses the identity hash of this repository instance, so the slot 4 value
            // depends on which instance is used as well as on the previous value.
            val masked = (System.identityHashCode(this) or 0xdfe29501.toInt()).inv()
            val mixed = previous + ((0xc2629101.toInt() or masked) * -196 + 1524355117 + (masked or 0x1d800400) * 196)
            val shifted = (mixed shl 13) xor mixed
            val folded = shifted xor (shifted ushr 17)
            (copy[4] as IntArray)[0] = folded xor (folded shl 5)
        }
        // flow is cold: nothing inside runs until a collector starts, and each collection calls
        // the data source again. Loading is emitted first, then either Success with the list or
        // Failed for any Exception from the call or the cast.
        return flow {
            try {
                emit(Response.Loading())
                // The data source gets two leading nulls, the search text, offset, limit and a
                // fixed 2. The cast checks only for ArrayList, so any other list type throws here
                // and ends in Failed.
                val cards = getRepository(this@BankCardRepository).getBankCards(null, null, search, offset, limit, 2) as ArrayList<BankCardResponse>
                emit(Response.Success(cards))
            } catch (e: Exception) {
                emit(Response.Failed())
            }
        }
    }

    /**
     * Holds the decoding tables and keys and the shared counters. All of them are static, so every
     * repository instance and every concurrent call reads and updates the same values.
     */
    companion object {
        private val methodNameData = byteArrayOf()
        private val methodNameKey = 112
        /**
         * cipherBranchState and cipherBranchStep are used only inside decryptString.
         */
        private var cipherBranchState = 0
        private var cipherBranchStep = 1
        private val memberNameData = byteArrayOf()
        private val memberNameKey = 82
        private val fieldNameData = byteArrayOf()
        private val fieldNameKey = 36
        /**
         * branchState and branchStep are stepped by fetchBankCards and getRepository, and each
         * write stores a sum modulo 128.
         */
        private var branchState = 0
        private var branchStep = 1
        /**
         * decryptString reads cipherAlphabet by row * keyValue + column. cipherKey, after
         * conversion, supplies keyValue, the number of columns.
         */
        private var cipherAlphabet = charArrayOf()
        private var cipherKey = '\u59e4'

        /**
         * Returns owner.repository after stepping branchState and branchStep through their
         * modulo-128 updates.
         */
        @JvmStatic
        fun getRepository(owner: BankCardRepository): BankCardDataSource {
            val zero = 2 % 2
            val step = branchState + 89
            branchStep = step % 128
            val current = branchStep
            val parity = step % 2
            val repository = owner.repository
            val next = current + 95
            branchState = next % 128
            if (next % 2 != 0) {
                throw NullPointerException()
            }
            return repository
        }

        /**
         * Rebuilds a string of length characters from chars and writes it to out[0]. Chars are
         * taken in pairs and mapped through a table with keyValue columns, using row and column
         * positions kept in a CipherState. Equal pairs and an odd trailing char are only shifted
         * down by shift, and every result char is finally XORed with 0x359a.
         */
        private fun decryptString(chars: CharArray, length: Int, shift: Byte, out: Array<Any?>) {
            val zero = 2 % 2
            val state = CipherState()
            var alphabet = cipherAlphabet
            // Each alphabet char goes through a static Int-to-Char method resolved under id
            // 938060806. The converted copy replaces the alphabet for this call only, and
            // cipherAlphabet itself is not changed.
            if (alphabet != null) {
                val step = cipherBranchState + 113
                cipherBranchStep = step % 128
                val size: Int
                val decodedAlphabet: CharArray
                if (step % 2 == 0) {
                    size = alphabet.size
                    decodedAlphabet = CharArray(size)
                } else {
                    size = alphabet.size
                    decodedAlphabet = CharArray(size)
                }
                for (index in 0 until size) {
                    val original = alphabet[index]
                    val converted = try {
                        val args = arrayOf<Any?>(original.code)
                        var converter = MemberCache.cached(938060806)
                        if (converter == null) {
                            val lookupOffset = (KeyEvent.getMaxKeyCode() shr 16) + 5
                            val lookupKey = (KeyEvent.normalizeMetaState(0) + 27917).toChar()
                            val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                            val lookupLength = 210 - (if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1)
                            val seed: Byte = 0
                            val nameLength: Byte = seed
                            converter = MemberCache.load(lookupOffset, lookupKey, lookupLength, 1514785951, false,
                                decodeMethodName(seed.toInt(), nameLength.toShort(), (nameLength + 1).toByte().toShort()),
                                arrayOf<Class<*>>(Int::class.java))
                        }
                        (converter as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        // Unwraps InvocationTargetException so the converter's own exception
                        // reaches the caller.
                        throw e.cause ?: e
                    }
                    decodedAlphabet[index] = converted
                }
                alphabet = decodedAlphabet
            }
            // The key goes through the same converter, and its code becomes the column count in
            // every row * keyValue + column index below.
            val key = cipherKey
            val keyValue = try {
                val args = arrayOf<Any?>(key.code)
                var converter = MemberCache.cached(938060806)
                if (converter == null) {
                    val minVolume = AudioTrack.getMinVolume()
                    val lookupOffset = 5 - (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1)
                    val lookupKey = (27917 - Color.green(0)).toChar()
                    val lookupLength = 210 - View.MeasureSpec.makeMeasureSpec(0, 0)
                    val seed: Byte = 0
                    val nameLength: Byte = seed
                    converter = MemberCache.load(lookupOffset, lookupKey, lookupLength, 1514785951, false,
                        decodeMethodName(seed.toInt(), nameLength.toShort(), (nameLength + 1).toByte().toShort()),
                        arrayOf<Class<*>>(Int::class.java))
                }
                (converter as Method).invoke(null, *args) as Char
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            val result = CharArray(length)
            val pairLimit: Int
            // An odd length leaves one unpaired char at the end, which is only shifted. For length
            // 5, indexes 0-1 and 2-3 are decoded as pairs and index 4 is shifted.
            if (length % 2 != 0) {
                pairLimit = length - 1
                result[pairLimit] = (chars[pairLimit].code - shift).toChar()
            } else {
                pairLimit = length
            }
            // A pairLimit above 1 means at least one full pair exists. Lengths 0 and 1 skip table
            // decoding entirely.
            if (pairLimit > 1) {
                val step = cipherBranchState + 35
                cipherBranchStep = step % 128
                val parity = step % 2
                state.index = 0
                val nextStep = cipherBranchState + 7
                cipherBranchStep = nextStep % 128
                val nextParity = nextStep % 2
                // Characters are decoded in pairs through the key table
                while (state.index < pairLimit) {
                    state.firstChar = chars[state.index]
                    state.secondChar = chars[state.index + 1]
                    // Equal chars bypass the table and are shifted down, the same way as the
                    // trailing char.
                    if (state.firstChar == state.secondChar) {
                        val pairStep = cipherBranchState + 9
                        cipherBranchStep = pairStep % 128
                        val pairParity = pairStep % 2
                        result[state.index] = (state.firstChar.code - shift).toChar()
                        result[state.index + 1] = (state.secondChar.code - shift).toChar()
                    } else {
                        // The locator receives the shared CipherState and the key code. The cases
                        // below read firstRow, secondRow, firstColumn and secondColumn from that
                        // state after the call and compare its result with secondColumn.
                        val located = try {
                            val args = arrayOfNulls<Any>(13)
                            args[12] = state
                            args[11] = keyValue.code
                            args[10] = state
                            args[9] = state
                            args[8] = keyValue.code
                            args[7] = state
                            args[6] = state
                            args[5] = keyValue.code
                            args[4] = state
                            args[3] = state
                            args[2] = keyValue.code
                            args[1] = state
                            args[0] = state
                            var locator = MemberCache.cached(959196144)
                            if (locator == null) {
                                val lookupOffset = 5 - (ViewConfiguration.getKeyRepeatTimeout() shr 16)
                                val lookupKey = (10807 - (KeyEvent.getMaxKeyCode() shr 16)).toChar()
                                val lookupLength = 580 - TextUtils.indexOf("", "", 0)
                                val seed: Byte = 0
                                locator = MemberCache.load(lookupOffset, lookupKey, lookupLength, 1418480489, false,
                                    decodeMethodName(seed.toInt(), seed.toShort(), methodNameData.size.toByte().toShort()),
                                    arrayOf<Class<*>>(Any::class.java, Any::class.java, Int::class.java, Any::class.java,
                                        Any::class.java, Int::class.java, Any::class.java, Any::class.java, Int::class.java,
                                        Any::class.java, Any::class.java, Int::class.java, Any::class.java))
                            }
                            (locator as Method).invoke(null, *args) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        // When the result equals secondColumn, the first index comes from a second
                        // reflective method and the second from secondRow * key + secondColumn.
                        if (located == state.secondColumn) {
                            val firstIndex = try {
                                val args = arrayOfNulls<Any>(11)
                                args[10] = state
                                args[9] = keyValue.code
                                args[8] = state
                                args[7] = keyValue.code
                                args[6] = keyValue.code
                                args[5] = state
                                args[4] = state
                                args[3] = keyValue.code
                                args[2] = keyValue.code
                                args[1] = state
                                args[0] = state
                                var shifter = MemberCache.cached(2083500381)
                                if (shifter == null) {
                                    val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
                                    val lookupOffset = (if (packedPositionForChild < 0L) -1
                                        else if (packedPositionForChild == 0L) 0 else 1) + 6
                                    val packedPositionForChildAgain = ExpandableListView.getPackedPositionForChild(0, 0)
                                    val lookupKey = (45979 - (if (packedPositionForChildAgain < 0L) -1
                                        else if (packedPositionForChildAgain == 0L) 0 else 1)).toChar()
                                    val elapsedCpuTime = Process.getElapsedCpuTime()
                                    val lookupLength = (if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1) + 229
                                    val seed: Byte = 0
                                    val nameLength: Byte = seed
                                    shifter = MemberCache.load(lookupOffset, lookupKey, lookupLength, 294638020, false,
                                        decodeMethodName(seed.toInt(), nameLength.toShort(), nameLength.toShort()),
                                        arrayOf<Class<*>>(Any::class.java, Any::class.java, Int::class.java, Int::class.java,
                                            Any::class.java, Any::class.java, Int::class.java, Int::class.java, Any::class.java,
                                            Int::class.java, Any::class.java))
                                }
                                (shifter as Method).invoke(null, *args) as Int
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            val secondIndex = state.secondRow * keyValue.code + state.secondColumn
                            result[state.index] = alphabet[firstIndex]
                            result[state.index + 1] = alphabet[secondIndex]
                            val pairStep = cipherBranchState + 33
                            cipherBranchStep = pairStep % 128
                            val pairParity = pairStep % 2
                        } else if (state.firstRow == state.secondRow) {
                            state.firstColumn = (state.firstColumn + keyValue.code - 1) % keyValue.code
                            state.secondColumn = (state.secondColumn + keyValue.code - 1) % keyValue.code
                            val firstIndex = state.firstRow * keyValue.code + state.firstColumn
                            val secondIndex = state.secondRow * keyValue.code + state.secondColumn
                            result[state.index] = alphabet[firstIndex]
                            result[state.index + 1] = alphabet[secondIndex]
                        } else {
                            val firstIndex = state.firstRow * keyValue.code + state.secondColumn
                            val secondIndex = state.secondRow * keyValue.code + state.firstColumn
                            result[state.index] = alphabet[firstIndex]
                            result[state.index + 1] = alphabet[secondIndex]
                        }
                    }
                    state.index += 2
                }
            }
            // The XOR runs after all pair decoding and covers every char, including the shifted
            // and trailing ones.
            for (index in 0 until length) {
                result[index] = (result[index].code xor 0x359a).toChar()
            }
            out[0] = String(result)
        }

        /**
         * Builds an ISO-8859-1 string of 1 - 2 * start bytes, one char per byte. The first byte is
         * 121 - shift, and each later byte subtracts the next methodNameData entry, starting from
         * index offset * 2 + 4. Every caller here passes start 0, which gives a single byte
         * without reading the table.
         */
        private fun decodeMethodName(start: Int, offset: Short, shift: Short): String {
            var value = 121 - shift
            val data = methodNameData
            val doubled = start * 2
            var index = offset * 2 + 4
            val bytes = ByteArray(1 - doubled)
            val last = 0 - doubled
            var pos = -1
            if (data == null) {
                var nextIndex = index
                nextIndex++
                value = index + -value
                index = nextIndex
            }
            while (true) {
                pos++
                bytes[pos] = value.toByte()
                if (pos == last) {
                    return String(bytes, Charsets.ISO_8859_1)
                }
                val delta = data[index]
                index++
                value += -delta
            }
        }

        /**
         * Produces length * 2 + 1 bytes. The first is seed + 79, and each later byte adds the
         * entry after the current index, so the first table read is at offset + 5. Every caller
         * passes length 0, which gives one byte from the seed alone.
         */
        private fun decodeFieldName(seed: Byte, length: Short, offset: Byte, out: Array<Any?>) {
            var index = offset + 4
            val last = length * 2
            var value = seed + 79
            val data = fieldNameData
            val bytes = ByteArray(last + 1)
            var pos: Int
            if (data == null) {
                pos = 0
                value = last + value
            } else {
                pos = 0
            }
            while (true) {
                bytes[pos] = value.toByte()
                if (pos == last) {
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                index++
                pos++
                value += data[index]
            }
        }

        /**
         * Produces 75 - size * 74 bytes. The first is 99 - seed * 23, and each later byte adds the
         * next memberNameData entry minus 5. The index starts at 77 - start * 74 and is
         * incremented before each read, so start 1 first reads entry 4, and size 1 gives a single
         * byte.
         */
        private fun decodeMemberName(start: Byte, seed: Byte, size: Byte, out: Array<Any?>) {
            var index = 77 - start * 74
            val data = memberNameData
            var value = 99 - seed * 23
            val length = 75 - size * 74
            val bytes = ByteArray(length)
            var pos: Int
            if (data == null) {
                pos = 0
                value = length + index - 5
            } else {
                pos = 0
            }
            while (true) {
                val next = pos + 1
                index++
                bytes[pos] = value.toByte()
                if (next == length) {
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                val delta = data[index]
                pos = next
                value = value + delta - 5
            }
        }
    }
}
