package com.evridor.wepod.ui.screens.validation.selfdeclaration.components

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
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
import com.evridor.wepod.DrawableRes
import com.evridor.wepod.StringRes
import com.evridor.wepod.ui.components.button.ButtonOutline
import com.evridor.wepod.ui.components.button.ButtonSimple
import com.evridor.wepod.ui.theme.WepodTheme
import com.evridor.wepod.ui.util.CallStatus
import com.evridor.wepod.ui.util.DialogHelper

/**
 * Contains two buttons: a back button ("Previous" or "Dismiss") and a confirm button ("Save and continue" or "Edit").
 * It also decides the right functionality for the back button.
 *
 * @param modifier the modifier to be applied to the root element of this composable.
 * @param isDarkTheme selects the warning icon variant of the unsaved data dialog.
 * @param callStatus indicates the event action whether is succeeded or failed.
 * @param hasUnsavedChanges determines the existence of uncommitted data or not.
 * @param isEditMode determines that the current operation is edit or not. In edit mode the confirm button
 * triggers [onEditSingleComponentClicked] instead of [onConfirmClicked].
 * @param isLastStep determines the last step of the process or not. In case of being true, it results in the back button
 * being cancel or dismiss.
 * @param isFirstStep determines the first step of the process or not. In case of being true, it results in the back button
 * being cancel or dismiss.
 * @param isSubmitted determines that the data is submitted or not. While loading, or after a successful submit,
 * the buttons become disabled.
 * @param onConfirmClicked this function will be triggered when the user taps [Save and continue] button.
 * @param onEditSingleComponentClicked this function will be triggered in the case of edit mode when the user taps [Edit] button.
 * @param onCancelClicked this function will be triggered when the user taps [Dismiss] button.
 * @param onPreviousClicked this function will be triggered when the user taps [Previous] button.
 */
@Composable
fun SelfDeclarationFormButtons(
    modifier: Modifier = Modifier,
    isDarkTheme: Boolean = isSystemInDarkTheme(),
    callStatus: CallStatus,
    hasUnsavedChanges: Boolean,
    isEditMode: Boolean,
    isLastStep: Boolean,
    isFirstStep: Boolean,
    isSubmitted: Boolean,
    onConfirmClicked: () -> Unit,
    onEditSingleComponentClicked: () -> Unit,
    onCancelClicked: () -> Unit,
    onPreviousClicked: () -> Unit
) {

    // A SUCCESS status only counts as loading once the form is submitted, so both buttons stay
    // disabled after a successful submit and a repeat tap cannot send it again or navigate away.
    // SUCCESS with isSubmitted false leaves them enabled.
    val isLoading =
        (callStatus == CallStatus.SUCCESS && isSubmitted) || callStatus == CallStatus.LOADING

    // stringResource is composable and cannot be called inside the onClick lambda, so the dialog
    // text is resolved here during composition and captured by the click handler.
    val unsavedDataWarningContent =
        stringResource(id = StringRes.unsaved_data_warning_dialog_content)

    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {

        // The label condition and the onClick condition must stay identical, so the button shows
        // "Previous" exactly when it navigates back and "Dismiss" whenever it cancels (edit mode,
        // first step or last step).
        ButtonOutline(
            modifier = Modifier
                .padding(horizontal = 8.dp)
                .weight(weight = 1f)
                .height(height = 50.dp),
            text = if (!isEditMode && !isLastStep && !isFirstStep) {
                stringResource(id = StringRes.return_previous_step)
            } else {
                stringResource(id = StringRes.dismiss)
            },
            textStyle = MaterialTheme.typography.h5,
            enabled = isLoading.not(),
            onClick = {
                if (!isEditMode && !isLastStep && !isFirstStep) {
                    if (hasUnsavedChanges) {
                        // With uncommitted data, onPreviousClicked runs only if the user confirms
                        // the warning dialog. Dismissing it keeps the user on the current step.
                        DialogHelper.showDialog(
                            content = unsavedDataWarningContent,
                            icon = if (isDarkTheme) DrawableRes.ic_warning_dark else DrawableRes.ic_warning,
                            confirmPress = { onPreviousClicked() }
                        )
                    } else {
                        onPreviousClicked()
                    }
                } else {
                    // Cancelling never shows the unsaved data warning, even when hasUnsavedChanges
                    // is true.
                    onCancelClicked()
                }
            }
        )
        // Both branches share layout and loading behaviour. Only the label and callback differ, so
        // edit mode never reaches onConfirmClicked.
        if (isEditMode) {
            ButtonSimple(
                modifier = Modifier
                    .padding(horizontal = 8.dp)
                    .weight(weight = 1f)
                    .height(height = 50.dp),
                text = if (isLoading) {
                    stringResource(id = StringRes.please_wait)
                } else {
                    stringResource(id = StringRes.messageEdit)
                },
                textStyle = MaterialTheme.typography.h3,
                enabled = isLoading.not(),
                onClick = onEditSingleComponentClicked
            )
        } else {
            ButtonSimple(
                modifier = Modifier
                    .padding(horizontal = 8.dp)
                    .weight(weight = 1f)
                    .height(height = 50.dp),
                text = if (isLoading) {
                    stringResource(id = StringRes.please_wait)
                } else {
                    stringResource(id = StringRes.save_and_continue)
                },
                textStyle = MaterialTheme.typography.h3,
                enabled = isLoading.not(),
                onClick = onConfirmClicked
            )
        }
    }
}

@Preview(showBackground = true)
@Composable
private fun Preview() {
    WepodTheme(false) {
        // SUCCESS with isSubmitted false renders the idle, enabled state with the "Previous"
        // label.
        SelfDeclarationFormButtons(
            modifier = Modifier.fillMaxWidth(),
            callStatus = CallStatus.SUCCESS,
            hasUnsavedChanges = false,
            isEditMode = false,
            isLastStep = false,
            isFirstStep = false,
            isSubmitted = false,
            onConfirmClicked = {},
            onEditSingleComponentClicked = {},
            onCancelClicked = {},
            onPreviousClicked = {}
        )
    }
}
