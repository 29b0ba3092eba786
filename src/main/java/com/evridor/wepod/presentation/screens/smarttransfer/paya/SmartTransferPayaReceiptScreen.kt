/*
 * Shows the receipt for a Paya transfer, lets the user re-inquire a pending one, and shares the
 * receipt through a chosen template. SmartTransferPayaReceiptScreen holds the current
 * ShebaTransferResponse. It starts from the navigation argument, is replaced whenever the view
 * model's transferFlow reports success, and is flattened into plain arguments for
 * PayaReceiptScreenContentSection. That section derives the status texts, the IR-prefixed Sheba
 * and the receipt rows, and passes them to the shared ReceiptScreenContentSection. Tapping share
 * sets a flag that composes shareReceiptWithTheme, and its dismissal clears the flag again; two
 * private helpers map the integer transfer state to a ReceiptStatus and a fallback message.
 */
package com.evridor.wepod.presentation.screens.smarttransfer.paya

import android.content.Context

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel

import com.evridor.wepod.R.drawable as DrawableRes
import com.evridor.wepod.R.string as StringRes
import com.evridor.wepod.common.resource.ResourceCategories
import com.evridor.wepod.common.resource.ResourceManager
import com.evridor.wepod.common.resource.bankinfo.BankInfoHandler
import com.evridor.wepod.common.resource.categories.TransferResource
import com.evridor.wepod.data.model.ShareReceiptPreviewModel
import com.evridor.wepod.data.model.TitleStringModel
import com.evridor.wepod.data.model.UserProfileModel
import com.evridor.core.data.model.ShebaTransferResponse
import com.evridor.wepod.presentation.components.receipt.ReceiptScreenContentSection
import com.evridor.wepod.presentation.components.receipt.ReceiptStatus
import com.evridor.wepod.presentation.screens.authentication.UserProfileHolder
import com.evridor.wepod.presentation.screens.sharereceipt.DynamicShareReceiptModel
import com.evridor.wepod.presentation.screens.sharereceipt.ShareDataModel
import com.evridor.wepod.presentation.screens.sharereceipt.ShareItemType
import com.evridor.wepod.presentation.screens.sharereceipt.ShareReceiptInfoModel
import com.evridor.wepod.presentation.screens.sharereceipt.ShareReceiptUtils
import com.evridor.wepod.presentation.screens.smarttransfer.enum_.ShebaTransferState
import com.evridor.wepod.presentation.screens.smarttransfer.util.SmartTransferUtils
import com.evridor.wepod.presentation.screens.smarttransfer.viewmodel.SmartTransferPayaReceiptScreenViewModel
import app.fetch.ScreenTags as FeatureInfoTags
import com.evridor.wepod.presentation.util.getActivity

import dialog.FeatureInfoDialog

import receiptitem.ReceiptDateRowItem
import receiptitem.ReceiptRowItem

import templatechooser.ReceiptTemplateChooserDialog

import transactiontype.ReceiptChecker

import analytics.AnalyticsTracker

/**
 * Keeps the response being shown and turns a refresh into a status inquiry on the view model with
 * the response's transactionId and typeCode. It passes every field to the content section, with
 * null state, amount and type code defaulted to 0 before any mapping.
 */
