/*
 * Builds the card-to-card transaction filter form: a source card field, a four-sector destination
 * card field, an amount, a status picker and a collapsible block for receiver name, reference
 * number and sequence number. The caller owns every filter value. The form receives them as
 * parameters and reports each edit through the onChange callbacks, keeping only display state of
 * its own, such as the typed card sectors and the expanded flag. Cards picked from a list arrive
 * as selectedSourceCard or selectedDestinationCard. Launched effects copy them into the filter
 * values, then release them through the matching clear callback. getSubString splits card numbers
 * into four-character sectors, and showFilterStatusDialog supplies the status choices.
 */
package com.evridor.feature.transactionsreport.core.presentation.screens.digital.components.filter

import com.evridor.wepod.R
import android.content.res.Resources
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
import androidx.compose.ui.platform.LocalResources
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.evridor.core.common.util.showSelectItemDialog
import com.evridor.core.data.model.SelectableItem
import com.evridor.core.presentation.components.filter.FilterAmount
import com.evridor.core.presentation.components.filter.FilterSimple
import com.evridor.core.presentation.components.textfield.FourSectorCardNumberTextField
import com.evridor.core.presentation.components.textfield.TextFieldNumberWithCaption
import com.evridor.core.presentation.components.textfield.TextFieldSimpleWithCaption
import com.evridor.core.presentation.components.util.contentDesc
import com.evridor.core.presentation.theme.green002
import com.evridor.core.presentation.theme.backgroundDefault
import com.evridor.core.presentation.theme.backgroundLight
import com.evridor.core.presentation.theme.divider1
import com.evridor.core.presentation.theme.divider3
import com.evridor.core.presentation.theme.grayInputsBackground
import com.evridor.core.presentation.theme.primaryText
import com.evridor.core.presentation.theme.secondaryText
import com.evridor.feature.smarttransfer.common.data.model.BankCardResponse
import com.evridor.wepod.data.model.ShaparakSourceCardResponse
import com.evridor.wepod.data.model.ShaparakTransactionReportResponse
import com.evridor.wepod.presentation.screens.smarttransfer.cardtocard.sourcecard.ShaparakSourceCardBehavior
import app.fetch.AppBillingResourceIds

/**
 * Renders the whole filter form. Cleared inputs are reported as null rather than as empty or zero
 * values: an amount of 0 becomes null, and blank receiver, reference or sequence text becomes
 * null.
 */
