/*
 * Shows the details of one chosen usage credit offer. The entry composable collects state from two
 * view models, asks the screen view model to load details for the chosen credit setting and credit
 * type, and passes both states to ContentSection. ContentSection shows a progress bar with a retry
 * action until the screen state reports success. It then lists the detail entries, with an
 * optional FAQ link row taken from the contract state. A floating action button carries a title
 * built from the credit amount. The same load request is issued at creation and by retry, and is
 * skipped when either identifier is null.
 */
package com.evridor.wepod.presentation.screens.contracts.flows.offers

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel

import com.evridor.wepod.R.drawable as DrawableRes
import com.evridor.wepod.R.string as StringRes
import com.evridor.wepod.data.model.UsageCredit
import com.evridor.wepod.data.model.UsageCreditDetail
import com.evridor.wepod.presentation.components.progressbar.ProgressBar
import com.evridor.wepod.presentation.components.text.InfoRowText
import com.evridor.wepod.presentation.components.util.ActionButton
import com.evridor.wepod.presentation.components.util.ScreenScaffold
import com.evridor.wepod.presentation.screens.contracts.viewmodel.ContractOfferMoreDetailsScreenViewModel
import com.evridor.wepod.presentation.screens.contracts.viewmodel.ContractViewModel
import app.fetch.ScreenTags as FeatureInfoTags
import com.evridor.wepod.presentation.util.AmountFormatter
import com.evridor.wepod.presentation.util.CallStatus
import com.evridor.core.common.util.isAppDarkTheme
import com.evridor.core.common.util.OnCreate as onCreate

import navigation.Navigator

import com.evridor.wepod.presentation.theme.containerColor
import com.evridor.wepod.presentation.theme.contentColor
import com.evridor.wepod.presentation.theme.dividerColor
import com.evridor.wepod.presentation.theme.outlineColor
import com.evridor.wepod.presentation.theme.titleColor

import widgets.IconLinkRow

@Composable
fun ContractOfferMoreDetailsScreen(
    selectedUsageCredit: UsageCredit,
    selectedUsageCreditDetail: UsageCreditDetail,
    contractViewModel: ContractViewModel,
    viewModel: ContractOfferMoreDetailsScreenViewModel = hiltViewModel(),
) {
    // Both states are collected with collectAsState, so an emission from either flow recomposes
    // this screen; the contract state is read only for the FAQ link.
    val contractScreenState by contractViewModel.screenState.collectAsState()
    val screenState by viewModel.uiState.collectAsState()

    // The load request sits in the onCreate block and needs both identifiers; if either is null
    // nothing is requested and the screen keeps showing whatever non-success state uiState holds.
    onCreate {
        if (selectedUsageCredit.creditSettingId != null && selectedUsageCreditDetail.usageCreditType != null) {
            viewModel.selectCreditSetting(
                creditSettingId = selectedUsageCredit.creditSettingId,
                usageCreditType = selectedUsageCreditDetail.usageCreditType
            )
        }
    }

    // Retry goes through submitCreditSelection, which repeats the same null check and request, so
    // a failed load can be started again from the progress bar.
    val onRetryClick = { submitCreditSelection(selectedUsageCredit, selectedUsageCreditDetail, viewModel) }

    ContentSection(
        credit = selectedUsageCredit,
        uiState = screenState,
        contractState = contractScreenState,
        onRetry = onRetryClick
    )
}

/**
 * Reads both identifiers into locals and calls selectCreditSetting only when neither is null; with
 * a null identifier the call is skipped without any feedback.
 */
private fun submitCreditSelection(
    selectedUsageCredit: UsageCredit,
    selectedUsageCreditDetail: UsageCreditDetail,
    viewModel: ContractOfferMoreDetailsScreenViewModel
) {
    val creditSettingId = selectedUsageCredit.creditSettingId
    val usageCreditType = selectedUsageCreditDetail.usageCreditType

    if (creditSettingId != null && usageCreditType != null) {
        viewModel.selectCreditSetting(
            creditSettingId = selectedUsageCredit.creditSettingId,
            usageCreditType = selectedUsageCreditDetail.usageCreditType
        )
    }
}

