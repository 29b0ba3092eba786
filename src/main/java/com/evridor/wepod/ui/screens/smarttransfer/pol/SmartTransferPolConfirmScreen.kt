/*
 * Renders the confirmation page for a smart transfer: the sender's profile, the destination bank
 * and account, the amount and the fee. When the user confirms, it opens an info dialog.
 * SmartTransferPolConfirmScreen resets the request id and both view models once, then watches the
 * reason view model's state: a set reason with navigating true triggers navigation, and any other
 * state clears the navigating flags on both models. ContentSection lays the page out inside
 * GeneralConfirm, with TopExtraSection in the sender header and BottomExtraSection under the
 * destination logo. The confirm button and the state-driven path both call the same navigation
 * lambda.
 */
package com.evridor.wepod.ui.screens.smarttransfer.pol

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.evridor.wepod.R
import com.evridor.wepod.model.UserProfileModel
import com.evridor.wepod.system.resource.bankinfo.BankInfoHandler
import com.evridor.wepod.system.util.AssetReader
import com.evridor.wepod.system.util.CardNumberFormatter
import com.evridor.wepod.system.util.UserProfileHolder
import com.evridor.wepod.ui.components.confirm.GeneralConfirm
import com.evridor.wepod.ui.components.confirm.GeneralConfirmPositions
import com.evridor.wepod.ui.components.confirm.templates.ConfirmTemplateImageAndTitle
import com.evridor.wepod.ui.components.confirm.templates.util.confirmTemplateAmountSection
import com.evridor.wepod.ui.screens.smarttransfer.viewmodel.SmartTransferConfirmInfoViewModel
import com.evridor.wepod.ui.screens.smarttransfer.viewmodel.SmartTransferSelectTransferReasonViewModel
import com.evridor.wepod.ui.theme.WepodTheme
import com.evridor.wepod.ui.theme.spacing
import com.evridor.wepod.ui.theme.textPrimary
import com.evridor.wepod.ui.theme.textSecondary
import com.evridor.wepod.ui.util.AmountFormatter
import com.evridor.wepod.ui.util.CallStatus
import com.evridor.wepod.ui.util.NavigationHelper
import com.evridor.wepod.view.fragments.smarttransfer.enum_.SmartTransferInputType
import com.evridor.wepod.view.fragments.smarttransfer.pol.SmartTransferPolConfirmFragmentDirections
import com.google.gson.Gson
import store.RequestIdStore

/**
 * isLoading is read from the confirm view model's confirmStatus and gates both the click handler
 * and the button's enabled flag, so a tap while a call is loading does nothing.
 */
@Composable
fun SmartTransferPolConfirmScreen(
    selectTransferReasonViewModel: SmartTransferSelectTransferReasonViewModel,
    confirmInfoViewModel: SmartTransferConfirmInfoViewModel,
    isDark: Boolean = isSystemInDarkTheme(),
    isExpanded: Boolean,
    polTransactionId: String,
    transferAmount: Long,
    transferFee: Long,
    destinationName: String,
    input: String,
    inputType: Int,
    destinationCardNumber: String?,
) {
    val context = LocalContext.current

    // true until the flow state has been reset for this screen
    var onCreate by rememberSaveable { mutableStateOf(true) }

    // Read on every recomposition; each new state value restarts the LaunchedEffect keyed on it
    // below.
    val state = selectTransferReasonViewModel.getState()

    val isLoading = confirmInfoViewModel.getState().confirmStatus.isLoading

    // Because onCreate is rememberSaveable, it survives configuration changes, so the reset runs
    // once per screen entry rather than on each rotation. Setting it false changes the key, which
    // relaunches this effect, and that run then skips the block.
    LaunchedEffect(onCreate) {
        if (onCreate) {
            // RequestIdStore is shared, so this reset is seen by every other reader of the store,
            // not only this screen.
            RequestIdStore.resetRequestId()

            confirmInfoViewModel.reset()
            selectTransferReasonViewModel.reset()

            onCreate = false
        }
    }

    // Passes destinationCardNumber when present and otherwise the raw input, e.g. a null card
    // number with input "123" sends "123" to the dialog.
    val navigateToInfoDialogAction: () -> Unit = {
        NavigationHelper.navigate(
            context,
            R.id.smartTransferPolConfirmFragment,
            SmartTransferPolConfirmFragmentDirections.actionToInfoDialog(
                polTransactionId,
                destinationName,
                transferAmount,
                isExpanded,
                destinationCardNumber ?: input
            )
        )
    }

    // Only a non-null reason together with navigating true navigates. Every other state, including
    // the first composition before a reason is picked, clears the navigating flag on both view
    // models.
    LaunchedEffect(state) {
        if (state.reason != null && state.navigating) {
            navigateToInfoDialogAction()
        } else {
            selectTransferReasonViewModel.setNavigating(false)
            confirmInfoViewModel.setNavigating(false)
        }
    }

    // May be null; ContentSection reads every profile field through safe calls.
    val profile = UserProfileHolder.getProfile()

    // showLoading is fixed to false here, so a pending call only disables the confirm button
    // through confirmEnabled rather than showing a loader.
    ContentSection(
        isDark = isDark,
        showLoading = false,
        transferAmount = transferAmount,
        transferFee = transferFee,
        title = destinationName,
        input = input,
        inputType = inputType,
        destinationCardNumber = destinationCardNumber,
        userProfile = profile,
        showConfirmDialog = {
            if (!isLoading) {
                // The confirm model is flagged as navigating first, and then this path navigates
                // directly instead of waiting for the state effect above.
                confirmInfoViewModel.setNavigating(true)
                navigateToInfoDialogAction()
            }
        },
        confirmEnabled = !isLoading,
    )
}