@Composable
fun SmartTransferPayaReceiptScreen(
    model: SmartTransferPayaReceiptScreenViewModel = hiltViewModel(),
    initialTransferResponse: ShebaTransferResponse,
    sourceCardNumber: Long,
    onBackPress: () -> Unit,
    onGoToReportPage: () -> Unit
) {
    val context = LocalContext.current
    // Held with rememberSaveable so that a response from a successful inquiry replaces the
    // navigation argument for every later read, including the ids the refresh callback sends.
    var transferResponse by rememberSaveable {
        mutableStateOf(initialTransferResponse)
    }
    val userProfileModel = remember { UserProfileHolder.instance().user }
    // Computed once from the response present at first composition, so a later refresh that
    // changes destIban does not recompute it. When BankInfoHandler.isTargetBankByIban matches the
    // destination IBAN, 0 is passed instead of the source card number.
    val cardNumber = remember {
        if (BankInfoHandler.isTargetBankByIban(transferResponse.destIban.orEmpty())) {
            0L
        } else {
            sourceCardNumber
        }
    }
    // Its data drives the refresh-button flag, and its loading flag drives the refreshing message
    // and the retry button in the content section.
    val receiptState by model.transferFlow.collectAsState()
    // Re-runs for every new state, but only a successful one copies its data into
    // transferResponse. A loading or failed inquiry therefore leaves the last shown receipt in
    // place. A success is expected to carry non-null data.
    LaunchedEffect(receiptState) {
        if (receiptState.isSuccess) {
            transferResponse = receiptState.data!!
        }
    }

    // The status message falls back in order: the response's message, then statusDescription, then
    // getStatusMessage, which is empty for a failure. isLoading is fixed to false here, and
    // inquiry progress reaches the section through receiptState instead.
    // shouldEnabledRefreshButton is true only when fetched data reports state 0, never for the
    // initial response alone.
    PayaReceiptScreenContentSection(
        isLoading = false,
        status = getReceiptStatus(transferResponse.state ?: 0),
        state = transferResponse.state ?: 0,
        statusMessage = transferResponse.message
            ?: transferResponse.statusDescription ?: getStatusMessage(
                transferResponse.state ?: 0,
                context
            ),
        destIban = transferResponse.destIban,
        destinationName = transferResponse.destFullName,
        amount = transferResponse.amount ?: 0L,
        sourceCardNumber = cardNumber,
        dateTime = transferResponse.requestDate,
        paymentId = transferResponse.paymentId,
        smartTransferReason = transferResponse.purpose,
        sourceDescription = transferResponse.sourceDescription,
        destinationDescription = transferResponse.description,
        fromAccountType = transferResponse.typeCode,
        userProfileModel = userProfileModel,
        transactionType = transferResponse.transferType,
        transactionState = transferResponse.statusName,
        statusDescription = transferResponse.statusDescription,
        transactionId = transferResponse.id,
        receiptState = receiptState,
        onRefreshReceiptPage = {
            val transactionId = transferResponse.transactionId.orEmpty()
            val transactionType = transferResponse.typeCode ?: 0
            model.transferStatusInput(transactionId, transactionType, preventReInput = true)
        },
        realTransactionId = transferResponse.transactionId,
        shouldEnabledRefreshButton = receiptState.data?.state == 0,
        onBackPress = onBackPress,
        onGoToReportPage = onGoToReportPage
    )
}

/**
 * Paya receipt content: the receipt rows, the feature info dialog and the share preview.
 */
