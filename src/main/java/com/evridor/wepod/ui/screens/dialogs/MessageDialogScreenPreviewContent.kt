/*
 * Preview content for the message dialog, rendered through contentSection with a fixed title, a
 * body from a string resource and an alert drawable.
 */
package com.evridor.wepod.ui.screens.dialogs

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.evridor.wepod.DrawableRes
import com.evridor.wepod.StringRes

/**
 * stringResource needs a composition, so this lambda must run inside a composable context.
 */
val messageDialogScreenPreviewContent: @Composable () -> Unit = {
    contentSection(
        showTitle = true,
        timer = false,
        title = "توجه",
        content = stringResource(id = StringRes.moravede_calculator_response_default_content),
        drawable = DrawableRes.ic_alert_orange,
        actionTitle = "بستن",
        icon = {}
    )
}
