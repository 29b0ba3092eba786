/*
 * Builds the same rounded 320dp panel as DialogSimple but hosts it inside a Compose Dialog window,
 * so it sits above the current screen. The modifier is assembled first and captured by the
 * dialog's content lambda. Dismiss requests from the window are forwarded to onDismiss, and the
 * caller decides whether to stop composing this function.
 */
package com.evridor.wepod.presentation.components.dialog

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog

import com.evridor.wepod.presentation.theme.WepodTheme
import com.evridor.wepod.presentation.theme.WridgeWhite

@Composable
fun MaterialDialogSimple(
    backgroundColor: Color = MaterialTheme.colorScheme.WridgeWhite,
    // When enabled, size changes of the dialog are animated.
    showBorder: Boolean = true,
    onDismiss: () -> Unit,
    content: @Composable () -> Unit
) {
    // Uses the same clip-then-background order as DialogSimple, so the fill takes the rounded
    // corners.
    var modifier: Modifier = Modifier
        .clip(RoundedCornerShape(12.dp))
        .width(320.dp)
        .heightIn(min = 50.dp)
        .background(backgroundColor)
    if (showBorder) {
        // Appended at the end of the chain only when the flag is set, so size changes of the
        // content are animated.
        modifier = modifier.animateContentSize()
    }
    // The dialog stays on screen as long as this call is composed. With default properties, a back
    // press or an outside tap calls onDismissRequest but does not hide anything by itself.
    Dialog(
        onDismissRequest = { onDismiss() },
        content = {
            Column(
                modifier = modifier,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // The caller's content is laid out vertically and centered inside the dialog
                // window.
                content()
            }
        }
    )
}

@Preview(locale = "fa")
@Preview
@Composable
private fun Preview() {
    WepodTheme(false) {
        // The preview passes a no-op dismiss handler, so the dialog cannot be closed there.
        MaterialDialogSimple(
            onDismiss = {}
        ) {
            com.evridor.wepod.presentation.components.button.ButtonSimple(
                text = "بازگشت"
            )
        }
    }
}
