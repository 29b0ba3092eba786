/*
 * Emits each receipt template in sequence for one status, feeding them fixed values with titles
 * read from string resources, and finishes with the unknown-transaction warning.
 */
package com.evridor.wepod.ui.components.receipt

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.evridor.wepod.DrawableRes
import com.evridor.wepod.StringRes
import com.evridor.wepod.model.TitleLongModel
import com.evridor.wepod.model.TitleStringModel
import com.evridor.wepod.ui.components.receipt.templates.ReceiptTemplateAmount
import com.evridor.wepod.ui.components.receipt.templates.ReceiptTemplateAmountDoubleCurrency
import com.evridor.wepod.ui.components.receipt.templates.ReceiptTemplateDate
import com.evridor.wepod.ui.components.receipt.templates.ReceiptTemplateText
import com.evridor.wepod.ui.components.receipt.templates.ReceiptTemplateUnknownTransactionWarning

@Composable
fun PreviewContent(status: ReceiptStatus) {
    ReceiptTemplateAmount(
        status = status,
        data = TitleLongModel(stringResource(id = StringRes.transactionAmount), 1000000L)
    )

    // Both amount templates receive the same title and value, differing only in which template
    // renders them.
    ReceiptTemplateAmountDoubleCurrency(
        status = status,
        data = TitleLongModel(stringResource(id = StringRes.transactionAmount), 1000000L)
    )

    ReceiptTemplateDate(
        status = status,
        data = TitleStringModel(stringResource(id = StringRes.dateAndTime), "2023-02-13T15:25:40.673")
    )

    ReceiptTemplateText(
        status = status,
        isInPrivateMode = true,
        iconId = painterResource(id = DrawableRes.pasargad_logo),
        data = TitleStringModel(stringResource(id = StringRes.source_card), "5022 - 29** - **** - 2397")
    )

    ReceiptTemplateUnknownTransactionWarning()
}
