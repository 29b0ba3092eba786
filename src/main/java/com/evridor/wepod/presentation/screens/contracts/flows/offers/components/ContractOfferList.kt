/*
 * Renders a scrollable list of contract offers: a centred placeholder message when the list is
 * empty, otherwise an optional header row followed by one offer row per entry. The public entry
 * point passes everything straight to ContentSection, which keeps the tapped row index and
 * computes, once per list, where a lock-icon section separating enabled from disabled offers is
 * inserted. That section sizes its vertical divider from the measured height of its own message
 * text.
 */
package com.evridor.wepod.presentation.screens.contracts.flows.offers.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import com.evridor.wepod.R
import com.evridor.wepod.data.model.ContractOfferModel
import com.evridor.wepod.presentation.components.util.Divider
import com.evridor.wepod.presentation.util.AmountFormatter
import offer.OfferItem
import com.evridor.wepod.presentation.theme.AppShapes as CornerShapes
import com.evridor.wepod.presentation.theme.ThemeColors

/**
 * Entry point; items may hold null entries, which still get a row and are treated as disabled
 * offers.
 */
@Composable
fun ContractOfferList(
    modifier: Modifier = Modifier,
    items: List<ContractOfferModel?>,
    header: String?,
    disableMessage: String?,
    isDefaultEnabled: Boolean,
    onClick: (index: Int) -> Unit,
    isReadOnly: Boolean
) {
    ContentSection(modifier, items, header, disableMessage, isDefaultEnabled, onClick, isReadOnly)
}

@Composable
private fun ContentSection(
    modifier: Modifier = Modifier,
    list: List<ContractOfferModel?>,
    header: String?,
    disableMessage: String?,
    isDefaultEnabled: Boolean,
    onClick: (index: Int) -> Unit,
    isReadOnly: Boolean
) {
    // Selection is kept by position and survives configuration changes; if the list changes,
    // getOrNull below yields no selection for an index now out of range.
    var selectedIndex by rememberSaveable { mutableStateOf<Int?>(null) }
    // Keyed on list so the separator position is recomputed only when a different list instance
    // arrives, not on every recomposition.
    val disabledOffersHeaderIndex by remember(list) {
        mutableStateOf(findDisabledOffersHeaderIndex(list))
    }
    if (list.isEmpty())
        Box(
            modifier = modifier
        ) {
            Text(
                modifier = Modifier.align(Alignment.Center),
                text = stringResource(id = R.string.contract_no_active_contract_available),
                style = MaterialTheme.typography.bodySmall,
                color = ThemeColors.onSurfaceColor(MaterialTheme.colorScheme),
                textAlign = TextAlign.Center
            )
        }
    else
        LazyColumn(
            modifier = modifier
                .background(ThemeColors.backgroundColor(MaterialTheme.colorScheme))
                .testTag("offers_list")
        ) {
            // The non-empty check here is what lets header!! below hold.
            if (header.isNullOrEmpty().not())
                item {
                    Text(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(bottom = 16.dp),
                        text = header!!,
                        style = MaterialTheme.typography.bodySmall,
                        color = ThemeColors.onSurfaceColor(MaterialTheme.colorScheme)
                    )
                }
            // The separator is emitted inside the same lazy item as the offer at that index, so it
            // sits directly above that offer and scrolls with it.
            itemsIndexed(
                items = list
            ) { index, item ->
                if (disabledOffersHeaderIndex != null && index == disabledOffersHeaderIndex)
                    DisableOffersHeaderSection(
                        modifier = Modifier.padding(top = 8.dp, end = 14.dp),
                        text = disableMessage
                    )

                // Selection is resolved to an id, so every row whose id equals the tapped row's id
                // is drawn selected; a tapped row with a null item or null id selects nothing.
                val acceptedOfferId = selectedIndex?.let { list.getOrNull(it)?.id }
                val breakdownString = AmountFormatter.split(item?.amount)
                // A null item or a null enabled flag both count as disabled here.
                val isOfferEnabled = item?.enabled == true
                // isAccepted is true when either the offer itself is enabled or isDefaultEnabled
                // is set, so the flag can make disabled offers look accepted.
                OfferItem(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(bottom = 16.dp)
                        .testTag(
                            if (isOfferEnabled) "enable_offer_item"
                            else "disable_offer_item"
                        ),
                    title = stringResource(id = R.string.loan_amount_hint),
                    slicedAmount = breakdownString,
                    isAccepted = (isOfferEnabled || isDefaultEnabled),
                    isSelected = acceptedOfferId != null && item?.id == acceptedOfferId,
                    isReadOnly = isReadOnly,
                    item?.enabled,
                    false,
                    onClick = {
                        selectedIndex = index
                        onClick(index)
                    },
                )
            }
        }
}

/**
 * Draws a lock icon at the top end, the optional message beside it and a thin vertical line below
 * the icon.
 */
@Composable
private fun DisableOffersHeaderSection(
    modifier: Modifier = Modifier,
    text: String?
) {
    // Holds the measured pixel size of the message; it starts at zero and stays zero when no
    // message is shown, which leaves the divider with zero height.
    var headerSize by remember {
        mutableStateOf(IntSize.Zero)
    }

    Box(
        modifier = modifier.testTag(tag = "disable_offers_header_section")
    ) {
        // With a null or empty message the Text is skipped, so only the icon and the divider are
        // drawn.
        if (text.isNullOrEmpty().not())
            Text(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 8.dp)
                    .padding(top = 8.dp, end = 32.dp, bottom = 16.dp)
                    .align(Alignment.TopEnd)
                    .onGloballyPositioned { coordinates ->
                        headerSize = coordinates.size
                    },
                text = text!!,
                color = ThemeColors.textColor(MaterialTheme.colorScheme),
                style = MaterialTheme.typography.labelMedium
            )
        // A 28dp square with 8dp padding on every side leaves 12dp for the lock drawing.
        Image(
            modifier = Modifier
                .clip(CornerShapes.small)
                .background(color = ThemeColors.borderColor(MaterialTheme.colorScheme))
                .size(size = 28.dp)
                .padding(8.dp)
                .align(alignment = Alignment.TopEnd),
            painter = painterResource(id = R.drawable.ic_filled_lock),
            contentDescription = null
        )
        // The end padding of 14dp is half the 28dp icon width, lining the 1dp line up under the
        // icon's centre; the top padding of 26dp starts it just above the icon's bottom edge.
        Divider(
            modifier = Modifier
                .padding(top = 26.dp, end = 14.dp)
                .height(LocalDensity.current.run {
                    // Converts the pixel height reported by onGloballyPositioned to dp, so the
                    // line matches the text height after the first layout pass.
                    headerSize.height.toDp()
                })
                .width(width = 1.dp)
                .align(alignment = Alignment.CenterEnd),
            thickness = 1.dp,
            color = ThemeColors.borderColor(MaterialTheme.colorScheme)
        )
    }
}

// Index of the last disabled offer that directly follows an enabled one, or null if there is none.
private fun findDisabledOffersHeaderIndex(list: List<ContractOfferModel?>): Int? {
    // Overwritten on each match, so the last boundary wins: for enabled flags [true, false, true,
    // false] the result is 3, and for [true, true, false, false] it is 2.
    var headerIndex: Int? = null
    list.forEachIndexed { index, _ ->
        if (index > 0 && list[index]?.enabled == false && list[index - 1]?.enabled == true)
            headerIndex = index
    }
    return headerIndex
}
