/*
 * Shows suggested contract offers in a lazy list, or an empty-state message when there are none.
 * Each offer becomes a ContractOfferCard. Two kinds of header can be added: an enabled header at
 * the top, and a disabled header in front of certain disabled offers. The disabled header measures
 * its title text after layout and uses that height to size a vertical divider, so its state is
 * updated once layout finishes.
 */
package com.evridor.wepod.presentation.screens.contracts.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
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
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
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
import com.evridor.wepod.data.model.SuggestedContract
import com.evridor.wepod.presentation.components.util.Divider
import com.evridor.wepod.presentation.util.AmountFormatter
import com.evridor.wepod.presentation.theme.AppShapes
import com.evridor.wepod.ui.theme.AppColors
import com.evridor.wepod.presentation.theme.disabledAccent
import com.evridor.wepod.presentation.theme.emptyStateText
import com.evridor.wepod.presentation.theme.headerLabel
import com.evridor.wepod.presentation.theme.listBackground

@Composable
fun AssuranceContractOfferList(
    modifier: Modifier = Modifier,
    items: List<SuggestedContract?>,
    enabledOfferHeaderTitle: String?,
    disableOffersHeaderTitle: String?,
    defaultOfferEnabled: Boolean,
    onOfferClick: (SuggestedContract?) -> Unit
) {
    // Only a truly empty list shows the message. A list holding only nulls still goes to the
    // LazyColumn and renders cards with empty values.
    if (items.isEmpty()) {
        Box(
            modifier = modifier,
            contentAlignment = Alignment.TopStart
        ) {
            Text(
                text = stringResource(R.string.contract_no_active_contract_available),
                style = MaterialTheme.typography.bodySmall,
                color = MaterialTheme.colorScheme.emptyStateText,
                textAlign = TextAlign.Center,
                modifier = Modifier
                    .align(Alignment.Center)
            )
        }
    } else {
        LazyColumn(
            modifier = modifier
                .background(color = MaterialTheme.colorScheme.listBackground)
                .testTag("offers_list")
        ) {
            // The enabled header is added once, as the first list item. It needs a non-null,
            // non-empty title and at least one item whose isEnabled is true. Null items and items
            // with a null flag do not count as enabled.
            enabledOfferHeaderTitle?.takeIf { it.isNotEmpty() }?.let {
                if (items.any { item -> item?.isEnabled == true }) {
                    item {
                        EnabledOfferHeaderSection(
                            modifier = Modifier.height(50.dp),
                            title = it
                        )
                    }

                }
            }
            // The disabled header goes before an item whose isEnabled is false, when that item is
            // first or follows an item whose flag is true. For flags [true, true, false, false] it
            // appears once, before index 2. For [false, true, false] it appears before index 0 and
            // again before index 2. Null items never trigger it, and a null just before a disabled
            // item suppresses it.
            itemsIndexed(items) { index, offer ->

                if ((index == 0 && items.get(index)?.isEnabled == false) || (index > 0 && offer?.isEnabled == false && items.get(
                        index - 1
                    )?.isEnabled == true)
                ) {
                    // disableOffersHeaderTitle may be null or empty. The section then shows only
                    // the lock icon and a divider of zero height.
                    DisableOffersHeaderSection(
                        modifier = Modifier
                            .padding(
                                end = 14.dp
                            )
                            .height(50.dp),
                        title = disableOffersHeaderTitle
                    )
                }


                // A card for an enabled offer is always enabled; otherwise defaultOfferEnabled
                // decides. enable_filled gets the raw flag, which may be null. The score comes
                // from the first repayment, or 0 when there are none.
                ContractOfferCard(
                    modifier = Modifier
                        .fillMaxWidth().padding(bottom = 16.dp)
                        .testTag(if (offer?.isEnabled == true) "enable_offer_item" else "disable_offer_item"),
                    offerAmount = AmountFormatter.formatAmount(offer?.amount),
                    enable = if (offer?.isEnabled == true) true else defaultOfferEnabled,
                    enable_filled = offer?.isEnabled,
                    score = offer?.repayments?.firstOrNull()?.score ?: 0,
                    onOfferClick = {
                        offer?.also {
                            // Clicks are forwarded only for non-null offers, so the callback never
                            // receives null from here.
                            onOfferClick(it)
                        }
                    },
                )
            }
        }
    }
}

@Composable
private fun DisableOffersHeaderSection(
    modifier: Modifier = Modifier,
    title: String?
) {
    // Holds the title's measured pixel size. It starts at zero, so the divider has no height on
    // the first frame.
    val firstTextSize = remember { mutableStateOf(IntSize.Zero) }
    // Used to convert the measured pixel height into dp for the divider.
    val density = LocalDensity.current

    Box(
        modifier = modifier.testTag("disable_offers_header_section"),
        contentAlignment = Alignment.TopStart
    ) {
        // With no title, the size stays at zero and the divider never gets a height.
        if (title.isNullOrEmpty().not()) {
            Text(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 8.dp)
                    .padding(
                        top = 12.dp, end = 32.dp, bottom = 16.dp
                    )
                    .align(Alignment.TopEnd)
                    .onGloballyPositioned {
                        // Writing this state after layout triggers recomposition, which applies
                        // the new divider height.
                        firstTextSize.value = it.size
                    },
                text = title.orEmpty(),
                style = MaterialTheme.typography.labelMedium,
                color = MaterialTheme.colorScheme.headerLabel
            )
        }
        // Clip and background come before size, so the 28dp square gets the rounded accent fill.
        // The inner horizontal padding then shrinks the drawn lock inside that square.
        Image(
            painterResource(R.drawable.ic_filled_lock),
            contentDescription = null,
            modifier = Modifier
                .padding(
                    top = 4.dp
                )
                .clip(AppShapes.iconShape())
                .background(color = MaterialTheme.colorScheme.disabledAccent)
                .size(28.dp)
                .padding(horizontal = 8.dp)
                .align(Alignment.TopEnd)
        )
        // Vertical line as tall as the title text, measured after layout
        Divider(
            modifier = Modifier
                .padding(end = 14.dp, top = 26.dp)
                .height(with(density) { firstTextSize.value.height.toDp() })
                .width(1.dp)
                .align(Alignment.CenterEnd),
            color = MaterialTheme.colorScheme.disabledAccent,
            thickness = 1.dp
        )
    }
}


/**
 * Header row for enabled offers. The weighted text takes all the width left after the fixed 22dp
 * icon plus its padding, keeping the icon at the end.
 */
@Composable
private fun EnabledOfferHeaderSection(modifier: Modifier = Modifier, title: String?) {
    Row(
        modifier = modifier, verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f),
            text = title.orEmpty(),
            style = MaterialTheme.typography.bodySmall,
            color = AppColors.enabledOfferHeaderColor()
        )
        Image(
            modifier = Modifier
                .padding(4.dp)
                .size(22.dp),
            painter = painterResource(id = R.drawable.ic_verify_filled),
            contentDescription = null
        )
    }
}
