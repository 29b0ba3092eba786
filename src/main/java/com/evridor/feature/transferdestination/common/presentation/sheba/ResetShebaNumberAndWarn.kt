/*
 * Clears the entered sheba number to an empty string and shows a warning toast built from the
 * copy_format_error string.
 */
package com.evridor.feature.transferdestination.common.presentation.sheba

import android.content.res.Resources
import com.evridor.core.common.util.NotificationUtil
import com.evridor.core.common.util.ToastType
import app.fetch.AppReportResourceIds
import androidx.compose.runtime.MutableState as efm
import kotlinx.coroutines.withContext
import kotlinx.coroutines.Dispatchers

suspend fun resetShebaNumberAndWarn(
    resources: Resources,
    currentShebaNumber: efm<String>
) = withContext(Dispatchers.Main) {
    setCurrentShebaNumber(currentShebaNumber, "")
    NotificationUtil.customMessageToast(
        resources.getString(AppReportResourceIds.StringRes.copy_format_error),
        ToastType.WARNING
    )
}
