/*
 * Runs the notification-permission flow: it decides whether to prompt, shows the request and
 * denied dialogs, and launches the runtime request from Compose. Every permission name, preference
 * key, intent action and URI scheme here is rebuilt at runtime by decodeString from the file-level
 * tables and keys. decodeString first obtains a length, then produces characters one at a time,
 * each from the previous character plus a masked, shifted and XORed table entry. Its helper
 * methods are looked up in ReflectionCache or resolved by a name that decodeName builds from
 * nameData. showNotificationPermission combines the platform permission check with a boolean read
 * through PreferenceUtil, and the request dialog's buttons write booleans through the same
 * utility.
 */
package com.evridor.core.common.util

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Resources
import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.PointF
import android.media.AudioTrack
import android.net.Uri
import android.os.Build
import android.os.Process
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.core.content.ContextCompat
import com.evridor.core.presentation.theme.green000
import java.lang.reflect.Method
import app.fetch.CharIntRecord
import com.evridor.wepod.R
import app.fetch.ReflectionCache

/**
 * Passed with lengthSeed to the resolved length method; after masking with KEY_MASK it is also
 * added to any length read from the tables.
 */
private const val BASE_KEY = 748262948
/**
 * Passed with offset to the resolved index method; after masking it shifts table indices in
 * decodeString.
 */
private const val OFFSET_KEY = -1397131427
/**
 * Handed to the reflectively resolved method that produces the first character of each decoded
 * string.
 */
private const val CHAR_KEY = 539201624

// 0xdddcba286f2766a5 as a signed long
private const val KEY_MASK = -0x222345D790D8995BL

/**
 * Source bytes for decodeName; decodeString also reads index 3 to derive the key arguments it
 * passes to decodeName.
 */
private val nameData: ByteArray = byteArrayOf()
/**
 * Primary table for decodeString; when it is null, lengths and characters come from encodedShorts
 * instead.
 */
private val encodedBytes: ByteArray? = byteArrayOf()
/**
 * Fallback table that is read as 16-bit entries when encodedBytes is null.
 */
private val encodedShorts: ShortArray? = null

/**
 * Reads a boolean preference under a decoded key, and gets false when that key has never been
 * stored.
 */
fun isNotificationPermissionAskedBefore(): Boolean {
    return PreferenceUtil.getBooleanValue(
        decodeString(
            (ViewConfiguration.getKeyRepeatDelay() shr 16) - 1325725332,
            1013050887 - ExpandableListView.getPackedPositionChild(0L),
            (signOf(AudioTrack.getMinVolume()) - 75).toByte(),
            (ImageFormat.getBitsPerPixel(0) + 1).toShort(),
            signOf(ViewConfiguration.getZoomControlsTimeout()) - 1136586877
        ).intern(),
        false
    )
}

/**
 * Below API 33 (TIRAMISU) it returns false without checking the permission or the preference.
 */
fun showNotificationPermission(context: Context): Boolean {
    return if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
        false
    } else {
        val permission = decodeString(
            TextUtils.indexOf("", "") - 1325725340,
            TextUtils.indexOf("", '0', 0) + 1013051096,
            (signOf(PointF.length(0f, 0f)) + 119).toByte(),
            signOf(TypedValue.complexToFloat(0)).toShort(),
            -1136586844 - KeyEvent.getDeadChar(0, 0)
        ).intern()
        // The && short-circuits, so the preference is read only when the permission is not
        // granted; the result is true only if it is not granted and the stored flag is false.
        ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED
                && isNotificationPermissionAskedBefore().not()
    }
}

/**
 * Returns a stable lambda that requests the permission, and routes the boolean result to onGranted
 * or onDenied.
 */
