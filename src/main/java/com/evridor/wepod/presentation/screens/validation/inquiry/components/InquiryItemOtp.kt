/*
 * Draws a stateless inquiry card telling the user that validation is still pending and offering a
 * button to enter a one-time code. A warning header sits on top, with the notice text below it and
 * then a row holding the button, the description and an illustration. The only input besides
 * layout is isDark, which picks the illustration, and the click callback, which is passed straight
 * through to the button.
 */
package com.evridor.wepod.presentation.screens.validation.inquiry.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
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
import com.evridor.wepod.presentation.components.button.ButtonOutline
import com.evridor.wepod.presentation.theme.ThemeHandlePreview
import com.evridor.wepod.presentation.theme.dividerColor
import com.evridor.wepod.presentation.theme.mainBackground
import com.evridor.wepod.presentation.theme.primaryText
import com.evridor.wepod.presentation.theme.secondaryText
import com.evridor.wepod.presentation.theme.warningColor

/**
 * isDark defaults to the system setting, but a caller can pass its own value so the illustration
 * matches an app theme that differs from the system one.
 */
@Composable
fun InquiryItemOtp(
    modifier: Modifier = Modifier,
    isDark: Boolean = isSystemInDarkTheme(),
    onSubmitOtpClicked: () -> Unit
) {
    // Children are centred horizontally, which matters only for those narrower than the column,
    // such as the notice text.
    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {

        Row(
            modifier = Modifier
                .fillMaxWidth()
        ) {
            // weight(1f) gives the label all the width the icon leaves, so the icon always sits at
            // the row's end edge.
            Text(
                modifier = Modifier
                    .padding(top = 2.dp)
                    .fillMaxWidth()
                    .weight(1f),
                text = stringResource(R.string.notice),
                color = warningColor,
                style = MaterialTheme.typography.body1
            )

            // The icon is tinted with the same warningColor as the label, so the two read as one
            // header.
            Image(
                painter = painterResource(id = R.drawable.ic_warning_sign),
                contentDescription = "otp warning",
                modifier = Modifier
                    .padding(start = 8f.dp, end = 16f.dp)
                    .size(18f.dp),
                colorFilter = ColorFilter.tint(warningColor)
            )
        }

        Text(
            modifier = Modifier
                .padding(horizontal = 16f.dp)
                .padding(top = 4f.dp, bottom = 16f.dp),
            text = stringResource(id = R.string.user_validation_notice),
            style = MaterialTheme.typography.body2,
            color = MaterialTheme.colors.primaryText
        )

        // The background colour covers only this action row, so it stands apart from the notice
        // text above it.
        Row(
            modifier = Modifier
                .background(MaterialTheme.colors.mainBackground)
                .padding(vertical = 16f.dp)
                .padding(horizontal = 16f.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The card itself never calls onSubmitOtpClicked; it only hands it to the button as
            // onClick.
            ButtonOutline(
                text = stringResource(id = R.string.enter_validation_code),
                onClick = onSubmitOtpClicked
            )

            // weight(1f) gives the text block the width left after the button and icon, so long
            // translations wrap instead of pushing the icon out of the row.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f)
                    .padding(end = 16f.dp)
            ) {
                Text(
                    modifier = Modifier
                        .padding(vertical = 4f.dp)
                        .fillMaxWidth(),
                    text = stringResource(id = R.string.validation_code),
                    style = MaterialTheme.typography.h3,
                    color = MaterialTheme.colors.primaryText
                )

                Text(
                    modifier = Modifier
                        .padding(vertical = 4f.dp)
                        .fillMaxWidth(),
                    text = stringResource(id = R.string.enter_otp_code),
                    style = MaterialTheme.typography.caption,
                    color = MaterialTheme.colors.secondaryText,
                    textAlign = TextAlign.Justify
                )
            }

            // The drawable is chosen by isDark: true gives ic_validation_otp_dark, false gives
            // ic_validation_otp. Only the width is fixed, at 26dp.
            Image(
                painter = painterResource(
                    id = if (isDark) R.drawable.ic_validation_otp_dark else R.drawable.ic_validation_otp
                ),
                contentDescription = "otp warning",
                modifier = Modifier
                    .width(26f.dp)
            )
        }

        Divider(color = MaterialTheme.colors.dividerColor)
    }
}

@Preview
@Composable
private fun Preview() {
    // isDark is not passed here, so the preview picks its illustration from the system dark
    // setting.
    ThemeHandlePreview(false) {
        InquiryItemOtp(
            onSubmitOtpClicked = {}
        )
    }
}
