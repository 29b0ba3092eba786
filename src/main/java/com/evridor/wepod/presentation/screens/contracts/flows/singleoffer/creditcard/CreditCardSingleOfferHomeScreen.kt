/*
 * Shows the home screen for a single credit-card offer and submits that offer when the user
 * continues. The screen reads state from four view models: contract name and FAQ link from the
 * contract view model, inquiry figures from the credit-card info view model, submission progress
 * from the single-offer view model, and callback events from the inquiry view model. When the
 * screen is created it logs analytics and requests contract info. Submission starts from the
 * continue button or from an inquiry callback event. When submission reaches SUCCESS, the
 * single-offer view model is reset and the user is sent to suggested contracts.
 */
package com.evridor.wepod.presentation.screens.contracts.flows.singleoffer.creditcard

import analytics.AnalyticsTracker
import androidx.compose.foundation.Image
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
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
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
import com.evridor.wepod.common.resource.ResourceCategories
import com.evridor.wepod.common.resource.ResourceManager
import com.evridor.wepod.common.resource.categories.UsageCreditResource
import com.evridor.wepod.presentation.components.util.AppToolbar
import com.evridor.wepod.presentation.components.util.ScreenScaffold
import com.evridor.wepod.presentation.screens.contracts.components.ShowInquiryInfoSection
import com.evridor.wepod.presentation.screens.contracts.viewmodel.ContractViewModel
import com.evridor.wepod.presentation.screens.contracts.viewmodel.CreditCardContractInfoViewModel
import com.evridor.wepod.presentation.screens.contracts.viewmodel.CreditCardSingleOfferHomeScreenViewModel
import app.fetch.ScreenTags as FeatureInfoTags
import com.evridor.wepod.presentation.util.CallStatus
import com.evridor.core.common.util.isAppDarkTheme
import com.evridor.core.common.util.OnCreate as onCreate
import inquiry.InquiryCallbackViewModel
import navigation.Navigator
import com.evridor.wepod.presentation.theme.primaryTextColor
import widgets.ActionButton
import widgets.IconTextItem

/**
 * Stateful entry point that collects each view model's state, runs the side effects, and passes
 * plain state and callbacks to ContentSection. The single-offer view model comes from Hilt unless
 * one is passed in.
 */
@Composable
fun CreditCardSingleOfferHomeScreen(
    contractId:Long,
    inquiryCallbackViewModel: InquiryCallbackViewModel,
    contractViewModel: ContractViewModel,
    creditCardContractInfoViewModel: CreditCardContractInfoViewModel,
    viewModel: CreditCardSingleOfferHomeScreenViewModel = hiltViewModel(),
    navigateToCalculator: () -> Unit,
    navigateToSuggestedContracts: () -> Unit,
) {
    // Each collectAsState delegate recomposes the screen whenever its flow emits, so every section
    // below always reflects the latest state.
    val screenState by contractViewModel.screenState.collectAsState()
    val creditCardContractInfoState by creditCardContractInfoViewModel.state.collectAsState()
    val singleOfferState by viewModel.state.collectAsState()
    // Header subtitle is looked up from the resource manager on every recomposition and passed
    // down as a nullable description.
    val headerDescription = ResourceManager.get(
        ResourceCategories.MORAVEDE.get(),
        UsageCreditResource.MORAVEDE_LANDING.get(),
    )
    val inquiryCallbackState by inquiryCallbackViewModel.state.collectAsState()

    // Logs the screen opening and asks for contract info for contractId. That result fills
    // creditCardContractInfoState, which gates the continue button through isReady().
    onCreate {
        AnalyticsTracker.logScreenOpened()
        creditCardContractInfoViewModel.getContractInfo(true, contractId)
    }


    // Keyed on status, so this effect restarts only when the status value changes, not on other
    // state changes. On SUCCESS the view model is reset before navigating to suggested contracts.
    LaunchedEffect(singleOfferState.status) {
        if (singleOfferState.status == CallStatus.SUCCESS) {
            viewModel.reset()
            navigateToSuggestedContracts()
        }
    }
    // Keyed on the whole callback state, so any new state restarts this block. A non-null event
    // value triggers the same submit call the continue button makes.
    LaunchedEffect(inquiryCallbackState) {
        if (inquiryCallbackState.event?.value != null) {
            viewModel.submit(true, contractId)
        }

        // Consumes the pending event without further action
        inquiryCallbackState.otherEvent?.value
    }


    // Retry reloads contract info for this contractId, while continue submits the offer with the
    // same arguments as the callback path.
    ContentSection(
        screenState = screenState,
        creditCardInfoState = creditCardContractInfoState,
        singleOfferState = singleOfferState,
        description = headerDescription,
        onRetryClick = {
            creditCardContractInfoViewModel.retry(contractId = contractId)
        },
        onContinueClick = {
            viewModel.submit(true, contractId)
         },
        onCalculatorClick = navigateToCalculator,
    )
}

/**
 * Stateless layout that draws only from the given states and reports user actions through the
 * three callbacks. The dark-theme flag defaults to the app setting.
 */
