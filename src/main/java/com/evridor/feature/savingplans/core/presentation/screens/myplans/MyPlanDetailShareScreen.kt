/*
 * Lays out a saving plan summary for sharing. MyPlanDetailShareScreen turns a ShareSavingPlanModel
 * into finished display strings, using empty text or zero wherever the plan or profile is null. It
 * then hands them to ContentSection, which only arranges them. ContentSection draws a header with
 * the app name, the current date and the plan title beside a logo, followed by a rounded white
 * card. The card holds the subtitle, two shaded boxes from CustomTextWithBackground, the main text
 * and a footer. Apart from a remembered font family, nothing is kept between compositions, so
 * every string is rebuilt each time.
 */
package com.evridor.feature.savingplans.core.presentation.screens.myplans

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
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.fetch.AppResources
import com.evridor.wepod.R
import com.evridor.core.common.util.getCurrentPersianDate
import com.evridor.core.presentation.theme.black001
import com.evridor.core.presentation.theme.gray010
import com.evridor.core.presentation.theme.white000
import com.evridor.core.presentation.theme.white003
import com.evridor.core.presentation.theme.white004
import com.evridor.wepod.data.model.ShareSavingPlanModel
import com.evridor.feature.savingplans.core.presentation.screens.ShareSavingPlanUtils
import com.evridor.wepod.presentation.screens.savingplan.formatDuration

@Composable
fun MyPlanDetailShareScreen(model: ShareSavingPlanModel) {

    // The context is captured only so it can be passed to ShareSavingPlanUtils.getMainText below.
    val context = LocalContext.current

    // The date is not wrapped in remember, so it is read again on every composition and shows the
    // day the screen was last composed.
    val persianDate = getCurrentPersianDate()

    val planTitle = model.plan?.planTitle ?: ""
    val subTitlePrefix = stringResource(R.string.saving_plan_receipt_sub_title_prefix)
    // Both values fall back to 0 when plan is null, and formatDuration receives them as value
    // first, then unit.
    val timeUnit = model.plan?.timeUnit ?: 0
    val timeValue = model.plan?.timeValue ?: 0
    val timeValueText = formatDuration(timeValue, timeUnit)

    // Plan title without the generic "investment plan" wording
    val planName = model.plan?.planTitle?.replace(
        "\u0637\u0631\u062d \u0633\u0631\u0645\u0627\u06cc\u0647\u200c\u06af\u0630\u0627\u0631\u06cc",
        ""
    ) ?: ""
    // The duration text is followed directly by one fixed character with no space, then a space
    // and planName. When the plan is null, the string ends in that space, as in prefix, space,
    // duration, character, space.
    val subTitle = "$subTitlePrefix ${timeValueText}\u0647 $planName"

    val customerIdLabel = stringResource(R.string.saving_plan_receipt_user_id)
    // If profile or its number is null, the label is still shown, followed by a single trailing
    // space.
    val customerId = "$customerIdLabel ${model.profile?.pasargadCustomerNumber ?: ""}"

    val accountNumberLabel = stringResource(R.string.saving_plan_receipt_user_account)
    val accountNumber = "$accountNumberLabel ${model.plan?.depositNumber ?: ""}"

    // ContentSection receives only finished strings, so all null handling has to stay above this
    // call.
    ContentSection(
        persianDate = persianDate,
        planTitle = planTitle,
        subTitle = subTitle,
        customerId = customerId,
        accountNumber = accountNumber,
        mainText = ShareSavingPlanUtils.getMainText(context, model)
    )
}