@Composable
fun CardToCardTransactionsFilterTypeWidget(
    sourceCardNumber: String?,
    destinationCardNumber: String?,
    receiverName: String?,
    amount: Long?,
    seqNumber: Long?,
    referenceNumber: String?,
    transactionStatus: Int?,
    sourceCardMaskedPan: String?,
    isDigitalCard: Boolean?,
    selectedSourceCard: ShaparakSourceCardResponse? = null,
    selectedDestinationCard: BankCardResponse? = null,
    clearSelectedDestinationCard: () -> Unit,
    clearSelectedSourceCard: () -> Unit,
    onChangeSourceCardId: (String?) -> Unit,
    onChangeTransactionStatus: (Int) -> Unit,
    onChangeSourceCardNumber: (String?) -> Unit,
    onChangeDestinationCardNumber: (String?) -> Unit,
    onChangeReceiverName: (String?) -> Unit,
    onChangeAmount: (Long?) -> Unit,
    onChangeSeqNumber: (Long?) -> Unit,
    onChangeReferenceNumber: (String?) -> Unit,
    onChangeSourceCardMaskedPan: (String?) -> Unit,
    onChangeIsDigitalCard: (Boolean?) -> Unit,
    onClickSourceCardList: () -> Unit,
    onClickDestinationCardList: () -> Unit,
    onClickMoreFilters: () -> Unit
) {
    // Extra filters start expanded when one of them already has a value
    var isMoreFiltersExpanded by rememberSaveable {
        // rememberSaveable keeps this flag across configuration changes. Its initial expression is
        // evaluated only once, so later changes to the three values neither open nor close the
        // section.
        mutableStateOf(referenceNumber != null || seqNumber != null || receiverName != null)
    }

    // Resources are read here so that string lookups can happen outside composable calls,
    // including inside the status field's click callback, where stringResource cannot be used.
    val resources = LocalResources.current

    // Holds the four destination sectors exactly as typed, separate from destinationCardNumber, so
    // a partly filled box such as "22" in the second sector is not re-split into other boxes. It
    // starts as four empty strings.
    var destinationCardSections by rememberSaveable { mutableStateOf(listOf("", "", "", "")) }

    // Applies a destination card picked from the card list
    LaunchedEffect(transactionStatus) {
        // The effect runs on first composition and again whenever transactionStatus changes. It
        // only does work while a picked destination card is waiting.
        if (selectedDestinationCard != null) {
            onChangeDestinationCardNumber(selectedDestinationCard.number)
            // Splits the number into four-character sectors with getSubString. For example,
            // "1111222233334444" gives "1111", "2222", "3333" and "4444", while a null number
            // gives four empty strings.
            destinationCardSections = listOf(
                getSubString(destinationCardNumber, 0, 4),
                getSubString(destinationCardNumber, 4, 8),
                getSubString(destinationCardNumber, 8, 12),
                getSubString(destinationCardNumber, 12, 16)
            )
            // Clearing the picked card afterwards stops a later run of this effect from applying
            // it a second time.
            clearSelectedDestinationCard()
        }
    }

    // Applies a source card picked from the card list
    LaunchedEffect(transactionStatus) {
        if (selectedSourceCard != null) {
            // A null behavior is compared as 0, so a card with no behavior takes the other branch
            // unless the digital-card value is itself 0.
            if ((selectedSourceCard.behavior ?: 0) == ShaparakSourceCardBehavior.DIGITAL_CARD.value) {
                // Digital cards are passed on by id only. Number and masked pan are cleared, and
                // isDigitalCard true makes SourceCardSection show its fixed digital-card row
                // instead of the digit boxes.
                onChangeSourceCardId(selectedSourceCard.id)
                onChangeSourceCardNumber(null)
                onChangeSourceCardMaskedPan(null)
                onChangeIsDigitalCard(true)
                clearSelectedSourceCard()
            } else {
                // For other cards the masked pan is reported as both the number and the masked
                // pan. isDigitalCard false keeps the four-sector input visible.
                onChangeSourceCardId(selectedSourceCard.id)
                onChangeSourceCardNumber(selectedSourceCard.maskedPan)
                onChangeSourceCardMaskedPan(selectedSourceCard.maskedPan)
                onChangeIsDigitalCard(false)
                clearSelectedSourceCard()
            }
        }
    }

    Column(
        modifier = Modifier
            .background(MaterialTheme.colorScheme.backgroundDefault)
    ) {
        // Typing a source number resets the card id, masked pan and digital flag to null, so a
        // typed number replaces any card picked from the list. The list button opens the source
        // card list through onClickSourceCardList.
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
            clearSelectedSourceCard = { onClickSourceCardList() }
        )

        // The typed sectors are shown while they still spell the current number; otherwise the
        // number is split into sectors.
        val destinationSectorsShown =
            if (destinationCardSections.joinToString("") == destinationCardNumber.orEmpty()) {
                // Example: local sectors "1111", "22", "", "" against the number "111122" join to
                // the same text, so the partial second box stays as typed.
                destinationCardSections
            } else {
                // When the number was changed from outside, for example by a picked card or a
                // reset, the sectors are rebuilt from it. A number longer than 16 characters shows
                // only its first 16.
                listOf(
                    getSubString(destinationCardNumber, 0, 4),
                    getSubString(destinationCardNumber, 4, 8),
                    getSubString(destinationCardNumber, 8, 12),
                    getSubString(destinationCardNumber, 12, 16)
                )
            }

        FourSectorCardNumberTextField(
            Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp)
                .padding(top = 16.dp),
            destinationSectorsShown[0],
            destinationSectorsShown[1],
            destinationSectorsShown[2],
            destinationSectorsShown[3],
            stringResource(AppBillingResourceIds.StringRes.destination_card),
            true,
            { first, second, third, fourth ->
                destinationCardSections = listOf(first, second, third, fourth)
                // The sectors are joined with no separator, so the reported number is the raw
                // digits. Four empty boxes report an empty string, not null.
                onChangeDestinationCardNumber(first + second + third + fourth)
            },
            focusedIndicatorColor = Color.Transparent,
            unfocusedIndicatorColor = Color.Transparent,
            disabledIndicatorColor = Color.Transparent,
            height = 50.dp,
            singleLine = true,
            focusedContainerColor = MaterialTheme.colorScheme.backgroundLight,
            unfocusedContainerColor = MaterialTheme.colorScheme.backgroundLight,
            trailingIcon = {
                GotoCardListButton(
                    onClick = { onClickDestinationCardList() }
                )
            },
            leadingIcon = { }
        )

        // A null amount is shown as 0, and a 0 coming back from the field is reported as null, so
        // zero and no amount filter are the same state.
        FilterAmount(
            Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp)
                .padding(top = 16.dp),
            stringResource(AppBillingResourceIds.StringRes.amount),
            amount = amount ?: 0L,
            focusedContainerColor = MaterialTheme.colorScheme.backgroundLight,
            unfocusedContainerColor = MaterialTheme.colorScheme.backgroundLight,
            enabled = true,
            onChangeAmount = { onChangeAmount(if (it == 0L) null else it) },
        )

        // Maps the stored status code to its label. IN_PROGRESS uses the unknown string, and null
        // or any unlisted code falls back to the all label.
        val statusText = when (transactionStatus) {
            ShaparakTransactionReportResponse.TransferState.IN_PROGRESS.get() ->
                resources.getString(AppBillingResourceIds.StringRes.unknown)

            ShaparakTransactionReportResponse.TransferState.SUCCESS.get() ->
                resources.getString(AppBillingResourceIds.StringRes.success)

            ShaparakTransactionReportResponse.TransferState.FAILURE.get() ->
                resources.getString(AppBillingResourceIds.StringRes.failure)

            ShaparakTransactionReportResponse.TransferState.ALL.get() ->
                resources.getString(AppBillingResourceIds.StringRes.all)

            else -> resources.getString(AppBillingResourceIds.StringRes.all)
        }

        // The field only displays statusText. Tapping it opens the four-state dialog and forwards
        // the chosen code to onChangeTransactionStatus.
        FilterSimple(
            Modifier
                .padding(top = 16.dp)
                .fillMaxWidth()
                .padding(horizontal = 16.dp),
            stringResource(AppBillingResourceIds.StringRes.transaction_status),
            statusText,
            placeholder = null,
            focusedContainerColor = MaterialTheme.colorScheme.backgroundLight,
            unfocusedContainerColor = MaterialTheme.colorScheme.backgroundLight,
            trailingIcon = painterResource(R.drawable.ic_down_arrow_gray),
            onClick = {
                showFilterStatusDialog(resources) { onChangeTransactionStatus(it) }
            },
        )

        // The divider, toggle text and divider share the row, with the two dividers taking equal
        // weight on either side of the text.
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
                color = MaterialTheme.colorScheme.divider1
            )

            Text(
                modifier = Modifier
                    .padding(16.dp)
                    .contentDesc("show_more_button", true)
                    .clickable {
                        // The flag is flipped before the check, so onClickMoreFilters fires only
                        // when the section is opening, never when it closes.
                        isMoreFiltersExpanded = !isMoreFiltersExpanded
                        if (isMoreFiltersExpanded) {
                            onClickMoreFilters()
                        }
                    },
                text = if (isMoreFiltersExpanded) {
                    stringResource(AppBillingResourceIds.StringRes.close)
                } else {
                    stringResource(AppBillingResourceIds.StringRes.moreButton)
                },
                color = green002,
            )

            HorizontalDivider(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f),
                color = MaterialTheme.colorScheme.divider1
            )
        }

        // The toggle drives only visibility. Collapsing the section does not clear the three
        // values, which stay with the caller and remain applied.
        MoreFiltersSection(
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = 16.dp),
            receiverName = receiverName,
            referenceNumber = referenceNumber,
            seqNumber = seqNumber,
            isVisible = isMoreFiltersExpanded,
            onChangeReceiverName = { onChangeReceiverName(it) },
            onChangeReferenceNumber = { onChangeReferenceNumber(it) },
            onChangeSeqNumber = { onChangeSeqNumber(it) }
        )

    }
}

