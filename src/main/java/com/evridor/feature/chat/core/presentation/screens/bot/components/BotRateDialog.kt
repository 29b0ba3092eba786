/*
 * Shows a bot rating dialog inside a simple material dialog and forwards a submission only when
 * the user picked a rating. BotRateDialog wraps the caller's onSubmit with a null check, and
 * ContentSection hands that wrapper to RatingDialog with isChat set to false.
 */
package com.evridor.feature.chat.core.presentation.screens.bot.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalResources

import com.evridor.wepod.R

import com.evridor.core.common.util.NotificationUtil
import com.evridor.core.common.util.ToastType
import com.evridor.core.presentation.components.dialog.MaterialDialogSimple
import com.evridor.core.presentation.components.dialog.RatingDialog

@Composable
fun BotRateDialog(
    title: String?,
    subtitle: String?,
    onSubmit: (userRate: Int?, userMessage: String) -> Unit,
    onDismiss: () -> Unit,
) {
    // Read here during composition, because the submit lambda runs later from a click, where
    // CompositionLocals cannot be read.
    val resources = LocalResources.current
    MaterialDialogSimple(onDismiss = onDismiss) {
        ContentSection(title, subtitle, onSubmit = { userRate, userMessage ->
            if (userRate != null) {
                onSubmit(userRate, userMessage)
            } else {
                // No rating selected: warn instead of submitting
                NotificationUtil.customMessageToast(
                    resources.getString(R.string.set_rate_error_message),
                    ToastType.ALERT
                )
            }
        }, onDismiss = onDismiss)
    }
}

@Composable
private fun ContentSection(
    title: String?,
    subtitle: String?,
    onSubmit: (userRate: Int?, userMessage: String) -> Unit = { _, _ -> },
    onDismiss: () -> Unit = { },
) {
    // The subtitle is shown as the dialog's message text.
    RatingDialog(
        message = subtitle,
        title = title,
        onSubmit = onSubmit,
        onDismiss = onDismiss,
        isChat = false
    )
}
