/*
 * Shows the event-info details for one selected usage credit, with the credit amount as the
 * toolbar title. The public screen asks the event-info view model to load once, guarded by a
 * saveable flag. It then passes both view models' state and a retry callback to a private content
 * composable. The content draws a lazy list only when the event call status is SUCCESS; any other
 * status shows a centred progress bar that can retry the same load. A FAQ button is added when the
 * contract-info state holds a FAQ link; nothing here asks the contract-info view model to load, so
 * the button depends on state it already has.
 */
package com.evridor.wepod.ui.screens.contracts.flows.offers

import androidx.compose.foundation.background
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel

import com.evridor.wepod.R
import com.evridor.wepod.model.UsageCredit
import com.evridor.wepod.model.UsageCreditDetail
import com.evridor.wepod.ui.components.button.ButtonWithIconSimple
import com.evridor.wepod.ui.components.progressbar.CircularProgressBar
import com.evridor.wepod.ui.components.text.TitleAndValueDashedLine
import com.evridor.wepod.ui.components.util.Toolbar
import com.evridor.wepod.ui.screens.contracts.viewmodel.ContractDetailEventInfoViewModel
import com.evridor.wepod.ui.screens.contracts.viewmodel.ContractDetailEventInfoViewModel.ContractDetailEventInfoState
import com.evridor.wepod.ui.screens.contracts.viewmodel.ContractInfoViewModel
import com.evridor.wepod.ui.screens.contracts.viewmodel.ContractInfoViewModel.ContractInfoState
import com.evridor.wepod.ui.theme.WepodTheme
import com.evridor.wepod.ui.theme.backgroundColor
import com.evridor.wepod.ui.theme.buttonContentColor
import com.evridor.wepod.ui.theme.disabledContentColor
import com.evridor.wepod.ui.theme.dividerColor
import com.evridor.wepod.ui.theme.spacing
import com.evridor.wepod.ui.theme.textColor
import com.evridor.wepod.ui.util.AmountFormatter
import com.evridor.wepod.ui.util.CallStatus

import urlutil.UrlLauncher

/**
 * A request is made only when both the credit setting id and the detail's usage credit type are
 * non-null; otherwise nothing is loaded and the content stays on whatever status the event-info
 * state already holds.
 */
@Composable
fun ContractOfferMoreDetailsScreen(
    selectedUsageCredit: UsageCredit,
    selectedUsageCreditDetail: UsageCreditDetail,
    contractInfoViewModel: ContractInfoViewModel = viewModel(),
    contractDetailEventInfoViewModel: ContractDetailEventInfoViewModel = viewModel(),
) {

    // Saved across recreation so the event info is only requested once
    var shouldLoadEventInfo by rememberSaveable {
        // Starts true so the first composition issues the request; it is cleared only once a
        // request has actually been sent.
        mutableStateOf(true)
    }


    // Keyed on the flag, so the effect runs on entry and again only when the flag changes; the
    // rerun after it turns false does nothing.
    LaunchedEffect(shouldLoadEventInfo) {
        if (shouldLoadEventInfo) {
            // The let serves only as a null guard; its receiver is ignored and the property is
            // read again below.
            selectedUsageCredit.creditSettingId?.let {
                if (selectedUsageCreditDetail.usageCreditType != null) {
                    contractDetailEventInfoViewModel.loadEventInfo(
                        creditSettingId = selectedUsageCredit.creditSettingId,
                        usageCreditType = selectedUsageCreditDetail.usageCreditType
                    )
                    // If the type is null the flag stays true, but the effect key does not change,
                    // so no later attempt happens in this composition.
                    shouldLoadEventInfo = false
                }
            }
        }
    }

    // The retry lambda repeats the same null checks but never touches the flag, so the user can
    // retry any number of times.
    ContentSection(
        credit = selectedUsageCredit,
        eventState = contractDetailEventInfoViewModel.state,
        contractInfoState = contractInfoViewModel.state,
        onRetry = {
            selectedUsageCredit.creditSettingId?.let {
                if (selectedUsageCreditDetail.usageCreditType != null) {
                    contractDetailEventInfoViewModel.loadEventInfo(
                        creditSettingId = selectedUsageCredit.creditSettingId,
                        usageCreditType = selectedUsageCreditDetail.usageCreditType
                    )
                }
            }
        }
    )
}


/**
 * isDarkTheme has a default so callers pass only data; it is used only to pick the FAQ icon
 * variant.
 */
