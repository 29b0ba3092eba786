/*
 * Builds a shareable receipt view for a saving plan. The public screen turns a
 * ShareSavingPlanModel into plain strings: the current date, localized labels, a duration line,
 * the customer number, the deposit number and a share text. It passes them to a private layout
 * composable that draws a header row and then a rounded card. The card stacks a duration row, two
 * chip lines drawn by CustomTextWithBackground, the share text and a footer row. Faded images are
 * placed before the card's column so they draw beneath it, and the preview renders the screen with
 * sample data inside the app theme.
 */
package com.evridor.wepod.presentation.screens.savingplan.myplans

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.evridor.wepod.R.drawable as DrawableRes
import com.evridor.wepod.R.font as FontRes
import com.evridor.wepod.R.string as StringRes
import com.evridor.wepod.data.model.ShareSavingPlanModel
import com.evridor.wepod.presentation.screens.savingplan.ShareReceiptSampleData
import com.evridor.wepod.presentation.screens.savingplan.getSavingDurationText
import com.evridor.wepod.presentation.theme.ThemeColors
import com.evridor.wepod.presentation.theme.WepodTheme
import com.evridor.wepod.presentation.util.DateFormatUtils
import com.evridor.wepod.view.fragments.savingplan.ShareSavingPlanUtils

/**
 * Wraps the screen in WepodTheme so that ThemeColors and MaterialTheme typography resolve, and
 * feeds it ShareReceiptSampleData.
 */
@Preview
@Composable
private fun Preview() {
    WepodTheme {
        MyPlanDetailShareScreen(ShareReceiptSampleData)
    }
}

/**
 * Reads the model once per composition and hands only finished strings to ContentSection, so the
 * layout never touches nullable model fields.
 */
@Composable
fun MyPlanDetailShareScreen(data: ShareSavingPlanModel) {
    val context = LocalContext.current
    // Called on every recomposition without remember, so the shown date reflects the last
    // recomposition rather than when the screen first appeared.
    val date = DateFormatUtils.getCurrentDate()
    val receiptTitle = stringResource(StringRes.saving_plan_receipt_title)
    val durationPrefix = stringResource(StringRes.saving_plan_receipt_sub_title_prefix)
    // A null plan yields a time unit and time value of 0 here, and both go to
    // getSavingDurationText unchanged.
    val timeUnit = data.plan?.timeUnit ?: 0
    // The duration line is the prefix, a space and the duration text, with a fixed escaped suffix
    // appended directly after the duration text and no space before it.
    val duration = "$durationPrefix ${
        getSavingDurationText(data.plan?.timeValue ?: 0, timeUnit)
    }\u0647 \u0631\u0648\u06cc\u0634"
    // A missing profile or customer number leaves the label followed by a trailing space and an
    // empty value; the account line below behaves the same for a missing deposit number.
    val userId = "${stringResource(StringRes.saving_plan_receipt_user_id)} ${data.profile?.pasargadCustomerNumber ?: ""}"
    val accountNumber = "${stringResource(StringRes.saving_plan_receipt_user_account)} ${data.plan?.depositNumber ?: ""}"
    // Arguments are positional and all are Strings, so a swapped order would still compile and
    // would show values under the wrong labels.
    ContentSection(
        date,
        receiptTitle,
        duration,
        userId,
        accountNumber,
        ShareSavingPlanUtils.getShareInfoText(context, data),
    )
}

/**
 * Stateless layout of the whole receipt; it reads colours from ThemeColors and labels from string
 * resources.
 */
