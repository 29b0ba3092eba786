/*
 * Draws a Material 3 checkbox bound to a MutableState that the caller owns and passes in. The
 * checked flag is read through isCheckboxChecked, and each tap hands the state and the requested
 * value to updateChecked.
 */
package com.evridor.wepod.presentation.screens.contracts.flows.payment

import com.evridor.wepod.ui.theme.AppColors
import com.evridor.wepod.presentation.theme.ThemeColors

import androidx.compose.material3.Checkbox
import androidx.compose.material3.CheckboxDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier

private class CheckboxContent(private val checkedState: MutableState<Boolean>) {
    @Composable
    fun Content() {
        // The unchecked colour comes from the current MaterialTheme colour scheme, while both
        // checked colours come from AppColors.
        Checkbox(
            checked = isCheckboxChecked(checkedState),
            onCheckedChange = { shouldCheck ->
                updateChecked(checkedState, shouldCheck)
            },
            modifier = Modifier,
            colors = CheckboxDefaults.colors(
                checkmarkColor = AppColors.checkboxCheckmarkColor(),
                checkedColor = AppColors.checkboxCheckedColor(),
                uncheckedColor = ThemeColors.checkboxUncheckedColor(MaterialTheme.colorScheme)
            )
        )
    }

}
