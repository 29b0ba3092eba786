/*
 * Shows the home screen for a single credit card contract offer. On first composition it loads
 * time and info for the current contract number. It then shows a header, an offer calculator, an
 * optional FAQ button and a continue button pinned to the bottom. Continue opens a bottom sheet
 * whose action runs a validation check, and a SUCCESS validation status triggers navigation to the
 * enter-amount fragment. All data comes from three view models whose state objects are read
 * directly on each recomposition, so the buttons and texts follow the view models' status fields.
 */
package com.evridor.wepod.ui.screens.contracts.flows.singleoffer.creditcard

import androidx.compose.foundation.Image
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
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
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Devices
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import bottomsheet.BottomSheetController
import com.evridor.wepod.R
import com.evridor.wepod.system.resource.ResourceCategories
import com.evridor.wepod.system.resource.categories.UsageCreditResource
import com.evridor.wepod.system.resource.getResourceValue
import com.evridor.wepod.ui.components.button.ButtonSimple
import com.evridor.wepod.ui.components.util.Toolbar
import com.evridor.wepod.ui.screens.contracts.components.ContractSingleOfferWithCalculatorItem
import com.evridor.wepod.ui.screens.contracts.components.ContractVerticalBigButton
import com.evridor.wepod.ui.screens.contracts.viewmodel.CheckValidationViewModel
import com.evridor.wepod.ui.screens.contracts.viewmodel.ContractInfoViewModel
import com.evridor.wepod.ui.screens.contracts.viewmodel.CreditCardContractInfoViewModel
import com.evridor.wepod.ui.theme.WepodTheme
import com.evridor.wepod.ui.theme.on_Primary
import com.evridor.wepod.ui.theme.spacing
import com.evridor.wepod.ui.util.CallStatus
import com.evridor.wepod.ui.util.NavigationHelper
import com.evridor.wepod.view.fragments.contracts.general.flows.singleoffer.creditcard.CreditCardSingleOfferFragmentDirections
import links.openLink

/**
 * Wires the three view models to ContentSection and owns the side effects: the first load,
 * calculation, validation and navigation. With the default arguments, sheetState is null and the
 * view models come from viewModel().
 */
@Composable
fun CreditCardSingleOfferHomeScreen(
    sheetState: BottomSheetController? = null,
    contractInfoViewModel: ContractInfoViewModel = viewModel(),
    creditCardViewModel: CreditCardContractInfoViewModel = viewModel(),
    checkValidationViewModel: CheckValidationViewModel = viewModel()
) {

    val context = LocalContext.current
    // Saved with rememberSaveable, so the flag survives recreation and the initial load is not
    // repeated after a configuration change.
    var onCreate by rememberSaveable {  mutableStateOf(true) }
    // Read on each recomposition. While the contract or its number is null, the load, calculate
    // and continue actions do nothing.
    val contractNo = contractInfoViewModel.state.contract?.contractNo
    // This resource text is passed as the description under the header, while the contract name
    // becomes the header title.
    val title = getResourceValue(
        ResourceCategories.MORAVEDE.get(),
        UsageCreditResource.MORAVEDE_LANDING.get()
    )

    // Keyed on onCreate, so the effect runs once with true. Setting the flag to false relaunches
    // the effect, but the if check then skips the body.
    LaunchedEffect(key1 = onCreate ) {
        if (onCreate) {
            if (contractNo != null) {
                // Only the initial load passes first = true. The calculate callback relies on the
                // parameter's default.
                creditCardViewModel.getTimeAndInfo(first = true, contractNo = contractNo)
            }
            // Cleared whether or not a fetch was started, so the load is attempted at most once
            // per saved state, even if contractNo becomes available later.
            onCreate = false

        }
    }

    // Relaunched on every change of the validation status, but only a SUCCESS status acts.
    LaunchedEffect(key1 = checkValidationViewModel.state.status ) {
        if (checkValidationViewModel.state.status == CallStatus.SUCCESS) {
            // The validation state is reset before navigation starts.
            checkValidationViewModel.reset()

            // The current fragment's destination id is passed along with the directions to the
            // enter-amount fragment.
            NavigationHelper.navigate(
                fragment = context,
                directions = CreditCardSingleOfferFragmentDirections.actionCreditCardSingleOfferHomeFragmentToCreditSingleOfferEnterAmountFragment(),
                navigationId = R.id.creditCardSingleOfferHomeFragment,
            )

        }
    }

    ContentSection(
        contractInfoState = contractInfoViewModel.state,
        creditCardState = creditCardViewModel.state,
        checkValidationState = checkValidationViewModel.state,
        title = title,
        onCalculate = {
            if (contractNo != null) {
                // Recalculation uses the same contract number without the first flag.
                creditCardViewModel.getTimeAndInfo(contractNo = contractNo)
            }
        },
        onContinue = {
            if (contractNo != null) {
                // When sheetState is null, as in the preview, continue does nothing. The
                // validation call is handed to show as a lambda rather than run here.
                sheetState?.show {
                    // The status this call sets is watched by the LaunchedEffect above, which
                    // performs the navigation.
                    checkValidationViewModel.checkValidation(
                        true,
                        contractNo = contractNo
                    )
                }
            }
        },
        onDetails = {
            NavigationHelper.navigate(
                fragment = context,
                directions = CreditCardSingleOfferFragmentDirections.actionCreditCardSingleOfferHomeFragmentToContractDetailsFragment(),
                navigationId = R.id.creditCardSingleOfferHomeFragment,
            )
        }
    )

}

