/*
 * Draws a confirmation dialog with an icon, a title, a message and two side-by-side buttons.
 * YesOrNoMessageDialogScreen fills in a default title and message and passes everything to
 * ContentSection. ContentSection builds the dialog body inside DialogSimple and wraps the caller's
 * callbacks before handing them to ButtonsSection. Whichever button is pressed, the dialog's own
 * callback runs first and the caller's close callback runs last. When the dialog appears, the icon
 * grows from 28dp to 50dp with a bouncy spring.
 */
package com.evridor.wepod.ui.screens.dialogs

import androidx.annotation.DrawableRes
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.spring
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.evridor.wepod.StringRes
import com.evridor.wepod.ui.components.button.ButtonSimple
import com.evridor.wepod.ui.components.dialog.DialogSimple
import com.evridor.wepod.ui.theme.WepodTheme
import com.evridor.wepod.ui.theme.buttonTextColor
import com.evridor.wepod.ui.theme.contentTextColor
import com.evridor.wepod.ui.theme.defaultColor
import com.evridor.wepod.ui.theme.dividerColor
import com.evridor.wepod.ui.theme.infoIconColor
import com.evridor.wepod.ui.theme.warningIconColor

@Composable
private fun ContentSection(
    isDarkTheme: Boolean = isSystemInDarkTheme(),
    title: String,
    text: String,
    @DrawableRes iconRes: Int,
    iconTint: Color?,
    confirmText: String? = null,
    confirmColor: Color = defaultColor,
    dismissText: String? = null,
    onPositiveClick: () -> Unit,
    onAdditionalClick: (() -> Unit)? = null,
    onDismissClick: () -> Unit
) {
    // The size is remembered, so it keeps its value across recompositions instead of going back to
    // 28dp and replaying the grow animation.
    val iconSize = remember {
        mutableStateOf(28.dp)
    }
    // animateDpAsState follows iconSize.value. A damping ratio of 0.2 is well below critical
    // damping (1), so the size overshoots and wobbles before it settles at 50dp.
    val anim = animateDpAsState(
        targetValue = iconSize.value,
        spring(
            dampingRatio = 0.2f
        ),
        label = ""
    )

    // grows the icon once the dialog is shown
    LaunchedEffect(true) {
        iconSize.value = 50.dp
    }

    // The theme flag picks the dialog background: warningIconColor in dark theme and infoIconColor
    // in light theme.
    val backgroundColor = if (isDarkTheme) {
        MaterialTheme.colors.warningIconColor
    } else {
        MaterialTheme.colors.infoIconColor
    }
    DialogSimple(backgroundColor = backgroundColor) {
        // An icon resource of 0 or less drops the whole icon slot, and the title then sits
        // directly under the dialog's top edge.
        if (iconRes > 0) {
            // The fixed 50dp box reserves the icon's final space from the start, so the title and
            // message do not move while the image inside changes size.
            Box(
                modifier = Modifier
                    .padding(top = 16.dp)
                    .size(50.dp),
                contentAlignment = Alignment.Center
            ) {
                Image(
                    painter = painterResource(iconRes),
                    contentDescription = null,
                    modifier = Modifier
                        .size(anim.value),
                    contentScale = ContentScale.Fit,
                    colorFilter = iconTint?.let {
                        // A tint is applied only when iconTint is given. With null, no color
                        // filter is set and the drawable keeps its own colors.
                        ColorFilter.tint(color = iconTint)
                    }
                )
            }
        }

        Text(
            text = title,
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .padding(top = 16.dp),
            color = MaterialTheme.colors.contentTextColor,
            style = MaterialTheme.typography.h3,
            textAlign = TextAlign.Center
        )

        // Only the message fills the full width and has a 24dp bottom gap, which separates it from
        // the divider and the buttons below.
        Text(
            text = text,
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp)
                .padding(top = 16.dp, bottom = 24.dp),
            color = MaterialTheme.colors.contentTextColor,
            style = MaterialTheme.typography.subtitle1,
            textAlign = TextAlign.Center
        )

        Divider(color = MaterialTheme.colors.dividerColor)

        // On dismiss, the optional extra callback runs first and onDismissClick runs second. If
        // onAdditionalClick is null, only onDismissClick runs.
        fun onDismiss() {
            onAdditionalClick?.invoke()
            onDismissClick.invoke()
        }

        // On confirm, onPositiveClick runs before onDismissClick. The caller's action therefore
        // happens before the dialog is closed.
        fun onConfirm() {
            onPositiveClick()
            onDismissClick.invoke()
        }

        // The local functions are passed by reference, so ButtonsSection only sees the wrapped
        // callbacks and never the raw callbacks from the caller.
        ButtonsSection(
            modifier = Modifier
                .fillMaxWidth()
                .height(48.dp),
            confirmText = confirmText,
            confirmColor = confirmColor,
            dismissText = dismissText,
            onDismissClick = ::onDismiss,
            onConfirmClick = ::onConfirm
        )
    }
}

