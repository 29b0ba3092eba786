/*
 * Shows the details of one selected usage credit offer in a fully expanded modal bottom sheet,
 * with a button to request it. The public entry point only wraps ContentSection in the sheet.
 * ContentSection builds a price line, an optional list of usage details, an optional row of
 * precondition statuses and the request button. Taps go through two private helpers.
 * onUsageDetailSelected forwards a detail tap only when the needed ids are present, and
 * handleConfirm either shows an alert toast or logs an analytics event and passes the setting id
 * on, while the screen state's loading flag changes the button's label and disables it.
 */
package com.evridor.wepod.presentation.screens.contracts.flows.offers

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import analytics.AnalyticsTracker

import com.evridor.wepod.presentation.components.util.ActionButton

import com.evridor.wepod.R
import com.evridor.wepod.common.util.ToastHelper
import com.evridor.wepod.common.util.ToastType
import com.evridor.wepod.data.model.UsageCredit
import com.evridor.wepod.data.model.UsageCreditDetail
import com.evridor.wepod.presentation.screens.contracts.components.PreConditionStatusItem
import com.evridor.wepod.presentation.screens.contracts.viewmodel.ContractOfferListScreenViewModel
import com.evridor.wepod.presentation.util.AmountFormatter

import com.evridor.wepod.presentation.theme.primaryTextColor
import com.evridor.wepod.presentation.theme.secondaryTextColor
import com.evridor.wepod.presentation.theme.sheetBackgroundColor

import usagecredit.UsageCreditDetailList

@ExperimentalMaterial3Api
@Composable
fun ContractOfferDetailBottomSheetScreen(
    selectedUsageCredit: UsageCredit,
    contractOfferListScreenState: ContractOfferListScreenViewModel.ScreenState,
    onConfirmClicked: (Int) -> Unit,
    onMoreDetailsClicked: (UsageCredit, UsageCreditDetail) -> Unit,
    onDismiss: () -> Unit
) {
    // With skipPartiallyExpanded set, the sheet opens straight to its full height, and closing it
    // by swipe or scrim tap goes to onDismiss.
    ModalBottomSheet(
        onDismissRequest = onDismiss,
        sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true),
        containerColor = MaterialTheme.colorScheme.sheetBackgroundColor
    ) {

        ContentSection(
            credit = selectedUsageCredit,
            state = contractOfferListScreenState,
            onMoreDetailsClicked = onMoreDetailsClicked,
            onConfirmClicked = onConfirmClicked
        )
    }
}

