/*
 * Renders the current contract's usage credits as a clickable list inside a scaffold, driven by a
 * ContractInfoViewModel's state. The public composable hands that state and a reload callback to a
 * private layout. The layout shows the list only when the call status is SUCCESS and otherwise
 * shows a centered progress bar given that status and the callback. A row click picks one of two
 * navigation helpers depending on whether the credit has a modal message. Both helpers use the
 * same action id and differ only in how the fragment arguments are built.
 */
package com.evridor.wepod.ui.screens.contracts.flows.offers

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.tooling.preview.Preview
import androidx.lifecycle.viewmodel.compose.viewModel
import com.evridor.wepod.IdRes
import com.evridor.wepod.model.UsageCredit
import com.evridor.wepod.ui.components.progressbar.CircularProgressBar
import com.evridor.wepod.ui.screens.contracts.flows.offers.components.ContractOfferList
import com.evridor.wepod.ui.screens.contracts.viewmodel.ContractInfoViewModel
import com.evridor.wepod.ui.theme.AppTheme
import com.evridor.wepod.ui.theme.pageBackground
import com.evridor.wepod.ui.theme.spacing
import com.evridor.wepod.ui.util.CallStatus
import com.evridor.wepod.ui.util.NavigationHelper
import com.evridor.wepod.view.fragments.contracts.general.flows.offers.OfferFragmentArgs

/**
 * Shows the offers of the current contract; retrying reloads the contract.
 */
@Composable
fun ContractOfferListScreen(
    model: ContractInfoViewModel = viewModel()
) {
    // This snapshot feeds the layout, while the callback below reads model.state again when it
    // runs, so it uses the contract number current at that moment.
    val state = model.state

    // If the state has no model or no contract number, the callback does nothing and no fetch
    // starts.
    ContentSection(
        state = state,
        onBack = {
            model.state.model?.contractNo?.let { contractNo ->
                model.fetchContract(contractNo = contractNo)
            }
        }
    )
}



/**
 * Main screen layout containing the scaffold.
 */
@Composable
private fun ContentSection(
    state: ContractInfoViewModel.ContractInfoState,
    onBack: () -> Unit
) {

    // The context is read here because the click lambdas below are not composable and cannot read
    // LocalContext themselves.
    val context = LocalContext.current


    Scaffold(
        topBar = { contractOfferListToolbarComposable() }
    ) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(MaterialTheme.spacing.medium)
                .background(MaterialTheme.colors.pageBackground),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {

            // Every other status, whether loading or failed, falls through to the progress-bar
            // branch.
            if (state.status == CallStatus.SUCCESS) {

                // A null model gives an empty list, so the list renders with no rows.
                val usageCredits = state.model?.usageCredits ?: arrayListOf()

                // A modalMessage that is null or empty routes to openOfferFragment, and only a
                // non-empty one uses the message variant.
                ContractOfferList(
                    modifier = Modifier.fillMaxSize(),
                    usageCredits = usageCredits,
                    onRowClick = { clickedUsageCredit ->

                        if (!clickedUsageCredit.modalMessage.isNullOrEmpty())
                            openOfferFragmentWithMessage(context, clickedUsageCredit)
                        else
                            openOfferFragment(context, clickedUsageCredit)

                    }
                )

            } else {

                Box(
                    modifier = Modifier.fillMaxSize(),
                    contentAlignment = Alignment.Center
                ) {
                    // The trailing lambda is the reload callback from ContractOfferListScreen.
                    CircularProgressBar(callStatus = state.status) {
                        onBack()
                    }
                }
            }
        }
    }
}


/**
 * Navigates to the offer screen for a credit that has a modal message.
 * @param context      Activity context.
 * @param usageCredit  credit with a modal message.
 */

private fun openOfferFragmentWithMessage(
    context: Context,
    usageCredit: UsageCredit
) {
    NavigationHelper.navigate(
        context = context,
        actionId = IdRes.contractOfferListFragment,
        OfferFragmentArgs.withMessage(usageCredit)
    )
}

/**
 * Navigates to the offer screen for a credit without a modal message.
 * @param context      Activity context.
 * @param usageCredit  credit without a modal message.
 */
private fun openOfferFragment(
    context: Context,
    usageCredit: UsageCredit
) {
    NavigationHelper.navigate(
        context = context,
        actionId = IdRes.contractOfferListFragment,
        OfferFragmentArgs.withoutMessage(usageCredit)
    )
}



@Preview(showBackground = true)
@Composable
private fun Preview() {
    // The light theme is fixed here, so the preview does not follow the device setting.
    AppTheme(darkTheme = false) {
        contractOfferListComposable()
    }
}
