/*
 * Shows one saving-plan detail as a centred row: a text column with a small label over a large
 * value, then a 28 dp icon. The row's own layout is set by the caller's modifier, and the preview
 * places it full width.
 */
package com.evridor.wepod.presentation.screens.savingplan.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.evridor.wepod.R
import com.evridor.wepod.presentation.theme.bodyColor
import com.evridor.wepod.presentation.theme.titleColor

/**
 * A null label or value is shown as empty text. The label also becomes the icon's content
 * description, so a null label leaves the icon without one.
 */
@Composable
fun PlanDetailWidget(
    modifier: Modifier = Modifier,
    label: String?,
    value: String?,
    icon: Painter,
) {

    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The 16 dp end padding keeps the text away from the icon. Both texts wrap their content,
        // so TextAlign.Start has little effect, and End alignment lines the shorter text up
        // against the icon side.
        Column(
            modifier = Modifier.padding(end = 16.dp),
            horizontalAlignment = Alignment.End
        ) {
            Text(
                text = label.orEmpty(),
                textAlign = TextAlign.Start,
                color = MaterialTheme.colorScheme.bodyColor(),
                style = MaterialTheme.typography.bodySmall
            )
            Text(
                modifier = Modifier.padding(top = 4.dp),
                text = value.orEmpty(),
                textAlign = TextAlign.Start,
                style = MaterialTheme.typography.titleLarge,
                color = MaterialTheme.colorScheme.titleColor()
            )
        }
        // The icon repeats the label for accessibility through contentDescription.
        Image(
            modifier = Modifier.size(28.dp),
            painter = icon, contentDescription = label
        )
    }
}

@Preview
@Composable
private fun Preview() {
    Column(
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Center,
        modifier = Modifier.fillMaxSize()
    ) {
        // The sample label, value and calendar drawable are only for rendering the preview.
        PlanDetailWidget(
            modifier = Modifier.fillMaxWidth(),
            label = "عنوان",
            value = "توضیح",
            icon = painterResource(id = R.drawable.ic_calendar_selected)
        )
    }
}
