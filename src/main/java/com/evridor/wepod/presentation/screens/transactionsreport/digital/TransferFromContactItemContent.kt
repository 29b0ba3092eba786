/*
 * Renders one incoming transfer-from-contact row from a TransferFromContactResponse through
 * TransactionItem. The title is a fixed string resource and the icon a fixed drawable. Status and
 * description both follow isSuccess, which is tested directly as a non-null Boolean.
 */
package com.evridor.wepod.presentation.screens.transactionsreport.digital

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource

import com.evridor.wepod.R.drawable as DrawableRes
import com.evridor.wepod.R.string as StringRes
import com.evridor.wepod.data.model.TransferFromContactResponse
import com.evridor.wepod.presentation.components.receipt.ReceiptStatus
import com.evridor.wepod.presentation.screens.transactionsreport.digital.components.TransactionItem
import com.evridor.wepod.presentation.util.DateFormatter

internal class TransferFromContactItemContent(
    private val onItemClick: (TransferFromContactResponse) -> Unit,
) {
    @Composable
    operator fun invoke(item: TransferFromContactResponse, index: Int) {
        // amount may be null; it is converted with toLong, and null shows as 0.
        val amountLong = item.amount?.toLong() ?: 0L
        val title = stringResource(StringRes.transfer_from_contact)
        val icon = painterResource(DrawableRes.ic_small_wepod)

        val status = if (item.isSuccess) ReceiptStatus.SUCCESS else ReceiptStatus.FAILURE
        val description = if (item.isSuccess) {
            stringResource(StringRes.success)
        } else {
            stringResource(StringRes.unSuccess)
        }

        // isPos is fixed to true for every row, unlike the rows that read isDebtor from the item.
        TransactionItem(
            amount = amountLong,
            isPos = true,
            status = status,
            type = title,
            date = DateFormatter.format(item.date ?: ""),
            icon = icon,
            description = description,
            onClick = { onItemClick(item) },
        )
    }
}