@Composable
private fun ContentSection(
    persianDate: String,
    planTitle: String,
    subTitle: String,
    customerId: String,
    accountNumber: String,
    mainText: String,
) {
    // remember keeps one FontFamily for this composable instance instead of building a new one on
    // each recomposition. It is applied only to the app name heading.
    val yekanFamilyBakh = remember {
        FontFamily(listOf(Font(R.font.yekan_bakh_ex_black, FontWeight.Bold)))
    }

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(white004),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The text column inside takes weight 1f, so it gets all the width left after the 16dp
        // spacer and the 50dp logo.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp)
                .padding(top = 16.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Row {
                    // The weighted spacer absorbs all free width, pushing the app name to the end
                    // edge of the column.
                    Spacer(modifier = Modifier.weight(1f))
                    Text(
                        text = stringResource(R.string.wePod),
                        color = black001,
                        style = MaterialTheme.typography.headlineLarge.copy(fontSize = 19.sp),
                        fontWeight = FontWeight.Normal,
                        fontFamily = yekanFamilyBakh
                    )
                }

                // SpaceBetween places the date and its label at the start and the plan title at
                // the end of the same line.
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceBetween
                ) {
                    Row {
                        Text(
                            text = persianDate,
                            color = black001,
                            fontSize = 11.sp,
                            fontWeight = FontWeight.Bold
                        )
                        Text(
                            text = stringResource(R.string.share_receipt_date_title),
                            modifier = Modifier.padding(horizontal = 4.dp),
                            color = gray010,
                            fontSize = 11.sp
                        )
                    }

                    Text(text = planTitle, color = black001, fontSize = 11.sp)
                }
            }

            Spacer(modifier = Modifier.width(16.dp))

            Image(
                painter = painterResource(R.drawable.logo_rounded),
                contentDescription = "logo",
                modifier = Modifier.size(50.dp)
            )
        }

        // Modifier order matters here. Padding comes first, leaving a 16dp margin that shows the
        // outer white004 background. clip then rounds the card, and background paints white000
        // only inside that shape. Children draw in order, so the faded images sit beneath the text
        // column. The first image is aligned BottomEnd and offset 40dp further toward the end, so
        // part of it falls outside the card and is cut off by the clip.
        Box(
            modifier = Modifier
                .padding(16.dp)
                .clip(RoundedCornerShape(12.dp))
                .background(white000),
            contentAlignment = Alignment.TopStart
        ) {
            // Faded background artwork
            Image(
                painter = painterResource(R.drawable.ic_rooyesh),
                contentDescription = "royesh Image",
                modifier = Modifier
                    .width(160.dp)
                    .align(Alignment.BottomEnd)
                    .alpha(0.1f)
                    .offset(x = 40.dp),
                contentScale = ContentScale.FillWidth
            )

            // The icon is tinted gray010 at 0.8 alpha and centered on the bottom edge with a 16dp
            // inset. It is drawn before the text column, which can overlap it.
            Icon(
                painter = painterResource(R.drawable.pasargad_about_us),
                contentDescription = "contoso logo",
                modifier = Modifier
                    .padding(16.dp)
                    .width(34.dp)
                    .align(Alignment.BottomCenter)
                    .alpha(0.8f),
                tint = gray010
            )

            Column(
                modifier = Modifier.padding(16.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // weight(1f) lets the subtitle wrap within the width left after the 16dp
                    // spacer and the 34dp image, instead of pushing the image off the row.
                    Text(
                        text = subTitle,
                        modifier = Modifier.weight(1f),
                        color = black001,
                        fontSize = 11.sp
                    )
                    Spacer(modifier = Modifier.width(16.dp))
                    Image(
                        painter = painterResource(R.drawable.ic_rooyesh),
                        contentDescription = "royesh Image",
                        modifier = Modifier.width(34.dp),
                        contentScale = ContentScale.FillWidth
                    )
                }

                Spacer(modifier = Modifier.height(16.dp))

                // Customer number box
                CustomTextWithBackground(customerId)

                Spacer(modifier = Modifier.height(8.dp))

                // Account number box
                CustomTextWithBackground(accountNumber)

                Spacer(modifier = Modifier.height(16.dp))

                // The fixed 400dp height keeps the footer at the same vertical position whatever
                // the length of mainText.
                Text(
                    text = mainText,
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(400.dp),
                    color = black001,
                    fontSize = 11.sp
                )

                // The Row aligns its children to the top by default, so the two labels sit at
                // opposite ends of the first line of the 144dp row, and the height below them
                // stays blank.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(144.dp),
                    horizontalArrangement = Arrangement.SpaceBetween
                ) {
                    Text(
                        text = stringResource(R.string.pasargad_pod_branch),
                        color = black001,
                        fontSize = 11.sp
                    )
                    Text(
                        text = stringResource(R.string.sign_text),
                        color = black001,
                        fontSize = 11.sp
                    )
                }
            }
        }
    }
}

/**
 * Draws text inside a rounded white003 strip. clip and background come before the vertical
 * padding, so the 6dp above and below the text is shaded, while the 16dp side inset is applied to
 * the Text itself. Because the Text fills the maximum width, the strip spans the full width of the
 * parent column rather than wrapping the text.
 */
@Composable
private fun CustomTextWithBackground(text: String) {
    Box(
        modifier = Modifier
            .clip(RoundedCornerShape(10.dp))
            .background(white003)
            .padding(vertical = 6.dp),
        contentAlignment = Alignment.TopStart
    ) {
        Text(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp),
            text = text,
            color = black001,
            fontSize = 11.sp
        )
    }
}
