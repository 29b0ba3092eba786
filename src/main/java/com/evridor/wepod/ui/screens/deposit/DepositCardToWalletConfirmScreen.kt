/*
 * Shows the confirmation sheet for charging the wallet from a bank card, and starts the transfer
 * request behind it. The public screen reads the selected source card and the
 * destination-card-info request state from two view models and passes them to ContentSection.
 * ContentSection shows the card and its bank at the top, and the user, amount and fee at the
 * bottom. Confirming starts the request when a source card is selected; otherwise it opens the
 * card-to-wallet confirm destination with default arguments, as the change-source button does.
 * When the request reports SUCCESS, an effect navigates to that destination with the returned
 * tracking id and card details, then resets the view model.
 */
package com.evridor.wepod.ui.screens.deposit

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.evridor.wepod.R
import com.evridor.wepod.model.UserProfileModel
import com.evridor.wepod.model.response.ShaparakSourceCardResponse
import com.evridor.wepod.system.resource.bankinfo.BankInfoHandler
import com.evridor.wepod.system.util.CardNumberFormatter
import com.evridor.wepod.system.util.AssetReader
import com.evridor.wepod.system.util.UserProfileHolder
import com.evridor.wepod.system.viewmodel.SelectedSourceCardViewModel
import com.evridor.wepod.ui.components.confirm.GeneralConfirm
import com.evridor.wepod.ui.components.confirm.GeneralConfirmPositions
import com.evridor.wepod.ui.components.confirm.templates.ConfirmTemplateImageAndTitle
import com.evridor.wepod.ui.components.confirm.templates.util.confirmTemplateAmountSection
import com.evridor.wepod.ui.screens.smarttransfer.cardtocard.sourcecard.ShaparakSourceCardBehavior
import com.evridor.wepod.ui.screens.smarttransfer.viewmodel.ShaparakGetDestinationCardInfoViewModel
import com.evridor.wepod.ui.theme.WepodTheme
import com.evridor.wepod.ui.theme.changeSourceBackgroundColor
import com.evridor.wepod.ui.theme.changeSourceContentColor
import com.evridor.wepod.ui.theme.confirmDetailTextColor
import com.evridor.wepod.ui.theme.confirmTextColor
import com.evridor.wepod.ui.theme.spacing
import com.evridor.wepod.ui.util.CallStatus
import com.evridor.wepod.ui.util.AmountFormatter
import com.evridor.wepod.ui.util.NavigationHelper
import com.evridor.wepod.view.fragments.deposit.DepositArgs
import kotlin.Pair
import com.google.gson.Gson

/**
 * isSheetVisible is forwarded only as showContent, which picks the dark or light drawables, while
 * ContentSection's own isSheetVisible is always given false. The destination-info view model comes
 * from viewModel() by default; the caller must supply the source-card view model.
 */
@Composable
fun DepositCardToWalletConfirmScreen(
    isSheetVisible: Boolean = isSystemInDarkTheme(),
    shaparakGetDestinationCardInfoViewModel: ShaparakGetDestinationCardInfoViewModel =
        viewModel(),
    sourceCardViewModel: SelectedSourceCardViewModel,
    amount: Long,
    cardChargeFee: Long,
    transactionId: String?,
) {
    val context = LocalContext.current
    val selectedSourceCard = sourceCardViewModel.state
    val shaparakGetDestinationCardInfoState = shaparakGetDestinationCardInfoViewModel.state
    // The effect restarts whenever the state object changes and acts only on SUCCESS; any other
    // status is ignored here. The card passed on is the one read in the current composition.
    LaunchedEffect(key1 = shaparakGetDestinationCardInfoState) {
        when (shaparakGetDestinationCardInfoState.status) {
            CallStatus.SUCCESS -> {
                // The returned transferTransactionId becomes the broker tracking id, or an empty
                // string when the result or that field is null; transactionId is passed through as
                // the transfer id.
                navigateToConfirmFragment(
                    context,
                    shaparakGetDestinationCardInfoState.result?.transferTransactionId.orEmpty(),
                    amount,
                    transactionId,
                    selectedSourceCard.result
                )

                // Reset is called only after navigation has been requested, on the same view model
                // whose SUCCESS state triggered it.
                shaparakGetDestinationCardInfoViewModel.reset()
            }
            else -> Unit
        }
    }

    val paymentInfoState = shaparakGetDestinationCardInfoState.status
    // The profile may be null; ContentSection accepts a nullable user.
    val userModel = UserProfileHolder.getProfile()

    ContentSection(
        showContent = isSheetVisible,
        sourceCard = selectedSourceCard,
        status = paymentInfoState,
        isSheetVisible = false,
        onSourceClick = {
            openDefaultConfirmFragment(context)
        },
        onConfirm = {
            if (selectedSourceCard.result != null) {
                // The card id and transaction id fall back to empty strings, and the amount is
                // sent unchanged, so 50000 stays 50000.
                shaparakGetDestinationCardInfoViewModel.call(
                    selectedSourceCard.result?.id.orEmpty(),
                    transactionId.orEmpty(),
                    amount
                )
            } else {
                // With no selected card, confirming behaves like tapping change source.
                openDefaultConfirmFragment(context)
            }

        },
        user = userModel,
        fee = cardChargeFee,
        transactionId = transactionId,
        amount = amount,
    )

}

