/*
 * Shows a dialog that lets the user turn "events as toast" on or off, starting from a boolean
 * preference whose key is rebuilt at runtime by decodeString. ContentSection only reports which
 * option is picked, held in remembered state, and nothing is saved until the apply button runs the
 * confirm handler. That handler is gated by isPermitted. Turning the option on asks for a yes/no
 * confirmation, then saves true and asks the view model to reset the app; turning it off saves
 * false. decodeString builds each key character by character from the private tables, with the
 * help of static methods that ReflectionCache finds or loads.
 */
package com.evridor.feature.settings.core.presentation.screens.dev

import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.PointF
import android.media.AudioTrack
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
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
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalResources
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import com.evridor.core.common.util.NotificationUtil
import com.evridor.core.common.util.PreferenceUtil
import com.evridor.core.common.util.ToastType
import com.evridor.core.common.util.UserDataHolder
import com.evridor.core.common.util.showYesOrNoMessageDialog
import com.evridor.core.presentation.components.button.ButtonSimple
import com.evridor.core.presentation.components.util.contentDesc
import com.evridor.core.presentation.theme.divider2
import com.evridor.core.presentation.theme.primaryText
import com.evridor.feature.authentication.common.util.AuthenticationViewModel
import java.lang.reflect.Method
import app.fetch.AuthEvent
import app.fetch.CharIntRecord
import app.fetch.ReflectionCache
import com.evridor.wepod.R.drawable as DrawableIds
import com.evridor.wepod.R.string as StringIds

/**
 * Entry composable: onDismiss closes the dialog and is also called after every saved choice, while
 * authenticationViewModel may be null, in which case the reset event is skipped but the preference
 * is still written.
 */
@Composable
fun EventLogDialogScreen(
    onDismiss: () -> Unit, authenticationViewModel: AuthenticationViewModel?
) {
    val resources = LocalResources.current
    val context = LocalContext.current
    // The selection starts from the stored flag, with false as the default when the key is absent,
    // and lives only in this composition until the user applies it, so closing the dialog another
    // way discards the pending choice.
    val eventLog = remember {
        mutableStateOf(
            PreferenceUtil.getBooleanValue(
                decodeString(
                    View.MeasureSpec.getMode(0) - 1320428465,
                    1778679167 - SystemClock.currentThreadTimeMillis().compareTo(-1L),
                    (-53 - (ViewConfiguration.getLongPressTimeout() shr 16)).toByte(),
                    ((ViewConfiguration.getLongPressTimeout() shr 16) - 93).toShort(),
                    Process.getElapsedCpuTime().compareTo(0L) - 118
                ).intern(), false
            )
        )
    }
    // The whole UI sits in a platform Dialog, so a tap outside or the back action calls onDismiss
    // without saving anything.
    Dialog(onDismissRequest = onDismiss) {
        ContentSection(
            isEventsAsToastEnabled = eventLog.value,
            onConfirmClick = {
                if (isPermitted()) {
                    // Here the pending choice is "on", which triggers a full app reset, so the
                    // user must confirm first; the off path below needs no confirmation.
                    if (eventLog.value) {
                        // Confirming shows a warning toast, stores true, sends ResetApp and closes
                        // the dialog; declining stores false and closes it, so either answer
                        // persists a value.
                        showYesOrNoMessageDialog(
                            message = resources.getString(StringIds.change_analytics_alert),
                            onConfirm = {
                                NotificationUtil.customMessageToast(
                                    resources.getString(
                                        StringIds.reset_app,
                                    ), ToastType.WARNING
                                )
                                PreferenceUtil.setBooleanValue(
                                    decodeString(
                                        -1320428464 - SystemClock.currentThreadTimeMillis().compareTo(-1L),
                                        (ViewConfiguration.getScrollDefaultDelay() shr 16) + 1778679166,
                                        (Color.rgb(0, 0, 0) + 16777163).toByte(),
                                        (-93 - KeyEvent.normalizeMetaState(0)).toShort(),
                                        -117 - (ViewConfiguration.getWindowTouchSlop() shr 8)
                                    ).intern(), true
                                )
                                authenticationViewModel?.onEvent(AuthEvent.ResetApp)
                                onDismiss()
                            },
                            onDismiss = {
                                PreferenceUtil.setBooleanValue(
                                    decodeString(
                                        -1320428466 - ImageFormat.getBitsPerPixel(0),
                                        1778679166 - View.MeasureSpec.getSize(0),
                                        (-53 - View.MeasureSpec.getSize(0)).toByte(),
                                        (-93 - AudioTrack.getMinVolume().signToInt()).toShort(),
                                        TypedValue.complexToFloat(0).signToInt() - 117
                                    ).intern(), false
                                )
                                onDismiss()
                            }
                        )
                    } else {
                        // Choosing "off" writes false straight away and closes the dialog, even if
                        // the flag was already false.
                        PreferenceUtil.setBooleanValue(
                            decodeString(
                                (ViewConfiguration.getKeyRepeatDelay() shr 16) - 1320428465,
                                1778679166 - (ViewConfiguration.getScrollBarFadeDuration() shr 16),
                                ((ViewConfiguration.getTapTimeout() shr 16) - 53).toByte(),
                                (SystemClock.uptimeMillis().compareTo(0L) - 94).toShort(),
                                TextUtils.indexOf("", "") - 117
                            ).intern(), false
                        )
                        onDismiss()
                    }
                } else {
                    // Users who fail the check get an alert toast, and the dialog stays open with
                    // its pending choice unchanged.
                    NotificationUtil.customMessageToast(
                        "شما به این بخش دسترسی ندارید",
                        ToastType.ALERT
                    )
                }
            },
            onEventsAsToastEnabledChanged = { eventLog.value = it }
        )
    }
}

