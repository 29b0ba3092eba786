/*
 * Shows a credit inquiry report built from a nullable IranianInquiryModel. The top row has two
 * equal-width columns: on the left a caption and a gauge image, on the right three label/value
 * rows. An optional reasons block sits below the row. A missing score, grade or description is
 * shown as "--", so those rows always appear. The reasons block is composed only when the model
 * and its reasons list are non-null. AmountValueItem and ReasonsSection are private pieces used by
 * the public composable, and joinReasons flattens the reasons list into the one string that
 * ReasonsSection displays.
 */
package com.evridor.wepod.ui.screens.validation.report.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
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
import com.evridor.wepod.DrawableRes
import com.evridor.wepod.StringRes
import com.evridor.wepod.model.IranianInquiryModel
import com.evridor.wepod.model.ValidationInquiryStatusResponseModel
import com.evridor.wepod.system.util.AssetReader
import com.evridor.wepod.ui.components.image.ImageLoader
import com.evridor.wepod.ui.theme.AppColors
import com.evridor.wepod.ui.theme.WepodTheme
import com.evridor.wepod.ui.theme.backgroundColor
import com.evridor.wepod.ui.theme.primaryTextColor
import com.evridor.wepod.ui.theme.secondaryTextColor
import com.evridor.wepod.ui.theme.surfaceColor
import com.google.gson.Gson
import shapes.CornerShapes
import java.util.ArrayList

/**
 * Safe to call with a null iranianInquiry: every value row falls back to "--", the image receives
 * null data, and the reasons section is skipped.
 */
@Composable
fun ValidationReportIranian(
    modifier: Modifier = Modifier,
    iranianInquiry: IranianInquiryModel?
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {

            // Both columns use weight(1f), so each takes half of the row's width; the 16dp end
            // padding here is the gap between them.
            Column(
                modifier = Modifier
                    .padding(end = 16.dp)
                    .fillMaxWidth()
                    .weight(1f),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {

                Text(
                    modifier = Modifier.fillMaxWidth(),
                    text = stringResource(StringRes.wepod_credit_grade),
                    style = MaterialTheme.typography.caption,
                    color = MaterialTheme.colors.secondaryTextColor
                )

                // The gauge URL can be null; the chart drawable is passed as the error painter.
                ImageLoader(
                    modifier = Modifier
                        .align(Alignment.CenterHorizontally)
                        .fillMaxWidth()
                        .size(56.dp),
                    data = iranianInquiry?.gaugeImageUrl,
                    contentDescription = "iranian inquiry image",
                    error = painterResource(id = DrawableRes.ic_inquiry_level_chart),
                    contentScale = ContentScale.Fit,
                    isThemed = true
                )
            }

            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {

                // A null score and a score of 0L both display "--", so 0 never appears as a real
                // score; for example, 712L shows "712". This row and the caption above use the
                // same string resource.
                AmountValueItem(
                    modifier = Modifier.padding(top = 4.dp),
                    label = stringResource(StringRes.wepod_credit_grade),
                    value = if (iranianInquiry?.creditScore == null || iranianInquiry?.creditScore == 0L) "--" else iranianInquiry?.creditScore.toString()
                )

                // isNullOrEmpty catches null and "" only, so a grade of only spaces passes the
                // check and shows as blank text rather than "--".
                AmountValueItem(
                    modifier = Modifier.padding(top = 4.dp),
                    label = stringResource(StringRes.credit_grade),
                    value = if (iranianInquiry?.grade.isNullOrEmpty()) "--" else iranianInquiry?.grade.toString()
                )

                AmountValueItem(
                    modifier = Modifier.padding(top = 4.dp),
                    label = stringResource(StringRes.grade_description),
                    value = if (iranianInquiry?.description.isNullOrEmpty()) "--" else iranianInquiry?.description.toString()
                )
            }
        }

        // A null reasons list skips the whole section. An empty list still gives a non-null ""
        // from joinReasons, so the section header appears above an empty box.
        iranianInquiry?.reasons?.joinReasons()?.let {
            ReasonsSection(
                modifier = Modifier
                    .padding(top = 16.dp)
                    .fillMaxWidth(),
                reasons = it
            )
        }
    }
}

/**
 * One rounded row that puts the value in the start half and its label in the end half.
 */
@Composable
private fun AmountValueItem(
    modifier: Modifier = Modifier,
    label: String,
    value: String
) {
    Row(
        modifier = modifier
            .clip(CornerShapes.rounded(8.dp))
            .background(color = MaterialTheme.colors.surfaceColor),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // weight(0.5f) is applied before the padding, so the padding falls inside the half-width
        // slot and does not widen it.
        Text(
            modifier = Modifier
                .fillMaxWidth()
                .weight(0.5f)
                .padding(vertical = 2.dp)
                .padding(horizontal = 8.dp),
            text = value,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.h6,
            color = MaterialTheme.colors.primaryTextColor
        )

        // clip comes before background, so the label's tinted background is cut to the rounded
        // shape. Reversing the two would draw square corners under the clip.
        Text(
            modifier = Modifier
                .clip(CornerShapes.rounded(8.dp))
                .background(color = AppColors.labelBackground())
                .fillMaxWidth()
                .weight(0.5f)
                .padding(horizontal = 8.dp)
                .padding(vertical = 2.dp),
            text = label,
            style = MaterialTheme.typography.caption,
            color = AppColors.labelText()
        )
    }
}

@Composable
private fun ReasonsSection(
    modifier: Modifier = Modifier,
    reasons: String
) {
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = 8.dp),
            text = stringResource(StringRes.score_reasons),
            style = MaterialTheme.typography.caption,
            color = MaterialTheme.colors.secondaryTextColor
        )

        // heightIn(min = 56.dp) keeps the reasons box at least 56dp tall when the text is short or
        // empty.
        Text(
            modifier = Modifier
                .clip(CornerShapes.rounded(8.dp))
                .background(color = MaterialTheme.colors.surfaceColor)
                .fillMaxWidth()
                .heightIn(min = 56.dp)
                .padding(vertical = 8.dp)
                .padding(horizontal = 8.dp),
            text = reasons,
            style = MaterialTheme.typography.h6,
            color = MaterialTheme.colors.secondaryTextColor
        )
    }
}

// One reason per line, surrounding whitespace trimmed.
private fun ArrayList<String>.joinReasons(): String {
    // Adds a newline after every entry, then trims only the joined result. For example, ["a ",
    // "b"] builds "a \nb\n" and returns "a \nb", so the space inside stays. An empty list returns
    // "".
    var reasons = ""
    for (reason in 0 until this.size) {
        reasons += this[reason] + "\n"
    }
    return reasons.trim()
}

@Preview
@Composable
private fun Preview() {

    // Reads mock/validation_inquiry.json from the preview context's assets and parses the full
    // response model with Gson. Only its iranianInquiry part is rendered.
    val mockList = Gson().fromJson(
        LocalContext.current.assets?.let {
            AssetReader.read(it, "mock/validation_inquiry.json")
        },
        ValidationInquiryStatusResponseModel::class.java
    )

    // Fixed to the light theme, with the screen background drawn behind the card so its surface
    // colours show as they would in the app.
    WepodTheme(darkTheme = false) {
        Box(
            modifier = Modifier
                .background(MaterialTheme.colors.backgroundColor),
            contentAlignment = Alignment.TopStart
        ) {
            ValidationReportIranian(
                modifier = Modifier
                    .padding(horizontal = 16.dp)
                    .padding(top = 16.dp),
                iranianInquiry = mockList.iranianInquiry
            )
        }
    }
}
