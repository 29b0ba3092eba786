@file:JvmName("BankImageCallsKt")

package com.evridor.core.presentation.components.image

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import com.evridor.core.common.util.PodSpaceUtil
import com.evridor.wepod.R

/**
 * The bank logo for a bank code, under the parameter names its Kotlin callers (the cheque list
 * items) use: the compiled BankImage (BankImageKt, Java, which Kotlin can't call as a composable),
 * called with this composer. `loadingAnimation` is its placeholder and `showLoading` whether the
 * placeholder shows while the logo loads.
 */
@Composable
fun BankImage(
    modifier: Modifier = Modifier,
    bankCode: String?,
    size: Dp,
    contentScale: ContentScale = ContentScale.Inside,
    showLoading: Boolean = true,
    loadingAnimation: Painter = painterResource(R.drawable.credit_card),
) {
    BankImageKt.BankImage_6qCrX9Q(
        modifier, null, bankCode, null, false, size.value, contentScale, true, loadingAnimation, showLoading,
        PodSpaceUtil.PodSpaceImageSize.ACTUAL.get(), currentComposer, 0, 0, 0
    )
}