/**
 * Stateless body of the dialog: it draws a title, a description, two tick circles that act like a
 * radio pair, and an apply button, and it hands every interaction back to the caller through the
 * two lambdas.
 */
@Composable
private fun ContentSection(
    isEventsAsToastEnabled: Boolean,
    onConfirmClick: () -> Unit,
    onEventsAsToastEnabledChanged: (Boolean) -> Unit
) {
    // Rounded corners are clipped before the background is drawn, so the background takes the
    // rounded shape, and the padding comes after so it lies inside the colored area.
    Column(
        modifier = Modifier
            .clip(RoundedCornerShape(12.dp))
            .background(MaterialTheme.colorScheme.background)
            .padding(16.dp),
        horizontalAlignment = Alignment.End,
    ) {
        Text(
            text = stringResource(StringIds.show_events_as_toast),
            modifier = Modifier.fillMaxWidth(),
            color = MaterialTheme.colorScheme.primaryText,
            style = MaterialTheme.typography.headlineSmall,
            textAlign = TextAlign.Center
        )
        Text(
            text = stringResource(StringIds.show_events_as_toast_description),
            modifier = Modifier
                .padding(top = 16.dp)
                .fillMaxWidth(),
            color = MaterialTheme.colorScheme.primaryText,
            style = MaterialTheme.typography.bodyMedium,
            textAlign = TextAlign.Center
        )
        // The "on" row; its circle shows the tick only while the pending choice is true.
        Row(
            modifier = Modifier.padding(top = 16.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = stringResource(StringIds.turn_on),
                modifier = Modifier.padding(horizontal = 8.dp),
                color = MaterialTheme.colorScheme.primaryText,
                style = MaterialTheme.typography.titleMedium,
                textAlign = TextAlign.Center
            )
            // The clip and border share CircleShape so the clickable ripple matches the outline;
            // the size is applied last, which still fixes the box at 24 dp.
            Box(
                modifier = Modifier
                    .clip(CircleShape)
                    .border(2.dp, MaterialTheme.colorScheme.divider2, CircleShape)
                    .contentDesc("enable_event_log_button", true)
                    .clickable {
                        // The click only reports true upward; the caller's state change is what
                        // moves the tick.
                        onEventsAsToastEnabledChanged(true)
                    }
                    .size(24.dp)
            ) {
                if (isEventsAsToastEnabled) {
                    Image(
                        painter = painterResource(DrawableIds.ic_green_tick),
                        contentDescription = null,
                        modifier = Modifier
                            .size(24.dp)
                            .align(Alignment.Center)
                    )
                }
            }
        }
        // The "off" row mirrors the "on" row with the condition inverted, so at any moment exactly
        // one of the two circles shows a tick.
        Row(
            modifier = Modifier.padding(top = 16.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = stringResource(StringIds.turn_off),
                modifier = Modifier.padding(horizontal = 8.dp),
                color = MaterialTheme.colorScheme.primaryText,
                style = MaterialTheme.typography.titleMedium,
                textAlign = TextAlign.Center
            )
            Box(
                modifier = Modifier
                    .clip(CircleShape)
                    .border(2.dp, MaterialTheme.colorScheme.divider2, CircleShape)
                    .contentDesc("disable_event_log_button", true)
                    .clickable {
                        // The click reports false; as above, nothing is saved here.
                        onEventsAsToastEnabledChanged(false)
                    }
                    .size(24.dp)
            ) {
                if (!isEventsAsToastEnabled) {
                    Image(
                        painter = painterResource(DrawableIds.ic_green_tick),
                        contentDescription = null,
                        modifier = Modifier
                            .size(24.dp)
                            .align(Alignment.Center)
                    )
                }
            }
        }
        // The apply button forwards to onConfirmClick, where the permission check and saving
        // happen.
        ButtonSimple(
            text = stringResource(StringIds.apply_changes),
            modifier = Modifier
                .padding(top = 16.dp)
                .fillMaxWidth()
                .height(48.dp),
            onClick = { onConfirmClick() },
            tag = "event_log_button"
        )
    }
}

