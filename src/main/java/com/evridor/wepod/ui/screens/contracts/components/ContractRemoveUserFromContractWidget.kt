/*
 * Renders an "or" divider row, a full-width outlined button and a caption. Clicking the button
 * opens a confirmation dialog, and onAction is handed only to that dialog's action. The public
 * widget passes its arguments unchanged to the private ContentSection. While isLoading is true,
 * the button is disabled, its text switches to the please_wait string formatted with contractName,
 * and the cross icon is hidden. The dialog text depends on contractExtendType.
 */
package com.evridor.wepod.ui.screens.contracts.components

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.evridor.wepod.R
import com.evridor.wepod.ui.components.button.ButtonOutline
import com.evridor.wepod.ui.screens.contracts.enums.ContractExtendType
import com.evridor.wepod.ui.theme.WepodTheme
import com.evridor.wepod.ui.theme.buttonIconColor
import com.evridor.wepod.ui.theme.cancelActionColor
import com.evridor.wepod.ui.theme.contentTextColor
import com.evridor.wepod.ui.util.showConfirmDialog

/**
 * Adds no layout of its own. isDark defaults to the system dark setting, not the theme passed to
 * WepodTheme, so callers pass it to choose the warning icon explicitly.
 */
@Composable
fun ContractRemoveUserFromContractWidget(
    isDark: Boolean = isSystemInDarkTheme(),
    isLoading: Boolean,
    contractName: String,
    contractExtendType: Int?,
    onAction: () -> Unit
) {
    ContentSection(isDark, isLoading, contractName, contractExtendType, onAction)
}

