/*
 * Draws a tappable card, 56dp high, that asks the user to add a new saving plan. It shows a
 * localized label on the end side and a round, accent-colored plus badge on the start side. Both
 * texts sit in one Box and are placed only by their alignment, so the gap between them depends on
 * the width the caller gives through modifier.
 */
package com.evridor.wepod.presentation.screens.savingplan.components

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.evridor.wepod.presentation.theme.AccentColor
import com.evridor.wepod.presentation.theme.OnAccentColor
import com.evridor.wepod.presentation.theme.WepodTheme
import com.evridor.wepod.presentation.theme.cardBackground
import com.evridor.wepod.presentation.theme.primaryTextColor
import com.evridor.wepod.R

/**
 * The card fixes only its height, so the caller sets the width through modifier. onClick runs on a
 * tap anywhere on the card.
 */
@Composable
fun AddNewSavingPlanButton(
    modifier: Modifier = Modifier,
    onClick: () -> Unit
) {
    val colors = MaterialTheme.colorScheme
    val typography = MaterialTheme.typography

    // Shadow comes before clip so the elevation is drawn outside the rounded outline rather than
    // cut off. Clickable comes after clip so the press ripple stays inside the 12dp corners.
    Box(
        modifier = modifier
            .height(56.dp)
            .shadow(1.dp, RoundedCornerShape(12.dp))
            .clip(RoundedCornerShape(12.dp))
            .background(colors.cardBackground)
            .clickable { onClick() }
    ) {

        // The label wraps its text and sits at the end side, 16dp in. The plus badge is drawn after
        // it, at the start side.
        Text(
            text = stringResource(R.string.add_new_plan),
            color = colors.primaryTextColor,
            style = typography.titleLarge,
            textAlign = TextAlign.Start,
            modifier = Modifier
                .padding(end = 16.dp)
                .wrapContentWidth()
                .align(Alignment.CenterEnd)
        )

        // The modifier order sets the badge's look. The 16dp start padding lies outside the
        // circle, and the accent background then fills the 22dp box that size sets. The last 2dp
        // bottom padding trims the text's area inside that circle.
        Text(
            text = "+",
            color = OnAccentColor,
            style = typography.bodySmall.copy(fontSize = 20.sp),
            textAlign = TextAlign.Center,
            modifier = Modifier
                .padding(start = 16.dp)
                .background(AccentColor, CircleShape)
                .size(22.dp)
                .align(Alignment.CenterStart)
                .padding(bottom = 2.dp)
        )
    }

}

@Preview(showBackground = true)
@Composable
private fun Preview() {
    // Renders the button in the theme, with the theme's flag set to false and a click handler that
    // does nothing, for the IDE preview only.
    WepodTheme(false) {
        AddNewSavingPlanButton(
            onClick = {}
        )
    }
}
