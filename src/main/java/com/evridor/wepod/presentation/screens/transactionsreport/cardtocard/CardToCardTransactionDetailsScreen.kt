/*
 * Renders the details of one card-to-card transfer report and offers two follow-up actions: a
 * status inquiry while the transfer is pending, and a receipt share flow.
 * CardToCardTransactionDetailsScreen collects the view model's ScreenState and passes it to
 * ContentSection for the inquiry button. It also watches that state in an effect that hands a
 * successful inquiry result to the navigateToReceiptPage callback. ContentSection stacks
 * HeaderSection (destination and source cards), DetailsSection (status, cards, amount, date,
 * descriptions) and the buttons, and DetailItem and SenderReceiver are the shared row builders.
 * The share flow lives in ShareReceiptBottomSheet, which is composed while a local flag is set and
 * moves from a template picker to a preview sheet before it closes.
 */
package com.evridor.wepod.presentation.screens.transactionsreport.cardtocard

import android.content.Context
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextDirection
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.viewmodel.compose.viewModel
import com.evridor.wepod.R
import com.evridor.wepod.common.resource.bankinfo.BankInfoHandler.BankInfo
import com.evridor.wepod.common.util.formatCardNumber
import com.evridor.wepod.data.model.ShareReceiptPreviewModel
import com.evridor.wepod.data.model.ShaparakTransactionReportResponse
import com.evridor.wepod.data.model.response.ShaparakTransferResponse
import com.evridor.wepod.presentation.components.button.ButtonSimple
import com.evridor.wepod.presentation.components.image.BankImage
import com.evridor.wepod.presentation.components.receipt.ReceiptStatus
import com.evridor.wepod.presentation.components.text.TitleAndValueDashedLine
import com.evridor.wepod.presentation.components.util.AppScaffold
import com.evridor.wepod.presentation.components.util.CircleLineImage
import com.evridor.wepod.presentation.screens.smarttransfer.shareReceipt.ShareReceiptBottomSheetModal
import com.evridor.wepod.presentation.screens.transactionsreport.cardtocard.viewmodel.CardToCardTransactionDetailsViewModel
import com.evridor.wepod.presentation.screens.transactionsreport.components.TransactionReportWaveImageWidget
import com.evridor.wepod.presentation.theme.SuccessColor
import com.evridor.wepod.presentation.theme.WarningColor
import com.evridor.wepod.presentation.theme.WepodTheme
import com.evridor.wepod.presentation.theme.cardBackground
import com.evridor.wepod.presentation.theme.dividerColor
import com.evridor.wepod.presentation.theme.errorText
import com.evridor.wepod.presentation.theme.textPrimary
import com.evridor.wepod.presentation.theme.textSecondary
import com.evridor.wepod.presentation.util.AmountFormatter
import com.evridor.wepod.presentation.util.CallStatus
import com.evridor.wepod.presentation.util.ContextUtils.getActivity
import com.evridor.wepod.presentation.util.DateFormatUtils
import com.evridor.wepod.view.fragments.sharereceipt.DynamicShareReceiptModel
import com.evridor.wepod.view.fragments.sharereceipt.ShareDataModel
import com.evridor.wepod.view.fragments.sharereceipt.ShareItemType
import com.evridor.wepod.view.fragments.sharereceipt.ShareReceiptSummaryModel
import com.evridor.wepod.view.fragments.sharereceipt.ShareReceiptUtils

/**
 * The transactionReport argument is what this screen displays and shares. Navigation, however,
 * receives the inquiry's result object, not this argument, so the receipt page shows the freshly
 * inquired data.
 */