@Composable
fun rememberNotificationPermissionLauncher(
    onDenied: () -> Unit,
    onGranted: () -> Unit
): () -> Unit {
    // Keyed on both lambdas, so the callback is rebuilt only when a caller passes different
    // handlers.
    val callback = remember(onDenied, onGranted) { { granted: Boolean -> if (granted) onGranted() else onDenied() } }
    val launcher = rememberLauncherForActivityResult(ActivityResultContracts.RequestPermission(), callback)

    // Keyed on the launcher, so recompositions return the same lambda instance.
    return remember(launcher) {
        {
            // Below API 33 the lambda does nothing, and neither callback runs.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                try {
                    val permission = decodeString(
                        -1325725292 - AndroidCharacter.getMirror('0').code,
                        signOf(Process.getElapsedCpuTime()) + 1013051094,
                        (119 - TextUtils.indexOf("", "", 0)).toByte(),
                        (ViewConfiguration.getFadingEdgeLength() shr 16).toShort(),
                        -1136586796 - AndroidCharacter.getMirror('0').code
                    ).intern()
                    // If launch throws IllegalStateException, it is caught and dropped, and no
                    // callback fires.
                    launcher.launch(permission, null)
                } catch (ignored: IllegalStateException) {
                }
            }
        }
    }
}

fun Context.notificationPermissionDeniedDialog(
    resources: Resources
) {
    // Gives the onYesClick lambda a named reference to the receiver Context.
    val context = this
    // The yes button builds an Intent from a decoded action, sets its data to a URI made from a
    // decoded scheme and this package's name, and starts it; the no button only closes the dialog.
    showYesOrNoMessageDialog(
        title = resources.getString(R.string.permission_denied_title),
        subtitle = resources.getString(R.string.permission_notification_needed),
        subtitleImage = R.drawable.ic_error_circle,
        yesButtonTitle = resources.getString(R.string.me_setting),
        noButtonTitle = resources.getString(R.string.close),
        yesButtonTitleColor = green000,
        onYesClick = {
            val intent = Intent(
                decodeString(
                    (ViewConfiguration.getPressedStateDuration() shr 16) - 1325725340,
                    signOf(SystemClock.elapsedRealtimeNanos()) + 1013050891,
                    (-17 - Color.blue(0)).toByte(),
                    TextUtils.indexOf("", "").toShort(),
                    -1136586836 + KeyEvent.keyCodeFromString("")
                ).intern()
            )
            val scheme = decodeString(
                -1325725325 - (ViewConfiguration.getWindowTouchSlop() shr 8),
                1013050936 - (ViewConfiguration.getPressedStateDuration() shr 16),
                (signOf(ViewConfiguration.getGlobalActionKeyTimeout()) + 1).toByte(),
                signOf(TypedValue.complexToFraction(0, 0f, 0f)).toShort(),
                -1136586874 - signOf(ExpandableListView.getPackedPositionForGroup(0))
            ).intern()
            val uri = Uri.fromParts(scheme, context.packageName, null)
            intent.data = uri
            context.startActivity(intent)
        },
        onNoClick = {}
    )
}

fun notificationPermissionRequestDialog(
    resources: Resources,
    onConfirm: () -> Unit,
    onDismiss: () -> Unit,
) {
    // On yes, a decoded boolean key is set to true before onConfirm runs, so onConfirm already
    // sees the stored value; on no, a boolean is stored without calling anything else; dismissal
    // is only forwarded.
    showYesOrNoMessageDialog(
        title = resources.getString(R.string.notification_permission_title),
        subtitle = resources.getString(R.string.notification_permission_description),
        subtitleImage = R.drawable.ic_notification_vector,
        yesButtonTitle = resources.getString(R.string.confirm_permission_request),
        noButtonTitle = resources.getString(R.string.close),
        yesButtonTitleColor = green000,
        onYesClick = {
            PreferenceUtil.setBooleanValue(
                decodeString(
                    signOf(TypedValue.complexToFraction(0, 0f, 0f)) - 1325725332,
                    1013050888 - (ViewConfiguration.getPressedStateDuration() shr 16),
                    (KeyEvent.keyCodeFromString("") - 75).toByte(),
                    signOf(CdmaCellLocation.convertQuartSecToDecDegrees(0)).toShort(),
                    -1153364092 - Color.rgb(0, 0, 0)
                ).intern(),
                true
            )
            onConfirm()
        },
        onNoClick = {
            PreferenceUtil.setBooleanValue(
                decodeString(
                    View.resolveSizeAndState(0, 0, 0) - 1325725332,
                    TextUtils.indexOf("", "") + 1013050888,
                    (KeyEvent.getDeadChar(0, 0) - 75).toByte(),
                    signOf(AudioTrack.getMinVolume()).toShort(),
                    -1136586876 - signOf(ExpandableListView.getPackedPositionForGroup(0))
                ).intern(),
                true
            )
        },
        onDismiss = {
            onDismiss()
        }
    )
}

