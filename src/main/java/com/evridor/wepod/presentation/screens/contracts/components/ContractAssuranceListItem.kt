/*
 * Renders one assurance entry of a contract as a rounded card, and a loading look-alike of that
 * card. ContractAssuranceListItem reads an AssuranceModel and stacks an amount row over three
 * title/value rows, separated by 1dp dividers. The three rows show sayyadId, assuranceNumber and a
 * due date run through parseDate. ContractAssuranceListShimmerItem takes no data: it fills the
 * same rounded outline with the brush from shimmerBrush and draws solid blocks where text would
 * sit. It follows the same row order and divider count. The private preview renders the real item
 * in the dark theme with sample values.
 */
package com.evridor.wepod.presentation.screens.contracts.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.evridor.wepod.R
import com.evridor.wepod.data.model.AssuranceModel
import com.evridor.wepod.presentation.components.progressbar.shimmerBrush
import com.evridor.wepod.presentation.components.text.TitleAndAmount
import com.evridor.wepod.presentation.components.text.TitleAndValueDashedLine
import com.evridor.wepod.presentation.theme.WepodTheme
import com.evridor.wepod.presentation.theme.cardBackground
import com.evridor.wepod.presentation.theme.divider
import com.evridor.wepod.presentation.theme.shimmerBlock
import com.evridor.wepod.presentation.theme.titleText
import com.evridor.wepod.presentation.theme.valueText
import com.evridor.wepod.presentation.util.parseDate
import com.evridor.wepod.presentation.theme.AppShapes

/**
 * The caller's modifier is applied only to the outer Column. Every child starts from a fresh
 * Modifier, so padding or sizing passed in shapes the card without reaching the rows.
 */
