/*
 * Shows one card-to-card transfer report and lets the user ask again about a transfer whose
 * outcome is still open. CardToCardTransactionDetailsScreen owns the inquiry view model and hands
 * its state down to ContentSection, which stacks the header, the scrolling details card and the
 * action buttons. Pressing inquiry calls model.call with the report's transaction id; a
 * LaunchedEffect watches model.state, and once a SUCCESS status arrives with a result it maps that
 * result's transfer state to a report state id and message and navigates with arguments built from
 * the result. Every other composable here only draws what it is given and keeps no state of its
 * own.
 */
package com.evridor.wepod.ui.screens.transactionsreport.cardtocard

import android.content.Context
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextDirection
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.evridor.wepod.R
import com.evridor.wepod.model.response.ShaparakTransactionReportResponse
import com.evridor.wepod.model.response.ShaparakTransferResponse
import com.evridor.wepod.system.resource.bankinfo.BankInfoHandler
import com.evridor.wepod.ui.components.button.ButtonSimple
import com.evridor.wepod.ui.components.image.BankImage
import com.evridor.wepod.ui.components.text.TitleAndValueDashedLine
import com.evridor.wepod.ui.components.util.CircleLineImage
import com.evridor.wepod.ui.screens.transactionsreport.cardtocard.viewmodel.TransactionInquiryViewModel
import com.evridor.wepod.ui.theme.AppTheme
import com.evridor.wepod.ui.theme.SuccessColor
import com.evridor.wepod.ui.theme.WarningColor
import com.evridor.wepod.ui.theme.cardBackground
import com.evridor.wepod.ui.theme.divider
import com.evridor.wepod.ui.theme.failure
import com.evridor.wepod.ui.theme.primaryText
import com.evridor.wepod.ui.theme.secondaryText
import com.evridor.wepod.ui.util.CallStatus
import com.evridor.wepod.ui.util.NavigationHelper
import com.evridor.wepod.ui.util.formatAmount
import com.evridor.wepod.ui.util.formatDate
import com.evridor.wepod.ui.util.formatTomanAmount
import com.evridor.wepod.view.fragments.transactionsreport.cardtocard.CardToCardTransactionDetailsArgs
import events.ShareEvents

/**
 * Entry composable: renders the given report, and reacts to inquiry results from the view model by
 * navigating to a receipt built from the newly returned data rather than the report that was
 * passed in.
 */
@Composable
fun CardToCardTransactionDetailsScreen(
    transactionReport: ShaparakTransactionReportResponse,
    model: TransactionInquiryViewModel = viewModel(),
    onShareButtonClicked: () -> Unit
) {
    val context = LocalContext.current

    // Keyed on the state object itself, so the effect runs again only when the view model
    // publishes a different ScreenState; a repeated SUCCESS that reuses the same object would not
    // navigate twice.
    LaunchedEffect(model.state) {
        if (model.state.status == CallStatus.SUCCESS) {
            // A SUCCESS status with a null result does nothing; result is used both as the
            // navigation payload and as the source of the state value being matched.
            model.state.result?.let {
                // Matches on the raw state value and compares it with ShaparakTransferResponse
                // constants, while the state id passed on is taken from
                // ShaparakTransactionReportResponse constants; a value that matches none of the
                // branches leaves the user on this screen.
                when (model.state.result?.state) {
                    ShaparakTransferResponse.TransferState.IN_PROGRESS.value -> {
                        navigateToTransactionReceipt(
                            context,
                            it,
                            ShaparakTransactionReportResponse.TransferState.IN_PROGRESS.get(),
                            context.getString(R.string.card_to_card_unknown_transfer)
                        )
                    }
                    // FAILED and REVERSE both end up as the report FAILURE state with the
                    // failed-transfer message, so the receipt cannot tell a reversal from a
                    // failure.
                    ShaparakTransferResponse.TransferState.FAILED.value,
                    ShaparakTransferResponse.TransferState.REVERSE.value -> {
                        navigateToTransactionReceipt(
                            context,
                            it,
                            ShaparakTransactionReportResponse.TransferState.FAILURE.get(),
                            context.getString(R.string.card_to_card_failed_transfer)
                        )
                    }
                    ShaparakTransferResponse.TransferState.SUCCESS.value -> {
                        navigateToTransactionReceipt(
                            context,
                            it,
                            ShaparakTransactionReportResponse.TransferState.SUCCESS.get(),
                            context.getString(R.string.cardToCardTransferSuccess)
                        )
                    }
                }
            }
        }
    }

    // The inquiry callback is skipped silently when the report has no transactionId, so the button
    // stays visible but the view model is never called.
    ContentSection(
        response = transactionReport,
        state = model.state,
        onShareButtonClicked = onShareButtonClicked,
        onInquiryClicked = {
            transactionReport.transactionId?.let {
                model.call(transactionId = it)
            }
        }
    )
}

