/*
 * Renders an outlined button that asks for confirmation before removing the user from a contract,
 * with an explanatory text below it. The public composable only forwards its parameters to a
 * private section, which builds the dialog texts, picks the warning icon for the current theme and
 * wires the button to open a dialog through showDialog. onAction is never called by the button
 * itself; it is handed to the dialog as its action callback. While isLoading is true the button is
 * disabled, shows a wait label and the trailing icon is hidden.
 */
package com.evridor.wepod.presentation.screens.contracts.components

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredHeight
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.evridor.wepod.R
import com.evridor.wepod.presentation.components.button.ButtonOutline
import com.evridor.wepod.presentation.screens.contracts.enums.ContractExtendType
import com.evridor.wepod.presentation.theme.WepodTheme
import com.evridor.wepod.presentation.theme.errorColor
import com.evridor.wepod.presentation.theme.onSurfaceColor
import com.evridor.wepod.presentation.theme.outlineColor
import com.evridor.wepod.presentation.util.showDialog

/**
 * Defaults give a cross icon tinted with the error color and a 4 dp corner; extendType may be
 * null, which makes the dialog use the general description.
 */
@Composable
fun ContractRemoveUserFromContractWidget(
    modifier: Modifier = Modifier,
    isDarkTheme: Boolean = isSystemInDarkTheme(),
    isLoading: Boolean,
    contractName: String,
    extendType: Int?,
    cornerRadius: Dp = 4.dp,
    icon: Painter = painterResource(R.drawable.ic_cross),
    iconTint: Color = MaterialTheme.colorScheme.errorColor,
    onAction: () -> Unit,
) {
    ContentSection(
        modifier = modifier,
        isDarkTheme = isDarkTheme,
        isLoading = isLoading,
        contractName = contractName,
        extendType = extendType,
        cornerRadius = cornerRadius,
        icon = icon,
        iconTint = iconTint,
        onAction = onAction
    )
}

/**
 * Renders the widget in the dark theme with extendType null and the tint overridden to onSurface,
 * so the button text carries the sample contract name.
 */
@Composable
private fun Preview() {
    WepodTheme(darkTheme = true) {
        ContractRemoveUserFromContractWidget(
            isDarkTheme = true,
            isLoading = false,
            contractName = "پشتوانه ۱",
            extendType = null,
            cornerRadius = 4.dp,
            icon = painterResource(R.drawable.ic_cross),
            iconTint = MaterialTheme.colorScheme.onSurface,
            onAction = {},
            modifier = Modifier
        )
    }
}

@Composable
private fun ContentSection(
    modifier: Modifier,
    isDarkTheme: Boolean = isSystemInDarkTheme(),
    isLoading: Boolean,
    contractName: String,
    extendType: Int?,
    cornerRadius: Dp,
    icon: Painter,
    iconTint: Color,
    onAction: () -> Unit,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The Box lets the icon be drawn over the button, pinned to its end edge, instead of being
        // laid out after it.
        Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.TopStart) {
            // Despite its name this holds a drawable resource id, not a Boolean: the dark warning
            // icon in the dark theme, the regular one otherwise.
            val isDarkIcon = if (isDarkTheme) R.drawable.ic_warning_dark else R.drawable.ic_warning

            // All dialog strings are resolved here because stringResource is composable and cannot
            // be called inside the plain click lambda below.
            val title = stringResource(R.string.cancel_contract_dialog_title)
            val description = stringResource(R.string.remove_user_from_contract_description)
            val description2 = stringResource(R.string.remove_user_from_contract_description2)
            val showMessage = stringResource(R.string.close)
            val showActionLabel = stringResource(R.string.cancel_contract_dialog_btn)

            val actionLabelColor = MaterialTheme.colorScheme.errorColor
            // Every captured value is a remember key, so the lambda is rebuilt when any of them
            // changes; without a key, a stale extendType or onAction would stay captured after
            // recomposition.
            val showAction: () -> Unit = remember(
                extendType,
                description2,
                description,
                title,
                isDarkIcon,
                showActionLabel,
                actionLabelColor,
                showMessage,
                onAction
            ) {
                {
                    // The message is description2 only when extendType equals the
                    // EXTEND_INSTALLMENT value; null or any other value falls back to description.
                    showDialog(
                        title = title,
                        message = if (extendType == ContractExtendType.EXTEND_INSTALLMENT.get()) description2 else description,
                        icon = isDarkIcon,
                        actionLabel = showActionLabel,
                        actionLabelColor = actionLabelColor,
                        showMessage = showMessage,
                        actionPerform = {
                            onAction()
                        },
                    )
                }
            }

            // Enabled and disabled colors are the same, so loading changes only the label and
            // whether the button can be clicked; the contract name is formatted into the normal
            // label.
            ButtonOutline(
                modifier = Modifier
                    .requiredHeight(50.dp)
                    .fillMaxWidth(),
                message =
                if (isLoading) stringResource(R.string.please_wait)
                else stringResource(R.string.cancel_poshtvaneh_contract, contractName),
                cornerRadius = cornerRadius,
                enabled = !isLoading,
                containerColor = Color.Transparent,
                disabledContainerColor = Color.Transparent,
                textColor = MaterialTheme.colorScheme.onSurfaceColor,
                disabledTextColor = MaterialTheme.colorScheme.onSurfaceColor,
                pressedContainerColor = Color.Transparent,
                focusedContainerColor = Color.Transparent,
                pressedTextColor = MaterialTheme.colorScheme.onSurfaceColor,
                borderColor = MaterialTheme.colorScheme.outlineColor,
                disabledBorderColor = MaterialTheme.colorScheme.outlineColor,
                onAction = showAction
            )
            // The icon is skipped while loading so it does not sit next to the wait label;
            // otherwise it is centred vertically at the end with 16 dp horizontal padding.
            if (!isLoading) {
                Icon(
                    painter = icon,
                    contentDescription = null,
                    modifier = Modifier
                        .align(Alignment.CenterEnd)
                        .padding(horizontal = 16.dp),
                    tint = iconTint
                )
            }
        }
        // The note sits under the button with an 8 dp top gap and no other padding.
        Text(
            modifier = Modifier
                .padding(start = 0.dp, top = 8.dp, end = 0.dp, bottom = 0.dp),
            text = stringResource(R.string.cancel_poshtvaneh_contract_description),
            color = MaterialTheme.colorScheme.onSurfaceColor,
            style = MaterialTheme.typography.labelMedium
        )
    }

}
