/*
 * Renders the card-to-card transfer receipt and lets the user inquire about or share it. The
 * public composable turns the navigation arguments into receipt state and collects the view
 * model's state. When an inquiry succeeds, it overwrites the reference and sequence numbers, the
 * message and the status. ContentSection lays that state out in a ReceiptFrame with optional
 * detail rows, an inquiry action and a share action. ShareReceiptBottomSheet builds a share model
 * from the same values and passes the chosen preview template to ShareReceiptUtils. The inquiry
 * lambda given to ContentSection is the only path from the UI back into the view model.
 */
package com.evridor.wepod.presentation.screens.smarttransfer.cardtocard

import analytics.AnalyticsTracker
import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import bottomsheet.BottomSheetInfo
import com.evridor.wepod.R.drawable as DrawableRes
import com.evridor.wepod.R.string as StringRes
import com.evridor.wepod.common.resource.ResourceCategories
import com.evridor.wepod.common.resource.ResourceManager
import com.evridor.wepod.common.resource.bankinfo.BankInfoHandler
import com.evridor.wepod.common.resource.categories.TransferResource
import com.evridor.wepod.common.util.CardNumberFormatter
import com.evridor.wepod.data.model.ShareReceiptPreviewModel
import com.evridor.wepod.data.model.TitleStringModel
import com.evridor.wepod.data.model.response.ShaparakTransferResponse
import com.evridor.wepod.presentation.components.receipt.ReceiptFrame
import com.evridor.wepod.presentation.components.receipt.ReceiptStatus
import com.evridor.wepod.presentation.screens.authentication.UserProfileHolder
import com.evridor.wepod.presentation.screens.sharereceipt.DynamicShareReceiptModel
import com.evridor.wepod.presentation.screens.sharereceipt.ShareDataModel
import com.evridor.wepod.presentation.screens.sharereceipt.ShareItemType
import com.evridor.wepod.presentation.screens.sharereceipt.ShareReceiptInfoModel
import com.evridor.wepod.presentation.screens.sharereceipt.ShareReceiptUtils
import com.evridor.wepod.presentation.screens.smarttransfer.cardtocard.enum_.CardToCardTransactionInquiryStatus
import com.evridor.wepod.presentation.screens.smarttransfer.util.SmartTransferUtils
import com.evridor.wepod.presentation.screens.smarttransfer.viewmodel.SmartTransferCardToCardReceiptViewModel
import app.fetch.ScreenTags as FeatureInfoTags
import com.evridor.wepod.presentation.util.ContextUtils
import receiptrow.ReceiptDateRow
import receiptrow.TitleStringRow
import sharesheet.ShareDataCards

/**
 * Entry screen for the receipt. The parameters describe the transfer as it stood when the screen
 * opened. After that, local state changes only through the view model's inquiry result.
 */
