/*
 * Picks and draws a bank icon for a card number once dashes and dots are stripped. An empty number
 * can show the app's own logo, round or rounded. A number of six or more characters is looked up
 * through BankInfoHandler, and its logoUrl goes to ImageLoader with the given painter as
 * placeholder. Any other input draws nothing.
 */
package com.evridor.wepod.presentation.components.image

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.evridor.wepod.common.resource.bankinfo.BankInfoHandler
import com.evridor.wepod.presentation.theme.WepodTheme
import com.evridor.wepod.R.drawable as DrawableRes

@Composable
fun BanKIcon(
    modifier: Modifier = Modifier,
    bankCardNumber: String = "",
    painter: Painter = painterResource(DrawableRes.credit_card),
    useCircle: Boolean = false,
    showDefaultLogo: Boolean = true
) {
    val cardNumberNormalized = bankCardNumber.replace("-", "").replace(".", "")
    when {
        // With showDefaultLogo false, an empty number falls past this branch and draws nothing.
        showDefaultLogo && cardNumberNormalized == "" -> {
            Image(
                painter = painterResource(
                    if (useCircle) DrawableRes.logo_circle else DrawableRes.logo_rounded
                ),
                contentDescription = "bankIcon",
                modifier = modifier
            )
        }
        // Lengths one to five match no branch, so no image is composed for partly typed numbers.
        cardNumberNormalized.length >= 6 -> {
            // A failed lookup leaves logo null, and ImageLoader still gets the painter as
            // placeholder.
            val logo = BankInfoHandler.getBankInfoByCardNumber(cardNumberNormalized)?.logoUrl
            ImageLoader(
                modifier = modifier,
                url = logo,
                contentDescription = "bank logo",
                placeholder = painter,
            )
        }
        else -> {
        }
    }
}

@Preview
@Composable
private fun Preview() {
    WepodTheme(false) {
        BanKIcon(Modifier.size(30.dp))
        // "603799-0000-0000-0000" becomes "603799000000000000" (18 characters) and takes the
        // lookup branch.
        BanKIcon(Modifier.size(30.dp), "603799-0000-0000-0000")
    }
}
