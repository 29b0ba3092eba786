/*
 * Shows the breakdown of one credit-card usage event for a single-offer contract. The entry
 * composable loads the event once through the event view model, then passes both view models'
 * state to ContentSection. ContentSection draws a toolbar titled with the formatted credit, then
 * either the event's info rows followed by an optional FAQ button, or a progress indicator that
 * can retry. This screen never calls load on the contract view model, so the FAQ button appears
 * only if that state already holds a contract with a FAQ link.
 */
package com.evridor.wepod.ui.screens.contracts.flows.singleoffer.creditcard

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

import com.evridor.wepod.AppStrings
import com.evridor.wepod.DrawableRes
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
import com.evridor.wepod.ui.theme.contentButtonColor
import com.evridor.wepod.ui.theme.dividerColor
import com.evridor.wepod.ui.theme.getSpacing
import com.evridor.wepod.ui.theme.primaryButtonColor
import com.evridor.wepod.ui.theme.textColor
import com.evridor.wepod.ui.util.AmountFormatter
import com.evridor.wepod.ui.util.CallStatus
import util.UrlLauncher

/**
 * The index argument is not a list position here; it is forwarded as eventType on every load call.
 * Both view models default to instances from viewModel(), scoped to the current
 * ViewModelStoreOwner.
 */
@Composable
fun CreditCardSingleOfferContractMoreDetailsScreen(
    contractId: Long,
    eventId: Long,
    credit: Double,
    index: Int,
    contractViewModel: ContractInfoViewModel = viewModel(),
    eventViewModel: ContractDetailEventInfoViewModel = viewModel()
) {

    // Saving the flag with rememberSaveable keeps it false after a configuration change, so a
    // recreated screen does not request the event again.
    var onCreate by rememberSaveable { mutableStateOf(true) }
    // Loads the event details only once, even across recompositions and configuration changes
    LaunchedEffect(onCreate) {
        // Setting onCreate to false changes the effect key, so LaunchedEffect restarts once more;
        // this check stops that second run from loading again.
        if (onCreate) {
            eventViewModel.load(contractId = contractId, usageEventId = eventId, eventType = index)
            onCreate = false
        }
    }
    // Retry reloads with the same three arguments and leaves onCreate as it is, so it can run any
    // number of times.
    ContentSection(
        credit = credit,
        eventState = eventViewModel.state,
        contractState = contractViewModel.state,
        onRetry = {
            eventViewModel.load(contractId = contractId, usageEventId = eventId, eventType = index)
        }
    )

}

/**
 * Renders the screen with sample ids and a credit of 30000.0, using whatever view models
 * viewModel() supplies.
 */
@Preview
@Composable
private fun Preview() {
    WepodTheme(false) {
        CreditCardSingleOfferContractMoreDetailsScreen(
            contractId = 456546,
            eventId = 1324134,
            credit = 30000.0,
            index = 1
        )
    }
}

/**
 * isDark only chooses between the light and dark FAQ icons; colours come from MaterialTheme.
 */
@Composable
private fun ContentSection(
    isDark: Boolean = isSystemInDarkTheme(),
    credit: Double,
    eventState: ContractDetailEventInfoState,
    contractState: ContractInfoState,
    onRetry: () -> Unit
) {
    // The formatter returns a pair, and the toolbar joins its first and second parts with one
    // space into the digital_expense_credit_value string.
    val creditAmount = AmountFormatter.format(credit)
    Scaffold(topBar = {
        Toolbar(
            title = stringResource(
                AppStrings.digital_expense_credit_value,
                "${creditAmount.first} ${creditAmount.second}"
            )
        )
    }) {
        // Only SUCCESS shows the list; every other status falls through to the progress bar.
        when (eventState.status) {
            CallStatus.SUCCESS -> {
                LazyColumn(
                    modifier = Modifier
                        .fillMaxSize()
                        .background(
                            color = backgroundColor(MaterialTheme.colors)
                        )
                        .padding(MaterialTheme.getSpacing().medium),
                    horizontalAlignment = Alignment.End
                ) {
                    // A null model or null info gives an empty list, so only the FAQ item is left.
                    itemsIndexed(eventState.model?.info ?: listOf()) { index, item ->
                        when (item.usageCreditType) {
                            // Rows of type 7 are drawn as plain section headings. The divider
                            // check uses the row's list position, not a count of headings:
                            // headings at positions 0 and 4 get a divider only above the one at 4,
                            // but a first heading at position 2 still gets one.
                            7 -> {
                                if (index != 0) Divider(
                                    modifier = Modifier.padding(vertical = MaterialTheme.getSpacing().medium) ,
                                    color = dividerColor(MaterialTheme.colors)
                                )
                                // A null title shows as empty text rather than skipping the row.
                                Text(
                                    modifier = Modifier
                                        .fillMaxWidth()
                                        .padding(bottom = MaterialTheme.getSpacing().small),
                                    text = item.title.orEmpty(),
                                    color = textColor(MaterialTheme.colors)
                                )
                            }

                            else -> TitleAndValueDashedLine(
                                modifier = Modifier.padding(bottom = MaterialTheme.getSpacing().small),
                                title = item.title.orEmpty(),
                                value = item.descriptionV2,
                                status = CallStatus.SUCCESS,
                                titleColor = textColor(MaterialTheme.colors)
                            )
                        }

                    }

                    // This item is always added as the last list entry, but it emits nothing when
                    // the contract or its FAQ link is null.
                    item {
                        contractState.contract?.contractFaqLink?.let { link ->
                            ButtonWithIconSimple(
                                modifier = Modifier.padding(start = 16.dp, top = 16.dp),
                                text = stringResource(id = AppStrings.faq),
                                icon = painterResource(id = if (isDark) DrawableRes.ic_contract_info_faq_dark else DrawableRes.ic_contract_info_faq),
                                backgroundColor = primaryButtonColor(MaterialTheme.colors),
                                rippleColor = primaryButtonColor(MaterialTheme.colors),
                                contentColor = contentButtonColor(MaterialTheme.colors),
                                disabledContentColor = contentButtonColor(MaterialTheme.colors)
                            ) {
                                // The captured non-null link is opened through UrlLauncher.
                                UrlLauncher.openUrl(link)
                            }
                        }
                    }
                }
            }
            else -> {
                // The box fills the screen so the indicator is centred under the toolbar.
                Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                    // onRetry is handed over as runAgain, so a retry here repeats the same event
                    // load.
                    CircularProgressBar(status = eventState.status, runAgain = onRetry)
                }
            }
        }
    }
}