/**
 * Returns true when the current user's mobile equals "09" joined to any entry from list(); if
 * nothing matches, the result is false.
 */
private fun isPermitted(): Boolean {
    return list().any {
        UserDataHolder.getInstance().mobile == "09" + it
    }
}

/**
 * Builds a new list on each call, holding 33 copies of the same literal added by repeat.
 */
private fun list() = arrayListOf<String>().apply { repeat(33) { add("") } }

/**
 * Mixed into table values, offsets and lengths below; each use converts the result with toInt()
 * and then toByte() or toShort(), so only the key's low 16 bits affect any result.
 */
private const val XOR_KEY = -0x222345D790D8995BL
private val zeroByteArray = byteArrayOf()
private const val firstShort = 173
/**
 * A non-null byteArray makes decodeString read bytes; otherwise it reads shortArray, which is
 * non-null only once assigned.
 */
private var byteArray: ByteArray? = byteArrayOf()
/**
 * These three ints are never XORed with the key when they go into the reflective helpers, but they
 * are XORed before they serve as offsets inside decodeString.
 */
private var firstInt = -86186969
private var secondInt = 1864853213
private var thirdInt = 563298995
private var shortArray: ShortArray? = null

// Three-way sign of a float; NaN counts as negative.
private fun Float.signToInt() = if (this > 0f) 1 else if (this == 0f) 0 else -1

// Rethrows the underlying cause of a failed reflective call.
private inline fun <T> invokeUnwrapped(block: () -> T): T =
    try {
        block()
    } catch (e: Throwable) {
        throw e.cause ?: e
    }

// Builds a helper method name from the byte table.
private fun decodeName(s: Short, b: Byte, s1: Short): String {
    // The starting index, output length and first value come from s, b and s1. For example, b = 0
    // gives length 1, so the loop stores value once and returns a single character without reading
    // source.
    var index = 3 - s * 2
    val source = zeroByteArray
    val length = 1 - b * 2
    var value = s1 + 102
    val result = ByteArray(length)
    if (source == null) {
        value = index + -length
    }
    var position = 0
    while (true) {
        val next = position + 1
        result[position] = value.toByte()
        // The index is advanced before source is read, so the first byte read is at 4 - 2 * s, not
        // at 3 - 2 * s.
        index++
        if (next == length) {
            // Each byte becomes one char with a zero high byte.
            return String(CharArray(length) { (result[it].toInt() and 0xFF).toChar() })
        }
        // Each later output byte is the previous value minus the next source byte, kept as a
        // running difference.
        value += -source[index]
        position = next
    }
}

