/*
 * Shows the confirmation step for paying a contract's digital commission fee and moves on once the
 * payment succeeds. The public screen reads the contract from ContractInfoViewModel and the
 * payment state from PayInvoiceByContractNoViewModel, then passes plain values into
 * ContentSection. A confirm tap goes back to the payment view model. On first display the screen
 * clears the stored request id and, after a short pause, asks the caller to show the fee
 * information. When the payment result turns to SUCCESS, it stores the contract number and
 * navigates to the next fragment with the paid amount and date.
 */
package com.evridor.wepod.ui.screens.contracts.flows.digitalcommission

import android.content.Context
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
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
import com.evridor.wepod.ui.screens.contracts.viewmodel.PayInvoiceByContractNoViewModel
import com.evridor.wepod.ui.theme.WepodTheme
import com.evridor.wepod.ui.theme.dark121212
import com.evridor.wepod.ui.theme.neutral80
import com.evridor.wepod.ui.theme.secondaryText
import com.evridor.wepod.ui.theme.spacing
import com.evridor.wepod.ui.util.AmountFormatter
import com.evridor.wepod.ui.util.CallStatus
import com.evridor.wepod.ui.util.NavigationHelper
import com.evridor.wepod.view.fragments.contracts.general.flows.digitalcommission.DigitalCommissionArgs
import com.google.gson.Gson
import kotlinx.coroutines.delay
import store.RequestIdStore

/**
 * The view model defaults come from viewModel(), so they are scoped to the nearest
 * ViewModelStoreOwner unless the caller passes its own instances.
 */
@Composable
fun ContractDigitalCommissionConfirmScreen(
    isDark: Boolean = isSystemInDarkTheme(),
    getContractInfoViewModel: ContractInfoViewModel = viewModel(),
    payInvoiceByContractNoViewModel: PayInvoiceByContractNoViewModel = viewModel(),
    onShowDigitalCommissionInformation: () -> Unit
) {
    // rememberSaveable keeps the flag across configuration changes and saved-state restoration, so
    // the intro sequence below does not repeat after a rotation once it has finished.
    var isConfirmVisible by rememberSaveable {
        mutableStateOf(true)
    }
    // The effect is keyed on the flag. It runs its block on the first composition, while the flag
    // is still true. Setting the flag to false restarts the effect, and the rerun does nothing. If
    // the screen leaves composition during the delay, the coroutine is cancelled while the flag is
    // still true, so the whole sequence runs again on the next composition.
    LaunchedEffect(key1 = isConfirmVisible, block = {
        if (isConfirmVisible) {
            // The request id is cleared before the delay, so it is already gone by the time the
            // information callback fires.
            RequestIdStore.clearRequestId()
            delay(800L)
            onShowDigitalCommissionInformation.invoke()
            isConfirmVisible = false
        }
    })

    val context = LocalContext.current
    // This effect restarts whenever payInvoiceResult is replaced by a value that is not equal to
    // the old one. Only a SUCCESS status triggers the store-and-navigate step; loading, error or
    // idle results pass through without action.
    LaunchedEffect(
        key1 = payInvoiceByContractNoViewModel.payInvoiceResult,
        block = {
            if (payInvoiceByContractNoViewModel.payInvoiceResult.status == CallStatus.SUCCESS) {
                // The contract number is stored before navigating. If contract info has no
                // contract, null is passed.
                RequestIdStore.saveContractNo(getContractInfoViewModel.contractInfoResult.contract?.contractNo)
                // A missing payAmount falls back to 0L and a missing payDate to an empty string,
                // so navigation still happens on success.
                navigateToDigitalCommissionConfirm(
                    context = context,
                    amount = payInvoiceByContractNoViewModel.payInvoiceResult.response?.payAmount
                        ?: 0L,
                    date = payInvoiceByContractNoViewModel.payInvoiceResult.response?.payDate
                        ?: ""
                )
            }
        }
    )
    // isLoading is always false here, so progress reaches GeneralConfirm only through status.
    // Amount, credit amount and hours fall back to 0 while contractInfoResult has no contract.
    ContentSection(
        isDark = isDark,
        isLoading = false,
        title = stringResource(id = StringRes.pay_digital_credit_fee),
        amount = getContractInfoViewModel.contractInfoResult.contract?.digitalCommissionFee ?: 0L,
        creditAmount = getContractInfoViewModel.contractInfoResult.contract
            ?.creditAmount ?: 0L,
        feeHours = getContractInfoViewModel.contractInfoResult.contract
            ?.digitalCommissionFeeExpiredByHour
            ?: 0,
        status = payInvoiceByContractNoViewModel.payInvoiceResult.status,
        user = UserProfileHolder.getUserProfile(),
        onConfirm = {
            getContractInfoViewModel.contractInfoResult.contract?.let {
                // If contractInfoResult has no contract, the tap does nothing and no payment is
                // requested.
                payInvoiceByContractNoViewModel.payInvoice(
                    contractNo = it.contractNo
                )
            }
        }
    )
}

/**
 * Everything arrives as parameters and nothing is read from view models, so Preview can render
 * this with fixed values.
 */
