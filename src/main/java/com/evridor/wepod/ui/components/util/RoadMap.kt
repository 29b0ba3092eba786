/*
 * Draws single steps of a horizontal progress track as composables, each a bar, a 16dp circular
 * marker and a bar above a one-line label in a 30dp box. Three item kinds share that layout and
 * the 10sp label style but differ in how their Boolean flags choose marker icon, colors and
 * fading. The items do not talk to each other: a caller lays several in a Row and gives each its
 * own flags, so the start and end bars of neighbours sit side by side to form one track. Colors
 * come from AppColors and from theme extension functions on MaterialTheme.colors.
 */
package com.evridor.wepod.ui.components.util

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.evridor.wepod.R
import com.evridor.wepod.ui.theme.AppColors
import com.evridor.wepod.ui.theme.WepodTheme
import com.evridor.wepod.ui.theme.inactiveColor
import com.evridor.wepod.ui.theme.rejectedColor
import com.evridor.wepod.ui.theme.selectedTextColor

/**
 * Uses the Persian locale, so the Rows lay out right to left and each item's start bar is drawn on
 * its right side.
 */
@Preview(showBackground = true, locale = "fa")
@Composable
private fun Preview() {
    WepodTheme(false) {

        Column(modifier = Modifier.padding(10.dp)) {
            // Normal track with the first step selected, the second passed and the rest neither,
            // which shows all three states of RoadMapNormalItem.
            Row {
                RoadMapNormalItem(title = "درخواست", isSelected = true, isPassed = false)
                RoadMapNormalItem(
                    title = "در انتظار تایید کارگزار",
                    isSelected = false,
                    isPassed = true
                )
                RoadMapNormalItem(
                    title = "امضای مدارک قرارداد",
                    isSelected = false,
                    isPassed = false
                )
                RoadMapNormalItem(
                    title = "تکمیل پرداخت",
                    isSelected = false,
                    isPassed = false
                )
                RoadMapNormalItem(
                    title = "ثبت رسمی",
                    isSelected = false,
                    isPassed = false
                )
                RoadMapNormalItem(
                    title = "تحویل پودمان",
                    isSelected = false,
                    isPassed = false
                )
            }
            // Rejected track: steps three to five are rejected and not passed, so they show a
            // faded cross. Step two is passed, so it keeps the tick even though it uses the same
            // call.
            Row {
                RoadMapRejectedItem(
                    title = "درخواست",
                    isSelected = true,
                    isPassed = false,
                    isRejected = false
                )
                RoadMapRejectedItem(
                    title = "در انتظار تایید کارگزار",
                    isSelected = false,
                    isPassed = true,
                    isRejected = false
                )
                RoadMapRejectedItem(
                    title = "امضای مدارک قرارداد",
                    isSelected = false,
                    isPassed = false,
                    isRejected = true
                )
                RoadMapRejectedItem(
                    title = "تکمیل پرداخت",
                    isSelected = false,
                    isPassed = false,
                    isRejected = true
                )
                RoadMapRejectedItem(
                    title = "ثبت رسمی",
                    isSelected = false,
                    isPassed = false,
                    isRejected = true
                )
                RoadMapRejectedItem(
                    title = "تحویل پودمان",
                    isSelected = false,
                    isPassed = false,
                    isRejected = false
                )
            }
            // Single-flag track whose titles are clock times; only the first is selected.
            Row {
                RoadMapSingleItem(
                    title = "۱۴:۵۴",
                    isSelected = true,
                )
                RoadMapSingleItem(
                    title = "۱۶:۱۰",
                    isSelected = false,
                )
                RoadMapSingleItem(
                    title = "۱۶:۴۷",
                    isSelected = false,
                )
                RoadMapSingleItem(
                    title = "۱۷:۲۹",
                    isSelected = false,
                )
                RoadMapSingleItem(
                    title = "۱۸:۲۲",
                    isSelected = false,
                )
                RoadMapSingleItem(
                    title = "۱۸:۴۲",
                    isSelected = false,
                )
            }
        }
    }
}

/**
 *
 * RoadMap with three item
 *      1- Normal Item
 *      2- Rejected Item
 *      3- Single Item
 *
 * */

