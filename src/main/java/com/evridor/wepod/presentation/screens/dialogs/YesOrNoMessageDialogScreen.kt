/*
 * Shows a two-button confirm-or-dismiss dialog with an optional image, a title and a description.
 * The public entry point fills in a default title from resources, turns a null description into an
 * empty one, and passes everything to ContentSection inside a MaterialDialogSimple. ContentSection
 * lays out the image, title and description, then hands the buttons to ButtonsSection. Each button
 * runs the caller's callback and then onClose, so onClose follows every button press. The isDark
 * flag picks the background and the dismiss button's border and text colors.
 */
package com.evridor.wepod.presentation.screens.dialogs

import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.spring
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.border
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.evridor.core.common.util.isAppDarkTheme
import com.evridor.core.presentation.components.button.ButtonAutoSizeText
import com.evridor.core.presentation.components.dialog.DialogSimple
import com.evridor.core.presentation.components.dialog.MaterialDialogSimple
import com.evridor.core.presentation.components.image.ImageLoader
import com.evridor.core.presentation.components.text.HtmlText
import com.evridor.core.presentation.components.util.contentDesc
import com.evridor.core.presentation.theme.Black001
import com.evridor.core.presentation.theme.Green000
import com.evridor.core.presentation.theme.Green001
import com.evridor.core.presentation.theme.backgroundDefault
import com.evridor.core.presentation.theme.backgroundLight
import com.evridor.core.presentation.theme.primaryText
import com.evridor.wepod.R

/**
 * A null title becomes the R.string.danger text, so a title is shown unless the caller passes an
 * empty string. A null description is replaced by an empty string and then hides the description.
 */
@Composable
fun YesOrNoMessageDialogScreen(
    isDark: Boolean = isAppDarkTheme(),
    title: String?,
    dismissable: Boolean = true,
    titleColor: Color? = null,
    description: String?,
    imageRes: Int,
    imageUrl: String? = null,
    imageTint: Color?,
    confirmText: String? = null,
    confirmColor: Color,
    darkBorderColor: Color = Green001,
    lightBorderColor: Color = Black001,
    dismissText: String? = null,
    onConfirm: () -> Unit,
    onDismiss: (() -> Unit)? = null,
    onClose: () -> Unit,
    isHtml: Boolean = false,
) {
    // dismissable is passed as cancelable and onClose as the dialog's own dismiss callback, so
    // closing by that route calls onClose without onDismiss.
    MaterialDialogSimple(
        cancelable = dismissable,
        onDismiss = onClose,
    ) {
        // Every argument is passed on explicitly, so ContentSection's own defaults never take
        // effect through this call.
        ContentSection(
            isDark = isDark,
            title = title ?: stringResource(id = R.string.danger),
            titleColor = titleColor,
            description = description.orEmpty(),
            imageRes = imageRes,
            imageTint = imageTint,
            imageUrl = imageUrl,
            confirmText = confirmText,
            confirmColor = confirmColor,
            darkBorderColor = darkBorderColor,
            lightBorderColor = lightBorderColor,
            dismissText = dismissText,
            onConfirm = onConfirm,
            onDismiss = onDismiss,
            onClose = onClose,
            isHtml =  isHtml,
        )
    }
}

/**
 * Draws the image, title, description and buttons in that order, and wraps the button callbacks so
 * that onClose always runs second.
 */
