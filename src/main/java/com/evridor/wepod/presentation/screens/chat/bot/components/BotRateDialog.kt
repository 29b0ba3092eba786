/*
 * Wraps a rating dialog for a bot in a simple material dialog shell and passes a chosen score and
 * optional comment to the caller, or shows an alert toast when no score was picked. BotRateDialog
 * supplies that check and hands the dialog's text to ContentSection, which feeds RatingDialog.
 * Both the shell and the rating content call the caller's onDismiss directly.
 */
package com.evridor.wepod.presentation.screens.chat.bot.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.tooling.preview.Preview
import com.evridor.wepod.R.string as StringRes
import com.evridor.wepod.common.util.ToastType
import com.evridor.wepod.common.util.showToast
import com.evridor.wepod.presentation.components.dialog.MaterialDialogSimple
import com.evridor.wepod.presentation.components.dialog.RatingDialog
import com.evridor.wepod.presentation.theme.WepodTheme

@Composable
fun BotRateDialog(
    title: String,
    description: String,
    onConfirm: ((score: Int?, comment: String?) -> Unit),
    onDismiss: () -> Unit,
) {
    // The context is read here because CompositionLocals are only readable during composition,
    // while the rating callback runs later and needs it for getString.
    val ctx = LocalContext.current
    MaterialDialogSimple(
        onDismiss = onDismiss,
    ) {
        ContentSection(
            title = title,
            description = description,
            onRateSelected = { rate, comment ->
                // A rating is required; without one the user is told instead of confirming
                if (rate != null)
                    onConfirm(rate, comment)
                else
                    showToast(ctx.getString(StringRes.set_rate_error_message), ToastType.ALERT)
            },
            onDismiss = onDismiss,
        )
    }
}

@Composable
private fun ContentSection(
    title: String,
    description: String,
    onRateSelected: (score: Int?, comment: String?) -> Unit = { _, _ -> },
    onDismiss: () -> Unit = {},
) {
    // isLoading is fixed to false, so this dialog never shows a loading state.
    RatingDialog(
        isLoading = false,
        description = description,
        title = title,
        onRateSelected = onRateSelected,
        onDismiss = onDismiss,
    )
}

@Preview
@Composable
private fun Preview() {
    WepodTheme(darkTheme = false) {
        // Default no-op callbacks are used, so rating or dismissing in the preview does nothing.
        ContentSection("title", "description")
    }
}
