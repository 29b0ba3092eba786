/*
 * Creates a gift card through api.createGiftCard and reports progress as Response values on a
 * FlowCollector, after a runtime state check that reads and rewrites static fields and calls
 * classes and methods it finds by reflection. GiftCardFetchCoroutine.invoke compares a stored long
 * against a freshly read one, rebuilding and storing a five-slot state array when they disagree,
 * then hands off to emitResponses. Every reflective class, method and field name is built at call
 * time by the companion's decoders. These decoders share the step counters, round keys and
 * cipherSeed set up in the companion's init block, so that block must run before decryptPairs.
 */
package app.fetch

import android.content.Context
import android.content.ContextWrapper
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.SystemClock
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.Toast
import com.evridor.core.common.util.AppEvent
import com.evridor.core.common.util.Response
import com.evridor.core.common.util.SmartTransferTimeOutHandler
import com.evridor.feature.digitalgift.common.data.model.GiftCardResponseModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import java.lang.reflect.Field
import java.lang.reflect.Method
import java.net.SocketTimeoutException
import java.util.ArrayList

/**
 * The holder only keeps the api. GiftCardFetchCoroutine reaches it through act.api, so one holder
 * can serve any number of fetch objects.
 */
class GiftCardHolder @ConstructorInject constructor(private val api: DigitalGiftApi) {

