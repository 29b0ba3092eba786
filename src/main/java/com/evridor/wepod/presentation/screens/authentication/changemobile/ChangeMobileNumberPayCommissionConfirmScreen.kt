/*
 * Builds the confirmation screen for paying the mobile-number change commission. It shows the
 * user's account and the amount through GeneralConfirm. When the user confirms, it submits the
 * number to the view model. The view model's uiState drives a success message held in local state,
 * and that message opens a dialog. A separate success event from the app view model sends the user
 * back to the change-number flow.
 */
package com.evridor.wepod.presentation.screens.authentication.changemobile

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import com.evridor.wepod.R
import com.evridor.wepod.common.resource.ResourceCategories
import com.evridor.wepod.common.resource.ResourceManager
import com.evridor.wepod.common.resource.categories.ChangeMobileResource
import com.evridor.wepod.data.model.UserProfileModel
import com.evridor.wepod.presentation.components.confirm.GeneralConfirm
import com.evridor.wepod.presentation.screens.authentication.UserProfileHolder
import com.evridor.wepod.presentation.screens.authentication.viewmodel.ChangeMobileNumberPayCommissionConfirmScreenViewModel
import app.fetch.ScreenTags as FeatureInfoTags
import com.evridor.wepod.presentation.util.AppViewModel
import com.evridor.wepod.presentation.util.CallStatus
import com.evridor.wepod.presentation.util.UiEvent
import com.evridor.wepod.presentation.util.isAppDarkTheme
import analytics.logConfirmClick
import components.AmountText
import components.ListItemComponent
import com.evridor.wepod.presentation.theme.accountIconBackground

/**
 * Confirming does nothing beyond logging when mobileNumber is null. A null amount is shown as 0.
 */
@Composable
fun ChangeMobileNumberPayCommissionConfirmScreen(
    show: Boolean = isAppDarkTheme(),
    mobileNumber: String?,
    amount: Long?,
    appViewModel: AppViewModel,
    viewModel: ChangeMobileNumberPayCommissionConfirmScreenViewModel = hiltViewModel(),
    onConfirmMobileChangeSuccess: () -> Unit,
    navigateBackToChangeMobileNumber: () -> Unit
) {
    val context = LocalContext.current
    val viewModelState by viewModel.uiState.collectAsState()
    val appViewModelState by appViewModel.uiState.collectAsState()
    // Dialog text: null means no dialog is shown. It lives in remember, so it survives
    // recomposition but not a configuration change.
    var message: String? by remember { mutableStateOf<String?>(null) }

    message?.let {
        // The success callback is passed positionally. Dismissing clears message, which removes
        // the dialog on the next recomposition.
        MessageDialogPlaceholder(
            message = it,
            onConfirmMobileChangeSuccess,
            onClickDismiss = {
                message = null
            }
        )
    }
    // Keyed on the whole state object, so this runs again for every new state value, not only on
    // status changes. For example, a resource of "Ref {x}" with reference 123 becomes "Ref 123". A
    // null reference leaves "Ref ". A missing resource falls back to the local success string.
    LaunchedEffect(viewModelState) {
        if (viewModelState.status == CallStatus.SUCCESS) {
            // "{x}" in the server message stands for the reference number
            message = ResourceManager.getResource(
                ResourceCategories.CHANGE_MOBILE.get(),
                ChangeMobileResource.SUCCESS_RESPONSE.get()
            )?.replace(
                "{x}",
                viewModelState.response?.referenceNumber.orEmpty()
            ) ?: context.getString(R.string.change_mobile_number_successful)
        }
    }
    // Both conditions must hold: the event's first part must be non-null and its second part must
    // be UiEvent.Success.
    LaunchedEffect(appViewModelState) {
        if (appViewModelState.event.first != null && appViewModelState.event.second is UiEvent.Success) {
            navigateBackToChangeMobileNumber()
        }
    }

    // The profile is read from the UserProfileHolder singleton on each recomposition of this
    // screen.
    ContentSection(
        show = show,
        amount = amount ?: 0L,
        status = viewModelState.status,
        model = UserProfileHolder.getInstance().user,
        onClose = {
            logConfirmClick()
            mobileNumber?.let {
                // Only a non-null number is submitted; the click is logged either way.
                viewModel.submit(mobile = it)
            }
        }
    )
}

@Composable
private fun ContentSection(
    show: Boolean = isAppDarkTheme(),
    amount: Long,
    status: CallStatus,
    model: UserProfileModel?,
    onClose: () -> Unit
) {
    // Account with type code 0, looked up once per composition
    val type = remember { model?.accountTypes?.find { accountType -> accountType.typeCode == 0 } }
    // Without a type-0 account, the row shows the generic digital account title with no subtitle.
    // The area above the price is left empty.
    GeneralConfirm(
        show = show,
        title = stringResource(R.string.general_confirm_title),
        buttonText = stringResource(R.string.general_confirm_button),
        status = status,
        featureInfoTag = FeatureInfoTags.ChangeMobileNumberPayCommissionConfirmScreen.tag,
        onClose = onClose,
        infoContent = {
            ListItemComponent(
                title = type?.title ?: stringResource(R.string.digitalAccountTitle),
                subTitle = type?.number,
                startImage = painterResource(R.drawable.ic_wepod),
                startImageBackgroundColor = accountIconBackground,
                onClick = null
            )
        },
        priceTopContent = { },
        priceBottomContent = { AmountText(amount = amount, showUnit = true) }
    )
}
