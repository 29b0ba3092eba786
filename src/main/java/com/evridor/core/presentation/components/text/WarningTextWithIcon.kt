/*
 * Shows a warning banner: a rounded, tinted box with text filling the width and an icon in its own
 * tinted tile at the top end. The row is measured at the text's intrinsic height, so the icon tile
 * stretches down to match however many lines the text wraps to.
 */
package com.evridor.core.presentation.components.text

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.evridor.core.presentation.components.util.contentDesc
import com.evridor.core.presentation.theme.orangeTransparent001
import com.evridor.core.presentation.theme.orangeTransparent004
import com.evridor.wepod.R

@Composable
fun WarningTextWithIcon(
    modifier: Modifier = Modifier,
    text: String,
    icon: Int = R.drawable.ic_warning_orange,
    backgroundColor: Color = orangeTransparent004,
    iconColor: Color = Color.Unspecified,
    circleColor: Color = orangeTransparent001,
    style: TextStyle = MaterialTheme.typography.labelMedium
) {
    // IntrinsicSize.Min sets the row height from its children's minimum intrinsic height, which
    // gives the column's fillMaxHeight a bounded height to fill; without it the icon tile would
    // not stretch to the text.
    Row(
        modifier = modifier
            .clip(RoundedCornerShape(12.dp))
            .background(backgroundColor)
            .height(IntrinsicSize.Min),
        verticalAlignment = Alignment.Top
    ) {

        Text(
            text = text,
            modifier = Modifier
                .weight(1f)
                .padding(vertical = 12.dp)
                .padding(start = 20.dp, end = 5.dp),
            textAlign = TextAlign.Justify,
            style = style
        )

        // The 7dp padding sits outside the clip and background and the 5dp padding inside, so the
        // tinted 8dp-rounded tile is 30dp wide around the 20dp icon and the whole column takes
        // 44dp.
        Column(
            modifier = Modifier
                .padding(7.dp)
                .fillMaxHeight()
                .clip(RoundedCornerShape(8.dp))
                .background(circleColor)
                .padding(5.dp),
            horizontalAlignment = Alignment.Start
        ) {
            Icon(
                painter = painterResource(id = icon),
                contentDescription = null,
                modifier = Modifier
                    .size(20.dp)
                    .contentDesc("warning_state"),
                tint = iconColor
            )
        }
    }
}
