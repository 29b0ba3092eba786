/*
 * Attaches an accessibility content description to a Compose modifier, but only when a string
 * produced at run time contains "beta". That string comes from decrypt, which runs each char of
 * encryptedChars through a method loaded by reflection and gets a shift from decryptKey through a
 * second one. It then reads table entries through whichever index array the useReverseOrder and
 * useForwardOrder flags select. methodName supplies the member names for those reflective lookups,
 * built from decodeTable. All of this works on private top-level state shared by every call.
 */
package com.evridor.core.presentation.components.util

import android.graphics.Color
import android.graphics.PointF
import android.media.AudioTrack
import android.text.AndroidCharacter
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import app.fetch.IntPairHolder
import app.fetch.ReflectionCache
import java.lang.reflect.Method

/**
 * Sets [key] as the content description, but only while the decoded marker string contains "beta".
 */
fun Modifier.contentDesc(key: String?, mergeDescendants: Boolean = false): Modifier {
    // markerTag is a getter with no backing field, so the whole decode runs again on every call to
    // contentDesc.
    val tag: String = markerTag
    // A null or blank key leaves the modifier unchanged even when the tag matches, so no empty
    // description is ever set.
    return if (tag.contains("beta") && !key.isNullOrBlank()) {
        semantics(mergeDescendants = mergeDescendants) { contentDescription = key }
    } else {
        // Returning the receiver keeps the caller's modifier chain exactly as it was.
        this
    }
}

/**
 * Only its low two bits are used, as the seed for the name of the method that advances the index
 * holder.
 */
private val keyMask: Int                              = 109
/**
 * Passed through a reflective method to produce the shift subtracted from every output char.
 */
private var decryptKey: Int                           = 434691750
private val decodeTable: ByteArray?                   = byteArrayOf()
private var encryptedChars: CharArray?                = charArrayOf()
private var useForwardOrder: Boolean                  = true
/**
 * This is checked before useForwardOrder, so while it is true the byteIndices branch always wins.
 */
private var useReverseOrder: Boolean                  = true

/**
 * Only byteIndices is non-null here, which matches the branch that useReverseOrder selects; the
 * other branches dereference their arrays with !!.
 */
private val markerTag inline get() =
    decrypt(null, byteArrayOf(), null, 127 - Gravity.getAbsoluteGravity(0, 0)).intern()

// Runs a reflective call and rethrows the underlying cause of any failure.
private inline fun <T> unwrapping(block: () -> T): T =
    try {
        block()
    } catch (e: Throwable) {
        // Method.invoke wraps a thrown exception in InvocationTargetException, so rethrowing the
        // cause surfaces the original error.
        throw e.cause ?: e
    }

