/*
 * Renders one transfer-to-contact row of the digital report from a FilterTransferContactsResponse
 * through TransactionItem. Unlike the entity-based rows, it uses a fixed wepod icon with no
 * highlight state. Both status and description are derived from the isSuccess flag.
 */
package com.evridor.wepod.presentation.screens.transactionsreport.digital

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource

import com.evridor.wepod.R.drawable as DrawableRes
import com.evridor.wepod.R.string as StringRes
import com.evridor.wepod.data.model.FilterTransferContactsResponse
import com.evridor.wepod.presentation.components.receipt.ReceiptStatus
import com.evridor.wepod.presentation.screens.transactionsreport.digital.components.TransactionItem
import com.evridor.wepod.presentation.screens.transactionsreport.enums.TransactionEntityType
import com.evridor.wepod.presentation.util.DateFormatter

import receipts.ReceiptChecker

internal class TransferContactItemContent(
    private val onItemClick: (FilterTransferContactsResponse) -> Unit,
) {
    @Composable
    operator fun invoke(item: FilterTransferContactsResponse, index: Int) {
        val amountLong = item.amount
        // The first argument is null, so the title depends only on the contact-transfer entity
        // type.
        val title = ReceiptChecker.titleFor(
            null,
            TransactionEntityType.TYPE_TRANSFER_CONTACT.get(),
        )
        // The same drawable is used for every row, whatever the item holds.
        val icon = painterResource(DrawableRes.ic_small_wepod)

        // isSuccess is compared with true, so a null flag counts as failure both here and in the
        // description below.
        val status = if (item.isSuccess == true) ReceiptStatus.SUCCESS else ReceiptStatus.FAILURE
        val description = if (item.isSuccess == true) {
            stringResource(StringRes.success)
        } else {
            stringResource(StringRes.unSuccess)
        }

        // A missing date is formatted as an empty string, and direction comes from isDebtor.
        TransactionItem(
            amount = amountLong,
            status = status,
            type = title,
            date = DateFormatter.format(item.date ?: ""),
            icon = icon,
            description = description,
            isPos = item.isDebtor,
            onClick = { onItemClick(item) },
        )
    }
}
