/*
 * Shows the receipt for a transfer to a contact and lets the user re-check a pending transfer or
 * share the receipt. SmartTransferContactReceiptScreen holds the transfer response in state and
 * swaps in newer results from the view model's uiState. It passes plain fields down to
 * ContentSection, which maps the numeric state to a ReceiptStatus, builds the receipt rows and
 * owns the flag that opens ShareReceiptWithTheme. In ShareReceiptWithTheme, picking a template in
 * the bottom sheet sets the chosen template and a flag that renders the shared receipt.
 */
package com.evridor.wepod.presentation.screens.smarttransfer.contact

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import analytics.logShareReceiptClick
import com.evridor.wepod.R
import com.evridor.wepod.common.resource.ResourceCategories
import com.evridor.wepod.common.resource.ResourceManager
import com.evridor.wepod.common.resource.categories.TransferResource
import com.evridor.wepod.data.model.ShareReceiptPreviewModel
import com.evridor.wepod.data.model.TitleStringModel
import com.evridor.wepod.data.model.UserProfileModel
import com.evridor.wepod.data.model.WepodTransferResponse
import com.evridor.wepod.presentation.components.receipt.GeneralReceipt
import com.evridor.wepod.presentation.components.receipt.ReceiptStatus
import com.evridor.wepod.presentation.screens.authentication.UserProfileHolder
import com.evridor.wepod.presentation.screens.sharereceipt.DynamicShareReceiptModel
import com.evridor.wepod.presentation.screens.sharereceipt.ShareDataModel
import com.evridor.wepod.presentation.screens.sharereceipt.ShareItemType
import com.evridor.wepod.presentation.screens.sharereceipt.ShareReceiptInfoModel
import com.evridor.wepod.presentation.screens.sharereceipt.ShareReceiptUtils
import com.evridor.wepod.presentation.screens.smarttransfer.util.SmartTransferUtils
import com.evridor.wepod.presentation.screens.smarttransfer.viewmodel.SmartTransferContactInquiryViewModel
import app.fetch.ScreenTags as FeatureInfoTags
import com.evridor.wepod.presentation.screens.transactionsreport.digital.enum_.WepodTransferStatus
import com.evridor.wepod.presentation.util.findActivity
import dialog.ReceiptDialog
import receipt.ReceiptDateItem
import receipt.ReceiptItem
import sharesheet.ShareTemplateBottomSheet

