/*
 * Holds one shared composable lambda that lays out three ContractOfferDetailItem calls, one under
 * another, in a full-width column drawn on the theme's contract background color with 16 dp
 * padding. Title and description never change between the calls, so any visual difference comes
 * from subtitle, code and isExpanded alone.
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
import com.evridor.wepod.ui.theme.contractBackgroundColor

// Sample content showing the offer detail item with and without a subtitle and code.
internal object ComposableSingletonsContractOfferDetailItemKt {
    @JvmField
    val `lambda-1`: @Composable () -> Unit = {
        Column(
            modifier =
                Modifier
                    .fillMaxWidth()
                    .background(
                        MaterialTheme.colors.contractBackgroundColor,
                    ).padding(16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
            content = {
                ContractOfferDetailItem(
                    title = "تست",
                    description = "توضیحات تست",
                    subtitle = "توضیحات تکمیلی",
                    code = "S4NNDQM8L5DA4GJR",
                    isExpanded = true,
                )

                ContractOfferDetailItem(
                    title = "تست",
                    description = "توضیحات تست",
                    subtitle = null,
                    code = "S4NNDQM8L5DA4GJR",
                    isExpanded = true,
                )

                ContractOfferDetailItem(
                    title = "تست",
                    description = "توضیحات تست",
                    subtitle = "توضیحات تکمیلی",
                    code = "",
                    isExpanded = false,
                )
            },
        )
    }
}