/**
 * Maps a value to -1, 0 or 1; NaN fails both comparisons and yields -1.
 */
private fun signOf(value: Float): Int = if (value > 0f) 1 else if (value == 0f) 0 else -1

/**
 * Same mapping as the Float version, so NaN also gives -1 here.
 */
private fun signOf(value: Double): Int = if (value > 0.0) 1 else if (value == 0.0) 0 else -1

private fun signOf(value: Long): Int = if (value < 0L) -1 else if (value == 0L) 0 else 1

// Runs a reflective step and rethrows the underlying cause of any failure.
private inline fun <T> unwrapped(block: () -> T): T =
    try {
        // Reflective calls made through Method.invoke wrap exceptions from the target in
        // InvocationTargetException.
        block()
    } catch (e: Throwable) {
        // Rethrows the wrapped cause so callers see the target's own exception, or rethrows e
        // itself when it has no cause.
        throw e.cause ?: e
    }

// Decodes an obfuscated string constant.
private fun decodeString(seed: Int, offset: Int, xorKey: Byte, addend: Short, lengthSeed: Int): String {
    // Holds the decoding cursor (index, position, current, previous), which is shared between this
    // loop and the reflectively invoked character method.
    val record = CharIntRecord()
    // Collects the output; the resolved character method receives it and returns a StringBuilder
    // that gets the first character.
    val builder = StringBuilder()
    // The method is taken from ReflectionCache by id and resolved only on a miss; it maps
    // lengthSeed and BASE_KEY to a length.
    var length = unwrapped {
        val method = ReflectionCache.lookup(784255984) ?: run {
            val nameKey = (nameData[3] + 1).toByte()
            ReflectionCache.resolve(
                5 - (ViewConfiguration.getLongPressTimeout() shr 16),
                (11435 - TextUtils.indexOf("", "", 0, 0)).toChar(),
                418 - TextUtils.getCapsMode("", 0, 0),
                1126083433,
                false,
                decodeName(nameKey.toInt(), nameKey.toInt(), nameKey.toInt()),
                arrayOf<Class<*>>(Int::class.java, Int::class.java)
            )
        }
        (method as Method).invoke(null, lengthSeed, BASE_KEY) as Int
    }
    // A length of -1 means the real length must be read from a table.
    val fromBytes = length == -1
    if (fromBytes) {
        var bytes = encodedBytes
        if (bytes != null) {
            val transformed = ByteArray(bytes.size)
            // Each byte is passed through a second resolved single-int method.
            for (i in bytes.indices) {
                val value = bytes[i]
                transformed[i] = unwrapped {
                    val method = ReflectionCache.lookup(-1496488331) ?: run {
                        val first = (nameData[3] + 1).toByte()
                        val second = (first + 2).toByte()
                        ReflectionCache.resolve(
                            6 - signOf(Process.getElapsedCpuTime()),
                            signOf(CdmaCellLocation.convertQuartSecToDecDegrees(0)).toChar(),
                            554 - TextUtils.indexOf("", '0'),
                            -882047252,
                            false,
                            decodeName(first.toInt(), second.toInt(), (second - 2).toByte().toInt()),
                            arrayOf<Class<*>>(Int::class.java)
                        )
                    }
                    (method as Method).invoke(null, value.toInt()) as Byte
                }
            }
            bytes = transformed
        }
        // With bytes present, the index comes from a resolved method applied to offset; otherwise
        // the short table is read at offset plus the masked OFFSET_KEY. Truncation means only the
        // low 8 or 16 bits of KEY_MASK affect an entry.
        length = if (bytes != null) {
            val source = encodedBytes
            val index = unwrapped {
                val method = ReflectionCache.lookup(784255984) ?: run {
                    val nameKey = (nameData[3] + 1).toByte()
                    ReflectionCache.resolve(
                        4 - TextUtils.indexOf("", '0', 0, 0),
                        (11435 - Color.alpha(0)).toChar(),
                        418 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24),
                        1126083433,
                        false,
                        decodeName(nameKey.toInt(), nameKey.toInt(), nameKey.toInt()),
                        arrayOf<Class<*>>(Int::class.java, Int::class.java)
                    )
                }
                (method as Method).invoke(null, offset, OFFSET_KEY) as Int
            }
            ((source!![index].toLong() xor KEY_MASK).toInt().toByte() + (BASE_KEY.toLong() xor KEY_MASK).toInt())
                .toByte().toInt()
        } else {
            ((encodedShorts!![offset + (OFFSET_KEY.toLong() xor KEY_MASK).toInt()].toLong() xor KEY_MASK).toInt()
                .toShort() + (BASE_KEY.toLong() xor KEY_MASK).toInt()).toShort().toInt()
        }
    }
    // A length of zero or less skips decoding and returns an empty string.
    if (length > 0) {
        // Characters are read backwards from this start; the byte path begins one entry later.
        val start = offset + length - 2 + (OFFSET_KEY.toLong() xor KEY_MASK).toInt()
        record.index = start + if (fromBytes) 1 else 0
        val result = unwrapped {
            val method = ReflectionCache.lookup(1409490861) ?: run {
                val first = (nameData[3] + 1).toByte()
                val second = (first + 3).toByte()
                ReflectionCache.resolve(
                    (ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 5,
                    (13539 - MotionEvent.axisFromString("")).toChar(),
                    (ViewConfiguration.getPressedStateDuration() shr 16) + 513,
                    967016244,
                    false,
                    decodeName(first.toInt(), second.toInt(), (second - 3).toByte().toInt()),
                    arrayOf<Class<*>>(Any::class.java, Int::class.java, Int::class.java, Any::class.java)
                )
            }
            (method as Method).invoke(null, record, seed, CHAR_KEY, builder)
        }
        (result as StringBuilder).append(record.current)
        // Each later character is built from the one before it, so previous must hold the last
        // emitted character.
        record.previous = record.current
        val masked = encodedBytes?.let { data ->
            ByteArray(data.size) { (data[it].toLong() xor KEY_MASK).toInt().toByte() }
        }
        // The table is chosen by whether encodedBytes exists, not by fromBytes.
        val useBytes = masked != null
        // Position 0 was the resolved first character, so for length 3 the loop adds two more.
        record.position = 1
        while (record.position < length) {
            if (useBytes) {
                // Reads, then decrements, so the table is consumed from high to low index.
                val value = (encodedBytes!![record.index--].toLong() xor KEY_MASK).toInt().toByte()
                // Example: previous 'A' (65), entry 3, addend 2, xorKey 0 gives 65 + 5 = 70, which
                // is 'F'; a negative xorKey sign-extends before the XOR.
                record.current = (record.previous.code + ((value + addend).toByte().toInt() xor xorKey.toInt())).toChar()
            } else {
                val value = (encodedShorts!![record.index--].toLong() xor KEY_MASK).toInt().toShort()
                record.current = (record.previous.code + ((value + addend).toShort().toInt() xor xorKey.toInt())).toChar()
            }
            builder.append(record.current)
            record.previous = record.current
            record.position++
        }
    }
    // Returns the first character followed by length - 1 table-derived characters.
    return builder.toString()
}

// Decodes the name of a reflectively resolved method from nameData.
private fun decodeName(sizeKey: Int, valueKey: Int, positionKey: Int): String {
    // Each output byte is a running sum that starts at valueKey + 102 and adds one nameData byte
    // per step.
    var value = valueKey + 102
    val data = nameData
    // sizeKey must be 0 or less so at least one byte is written; for example, -1 gives 4 bytes.
    val size = 1 - sizeKey * 3
    // positionKey -1 gives 6, and the increment makes the sums start at nameData[7].
    var position = 3 - positionKey * 3
    val out = ByteArray(size)
    var count = 0
    position++
    out[count] = value.toByte()
    count++
    while (count != size) {
        value += data[position]
        position++
        out[count] = value.toByte()
        count++
    }
    // ISO-8859-1 maps each byte to exactly one character.
    return String(out, Charsets.ISO_8859_1)
}
