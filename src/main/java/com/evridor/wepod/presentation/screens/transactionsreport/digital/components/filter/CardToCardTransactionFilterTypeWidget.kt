/*
 * Builds the filter form for the card-to-card transaction report in Jetpack Compose. The caller
 * owns every filter value, passes each one in, and gets every edit back through a callback. Inside
 * the form, the only local state is the split card-number sectors and whether the extra filters
 * are open. Cards chosen on a separate list screen come back as sourceCardResponse or
 * bankCardResponse. They are copied into the filters by effects, and the matching clear callback
 * is then called. The transfer state is chosen from a selection dialog.
 */
package com.evridor.wepod.presentation.screens.transactionsreport.digital.components.filter

import android.content.Context
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandVertically
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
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
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.evridor.wepod.R
import com.evridor.wepod.data.model.BankCardResponse
import com.evridor.wepod.data.model.SelectableItem
import com.evridor.wepod.data.model.ShaparakSourceCardResponse
import com.evridor.wepod.data.model.ShaparakTransactionReportResponse
import com.evridor.wepod.presentation.components.filter.MoneyTextFieldWithCaption
import com.evridor.wepod.presentation.components.filter.SingleSelectionTextFieldWithCaption
import com.evridor.wepod.presentation.components.textfield.FourSectorCardNumberTextField
import com.evridor.wepod.presentation.components.textfield.TextFieldNumberWithCaption
import com.evridor.wepod.presentation.components.textfield.TextFieldSimpleWithCaption
import com.evridor.wepod.presentation.screens.smarttransfer.cardtocard.sourcecard.ShaparakSourceCardBehavior
import com.evridor.wepod.presentation.util.showSelectionDialog
import com.evridor.wepod.presentation.theme.borderColor
import com.evridor.wepod.presentation.theme.dividerColor
import com.evridor.wepod.presentation.theme.interactionHintGray
import com.evridor.wepod.presentation.theme.mediumGray
import com.evridor.wepod.presentation.theme.moreFilterColor
import com.evridor.wepod.presentation.theme.tableBackground
import com.evridor.wepod.presentation.theme.tableColumnBackground
import com.evridor.wepod.presentation.theme.textPrimary