@Composable
private fun ButtonsSection(
    modifier: Modifier = Modifier,
    confirmText: String?,
    confirmColor: Color,
    dismissText: String?,
    onDismissClick: () -> Unit,
    onConfirmClick: () -> Unit
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Each button has weight 1f, so the two buttons split the row equally. When dismissText is
        // null, the label falls back to the StringRes.dismiss string. The disabled colors match
        // the enabled ones.
        ButtonSimple(
            modifier = Modifier
                .weight(1f)
                .fillMaxHeight(),
            text = dismissText ?: stringResource(StringRes.dismiss),
            style = MaterialTheme.typography.h4,
            cornerRadius = 0.dp,
            backgroundColor = Color.Transparent,
            backgroundColorDisabled = Color.Transparent,
            textColorDisabled = MaterialTheme.colors.buttonTextColor,
            textColor = MaterialTheme.colors.buttonTextColor,
            onClick = onDismissClick
        )
        // This 1dp strip, painted in the divider color, is the vertical line between the two
        // buttons and fills the row's 48dp height.
        Spacer(
            modifier = Modifier
                .width(1.dp)
                .fillMaxHeight()
                .background(MaterialTheme.colors.dividerColor)
        )
        // The confirm label falls back to StringRes.confirm when it is null. Its text takes
        // confirmColor, which the caller supplies, unlike the fixed color of the dismiss button.
        ButtonSimple(
            modifier = Modifier
                .weight(1f)
                .fillMaxHeight(),
            text = confirmText ?: stringResource(StringRes.confirm),
            style = MaterialTheme.typography.h4,
            cornerRadius = 0.dp,
            backgroundColor = Color.Transparent,
            backgroundColorDisabled = Color.Transparent,
            textColor = confirmColor,
            onClick = onConfirmClick
        )
    }
}

@Composable
fun YesOrNoMessageDialogScreen(
    isDarkTheme: Boolean = isSystemInDarkTheme(),
    title: String?,
    text: String?,
    @DrawableRes iconRes: Int,
    iconTint: Color?,
    confirmText: String? = null,
    confirmColor: Color,
    dismissText: String? = null,
    onPositiveClick: () -> Unit,
    onAdditionalClick: (() -> Unit)? = null,
    onDismiss: () -> Unit
) {
    // A null title is replaced by the StringRes.danger string and a null message by an empty
    // string. Callers can therefore pass null for either one.
    ContentSection(
        isDarkTheme = isDarkTheme,
        title = title ?: stringResource(StringRes.danger),
        text = text ?: "",
        iconRes = iconRes,
        iconTint = iconTint,
        confirmText = confirmText,
        confirmColor = confirmColor,
        dismissText = dismissText,
        onPositiveClick = onPositiveClick,
        onAdditionalClick = onAdditionalClick,
        onDismissClick = onDismiss
    )
}

@Composable
@Preview
private fun Preview() {
    // The preview calls WepodTheme with true and an empty content block.
    WepodTheme(true) {
    }
}
