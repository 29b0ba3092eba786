/*
 * Shows a scrollable list of extra detail entries for a credit-card single-offer contract, fetched
 * by this screen's own view model for one contract, installment and contract type. The public
 * composable collects two state flows, the detail state from its own view model and the contract
 * state from a shared ContractViewModel passed in by the caller, and hands both to ContentSection.
 * ContentSection shows the list only when the detail state reports success, and shows a progress
 * or retry view otherwise. The same fetch call serves both the initial request and the reload
 * callback.
 */
package com.evridor.wepod.presentation.screens.contracts.flows.singleoffer.creditcard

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
import button.IconTextButton
import com.evridor.wepod.R
import com.evridor.wepod.presentation.components.progressbar.ProgressBar
import com.evridor.wepod.presentation.components.text.InfoRowText
import com.evridor.wepod.presentation.components.util.ScreenScaffold
import com.evridor.wepod.presentation.screens.contracts.viewmodel.ContractViewModel
import com.evridor.wepod.presentation.screens.contracts.viewmodel.CreditCardSingleOfferContractMoreDetailsScreenViewModel
import com.evridor.wepod.presentation.util.CallStatus
import com.evridor.core.common.util.OnCreate
import com.evridor.core.common.util.isAppDarkTheme
import navigation.openLink
import com.evridor.wepod.presentation.theme.dividerColor
import com.evridor.wepod.presentation.theme.infoButtonAccentColor
import com.evridor.wepod.presentation.theme.infoButtonColor
import com.evridor.wepod.presentation.theme.primaryTextColor
import com.evridor.wepod.presentation.theme.screenBackground

@Composable
fun CreditCardSingleOfferContractMoreDetailsScreen(
    contractId: Long,
    installmentId: Long,
    contractType: Int,
    contractViewModel: ContractViewModel,
    viewModel: CreditCardSingleOfferContractMoreDetailsScreenViewModel = hiltViewModel()
) {

    // The contract state comes from the caller's ContractViewModel, not from this screen's view
    // model, and is read here only to decide whether to offer the FAQ button and to get its link.
    val contractState by contractViewModel.screenState.collectAsState()
    val state by viewModel.state.collectAsState()

    OnCreate {
        // The three ids are passed unchanged, so a later reload asks for exactly the same
        // contract, installment and type.
        viewModel.getContractDetailEventInfo(
            contractId = contractId,
            installmentId = installmentId,
            contractType = contractType
        )
    }

    ContentSection(
        state = state,
        contractState = contractState
    ) {
        // The reload lambda repeats the initial request with the same arguments, so the progress
        // view's retry action re-fetches the same data.
        viewModel.getContractDetailEventInfo(
            contractId = contractId,
            installmentId = installmentId,
            contractType = contractType
        )
    }
}

@Composable
private fun ContentSection(
    isDarkTheme: Boolean = isAppDarkTheme(),
    state: CreditCardSingleOfferContractMoreDetailsScreenViewModel.CreditCardSingleOfferContractMoreDetailsScreenState,
    contractState: ContractViewModel.ScreenState,
    onReload: () -> Unit
) {
    ScreenScaffold(
        topBar = {}
    ) {
        // When isSuccess is false the list is replaced entirely by the centred ProgressBar, which
        // gets the loading and failure flags and the reload callback.
        if (state.isSuccess) {
            LazyColumn(
                modifier = Modifier
                    .fillMaxSize()
                    .background(MaterialTheme.colorScheme.screenBackground())
                    .padding(16.dp),
                horizontalAlignment = Alignment.End
            ) {

                // A null result becomes an empty list, so a successful response with no info still
                // renders the list, holding at most the FAQ button.
                val info = state.result?.info ?: arrayListOf()

                itemsIndexed(
                    items = info
                ) { index, item ->

                    when (item.usageCreditType) {

                        // Type 7 entries render as a section title with a divider above it
                        7 -> {
                            // No divider is drawn before the first entry, so the list never opens
                            // with a line; for types [7, 1, 7] only the entry at index 2 gets one.
                            if (index != 0) {
                                HorizontalDivider(
                                    modifier = Modifier.padding(vertical = 16.dp),
                                    color = MaterialTheme.colorScheme.dividerColor()
                                )
                            }

                            Text(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .padding(bottom = 8.dp),
                                text = item.title ?: "",
                                color = MaterialTheme.colorScheme.primaryTextColor()
                            )
                        }

                        else -> {
                            // Every type other than 7 becomes a title and description row. The
                            // status is fixed to SUCCESS because this branch is reached only when
                            // state.isSuccess is true.
                            InfoRowText(
                                modifier = Modifier.padding(bottom = 8.dp),
                                callStatus = CallStatus.SUCCESS,
                                title = item.title ?: "",
                                description = item.descriptionV2,
                                style = MaterialTheme.colorScheme.primaryTextColor()
                            )
                        }
                    }
                }

                // This item is always added after every info entry, so when a FAQ link exists the
                // button sits at the end of the list; otherwise the item is empty.
                item {
                    if (contractState.hasContractFaqLink()) {
                        IconTextButton(
                            modifier = Modifier.padding(start = 16.dp, top = 16.dp),
                            buttonText = stringResource(R.string.faq),
                            icon = if (isDarkTheme) painterResource(R.drawable.ic_contract_info_faq_dark) else painterResource(R.drawable.ic_contract_info_faq),
                            containerColor = MaterialTheme.colorScheme.infoButtonColor(),
                            contentColor = MaterialTheme.colorScheme.infoButtonAccentColor(),
                            borderColor = MaterialTheme.colorScheme.infoButtonAccentColor(),
                            iconTintColor = MaterialTheme.colorScheme.infoButtonAccentColor()
                        ) {
                            // The link is read through a null-safe chain, so a missing contract
                            // info result passes null as the url.
                            openLink(
                                url = contractState.getContractInfoResult()?.contractFaqLink
                            )
                        }
                    }
                }
            }
        } else {
            Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                ProgressBar(
                    isLoading = state.isLoading,
                    isFailed = state.isFailure,
                    onReload = onReload
                )
            }
        }
    }
}