@Composable
fun SmartTransferContactReceiptScreen(
    uniqueId: Long?,
    model: SmartTransferContactInquiryViewModel = hiltViewModel(),
    wepodTransferResponse: WepodTransferResponse,
    onBack: () -> Unit,
    onGoToReportPage: () -> Unit
) {
    // Starts from the response passed in, and the LaunchedEffects below overwrite it with inquiry
    // results; remember has no key, so a new wepodTransferResponse argument does not replace it
    // once composed.
    var receiptResponse by remember { mutableStateOf(wepodTransferResponse) }
    val isInfoDialogVisible = remember { mutableStateOf(false) }
    val profile = remember {
        UserProfileHolder.getInstance().getProfile()
    }

    // Reading .value recomposes the screen on each uiState emission, and each new uiState restarts
    // both effects keyed on it.
    val uiState = model.uiState.collectAsState().value

    // Copies any non-null inquiry response into the receipt, even before the inquiry is marked
    // finished, so the rows and status follow the latest data.
    LaunchedEffect(uiState) {
        if (uiState.transferResponse != null) {
            receiptResponse = uiState.transferResponse
        }
    }

    // A finished inquiry that is still pending shows the unknown-transfer dialog
    LaunchedEffect(uiState) {
        if (uiState.isInquiryFinished && uiState.transferResponse != null) {
            receiptResponse = uiState.transferResponse
            // Only a null-safe equality check against the pending code opens the dialog; any other
            // state, or null, leaves it closed.
            if (receiptResponse.state == WepodTransferStatus.PENDING.get()) {
                isInfoDialogVisible.value = true
            }
        }
    }

    // Every button hides the dialog after navigating: confirm goes to the report page, while
    // cancel and outside dismissal both call onBack.
    if (isInfoDialogVisible.value) {
        val description = stringResource(R.string.card_to_card_unknown_transfer_description)
        val icon = R.drawable.info_circle
        ReceiptDialog(
            description = description,
            icon = icon,
            onConfirmClick = {
                onGoToReportPage()
                isInfoDialogVisible.value = false
            },
            onCancelClick = {
                onBack()
                isInfoDialogVisible.value = false
            },
            onDismissRequest = {
                onBack()
                isInfoDialogVisible.value = false
            },
            confirmBtnText = stringResource(R.string.transaction_report),
            cancelBtnText = stringResource(R.string.close)
        )
    }

    // The response's destFullName, typeCode and message fill the sourceAccountNumber,
    // destNationCode and nationalCode parameters, and transactionId is always null here.
    ContentSection(
        sourceAccountNumber = receiptResponse.destFullName,
        amount = receiptResponse.amount,
        transactionDate = receiptResponse.requestDate,
        destNationCode = receiptResponse.typeCode,
        profile = profile,
        transactionId = null,
        description = receiptResponse.description,
        uniqueIdentifier = uniqueId,
        isSuccessful = uiState.isSuccessful,
        receiptState = receiptResponse.state ?: WepodTransferStatus.PENDING.get(),
        refreshScreenClicked = {
            if (
                receiptResponse.transactionId != null
                && receiptResponse.typeCode != null
            ) {
                // The earlier inquiry result is cleared before the new inquiry starts, and this
                // only happens when both the transaction id and the type code are non-null. The !!
                // assertions rest on that check, because Kotlin cannot smart-cast a delegated
                // state property.
                model.clearInquiryResult()
                model.inquireTransfer(
                    refNum = receiptResponse.transactionId!!,
                    sourceTransactionType = receiptResponse.typeCode!!,
                )
            }
        },
        nationalCode = receiptResponse.message,
    )
}

/**
 * Renders the receipt through GeneralReceipt and opens the share flow when the info action is
 * clicked. It derives the status and its message from receiptState, and it never changes
 * addIsEnabled, so the receipt is not shown loading unless a caller passes true.
 */
