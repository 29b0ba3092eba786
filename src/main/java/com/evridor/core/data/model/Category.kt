/*
 * Holds a category record (id, name, title, hashIcon, viewType, services) and gives it data-class
 * behaviour: accessors, componentN functions, copy, equals, hashCode and toString. Nearly every
 * member also steps two companion counters, evenCounter and oddCounter, whose parity decides
 * branches that would throw, so all instances share that state. getHashIcon also compares a stored
 * static value with one read through reflection. On a match it copies a five-slot state array;
 * otherwise it fetches a new state array through a reflected call and writes it and fresh check
 * values back to static fields. The companion helpers build names for those reflective lookups,
 * and each lookup tries ReflectionCache.cached first and falls back to ReflectionCache.resolve.
 */
package com.evridor.core.data.model

import android.content.Context
import android.content.ContextWrapper
import android.os.Process
import android.widget.Toast
import app.fetch.ReflectionCache
import app.fetch.DecodeState
import java.lang.reflect.Field
import java.lang.reflect.Method

class Category(
    @JvmField var categoryId: Long?,
    @JvmField var name: String,
    @JvmField var title: String?,
    @JvmField var hashIcon: String?,
    @JvmField var viewType: Int,
    @JvmField var services: List<Service>?
) {

    /**
     * Returns the field unchanged. The counter steps are odd plus odd into evenCounter, then even
     * plus odd into oddCounter. For example, oddCounter 1 gives evenCounter 120, then oddCounter
     * (120 + 125) % 128 = 117.
     */
    fun getCategoryId(): Long? {
        val first = oddCounter + 119
        val even = first % 128
        evenCounter = even
        val categoryId = this.categoryId
        val second = even + 125
        oddCounter = second % 128
        return categoryId
    }

    /**
     * second is even plus 109, so it is always odd and the throw is not reached. For example,
     * oddCounter 117 gives evenCounter 112 and then second 221, which is odd.
     */
    fun getName(): String {
        val first = oddCounter + 123
        val even = first % 128
        evenCounter = even
        val name = this.name
        val second = even + 109
        oddCounter = second % 128
        if (second % 2 == 0) {
            throw NullPointerException()
        }
        return name
    }

    /**
     * Only evenCounter moves here. oddCounter plus 45 is even, so the check passes and title is
     * returned.
     */
    fun getTitle(): String? {
        val step = oddCounter + 45
        evenCounter = step % 128
        if (step % 2 != 0) {
            throw NullPointerException()
        }
        return title
    }

    // Checks and refreshes the shared state held in reflected fields before returning hashIcon.
    fun getHashIcon(): String? {
        // The field is static, because it is read with a null receiver. The cached key is tried
        // first, and resolve builds the lookup only on a cache miss.
        val checkField = ReflectionCache.cached(895416910)
            ?: ReflectionCache.resolve(5, 22773.toChar(), 225, 1493080791, false, decodeFieldName(0, 0, -1), null)
        val storedValue = (checkField as Field).getLong(null)
        val sourceClass = Class.forName(decodeChars(intArrayOf(), byteArrayOf(), true))
        // The current value comes from a static no-argument method on a class looked up by name.
        // The result must be a Long or the cast throws.
        val currentValue = sourceClass.getDeclaredMethod(decodeChars(intArrayOf(), byteArrayOf(), true)).invoke(null) as Long
        val baseField = ReflectionCache.cached(924969582)
            ?: ReflectionCache.resolve(5, 22773.toChar(), 225, 1518439159, false, decodeFieldName((fieldNameKey and 0x70).toShort(), 0, -1), null)
        val state: Array<Any?>
        // shl 52 then ushr 52 keeps only the low 12 bits of the base value. For example, base 8200
        // leaves 8; current 12295 minus 8 is 12287, and shr 12 gives 2, which matches a stored
        // value of 2.
        if (storedValue == (currentValue - ((baseField as Field).getLong(null) shl 52 ushr 52)) shr 12) {
            val step = oddCounter + 3
            evenCounter = step % 128
            val stateField = ReflectionCache.cached(922199019)
                ?: ReflectionCache.resolve(5, 22773.toChar(), 225, 1532478322, false, decodeFieldName(29, 0, -1), null)
            // The state layout is: slot 0 IntArray(1) first, slot 1 names array, slot 2 extras,
            // slot 3 IntArray(1) last, slot 4 IntArray(1) seed.
            val stored = (stateField as Field).get(null) as Array<*>
            // New IntArray boxes are made, so writes to this copy's slots 0, 3 and 4 leave the
            // stored array alone. The names and extras arrays are shared by reference.
            state = arrayOfNulls<Any>(5)
            val firstSlot = IntArray(1)
            state[0] = firstSlot
            val lastSlot = IntArray(1)
            state[3] = lastSlot
            state[4] = IntArray(1)
            val storedFirst = (stored[0] as IntArray)[0]
            val storedLast = (stored[3] as IntArray)[0]
            val names = stored[1] as Array<String>?
            val extras = stored[2] as Array<*>?
            firstSlot[0] = storedFirst
            lastSlot[0] = storedLast
            state[1] = names
            state[2] = extras
            // Slot 4 is not taken from the stored array. It is rebuilt from this object's identity
            // hash, so each instance gets its own seed.
            val inverted = System.identityHashCode(this).inv()
            val mixed = -87939087 +
                ((inverted or 0xe3fc7fee.toInt()).inv() or (0xfeebebfb.toInt() or inverted).inv()) * -184 +
                (0x2823aa or (0xfec3c851.toInt() or inverted).inv() or (0xe3d45c44.toInt() or inverted).inv()) * 184 +
                1492557678
            // Three xorshift steps (left 13, right 17, left 5) scramble the 32-bit value. For
            // example, input 1 becomes 8193 after the first step, is unchanged by the second, and
            // becomes 270369 after the third.
            val shiftedLeft = (mixed shl 13) xor mixed
            val shiftedRight = shiftedLeft xor (shiftedLeft ushr 17)
            (state[4] as IntArray)[0] = shiftedRight xor (shiftedRight shl 5)
        } else {
            val contextSource = Class.forName(decodeChars(intArrayOf(), byteArrayOf(), false))
            var context = contextSource.getMethod(decodeChars(intArrayOf(), byteArrayOf(), true)).invoke(null) as Context?
            if (context != null) {
                // A ContextWrapper with no base context is turned into null rather than asked for
                // applicationContext, which it would delegate to that missing base.
                context = if (context is ContextWrapper && context.baseContext == null) {
                    null
                } else {
                    context.applicationContext
                }
            }
            val tokenSource = Class.forName(
                decodeChars(intArrayOf(), byteArrayOf(1, 1, 1, 0, 1, 1, 0, 0, 1, 1, 1, 1, 1, 0, 1, 1), true)
            )
            // The token comes from a static method that takes Any, called with this object, and it
            // must return an Int.
            val token = tokenSource.getMethod(decodeChars(intArrayOf(), byteArrayOf(), true), Any::class.java)
                .invoke(null, this) as Int
            val step = evenCounter + 123
            oddCounter = step % 128
            state = try {
                // The order of args must match the (Context, int, int, int) signature looked up
                // below. context may be null here.
                val args = arrayOf<Any?>(context, token, 0, 1395297830)
                val bytes = reflectionNameBytes!!
                // Negating a Byte widens it to Int, and toByte wraps it back, so -128 stays -128.
                // reflectionNameBytes must be non-null and hold at least 74 entries for both
                // indexes.
                val classKey = (-bytes[65]).toByte()
                val targetClass = Class.forName(decodeReflectionName(classKey, classKey.toShort(), classKey.toShort()))
                val methodKey = bytes[73]
                targetClass.getMethod(
                    decodeReflectionName(methodKey, methodKey.toShort(), methodKey.toShort()),
                    Context::class.java,
                    Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType
                ).invoke(null, *args) as Array<Any?>
            } catch (e: Throwable) {
                // This unwraps the cause of a reflective InvocationTargetException, so callers see
                // the callee's own exception.
                throw e.cause ?: e
            }
            val stateField = ReflectionCache.cached(922199019)
                ?: ReflectionCache.resolve(5, 22773.toChar(), 225, 1532478322, false, decodeFieldName(29, 0, -1), null)
            (stateField as Field).set(null, state)
            val refreshedValue = try {
                val refreshedSource = Class.forName(decodeChars(intArrayOf(), byteArrayOf(), true))
                refreshedSource.getDeclaredMethod(decodeChars(intArrayOf(), byteArrayOf(), true)).invoke(null) as Long
            } catch (e: Exception) {
                // Any failure to get the refreshed value becomes a RuntimeException with no cause
                // attached.
                throw RuntimeException()
            }
            val baseTarget = ReflectionCache.cached(924969582)
                ?: ReflectionCache.resolve(5, 22773.toChar(), 225, 1518439159, false, decodeFieldName((fieldNameKey and 0x70).toShort(), 0, -1), null)
            (baseTarget as Field).set(null, refreshedValue)
            val checkTarget = ReflectionCache.cached(895416910)
                ?: ReflectionCache.resolve(5, 22773.toChar(), 225, 1493080791, false, decodeFieldName(0, 0, -1), null)
            (checkTarget as Field).set(null, refreshedValue shr 12)
        }
        val last = (state[3] as IntArray)[0]
        val first = (state[0] as IntArray)[0]
        // first and last come from whichever state this call produced, copied or freshly fetched.
        if (first == last) {
            val snapshot = arrayOfNulls<Any>(5)
            val snapshotFirst = IntArray(1)
            snapshot[0] = snapshotFirst
            val snapshotLast = IntArray(1)
            snapshot[3] = snapshotLast
            snapshot[4] = IntArray(1)
            // The snapshot keeps the same five-slot layout. Its seed is the current slot 4 mixed
            // with the thread id, not the identity hash.
            val seed = (state[4] as IntArray)[0]
            val firstValue = (state[0] as IntArray)[0]
            val lastValue = (state[3] as IntArray)[0]
            val names = state[1] as Array<String>?
            val extras = state[2] as Array<*>?
            snapshotFirst[0] = firstValue
            snapshotLast[0] = lastValue
            snapshot[1] = names
            snapshot[2] = extras
            // Process.myTid is the calling thread's id, so the same state gives a different slot 4
            // value on each thread.
            val threadId = Process.myTid()
            val invertedId = threadId.inv()
            val mixed = seed + (-2049486261 +
                ((0xe891f06e.toInt() or threadId).inv() or 0x12060401 or (0x5f9cbd8 or threadId).inv()) * -754 +
                ((0xedf9fbfe.toInt() or threadId).inv() or (0x17ffcfd9 or invertedId).inv()) * -754 +
                (invertedId or 0xe891f06e.toInt()) * 754)
            val shiftedLeft = (mixed shl 13) xor mixed
            val shiftedRight = shiftedLeft xor (shiftedLeft ushr 17)
            (snapshot[4] as IntArray)[0] = shiftedRight xor (shiftedRight shl 5)
        } else {
            val list = ArrayList<String>()
            // A null names array leaves the list empty.
            val names = state[1] as Array<String>?
            if (names != null) {
                val step = oddCounter + 67
                evenCounter = step % 128
                for (index in names.indices) {
                    list.add(names[index])
                }
            }
            // first is used as an array size, so a negative first throws here. first * (first - 1)
            // multiplies two consecutive integers and is even, so the Toast index is -1.
            val trap = IntArray(first)
            val lastIndex = first - 1
            trap[lastIndex] = 1
            // The index below is always out of range, so this never completes.
            Toast.makeText(null, trap[first * lastIndex % 2 - 1], 1).show()
            val snapshot = arrayOfNulls<Any>(5)
            val snapshotFirst = IntArray(1)
            snapshot[0] = snapshotFirst
            val snapshotLast = IntArray(1)
            snapshot[3] = snapshotLast
            snapshot[4] = IntArray(1)
            val seed = (state[4] as IntArray)[0]
            val firstValue = (state[0] as IntArray)[0]
            val lastValue = (state[3] as IntArray)[0]
            val snapshotNames = state[1] as Array<String>?
            val extras = state[2] as Array<*>?
            snapshotFirst[0] = firstValue
            snapshotLast[0] = lastValue
            snapshot[1] = snapshotNames
            snapshot[2] = extras
            val identity = System.identityHashCode(this)
            val invertedIdentity = identity.inv()
            val mixed = seed + (-1370344579 +
                ((0xe73c9476.toInt() or invertedIdentity).inv() or 0x362b46f3) * -328 +
                (identity or 0x362b46f3) * 164 +
                ((identity or 0x18c36b89).inv() or 0x26280472 or (invertedIdentity or 0xf73fd6f7.toInt()).inv()) * 164)
            val shiftedLeft = (mixed shl 13) xor mixed
            val shiftedRight = shiftedLeft xor (shiftedLeft ushr 17)
            (snapshot[4] as IntArray)[0] = shiftedRight xor (shiftedRight shl 5)
            val step = oddCounter + 91
            evenCounter = step % 128
        }
        // Whatever branch ran, the result is the hashIcon field itself. The work above only
        // updates shared state or throws.
        return hashIcon
    }

    /**
     * Same counter scheme as getCategoryId: oddCounter plus 13 is even, and that plus 101 is odd
     * again.
     */
    fun getViewType(): Int {
        val first = oddCounter + 13
        val even = first % 128
        evenCounter = even
        val viewType = this.viewType
        val second = even + 101
        oddCounter = second % 128
        return viewType
    }

    /**
     * This reads evenCounter rather than oddCounter. Even plus 71 is odd, so the throw is skipped.
     */
    fun getServices(): List<Service>? {
        val step = evenCounter + 71
        oddCounter = step % 128
        if (step % 2 == 0) {
            throw NullPointerException()
        }
        return services
    }

    /**
     * Both writes use the same captured oddCounter, so only (current + 107) % 128 remains, and it
     * is even.
     */
    fun setServices(services: List<Service>?) {
        val current = oddCounter
        evenCounter = (current + 81) % 128
        this.services = services
        evenCounter = (current + 107) % 128
    }

    /**
     * Same steps as getCategoryId with other offsets. second is even plus 71, so it is odd and the
     * throw is skipped.
     */
    operator fun component1(): Long? {
        val first = oddCounter + 109
        val even = first % 128
        evenCounter = even
        val categoryId = this.categoryId
        val second = even + 71
        oddCounter = second % 128
        if (second % 2 == 0) {
            throw NullPointerException()
        }
        return categoryId
    }

    /**
     * Only evenCounter changes, to (oddCounter + 59) % 128. The first write is overwritten
     * straight away.
     */
    operator fun component2(): String {
        val current = oddCounter
        evenCounter = (current + 103) % 128
        val name = this.name
        evenCounter = (current + 59) % 128
        return name
    }

    /**
     * Like component2: evenCounter ends as (oddCounter + 53) % 128, and title is returned
     * unchanged.
     */
    operator fun component3(): String? {
        val current = oddCounter
        evenCounter = (current + 41) % 128
        val title = this.title
        evenCounter = (current + 53) % 128
        return title
    }

    /**
     * Even plus 75 is odd, so hashIcon is returned without the reflective checks that getHashIcon
     * performs.
     */
    operator fun component4(): String? {
        val step = evenCounter + 75
        oddCounter = step % 128
        if (step % 2 == 0) {
            throw NullPointerException()
        }
        return hashIcon
    }

    /**
     * Even plus 103 is odd, so viewType is returned.
     */
    operator fun component5(): Int {
        val step = evenCounter + 103
        oddCounter = step % 128
        if (step % 2 == 0) {
            throw NullPointerException()
        }
        return viewType
    }

    /**
     * Both sums are odd plus odd and so even. The divisions by zero, which would throw
     * ArithmeticException, are skipped.
     */
    operator fun component6(): List<Service>? {
        var current = oddCounter
        val step = current + 121
        evenCounter = step % 128
        val services = this.services
        if (step % 2 != 0) {
            50 / 0
        }
        current += 115
        evenCounter = current % 128
        if (current % 2 != 0) {
            77 / 0
        }
        return services
    }

    /**
     * Defaults come from the current fields. The services list is passed by reference, so the copy
     * and the original share one list.
     */
    fun copy(
        categoryId: Long? = this.categoryId,
        name: String = this.name,
        title: String? = this.title,
        hashIcon: String? = this.hashIcon,
        viewType: Int = this.viewType,
        services: List<Service>? = this.services
    ): Category {
        val category = Category(categoryId, name, title, hashIcon, viewType, services)
        val step = oddCounter + 35
        evenCounter = step % 128
        return category
    }

    /**
     * Kotlin's == on nullable fields is null-safe and structural. A null services value equals
     * only another null.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is Category) {
            val step = evenCounter + 39
            oddCounter = step % 128
            return false
        }
        if (categoryId != other.categoryId) {
            return false
        }
        if (name != other.name) {
            val step = evenCounter + 11
            oddCounter = step % 128
            return false
        }
        if (title != other.title) {
            return false
        }
        if (hashIcon != other.hashIcon) {
            val step = evenCounter + 103
            oddCounter = step % 128
            return false
        }
        if (viewType != other.viewType) {
            return false
        }
        if (services != other.services) {
            return false
        }
        return true
    }

    /**
     * Fields are folded with multiplier 31, and null fields count as 0. For example, if every part
     * is 0 except viewType 1, the result is 1 * 31 = 31. Int overflow wraps silently.
     */
    override fun hashCode(): Int {
        val categoryId = this.categoryId
        val categoryIdHash = categoryId?.hashCode() ?: 0
        val nameHash = name.hashCode()
        val title = this.title
        val titleHash = title?.hashCode() ?: 0
        val hashIcon = this.hashIcon
        val hashIconHash: Int
        if (hashIcon == null) {
            val step = oddCounter + 111
            evenCounter = step % 128
            hashIconHash = 0
        } else {
            hashIconHash = hashIcon.hashCode()
            val step = oddCounter + 85
            evenCounter = step % 128
        }
        val viewTypeHash = viewType.hashCode()
        val services = this.services
        return ((((categoryIdHash * 31 + nameHash) * 31 + titleHash) * 31 + hashIconHash) * 31 + viewTypeHash) * 31 +
            (services?.hashCode() ?: 0)
    }

    /**
     * The text is built before the counter step. Even plus 51 is odd, so it is returned.
     */
    override fun toString(): String {
        val text = "Category(categoryId=$categoryId, name=$name, title=$title, hashIcon=$hashIcon, " +
            "viewType=$viewType, services=$services)"
        val step = evenCounter + 51
        oddCounter = step % 128
        if (step % 2 == 0) {
            throw NullPointerException()
        }
        return text
    }

    companion object {
        /**
         * The source characters for decodeChars. It is assigned once by initCharTable during
         * companion initialization.
         */
        private var charTable: CharArray? = null

        /**
         * Delta bytes that decodeMethodName adds to its running value.
         */
        private val methodNameBytes: ByteArray? = byteArrayOf()

        private const val methodNameKey = 87

        /**
         * Kept even, while decodeOddCounter is kept odd. decodeChars depends on this to choose its
         * branches.
         */
        private var decodeEvenCounter = 0

        private var decodeOddCounter = 1

        private val reflectionNameBytes: ByteArray? = byteArrayOf()

        private const val reflectionNameKey = 176

        /**
         * Delta bytes that decodeFieldName subtracts from its running value.
         */
        private val fieldNameBytes: ByteArray? = byteArrayOf()

        private const val fieldNameKey = 170

        // evenCounter stays even and oddCounter odd; the parity checks that throw rely on this.
        private var evenCounter = 0

        /**
         * Starts at 1, so the first odd-plus-odd step in any accessor yields an even evenCounter.
         */
        private var oddCounter = 1

        private var initSeed = 0

        private var initCounter = 1

        /**
         * Runs once, when the companion is first initialized. step is 0 + 45 = 45, which is odd,
         * so the division by zero is skipped and initCounter becomes 45.
         */
        init {
            initCharTable()
            val step = initSeed + 45
            initCounter = step % 128
            if (step % 2 == 0) {
                0 / 0
            }
        }

        private fun initCharTable() {
            charTable = charArrayOf()
        }

        /**
         * The first four spec slots hold start, length, shift and rotation. The stages run in a
         * fixed order, each on the previous output: map the table, take the slice, apply the mask,
         * rotate, reverse, shift.
         */
        private fun decodeChars(spec: IntArray, mask: ByteArray?, reverse: Boolean): String {
            val holder = DecodeState()
            val start = spec[0]
            val length = spec[1]
            val shift = spec[2]
            val rotation = spec[3]
            val table = charTable
            var source: CharArray? = table
            if (table != null) {
                val size = table.size
                val mapped = CharArray(size)
                var index = 0
                while (index < size) {
                    val step = decodeOddCounter + 95
                    decodeEvenCounter = step % 128
                    // decodeOddCounter is odd, so step is even. This branch is not entered, and
                    // the loop advances through the path below.
                    if (step % 2 != 0) {
                        // Same mapping as below, without advancing index.
                        val original = table[index]
                        val converted = try {
                            // The resolved static method takes a char code as an int and must
                            // return a Char.
                            val method = ReflectionCache.cached(-1267127422)
                                ?: ReflectionCache.resolve(
                                    5, '\u0000', 592, -640070885, false, decodeMethodName(0, 0, 0),
                                    arrayOf(Int::class.javaPrimitiveType)
                                )
                            (method as Method).invoke(null, original.code) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        mapped[index] = converted
                        continue
                    }
                    val original = table[index]
                    val converted = try {
                        val method = ReflectionCache.cached(-1267127422)
                            ?: ReflectionCache.resolve(
                                5, '\u0000', 592, -640070885, false, decodeMethodName(0, 0, 0),
                                arrayOf(Int::class.javaPrimitiveType)
                            )
                        (method as Method).invoke(null, original.code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    mapped[index] = converted
                    index++
                }
                source = mapped
            }
            // The slice copies length chars from index start. start + length must fit inside the
            // source or arraycopy throws.
            var result = CharArray(length)
            System.arraycopy(source, start, result, 0, length)
            if (mask != null) {
                val step = decodeEvenCounter + 91
                decodeOddCounter = step % 128
                val masked = CharArray(length)
                holder.index = 0
                // previous starts at code 0. Each later position receives the output char before
                // it, so the output chains along the string.
                var previous = '\u0000'
                // The method resolved for key 418336010 advances holder.index.
                while (holder.index < length) {
                    // A mask value of 1 chooses one resolved method, and any other value chooses
                    // the second. mask must be at least length long.
                    if (mask[holder.index].toInt() == 1) {
                        val position = holder.index
                        val current = result[holder.index]
                        val converted = try {
                            val args = arrayOf<Any?>(current.code, previous.code)
                            val method = ReflectionCache.cached(-1663119933)
                                ?: ReflectionCache.resolve(
                                    5, '\u0000', 58, -243356326, false, "",
                                    arrayOf(Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                )
                            (method as Method).invoke(null, *args) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        masked[position] = converted
                    } else {
                        val position = holder.index
                        val current = result[holder.index]
                        val converted = try {
                            val args = arrayOf<Any?>(current.code, previous.code)
                            val method = ReflectionCache.cached(1105565344)
                                ?: ReflectionCache.resolve(
                                    5, '\u0000', 592, 742782521, false, decodeMethodName(0, 0, 1),
                                    arrayOf(Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                )
                            (method as Method).invoke(null, *args) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        masked[position] = converted
                    }
                    // previous is read before holder.index advances, so the next position sees
                    // this output.
                    previous = masked[holder.index]
                    try {
                        val args = arrayOf<Any?>(holder, holder)
                        val method = ReflectionCache.cached(418336010)
                            ?: ReflectionCache.resolve(
                                5, '\u0000', 143, 1968123283, false, "",
                                arrayOf(Any::class.java, Any::class.java)
                            )
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                result = masked
            }
            // Even plus 17 is odd, so the else branch runs and rotates left by rotation. For
            // example, "abcde" with rotation 2 gives split 3 and becomes "cdeab".
            if (rotation > 0) {
                val step = decodeEvenCounter + 17
                decodeOddCounter = step % 128
                if (step % 2 == 0) {
                    val rotated = CharArray(length)
                    System.arraycopy(result, 0, rotated, 1, length)
                    System.arraycopy(rotated, 1, result, length % rotation, rotation)
                    System.arraycopy(rotated, rotation, result, 0, length % rotation)
                } else {
                    val rotated = CharArray(length)
                    System.arraycopy(result, 0, rotated, 0, length)
                    val split = length - rotation
                    System.arraycopy(rotated, 0, result, split, rotation)
                    System.arraycopy(rotated, rotation, result, 0, split)
                }
            }
            // Mirrors the array, so position i takes the char from length - 1 - i.
            if (reverse) {
                val reversed = CharArray(length)
                holder.index = 0
                while (holder.index < length) {
                    reversed[holder.index] = result[length - holder.index - 1]
                    holder.index++
                }
                result = reversed
            }
            // spec[2] is subtracted from every char code. For example, code 100 with shift 3
            // becomes 97.
            if (shift > 0) {
                var next = 0
                while (true) {
                    holder.index = next
                    if (holder.index >= length) {
                        break
                    }
                    result[holder.index] = (result[holder.index].code - spec[2]).toChar()
                    next = holder.index + 1
                }
            }
            val decoded = String(result)
            val step = decodeEvenCounter + 13
            decodeOddCounter = step % 128
            return decoded
        }

        /**
         * The first byte is 115 - seed * 3. Each later byte adds the next table delta, starting at
         * 4 - offset * 2, and count * 4 + 1 bytes are produced. With count 0 it returns after one
         * byte without reading the table. toByte keeps the low 8 bits, and ISO_8859_1 maps each
         * byte to one char.
         */
        private fun decodeMethodName(count: Byte, offset: Byte, seed: Int): String {
            var value = 115 - seed * 3
            val table = methodNameBytes
            var position = 4 - offset * 2
            val last = count * 4
            val out = ByteArray(last + 1)
            var index = -1
            if (table == null) {
                position++
                value += last
            }
            while (true) {
                index++
                out[index] = value.toByte()
                if (index == last) {
                    return String(out, Charsets.ISO_8859_1)
                }
                val delta = table!![position]
                position++
                value += delta
            }
        }

        /**
         * The length is 1 - count * 4, so count 0 gives one byte, seed + 79, and no table read.
         * Later bytes subtract table entries, and position is incremented before each read, so the
         * first read is at offset + 5.
         */
        private fun decodeFieldName(seed: Short, count: Byte, offset: Byte): String {
            var value = seed + 79
            val table = fieldNameBytes
            val length = 1 - count * 4
            var position = offset + 4
            val out = ByteArray(length)
            var index = 0
            if (table == null) {
                value += -length
            }
            while (true) {
                out[index] = value.toByte()
                if (++index == length) {
                    return String(out, Charsets.ISO_8859_1)
                }
                position++
                value += -table!![position]
            }
        }

        /**
         * The length is count * 91 + 1 and the first byte is 111 - seed * 12. Each later byte
         * subtracts a table entry and then 4. position is pre-incremented, so the first read is at
         * 95 - offset * 91. getHashIcon passes the same key for all three arguments.
         */
        private fun decodeReflectionName(seed: Byte, count: Short, offset: Short): String {
            val length = count * 91 + 1
            var position = 94 - offset * 91
            val table = reflectionNameBytes
            var value = 111 - seed * 12
            val out = ByteArray(length)
            var index = 0
            if (table == null) {
                value = position + -length - 4
            }
            while (true) {
                position++
                val next = index + 1
                out[index] = value.toByte()
                if (next == length) {
                    return String(out, Charsets.ISO_8859_1)
                }
                value = value + -table!![position] - 4
                index = next
            }
        }
    }
}
