/*
 * Shows the confirmation step for extending a contract's due date, then hands off to a
 * fragment-based payment confirmation once the server accepts the extension. The public composable
 * reads the contract number from ContractInfoViewModel and sends it through ExtendDueDateViewModel
 * when the user confirms. It also watches that view model's state. On success it stores the
 * contract number and navigates with the returned pay amount and date. ContentSection is stateless
 * layout: the user's profile on top and the titled amount below, both inside GeneralConfirm.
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
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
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
import com.evridor.wepod.ui.screens.contracts.viewmodel.ExtendDueDateViewModel
import com.evridor.wepod.ui.theme.WepodTheme
import com.evridor.wepod.ui.theme.getSpacing
import com.evridor.wepod.ui.theme.getTextColor
import com.evridor.wepod.ui.util.CallStatus
import com.evridor.wepod.ui.util.NavigationHelper
import com.evridor.wepod.view.fragments.contracts.general.flows.payment.confirm.ConfirmFragment
import com.google.gson.Gson
import storage.RequestIdStore

@Composable
fun ContractExtendDueDateConfirmScreen(
    isDark: Boolean = isSystemInDarkTheme(),
    contractInfoViewModel: ContractInfoViewModel = viewModel(),
    extendDueDateViewModel: ExtendDueDateViewModel = viewModel(),
    title: String,
    amount: Long,
) {
    // The context is captured during composition because the effect below needs it to navigate.
    val context = LocalContext.current

    // Once the extension request succeeds, remember the contract and open the payment confirmation
    LaunchedEffect(key1 = extendDueDateViewModel.state) {
        if (extendDueDateViewModel.state.status == CallStatus.SUCCESS) {
            // The contract number is stored before navigating, and a null contractNo is passed
            // through unchanged.
            RequestIdStore.setContractNo(contractInfoViewModel.state.data?.contractNo)

            // A missing payAmount becomes 0 and a missing payDate an empty string, so a success
            // state always triggers navigation even without response data.
            navigateToConfirmFragment(
                context,
                extendDueDateViewModel.state.data?.payAmount ?: 0L,
                extendDueDateViewModel.state.data?.payDate ?: ""
            )
        }
    }

    // isProcessing is fixed to false here, while the call status comes from the extension view
    // model. The profile is re-read from UserProfileHolder on each recomposition.
    ContentSection(
        isDark = isDark,
        isProcessing = false,
        title = title,
        amount = amount,
        status = extendDueDateViewModel.state.status,
        profile = UserProfileHolder.getUserProfile(),
        onConfirm = {
            contractInfoViewModel.state.data?.let {
                // The request is sent only when contract data is already loaded. Otherwise a tap
                // on confirm does nothing.
                extendDueDateViewModel.requestExtendDueDate(
                    contractNumber = it.contractNo
                )
            }
        })
}

/**
 * Wraps navigation so the effect above passes only the values that come from the response.
 */
private fun navigateToConfirmFragment(
    context: Context,
    amount: Long,
    payDate: String,
) {
    // Opens ConfirmFragment under the contractExtendDueDateConfirmFragment id, passing true, the
    // amount and the pay date to newInstance as given.
    NavigationHelper.navigate(
        context,
        R.id.contractExtendDueDateConfirmFragment,
        ConfirmFragment.newInstance(
            true,
            amount,
            payDate
        )
    )
}

@Composable
private fun ContentSection(
    isDark: Boolean = isSystemInDarkTheme(),
    isProcessing: Boolean,
    title: String,
    amount: Long,
    status: CallStatus,
    profile: UserProfileModel?,
    onConfirm: () -> Unit
) {
    // The top slot shows the profile's name and image. Its fallback painter is the dark or light
    // default contact drawable, chosen by isDark. The bottom slot shows the title and amount with
    // the digital icon.
    GeneralConfirm(
        modifier = Modifier.fillMaxWidth(),
        isProcessing = isProcessing,
        callStatus = status,
        confirmButtonText = stringResource(id = R.string.confirm_payment),
        topContent = {
            ConfirmTemplateImageAndTitle(
                children = GeneralConfirmPositions.TOP,
                title = "${profile?.firstName} ${profile?.lastName}",
                image = profile?.profileImage,
                imagePainter = painterResource(
                    id = if (isDark)
                        R.drawable.default_contact_dark else R.drawable.default_contact
                ),
                isCircle = true,
                topExtraContent = { TopExtraSection() }
            )
        },
        bottomContent = {
            ConfirmTemplateImageAndTitleWithAmount(
                children = GeneralConfirmPositions.BOTTOM,
                firstText = title,
                amount = amount,
                isRequired = true,
                alignEnd = false,
                imagePainter = painterResource(
                    id = R.drawable.ic_digital
                )
            )
        },
        onConfirm = onConfirm
    )
}


@Preview
@Composable
private fun Preview() {
    // Gson returns null for null JSON input, so if assets is unavailable the preview renders with
    // a null profile.
    val profile = Gson().fromJson(
        LocalContext.current.assets?.let {
            AssetReader.readAsset(
                it,
                "mock/get_profile_mock.json"
            )
        },
        UserProfileModel::class.java
    )
    // The preview forces the light theme and a processing state, and passes an empty confirm
    // handler.
    WepodTheme(false) {
        ContentSection(
            isProcessing = true,
            title = "تمدید",
            amount = 2500000,
            status = CallStatus.NOTHING,
            profile = profile,
            isDark = false
        ) {

        }
    }
}

@Composable
private fun TopExtraSection() {
    // Sits under the top header with medium top spacing and uses the theme's text colour and body1
    // style.
    Text(
        modifier = Modifier.padding(top = MaterialTheme.getSpacing().medium),
        text = stringResource(id = R.string.src_from_digital_account),
        color = MaterialTheme.colors.getTextColor(),
        style = MaterialTheme.typography.body1
    )
}