/**
 * A square 48 dp tap target that draws the list icon in its own colors, since a Color.Unspecified
 * tint leaves the drawable untinted. It serves as the trailing icon of both card fields and inside
 * the digital-card row.
 */
@Composable
private fun GotoCardListButton(
    onClick: () -> Unit,
) {
    Box(
        modifier = Modifier
            .size(48.dp)
            .contentDesc("goto_card_list_button", true)
            .clickable {
                onClick()
            },
        contentAlignment = Alignment.Center
    ) {
        Icon(
            painter = painterResource(
                id = R.drawable.ic_note_green,
            ),
            contentDescription = null,
            tint = Color.Unspecified
        )
    }
}

/**
 * Source card input. When isDigitalCard is true it shows a fixed digital-card row; otherwise it
 * shows four digit boxes. The boxes are local state, refilled from sourceCardNumber or
 * sourceCardMaskedPan only when one of them is exactly 16 characters long.
 */
@Composable
private fun SourceCardSection(
    isDigitalCard: Boolean?,
    sourceCardNumber: String?,
    sourceCardMaskedPan: String?,
    onChangeSourceCardNumber: (String) -> Unit,
    clearSelectedSourceCard: () -> Unit,
) {
    // Remembered so the same source is reused across recompositions. It is paired with indication
    // = null below, so tapping the digital-card label shows no ripple.
    val interactionSource = remember { MutableInteractionSource() }

    // Typed sectors survive configuration changes. They start as four empty strings, which is also
    // what the digital-card case resets them to.
    var sourceCardSections by rememberSaveable {
        mutableStateOf(listOf("", "", "", ""))
    }

    // Splits a full 16-digit card number (or masked pan) into the four sectors
    LaunchedEffect(sourceCardNumber, sourceCardMaskedPan) {
        // isDigitalCard is not a key of this effect. The block reads the value it had when it
        // launched, so a change to isDigitalCard alone does not rerun it.
        if (isDigitalCard == true) {
            sourceCardSections = listOf("", "", "", "")
        } else {
            var cardNumber = ""
            // The card number takes precedence over the masked pan. A value that is not exactly 16
            // characters is ignored, leaving cardNumber empty.
            if (sourceCardNumber != null && sourceCardNumber.length == 16) {
                cardNumber = sourceCardNumber
            } else if (sourceCardMaskedPan != null && sourceCardMaskedPan.length == 16) {
                cardNumber = sourceCardMaskedPan
            }
            val currentNumber = sourceCardSections[0] + sourceCardSections[1] +
                    sourceCardSections[2] + sourceCardSections[3]
            // Nothing changes when the boxes already spell the number, or when no 16-character
            // value exists. Partial or cleared input, such as typing "1234", therefore never
            // overwrites what the user has in the boxes.
            if (cardNumber != currentNumber && cardNumber.length == 16) {
                sourceCardSections = listOf(
                    getSubString(cardNumber, 0, 4),
                    getSubString(cardNumber, 4, 8),
                    getSubString(cardNumber, 8, 12),
                    getSubString(cardNumber, 12, 16)
                )
            }
        }
    }

    Column(
        modifier = Modifier
            .padding(horizontal = 16.dp)
            .padding(top = 16.dp)
    ) {
        Text(
            modifier = Modifier
                .align(Alignment.End)
                .padding(bottom = 8.dp),
            text = stringResource(AppBillingResourceIds.StringRes.source_card),
            color = MaterialTheme.colorScheme.secondaryText,
            textAlign = TextAlign.Start,
            style = MaterialTheme.typography.labelMedium
        )

        if (isDigitalCard == true) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(50.dp)
                    .border(
                        width = 0.5.dp,
                        color = MaterialTheme.colorScheme.divider3,
                        shape = RoundedCornerShape(8.dp)
                    )
                    .clip(RoundedCornerShape(8.dp))
                    .background(MaterialTheme.colorScheme.grayInputsBackground),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The list button stays available in the digital-card row, so another card can
                // still be picked from the list.
                GotoCardListButton(onClick = clearSelectedSourceCard)

                Row(
                    modifier = Modifier
                        .weight(1f)
                        .contentDesc("source_card_button", true)
                        .clickable(
                            interactionSource = interactionSource,
                            indication = null
                        ) {
                            // Reports an empty number. Through the parent's wrapper this also
                            // nulls the id, masked pan and digital flag, which switches this
                            // section back to the digit boxes.
                            onChangeSourceCardNumber("")
                        }
                ) {
                    Text(
                        modifier = Modifier
                            .fillMaxWidth()
                            .weight(1f),
                        text = stringResource(AppBillingResourceIds.StringRes.shaparak_digital_card),
                        color = MaterialTheme.colorScheme.primaryText,
                        textAlign = TextAlign.Center,
                        style = MaterialTheme.typography.bodySmall
                    )

                    Image(
                        painter = painterResource(R.drawable.ic_wepod_new),
                        contentDescription = null,
                        modifier = Modifier
                            .padding(end = 16.dp)
                            .size(24.dp)
                    )
                }
            }
        } else {
            // Each edit stores the sectors locally and reports their concatenation through the
            // parent's wrapper, so typing here drops any picked card id.
            FourSectorCardNumberTextField(
                Modifier.fillMaxWidth(),
                sourceCardSections[0],
                sourceCardSections[1],
                sourceCardSections[2],
                sourceCardSections[3],
                enabled = true,
                onValueChange = { first, second, third, fourth ->
                    sourceCardSections = listOf(first, second, third, fourth)
                    onChangeSourceCardNumber(first + second + third + fourth)
                },
                focusedIndicatorColor = Color.Transparent,
                unfocusedIndicatorColor = Color.Transparent,
                disabledIndicatorColor = Color.Transparent,
                height = 50.dp,
                singleLine = true,
                focusedContainerColor = MaterialTheme.colorScheme.backgroundLight,
                unfocusedContainerColor = MaterialTheme.colorScheme.backgroundLight,
                trailingIcon = {
                    GotoCardListButton(onClick = clearSelectedSourceCard)
                },
                leadingIcon = { }
            )
        }
    }
}