/**
 * Builds the GeneralConfirm layout from the card state, the request status and the user, and
 * derives the display pair for the source card locally. The status is passed both to the confirm
 * button and to the change-source row.
 */
@Composable
private fun ContentSection(
    showContent: Boolean,
    sourceCard: SelectedSourceCardViewModel.CardState,
    status: CallStatus,
    isSheetVisible: Boolean,
    amount: Long,
    fee: Long,
    transactionId: String?,
    user: UserProfileModel?,
    onSourceClick: () -> Unit,
    onConfirm: () -> Unit
) {
    val context = LocalContext.current
    // Holds the masked PAN and the "from" bank label. Both start null, so the top section hides
    // those lines until a card result arrives.
    var panAndBankInfo by remember {
        mutableStateOf<Pair<String?, String?>>(
            Pair(
                null,
                null
            )
        )
    }
    // Keyed on the card state, so each new CardState recomputes the pair; when result is null, the
    // previous pair is kept. For maskedPan P and bankName B, the pair becomes (P, confirm_from + "
    // " + B).
    LaunchedEffect(key1 = sourceCard) {
        sourceCard.result?.let {
            panAndBankInfo =
                Pair(
                    it.maskedPan,
                    context.getString(R.string.confirm_from) + " " + it.bankName
                )
        }
    }
    // The top subtitle is the bank name looked up from the PAN, with an empty string passed when
    // no PAN is known yet. The bottom section receives transactionId as its maskedPan argument, so
    // the destination number and its digital-card check come from the transaction id.
    GeneralConfirm(
        modifier = Modifier.fillMaxWidth(),
        title = stringResource(R.string.confirmMoneyTransfer),
        showCancelButton = false,
        topSection = {
            ConfirmTemplateImageAndTitle(
                positions = GeneralConfirmPositions.TOP,
                title = null,
                subtitle = BankInfoHandler.getName(panAndBankInfo.first ?: ""),
                image = painterResource(
                    id = if (showContent) R.drawable.ic_bank_inquiry_dark else R.drawable.ic_bank_inquiry
                ),
                showDivider = false,
                imageSize = 54.dp,
                imagePadding = PaddingValues(10.dp),
                contentPadding = PaddingValues(0.dp),
                content = {
                    TopExtraSection(
                        status = status,
                        subtitle = panAndBankInfo.second,
                        onClick = onSourceClick,
                        title = panAndBankInfo.first
                    )
                }
            )
        },
        bottomSection = {
            ConfirmTemplateImageAndTitle(
                modifier = Modifier.padding(top = 20.dp),
                showDivider = true,
                positions = GeneralConfirmPositions.BOTTOM,
                title = "${user?.firstName} ${user?.lastName}",
                subtitle = user?.profileImage,
                image = painterResource(
                    id = if (showContent) R.drawable.default_contact_dark else R.drawable.default_contact
                ),
                contentPadding = PaddingValues(0.dp),
                extraContent = {},
                content = {
                    BottomExtraSection(
                        amount = amount,
                        fee = fee,
                        maskedPan = transactionId,
                        sourceCard = sourceCard.result
                    )
                }
            )
        },
        isSheetVisible = isSheetVisible,
        onConfirm = onConfirm,
        status = status,
    )
}

/**
 * Stacks the optional card number and bank label above a change-source button; null or empty texts
 * produce no Text at all.
 */
