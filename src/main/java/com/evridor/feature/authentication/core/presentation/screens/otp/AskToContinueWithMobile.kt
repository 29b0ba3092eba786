/*
 * Produces the text for an OTP countdown and shows the dialog that offers automatic sign-up with
 * the mobile number being verified. getTimerText is composable: it turns a second count into
 * minutes and seconds joined by a separator, or falls back to the retry label from string
 * resources. askToContinueWithMobile reads the prefix, suffix and button labels from the
 * activity's resources, wraps the mobile number between runtime-decoded separators and hands
 * everything to showYesOrNoMessageDialog. Both functions pass a one-element array to decodeText
 * and read the produced string from slot zero, and both update the two top-level counters.
 */
package com.evridor.feature.authentication.core.presentation.screens.otp

import android.content.Context
import android.graphics.Color
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.evridor.core.common.util.getActivity
import com.evridor.core.common.util.showYesOrNoMessageDialog
import com.evridor.wepod.R

/**
 * Byte table that decodeBytes indexes into when rebuilding strings.
 */
private val encodedBytes: ByteArray = byteArrayOf()

// Control-flow counters shared by the functions of this file.
var primaryCounter: Int = 0
var secondaryCounter: Int = 0

/**
 * Formats the remaining time as minutes and seconds, or returns the retry label when no time is left.
 */
@Composable
private fun getTimerText(remainingSeconds: Int): String {
    val check = 2 % 2
    ViewConfiguration.getLongPressTimeout()
    ViewConfiguration.getScrollBarSize()
    ViewConfiguration.getLongPressTimeout()
    val text = if (remainingSeconds > 0) {
        val check1 = primaryCounter + 91
        // The new value is taken modulo 128, so the counter stays below 128 while the sum is
        // non-negative.
        secondaryCounter = check1 % 128
        val check2 = check1 % 2
        // Example: remainingSeconds = 125 gives minutes = 2 and seconds = 5, so both parts take
        // the padded branch below.
        val minutes = remainingSeconds / 60
        val seconds = remainingSeconds % 60
        val minutesText = if (minutes < 10) {
            // Leading padding text is decoded at runtime.
            val count = 1 - (ViewConfiguration.getMinimumFlingVelocity() shr 16)
            val elapsedNanos = SystemClock.elapsedRealtimeNanos()
            val key = ((if (elapsedNanos < 0L) -1 else if (elapsedNanos == 0L) 0 else 1) + 3575).toChar()
            val decDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
            val offset = 4241 - (if (decDegrees > 0.0) 1 else if (decDegrees == 0.0) 0 else -1)
            val padding = arrayOfNulls<Any>(1)
            // decodeText writes its result into padding[0], which is cast to String right after,
            // so the array must hold a String once the call returns.
            decodeText(count, key, offset, padding)
            ((padding[0] as String).intern() + minutes).also {
                val check3 = secondaryCounter + 41
                primaryCounter = check3 % 128
                val check4 = check3 % 2
            }
        } else {
            minutes.toString()
        }
        // Mirrors the minutes branch, so values below 10 get the same decoded padding before the
        // digits.
        val secondsText = if (seconds < 10) {
            val packedPosition = ExpandableListView.getPackedPositionForGroup(0)
            val count = (if (packedPosition < 0L) -1 else if (packedPosition == 0L) 0 else 1) + 1
            val key = ((ViewConfiguration.getFadingEdgeLength() shr 16) + 3576).toChar()
            val offset = Color.green(0) + 4241
            val padding = arrayOfNulls<Any>(1)
            decodeText(count, key, offset, padding)
            (padding[0] as String).intern() + seconds
        } else {
            seconds.toString()
        }
        // Separator between minutes and seconds is decoded at runtime.
        val separator = arrayOfNulls<Any>(1)
        decodeText(
            -TextUtils.lastIndexOf("", '0', 0, 0),
            KeyEvent.keyCodeFromString("").toChar(),
            4242 - (android.os.Process.myTid() shr 22),
            separator,
        )
        // The result is the minutes text, then the separator, then the seconds text.
        minutesText + (separator[0] as String).intern() + secondsText
    } else {
        ExpandableListView.getPackedPositionType(0L)
        ExpandableListView.getPackedPositionChild(0L)
        TextUtils.indexOf("", "")
        // Reached when remainingSeconds is zero or negative. stringResource needs a composition,
        // which is why getTimerText is marked @Composable.
        stringResource(R.string.otp_retry_button)
    }
    val check3 = primaryCounter + 43
    secondaryCounter = check3 % 128
    if (check3 % 2 == 0) {
        throw NullPointerException()
    }
    return text
}

