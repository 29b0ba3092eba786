/*
 * Resolves a bank logo URL from whichever of card number, deposit number or IBAN is first
 * non-empty, and hands it to ImageLoader. Each lookup's logoUrl is turned into a full URL by
 * toLogoUrl, which prepends the PodSpace image base URL. A card number that is empty once
 * normalized swaps the placeholder for the app logo instead.
 */
package com.evridor.wepod.presentation.components.image

import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.evridor.wepod.common.resource.bankinfo.BankInfoHandler
import com.evridor.wepod.common.util.PodSpaceUtil
import com.evridor.wepod.presentation.theme.WepodTheme
import com.evridor.wepod.R.drawable as DrawableRes

@Composable
fun BankImage(
    modifier: Modifier = Modifier,
    bankCardNumber: String? = null,
    bankDepositNo: String? = null,
    bankIban: String? = null,
    useCircle: Boolean = false,
    size: Dp = 30.dp,
    scale: ContentScale = ContentScale.Inside,
    painter: Painter = painterResource(DrawableRes.credit_card),
    showPlaceholder: Boolean = true,
    imageSize: String = PodSpaceUtil.PodSpaceImageSize.ACTUAL.get()
) {
    // The state starts from the first painter and is remembered, so later changes to the painter
    // argument are not picked up. Only the empty-card branch below overwrites it.
    val painterState = remember { mutableStateOf(painter) }
    val url = when {
        // The order sets the priority: a deposit number or IBAN is used only when every field
        // before it is null or empty.
        bankCardNumber.isNullOrEmpty().not() -> {
            val cardNumberNormalized = bankCardNumber!!.replace("-", "").replace(".", "")
            // A number made only of separators, such as "--", ends up here with no URL.
            if (cardNumberNormalized == "") {
                painterState.value = if (useCircle) painterResource(DrawableRes.logo_circle)
                else painterResource(DrawableRes.logo_rounded)
                null
            } else
                BankInfoHandler.getBankInfoByCardNumber(cardNumberNormalized)?.logoUrl.toLogoUrl()
        }
        bankDepositNo.isNullOrEmpty().not() -> {
            // two-character values get a leading zero before the lookup
            val depositNo = if (bankDepositNo!!.length == 2) "0$bankDepositNo" else bankDepositNo
            // For example, "12" is looked up as "012", while the preview's "1" and its
            // 16-character value go through unchanged.
            BankInfoHandler.getBankInfoByDepositNo(depositNo)?.logoUrl.toLogoUrl()
        }
        bankIban.isNullOrEmpty().not() -> {
            BankInfoHandler.getBankInfoByIban(bankIban!!)?.logoUrl.toLogoUrl()
        }
        else -> null
    }
    // The placeholder is read from painterState, so a logo set in the empty-card branch shows in
    // place of the given painter.
    ImageLoader(
        modifier = modifier.size(size),
        url = url,
        size = imageSize,
        contentDescription = null,
        contentScale = scale,
        placeholder = painterState.value,
        showPlaceholder = showPlaceholder
    )
}

private fun String?.toLogoUrl(): String? {
    // A lookup result that is the literal text "null" is treated the same as a missing URL.
    if (this.isNullOrEmpty() || this == "null") return null
    // The result is the base URL followed directly by the stored logo path, with no separator
    // added.
    return PodSpaceUtil.getImageBaseUrl() + this
}

@Preview
@Composable
private fun Preview() {
    WepodTheme(false) {
        BankImage(bankDepositNo = "1000000000000000")
        BankImage(bankDepositNo = "1")
        BankImage(useCircle = true)
    }
}