@Composable
fun CardToCardTransactionsFilterTypeWidget(
    sourceCardNumber: String?,
    destinationCardNumber: String?,
    destinationCardName: String?,
    amount: Long?,
    seqNumber: Long?,
    referenceNumber: String?,
    transferState: Int?,
    sourceCardMaskedPan: String?,
    isDigitalCard: Boolean?,
    sourceCardResponse: ShaparakSourceCardResponse? = null,
    bankCardResponse: BankCardResponse? = null,
    clearSelectedDestinationCard: () -> Unit,
    clearSelectedSourceCard: () -> Unit,
    onChangeSourceCardId: (String?) -> Unit,
    onChangeState: (Int?) -> Unit,
    onChangeSourceCardNumber: (String?) -> Unit,
    onChangeDestinationCardNumber: (String?) -> Unit,
    onChangeDestinationCardName: (String?) -> Unit,
    onChangeAmount: (Long?) -> Unit,
    onChangeSeqNumber: (Long?) -> Unit,
    onChangeReferenceNumber: (String?) -> Unit,
    onChangeSourceCardMaskedPan: (String?) -> Unit,
    onChangeIsDigitalCard: (Boolean?) -> Unit,
    navigateToSourceCardList: () -> Unit,
    navigateToDestCardList: () -> Unit,
    onShowMoreClicked: () -> Unit
) {
    // Kept because the status label and showTransactionStatusSelector read strings through
    // Context, and the dialog is opened from a click handler, not from composable code.
    val context = LocalContext.current

    // More filters start expanded when any of their values is already set
    var moreFiltersExpanded by rememberSaveable {
        // The initial value is worked out only on first composition or restored after recreation.
        // If these values are set later, the section does not open by itself.
        mutableStateOf(
            referenceNumber != null ||
                    seqNumber != null ||
                    destinationCardName != null
        )
    }

    // Holds what the user typed in each of the four destination sectors, so a partly filled sector
    // is not lost while the joined number is still being built; rememberSaveable keeps it across
    // recreation.
    var destinationCardSectors by rememberSaveable { mutableStateOf(listOf("", "", "", "")) }

    // Apply a destination card picked from the card list
    LaunchedEffect(transferState) {
        // The effect runs when the widget enters composition and again whenever transferState
        // changes. A picked card is copied only while bankCardResponse is non-null.
        bankCardResponse?.let { card ->
            onChangeDestinationCardNumber(card.number)
            // Whatever is stored here, destinationSectorsShown below falls back to cutting
            // destinationCardNumber whenever these sectors do not join to exactly that value.
            destinationCardSectors = listOf(
                destinationCardNumber.cardNumberSegment(0, 4),
                destinationCardNumber.cardNumberSegment(4, 8),
                destinationCardNumber.cardNumberSegment(8, 12),
                destinationCardNumber.cardNumberSegment(12, 16)
            )
            // Clearing the picked card stops the same card from being applied again the next time
            // transferState changes and this effect reruns.
            clearSelectedDestinationCard()
        }
    }

    // Apply a source card picked from the card list
    LaunchedEffect(transferState) {
        // Keyed on transferState like the destination effect, and skipped while no source card has
        // been picked.
        sourceCardResponse?.let { card ->
            if ((card.behavior ?: 0) == ShaparakSourceCardBehavior.DIGITAL_CARD.value) {
                // A digital card is named only by its id: the number and masked pan are cleared,
                // and isDigitalCard true makes SourceCardSection show the digital label instead of
                // the number field.
                onChangeSourceCardId(card.id)
                onChangeSourceCardNumber(null)
                onChangeSourceCardMaskedPan(null)
                onChangeIsDigitalCard(true)
            } else {
                // A plain card puts its masked pan into both the number filter and the masked pan.
                // SourceCardSection then cuts it into sectors once it is 16 characters long.
                onChangeSourceCardId(card.id)
                onChangeSourceCardNumber(card.maskedPan)
                onChangeSourceCardMaskedPan(card.maskedPan)
                onChangeIsDigitalCard(false)
            }
            clearSelectedSourceCard()
        }
    }

    Column(
        modifier = Modifier.background(MaterialTheme.colorScheme.tableBackground())
    ) {
        // Any manual source edit, including the empty string sent by tapping the digital label,
        // drops the picked card's id, masked pan and digital flag. A typed number is therefore
        // never paired with an earlier pick, and a null isDigitalCard brings back the number
        // field.
        SourceCardSection(
            isDigitalCard = isDigitalCard,
            sourceCardNumber = sourceCardNumber,
            sourceCardMaskedPan = sourceCardMaskedPan,
            onChangeSourceCardNumber = {
                onChangeSourceCardNumber(it)
                onChangeSourceCardId(null)
                onChangeSourceCardMaskedPan(null)
                onChangeIsDigitalCard(null)
            },
            navigateToSourceCardList = { navigateToSourceCardList() }
        )

        // The typed sectors are shown while they still spell destinationCardNumber; otherwise the
        // number is cut into sectors. Each edit sends the joined sectors, so clearing all four
        // sends an empty string, not null.
        val destinationSectorsShown =
            if (destinationCardSectors.joinToString("") == destinationCardNumber.orEmpty()) {
                // For example, sectors ["6037","99","",""] against a number of "603799" are kept
                // as typed, so a half-filled second sector stays where the user left it.
                destinationCardSectors
            } else {
                // For example, sectors that are still empty against a number of "6037991234" give
                // ["6037","9912","34",""].
                listOf(
                    destinationCardNumber.cardNumberSegment(0, 4),
                    destinationCardNumber.cardNumberSegment(4, 8),
                    destinationCardNumber.cardNumberSegment(8, 12),
                    destinationCardNumber.cardNumberSegment(12, 16)
                )
            }
        FourSectorCardNumberTextField(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp)
                .padding(top = 16.dp),
            firstSector = destinationSectorsShown[0],
            secondSector = destinationSectorsShown[1],
            thirdSector = destinationSectorsShown[2],
            forthSector = destinationSectorsShown[3],
            titleString = stringResource(id = R.string.destination_card),
            enabled = true,
            onValuesChanged = { sec1, sec2, sec3, sec4 ->
                destinationCardSectors = mutableListOf(sec1, sec2, sec3, sec4)
                onChangeDestinationCardNumber(sec1 + sec2 + sec3 + sec4)
            },
            focusedBorderColor = Color.Transparent,
            unfocusedBorderColor = Color.Transparent,
            disabledBorderColor = Color.Transparent,
            minHeight = 50.dp,
            isSeparatorEnable = true,
            textColor = MaterialTheme.colorScheme.textPrimary(),
            unfocusedTextColor = MaterialTheme.colorScheme.textPrimary(),
            titleContent = {
                GotoCardListButton {
                    navigateToDestCardList()
                }
            }
        ) {}

        // A null amount is shown as 0. A 0 coming back from the field is sent as null, so clearing
        // the amount removes the filter instead of filtering on zero.
        MoneyTextFieldWithCaption(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp)
                .padding(top = 16.dp),
            caption = stringResource(id = R.string.amount),
            value = amount ?: 0L,
            captionColor = MaterialTheme.colorScheme.textPrimary(),
            textColor = MaterialTheme.colorScheme.textPrimary(),
            editable = true,
            onValueChange = {
                onChangeAmount(it.takeIf { it != 0L })
            }
        )

        SingleSelectionTextFieldWithCaption(
            modifier = Modifier
                .padding(top = 16.dp)
                .fillMaxWidth()
                .padding(horizontal = 16.dp),
            caption = stringResource(id = R.string.transaction_status),
            currentItemString = when (transferState) {
                // IN_PROGRESS is shown with the "unknown" label, the same label the status dialog
                // uses for that state. A null or unmatched state reads as "all".
                ShaparakTransactionReportResponse.TransferState.IN_PROGRESS.get() -> context.getString(R.string.unknown)
                ShaparakTransactionReportResponse.TransferState.SUCCESS.get() -> context.getString(R.string.success)
                ShaparakTransactionReportResponse.TransferState.FAILURE.get() -> context.getString(R.string.failure)
                ShaparakTransactionReportResponse.TransferState.ALL.get() -> context.getString(R.string.all)
                else -> context.getString(R.string.all)
            },
            hint = null,
            captionColor = MaterialTheme.colorScheme.textPrimary(),
            textColor = MaterialTheme.colorScheme.textPrimary(),
            icon = painterResource(id = R.drawable.ic_down_arrow_gray),
            onClick = {
                showTransactionStatusSelector(context) { status ->
                    onChangeState(status)
                }
            }
        )

        Row(
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .padding(top = 8.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            HorizontalDivider(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f),
                color = MaterialTheme.colorScheme.dividerColor()
            )

            Text(
                text = if (moreFiltersExpanded) stringResource(id = R.string.close) else stringResource(id = R.string.moreButton),
                modifier = Modifier
                    .padding(16.dp)
                    .clickable {
                        // onShowMoreClicked fires only when the section opens, not when it closes.
                        moreFiltersExpanded = !moreFiltersExpanded
                        if (moreFiltersExpanded) onShowMoreClicked()
                    },
                color = moreFilterColor
            )

            HorizontalDivider(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f),
                color = MaterialTheme.colorScheme.dividerColor()
            )
        }

        // Collapsing only hides the fields; their values stay with the caller and keep being
        // passed in.
        MoreFiltersSection(
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = 16.dp),
            receiverName = destinationCardName,
            referenceNumber = referenceNumber,
            seqNumber = seqNumber,
            expanded = moreFiltersExpanded,
            onReceiverNameChanged = { onChangeDestinationCardName(it) },
            onReferenceNumberChanged = { onChangeReferenceNumber(it) },
            onSeqNumberChanged = { onChangeSeqNumber(it) }
        )
    }
}