@Suppress("ktlint:standard:function-naming")
@Composable
private fun ContentSection(
    credit: UsageCredit,
    state: ContractOfferListScreenViewModel.ScreenState,
    onMoreDetailsClicked: (UsageCredit, UsageCreditDetail) -> Unit,
    onConfirmClicked: (Int) -> Unit
) {
    // The message is read here because stringResource only works during composition, while
    // handleConfirm runs later from a click callback.
    val routeIsNullMessage = stringResource(id = R.string.contract_route_is_null)
    // formatWithUnit returns a pair whose first item is the formatted number and whose second is
    // its unit.
    val amount = AmountFormatter.formatWithUnit(credit.creditAmount)

    // The price line is the loan label, the number and the unit joined by single spaces, with a
    // fixed character added straight after the unit.
    val price = stringResource(R.string.loan) + " " + amount.first + " " + amount.second + "\u06cc"

    Column(
        modifier = Modifier.padding(horizontal = 16.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            text = price,
            color = MaterialTheme.colorScheme.primaryTextColor,
            modifier = Modifier.padding(bottom = 16.dp),
            style = MaterialTheme.typography.bodyLarge
        )
        // The title and detail list appear only when usageCreditsV3 is non-null, so a non-null but
        // empty list still shows the title.
        if (credit.usageCreditsV3 != null) {
            // Usage detail title
            Text(
                text = stringResource(R.string.selected_credit_detail_dots),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(bottom = 16.dp),
                color = MaterialTheme.colorScheme.secondaryTextColor,
                style = MaterialTheme.typography.bodySmall
            )

            UsageCreditDetailList(
                modifier = Modifier.fillMaxWidth(),
                items = credit.usageCreditsV3,
                onItemSelected = { usageCreditDetail ->
                    onUsageDetailSelected(
                        credit,
                        onMoreDetailsClicked,
                        usageCreditDetail
                    )
                }
            )
        }

        // A null at any step of the chain gives an empty list, which hides the whole requirements
        // section.
        val preConditionItems = credit.preConditionInfo?.data?.items.orEmpty()

        if (preConditionItems.isNotEmpty()) {
            Text(
                text = stringResource(R.string.selected_credit_requirements),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 16.dp, bottom = 8.dp),
                color = MaterialTheme.colorScheme.secondaryTextColor,
                style = MaterialTheme.typography.bodySmall
            )

            // reverseLayout puts the first requirement at the start edge on the right and lays the
            // rest leftward.
            LazyRow(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 8.dp, bottom = 16.dp),
                reverseLayout = true
            ) {
                // addRequirementItems reads the items from the credit again rather than reusing
                // preConditionItems.
                addRequirementItems(credit = credit)
            }
        }

        // Loan Request Button
        ActionButton(
            text = when {
                // While loading, the label switches to the wait text, and the button is also
                // disabled, so a second request can't start.
                state.isLoading -> stringResource(id = R.string.please_wait)
                else -> stringResource(id = R.string.loan_request)
            },
            modifier = Modifier
                .padding(bottom = 16.dp)
                .fillMaxWidth()
                .height(48.dp),
            isEnabled = (credit.isEnabled ?: false) && !state.isLoading,
            isLoading = state.isLoading,
            onButtonClick = {
                handleConfirm(credit, onConfirmClicked, routeIsNullMessage)
            },
            textStyle = MaterialTheme.typography.headlineSmall
        )
    }
}

/**
 * Adds one PreConditionStatusItem per precondition, passing an empty title when the item's title
 * is null.
 */
private fun LazyListScope.addRequirementItems(
    credit: UsageCredit
) {
    val preConditionItems = credit.preConditionInfo?.data?.items ?: ArrayList()
    itemsIndexed(items = preConditionItems) { _, item ->
        PreConditionStatusItem(
            modifier = Modifier.padding(start = 8.dp),
            title = item.title.orEmpty(),
            status = item.status
        )
    }
}

/**
 * A detail tap is ignored unless both the credit's setting id and the detail's type are non-null.
 */
private fun onUsageDetailSelected(
    credit: UsageCredit,
    onMoreDetailsClicked: (UsageCredit, UsageCreditDetail) -> Unit,
    usageCreditDetail: UsageCreditDetail
) {
    if (credit.creditSettingId != null && usageCreditDetail.usageCreditType != null) {
        onMoreDetailsClicked(credit, usageCreditDetail)
    }
}

/**
 * Runs when the request button is clicked and decides whether to warn the user or hand the request
 * to the caller.
 */
private fun handleConfirm(
    credit: UsageCredit,
    onConfirmClicked: (Int) -> Unit,
    routeIsNullMessage: String
) {
    // Without a setting id the click does nothing: no toast, no tracking and no callback.
    if (credit.creditSettingId == null) return
    // A null or empty route shows the passed-in message as an alert toast, and onConfirmClicked is
    // not called.
    if (credit.route.isNullOrEmpty()) {
        ToastHelper.show(
            message = routeIsNullMessage,
            type = ToastType.ALERT
        )
    } else {
        // The analytics event is logged before the callback, and both get the same setting id.
        AnalyticsTracker.trackLoanRequest(credit.creditSettingId)
        onConfirmClicked(credit.creditSettingId)
    }
}
