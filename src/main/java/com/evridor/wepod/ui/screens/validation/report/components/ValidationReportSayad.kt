/*
 * Renders a rounded, shadowed card that reports returned cheques: a header row with a two-part
 * title and an icon, then a divider, then a body chosen by count. When count is null or zero, the
 * body is a centred empty-state image with a caption. Any other value, negatives included, is
 * shown as text in a dashed title/value row. The composable keeps no state of its own, so the
 * caller must pass a new count to change what is shown.
 */
package com.evridor.wepod.ui.screens.validation.report.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.evridor.wepod.DrawableRes
import com.evridor.wepod.StringRes
import com.evridor.wepod.ui.components.text.TitleAndValueDashedLine
import com.evridor.wepod.ui.theme.WepodTheme
import com.evridor.wepod.ui.theme.cardBackgroundColor
import com.evridor.wepod.ui.theme.primaryTextColor
import com.evridor.wepod.ui.theme.secondaryTextColor
import androidx.compose.foundation.shape.RoundedCornerShape

/**
 * Wraps the card in the app theme and leaves count null, so the preview always shows the
 * empty-state branch.
 */
@Preview
@Composable
private fun Preview() {
    WepodTheme {
        ValidationReportSayad()
    }
}

/**
 * The caller's modifier comes first in the chain, ahead of shadow, clip and background, so any
 * size or padding it sets lies outside the rounded shape.
 */
@Composable
fun ValidationReportSayad(
    modifier: Modifier = Modifier,
    count: Int? = null
) {
    // The shadow is applied before the clip so it is drawn outside the clipped area, and the
    // background comes after the clip so the fill stays inside the 8dp corners.
    Column(
        modifier = modifier
            .shadow(1.dp, RoundedCornerShape(8.dp))
            .clip(RoundedCornerShape(8.dp))
            .background(MaterialTheme.colors.cardBackgroundColor()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier.padding(8.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top

        ) {
            // The first resource keeps the Text's h5 style. The pushed span is never popped, so
            // the space and the second resource both take caption size in bold.
            val sayadServiceTitle = buildAnnotatedString {
                append(stringResource(id = StringRes.returned_cheque))
                pushStyle(
                    SpanStyle(
                        fontSize = MaterialTheme.typography.caption.fontSize,
                        fontWeight = FontWeight.Bold
                    )
                )
                append(" ")
                append(stringResource(id = StringRes.sayad_service))
            }

            // weight(1f) gives the title the width left after the icon, so a long title wraps
            // instead of pushing the icon off the row.
            Text(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f)
                    .padding(horizontal = 8.dp),
                text = sayadServiceTitle,
                color = MaterialTheme.colors.primaryTextColor(),
                style = MaterialTheme.typography.h5
            )

            Image(
                painter = painterResource(id = DrawableRes.ic_sayad_inquiry),
                contentDescription = "pod's debts"
            )
        }

        Divider()

        // Null and zero share the empty state, so count = 0 shows the empty caption rather than a
        // row reading 0.
        if (count == null || count == 0) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(16.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Image(
                    painter = painterResource(id = DrawableRes.ic_sayad),
                    contentDescription = "samat inquiry not exist"
                )
                Text(
                    modifier = Modifier.padding(top = 8.dp),
                    text = stringResource(id = StringRes.empty_sayad_inquiry),
                    color = MaterialTheme.colors.secondaryTextColor(),
                    style = MaterialTheme.typography.caption
                )
            }
        } else {
            // Reached only when count is non-null and non-zero; for example, count = 3 shows the
            // value text "3" beside the cheque-count title.
            TitleAndValueDashedLine(
                modifier = Modifier
                    .padding(vertical = 16.dp)
                    .padding(horizontal = 16.dp),
                title = stringResource(id = StringRes.cheque_count),
                value = count.toString(),
                valueTextColor = MaterialTheme.colors.primaryTextColor()
            )
        }
    }
}
