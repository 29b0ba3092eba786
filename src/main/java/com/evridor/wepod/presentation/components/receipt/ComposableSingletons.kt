/*
 * Keeps fixed composable lambdas that fill a receipt's ColumnScope slot: two empty bodies and four
 * that draw sample rows. Each sample builds title models from string resources plus hard-coded
 * values: an amount of 1000000, an ISO-style timestamp and a masked card number. These models go
 * to the receipt template composables. Each lambda is a val in an object, so every reference gets
 * the same lambda instance.
 */
package com.evridor.wepod.presentation.components.receipt

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource

import com.evridor.wepod.R
import com.evridor.wepod.data.model.TitleLongModel
import com.evridor.wepod.data.model.TitleStringModel
import com.evridor.wepod.presentation.components.receipt.templates.ReceiptTemplateAmount
import com.evridor.wepod.presentation.components.receipt.templates.ReceiptTemplateDate
import com.evridor.wepod.presentation.components.receipt.templates.ReceiptTemplateText
import com.evridor.wepod.presentation.components.receipt.templates.amountDoubleCurrency

/**
 * Fixed composable lambdas for receipt content slots and previews, each typed to take a ColumnScope.
 */
object ComposableSingletons {
    /**
     * This lambda emits no children, so a column that uses it as content draws no rows of its own.
     */
    val generalShareReceiptDefaultContent: @Composable (ColumnScope) -> Unit = {
    }

    /**
     * This is the fullest sample. It shows the same 1000000 amount twice, once through
     * ReceiptTemplateAmount and once through amountDoubleCurrency, so both amount styles can be
     * compared. It then adds a date row and a text row with a divider, the masked card number and
     * a logo image.
     */
    val generalReceiptPreviewItems: @Composable (ColumnScope) -> Unit = {
        ReceiptTemplateAmount(
            title = TitleLongModel(
                stringResource(id = R.string.transactionAmount),
                1000000
            )
        )
        amountDoubleCurrency(
            title = TitleLongModel(
                stringResource(id = R.string.transactionAmount),
                1000000
            )
        )
        ReceiptTemplateDate(
            title = TitleStringModel(
                stringResource(id = R.string.dateAndTime),
                "2023-02-13T15:25:40.673"
            )
        )
        ReceiptTemplateText(
            showDivider = true,
            title = TitleStringModel(
                stringResource(id = R.string.source_card),
                "5022 - 29** - **** - 2397"
            ),
            image = painterResource(id = R.drawable.pasargad_logo)
        )
    }

    /**
     * Draws only an amount row and a date row, in that order. This is the same content as the two
     * later sample lambdas.
     */
    val generalShareReceiptPreviewItems: @Composable (ColumnScope) -> Unit = {
        ReceiptTemplateAmount(
            title = TitleLongModel(
                stringResource(id = R.string.transactionAmount),
                1000000
            )
        )
        ReceiptTemplateDate(
            title = TitleStringModel(
                stringResource(id = R.string.dateAndTime),
                "2023-02-13T15:25:40.673"
            )
        )
    }

    /**
     * Like the default content lambda, this emits nothing. It is a separate instance, so comparing
     * it with the default by reference gives false.
     */
    val generalShareReceiptEmptyContent: @Composable (ColumnScope) -> Unit = {
    }

    /**
     * Draws the same amount and date rows as the share preview lambda above, with identical
     * values.
     */
    val generalShareReceiptSecondPreviewItems: @Composable (ColumnScope) -> Unit = {
        ReceiptTemplateAmount(
            title = TitleLongModel(
                stringResource(id = R.string.transactionAmount),
                1000000
            )
        )
        ReceiptTemplateDate(
            title = TitleStringModel(
                stringResource(id = R.string.dateAndTime),
                "2023-02-13T15:25:40.673"
            )
        )
    }

    /**
     * This short sample draws the same two rows in the same order, amount first and then date,
     * with no divider or image row.
     */
    val generalReceiptShortPreviewItems: @Composable (ColumnScope) -> Unit = {
        ReceiptTemplateAmount(
            title = TitleLongModel(
                stringResource(id = R.string.transactionAmount),
                1000000
            )
        )
        ReceiptTemplateDate(
            title = TitleStringModel(
                stringResource(id = R.string.dateAndTime),
                "2023-02-13T15:25:40.673"
            )
        )
    }
}
