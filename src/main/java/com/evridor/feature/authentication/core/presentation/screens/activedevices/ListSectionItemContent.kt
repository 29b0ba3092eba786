/*
 * Renders the list of active session devices and gives each row a test tag. ListSection passes
 * each device to ActiveDeviceItem with padding chosen by its position. The tag prefix comes from
 * decryptString, which walks its data array one char at a time. At each step it looks up helper
 * methods through ReflectionCache, invokes them, and keeps its position and running value in a
 * shared CharLengthPair. decodeMethodName builds some of those helper names from methodNameData.
 */
package com.evridor.feature.authentication.core.presentation.screens.activedevices

import android.graphics.Color
import android.media.AudioTrack
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.fetch.CharLengthPair
import app.fetch.ReflectionCache
import com.evridor.feature.authentication.core.presentation.screens.activedevices.components.ActiveDeviceItem
import com.evridor.feature.authentication.core.presentation.screens.viewmodel.ActiveDevicesViewModel
import com.evridor.wepod.data.model.ActiveSessionDeviceModel
import java.lang.reflect.Method

/**
 * Holds byte deltas that decodeMethodName reads from position start * 4 + 4 onward, adding each
 * one to a running value.
 */
private val methodNameData = byteArrayOf()
/**
 * decryptString XORs each of these keys with the same 64-bit mask before folding it into every
 * output char; after masking, the int and char keys are narrowed to Int and Char.
 */
private const val XOR_KEY_LONG = 2664703582461619301L
private const val XOR_KEY_INT = 1079372901
private const val XOR_KEY_CHAR = '\ud387'

/**
 * List section with active devices
 */
@Composable
@Suppress("UNUSED_PARAMETER")
internal fun ListSection(
        isDarkTheme: Boolean,
        modifier: Modifier = Modifier,
        activeDevicesState: ActiveDevicesViewModel.ScreenState,
        isButtonEnabled: Boolean,
        onRetry: () -> Unit,
        onTerminateDevice: (ActiveSessionDeviceModel) -> Unit
) {
  LazyColumn(modifier = modifier) {
    // Each tag joins one shared prefix with the device uid, or with deviceName when uid is null.
    itemsIndexed(items = activeDevicesState.activeDevices) { index, model ->
      val tag = decryptString(
              charArrayOf(),
              charArrayOf(),
              TextUtils.getTrimmedLength(""),
              (TextUtils.indexOf("", '0') + 4863).toChar(),
              charArrayOf()
      ).intern() + (model.uid ?: model.deviceName)
      // The index only picks the padding. For three devices, index 0 gets 8.dp on top, and index 2
      // gets 16.dp on the bottom because 2 >= 3 - 1.
      ActiveDeviceItem(
              modifier =
                      Modifier.fillMaxWidth()
                              .padding(
                                      start = 16.dp,
                                      top = if (index == 0) 8.dp else 16.dp,
                                      end = 16.dp,
                                      bottom = if (index >= activeDevicesState.activeDevices.size - 1) 16.dp else 0.dp
                              ),
              isDarkTheme = isDarkTheme,
              model = model,
              isButtonEnabled = isButtonEnabled,
              testTag = tag,
              onTerminate = { device -> onTerminateDevice(device) }
      )
    }
  }
}

/**
 * Decodes an obfuscated string constant.
 */
