/*
 * Draws a 56dp-tall, rounded, tappable card for adding a new saving plan. A localized label sits
 * toward the end edge, and a small green circle with a plus sign sits at the start edge. It keeps
 * no state and passes every tap to onClick.
 */
package com.evridor.feature.savingplans.core.presentation.screens.components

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
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.evridor.core.presentation.components.util.contentDesc
import com.evridor.core.presentation.theme.getBackgroundLight
import com.evridor.core.presentation.theme.getGreen000
import com.evridor.core.presentation.theme.getPrimaryText
import com.evridor.core.presentation.theme.getWhite000

@Composable
fun AddNewSavingPlanButton(
    modifier: Modifier = Modifier,
    onClick: () -> Unit
) {
    // clip comes before clickable, so the press ripple stays inside the 12dp corners. TopStart is
    // only a default here, because both children set their own align.
    Box(
        modifier = modifier
            .height(56.dp)
            .shadow(1.dp, RoundedCornerShape(12.dp), clip = true)
            .clip(RoundedCornerShape(12.dp))
            .background(MaterialTheme.colorScheme.getBackgroundLight())
            .contentDesc("add_new_saving_plan_button", true)
            .clickable { onClick() },
        contentAlignment = Alignment.TopStart
    ) {
        // CenterEnd follows layout direction, so in a right-to-left locale the label sits 16dp in
        // from the left edge.
        Text(
            modifier = Modifier
                .padding(end = 16.dp)
                .wrapContentWidth()
                .align(Alignment.CenterEnd),
            text = stringResource(com.evridor.wepod.R.string.add_new_plan),
            color = MaterialTheme.colorScheme.getPrimaryText(),
            style = MaterialTheme.typography.titleLarge,
            textAlign = TextAlign.Start
        )

        // Modifier order shapes the badge. The start padding lies outside the background, and size
        // makes the green circle 22dp across. The final 2dp bottom padding shrinks the text area
        // inside the circle, which lifts the plus glyph slightly.
        Text(
            text = "+",
            modifier = Modifier
                .padding(start = 16.dp)
                .background(getGreen000(), CircleShape)
                .size(22.dp)
                .align(Alignment.CenterStart)
                .padding(bottom = 2.dp),
            color = getWhite000(),
            style = MaterialTheme.typography.bodySmall.copy(fontSize = 20.sp),
            textAlign = TextAlign.Center,
        )
    }
}
