/*
 * Shows the confirmation step of a card-to-card transfer and drives its two ways out: picking a
 * source card, and opening the payment step once confirmed. The public screen reads the selected
 * source card and the destination-inquiry state from two view models, then renders ContentSection
 * with its confirm button wired to model.call. When the inquiry reaches SUCCESS, a LaunchedEffect
 * builds navigation arguments from the returned transfer id and the selected card through
 * openConfirmFragment, then resets the inquiry model. ContentSection splits the layout into a top
 * part for the sender and source card and a bottom part for the receiver, amount and fee. Both
 * navigation helpers go to the same fragment id and differ only in the argument set they build.
 */
package com.evridor.wepod.ui.screens.smarttransfer.cardtocard

import android.content.Context
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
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
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.evridor.wepod.R
import com.evridor.wepod.model.UserProfileModel
import com.evridor.wepod.model.response.ShaparakSourceCardResponse
import com.evridor.wepod.system.resource.bankinfo.BankInfoHandler
import com.evridor.wepod.system.util.AssetReader
import com.evridor.wepod.system.util.CardNumberFormatter
import com.evridor.wepod.system.util.UserProfileHolder
import com.evridor.wepod.system.viewmodel.SelectedSourceCardViewModel
import com.evridor.wepod.ui.components.confirm.GeneralConfirm
import com.evridor.wepod.ui.components.confirm.GeneralConfirmPositions
import com.evridor.wepod.ui.components.confirm.templates.ConfirmTemplateImageAndTitle
import com.evridor.wepod.ui.components.confirm.templates.util.ConfirmAmountSection
import com.evridor.wepod.ui.components.image.BankIcon
import com.evridor.wepod.ui.screens.smarttransfer.cardtocard.sourcecard.ShaparakSourceCardBehavior
import com.evridor.wepod.ui.screens.smarttransfer.viewmodel.ShaparakGetDestinationCardInfoViewModel
import com.evridor.wepod.ui.theme.WepodTheme
import com.evridor.wepod.ui.theme.buttonBackground
import com.evridor.wepod.ui.theme.buttonContent
import com.evridor.wepod.ui.theme.cardBackground
import com.evridor.wepod.ui.theme.cardBorder
import com.evridor.wepod.ui.theme.primaryText
import com.evridor.wepod.ui.theme.secondaryText
import com.evridor.wepod.ui.theme.spacing
import com.evridor.wepod.ui.util.AmountFormatter
import com.evridor.wepod.ui.util.CallStatus
import com.evridor.wepod.ui.util.NavigationHelper
import com.evridor.wepod.view.fragments.smarttransfer.cardtocard.CardToCardConfirmFragmentArgs
import com.google.gson.Gson
import events.ScreenEvents

/**
 * Entry composable. The source-card state comes from a view model the caller passes in, while the
 * inquiry model defaults to viewModel(). Loading feedback reaches ContentSection only through
 * status, because isLoading is passed as a constant false.
 */
@Composable
fun SmartTransferCardToCardConfirmScreen(
    isDarkTheme: Boolean = isSystemInDarkTheme(),
    model: ShaparakGetDestinationCardInfoViewModel = viewModel(),
    sourceCardViewModel: SelectedSourceCardViewModel,
    amount: Long,
    fee: Long,
    destinationName: String,
    destinationCard: String?
) {
    val context = LocalContext.current
    val sourceCardState = sourceCardViewModel.uiState
    val destinationCardInfoState = model.uiState
    var onCreate by rememberSaveable { mutableStateOf(true) }
    // Runs only on the first composition, the flag survives recreation
    LaunchedEffect(onCreate) {
        if (onCreate) {
            ScreenEvents.onScreenCreated()
            onCreate = false
        }
    }

    // Keyed on the whole inquiry state, so the effect runs again on every new state object, but it
    // acts only on SUCCESS.
    LaunchedEffect(destinationCardInfoState) {
        if (destinationCardInfoState.status == CallStatus.SUCCESS) {
            // A null result yields an empty transfer id rather than skipping navigation, so the
            // payment step can still open without an id.
            val transferId = destinationCardInfoState.result?.transferTransactionId ?: ""
            // The source card is read at the moment of success, so the card used for navigation is
            // whichever one is selected when the inquiry returns.
            val sourceResp = sourceCardState.selectedCard
            openConfirmFragment(
                context,
                transferId,
                amount,
                destinationCard,
                destinationName,
                sourceResp
            )
            // Reset runs after navigation has been requested, so this success state leads to a
            // single navigation.
            model.reset()
        }
    }

    val status = destinationCardInfoState.status
    // The profile may be null, and ContentSection guards every field it reads from it with safe
    // calls.
    val profile = UserProfileHolder.get()
    ContentSection(
        isDarkTheme, sourceCardState, status, false, amount, fee, destinationName, destinationCard, profile,
        { openFragment(context) },
        {
            // Confirm has two outcomes: with a card selected it starts the destination inquiry,
            // and with none it sends the user to source-card selection.
            if (sourceCardState.selectedCard != null) {
                val sourceCardId = sourceCardState.selectedCard?.id ?: ""
                // The id and the destination card both fall back to empty strings, so the inquiry
                // is still called when either is missing.
                model.call(sourceCardId, destinationCard ?: "", amount)
            } else {
                openFragment(context)
            }
        }
    )
}

