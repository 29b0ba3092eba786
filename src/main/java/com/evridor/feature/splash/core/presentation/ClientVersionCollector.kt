/*
 * Routes client-version Responses into splash state. Success records the data, then either raises
 * a force-update event or sends GetClientVersionFinished; null data counts as no update. The
 * version string passed to the force-update check is built by decodeString, which maps each source
 * character through reflective methods resolved with ReflectionCache.
 */
package com.evridor.feature.splash.core.presentation

import android.content.Context
import android.graphics.Color
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.view.KeyEvent
import app.fetch.CharCursor
import app.fetch.ReflectionCache
import com.evridor.core.common.util.CallStatus
import com.evridor.core.common.util.Event
import com.evridor.core.common.util.Response
import com.evridor.core.data.model.ClientVersionResponse
import java.lang.reflect.Method

internal class ClientVersionCollector(
  private val model: SplashStarterViewModel,
  private val context: Context
) {

  suspend fun onResponse(response: Response<ClientVersionResponse>) {
    when (response) {
      is Response.Success -> {
        model.log("get client version success")
        // Event wraps the data so the UI can consume it once. The event and the SUCCESS status are
        // set before the force-update decision.
        model.state.value = model.state.value.copy(callGetClientVersionStatus = CallStatus.SUCCESS, callGetClientVersionEvent = Event(response.data))
        response.data?.also {
          // Builds the client version string from an empty source with rotation, length and offset
          // computed from platform calls, then interns it.
          val clientVersion = decodeString(
            false,
            charArrayOf(),
            KeyEvent.keyCodeFromString("") + 4,
            5 - Color.alpha(0),
            TextUtils.indexOf("", "", 0, 0) + 239
          ).intern()
          // When an update is forced, only forceUpdateEvent is set and GetClientVersionFinished is
          // not sent on this branch.
          if (it.isForceUpdateRequired(clientVersion, 101904)) {
            model.log("client version force update required")
            model.state.value = model.state.value.copy(forceUpdateEvent = Event(response.data))
          }
          else {
            model.log("no need to show update")
            model.onEvent(context, SplashStarterEvents.GetClientVersionFinished)
          }
        } ?: run {
          model.log("no need to show update")
          model.onEvent(context, SplashStarterEvents.GetClientVersionFinished)
        }
      }
      is Response.Failed -> {
        // This branch sends the finish event but leaves callGetClientVersionStatus as it was,
        // while onError sets it to FAILURE.
        model.log("get client version failed")
        model.onEvent(context, SplashStarterEvents.GetClientVersionFinished)
      }
      is Response.Loading -> {
        model.state.value = model.state.value.copy(callGetClientVersionStatus = CallStatus.LOADING)
      }
    }
  }

  suspend fun onError(e: Throwable) {
    model.log("get client version failed - timeout or error")
    model.state.value = model.state.value.copy(callGetClientVersionStatus = CallStatus.FAILURE)
    model.onEvent(context, SplashStarterEvents.GetClientVersionFinished)
  }

  private companion object {

    private val nameBytes = byteArrayOf()
    private val nameSeed = 181
    private val charKey = 1843926482

    // Rethrows the cause of a failed reflective call, or the failure itself when it has none.
    private inline fun <T> rethrowingCause(block: () -> T): T = try {
      block()
    } catch (e: Throwable) {
      throw e.cause ?: e
    }

    /**
     * Each character is offset + source[i] and is then passed through a reflective (char, charKey)
     * method. The loop relies on the second reflective call to advance the cursor. After the loop
     * the characters are optionally rotated left by rotation and then reversed.
     */
    private fun decodeString(reverse: Boolean, source: CharArray, rotation: Int, length: Int, offset: Int): String {
      val cursor = CharCursor()
      var chars = CharArray(length)
      cursor.position = 0
      while (cursor.position < length) {
        cursor.current = source[cursor.position]
        chars[cursor.position] = (offset + cursor.current.code).toChar()
        val index = cursor.position
        val ch = chars[index]
        chars[index] = rethrowingCause {
          // On a cache miss the method is resolved with a name from decodeMethodName, with
          // arguments built from nameSeed and platform calls.
          val method = (ReflectionCache.lookup(-864649705) ?: run {
            val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
            val seed = (nameSeed and 3).toByte()
            val sourceOffset = (-seed).toByte()
            ReflectionCache.resolve(
              TextUtils.indexOf("", "", 0, 0) + 7,
              (11519 - TextUtils.indexOf("", "")).toChar(),
              (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1) + 353,
              -1579802994,
              false,
              decodeMethodName(seed.toInt(), sourceOffset.toInt(), (sourceOffset + 1).toByte().toInt()),
              arrayOf<Class<*>>(Integer.TYPE, Integer.TYPE)
            )
          }) as Method
          method.invoke(null, ch.code, charKey) as Char
        }
        rethrowingCause {
          val method = (ReflectionCache.lookup(-92812012) ?: ReflectionCache.resolve(
            KeyEvent.keyCodeFromString("") + 5,
            (Color.green(0) + 59748).toChar(),
            Color.green(0) + 453,
            -1747473011,
            false,
            decodeMethodName(0, -1, 0),
            arrayOf<Class<*>>(Any::class.java, Any::class.java)
          )) as Method
          // This call is the only thing that moves cursor.position, so the while loop depends on
          // it to terminate.
          method.invoke(null, cursor, cursor)
        }
      }
      // Rotates left through cursor.shift. Example: length 4, rotation 1 turns "abcd" into "bcda".
      if (rotation > 0) {
        cursor.shift = rotation
        val copy = CharArray(length)
        System.arraycopy(chars, 0, copy, 0, length)
        System.arraycopy(copy, 0, chars, length - cursor.shift, cursor.shift)
        System.arraycopy(copy, cursor.shift, chars, 0, length - cursor.shift)
      }
      if (reverse) {
        val reversed = CharArray(length)
        cursor.position = 0
        while (cursor.position < length) {
          reversed[cursor.position] = chars[length - cursor.position - 1]
          // The reverse loop also advances only through this reflective call on the cursor.
          rethrowingCause {
            val method = (ReflectionCache.lookup(-92812012) ?: ReflectionCache.resolve(
              (android.os.Process.myPid() shr 22) + 5,
              (59748 - TextUtils.getOffsetBefore("", 0)).toChar(),
              452 - TextUtils.indexOf("", '0', 0, 0),
              -1747473011,
              false,
              decodeMethodName(0, -1, 0),
              arrayOf<Class<*>>(Any::class.java, Any::class.java)
            )) as Method
            method.invoke(null, cursor, cursor)
          }
        }
        chars = reversed
      }
      return String(chars)
    }

    /**
     * Produces length * 3 + 1 bytes. The first is 67 - seed * 2, and each later byte adds
     * source[offset + 5 + i] to the previous one. With length 0 only the first byte is written.
     */
    private fun decodeMethodName(seed: Int, offset: Int, length: Int): String {
      var sourceIndex = offset + 4
      val source = nameBytes
      val size = length * 3 + 1
      var value = 67 - seed * 2
      val out = ByteArray(size)
      var index = 0
      while (true) {
        val next = index + 1
        out[index] = value.toByte()
        if (next == size) {
          return String(out, Charsets.ISO_8859_1)
        }
        sourceIndex++
        value = source[sourceIndex] + value
        index = next
      }
    }
  }
}
