/*
 * Handles a rejected paste on the main thread: it empties the shared deposit-number state and then
 * shows a warning toast with the localized copy_format_error text.
 */
package com.evridor.feature.transferdestination.common.presentation.deposit

import android.content.res.Resources
import androidx.compose.runtime.MutableState
import app.fetch.AppReportResourceIds
import com.evridor.core.common.util.NotificationUtil
import com.evridor.core.common.util.ToastType
import kotlinx.coroutines.CoroutineScope

// Clears the deposit number and warns that the copied text has the wrong format.
internal class AddEditDestinationDepositScreenKtAddEditDestinationDepositScreen8Lambda1111(
    val resources: Resources,
    val currentDepositNumber: MutableState<String>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The state is cleared before the toast call, and an empty string rather than null is
        // stored.
        currentDepositNumber.value = ""
        NotificationUtil.customMessageToast(resources.getString(AppReportResourceIds.StringRes.copy_format_error), ToastType.WARNING)
    }
}
