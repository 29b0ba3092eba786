/*
 * Draws a cheque card for a requested cheque, a loading placeholder with the same layout, and a
 * preview that shows both. ChequeItemRequested reads a ChequeResponse and builds two amount
 * strings from chequeAmount. It then lays out a left column (number, amount, status), a vertical
 * dashed divider and a small bank icon, all over a faint bank image watermark.
 * ChequeItemRequestedShimmer uses only fixed sizes and no data, so a list can show it before
 * responses arrive. The preview parses mock assets and renders the first cheque above one shimmer
 * row.
 */
package com.evridor.wepod.presentation.screens.cheque.components

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.evridor.wepod.R
import com.evridor.wepod.common.util.AssetReader
import com.evridor.wepod.data.model.ChequeResponse
import com.evridor.wepod.presentation.components.image.BankImage
import com.evridor.wepod.presentation.components.progressbar.shimmerBrush
import com.evridor.wepod.presentation.components.text.TitleAndValueDashedLine
import com.evridor.wepod.presentation.components.util.HorizontalDashedLine
import com.evridor.wepod.presentation.components.util.VerticalDashedLine
import com.evridor.wepod.presentation.theme.WepodTheme
import com.evridor.wepod.presentation.theme.basicBackground
import com.evridor.wepod.presentation.theme.cardColor
import com.evridor.wepod.presentation.theme.dashedLineColor
import com.evridor.wepod.presentation.theme.dividerColor
import com.evridor.wepod.presentation.theme.primaryTextColor
import com.evridor.wepod.presentation.theme.secondaryTextColor
import com.evridor.wepod.presentation.theme.shimmerColor
import com.evridor.wepod.presentation.util.getAmountParts
import com.evridor.wepod.presentation.util.getFormattedAmountParts
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/**
 * Keeps no state of its own. Each recomposition derives its text from item, and a tap anywhere on
 * the rounded card calls onClick once.
 */
