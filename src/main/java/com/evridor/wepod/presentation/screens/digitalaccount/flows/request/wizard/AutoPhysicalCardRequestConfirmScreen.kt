/*
 * Shows a confirmation screen for an automatic physical card request and sends the request when
 * the user confirms. The screen collects the view model's state, passes it to ContentSection for
 * display, and reacts to success by logging and navigating. On confirm, submitRequest logs the tap
 * and hands the choice to the view model. The view model's resulting state then drives the loading
 * and success flags on the button.
 */
package com.evridor.wepod.presentation.screens.digitalaccount.flows.request.wizard

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel

import com.evridor.wepod.R
import com.evridor.wepod.data.model.UserProfileModel
import com.evridor.wepod.data.model.DeliveryOption
import com.evridor.wepod.presentation.components.confirm.GeneralConfirm
import com.evridor.wepod.presentation.screens.authentication.UserProfileHolder
import com.evridor.wepod.presentation.screens.digitalaccount.flows.addresses.viewmodel.AutoPhysicalCardRequestConfirmViewModel
import app.fetch.ScreenTags as FeatureInfoTags
import com.evridor.core.common.util.isAppDarkTheme

import components.AmountText
import components.ListItemComponent

import common.ConfirmContents

import com.evridor.wepod.ui.theme.AppColors

import analytics.AnalyticsTracker

@Composable
fun AutoPhysicalCardRequestConfirmScreen(
    isDarkTheme: Boolean = isAppDarkTheme(),
    deliveryOption: DeliveryOption,
    userId: Long?,
    viewModel: AutoPhysicalCardRequestConfirmViewModel = hiltViewModel(),
    navigateToSuccessFragment: (String?) -> Unit,
) {
    val uiState = viewModel.uiState.collectAsState().value

    // The effect restarts whenever uiState changes by equality, so navigation runs once for each
    // distinct state whose isSuccess is true.
    LaunchedEffect(uiState) {
        if (uiState.isSuccess) {
            AnalyticsTracker.logAutoPhysicalCardRequestSuccess()
            // The result message may be null, either when result is null or when its message is.
            navigateToSuccessFragment(uiState.result?.message)
        }
    }

    // The profile is read on every recomposition, but ContentSection captures the account from it
    // only once through remember.
    val userProfile = UserProfileHolder.getInstance().currentProfile()

    ContentSection(
        isDarkTheme = isDarkTheme,
        deliveryOption = deliveryOption,
        userProfile = userProfile,
        uiState = uiState,
        onSubmit = {
            submitRequest(viewModel, userId, deliveryOption)
        },
    )
}

/**
 * The confirm event is logged before the view model call, so it is recorded even if the request
 * later fails.
 */
private fun submitRequest(
    viewModel: AutoPhysicalCardRequestConfirmViewModel,
    userId: Long?,
    deliveryOption: DeliveryOption,
) {
    AnalyticsTracker.logAutoPhysicalCardRequestConfirm()
    // Both auto-approval flags are always sent as true. Only the user id and the delivery option's
    // provider code vary between calls.
    viewModel.setUserAutoCardRequestChoice(
        hasAutoApprovedCard = true,
        hasAutoApprovedCardDelivery = true,
        userId = userId,
        deliveryOptionCode = deliveryOption.providerCode,
    )
}

@Composable
private fun ContentSection(
    isDarkTheme: Boolean = isAppDarkTheme(),
    deliveryOption: DeliveryOption,
    userProfile: UserProfileModel?,
    uiState: AutoPhysicalCardRequestConfirmViewModel.ScreenState,
    onSubmit: () -> Unit,
) {
    // First account type whose type code is 0
    val selfAccount = remember {
        // remember has no keys, so a profile that arrives or changes later is not picked up. If
        // nothing matches, the title falls back to a string resource and the description is null.
        userProfile?.accountTypes?.firstOrNull { it.typeCode == 0 }
    }

    GeneralConfirm(
        isDarkTheme = isDarkTheme,
        title = stringResource(R.string.general_confirm_title),
        confirmButtonText = stringResource(R.string.general_confirm_button),
        isLoading = uiState.isLoading,
        isButtonSuccess = uiState.isSuccess,
        featureInfoTag = FeatureInfoTags.AutoPhysicalCardRequestConfirmScreen.getTag(),
        topContent = {
            ListItemComponent(
                title = selfAccount?.title ?: stringResource(R.string.digitalAccountTitle),
                description = selfAccount?.number,
                painter = painterResource(R.drawable.ic_wepod),
                tint = AppColors.listItemColor(),
                onClick = null,
            )
        },
        middleContent = ConfirmContents.middleContent(),
        bottomContent = {
            AmountText(
                color = Color.Transparent,
                amount = deliveryOption.totalAmount,
                showCurrency = true,
            )
        },
        onConfirm = onSubmit,
    )
}