@Composable
private fun ContentSection(
    date: String,
    receiptTitle: String,
    duration: String,
    userId: String,
    accountNumber: String,
    shareInfo: String,
) {
    // remember keeps one FontFamily across recompositions, and it registers a single Font at the
    // Bold weight.
    val family = remember {
        FontFamily(listOf(Font(FontRes.yekan_bakh_ex_black, FontWeight.Bold)))
    }
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(ThemeColors.shareBackground()),
    ) {
        // Header: app title, receipt date and title, logo
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp)
                .padding(top = 16.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // weight(1f) gives the text column all the width left after the 16dp spacer and the
            // 50dp logo.
            Column(modifier = Modifier.weight(1f)) {
                Row {
                    // The weighted spacer pushes the app name to the row's end edge.
                    Spacer(modifier = Modifier.weight(1f))
                    Text(
                        text = stringResource(StringRes.wePod),
                        color = ThemeColors.textPrimary(),
                        fontWeight = FontWeight.Normal,
                        fontFamily = family,
                        style = MaterialTheme.typography.headlineLarge.copy(fontSize = 19.sp),
                    )
                }
                // SpaceBetween puts the date group at one edge and the receipt title at the other.
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceBetween,
                ) {
                    // Keeps the date value and its label together as one unit.
                    Row {
                        Text(
                            text = date,
                            color = ThemeColors.textPrimary(),
                            fontSize = 11.sp,
                            fontWeight = FontWeight.Bold,
                        )
                        Text(
                            text = stringResource(StringRes.share_receipt_date_title),
                            modifier = Modifier.padding(horizontal = 4.dp),
                            color = ThemeColors.textSecondary(),
                            fontSize = 11.sp,
                        )
                    }
                    Text(
                        text = receiptTitle,
                        color = ThemeColors.textPrimary(),
                        fontSize = 11.sp,
                    )
                }
            }
            Spacer(modifier = Modifier.width(16.dp))
            Image(
                painter = painterResource(DrawableRes.logo_rounded),
                contentDescription = "logo",
                modifier = Modifier.size(50.dp),
            )
        }
        // Receipt card
        Box(
            modifier = Modifier
                .padding(16.dp)
                .clip(RoundedCornerShape(12.dp))
                .background(ThemeColors.cardBackground()),
        ) {
            // Placed first so it draws under the column; the 0.1 alpha makes it a watermark, and
            // the 40dp offset after BottomEnd pushes it past the card edge, where the Box clip
            // trims it.
            Image(
                painter = painterResource(DrawableRes.ic_rooyesh),
                contentDescription = "royesh Image",
                modifier = Modifier
                    .width(160.dp)
                    .align(Alignment.BottomEnd)
                    .alpha(0.1f)
                    .offset(x = 40.dp),
                contentScale = ContentScale.FillWidth,
            )
            // The bank mark is tinted with the secondary text colour at 0.8 alpha, anchored
            // bottom-centre, and also sits beneath the column.
            Icon(
                painter = painterResource(DrawableRes.pasargad_about_us),
                contentDescription = "bank logo",
                modifier = Modifier
                    .padding(16.dp)
                    .width(34.dp)
                    .align(Alignment.BottomCenter)
                    .alpha(0.8f),
                tint = ThemeColors.textSecondary(),
            )
            // The Box wraps its content, so this column's height sets the card size and with it
            // where the bottom-aligned images land.
            Column(modifier = Modifier.padding(16.dp)) {
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // weight(1f) makes a long duration wrap instead of pushing the 34dp icon out
                    // of the row.
                    Text(
                        text = duration,
                        modifier = Modifier.weight(1f),
                        color = ThemeColors.textPrimary(),
                        fontSize = 11.sp,
                    )
                    Spacer(modifier = Modifier.width(16.dp))
                    Image(
                        painter = painterResource(DrawableRes.ic_rooyesh),
                        contentDescription = "royesh Image",
                        modifier = Modifier.width(34.dp),
                        contentScale = ContentScale.FillWidth,
                    )
                }
                Spacer(modifier = Modifier.height(16.dp))
                CustomTextWithBackground(userId)
                Spacer(modifier = Modifier.height(8.dp))
                CustomTextWithBackground(accountNumber)
                Spacer(modifier = Modifier.height(16.dp))
                // The fixed 400dp height reserves the same block whatever the length of the share
                // text.
                Text(
                    text = shareInfo,
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(400.dp),
                    color = ThemeColors.textPrimary(),
                    fontSize = 11.sp,
                )
                // The 144dp height leaves blank space under the branch and signature labels, which
                // sit at opposite edges.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(144.dp),
                    horizontalArrangement = Arrangement.SpaceBetween,
                ) {
                    Text(
                        text = stringResource(StringRes.pasargad_pod_branch),
                        color = ThemeColors.textPrimary(),
                        fontSize = 11.sp,
                    )
                    Text(
                        text = stringResource(StringRes.sign_text),
                        color = ThemeColors.textPrimary(),
                        fontSize = 11.sp,
                    )
                }
            }
        }
    }
}

/**
 * Draws one full-width line of text on a rounded chip-coloured strip.
 */
@Composable
private fun CustomTextWithBackground(text: String) {
    // clip comes before background so the fill takes the rounded shape, and the vertical padding
    // after background stays inside the coloured area.
    Box(
        modifier = Modifier
            .clip(RoundedCornerShape(10.dp))
            .background(ThemeColors.chipBackground())
            .padding(vertical = 6.dp),
    ) {
        // fillMaxWidth stretches the chip across the parent column, and the horizontal padding
        // keeps the text 16dp inside each rounded end.
        Text(
            text = text,
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp),
            color = ThemeColors.textPrimary(),
            fontSize = 11.sp,
        )
    }
}