/**
 * Source card input. When isDigitalCard is true it shows a bordered row with the digital card
 * label; tapping the label clears the pick. Otherwise it shows a four-sector number field. The
 * local sectors are filled from a complete 16-character number or masked pan coming from the
 * caller, and every edit is reported as the joined sectors.
 */
@Composable
private fun SourceCardSection(
    isDigitalCard: Boolean?,
    sourceCardNumber: String?,
    sourceCardMaskedPan: String?,
    onChangeSourceCardNumber: (String) -> Unit,
    navigateToSourceCardList: () -> Unit
) {
    // Remembered so the label's click keeps one interaction source across recompositions.
    val interactionSource = remember { MutableInteractionSource() }
    // Local copy of the typed source sectors, saved across recreation.
    var sourceCardSectors by rememberSaveable { mutableStateOf(listOf("", "", "", "")) }

    // Fill the sectors from a complete 16-digit number, preferring the card number over the masked pan
    LaunchedEffect(sourceCardNumber, sourceCardMaskedPan) {
        // isDigitalCard is not a key; the value read is the one from the composition that launched
        // the effect. This works because picking a digital card also changes the number and masked
        // pan to null.
        if (isDigitalCard == true) {
            // Emptied so the number field starts blank if the source goes back to a plain card.
            sourceCardSectors = mutableListOf("", "", "", "")
        } else {
            // For example, a number of "603799" (6 characters) with a null masked pan leaves
            // numberOfCard empty. The check below then skips the update, so partial typing keeps
            // the user's own sectors.
            var numberOfCard = ""
            if (sourceCardNumber != null && sourceCardNumber.length == 16) {
                numberOfCard = sourceCardNumber
            } else if (sourceCardMaskedPan != null && sourceCardMaskedPan.length == 16) {
                numberOfCard = sourceCardMaskedPan
            }
            // The joined sectors, compared against the candidate so that echoing the user's own
            // complete 16-digit entry does not reassign the state.
            val value = "${sourceCardSectors[0]}${sourceCardSectors[1]}${sourceCardSectors[2]}${sourceCardSectors[3]}"
            if (numberOfCard != value && numberOfCard.length == 16) {
                // For example, "1234567812345678" becomes ["1234","5678","1234","5678"].
                sourceCardSectors = listOf(
                    numberOfCard.cardNumberSegment(0, 4),
                    numberOfCard.cardNumberSegment(4, 8),
                    numberOfCard.cardNumberSegment(8, 12),
                    numberOfCard.cardNumberSegment(12, 16)
                )
            }
        }
    }

    Column(
        modifier = Modifier
            .padding(horizontal = 16.dp)
            .padding(top = 16.dp),
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            modifier = Modifier
                .align(Alignment.End)
                .padding(bottom = 8.dp),
            text = stringResource(id = R.string.source_card),
            color = MaterialTheme.colorScheme.mediumGray(),
            textAlign = TextAlign.Start,
            style = MaterialTheme.typography.labelMedium
        )

        // Only an explicit true shows the digital label; false and null both show the number
        // field.
        when {
            isDigitalCard == true -> {
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(50.dp)
                        .border(
                            0.5.dp,
                            MaterialTheme.colorScheme.borderColor(),
                            RoundedCornerShape(8.dp)
                        )
                        .clip(RoundedCornerShape(8.dp))
                        .background(MaterialTheme.colorScheme.tableColumnBackground()),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    GotoCardListButton(navigateToSourceCardList)

                    // Tapping the digital card label clears the source card
                    Row(
                        Modifier
                            .weight(1f)
                            .clickable(
                                interactionSource = interactionSource,
                                indication = null
                            ) {
                                // The empty string reaches the caller's wrapper, which also clears
                                // the id, masked pan and digital flag, so the next composition
                                // shows the empty number field.
                                onChangeSourceCardNumber("")
                            }
                    ) {
                        Text(
                            modifier = Modifier
                                .fillMaxWidth()
                                .weight(1f),
                            text = stringResource(id = R.string.shaparak_digital_card),
                            color = MaterialTheme.colorScheme.interactionHintGray(),
                            textAlign = TextAlign.Center,
                            style = MaterialTheme.typography.bodySmall
                        )

                        Image(
                            painter = painterResource(id = R.drawable.ic_wepod_new),
                            contentDescription = "",
                            modifier = Modifier
                                .padding(end = 16.dp)
                                .size(24.dp)
                        )
                    }
                }
            }

            else -> {
                FourSectorCardNumberTextField(
                    modifier = Modifier
                        .fillMaxWidth(),
                    firstSector = sourceCardSectors[0],
                    secondSector = sourceCardSectors[1],
                    thirdSector = sourceCardSectors[2],
                    forthSector = sourceCardSectors[3],
                    enabled = true,
                    onValuesChanged = { sec1, sec2, sec3, sec4 ->
                        sourceCardSectors = mutableListOf(sec1, sec2, sec3, sec4)
                        onChangeSourceCardNumber(sec1 + sec2 + sec3 + sec4)
                    },
                    focusedBorderColor = Color.Transparent,
                    unfocusedBorderColor = Color.Transparent,
                    disabledBorderColor = Color.Transparent,
                    minHeight = 50.dp,
                    isSeparatorEnable = true,
                    textColor = MaterialTheme.colorScheme.textPrimary(),
                    unfocusedTextColor = MaterialTheme.colorScheme.textPrimary(),
                    titleContent = {
                        GotoCardListButton(navigateToSourceCardList)
                    }
                ) {}
            }
        }
    }
}

