/*
 * Shows the confirmation step for paying a contract extension: the user's name and avatar on top,
 * the titled amount below, and a confirm control that sends the extend request. The public
 * composable takes the contract number from ContractInfoViewModel, records it in RequestIdStore
 * once, and connects the confirm action to ExtendPaymentViewModel.requestExtend. A second effect
 * watches the extend state, and on CallStatus.SUCCESS it records the paid amount and navigates to
 * the result. ContentSection only takes parameters, which lets Preview render it from a mock
 * profile.
 */
package com.evridor.wepod.ui.screens.contracts.flows.payment.confirm

import android.content.Context
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.viewmodel.compose.viewModel

import com.evridor.wepod.R
import com.evridor.wepod.model.UserProfileModel
import com.evridor.wepod.system.util.AssetReader
import com.evridor.wepod.system.util.UserProfileHolder
import com.evridor.wepod.ui.components.confirm.GeneralConfirm
import com.evridor.wepod.ui.components.confirm.GeneralConfirmPositions
import com.evridor.wepod.ui.components.confirm.templates.ConfirmTemplateImageAndTitle
import com.evridor.wepod.ui.components.confirm.templates.ConfirmTemplateImageAndTitleWithAmount
import com.evridor.wepod.ui.screens.contracts.viewmodel.ContractInfoViewModel
import com.evridor.wepod.ui.screens.contracts.viewmodel.ExtendPaymentViewModel
import com.evridor.wepod.ui.theme.WepodTheme
import com.evridor.wepod.ui.theme.getSpacing
import com.evridor.wepod.ui.theme.primaryTextColor
import com.evridor.wepod.ui.util.CallStatus
import com.evridor.wepod.ui.util.NavigationHelper
import com.evridor.wepod.view.fragments.contracts.general.flows.payment.confirm.PaymentConfirmArgs
import com.google.gson.Gson
import store.RequestIdStore

@Composable
fun ContractExtendPaymentConfirmScreen(
    isDark: Boolean = isSystemInDarkTheme(),
    contractInfoViewModel: ContractInfoViewModel = viewModel(),
    extendPaymentViewModel: ExtendPaymentViewModel = viewModel(),
    title: String,
    payAmount: Long,
    amount: Long
) {
    val ctx = LocalContext.current

    // rememberSaveable keeps the flag false across configuration changes, so the contract number
    // is not stored again. Setting it to false restarts the effect keyed on it, and the if guard
    // makes that second run do nothing.
    var showing by rememberSaveable {
        mutableStateOf(true)
    }

    // Records the contract number once, on first composition
    LaunchedEffect(key1 = showing) {
        if (showing) {
            // If the contract info state has no value yet, null is stored, and because the flag is
            // cleared right after, this step is not retried.
            RequestIdStore.setContractNo(contractInfoViewModel.state().value?.contractNo)
            showing = false
        }
    }

    // The effect restarts only when state() returns an object that is not equal to the previous
    // key. Each run checks for SUCCESS, so any other status leaves the screen in place.
    LaunchedEffect(key1 = extendPaymentViewModel.state()) {

        if (extendPaymentViewModel.state().value == CallStatus.SUCCESS) {
            // The stored and forwarded amount comes from the response, not from the payAmount
            // parameter. A missing response falls back to 0 for the amount and to a default for
            // the date.
            RequestIdStore.setPayInfo(
                contractInfoViewModel.state().value?.contractNo,
                extendPaymentViewModel.state().response?.payAmount ?: 0,
            )

            navigateToResult(
                context = ctx,
                payAmount = extendPaymentViewModel.state().response?.payAmount ?: 0,
                payDate = extendPaymentViewModel.state().response?.payDate ?: "",
                message = extendPaymentViewModel.state().response?.message
            )
        }

    }

    // closable is fixed to false here. onClose acts as the confirm action: it sends the extend
    // request with this screen's payAmount, and it does nothing while the contract info state has
    // no value.
    ContentSection(
        isDark = isDark,
        closable = false,
        title = title,
        payAmount = payAmount,
        amount = amount,
        status = extendPaymentViewModel.state().value,
        profile = UserProfileHolder.getProfile(),
        onClose = {
            contractInfoViewModel.state().value?.let {
                extendPaymentViewModel.requestExtend(contractNo = it.contractNo, payAmount = payAmount)
            }
        }
    )
}

@Composable
private fun ContentSection(
    isDark: Boolean = isSystemInDarkTheme(),
    closable: Boolean,
    title: String,
    payAmount: Long,
    amount: Long,
    status: CallStatus,
    profile: UserProfileModel?,
    onClose: () -> Unit
) {
    // The top section builds its title and image from profile, and isDark selects the fallback
    // avatar drawable. The middle section shows the title as its description, followed by amount
    // with its unit.
    GeneralConfirm(
        modifier = Modifier
            .fillMaxWidth(),
        closable = closable,
        topContent = {
            ConfirmTemplateImageAndTitle(
                position = GeneralConfirmPositions.TOP,
                title = "${profile?.firstName} ${profile?.lastName}",
                imageUrl = profile?.profileImage,
                imagePainter = painterResource(
                    if (isDark) {
                        R.drawable.default_contact_dark
                    } else {
                        R.drawable.default_contact
                    }
                ),
                isCircleImage = true,
                topExtraSection = {
                    TopExtraSection()
                }
            )
        },
        middleContent = {
            ConfirmTemplateImageAndTitleWithAmount(
                position = GeneralConfirmPositions.BOTTOM,
                desc = title,
                amount = amount,
                showAmountUnit = true,
                imagePainter = painterResource(id = R.drawable.ic_digital),
                isCircleImage = false
            )
        },
        confirmText = stringResource(R.string.confirm_payment),
        callStatus = status,
        onClose = onClose
    )
}

@Composable
private fun TopExtraSection() {
    // Places the source-account label under the profile header, offset by the theme's top spacing.
    Text(
        modifier = Modifier.padding(top = MaterialTheme.getSpacing().top),

        text = stringResource(R.string.src_from_digital_account),
        style = MaterialTheme.typography.body1,
        color = MaterialTheme.colors.primaryTextColor,
    )
}

/**
 * Navigates using the confirm fragment's id with arguments from PaymentConfirmArgs.create, with
 * true as the first argument. It is called only from the success branch above.
 */
private fun navigateToResult(context: Context, payAmount: Long, payDate: String, message: String?) {
    NavigationHelper.navigate(
        context,
        R.id.contractExtendPaymentConfirmFragment,
        PaymentConfirmArgs.create(true, payAmount, payDate, message)
    )
}

@Composable
private fun Preview() {
    val context = LocalContext.current
    // Reads the mock profile JSON from the app assets and parses it with Gson. closable is true
    // and the status is NOTHING, so the preview renders the idle form.
    val profile = Gson().fromJson(
        context.assets?.let { AssetReader.read(it, "mock/get_profile_mock.json") },
        UserProfileModel::class.java
    )
    WepodTheme(false) {
        ContentSection(
            isDark = false,
            closable = true,
            title = "تسویه مرحله ای",
            payAmount = 2_500_000,
            amount = 2_587_000,
            status = CallStatus.NOTHING,
            profile = profile,
            onClose = {}
        )
    }
}
