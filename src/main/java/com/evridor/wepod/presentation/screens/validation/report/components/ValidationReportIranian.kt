/*
 * Builds a credit-inquiry report from a nullable IranianInquiryModel. The report has a left column
 * with a caption and a gauge image loaded from a URL, a right column of three value/label rows
 * and, when reasons are present, a reasons box below. Each missing or empty field is shown as "--"
 * instead of blank text. The private AmountValueItem and ReasonsSection composables draw the
 * pieces, and joinReasons flattens the reason list into the single string that ReasonsSection
 * shows. The preview parses a mock JSON asset with Gson to supply sample data.
 */
package com.evridor.wepod.presentation.screens.validation.report.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.evridor.wepod.R
import com.evridor.wepod.common.util.AssetJsonReader
import com.evridor.wepod.data.model.IranianInquiryModel
import com.evridor.wepod.data.model.ValidationInquiryStatusResponseModel
import com.evridor.wepod.presentation.components.image.ImageLoader
import com.evridor.wepod.presentation.theme.AppTheme
import com.evridor.wepod.presentation.theme.backgroundColor
import com.evridor.wepod.presentation.theme.cardBackgroundColor
import com.evridor.wepod.presentation.theme.labelBackgroundColor
import com.evridor.wepod.presentation.theme.labelTextColor
import com.evridor.wepod.presentation.theme.titleTextColor
import com.evridor.wepod.presentation.theme.valueTextColor
import com.google.gson.Gson

/**
 * Every read of result uses a safe call, so a null result still lays out fully: the three rows
 * show "--", the reasons box is left out, and ImageLoader gets a null link.
 */
@Composable
fun ValidationReportIranian(
    modifier: Modifier = Modifier,
    result: IranianInquiryModel?
) {
    Column(modifier) {
        Row(
            modifier = Modifier.fillMaxWidth()
        ) {
            // Both columns carry weight(1f), so the row is split into equal halves. The end
            // padding on this column keeps a 16dp gap between the gauge and the value rows.
            Column(
                modifier = Modifier
                    .padding(end = 16.dp)
                    .fillMaxWidth()
                    .weight(1f)
            ) {
                Text(
                    text = stringResource(id = R.string.wepod_credit_grade),
                    color = MaterialTheme.colors.titleTextColor(),
                    style = MaterialTheme.typography.caption,
                    modifier = Modifier.fillMaxWidth()
                )

                // The gauge image is fitted into a 56dp-high, full-width box, and the chart
                // drawable is supplied as its placeholder painter.
                ImageLoader(
                    modifier = Modifier
                        .align(Alignment.CenterHorizontally)
                        .fillMaxWidth()
                        .height(56.dp),
                    link = result?.gaugeImageUrl,
                    contentDescription = "iranian inquiry image",
                    contentScale = ContentScale.Fit,
                    placeholder = painterResource(id = R.drawable.ic_inquiry_level_chart)
                )
            }

            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f)
            ) {
                // A credit score of zero is treated the same as null. For example, 0L shows "--",
                // while 742L shows "742".
                AmountValueItem(
                    modifier = Modifier.padding(top = 4.dp),
                    label = stringResource(id = R.string.wepod_credit_grade),
                    value = if (result?.creditScore != null && result.creditScore != 0L) result?.creditScore.toString()
                    else "--"
                )

                // Both null and "" fall to "--". When the branch is taken, grade is known to be
                // non-empty, so toString returns the grade text itself.
                AmountValueItem(
                    modifier = Modifier.padding(top = 4.dp),
                    label = stringResource(id = R.string.credit_grade),
                    value = if (!result?.grade.isNullOrEmpty()) result?.grade.toString()
                    else "--"
                )

                AmountValueItem(
                    modifier = Modifier.padding(top = 4.dp),
                    label = stringResource(id = R.string.grade_description),
                    value = if (!result?.description.isNullOrEmpty()) result?.description.toString()
                    else "--"
                )
            }
        }

        // The section depends only on the list being non-null. An empty list still draws the
        // header and an empty box, because joinReasons returns "" for it.
        result?.reasons?.let {
            ReasonsSection(
                modifier = Modifier
                    .padding(top = 16.dp)
                    .fillMaxWidth(),
                title = it.joinReasons()
            )
        }
    }
}

