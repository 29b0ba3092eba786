/*
 * Shows a dialog that lets the user turn one stored boolean setting on or off, and applies the
 * choice only when the confirm button is pressed. The top-level composable loads the stored value
 * into remembered state. ContentSection draws the two choices and reports taps through onToggle
 * and onConfirm, and the confirm handler writes the preference back. Each preference key is built
 * at runtime by decodeString, which returns it through a one-element array and gets helper methods
 * from ReflectionCache, using methodName for some of their names.
 */
package com.evridor.feature.settings.core.presentation.screens.dev

import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.os.SystemClock
import android.text.TextUtils
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalResources
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import com.evridor.core.common.util.NotificationUtil
import com.evridor.core.common.util.PreferenceUtil
import com.evridor.core.common.util.ToastType
import com.evridor.core.presentation.components.button.ButtonSimple
import com.evridor.core.presentation.components.util.contentDesc
import com.evridor.core.presentation.theme.getDivider2
import com.evridor.core.presentation.theme.getPrimaryText
import com.evridor.feature.authentication.common.util.AuthenticationViewModel
import app.fetch.AuthEvent
import app.fetch.CharLengthPair
import app.fetch.ReflectionCache
import app.fetch.SettingsResources
import java.lang.reflect.Method

/**
 * These three constants are mixed into every output char in decodeString, each after an XOR with
 * the same 64-bit value.
 */
private val LONG_SEED: Long = 2664703582461619301L
private val INT_SEED: Int = 1079372901
private val CHAR_SEED: Char = '\u8dff'
/**
 * methodName reads this table as deltas added to a running byte value, so each entry is the
 * difference between consecutive output bytes.
 */
private val NAME_TABLE: ByteArray = byteArrayOf()

@Composable
fun SelectShowScreenNamesDialogScreen(onDismiss: () -> Unit, model: AuthenticationViewModel?) {
    // Captured here because the confirm lambda runs outside composition and needs a plain
    // Resources object for the toast text.
    val resources = LocalResources.current

    // Remembered once per dialog and seeded from storage with default false; tapping a circle
    // changes only this state, and storage changes only on confirm.
    var isEnabled by remember {
        // decodeString has no return value, so the result comes back in slot 0 and is cast to
        // String right after the call.
        val decoded = arrayOfNulls<Any>(1)
        // The arguments come from platform calls with fixed inputs. With the usual return values
        // (getPackedPositionChild(0L) is -1 and Color.green(0) is 0), this passes offset
        // -2002936405 and seed 3957. The other three call sites work out to the same pair with the
        // same empty arrays, so all four use one key.
        decodeString(
            charArrayOf(), charArrayOf(), -2002936404 + ExpandableListView.getPackedPositionChild(0L),
            (3957 - Color.green(0)).toChar(), charArrayOf(), decoded
        )
        mutableStateOf(PreferenceUtil.getBooleanValue((decoded[0] as String).intern(), false))
    }

    Dialog(onDismissRequest = onDismiss) {
        ContentSection(
            isEnabled = isEnabled,
            onConfirm = confirm@{
                // If "on" is chosen and storage already holds true, nothing needs to change, so
                // the dialog closes without writing or resetting.
                if (isEnabled) {
                    val decoded = arrayOfNulls<Any>(1)
                    decodeString(
                        charArrayOf(), charArrayOf(), TextUtils.indexOf("", "") - 2002936405,
                        (java.lang.Long.signum(android.os.Process.getElapsedCpuTime()) + 3956).toChar(),
                        charArrayOf(), decoded
                    )
                    if (PreferenceUtil.getBooleanValue((decoded[0] as String).intern(), false)) {
                        onDismiss()
                        return@confirm
                    }
                }
                // Reached when the choice is "off", or when it is "on" and storage held false, so
                // this branch turns the setting on for the first time.
                if (isEnabled) {
                    val decoded = arrayOfNulls<Any>(1)
                    decodeString(
                        charArrayOf(), charArrayOf(), -2002936406 - TextUtils.indexOf("", '0', 0, 0),
                        (3958 - java.lang.Long.signum(ViewConfiguration.getGlobalActionKeyTimeout())).toChar(),
                        charArrayOf(), decoded
                    )
                    PreferenceUtil.setBooleanValue((decoded[0] as String).intern(), true)
                    NotificationUtil.customMessageToast(
                        resources.getString(SettingsResources.StringIds.reset_app),
                        ToastType.WARNING,
                    )
                    // With a null model the preference is still written and the toast still shown,
                    // but no reset event is sent.
                    model?.onEvent(AuthEvent.ResetApp)
                    onDismiss()
                } else {
                    // Turning off writes false even if false is already stored, and never triggers
                    // a reset.
                    val decoded = arrayOfNulls<Any>(1)
                    decodeString(
                        charArrayOf(), charArrayOf(), -2002936405 - (ViewConfiguration.getDoubleTapTimeout() shr 16),
                        (TextUtils.indexOf("", "") + 3957).toChar(), charArrayOf(), decoded
                    )
                    PreferenceUtil.setBooleanValue((decoded[0] as String).intern(), false)
                    onDismiss()
                }
            },
            onToggle = { isEnabled = it },
        )
    }
}

