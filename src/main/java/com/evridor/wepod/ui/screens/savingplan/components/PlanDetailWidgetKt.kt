/*
 * Shows a centred row with a two-line text column (title over description) and then a 28 dp icon.
 * A null title or description is shown as empty text. The title also serves as the icon's content
 * description. Spacing comes from the theme's iconGap and lineGap, and colours from bodyTextColor
 * and titleTextColor. The preview places the widget at full width with sample text and a calendar
 * drawable.
 */
package com.evridor.wepod.ui.screens.savingplan.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.evridor.wepod.R
import com.evridor.wepod.ui.theme.bodyTextColor
import com.evridor.wepod.ui.theme.getSpacing
import com.evridor.wepod.ui.theme.titleTextColor

@Composable
fun PlanDetailWidget(
    modifier: Modifier = Modifier,
    title: String?,
    description: String?,
    icon: Painter
) {
    // The icon follows the column, so it sits at the end side: right in left-to-right layouts,
    // left in right-to-left.
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Center
    ) {
        // End padding of iconGap keeps the text off the icon. End alignment pushes the shorter
        // line toward the icon.
        Column(
            modifier = Modifier
                .padding(
                    end = MaterialTheme.getSpacing().iconGap
                ),
            horizontalAlignment = Alignment.End,
            verticalArrangement = Arrangement.Top
        ) {
            // The title is the smaller, body-coloured label line.
            Text(
                text = title.orEmpty(),
                color = MaterialTheme.colors.bodyTextColor(),
                textAlign = TextAlign.Start,
                style = MaterialTheme.typography.body2
            )
            // The lineGap top padding separates the description from the title. The h4 style makes
            // it the prominent value line.
            Text(
                modifier = Modifier.padding(
                    top = MaterialTheme.getSpacing().lineGap,
                ),
                text = description.orEmpty(),
                color = MaterialTheme.colors.titleTextColor(),
                textAlign = TextAlign.Start,
                style = MaterialTheme.typography.h4
            )
        }
        // If the title is null, the icon gets a null content description.
        Image(
            modifier = Modifier.size(28.dp),
            painter = icon,
            contentDescription = title
        )
    }
}

@Preview
@Composable
private fun Preview() {

    Column(
        modifier = Modifier.fillMaxSize(),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Center
    ) {
        // With fillMaxWidth, the row's Center arrangement places the text and icon pair mid-width.
        PlanDetailWidget(
            modifier = Modifier.fillMaxWidth(),
            title = "عنوان",
            description = "توضیح",
            icon = painterResource(R.drawable.ic_calendar_selected)
        )
    }
}