@Composable
private fun ContentSection(
    addIsEnabled: Boolean = false,
    sourceAccountNumber: String?,
    amount: Long,
    transactionDate: String?,
    destNationCode: Int?,
    profile: UserProfileModel?,
    transactionId: String?,
    description: String?,
    uniqueIdentifier: Long?,
    isSuccessful: Boolean,
    receiptState: Int,
    refreshScreenClicked: () -> Unit,
    nationalCode: String?
) {

    // Needed for string lookups inside remember blocks and for the share and source-type helpers,
    // which take a Context.
    val context = LocalContext.current

    // Recomputed only when receiptState changes, and any code other than the three known ones
    // shows as SUCCESS. For example, the FAILURE code gives ReceiptStatus.FAILURE, and an unknown
    // code such as 99 gives SUCCESS.
    val status = remember(receiptState) {
        when (receiptState) {
            WepodTransferStatus.SUCCESS.get() -> ReceiptStatus.SUCCESS
            WepodTransferStatus.PENDING.get() -> ReceiptStatus.PENDING
            WepodTransferStatus.FAILURE.get() -> ReceiptStatus.FAILURE
            else -> ReceiptStatus.SUCCESS
        }
    }

    // Keyed only on status, so a new nationalCode with the same status keeps the old message.
    // PENDING uses the transfer resource text or the inquiry string if that is null, FAILURE shows
    // nationalCode, and SUCCESS shows nothing.
    val message = remember(status) {
        when (status) {
            ReceiptStatus.PENDING ->
                ResourceManager.getResource(
                    category = ResourceCategories.TRANSFER.get(),
                    idKey = TransferResource.UNSPECIFIED_MESSAGE.get()
                ) ?: context.getString(R.string.card_to_card_inquiry)

            ReceiptStatus.FAILURE -> nationalCode
            else -> null
        }
    }

    // Controls whether the share bottom sheet is composed, and the sheet's dismiss callback resets
    // it to false.
    val isPopUpShown = remember { mutableStateOf(false) }

    // The sheet gets a source account type only when destNationCode is non-null; otherwise that
    // share row has a null value.
    if (isPopUpShown.value) {
        val userName = profile?.name
        val sourceType = destNationCode?.let {
            SmartTransferUtils.getSourceAccountType(
                context = context,
                userProfile = profile,
                type = it
            )
        }

        ShareReceiptWithTheme(
            context = context,
            receiverName = sourceAccountNumber,
            amount = amount,
            transactionDate = transactionDate,
            transactionId = transactionId,
            description = description,
            sourceAccountType = sourceType,
            senderName = userName,
            onDismissBottomSheet = { isPopUpShown.value = false },
            trackingCode = null,
            statusMessage = message,
            uniqueId = uniqueIdentifier,
            transferStatus = status,
        )
    }

    // onReceiptClicked runs the refresh inquiry, and onInfoClick logs the share click before it
    // opens the share flow.
    GeneralReceipt(
        isLoading = addIsEnabled,
        showAdd = true,
        title = stringResource(id = R.string.wepodWallet),
        reason = sourceAccountNumber ?: "",
        amount = amount,
        imageRes = painterResource(id = R.drawable.ic_wallet),
        imageUrl = null,
        uniqueIdentifier = uniqueIdentifier,
        onReceiptClicked = { refreshScreenClicked() },
        isShowInquiry = status == ReceiptStatus.PENDING && !isSuccessful,
        inquiryText = if (status == ReceiptStatus.PENDING)
            stringResource(if (!isSuccessful) R.string.card_to_card_inquiry else R.string.please_wait)
        else null,
        tag = FeatureInfoTags.SmartTransferContactReceiptScreen.tag,
        onInfoClick = {
            logShareReceiptClick()
            isPopUpShown.value = true
        },
        receiptStatus = status,
        receiptStatusMessage = message,
        topContent = {
            ReceiptItem(
                model = TitleStringModel(
                    title = stringResource(id = R.string.transaction_type),
                    text = stringResource(id = R.string.transfer_to_contact_receipt_type)
                )
            )
            if (transactionId.isNullOrEmpty().not()) {
                // Shown only for a non-empty reference number, and the single caller passes null.
                ReceiptItem(
                    model = TitleStringModel(
                        title = stringResource(id = R.string.reference_number),
                        text = transactionId
                    )
                )
            }
            if (destNationCode != null) {
                // Built from the same helper that fills the share sheet's source account type, so
                // the receipt and the shared image agree.
                ReceiptItem(
                    model = TitleStringModel(
                        title = stringResource(id = R.string.source_account_type),
                        text = SmartTransferUtils.getSourceAccountType(
                            context = context,
                            userProfile = profile,
                            type = destNationCode
                        )
                    ),
                    endImageRes = painterResource(id = R.drawable.ic_wepod_new),
                )
            }
            if (profile?.name.isNullOrEmpty().not()) {
                // Shown only when the signed-in profile has a non-empty name, which is also the
                // sender name in the shared receipt.
                ReceiptItem(
                    model = TitleStringModel(
                        title = stringResource(id = R.string.from_name),
                        text = profile?.name,
                    )
                )
            }
            if (transactionDate.isNullOrEmpty().not()) {
                // textVisible is true only when no description row follows this date row.
                ReceiptDateItem(
                    textVisible = description.isNullOrEmpty(),
                    model = TitleStringModel(
                        title = stringResource(id = R.string.transaction_date),
                        text = transactionDate
                    )
                )
            }
            if (description.isNullOrEmpty().not()) {
                // Int.MAX_VALUE lines, with the text always shown, keeps a long note from being
                // cut off.
                ReceiptItem(
                    model = TitleStringModel(
                        title = stringResource(id = R.string.contact_transfer_description),
                        text = description
                    ),
                    maxLines = Int.MAX_VALUE,
                    isShowTextConstantly = true
                )
            }
        }
    )
}

/**
 * Runs the share flow: ShareTemplateBottomSheet lists templates, and choosing one renders
 * ShareReceiptUtils.ShowShareReceipt with the receipt data. The data model and template list are
 * remembered without keys, so they hold the values from when the sheet first composed.
 */