/**
 * Builds CardToCardTransactionDetailsArgs from an inquiry result and navigates to the card-to-card
 * details destination through NavigationHelper. A null amount becomes 0L; a null sequence counter
 * or reference number stays null instead of turning into text.
 */
private fun navigateToTransactionReceipt(
    context: Context,
    response: ShaparakTransactionReportResponse,
    transactionStateId: Int,
    message: String
) {
    NavigationHelper.navigate(
        context,
        R.id.cardToCardTransactionDetailsFragment,
        CardToCardTransactionDetailsArgs.create(
            state = transactionStateId,
            amount = response.amount?.toLong() ?: 0L,
            transactionId = response.transactionId,
            message = message,
            sequenceNumber = response.sequenceCounter?.toString(),
            referenceNumber = response.referenceNumber?.toString(),
            sourcePan = response.sourcePan,
            destinationPan = response.destinationPan,
            destinationCardName = response.destinationCardName,
            transactionTime = response.transactionTime,
            transferFromDescription = response.transferFromDescription,
            transferToDescription = response.transferToDescription
        )
    )
}

/**
 * Lays out the page for a report plus the current inquiry state; the screen state only affects the
 * inquiry button, while all displayed data comes from response.
 */
@Composable
private fun ContentSection(
    response: ShaparakTransactionReportResponse,
    state: TransactionInquiryViewModel.ScreenState,
    onShareButtonClicked: () -> Unit,
    onInquiryClicked: () -> Unit
) {
    // The top bar is empty, so any title or back action must come from the host around this
    // screen.
    Scaffold(
        topBar = {}
    ) {
        Column(
            modifier = Modifier.fillMaxSize(),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            HeaderSection(response = response)
            DetailsSection(
                modifier = Modifier.padding(16.dp),
                response = response
            )

            // Both buttons share this modifier, so they have the same 16dp gap above and 48dp
            // height.
            val buttonModifier = Modifier
                .padding(top = 16.dp)
                .height(48.dp)

            // The inquiry button appears only while the report's state equals the in-progress
            // transfer value; reports in any other state show only the share button.
            if (response.state == ShaparakTransferResponse.TransferState.IN_PROGRESS.value) {
                // During LOADING the label switches to the wait text and the button is disabled,
                // so a second call cannot start while one is running.
                val showLoading = state.status == CallStatus.LOADING
                ButtonSimple(
                    modifier = buttonModifier,
                    text = if (showLoading) {
                        stringResource(id = R.string.please_wait)
                    } else {
                        stringResource(id = R.string.card_to_card_inquiry)
                    },
                    enabled = state.status != CallStatus.LOADING,
                    onClick = {
                        onInquiryClicked()
                    }
                )
            }

            // Share first fires the global ShareEvents hook and then the caller's callback, in
            // that order.
            ButtonSimple(
                modifier = buttonModifier,
                text = stringResource(id = R.string.gift_share),
                onClick = {
                    ShareEvents.onShareClicked()
                    onShareButtonClicked()
                }
            )
        }
    }
}

/**
 * Draws the bank strip above the card: destination bank, a connecting line, then source bank, in
 * Row order, so in a right-to-left layout the destination sits at the start edge.
 */