/**
 * Holds no state of its own: isEnabled decides which circle shows the tick, each circle reports a
 * fixed value through onToggle, and the button only forwards to onConfirm.
 */
@Composable
private fun ContentSection(isEnabled: Boolean, onConfirm: () -> Unit, onToggle: (Boolean) -> Unit) {
    // End alignment places the rows at the right edge, while the texts and the button fill the
    // full width.
    Column(
        modifier = Modifier
            .clip(RoundedCornerShape(12.dp))
            .background(MaterialTheme.colorScheme.background)
            .padding(16.dp),
        horizontalAlignment = Alignment.End) {
        // Title
        Text(
            text = stringResource(SettingsResources.StringIds.show_events_as_toast),
            modifier = Modifier.fillMaxWidth(),
            color = getPrimaryText(MaterialTheme.colorScheme),
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.headlineSmall
        )

        // Description
        Text(
            text = stringResource(SettingsResources.StringIds.show_events_as_toast_description),
            modifier = Modifier
                .padding(top = 16.dp)
                .fillMaxWidth(),
            color = getPrimaryText(MaterialTheme.colorScheme),
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.bodyMedium
        )

        Row(modifier = Modifier.padding(top = 16.dp), verticalAlignment = Alignment.CenterVertically) {
            Text(
                text = stringResource(SettingsResources.StringIds.turn_on),
                modifier = Modifier.padding(horizontal = 8.dp),
                color = getPrimaryText(MaterialTheme.colorScheme),
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.titleMedium,
            )
            // clip comes before clickable, so the touch ripple is cut to the circle; size comes
            // last and sets both the hit area and the drawn area to 24dp.
            Box(
                modifier = Modifier
                    .clip(CircleShape)
                    .border(2.dp, getDivider2(MaterialTheme.colorScheme), CircleShape)
                    .contentDesc("enable_show_screen_names_button", true)
                    .clickable { onToggle(true) }
                    .size(24.dp)
            ) {
                // The two circles test isEnabled and !isEnabled, so exactly one of them shows the
                // tick.
                if (isEnabled) {
                    Image(
                        painter = painterResource(SettingsResources.DrawableIds.ic_green_tick),
                        contentDescription = null,
                        modifier = Modifier
                            .size(24.dp)
                            .align(Alignment.Center)
                    )
                }
            }
        }
        Row(modifier = Modifier.padding(top = 16.dp), verticalAlignment = Alignment.CenterVertically) {
            Text(
                text = stringResource(SettingsResources.StringIds.turn_off),
                modifier = Modifier.padding(horizontal = 8.dp),
                color = getPrimaryText(MaterialTheme.colorScheme),
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.titleMedium,
            )
            Box(
                modifier = Modifier
                    .clip(CircleShape)
                    .border(2.dp, getDivider2(MaterialTheme.colorScheme), CircleShape)
                    .contentDesc("disable_show_screen_names_button", true)
                    .clickable { onToggle(false) }
                    .size(24.dp)
            ) {
                if (!isEnabled) {
                    Image(
                        painter = painterResource(SettingsResources.DrawableIds.ic_green_tick),
                        contentDescription = null,
                        modifier = Modifier
                            .size(24.dp)
                            .align(Alignment.Center)
                    )
                }
            }
        }

        // Confirm Button
        ButtonSimple(
            modifier = Modifier
                .padding(top = 16.dp)
                .fillMaxWidth()
                .height(48.dp),
            text = stringResource(SettingsResources.StringIds.apply_changes),
            contentDescription = "confirm_button",
            onClick = {
                onConfirm()
            },
        )
    }
}