/**
 * The three optional filters, shown and hidden with a vertical expand and shrink animation. Each
 * text field maps empty input to null so the caller drops that filter; the sequence number must
 * also parse as a Long.
 */
@Composable
private fun MoreFiltersSection(
    modifier: Modifier = Modifier,
    receiverName: String?,
    referenceNumber: String?,
    seqNumber: Long?,
    expanded: Boolean,
    onReceiverNameChanged: (String?) -> Unit,
    onReferenceNumberChanged: (String?) -> Unit,
    onSeqNumberChanged: (Long?) -> Unit
) {
    AnimatedVisibility(
        visible = expanded,
        modifier = modifier,
        enter = expandVertically(),
        exit = shrinkVertically()
    ) {
        Column {
            TextFieldSimpleWithCaption(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp),
                caption = stringResource(id = R.string.receiver_name),
                value = receiverName,
                minHeight = 50.dp,
                borderThickness = 1.dp,
                captionColor = MaterialTheme.colorScheme.textPrimary(),
                textColor = MaterialTheme.colorScheme.textPrimary(),
                onChanged = { name ->
                    if (name.isEmpty()) onReceiverNameChanged(null)
                    else onReceiverNameChanged(name)
                }
            )

            TextFieldNumberWithCaption(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp)
                    .padding(top = 16.dp),
                caption = stringResource(id = R.string.reference_number),
                value = referenceNumber ?: "",
                captionColor = MaterialTheme.colorScheme.textPrimary(),
                textColor = MaterialTheme.colorScheme.textPrimary(),
                borderThickness = 1.dp,
                minHeight = 50.dp,
                onChanged = { value ->
                    if (value.isEmpty()) onReferenceNumberChanged(null)
                    else onReferenceNumberChanged(value)
                }
            )

            TextFieldNumberWithCaption(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp)
                    .padding(top = 16.dp),
                caption = stringResource(id = R.string.seqNumber),
                value = seqNumber?.toString() ?: "",
                captionColor = MaterialTheme.colorScheme.textPrimary(),
                textColor = MaterialTheme.colorScheme.textPrimary(),
                borderThickness = 1.dp,
                minHeight = 50.dp,
                onChanged = { value ->
                    if (value.isEmpty()) onSeqNumberChanged(null)
                    else value.toLongOrNull()?.let { onSeqNumberChanged(it) }
                }
            )
        }
    }
}

