/*
 * Draws one tappable offer row: a two-part label on the left, a filler in the middle, and a
 * rounded badge on the right with an optional count and a coin icon. The caller supplies the label
 * parts, the state flags and the click handler. The primary flag sets both text colours and which
 * coin image is used, with null handled like false.
 */
@file:JvmName("AssuranceContractOfferItemKt")

package com.evridor.feature.contracts.core.presentation.screens.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.evridor.core.presentation.components.util.contentDesc
import com.evridor.core.presentation.theme.GrayTransparent005
import com.evridor.core.presentation.theme.backgroundLight
import com.evridor.core.presentation.theme.divider1
import com.evridor.core.presentation.theme.primaryText
import com.evridor.core.presentation.theme.secondaryText
import com.evridor.feature.contracts.core.R

/**
 * The count shows only when it is neither null nor zero, so the badge then holds the coin alone.
 * The whole row ignores taps while enabled is false.
 */
@Composable
public fun AssuranceContractOfferItem(modifier: Modifier, pair: Pair<String, String>, enabled: Boolean, `primary`: Boolean?, count: Int?, onClick: () -> Unit) {
    val hasCount = count != null && count != 0
    // The clip follows the shadow, so the background and the click ripple stay inside the same
    // 12dp rounded corners. If clickable came before the clip, the ripple would draw as a plain
    // rectangle.
    Row(
        modifier = modifier
            .height(56.dp)
            .shadow(elevation = 1.dp, shape = RoundedCornerShape(12.dp), clip = true)
            .clip(RoundedCornerShape(12.dp))
            .background(MaterialTheme.colorScheme.backgroundLight)
            .contentDesc("offer_list_item", true)
            .clickable(enabled = enabled) { onClick() },
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Second part of the pair is drawn with the smaller title font size
        val text = buildAnnotatedString {
            // For example, ("12", "months") shows "12 months", with "months" in titleSmall size
            // and "12 " in the headlineMedium size of the Text style.
            append(pair.first)
            append(" ")
            pushStyle(SpanStyle(fontSize = MaterialTheme.typography.titleSmall.fontSize))
            append(pair.second)
            // pop ends the smaller span, so anything appended after it would go back to the base
            // style.
            pop()
        }
        val textColor = if (`primary` == true) {
            MaterialTheme.colorScheme.primaryText
        } else {
            MaterialTheme.colorScheme.secondaryText
        }
        Text(
            text = text,
            modifier = Modifier.padding(start = 16.dp),
            color = textColor,
            style = MaterialTheme.typography.headlineMedium
        )
        // weight(1f) gives this spacer all the width left over, which pushes the badge to the
        // right edge. fillMaxHeight stretches its divider colour to the row's 56dp height.
        Spacer(
            modifier = Modifier
                .fillMaxHeight()
                .weight(1f)
                .background(MaterialTheme.colorScheme.divider1)
        )
        // The first padding is an outer margin from the row's edge. The padding after the clip and
        // background is inner space inside the grey pill.
        Row(
            modifier = Modifier
                .padding(end = 16.dp)
                .clip(RoundedCornerShape(8.dp))
                .background(GrayTransparent005)
                .padding(horizontal = 8.dp, vertical = 6.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            if (hasCount) {
                val countColor = if (`primary` == true) {
                    MaterialTheme.colorScheme.primaryText
                } else {
                    MaterialTheme.colorScheme.secondaryText
                }
                Text(
                    text = count.toString(),
                    modifier = Modifier.padding(start = 4.dp, end = 8.dp),
                    color = countColor,
                    textAlign = TextAlign.Start,
                    style = MaterialTheme.typography.bodyLarge
                )
            }
            val painter = if (`primary` == true) {
                painterResource(R.drawable.ic_coin)
            } else {
                painterResource(R.drawable.ic_coin_gray)
            }
            // contentDescription is null, so accessibility services skip the icon.
            Image(
                painter = painter,
                contentDescription = null,
                modifier = Modifier.size(22.dp)
            )
        }
    }
}
