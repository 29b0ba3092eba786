package app

import android.content.res.Resources
import com.evridor.core.data.model.DynamicShareReceiptModel
import com.evridor.core.data.model.ShareDataModel
import com.evridor.core.data.model.ShareReceiptMainData
import com.evridor.core.data.model.UserProfileModel
import com.evridor.core.common.util.formatCurrency
import com.evridor.feature.transactionsreport.common.data.model.DigitalTransactionReceiptDataModel
import com.evridor.wepod.R
import com.evridor.wepod.presentation.components.receipt.ReceiptStatus

/**
 * The receipt's head (status, title, amount) and its rows (date, reference, description, balance, the
 * account holder), as the details screen shows and shares them (written: in no file). An inquiry error
 * becomes the status message.
 */
fun createShareReceiptData(
    resources: Resources,
    receipt: DigitalTransactionReceiptDataModel,
    profile: UserProfileModel?,
    reportType: Int,
    inquiryError: String?
): Pair<ShareReceiptMainData, DynamicShareReceiptModel> {
    val status = if (receipt.isCanceled) ReceiptStatus.FAILURE else ReceiptStatus.SUCCESS
    val main = ShareReceiptMainData(
        transactionStatus = status,
        destinationTitle = receipt.title,
        destinationNumber = receipt.referenceNumber,
        transferAmount = receipt.amount,
        receiptTitle = resources.getString(R.string.transaction_recipt),
        amountTitle = resources.getString(if (receipt.isDebtor) R.string.debtor_filter else R.string.creditor_filter),
        extraInfo = inquiryError
    )
    val rows = listOfNotNull(
        receipt.date?.let { ShareDataModel(resources.getString(R.string.transaction_date), it) },
        receipt.referenceNumber?.let { ShareDataModel(resources.getString(R.string.reference_number), it) },
        receipt.uniqueId?.let { ShareDataModel(resources.getString(R.string.tracking_code), it) },
        receipt.description?.let { ShareDataModel(resources.getString(R.string.transaction_description), it) },
        receipt.balance?.let {
            ShareDataModel(resources.getString(R.string.transaction_report_remaining_amount), formatCurrency(it).let { (value, unit) -> "$value $unit" })
        },
        profile?.name?.let { ShareDataModel(resources.getString(R.string.transaction_report_account_title), it) }
    )
    return main to DynamicShareReceiptModel(status = status, statusMessage = inquiryError,
        receiptType = receipt.receiptType.name, data = rows)
}