    /**
     * The fourteen nullable values after act are stored unchanged. In both request paths of
     * emitResponses they are passed, in declaration order, to act.api.createGiftCard.
     */
    class GiftCardFetchCoroutine(
        private val act: GiftCardHolder,
        private val firstLong: Long?,
        private val firstText: String?,
        private val secondLong: Long?,
        private val thirdLong: Long?,
        private val fourthLong: Long?,
        private val secondText: String?,
        private val thirdText: String?,
        private val fourthText: String?,
        private val fifthLong: Long?,
        private val fifthText: String?,
        private val flag: Boolean?,
        private val refinementStr: String?,
        private val Tag: String?,
        private val refinedBody: Int?
    ) {

        // Checks and refreshes the cached runtime state, then emits the responses.
        suspend operator fun invoke(d: FlowCollector<Response<GiftCardResponseModel>>) {
            val remainder = 2 % 2
            // Advances the companion-wide step counter. The modulo keeps stepOdd within 0 to 127.
            val step = stepEven + 33
            stepOdd = step % 128
            val stepParity = step % 2
            // Reflective members are cached under integer keys. When ReflectCache.lookup returns
            // null, the field is resolved from a size, a key char, an offset and a name produced
            // by decodeFieldName.
            var storedField = ReflectCache.lookup(895416910)
            if (storedField == null) {
                val elapsedRealtime = SystemClock.elapsedRealtime()
                // The if-chain maps the clock reading to its sign, -1, 0 or 1, so lookupSize is 3,
                // 4 or 5. Later lookups use the same sign pattern on other platform readings.
                val lookupSize = (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1) + 4
                val lookupKey = (22773 - (android.os.Process.myTid() shr 22)).toChar()
                val complexToFloat = TypedValue.complexToFloat(0)
                val lookupOffset = (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1) + 225
                val seed: Byte = 0
                val base: Byte = seed
                val fieldName = arrayOfNulls<Any>(1)
                // Only the third argument differs from the mask-field decode further down. Setting
                // the 0x20 bit in it shifts the decoder's starting byte.
                decodeFieldName(seed.toShort(), base.toInt(), (base.toInt() or 0x20).toByte().toShort(), fieldName)
                storedField = ReflectCache.resolve(lookupSize, lookupKey, lookupOffset, 1493080791, false,
                        fieldName[0] as String, null)
            }
            // getLong(null) reads a static long. It holds the value the else branch below last
            // saved, already shifted right by 12.
            val storedValue = (storedField as Field).getLong(null)
            val sourceClassChars = charArrayOf()
            val sourceClassLength = 22 - KeyEvent.keyCodeFromString("")
            val sourceClassName = arrayOfNulls<Any>(1)
            // decryptPairs writes the decoded class name into sourceClassName[0]. The length
            // argument sets how many decoded chars are kept.
            decryptPairs(sourceClassChars, sourceClassLength, sourceClassName)
            val sourceClass = Class.forName(sourceClassName[0] as String)
            val sourceMethodChars = charArrayOf()
            val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
            val sourceMethodLength = 16 - (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1)
            val sourceMethodName = arrayOfNulls<Any>(1)
            decryptPairs(sourceMethodChars, sourceMethodLength, sourceMethodName)
            // Calls the named no-argument static method. Its long result is the current reading
            // that the check below compares against the stored one.
            val sourceValue = sourceClass.getDeclaredMethod(sourceMethodName[0] as String).invoke(null) as Long
            var maskField = ReflectCache.lookup(924969582)
            if (maskField == null) {
                val lookupSize = 4 - TextUtils.indexOf("", '0')
                val lookupKey = (22773 - Color.argb(0, 0, 0, 0)).toChar()
                val lookupOffset = 225 - KeyEvent.keyCodeFromString("")
                val seed: Byte = 0
                val base: Byte = seed
                val fieldName = arrayOfNulls<Any>(1)
                decodeFieldName(seed.toShort(), base.toInt(), base.toShort(), fieldName)
                maskField = ReflectCache.resolve(lookupSize, lookupKey, lookupOffset, 1518439159, false,
                        fieldName[0] as String, null)
            }
            val state: Array<Any?>
            // Passes when the stored value equals the current reading with the low 12 bits of the
            // mask removed, then shifted right by 12. The (x shl 52) ushr 52 step keeps only the
            // low 12 bits of the mask. Example: mask 0x1234 keeps 0x234. A reading of 0x7234
            // becomes 0x7000, and shifted gives 7, so the stored value must be 7.
            if (storedValue == ((sourceValue - (((maskField as Field).getLong(null) shl 52) ushr 52)) shr 12)) {
                var stateField = ReflectCache.lookup(922199019)
                if (stateField == null) {
                    val lookupSize = View.resolveSize(0, 0) + 5
                    val lookupKey = ((ViewConfiguration.getWindowTouchSlop() shr 8) + 22773).toChar()
                    val lookupOffset = Gravity.getAbsoluteGravity(0, 0) + 225
                    val seed: Byte = 0
                    val base: Byte = seed
                    val fieldName = arrayOfNulls<Any>(1)
                    decodeFieldName(seed.toShort(), base.toInt(), (base + 3).toByte().toShort(), fieldName)
                    stateField = ReflectCache.resolve(lookupSize, lookupKey, lookupOffset, 1532478322, false,
                            fieldName[0] as String, null)
                }
                // The cached array uses the same five-slot layout this method builds. Slots 0 and
                // 3 hold IntArray(1), slot 1 a String array, slot 2 an Any array, and slot 4 an
                // IntArray(1) hash.
                val cachedState = (stateField as Field).get(null) as Array<Any?>
                // Copies into a new array, so the IntArray cells in slots 0, 3 and 4 are fresh
                // objects. The names and extras arrays are shared by reference with the cached
                // array.
                state = arrayOfNulls(5)
                val firstSlot = IntArray(1)
                state[0] = firstSlot
                val lastSlot = IntArray(1)
                state[3] = lastSlot
                state[4] = IntArray(1)
                val firstValue = (cachedState[0] as IntArray)[0]
                val lastValue = (cachedState[3] as IntArray)[0]
                val names = cachedState[1] as Array<String>?
                val extras = cachedState[2] as Array<Any?>?
                firstSlot[0] = firstValue
                lastSlot[0] = lastValue
                state[1] = names
                state[2] = extras
                // Slot 4 gets a hash built from the low 32 bits of the runtime's total memory.
                // Those bits pass through OR, inversion and multiply-add steps.
                val memory = Runtime.getRuntime().totalMemory().toInt()
                val mixed = (0x2ff9ecfe or memory).inv()
                val hash = 569937149 + (0x8810004 or mixed) * -476 + mixed * 952 +
                        (memory.inv() or 0x2ff9ecfe).inv() * 476 - 1435342014
                // An xorshift with shifts 13, 17 and 5 scrambles the bits. Every hash written to
                // slot 4 in this method ends with the same three steps.
                val shuffled = (hash shl 13) xor hash
                val folded = shuffled xor (shuffled ushr 17)
                (state[4] as IntArray)[0] = folded xor (folded shl 5)
                val nextStep = stepOdd + 41
                stepEven = nextStep % 128
                if (nextStep % 2 != 0) {
                    val one = 5 / 5
                }
            } else {
                // This branch runs when the stored and current readings disagree. It rebuilds the
                // state through a reflective builder and rewrites all three static fields, so a
                // later call can take the branch above.
                val contextClassChars = charArrayOf()
                val zoomControlsTimeout1 = ViewConfiguration.getZoomControlsTimeout()
                val contextClassLength = 27 - (if (zoomControlsTimeout1 < 0L) -1 else if (zoomControlsTimeout1 == 0L) 0 else 1)
                val contextClassName = arrayOfNulls<Any>(1)
                decryptPairs(contextClassChars, contextClassLength, contextClassName)
                val contextClass = Class.forName(contextClassName[0] as String)
                val contextMethodChars = charArrayOf()
                val contextMethodLength = MotionEvent.axisFromString("") + 19
                val contextMethodName = arrayOfNulls<Any>(1)
                decryptPairs(contextMethodChars, contextMethodLength, contextMethodName)
                // invoke(null) means the named method is static. A null result leaves context null
                // and skips the unwrapping below.
                var context = contextClass.getMethod(contextMethodName[0] as String).invoke(null) as Context?
                if (context != null) {
                    // If a ContextWrapper has a null baseContext, the context becomes null,
                    // because its applicationContext would delegate to the missing base. Any other
                    // context is replaced by its applicationContext.
                    if (context is ContextWrapper) {
                        val wrapperStep = stepOdd + 85
                        stepEven = wrapperStep % 128
                        val wrapperParity = wrapperStep % 2
                        if (context.baseContext == null) {
                            val emptyStep = stepOdd + 53
                            stepEven = emptyStep % 128
                            val emptyParity = emptyStep % 2
                            context = null
                        } else {
                            context = context.applicationContext
                        }
                    } else {
                        context = context.applicationContext
                    }
                }
                val hashClassChars = charArrayOf()
                val hashClassLength = (ViewConfiguration.getKeyRepeatDelay() shr 16) + 16
                val hashClassName = arrayOfNulls<Any>(1)
                decryptPairs(hashClassChars, hashClassLength, hashClassName)
                val hashClass = Class.forName(hashClassName[0] as String)
                val hashMethodChars = charArrayOf()
                val minVolume = AudioTrack.getMinVolume()
                val hashMethodLength = 16 - (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1)
                val hashMethodName = arrayOfNulls<Any>(1)
                decryptPairs(hashMethodChars, hashMethodLength, hashMethodName)
                // The named static method takes one Any and is passed this fetch object. Its Int
                // result becomes args[1] for the builder call.
                val hashValue = hashClass.getMethod(hashMethodName[0] as String, Any::class.java).invoke(null, this) as Int
                state = try {
                    // The builder receives, in order, the context (possibly null), the hash, 0,
                    // and a constant. These match its Context, int, int, int signature looked up
                    // below.
                    val args = arrayOfNulls<Any>(4)
                    args[3] = -1435342014
                    args[2] = 0
                    args[1] = hashValue
                    args[0] = context
                    // classSeed and 5 is 115 and 5, which equals 1. decodeClassName therefore gets
                    // seed 1 and table[7] as both base and size.
                    val seed = (classSeed and 5).toByte()
                    val table = classTable
                    val base = table[7]
                    val builderClassName = arrayOfNulls<Any>(1)
                    decodeClassName(seed.toShort(), base.toShort(), base.toShort(), builderClassName)
                    val builderClass = Class.forName(builderClassName[0] as String)
                    val methodSeed = table[7]
                    val methodBase = (methodSeed + 1).toByte()
                    val builderMethodName = arrayOfNulls<Any>(1)
                    // The method name uses table[7] as the seed and table[7] plus 1 as base and
                    // size. Only those inputs separate it from the class-name decode above.
                    decodeClassName(methodSeed.toShort(), methodBase.toShort(), methodBase.toShort(), builderMethodName)
                    builderClass.getMethod(builderMethodName[0] as String, Context::class.java,
                            Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            .invoke(null, *args) as Array<Any?>
                } catch (e: Throwable) {
                    // Method.invoke wraps anything the callee throws in an
                    // InvocationTargetException. Rethrowing the cause surfaces the callee's own
                    // exception. Otherwise the reflection error itself propagates.
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                // The rebuilt state goes into the same static field the first branch reads. That
                // lets the next invoke copy it instead of rebuilding.
                var stateField = ReflectCache.lookup(922199019)
                if (stateField == null) {
                    val lookupSize = 5 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24)
                    val lookupKey = ((android.os.Process.myTid() shr 22) + 22773).toChar()
                    val lookupOffset = 225 - Color.red(0)
                    val seed: Byte = 0
                    val base: Byte = seed
                    val fieldName = arrayOfNulls<Any>(1)
                    decodeFieldName(seed.toShort(), base.toInt(), (base + 3).toByte().toShort(), fieldName)
                    stateField = ReflectCache.resolve(lookupSize, lookupKey, lookupOffset, 1532478322, false,
                            fieldName[0] as String, null)
                }
                (stateField as Field).set(null, state)
                // Reads a new long from another no-argument static method. Any Exception here
                // becomes a RuntimeException that carries no message or cause.
                val freshValue: Long = try {
                    val freshClassChars = charArrayOf()
                    val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                    val freshClassLength = 22 - (if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1)
                    val freshClassName = arrayOfNulls<Any>(1)
                    decryptPairs(freshClassChars, freshClassLength, freshClassName)
                    val freshClass = Class.forName(freshClassName[0] as String)
                    val freshMethodChars = charArrayOf()
                    val freshMethodLength = 14 - TextUtils.indexOf("", '0', 0, 0)
                    val freshMethodName = arrayOfNulls<Any>(1)
                    decryptPairs(freshMethodChars, freshMethodLength, freshMethodName)
                    freshClass.getDeclaredMethod(freshMethodName[0] as String).invoke(null) as Long
                } catch (e: Exception) {
                    throw RuntimeException()
                }
                val boxedValue: Long = freshValue
                var freshMaskField = ReflectCache.lookup(924969582)
                if (freshMaskField == null) {
                    val lookupSize = View.MeasureSpec.getSize(0) + 5
                    val lookupKey = (KeyEvent.getModifierMetaStateMask().toByte() + 22774).toChar()
                    val lookupOffset = (ViewConfiguration.getScrollDefaultDelay() shr 16) + 225
                    val seed: Byte = 0
                    val base: Byte = seed
                    val fieldName = arrayOfNulls<Any>(1)
                    decodeFieldName(seed.toShort(), base.toInt(), base.toShort(), fieldName)
                    freshMaskField = ReflectCache.resolve(lookupSize, lookupKey, lookupOffset, 1518439159, false,
                            fieldName[0] as String, null)
                }
                (freshMaskField as Field).set(null, boxedValue)
                // Storing fresh shr 12 makes the next check pass whenever sourceValue returns this
                // same reading, since (fresh minus its low 12 bits) shr 12 equals fresh shr 12.
                // Example: with fresh 0x9ABC, the stored value is 9, and 0x9ABC minus 0xABC is
                // 0x9000, which shifted is 9.
                val shiftedValue: Long = freshValue shr 12
                var freshStoredField = ReflectCache.lookup(895416910)
                if (freshStoredField == null) {
                    val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
                    val lookupSize = (if (currentThreadTimeMillis < -1L) -1 else if (currentThreadTimeMillis == -1L) 0 else 1) + 4
                    val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                    val lookupKey = (22774 - (if (globalActionKeyTimeout < 0L) -1 else if (globalActionKeyTimeout == 0L) 0 else 1)).toChar()
                    val lookupOffset = KeyEvent.keyCodeFromString("") + 225
                    val seed: Byte = 0
                    val base: Byte = seed
                    val fieldName = arrayOfNulls<Any>(1)
                    decodeFieldName(seed.toShort(), base.toInt(), (base.toInt() or 0x20).toByte().toShort(), fieldName)
                    freshStoredField = ReflectCache.resolve(lookupSize, lookupKey, lookupOffset, 1493080791, false,
                            fieldName[0] as String, null)
                }
                (freshStoredField as Field).set(null, shiftedValue)
            }
            // Reads slots 0 and 3 of whichever state this call produced, either the copied one or
            // the rebuilt one.
            val lastValue = (state[3] as IntArray)[0]
            val firstValue = (state[0] as IntArray)[0]
            // In both branches, nextState is a fresh five-slot copy of state whose slot-4 hash is
            // advanced from the previous one. Only the mixing input differs.
            if (firstValue == lastValue) {
                val nextState = arrayOfNulls<Any>(5)
                val firstSlot = IntArray(1)
                nextState[0] = firstSlot
                val lastSlot = IntArray(1)
                nextState[3] = lastSlot
                nextState[4] = IntArray(1)
                val previousHash = (state[4] as IntArray)[0]
                val copiedFirst = (state[0] as IntArray)[0]
                val copiedLast = (state[3] as IntArray)[0]
                val names = state[1] as Array<String>?
                val extras = state[2] as Array<Any?>?
                firstSlot[0] = copiedFirst
                lastSlot[0] = copiedLast
                nextState[1] = names
                nextState[2] = extras
                // When slots 0 and 3 match, the calling thread's id is mixed into the previous
                // hash. The mixing uses OR, inversion and multiply-add steps, followed by the
                // usual xorshift.
                val myTid = android.os.Process.myTid()
                val hash = previousHash + (((0xf7273608.toInt() or myTid).inv() or 0x1c57d885) * 398 + 684744353 +
                        ((myTid.inv() or 0xf7273608.toInt()).inv() or 0x1c57d885) * 398)
                val shuffled = (hash shl 13) xor hash
                val folded = shuffled xor (shuffled ushr 17)
                (nextState[4] as IntArray)[0] = folded xor (folded shl 5)
            } else {
                // When names is non-null, its entries are collected into list, with the shared
                // step counter advancing on each pass.
                val list: MutableList<Any?> = ArrayList()
                val names = state[1] as Array<String>?
                if (names != null) {
                    var index = 0
                    while (index < names.size) {
                        val listStep = stepEven + 119
                        stepOdd = listStep % 128
                        if (listStep % 2 == 0) {
                            list.add(names[index])
                            index += 110
                            continue
                        }
                        list.add(names[index])
                        index++
                    }
                }
                Toast.makeText(null, firstValue / ((firstValue - 1) * firstValue % 2), 0).show()
                val nextState = arrayOfNulls<Any>(5)
                val firstSlot = IntArray(1)
                nextState[0] = firstSlot
                val lastSlot = IntArray(1)
                nextState[3] = lastSlot
                nextState[4] = IntArray(1)
                val previousHash = (state[4] as IntArray)[0]
                val copiedFirst = (state[0] as IntArray)[0]
                val copiedLast = (state[3] as IntArray)[0]
                val copiedNames = state[1] as Array<String>?
                val extras = state[2] as Array<Any?>?
                firstSlot[0] = copiedFirst
                lastSlot[0] = copiedLast
                nextState[1] = copiedNames
                nextState[2] = extras
                // This branch mixes the identity hash code of this fetch object into the previous
                // hash instead of the thread id.
                val identityHashCode = System.identityHashCode(this)
                val hash = previousHash + (-1135388935 + ((0xd0146b9a.toInt() or identityHashCode).inv() or 0x2d680404) * 1504 +
                        (identityHashCode or 0xfd7c6f9e.toInt()).inv() * -1504 - 1644368656)
                val shuffled = (hash shl 13) xor hash
                val folded = shuffled xor (shuffled ushr 17)
                (nextState[4] as IntArray)[0] = folded xor (folded shl 5)
            }
            // All request work happens in emitResponses, and invoke completes when it does.
            return emitResponses(d)
        }

        /**
         * Emits Response values to d. Normally it emits Loading and then Success with the api
         * result. When the timeout settings are on, it simulates a timeout instead. Any Exception
         * in the try, including the SocketTimeoutException thrown on purpose, ends in a single
         * Failed emission.
         */
        private suspend fun emitResponses(
            d: FlowCollector<Response<GiftCardResponseModel>>
        ) {
            val remainder = 2 % 2
            try {
                // Each check builds its own literal array, so decrypting one never sees another's
                // writes. The decoded name is interned, so equal names reach the handler as the
                // same pooled String instance.
                val settingsKey = charArrayOf('\ufe1e', '\uea89', '\ufe2b', '\u7287', '\u220d', '\u33a3', '\uc0be', '\ua92f', '\u9a3d')
                val resolveOpacity = Drawable.resolveOpacity(0, 0)
                val settingsName = arrayOfNulls<Any>(1)
                decryptChars(settingsKey, resolveOpacity, settingsName)
                // When this setting is on, only the front and back checks below can emit. If
                // neither is enabled, the try emits nothing and the collector gets no value from
                // this call.
                if (SmartTransferTimeOutHandler.isTimeOutSettingsOn((settingsName[0] as String).intern())) {
                    val frontKey = charArrayOf('\ufe1e', '\uea89', '\ufe2b', '\u7287', '\u220d', '\u33a3', '\uc0be', '\ua92f', '\u9a3d')
                    val frontOffset = ViewConfiguration.getMaximumDrawingCacheSize() shr 24
                    val frontName = arrayOfNulls<Any>(1)
                    decryptChars(frontKey, frontOffset, frontName)
                    // The front timeout never calls the api. The collector sees Loading, then a
                    // five-second suspend, a TimeOutEvent posted to the default EventDispatcher,
                    // and finally Failed, once the SocketTimeoutException reaches the catch below.
                    if (SmartTransferTimeOutHandler.isFrontTimeOutEnabled((frontName[0] as String).intern())) {
                        d.emit(Response.Loading())
                        delay(5000)
                        EventDispatcher.getDefault().post(AppEvent.TimeOutEvent)
                        throw SocketTimeoutException()
                    }
                    val backKey = charArrayOf('\ufe1e', '\uea89', '\ufe2b', '\u7287', '\u220d', '\u33a3', '\uc0be', '\ua92f', '\u9a3d')
                    val defaultSize = View.getDefaultSize(0, 0)
                    val backName = arrayOfNulls<Any>(1)
                    decryptChars(backKey, defaultSize, backName)
                    // The back timeout does send the createGiftCard request but discards its
                    // result. It then waits five seconds, posts TimeOutEvent and throws, so the
                    // collector sees Loading followed by Failed, never Success.
                    if (SmartTransferTimeOutHandler.isBackTimeOutEnabled((backName[0] as String).intern())) {
                        d.emit(Response.Loading())
                        act.api.createGiftCard(firstLong, firstText, secondLong, thirdLong, fourthLong, secondText,
                                thirdText, fourthText, fifthLong, fifthText, flag, refinementStr, Tag, refinedBody)
                        delay(5000)
                        EventDispatcher.getDefault().post(AppEvent.TimeOutEvent)
                        throw SocketTimeoutException()
                    }
                } else {
                    // Normal path. If createGiftCard throws an Exception, Failed follows Loading
                    // instead of Success.
                    d.emit(Response.Loading())
                    val response = act.api.createGiftCard(firstLong, firstText, secondLong, thirdLong, fourthLong,
                            secondText, thirdText, fourthText, fifthLong, fifthText, flag, refinementStr, Tag, refinedBody)
                    d.emit(Response.Success(response))
                }
            } catch (e: Exception) {
                // The try also covers name decoding and the settings checks. A failure there
                // yields Failed with no Loading before it.
                d.emit(Response.Failed())
            }
            val endStep = stepEven + 55
            stepOdd = endStep % 128
            if (endStep % 2 == 0) {
                throw NullPointerException()
            }
        }

        /**
         * Companion state is shared by every fetch object: the round keys, decode tables, seeds
         * and step counters. Calls that run at the same time update the counters without
         * synchronization.
         */
        companion object {
            /**
             * The four key chars start as zero. They hold working values only after initKeys runs
             * from the init block below.
             */
            private var firstRoundKey = '\u0000'
            private var secondMixKey = '\u0000'
            private var firstMixKey = '\u0000'
            private var secondRoundKey = '\u0000'
            /**
             * decodeName reads this table, and every call site in decryptChars and decryptPairs
             * passes nameTable[3] as its offset base.
             */
            private val nameTable = byteArrayOf()
            /**
             * Call sites use it only as nameSeed and 3, which for 79 gives 3.
             */
            private val nameSeed = 79
            /**
             * These counters belong to the decoders and stay within 0 to 127 through the modulo at
             * each update.
             */
            private var decryptStepEven = 0
            private var decryptStepOdd = 1
            /**
             * decodeClassName reads classTable, and the builder lookup in invoke uses classSeed
             * and classTable[7].
             */
            private val classTable = byteArrayOf()
            private val classSeed = 115
            /**
             * decodeFieldName reads fieldTable when building static field names.
             */
            private val fieldTable = byteArrayOf()
            private val fieldSeed = 119
            private var initStep = 0
            private var initBase = 1
            private var stepEven = 0
            private var stepOdd = 1
            /**
             * decryptChars XORs cipherSeed with a fixed constant before prepare. It also passes
             * cipherSeed raw as the third argument of each per-char transform.
             */
            private var cipherSeed = 0L

            /**
             * Kotlin runs property initializers and this block in declaration order. That means
             * cipherSeed's 0L is overwritten here, and the keys are set before any decoder can
             * run.
             */
            init {
                initKeys()
                cipherSeed = -6207275449224282470L
                val next = initBase + 89
                initStep = next % 128
                val nextParity = next % 2
            }

            // Decodes an encoded char array into a string, skipping the four-char header.
            private fun decryptChars(encoded: CharArray, offset: Int, result: Array<Any?>) {
                val remainder = 2 % 2
                val state = CharCipherState()
                // prepare receives the derived seed, the encoded array and the offset, and returns
                // the working chars. The first four chars act as a header: each later char is
                // XORed with the header char at position % 4. Example: position 9 uses header char
                // 1.
                val chars = CharCipherState.prepare(cipherSeed xor 0x78222a986d35679eL, encoded, offset)
                state.position = 4
                while (state.position < chars.size) {
                    val loopStep = decryptStepEven + 71
                    decryptStepOdd = loopStep % 128
                    val loopParity = loopStep % 2
                    // offset counts payload chars, so the first char after the header is
                    // transformed with position 0.
                    state.offset = state.position - 4
                    val index = state.position
                    val mixed = (chars[state.position].code xor chars[state.position % 4].code).toLong()
                    val position = state.offset.toLong()
                    val seed = cipherSeed
                    val decoded = try {
                        val args = arrayOfNulls<Any>(3)
                        args[2] = seed
                        args[1] = position
                        args[0] = mixed
                        // The transform takes the XORed char, its payload position and cipherSeed
                        // as three longs. Its char result overwrites chars[index] in place.
                        var method = ReflectCache.lookup(-364534230)
                        if (method == null) {
                            val lookupSize = ((android.os.Process.getThreadPriority(0) + 20) shr 6) + 5
                            val lookupKey = (TextUtils.lastIndexOf("", '0', 0, 0) + 20268).toChar()
                            val lookupOffset = Color.alpha(0) + 642
                            val nameSeedByte = nameTable[3]
                            val nameBase = nameSeedByte
                            method = ReflectCache.resolve(lookupSize, lookupKey, lookupOffset, -2014984525, false,
                                    decodeName((nameSeedByte + 1).toByte(), nameBase.toInt(), (nameBase + 1).toByte()),
                                    arrayOf<Class<*>?>(Long::class.javaPrimitiveType, Long::class.javaPrimitiveType,
                                            Long::class.javaPrimitiveType))
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                    chars[index] = decoded
                    // This call receives state twice. Nothing else in the loop changes
                    // state.position, so the loop ends only if this call moves it forward.
                    try {
                        val args = arrayOf<Any?>(state, state)
                        var method = ReflectCache.lookup(-41686649)
                        if (method == null) {
                            val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
                            val lookupSize = 6 - (if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1)
                            val lookupKey = (AndroidCharacter.getMirror('0').code + 65380).toChar()
                            val lookupOffset = KeyEvent.getModifierMetaStateMask().toByte() + 322
                            val nameBase = nameTable[3]
                            method = ReflectCache.resolve(lookupSize, lookupKey, lookupOffset, -1876719330, false,
                                    decodeName(54.toByte(), nameBase.toInt(), (nameBase + 1).toByte()),
                                    arrayOf<Class<*>?>(Any::class.java, Any::class.java))
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                }
                // The header is dropped from the result. Example: nine working chars give a
                // five-char string.
                result[0] = String(chars, 4, chars.size - 4)
                val endStep = decryptStepOdd + 111
                decryptStepEven = endStep % 128
                val endParity = endStep % 2
            }

            // Decodes an encoded char array two chars at a time over sixteen rounds.
            private fun decryptPairs(encoded: CharArray, length: Int, result: Array<Any?>) {
                val remainder = 2 % 2
                val state = PairCipherState()
                // out is two chars shorter than encoded because the first two encoded chars only
                // seed the chaining XOR below and are never output.
                val out = CharArray(encoded.size - 2)
                state.position = 2
                val pair = CharArray(2)
                val startStep = decryptStepOdd + 25
                decryptStepEven = startStep % 128
                val startParity = startStep % 2
                while (state.position < encoded.size) {
                    pair[0] = encoded[state.position]
                    pair[1] = encoded[state.position + 1]
                    // sum starts at 58224 and drops by 40503 after each of the 16 rounds in Int
                    // arithmetic. After round one it is 17721, and after round two it is -22782.
                    var sum = 58224
                    var round = 0
                    while (true) {
                        if (round < 16) {
                            val right = pair[1]
                            val left = pair[0]
                            // The left half plus sum is XORed with the left half shifted left by 4
                            // plus a key char. That key char is firstMixKey XORed with a 64-bit
                            // constant and cut to Int and then Char, so only its low 16 bits
                            // count.
                            val firstMixed = (left.code + sum) xor
                                    ((left.code shl 4) + (firstMixKey.code.toLong() xor 0xb2c353a80003e5edUL.toLong()).toInt().toChar().code)
                            val firstShifted = left.code ushr 5
                            val roundKey = firstRoundKey
                            // A reflective static method takes four ints: the right half, the
                            // mixed value, the left half shifted right by 5, and the round key. It
                            // returns the new right half as a char.
                            val firstValue = try {
                                val args = arrayOfNulls<Any>(4)
                                args[3] = roundKey.code
                                args[2] = firstShifted
                                args[1] = firstMixed
                                args[0] = right.code
                                var method = ReflectCache.lookup(-405434353)
                                if (method == null) {
                                    val lookupSize = TextUtils.getOffsetBefore("", 0) + 5
                                    val lookupKey = (AndroidCharacter.getMirror('0').code + 45022).toChar()
                                    val lookupOffset = 647 - Color.argb(0, 0, 0, 0)
                                    val nameSeedByte = (nameSeed and 3).toByte()
                                    val nameBase = nameTable[3]
                                    method = ReflectCache.resolve(lookupSize, lookupKey, lookupOffset, -1971982186, false,
                                            decodeName(nameSeedByte, nameBase.toInt(), (nameBase + 1).toByte()),
                                            arrayOf<Class<*>?>(Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                                    Int::class.javaPrimitiveType, Int::class.javaPrimitiveType))
                                }
                                (method as Method).invoke(null, *args) as Char
                            } catch (e: Throwable) {
                                val cause = e.cause
                                if (cause != null) {
                                    throw cause
                                }
                                throw e
                            }
                            // The new right half feeds the second half-round. That half-round
                            // repeats the mixing with secondMixKey and secondRoundKey and replaces
                            // the left half.
                            pair[1] = firstValue
                            val nextLeft = pair[0]
                            val secondMixed = (firstValue.code + sum) xor
                                    ((firstValue.code shl 4) + (secondMixKey.code.toLong() xor 0xb2c353a80003e5edUL.toLong()).toInt().toChar().code)
                            val secondShifted = firstValue.code ushr 5
                            val nextRoundKey = secondRoundKey
                            val secondValue = try {
                                val args = arrayOfNulls<Any>(4)
                                args[3] = nextRoundKey.code
                                args[2] = secondShifted
                                args[1] = secondMixed
                                args[0] = nextLeft.code
                                var method = ReflectCache.lookup(-405434353)
                                if (method == null) {
                                    val lookupSize = 5 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24)
                                    val lookupKey = ((ViewConfiguration.getEdgeSlop() shr 16) + 45070).toChar()
                                    val lookupOffset = 647 - (ViewConfiguration.getJumpTapTimeout() shr 16)
                                    val nameSeedByte = (nameSeed and 3).toByte()
                                    val nameBase = nameTable[3]
                                    method = ReflectCache.resolve(lookupSize, lookupKey, lookupOffset, -1971982186, false,
                                            decodeName(nameSeedByte, nameBase.toInt(), (nameBase + 1).toByte()),
                                            arrayOf<Class<*>?>(Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                                    Int::class.javaPrimitiveType, Int::class.javaPrimitiveType))
                                }
                                (method as Method).invoke(null, *args) as Char
                            } catch (e: Throwable) {
                                val cause = e.cause
                                if (cause != null) {
                                    throw cause
                                }
                                throw e
                            }
                            pair[0] = secondValue
                            // Each round reuses the same two half-round steps, with only sum
                            // changing between rounds.
                            sum -= 40503
                            round++
                            val roundStep = decryptStepOdd + 61
                            decryptStepEven = roundStep % 128
                            val roundParity = roundStep % 2
                            continue
                        }
                        // After 16 rounds, each half is XORed with the encoded char two positions
                        // earlier. The first pair uses chars 0 and 1, and each later pair uses the
                        // previous encoded pair. Example: the pair at 4 and 5 writes out[2] and
                        // out[3] using encoded[2] and encoded[3].
                        out[state.position - 2] = (pair[0].code xor encoded[state.position - 2].code).toChar()
                        out[state.position - 1] = (pair[1].code xor encoded[state.position - 1].code).toChar()
                        // As in decryptChars, this call receives state twice and is the only step
                        // that can move state.position to the next pair.
                        try {
                            val args = arrayOf<Any?>(state, state)
                            var method = ReflectCache.lookup(-538537672)
                            if (method == null) {
                                val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
                                val lookupSize = (if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1) + 4
                                val lookupKey = (42153 - Drawable.resolveOpacity(0, 0)).toChar()
                                val lookupOffset = Color.red(0) + 657
                                val table = nameTable
                                val nameSeedByte = table.size.toByte()
                                val nameBase = table[3]
                                method = ReflectCache.resolve(lookupSize, lookupKey, lookupOffset, -1303973471, false,
                                        decodeName(nameSeedByte, nameBase.toInt(), (nameBase + 1).toByte()),
                                        arrayOf<Class<*>?>(Any::class.java, Any::class.java))
                            }
                            (method as Method).invoke(null, *args)
                        } catch (e: Throwable) {
                            val cause = e.cause
                            if (cause != null) {
                                throw cause
                            }
                            throw e
                        }
                        // Leaves the round loop once the pair is written, returning to the outer
                        // loop for the next pair.
                        break
                    }
                }
                // Keeps the first length decoded chars, so padding past length is dropped. A
                // length larger than out.size makes the String constructor throw
                // IndexOutOfBoundsException.
                result[0] = String(out, 0, length)
                val endStep = decryptStepOdd + 5
                decryptStepEven = endStep % 128
                if (endStep % 2 != 0) {
                    val unreachable = 13 / 0
                }
            }

            /**
             * Sets the four key chars decryptPairs reads. Calling it again only restores the same
             * values.
             */
            internal fun initKeys() {
                secondMixKey = '\ud4ae'
                secondRoundKey = '\u7044'
                firstMixKey = '\u2596'
                firstRoundKey = '\u01f8'
            }

            /**
             * Builds a string from a running byte value that starts at 122 minus seed. After each
             * byte is written, the next table byte is added, beginning at index offset plus 5.
             * Writing stops once pos reaches last.
             */
            private fun decodeName(seed: Byte, offset: Int, size: Byte): String {
                val table = nameTable
                val length = size * 2
                var index = offset + 4
                var value = 122 - seed
                val out = ByteArray(1 - length)
                val last = 0 - length
                var pos = -1
                if (table == null) {
                    value = last + index
                    pos = -1
                }
                while (true) {
                    pos++
                    index++
                    out[pos] = value.toByte()
                    if (pos == last) {
                        // The java.lang.String constructor with high byte 0 turns each byte into
                        // one char with a zero high byte.
                        return java.lang.String(out, 0).toString()
                    }
                    value += table[index]
                }
            }

            /**
             * Writes result[0] from a running byte value that starts at 111 minus base. After each
             * byte, the table byte at the current index is subtracted. The first subtraction reads
             * index offset times 3 plus 4.
             */
            private fun decodeFieldName(seed: Short, offset: Int, base: Short, result: Array<Any?>) {
                var value = 111 - base
                val table = fieldTable
                var index = offset * 3 + 4
                val length = seed * 4
                val out = ByteArray(1 - length)
                val last = 0 - length
                var pos: Int
                if (table == null) {
                    var nextIndex = index
                    nextIndex++
                    pos = 0
                    value = -index + last
                    index = nextIndex
                } else {
                    pos = 0
                }
                while (true) {
                    out[pos] = value.toByte()
                    if (pos == last) {
                        // Uses the same high-byte-0 String constructor as decodeName, so each
                        // output byte becomes one char.
                        result[0] = java.lang.String(out, 0).toString()
                        return
                    }
                    val current = table[index]
                    pos++
                    index++
                    value = -current + value
                }
            }

            /**
             * Writes result[0] from a running byte value that starts at 120 minus base times 41.
             * Each next byte is the previous one minus the table byte minus 1. The index is
             * advanced before each read, so the first read is at 8 minus seed times 4. Example:
             * seed 1 from invoke first reads index 4.
             */
            private fun decodeClassName(seed: Short, base: Short, size: Short, result: Array<Any?>) {
                var index = 7 - seed * 4
                val length = size * 4
                val table = classTable
                var value = 120 - base * 41
                val out = ByteArray(5 - length)
                val last = 4 - length
                var pos: Int
                if (table == null) {
                    pos = -1
                    value = last + -index - 1
                } else {
                    pos = -1
                }
                while (true) {
                    pos++
                    out[pos] = value.toByte()
                    if (pos == last) {
                        // One char per byte, high byte zero, the same construction the other two
                        // decoders use.
                        result[0] = java.lang.String(out, 0).toString()
                        return
                    }
                    index++
                    value = value + -table[index] - 1
                }
            }
        }
    }
}