@Composable
fun SmartTransferCardToCardReceipt(
    viewModel: SmartTransferCardToCardReceiptViewModel = hiltViewModel(),
    title: String = stringResource(StringRes.card_to_card_title),
    receiptType: String = stringResource(StringRes.receipt_type_card_to_card),
    requestId: String?,
    transferState: Int,
    initialMessage: String,
    sourceCard: String?,
    destinationCard: String?,
    destinationName: String?,
    amount: Long,
    transactionDate: String?,
    referenceNumber: String?,
    sequenceNumber: String?,
    sourceDescription: String?,
    destinationDescription: String?,
    fee: Long,
    isNewSource: Boolean,
    onBack: () -> Unit,
    onGoToReportPage: () -> Unit
) {
    val context = LocalContext.current
    // The profile is read once inside remember, so a later change in UserProfileHolder does not
    // reach the receipt while this composition lives.
    val userProfile = remember { UserProfileHolder.get().value }
    // Message and status use rememberSaveable, so an inquiry result survives configuration
    // changes. The remember-based values below reset to the arguments when the activity is
    // recreated.
    var message by rememberSaveable { mutableStateOf(initialMessage) }
    var showUnknownTransferBottomSheet by remember { mutableStateOf(false) }
    // These have no remember key, so a later change to the referenceNumber or sequenceNumber
    // argument is ignored once composed. Only the inquiry effect updates them.
    var referenceNumberShown by remember { mutableStateOf(referenceNumber) }
    var sequenceNumberShown by remember { mutableStateOf(sequenceNumber) }
    // Maps the raw transfer state once. FAILED and REVERSE both give FAILURE. IN_PROGRESS and any
    // unrecognised value give PENDING, which makes the inquiry action available.
    var receiptStatus by rememberSaveable {
        mutableStateOf(
            when (transferState) {
                ShaparakTransferResponse.TransferState.SUCCESS.get() -> {
                    ReceiptStatus.SUCCESS
                }

                ShaparakTransferResponse.TransferState.FAILED.get() -> {
                    ReceiptStatus.FAILURE
                }

                ShaparakTransferResponse.TransferState.REVERSE.get() -> {
                    ReceiptStatus.FAILURE
                }

                ShaparakTransferResponse.TransferState.IN_PROGRESS.get() -> {
                    ReceiptStatus.PENDING
                }

                else -> {
                    ReceiptStatus.PENDING
                }
            }
        )
    }

    // No fee is shown when the utility reports the source and destination cards as exempt
    val feeShown by remember {
        // Computed once with no keys. For example, if isValidBankInfo(false, sourceCard,
        // destinationCard) returns true, a fee of 5000 is shown as 0. Otherwise 5000 passes
        // through unchanged.
        mutableLongStateOf(
            if (SmartTransferUtils.isValidBankInfo(
                    false,
                    sourceCard,
                    destinationCard
                )
            ) 0L
            else fee
        )
    }

    // Reading .value makes every new state emission recompose this function. Using it as the
    // LaunchedEffect key restarts the effect whenever the state is not equal to the previous one.
    val viewEffect = viewModel.state.collectAsState().value
    LaunchedEffect(viewEffect) {
        // Loading and failed inquiries leave the current message, status and numbers untouched.
        // Only a successful inquiry rewrites them.
        if (viewEffect.isInquirySuccessful) {
            val response = viewEffect.data
            // A missing response or field falls back to "0". That string is non-empty, so the
            // sequence and reference rows appear after any successful inquiry.
            referenceNumberShown = response?.referenceNumber?.toString() ?: "0"
            sequenceNumberShown = response?.sequenceCounter?.toString() ?: "0"
            // A state that matches none of the three constants updates only the numbers. The
            // message and status stay as they were.
            when (response?.state) {
                CardToCardTransactionInquiryStatus.SUCCESS.value -> {
                    message = context.getString(StringRes.cardToCardTransferSuccess)
                    receiptStatus = ReceiptStatus.SUCCESS
                }

                CardToCardTransactionInquiryStatus.FAILED.value -> {
                    message = context.getString(StringRes.transferFailed)
                    receiptStatus = ReceiptStatus.FAILURE
                }

                // An unspecified result keeps the receipt pending and raises the bottom sheet. The
                // user then chooses between the transaction report and leaving.
                CardToCardTransactionInquiryStatus.UNSPECIFIED.value -> {
                    receiptStatus = ReceiptStatus.PENDING
                    message = context.getString(StringRes.unknown_transfer)
                    showUnknownTransferBottomSheet = true
                }
            }
        }
    }
    // Every exit from the sheet runs its navigation callback first and then hides the sheet.
    // Dismissing it behaves the same as pressing close.
    if (showUnknownTransferBottomSheet)
        BottomSheetInfo(
            topBarTitle = stringResource(
                StringRes.card_to_card_unknown_transfer_description
            ),
            topBarIcon = DrawableRes.info_circle,
            mainButtonOnClick = {
                onGoToReportPage()
                showUnknownTransferBottomSheet = false
            },
            cancelButtonOnClick = {
                onBack()
                showUnknownTransferBottomSheet = false
            },
            onDismissRequest = {
                onBack()
                showUnknownTransferBottomSheet = false
            },
            mainButtonLabel = stringResource(StringRes.transaction_report),
            cancelButtonLabel = stringResource(StringRes.close)
        )
    // isLoading is fixed at false. message is passed for every status, but ContentSection shows it
    // as the result text only for FAILURE and also uses it as the share title. The trailing lambda
    // becomes the inquiry listener.
    ContentSection(
        isLoading = false,
        requestId = requestId,
        failureMessage = message,
        sourceCard = sourceCard,
        destinationCard = destinationCard,
        destinationName = destinationName,
        amount = amount,
        status = receiptStatus,
        sequenceNumber = sequenceNumberShown,
        sourceDescription = sourceDescription,
        destinationDescription = destinationDescription,
        showNewIcon = isNewSource,
        referenceNumber = referenceNumberShown,
        receiptState = viewEffect,
        transactionType = title,
        receiptType = receiptType,
        transactionDate = transactionDate,
        userName = userProfile?.name,
        fee = feeShown
    ) {
        // A null request id becomes an empty string. ContentSection hides the inquiry action when
        // requestId is null or empty, so this call is reached from a visible button only when an
        // id exists.
        viewModel.inquireTransaction(true, requestId ?: "")
    }
}

