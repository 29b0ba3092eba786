/*
 * Provides one composable lambda that renders ContractOfferList over a hard-coded list of three
 * UsageCredit values, inside a full-width column on the surface color with 16 dp padding. The list
 * also fills that width. Each UsageCredit is built from eleven positional arguments, so the values
 * must stay in the constructor's parameter order. onCredit does nothing, so choosing an entry
 * triggers no action.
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
import androidx.compose.ui.unit.dp
import com.evridor.wepod.model.UsageCredit
import com.evridor.wepod.ui.theme.surfaceColor

// Sample content showing the offer list with two active credits and one inactive credit.
internal object ComposableSingletonsContractOfferListKt {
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
                ContractOfferList(
                    modifier = Modifier.fillMaxWidth(),
                    usageCredits =
                        listOf(
                            UsageCredit(
                                0L,
                                20000000L,
                                10,
                                10,
                                0,
                                0.0,
                                0.0,
                                true,
                                "https://expense-credit",
                                null,
                                null,
                            ),
                            UsageCredit(
                                0L,
                                30000000L,
                                10,
                                10,
                                0,
                                0.0,
                                0.0,
                                true,
                                "https://expense-credit",
                                null,
                                null,
                            ),
                            UsageCredit(
                                0L,
                                40000000L,
                                10,
                                10,
                                0,
                                0.0,
                                0.0,
                                false,
                                "https://expense-credit",
                                null,
                                null,
                            ),
                        ),
                    onCredit = {},
                )
            },
        )
    }
}