// Decodes an embedded string from the byte/short tables with the help of runtime-resolved methods.
private fun decodeString(
    seed: Int, start: Int, mask: Byte, delta: Short, lengthKey: Int
): String {
    // The record carries the read position, the current and previous characters and a counter
    // shared with the helper called at the prefix step.
    val record = CharIntRecord()
    val builder = StringBuilder()
    // The helper is looked up by id and loaded only on a cache miss; it maps lengthKey and
    // secondInt to the string length, and -1 means the length itself is stored in a table.
    var length: Int = invokeUnwrapped {
        val method = (ReflectionCache.lookup(784255984) ?: ReflectionCache.load(
            6 - ViewConfiguration.getGlobalActionKeyTimeout().compareTo(0L),
            (TextUtils.indexOf("", "", 0, 0) + 11435).toChar(),
            (ViewConfiguration.getEdgeSlop() shr 16) + 418,
            1126083433,
            false,
            decodeName(0, 0, 0),
            arrayOf<Class<*>>(Int::class.java, Int::class.java)
        )) as Method
        method.invoke(null, lengthKey, secondInt) as Int
    }
    val fromTable = length == -1
    if (fromTable) {
        // The local copy is run byte by byte through a one-int helper; the byteArray field itself
        // is never replaced.
        var bytes = byteArray
        if (bytes != null) {
            val mapped = ByteArray(bytes.size)
            for (index in bytes.indices) {
                mapped[index] = invokeUnwrapped {
                    val method = (ReflectionCache.lookup(-1496488331) ?: ReflectionCache.load(
                        4 - KeyEvent.getModifierMetaStateMask().toByte(),
                        PointF.length(0f, 0f).signToInt().toChar(),
                        555 - Color.green(0),
                        -882047252,
                        false,
                        decodeName(0, 0, 2),
                        arrayOf<Class<*>>(Int::class.java)
                    )) as Method
                    method.invoke(null, bytes[index].toInt()) as Byte
                }
            }
            bytes = mapped
        }
        // On the byte path, another helper turns start and firstInt into a table index; the byte
        // found there, XORed with the key, plus the XORed secondInt, truncated to a byte, is the
        // length, so it lies between -128 and 127.
        length = if (bytes != null) {
            val table = byteArray!!
            val tableIndex: Int = invokeUnwrapped {
                val method = (ReflectionCache.lookup(784255984) ?: ReflectionCache.load(
                    ImageFormat.getBitsPerPixel(0) + 6,
                    (SystemClock.elapsedRealtime().compareTo(0L) + 11434).toChar(),
                    417 - TextUtils.indexOf("", '0', 0, 0),
                    1126083433,
                    false,
                    decodeName(0, 0, 0),
                    arrayOf<Class<*>>(Int::class.java, Int::class.java)
                )) as Method
                method.invoke(null, start, firstInt) as Int
            }
            // Only the low byte of the XOR survives the conversion, so the stored byte is flipped
            // by the key's lowest 8 bits.
            val first = (table[tableIndex].toLong() xor XOR_KEY).toInt().toByte()
            val offset = secondInt.toLong() xor XOR_KEY
            (first + offset.toInt()).toByte().toInt()
        } else {
            ((shortArray!![start + (firstInt.toLong() xor XOR_KEY).toInt()].toLong() xor XOR_KEY).toInt()
                .toShort() + (secondInt.toLong() xor XOR_KEY).toInt()).toShort().toInt()
        }
    }
    // A zero or negative length skips decoding, and the function returns an empty string.
    if (length > 0) {
        // The last character is read first: index starts near start + length and moves down by one
        // for each character, with one extra step on the table-length path.
        record.index = start + length - 2 + (firstInt.toLong() xor XOR_KEY).toInt() + if (fromTable) 1 else 0
        // The four-argument helper receives the record, seed, thirdInt and the builder, and
        // returns the builder; the first character appended is whatever record.current holds
        // afterwards.
        val prefix = invokeUnwrapped {
            val method = (ReflectionCache.lookup(1409490861) ?: ReflectionCache.load(
                TextUtils.indexOf("", "") + 5,
                ((ViewConfiguration.getScrollBarSize() shr 8) + 13540).toChar(),
                514 - AudioTrack.getMaxVolume().signToInt(),
                967016244,
                false,
                decodeName(0, 0, 3),
                arrayOf<Class<*>>(Any::class.java, Int::class.java, Int::class.java, Any::class.java)
            )) as Method
            method.invoke(null, record, seed, thirdInt, builder)
        }
        (prefix as StringBuilder).append(record.current)
        record.previous = record.current
        var bytes = byteArray
        if (bytes != null) {
            val masked = ByteArray(bytes.size)
            for (index in bytes.indices) {
                masked[index] = (bytes[index].toLong() xor XOR_KEY).toInt().toByte()
            }
            bytes = masked
        }
        // This chooses the byte table over the short table for the remaining characters.
        val useBytes = bytes != null
        // Counting starts at 1 because the first character is already in the builder.
        record.count = 1
        while (record.count < length) {
            if (useBytes) {
                val value = (byteArray!![record.index--].toLong() xor XOR_KEY).toInt().toByte()
                // Each character is the previous code plus the masked delta: with a previous 'A'
                // (65), value + delta truncating to 3 and mask 0, the next character is 68, 'D'.
                record.current = (record.previous.code + ((value + delta).toByte().toInt() xor mask.toInt())).toChar()
            } else {
                val value = (shortArray!![record.index--].toLong() xor XOR_KEY).toInt().toShort()
                // On the short path, the same running sum is kept, truncated to 16 bits before the
                // mask.
                record.current = (record.previous.code + ((value + delta).toShort().toInt() xor mask.toInt())).toChar()
            }
            builder.append(record.current)
            record.previous = record.current
            record.count++
        }
    }
    // The builder holds the prefix output followed by length - 1 decoded characters; callers
    // intern the result.
    return builder.toString()
}