/**
 * Stateless layout of the receipt. Apart from the share-sheet visibility flag, all values come
 * from the caller.
 */
@Composable
private fun ContentSection(
    isLoading: Boolean,
    status: ReceiptStatus,
    requestId: String?,
    failureMessage: String?,
    sourceCard: String?,
    destinationCard: String?,
    destinationName: String?,
    sourceDescription: String?,
    destinationDescription: String?,
    transactionDate: String?,
    amount: Long,
    referenceNumber: String?,
    sequenceNumber: String?,
    receiptState: SmartTransferCardToCardReceiptViewModel.ReceiptScreenState,
    transactionType: String,
    receiptType: String,
    showNewIcon: Boolean,
    userName: String?,
    fee: Long,
    inquiryListener: () -> Unit
) {

    val context = LocalContext.current
    // Keyed only on status. A change to failureMessage without a status change keeps the old text.
    // PENDING always uses the transfer resource's unspecified message, FAILURE uses
    // failureMessage, and SUCCESS shows no result text.
    val message = remember(status) {
        when (status) {
            ReceiptStatus.PENDING -> ResourceManager.getResourceMessage(
                ResourceCategories.TRANSFER.get(),
                TransferResource.UNSPECIFIED_MESSAGE.get()
            )

            ReceiptStatus.FAILURE -> failureMessage
            else -> null
        }
    }
    // The state is destructured into its value and setter, so the share button and the sheet's
    // dismiss callback can toggle it without a delegated var.
    val (isBottomSheetVisible, setBottomSheetVisible) = remember {
        mutableStateOf(false)
    }
    // The sheet is composed only while visible. Its remember blocks therefore start fresh on each
    // opening and capture the receipt values at that moment.
    if (isBottomSheetVisible)
        ShareReceiptBottomSheet(
            context = context,
            status = status,
            title = failureMessage,
            receiptType = receiptType,
            sourceCard = sourceCard,
            destinationCard = destinationCard,
            destinationName = destinationName,
            fromName = userName,
            sequenceNumber = sequenceNumber,
            referenceNumber = referenceNumber,
            transactionDate = transactionDate,
            amount = amount,
            sourceDescription = sourceDescription,
            destinationDescription = destinationDescription,
            onDismiss = { setBottomSheetVisible(false) },
            errorMessage = message,
            fee = fee,
            showNewIcon = showNewIcon,
            transactionType = transactionType
        )
    // The destination card is prefixed with U+200E, the left-to-right mark, so the dash-separated
    // digits keep their order in a right-to-left layout. The bank code comes from the destination
    // card, with null treated as empty.
    ReceiptFrame(
        isLoading = isLoading,
        tag = FeatureInfoTags.SmartTransferCardToCardReceipt.getTag(),
        receiptStatus = status,
        userName = destinationName.orEmpty(),
        amount = amount,
        destinationCard = "\u200E${CardNumberFormatter.format(destinationCard, symbol = "-")}",
        fee = fee,
        bankCode = BankInfoHandler.getBankCode(destinationCard.orEmpty()),
        infoVisible = true,
        result = message,
        inquiryText = when {
            // The branches run in order. A final status gives no inquiry text, then a missing
            // request id gives none. Otherwise the text depends on whether an inquiry is loading.
            // For example, PENDING with id "a1" while loading gives the please-wait text, but
            // inquiryVisible is then false.
            status == ReceiptStatus.FAILURE || status == ReceiptStatus.SUCCESS -> {
                null
            }

            requestId.isNullOrEmpty() -> {
                null
            }

            receiptState.isLoadingInquiry -> stringResource(StringRes.please_wait)
            else -> stringResource(
                StringRes.card_to_card_inquiry
            )
        },
        inquiryVisible = status == ReceiptStatus.PENDING && !requestId.isNullOrEmpty() && !receiptState.isLoadingInquiry,
        receiptDetails = {
            //transaction type
            TitleStringRow(
                titleStringModel = TitleStringModel(
                    title = stringResource(StringRes.transaction_type),
                    value = transactionType
                )
            )

            //sequence number
            if (!sequenceNumber.isNullOrEmpty()) {
                // The sequence and reference rows are shown only when non-empty. After the inquiry
                // fallback to "0", both rows appear.
                TitleStringRow(
                    titleStringModel = TitleStringModel(
                        title = stringResource(StringRes.seqNumber),
                        value = sequenceNumber
                    )
                )
            }

            //reference number
            if (!referenceNumber.isNullOrEmpty()) {
                TitleStringRow(
                    titleStringModel = TitleStringModel(
                        title = stringResource(StringRes.reference_number),
                        value = referenceNumber
                    )
                )
            }

            //source card
            if (!sourceCard.isNullOrEmpty()) {
                // The title and value are resolved before the row, and the value gets the same
                // left-to-right mark as the destination card.
                val sourceCardTitle = stringResource(StringRes.sourceCard)
                val sourceCardValue = "\u200E${CardNumberFormatter.format(sourceCard, symbol = "-")}"

                // The new-source icon appears only when isNewSource was true on the receipt
                // screen. The bank code is looked up from the raw, unformatted card number.
                TitleStringRow(
                    titleStringModel = TitleStringModel(
                        title = sourceCardTitle,
                        value = sourceCardValue
                    ),
                    painter = if (showNewIcon) painterResource(DrawableRes.ic_wepod_new) else null,
                    bankCode = BankInfoHandler.getBankCode(sourceCard)
                )
            }

            //from name
            if (!userName.isNullOrEmpty()) {
                TitleStringRow(
                    titleStringModel = TitleStringModel(
                        title = stringResource(StringRes.from_name),
                        value = userName
                    )
                )
            }

            //transaction date
            if (!transactionDate.isNullOrEmpty()) {
                // The date row draws a divider only when no description rows follow it. The source
                // description does the same relative to the destination description, and the
                // destination description always draws one. For example, with only a source
                // description, the date row has no divider and the source row has one.
                ReceiptDateRow(
                    showDivider = destinationDescription.isNullOrEmpty() &&
                            sourceDescription.isNullOrEmpty(),
                    titleStringModel = TitleStringModel(
                        title = stringResource(StringRes.transaction_date),
                        value = transactionDate
                    ),
                )
            }

            //source description
            if (!sourceDescription.isNullOrEmpty()) {
                TitleStringRow(
                    titleStringModel = TitleStringModel(
                        title = stringResource(StringRes.source_description),
                        value = sourceDescription
                    ),
                    maxLines = 3,
                    showDivider = destinationDescription.isNullOrEmpty(),
                )
            }

            //destination description
            if (!destinationDescription.isNullOrEmpty()) {
                TitleStringRow(
                    titleStringModel = TitleStringModel(
                        title = stringResource(StringRes.destination_description),
                        value = destinationDescription
                    ),
                    maxLines = 3,
                    showDivider = true,
                )
            }
        },
        inquiryListener = inquiryListener,
        shareListener = {
            AnalyticsTracker.logShareReceiptClick()
            setBottomSheetVisible(true)
        },
    )
}

