/*
 * Shows a confirmation screen for a validation request and reacts to what the confirm call
 * returns. State comes from the screen's view model and from the app-wide view model. Tapping the
 * button calls confirm with the client id. Once the confirm state is loaded with a result, the
 * screen navigates a single time, passing the result's paid time and amount. Validation errors
 * from the app state go to a message helper, which is given onBack. ContentSection builds the
 * confirm layout from the profile, the amounts and the state.
 */
package com.evridor.wepod.presentation.screens.validation.request

import analytics.AnalyticsTracker
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import com.evridor.wepod.R
import com.evridor.wepod.data.model.UserProfileModel
import com.evridor.wepod.presentation.components.confirm.GeneralConfirm
import com.evridor.wepod.presentation.screens.authentication.UserProfileHolder
import app.fetch.ScreenTags as FeatureInfoTags
import com.evridor.wepod.presentation.screens.validation.ValidationMessageHelper
import com.evridor.wepod.presentation.screens.validation.viewmodel.ValidationRequestConfirmViewModel
import com.evridor.wepod.presentation.util.AppViewModel
import com.evridor.wepod.presentation.util.DateFormatter
import com.evridor.wepod.presentation.util.ScreenLaunchEffect
import com.evridor.wepod.presentation.util.UiEvent
import com.evridor.core.common.util.isAppDarkTheme
import com.evridor.wepod.ui.theme.AppColors
import uikit.AmountText
import uikit.ListItemComponent

@Composable
fun ValidationRequestConfirmScreen(
    isDarkTheme: Boolean = isAppDarkTheme(),
    clientId: String,
    amount: Long,
    paidAmount: Long,
    appViewModel: AppViewModel,
    confirmViewModel: ValidationRequestConfirmViewModel = hiltViewModel(),
    navigateToInquiryFragment: (String, Long?, Long) -> Unit,
    onBack: () -> Unit
) {
    val context = LocalContext.current
    // Reading through collectAsState makes the screen recompose on each new state, and each new
    // value also restarts the keyed effects below.
    val uiState = confirmViewModel.state.collectAsState().value
    val appUiState = appViewModel.state.collectAsState().value
    // Read from the holder on every recomposition and possibly null, in which case ContentSection
    // falls back to the default account title.
    val currentProfile =
        UserProfileHolder.getInstance().getUserProfileModel()

    ScreenLaunchEffect {
        AnalyticsTracker.logValidationRequestConfirmScreen()
    }

    // Navigate to the inquiry screen once the request has been confirmed
    var hasNavigated by rememberSaveable { mutableStateOf(false) }
    // The effect restarts whenever uiState changes. Because hasNavigated is saveable, an unchanged
    // loaded result that survives recreation does not navigate a second time.
    LaunchedEffect(uiState) {
        if (!hasNavigated && uiState.isLoaded && uiState.result != null) {
            // Set before navigating so later emissions carrying the same result are ignored; the
            // button's onClick clears it so a fresh confirm can navigate again.
            hasNavigated = true
            AnalyticsTracker.logValidationRequestConfirmed(amount, DateFormatter.currentDate())
            navigateToInquiryFragment(clientId, uiState.result.paidTime, uiState.result.amount)
        }
    }

    // Error handling
    LaunchedEffect(appUiState) {
        // The first call decides whether this event still needs handling, and peekContent then
        // reads the same content for the type check.
        if (appUiState.event.getContentIfNotHandled() != null) {
            val errorEvent = appUiState.event.peekContent()
            if (errorEvent is UiEvent.ValidationError) {
                // Only ValidationError events are acted on here; other event types are passed
                // over.
                ValidationMessageHelper.handleError(context, errorEvent.error, onBack)
            }
        }
    }

    // Screen content
    ContentSection(
        isDarkTheme = isDarkTheme,
        currentProfile = currentProfile,
        amount = amount,
        paidAmount = paidAmount,
        state = uiState,
        onClick = {
            AnalyticsTracker.logValidationRequestConfirmClick()
            hasNavigated = false
            confirmViewModel.confirm(true, clientId)
        },
    )
}

/**
 * Both amounts are Long values passed straight to AmountText. paidAmount is shown as the original
 * amount only when it differs: amount 5000 with paidAmount 6000 shows 6000 as original, while 5000
 * with 5000 passes null.
 */
@Composable
private fun ContentSection(
    isDarkTheme: Boolean = isAppDarkTheme(),
    currentProfile: UserProfileModel? = null,
    amount: Long,
    paidAmount: Long,
    state: ValidationRequestConfirmViewModel.ConfirmScreenState,
    onClick: () -> Unit,
) {
    // The digital account is the account type with type code 0
    val digitalAccount = remember { currentProfile?.accountTypes?.firstOrNull { it.typeCode == 0 } }
    // The button shows loading from isLoading and is enabled only once isLoaded is true. The
    // digital account above is remembered without keys, so a profile that changes later does not
    // update it.
    GeneralConfirm(
        isDarkTheme = isDarkTheme,
        title = stringResource(R.string.general_confirm_title),
        buttonText= stringResource(R.string.general_confirm_button),
        loading = state.isLoading,
        enabled = state.isLoaded,
        testTag = FeatureInfoTags.ValidationRequestConfirmScreen.tag,
        topContent = {
            //Destination
            ListItemComponent(
                title = digitalAccount?.title ?: stringResource(R.string.digitalAccountTitle),
                priority = digitalAccount?.number,
                leadingIcon = painterResource(R.drawable.ic_wepod),
                borderColor = AppColors.borderColor(),
                enabledBorder = null
            )
        },
        middleContent = {},
        centerContent = {
            //amount
            AmountText(
                amount = amount,
                originalAmount = paidAmount.takeIf { it != amount }
            )
        },
        onClick = onClick
    )
}
