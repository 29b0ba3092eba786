/*
 * Holds one composable lambda that previews ReceiptTemplateText with a title, a short numeric
 * value and an icon. The painterResource call stays inside the lambda because it is composable and
 * can only run during composition.
 */
package com.evridor.wepod.presentation.components.receipt.templates

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import com.evridor.wepod.R.drawable as DrawableRes
import com.evridor.wepod.data.model.TitleStringModel

object ComposableSingletonsReceiptTemplateText {
    val content: @Composable () -> Unit = {
        ReceiptTemplateText(
            modifier = Modifier,
            data = TitleStringModel("شماره پیگیری", "123456"),
            icon = painterResource(DrawableRes.pasargad_logo)
        )
    }
}
