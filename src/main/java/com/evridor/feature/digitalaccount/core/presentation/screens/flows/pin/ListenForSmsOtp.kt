/*
 * Starts SMS OTP capture for a screen. After a reflective static call, it registers a callback on
 * the SMS handler view model that pulls a code out of each message the handler passes in and
 * stores it in the given state.
 */
package com.evridor.feature.digitalaccount.core.presentation.screens.flows.pin

import android.text.TextUtils
import android.view.ViewConfiguration
import androidx.compose.runtime.MutableState
import app.fetch.ReflectionCache
import com.evridor.core.common.util.SmsOtpExtractUtilKt.getOtpFromMessage
import com.evridor.core.presentation.viewmodel.SmsHandlerViewModel
import java.lang.reflect.Method

internal fun listenForSmsOtp(
    smsHandlerViewModel: SmsHandlerViewModel,
    receivedSmsOtp: MutableState<String>
) {
    // Invokes a reflectively resolved method, rethrowing its underlying cause
    try {
        // A cached Method is used when present, otherwise one is resolved; it is invoked with a
        // null receiver and no arguments.
        val cached = ReflectionCache.getCached(-254143347)
        ((cached ?: ReflectionCache.resolve(
            TextUtils.getTrimmedLength("") + 5,
            TextUtils.indexOf("", "") + 5,
            (ViewConfiguration.getMaximumFlingVelocity() shr 16).toChar(),
            1706405048,
            false,
            "l1",
            arrayOf<Class<*>>()
        )) as Method).invoke(null)
    } catch (e: Throwable) {
        throw e.cause ?: e
    }
    // Reached only if the reflective call succeeded. getOtpFromMessage gets the message and 4, and
    // any code it hands back overwrites the previous value, so readers of receivedSmsOtp recompose
    // with the latest one.
    smsHandlerViewModel.setupListener { message ->
        getOtpFromMessage(message, 4) { otp ->
            receivedSmsOtp.value = otp
        }
    }
}