@Composable
private fun InformationSection(
    modifier: Modifier = Modifier,
    isDark: Boolean = isSystemInDarkTheme(),
    title: String? = null,
    description: String? = null
) {

    // Centers the header image and both texts horizontally.
    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Center
    ) {
        //Moravede Header
        Image(
            painter = painterResource(
                id = if (isDark)
                    R.drawable.moravede_header_img_dark
                else R.drawable.moravede_header_img
            ),
            contentDescription = null,
            modifier = Modifier.size(225.dp)
        )

        // A null title or description is shown as an empty string, so the layout keeps its
        // spacing.
        Text(
            text = title ?: String(),
            modifier = Modifier.padding(top = 20.dp),
            color = MaterialTheme.colors.on_Primary,
            style = MaterialTheme.typography.h3
        )
        Text(
            text = description ?: String(),
            modifier = Modifier.padding(top = 16.dp),
            color = MaterialTheme.colors.on_Primary,
            style = MaterialTheme.typography.body1
        )
    }

}

/**
 * Pure layout: it reads the three state snapshots and forwards user actions to the callbacks, with
 * no view model access of its own.
 */
@Composable
private fun ContentSection(
    modifier: Modifier = Modifier,
    isDark: Boolean = isSystemInDarkTheme(),
    contractInfoState: ContractInfoViewModel.ContractInfoState,
    creditCardState: CreditCardContractInfoViewModel.CreditCardContractInfoState,
    checkValidationState: CheckValidationViewModel.CheckValidationUiState,
    title: String?,
    onCalculate: () -> Unit,
    onContinue: () -> Unit,
    onDetails: () -> Unit,
) {

    Scaffold(
        topBar = {
            Toolbar(
                title = contractInfoState.contract?.contractName
            )
        }
    ) {
        // The Box stacks the scrolling column and the continue button, which are aligned to its
        // top and bottom respectively.
        Box(
            modifier
                .fillMaxSize()
                .padding(horizontal = MaterialTheme.spacing.medium)
                .padding(bottom = MaterialTheme.spacing.medium),
            contentAlignment =  Alignment.TopStart
        ) {
            // The bottom padding of 18 + 56 = 74 dp lets the last item scroll clear of the 56 dp
            // button that overlays the bottom of the Box.
            Column(
                modifier
                    .align(Alignment.TopCenter)
                    .fillMaxWidth()
                    .verticalScroll(rememberScrollState())
                    .padding(bottom = 18.dp + 56.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                InformationSection(
                    modifier = Modifier.fillMaxWidth().padding(top = 32.dp),
                    isDark = isDark,
                    title = contractInfoState.contract?.contractName,
                    description = title
                )

                ContractSingleOfferWithCalculatorItem(
                    modifier = Modifier.fillMaxWidth().padding(top = 20.dp),
                    loanAmount = creditCardState.contractInfo?.loanAmount?.toLong(),
                    score = creditCardState.contractInfo?.score,
                    minScore = creditCardState.contractInfo?.minScore,
                    interestRate = creditCardState.contractInfo?.interestRate,
                    status = creditCardState.status,
                    onCalculate = onCalculate,
                    onDetails = onDetails
                )

                // Taken from the contract state and re-read at click time in the onClick below.
                val link = contractInfoState.contract?.contractFaqLink
                // The FAQ button appears only when the contract has a non-null, non-empty FAQ
                // link.
                if (!link.isNullOrEmpty()) {
                    val text: String =
                        stringResource(id = R.string.faq) + ' ' +
                                contractInfoState.contract?.contractName

                    // As with the header image, the icon follows isDark, which defaults to the
                    // system dark theme.
                    val icon: Painter =
                        painterResource(
                            id = if (isDark)
                                R.drawable.ic_contract_info_faq_dark
                            else R.drawable.ic_contract_info_faq
                        )

                    ContractVerticalBigButton(
                        modifier = Modifier.fillMaxWidth().padding(top = 16.dp),
                        text = text,
                        painter = icon,
                        onClick = {
                            openLink(contractInfoState.contract?.contractFaqLink)
                        }
                    )
                }

            }

            // Enabled only when all three conditions hold: no validation in progress, a SUCCESS
            // info load, and a positive loan amount. A null amount counts as 0.0, so a SUCCESS
            // status with no info keeps the button disabled.
            val isEnabled: Boolean = checkValidationState.status != CallStatus.LOADING &&
                    creditCardState.status == CallStatus.SUCCESS &&
                    (creditCardState.contractInfo?.loanAmount ?: 0.0) > 0.0

            // While validation is loading, the label changes to the wait text, in step with the
            // button being disabled.
            val textValue = if (checkValidationState.status != CallStatus.LOADING) {
                stringResource(id = R.string.continueStr)
            } else {
                stringResource(id = R.string.please_wait)
            }
            ButtonSimple(
                modifier = Modifier
                    .align(Alignment.BottomCenter)
                    .padding(top = MaterialTheme.spacing.medium)
                    .fillMaxWidth()
                    .height(56.dp),
                text = textValue,
                textStyle = MaterialTheme.typography.h3,
                enabled = isEnabled,
                onClick = { onContinue() }
            )

        }
    }

}

/**
 * Renders the full screen with default arguments, so sheetState is null and the view models are
 * fresh viewModel() instances.
 */
@Preview(
    showBackground = true,
    device = Devices.DEFAULT,
    showSystemUi = true,
)
@Composable
private fun Preview() {
    // Only WepodTheme receives darkTheme = true. The image choice in ContentSection still follows
    // isSystemInDarkTheme.
    WepodTheme(
        darkTheme = true,
    ) {
        CreditCardSingleOfferHomeScreen()
    }
}