/**
 * Collapsible block of the three extra filters, each sending null when its text is emptied.
 */
@Composable
private fun MoreFiltersSection(
    modifier: Modifier = Modifier,
    receiverName: String?,
    referenceNumber: String?,
    seqNumber: Long?,
    isVisible: Boolean,
    onChangeReceiverName: (String?) -> Unit,
    onChangeReferenceNumber: (String?) -> Unit,
    onChangeSeqNumber: (Long?) -> Unit
) {
    // Expands and shrinks vertically. Once the exit animation ends, AnimatedVisibility removes the
    // fields from composition.
    AnimatedVisibility(
        visible = isVisible,
        modifier = modifier,
        enter = expandVertically(),
        exit = shrinkVertically()
    ) {
        Column {
            TextFieldSimpleWithCaption(
                Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp),
                stringResource(AppBillingResourceIds.StringRes.receiver_name),
                text = receiverName,
                height = 50.dp,
                borderWidth = 1.dp,
                focusedContainerColor = MaterialTheme.colorScheme.backgroundLight,
                unfocusedContainerColor = MaterialTheme.colorScheme.backgroundLight,
                onValueChange = {
                    if (it.isEmpty()) {
                        onChangeReceiverName(null)
                    } else {
                        onChangeReceiverName(it)
                    }
                },
            )

            TextFieldNumberWithCaption(
                Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp)
                    .padding(top = 16.dp),
                stringResource(AppBillingResourceIds.StringRes.reference_number),
                text = referenceNumber.orEmpty(),
                unfocusedContainerColor = MaterialTheme.colorScheme.backgroundLight,
                focusedContainerColor = MaterialTheme.colorScheme.backgroundLight,
                borderWidth = 1.dp,
                height = 50.dp,
                onValueChange = {
                    if (it.isEmpty()) {
                        onChangeReferenceNumber(null)
                    } else {
                        onChangeReferenceNumber(it)
                    }
                },
            )

            TextFieldNumberWithCaption(
                Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp)
                    .padding(top = 16.dp),
                stringResource(AppBillingResourceIds.StringRes.seqNumber),
                text = seqNumber?.toString().orEmpty(),
                unfocusedContainerColor = MaterialTheme.colorScheme.backgroundLight,
                focusedContainerColor = MaterialTheme.colorScheme.backgroundLight,
                borderWidth = 1.dp,
                height = 50.dp,
                onValueChange = {
                    if (it.isEmpty()) {
                        // Empty text maps to null; other text is kept only if it fits a Long.
                        onChangeSeqNumber(null)
                    } else {
                        // When the text does not parse, no callback fires and the stored seqNumber
                        // is unchanged, so the field keeps showing its previous value.
                        it.toLongOrNull()?.let(onChangeSeqNumber)
                    }
                },
            )
        }
    }

}

