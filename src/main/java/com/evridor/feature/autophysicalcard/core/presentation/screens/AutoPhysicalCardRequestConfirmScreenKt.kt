/*
 * Shows a confirmation screen for an automatic physical card request and moves on to the success
 * screen once the view model reports success. The screen collects the view model's state and maps
 * the confirm button to an OnConfirm event. That event sends the request with the delivery
 * option's provider code as reason and spareCounter as account id. ContentSection only renders:
 * the source account from the user profile, the option's total amount with a fee of zero, and the
 * loading and success flags, all passed to GeneralConfirm.
 */
@file:JvmName("AutoPhysicalCardRequestConfirmScreenKt")

package com.evridor.feature.autophysicalcard.core.presentation.screens

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import com.evridor.wepod.R
import app.fetch.ScreenTags
import com.evridor.core.common.util.UserDataHolder
import com.evridor.core.common.util.isAppDarkTheme
import com.evridor.core.data.model.DeliveryOption
import com.evridor.core.data.model.UserProfileModel
import com.evridor.core.presentation.components.confirm.GeneralConfirm
import com.evridor.core.presentation.components.confirm.templates.ConfirmTemplateGeneralAmountSection
import com.evridor.wepod.presentation.components.confirm.templates.ConfirmTemplateSourceAccountSection
import com.evridor.core.presentation.theme.Green000
import com.evridor.feature.autophysicalcard.core.presentation.screens.viewmodel.AutoPhysicalCardRequestConfirmViewModel

/**
 * spareCounter may be null and is passed on unchanged as accountId.
 */
@Composable
fun AutoPhysicalCardRequestConfirmScreen(
    darkTheme: Boolean = isAppDarkTheme(),
    deliveryOption: DeliveryOption,
    spareCounter: Long?,
    viewModel: AutoPhysicalCardRequestConfirmViewModel = hiltViewModel(),
    navigateToSuccessFragment: (information: String?) -> Unit,
) {
    // Each new state the view model emits causes a recomposition with the new value.
    val state by viewModel.state.collectAsState()

    val screenState = state

    // The effect is keyed on the whole state, so it restarts whenever the state key changes;
    // navigation happens for any such key whose isSuccess is true.
    LaunchedEffect(screenState) {
        if (screenState.isSuccess) {
            Analytics.trackFinish()

            // A null result passes a null message to the navigation callback.
            navigateToSuccessFragment(screenState.result?.message)
        }
    }

    // OnConfirm is the only event handled here.
    val onEvents: (AutoPhysicalCardRequestConfirmScreenEvents) -> Unit = { events ->
        when (events) {
            is AutoPhysicalCardRequestConfirmScreenEvents.OnConfirm -> {
                Analytics.trackPlayClickSound()

                // forceRequest and isUserWantToApply are always true from this screen.
                viewModel.setUserAutoCardRequestChoice(
                    forceRequest = true,
                    isUserWantToApply = true,
                    accountId = spareCounter,
                    reason = deliveryOption.providerCode
                )
            }
        }
    }

    // The profile is read from the holder on each recomposition and may be null.
    val userProfile = UserDataHolder.getInstance().getProfile()

    ContentSection(
        darkTheme = darkTheme,
        option = deliveryOption,
        model = userProfile,
        state = screenState,
        onEvent = onEvents,
    )
}

/**
 * With a null profile or no account of type code 0, the title falls back to digitalAccountTitle
 * and the number prefix is null. A null totalAmount is shown as 0.
 */
@Composable
private fun ContentSection(
    darkTheme: Boolean = isAppDarkTheme(),
    option: DeliveryOption,
    model: UserProfileModel?,
    state: AutoPhysicalCardRequestConfirmViewModel.ScreenState,
    onEvent: (AutoPhysicalCardRequestConfirmScreenEvents) -> Unit,
) {

    // The account with type code 0 is shown as the source account
    val depositItem = remember(model) {
        // remember is keyed on the profile, so the account is looked up again when the profile
        // changes.
        model?.accountTypes?.find { depositItem ->
            depositItem.typeCode == 0
        }
    }

    val generalConfirmTitle = stringResource(R.string.general_confirm_title)
    val generalConfirmButton = stringResource(R.string.general_confirm_button)

    // The logo is shown only in dark theme, the middle section is left empty, and the screen tag
    // is passed as the message.
    GeneralConfirm(
        showLogo = darkTheme,
        title = generalConfirmTitle,
        buttonText = generalConfirmButton,

        isLoading = state.isLoading,
        isSuccess = state.isSuccess,
        message = ScreenTags.AutoPhysicalCardRequestConfirmScreen.tag,

        content1 = {
            val accountTitleValue = depositItem?.title
            val accountTitle = accountTitleValue ?: stringResource(R.string.digitalAccountTitle)
            val depositNumber = depositItem?.number
            ConfirmTemplateSourceAccountSection(
                title = accountTitle,
                prefix = depositNumber,
                painter = painterResource(R.drawable.ic_wepod),
                backgroundColor = Green000,
            )
        },

        content2 = {},

        content3 = {
            val amountSection = option.totalAmount

            ConfirmTemplateGeneralAmountSection(
                fee = 0L,
                amount = amountSection ?: 0L,
            )
        },

        onButtonClick = {
            onEvent(AutoPhysicalCardRequestConfirmScreenEvents.OnConfirm)
        },

        )

}
