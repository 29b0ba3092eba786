/*
 * Draws a square bank logo of size dp inside a top-start Box. A null or empty card number shows
 * the app logo, round or rounded by isCircle. Any other number is looked up in BankInfoHandler,
 * and its logo URL is mapped with toHttps before ImageLoader loads it with a credit card
 * placeholder.
 */
package com.evridor.wepod.ui.components.image

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Devices
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.evridor.wepod.DrawableRes
import com.evridor.wepod.system.resource.bankinfo.BankInfoHandler
import com.evridor.wepod.system.util.toHttps
import com.evridor.wepod.ui.theme.WepodTheme

@Composable
fun BankImage(
    modifier: Modifier = Modifier,
    bankCardNumber: String? = "",
    isCircle: Boolean = false,
    size: Float = 34f
) {
    // Null input and input made only of dashes and dots both become "", so "--" takes the app logo
    // branch.
    val cardNumber = bankCardNumber?.replace("-", "")?.replace(".", "") ?: ""
    when {
        cardNumber == "" -> Box(
            contentAlignment = Alignment.TopStart,
            modifier = modifier
        ) {
            Image(
                painter = if (isCircle) painterResource(
                    id = DrawableRes.logo_circle
                ) else painterResource(id = DrawableRes.logo_rounded),
                contentDescription = null,
                modifier = Modifier.size(size.dp)
            )
        }
        else -> {
            // Unlike BanKIcon there is no minimum length, so even one digit is looked up.
            val bankInfoDto = BankInfoHandler.getBankInfoByCardNumber(cardNumber)
            Box(
                contentAlignment = Alignment.TopStart,
                modifier = modifier
            ) {
                // The same size.dp goes on both branches' images, so the default 34f gives a 34 dp
                // logo either way.
                ImageLoader(
                    modifier = Modifier.size(size.dp),
                    imageUrl = bankInfoDto?.logoUrl.toHttps(),
                    contentDescription = null,
                    loadAnimation = true,
                    placeHolder = painterResource(id = DrawableRes.credit_card)
                )
            }
        }
    }
}

@Preview(showBackground = true)
@Preview(showBackground = true, device = Devices.NEXUS_10, apiLevel = 24)
@Composable
private fun Preview() {
    WepodTheme(false) {
        // Defaults give an empty number and isCircle false, so the preview shows the rounded logo
        // at 34 dp.
        BankImage()
    }
}
