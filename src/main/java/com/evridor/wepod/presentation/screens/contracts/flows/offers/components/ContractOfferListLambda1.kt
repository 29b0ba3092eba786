/*
 * Feeds ContractOfferList a fixed list of three ContractOfferModel offers, with a title, an alert
 * message and isEnable set to true, inside a padded full-width column on the theme background. It
 * is the content that ComposableSingletonsContractOfferList.`lambda-1` calls.
 */
package com.evridor.wepod.presentation.screens.contracts.flows.offers.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.evridor.wepod.data.model.ContractOfferModel
import com.evridor.wepod.presentation.theme.ThemeColors2

/**
 * Shows [ContractOfferList] with three sample offers, the first one selected.
 */
@Composable
internal fun ContractOfferListLambda1() {
    Column(
        modifier = Modifier.fillMaxWidth().background(ThemeColors2.backgroundColor(colorScheme = MaterialTheme.colorScheme)).padding(16.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.Start
    ) {
        // The three offers all use id 0L and differ only by value (100000000, 200000000 and
        // 300000000), with just the first marked selected. The click lambda receives the tapped
        // item but ignores it, so tapping changes nothing.
        ContractOfferList(
                modifier = Modifier.fillMaxWidth(),
                items = listOf<ContractOfferModel>(
                        ContractOfferModel(id = 0L, value = 100000000L, isSelected = true),
                        ContractOfferModel(id = 0L, value = 200000000L, isSelected = false),
                        ContractOfferModel(id = 0L, value = 300000000L, isSelected = false)),
                title = "مبلغ تسهیلات را انتخاب کن:",
                alertMessage = "این تسهیلات بعدا قابل انتخاب است",
                isEnable = true,
                onItemClick = { item ->
            }
        )
    }
}
