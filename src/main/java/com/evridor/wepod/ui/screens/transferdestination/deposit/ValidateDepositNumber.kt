/*
 * Compares an edited deposit number with the last recorded length. A jump of more than one
 * character goes through SmartTransferUtils.processInput, whose result replaces the field or, on
 * error, clears it and shows a format-error notification. The recorded length is then updated for
 * the next edit.
 */
package com.evridor.wepod.ui.screens.transferdestination.deposit

import android.content.Context
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import com.evridor.wepod.DrawableRes
import com.evridor.wepod.StringRes
import com.evridor.wepod.system.util.NotificationUtil
import com.evridor.wepod.ui.screens.smarttransfer.util.SmartTransferUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.math.abs

@Suppress("LongParameterList")
internal suspend fun validateDepositNumber(
    depositNumber: String,
    tempDepositLength: MutableIntState,
    context: Context,
    depositNumberState: MutableState<String>,
) {
    // The work runs on Dispatchers.Default, and each callback switches to Dispatchers.Main before
    // writing state or showing a notification.
    withContext(Dispatchers.Default) {
        // Length changed by more than one character at once (e.g. pasted text): reprocess the whole input
        if (abs(depositNumber.length - getTempDepositLength(tempDepositLength)) > 1) {
            SmartTransferUtils.processInput(
                cardNumber = depositNumber,
                onError = {
                    withContext(Dispatchers.Main) {
                        setDepositNumber(
                            depositNumberState,
                            "",
                        )
                        NotificationUtil.showNotification(
                            context.getString(StringRes.copy_format_error),
                            DrawableRes.circle_orange,
                        )
                    }
                },
                onProcessComplete = { str ->
                    withContext(Dispatchers.Main) {
                        setDepositNumber(
                            depositNumberState,
                            str,
                        )
                    }
                },
            )
            // The length is read from the state, not the argument, so it records what the
            // callbacks wrote before processInput returned.
            setTempDepositLength(tempDepositLength, depositNumberState.value.length)
        } else {
            // A change from 12 to 13 characters differs by 1, so only the new length is recorded.
            setTempDepositLength(
                tempDepositLength,
                depositNumber.length,
            )
        }
    }
}
