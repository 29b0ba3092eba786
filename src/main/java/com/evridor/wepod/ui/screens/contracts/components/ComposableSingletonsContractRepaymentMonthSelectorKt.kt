/*
 * Holds one shared composable lambda that shows ContractRepaymentMonthSelector with four month
 * options and 10 selected; option changes are ignored.
 */
package com.evridor.wepod.ui.screens.contracts.components

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

internal val `ComposableSingletonsContractRepaymentMonthSelectorKt1` = composableLambdaInstance(2106437672, false) { composer: Composer, changed: Int ->
        // Skip when nothing changed and the composer allows skipping.
        if ((changed and 0xb) != 2 || !composer.skipping) {
            ContractRepaymentMonthSelector(
                options = listOf(Pair(10, true), Pair(15, true), Pair(20, false), Pair(25, false)),
                selectedOption = 10,
                onOptionChange = { _ -> },
            )
        } else {
            composer.skipToGroupEnd()
        }
    }
