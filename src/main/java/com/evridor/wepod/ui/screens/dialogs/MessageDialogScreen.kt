/*
 * Shows a modal message made of an optional icon, a title, a subtitle and an optional dismiss
 * button inside DialogSimple. MessageDialogScreen only fills in defaults and hands everything to
 * the private ContentSection, which lays the pieces out top to bottom. The icon grows from 28dp to
 * 50dp with a bouncy spring when the dialog is first composed. The caller closes the dialog: the
 * button only invokes onDismiss.
 */
package com.evridor.wepod.ui.screens.dialogs

import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.spring
import androidx.compose.foundation.Image
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.evridor.wepod.StringRes
import com.evridor.wepod.ui.components.button.ButtonSimple
import com.evridor.wepod.ui.components.dialog.DialogSimple
import com.evridor.wepod.ui.theme.AppColors
import com.evridor.wepod.ui.theme.WepodTheme
import com.evridor.wepod.ui.theme.dialogBackgroundDark
import com.evridor.wepod.ui.theme.dialogBackgroundLight
import com.evridor.wepod.ui.theme.dividerColor
import com.evridor.wepod.ui.theme.textColor

/**
 * Public entry point; iconRes is the only required visual input, and a value of 0 or below draws
 * no icon.
 */
@Composable
fun MessageDialogScreen(
    isDarkTheme: Boolean = isSystemInDarkTheme(),
    hideButton: Boolean = false,
    title: String? = null,
    subtitle: String? = null,
    iconRes: Int,
    buttonText: String? = null,
    onDismiss: () -> Unit
) {

    // A null title falls back to the StringRes.danger string and a null subtitle to an empty line,
    // so ContentSection never receives nulls for these; buttonText stays nullable and is resolved
    // only if the button is shown.
    ContentSection(
        isDarkTheme = isDarkTheme,
        hideButton = hideButton,
        title = title ?: stringResource(id = StringRes.danger),
        subtitle = subtitle ?: "",
        iconRes = iconRes,
        buttonText = buttonText,
        onDismiss = onDismiss
    )
}


@Composable
private fun ContentSection(
    isDarkTheme: Boolean = isSystemInDarkTheme(),
    hideButton: Boolean,
    title: String,
    subtitle: String,
    iconRes: Int,
    buttonText: String?,
    onDismiss: () -> Unit
) {

    // Target size for the icon; remembered so it survives recomposition and starts small on first
    // composition.
    var iconSize by remember {
        mutableStateOf(28.dp)
    }

    // Follows iconSize with a spring; damping 0.2 is well under 1, so the value overshoots 50dp
    // and oscillates before settling, which gives the bounce.
    val iconAnimationSpec = animateDpAsState(
        targetValue = iconSize,
        animationSpec = spring(dampingRatio = 0.2f),
        label = ""
    )

    // Grow the icon once when the dialog first appears
    LaunchedEffect(key1 = true) {
        // The key never changes, so this runs once when ContentSection enters composition and
        // moves the target from 28dp to 50dp, which starts the animation.
        iconSize = 50.dp
    }

    // The background picks the dark or light dialog colour from isDarkTheme, which defaults to the
    // system setting.
    DialogSimple(
        backgroundColor = if (isDarkTheme) MaterialTheme.colors.dialogBackgroundDark else MaterialTheme.colors.dialogBackgroundLight,
        content = {
            if (iconRes > 0) {
                // The fixed 50dp box reserves the final icon space so the texts below do not shift
                // while the image resizes; because size respects incoming constraints, any
                // overshoot past 50dp stops at the box edge.
                Box(
                    modifier = Modifier
                        .padding(top = 16.dp)
                        .size(50.dp), contentAlignment = Alignment.Center
                ) {
                    // Decorative image with no content description; it reads the animated value on
                    // each frame.
                    Image(
                        painter = painterResource(id = iconRes),
                        contentDescription = null,
                        modifier = Modifier.size(iconAnimationSpec.value),
                        contentScale = ContentScale.Fit,
                    )
                }
            }

            Text(
                text = title,
                modifier = Modifier
                    .padding(horizontal = 16.dp)
                    .padding(top = 16.dp),
                color = MaterialTheme.colors.textColor,
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.h3,
            )

            Text(
                text = subtitle,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp)
                    .padding(top = 16.dp, bottom = 24.dp),
                color = MaterialTheme.colors.textColor,
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.subtitle1,
            )

            if (!hideButton) {

                // The divider and button appear together, so hideButton removes both and leaves
                // the subtitle's 24dp bottom padding to end the dialog.
                Divider(
                    color = MaterialTheme.colors.dividerColor
                )

                // Flat full-width 48dp button with transparent fill and border; a null buttonText
                // shows the StringRes.close string.
                ButtonSimple(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(48.dp),
                    text = buttonText ?: stringResource(id = StringRes.close),
                    typography = MaterialTheme.typography.h4,
                    cornerRadius = 0.dp,
                    backgroundColor = Color.Transparent,
                    borderColor = Color.Transparent,
                    textColor = AppColors.buttonTextColor,
                ) {
                    // Only reports the click; the caller must hide the dialog in response.
                    onDismiss()
                }
            }
        }
    )
}


@Preview
@Composable
private fun Preview() {
    WepodTheme(darkTheme = true) {
    }

}
