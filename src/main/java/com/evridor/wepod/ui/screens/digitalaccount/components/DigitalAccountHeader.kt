/*
 * Draws a one-row header: a text block with the app name in large bold type followed by the bank
 * name, then a small rounded logo on the right. All content comes from string and drawable
 * resources, so the only input is the modifier. The preview parses three mock JSON assets with
 * Gson and then renders the header inside WepodTheme.
 */
package com.evridor.wepod.ui.screens.digitalaccount.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.evridor.wepod.DrawableRes
import com.evridor.wepod.StringRes
import com.evridor.wepod.model.DigitalCardModel
import com.evridor.wepod.model.UserProfileModel
import com.evridor.wepod.model.response.CreditResponseModel
import com.evridor.wepod.system.util.AssetReader
import com.evridor.wepod.ui.theme.WepodTheme
import com.evridor.wepod.ui.theme.textColor
import com.google.gson.Gson

/**
 * The modifier goes only to the outer Row, so callers control size and placement while the content
 * stays fixed.
 */
@Composable
fun DigitalAccountHeader(
    modifier: Modifier = Modifier
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The end padding keeps 8dp between the text and the logo, and the colour comes from
        // textColor applied to the current Material colours.
        Text(
            modifier = Modifier.padding(end = 8.dp),
            style = MaterialTheme.typography.subtitle1,
            text = buildAnnotatedString {
                // Only the app name gets the h4 font size and bold weight; the rest of the text
                // keeps the subtitle1 style set on the Text.
                withStyle(
                    style = SpanStyle(
                        fontSize = MaterialTheme.typography.h4.fontSize,
                        fontWeight = FontWeight.Bold
                    )
                ) {
                    append(stringResource(StringRes.wePod))
                }
                // Without this space the two strings would run together.
                append(" ")
                append(stringResource(StringRes.about_us_pasargad_bank))
            },
            color = textColor(MaterialTheme.colors),
            textAlign = TextAlign.Right,
        )
        // With a null contentDescription, accessibility services treat the logo as decorative.
        Image(
            modifier = Modifier.size(28.dp),
            painter = painterResource(DrawableRes.logo_rounded),
            contentDescription = null
        )
    }
}

@Preview
@Composable
private fun Preview() {
    val context = LocalContext.current
    // Mock models loaded from the bundled assets
    val creditModel = Gson().fromJson(
        context.assets?.let { AssetReader.loadJsonFromAsset(it, "mock/get_credit.json") },
        CreditResponseModel::class.java
    )
    // If assets is null, let yields null and Gson returns null instead of a model.
    val digitalCardModel = Gson().fromJson(
        context.assets?.let { AssetReader.loadJsonFromAsset(it, "mock/digital_card_model_mock.json") },
        DigitalCardModel::class.java
    )
    val profileModel = Gson().fromJson(
        context.assets?.let { AssetReader.loadJsonFromAsset(it, "mock/get_profile_mock.json") },
        UserProfileModel::class.java
    )
    WepodTheme(false) {
        // No modifier is passed, so the Row only wraps its content.
        DigitalAccountHeader()
    }
}
