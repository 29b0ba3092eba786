/*
 * Bridges caller-owned card-to-card filter state to CardToCardTransactionsFilterTypeWidget. The
 * constructor takes the selected cards, one MutableState per filter field, click callbacks and the
 * screen's ScrollState. invoke reads the current values and builds a stable callback for each
 * field that writes straight back into the matching state. It then passes everything to the
 * widget. Because the state holders are shared with the caller, edits made in the widget reach the
 * caller without any return value, and writes by the caller recompose the widget.
 */
package com.evridor.wepod.presentation.screens.transactionsreport.digital

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.ScrollState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import com.evridor.wepod.data.model.BankCardResponse
import com.evridor.wepod.data.model.ShaparakSourceCardResponse
import com.evridor.wepod.presentation.screens.transactionsreport.digital.components.filter.CardToCardTransactionsFilterTypeWidget
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Owns no state of its own: every MutableState and the ScrollState come from the caller, so
 * writing to those same holders from outside changes what the widget shows.
 */
internal class CardToCardFilterContent(
    private val sourceCard: ShaparakSourceCardResponse,
    private val bankCard: BankCardResponse,
    private val onSourceCardClick: () -> Unit,
    private val onDestinationCardClick: () -> Unit,
    private val sourceCardTextState: MutableState<String?>,
    private val selectedCountState: MutableState<Int?>,
    private val referenceNumberState: MutableState<String?>,
    private val seqNumberState: MutableState<String?>,
    private val destinationCardTextState: MutableState<String?>,
    private val amountState: MutableState<Long?>,
    private val maxAmountState: MutableState<Long?>,
    private val sourceCardNameState: MutableState<String?>,
    private val cardNumberState: MutableState<String?>,
    private val moreFiltersState: MutableState<Boolean?>,
    private val onPrimaryClick: () -> Unit,
    private val onSecondaryClick: () -> Unit,
    private val scrollState: ScrollState,
) {

    /**
     * Runs on each recomposition; the remembered lambdas below keep their identity between runs,
     * so the widget's callback parameters stay equal unless a key changes.
     */
    @Composable
    operator fun invoke(
        scope: AnimatedVisibilityScope,
    ) {
        val coroutineScope = rememberCoroutineScope()
        // Reading .value here subscribes this composition to each state, so a write from a setter
        // below or from the caller triggers recomposition with the new value.
        val referenceNumber = referenceNumberState.value
        val seqNumber = seqNumberState.value
        val destinationCardText = destinationCardTextState.value
        val amount = amountState.value
        val maxAmount = maxAmountState.value
        val sourceCardName = sourceCardNameState.value
        val selectedCount = selectedCountState.value
        val cardNumber = cardNumberState.value
        val moreFilters = moreFiltersState.value

        // Keyed on the callback, so the same lambda instance is reused until a different
        // onSourceCardClick is supplied; the destination, primary and secondary click wrappers
        // follow the same pattern.
        val onSourceCardIdClick = remember(onSourceCardClick) {
            {
                onSourceCardClick.invoke()
            }
        }

        val onDestinationClick = remember(onDestinationCardClick) {
            {
                onDestinationCardClick.invoke()
            }
        }

        // Each setter writes the widget's value straight into the shared state with no validation
        // or trimming; the key is the state holder itself, so the lambda is rebuilt only if the
        // holder changes.
        val onSourceCardTextChanged = remember(sourceCardTextState) {
            { value: String -> sourceCardTextState.value = value }
        }

        // Only this setter accepts null, so the widget can clear the selected count; the other
        // setters take non-null values and cannot reset their state to null.
        val onSelectedCountChanged = remember(selectedCountState) {
            { value: Int? -> selectedCountState.value = value }
        }

        val onReferenceNumberChanged = remember(referenceNumberState) {
            { value: String -> referenceNumberState.value = value }
        }

        val onSeqNumberChanged = remember(seqNumberState) {
            { value: String -> seqNumberState.value = value }
        }

        val onDestinationCardChanged = remember(destinationCardTextState) {
            { value: String -> destinationCardTextState.value = value }
        }

        // Writes only the minimum bound (amountState); the maximum has its own state below, and
        // the two are stored independently of each other.
        val onMinAmountChanged = remember(amountState) {
            { value: Long -> amountState.value = value }
        }

        val onMaxAmountChanged = remember(maxAmountState) {
            { value: Long -> maxAmountState.value = value }
        }

        val onSourceCardNameChanged = remember(sourceCardNameState) {
            { value: String -> sourceCardNameState.value = value }
        }

        val onCardNumberChanged = remember(cardNumberState) {
            { value: String -> cardNumberState.value = value }
        }

        val onMoreFiltersChanged = remember(moreFiltersState) {
            { value: Boolean -> moreFiltersState.value = value }
        }

        val onPrimaryClickWrapper = remember(onPrimaryClick) {
            {
                onPrimaryClick.invoke()
            }
        }

        val onSecondaryClickWrapper = remember(onSecondaryClick) {
            {
                onSecondaryClick.invoke()
            }
        }

        // Scrolls to the bottom after a short delay
        val onScrollToEnd: () -> Unit = remember(coroutineScope, scrollState) {
            {
                // Each call launches a new coroutine in the composition's scope, which is
                // cancelled if this content leaves composition before the delay ends; repeated
                // calls run side by side.
                coroutineScope.launch {
                    delay(400L)
                    // maxValue is read after the delay, so content laid out during those 400 ms
                    // (for example an expanded section) is included in the scroll distance.
                    scrollState.animateScrollTo(scrollState.maxValue)
                }
            }
        }

        // Gets plain values rather than the state holders, so its only way to change the filters
        // is through the callbacks passed here.
        CardToCardTransactionsFilterTypeWidget(
            referenceNumber = referenceNumber,
            seqNumber = seqNumber,
            destinationCardText = destinationCardText,
            amount = amount,
            maxAmount = maxAmount,
            sourceCardName = sourceCardName,
            selectedCount = selectedCount,
            cardNumber = cardNumber,
            moreFilters = moreFilters,
            sourceCard = sourceCard,
            bankCard = bankCard,
            onSourceCardClick = onSourceCardIdClick,
            onDestinationCardClick = onDestinationClick,
            onSourceCardChanged = onSourceCardTextChanged,
            onSelectedCountChanged = onSelectedCountChanged,
            onReferenceNumberChanged = onReferenceNumberChanged,
            onSeqNumberChanged = onSeqNumberChanged,
            onDestinationCardChanged = onDestinationCardChanged,
            onMinAmountChanged = onMinAmountChanged,
            onMaxAmountChanged = onMaxAmountChanged,
            onSourceCardNameChanged = onSourceCardNameChanged,
            onCardNumberChanged = onCardNumberChanged,
            onMoreFilterChange = onMoreFiltersChanged,
            onPrimaryClick = onPrimaryClickWrapper,
            onSecondaryClick = onSecondaryClickWrapper,
            onScrollToEnd = onScrollToEnd,
        )
    }
}
