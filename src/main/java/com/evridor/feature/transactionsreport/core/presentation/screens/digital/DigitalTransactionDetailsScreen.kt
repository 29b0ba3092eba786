/*
 * Shows the receipt for one digital transaction and lets the user share it or run a status
 * inquiry. The entry composable keeps a saveable copy of the receipt data, hands it to the view
 * model and asks for details. Whenever a new view-model state converts to receipt data, that state
 * replaces the copy. The copy, the profile and the inquiry error then pass through
 * createShareReceiptData to give main data and dynamic rows. ContentSection draws these either as
 * a shimmer placeholder with a retry button or as the full receipt. Its events travel back up as
 * DigitalTransactionDetailsScreenEvents, and the entry composable turns them into view-model calls
 * or opens the text share chooser.
 */
package com.evridor.feature.transactionsreport.core.presentation.screens.digital

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalResources
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.evridor.wepod.presentation.screens.transactionsreport.utils.TransactionDetailsType
import com.evridor.wepod.R
import app.TransactionsReportScreens
import app.createShareReceiptData
import com.evridor.core.common.util.OnCreate
import com.evridor.core.common.util.UserDataHolder
import com.evridor.core.data.model.DynamicShareReceiptModel
import com.evridor.core.data.model.ShareReceiptMainData
import com.evridor.core.presentation.components.progressbar.RetryButton
import com.evridor.core.presentation.components.progressbar.shimmerEffectBrush
import com.evridor.core.presentation.components.receipt.GeneralV4Receipt
import com.evridor.core.presentation.components.receipt.ReceiptExtraDataSection
import com.evridor.wepod.presentation.components.receipt.ReceiptStatus
import android.content.Intent
import androidx.compose.ui.platform.testTag
import com.evridor.core.presentation.components.util.AppScaffold
import com.evridor.core.presentation.components.util.HorizontalDashedLine
import com.evridor.core.presentation.components.util.Toolbar
import com.evridor.core.presentation.theme.backgroundDefault
import com.evridor.core.presentation.theme.backgroundLight
import com.evridor.core.presentation.theme.divider1
import com.evridor.core.presentation.theme.progressBar
import com.evridor.feature.transactionsreport.common.data.model.DigitalTransactionReceiptDataModel
import com.evridor.feature.transactionsreport.common.data.model.SettlementsResponseModel
import com.evridor.feature.transactionsreport.core.presentation.screens.digital.viewmodel.DigitalTransactionDetailsViewModel
import com.google.gson.reflect.TypeToken

/**
 * Owns all mutable screen state (the receipt copy and the share flag) and is the only place that
 * calls the view model. The lower composables receive only values and an event callback.
 */