@Composable
private fun ContentSection(
    isDark: Boolean = isSystemInDarkTheme(),
    isLoading: Boolean,
    title: String,
    amount: Long,
    creditAmount: Long,
    feeHours: Int,
    status: CallStatus,
    user: UserProfileModel?,
    onConfirm: () -> Unit
) {

    // The credit amount is split into a quantity and a unit. They appear as two separate words
    // after the full-credit label.
    val (creditQuantity, creditUnit) = AmountFormatter.formatWithUnit(amount = creditAmount)

    // The top section shows the payer's profile. The confirm section shows the fee, which cannot
    // be edited, followed by two text lines: the full credit amount and the fee expiry hours.
    GeneralConfirm(
        modifier = Modifier
            .fillMaxWidth(),
        isLoading = isLoading,
        status = status,
        submitButtonTitle = stringResource(id = StringRes.confirm_payment),
        topSection = {
            ConfirmTemplateImageAndTitle(
                position = GeneralConfirmPositions.TOP,
                title = "${user?.firstName} ${user?.lastName}",
                profilePic = user?.profileImage,
                defaultProfilePic = painterResource(
                    if (isDark) DrawableRes.default_contact_dark else DrawableRes.default_contact
                ),
                isCircleImage = true
            ) {
                // This adds the source-account caption under the payer's name.
                TopExtraSection()
            }
        },
        confirmSection = {
            ConfirmTemplateImageAndTitleWithAmount(
                position = GeneralConfirmPositions.BOTTOM,
                title = title,
                amount = amount,
                isAmountEditable = false,
                image = painterResource(
                    if (isDark) DrawableRes.ic_digital_commission_fee_dark
                    else DrawableRes.ic_digital_commission_fee
                ),
                isCircleImage = false,
                hasExtraContent = true,
                extraContent = {
                    Text(
                        modifier = Modifier.padding(top = 4.dp),
                        text = buildAnnotatedString {
                            // The text is built as label, space, quantity, space, unit, matching
                            // the pair produced by formatWithUnit.
                            append(stringResource(id = StringRes.full_credit_amount))
                            append(" ")
                            append(creditQuantity)
                            append(" ")
                            append(creditUnit)
                        },
                        color = MaterialTheme.colors.dark121212,
                        style = MaterialTheme.typography.body1,
                        textAlign = TextAlign.Center
                    )

                    Text(
                        modifier = Modifier
                            .padding(horizontal = 16.dp)
                            .padding(top = 8.dp),
                        text = buildAnnotatedString {
                            // feeHours sits between the prefix and suffix strings. With 24 the
                            // result is prefix + " 24 " + suffix. With no contract it shows 0.
                            append(stringResource(id = StringRes.digital_credit_fee_message_prefix))
                            append(" ")
                            append(feeHours.toString())
                            append(" ")
                            append(stringResource(id = StringRes.digital_credit_fee_message_suffix))
                        },
                        color = MaterialTheme.colors.neutral80,
                        style = MaterialTheme.typography.subtitle1,
                        textAlign = TextAlign.Center
                    )
                }
            )
        },
        onConfirm = onConfirm
    )
}

/**
 * This caption sits in the top confirm section and is spaced from the name by the theme's small
 * spacing.
 */
@Composable
private fun TopExtraSection() {
    Text(
        modifier = Modifier.padding(top = MaterialTheme.spacing.small),
        text = stringResource(id = StringRes.src_from_digital_account),
        color = MaterialTheme.colors.secondaryText,
        style = MaterialTheme.typography.body1
    )
}

@Preview(showSystemUi = true, showBackground = true)
@Composable
private fun Preview() {
    // The mock profile is read from the app assets, so the preview needs that asset file to show a
    // name and picture.
    val context = LocalContext.current
    val gson = Gson()
    // If the asset read yields null, Gson returns null. The user parameter accepts null, and the
    // default contact drawable is then available as the fallback picture.
    val user = gson.fromJson(
        context.assets?.let { AssetReader.readAssetFile(it, "mock/get_profile_mock.json") },
        UserProfileModel::class.java
    )
    // The dark theme and isDark = true are forced here so the dark drawables are previewed.
    // isLoading = true renders the loading state with a 20000000 credit amount and 24 hours.
    WepodTheme(darkTheme = true) {
        ContentSection(
            user = user,
            isDark = true,
            isLoading = true,
            title = stringResource(id = StringRes.pay_digital_credit_fee),
            amount = 0L,
            status = CallStatus.NOTHING,
            onConfirm = {

            },
            creditAmount = 20000000L,
            feeHours = 24
        )
    }
}

/**
 * Every call passes isDigitalLoan and isLongTermLoan as true. Only the amount and date vary, and
 * both come from the payment response.
 */
private fun navigateToDigitalCommissionConfirm(
    context: Context,
    amount: Long,
    date: String,
) {
    NavigationHelper.navigate(
        context = context,
        fragmentId = IdRes.contractDigitalCommissionConfirmFragment,
        bundle = DigitalCommissionArgs.create(
            isDigitalLoan = true,
            amount = amount,
            date = date,
            isLongTermLoan = true
        )
    )
}