@Composable
@Suppress("LongMethod")
private fun ContentSection(
    isDarkTheme: Boolean = isAppDarkTheme(),
    credit: UsageCredit,
    uiState: ContractOfferMoreDetailsScreenViewModel.ContractOfferMoreDetailsUiState,
    contractState: ContractViewModel.ScreenState,
    onRetry: () -> Unit
) {
    // format splits the credit amount into a displayed value and a unit, and both are used only
    // for the button title.
    val (amountValue, amountUnit) = AmountFormatter.format(credit.creditAmount)

    // The title joins the localized label, the value and the unit with spaces, then appends a
    // fixed character straight after the unit with no space.
    val ctaButtonTitle =
        "${stringResource(StringRes.digital_expense_credit)} $amountValue ${amountUnit}\u06cc"

    ScreenScaffold(
        floatingActionButton = {
            ActionButton(
                text = ctaButtonTitle,
                featureInfoTag = FeatureInfoTags.ContractOfferMoreDetailsScreen.tag
            )
        }
    ) { it ->
        if (uiState.isSuccess) {
            // Only a successful state shows this list; any other state falls through to the
            // progress bar branch below.
            LazyColumn(
                modifier = Modifier
                    .fillMaxSize()
                    .background(MaterialTheme.colorScheme.containerColor())
                    .padding(16.dp),
                horizontalAlignment = Alignment.End
            ) {
                // A null detail info yields an empty list, so the column then holds only the
                // optional FAQ row.
                val items = uiState.contractDetailEventInfo?.info ?: ArrayList()
                itemsIndexed(items) { index, item ->
                    // Type 7 entries are shown as section titles
                    if (item.usageCreditType == 7) {
                        // The divider only separates sections, so it is skipped for a title at
                        // index 0; for entries [title A, row, title B], only title B gets a
                        // divider above it.
                        if (index != 0)
                            HorizontalDivider(
                                modifier = Modifier.padding(vertical = 16.dp),
                                color = MaterialTheme.colorScheme.dividerColor()
                            )
                        // A null title is shown as empty text rather than skipping the item, and
                        // the plain rows below do the same.
                        Text(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(bottom = 8.dp),
                            color = MaterialTheme.colorScheme.titleColor(),
                            text = item.title ?: ""
                        )
                    } else
                        InfoRowText(
                            modifier = Modifier.padding(bottom = 8.dp),
                            title = item.title ?: "",
                            description = item.descriptionV2,
                            status = CallStatus.SUCCESS,
                            titleColor = MaterialTheme.colorScheme.titleColor()
                        )
                }
                // The FAQ row is added as one extra item after all entries, and only when the
                // contract state reports a link.
                if (contractState.hasContractFaqLink()) {
                    item {
                        val contractFaqLinkTitle = stringResource(id = StringRes.faq)
                        // The icon drawable follows isDarkTheme, which defaults to
                        // isAppDarkTheme() when the caller does not pass it.
                        val iconId =
                            if (isDarkTheme) DrawableRes.ic_contract_info_faq_dark else DrawableRes.ic_contract_info_faq
                        IconLinkRow(
                            modifier = Modifier.padding(top = 16.dp),
                            title = contractFaqLinkTitle,
                            painter = painterResource(id = iconId),
                            containerColor = MaterialTheme.colorScheme.outlineColor(),
                            contentColor = MaterialTheme.colorScheme.outlineColor(),
                            badgeContentColor = MaterialTheme.colorScheme.contentColor(),
                            badgeContainerColor = MaterialTheme.colorScheme.contentColor()
                        ) {
                            // The link is read with safe calls, so it is null whenever
                            // contractInfoResult is null.
                            Navigator.openLink(contractState.contractInfoResult?.contractFaqLink)
                        }
                    }
                }
            }
        } else {
            // The centred progress bar takes its status and message from the screen state and
            // wires its retry action to onRetry.
            Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                ProgressBar(
                    uiState = uiState.progressStatus,
                    message = uiState.progressMessage,
                    onRetry = onRetry
                )
            }
        }
    }
}