@Composable
fun CardToCardTransactionDetailsScreen(
    transactionReport: ShaparakTransactionReportResponse,
    model: CardToCardTransactionDetailsViewModel = viewModel(),
    navigateToReceiptPage: (
        transactionReport: ShaparakTransactionReportResponse,
        currentStatus: Int,
        currentMessage: String
    ) -> Unit
) {
    val context = LocalContext.current
    // collectAsState recomposes on every new ScreenState. The same value keys the effect below and
    // drives the inquiry button's label and enabled flag in ContentSection.
    val state by model.state.collectAsState()
    // Decides whether ShareReceiptBottomSheet is in composition. The share button sets it, and
    // only the sheet's onDismiss clears it. It is held with plain remember, so it does not survive
    // activity recreation.
    var isSheetShown by remember { mutableStateOf(false) }

    // Runs on first composition and again each time state changes. It acts only when inquiryStatus
    // is SUCCESS, so loading or failed inquiries never navigate from here.
    LaunchedEffect(state) {
        if (state.inquiryStatus == CallStatus.SUCCESS) {
            val currentTransactionReport = state.inquiryResult

            // Maps the inquiry result's state, matched against ShaparakTransferResponse values, to
            // a ShaparakTransactionReportResponse status code plus a message for the receipt page.
            // A result whose state matches none of the four branches triggers no navigation.
            when (currentTransactionReport?.state) {
                ShaparakTransferResponse.TransferState.IN_PROGRESS.value -> {
                    currentTransactionReport?.let {
                        navigateToReceiptPage(
                            it,
                            ShaparakTransactionReportResponse.TransferState.IN_PROGRESS.get(),
                            context.getString(R.string.card_to_card_unknown_transfer)
                        )
                    }
                }

                ShaparakTransferResponse.TransferState.SUCCESS.value -> {
                    currentTransactionReport?.let {
                        navigateToReceiptPage(
                            it,
                            ShaparakTransactionReportResponse.TransferState.SUCCESS.get(),
                            context.getString(R.string.cardToCardTransferSuccess)
                        )
                    }
                }

                // FAILED and the REVERSE branch below both send the FAILURE code with the same
                // failed-transfer message, so the receipt page receives identical arguments for a
                // reversed transfer and a failed one.
                ShaparakTransferResponse.TransferState.FAILED.value -> {
                    currentTransactionReport?.let {
                        navigateToReceiptPage(
                            it,
                            ShaparakTransactionReportResponse.TransferState.FAILURE.get(),
                            context.getString(R.string.card_to_card_failed_transfer)
                        )
                    }
                }

                ShaparakTransferResponse.TransferState.REVERSE.value -> {
                    currentTransactionReport?.let {
                        navigateToReceiptPage(
                            it,
                            ShaparakTransactionReportResponse.TransferState.FAILURE.get(),
                            context.getString(R.string.card_to_card_failed_transfer)
                        )
                    }
                }

            }
        }
    }


    // The sheet exists only while the flag is true. Dismissing it removes it from composition,
    // along with the preview selection it remembers internally.
    if (isSheetShown) {
        ShareReceiptBottomSheet(
            context = context,
            transactionReport = transactionReport
        ) { isSheetShown = false }
    }

    // onInquiry calls the view model only when the report has a transactionId. For a report with a
    // null id, pressing the inquiry button does nothing.
    ContentSection(
        transactionReport = transactionReport,
        state = state,
        onShare = { isSheetShown = true },
        onInquiry = { transactionReport.transactionId?.let { model.transactionInquiry(transactionId = it) } }
    )
}

/**
 * Stateless layout. It receives ScreenState only to render the inquiry button, and all actions go
 * back up through the two callbacks.
 */
@Composable
private fun ContentSection(
    transactionReport: ShaparakTransactionReportResponse,
    state: CardToCardTransactionDetailsViewModel.ScreenState,
    onShare: () -> Unit,
    onInquiry: () -> Unit
) {
    AppScaffold(
        topBar = {
            Text(text = stringResource(R.string.receipt_type_card_to_card))
        },
        content = {
            Column(
                modifier = Modifier.fillMaxSize(),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                HeaderSection(
                    transactionReport = transactionReport
                )

                DetailsSection(
                    modifier = Modifier.padding(16.dp),
                    transactionReport = transactionReport
                )

                // The inquiry button appears only when the displayed report's state equals the
                // ShaparakTransferResponse IN_PROGRESS value; a null state hides it.
                // DetailsSection instead matches state against ShaparakTransactionReportResponse
                // codes. The button depends on the original report, not the inquiry result, so it
                // stays visible until navigation leaves the screen.
                transactionReport.state?.let {
                    if (it == ShaparakTransferResponse.TransferState.IN_PROGRESS.value) {
                        // While the inquiry is LOADING, the label switches to the please-wait text
                        // and the button is disabled. This stops a second inquiry from starting
                        // before the first returns.
                        ButtonSimple(
                            modifier = Modifier
                                .padding(top = 16.dp)
                                .height(48.dp),
                            text = stringResource(
                                if (state.inquiryStatus == CallStatus.LOADING) R.string.please_wait else R.string.card_to_card_inquiry
                            ),
                            enabled = state.inquiryStatus != CallStatus.LOADING,
                            onClick = onInquiry
                        )
                    }
                }

                // The share button is shown for every state, including pending and failed
                // transfers.
                ButtonSimple(
                    modifier = Modifier
                        .padding(top = 16.dp)
                        .height(48.dp),
                    text = stringResource(id = R.string.gift_share),
                    onClick = onShare
                )
            }
        }
    )
}