// Decodes an obfuscated string and stores it in out[0].
private fun decodeString(key: CharArray, data: CharArray, offset: Int, seed: Char, mask: CharArray, out: Array<Any?>) {
    // cursor carries an index and a value; it is passed to the reflected helpers, and the loop
    // later reads cursor.value after those calls.
    val cursor = CharLengthPair()
    val maskLength = mask.size
    // The loop writes into the mask and key arrays, so it works on copies and leaves the caller's
    // arrays unchanged.
    val maskCopy = CharArray(maskLength)
    val keyLength = key.size
    val keyCopy = CharArray(keyLength)
    System.arraycopy(mask, 0, maskCopy, 0, maskLength)
    System.arraycopy(key, 0, keyCopy, 0, keyLength)
    // offset and seed enter the algorithm only through these two slots, which are changed once
    // before the loop.
    maskCopy[0] = (maskCopy[0].code xor seed.code).toChar()
    keyCopy[2] = keyCopy[2] + offset
    val dataLength = data.size
    // One output char per data char, in the same order.
    val result = CharArray(dataLength)
    cursor.index = 0
    while (cursor.index < dataLength) {
        // Each helper is looked up in the cache by its integer id and resolved from its descriptor
        // arguments if missing. Reflection wraps a thrown exception in a wrapper, so the cause is
        // rethrown to give the caller the original error.
        val keyIndex = try {
            val method = (ReflectionCache.cached(733157847)
                ?: ReflectionCache.resolve(
                    View.getDefaultSize(0, 0) + 5, (TextUtils.lastIndexOf("", '0') + 1).toChar(),
                    (KeyEvent.getMaxKeyCode() shr 16) + 168, 1175681358, false, "",
                    arrayOf<Class<*>>(Any::class.java)
                )) as Method
            // The returned Int is used as an index into keyCopy.
            method.invoke(null, cursor) as Int
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        val maskIndex = try {
            val method = (ReflectionCache.cached(-1998393198)
                ?: ReflectionCache.resolve(
                    7 - Drawable.resolveOpacity(0, 0),
                    (48298 - java.lang.Long.signum(SystemClock.uptimeMillis())).toChar(),
                    39 - TextUtils.getOffsetBefore("", 0), -448622581, false, "",
                    arrayOf<Class<*>>(Any::class.java)
                )) as Method
            method.invoke(null, cursor) as Int
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        // cursor.index % 4 cycles through mask slots 0 to 3. The largest product, 65535 * 32718 =
        // 2144174130, still fits below Int.MAX_VALUE, so it does not overflow.
        val scrambled = maskCopy[cursor.index % 4].code * 32718
        val keyChar = keyCopy[keyIndex]
        try {
            val length = PointF.length(0.0f, 0.0f)
            val method = (ReflectionCache.cached(-1828556177)
                ?: ReflectionCache.resolve(
                    (if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1) + 7,
                    (ImageFormat.getBitsPerPixel(0) + 3184).toChar(),
                    543 - Gravity.getAbsoluteGravity(0, 0), -22932746, false, methodName(-1, 0, 0),
                    arrayOf<Class<*>>(Any::class.java, Integer.TYPE, Integer.TYPE)
                )) as Method
            // The return value is ignored, so only what this call does to its arguments affects
            // later steps.
            method.invoke(null, cursor, scrambled, keyChar.code)
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        val shifted = maskCopy[maskIndex].code * 32718
        // keyCopy[keyIndex] is read again after the previous call instead of reusing keyChar.
        val nextKeyChar = keyCopy[keyIndex]
        val mixed = try {
            val method = (ReflectionCache.cached(311642925)
                ?: ReflectionCache.resolve(
                    ExpandableListView.getPackedPositionChild(0L) + 6, TextUtils.indexOf("", "", 0).toChar(),
                    397 - TextUtils.indexOf("", '0', 0, 0), 2134059956, false, methodName(-1, 1, 0),
                    arrayOf<Class<*>>(Integer.TYPE, Integer.TYPE)
                )) as Method
            method.invoke(null, shifted, nextKeyChar.code) as Char
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        // These writes change the working arrays for later iterations, so each char depends on all
        // earlier steps, and the loop order must stay sequential.
        keyCopy[maskIndex] = mixed
        maskCopy[maskIndex] = cursor.value
        val position = cursor.index
        val dataChar = data[cursor.index]
        // The toInt() and toChar() casts keep only the low 32 or 16 bits of the seed terms, and
        // the final toInt().toChar() keeps the low 16 bits of the combined XOR.
        result[position] = (maskCopy[maskIndex].code.toLong() xor dataChar.code.toLong()
                xor (LONG_SEED xor 0x24faedca4055ec65L)
                xor (INT_SEED.toLong() xor 0x24faedca4055ec65L).toInt().toLong()
                xor (CHAR_SEED.code.toLong() xor 0x24faedca4055ec65L).toInt().toChar().code.toLong()).toInt().toChar()
        // Advanced only after the char is written, because the helpers read the current index
        // earlier in the same iteration.
        cursor.index++
    }
    out[0] = String(result)
}

// Builds a reflective method name from NAME_TABLE.
private fun methodName(start: Int, seed: Short, lengthFactor: Int): String {
    // Both call sites pass lengthFactor 0, giving length 1. With start -1 and seed 0, the loop
    // writes the single byte 106 and returns before it ever reads the table.
    val length = 1 - lengthFactor * 3
    val table = NAME_TABLE
    var position = start + 4
    // The first byte is 106 minus three times the seed; toByte() keeps only its low 8 bits.
    var current = 106 - seed * 3
    val result = ByteArray(length)
    var written = 0
    while (true) {
        val next = written + 1
        result[written] = current.toByte()
        // position is advanced before the table read, so the first delta comes from index start +
        // 5.
        position++
        if (next == length) {
            // Each byte maps to the char with the same low 8 bits.
            return String(result, Charsets.ISO_8859_1)
        }
        current += table[position]
        written = next
    }
}
