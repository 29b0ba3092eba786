/*
 * Draws a Material checkbox tied to a shared Boolean state: the checked value comes from
 * readSettlementFlag, and each user tap is passed to writeSettlementFlag, with colors taken from
 * the app theme.
 */
package com.evridor.wepod.ui.screens.contracts.flows.payment

import androidx.compose.material.Checkbox
import androidx.compose.material.CheckboxDefaults
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.evridor.wepod.ui.theme.AppColors
import com.evridor.wepod.ui.theme.uncheckedSettlementCheckboxFill

@Composable
internal fun DigitalExpenseSettlementCheckbox(settlementFlag: MutableState<Boolean>) {
        Checkbox(
                checked = readSettlementFlag(settlementFlag),
                onCheckedChange = remember(settlementFlag) {
                        { checked: Boolean -> writeSettlementFlag(settlementFlag, checked) }
                },
                modifier = Modifier,
                colors = CheckboxDefaults.colors(
                        checkedColor = AppColors.checkboxChecked(),
                        uncheckedColor = MaterialTheme.colors.uncheckedSettlementCheckboxFill(),
                        checkmarkColor = AppColors.checkboxCheckmark(),
                        disabledColor = MaterialTheme.colors.uncheckedSettlementCheckboxFill()
                )
        )
    }