// Decodes [encryptedChars] through reflective helpers, reading positions from the index array the flags select.
private fun decrypt(charIndices: CharArray?, byteIndices: ByteArray?, intIndices: IntArray?, offset: Int): String {
    // This holder carries count and index, and the reflective call in each loop receives it.
    val holder = IntPairHolder()
    var table = encryptedChars
    if (table != null) {
        val decoded = CharArray(table.size)
        for (position in table.indices) {
            val code = table[position].code
            decoded[position] = unwrapping {
                // Each method is looked up once by its id and cached; the load only runs on a
                // cache miss.
                val method = ReflectionCache.cached(-1467978344) ?: run {
                    val high: Byte = 0
                    val low: Byte = high
                    ReflectionCache.load(
                        5 - View.combineMeasuredStates(0, 0),
                        (Color.rgb(0, 0, 0) + 16777216).toChar(),
                        533 - KeyEvent.normalizeMetaState(0),
                        -987755263,
                        false,
                        methodName(high.toShort(), low, low.toInt()),
                        arrayOf<Class<*>>(Int::class.java)
                    )
                }
                (method as Method).invoke(null, code) as Char
            }
        }
        // The table is replaced only when encryptedChars is non-null; a null table later fails at
        // the !! reads.
        table = decoded
    }

    val key = decryptKey
    val shift: Int = unwrapping {
        val method = ReflectionCache.cached(-1153117265) ?: run {
            val length = PointF.length(0.0f, 0.0f)
            val high: Byte = 2
            val low = (high - 2).toByte()
            ReflectionCache.load(
                5 - (ViewConfiguration.getJumpTapTimeout() shr 16),
                (KeyEvent.keyCodeFromString("") + 19631).toChar(),
                (if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1) + 602,
                -689654986,
                false,
                methodName(high.toShort(), low, low.toInt()),
                arrayOf<Class<*>>(Int::class.java)
            )
        }
        (method as Method).invoke(null, key) as Int
    }

    if (useReverseOrder) {
        holder.count = byteIndices!!.size
        val decoded = CharArray(holder.count)
        holder.index = 0
        // The body never increments index itself, so this loop ends only when the reflective call
        // below changes the holder.
        while (holder.index < holder.count) {
            // Indices are read from the end: with count 3, output position 0 reads byteIndices[2].
            // Char minus Int yields a Char.
            decoded[holder.index] = table!![byteIndices[holder.count - 1 - holder.index] + offset] - shift
            unwrapping {
                val method = ReflectionCache.cached(723082331) ?: run {
                    val minVolume = AudioTrack.getMinVolume()
                    val high = (keyMask and 3).toByte()
                    val low = (high - 1).toByte()
                    ReflectionCache.load(
                        5 - (ViewConfiguration.getEdgeSlop() shr 16),
                        ExpandableListView.getPackedPositionGroup(0L).toChar(),
                        306 - (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1),
                        1186544834,
                        false,
                        methodName(high.toShort(), low, low.toInt()),
                        arrayOf<Class<*>>(Any::class.java, Any::class.java)
                    )
                }
                (method as Method).invoke(null, holder, holder)
            }
        }
        return String(decoded)
    }

    if (useForwardOrder) {
        holder.count = charIndices!!.size
        val decoded = CharArray(holder.count)
        holder.index = 0
        while (holder.index < holder.count) {
            // This branch also reads its indices from the end, but it subtracts offset from each
            // char code instead of adding it.
            decoded[holder.index] = table!![charIndices[holder.count - 1 - holder.index].code - offset] - shift
            unwrapping {
                val method = ReflectionCache.cached(723082331) ?: run {
                    val high = (keyMask and 3).toByte()
                    val low = (high - 1).toByte()
                    ReflectionCache.load(
                        AndroidCharacter.getMirror('0').code - 43,
                        (ViewConfiguration.getScrollBarFadeDuration() shr 16).toChar(),
                        306 - ExpandableListView.getPackedPositionType(0L),
                        1186544834,
                        false,
                        methodName(high.toShort(), low, low.toInt()),
                        arrayOf<Class<*>>(Any::class.java, Any::class.java)
                    )
                }
                (method as Method).invoke(null, holder, holder)
            }
        }
        return String(decoded)
    }

    holder.count = intIndices!!.size
    val decoded = CharArray(holder.count)
    var next = 0
    // Unlike the other branches, this loop advances on its own through next, with no reflective
    // call.
    while (true) {
        holder.index = next
        if (holder.index >= holder.count) {
            break
        }
        decoded[holder.index] = table!![intIndices[holder.count - 1 - holder.index] - offset] - shift
        next = holder.index + 1
    }
    return String(decoded)
}

// Builds a reflective member name from [decodeTable].
private fun methodName(seed: Short, step: Byte, length: Int): String {
    // The output holds length * 3 + 1 bytes. For example, length 1 gives 4 bytes: the first is 100
    // - seed, and each later byte adds the next table entry to a running total.
    var position = 4 - step * 3
    var value = 100 - seed
    val table = decodeTable
    val last = length * 3
    val out = ByteArray(last + 1)
    var index = 0
    if (table == null) {
        value += last
        position++
    }
    while (true) {
        out[index] = value.toByte()
        if (index == last) {
            // ISO-8859-1 maps each byte to exactly one char, so the name has last + 1 chars.
            return String(out, Charsets.ISO_8859_1)
        }
        index++
        value += table!![position]
        position++
    }
}
