/*
 * Supplies one composable lambda that draws a single ContractOfferItemView in a full-width column
 * on the theme surface color with 16 dp padding. The amount arrives as a Pair of an already
 * formatted number string and a unit string, and the onChecked callback does nothing.
 */
package com.evridor.wepod.ui.screens.contracts.flows.offers.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.evridor.wepod.StringRes
import com.evridor.wepod.ui.theme.surfaceColor
import kotlin.Pair

// Sample content showing a single checked offer item.
internal object ComposableSingletonsContractOfferItemKt {
    /**
     * The title is resolved from a string resource during composition, so it follows the current
     * configuration, while both amount strings are fixed literals. isEnabled and isChecked are
     * both true, so only the enabled and selected look is shown.
     */
    @JvmField
    val `lambda-1`: @Composable () -> Unit = {
        Column(
            modifier =
                Modifier
                    .fillMaxWidth()
                    .background(MaterialTheme.colors.surfaceColor)
                    .padding(16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
            content = {
                ContractOfferItemView(
                    modifier = Modifier,
                    title = stringResource(StringRes.contract_credit_amount_full),
                    amount = Pair("10,000,000", "تومان"),
                    isEnabled = true,
                    isChecked = true,
                    onChecked = {},
                )
            },
        )
    }
}