private fun decryptString(key: CharArray, data: CharArray, offset: Int, seed: Char, state: CharArray): String {
  // cache.index drives the loop, and cache.value is copied into the state array after the
  // reflected calls.
  val cache = CharLengthPair()
  val length = state.size
  val stateCopy = CharArray(length)
  val keyLength = key.size
  val keyCopy = CharArray(keyLength)
  // The loop writes into these working copies instead of into the caller's key and state arrays.
  System.arraycopy(state, 0, stateCopy, 0, length)
  System.arraycopy(key, 0, keyCopy, 0, keyLength)
  // The seed changes the first state char and offset is added to the third key char, so the state
  // needs at least one entry and the key at least three.
  stateCopy[0] = (stateCopy[0].code xor seed.code).toChar()
  keyCopy[2] = keyCopy[2] + offset
  val dataLength = data.size
  val result = CharArray(dataLength)
  cache.index = 0
  while (cache.index < dataLength) {
    try {
      // Each helper is first fetched from ReflectionCache by id; ReflectionCache.load runs, with
      // its arguments evaluated, only when that lookup returns null.
      var indexMethod = ReflectionCache.get(733157847)
      if (indexMethod == null) {
        indexMethod = ReflectionCache.load(
                ((Process.getThreadPriority(0) + 20) shr 6) + 5,
                Color.green(0).toChar(),
                View.getDefaultSize(0, 0) + 168,
                1175681358,
                false,
                "",
                arrayOf<Class<*>>(Any::class.java)
        )
      }
      val keyIndex = (indexMethod as Method).invoke(null, cache) as Int
      var stateMethod = ReflectionCache.get(-1998393198)
      if (stateMethod == null) {
        val position = TextUtils.lastIndexOf("", '0', 0) + 8
        val minVolume = AudioTrack.getMinVolume()
        val volumeSign = if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1
        stateMethod = ReflectionCache.load(
                position,
                (volumeSign + 48297).toChar(),
                39 - (ViewConfiguration.getEdgeSlop() shr 16),
                -448622581,
                false,
                "",
                arrayOf<Class<*>>(Any::class.java)
        )
      }
      val stateIndex = (stateMethod as Method).invoke(null, cache) as Int
      // The state char is chosen by cycling index % 4 (for example, index 6 reads stateCopy[2])
      // and is scaled by 32718. It is then passed to the update call together with cache and the
      // key char at keyIndex.
      val seedValue = stateCopy[cache.index % 4].code * 32718
      val keyChar = keyCopy[keyIndex]
      var updateMethod = ReflectionCache.get(-1828556177)
      if (updateMethod == null) {
        val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
        val fractionSign = if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1
        updateMethod = ReflectionCache.load(
                fractionSign + 7,
                (ExpandableListView.getPackedPositionChild(0L) + 3184).toChar(),
                View.resolveSize(0, 0) + 543,
                -22932746,
                false,
                decodeMethodName(0, 0, 0),
                arrayOf<Class<*>>(Any::class.java, Int::class.javaPrimitiveType!!, Int::class.javaPrimitiveType!!)
        )
      }
      (updateMethod as Method).invoke(null, cache, seedValue, keyChar.code)
      val mixedValue = stateCopy[stateIndex].code * 32718
      val mixedKey = keyCopy[keyIndex]
      var mixMethod = ReflectionCache.get(311642925)
      if (mixMethod == null) {
        val threadTime = SystemClock.currentThreadTimeMillis()
        val timeSign = if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1
        mixMethod = ReflectionCache.load(
                5 - (ViewConfiguration.getFadingEdgeLength() shr 16),
                (timeSign - 1).toChar(),
                398 - (ViewConfiguration.getMinimumFlingVelocity() shr 16),
                2134059956,
                false,
                decodeMethodName(0, 0, 1),
                arrayOf<Class<*>>(Int::class.javaPrimitiveType!!, Int::class.javaPrimitiveType!!)
        )
      }
      val mixedChar = (mixMethod as Method).invoke(null, mixedValue, mixedKey.code) as Char
      // Writing back at stateIndex makes each step depend on the ones before it, so output chars
      // must be produced in order starting from index 0.
      keyCopy[stateIndex] = mixedChar
      stateCopy[stateIndex] = cache.value
      // Each output char is the data char XORed with the updated state char and the three masked
      // keys, then narrowed to a Char.
      result[cache.index] = ((data[cache.index].code xor stateCopy[stateIndex].code).toLong()
              xor (XOR_KEY_LONG xor 0x24faedca4055ec65L)
              xor (XOR_KEY_INT.toLong() xor 0x24faedca4055ec65L).toInt().toLong()
              xor (XOR_KEY_CHAR.code.toLong() xor 0x24faedca4055ec65L).toInt().toChar().code.toLong()).toInt().toChar()
      cache.index++
    } catch (e: Throwable) {
      // Method.invoke wraps a helper's exception in an InvocationTargetException, so the cause is
      // rethrown when there is one; any other failure propagates unchanged.
      throw e.cause ?: e
    }
  }
  return String(result)
}

/**
 * Builds a reflective method name from [methodNameData].
 */
private fun decodeMethodName(length: Int, start: Int, base: Int): String {
  // Produces count + 1 bytes. The first is 106 - base * 3, and each later byte adds the next
  // source byte to the running value. For example, length 1, start 0, base 1 gives 103, then 103 +
  // source[4], then that sum + source[5].
  var value = 106 - base * 3
  val count = length * 2
  val source = methodNameData
  var position = start * 4 + 4
  val bytes = ByteArray(count + 1)
  var i = 0
  while (true) {
    bytes[i] = value.toByte()
    if (i == count) {
      // ISO-8859-1 maps each byte to the char with the same unsigned value, so running values that
      // wrapped when converted to Byte come back as chars 128 to 255.
      return String(bytes, Charsets.ISO_8859_1)
    }
    val next = source[position]
    i++
    position++
    value += next
  }
}
