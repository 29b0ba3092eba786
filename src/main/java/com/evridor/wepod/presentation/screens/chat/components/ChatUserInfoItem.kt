package com.evridor.wepod.presentation.screens.chat.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.evridor.wepod.presentation.theme.WepodTheme
import com.evridor.wepod.presentation.theme.descriptionTextColor
import com.evridor.wepod.presentation.theme.labelTextColor

/**
 * Shows the user info text with an optional label below it, aligned to the end.
 * @param title is the given text for the label.
 * @param description is the given text for user info.
 * @param onClick contains an action which called when the item is clicked.
 * @param showLabel is the flag which determines whether to show label in ui or not.
 * @param modifier is [Modifier]
 * */
@Composable
fun ChatUserInfoItem(
    modifier: Modifier,
    title: String,
    showLabel: Boolean = true,
    description: String,
    style: TextStyle = MaterialTheme.typography.headlineMedium,
    onClick: (() -> Unit)? = null,
) {
    // With no onClick the item is not clickable at all, so it gives no ripple and no click action.
    val isEnabled = onClick != null
    // The padding is applied after clickable, so the whole padded area, not only the text,
    // responds to touches and shows the ripple.
    Column(
        modifier = modifier
            .clickable(enabled = isEnabled) {
                // The safe call is still needed because the lambda sees onClick as nullable, even
                // though the click only fires when it is non-null.
                onClick?.invoke()
            }
            .padding(horizontal = 16.dp)
            .padding(vertical = 8.dp),
        horizontalAlignment = Alignment.End,
        verticalArrangement = Arrangement.Top
    ) {
        Text(
            text = description,
            color = MaterialTheme.colorScheme.descriptionTextColor(),
            style = style
        )
        // The title is drawn below the description, and only when showLabel is true.
        if (showLabel) Text(
            text = title,
            color = MaterialTheme.colorScheme.labelTextColor(),
            style = MaterialTheme.typography.labelMedium
        )
    }
}

@Preview(showBackground = true)
@Composable
private fun Preview() {
    WepodTheme(false) {
        ChatUserInfoItem(
            modifier = Modifier,
            title = "username",
            description = "description is here...."
        )
    }
}
