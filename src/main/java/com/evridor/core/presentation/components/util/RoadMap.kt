/*
 * Draws one step of a horizontal progress track: a bar, a 16 dp circular marker and a second bar
 * in a row, with a one-line label below. The selected and done flags choose every color. Done
 * steps get green bars, a filled green circle and a white tick. The selected step gets a green
 * ring with no fill or visible tick and a bold label in the primary text color. Pending steps use
 * the divider color throughout.
 */
package com.evridor.core.presentation.components.util

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.evridor.core.presentation.theme.divider2
import com.evridor.core.presentation.theme.green001
import com.evridor.core.presentation.theme.primaryText
import com.evridor.core.presentation.theme.white000

import com.evridor.wepod.R

/**
 * The selected flag wins over done for the ring, fill, tick and label, so selected and done looks
 * like selected alone except that the left bar is green.
 */
@Composable
fun RoadMapNormalItem(
    modifier: Modifier = Modifier,
    text: String,
    selected: Boolean,
    done: Boolean,
) {
    Column(modifier, horizontalAlignment = Alignment.CenterHorizontally) {
        // Top alignment with 7 dp top padding puts each 3 dp bar at 7 to 10 dp, near the middle of
        // the 16 dp marker.
        Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.Top) {
            // Both bars have weight 1, so they split the free width equally and keep the marker
            // centred; the left bar is green only when done.
            Spacer(
                Modifier
                    .weight(1f)
                    .padding(top = 7.dp, end = 2.dp)
                    .height(3.dp)
                    .background(if (done) green001 else MaterialTheme.colorScheme.divider2)
            )

            // Clipping before the border and background keeps the green fill inside the circle,
            // and the 4 dp padding leaves an 8 dp tick. A transparent tint hides the tick without
            // changing the marker's size.
            Icon(
                painter = painterResource(R.drawable.ic_tick),
                contentDescription = null,
                modifier = Modifier
                    .size(16.dp)
                    .clip(CircleShape)
                    .border(
                        2.dp,
                        if (selected) green001 else if (done) green001 else MaterialTheme.colorScheme.divider2,
                        CircleShape
                    )
                    .background(if (!selected && done) green001 else Color.Transparent)
                    .padding(4.dp),
                tint = if (!selected && done) white000 else Color.Transparent
            )

            // The right bar is green whenever the step is selected or done.
            Spacer(
                Modifier
                    .weight(1f)
                    .padding(start = 2.dp, top = 7.dp)
                    .height(3.dp)
                    .background(if (!selected && !done) MaterialTheme.colorScheme.divider2 else green001)
            )
        }

        // The fixed 30 dp height keeps the labels of neighbouring items on one baseline, whichever
        // style is used.
        Box(modifier = Modifier.height(30.dp), contentAlignment = Alignment.Center) {
            // Both styles are forced to 10 sp, so only the base style and the weight differ
            // between selected and unselected labels.
            Text(
                text = text,
                color = if (selected) MaterialTheme.colorScheme.primaryText else if (done) green001 else MaterialTheme.colorScheme.divider2,
                maxLines = 1,
                style = if (selected) MaterialTheme.typography.labelMedium.copy(
                    fontSize = 10.sp,
                    fontWeight = FontWeight.Bold
                ) else MaterialTheme.typography.labelLarge.copy(fontSize = 10.sp)
            )
        }
    }
}
