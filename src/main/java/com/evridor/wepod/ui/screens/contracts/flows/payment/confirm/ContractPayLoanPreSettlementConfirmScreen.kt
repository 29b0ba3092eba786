/*
 * Shows a payment confirmation for a loan pre-settlement and sends the pay request from it. The
 * public screen composable reports the screen opening once to RequestIdStore and wires the confirm
 * button to the pre-settlement view model. It also watches that view model's result, and on
 * success it records the paid amount and navigates to the confirm fragment with the result
 * details. ContentSection lays out the GeneralConfirm card with the sender profile on top and the
 * amount and destination below. The preview feeds it mock profile data from assets.
 */
package com.evridor.wepod.ui.screens.contracts.flows.payment.confirm

import android.content.Context
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.lifecycle.viewmodel.compose.viewModel
import com.evridor.wepod.DrawableRes
import com.evridor.wepod.IdRes
import com.evridor.wepod.StringRes
import com.evridor.wepod.model.UserProfileModel
import com.evridor.wepod.system.util.AssetReader
import com.evridor.wepod.system.util.UserProfileHolder
import com.evridor.wepod.ui.components.confirm.GeneralConfirm
import com.evridor.wepod.ui.components.confirm.GeneralConfirmPositions
import com.evridor.wepod.ui.components.confirm.templates.ConfirmTemplateImageAndTitle
import com.evridor.wepod.ui.components.confirm.templates.ConfirmTemplateImageAndTitleWithAmount
import com.evridor.wepod.ui.screens.contracts.viewmodel.ContractInfoViewModel
import com.evridor.wepod.ui.screens.contracts.viewmodel.PayLoanPreSettlementViewModel
import com.evridor.wepod.ui.theme.WepodTheme
import com.evridor.wepod.ui.theme.descriptionTextColor
import com.evridor.wepod.ui.theme.getSpacing
import com.evridor.wepod.ui.util.CallStatus
import com.evridor.wepod.ui.util.NavigationHelper
import com.evridor.wepod.view.fragments.contracts.general.flows.payment.confirm.ConfirmFragmentArgs
import com.google.gson.Gson
import x4.RequestIdStore

/**
 * Both view models default to viewModel(), so they come from the enclosing ViewModelStoreOwner.
 * The contract number used throughout is read from the owners-list data in contractInfoViewModel
 * and is null when that data is absent.
 */
@Composable
fun ContractPayLoanPreSettlementConfirmScreen(
    isDarkTheme: Boolean = isSystemInDarkTheme(),
    contractInfoViewModel: ContractInfoViewModel = viewModel(),
    payLoanPreSettlementViewModel: PayLoanPreSettlementViewModel = viewModel(),
    destinationTitle: String,
    amount: Long
) {

    val context = LocalContext.current

    // Starts true and is saved across configuration changes, so the opening report below is sent
    // once per saved state rather than on each recomposition or recreation.
    val requestSent = rememberSaveable { mutableStateOf(true) }
    // Keyed on the flag: the first run sees true and reports. Flipping the flag to false restarts
    // the effect, which then finds false and does nothing.
    LaunchedEffect(requestSent.value) {
        if (requestSent.value) {
            val contractNo =
                contractInfoViewModel.getOwnersListDataLiveData().data?.contractNo
            RequestIdStore.onPreSettlementConfirmOpened(
                requestId = contractNo // contractNo
            )
            // Without this reset the report would be sent again after every recreation, since the
            // saved value would still be true.
            requestSent.value = false
        }
    }

    // Restarts whenever the result value differs by equality from the one in the previous
    // composition, so each new result is checked once. Any status other than SUCCESS is ignored
    // here and only reaches GeneralConfirm through the status passed below.
    LaunchedEffect(payLoanPreSettlementViewModel.payLoanPreSettlementResultLiveData) {
        if (payLoanPreSettlementViewModel.payLoanPreSettlementResultLiveData.status == CallStatus.SUCCESS) {
            val contractNo =
                contractInfoViewModel.getOwnersListDataLiveData().data?.contractNo

            // A missing payAmount is reported as 0.
            RequestIdStore.onPreSettlementPaid(
                requestId = contractNo,
                amount = payLoanPreSettlementViewModel.payLoanPreSettlementResultLiveData.data?.payAmount
                    ?: 0
            )

            // Fallbacks when the result carries no data: isPayed becomes true, amount becomes 0
            // and payDate becomes an empty string, while a null message is passed through as is.
            openConfirmFragment(
                context,
                payLoanPreSettlementViewModel.payLoanPreSettlementResultLiveData.data?.isPayed
                    ?: true,
                payLoanPreSettlementViewModel.payLoanPreSettlementResultLiveData.data?.payAmount
                    ?: 0,
                payLoanPreSettlementViewModel.payLoanPreSettlementResultLiveData.data?.payDate
                    ?: "",
                payLoanPreSettlementViewModel.payLoanPreSettlementResultLiveData.data?.message
            )
        }
    }

    // isVisible is fixed to false here, and the preview shows the true case. The trailing lambda
    // fills the onClose parameter, which is what the confirm button calls.
    ContentSection(
        isDarkTheme = isDarkTheme,
        isVisible = false,
        amount = amount,
        status = payLoanPreSettlementViewModel.payLoanPreSettlementResultLiveData.status,
        profile = UserProfileHolder.profile,
        title = destinationTitle,
        { //onClose
            // Sends the pay request for the current contract number, and its outcome arrives
            // through the result watched by the second effect.
            payLoanPreSettlementViewModel.payLoanPreSettlement(
                contractNo = contractInfoViewModel.getOwnersListDataLiveData().data?.contractNo
            )
        }
    )
}