/**
 * A 48 dp tap target holding the card-list icon, used by both the source and destination fields.
 * Color.Unspecified draws the icon in its own colors instead of tinting it.
 */
@Composable
private fun GotoCardListButton(onGotoCardListClick: () -> Unit) {
    Box(
        modifier = Modifier
            .size(48.dp)
            .clickable { onGotoCardListClick() },
        contentAlignment = Alignment.Center
    ) {
        Icon(
            painter = painterResource(id = R.drawable.ic_note_green),
            contentDescription = null,
            tint = Color.Unspecified
        )
    }
}

/**
 * Returns the part of a card number between [start] and [end], cut short at the end of the
 * text, or an empty string when the text is null, empty or shorter than [start].
 */
fun String?.cardNumberSegment(start: Int, end: Int): String {
    // Null and empty text both fall through to the empty result.
    if (this != null && this.length != 0) {
        // For example, "603799" with (0,4) has length 6 ≥ 4 and returns "6037".
        if (length >= end) {
            return substring(start, end)
        }
        // Continuing the example, (4,8) gives length 6 < 8 but ≥ 4, so it returns "99". With
        // (8,12), 6 < 8 and the result is "". When start equals the length, substring(start,
        // length) also gives "".
        if (length >= start) {
            return substring(start, length)
        }
    }
    return ""
}

/**
 * Builds a dialog whose items pair each label with its transfer-state value, listed as all,
 * success, failure and then unknown for IN_PROGRESS. The chosen value is passed to onSelected.
 */
private fun showTransactionStatusSelector(context: Context, onSelected: (Int) -> Unit) {
    val title = context.getString(R.string.transaction_status)
    val items = mutableListOf(
        SelectableItem(
            context.getString(R.string.all),
            ShaparakTransactionReportResponse.TransferState.ALL.get()
        ),
        SelectableItem(
            context.getString(R.string.success),
            ShaparakTransactionReportResponse.TransferState.SUCCESS.get()
        ),
        SelectableItem(
            context.getString(R.string.failure),
            ShaparakTransactionReportResponse.TransferState.FAILURE.get()
        ),
        SelectableItem(
            context.getString(R.string.unknown),
            ShaparakTransactionReportResponse.TransferState.IN_PROGRESS.get()
        )
    )
    // The title is the same caption that the status field shows.
    showSelectionDialog(title, items, onSelected)
}