/**
 * Stateless apart from the derived source-card display data. All actions go out through the two
 * callbacks, so Preview can render it without view models.
 */
@Composable
private fun ContentSection(
    isDarkTheme: Boolean,
    sourceCardState: SelectedSourceCardViewModel.UiState,
    status: CallStatus,
    isLoading: Boolean,
    amount: Long,
    fee: Long,
    destinationName: String,
    destinationCard: String?,
    profile: UserProfileModel?,
    onSourceCardClick: () -> Unit,
    onConfirm: () -> Unit,
) {
    val context = LocalContext.current
    // Icon resource, masked card number and title of the selected source card
    var sourceCardInfo by remember { mutableStateOf(Triple<Int?, String?, String?>(null, null, null)) }
    // When selectedCard becomes null, sourceCardInfo keeps its previous value because the branch
    // has no else. Before any selection it stays all-null, which gives a BankIcon with an empty
    // card number and the digital-card title fallback in TopExtraSection.
    LaunchedEffect(sourceCardState) {
        if (sourceCardState.selectedCard != null) {
            val card = sourceCardState.selectedCard
            // A null behavior is treated as 0 before it is compared with UNSPECIFIED's value. Only
            // this branch shows the masked card number and a title made from the confirm_from text
            // plus the bank name.
            sourceCardInfo = if ((card.behavior ?: 0) == ShaparakSourceCardBehavior.UNSPECIFIED.value) {
                Triple(
                    null,
                    card.maskedPan ?: "",
                    context.getString(R.string.confirm_from) + " " + card.bankName
                )
            } else {
                // Any other behavior shows the app's own drawable and no card number, so the badge
                // below draws an Image instead of a BankIcon.
                Triple(
                    R.drawable.ic_small_wepod,
                    null,
                    context.getString(R.string.smart_transfer_shaparak_digital_card)
                )
            }
        }
    }

    GeneralConfirm(
        modifier = Modifier.fillMaxWidth(),
        isLoading = isLoading,
        status = status,
        title = stringResource(R.string.confirmMoneyTransfer),
        showCloseButton = false,
        topContent = {
            ConfirmTemplateImageAndTitle(
                position = GeneralConfirmPositions.TOP,
                title = "${profile?.firstName.orEmpty()} ${profile?.lastName.orEmpty()}".trim(),
                imageUrl = profile?.profileImage,
                image = painterResource(if (isDarkTheme) R.drawable.default_contact_dark else R.drawable.default_contact),
                isImageCircle = true,
                contentPadding = PaddingValues(0.dp),
                imageBadge = {
                    Box(
                        modifier = Modifier
                            .offset(y = (-14).dp)
                            .background(MaterialTheme.colors.cardBackground, RoundedCornerShape(8.dp))
                            .border(2.dp, MaterialTheme.colors.cardBorder, RoundedCornerShape(8.dp))
                            .clip(RoundedCornerShape(8.dp))
                            .shadow(1.dp)
                            .padding(horizontal = 10.dp, vertical = 6.dp)
                    ) {
                        // A null icon resource is the signal to derive the bank logo from the
                        // masked card number. Otherwise the stored drawable is painted.
                        if (sourceCardInfo.first == null) {
                            BankIcon(
                                modifier = Modifier.align(Alignment.Center).size(14.dp),
                                cardNumber = sourceCardInfo.second ?: "",
                                showBorder = false
                            )
                        } else {
                            Image(
                                painter = painterResource(sourceCardInfo.first ?: 0),
                                contentDescription = null,
                                modifier = Modifier.align(Alignment.Center).size(14.dp)
                            )
                        }
                    }
                }
            ) {
                TopExtraSection(status, sourceCardInfo.third, onSourceCardClick)
            }
        },
        bottomContent = {
            ConfirmTemplateImageAndTitle(
                modifier = Modifier.padding(top = 20.dp),
                position = GeneralConfirmPositions.BOTTOM,
                title = destinationName,
                imageUrl = BankInfoHandler.getLogoUrl(destinationCard ?: ""),
                image = if (isDarkTheme) {
                    painterResource(R.drawable.ic_bank_inquiry_dark)
                } else {
                    painterResource(R.drawable.ic_bank_inquiry)
                },
                isImageCircle = false,
                imageSize = 54.dp,
                imagePadding = PaddingValues(10.dp)
            ) {
                // Receives the raw selected card, not the derived Triple, because the fee rule
                // needs its masked number and behavior.
                BottomExtraSection(amount, fee, destinationCard, sourceCardState.selectedCard)
            }
        },
        onConfirm = onConfirm
    )
}