@Composable
fun ChequeItemRequested(
    modifier: Modifier,
    item: ChequeResponse,
    onClick: () -> Unit
) {

    // Both helpers return pairs whose first and second parts are joined with a single space below.
    // The first pair feeds the large figure and the second feeds the small caption under it. Both
    // are computed again on every recomposition.
    val amountParts = getAmountParts(item.chequeAmount)
    val formattedAmountParts = getFormattedAmountParts(item.chequeAmount)


    // The order of the modifiers matters. The shadow comes before the clip, so the clip does not
    // cut it away. The clip comes before the background and clickable, so the card colour and the
    // touch ripple both stay inside the 12dp rounded corners.
    Box(
        modifier = modifier
            .shadow(
                1.dp,
                shape = RoundedCornerShape(12.dp)
            )
            .clip(shape = RoundedCornerShape(12.dp))
            .background(
                color = MaterialTheme.colorScheme.cardColor
            )
            .clickable { onClick() }
    ) {
        // A Box draws its children in order, so this image is painted first and lies behind the
        // Row. At 10% alpha it acts as a watermark, 36dp in from the end edge. FillBounds
        // stretches the image to the full 100dp box, whatever its aspect ratio.
        BankImage(
            modifier = Modifier
                .alpha(0.1f)
                .align(Alignment.CenterEnd)
                .padding(end = 36.dp),
            bankCode = item.bankCode,
            size = 100.dp,
            contentScale = ContentScale.FillBounds,
            showBorder = false
        )

        // IntrinsicSize.Max makes the Row as tall as its tallest child. This gives the divider's
        // fillMaxHeight a finite height that equals the left column. Without it, the divider would
        // not be tied to the column's height. The weighted column then takes whatever width is
        // left after the divider and icon.
        Row(
            modifier = Modifier.height(IntrinsicSize.Max),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            // Left section
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f)
                    .padding(16.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // First line of the left column: the cheque number, shown as a title and value
                // joined by a dashed line.
                TitleAndValueDashedLine(
                    title = stringResource(R.string.sayadi_cheque_number),
                    value = item.chequeNumber,
                    titleStyle = MaterialTheme.typography.labelSmall,
                    titleColor = MaterialTheme.colorScheme.secondaryTextColor,
                    valueStyle = MaterialTheme.typography.titleLarge,
                    valueColor = MaterialTheme.colorScheme.primaryTextColor
                )

                // Row places its children from start to end. So the figures come first and the
                // amount label follows them in the layout direction.
                Row(
                    modifier = Modifier.padding(top = 8.dp),
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.Start
                ) {

                    // Stacks the large amount over its smaller caption, with both left-aligned to
                    // the start edge.
                    Column(
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        // For example, if getAmountParts returns the parts "A" and "B", this shows
                        // "A B". The same space joining is used in the caption below.
                        Text(
                            text = "${amountParts.first} ${amountParts.second}",
                            style = MaterialTheme.typography.titleLarge,
                            color = MaterialTheme.colorScheme.primaryTextColor
                        )

                        // Caption under the figure: it uses the second helper's pair, 4dp lower,
                        // in the secondary text colour and smaller style.
                        Text(
                            text = "${formattedAmountParts.first} ${formattedAmountParts.second}",
                            style = MaterialTheme.typography.labelSmall,
                            modifier = Modifier.padding(top = 4.dp),
                            color = MaterialTheme.colorScheme.secondaryTextColor
                        )
                    }

                    // The value is passed as an empty string, so this call adds only the amount
                    // label. The figures in the column beside it carry the actual amount.
                    TitleAndValueDashedLine(
                        title = stringResource(R.string.sayadi_cheque_amount),
                        value = "",
                        titleStyle = MaterialTheme.typography.labelSmall,
                        titleColor = MaterialTheme.colorScheme.secondaryTextColor
                    )
                }

                // Last line of the left column: the status title from the response, spaced 8dp
                // below the amount row.
                TitleAndValueDashedLine(
                    modifier = Modifier.padding(top = 8.dp),
                    title = stringResource(R.string.sayadi_cheque_status),
                    value = item.chequeStateTitle,
                    titleStyle = MaterialTheme.typography.labelSmall,
                    titleColor = MaterialTheme.colorScheme.secondaryTextColor,
                    valueStyle = MaterialTheme.typography.titleLarge,
                    valueColor = MaterialTheme.colorScheme.primaryTextColor
                )
            }

            // fillMaxHeight works here only because of the intrinsic height set on the parent Row.
            // The real card uses dividerColor, while the shimmer uses dashedLineColor.
            VerticalDashedLine(
                modifier = Modifier.fillMaxHeight(),
                width = 1.dp,
                color = MaterialTheme.colorScheme.dividerColor
            )

            // Right section
            BankImage(
                modifier = Modifier
                    .padding(16.dp)
                    .size(34.dp),
                bankCode = item.bankCode,
                size = 34.dp,
                painter = painterResource(R.drawable.ic_bank_inquiry)
            )
        }
    }
}

/**
 * Copies the card's structure: three label, dash and value rows, a divider, and a 34dp square.
 * This keeps the switch from placeholder to real card from making the list jump. The sizes are
 * fixed, so its height does not depend on any data.
 */