@Composable
private fun HeaderSection(
    modifier: Modifier = Modifier,
    response: ShaparakTransactionReportResponse
) {
    val context = LocalContext.current

    Row(
        modifier = modifier
            .background(MaterialTheme.colors.cardBackground())
            .padding(16.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // A null PAN is passed to BankInfoHandler as an empty string; the name built here is shown
        // only if the PAN itself is not null (see SenderReceiver).
        SenderReceiver(
            pan = response.destinationPan,
            name = context.getString(
                R.string.to_bank_card,
                BankInfoHandler.getBankName(response.destinationPan.orEmpty())
            )
        )
        // Weight 1f makes the connector take all width left over by the two bank columns.
        CircleLineImage(
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f)
                .padding(bottom = 16.dp)
                .padding(horizontal = 8.dp),
            8
        )
        SenderReceiver(
            pan = response.sourcePan,
            name = context.getString(
                R.string.from_bank_card,
                BankInfoHandler.getBankName(response.sourcePan.orEmpty())
            )
        )
    }
}

/**
 * One bank column: the bank image is always drawn from the PAN, while the caption under it is
 * dropped when the PAN is null.
 */
@Composable
private fun SenderReceiver(
    modifier: Modifier = Modifier,
    pan: String?,
    name: String
) {
    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {

        BankImage(
            modifier = Modifier
                .border(1.dp, MaterialTheme.colors.divider(), RoundedCornerShape(4.dp))
                .padding(horizontal = 8.dp, vertical = 4.dp),
            imageUri = pan,
            size = 28.dp
        )
        if (pan != null) {
            Text(
                text = name,
                modifier = Modifier.padding(top = 8.dp),
                color = MaterialTheme.colors.primaryText(),
                style = MaterialTheme.typography.h5
            )
        }
    }
}

/**
 * Builds the details card: a status row, the transaction code, source and destination cards, the
 * amount, reference number, date and optional names and descriptions. Only the card's top corners
 * are rounded; WaveImage below it, in the same background color, forms the serrated bottom edge.
 */