@Composable
internal fun DigitalTransactionDetailsScreen(
    reportType: Int,
    viewModel: DigitalTransactionDetailsViewModel = hiltViewModel(),
    receiptData: DigitalTransactionReceiptDataModel,
    cardToCardAccountNumberVisible: Boolean
) {
    val context = LocalContext.current

    // Starts as the receiptData argument and is replaced only by the effect below.
    // rememberSaveable keeps the latest replacement across recreation, so the details loaded later
    // are not lost and the screen does not fall back to the argument.
    var mutableReceiptData by rememberSaveable {
        mutableStateOf(receiptData)
    }

    // Reading the snapshot here recomposes the whole screen on every emission, and that new
    // uiState instance is what restarts the effect below.
    val uiState = viewModel.state.collectAsState().value

    val resources = LocalResources.current

    // The receipt is handed over before getDetails is called. A null id is sent as an empty string
    // rather than skipping the load. The first load passes 0L, while the retry path passes 1000L.
    OnCreate {
        viewModel.setReceipt(mutableReceiptData)
        viewModel.getDetails(
            mutableReceiptData.receiptType,
            mutableReceiptData.id.orEmpty(),
            reportType,
            0L,
            cardToCardAccountNumberVisible
        )
    }

    // Keyed on the whole state object, so the effect runs again for each new state. A null result
    // from toReceiptData keeps the current receipt. A non-null result replaces it, which changes
    // the remember keys below and rebuilds the share data.
    LaunchedEffect(key1 = uiState) {
        uiState.toReceiptData(resources, cardToCardAccountNumberVisible)?.let {
            mutableReceiptData = it
        }
    }

    // Keyless remember reads the profile once for the lifetime of this composition, so later
    // profile changes do not show here.
    val profile = remember { UserDataHolder.getInstance().getProfile() }

    // The result is rebuilt only when the receipt, context, profile or inquiry error changes. For
    // example, a successful inquiry that only clears inquiryError still recomputes the title,
    // status and rows.
    val (receiptMainData, dynamicReceiptData) = remember(
        mutableReceiptData.receiptType,
        context,
        mutableReceiptData,
        profile,
        uiState.inquiryError
    ) {
        createShareReceiptData(
            resources,
            mutableReceiptData,
            profile,
            reportType,
            uiState.inquiryError
        )
    }

    // Plain remember, not saveable, so after recreation the share chooser is never reopened.
    var showShareReceipt by remember {
        mutableStateOf(false)
    }

    // The share composable is in the composition only while the flag is true. Its effect starts
    // the chooser once and then calls onClose, which clears the flag and removes the composable
    // again.
    if (showShareReceipt)
        ShareReceiptInDetails(
            context = context,
            mainData = receiptMainData,
            dynamicModel = dynamicReceiptData,
            onClose = {
                showShareReceipt = false
            })

    // ContentSection always receives the latest receipt copy, so the inquiry branch below reads
    // the same type and ids that the button was drawn for.
    ContentSection(
        state = uiState,
        reportType = reportType,
        receiptMainData = receiptMainData,
        dynamicReceiptData = dynamicReceiptData,
        receiptData = mutableReceiptData,
        cardToCardAccountNumberVisible = cardToCardAccountNumberVisible,
        onEvent = { event ->
            when (event) {
                is DigitalTransactionDetailsScreenEvents.OnRetryClicked -> {
                    // Retries with the same arguments as the first load, except that it passes
                    // 1000L instead of 0L.
                    viewModel.getDetails(
                        mutableReceiptData.receiptType,
                        mutableReceiptData.id.orEmpty(),
                        reportType,
                        1000L,
                        cardToCardAccountNumberVisible
                    )
                }

                is DigitalTransactionDetailsScreenEvents.OnTransactionInquiryClicked -> {
                    // ContentSection shows the inquiry button only for these four types. Any other
                    // type, which cannot reach here through the button, does nothing.
                    when (mutableReceiptData.receiptType) {
                        TransactionDetailsType.SETTLEMENT -> {
                            // A settlement is queried by uniqueId. The button is hidden when
                            // uniqueId is null, so the empty-string fallback is not reached from
                            // the button.
                            viewModel.shebaTransactionInquiry(
                                mutableReceiptData.uniqueId.orEmpty(),
                                reportType,
                                true
                            )
                        }

                        TransactionDetailsType.TRANSFER_TO_USER -> {
                            // A null id is sent as an empty string here. The two branches below
                            // instead skip the call entirely when id is null.
                            viewModel.wepodTransferInquiry(
                                mutableReceiptData.id.orEmpty(),
                                reportType,
                                true
                            )
                        }

                        TransactionDetailsType.POL_TRANSFER -> {
                            mutableReceiptData.id?.let {
                                viewModel.polTransactionInquiry(it)
                            }
                        }

                        TransactionDetailsType.CARD_TO_CARD -> {
                            mutableReceiptData.id?.let {
                                viewModel.cardToCardTransactionInquiry(id = it)
                            }
                        }

                        else -> {}
                    }
                }

                is DigitalTransactionDetailsScreenEvents.OnShareReceiptClicked -> {
                    showShareReceipt = true
                }
            }
        })
}

/**
 * Decides between the placeholder and the finished receipt from the view-model state and turns
 * every user action into an event for the caller. It changes no state itself.
 */
