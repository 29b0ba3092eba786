/*
 * Shows the confirmation step of a physical card request and submits it. CardRequestConfirmScreen
 * gathers request state from CardRequestConfirmViewModel and the digital card from UserViewModel,
 * then passes them with the amount and limit to ContentSection, which lays them out in
 * GeneralConfirmScreen. Confirming runs submitCardRequest, which logs an analytics event and asks
 * the view model for the card. When the view model's state reports a result, an effect logs a sent
 * event, posts a success dialog and navigates back to the digital account.
 */
package com.evridor.wepod.presentation.screens.digitalaccount.flows.request.manual

import analytics.AnalyticsTracker
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import com.evridor.wepod.ui.theme.AppColors
import com.evridor.wepod.R
import com.evridor.wepod.common.util.cardNumberFormatToSpacedString
import com.evridor.wepod.data.model.ProfileAccountType
import com.evridor.wepod.data.model.UserProfileModel
import com.evridor.wepod.presentation.components.confirm.GeneralConfirmScreen
import com.evridor.wepod.presentation.screens.authentication.UserProfileHolder
import com.evridor.wepod.presentation.screens.digitalaccount.viewmodel.CardRequestConfirmViewModel
import com.evridor.wepod.presentation.screens.digitalaccount.viewmodel.UserViewModel
import app.fetch.ScreenTags as FeatureInfoTags
import com.evridor.core.common.util.isAppDarkTheme
import com.evridor.wepod.presentation.util.postDialogEvent
import components.AmountText
import components.ButtonComponent
import components.ListItemComponent

@Composable
fun CardRequestConfirmScreen(
    viewModel: CardRequestConfirmViewModel = hiltViewModel(),
    userViewModel: UserViewModel = hiltViewModel(),
    amount: Long,
    limit: Long,
    providerCode: String,
    accountId: Long,
    navigateToDigitalAccount: () -> Unit
) {
    val context = LocalContext.current

    // Reading .value here means this composable recomposes whenever either state flow emits a new
    // value.
    val state = viewModel.uiState.collectAsState().value
    val userState = userViewModel.state.collectAsState().value

    // The effect restarts each time an unequal state is collected, and its body acts only when
    // that state holds a result.
    LaunchedEffect(key1 = state) {
        if (state.hasResult()) {
            AnalyticsTracker.trackPhysicalCardRequestSent()

            // Strings come from context because stringResource is composable and cannot be called
            // inside this coroutine block.
            postDialogEvent(
                title = context.getString(R.string.physical_card_sent_title),
                description = context.getString(R.string.physical_card_sent_description),
                icon = R.drawable.ic_tick_green_border
            )

            // Navigation comes after the dialog event is posted, so the message is queued before
            // this screen is left.
            navigateToDigitalAccount()
        }
    }

    // The profile is read from the holder on every recomposition and may be null; ContentSection
    // then falls back to the default account title.
    val user = UserProfileHolder.getInstance().getUserProfile()
    // Without a digital card, an empty string is passed instead of null, so the formatter always
    // receives a String.
    val cardNumber = userState.digitalCard?.cardNumber ?: ""

    ContentSection(
        state = state,
        amount = amount,
        limit = limit,
        cardNumber = cardNumber,
        user = user,
        onConfirm = { submitCardRequest(viewModel, providerCode, accountId) }
    )
}

/**
 * The confirm event is logged before the request is made, so it is recorded whether or not the
 * request later succeeds.
 */
private fun submitCardRequest(
    viewModel: CardRequestConfirmViewModel,
    providerCode: String,
    accountId: Long
) {
    AnalyticsTracker.trackPhysicalCardRequestConfirm()
    viewModel.requestPhysicalCard(
        true, providerCode, accountId
    )
}

/**
 * The account lookup is remembered without keys, so it is computed once from the first user passed
 * in and is not updated if a different profile arrives later.
 */
@Composable
private fun ContentSection(
    isDarkTheme: Boolean = isAppDarkTheme(),
    state: CardRequestConfirmViewModel.CardRequestConfirmScreenState,
    amount: Long,
    limit: Long,
    cardNumber: String,
    user: UserProfileModel?,
    onConfirm: () -> Unit
) {
    // The account shown as source is the first one with type code 0
    val accountType: ProfileAccountType? =
        remember { user?.accountTypes?.find { it.typeCode == 0 } }

    // isSuccessful uses the same hasResult() check that triggers navigation; the limit is shown as
    // discountAmount only when it exceeds amount, so amount 500 with limit 800 passes 800, while
    // limit 500 passes null.
    GeneralConfirmScreen(
        isDarkTheme = isDarkTheme,
        title = stringResource(R.string.general_confirm_title),
        approvalButtonLabel = stringResource(R.string.general_confirm_button),
        isLoading = state.isLoading,
        isSuccessful = state.hasResult(),
        screenTag = FeatureInfoTags.CardRequestConfirmScreen.tag,
        sourceAccountSection = {
            ListItemComponent(
                title = accountType?.title ?: stringResource(R.string.digitalAccountTitle),
                subtitle = accountType?.number,
                image = painterResource(R.drawable.ic_wepod),
                iconColor = AppColors.iconColor(),
            )
        },
        appBarTitle = {
            ButtonComponent(
                buttonLabel = stringResource(R.string.confirm_request_physical_card),
                title = stringResource(R.string.for_card_number),
                description = cardNumber
                    .cardNumberFormatToSpacedString("-"),
                icon = painterResource(R.drawable.ic_general_destination_confirm)
            )
        },
        appBarSubtitle = {
            AmountText(
                amount = amount,
                discountAmount = if(limit > amount) limit else null,
                showCurrency = true
            )
        },
        onConfirm = onConfirm
    )
}
