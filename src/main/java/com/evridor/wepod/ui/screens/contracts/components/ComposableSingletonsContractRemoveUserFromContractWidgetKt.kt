/*
 * Holds one shared composable lambda that shows ContractRemoveUserFromContractWidget in light mode
 * inside a Box painted with the theme's background color. Its arguments are all fixed: a sample
 * contract name, the EXTEND_INSTALLMENT extend type and an empty remove handler, so clicks do
 * nothing.
 */
package com.evridor.wepod.ui.screens.contracts.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.evridor.wepod.ui.screens.contracts.enums.ContractExtendType
import com.evridor.wepod.ui.theme.backgroundColor

internal val `ComposableSingletonsContractRemoveUserFromContractWidgetKt1` = composableLambdaInstance(1874529093, false) { composer: Composer, changed: Int ->
        // Skip when nothing changed and the composer allows skipping.
        if ((changed and 0xb) != 2 || !composer.skipping) {
            // The Box pins the widget to the top start corner over the themed background.
            Box(
                modifier =
                    Modifier.background(
                        MaterialTheme.colors.backgroundColor(),
                    ),
                contentAlignment = Alignment.TopStart,
            ) {
                // The first argument is passed by position as false, so its meaning follows the
                // widget's parameter order.
                ContractRemoveUserFromContractWidget(
                    false,
                    isDarkMode = false,
                    contractName = "پشتوانه",
                    extendType = ContractExtendType.EXTEND_INSTALLMENT.get(),
                    onRemoveClick = {},
                )
            }
        } else {
            composer.skipToGroupEnd()
        }
    }