@Composable
private fun PayaReceiptScreenContentSection(
    isLoading: Boolean,
    status: ReceiptStatus,
    state: Int,
    statusMessage: String,
    destIban: String?,
    destinationName: String?,
    amount: Long,
    sourceCardNumber: Long?,
    dateTime: String?,
    paymentId: String?,
    smartTransferReason: String?,
    sourceDescription: String?,
    destinationDescription: String?,
    fromAccountType: Int?,
    userProfileModel: UserProfileModel?,
    transactionType: Int?,
    transactionState: String?,
    statusDescription: String?,
    transactionId: Long?,
    receiptState: SmartTransferPayaReceiptScreenViewModel.ScreenState,
    onRefreshReceiptPage: () -> Unit,
    realTransactionId: String?,
    shouldEnabledRefreshButton: Boolean = false,
    onBackPress: () -> Unit,
    onGoToReportPage: () -> Unit,
) {
    // Needed for string lookups inside remember blocks and the share model, where the composable
    // stringResource cannot be called.
    val context = LocalContext.current
    // Keyed on shouldEnabledRefreshButton, so each change of that flag resets visibility to its
    // new value. The dialog opens when an inquiry result first reports state 0 and stays closed
    // after any button until the flag changes again.
    var showFeatureInfo by remember(shouldEnabledRefreshButton) {
        mutableStateOf(shouldEnabledRefreshButton)
    }

    // The first action opens the report page, while the second action and the close button both
    // leave the screen through onBackPress. Each of them also hides the dialog.
    if (showFeatureInfo) {
        FeatureInfoDialog(
            title = stringResource(id = StringRes.card_to_card_unknown_transfer_description),
            icon = DrawableRes.info_circle,
            onActionClick = {
                onGoToReportPage.invoke()
                showFeatureInfo = false
            },
            onActionTwoClick = {
                onBackPress.invoke()
                showFeatureInfo = false
            },
            onCloseClick = {
                onBackPress.invoke()
                showFeatureInfo = false
            },
            actionOneText = stringResource(id = StringRes.transaction_report),
            actionTwoText = stringResource(id = StringRes.close)
        )
    }

    // Only a transfer with a transaction id can be inquired again
    val refreshStatusMessage = if (realTransactionId == null) {
        null
    } else {
        // Recomputed only when receiptState changes. For a pending transfer it shows the wait text
        // while an inquiry is loading and the inquiry prompt otherwise. Any other state gets no
        // refreshing message.
        remember(receiptState) {
            if (state == ShebaTransferState.PENDING.get()) {
                if (receiptState.isLoading) {
                    context.getString(StringRes.please_wait)
                } else {
                    context.getString(StringRes.card_to_card_inquiry)
                }
            } else {
                null
            }
        }
    }

    // Error text for the receipt. A pending transfer shows its statusDescription or, when that is
    // null, the TRANSFER category's unspecified message from ResourceManager. A failure shows the
    // resolved statusMessage, and success and any other value show none. This compares the raw
    // state, so an unknown state that getReceiptStatus maps to PENDING still gets null here.
    val receiptMessage = when (state) {
        ShebaTransferState.PENDING.get() -> {
            statusDescription ?: ResourceManager.getResourceText(
                category = ResourceCategories.TRANSFER.get(),
                key = TransferResource.UNSPECIFIED_MESSAGE.get()
            )
        }
        ShebaTransferState.FAILURE.get() -> {
            statusMessage
        }
        else -> {
            null
        }
    }

    // Source IBAN taken from the user profile by account type. It is always passed to the share
    // model but shown as a row only when fromAccountType is set and the result is non-empty.
    val sourceAccountNumber = SmartTransferUtils.getIbanByType(userProfileModel, fromAccountType)

    // Set by the share action and cleared by the preview's onDismissed; while it is true,
    // shareReceiptWithTheme stays in composition.
    var showSharePreview by remember { mutableStateOf(false) }

    // Adds the IR prefix unless the value already starts with it in either case. For example,
    // "0123" becomes "IR0123", "ir0123" is kept as is, and null stays null.
    val formattedShabaNumber = if (destIban != null && !destIban.startsWith("ir", ignoreCase = true)) {
        "IR$destIban"
    } else {
        destIban
    }

    if (showSharePreview) {
        // Composed only while showSharePreview is true, so its remembered state is dropped when
        // the flag clears and reopening the preview rebuilds the share data from current
        // arguments. The account type title is looked up only for a non-null fromAccountType.
        shareReceiptWithTheme(
            context = context,
            status = status,
            statusMessage = statusMessage,
            amount = amount,
            transactionDate = dateTime,
            paymentId = paymentId,
            destinationName = destinationName,
            destinationSheba = formattedShabaNumber,
            smartTransferReason = smartTransferReason,
            sourceDescription = sourceDescription,
            destinationDescription = destinationDescription,
            sourceAccountType = if (fromAccountType == null) null else SmartTransferUtils.getAccountTitleByType(
                context,
                userProfileModel,
                fromAccountType
            ),
            fromName = userProfileModel?.name,
            onDismissed = {
                showSharePreview = false
            },
            receiptErrorMessage = receiptMessage,
            sourceCardNumber = sourceCardNumber,
            sourceAccount = sourceAccountNumber,
            transactionState = transactionState,
            statusDescription = statusDescription,
            transactionType = transactionType,
            transactionId = transactionId?.toString()
        )
    }

    // retryButtonEnabled needs a PENDING status, which also covers unknown states, and no inquiry
    // in progress. The bank logo is resolved from the raw destIban, while the displayed Sheba is
    // the prefixed form. refID receives whether statusDescription is null or empty.
    ReceiptScreenContentSection(
        isLoading = isLoading,
        myTag = FeatureInfoTags.SmartTransferPayaReceiptScreen.getTag(),
        status = status,
        recipientAccountTitle = destinationName.orEmpty(),
        amount = amount,
        sourceShabaNumber = formattedShabaNumber,
        sourceCardNumber = sourceCardNumber,
        recipientBankIcon = BankInfoHandler.getLogoUrlFromIban(destIban.orEmpty()),
        refID = statusDescription.isNullOrEmpty(),
        receiptErrorMessage = receiptMessage,
        refreshingMessage = refreshStatusMessage,
        retryButtonEnabled = status == ReceiptStatus.PENDING && !receiptState.isLoading,
        content = {
            ReceiptRowItem(
                item = TitleStringModel(
                    stringResource(id = StringRes.transaction_type),
                    ReceiptChecker.getTransactionTypeTitle(context, transactionType)
                )
            )
            if (!transactionState.isNullOrEmpty()) {
                ReceiptRowItem(
                    item = TitleStringModel(stringResource(id = StringRes.transactionState), transactionState)
                )
            }
            if (!statusDescription.isNullOrEmpty()) {
                ReceiptRowItem(
                    item = TitleStringModel(stringResource(id = StringRes.status_description), statusDescription)
                )
            }
            if (transactionId != null && transactionId > 0L) {
                // Only a positive id adds a row, so a null or zero id is skipped.
                ReceiptRowItem(
                    item = TitleStringModel(stringResource(id = StringRes.transaction_id), transactionId.toString())
                )
            }
            if (fromAccountType != null) {
                // The source account row is nested inside this branch, so it needs both an account
                // type and a non-empty IBAN.
                ReceiptRowItem(
                    item = TitleStringModel(
                        stringResource(id = StringRes.source_account_type),
                        SmartTransferUtils.getAccountTitleByType(context, userProfileModel, fromAccountType)
                    ),
                    icon = painterResource(id = DrawableRes.ic_wepod_new)
                )
                if (!sourceAccountNumber.isNullOrEmpty()) {
                    ReceiptRowItem(
                        item = TitleStringModel(stringResource(id = StringRes.source_account), sourceAccountNumber)
                    )
                }
            }
            val fromName = userProfileModel?.name
            if (!fromName.isNullOrEmpty()) {
                ReceiptRowItem(
                    item = TitleStringModel(stringResource(id = StringRes.from_name), fromName)
                )
            }
            if (!dateTime.isNullOrEmpty()) {
                ReceiptDateRowItem(
                    item = TitleStringModel(stringResource(id = StringRes.transaction_date), dateTime)
                )
            }
            // The last visible row is drawn without a divider
            if (!smartTransferReason.isNullOrEmpty()) {
                // isLast checks every optional row that can follow this one. With a reason and a
                // payment id but no descriptions, this row gets false and the payment id row gets
                // true. With a reason alone, this row is last.
                ReceiptRowItem(
                    isLast = sourceDescription.isNullOrEmpty() && destinationDescription.isNullOrEmpty() &&
                        paymentId.isNullOrEmpty(),
                    item = TitleStringModel(stringResource(id = StringRes.smart_transfer_reason), smartTransferReason),
                    maxLines = 2
                )
            }
            if (!paymentId.isNullOrEmpty()) {
                ReceiptRowItem(
                    isLast = sourceDescription.isNullOrEmpty() && destinationDescription.isNullOrEmpty(),
                    item = TitleStringModel(stringResource(id = StringRes.payment_id), paymentId)
                )
            }
            if (!sourceDescription.isNullOrEmpty()) {
                ReceiptRowItem(
                    isLast = destinationDescription.isNullOrEmpty(),
                    item = TitleStringModel(stringResource(id = StringRes.source_description), sourceDescription),
                    maxLines = 3
                )
            }
            if (!destinationDescription.isNullOrEmpty()) {
                // Always last when shown, because no row can follow it.
                ReceiptRowItem(
                    isLast = true,
                    item = TitleStringModel(
                        stringResource(id = StringRes.destination_description),
                        destinationDescription
                    ),
                    maxLines = 3
                )
            }
        },
        onRefreshReceiptPage = onRefreshReceiptPage,
        onShareReceiptPage = {
            AnalyticsTracker.shareReceiptItemClicked()
            showSharePreview = true
        },
        onBackPress = {
            onBackPress.invoke()
        },
        isCardTransfer = false
    )
}