/**
 * Draws an optional divider, then a title/value row. The direction argument goes only into the
 * title style; null falls back to TextDirection.Content, which derives direction from the text
 * itself.
 */
@Composable
private fun DetailItem(
    modifier: Modifier = Modifier,
    title: String,
    value: String?,
    divider: Boolean = true,
    valueColor: Color = MaterialTheme.colorScheme.textPrimary,
    direction: TextDirection? = null
) {
    // divider defaults to true, so items stacked directly in the card are separated automatically.
    // Items placed inside a Row pass false because the caller draws its own dividers around that
    // row.
    if (divider) {
        HorizontalDivider(
            modifier = Modifier.padding(vertical = 12.dp),
            color = MaterialTheme.colorScheme.dividerColor
        )
    }

    TitleAndValueDashedLine(
        modifier = modifier,
        title = title,
        value = value,
        titleColor = MaterialTheme.colorScheme.textPrimary,
        valueColor = valueColor,
        backgroundColor = Color.Transparent,
        titleStyle = MaterialTheme.typography.titleLarge.copy(
            textDirection = direction ?: TextDirection.Content
        ),
    )
}

@Composable
private fun DetailsSection(
    modifier: Modifier = Modifier,
    transactionReport: ShaparakTransactionReportResponse
) {
    // Both formatters return pairs whose first and second parts are joined with a space further
    // down. The primary pair forms the main amount line, and the secondary pair forms the smaller
    // line beneath it.
    val amountPair = AmountFormatter.format(transactionReport.amount)
    val secondaryAmountPair = AmountFormatter.formatSecondary(transactionReport.amount)

    // The outer column scrolls vertically, so the card and the wave widget after it scroll
    // together.
    Column(modifier = modifier.verticalScroll(rememberScrollState())) {
        // clip comes before background so that only the top corners of the card fill are rounded.
        // The bottom edge stays square where the wave widget follows.
        Column(
            modifier = Modifier
                .clip(
                    RoundedCornerShape(
                        topStart = 4.dp,
                        topEnd = 4.dp
                    )
                )
                .background(MaterialTheme.colorScheme.cardBackground)
                .padding(vertical = 16.dp)
        ) {
            Row(
                modifier = Modifier.padding(horizontal = 16.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The icon is chosen from the report's state code. IN_PROGRESS and any other or
                // null state share the warning icon. The status text and colour below follow the
                // same three cases, so all three when blocks must change together.
                Image(
                    painter = when (transactionReport.state) {
                        ShaparakTransactionReportResponse.TransferState.SUCCESS.get() -> painterResource(R.drawable.ic_tic_circle)
                        ShaparakTransactionReportResponse.TransferState.FAILURE.get() -> painterResource(R.drawable.ic_error_new_version)
                        ShaparakTransactionReportResponse.TransferState.IN_PROGRESS.get() -> painterResource(R.drawable.ic_warning_circle)
                        else -> painterResource(R.drawable.ic_warning_circle)
                    },
                    contentDescription = null,
                    modifier = Modifier
                        .padding(end = 8.dp)
                        .size(16.dp)
                )

                // Any state other than SUCCESS or FAILURE reads as unknown in WarningColor. Only
                // FAILURE takes its colour from the theme's errorText.
                DetailItem(
                    title = stringResource(R.string.transaction_report_status),
                    value = when (transactionReport.state) {
                        ShaparakTransactionReportResponse.TransferState.SUCCESS.get() -> stringResource(R.string.transaction_report_success)
                        ShaparakTransactionReportResponse.TransferState.FAILURE.get() -> stringResource(R.string.transaction_report_error)
                        ShaparakTransactionReportResponse.TransferState.IN_PROGRESS.get() -> stringResource(R.string.transaction_report_unkown)
                        else -> stringResource(R.string.transaction_report_unkown)
                    },
                    divider = false,
                    valueColor = when (transactionReport.state) {
                        ShaparakTransactionReportResponse.TransferState.SUCCESS.get() -> SuccessColor
                        ShaparakTransactionReportResponse.TransferState.FAILURE.get() -> MaterialTheme.colorScheme.errorText
                        ShaparakTransactionReportResponse.TransferState.IN_PROGRESS.get() -> WarningColor
                        else -> WarningColor
                    }
                )
            }

            // This is the first item drawn with the default divider, which separates it from the
            // status row above.
            DetailItem(
                modifier = Modifier.padding(horizontal = 16.dp),
                title = stringResource(R.string.transaction_report_code),
                value = transactionReport.sequenceCounter.toString()
            )

            // An explicit divider is needed here because the card rows that follow pass divider =
            // false.
            HorizontalDivider(
                modifier = Modifier.padding(vertical = 12.dp),
                color = MaterialTheme.colorScheme.dividerColor
            )

            Row(
                modifier = Modifier.padding(horizontal = 16.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // BankImage receives the raw, possibly null pan and picks the bank mark from it.
                // The 1 dp border and padding frame the small 16 dp logo.
                BankImage(
                    modifier = Modifier
                        .border(1.dp, MaterialTheme.colorScheme.dividerColor, RoundedCornerShape(4.dp))
                        .padding(horizontal = 4.dp, vertical = 2.dp),
                    pan = transactionReport.sourcePan,
                    imageSize = 16.dp
                )

                // orEmpty turns a null source pan into an empty value, whereas the destination row
                // below passes its nullable pan straight through. The Ltr direction keeps card
                // digits in order inside right-to-left text.
                DetailItem(
                    modifier = Modifier.padding(start = 8.dp),
                    title = stringResource(R.string.sourceCard),
                    value = transactionReport.sourcePan.orEmpty(),
                    divider = false,
                    direction = TextDirection.Ltr
                )
            }

            HorizontalDivider(
                modifier = Modifier.padding(vertical = 12.dp),
                color = MaterialTheme.colorScheme.dividerColor
            )

            Row(
                modifier = Modifier.padding(horizontal = 16.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                BankImage(
                    modifier = Modifier
                        .border(1.dp, MaterialTheme.colorScheme.dividerColor, RoundedCornerShape(4.dp))
                        .padding(horizontal = 4.dp, vertical = 2.dp),
                    pan = transactionReport.destinationPan,
                    imageSize = 16.dp
                )

                DetailItem(
                    modifier = Modifier.padding(start = 8.dp),
                    title = stringResource(R.string.destCard),
                    value = transactionReport.destinationPan,
                    divider = false,
                    direction = TextDirection.Ltr
                )
            }

            // The optional rows here and for the two descriptions appear only when the field is
            // neither null nor empty. Each one brings its own divider through the default.
            if (!transactionReport.destinationCardName.isNullOrEmpty()) {
                DetailItem(
                    modifier = Modifier.padding(horizontal = 16.dp),
                    title = stringResource(R.string.destination_name),
                    value = transactionReport.destinationCardName
                )
            }

            // This divider separates the card block from the amount row, which has no divider of
            // its own.
            HorizontalDivider(
                modifier = Modifier.padding(vertical = 12.dp),
                color = MaterialTheme.colorScheme.dividerColor
            )

            // The amount row stacks the primary and secondary amount lines at the start. A
            // weighted spacer then pushes the amount label to the far end.
            Row(
                modifier = Modifier.padding(horizontal = 16.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Column {
                    Text(
                        text = amountPair.first + " " + amountPair.second,
                        color = MaterialTheme.colorScheme.textPrimary
                    )

                    Text(
                        text = secondaryAmountPair.first + " " + secondaryAmountPair.second,
                        modifier = Modifier.padding(top = 4.dp),
                        color = MaterialTheme.colorScheme.textSecondary,
                        style = MaterialTheme.typography.labelMedium
                    )
                }

                // weight(1f) makes the spacer take all width left over after the two texts, so the
                // label is pushed to the row's end.
                Spacer(
                    modifier = Modifier
                        .fillMaxWidth()
                        .weight(1f)
                )

                Text(text = stringResource(R.string.transaction_report_amount))
            }

            // A null referenceNumber reaches the row as a null value through the safe call.
            DetailItem(
                modifier = Modifier.padding(horizontal = 16.dp),
                title = stringResource(R.string.reference_number),
                value = transactionReport.referenceNumber?.toString()
            )

            // A null transactionTime is replaced by an empty string before formatting, and "-" is
            // passed as formatDateTime's second argument. Only the title is forced to Rtl
            // direction.
            DetailItem(
                modifier = Modifier.padding(horizontal = 16.dp),
                title = stringResource(R.string.transaction_date),
                value = DateFormatUtils.formatDateTime(transactionReport.transactionTime ?: "", "-"),
                direction = TextDirection.Rtl
            )

            // Source and destination descriptions are independent, so either one, both or neither
            // may appear.
            if (!transactionReport.transferFromDescription.isNullOrEmpty()) {
                DetailItem(
                    modifier = Modifier.padding(horizontal = 16.dp),
                    title = stringResource(R.string.source_description),
                    value = transactionReport.transferFromDescription
                )
            }

            if (!transactionReport.transferToDescription.isNullOrEmpty()) {
                DetailItem(
                    modifier = Modifier.padding(horizontal = 16.dp),
                    title = stringResource(R.string.destination_description),
                    value = transactionReport.transferToDescription
                )
            }
        }

        // The wave widget sits below the rounded card inside the same scrolling column.
        TransactionReportWaveImageWidget()
    }
}

/**
 * The Row places the destination card at its start edge, a dotted connector in the middle, and the
 * source card at its end edge. Which physical side is which follows the layout direction.
 */
@Composable
private fun HeaderSection(
    modifier: Modifier = Modifier,
    transactionReport: ShaparakTransactionReportResponse
) {

    val context = LocalContext.current

    Row(
        modifier = modifier
            .background(MaterialTheme.colorScheme.cardBackground)
            .padding(16.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {

        // The bank name is looked up from the destination pan, with an empty string substituted
        // for null. The resulting localized label is the text that SenderReceiver prints; the pan
        // only selects the image.
        SenderReceiver(
            title = transactionReport.destinationPan,
            value = context.getString(
                R.string.to_bank_card,
                BankInfo.getBankName(transactionReport.destinationPan ?: "")
            )
        )

        // weight(1f) lets the connector fill all space between the two card columns. Its bottom
        // padding lifts it relative to the columns, which are centred vertically in the row.
        CircleLineImage(
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f)
                .padding(bottom = 16.dp)
                .padding(horizontal = 8.dp),
            count = 8,
        )

        SenderReceiver(
            title = transactionReport.sourcePan,
            value = context.getString(
                R.string.from_bank_card,
                BankInfo.getBankName(transactionReport.sourcePan ?: "")
            )
        )
    }
}

/**
 * Previews only the header, inside WepodTheme called with true, using a default-constructed
 * report.
 */
@Preview
@Composable
private fun Preview() {
    // The header is the only section previewed here; the details, buttons and share flow are not
    // shown.
    WepodTheme(true) {
        HeaderSection(
            transactionReport = ShaparakTransactionReportResponse()
        )
    }
}

/**
 * title is a card number used only to choose the bank image and to decide visibility, and value is
 * the text displayed. When title is null, the text is hidden even though value is always present;
 * the bank image is still drawn.
 */
@Composable
private fun SenderReceiver(
    modifier: Modifier = Modifier,
    title: String?,
    value: String
) {
    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {

        BankImage(
            modifier = Modifier
                .border(1.dp, MaterialTheme.colorScheme.dividerColor, RoundedCornerShape(4.dp))
                .padding(horizontal = 8.dp, vertical = 4.dp),
            pan = title,
            imageSize = 28.dp,
        )

        if (title != null) {
            Text(
                modifier = Modifier.padding(top = 8.dp),
                text = value,
                color = MaterialTheme.colorScheme.textPrimary,
                style = MaterialTheme.typography.titleMedium
            )
        }

    }
}

/**
 * Runs a two-stage share flow. ShareReceiptBottomSheetModal, the template picker, is shown for as
 * long as this composable is composed. Choosing a template stores it and opens the preview sheet.
 * Dismissing the picker calls onDismiss, which removes this whole composable through the parent's
 * flag.
 */
@Composable
private fun ShareReceiptBottomSheet(
    context: Context,
    transactionReport: ShaparakTransactionReportResponse,
    onDismiss: () -> Unit
) {
    // Preview/Share states
    var receiptPreview by remember {
        // Holds the template chosen in the picker. It stays null until onSelect runs and is reset
        // once the preview completes.
        mutableStateOf<ShareReceiptPreviewModel?>(null)
    }
    // Controls the preview sheet. The preview appears only when this flag is true and
    // receiptPreview is not null.
    var shareSheetVisible by remember { mutableStateOf(false) }

    // Sets the status used for both the template choice and the summary. Any state other than
    // SUCCESS or FAILURE, including in-progress and null, becomes PENDING.
    val shareReceiptStatus = when (transactionReport.state) {
        ShaparakTransactionReportResponse.TransferState.SUCCESS.get() -> ReceiptStatus.SUCCESS
        ShaparakTransactionReportResponse.TransferState.FAILURE.get() -> ReceiptStatus.FAILURE
        else -> ReceiptStatus.PENDING
    }

    // remember has no keys, so this list is built once when the sheet enters composition. Because
    // dismissing removes the sheet, reopening it rebuilds the list from the current report. Amount
    // and date are passed raw with type tags rather than formatted as in DetailsSection, and list
    // order is the order the preview receives.
    val shareReceiptData = remember {
        DynamicShareReceiptModel(
            title = null,
            receiptTypeTitle = context.getString(R.string.receipt_type_card_to_card),
            infoItems = listOf(
                ShareDataModel(
                    title = context.getString(R.string.transaction_report_code),
                    value = transactionReport.sequenceCounter.toString()
                ),
                ShareDataModel(
                    title = context.getString(R.string.reference_number),
                    value = transactionReport.referenceNumber.toString(),

                    ),
                ShareDataModel(
                    title = context.getString(R.string.destCard),
                    value = formatCardNumber(transactionReport.destinationPan.toString(), "-"),
                    isCopyable = false
                ),
                ShareDataModel(
                    title = context.getString(R.string.destination_name),
                    value = transactionReport.destinationCardName,
                    isCopyable = false
                ),
                ShareDataModel(
                    title = context.getString(R.string.transaction_report_amount),
                    value = transactionReport.amount?.toString(),
                    type = ShareItemType.AMOUNT,
                    isCopyable = false
                ),
                ShareDataModel(
                    title = context.getString(R.string.sourceCard),
                    // Left-to-right mark keeps the card number in order inside RTL text
                    value = if (!transactionReport.sourcePan.isNullOrEmpty()) "\u200E" + formatCardNumber(
                        transactionReport.sourcePan,
                        "-"
                    ) else transactionReport.sourcePan,
                    bankLogo = BankInfo.getBankLogo(transactionReport.sourcePan ?: ""),
                ),
                ShareDataModel(
                    title = context.getString(R.string.transaction_date),
                    value = transactionReport.transactionTime,
                    type = ShareItemType.DATE
                ),
                ShareDataModel(
                    title = context.getString(R.string.source_description),
                    value = transactionReport.transferFromDescription,
                ),
                ShareDataModel(
                    title = context.getString(R.string.destination_description),
                    value = transactionReport.transferToDescription,
                ),

                )
        )
    }

    // Requires the context to resolve to a FragmentActivity, since the as cast throws otherwise.
    // The cast runs on every recomposition, not only when the preview opens.
    val activity = context.getActivity() as FragmentActivity
    // Template sample id 1 is used for SUCCESS, and 2 for both FAILURE and PENDING. The list is
    // remembered without keys and computed once per sheet lifetime.
    val shareReceiptTemplateList = remember {
        ShareReceiptUtils.getTemplates(templateSampleId = if (shareReceiptStatus == ReceiptStatus.SUCCESS) 1 else 2)
    }

    // This summary is not remembered, so it is rebuilt on each recomposition. The destination card
    // number gets the same left-to-right mark prefix as the shared source card. The
    // receiverIbanNumber parameter receives the destination pan's bank logo, and the status is
    // passed positionally as the first argument.
    val shareReceiptDataCardToCard = ShareReceiptSummaryModel(
        shareReceiptStatus,
        transactionReport.destinationCardName,
        "\u200E" + formatCardNumber(transactionReport.destinationPan.toString(), "-"),
        amount = transactionReport.amount,
        receiverIbanNumber = BankInfo.getBankLogo(transactionReport.destinationPan ?: "")
    )

    // Preview bottom sheet
    if (shareSheetVisible) {
        // Dismissing the preview only hides it and leaves the picker open, so another template can
        // be chosen. onTemplateSelected clears the selection, hides the preview and calls
        // onDismiss, which closes the whole share flow.
        receiptPreview?.let { selected ->
            ShareReceiptUtils.ReceiptPreviewBottomSheet(
                activity = activity,
                items = shareReceiptData,
                template = selected.template,
                onDismiss = {
                    shareSheetVisible = false
                },
                onTemplateSelected = {
                    receiptPreview = null
                    shareSheetVisible = false
                    onDismiss()
                },
                data = shareReceiptDataCardToCard
            )
        }
    }

    // Share templates bottom sheet
    ShareReceiptBottomSheetModal(
        templates = shareReceiptTemplateList,
        onSelect = { template: ShareReceiptPreviewModel ->
            receiptPreview = template
            shareSheetVisible = true
        },
        onDismiss = onDismiss,
    )
}
