/*
 * Draws a centred header row: one text run that names the app in bold at title size, followed by a
 * smaller bank caption, with a small rounded logo to its right. The preview shows it at a fixed
 * 350 dp width inside the app theme.
 */
package com.evridor.wepod.presentation.screens.digitalaccount.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.MaterialTheme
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
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.google.gson.Gson

import com.evridor.wepod.common.util.AssetReader
import com.evridor.wepod.data.model.DigitalCardModel
import com.evridor.wepod.data.model.UserProfileModel
import com.evridor.wepod.model.response.CreditResponseModel
import com.evridor.wepod.presentation.theme.labelTextColor
import com.evridor.wepod.presentation.theme.WepodTheme
import com.evridor.wepod.R

@Composable
fun DigitalAccountHeader(modifier: Modifier = Modifier) {

    // The caller's modifier applies only to the row; the text and image build their own modifiers,
    // so outside padding or sizing never reaches them.
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Center
    ) {
        // The end padding keeps an 8 dp gap between the caption and the logo.
        Text(
            modifier = Modifier.padding(end = 8.dp),
            text = buildAnnotatedString {
                // This span overrides weight and size only for text appended before pop(); later
                // text falls back to the labelSmall style passed below.
                pushStyle(
                    SpanStyle(
                        fontWeight = FontWeight.Bold,
                        fontSize = MaterialTheme.typography.titleLarge.fontSize
                    )
                )
                append(stringResource(id = R.string.wePod))
                // Without pop() the space and the bank caption would also render bold at title
                // size.
                pop()
                append(" ")
                append(stringResource(id = R.string.about_us_pasargad_bank))
            },
            color = MaterialTheme.colorScheme.labelTextColor(),
            textAlign = TextAlign.Right,
            style = MaterialTheme.typography.labelSmall,
        )

        // A null content description lets accessibility services skip the logo as decorative.
        Image(
            painter = painterResource(id = R.drawable.logo_rounded),
            contentDescription = null,
            modifier = Modifier.size(28.dp)
        )
    }
}

@Preview(
    showBackground = true,
    widthDp = 350
)
@Composable
private fun Preview() {

    // The context supplies the asset manager from which the mock JSON files are read.
    val context = LocalContext.current

    // Mock models read from the preview assets
    val creditModel = Gson().fromJson(
        context.assets?.let { AssetReader.readAssetFile(it, "mock/get_credit.json") },
        CreditResponseModel::class.java
    )
    val digitalCardModel = Gson().fromJson(
        context.assets?.let { AssetReader.readAssetFile(it, "mock/digital_card_model_mock.json") },
        DigitalCardModel::class.java
    )
    val profileModel = Gson().fromJson(
        context.assets?.let { AssetReader.readAssetFile(it, "mock/get_profile_mock.json") },
        UserProfileModel::class.java
    )

    // The theme supplies the colour scheme and typography that the header reads.
    WepodTheme(false) {
        DigitalAccountHeader()
    }
}