@Composable
private fun DetailsSection(
    modifier: Modifier = Modifier,
    response: ShaparakTransactionReportResponse
) {

    // Both formatters return a pair that is shown as first and second joined by a space, once in
    // rials style and once in toman style.
    val formattedAmount = formatAmount(response.amount)
    val formattedTomanAmount = formatTomanAmount(response.amount)

    // The whole card scrolls as one unit inside the screen's column, with the buttons kept below
    // it.
    Column(
        modifier = modifier.verticalScroll(rememberScrollState()),
        horizontalAlignment = Alignment.Start
    ) {
        Column(
            modifier = Modifier
                .clip(RoundedCornerShape(topStart = 4.dp, topEnd = 4.dp))
                .background(MaterialTheme.colors.cardBackground())
                .padding(vertical = 16.dp),
            horizontalAlignment = Alignment.Start
        ) {
            Row(
                modifier = Modifier.padding(horizontal = 16.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Icon, label and color all use the same three-way split on state: SUCCESS,
                // FAILURE, and everything else treated as unknown with the warning icon and
                // WarningColor.
                Image(
                    painter = when (response.state) {
                        ShaparakTransactionReportResponse.TransferState.SUCCESS.get() -> painterResource(
                            id = com.evridor.wepod.R.drawable.ic_tic_circle
                        )
                        ShaparakTransactionReportResponse.TransferState.FAILURE.get() -> painterResource(
                            id = com.evridor.wepod.R.drawable.ic_error_new_version
                        )
                        else -> painterResource(id = com.evridor.wepod.R.drawable.ic_warning_circle)
                    },
                    contentDescription = null,
                    modifier = Modifier
                        .padding(end = 8.dp)
                        .size(16.dp)
                )
                // showDivider is off because this item shares a row with the icon; the code item
                // below keeps its default divider, which separates it from the status row.
                DetailItem(
                    title = stringResource(id = com.evridor.wepod.R.string.transaction_report_status),
                    value = when (response.state) {
                        ShaparakTransactionReportResponse.TransferState.SUCCESS.get() -> stringResource(
                            id = com.evridor.wepod.R.string.transaction_report_success
                        )
                        ShaparakTransactionReportResponse.TransferState.FAILURE.get() -> stringResource(
                            id = com.evridor.wepod.R.string.transaction_report_error
                        )
                        else -> stringResource(id = com.evridor.wepod.R.string.transaction_report_unkown)
                    },
                    color = when (response.state) {
                        ShaparakTransactionReportResponse.TransferState.SUCCESS.get() -> SuccessColor
                        ShaparakTransactionReportResponse.TransferState.FAILURE.get() -> MaterialTheme.colors.failure()
                        else -> WarningColor
                    },
                    showDivider = false
                )
            }
            // sequenceCounter is turned into text with a plain toString call, with no null check
            // here.
            DetailItem(
                modifier = Modifier.padding(horizontal = 16.dp),
                title = stringResource(id = com.evridor.wepod.R.string.transaction_report_code),
                value = response.sequenceCounter.toString()
            )
            // Explicit dividers separate the card's sections where the items themselves have their
            // dividers turned off.
            Divider(
                modifier = Modifier.padding(vertical = 12.dp),
                color = MaterialTheme.colors.divider()
            )

            // One size is reused for both source and destination bank icons so the two rows line
            // up.
            val sourcePanSize = 16.dp
            Row(
                modifier = Modifier.padding(horizontal = 16.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                BankImage(
                    modifier = Modifier
                        .border(1.dp, MaterialTheme.colors.divider(), RoundedCornerShape(4.dp))
                        .padding(horizontal = 4.dp, vertical = 2.dp),
                    imageUri = response.sourcePan,
                    size = sourcePanSize
                )
                // The PAN is forced left to right so the card number keeps its order inside an
                // otherwise right-to-left label; a null PAN is shown as empty text.
                DetailItem(
                    modifier = Modifier.padding(start = 8.dp),
                    title = stringResource(id = com.evridor.wepod.R.string.sourceCard),
                    value = response.sourcePan.orEmpty(),
                    textDirection = TextDirection.Ltr,
                    showDivider = false
                )
            }
            Divider(
                modifier = Modifier.padding(vertical = 12.dp),
                color = MaterialTheme.colors.divider()
            )
            Row(
                modifier = Modifier.padding(horizontal = 16.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                BankImage(
                    modifier = Modifier
                        .border(1.dp, MaterialTheme.colors.divider(), RoundedCornerShape(4.dp))
                        .padding(horizontal = 4.dp, vertical = 2.dp),
                    imageUri = response.destinationPan,
                    size = sourcePanSize
                )
                DetailItem(
                    modifier = Modifier.padding(start = 8.dp),
                    title = stringResource(id = com.evridor.wepod.R.string.destCard),
                    value = response.destinationPan,
                    textDirection = TextDirection.Ltr,
                    showDivider = false
                )
            }

            // The recipient name row and its divider appear only when the name is non-null and
            // non-empty; the same rule holds for both descriptions below.
            if (!response.destinationCardName.isNullOrEmpty()) {
                DetailItem(
                    modifier = Modifier.padding(horizontal = 16.dp),
                    title = stringResource(id = com.evridor.wepod.R.string.toName),
                    value = response.destinationCardName
                )
            }
            Divider(
                modifier = Modifier.padding(vertical = 12.dp),
                color = MaterialTheme.colors.divider()
            )
            // Amount row: the formatted values sit at the start, the spacer takes the remaining
            // width, and the amount label is pushed to the end.
            Row(
                modifier = Modifier.padding(horizontal = 16.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Column(horizontalAlignment = Alignment.Start) {
                    Text(
                        text = "${formattedAmount.first} ${formattedAmount.second}",
                        color = MaterialTheme.colors.primaryText()
                    )
                    Text(
                        text = "${formattedTomanAmount.first} ${formattedTomanAmount.second}",
                        modifier = Modifier.padding(top = 4.dp),
                        color = MaterialTheme.colors.secondaryText(),
                        style = MaterialTheme.typography.caption
                    )
                }
                Spacer(
                    modifier = Modifier
                        .fillMaxWidth()
                        .weight(1f)
                )
                Text(text = stringResource(id = com.evridor.wepod.R.string.transaction_report_amount))
            }

            // Keeps its default divider, so a line separates it from the amount row above.
            DetailItem(
                modifier = Modifier.padding(horizontal = 16.dp),
                title = stringResource(id = com.evridor.wepod.R.string.reference_number),
                value = response.referenceNumber?.toString()
            )
            // A null time is passed to formatDate as an empty string with "-" as the second
            // argument, and the result is forced right to left.
            DetailItem(
                modifier = Modifier.padding(horizontal = 16.dp),
                title = stringResource(id = com.evridor.wepod.R.string.transaction_report_date),
                value = formatDate(response.transactionTime.orEmpty(), "-"),
                textDirection = TextDirection.Rtl
            )
            if (!response.transferFromDescription.isNullOrEmpty()) {
                DetailItem(
                    modifier = Modifier.padding(horizontal = 16.dp),
                    title = stringResource(id = com.evridor.wepod.R.string.source_description),
                    value = response.transferFromDescription
                )
            }
            if (!response.transferToDescription.isNullOrEmpty()) {
                DetailItem(
                    modifier = Modifier.padding(horizontal = 16.dp),
                    title = stringResource(id = com.evridor.wepod.R.string.destination_description),
                    value = response.transferToDescription
                )
            }
        }
        WaveImage()
    }
}

/**
 * Wraps TitleAndValueDashedLine with this card's look: an optional 12dp divider above, primaryText
 * title, h4 text with the given direction, a caller-chosen value color (only the status row
 * changes it) and a transparent background so the card color shows through.
 */
@Composable
private fun DetailItem(
    modifier: Modifier = Modifier,
    title: String,
    value: String?,
    showDivider: Boolean = true,
    color: Color = MaterialTheme.colors.primaryText(),
    textDirection: TextDirection? = null
) {
    if (showDivider) {
        Divider(
            modifier = Modifier.padding(vertical = 12.dp),
            color = MaterialTheme.colors.divider()
        )
    }
    TitleAndValueDashedLine(
        modifier = modifier,
        title = title,
        value = value,
        titleColor = MaterialTheme.colors.primaryText(),
        style = MaterialTheme.typography.h4.copy(
            textDirection = textDirection
        ),
        color = color,
        backgroundColor = Color.Transparent
    )
}

/**
 * Draws a row of triangles that hang from the top, giving a zigzag bottom edge; its 8dp height is
 * the depth of the teeth.
 */
@Composable
private fun WaveImage(
    modifier: Modifier = Modifier,
    color: Color = MaterialTheme.colors.cardBackground()
) {
    // Serrated edge: a half-width triangle at each end with 17 full triangles between them
    Row(
        modifier = modifier
            .fillMaxWidth()
            .height(8.dp),
        verticalAlignment = Alignment.Top
    ) {
        // Weights add up to 0.5 + 17 + 0.5 = 18 units, so each full tooth is width/18 wide; on a
        // 360dp row that is 20dp per tooth and 10dp for each end piece.
        Canvas(
            modifier = modifier
                .weight(0.5f)
                .fillMaxHeight()
        ) {
            // Right triangle with its vertical side on the left edge: the zigzag starts with a
            // point at the bottom-left corner.
            val trianglePath = Path().apply {
                moveTo(0F, size.height)
                lineTo(size.width, 0F)
                lineTo(0F, 0F)
                close()
            }
            drawPath(trianglePath, color)
        }
        repeat(17) {
            Canvas(
                modifier = modifier
                    .weight(1f)
                    .fillMaxHeight()
            ) {
                // Top side spans the full cell and the tip sits at the bottom centre, so
                // neighbouring teeth meet at the top corners.
                val trianglePath = Path().apply {
                    moveTo(size.width / 2, size.height)
                    lineTo(size.width, 0F)
                    lineTo(0F, 0F)
                    close()
                }
                drawPath(trianglePath, color)
            }
        }
        Canvas(
            modifier = modifier
                .weight(0.5f)
                .fillMaxHeight()
        ) {
            // Mirror of the left end piece: its vertical side is on the right edge, so the zigzag
            // ends with a point at the bottom-right corner.
            val trianglePath = Path().apply {
                moveTo(size.width, size.height)
                lineTo(size.width, 0F)
                lineTo(0F, 0F)
                close()
            }
            drawPath(trianglePath, color)
        }
    }
}

/**
 * Design-time preview of the content with a default-constructed report and screen state; AppTheme
 * gets true, and the inquiry button shows only if the default report state equals the in-progress
 * value.
 */
@Preview
@Composable
private fun Preview() {
    AppTheme(true) {
        ContentSection(
            response = ShaparakTransactionReportResponse(),
            state = TransactionInquiryViewModel.ScreenState(),
            onInquiryClicked = {},
            onShareButtonClicked = {}
        )
    }
}
