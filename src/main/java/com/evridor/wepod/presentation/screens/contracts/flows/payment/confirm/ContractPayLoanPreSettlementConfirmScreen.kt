/*
 * Shows the confirmation step for paying a loan pre-settlement and hands the result on to a
 * success screen. The screen collects the view model's uiState, and confirming calls
 * requestPreSettlement with the contract id. When a state arrives with isSuccess set, the screen
 * records an analytics event and calls navigateToSuccessScreen with the returned data.
 * ContentSection only draws things: the source account comes from the cached user profile, plus
 * the destination title and the amount passed in.
 */
package com.evridor.wepod.presentation.screens.contracts.flows.payment.confirm

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel

import com.evridor.wepod.R
import com.evridor.wepod.data.model.UserProfileModel
import com.evridor.wepod.presentation.components.confirm.GeneralConfirm
import com.evridor.wepod.presentation.screens.contracts.viewmodel.ContractPayLoanPreSettlementConfirmScreenViewModel
import app.fetch.ScreenTags as FeatureInfoTags
import com.evridor.wepod.presentation.util.CallStatus
import com.evridor.core.common.util.isAppDarkTheme
import com.evridor.core.common.util.OnCreate as onCreate
import com.evridor.wepod.presentation.screens.authentication.UserProfileHolder

import components.SolidButton
import components.ListItemComponent
import components.AmountText

import com.evridor.wepod.ui.theme.AppColors
import analytics.AnalyticsTracker

@Composable
fun ContractPayLoanPreSettlementConfirmScreen(
    darkTheme: Boolean = isAppDarkTheme(),
    model: ContractPayLoanPreSettlementConfirmScreenViewModel = hiltViewModel(),
    destinationTitle: String,
    loanContractId: Long,
    amount: Long,
    navigateToSuccessScreen: (
        isPayed: Boolean,
        payAmount: Long,
        payDate: String,
        message: String?
    ) -> Unit
) {
    // Reading .value here recomposes the screen on every new uiState emission, so status and data
    // are always the latest values.
    val uiState = model.uiState.collectAsState().value

    onCreate {
        AnalyticsTracker.trackOpenLoanPayment(
            contractId = loanContractId
        )
    }

    // The effect is keyed on the whole uiState, so it runs again for each distinct state. Missing
    // data falls back to paid = true, amount 0 and an empty date, while message stays nullable.
    LaunchedEffect(uiState) {
        if (uiState.isSuccess) {
            AnalyticsTracker.trackSubmitLoanPayment(
                contractId = loanContractId,
                amount = uiState.data?.payAmount ?: 0L
            )

            navigateToSuccessScreen(
                uiState.data?.isPayed ?: true,
                uiState.data?.payAmount ?: 0L,
                uiState.data?.payDate ?: "",
                uiState.data?.message
            )
        }
    }
    // The profile is read from the holder on each recomposition and may be null; ContentSection
    // handles that through its fallbacks.
    ContentSection(
        darkTheme,
        amount = amount,
        status = uiState.status,
        userProfileModel = UserProfileHolder.getInstance().getCachedProfile(),
        destinationTitle = destinationTitle,
        onConfirm = {
            model.requestPreSettlement(loanContractId = loanContractId)
        },
    )
}

@Composable
private fun ContentSection(
    darkTheme: Boolean = isAppDarkTheme(),
    amount: Long,
    status: CallStatus,
    userProfileModel: UserProfileModel?,
    destinationTitle: String,
    onConfirm: () -> Unit,
) {
    // The digital account is the account type with code 0
    val digitalAccountText = remember {
        // remember has no keys, so the lookup runs once and later profile changes are not picked
        // up. With no profile, or no type with code 0, the result is null: the title falls back to
        // the string resource and the subtext is null.
        userProfileModel?.accountTypes?.firstOrNull {
            it.typeCode == 0
        }
    }

    // The centre shows the amount passed in, not the server's payAmount. The button click goes
    // straight to onConfirm, which triggers the pre-settlement request.
    GeneralConfirm(
        darkTheme = darkTheme,
        toolbarTitle = stringResource(id = R.string.contract_confirm_title),
        confirmBtnTxt = stringResource(id = R.string.general_confirm_button),
        status = status,
        feature = FeatureInfoTags.ContractPayLoanPreSettlementConfirmScreen.tag,
        topContent = {
            ListItemComponent(
                mainTxt = digitalAccountText?.title ?: stringResource(id = R.string.digitalAccountTitle),
                subTxt = digitalAccountText?.number,
                startIcon = painterResource(id = R.drawable.ic_wepod),
                startIconColor = AppColors.iconColor(),
            )
        },
        bottomLinkContent = {
            SolidButton(
                centerTxt = destinationTitle,
                startIcon = painterResource(id = R.drawable.ic_general_destination_confirm),
            )
        },
        centerComponent = {
            AmountText(amount = amount)
        },
        confirmButtonOnClick = onConfirm
    )
}
