/*
 * Renders a card for a returned-cheque inquiry. It has a header row with a title, a bold service
 * name and an icon, then a divider, then a body chosen by chequeCount. A positive or negative
 * count shows a dashed title/value line. Null or zero shows an empty-state icon with a caption.
 * The caller's modifier is applied to the outer card only, and every inner element builds its own
 * modifier.
 */
package com.evridor.wepod.presentation.screens.validation.report.components

import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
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

import com.evridor.wepod.R
import com.evridor.wepod.presentation.components.text.TitleAndValueDashedLine
import com.evridor.wepod.presentation.theme.AppTheme
import com.evridor.wepod.presentation.theme.cardBackground
import com.evridor.wepod.presentation.theme.primaryText
import com.evridor.wepod.presentation.theme.secondaryText

/**
 * Passes a count of zero, so the preview shows the empty-state branch rather than the count line.
 */
@Preview
@Composable
private fun ValidationReportSayadPreview() {
    AppTheme(false) { ValidationReportSayad(chequeCount = 0) }
}

@Composable
fun ValidationReportSayad(
    modifier: Modifier = Modifier,
    chequeCount: Int? = null,
) {
    // The shadow comes before the clip, so the clip does not cut the shadow off, while the
    // background after it stays inside the same 8dp rounded corners.
    Column(
        modifier = modifier
            .shadow(
                elevation = 1.dp,
                shape = RoundedCornerShape(8.dp)
            )
            .clip(RoundedCornerShape(8.dp))
            .background(color = MaterialTheme.colors.cardBackground)
    ) {
        Row(modifier = Modifier.padding(8.dp)) {
            // Title followed by the bold service name; the style stays open until the end
            val annotatedString = buildAnnotatedString {
                append(stringResource(id = R.string.returned_cheque))
                pushStyle(
                    SpanStyle(
                        fontSize = MaterialTheme.typography.caption.fontSize,
                        fontWeight = FontWeight.Bold
                    )
                )
                // The space is appended after pushStyle, so it takes the caption size too, not
                // just the service name.
                append(" ")
                append(stringResource(id = R.string.sayad_service))
            }
            // weight(1f) gives the text all width the icon does not need, which keeps the icon
            // pinned at the row's end.
            Text(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f)
                    .padding(horizontal = 8.dp),
                text = annotatedString,
                style = MaterialTheme.typography.h5,
                color = MaterialTheme.colors.primaryText
            )
            Image(
                painter = painterResource(id = R.drawable.ic_sayad_inquiry),
                contentDescription = "pod's debts"
            )
        }

        Divider()

        // Both null and 0 fall to the else branch. For example, a count of 3 shows "3", while null
        // and 0 show the same empty state.
        if (chequeCount != null && chequeCount != 0) {
            // The two padding calls stack, giving 16dp on all four sides.
            TitleAndValueDashedLine(
                modifier = Modifier
                    .padding(vertical = 16.dp)
                    .padding(horizontal = 16.dp),
                title = stringResource(id = R.string.cheque_count),
                value = chequeCount.toString(),
                valueColor = MaterialTheme.colors.primaryText
            )
        } else {
            // Centers the empty-state icon and caption across the full card width.
            Column(
                Modifier
                    .fillMaxWidth()
                    .padding(16.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Image(
                    painter = painterResource(id = R.drawable.ic_sayad),
                    contentDescription = "samat inquiry not exist"
                )
                Text(
                    modifier = Modifier.padding(top = 8.dp),
                    text = stringResource(id = R.string.empty_sayad_inquiry),
                    style = MaterialTheme.typography.caption,
                    color = MaterialTheme.colors.secondaryText
                )
            }
        }
    }
}