/**
 * Builds a fixed list of fifteen labelled values plus a ShareReceiptInfoModel, then shows the
 * template chooser. After a template is picked, it renders the share through ShareReceiptUtils.
 * Both the chooser's dismissal and the template's dismissal end in onDismissed, which the caller
 * uses to remove this composable.
 */
@Composable
private fun shareReceiptWithTheme(
    context: Context,
    status: ReceiptStatus,
    statusMessage: String?,
    amount: Long?,
    transactionDate: String?,
    paymentId: String?,
    destinationName: String?,
    destinationSheba: String?,
    smartTransferReason: String?,
    sourceDescription: String?,
    destinationDescription: String?,
    sourceAccountType: String?,
    fromName: String?,
    onDismissed: () -> Unit,
    receiptErrorMessage: String?,
    sourceCardNumber: Long?,
    sourceAccount: String?,
    transactionState: String?,
    statusDescription: String?,
    transactionType: Int?,
    transactionId: String?
) {
    // The chooser sets both of these together. shareDynamicReceipt is composed only while
    // showTemplate is true and a template is selected.
    var selectedTemplate by remember { mutableStateOf<ShareReceiptPreviewModel?>(null) }
    var showTemplate by remember { mutableStateOf(false) }

    // Remembered without keys, so it captures the arguments as they were when the preview opened.
    // Null values stay in the list as they are, and amount is turned into text with toString.
    val model = remember {
        // Create data model for the share receipt
        val dataList = listOf(
            ShareDataModel(
                label = context.getString(StringRes.transaction_type),
                value = ReceiptChecker.getTransactionTypeTitle(context, transactionType),
                isHighlighted = false
            ),
            ShareDataModel(
                label = context.getString(StringRes.transactionState),
                value = transactionState
            ),
            ShareDataModel(
                label = context.getString(StringRes.status_description),
                value = statusDescription
            ),
            ShareDataModel(
                label = context.getString(StringRes.transaction_id),
                value = transactionId
            ),
            ShareDataModel(
                label = context.getString(StringRes.source_account_type),
                value = sourceAccountType,
                imageDrawable = DrawableRes.ic_wepod_new
            ),
            ShareDataModel(
                label = context.getString(StringRes.source_account),
                value = sourceAccount
            ),
            ShareDataModel(
                label = context.getString(StringRes.from_name),
                value = fromName
            ),
            ShareDataModel(
                label = context.getString(StringRes.smart_transfer_dest_sheba),
                value = destinationSheba,
                isCopyable = false
            ),
            ShareDataModel(
                label = context.getString(StringRes.destination_name),
                value = destinationName,
                isCopyable = false
            ),
            ShareDataModel(
                label = context.getString(StringRes.amount),
                value = amount.toString(),
                type = ShareItemType.AMOUNT,
                isCopyable = false
            ),
            ShareDataModel(
                label = context.getString(StringRes.transaction_date),
                value = transactionDate,
                type = ShareItemType.DATE
            ),
            ShareDataModel(
                label = context.getString(StringRes.smart_transfer_reason),
                value = smartTransferReason
            ),
            ShareDataModel(
                label = context.getString(StringRes.payment_id),
                value = paymentId
            ),
            ShareDataModel(
                label = context.getString(StringRes.source_description),
                value = sourceDescription
            ),
            ShareDataModel(
                label = context.getString(StringRes.destination_description),
                value = destinationDescription
            )
        )

        DynamicShareReceiptModel(
            receiptType = context.getString(StringRes.receipt_type_withdrawal),
            statusMessage = statusMessage,
            data = dataList
        )
    }

    val templates = remember {
        // A successful receipt requests preview set 1, and every pending or failed one requests
        // set 2.
        val number = if (status == ReceiptStatus.SUCCESS) 1 else 2
        ShareReceiptUtils.getPreviewModels(number)
    }

    // Looked up from the context on each recomposition and handed unchanged to
    // shareDynamicReceipt.
    val activity = context.getActivity()

    // Not remembered, so it is rebuilt on every recomposition. Unlike the on-screen receipt, its
    // logo is looked up from the prefixed Sheba.
    val bankInfo = ShareReceiptInfoModel(
        status = status,
        recipientBankIcon = BankInfoHandler.getLogoUrlFromIban(destinationSheba.orEmpty()),
        destinationAccountNumber = destinationSheba,
        recipientAccountTitle = destinationName,
        amount = amount,
        receiptErrorMessage = receiptErrorMessage,
        sourceCardNumber = sourceCardNumber
    )

    // Clears the local selection, then calls onDismissed, which in the caller hides the preview
    // and removes this composable.
    fun dismissTemplateAndShare() {
        selectedTemplate = null
        showTemplate = false
        onDismissed.invoke()
    }


    // onDismissScreenshot only lowers showTemplate, keeping the selection and the chooser, while
    // onDismissTemplate ends the whole share flow.
    if (showTemplate) {
        selectedTemplate?.let {
            ShareReceiptUtils.shareDynamicReceipt(
                activity = activity,
                model = model,
                template = it.template,
                onDismissScreenshot = { showTemplate = false },
                onDismissTemplate = { dismissTemplateAndShare() },
                bankInfo = bankInfo
            )
        }
    }

    // Stays composed for as long as this composable is, even while a template share is showing.
    // Dismissing it goes straight to onDismissed without resetting the local flags.
    ReceiptTemplateChooserDialog(
        previewModelList = templates,
        onTemplateSelected = {
            selectedTemplate = it
            showTemplate = true
        },
        onDismissed = onDismissed
    )
}

/**
 * Last fallback for the status message in SmartTransferPayaReceiptScreen. A failure yields an
 * empty string, and because unknown states map to PENDING, they get the in-progress text.
 */
private fun getStatusMessage(state: Int, context: Context): String =
    when (getReceiptStatus(state)) {
        ReceiptStatus.SUCCESS -> context.getString(StringRes.share_receipt_success_message)
        ReceiptStatus.FAILURE -> ""
        ReceiptStatus.PENDING -> context.getString(StringRes.share_receipt_in_progress_message)
    }

/**
 * Maps the three known ShebaTransferState values to their ReceiptStatus. Any other integer is
 * treated as PENDING, which also enables the retry button for it.
 */
private fun getReceiptStatus(state: Int): ReceiptStatus =
    when (state) {
        ShebaTransferState.PENDING.get() -> ReceiptStatus.PENDING
        ShebaTransferState.SUCCESS.get() -> ReceiptStatus.SUCCESS
        ShebaTransferState.FAILURE.get() -> ReceiptStatus.FAILURE
        else -> ReceiptStatus.PENDING
    }