@Composable
private fun ContentSection(
    state: DigitalTransactionDetailsViewModel.ScreenState,
    reportType: Int,
    receiptMainData: ShareReceiptMainData,
    dynamicReceiptData: DynamicShareReceiptModel,
    receiptData: DigitalTransactionReceiptDataModel,
    cardToCardAccountNumberVisible: Boolean,
    onEvent: (DigitalTransactionDetailsScreenEvents) -> Unit,
    drawBorder: Boolean = false
) {
    Box(modifier = Modifier.fillMaxSize()) {
        // Both loading and error show the placeholder. The error flag alone decides whether the
        // placeholder shows skeleton bars or a retry button.
        if (
            state.mainReceiptIsLoading(cardToCardAccountNumberVisible) ||
            state.mainReceiptIsError(cardToCardAccountNumberVisible)
        ) {
            GeneralReceiptV4Shimmer(
                title = receiptMainData.receiptTitle
                    ?: stringResource(R.string.transfer_receipt),
                statusApiCallIsError = state.mainReceiptIsError(cardToCardAccountNumberVisible),
                retryGetTransactionDetails = {
                    onEvent(DigitalTransactionDetailsScreenEvents.OnRetryClicked)
                }
            )
        } else {
            // A null result hides the inquiry button. For example, a CARD_TO_CARD receipt gives a
            // title, an unlisted type gives null, and a SETTLEMENT without uniqueId gives null.
            val inquiryTitle = listOf(
                    TransactionDetailsType.SETTLEMENT,
                    TransactionDetailsType.POL_TRANSFER,
                    TransactionDetailsType.CARD_TO_CARD,
                    TransactionDetailsType.TRANSFER_TO_USER
                ).takeIf {
                    it.contains(receiptData.receiptType)
                }?.let {
                    val uniqueIdNullAndWillNotValid =
                        receiptData.receiptType == TransactionDetailsType.SETTLEMENT &&
                                receiptData.uniqueId == null

                    // A settlement inquiry needs uniqueId, so returning null from the let makes
                    // inquiryTitle null for that case.
                    if (uniqueIdNullAndWillNotValid) return@let null
                    else {
                        // While an inquiry is loading the title is the please-wait text. Otherwise
                        // all four types share the card_to_card_inquiry string.
                        state.inquiryLoading()
                                .takeIf { it == true }
                                ?.let {
                                    stringResource(R.string.please_wait)
                                } ?: run { stringResource(R.string.card_to_card_inquiry) }
                    }
                }
            // A null transferAmount is drawn as 0. failMessage carries extraInfo only when the
            // status is not SUCCESS. The confirm button appears only when a title exists and no
            // inquiry is loading, so it cannot be pressed again mid-inquiry.
            GeneralV4Receipt(
                tag = TransactionsReportScreens.DigitalTransactionDetailsScreen.tag,
                receiptTypeTitle = receiptMainData.receiptTitle
                    ?: stringResource(R.string.transfer_receipt),
                status = receiptMainData.transactionStatus,
                subtitle = receiptMainData.destinationTitle,
                amount = receiptMainData.transferAmount ?: 0L,
                description = receiptMainData.destinationNumber,
                failMessage = if (receiptMainData.transactionStatus != ReceiptStatus.SUCCESS)
                    receiptMainData.extraInfo
                else null,
                showShareButton = true,
                showConfirmButton = inquiryTitle != null && state.inquiryLoading().not(),
                confirmTitle = inquiryTitle,
                content = {
                    ReceiptExtraDataSection(
                        data = dynamicReceiptData.data,
                        isSharing = false
                    )
                },
                onConfirmClick = { onEvent(DigitalTransactionDetailsScreenEvents.OnTransactionInquiryClicked) },
                onShareClick = {
                    onEvent(DigitalTransactionDetailsScreenEvents.OnShareReceiptClicked)
                })
        }
    }
}

/**
 * Placeholder laid out like the real receipt: a header card with a round icon and bars, a dashed
 * divider, and a card of three rows. On error it is replaced by a retry button.
 */