@Composable
fun ContractAssuranceListItem(
    modifier: Modifier = Modifier,
    item: AssuranceModel
) {

    // Parsing is keyed on item.dueDate, so the block runs on first composition and again only when
    // dueDate changes; other recompositions reuse the result. A null dueDate becomes an empty
    // string first, so parseDate never receives null.
    val date =
        remember(item.dueDate) {
            // Nothing in this file writes to this state. It is read once, in the end-date row, and
            // so acts as a cache of the parsed string.
            mutableStateOf(
                parseDate(item.dueDate.orEmpty())
            )
        }

    // shadow, with clip = true, and clip use the same 12dp rounded shape. background follows both,
    // so the card color stays inside the rounded outline and the 1dp elevation is drawn around it.
    Column(
        modifier = modifier
            .shadow(
                elevation = 1.dp,
                shape = AppShapes.rounded(12.dp),
                clip = true
            )
            .clip(
                shape = AppShapes.rounded(12.dp)
            )
            .background(
                color = MaterialTheme.colorScheme.cardBackground
            )
    ) {

        Row(
            verticalAlignment = Alignment.CenterVertically
        ) {

            // The weighted Spacer takes all width left after the amount and icon are measured.
            // That pushes both to the end edge: right in left-to-right layouts, left in
            // right-to-left ones.
            Spacer(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f)
            )

            // Only vertical padding is set here; horizontal spacing comes from the icon's padding.
            // Title and currency share the titleText color. trailingContent is an empty lambda, so
            // nothing is drawn in that slot.
            TitleAndAmount(
                modifier = Modifier
                    .padding(
                        vertical = 16.dp
                    ),
                title = stringResource(id = R.string.sayadi_cheque_amount_dots),
                amount = item.amount,
                titleColor = MaterialTheme.colorScheme.titleText,
                amountColor = MaterialTheme.colorScheme.valueText,
                currencyColor = MaterialTheme.colorScheme.titleText,
                amountTextStyle = MaterialTheme.typography.headlineSmall,
                trailingContent = { }
            )

            // A null contentDescription marks the icon as decorative, so accessibility services
            // skip it. The 8dp start padding separates it from the amount, and the 16dp end
            // padding keeps it off the card edge.
            Image(
                painter = painterResource(
                    id = R.drawable.note_with_dot
                ),
                contentDescription = null,
                modifier = Modifier
                    .padding(
                        start = 8.dp,
                        end = 16.dp
                    )
                    .size(24.dp)
            )

        }

        // One divider sits between each pair of rows, giving three dividers for four rows.
        HorizontalDivider(
            modifier = Modifier
                .height(1.dp)
                .fillMaxWidth(),
            color = MaterialTheme.colorScheme.divider
        )

        // dashColor is Transparent, so any dashed line the component draws between title and value
        // is invisible. All three rows use the same setting. The value is item.sayyadId, passed
        // unchanged.
        TitleAndValueDashedLine(
            modifier = Modifier
                .padding(
                    all = 16.dp
                ),
            title = stringResource(
                id = R.string.sayadi_number
            ),
            value = item.sayyadId,
            titleColor = MaterialTheme.colorScheme.titleText,
            valueColor = MaterialTheme.colorScheme.valueText,
            dashColor = Color.Transparent
        )

        HorizontalDivider(
            modifier = Modifier
                .height(1.dp)
                .fillMaxWidth(),
            color = MaterialTheme.colorScheme.divider
        )

        // Same layout as the row above, showing assuranceNumber unchanged.
        TitleAndValueDashedLine(
            modifier = Modifier
                .padding(
                    all = 16.dp
                ),
            title = stringResource(
                id = R.string.assurance_number
            ),
            value = item.assuranceNumber,
            titleColor = MaterialTheme.colorScheme.titleText,
            valueColor = MaterialTheme.colorScheme.valueText,
            dashColor = Color.Transparent
        )

        HorizontalDivider(
            modifier = Modifier
                .height(1.dp)
                .fillMaxWidth(),
            color = MaterialTheme.colorScheme.divider
        )

        // Shows the cached parsed date from date.value, not the raw item.dueDate.
        TitleAndValueDashedLine(
            modifier = Modifier
                .padding(
                    all = 16.dp
                ),
            title = stringResource(
                id = R.string.end_date
            ),
            value = date.value,
            titleColor = MaterialTheme.colorScheme.titleText,
            valueColor = MaterialTheme.colorScheme.valueText,
            dashColor = Color.Transparent
        )

    }

}

/**
 * Uses the same 12dp rounded outline as the real item but has no shadow. It takes no model, so its
 * look never depends on loaded data.
 */
