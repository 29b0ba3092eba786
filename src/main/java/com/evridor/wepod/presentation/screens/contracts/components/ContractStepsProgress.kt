/*
 * Draws a horizontal step indicator for an array of CalculatorResultDirections, laid out right to
 * left: a row of status icons joined by lines, with each step's title centred under its icon.
 * ContractStepsProgress walks the items twice. The first pass emits a leading line, an icon and a
 * trailing line for each item, and the second emits the titles. ItemsDivider draws each line,
 * taking its colour from whether it is active and its shape from whether it opens the first item,
 * closes the last one or sits between icons. Each item's isSelected sets the colours, and isDone
 * picks the icon.
 */
package com.evridor.wepod.presentation.screens.contracts.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import com.evridor.wepod.R.drawable as DrawableRes
import com.evridor.wepod.presentation.theme.AppTheme
import com.evridor.wepod.presentation.theme.ThemeColors
import com.evridor.wepod.presentation.theme.ThemeColors2
import androidx.compose.foundation.shape.RoundedCornerShape

@Composable
fun ContractStepsProgress(
    modifier: Modifier,
    items: Array<CalculatorResultDirections>
) {

    val primaryColor = ThemeColors2.primary(MaterialTheme.colorScheme)

    // Forcing RTL puts the first item at the right edge whatever the device locale. Start and end
    // in the corner shapes and paddings below then mean right and left.
    CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Rtl) {

        Column(
            modifier = modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {

            Row(
                verticalAlignment = Alignment.Top,
                horizontalArrangement = Arrangement.spacedBy(0.dp)
            ) {

                // An empty array emits nothing here or in the title row, leaving only the column.
                items.forEachIndexed { index, item ->

                    // The divider after an item follows the next item's state; the last one follows its own
                    val nextSelected = if (index < items.size - 1) items[index + 1].isSelected
                    else item.isSelected

                    // For items [A, B, C] with only B selected, A's trailing line and B's leading
                    // line are active and all others inactive. This colours the two line halves
                    // that meet at B's slot.
                    ItemsDivider(
                        modifier = Modifier
                            .fillMaxWidth()
                            .weight(1f),
                        isTop = index == 0,
                        isActive = item.isSelected,
                        isStart = false
                    )

                    // The icon image comes from isDone and the tint from isSelected,
                    // independently, so a done but unselected step shows the check image in the
                    // divider colour.
                    Image(
                        modifier = Modifier
                            .padding(horizontal = 2.dp)
                            .size(20.dp),
                        painter = if (item.isDone) painterResource(id = DrawableRes.ic_baseline_check_circle_24)
                        else painterResource(id = DrawableRes.ic_unselected_circle),
                        contentDescription = "",
                        colorFilter = if (item.isSelected) ColorFilter.tint(primaryColor)
                        else ColorFilter.tint(ThemeColors.divider),
                    )

                    // isBottom is passed only here and isTop only on the leading line, so
                    // ItemsDivider never sees both set for one line.
                    ItemsDivider(
                        modifier = Modifier
                            .fillMaxWidth()
                            .weight(1f),
                        isBottom = index == items.size - 1,
                        isActive = nextSelected,
                        isStart = true
                    )
                }

            }

            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.Top,
                horizontalArrangement = Arrangement.Start
            ) {

                // Each title takes weight 1, while each icon slot takes two weight-1 lines plus a
                // 24dp icon (20dp plus 2dp padding per side), so both slots equal the width
                // divided by the item count. For 360dp and three items, the lines share 288dp at
                // 48dp each, giving 48 + 24 + 48 = 120dp per slot, the same as each title.
                items.forEach {

                    Text(
                        modifier = Modifier
                            .padding(top = 4.dp)
                            .fillMaxWidth()
                            .weight(1f),
                        text = it.title,
                        style = MaterialTheme.typography.labelMedium,
                        textAlign = TextAlign.Center,
                        color = if (it.isSelected) ThemeColors2.primary(MaterialTheme.colorScheme)
                        else ThemeColors2.onSurface(MaterialTheme.colorScheme)
                    )

                }

            }
        }

    }
}

@Composable
private fun ItemsDivider(
    modifier: Modifier,
    isTop: Boolean? = null,
    isBottom: Boolean? = null,
    isActive: Boolean,
    isStart: Boolean? = null
) {

    val primaryColor = ThemeColors2.primary(MaterialTheme.colorScheme)

    // Inactive lines use the shared divider colour, the same one used for unselected icons.
    val lineColor =
        if (!isActive) ThemeColors.divider
        else primaryColor

    // isTop and isBottom are nullable, and null falls to the else branch just like false.
    when (isTop) {
        true -> {
            // The 9dp top padding plus half of the 2dp line puts the line's centre at 10dp, the
            // middle of the 20dp icon.
            Row(
                modifier = modifier
                    .padding(top = 9.dp),
                verticalAlignment = Alignment.Top
            ) {
                // This line is split 3:7 into two segments of the same colour, and only the
                // shorter, start-side one is inset 2dp on each side.
                HorizontalDivider(
                    modifier = Modifier
                        .fillMaxWidth()
                        .weight(.3f)
                        .padding(horizontal = 2.dp)
                        .clip(RoundedCornerShape(4.dp)),
                    thickness = 2.dp,
                    color = lineColor
                )

                HorizontalDivider(
                    modifier = Modifier
                        .clip(RoundedCornerShape(4.dp))
                        .fillMaxWidth()
                        .weight(.7f),
                    thickness = 2.dp,
                    color = lineColor
                )
            }
        }

        else -> {
            when (isBottom) {
                true -> {
                    Row(
                        modifier = modifier
                            .padding(top = 9.dp),
                        verticalAlignment = Alignment.Top
                    ) {
                        // This is the mirror of the first-item case: 7:3, with the inset on the
                        // longer start-side segment.
                        HorizontalDivider(
                            modifier = Modifier
                                .padding(horizontal = 2.dp)
                                .clip(RoundedCornerShape(4.dp))
                                .fillMaxWidth()
                                .weight(.7f),
                            thickness = 2.dp,
                            color = lineColor
                        )
                        HorizontalDivider(
                            modifier = Modifier
                                .clip(RoundedCornerShape(4.dp))
                                .fillMaxWidth()
                                .weight(.3f),
                            thickness = 2.dp,
                            color = lineColor
                        )
                    }
                }

                else -> {
                    // A middle line is a single stroke whose icon-facing edge is rounded. A
                    // trailing line (isStart true) rounds its start corners, and a leading line
                    // rounds its end corners.
                    HorizontalDivider(
                        modifier = modifier
                            .padding(top = 9.dp)
                            .clip(
                                when (isStart) {
                                    true -> RoundedCornerShape(6.dp, 0.dp, 0.dp, 6.dp)
                                    else -> RoundedCornerShape(0.dp, 6.dp, 6.dp, 0.dp)
                                }
                            ),
                        thickness = 2.dp,
                        color = lineColor
                    )
                }
            }
        }
    }

}

/**
 * Shows the system UI around the preview without a default background. The body applies only the
 * light theme.
 */
@Preview("Steps Indicator", showSystemUi = true, showBackground = false)
@Composable
private fun Preview() {

    AppTheme(darkTheme = false) {
    }
}
