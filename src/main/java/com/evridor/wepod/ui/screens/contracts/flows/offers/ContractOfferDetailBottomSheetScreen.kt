/*
 * Shows a bottom sheet for one usage credit offer. It has a headline with the formatted credit
 * amount, an optional list of sub-credits that each open their own detail, optional precondition
 * tags, and a request button. The public entry point hands the credit to a private content
 * composable. When the credit has a setting id and a non-empty route, the button stores that id in
 * RequestIdStore, saves a success-activation contract notification and then navigates into the
 * contract flow. A null or empty route shows an error notification instead.
 */
package com.evridor.wepod.ui.screens.contracts.flows.offers

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.evridor.wepod.DrawableRes
import com.evridor.wepod.IdRes
import com.evridor.wepod.StringRes
import com.evridor.wepod.model.UsageCredit
import com.evridor.wepod.system.util.NotificationUtil
import com.evridor.wepod.ui.components.bottomsheet.BottomSheetSimple
import com.evridor.wepod.ui.components.button.ButtonSimple
import com.evridor.wepod.ui.screens.contracts.components.renderPreConditionTag
import com.evridor.wepod.ui.screens.contracts.flows.offers.components.ContractOfferDetailList
import com.evridor.wepod.ui.screens.contracts.notification.ContractNotification
import com.evridor.wepod.ui.theme.WepodTheme
import com.evridor.wepod.ui.theme.spacing
import com.evridor.wepod.ui.theme.textPrimary
import com.evridor.wepod.ui.theme.textSecondary
import com.evridor.wepod.ui.util.AmountFormatter
import com.evridor.wepod.ui.util.NavigationHelper
import com.evridor.wepod.view.fragments.contracts.general.flows.offers.ContractOfferNavigation
import store.RequestIdStore

/**
 * Entry point for the sheet; it adds no state of its own and only forwards the credit to
 * ContentSection.
 */
@Composable
fun ContractOfferDetailBottomSheetScreen(selectedUsageCredit: UsageCredit) {
    ContentSection(selectedUsageCredit)
}

@Composable
private fun ContentSection(creditModel: UsageCredit) {
    val context = LocalContext.current
    // Resolved here because stringResource is composable and cannot be called inside the button's
    // click lambda, which needs this text for the missing-route error.
    val errorText = stringResource(StringRes.contract_route_is_null)
    // formatAmount returns a pair that is destructured and placed after the label, first part then
    // second, separated by spaces.
    val (enName, faAmount) = AmountFormatter.formatAmount(creditModel.creditAmount)
    val text = stringResource(StringRes.digital_expense_credit) + " $enName $faAmount" + "\u06cc"

    // isEnabled is nullable, so a null value counts as disabled, the same as false.
    val isEnabledButton = creditModel.isEnabled == true
    BottomSheetSimple {
        Column(
            modifier = Modifier.padding(horizontal = 16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(
                text = text,
                modifier = Modifier.padding(bottom = 16.dp),
                color = MaterialTheme.colors.textPrimary,
                style = MaterialTheme.typography.body1
            )
            // The heading and sub-credit list are skipped entirely when usageCreditsV3 is null.
            if (creditModel.usageCreditsV3 != null) {
                Text(
                    text = stringResource(StringRes.selected_credit_detail_dots),
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(bottom = MaterialTheme.spacing.small),
                    color = MaterialTheme.colors.textSecondary,
                    style = MaterialTheme.typography.body2
                )

                // A tap on an item navigates only when the parent's creditSettingId and the item's
                // usageCreditType are both non-null; otherwise the tap silently does nothing.
                ContractOfferDetailList(
                    modifier = Modifier.fillMaxWidth(),
                    usageCredit = creditModel.usageCreditsV3,
                    onItemSelect = { selectedUsageCreditItem ->
                        if (creditModel.creditSettingId != null && selectedUsageCreditItem.usageCreditType != null)
                            NavigationHelper.navigate(
                                context,
                                IdRes.contractOfferDetailBottomSheet,
                                ContractOfferNavigation.toUsageCreditDetail(creditModel, selectedUsageCredit = selectedUsageCreditItem)
                            )
                    }
                )
            }

            // Any null link in this safe-call chain gives null, and null or an empty list hides
            // the whole requirements section.
            val items = creditModel.preConditionInfo?.data?.items
            if (!items.isNullOrEmpty()) {
                Text(
                    text = stringResource(StringRes.selected_credit_requirements),
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(
                            top = MaterialTheme.spacing.small,
                            bottom = MaterialTheme.spacing.large
                        ),
                    color = MaterialTheme.colors.textSecondary,
                    style = MaterialTheme.typography.body2
                )

                // reverseLayout makes the row start from the end edge, so the first precondition
                // sits at the end side and later ones follow toward the start.
                LazyRow(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(
                            top = MaterialTheme.spacing.large,
                            bottom = MaterialTheme.spacing.small
                        ),
                    reverseLayout = true,
                ) {
                    // The index is unused; a null title is shown as an empty string, while status
                    // is passed through unchanged.
                    itemsIndexed(items) { _, item ->
                        renderPreConditionTag(
                            modifier = Modifier.padding(start = MaterialTheme.spacing.large),
                            title = item.title.orEmpty(),
                            status = item.status
                        )
                    }
                }
            }

            // The button is disabled unless isEnabled is exactly true, so the click lambda below
            // runs only for enabled credits.
            ButtonSimple(
                text = stringResource(StringRes.credit_request),
                enabled = isEnabledButton,
                modifier = Modifier
                    .padding(bottom = MaterialTheme.spacing.small)
                    .fillMaxWidth()
                    .height(48.dp),
                style = MaterialTheme.typography.h3
            ) {
                // With a null creditSettingId the click does nothing and shows no error.
                if (creditModel.creditSettingId != null) {
                    val route = creditModel.route
                    if (!route.isNullOrEmpty()) {
                        // The shared store and the saved notification are both written before
                        // navigation starts, in this order, using the same creditSettingId.
                        RequestIdStore.selectedServiceId = creditModel.creditSettingId
                        ContractNotification().also {
                            it.saveNotification(
                                ContractNotification.ContractNotificationModel(
                                    type = ContractNotification.ContractNotificationType.SUCCESS_ACTIVATION.type(),
                                    contractId = creditModel.creditSettingId,
                                    successActivation = ContractNotification.ContractNotificationModel.SuccessActivation(
                                        amount = creditModel.creditAmount
                                    )
                                )
                            )
                        }
                        // Navigation starts from the detail sheet's destination id and carries the
                        // same id and route that were checked above.
                        NavigationHelper.navigate(
                            context,
                            IdRes.contractOfferDetailBottomSheet,
                            ContractOfferNavigation.toContractFlow(
                                id = creditModel.creditSettingId,
                                route = route
                            )
                        )
                    } else {
                        // Reached only when the route is null or empty, and it uses the error text
                        // resolved at composition time.
                        NotificationUtil.show(errorText, DrawableRes.circle_red)
                    }
                }
            }
        }
    }
}

/**
 * Light-theme design-time preview that renders getContractOfferDetailComposable rather than this
 * screen's entry point.
 */
@Preview
@Composable
private fun Preview() {
    // darkTheme is fixed to false, so this preview only shows the light colour scheme.
    WepodTheme(darkTheme = false) {
        getContractOfferDetailComposable()
    }
}