@Composable
fun ContractAssuranceListShimmerItem(modifier: Modifier = Modifier) {

    // The brush is obtained once per composition and used as the whole card's background. The
    // blocks below paint over it in the solid shimmerBlock color.
    val brush = shimmerBrush()

    // clip comes before background so the brush fills only the rounded area.
    Column(
        modifier = modifier
            .clip(
                shape = AppShapes.rounded(12.dp)
            )
            .background(brush)
    ) {

        // Placeholder for the amount row
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    all = 16.dp
                ),
            verticalAlignment = Alignment.CenterVertically
        ) {

            // As in the real amount row, this weighted Spacer pushes the single amount block to
            // the end edge.
            Spacer(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f)
            )

            // This 120x20dp block with 8dp corners marks where the amount text appears in the real
            // item.
            Spacer(
                modifier = Modifier
                    .width(120.dp)
                    .height(20.dp)
                    .clip(
                        shape = AppShapes.rounded(8.dp)
                    )
                    .background(
                        color = MaterialTheme.colorScheme.shimmerBlock
                    )
            )

        }

        // The 1dp line is a background-filled Spacer rather than a divider component. It uses the
        // shimmerBlock color and sits where the real item's first divider does.
        Spacer(
            modifier = Modifier
                .height(1.dp)
                .fillMaxWidth()
                .background(
                    color = MaterialTheme.colorScheme.shimmerBlock
                )
        )

        // Placeholders for the title and value rows
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    all = 16.dp
                ),
            verticalAlignment = Alignment.CenterVertically
        ) {

            // Title block on the start edge. The matching 80x18dp block after the weighted Spacer
            // marks the value.
            Spacer(
                modifier = Modifier
                    .width(80.dp)
                    .height(18.dp)
                    .clip(
                        shape = AppShapes.rounded(8.dp)
                    )
                    .background(
                        color = MaterialTheme.colorScheme.shimmerBlock
                    )
            )

            // Takes the remaining width so the title and value blocks sit at opposite edges of the
            // row.
            Spacer(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f)
            )

            Spacer(
                modifier = Modifier
                    .width(80.dp)
                    .height(18.dp)
                    .clip(
                        shape = AppShapes.rounded(8.dp)
                    )
                    .background(
                        color = MaterialTheme.colorScheme.shimmerBlock
                    )
            )

        }

        Spacer(
            modifier = Modifier
                .height(1.dp)
                .fillMaxWidth()
                .background(
                    color = MaterialTheme.colorScheme.shimmerBlock
                )
        )

        // The second and third title/value rows repeat the first exactly. Keeping three of them,
        // with a 1dp line before each, matches the three rows and dividers of
        // ContractAssuranceListItem.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    all = 16.dp
                ),
            verticalAlignment = Alignment.CenterVertically
        ) {

            Spacer(
                modifier = Modifier
                    .width(80.dp)
                    .height(18.dp)
                    .clip(
                        shape = AppShapes.rounded(8.dp)
                    )
                    .background(
                        color = MaterialTheme.colorScheme.shimmerBlock
                    )
            )

            Spacer(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f)
            )

            Spacer(
                modifier = Modifier
                    .width(80.dp)
                    .height(18.dp)
                    .clip(
                        shape = AppShapes.rounded(8.dp)
                    )
                    .background(
                        color = MaterialTheme.colorScheme.shimmerBlock
                    )
            )

        }

        Spacer(
            modifier = Modifier
                .height(1.dp)
                .fillMaxWidth()
                .background(
                    color = MaterialTheme.colorScheme.shimmerBlock
                )
        )

        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    all = 16.dp
                ),
            verticalAlignment = Alignment.CenterVertically
        ) {

            Spacer(
                modifier = Modifier
                    .width(80.dp)
                    .height(18.dp)
                    .clip(
                        shape = AppShapes.rounded(8.dp)
                    )
                    .background(
                        color = MaterialTheme.colorScheme.shimmerBlock
                    )
            )

            Spacer(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f)
            )

            Spacer(
                modifier = Modifier
                    .width(80.dp)
                    .height(18.dp)
                    .clip(
                        shape = AppShapes.rounded(8.dp)
                    )
                    .background(
                        color = MaterialTheme.colorScheme.shimmerBlock
                    )
            )

        }

    }

}

/**
 * Private, so only the preview tooling uses it. It composes the real item, not the shimmer.
 */
@Preview
@Composable
private fun Preview() {

    // Passes darkTheme = true, so only the dark variant of the card is previewed.
    WepodTheme(
        darkTheme = true
    ) {

        // amount is a Long, and dueDate is a fixed string that still goes through parseDate in the
        // item. Fields the item never reads, such as id, currencyCode, isClean and
        // assuranceStatus, have no effect on what is drawn.
        ContractAssuranceListItem(
            item = AssuranceModel(
                id = "",
                creditAmount = "",
                amount = 80000000L,
                currencyCode = "",
                dueDate = "7 افروردین 1402",
                notChequeAmount = "",
                isStampable = false,
                chequeColor = null,
                isClean = true,
                supportingInformationList = emptyList(),
                assuranceNumber = "1112222",
                assuranceId = "12344",
                assuranceSerial = "",
                assuranceStatus = "",
                sayyadId = "يس3020022"
            )
        )

    }

}