@Composable
private fun TopExtraSection(
    status: CallStatus,
    subtitle: String?,
    onClick: () -> Unit,
    title: String?
) {
    Column(
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        title?.let { titleText ->
            if (titleText.isNotEmpty()) {
                Text(
                    modifier = Modifier.padding(top = MaterialTheme.spacing.value),
                    // left-to-right mark keeps the card number in order inside RTL layouts
                    text = "\u200E${titleText}",
                    color = MaterialTheme.colors.confirmDetailTextColor,
                    style = MaterialTheme.typography.body1,
                    textAlign = TextAlign.Justify
                )
            }
        }

        // The bank label arrives already prefixed with the "from" text, built in ContentSection.
        subtitle?.let { subtitleText ->
            if (subtitleText.isNotEmpty()) {
                Text(
                    modifier = Modifier
                        .padding(top = MaterialTheme.spacing.value),
                    text = subtitleText,
                    color = MaterialTheme.colors.confirmDetailTextColor,
                    style = MaterialTheme.typography.body1
                )
            }
        }

        // clip comes before background and clickable, so the fill and ripple follow the 16dp
        // rounded corners. The padding after clickable lies inside the touch area. The row is
        // disabled while the status is LOADING, so the source cannot be changed during the
        // request.
        Row(
            modifier = Modifier
                .padding(top = 16.dp)
                .clip(RoundedCornerShape(16.dp))
                .background(MaterialTheme.colors.changeSourceBackgroundColor)
                .clickable(
                    enabled = status != CallStatus.LOADING,
                    onClick = onClick
                )
                .padding(horizontal = 12.dp, vertical = 8.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Center
        ) {
            Text(
                modifier = Modifier.padding(end = 8.dp),
                text = stringResource(id = R.string.change_source),
                color = MaterialTheme.colors.changeSourceContentColor,
                style = MaterialTheme.typography.h4,
            )
            Icon(
                painter = painterResource(id = R.drawable.ic_edit_source),
                contentDescription = null,
                tint = MaterialTheme.colors.changeSourceContentColor,
            )
        }
    }
}

/**
 * Shows the destination label and number, then the amount, and a fee line whose wording and value
 * depend on whether the transfer is free.
 */
@Composable
private fun BottomExtraSection(
    amount: Long,
    fee: Long,
    maskedPan: String?,
    sourceCard: ShaparakSourceCardResponse?
) {

    // The source counts as digital if BankInfoHandler accepts its masked PAN; otherwise only when
    // its behavior equals the DIGITAL_CARD value. A null card gives an empty PAN, and then false
    // unless that empty PAN is valid.
    val isDigitalCard =
        if (BankInfoHandler.isValid(sourceCard?.maskedPan ?: "")) {
            true
        } else {
            sourceCard != null && (sourceCard.behavior != null && sourceCard.behavior == ShaparakSourceCardBehavior.DIGITAL_CARD.value)
        }


    // Here maskedPan is the transaction id passed down from the screen.
    val isDestinationDigitalCard =
        BankInfoHandler.isValid(maskedPan ?: "")

    // Free when the fee is zero, or when both sides count as digital. For example, a fee of 100
    // with both checks true is free, and a fee of 0 is free regardless of the cards.
    val isFree = remember(fee, isDigitalCard, isDestinationDigitalCard) {
        fee == 0L || (isDigitalCard && isDestinationDigitalCard)
    }


    // When free, the first part is empty and the second is the "free" text. Otherwise both parts
    // come from AmountFormatter for the fee.
    val feeData = if (isFree) Pair(
        "",
        stringResource(R.string.free)
    ) else AmountFormatter.format(fee)


    Column(
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Top,
    ) {

        Text(
            modifier = Modifier.padding(top = 4.dp),
            text = stringResource(id = R.string.shaparak_digital_card),
            color = MaterialTheme.colors.confirmTextColor,
            style = MaterialTheme.typography.h6,
        )

        // The number line is skipped for a null or empty value; otherwise it is formatted with "-"
        // as the separator.
        if (!maskedPan.isNullOrEmpty())
            Text(
                modifier = Modifier.padding(top = 4.dp),
                text = CardNumberFormatter.format(maskedPan, "-"),
                color = MaterialTheme.colors.confirmTextColor,
                style = MaterialTheme.typography.h6
            )


        // The weighted spacer pushes the amount section to the bottom of the column when the
        // column has extra height.
        Spacer(modifier = Modifier.weight(1F))

        confirmTemplateAmountSection(
            title = stringResource(id = R.string.paymentAmount),
            amount = amount.toLong()
        ) {
            Text(
                modifier = Modifier.padding(top = 2.dp),
                text = buildAnnotatedString {
                    // The label reads as the transfer fee when free, and as the maximum transfer
                    // fee otherwise, followed by two spaces.
                    append(stringResource(id = if (isFree) R.string.transfer_fee else R.string.max_transfer_fee))
                    append("  ")
                    // The first formatted part, in bold at h4 size with a trailing space, appears
                    // only for a paid fee, because the free case leaves it empty.
                    if (feeData.first.isNotEmpty()) {
                        withStyle(
                            style = SpanStyle(
                                color = MaterialTheme.colors.confirmTextColor,
                                fontSize = MaterialTheme.typography.h4.fontSize,
                                fontWeight = FontWeight.Bold
                            )
                        ) {
                            append(feeData.first)
                            append(" ")
                        }
                    }
                    // The second part, in bold at the smaller h6 size, always appears; when free,
                    // it is the only value shown.
                    withStyle(
                        style = SpanStyle(
                            color = MaterialTheme.colors.confirmTextColor,
                            fontSize = MaterialTheme.typography.h6.fontSize,
                            fontWeight = FontWeight.Bold
                        )
                    ) {
                        append(feeData.second)
                    }
                },
                color = MaterialTheme.colors.confirmTextColor,
                maxLines = 1,
                style = MaterialTheme.typography.body2
            )
        }
    }
}

/**
 * Opens the card-to-wallet confirm destination as a card-to-wallet flow marked internal and
 * digital, with the NULL behavior value and no card details. It is used for change source and for
 * confirming without a card.
 */
private fun openDefaultConfirmFragment(
    context: Context
) {
    NavigationHelper.navigate(
        context = context,
        destinationId = R.id.cardToWalletConfirmFragment,
        args = DepositArgs.create(
            cartToWallet = true,
            isInternal = true,
            isDigital = true,
            behavior = ShaparakSourceCardBehavior.NULL.value
        )
    )
}

/**
 * Opens the same destination as openDefaultConfirmFragment, but fills in the details of the
 * successful request and the chosen card. fromCard carries the transfer amount.
 */
private fun navigateToConfirmFragment(
    context: Context,
    brokerTrackingId: String,
    fromCard: Long,
    transferId: String?,
    sourceCardInfo: ShaparakSourceCardResponse?
) {
    // The bank lookup uses the masked PAN, or an empty string when the card or its PAN is null.
    val bankInfo = BankInfoHandler.getBankInfo(sourceCardInfo?.maskedPan.orEmpty())
    // Unlike BottomExtraSection, this check uses only the behavior field, not PAN validity.
    val isDigitalCard = sourceCardInfo?.behavior == ShaparakSourceCardBehavior.DIGITAL_CARD.value
    // The card counts as internal if its bank entry is marked internal or the card is digital; a
    // null bank entry counts only through the digital check. The owner name is always the
    // digital-card label, not a name from the card.
    NavigationHelper.navigate(
        context = context,
        destinationId = R.id.cardToWalletConfirmFragment,
        args = DepositArgs.create(
            isInternal = (bankInfo != null && bankInfo.internal) || isDigitalCard,
            isDigital = isDigitalCard,
            brokerTrackingId = brokerTrackingId,
            fromCardAmount = fromCard,
            filterId = sourceCardInfo?.id,
            transferId = transferId,
            pan = sourceCardInfo?.maskedPan,
            ownerName = context.getString(R.string.shaparak_digital_card),
            expireMonth = sourceCardInfo?.expireMonth,
            expireYear = sourceCardInfo?.expireYear
        )
    )
}

/**
 * Renders ContentSection in the dark theme, with an empty card state, status NOTHING, a fee of 100
 * and a sample number, so the top lines stay hidden.
 */
@Composable
private fun Preview() {
    val context = LocalContext.current
    // Parses the sample profile from the mock asset with Gson; if the assets are unavailable, null
    // is passed to fromJson.
    val sampleUserProfile = Gson().fromJson(
        context.assets?.let { AssetReader.readAssetFile(it, "mock/get_profile_mock.json") },
        UserProfileModel::class.java
    )
    WepodTheme(true) {
        ContentSection(
            showContent = true,
            status = CallStatus.NOTHING,
            sourceCard = SelectedSourceCardViewModel.CardState(),
            fee = 100L,
            transactionId = "1111-2222-3333-4444",
            amount = 50000,
            user = sampleUserProfile,
            onConfirm = {},
            onSourceClick = {},
            isSheetVisible = true
        )
    }
}
