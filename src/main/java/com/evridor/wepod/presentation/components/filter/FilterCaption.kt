package com.evridor.wepod.presentation.components.filter

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.evridor.wepod.presentation.theme.WepodTheme
import com.evridor.wepod.presentation.theme.textColor

/**
 * FilterCaption is a custom caption designed for app needs
 *
 * @param modifier modifier
 * @param caption caption to be displayed; nothing is shown when it is null or empty
 */
@Composable
fun FilterCaption(
    modifier: Modifier = Modifier,
    caption: String? = null,
) {
    // A null or empty caption emits no Text at all, so its 8dp bottom padding disappears with it.
    if (!caption.isNullOrEmpty()) {
        // The caller's modifier is applied first, so fillMaxWidth and the bottom padding act
        // inside it.
        Text(
            text = caption,
            modifier = modifier
                .fillMaxWidth()
                .padding(bottom = 8.dp),
            color = MaterialTheme.colorScheme.textColor(),
            textAlign = TextAlign.Start,
            style = MaterialTheme.typography.labelMedium
        )
    }
}

@Composable
private fun Preview() {
    WepodTheme(false) {
        FilterCaption(
            caption = "این متن یک کپشن است"
        )
    }
}