@Composable
private fun ContentSection(
    isDark: Boolean = isAppDarkTheme(),
    title: String,
    titleColor: Color?,
    description: String,
    imageRes: Int,
    imageTint: Color?,
    imageUrl: String? = null,
    confirmText: String? = null,
    confirmColor: Color = Green000,
    darkBorderColor: Color = Green000,
    lightBorderColor: Color = Black001,
    dismissText: String? = null,
    onConfirm: () -> Unit,
    onDismiss: (() -> Unit)? = null,
    onClose: () -> Unit,
    isHtml: Boolean
) {
    // Starts at 28dp so that the change to 50dp below has a distance to animate over.
    var iconSizeState by remember { mutableStateOf(28.dp) }
    // Grows the icon with a bouncy spring once the dialog is shown
    val iconSize by animateDpAsState(
        targetValue = iconSizeState,
        animationSpec = spring(dampingRatio = 0.2f),
        label = ""
    )
    // The key is a constant, so the effect runs once when the content enters composition and not
    // again on recomposition. That makes the grow animation play once per showing.
    LaunchedEffect(true) {
        iconSizeState = 50.dp
    }

    // In dark mode the lighter background token is used, and in light mode the default one.
    DialogSimple(
        backgroundColor = if (isDark) {
            MaterialTheme.colorScheme.backgroundLight
        } else {
            MaterialTheme.colorScheme.backgroundDefault
        }
    ) {
        // A non-empty imageUrl wins over imageRes. If the URL is null or empty and imageRes is 0
        // or below, no image is drawn at all.
        if (!imageUrl.isNullOrEmpty()) {
            Box(
                modifier = Modifier
                    .padding(top = 16.dp)
                    .size(50.dp)
                    .contentDesc("dialog_image"),
                contentAlignment = Alignment.Center
            ) {
                ImageLoader(
                    modifier = Modifier.size(iconSize),
                    identifier = imageUrl,
                    contentDescription = null,
                    colorFilter = if(imageTint != null) ColorFilter.tint(imageTint)
                    else null,
                    contentScale = ContentScale.Fit,
                )
            }
        } else if (imageRes > 0) {
            // The box keeps a fixed 50dp slot so the text below does not shift while the icon
            // animates. Because size() stays within the box's constraints, any spring overshoot
            // past 50dp is not drawn larger.
            Box(
                modifier = Modifier
                    .padding(top = 16.dp)
                    .size(50.dp)
                    .contentDesc("dialog_image"),
                contentAlignment = Alignment.Center
            ) {
                // The tint is applied only when imageTint is set; otherwise the drawable keeps its
                // own colors.
                Image(
                    painter = painterResource(id = imageRes),
                    contentDescription = null,
                    modifier = Modifier.size(iconSize),
                    contentScale = ContentScale.Fit,
                    colorFilter = if (imageTint != null)
                        ColorFilter.tint(imageTint)
                    else
                        null
                )
            }
        }

        // The title can only be empty here if the caller passed "", because null was already
        // replaced by a default.
        if (title.isNotEmpty()) {
            Text(
                modifier = Modifier
                    .padding(horizontal = 16.dp)
                    .padding(top = 16.dp, bottom = 16.dp)
                    .contentDesc("dialog_title"),
                text = title,
                color = titleColor ?: MaterialTheme.colorScheme.primaryText,
                style = MaterialTheme.typography.headlineSmall,
                textAlign = TextAlign.Center,
            )
        }

        // If the description is empty, the dialog shows no body text at all.
        if (description.isNotEmpty()) {
            // isHtml routes the text through HtmlText instead of plain Text. The padding is
            // identical in both branches: 16dp on top when there is no title, and 0dp otherwise,
            // because the title already adds 16dp below itself.
            if (isHtml) {
                HtmlText(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 16.dp)
                        .padding(
                            top = if (title.isEmpty()) 16.dp else 0.dp,
                            bottom = 8.dp
                        )
                        .contentDesc("dialog_description"),
                    html = description
                )
            } else {
                // This is the plain-text branch, centered and drawn in primaryText, unlike the
                // HTML branch.
                Text(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 16.dp)
                        .padding(
                            top = if (title.isEmpty()) 16.dp else 0.dp,
                            bottom = 8.dp
                        )
                        .contentDesc("dialog_description"),
                    text = description,
                    color = MaterialTheme.colorScheme.primaryText,
                    style = MaterialTheme.typography.bodyMedium,
                    textAlign = TextAlign.Center,
                )
            }
        }

        // onDismiss is optional, so the null-safe call lets the dismiss button still close the
        // dialog. For example, with onDismiss = null a tap runs only onClose.
        ButtonsSection(
            modifier = Modifier.fillMaxWidth(),
            confirmText = confirmText,
            confirmColor = confirmColor,
            darkBorderColor = darkBorderColor,
            lightBorderColor = lightBorderColor,
            dismissText = dismissText,
            onDismiss = {
                onDismiss?.invoke()
                onClose()
            },
            onConfirm = {
                onConfirm()
                onClose()
            },
            isDark = isDark
        )
    }
}

/**
 * Lays out the two buttons side by side, with dismiss on the left and confirm on the right.
 */
@Composable
private fun ButtonsSection(
    modifier: Modifier = Modifier,
    confirmText: String?,
    confirmColor: Color,
    darkBorderColor: Color = Green000,
    lightBorderColor: Color = Black001,
    dismissText: String?,
    onDismiss: () -> Unit,
    onConfirm: () -> Unit,
    isDark: Boolean
) {
    // The 16dp padding applies on all four sides of the row.
    Row(
        modifier = modifier.padding(16.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // run only scopes borderColor to the dismiss button, which is the only place it is used.
        run {
            val borderColor = if (isDark) {
                darkBorderColor
            } else {
                lightBorderColor
            }

            // This is an outlined button with no fill. Its text takes the same color as its 1dp
            // border. A null dismissText falls back to the R.string.dismiss text.
            ButtonAutoSizeText(
                modifier = Modifier
                    .height(48.dp)
                    .weight(1f)
                    .border(1.dp, borderColor, RoundedCornerShape(12.dp)),
                text = dismissText ?: stringResource(id = R.string.dismiss),
                style = MaterialTheme.typography.titleMedium,
                backgroundColor = Color.Unspecified,
                disabledBackgroundColor = Color.Unspecified,
                textColor = borderColor,
                isDarkTheme = isDark,
                testTag = "close_dialog_button",
                onClick = { onDismiss() }
            )
        }

        // Both buttons have weight 1f, so they split the width left after this 16dp gap and the
        // row padding equally.
        Spacer(modifier = Modifier.width(16.dp))

        // The same confirmColor is used for the enabled and disabled backgrounds, so a disabled
        // state would not change the fill. A null confirmText falls back to R.string.confirm.
        ButtonAutoSizeText(
            modifier = Modifier
                .weight(1f)
                .height(48.dp),
            text = confirmText ?: stringResource(id = R.string.confirm),
            style = MaterialTheme.typography.titleMedium,
            backgroundColor = confirmColor,
            disabledBackgroundColor = confirmColor,
            testTag = "confirm_dialog_button",
            onClick = { onConfirm() }
        )
    }
}
