/*
 * Renders a confirmation prompt with an optional icon, a title, up to two bulleted subtitles and a
 * pair of reject and confirm buttons. ConfirmBottomSheet either places the content directly in the
 * caller's layout or wraps it in a Material 3 modal sheet. ContentSection builds the text column,
 * and AgreementButtons builds the button row. The caller's CallStatus is passed down unchanged to
 * the buttons, where LOADING locks the confirm action.
 */
package com.evridor.wepod.presentation.components.bottomsheet

import androidx.annotation.DrawableRes
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeContentPadding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.evridor.wepod.presentation.components.button.ButtonSimple
import com.evridor.wepod.presentation.theme.ThemeColors
import com.evridor.wepod.presentation.theme.WepodTheme
import com.evridor.wepod.presentation.theme.backgroundLayer0Color
import com.evridor.wepod.presentation.theme.onNeutralColor
import com.evridor.wepod.presentation.util.CallStatus
import com.evridor.wepod.R.string as StringRes

/**
 * can be used in two ways:
 * 1-> inline
 * 2-> showed as modal bottom sheet
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ConfirmBottomSheet(
    modifier: Modifier = Modifier,
    inline: Boolean = false,

    title: String,
    @DrawableRes iconRes: Int? = null,

    onAccept: () -> Unit,
    onReject: () -> Unit,
    onDismiss: () -> Unit,

    confirmText: String = stringResource(StringRes.confirm),
    dismissText: String = stringResource(StringRes.dismiss),

    firstSubTitle: String? = null,
    secondSubTitle: String? = null,
    status: CallStatus = CallStatus.NOTHING
) {
    // In inline mode onDismiss is never called, so the caller only hears back through onAccept and
    // onReject.
    if (inline) {
        ContentSection(
            modifier = modifier,
            iconRes = iconRes,
            title = title,
            subTitle1 = firstSubTitle,
            subTitle2 = secondSubTitle,
            confirmText = confirmText,
            dismissText = dismissText,
            onAccept = onAccept,
            onReject = onReject,
            status = status
        )
    } else {
        // skipPartiallyExpanded makes the sheet open straight to its full height instead of
        // stopping at a half-expanded state.
        val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
        // The sheet stays on screen for as long as the caller keeps composing it, so onDismiss
        // (from a swipe down or a scrim tap) has to change the caller's state to remove it.
        // Tapping the reject button goes to onReject instead and does not close the sheet by
        // itself.
        ModalBottomSheet(
            onDismissRequest = { onDismiss() },
            sheetState = sheetState,
            containerColor = MaterialTheme.colorScheme.backgroundLayer0Color
        ) {
            ContentSection(
                modifier = modifier,
                iconRes = iconRes,
                title = title,
                subTitle1 = firstSubTitle,
                subTitle2 = secondSubTitle,
                confirmText = confirmText,
                dismissText = dismissText,
                onAccept = onAccept,
                onReject = onReject,
                status = status
            )
        }
    }
}

/**
 * Shared body for both modes, laid out as a centred column of text above a row of buttons. The
 * iconTint parameter is applied only to the title and subtitle text, never to the icon.
 */
@Composable
private fun ContentSection(
    modifier: Modifier = Modifier,

    @DrawableRes iconRes: Int? = null,
    title: String,
    subTitle1: String?,
    subTitle2: String?,
    confirmText: String,
    dismissText: String,

    iconTint: Color = MaterialTheme.colorScheme.onNeutralColor,

    onAccept: () -> Unit,
    onReject: () -> Unit,

    status: CallStatus = CallStatus.NOTHING
) {
    // safeContentPadding comes before background, so the inset space around the content is not
    // painted by this background.
    Column(
        modifier = modifier.safeContentPadding().background(MaterialTheme.colorScheme.backgroundLayer0Color)
    ) {
        Column(
            horizontalAlignment = Alignment.CenterHorizontally,
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .fillMaxWidth()
        ) {
            // Color.Unspecified draws the drawable in its own colours without any tint, and
            // nothing is drawn when iconRes is null.
            iconRes?.let {
                Icon(
                    painterResource(it),
                    null,
                    modifier = Modifier.size(60.dp),
                    tint = Color.Unspecified
                )
            }
            Text(
                text = title,
                modifier = Modifier.padding(vertical = 16.dp),
                color = iconTint,
                style = MaterialTheme.typography.titleMedium
            )
            // Each subtitle gets a bullet and a tab in front of it and fills the width, so it is
            // left-aligned even though the column centres the title.
            subTitle1?.let {
                Text(
                    text = "•\t$subTitle1",
                    modifier = Modifier.fillMaxWidth(),
                    style = MaterialTheme.typography.labelLarge,
                    color = iconTint
                )
            }
            // The 8dp gap only appears together with the second subtitle, so a lone second
            // subtitle also gets a gap above it.
            subTitle2?.let {
                Spacer(modifier = Modifier.height(8.dp))
                Text(
                    text = "•\t$subTitle2",
                    modifier = Modifier.fillMaxWidth(),
                    style = MaterialTheme.typography.labelLarge,
                    color = iconTint
                )
            }
        }

        // The outer height of 80dp, minus 16dp of inner padding on the top and bottom, leaves 48dp
        // for the buttons. The 5dp top padding sits outside that height.
        AgreementButtons(
            modifier = Modifier
                .padding(top = 5.dp)
                .fillMaxWidth()
                .height(80.dp)
                .background(MaterialTheme.colorScheme.backgroundLayer0Color)
                .padding(16.dp),
            status = status,
            onConfirm = { onAccept() },
            onDismiss = { onReject() },
            confirmText = confirmText,
            dismissText = dismissText
        )
    }
}

/**
 * Reject goes first and confirm second, and each takes half of the row's width after the 16dp
 * spacer is removed.
 */
@Composable
private fun AgreementButtons(
    modifier: Modifier = Modifier,
    status: CallStatus = CallStatus.NOTHING,
    onConfirm: () -> Unit,
    onDismiss: () -> Unit,
    confirmText: String = stringResource(StringRes.confirm),
    dismissText: String = stringResource(StringRes.dismiss),
    loadingText: String = stringResource(StringRes.please_wait)
) {
    Row(modifier = modifier) {
        // The reject button has its own border and colours from ThemeColors, and it stays enabled
        // even while status is LOADING.
        ButtonSimple(
            modifier = Modifier
                .weight(1f)
                .fillMaxHeight()
                .border(1.dp, ThemeColors.borderColor(), RoundedCornerShape(8.dp)),
            onClick = { onDismiss() },
            caption = dismissText,
            textColor = ThemeColors.buttonTextColor(),
            outlineColor = ThemeColors.buttonOutlineColor(),
            iconColor = ThemeColors.borderColor(),
            fillColor = ThemeColors.borderColor()
        )

        Spacer(modifier = Modifier.width(16.dp))

        // While status is LOADING, this button shows loadingText and is disabled, which blocks
        // repeated confirms. For any other status it shows confirmText and can be tapped.
        ButtonSimple(
            modifier = Modifier
                .weight(1f)
                .fillMaxHeight(),
            onClick = { onConfirm() },
            caption = if (status == CallStatus.LOADING) loadingText else confirmText,
            enabled = status != CallStatus.LOADING
        )
    }
}

@Preview(showBackground = true)
@Composable
private fun PreviewLight() {
    WepodTheme(isDarkMode = false) {
    }
}

@Preview(showBackground = true)
@Composable
private fun PreviewDark() {
    WepodTheme(isDarkMode = true) {
    }
}