@Composable
fun ChequeItemRequestedShimmer(
    modifier: Modifier = Modifier
) {

    // The clip is applied before the animated shimmer brush, so the brush fills only the rounded
    // shape. The intrinsic height plays the same role as in the real card, letting the divider
    // below match the column.
    Row(
        modifier = modifier
            .clip(RoundedCornerShape(12.dp))
            .background(brush = shimmerBrush())
            .height(IntrinsicSize.Max),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        // Left section
        Column(
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .fillMaxWidth()
                .weight(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Cheque number shimmer
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 16.dp),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start
            ) {
                // Label placeholder, 60 by 16dp, with its corners rounded after sizing so the
                // shimmer colour stays inside them.
                Spacer(
                    modifier = Modifier
                        .padding(end = 4.dp)
                        .size(60.dp, 16.dp)
                        .clip(RoundedCornerShape(4.dp))
                        .background(MaterialTheme.colorScheme.shimmerColor)
                )
                // The weight lets the dashed line take all the width between the label and value
                // placeholders. The three trailing Dp arguments are passed by position to
                // HorizontalDashedLine.
                HorizontalDashedLine(
                    Modifier
                        .weight(1f)
                        .padding(horizontal = 8.dp),
                    MaterialTheme.colorScheme.dashedLineColor,
                    1.dp,
                    8.dp,
                    8.dp
                )
                // Value placeholder for the cheque number. The 2dp top offset nudges it slightly
                // below the label's centre line.
                Spacer(
                    modifier = Modifier
                        .padding(top = 2.dp)
                        .padding(start = 4.dp)
                        .size(60.dp, 16.dp)
                        .clip(RoundedCornerShape(4.dp))
                        .background(MaterialTheme.colorScheme.shimmerColor)
                )
            }

            // Amount shimmer
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 16.dp),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start
            ) {
                // Amount label placeholder, the same size as the other labels.
                Spacer(
                    modifier = Modifier
                        .padding(end = 4.dp)
                        .size(60.dp, 16.dp)
                        .clip(RoundedCornerShape(4.dp))
                        .background(MaterialTheme.colorScheme.shimmerColor)
                )
                // Same stretching dashed line as in the first row.
                HorizontalDashedLine(
                    Modifier
                        .weight(1f)
                        .padding(horizontal = 8.dp),
                    MaterialTheme.colorScheme.dashedLineColor,
                    1.dp,
                    8.dp,
                    8.dp
                )
                // A narrower 40dp value block than the other rows, set 4dp lower.
                Spacer(
                    modifier = Modifier
                        .padding(top = 4.dp)
                        .padding(start = 4.dp)
                        .size(40.dp, 16.dp)
                        .clip(RoundedCornerShape(4.dp))
                        .background(MaterialTheme.colorScheme.shimmerColor)
                )
            }

            // Status shimmer
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = 16.dp),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start
            ) {
                // Status label placeholder. Its row uses vertical padding, which supplies the 16dp
                // bottom inset the column leaves out.
                Spacer(
                    modifier = Modifier
                        .padding(end = 4.dp)
                        .size(60.dp, 16.dp)
                        .clip(RoundedCornerShape(4.dp))
                        .background(MaterialTheme.colorScheme.shimmerColor)
                )
                // Dashed filler between the status label and its value.
                HorizontalDashedLine(
                    Modifier
                        .weight(1f)
                        .padding(horizontal = 8.dp),
                    MaterialTheme.colorScheme.dashedLineColor,
                    1.dp,
                    8.dp,
                    8.dp
                )
                // The widest value block, at 70dp, stands in for the status text.
                Spacer(
                    modifier = Modifier
                        .padding(top = 4.dp)
                        .padding(start = 4.dp)
                        .size(70.dp, 16.dp)
                        .clip(RoundedCornerShape(4.dp))
                        .background(MaterialTheme.colorScheme.shimmerColor)
                )
            }
        }

        // Depends on the parent Row's intrinsic height to match the column's height.
        VerticalDashedLine(
            modifier = Modifier.fillMaxHeight(),
            width = 1.dp,
            color = MaterialTheme.colorScheme.dashedLineColor
        )

        // Right section: bank image shimmer
        Spacer(
            modifier = Modifier
                .padding(16.dp)
                .size(34.dp)
                .clip(RoundedCornerShape(4.dp))
                .background(MaterialTheme.colorScheme.shimmerColor)
        )
    }
}

/**
 * Shown only in the IDE's design view. It needs the mock JSON file in the app assets.
 */
@Preview(showBackground = true)
@Composable
private fun Preview() {
    val context = LocalContext.current

    // The anonymous TypeToken subclass keeps the generic list type at runtime. Gson can then build
    // ChequeResponse objects rather than generic maps.
    val items = Gson().fromJson<ArrayList<ChequeResponse>>(
        context.assets?.let { AssetReader.readAsset(it, "mock/cheque_list_mock.json") },
        object : TypeToken<ArrayList<ChequeResponse>>() {}.type
    )

    // Passes true to WepodTheme, so the cards are shown under that theme setting against
    // basicBackground.
    WepodTheme(true) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(MaterialTheme.colorScheme.basicBackground),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Uses the first parsed cheque, so the mock file must hold at least one entry.
            ChequeItemRequested(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        start = 16.dp,
                        end = 16.dp,
                        top = 16.dp,
                        bottom = 16.dp
                    ),
                item = items[0],
                onClick = {}
            )

            // There is no top padding here. The real card's 16dp bottom padding already sets the
            // gap between the two.
            ChequeItemRequestedShimmer(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 16.dp, end = 16.dp)
            )
        }
    }
}