/**
 * Builds a mock profile from a bundled JSON asset with Gson. If assets is null, fromJson receives
 * null and returns null, so the profile section renders empty.
 */
@Composable
private fun Preview() {
    val context = LocalContext.current
    val mockProfile = Gson().fromJson(
        context.assets?.let { AssetReader.read(it, "mock/get_profile_mock.json") },
        UserProfileModel::class.java
    )
    WepodTheme(darkTheme = true) {
        ContentSection(
            isDarkTheme = true,
            sourceCardState = SelectedSourceCardViewModel.UiState(),
            status = CallStatus.NOTHING,
            isLoading = true,
            amount = 50000,
            fee = 100,
            destinationName = "کاربر آزمایشی",
            destinationCard = "6104-0000-0000-0000",
            profile = mockProfile,
            onSourceCardClick = { },
            onConfirm = { }
        )
    }
}

@Composable
private fun TopExtraSection(status: CallStatus, title: String?, onSourceCardClick: () -> Unit) {
    Column(
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            text = title
                ?: stringResource(id = R.string.smart_transfer_shaparak_digital_card),
            style = MaterialTheme.typography.body1,
            color = MaterialTheme.colors.secondaryText,
            modifier = Modifier.padding(top = MaterialTheme.spacing.medium)
        )
        // The change-source chip is disabled while the status is LOADING, so the source card
        // cannot change while a destination inquiry is in flight.
        Row(
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically,
            modifier = Modifier
                .padding(top = 16.dp)
                .clip(RoundedCornerShape(16.dp))
                .background(MaterialTheme.colors.buttonBackground)
                .clickable(
                    enabled = status != CallStatus.LOADING,
                    onClick = { onSourceCardClick() }
                )
                .padding(horizontal = 12.dp, vertical = 8.dp)
        ) {
            Text(
                text = stringResource(id = R.string.change_source),
                style = MaterialTheme.typography.h4,
                color = MaterialTheme.colors.buttonContent,
                modifier = Modifier.padding(end = 8.dp)
            )
            Icon(
                painter = painterResource(id = R.drawable.ic_edit_source),
                contentDescription = null,
                tint = MaterialTheme.colors.buttonContent
            )
        }
    }
}

