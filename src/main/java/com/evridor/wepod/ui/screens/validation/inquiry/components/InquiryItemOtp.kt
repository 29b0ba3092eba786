/*
 * Shows an OTP prompt card: a warning heading with a tinted icon, a notice text, then a shaded row
 * that holds an outline button, a title-and-caption block and an illustration, closed by a
 * divider. The card keeps no state of its own, and its only interaction is the button, which hands
 * its click straight to onSubmitOtpClicked. Colors come from MaterialTheme and AppColors, while
 * isDarkTheme only selects which illustration drawable to load.
 */
package com.evridor.wepod.ui.screens.validation.inquiry.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.evridor.wepod.R
import com.evridor.core.presentation.components.button.ButtonOutline
import com.evridor.wepod.ui.theme.AppColors
import com.evridor.wepod.ui.theme.WepodTheme
import com.evridor.wepod.ui.theme.dividerColor
import com.evridor.wepod.ui.theme.primaryTextColor
import com.evridor.wepod.ui.theme.secondaryBackground
import com.evridor.wepod.ui.theme.secondaryTextColor

/**
 * isDarkTheme defaults to the device setting read at call time, not to whatever theme wraps the
 * call, so a caller that forces a theme passes it explicitly to keep the illustration in step with
 * the colors.
 */
@Composable
fun InquiryItemOtp(
    modifier: Modifier = Modifier,
    isDarkTheme: Boolean = isSystemInDarkTheme(),
    onSubmitOtpClicked: () -> Unit
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {

        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // weight(1f) lets the heading take all the width left over after the icon, so the icon
            // stays at the row's end however long the text is.
            Text(
                text = stringResource(id = R.string.notice),
                modifier = Modifier
                    .padding(top = 2.dp)
                    .fillMaxWidth()
                    .weight(1f),
                color = AppColors.warningColor(),
                style = MaterialTheme.typography.body1
            )
            // The tint reuses the heading's warningColor so icon and text read as one label; the
            // 16dp end padding insets the icon from the card edge.
            Image(
                painter = painterResource(id = R.drawable.ic_warning_sign),
                contentDescription = "otp warning",
                modifier = Modifier
                    .padding(start = 8.dp, end = 16.dp)
                    .size(18.dp),
                colorFilter = ColorFilter.tint(AppColors.warningColor())
            )
        }
        // The two padding calls stack: 16dp on each side horizontally, then 4dp above and 16dp
        // below.
        Text(
            text = stringResource(id = R.string.user_validation_notice),
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .padding(
                    top = 4.dp,
                    bottom = 16.dp
                ),
            color = MaterialTheme.colors.primaryTextColor,
            style = MaterialTheme.typography.body2
        )

        // background comes before padding, so the shaded area includes the 16dp inset on every
        // side; putting padding first would shade only the content.
        Row(
            modifier = Modifier
                .background(MaterialTheme.colors.secondaryBackground)
                .padding(vertical = 16.dp)
                .padding(horizontal = 16.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {

            ButtonOutline(
                text = stringResource(R.string.enter_validation_code),
                onClick = onSubmitOtpClicked
            )

            // weight(1f) gives this column whatever width the button and the 26dp image leave, and
            // the 16dp end padding keeps the text clear of the image.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f)
                    .padding(end = 16.dp),
                horizontalAlignment = Alignment.Start
            ) {
                Text(
                    text = stringResource(id = R.string.validation_code),
                    modifier = Modifier
                        .padding(vertical = 4.dp)
                        .fillMaxWidth(),
                    color = MaterialTheme.colors.primaryTextColor,
                    style = MaterialTheme.typography.h3
                )
                // Justify stretches every line of the caption except the last to both edges of the
                // column.
                Text(
                    text = stringResource(id = R.string.enter_otp_code),
                    modifier = Modifier
                        .padding(vertical = 4.dp)
                        .fillMaxWidth(),
                    color = MaterialTheme.colors.secondaryTextColor,
                    style = MaterialTheme.typography.caption,
                    textAlign = TextAlign.Justify
                )
            }

            // isDarkTheme true loads ic_validation_otp_dark and false loads ic_validation_otp; the
            // image is fixed at 26dp either way.
            Image(
                painter = painterResource(id = if (isDarkTheme) R.drawable.ic_validation_otp_dark else R.drawable.ic_validation_otp),
                contentDescription = "otp warning",
                modifier = Modifier.size(26.dp)
            )

        }

        Divider(
            color = MaterialTheme.colors.dividerColor
        )
    }
}

@Preview
@Composable
private fun Preview() {
    // The preview forces the light theme and passes an empty trailing lambda, so clicking the
    // button does nothing.
    WepodTheme(false) {
        InquiryItemOtp {

        }
    }
}