/**
 * Draws a caption header above a rounded card holding the joined reasons. heightIn(min = 56.dp)
 * keeps the card at least 56dp tall even when the text is short or empty.
 */
@Composable
private fun ReasonsSection(
    modifier: Modifier = Modifier,
    title: String
) {
    Column(
        modifier = modifier.fillMaxWidth()
    ) {
        Text(
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = 8.dp),
            text = stringResource(id = R.string.score_reasons),
            color = MaterialTheme.colors.titleTextColor(),
            style = MaterialTheme.typography.caption
        )

        // Modifier order matters here: clip comes before background so the card color takes the
        // rounded corners, and padding comes after background so the spacing falls inside the
        // colored area.
        Text(
            modifier = Modifier
                .clip(RoundedCornerShape(8.dp))
                .background(MaterialTheme.colors.cardBackgroundColor())
                .fillMaxWidth()
                .heightIn(
                    min = 56.dp
                )
                .padding(vertical = 8.dp)
                .padding(horizontal = 8.dp),
            text = title,
            style = MaterialTheme.typography.h6,
            color = MaterialTheme.colors.titleTextColor()
        )
    }
}

/**
 * Lays out a value on the left and its label on the right, each with weight 0.5f so the two split
 * the row evenly. The label gets its own rounded chip color, drawn over the row's card background.
 */
@Composable
private fun AmountValueItem(
    modifier: Modifier = Modifier,
    label: String,
    value: String
) {
    Row(
        modifier = modifier
            .clip(RoundedCornerShape(8.dp))
            .background(MaterialTheme.colors.cardBackgroundColor()),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            modifier = Modifier
                .fillMaxWidth()
                .weight(0.5f)
                .padding(vertical = 2.dp)
                .padding(horizontal = 8.dp),
            text = value,
            style = MaterialTheme.typography.h6,
            textAlign = TextAlign.Center,
            color = MaterialTheme.colors.valueTextColor()
        )

        Text(
            modifier = Modifier
                .clip(RoundedCornerShape(8.dp))
                .background(labelBackgroundColor())
                .fillMaxWidth()
                .weight(0.5f)
                .padding(horizontal = 8.dp)
                .padding(vertical = 2.dp),
            text = label,
            color = labelTextColor(),
            style = MaterialTheme.typography.caption
        )
    }
}

/**
 * Reads mock/validation_inquiry.json from the app assets, parses it into the full status response,
 * and passes only its iranianInquiry part to the report.
 */
@Composable
@Preview(showBackground = true)
private fun Preview() {
    val context = LocalContext.current
    val result = Gson().fromJson(
        context.assets?.let { AssetJsonReader.readJson(it, "mock/validation_inquiry.json") },
        ValidationInquiryStatusResponseModel::class.java
    )

    AppTheme(false) {
        Box(
            modifier = Modifier
                .background(MaterialTheme.colors.backgroundColor())
        ) {
            ValidationReportIranian(
                modifier = Modifier
                    .padding(horizontal = 16.dp)
                    .padding(
                        top = 16.dp
                    ),
                result = result.iranianInquiry
            )
        }
    }
}

// Puts each reason on its own line.
private fun ArrayList<String>.joinReasons(): String {
    // Each item gets a trailing newline, and trim then drops the last one. For example, ["a","b"]
    // becomes "a\nb\n" and then "a\nb". trim also removes leading whitespace from the first item
    // and trailing whitespace from the last.
    var output = ""
    for (item in this) {
        output += "$item\n"
    }

    return output.trim()
}