/**
 * Takes all data and the button action from the caller, which lets the preview render it without
 * view models.
 */
@Composable
private fun ContentSection(
    isDarkTheme: Boolean = isSystemInDarkTheme(),
    isVisible: Boolean,
    amount: Long,
    status: CallStatus?,
    profile: UserProfileModel?,
    title: String,
    onClose: () -> Unit
) {

    // apiStatus lets the card reflect the progress of the pay request. The top half shows the
    // signed-in user as sender with a theme-matched fallback contact icon, and the bottom half
    // shows the amount and destination title.
    GeneralConfirm(
        modifier = Modifier.fillMaxWidth(),
        isVisible = isVisible,
        apiStatus = status,
        buttonText = stringResource(StringRes.confirm_payment),
        topContent = {

            ConfirmTemplateImageAndTitle(
                position = GeneralConfirmPositions.TOP,
                senderName = profile?.firstName.toString() + " " + profile?.lastName.toString(),

                avatarImageUrl = profile?.profileImage,
                icon = painterResource(
                    id =
                    if (isDarkTheme) DrawableRes.default_contact_dark
                    else DrawableRes.default_contact
                ),
                showTotalAmount = true,
                centerContent = { TopExtraSection() }
            )
        },
        bottomContent = {

            ConfirmTemplateImageAndTitleWithAmount(
                position = GeneralConfirmPositions.BOTTOM,
                showConfirmedText = false,
                amount = amount,
                showTotalAmount = true,
                showRasTax = false,
                bottomTitle = title,
                icon = painterResource(
                    id = DrawableRes.ic_digital
                )
            )
        },
        onButtonClick = onClose
    )
}

/**
 * Caption under the sender header naming the source account, spaced from it by the theme's medium
 * spacing.
 */
@Composable
private fun TopExtraSection() {
    Text(
        stringResource(StringRes.src_from_digital_account),
        modifier = Modifier.padding(top = MaterialTheme.getSpacing().medium),
        color = MaterialTheme.colors.descriptionTextColor(),
        style = MaterialTheme.typography.body1,
    )
}

/**
 * Renders the card in light theme, visible, with status NOTHING and an amount of 2500000, so the
 * layout can be checked without network calls.
 */
@Preview
@Composable
private fun Preview() {

    val gson = Gson()
    // Parses the mock profile JSON from assets into a UserProfileModel for the header.
    val profile: UserProfileModel? = gson.fromJson(
        LocalContext.current?.assets?.let {
            AssetReader.read(
                it,
                "mock/get_profile_mock.json"
            )
        },
        UserProfileModel::class.java
    )

    WepodTheme(isDarkMode = false) {
        ContentSection(
            isDarkTheme = false,
            isVisible = true,
            amount = 2500000,
            status = CallStatus.NOTHING,
            title = stringResource(StringRes.complete_settlement),
            profile = profile,
            onClose = {}
        )
    }
}

/**
 * Wraps the four result values into ConfirmFragmentArgs and navigates to the pre-settlement
 * confirm destination through NavigationHelper using the given context.
 */
private fun openConfirmFragment(
    context: Context,
    isPayed: Boolean,
    amount: Long,
    payDate: String,
    message: String?,
) {

    NavigationHelper.navigateTo(
        context = context,
        destinationId = IdRes.contractPayLoanPreSettlementConfirmFragment,
        args = ConfirmFragmentArgs.create(
            isPayed, amount, payDate, message
        )
    )
}
