/*
 * Handles a rejected paste by clearing the sheba field and showing a warning toast with the
 * copy_format_error string. The shown caller runs it on Main.
 */
package com.evridor.wepod.presentation.screens.transferdestination.sheba

import android.content.Context

import androidx.compose.runtime.MutableState

import com.evridor.wepod.R
import com.evridor.wepod.common.util.ToastHelper
import com.evridor.wepod.common.util.ToastType

internal suspend fun showCopyFormatError(
    context: Context,
    shebaNumber: MutableState<String>
) {
    shebaNumber.value = ""
    ToastHelper.show(
        context.getString(R.string.copy_format_error), ToastType.WARNING
    )
}