@Composable
fun RoadMapNormalItem(
    modifier: Modifier = Modifier,
    title: String,
    isSelected: Boolean,
    isPassed: Boolean
) {
    // Selected takes precedence over passed for the marker fill, tick tint and label color.
    // Selected gives a hollow ring with an active border and no visible tick. Passed but not
    // selected gives an active filled disc with an onActive tick. Neither gives an inactive ring
    // with a transparent fill and tick.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The two weighted bars split the width left after the 16dp icon. For a 100dp item each
        // bar gets 42dp, which includes the 2dp gap padding on its icon side. The Row's default
        // top alignment and the 7dp top padding put each 3dp bar at 7–10dp, near the 16dp icon's
        // middle.
        Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.Center) {
            // The start bar turns active only for a passed step. A selected step that is not
            // passed therefore has an inactive start bar but an active end bar.
            Spacer(
                modifier = Modifier
                    .padding(top = 7.dp, end = 2.dp)
                    .weight(1f)
                    .height(3.dp)
                    .background(if (isPassed) AppColors.activeColor() else MaterialTheme.colors.inactiveColor())
            )
            // Clip runs before border and background, so both are circular. Border draws over the
            // background it wraps. The 4dp padding shrinks the tick to 8dp inside the 16dp circle.
            Icon(
                painter = painterResource(id = R.drawable.ic_tick),
                contentDescription = null,
                modifier = Modifier
                    .size(16.dp)
                    .clip(CircleShape)
                    .border(
                        width = 2.dp,
                        color = if (isSelected || isPassed) AppColors.activeColor() else MaterialTheme.colors.inactiveColor(),
                        shape = CircleShape
                    )
                    .background(if (isSelected) Color.Transparent else if (isPassed) AppColors.activeColor() else Color.Transparent)
                    .padding(4.dp),
                tint = if (isSelected || !isPassed) Color.Transparent else AppColors.onActiveColor()
            )
            // The end bar is active when the step is selected or passed, so it lights the segment
            // leading out of the current step.
            Spacer(
                modifier = Modifier
                    .padding(start = 2.dp, top = 7.dp)
                    .weight(1f)
                    .height(3.dp)
                    .background(if (isSelected || isPassed) AppColors.activeColor() else MaterialTheme.colors.inactiveColor())
            )
        }
        // The fixed 30dp height keeps every label row the same height whatever the style, so
        // markers line up across the items.
        Box(
            modifier = Modifier
                .height(30.dp),
            contentAlignment = Alignment.Center
        ) {
            // maxLines = 1 keeps a long title on one line instead of letting it wrap and push the
            // row taller. The selected step is told apart by bold weight as well as color.
            Text(
                text = title,
                color = if (isSelected) MaterialTheme.colors.selectedTextColor() else if (isPassed) AppColors.activeColor() else MaterialTheme.colors.inactiveColor(),
                maxLines = 1,
                style = if (isSelected) MaterialTheme.typography.subtitle2.copy(
                    fontWeight = FontWeight.Bold,
                    fontSize = 10.sp
                )
                else MaterialTheme.typography.subtitle2.copy(fontSize = 10.sp)
            )
        }
    }
}

