package com.evridor.feature.inappmessage.core.presentation.screens

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.evridor.core.common.util.AppEvent
import com.evridor.core.common.util.isAppDarkTheme
import com.evridor.core.data.model.InAppMessageLayoutTextModel
import com.evridor.core.data.model.InAppMessageModel
import com.evridor.core.presentation.components.button.ButtonSimple
import com.evridor.core.presentation.components.dialog.MaterialDialogSimple
import com.evridor.core.presentation.components.image.ImageLoader
import com.evridor.core.presentation.theme.primaryText
import org.greenrobot.eventbus.EventBus

/**
 * An in-app message as its layout describes it: the image, the title, the body and a button for
 * each of its buttons (a button with a link opens it). Any button, or a tap outside, dismisses it.
 */
@Composable
fun InAppMessageDialog(
    isDarkTheme: Boolean = isAppDarkTheme(),
    base64Message: InAppMessageModel,
    onDismissListener: () -> Unit
) {
    val layout = base64Message.getLayout() ?: return
    MaterialDialogSimple(
        backgroundColor = layout.backgroundColor?.let { Color(it) } ?: MaterialTheme.colorScheme.background,
        onDismiss = onDismissListener
    ) {
        if (!layout.image.isNullOrEmpty()) {
            ImageLoader(
                modifier = Modifier.padding(top = 16.dp).size(120.dp),
                isDarkTheme = isDarkTheme,
                identifier = layout.image,
                contentDescription = null
            )
        }
        MessageText(layout.title, MaterialTheme.typography.titleMedium)
        MessageText(layout.body, MaterialTheme.typography.bodyMedium)
        layout.buttons?.forEach { button ->
            ButtonSimple(
                modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp),
                text = button.text,
                backgroundColor = button.backgroundColor?.let { Color(it) } ?: MaterialTheme.colorScheme.primary,
                textColor = button.textColor?.let { Color(it) } ?: MaterialTheme.colorScheme.onPrimary,
                darkTheme = isDarkTheme,
                onClick = {
                    if (!button.linkUrl.isNullOrEmpty())
                        EventBus.getDefault().post(AppEvent.OpenDeepLinkEvent(button.linkUrl, false, false))
                    onDismissListener()
                }
            )
        }
    }
}

@Composable
private fun MessageText(model: InAppMessageLayoutTextModel?, style: androidx.compose.ui.text.TextStyle) {
    if (model?.text.isNullOrEmpty()) return
    Text(
        modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp),
        text = model!!.text!!,
        color = model.textColor?.let { Color(it) } ?: MaterialTheme.colorScheme.primaryText,
        style = style,
        textAlign = TextAlign.Center
    )
}
