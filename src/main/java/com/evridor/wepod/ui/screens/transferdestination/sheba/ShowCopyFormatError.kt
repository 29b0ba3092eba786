/*
 * Resets the SHEBA field by passing an empty value to setShebaNumber, then shows a notification
 * with the copy-format error text and an orange circle icon.
 */
package com.evridor.wepod.ui.screens.transferdestination.sheba

import android.content.Context
import androidx.compose.runtime.MutableState
import com.evridor.wepod.DrawableRes
import com.evridor.wepod.StringRes
import com.evridor.wepod.system.util.NotificationUtil

internal fun showCopyFormatError(context: Context, shebaNumber: MutableState<String>) {
    setShebaNumber(shebaNumber, "")
    NotificationUtil.show(
        context.getString(StringRes.copy_format_error),
        DrawableRes.circle_orange
    )
}