/**
 * Builds the content for sharing and shows the template picker. Choosing a template launches the
 * share flow through ShareReceiptUtils.
 */
@Composable
private fun ShareReceiptBottomSheet(
    context: Context,
    status: ReceiptStatus,
    title: String?,
    receiptType: String?,
    sourceCard: String?,
    destinationCard: String?,
    destinationName: String?,
    fromName: String?,
    amount: Long,
    transactionDate: String?,
    referenceNumber: String?,
    sequenceNumber: String?,
    sourceDescription: String?,
    destinationDescription: String?,
    onDismiss: () -> Unit,
    errorMessage: String?,
    fee: Long,
    showNewIcon: Boolean,
    transactionType: String?
) {
    // Holds the template picked in ShareDataCards. A null value means nothing has been picked yet
    // or the last share was dismissed.
    val (sharePreviewModel, setSharePreviewModel) = remember {
        mutableStateOf<ShareReceiptPreviewModel?>(null)
    }
    val (isSheetVisible, setSheetVisible) = remember {
        mutableStateOf(false)
    }
    // Built once per opening with no keys, so a status change while the sheet is open is not
    // reflected. A null or empty source card is passed unformatted, while a non-empty one gets the
    // left-to-right mark and formatting. Other values are passed as they are, including null.
    val dynamicShareReceiptModel = remember {
        DynamicShareReceiptModel(
            title = title,
            receiptType = receiptType,
            items = listOf(
                ShareDataModel(
                    title = context.getString(StringRes.transaction_type),
                    value = transactionType,
                    isStatus = false
                ),
                ShareDataModel(
                    title = context.getString(StringRes.transactionState),
                    value = SmartTransferUtils.getReceiptStatusText(status, context),
                    isPersian = false,
                    isStatus = true
                ),
                ShareDataModel(
                    title = context.getString(StringRes.destination_name),
                    value = destinationName,
                    isPersian = false
                ),
                ShareDataModel(
                    title = context.getString(StringRes.destinationCard),
                    value = CardNumberFormatter.format(destinationCard, symbol = "-"),
                    isPersian = false
                ),
                ShareDataModel(
                    title = context.getString(StringRes.amount),
                    value = amount.toString(),
                    shareItemType = ShareItemType.AMOUNT,
                    isPersian = false
                ),
                ShareDataModel(
                    title = context.getString(StringRes.seqNumber),
                    value = sequenceNumber
                ),
                ShareDataModel(
                    title = context.getString(StringRes.reference_number),
                    value = referenceNumber
                ),
                ShareDataModel(
                    title = context.getString(StringRes.sourceCard),
                    value = if (sourceCard.isNullOrEmpty()) sourceCard
                    else "\u200E${CardNumberFormatter.format(sourceCard, symbol = "-")}",
                    imageId = if (!showNewIcon) null else DrawableRes.ic_wepod_new,
                    bankCode = BankInfoHandler.getBankCode(sourceCard.orEmpty())
                ),
                ShareDataModel(
                    title = context.getString(StringRes.from_name),
                    value = fromName
                ),
                ShareDataModel(
                    title = context.getString(StringRes.transaction_date),
                    value = transactionDate,
                    shareItemType = ShareItemType.DATE
                ),
                ShareDataModel(
                    title = context.getString(StringRes.source_description),
                    value = sourceDescription
                ),
                ShareDataModel(
                    title = context.getString(StringRes.destination_description),
                    value = destinationDescription
                )
            )
        )
    }
    // SUCCESS selects preview set 1 and every other status selects set 2. The set is fixed for the
    // life of this sheet.
    val previewModels = remember {
        ShareReceiptUtils.getPreviewModels(
            if (status == ReceiptStatus.SUCCESS) 1
            else 2
        )
    }
    // The activity is found from the context on every recomposition and is handed to the share
    // call below.
    val activity = ContextUtils.findActivity(context)
    // This is not remembered, so it is rebuilt on each recomposition. The destinationIban field
    // receives the formatted destination card with the left-to-right mark. The tracking code is
    // always null here.
    val receiptInfo = ShareReceiptInfoModel(
        status = status,
        destinationName = destinationName,
        destinationIban = "\u200E${CardNumberFormatter.format(destinationCard, symbol = "-")}",
        destinationBank = BankInfoHandler.getBankCode(destinationCard.orEmpty()),
        amount = amount,
        errorMessage = errorMessage,
        fee = fee,
        trackingCode = null,
    )

    // Sharing starts only when the sheet flag is set and a template has been chosen.
    // onHideRequested only hides the sheet and keeps the choice. onDismiss clears both and then
    // calls the caller's onDismiss, which closes this whole sheet in ContentSection.
    if (isSheetVisible) {
        val previewModel = sharePreviewModel
        if (previewModel != null) {
            ShareReceiptUtils.shareDynamicReceipt(
                activity = activity,
                dynamicReceiptModel = dynamicShareReceiptModel,
                shareReceiptPreviewModel = previewModel.template,
                onHideRequested = { setSheetVisible(false) },
                onDismiss = {
                    setSharePreviewModel(null)
                    setSheetVisible(false)
                    onDismiss()
                },
                receiptInfo = receiptInfo
            )
        }
    }
    // Always composed while this sheet exists. Picking a card stores the template and sets
    // visibility, and the block above reacts on the next recomposition. Dismissing the picker goes
    // straight to the caller.
    ShareDataCards(
        previewModels = previewModels,
        onShowRequested = {
            setSharePreviewModel(it)
            setSheetVisible(true)
        },
        onDismiss = onDismiss
    )
}
