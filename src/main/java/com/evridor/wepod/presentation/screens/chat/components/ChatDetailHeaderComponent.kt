/*
 * Draws a chat header as a colored, full-width box holding a contact image and a title text, both
 * aligned to the center end. Expanded layout is derived from the name and group flag, and four
 * animated Dp values move the image width, the image padding and the text padding between expanded
 * and compact values. Tapping the image passes the name on for groups and requests expand mode for
 * other chats, so the caller owns that state.
 */
package com.evridor.wepod.presentation.screens.chat.components

import androidx.compose.animation.core.animateDpAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.evridor.wepod.R.string as StringRes
import com.evridor.wepod.presentation.components.image.ContactImage
import com.evridor.wepod.presentation.components.image.ImageShape
import com.evridor.wepod.presentation.theme.WepodTheme

@Composable
fun ChatDetailHeaderComponent(
    modifier: Modifier = Modifier,
    name: String?,
    title: String?,
    fallbackTitle: String? = null,
    backgroundColor: Color,
    isGroup: Boolean,
    setExpandMode: (Boolean) -> Unit,
    onNameClick: (String) -> Unit = {}
) {
    // Expanded layout is used only for groups that have a name
    val isExpandMode = !name.isNullOrEmpty() && isGroup
    // Screen width in dp as a plain Float, so arithmetic such as subtracting 60 happens before
    // converting back to Dp.
    val maxDp = LocalConfiguration.current.screenWidthDp.dp.value
    // When expanded, the image spans the full screen width; otherwise it is a fixed 80dp.
    val width by animateDpAsState(
        targetValue = if (isExpandMode) maxDp.dp else 80.dp,
        label = "",
    )
    val contentPadding by animateDpAsState(targetValue = if (isExpandMode) 0.dp else 24.dp, label = "")
    // This value feeds the text's end padding below: 16dp when expanded and 120dp when compact.
    val topOffset by animateDpAsState(targetValue = if (isExpandMode) 16.dp else 120.dp, label = "")
    // This value feeds the text's top padding; on a 360dp-wide screen it animates to 300dp when
    // expanded and to 0dp otherwise.
    val startOffset by animateDpAsState(targetValue = if (isExpandMode) (maxDp - 60).dp else 0.dp, label = "")

    val textStyle = MaterialTheme.typography.headlineLarge

    Box(
        modifier = modifier
            .background(color = backgroundColor)
            .fillMaxWidth(),
        contentAlignment = Alignment.CenterEnd
    ) {
        val avatarShape = if (isGroup) ImageShape.SQUARE else ImageShape.CIRCLE
        ContactImage(
            modifier = Modifier
                .padding(start = contentPadding, top = 0.dp, end = contentPadding, bottom = contentPadding)
                .width(width),
            shape = avatarShape,
            name = name,
            title = title,
            textStyle = textStyle,
            onClick = {
                if (isGroup) name?.let(onNameClick)
                else {
                    // Non-group taps only ask the caller to expand, because isExpandMode is
                    // computed from name and isGroup and is never changed here.
                    setExpandMode(true)
                }
            },
        )

        // The title falls back to fallbackTitle and then to the unknown-contact string resource,
        // so the shown text is never null.
        Text(
            modifier = Modifier
                .padding(start = 16.dp, top = startOffset, end = topOffset, bottom = if (isGroup) 0.dp else 18.dp),
            text = title ?: fallbackTitle ?: stringResource(StringRes.unknown_contact),
            textAlign = TextAlign.Start,
            color = Color.White,
            style = MaterialTheme.typography.headlineLarge
        )
    }
}

@Composable
@Preview
private fun Preview() = WepodTheme(false) {
    // Non-group preview, which shows a circle avatar at the compact 80dp width.
    ChatDetailHeaderComponent(
        name = "Test User",
        title = "Test User",
        backgroundColor = Color(0xFFFF9800),
        isGroup = false,
        setExpandMode = {},
    )
}

@Composable
@Preview
private fun Preview2() = WepodTheme(false) {
    // Group preview with a name, so it renders the expanded layout with a square avatar.
    ChatDetailHeaderComponent(
        name = "Test User",
        title = "Test User",
        backgroundColor = Color(0xFFFF9800),
        isGroup = true,
        setExpandMode = {},
    )
}