@Composable
private fun ContentSection(
    isDarkTheme: Boolean = isSystemInDarkTheme(),
    credit: UsageCredit,
    eventState: ContractDetailEventInfoState,
    contractInfoState: ContractInfoState,
    onRetry: () -> Unit
) {

    // formatAmount returns a pair whose two parts are joined with spaces after the label, then the
    // fixed suffix is appended.
    val formattedAmount = AmountFormatter.formatAmount(credit.creditAmount)
    val amount = stringResource(
        id = R.string.digital_expense_credit
    ) + " " + formattedAmount.first + " " + formattedAmount.second + "ی"


    Scaffold(
        topBar = {
            Toolbar(
                title = amount
            )
        },
        content = {
            when (eventState.status) {
                // Only SUCCESS draws the list; if eventInfo or its info is null the list is empty,
                // so only the FAQ button can appear.
                CallStatus.SUCCESS -> {
                    LazyColumn(
                        modifier = Modifier
                            .fillMaxSize()
                            .background(MaterialTheme.colors.backgroundColor)
                            .padding(MaterialTheme.spacing.screenPadding),
                        horizontalAlignment = Alignment.End
                    ) {
                        itemsIndexed(
                            eventState.eventInfo?.info ?: listOf()
                        ) { index, item ->
                            if (item.usageCreditType == 7) {
                                // A type-7 row becomes a heading with a divider above it, except
                                // at index 0, so the list never opens with a divider; for types
                                // [7,1,1,7,1] a divider appears only before index 3.
                                if (index != 0) {
                                    Divider(
                                        color = MaterialTheme.colors.dividerColor,
                                        modifier = Modifier.padding(vertical = MaterialTheme.spacing.screenPadding)
                                    )
                                }
                                Text(
                                    modifier = Modifier
                                        .fillMaxWidth()
                                        .padding(bottom = MaterialTheme.spacing.smallPadding),
                                    text = item.title ?: "",
                                    color = MaterialTheme.colors.textColor
                                )
                            } else {
                                // Any other type is a title/value row; its status is fixed to
                                // SUCCESS because this branch only runs on a successful call.
                                TitleAndValueDashedLine(
                                    modifier = Modifier.padding(bottom = MaterialTheme.spacing.smallPadding),
                                    status = CallStatus.SUCCESS,
                                    title = item.title ?: "",
                                    value = item.descriptionV2,
                                    color = MaterialTheme.colors.textColor
                                )
                            }
                        }

                        // The button item exists only while the FAQ link is non-null; the click
                        // handler reads the link from the state again at click time instead of
                        // using the captured value.
                        contractInfoState.contractModel?.contractFaqLink?.let {
                            item {
                                ButtonWithIconSimple(
                                    modifier = Modifier.padding(top = 16.dp),
                                    text = stringResource(id = R.string.faq),
                                    icon = painterResource(
                                        id = if (isDarkTheme)
                                            R.drawable.ic_contract_info_faq_dark
                                        else
                                            R.drawable.ic_contract_info_faq
                                    ),
                                    textColor = MaterialTheme.colors.buttonContentColor,
                                    iconColor = MaterialTheme.colors.buttonContentColor,
                                    disabledContentColor = MaterialTheme.colors.disabledContentColor,
                                    disabledBackgroundColor = MaterialTheme.colors.disabledContentColor,
                                    onClick = {
                                        UrlLauncher.openUrl(contractInfoState.contractModel?.contractFaqLink)
                                    }
                                )
                            }
                        }

                    }
                }

                else -> {
                    // Handles every status other than SUCCESS, such as loading or failure; the
                    // progress bar gets the status and the retry callback.
                    Box(
                        modifier = Modifier.fillMaxSize(),
                        contentAlignment = Alignment.Center
                    ) {
                        CircularProgressBar(
                            status = eventState.status,
                            onRetry = onRetry
                        )
                    }
                }
            }
        }
    )
}

@Composable
@Preview
private fun Preview() {
    WepodTheme(false) {
        // The preview uses the default viewModel() instances, and its sample has a non-null id and
        // type, so the load effect fires when it renders.
        ContractOfferMoreDetailsScreen(
            selectedUsageCredit = UsageCredit(
                creditAmount = 20000,
                newCreditAmount = 10,
                creditSettingId = 10000020015132L
            ),
            selectedUsageCreditDetail = UsageCreditDetail(
                description = "تخفیف ویژه تمبر",
                title = "خدمات نمونه",
                amount = 2000,
                newAmount = 100,
                rate = 10,
                usageCreditType = 1
            )

        )
    }
}