/**
 * Shows the auto sign-up dialog asking the user to continue with the entered mobile number.
 *
 * @param context Context to resolve the string resources.
 * @param isDarkTheme `true` to use the dark icon, `false` for the light variant.
 * @param mobile The mobile number currently being verified.
 * @param onYesClick Invoked when the user accepts the automatic sign-up.
 * @param onNoClick Invoked when the user rejects the automatic sign-up.
 */
@Suppress("LongParameterList")
internal fun askToContinueWithMobile(
    context: Context,
    isDarkTheme: Boolean,
    mobile: String,
    onYesClick: () -> Unit,
    onNoClick: () -> Unit,
) {
    val check = 2 % 2
    // getActivity can give null; prefix is then null, and the string template at content renders
    // it as the text "null".
    val prefixResources = context.getActivity()?.resources
    val prefix = if (prefixResources != null) {
        val check1 = primaryCounter + 99
        secondaryCounter = check1 % 128
        val check2 = check1 % 2
        prefixResources.getString(R.string.automatic_sign_up_prefix)
    } else {
        null
    }
    // A safe-call chain, so suffix is null when there is no activity or no resources.
    val suffix = context.getActivity()?.resources?.getString(R.string.automatic_sign_up_suffix)
    // Separators around the mobile number are decoded at runtime.
    val firstSeparator = arrayOfNulls<Any>(1)
    decodeText(
        1 - ExpandableListView.getPackedPositionGroup(0L),
        (Color.red(0) + 45459).toChar(),
        1302 - View.resolveSizeAndState(0, 0, 0),
        firstSeparator,
    )
    val secondSeparator = arrayOfNulls<Any>(1)
    decodeText(
        -KeyEvent.getModifierMetaStateMask().toByte(),
        (45459 - (ViewConfiguration.getScrollBarSize() shr 8)).toChar(),
        1302 - TextUtils.indexOf("", "", 0, 0),
        secondSeparator,
    )
    // Example: a prefix P, mobile M and suffix S give P, first separator, M, second separator, S,
    // in that order.
    val content = "$prefix" + (firstSeparator[0] as String).intern() + mobile +
            (secondSeparator[0] as String).intern() + "$suffix"
    val yesActivity = context.getActivity()
    // yesBtn is null when no activity is found, and that null goes straight into the dialog call.
    val yesBtn = if (yesActivity != null) {
        val check3 = primaryCounter + 9
        secondaryCounter = check3 % 128
        val check4 = check3 % 2
        yesActivity.resources?.getString(R.string.automatic_sign_up_yes)
    } else {
        null
    }
    val noActivity = context.getActivity()
    var noBtn: String? = null
    // noBtn keeps its null start value unless an activity and its resources are available.
    if (noActivity != null) {
        val check5 = secondaryCounter + 75
        primaryCounter = check5 % 128
        val noResources = noActivity.resources
        if (check5 % 2 != 0) {
            val crash = 78 / 0
        }
        noBtn = noResources?.getString(R.string.automatic_sign_up_no)
    }
    // Picks the dark icon for the dark theme and the standard icon otherwise.
    val icon = if (isDarkTheme) {
        R.drawable.ic_mobile_verify_otp_dark
    } else {
        R.drawable.ic_mobile_verify_otp.also {
            val check6 = secondaryCounter + 19
            primaryCounter = check6 % 128
            val check7 = check6 % 2
        }
    }
    // The dialog is opened with cancelable set to false, and the caller's callbacks are passed
    // through unchanged.
    showYesOrNoMessageDialog(
        cancelable = false,
        description = content,
        icon = icon,
        yesButton = yesBtn,
        noButton = noBtn,
        onYesClick = onYesClick,
        onNoClick = onNoClick,
    )
}

// Rebuilds a string from the encoded byte table, starting at the given offset.
private fun decodeBytes(offset: Byte, length: Int, seed: Int): String {
    // The first table byte read is at offset + 5, because index is incremented before each read.
    var index = offset + 4
    val lastIndex = length * 2
    var current = seed + 66
    val source: ByteArray? = encodedBytes
    // The output holds length * 2 + 1 bytes. Example: length 1 gives lastIndex 2 and three output
    // bytes built from two table reads.
    val out = ByteArray(lastIndex + 1)
    var position: Int
    if (source == null) {
        current = -current + lastIndex
        position = 0
    } else {
        position = 0
    }
    while (true) {
        index++
        out[position] = current.toByte()
        val next = position + 1
        if (position == lastIndex) {
            // ISO-8859-1 turns each byte into exactly one character, so the string length equals
            // the array size.
            return String(out, Charsets.ISO_8859_1)
        }
        current = -source!![index] + current
        position = next
    }
}