/**
 * Stateless layout: all data and the click callback arrive as parameters, which lets Preview drive
 * it with mock data.
 */
@Composable
private fun ContentSection(
    isDark: Boolean,
    showLoading: Boolean,
    transferAmount: Long,
    transferFee: Long,
    title: String,
    input: String,
    inputType: Int,
    destinationCardNumber: String?,
    userProfile: UserProfileModel?,
    showConfirmDialog: () -> Unit,
    confirmEnabled: Boolean,
) {
    // No cancel button and a fixed CallStatus.NOTHING. The header holds the sender, and the body
    // holds the destination bank logo and details.
    GeneralConfirm(
        modifier = Modifier.fillMaxSize(),
        showLoading = showLoading,
        callStatus = CallStatus.NOTHING,
        title = stringResource(id = R.string.confirmMoneyTransfer),
        enabled = confirmEnabled,
        showCancelButton = false,
        headerContent = {
            val name = "${userProfile?.getFirstName()} ${userProfile?.getLastName()}"

            val profileUrl = userProfile?.getProfileImage()
            ConfirmTemplateImageAndTitle(
                positions = GeneralConfirmPositions.TOP,
                title = name,
                imageUrl = profileUrl,
                painter = painterResource(
                    if (isDark) R.drawable.default_contact_dark else R.drawable.default_contact
                ),
                isTitleVisible = true,
                contentPadding = PaddingValues(0.dp),
                topContent = { TopExtraSection() },
                bottomContent = {},
            )
        },
        contentBody = {
            ConfirmTemplateImageAndTitle(
                modifier = Modifier.padding(top = 20.dp),
                positions = GeneralConfirmPositions.BOTTOM,
                title = title,
                imageUrl = BankInfoHandler.getBankLogoUrl(destinationCardNumber ?: input),
                painter = painterResource(
                    if (isDark) R.drawable.ic_bank_inquiry_dark else R.drawable.ic_bank_inquiry
                ),
                isTitleVisible = false,
                iconSize = 54.dp,
                imagePadding = PaddingValues(10.dp),
            ) {
                // Arguments map by position, so input lands in desAccountNumber and
                // destinationCardNumber lands in the nullable input parameter of
                // BottomExtraSection.
                BottomExtraSection(transferAmount, transferFee, input, inputType, destinationCardNumber)
            }
        },
        onConfirmClick = showConfirmDialog,
    )
}

/**
 * Bank lookups use input ?: desAccountNumber, so the nullable input is tried first and
 * desAccountNumber is the fallback.
 */
