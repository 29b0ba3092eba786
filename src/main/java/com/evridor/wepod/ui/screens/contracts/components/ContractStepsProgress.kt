/*
 * Draws a step indicator for a contract flow, always laid out right to left. Each step is a circle
 * icon between two connector lines, with a row of titles underneath. ContractStepsProgress walks
 * the step array once for the icons and once for the titles. It hands each connector to
 * ItemsDivider, which picks one of three line shapes from its flags.
 */
package com.evridor.wepod.ui.screens.contracts.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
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
import com.evridor.wepod.R
import com.evridor.wepod.ui.theme.AppColors
import com.evridor.wepod.ui.theme.AppTheme
import com.evridor.wepod.ui.theme.activeColor
import com.evridor.wepod.ui.theme.selectedTextColor
import com.evridor.wepod.ui.theme.textColor

/**
 * Each step gets the same horizontal share in both rows. In the icon row, its two dividers take
 * weight 1 each around a fixed 24dp icon (20dp plus 2dp padding per side). In the title row, its
 * text takes weight 1. An empty array draws two empty rows.
 */
@Composable
fun ContractStepsProgress(modifier: Modifier, items: Array<ContractStep>) {
    val activeTint = activeColor(MaterialTheme.colors)

    // Under RTL the first element sits at the right edge. Every start and end value below,
    // including those in the corner shapes, resolves to right and left.
    CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Rtl) {
        Column(
            modifier = modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Row(
                horizontalArrangement = Arrangement.spacedBy(0.dp),
                verticalAlignment = Alignment.Top
            ) {
                // The size check guards index + 1, so the last step falls back to its own state.
                // With the preview data, the second step's trailing line reads the third step's
                // false flag. That line is drawn unselected while its leading line is active.
                items.forEachIndexed { index, step ->
                    // The trailing divider takes the state of the following step
                    val isActive = if (index < items.size - 1)
                        items[index + 1].isActive
                    else
                        items[index].isActive

                    // The leading line follows the step's own state. Only the first step gets the
                    // split end shape; the others take the plain branch with isMiddle false.
                    ItemsDivider(
                        modifier = Modifier
                            .fillMaxWidth()
                            .weight(1f),
                        isFirst = index == 0,
                        isActive = step.isActive,
                        isMiddle = false
                    )

                    // The drawable follows isCompleted and the tint follows isActive, so a
                    // completed but inactive step shows a check mark in the unselected colour.
                    Image(
                            painter = if (step.isCompleted) {
                                painterResource(id = R.drawable.ic_baseline_check_circle_24)
                            } else {
                                painterResource(id = R.drawable.ic_unselected_circle)
                            },
                        contentDescription = "",
                        modifier = Modifier
                            .padding(horizontal = 2.dp)
                            .size(20.dp),
                        colorFilter = if (step.isActive) {
                            ColorFilter.tint(activeTint)
                        } else {
                            ColorFilter.tint(AppColors.unselected())
                        }
                    )

                    ItemsDivider(
                        modifier = Modifier
                            .fillMaxWidth()
                            .weight(1f),
                        isLast = index == items.size - 1,
                        isActive = isActive,
                        isMiddle = true
                    )
                }
            }

            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.Top
            ) {
                for (step in items) {
                    Text(
                        text = step.title,
                        modifier = Modifier
                            .padding(top = 4.dp)
                            .fillMaxWidth()
                            .weight(1f),
                        color = if (step.isActive) {
                            selectedTextColor(MaterialTheme.colors)
                        } else {
                            textColor(MaterialTheme.colors)
                        },
                        textAlign = TextAlign.Center,
                        style = MaterialTheme.typography.caption
                    )
                }
            }

        }
    }
}

/**
 * The flags are compared with == true, so null acts as false. If both isFirst and isLast were
 * true, isFirst would win, but each call passes only one of them.
 */
@Composable
private fun ItemsDivider(
    modifier: Modifier,
    isFirst: Boolean? = null,
    isLast: Boolean? = null,
    isActive: Boolean,
    isMiddle: Boolean? = null
) {
    var tint = activeColor(MaterialTheme.colors)
    if (!isActive)
        tint = AppColors.unselected()


    // The 9dp top padding plus half the 2dp thickness puts the line's centre 10dp down, which is
    // the centre of the 20dp icon. The first step's leading line splits into a 0.3 piece at the
    // outer right edge and a 0.7 piece. The padding on the short piece leaves a small gap between
    // them.
    if (isFirst == true) {
        Row(
            modifier = modifier.padding(top = 9.dp),
            verticalAlignment = Alignment.Top
        ) {
            Divider(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(0.3f)
                    .padding(horizontal = 2.dp)
                    .clip(RoundedCornerShape(4.dp)),
                color = tint,
                thickness = 2.dp
            )
            Divider(
                modifier = Modifier
                    .clip(RoundedCornerShape(4.dp))
                    .fillMaxWidth()
                    .weight(0.7f),
                color = tint,
                thickness = 2.dp
            )
        }
    } else if (isLast == true) {
        // This mirrors the first case for the last step's trailing line. The 0.7 piece sits next
        // to the icon, and the 0.3 piece ends at the outer left edge.
        Row(
            modifier = modifier.padding(top = 9.dp),
            verticalAlignment = Alignment.Top
        ) {
            Divider(
                modifier = Modifier
                    .padding(horizontal = 2.dp)
                    .clip(RoundedCornerShape(4.dp))
                    .fillMaxWidth()
                    .weight(0.7f),
                color = tint,
                thickness = 2.dp
            )

            Divider(
                modifier = Modifier
                    .clip(RoundedCornerShape(4.dp))
                    .fillMaxWidth()
                    .weight(0.3f),
                color = tint,
                thickness = 2.dp
            )
        }
    } else {
        // The corner arguments run topStart, topEnd, bottomEnd, bottomStart. The default rounds
        // the end side and isMiddle rounds the start side, so either way the rounded side touches
        // the icon.
        var cornerShape = RoundedCornerShape(0.dp, 6.dp, 6.dp, 0.dp)
            if (isMiddle == true)
                cornerShape = RoundedCornerShape(6.dp, 0.dp, 0.dp, 6.dp)
            

        Divider(
            modifier = modifier
                .padding(top = 9.dp)
                .clip(cornerShape),
            color = tint,
            thickness = 2.dp
        )
    }
}

@Preview(showBackground = true)
@Composable
private fun Preview() {
    AppTheme(false) {
        // Two completed, active steps come first, then two pending ones. Together they exercise
        // both drawables, both tints and the connector that changes colour between the second and
        // third steps.
        val items = arrayOf(
            ContractStep(title = "نقشه", isCompleted = true, isActive = true),
            ContractStep(title = "قرارداد", isCompleted = true, isActive = true),
            ContractStep(title = "پوداژ", isCompleted = false, isActive = false),
            ContractStep(title = "دارایی", isCompleted = false, isActive = false)
        )

        ContractStepsProgress(
            modifier = Modifier
                .padding(horizontal = 16.dp),
            items = items
        )
    }
}
