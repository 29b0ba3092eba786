/*
 * Shows an outlined remove button with a tinted icon over its end edge and a caption below it, in
 * a left-aligned column. The public composable passes every argument unchanged to the private
 * ContentSection. ContentSection resolves its strings, icon and colors while composing. A click
 * does not call onConfirm directly: it passes title, message, warning icon, button texts and
 * onConfirm to showYesOrNoMessageDialog. While isLoading is true, the button is disabled, shows
 * the please-wait text, and the end icon is hidden.
 */
package com.evridor.feature.contracts.core.presentation.screens.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.evridor.core.common.util.isAppDarkTheme
import com.evridor.core.common.util.showYesOrNoMessageDialog
import com.evridor.core.presentation.components.button.ButtonOutline
import com.evridor.core.presentation.theme.getDivider2
import com.evridor.core.presentation.theme.getGeneralRed
import com.evridor.core.presentation.theme.getSecondaryText
import com.evridor.wepod.presentation.screens.contracts.enums.ContractExtendType
import com.evridor.wepod.R

/**
 * The defaults isAppDarkTheme(), painterResource and getGeneralRed are evaluated in the caller's
 * composition, so they follow the current theme unless the caller overrides them.
 */
@Composable
fun ContractRemoveUserFromContractWidget(
    modifier: Modifier = Modifier,
    isDarkTheme: Boolean = isAppDarkTheme(),
    isLoading: Boolean,
    userName: String,
    extendType: Int?,
    iconSize: Dp = 4.dp,
    painter: Painter = painterResource(R.drawable.ic_cross),
    iconColor: Color = getGeneralRed(MaterialTheme.colorScheme),
    onConfirm: () -> Unit
) {
    ContentSection(
        modifier = modifier,
        isDarkTheme = isDarkTheme,
        isLoading = isLoading,
        userName = userName,
        extendType = extendType,
        iconSize = iconSize,
        painter = painter,
        iconColor = iconColor,
        onConfirm = onConfirm,
    )
}

@Composable
private fun ContentSection(
    modifier: Modifier,
    isDarkTheme: Boolean = isAppDarkTheme(),
    isLoading: Boolean,
    userName: String,
    extendType: Int?,
    iconSize: Dp,
    painter: Painter,
    iconColor: Color,
    onConfirm: () -> Unit
) {
    // The dialog gets ic_warning_dark in dark theme and ic_warning otherwise.
    val warningIcon = if (isDarkTheme)
        R.drawable.ic_warning_dark else
        R.drawable.ic_warning
    // stringResource is composable and cannot be called inside the non-composable onClick lambda,
    // so every dialog text is resolved here and captured by that lambda.
    val titleText = stringResource(R.string.cancel_contract_dialog_title)
    val descriptionText: String =
        stringResource(R.string.remove_user_from_contract_description)
    // The dialog shows this text only when extendType is non-null and equals
    // ContractExtendType.EXTEND_INSTALLMENT.get(); a null extendType falls back to
    // descriptionText.
    val descriptionText2: String =
        stringResource(R.string.remove_user_from_contract_description2)
    val closeText = stringResource(R.string.close)
    val confirmText = stringResource(R.string.cancel_contract_dialog_btn)
    val generalRed = getGeneralRed(MaterialTheme.colorScheme)
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Box(
            modifier = Modifier.fillMaxWidth(),
        ) {
            // While loading, the label is please_wait; otherwise cancel_poshtvaneh_contract is
            // formatted with userName as its argument.
            val buttonText = if (isLoading) {
                stringResource(R.string.please_wait)
            } else {
                stringResource(R.string.cancel_poshtvaneh_contract, userName)
            }
            // The disabled fill, text and border colors equal the enabled ones, so the loading
            // state shows only through the changed label and the hidden icon.
            ButtonOutline(
                modifier = Modifier
                    .height(50.dp)
                    .fillMaxWidth(),
                enabled = !isLoading,
                text = buttonText,
                iconSize = iconSize,
                color = Color.Transparent,
                pressedColor = Color.Transparent,
                textColor = getSecondaryText(MaterialTheme.colorScheme),
                pressedTextColor = getSecondaryText(MaterialTheme.colorScheme),
                disabledColor = Color.Transparent,
                disabledPressedColor = Color.Transparent,
                disabledTextColor = getSecondaryText(MaterialTheme.colorScheme),
                borderColor = getDivider2(MaterialTheme.colorScheme),
                disabledBorderColor = getDivider2(MaterialTheme.colorScheme),
                onClick = {
                    showYesOrNoMessageDialog(
                        title = titleText,
                        // Installment extensions show the alternative description
                        message = if (extendType != null && extendType == ContractExtendType.EXTEND_INSTALLMENT.get()) descriptionText2 else descriptionText,
                        iconRes = warningIcon,
                        iconColor = generalRed,
                        confirmText = confirmText,
                        cancelText = closeText,
                        onConfirm = onConfirm,
                    )
                },
                contentDescription = "remove_from_contract_outline_button"
            )
            // The icon sits inside the same Box as the button, aligned CenterEnd with 16dp
            // horizontal padding, so it is drawn over the button's end. A null contentDescription
            // leaves it out of accessibility announcements.
            if (isLoading.not()) {
                Icon(
                    painter = painter,
                    contentDescription = null,
                    tint = iconColor,
                    modifier = Modifier
                        .align(Alignment.CenterEnd)
                        .padding(horizontal = 16.dp)
                )
            }
        }
        // The caption is drawn whether or not isLoading is true.
        Text(
            modifier = Modifier.padding(top = 8.dp),
            text = stringResource(R.string.cancel_poshtvaneh_contract_description),
            color = getSecondaryText(MaterialTheme.colorScheme),
            style = MaterialTheme.typography.labelMedium,
        )
    }
}
