/*
 * Shows a bank logo for a card number: the number is normalised, an empty value can fall back to
 * the app logo, and a long enough number is resolved through BankInfoHandler, with its logo URL
 * passed to ImageLoader.
 */
package com.evridor.wepod.ui.components.image

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Devices
import androidx.compose.ui.tooling.preview.Preview
import com.evridor.wepod.DrawableRes
import com.evridor.wepod.system.resource.bankinfo.BankInfoHandler
import com.evridor.wepod.ui.theme.WepodTheme

@Composable
fun BanKIcon(
    modifier: Modifier = Modifier,
    bankCardNumber: String = "",
    painter: Painter = painterResource(id = DrawableRes.credit_card),
    isCircle: Boolean = false,
    showPlaceholder: Boolean = true,
) {
    // Strips dashes and dots so formatted input counts as digits, for example "6037-99" becomes
    // "603799", length 6.
    val cardNumber = bankCardNumber.replace("-", "").replace(".", "")
    when {
        showPlaceholder && cardNumber == "" -> Image(
            painter = painterResource(
                id = if (isCircle) DrawableRes.logo_circle else DrawableRes.logo_rounded,
            ),
            contentDescription = "bankIcon",
            modifier = modifier
        )
        // Needs at least 6 characters before lookup, so "60-37" gives "6037" and draws nothing; an
        // empty number with showPlaceholder false also draws nothing.
        cardNumber.length >= 6 -> {
            val bankInfoDto = BankInfoHandler.getBankInfoByCardNumber(cardNumber)

            // A failed lookup gives a null logoUrl, and the caller's painter is passed as the
            // placeholder.
            ImageLoader(
                modifier = modifier,
                imageUrl = bankInfoDto?.logoUrl,
                contentDescription = "bank logo",
                placeHolder = painter
            )
        }
    }
}

@Preview(showBackground = true)
@Preview(showBackground = true, device = Devices.NEXUS_10, apiLevel = 24)
@Composable
private fun Preview() {
    WepodTheme(false) {
        // Empty card number with isCircle true, so the preview shows the circular logo.
        BanKIcon(
            painter = painterResource(id = DrawableRes.asset_info),
            isCircle = true,
        )
    }
}