@Composable
private fun BottomExtraSection(
    transferAmount: Long,
    transferFee: Long,
    desAccountNumber: String,
    inputType: Int,
    input: String?,
) {
    // remember has no keys, so the name is computed once when first composed. An empty result
    // hides the destination bank line below.
    val destinationNameFa = remember {
        BankInfoHandler.getBankName(input ?: desAccountNumber)
    }

    val desNameTitle = remember {
        // True when the fee is zero or the bank lookup reports the transfer as free. For example,
        // transferFee 100 with a free-transfer number still counts as free.
        transferFee == 0L || BankInfoHandler.isTransferFree(input ?: desAccountNumber)
    }

    // The free case yields an empty first part and the localized free text as the second.
    // Otherwise the formatter's pair is used, and its first part is drawn larger in the fee line.
    val amountFormatted = if (desNameTitle) {
        "" to stringResource(R.string.free)
    } else AmountFormatter.formatAmountWithUnit(transferFee)

    // first: account number to display, second: optional sheba line
    val desAccountNumberTitle = remember {
        // SHEBA shows "IR" plus desAccountNumber with no second line. CARD shows desAccountNumber
        // formatted with "-" separators, plus an "IR"-prefixed input line when input is non-null.
        // Any other type shows desAccountNumber unchanged with the same optional second line.
        when (inputType) {
            SmartTransferInputType.SHEBA.get() -> "IR$desAccountNumber" to null
            SmartTransferInputType.CARD.get() -> CardNumberFormatter.format(desAccountNumber, "-") to input?.let { "IR$it" }
            else -> desAccountNumber to input?.let { "IR$it" }
        }
    }

    Column(
        Modifier,
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Center
    ) {
        if (destinationNameFa.isNotEmpty()) {
            Text(
                "${stringResource(R.string.transactionDestinationBank)}: $destinationNameFa",
                modifier = Modifier.padding(top = 4.dp),
                color = MaterialTheme.colors.textPrimary,
                style = MaterialTheme.typography.h6
            )
        }

        Text(
            desAccountNumberTitle.first,
            modifier = Modifier.padding(top = 4.dp),
            color = MaterialTheme.colors.textPrimary,
            style = MaterialTheme.typography.h6
        )

        // Shown only when the second part is non-null and non-empty, so the SHEBA case never
        // renders it.
        if (desAccountNumberTitle.second.isNullOrEmpty().not()) {
            Text(
                desAccountNumberTitle.second.orEmpty(), modifier = Modifier.padding(top = 4.dp),
                color = MaterialTheme.colors.textPrimary,
                style = MaterialTheme.typography.h6
            )
        }

        // The weighted spacer takes the Column's leftover height, pushing the amount section to
        // the bottom.
        Spacer(modifier = Modifier
            .weight(1f))

        confirmTemplateAmountSection(
            title = stringResource(R.string.paymentAmount),
            amount = transferAmount,
            bottomContent = {
                val feeText = buildAnnotatedString {
                    // A free transfer gets the plain fee label; otherwise the maximum-fee label is
                    // used.
                    append(
                        if (desNameTitle) stringResource(R.string.transfer_fee)
                        else stringResource(R.string.max_transfer_fee)
                    )

                    append("  ")

                    // Skipped in the free case because the first part is empty there, leaving only
                    // the free text at h6 size.
                    if (amountFormatted.first.isNotEmpty())
                        withStyle(
                            SpanStyle(
                                color = MaterialTheme.colors.textPrimary,
                                fontSize = MaterialTheme.typography.h4.fontSize,
                                fontWeight = FontWeight.Bold
                            )
                        ) {
                            append(amountFormatted.first)
                            append(" ")
                        }

                    withStyle(
                        SpanStyle(
                            color = MaterialTheme.colors.textPrimary,
                            fontSize = MaterialTheme.typography.h6.fontSize,
                            fontWeight = FontWeight.Bold
                        )
                    ) {
                        append(amountFormatted.second)
                    }
                }
                Text(
                    feeText,
                    modifier = Modifier
                        .padding(top = 2.dp),
                    color = MaterialTheme.colors.textPrimary,
                    maxLines = 1,
                    style = MaterialTheme.typography.body2
                )

            })
    }
}

@Composable
private fun TopExtraSection() {
    // Passed as the header's topContent, labelling the sender block with its source account.
    Text(
        stringResource(R.string.src_from_digital_account),
        modifier = Modifier.padding(top = MaterialTheme.spacing.small),
        color = MaterialTheme.colors.textSecondary,
        style = MaterialTheme.typography.body1
    )
}

/**
 * Unlike the screen, this passes showLoading true, and it reads the profile from a mock JSON asset
 * parsed with Gson.
 */
@Preview(showBackground = true)
@Composable
private fun Preview() {
    val result = LocalContext.current
    val mockData = result.assets?.let { AssetReader.readAssetFile(it, "mock/get_profile_mock.json") }
    val mockProfile = Gson().fromJson(mockData, UserProfileModel::class.java)


    WepodTheme(true) {
        ContentSection(
            isDark = true,
            showLoading = true,
            transferAmount = 50_000L,
            transferFee = 100L,
            title = "سارا محمدی",
            input = "6104337624633218",
            inputType = SmartTransferInputType.CARD.get(),
            destinationCardNumber = "IR43124324324",
            userProfile = mockProfile,
            showConfirmDialog = { },
            confirmEnabled = true
        )
    }

}