@Composable
private  fun ContentSection(
    modifier: Modifier = Modifier,
    isDarkTheme: Boolean = isAppDarkTheme(),
    screenState: ContractViewModel.ScreenState,
    creditCardInfoState: CreditCardContractInfoViewModel.ScreenState,
    singleOfferState: CreditCardSingleOfferHomeScreenViewModel.ScreenState,
    description: String?,
    onRetryClick: () -> Unit,
    onContinueClick: () -> Unit,
    onCalculatorClick: () -> Unit,
){
    // Toolbar title is the contract name, which is null until contract info has loaded.
    ScreenScaffold(
        topBar = {
            AppToolbar(
                title = screenState.contractInfoResult?.contractName,
                featureInfoTag = FeatureInfoTags.CreditCardSingleOfferHomeScreen.tag,
            )
        }
    ) {
        // Box stacks the scrollable content at the top and overlays the action button at the
        // bottom, both inside 16dp side and bottom padding.
        Box(
            modifier = modifier
                .fillMaxSize()
                .padding(
                    start = 16.dp,
                    end = 16.dp,
                    bottom = 16.dp,
                ), contentAlignment = Alignment.TopStart
        ) {
            // The 74dp bottom padding keeps the end of the scrolled content from sitting under the
            // 56dp button overlaid at the bottom.
            Column(
                modifier = modifier
                    .align(Alignment.TopCenter)
                    .fillMaxWidth()
                    .verticalScroll(rememberScrollState())
                    .padding(bottom = 74.dp), horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                InformationSection(
                    isDarkTheme = isDarkTheme,
                    title = screenState.contractInfoResult?.contractName,
                    subtitle = description,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 32.dp)
                )
                // Passes the inquiry figures from the credit-card info result together with its
                // load status. The loan amount is converted to Long and stays null while no result
                // exists.
                ShowInquiryInfoSection(
                    loanAmount = creditCardInfoState.contractInfoResult?.loanAmount?.toLong(),
                    score = creditCardInfoState.contractInfoResult?.score,
                    minScore = creditCardInfoState.contractInfoResult?.minScore,
                    interestRate = creditCardInfoState.contractInfoResult?.interestRate,
                    status = creditCardInfoState.status,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 20.dp),
                    onRetryClick = { onRetryClick() },
                    onCalculatorClick = onCalculatorClick
                )
                // FAQ entry is shown only when the contract state reports an available FAQ link.
                // Tapping it opens that link.
                if (screenState.isFaqLinkAvailable()) {
                    // Label joins the localized FAQ string and the contract name with a single
                    // space.
                    val contentDescription =
                        stringResource(id = StringRes.faq) + " " + screenState.contractInfoResult?.contractName
                    IconTextItem(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(top = 16.dp),
                        text = contentDescription,
                        painter = if (isDarkTheme) {
                            // Icon variant follows the theme flag, so dark mode uses the dark
                            // drawable.
                            painterResource(id = DrawableRes.ic_contract_info_faq_dark)
                        } else {
                            painterResource(id = DrawableRes.ic_contract_info_faq)
                        },
                        onClick = {
                            Navigator.openLink(screenState.contractInfoResult?.contractFaqLink)
                        })
                }
            }

            // While a submission is loading, the button label switches to the please-wait text.
            val text =
                if (singleOfferState.isLoading()) {
                    stringResource(id = StringRes.please_wait)
                } else {
                    stringResource(id = StringRes.continueStr)
                }
            // Enabled only when no submission is loading and contract info is ready, which blocks
            // repeat submits during a call. The click logs analytics before invoking
            // onContinueClick.
            ActionButton(
                modifier = Modifier
                    .align(Alignment.BottomCenter)
                    .padding(top = 16.dp)
                    .fillMaxWidth()
                    .height(56.dp),
                text = text,
                style = MaterialTheme.typography.headlineSmall,
                enabled = !singleOfferState.isLoading() && creditCardInfoState.isReady(),
                onClick = {
                    AnalyticsTracker.logContinueClicked()
                    onContinueClick()
                },
            )
        }
    }
}

/**
 * Centered header made of a theme-dependent image, a title and a subtitle. Null text becomes an
 * empty string, so both Text slots and their padding still take part in the layout.
 */
@Composable
private fun InformationSection(
    modifier: Modifier = Modifier,
    isDarkTheme: Boolean = isAppDarkTheme(),
    title: String?,
    subtitle: String?,
) {
    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Center, content = {
            Image(
                painter = if (isDarkTheme) {
                    // Dark theme gets its own header image, and the light image is used otherwise.
                    painterResource(id = DrawableRes.moravede_header_img_dark)
                } else {
                    painterResource(id = DrawableRes.moravede_header_img)
                },
                contentDescription = null,
                modifier = Modifier
                    .size(225.dp),
            )
            Text(
                text = title ?: "",
                color = MaterialTheme.colorScheme.primaryTextColor(),
                style = MaterialTheme.typography.headlineSmall,
                modifier = Modifier.padding(top = 20.dp)
            )

            Text(
                text = subtitle ?: "",
                color = MaterialTheme.colorScheme.primaryTextColor(),
                style = MaterialTheme.typography.bodyLarge,
                modifier = Modifier.padding(top = 16.dp)
            )
        }
    )
}