@Composable
private fun ContentSection(
    isDark: Boolean = isSystemInDarkTheme(),
    isLoading: Boolean,
    contractName: String,
    contractExtendType: Int?,
    onAction: () -> Unit
) {
    // Picks the dialog's warning drawable from isDark alone. The theme colors in use do not affect
    // this choice.
    val warningIcon = if (isDark) com.evridor.wepod.R.drawable.ic_warning_dark
    else com.evridor.wepod.R.drawable.ic_warning
    // Every dialog string and the cancel color are read here, in composable scope, because
    // stringResource and MaterialTheme cannot be called inside the click lambda, which runs
    // outside composition.
    val contractBtnDialogTitle = stringResource(R.string.cancel_poshtvaneh_contract_dialog_title)
    val removeUserFromContractDescription = stringResource(R.string.remove_user_from_contract_description)
    val removeUserFromContractDescription2 = stringResource(R.string.remove_user_from_contract_description2)
    val dialogCancelBtnInadvertent = stringResource(R.string.close)
    val actionButtonText = stringResource(R.string.cancel_poshtvaneh_contractdialog_btn)
    val cancelColor = MaterialTheme.colors.cancelActionColor
    val orStr = stringResource(R.string.or)
    val contentModifier = Modifier
        .fillMaxWidth()
        .padding(horizontal = 16.dp)
        .padding(bottom = 16.dp)

    Column(
        modifier = contentModifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        val dividerTextModifier = Modifier
            .padding(8.dp)
        val dividerTextColor = MaterialTheme.colors.contentTextColor
        val orSectionModifier = Modifier
            .fillMaxWidth()
            .padding(bottom = 8.dp)

        // Both dividers have weight 0.4, so they split the space the caption leaves equally. For
        // example, in a 300dp row with a 40dp caption including its padding, each divider gets
        // 130dp.
        Row(
            modifier = orSectionModifier,
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            val dividerModifier = Modifier
                .weight(0.4f)
            Divider(dividerModifier)
            Text(orStr, dividerTextModifier, dividerTextColor, style = MaterialTheme.typography.caption)
            Divider(dividerModifier)
        }
        val actionButtonModifier = Modifier
            .fillMaxWidth()
        // The Box lets the cross icon be placed over the button's end edge. The icon is declared
        // after the button, so it draws on top.
        Box(
            modifier = actionButtonModifier,
            contentAlignment = Alignment.TopStart

        ) {
            val buttonModifier = Modifier
                .height(50.dp)
                .fillMaxWidth()
            // Both strings take contractName as a format argument. An empty name, as in the
            // preview, still formats.
            val buttonText = if (isLoading) {
                stringResource(R.string.please_wait, contractName)
            } else {
                stringResource(R.string.cancel_poshtvaneh_contract, contractName)
            }

            // Disabling the button while loading blocks repeat clicks. The disabled border and
            // icon colors match the enabled ones, so the text change is the main visible sign of
            // loading. The click lambda is remembered with every value it captures as a key, so a
            // changed string, icon, color or onAction rebuilds it instead of leaving an old
            // capture.
            ButtonOutline(
                modifier = buttonModifier,
                text = buttonText,
                isEnabled = !isLoading,
                cornerRadius = 4.dp,
                backgroundColor = Color.Transparent,
                backgroundPressedColor = Color.Transparent,
                backgroundDisabledColor = Color.Transparent,
                backgroundPressedDisabledColor = Color.Transparent,
                borderColor = MaterialTheme.colors.contentTextColor,
                textColor = MaterialTheme.colors.contentTextColor,
                borderColorDisabled = MaterialTheme.colors.contentTextColor,
                iconColor = MaterialTheme.colors.buttonIconColor,
                iconColorDisabled = MaterialTheme.colors.buttonIconColor,
                onClick = remember(
                    contractExtendType,
                    removeUserFromContractDescription2,
                    removeUserFromContractDescription,
                    contractBtnDialogTitle,
                    warningIcon,
                    actionButtonText,
                    cancelColor,
                    dialogCancelBtnInadvertent,
                    onAction
                ) {
                    {
                        // Installment extensions use their own dialog description
                        val description = when(contractExtendType) {
                            // The Int is compared by equality with EXTEND_INSTALLMENT's get()
                            // value. A null contractExtendType never matches and takes the else
                            // branch.
                            ContractExtendType.EXTEND_INSTALLMENT.get() -> {
                                removeUserFromContractDescription2
                            }
                            else -> {
                                removeUserFromContractDescription
                            }
                        }
                        // onAction is wrapped as the dialog's action, so it runs only from the
                        // dialog and never from the button click itself.
                        showConfirmDialog(
                            title = contractBtnDialogTitle,
                            content = description,
                            icon = warningIcon,
                            actionButtonText = actionButtonText,
                            actionButtonHighlightColor = cancelColor,
                            closeText = dialogCancelBtnInadvertent,
                            action = { onAction() }
                        )
                    }
                }
            )

            // The icon has no content description because the button text carries the meaning. It
            // uses the same cancel color as the dialog's action highlight.
            if (isLoading.not()) {
                val cancelIconModifier = Modifier
                    .align(Alignment.CenterEnd)
                    .padding(horizontal = 16.dp)

                Icon(
                    painter = painterResource(com.evridor.wepod.R.drawable.ic_cross),
                    contentDescription = null,
                    modifier = cancelIconModifier,
                    tint = MaterialTheme.colors.cancelActionColor
                )
            }
        }
        val descriptionTextModifier = Modifier
            .padding(top = 8.dp)
        // This caption is fixed text and, unlike the button, does not use contractName.
        Text(
            text = stringResource(R.string.cancel_poshtvaneh_contract_description),
            modifier = descriptionTextModifier,
            color = MaterialTheme.colors.contentTextColor,
            style = MaterialTheme.typography.caption
        )
    }
}

@Preview(showBackground = true)
@Composable
private fun Preview() {
    // Uses a dark theme with a null extend type and isLoading false, so the enabled button, the
    // cross icon and the first description path are shown. The warning icon still follows the
    // system setting through isDark's default.
    WepodTheme(darkTheme = true) {
        ContractRemoveUserFromContractWidget(
            isLoading = false,
            contractName = "",
            contractExtendType = null,
            onAction = {}
        )
    }
}
