/*
 * Stacks four ContractOfferItem samples in a padded full-width column on the theme background, and
 * is the content behind ComposableSingletonsContractOfferItem.`lambda-1`. All four items are
 * enabled and share one title string resource, one amount pair and an empty click handler. Only
 * isSelected and showAlarm change between them, covering all four combinations of those two flags.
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
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.evridor.wepod.R.string as StringRes
import com.evridor.wepod.presentation.theme.ThemeColors2

/**
 * Shows [ContractOfferItem] in its selected and alarm combinations.
 */
@Composable
internal fun ContractOfferItemLambda1() {
    // Each item adds its own 16dp bottom padding, so the items are spaced apart inside this
    // column.
    Column(
        modifier = Modifier.fillMaxWidth().background(ThemeColors2.backgroundColor(colorScheme = MaterialTheme.colorScheme)).padding(16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Selected with alarm; value pairs the formatted amount text with a unit word.
        ContractOfferItem(
            modifier = Modifier.padding(bottom = 16.dp),
            title = stringResource(id = StringRes.loan_amount_hint),
            value = Pair(first = "10,000,000", second = "تومان"),
            isDisabled = false,
            isSelected = true,
            showAlarm = true,
            onItemClick = {
        }
        )
        // Unselected with alarm, for comparing how selection alone changes the item.
        ContractOfferItem(
            modifier = Modifier.padding(bottom = 16.dp),
            title = stringResource(id = StringRes.loan_amount_hint),
            value = Pair(first = "10,000,000", second = "تومان"),
            isDisabled = false,
            isSelected = false,
            showAlarm = true,
            onItemClick = {
        }
        )
        // Selected without alarm.
        ContractOfferItem(
            modifier = Modifier.padding(bottom = 16.dp),
            title = stringResource(id = StringRes.loan_amount_hint),
            value = Pair(first = "10,000,000", second = "تومان"),
            isDisabled = false,
            isSelected = true,
            showAlarm = false,
            onItemClick = {
        }
        )
        // Neither selected nor alarmed; isDisabled stays false here too, so no disabled state is
        // shown.
        ContractOfferItem(
            modifier = Modifier.padding(bottom = 16.dp),
            title = stringResource(id = StringRes.loan_amount_hint),
            value = Pair(first = "10,000,000", second = "تومان"),
            isDisabled = false,
            isSelected = false,
            showAlarm = false,
            onItemClick = {
        }
        )
    }
}