@Composable
private fun GeneralReceiptV4Shimmer(
    title: String,
    statusApiCallIsError: Boolean,
    retryGetTransactionDetails: () -> Unit
) {
    AppScaffold(
        topBar = {
            Toolbar(
                title = title,
                modifier = Modifier.testTag(TransactionsReportScreens.DigitalTransactionDetailsScreen.tag)
            )
        }) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(MaterialTheme.colorScheme.backgroundDefault)
                .padding(16.dp)
        ) {
            when {
                // weight(1f) gives the button the column's leftover height, so it sits centred in
                // the empty area below the toolbar.
                statusApiCallIsError -> RetryButton(
                    modifier = Modifier
                        .size(22.dp)
                        .weight(1f)
                        .align(Alignment.CenterHorizontally),
                    tint = MaterialTheme.colorScheme.progressBar,
                ) {
                    // Only raises the retry callback. The reload itself happens in the entry
                    // composable.
                    retryGetTransactionDetails()
                }

                else -> {
                    // Blank top gap that stands in for the space above the real receipt card.
                    Spacer(
                        modifier = Modifier
                            .height(48.dp)
                            .fillMaxWidth()
                            .padding(bottom = 16.dp)
                    )

                    // Header card. Its clipped rounded corners and light background match the list
                    // card below, so the skeleton lines up with the finished receipt.
                    Column(
                        modifier = Modifier
                            .fillMaxWidth()
                            .clip(RoundedCornerShape(12.dp))
                            .background(MaterialTheme.colorScheme.backgroundLight)
                            .padding(horizontal = 16.dp)
                            .padding(vertical = 32.dp),
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        Column(horizontalAlignment = Alignment.CenterHorizontally) {
                            // Round 64dp shimmer that stands in for the status icon.
                            Spacer(
                                modifier = Modifier
                                    .padding(bottom = 16.dp)
                                    .size(64.dp)
                                    .clip(CircleShape)
                                    .background(shimmerEffectBrush())
                            )

                            Spacer(
                                modifier = Modifier
                                    .size(100.dp, 12.dp)
                                    .background(shimmerEffectBrush())
                            )
                        }

                        Column(horizontalAlignment = Alignment.CenterHorizontally) {
                            Spacer(
                                modifier = Modifier
                                    .size(100.dp, 12.dp)
                                    .background(shimmerEffectBrush())
                            )

                            Spacer(modifier = Modifier.height(5.dp))

                            Spacer(
                                modifier = Modifier
                                    .size(200.dp, 12.dp)
                                    .background(shimmerEffectBrush())
                            )
                        }

                        // Dashed separator between the two shimmer text groups, drawn in the
                        // divider colour.
                        HorizontalDashedLine(
                            Modifier
                                .fillMaxWidth()
                                .padding(16.dp),
                            MaterialTheme.colorScheme.divider1,
                            1.dp,
                            8.dp,
                            8.dp
                        )

                        Column(horizontalAlignment = Alignment.CenterHorizontally) {
                            Spacer(
                                modifier = Modifier
                                    .size(100.dp, 12.dp)
                                    .background(shimmerEffectBrush())
                            )

                            Spacer(modifier = Modifier.height(5.dp))

                            Spacer(
                                modifier = Modifier
                                    .size(200.dp, 12.dp)
                                    .background(shimmerEffectBrush())
                            )
                        }
                    }

                    Spacer(modifier = Modifier.size(16.dp))

                    // List card. heightIn keeps at least 60dp of height, and it holds three
                    // shimmer rows.
                    Column(
                        modifier = Modifier
                            .fillMaxWidth()
                            .heightIn(min = 60.dp)
                            .clip(RoundedCornerShape(12.dp))
                            .background(MaterialTheme.colorScheme.backgroundLight)
                            .padding(horizontal = 16.dp)
                    ) {
                        GeneralReceiptV4SListItemShimmer()
                        GeneralReceiptV4SListItemShimmer()
                        GeneralReceiptV4SListItemShimmer()
                    }
                }
            }
        }
    }
}

@Composable
private fun GeneralReceiptV4SListItemShimmer() {
    // One placeholder row: a left bar and a right bar pushed to opposite ends.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .heightIn(min = 60.dp)
            .clip(RoundedCornerShape(12.dp))
            .background(MaterialTheme.colorScheme.backgroundLight)
            .padding(horizontal = 16.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Spacer(
            modifier = Modifier
                .size(100.dp, 16.dp)
                .background(shimmerEffectBrush())
        )

        // The weighted spacer takes all free width, which is what separates the two bars.
        Spacer(modifier = Modifier.weight(1f))

        Spacer(
            modifier = Modifier
                .size(100.dp, 16.dp)
                .background(shimmerEffectBrush())
        )
    }
}

@Preview
@Composable
private fun Preview() {
    val typeToken = object : TypeToken<ArrayList<SettlementsResponseModel>>() {}
}

/**
 * Shares the receipt as text (title, amount, rows) through the system's share sheet, then closes
 * (written: core's picture-share sheet stays out, on classes that stand in no file).
 */
@Composable
private fun ShareReceiptInDetails(
    context: android.content.Context,
    mainData: ShareReceiptMainData,
    dynamicModel: DynamicShareReceiptModel,
    onClose: () -> Unit
) {
    // Keyed on both inputs, so the chooser starts once on entry and would start again only if the
    // data changed before onClose removes this composable.
    LaunchedEffect(mainData, dynamicModel) {
        // Null header parts are dropped, and null row parts become empty strings. For example,
        // title "Receipt", no destination, amount 5000 and one row "Date" with a null value give
        // "Receipt\n5000\nDate: ".
        val text = (listOfNotNull(mainData.receiptTitle, mainData.destinationTitle, mainData.transferAmount?.toString()) +
                dynamicModel.data.map { "${it.title.orEmpty()}: ${it.value.orEmpty()}" }).joinToString("\n")
        val send = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text)
        // FLAG_ACTIVITY_NEW_TASK lets startActivity work even when the context is not an Activity.
        // The chooser title is receiptTitle, which may be null.
        context.startActivity(Intent.createChooser(send, mainData.receiptTitle).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        // The flag is cleared right after the chooser starts, without waiting for the user to pick
        // a target.
        onClose()
    }
}
