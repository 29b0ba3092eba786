/*
 * Draws the two-button row under a self-declaration form step. The left outline button either
 * cancels or goes back to the previous step. The right filled button either edits a single
 * component or saves and continues. Caller flags choose each button's label and action. The call
 * status yields isProgressVisible, which swaps the right label to a wait message and is passed
 * inverted as isSustained to both buttons.
 */
package com.evridor.wepod.presentation.screens.validation.selfdeclaration.components

import androidx.compose.foundation.background
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.evridor.wepod.R.drawable as AppDrawables
import com.evridor.wepod.R.string as AppStrings
import com.evridor.wepod.presentation.components.button.ButtonOutline
import com.evridor.wepod.presentation.components.button.ButtonSimple
import com.evridor.wepod.presentation.theme.AppTheme
import com.evridor.wepod.presentation.theme.cardBackgroundColor
import com.evridor.wepod.presentation.util.CallStatus

/**
 * Renders the row in light theme with showDialog true, so the left button reads dismiss and the
 * right button is the edit variant.
 */
@Preview
@Composable
private fun Preview() {
    AppTheme(false) {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .background(color = MaterialTheme.colors.cardBackgroundColor),
            contentAlignment = Alignment.TopCenter
        ) {
            SelfDeclarationFormButtons(
                modifier = Modifier
                    .fillMaxHeight(),
                isEditable = false,
                callStatus = CallStatus.NOTHING,
                isCompleted = false,
                showDialog = true,
                showPrevious = true,
                isSaved = true,
                isDialogEnabled = true,
                onConfirmClicked = { },
                onEditSingleComponentClicked = { },
                onCancelClicked = { },
                onPreviousClicked = { }
            )
        }
    }
}

/**
 * isEditable defaults to the system dark-theme setting and is only used to pick the dark or light
 * warning icon.
 */
@Composable
fun SelfDeclarationFormButtons(
    modifier: Modifier = Modifier,
    isEditable: Boolean = isSystemInDarkTheme(),
    callStatus: CallStatus,
    isCompleted: Boolean,
    showDialog: Boolean,
    showPrevious: Boolean,
    isSaved: Boolean,
    isDialogEnabled: Boolean,
    onConfirmClicked: () -> Unit,
    onEditSingleComponentClicked: () -> Unit,
    onCancelClicked: () -> Unit,
    onPreviousClicked: () -> Unit
) {

    // && binds tighter than ||, so this is true while LOADING, or on SUCCESS only when
    // isDialogEnabled is set; for example, SUCCESS with isDialogEnabled false gives false and
    // restores the normal labels.
    val isProgressVisible =
        callStatus == CallStatus.SUCCESS && isDialogEnabled || callStatus == CallStatus.LOADING

    // stringResource is composable and cannot run inside the non-composable onClick lambda, so the
    // warning text is resolved here during composition.
    val warningText = stringResource(id = AppStrings.unsaved_data_warning_dialog_content)

    Row(
        modifier = modifier
    ) {
        // The label and the click action test the same condition, so a dismiss label always calls
        // onCancelClicked and a return label always leads back to the previous step.
        ButtonOutline(
            modifier = Modifier
                .padding(horizontal = 8.dp)
                .weight(1f)
                .height(50.dp),
            text = if (showDialog || showPrevious || isSaved)
                stringResource(id = AppStrings.dismiss)
            else stringResource(AppStrings.return_previous_step),
            textStyle = MaterialTheme.typography.h5,
            isSustained = isProgressVisible.not(),
            onClick = {
                if (showDialog || showPrevious || isSaved) {
                    onCancelClicked()
                } else {
                    // Unsaved changes: ask for confirmation before going back
                    if (isCompleted) {
                        // The full package path points to the top-level dialog function rather
                        // than the Boolean parameter named showDialog; onPreviousClicked runs only
                        // from the positive button.
                        com.evridor.wepod.presentation.util.showDialog(
                            icon = if (isEditable) AppDrawables.ic_warning_dark
                            else AppDrawables.ic_warning,
                            message = warningText,
                            onPositiveButtonClicked = {
                                onPreviousClicked()
                            }
                        )
                    } else {
                        // An incomplete step goes back straight away, without a confirmation
                        // dialog.
                        onPreviousClicked()
                    }
                }
            }
        )
        // Both branches share the same layout and differ only in label and callback:
        // onEditSingleComponentClicked when showDialog is set, onConfirmClicked otherwise.
        if (showDialog) {
            ButtonSimple(
                modifier = Modifier
                    .padding(horizontal = 8.dp)
                    .weight(1f)
                    .height(50.dp),
                text = if (isProgressVisible) {
                    stringResource(id = AppStrings.please_wait)
                } else {
                    stringResource(id = AppStrings.messageEdit)
                },
                textStyle = MaterialTheme.typography.h3,
                isSustained = isProgressVisible.not(),
                onClick = onEditSingleComponentClicked

            )
        } else {
            ButtonSimple(
                modifier = Modifier
                    .padding(horizontal = 8.dp)
                    .weight(1f)
                    .height(50.dp),
                text = if (isProgressVisible) {
                    stringResource(id = AppStrings.please_wait)
                } else {
                    stringResource(id = AppStrings.save_and_continue)
                },
                textStyle = MaterialTheme.typography.h3,
                isSustained = isProgressVisible.not(),
                onClick = onConfirmClicked
            )
        }
    }
}