@Composable
fun RoadMapRejectedItem(
    modifier: Modifier = Modifier,
    title: String,
    isSelected: Boolean,
    isPassed: Boolean,
    isRejected: Boolean
) {
    // Both bars are always inactive, so this track never shows progress through its bars. Passed
    // overrides rejected: a passed step gets the tick and inactive colors even when isRejected is
    // true. isSelected only changes fading and the label, never the marker colors.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.Center) {
            // The bar's background ignores all flags and always uses the inactive color.
            Spacer(
                modifier = Modifier
                    .padding(top = 7.dp, end = 2.dp)
                    .weight(1f)
                    .height(3.dp)
                    .background(MaterialTheme.colors.inactiveColor())
            )
            // The cross shows only for a step that is rejected and not passed. In the preview's
            // third step, for example, this gives the cross, a rejectedColor border and fill, icon
            // alpha 0.3 and label alpha 0.4. Alpha comes first in the chain, so it fades the whole
            // marker, border and fill included. The tint is always onActive, so the tick stays
            // visible on the inactive fill of non-rejected steps.
            Icon(
                painter = painterResource(id = if (isRejected && !isPassed) R.drawable.ic_cross else R.drawable.ic_tick),
                contentDescription = null,
                modifier = Modifier
                    .alpha(if (!isPassed && isRejected && !isSelected) 0.3f else 1f)
                    .size(16.dp)
                    .clip(CircleShape)
                    .border(
                        width = 2.dp,
                        color = if (!isPassed && isRejected) MaterialTheme.colors.rejectedColor() else MaterialTheme.colors.inactiveColor(),
                        shape = CircleShape
                    )
                    .background(if (!isPassed && isRejected) MaterialTheme.colors.rejectedColor() else MaterialTheme.colors.inactiveColor())
                    .padding(4.dp),
                tint = AppColors.onActiveColor()
            )
            Spacer(
                modifier = Modifier
                    .padding(start = 2.dp, top = 7.dp)
                    .weight(1f)
                    .height(3.dp)
                    .background(MaterialTheme.colors.inactiveColor())
            )
        }
        Box(
            modifier = Modifier
                .height(30.dp),
            contentAlignment = Alignment.Center
        ) {
            // The label's alpha uses the same rejected, not passed and not selected test as the
            // icon, but fades less: 0.4 against 0.3. A selected rejected step stays fully opaque
            // and takes the selected text color.
            Text(
                text = title,
                modifier = Modifier.alpha(if (isRejected && !isPassed && !isSelected) 0.4f else 1f),
                color = if (isSelected) MaterialTheme.colors.selectedTextColor() else if (!isPassed && isRejected) MaterialTheme.colors.rejectedColor() else MaterialTheme.colors.inactiveColor(),
                maxLines = 1,
                style = if (isSelected) MaterialTheme.typography.subtitle2.copy(
                    fontWeight = FontWeight.Bold,
                    fontSize = 10.sp
                )
                else MaterialTheme.typography.subtitle2.copy(fontSize = 10.sp)
            )
        }
    }
}

@Composable
fun RoadMapSingleItem(
    modifier: Modifier = Modifier,
    title: String,
    isSelected: Boolean
) {
    // Only isSelected matters and both bars are always inactive. The styling is the reverse of a
    // plain normal step. An unselected item is a filled inactive disc with a visible onActive
    // tick. A selected one is a hollow ring with an active border and a transparent tick.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.Center) {
            Spacer(
                modifier = Modifier
                    .padding(top = 7.dp, end = 2.dp)
                    .weight(1f)
                    .height(3.dp)
                    .background(MaterialTheme.colors.inactiveColor())
            )
            // The tint turns transparent when the item is selected, so the selected state shows as
            // an empty ring rather than a tick.
            Icon(
                painter = painterResource(id = R.drawable.ic_tick),
                contentDescription = null,
                modifier = Modifier
                    .size(16.dp)
                    .clip(CircleShape)
                    .border(
                        width = 2.dp,
                        color = if (isSelected) AppColors.activeColor() else MaterialTheme.colors.inactiveColor(),
                        shape = CircleShape
                    )
                    .background(if (isSelected) Color.Transparent else MaterialTheme.colors.inactiveColor())
                    .padding(4.dp),
                tint = if (isSelected) Color.Transparent else AppColors.onActiveColor()
            )
            Spacer(
                modifier = Modifier
                    .padding(start = 2.dp, top = 7.dp)
                    .weight(1f)
                    .height(3.dp)
                    .background(MaterialTheme.colors.inactiveColor())
            )
        }
        Box(
            modifier = Modifier
                .height(30.dp),
            contentAlignment = Alignment.Center
        ) {
            // Only the selected item gets the selected text color and bold weight; every other
            // item uses the inactive color at normal weight.
            Text(
                text = title,
                color = if (isSelected) MaterialTheme.colors.selectedTextColor() else MaterialTheme.colors.inactiveColor(),
                maxLines = 1,
                style = if (isSelected) MaterialTheme.typography.subtitle2.copy(
                    fontWeight = FontWeight.Bold,
                    fontSize = 10.sp
                )
                else MaterialTheme.typography.subtitle2.copy(fontSize = 10.sp)
            )
        }
    }
}