@Composable
fun ShareReceiptWithTheme(
    context: Context,
    receiverName: String?,
    amount: Long,
    transactionDate: String?,
    transactionId: String?,
    description: String?,
    sourceAccountType: String?,
    senderName: String?,
    onDismissBottomSheet: () -> Unit,
    trackingCode: String?,
    statusMessage: String?,
    uniqueId: Long?,
    transferStatus: ReceiptStatus
) {
    // Both flags must be set for the share view to render, and a null template renders nothing
    // even when showShareReceipt is true.
    var selectedTemplate by remember { mutableStateOf<ShareReceiptPreviewModel?>(null) }
    var showShareReceipt by remember { mutableStateOf(false) }

    // Holds ten fixed rows in display order, and only the status row is marked as the status item.
    // Amount and date carry their item types so the share code formats them, and null values such
    // as an absent reference number are passed through as they are.
    val shareReceiptModel = remember {
        val items = listOf(
            ShareDataModel(
                context.getString(R.string.transaction_type),
                context.getString(R.string.transfer_to_contact_receipt_type),
                isStatusItem = false
            ),
            ShareDataModel(
                context.getString(R.string.transactionState),
                SmartTransferUtils.getStatusText(transferStatus, context),
                isCopyable = false,
                isStatusItem = true
            ),
            ShareDataModel(
                context.getString(R.string.destination_account_type),
                context.getString(R.string.wepodWallet),
                isCopyable = false
            ),
            ShareDataModel(
                context.getString(R.string.to_name),
                receiverName,
                isCopyable = false
            ),
            ShareDataModel(
                context.getString(R.string.amount),
                amount.toString(),
                type = ShareItemType.AMOUNT,
                isCopyable = false
            ),
            ShareDataModel(
                context.getString(R.string.reference_number),
                transactionId
            ),
            ShareDataModel(
                context.getString(R.string.source_account_type),
                sourceAccountType,
                icon = R.drawable.ic_wepod_new
            ),
            ShareDataModel(
                context.getString(R.string.from_name),
                senderName
            ),
            ShareDataModel(
                context.getString(R.string.transaction_date),
                transactionDate,
                type = ShareItemType.DATE
            ),
            ShareDataModel(
                context.getString(R.string.description_note),
                description
            )
        )
        // The title is the done-successful string whatever transferStatus is, and transferStatus
        // only affects the status row text.
        DynamicShareReceiptModel(
            receiptType = context.getString(R.string.receipt_type_transfer_to_user),
            title = context.getString(R.string.doneSuccessful),
            items = items
        )
    }

    val templates = remember {
        // A SUCCESS status asks for template list 1, and any other status asks for list 2.
        ShareReceiptUtils.getTemplateList(if (transferStatus == ReceiptStatus.SUCCESS) 1 else 2)
    }

    // ShowShareReceipt takes an Activity rather than a plain Context, so the activity is found
    // from the composition's context.
    val activity = context.findActivity()
    // Rebuilt on every recomposition, unlike the remembered share model, so changes to
    // trackingCode, statusMessage or uniqueId reach the shared receipt.
    val shareReceiptInfo = ShareReceiptInfoModel(
        transferStatus,
        receiverName,
        stringResource(R.string.wepodWallet),
        R.drawable.ic_wallet,
        amount,
        trackingCode = trackingCode,
        statusMessage = statusMessage,
        uniqueId = uniqueId
    )

    if (showShareReceipt) {
        selectedTemplate?.let { preview ->
            ShareReceiptUtils.ShowShareReceipt(
                activity,
                shareReceiptModel,
                preview.template,
                { showShareReceipt = false },
                {
                    // This callback ends the whole flow: it clears the template, hides the share
                    // view and dismisses the caller's sheet. The other callback only hides the
                    // view and keeps the chosen template.
                    selectedTemplate = null
                    showShareReceipt = false
                    onDismissBottomSheet()
                },
                shareReceiptInfo
            )
        }
    }

    ShareTemplateBottomSheet(
        templates,
        { template ->
            selectedTemplate = template
            // Selecting a template sets both pieces of state, so the share view composes on the
            // next recomposition.
            showShareReceipt = true
        },
        onDismissBottomSheet
    )
}