/**
 * Returns the characters from start to end, clipped to the string's length, and an empty string
 * for null or empty input. For "123456", the range 4..8 gives "56" and 8..12 gives "". Callers
 * pass 0 ≤ start ≤ end.
 */
fun getSubString(cardNumber: String?, start: Int, end: Int): String {
    return if (!cardNumber.isNullOrEmpty()) {
        when {
            cardNumber.length >= end -> {
                cardNumber.substring(start, end)
            }

            cardNumber.length >= start -> {
                cardNumber.substring(start, cardNumber.length)
            }

            else -> ""
        }
    } else ""
}

/**
 * Builds the status picker from the four TransferState codes, each with the same label the main
 * form's status text uses, in the order all, success, failure, unknown. It hands them to
 * showSelectItemDialog together with onSelected, which the main form wires to
 * onChangeTransactionStatus.
 */
private fun showFilterStatusDialog(
    resources: Resources,
    onSelected: (Int) -> Unit
) {
    val title = resources.getString(AppBillingResourceIds.StringRes.transaction_status)
    val items: List<SelectableItem> = listOf(
        SelectableItem(
            resources.getString(AppBillingResourceIds.StringRes.all),
            ShaparakTransactionReportResponse.TransferState.ALL.get()
        ),
        SelectableItem(
            resources.getString(AppBillingResourceIds.StringRes.success),
            ShaparakTransactionReportResponse.TransferState.SUCCESS.get()
        ),
        SelectableItem(
            resources.getString(AppBillingResourceIds.StringRes.failure),
            ShaparakTransactionReportResponse.TransferState.FAILURE.get()
        ),
        SelectableItem(
            resources.getString(AppBillingResourceIds.StringRes.unknown),
            ShaparakTransactionReportResponse.TransferState.IN_PROGRESS.get()
        ),
    )
    showSelectItemDialog(
        title,
        items,
        onSelected
    )
}