@Composable
private fun BottomExtraSection(
    amount: Long,
    fee: Long,
    destinationCard: String?,
    sourceCardSelection: ShaparakSourceCardResponse?
) {
    val sourceCardNum = sourceCardSelection?.maskedPan ?: ""
    // The source counts as eligible when its masked number passes BankInfoHandler.isValid. Failing
    // that, it counts only when the card's behavior is DIGITAL_CARD, and with no card selected it
    // is never eligible.
    val isHamrahAvailable = if (BankInfoHandler.isValid(sourceCardNum)) {
        true
    } else if (sourceCardSelection != null) {
        sourceCardSelection
            .behavior == ShaparakSourceCardBehavior.DIGITAL_CARD.value
    } else {
        false
    }
    val isDestinationValid = BankInfoHandler.isValid(destinationCard ?: "")
    // The destination bank name is computed once. When it is empty, the destination-bank line
    // below is not drawn.
    val selectedAccountTitle = remember { BankInfoHandler.getName(destinationCard ?: "") }
    // The fee is waived when it is zero, or when both the source is eligible and the destination
    // is valid. For example, fee 100 with a valid masked source and a valid destination gives the
    // free text, while fee 100 with no card selected shows the formatted fee.
    val isFree = remember {
        fee == 0L || isHamrahAvailable && isDestinationValid
    }


    // In the free case the first element is empty, so only the second element, the free label, is
    // drawn in the fee line below.
    val feeAmountPair = if (isFree) {
        Pair("", stringResource(id = R.string.free))
    } else {
        AmountFormatter.format(fee)
    }


    Column(
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        if (selectedAccountTitle.isNotEmpty()) {
            Text(
                text = "${stringResource(id = R.string.transactionDestinationBank)}: $selectedAccountTitle",
                modifier = Modifier.padding(top = 4.dp),
                color = MaterialTheme.colors.primaryText,
                style = MaterialTheme.typography.h6
            )
        }

        if (!destinationCard.isNullOrEmpty()) {
            Text(
                text = CardNumberFormatter.format(destinationCard, "-"),
                modifier = Modifier.padding(top = 4.dp),
                color = MaterialTheme.colors.primaryText,
                style = MaterialTheme.typography.h6
            )
        }

        // Pushes the amount section to the bottom of the column, taking whatever height the
        // container leaves over.
        Spacer(Modifier.weight(1f))

        ConfirmAmountSection(
            title = stringResource(id = R.string.paymentAmount),
            amount = amount,
        ) {
            Text(
                text = buildAnnotatedString {
                    append(
                        stringResource(
                            id = if (isFree) R.string.transfer_fee else R.string.max_transfer_fee
                        )
                    )
                    append("  ")
                    // The first part gets the larger h4 bold style plus a trailing space, and the
                    // second part the smaller h6 bold style. This keeps both parts of the
                    // formatted fee on one line, since the text is limited to maxLines = 1.
                    if (feeAmountPair.first.isNotEmpty()) {
                        withStyle(
                            SpanStyle(
                                fontSize = MaterialTheme.typography.h4.fontSize,
                                color = MaterialTheme.colors.primaryText,
                                fontWeight = FontWeight.Bold
                            )
                        ) {
                            append(feeAmountPair.first)
                            append(" ")
                        }
                    }
                    withStyle(
                        SpanStyle(
                            fontSize = MaterialTheme.typography.h6.fontSize,
                            color = MaterialTheme.colors.primaryText,
                            fontWeight = FontWeight.Bold
                        )
                    ) {
                        append(feeAmountPair.second)
                    }
                },
                modifier = Modifier.padding(top = 2.dp),
                color = MaterialTheme.colors.primaryText,
                maxLines = 1,
                style = MaterialTheme.typography.body2
            )
        }
    }
}

/**
 * Maps the selected source card onto the payment-step arguments. Fields of a null source card are
 * passed on as null rather than blocking navigation.
 */
private fun openConfirmFragment(
    context: Context,
    transferTransactionId: String,
    amount: Long,
    destinationCard: String?,
    destinationName: String?,
    sourceCard: ShaparakSourceCardResponse?
) {
    val bankInfo = BankInfoHandler.getBankInfo(sourceCard?.maskedPan ?: "")
    // A null card or null behavior never equals DIGITAL_CARD's value, so both count as not
    // digital.
    val isDigitalCard = sourceCard?.behavior == ShaparakSourceCardBehavior.DIGITAL_CARD.value
    // A card counts as another bank's unless its bank info is marked internal or it is a digital
    // card. A null bankInfo counts as not internal, so an unrecognised number on a non-digital
    // card gives isOtherBank true, and a digital card always gives false.
    val isOtherBank = bankInfo?.internal != true && !isDigitalCard
    NavigationHelper.navigate(
        context,
        R.id.smartTransferCardToCardConfirmFragment,
        CardToCardConfirmFragmentArgs.toPayment(
            isOtherBank,
            isDigitalCard,
            transferTransactionId,
            amount,
            sourceCard?.id,
            sourceCard?.maskedPan,
            destinationCard,
            destinationName,
            sourceCard?.expireMonth,
            sourceCard?.expireYear
        )
    )
}

/**
 * Opens the same fragment id as openConfirmFragment but with the source-card-selection argument
 * set. It is used both for the change-source chip and for confirming without a selected card.
 */
private fun openFragment(context: Context) {
    NavigationHelper.navigate(
        context,
        R.id.smartTransferCardToCardConfirmFragment,
        CardToCardConfirmFragmentArgs.toSourceCardSelection(true, true, true)
    )
}
