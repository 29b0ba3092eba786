/*
 * Turns raw transaction-report data (entity-type strings, integer status codes, settlement tool
 * codes and several server response models) into display values for the digital transaction
 * report: filter titles, icons, colors, status texts and one receipt model. Several status mappers
 * convert integer codes into ReceiptStatus or DigitalTransactionStatus, and each has its own
 * fallback for unknown codes. The from* builders fill DigitalTransactionReceiptDataModel; most of
 * them copy over an optional oldData, so fields the response does not carry survive. The detail
 * helpers (shouldShow*, image, placeholder and label functions) then branch on that model's type.
 * ShareReceiptInDetails reads the finished model to build the share sheet, so the fields a builder
 * fills decide what a shared receipt shows.
 */
package com.evridor.wepod.presentation.screens.transactionsreport.utils

import android.content.Context
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.fragment.app.FragmentActivity
import com.evridor.wepod.R.drawable as DrawableRes
import com.evridor.wepod.R.string as StringRes
import com.evridor.wepod.common.enums.RequestSettlementToolCode
import com.evridor.wepod.common.enums.TransactionEntityType
import com.evridor.wepod.common.enums.TransactionReportPaymentStatus
import com.evridor.wepod.common.enums.TransactionStatus
import com.evridor.wepod.common.resource.ResourceCategories
import com.evridor.wepod.common.resource.ResourceManager
import com.evridor.wepod.common.resource.bankinfo.BankInfoHandler
import com.evridor.wepod.common.resource.categories.BillResource
import com.evridor.wepod.data.model.CreditInvoiceResponseModel
import com.evridor.wepod.data.model.FilterPayBillResponse
import com.evridor.wepod.data.model.FilterTransferContactsResponse
import com.evridor.wepod.data.model.SettlementsResponseModel
import com.evridor.wepod.data.model.ShareReceiptPreviewModel
import com.evridor.wepod.data.model.TransactionReportModel
import com.evridor.wepod.data.model.CyberGiftCardInvoiceResponse
import com.evridor.wepod.data.model.response.GiftCardInvoiceResponse
import com.evridor.wepod.data.model.response.PolTransferListResponse
import com.evridor.wepod.data.model.ShaparakTransactionReportResponse
import com.evridor.wepod.data.model.TransferFromContactResponse
import com.evridor.wepod.presentation.components.receipt.ReceiptStatus
import com.evridor.wepod.presentation.screens.authentication.AuthSession
import com.evridor.wepod.presentation.screens.home.utils.AccountType
import com.evridor.wepod.presentation.screens.smarttransfer.shareReceipt.ShareReceiptBottomSheetModal as shareReceiptBottomSheetModal
import com.evridor.wepod.presentation.screens.transactionsreport.digital.enum_.DigitalTransactionFilterType
import com.evridor.wepod.presentation.screens.transactionsreport.digital.enum_.DigitalTransactionStatus
import com.evridor.wepod.presentation.screens.transactionsreport.digital.enum_.PolTransferListStatus
import com.evridor.wepod.presentation.theme.SuccessColor
import com.evridor.wepod.presentation.theme.WarningColor
import com.evridor.wepod.presentation.theme.errorNew
import com.evridor.wepod.presentation.util.ContextUtils
import com.evridor.wepod.presentation.util.showSelectItemDialog
import com.evridor.wepod.view.dialogs.SelectItemDialog
import com.evridor.wepod.view.fragments.sharereceipt.DynamicShareReceiptModel
import com.evridor.wepod.view.fragments.sharereceipt.ShareDataModel
import com.evridor.wepod.view.fragments.sharereceipt.ShareItemType
import com.evridor.wepod.view.fragments.sharereceipt.ShareReceiptInfoModel
import com.evridor.wepod.view.fragments.sharereceipt.ShareReceiptUtils
import com.evridor.wepod.view.fragments.transactionsreport.digital.TransactionDetailsType

/**
 * Stateless holder; the only stored state it reads is the user profile in AuthSession and bill
 * settings in ResourceManager. Composable functions resolve strings with stringResource, while the
 * others take a Context and must be kept in step with their Composable twins (getFilterTypeName
 * with getFilterTypeLabel, getTransactionTypeName with resolveEntityTypeName).
 */
object TransactionReportUtils {
    /********************* Filter *********************/

    /** Returns the filter chip title based on type  */
    @Composable
    fun getFilterTypeName(
        type: Int
    ): String {
        // Keyed by the integer filter codes that showFilterDialog hands out; ALL and any unknown
        // code both fall to the filter_all title, so a new filter type shows as "all" until a
        // branch is added here and in getFilterTypeLabel.
        return when (type) {
            DigitalTransactionFilterType.CREDIT.get() ->
                stringResource(StringRes.filter_charge)

            DigitalTransactionFilterType.SETTLEMENT.get() ->
                stringResource(StringRes.filter_settle)

            DigitalTransactionFilterType.BILL.get() ->
                stringResource(StringRes.filter_payBill)

            DigitalTransactionFilterType.CYBER_GIFT_CARD.get() ->
                stringResource(StringRes.filter_cyber_card)

            DigitalTransactionFilterType.WEPOD_GIFT_CARD.get() ->
                stringResource(StringRes.filter_wepod_credit)

            DigitalTransactionFilterType.MONEY_TRANSFER_TO_CONTACT.get() ->
                stringResource(StringRes.filter_transfer_to_contact)

            DigitalTransactionFilterType.MONEY_TRANSFER_FROM_CONTACT.get() ->
                stringResource(StringRes.transfer_from_contact)

            DigitalTransactionFilterType.POL_TRANSFER.get() ->
                stringResource(StringRes.filter_transfer_pol)

            else ->
                stringResource(StringRes.filter_all)
        }
    }

    /**
     * Joins prefix, fromDate, middle, toDate and suffix with single spaces; string concatenation
     * writes a null date as the text "null", so callers should pass formatted, non-null dates.
     */
    @Composable
    fun getFilterFromAndToDateTitle(fromDate: String?, toDate: String?): String {
        return stringResource(StringRes.transaction_filter_prefix) +
                " " + fromDate + " " + stringResource(StringRes.transaction_filter_middle) + " " +
                toDate + " " + stringResource(StringRes.transaction_filter_suffix)
    }

    /** Returns the icon for a given transaction entity type.  */
    @Composable
    fun getTransactionIcon(
        transactionEntityType: String?, isOthers: Boolean?
    ): Painter {
        // The branches are tested top-down and the first match wins. POL_TRANSFER shares the
        // settlement card icon.
        return when {
            // Entity types are compared as strings against the enum's get() value, so a type
            // string that differs in case or spelling falls through to the generic others icon.
            transactionEntityType == TransactionEntityType.TYPE_CREDIT.get() -> {
                painterResource(DrawableRes.ic_report_wallet)
            }

            transactionEntityType == TransactionEntityType.TYPE_SETTLEMENT.get() ||
                    transactionEntityType == TransactionEntityType.POL_TRANSFER.get() -> {
                painterResource(DrawableRes.ic_report_settlement_card)
            }

            // isOthers matters only in this branch; null is treated like false and gives the bill
            // icon.
            transactionEntityType == TransactionEntityType.TYPE_INVOICE.get() -> {
                val resId = if (isOthers == true) {
                    DrawableRes.ic_report_others
                } else {
                    DrawableRes.ic_report_bill
                }
                painterResource(resId)
            }

            transactionEntityType == TransactionEntityType.TYPE_VOUCHER.get() -> {
                painterResource(DrawableRes.ic_gift_credit_voucher_transaction)
            }

            transactionEntityType == TransactionEntityType.TYPE_TRANSFER_USER.get() ||
                    transactionEntityType == TransactionEntityType.TYPE_TRANSFER_CONTACT.get() -> {
                painterResource(DrawableRes.ic_report_transfer_user)
            }

            transactionEntityType == TransactionEntityType.CYBER_GIFT_CARD_INVOICE.get() -> {
                painterResource(DrawableRes.ic_cyber_gift_card_transaction)
            }

            transactionEntityType == TransactionEntityType.GIFT_CREDIT_INVOICE.get() -> {
                painterResource(DrawableRes.ic_gift_credit_transaction)
            }

            else -> {
                painterResource(DrawableRes.ic_report_others)
            }
        }
    }

    /** Maps [ReceiptStatus] to [TransactionReportPaymentStatus].  */
    private fun toTransactionReportPaymentStatus(status: ReceiptStatus): TransactionReportPaymentStatus =
        when (status) {
            // Exhaustive over the three ReceiptStatus values, so adding a ReceiptStatus constant
            // will not compile until it is mapped here; ShareReceiptInDetails uses this only to
            // test for SUCCESS.
            ReceiptStatus.SUCCESS -> TransactionReportPaymentStatus.SUCCESS
            ReceiptStatus.FAILURE -> TransactionReportPaymentStatus.FAILURE
            ReceiptStatus.PENDING -> TransactionReportPaymentStatus.IN_PROGRESS
        }

    /**
     * Maps payment integer status to [ReceiptStatus].
     * Returns null for unknown/unsupported values.
     */
    fun getReceiptStatusFromPayment(status: Int?): ReceiptStatus? =
        when (status) {
            // IN_PROGRESS has no branch and, like null or any unknown code, yields null; UNKNOWN
            // maps to PENDING. The mapping is therefore not the inverse of
            // toTransactionReportPaymentStatus, which sends PENDING to IN_PROGRESS.
            TransactionReportPaymentStatus.SUCCESS.value     -> ReceiptStatus.SUCCESS
            TransactionReportPaymentStatus.FAILURE.value     -> ReceiptStatus.FAILURE
            TransactionReportPaymentStatus.UNKNOWN.value     -> ReceiptStatus.PENDING
            else -> null
        }

    /**
     * Groups the settlement status codes into three receipt states. A null or unrecognised code
     * falls to SUCCESS rather than PENDING. getDigitalStatusFromSettlement repeats the same
     * grouping for the list view, so a new settlement status must be added to both.
     */
    fun getReceiptStatusFromSettlement(status: Int?): ReceiptStatus {
        return when (status) {
            TransactionStatus.SettlementRequested.get(),
            TransactionStatus.SettlementConfirming.get(),
            TransactionStatus.SettlementWaitingCardToCardPool.get(),
            TransactionStatus.SettlementWaitForSending.get(),
            TransactionStatus.SettlementWaitingForAutoConfirm.get() -> ReceiptStatus.PENDING

            TransactionStatus.SettlementDone.get(),
            TransactionStatus.SettlementSent.get() -> ReceiptStatus.SUCCESS

            TransactionStatus.SettlementCanceled.get(),
            TransactionStatus.SettlementExceptionInSending.get(),
            TransactionStatus.SettlementRejected.get() -> ReceiptStatus.FAILURE

            else -> ReceiptStatus.SUCCESS
        }
    }

    /**
     * Mirrors getReceiptStatusFromSettlement branch for branch, returning the list-view enum; an
     * unknown or null code likewise counts as SUCCESS.
     */
    fun getDigitalStatusFromSettlement(status: Int?): DigitalTransactionStatus {
        return when (status) {
            TransactionStatus.SettlementRequested.get(),
            TransactionStatus.SettlementConfirming.get(),
            TransactionStatus.SettlementWaitingCardToCardPool.get(),
            TransactionStatus.SettlementWaitForSending.get(),
            TransactionStatus.SettlementWaitingForAutoConfirm.get() -> DigitalTransactionStatus.PENDING

            TransactionStatus.SettlementDone.get(),
            TransactionStatus.SettlementSent.get() -> DigitalTransactionStatus.SUCCESS

            TransactionStatus.SettlementCanceled.get(),
            TransactionStatus.SettlementExceptionInSending.get(),
            TransactionStatus.SettlementRejected.get() -> DigitalTransactionStatus.FAILURE

            else -> DigitalTransactionStatus.SUCCESS
        }
    }

    /**
     * Unlike getReceiptStatusFromPolTransfer, which returns null for an unknown state, this
     * list-view mapper treats null and unknown states as PENDING.
     */
    fun getPolTransferStatus(status: Int?): DigitalTransactionStatus {
        return when (status) {
            PolTransferListStatus.PENDING.get() -> DigitalTransactionStatus.PENDING
            PolTransferListStatus.SUCCESS.get() -> DigitalTransactionStatus.SUCCESS
            PolTransferListStatus.FAILURE.get() -> DigitalTransactionStatus.FAILURE
            else -> DigitalTransactionStatus.PENDING
        }
    }

    /** Returns the display name for a transaction type enum value.  */
    @Composable
    fun getTransactionTypeName(
        entityTypeName: String? = null,
        entityType: String?
    ): String {
        // A non-empty server-provided name always wins; the entity-type table is only a fallback
        // and matches resolveEntityTypeName, except that this one resolves strings through Compose
        // resources. TYPE_VOUCHER and GIFT_CREDIT_INVOICE share the giftCard title, and unknown
        // types get bill_Other.
        return if (!entityTypeName.isNullOrEmpty()) {
            entityTypeName
        } else {
            when {
                entityType == TransactionEntityType.TYPE_CREDIT.get() -> {
                    stringResource(StringRes.filter_charge)
                }

                entityType == TransactionEntityType.TYPE_SETTLEMENT.get() -> {
                    stringResource(StringRes.filter_settle)
                }

                entityType == TransactionEntityType.TYPE_INVOICE.get() -> {
                    stringResource(StringRes.filter_payBill)
                }

                entityType == TransactionEntityType.TYPE_VOUCHER.get() -> {
                    stringResource(StringRes.giftCard)
                }

                entityType == TransactionEntityType.TYPE_TRANSFER_USER.get() ||
                        entityType == TransactionEntityType.TYPE_TRANSFER_CONTACT.get() -> {
                    stringResource(StringRes.filter_transfer_to_contact)
                }

                entityType == TransactionEntityType.CYBER_GIFT_CARD_INVOICE.get() -> {
                    stringResource(StringRes.cyber_gift_card)
                }

                entityType == TransactionEntityType.GIFT_CREDIT_INVOICE.get() -> {
                    stringResource(StringRes.giftCard)
                }

                entityType == TransactionEntityType.POL_TRANSFER.get() -> {
                    stringResource(StringRes.filter_transfer_pol)
                }

                else -> {
                    stringResource(StringRes.bill_Other)
                }
            }
        }
    }

    /************************* Status ********************************/

    /******** Status Name ********/
    fun getTransactionStatusName(status: DigitalTransactionStatus): String {
        // Returns fixed literals rather than string resources, so this text does not follow the
        // app locale; PENDING uses the same literal that getTransferStateText gives to in-progress
        // and unknown states.
        return when (status) {
            DigitalTransactionStatus.SUCCESS -> "موفق"
            DigitalTransactionStatus.FAILURE -> "ناموفق"
            DigitalTransactionStatus.PENDING -> "نامشخص"
        }
    }

    /**
     * Returns null only for a null status, which lets callers skip the status row instead of
     * showing an empty label.
     */
    @Composable
    fun getTransactionStatusNameForReceipt(transactionStatus: ReceiptStatus?): String? {
        return when (transactionStatus) {
            ReceiptStatus.SUCCESS -> stringResource(StringRes.transaction_report_success)
            ReceiptStatus.FAILURE -> stringResource(StringRes.transaction_report_error)
            ReceiptStatus.PENDING -> stringResource(StringRes.reviewing)
            null -> null
        }
    }

    /** Returns the transfer user state text based on state code.  */
    fun getTransferStateText(transferState: Int?): String {
        // Codes come from the TransferState nested in ShaparakTransactionReportResponse;
        // IN_PROGRESS, null and unknown codes all give the same literal.
        return when (transferState) {
            ShaparakTransactionReportResponse.TransferState.SUCCESS.get() -> "موفق"
            ShaparakTransactionReportResponse.TransferState.FAILURE.get() -> "ناموفق"
            ShaparakTransactionReportResponse.TransferState.IN_PROGRESS.get() -> "نامشخص"
            else -> "نامشخص"
        }
    }

    /******** Status icon ********/
    @Composable
    fun getTransactionStatusIcon(status: DigitalTransactionStatus): Painter {
        // Exhaustive over DigitalTransactionStatus, so each new status needs an icon here, a color
        // in getTransactionStatusColor and a literal in getTransactionStatusName.
        return when (status) {
            DigitalTransactionStatus.SUCCESS -> painterResource(DrawableRes.ic_tic_circle)
            DigitalTransactionStatus.FAILURE -> painterResource(DrawableRes.ic_error_new_version)
            DigitalTransactionStatus.PENDING -> painterResource(DrawableRes.ic_warning_circle)
        }
    }

    /******** Status color ********/
    @Composable
    fun getTransactionStatusColor(status: DigitalTransactionStatus): Color {
        // FAILURE takes its color from the current MaterialTheme color scheme, while SUCCESS and
        // PENDING use fixed theme constants, so only the failure color follows the active scheme.
        return when (status) {
            DigitalTransactionStatus.SUCCESS -> SuccessColor
            DigitalTransactionStatus.FAILURE -> MaterialTheme.colorScheme.errorNew
            DigitalTransactionStatus.PENDING -> WarningColor
        }
    }

    /** Returns the account type title for the given code, or the digital account title if none matches. */
    fun getAccountName(context: Context, accountTypeCode: Int?): String {
        // Reads the cached user profile at call time. The digital_account fallback is used when
        // there is no profile, when no account type has a matching typeCode, or when the matching
        // entry's title is null; the first match wins if codes repeat.
        val dataModel = AuthSession.getInstance().getUserProfile()
        return dataModel?.accountTypes
            ?.firstOrNull { it.typeCode == accountTypeCode }
            ?.title
            ?: context.getString(StringRes.digital_account)
    }

    /******************** Digital Transaction Status *************************/
    fun getDigitalTransactionStatus(status: Int?, hasError: Boolean?): DigitalTransactionStatus {
        // Branch order matters: hasError == true forces FAILURE before the code is looked at, so a
        // failed request with a SUCCESS code still shows as failed. hasError null is treated like
        // false.
        return when {
            hasError == true -> DigitalTransactionStatus.FAILURE

            // IN_PROGRESS is grouped with SUCCESS here, while getReceiptStatusFromPayment has no
            // branch for it; the list and receipt views can therefore show different states for
            // the same code.
            status == TransactionReportPaymentStatus.SUCCESS.value ||
                    status == TransactionReportPaymentStatus.IN_PROGRESS.value -> {
                DigitalTransactionStatus.SUCCESS
            }

            status == TransactionReportPaymentStatus.FAILURE.value || status == 4 -> {
                DigitalTransactionStatus.FAILURE
            }

            // UNKNOWN and the raw code 9 go to PENDING, which is also the result for null and
            // every other unlisted code.
            status == TransactionReportPaymentStatus.UNKNOWN.value || status == 9 -> {
                DigitalTransactionStatus.PENDING
            }

            else -> DigitalTransactionStatus.PENDING
        }
    }

    /**
     * Reads the bill category's maximum-interval setting. The !! turns a missing value into an
     * exception, which the catch handles the same way as a non-numeric string.
     */
    fun getMaximumBillTimeInterval(): Int {
        return try {
            ResourceManager.getResourceValue(
                ResourceCategories.BILL.get(),
                BillResource.MAXIMUM_TIME_INTERVAL.get()
            )!!.toInt()
        } catch (e: Exception) {
            // Fallback used whenever the resource is absent or cannot be parsed as an Int.
            90
        }
    }

    /**
     * Same pattern as getMaximumBillTimeInterval for the default interval: a missing or malformed
     * setting yields the hard-coded fallback below.
     */
    fun getDefaultBillTimeInterval(): Int {
        return try {
            ResourceManager.getResourceValue(
                ResourceCategories.BILL.get(),
                BillResource.DEFAULT_TIME_INTERVAL.get()
            )!!.toInt()
        } catch (e: Exception) {
            30
        }
    }

    /** Joins first and last name with a space.  */
    fun joinNames(firstName: String?, lastName: String?): String {
        // Traces: ("Ali","Rezaei") gives "Ali Rezaei"; (null,"Rezaei") gives "Rezaei"; ("Ali","")
        // gives "Ali"; (null,null) gives "". Empty strings are treated like null, so the result
        // never has a stray leading or trailing space from a missing part.
        return when {
            !firstName.isNullOrEmpty() && !lastName.isNullOrEmpty() -> "$firstName $lastName"
            firstName.isNullOrEmpty() -> if (!lastName.isNullOrEmpty()) lastName else ""
            else -> firstName.orEmpty()
        }
    }

    /**
     * Only the PAYA, SATNA and CARD codes have their own titles; CMS_CARD, deposit and any other
     * code share the money_withdrawal title.
     */
    private fun getSettlementToolTitle(context: Context, toolCode: Int?): String =
        when (toolCode) {
            RequestSettlementToolCode.SETTLEMENT_TOOL_SATNA.requestSettlementToolCode -> context.getString(
                StringRes.satna_transfer
            )

            RequestSettlementToolCode.SETTLEMENT_TOOL_PAYA.requestSettlementToolCode -> context.getString(
                StringRes.paya_transfer
            )

            RequestSettlementToolCode.SETTLEMENT_TOOL_CARD.requestSettlementToolCode -> context.getString(
                StringRes.card_to_card_title
            )

            else -> context.getString(StringRes.money_withdrawal)
        }

    /**
     * Null or empty ids get the generic bill icon before any indexing. The digit check below
     * expects at least two characters and a decimal digit in the second-to-last place.
     */
    private fun getBillIconRes(billId: String?): Int {
        if (billId.isNullOrEmpty()) {
            return DrawableRes.ic_report_bill
        }
        // The second-to-last digit of the bill id identifies the utility type
        val billType = billId[billId.length - 2].toString().toInt()
        // Example: for billId "1234567823" the character at length - 2 is '2', so the electric
        // icon is chosen; a digit of 0, 7, 8 or 9 falls back to the generic bill icon.
        return when (billType) {
            1 -> DrawableRes.bill_water
            2 -> DrawableRes.bill_electric
            3 -> DrawableRes.bill_gas
            4 -> DrawableRes.bill_tel
            5 -> DrawableRes.bill_mci
            6 -> DrawableRes.bill_muni
            else -> DrawableRes.ic_report_bill
        }
    }

    /**
     * Converts the server's tool-code string into the integer code used everywhere else.
     * "SETTLEMENT_TOOL_DEPOSIT" maps to the SETTLEMENT_TO_DEPOSIT constant despite the differing
     * name, and null (passed in as ""), empty or unknown strings count as card settlements.
     */
    fun getSettlementToolCode(toolCode: String): Int = when (toolCode) {
        "SETTLEMENT_TOOL_PAYA" ->
            RequestSettlementToolCode.SETTLEMENT_TOOL_PAYA.requestSettlementToolCode

        "SETTLEMENT_TOOL_SATNA" ->
            RequestSettlementToolCode.SETTLEMENT_TOOL_SATNA.requestSettlementToolCode

        "SETTLEMENT_TOOL_CARD" ->
            RequestSettlementToolCode.SETTLEMENT_TOOL_CARD.requestSettlementToolCode

        "SETTLEMENT_TOOL_CMS_CARD" ->
            RequestSettlementToolCode.SETTLEMENT_TOOL_CMS_CARD.requestSettlementToolCode

        "SETTLEMENT_TOOL_DEPOSIT" ->
            RequestSettlementToolCode.SETTLEMENT_TO_DEPOSIT.requestSettlementToolCode

        else -> RequestSettlementToolCode.SETTLEMENT_TOOL_CARD.requestSettlementToolCode
    }

    /**
     * PAYA and SATNA tools are identified by IBAN, so toolId is read as an IBAN; CMS card and
     * every other code, including plain card, look the bank up by code; deposit settlements return
     * null and have no bank name.
     */
    fun getSettlementToolBankName(
        toolId: String,
        settlementToolCode: Int
    ): String? {
        return when (settlementToolCode) {
            RequestSettlementToolCode.SETTLEMENT_TOOL_PAYA.requestSettlementToolCode,
            RequestSettlementToolCode.SETTLEMENT_TOOL_SATNA.requestSettlementToolCode -> {
                BankInfoHandler.getBankNameByIban(toolId)
            }

            RequestSettlementToolCode.SETTLEMENT_TOOL_CMS_CARD.requestSettlementToolCode -> {
                BankInfoHandler.getBankNameByCode(toolId)
            }

            RequestSettlementToolCode.SETTLEMENT_TO_DEPOSIT.requestSettlementToolCode -> null

            else -> {
                BankInfoHandler.getBankNameByCode(toolId)
            }
        }
    }

    /**
     * Only deposit settlements get the bank logo drawable; every other tool code, including
     * unknown ones, gets the generic bank-inquiry icon.
     */
    fun getSettlementToolIcon(
        settlementToolCode: Int
    ): Int {
        return if (settlementToolCode == RequestSettlementToolCode.SETTLEMENT_TO_DEPOSIT.requestSettlementToolCode) {
            DrawableRes.pasargad_logo_padding
        } else {
            DrawableRes.ic_bank_inquiry
        }
    }

    /**
     * A current account always shows the receipt action, whatever the type. For other accounts the
     * action needs both an invoice-like type and a non-null tref. This type list and the one in
     * shouldShowDetailsRow share no member and together cover all ten detail types.
     */
    fun shouldShowReceiptAction(dataModel: DigitalTransactionReceiptDataModel, accountTypeCurrentAccount: Int): Boolean {
        // Compared against AccountType.CURRENT_ACCOUNT's code; shouldShowDetailsRow applies the
        // opposite rule for the same account type.
        if (accountTypeCurrentAccount == AccountType.CURRENT_ACCOUNT.get()) return true
        return when (dataModel.type) {
            TransactionDetailsType.INVOICE,
            TransactionDetailsType.BILL,
            TransactionDetailsType.REDUCTION_CREDIT,
            TransactionDetailsType.GIFT_CARD_INVOICE,
            TransactionDetailsType.GIFT_CREDIT_INVOICE -> dataModel.tref != null
            else -> false
        }
    }

    /**
     * Branches are tested in order. A credit with debtor == false is a REDUCTION_CREDIT, while
     * debtor true or null gives CREDIT. A transfer with debtor == false is TRANSFER_TO_USER, and
     * with true or null it is TRANSFER_FROM_USER. Every other string, including "" for a missing
     * type, becomes INVOICE.
     */
    fun toTransactionDetailsType(transactionEntityType: String, debtor: Boolean?): TransactionDetailsType {
        return when {
            transactionEntityType == TransactionEntityType.TYPE_SETTLEMENT.get() ->
                TransactionDetailsType.SETTLEMENT
            transactionEntityType == TransactionEntityType.POL_TRANSFER.get() ->
                TransactionDetailsType.POL_TRANSFER
            // Must stay above the plain TYPE_CREDIT branch; swapped, every credit would match
            // CREDIT first and REDUCTION_CREDIT would never be produced.
            transactionEntityType == TransactionEntityType.TYPE_CREDIT.get() && debtor == false ->
                TransactionDetailsType.REDUCTION_CREDIT
            transactionEntityType == TransactionEntityType.TYPE_CREDIT.get() ->
                TransactionDetailsType.CREDIT
            (transactionEntityType == TransactionEntityType.TYPE_TRANSFER_USER.get() ||
                    transactionEntityType == TransactionEntityType.TYPE_TRANSFER_CONTACT.get()) && debtor == false ->
                TransactionDetailsType.TRANSFER_TO_USER
            transactionEntityType == TransactionEntityType.TYPE_TRANSFER_USER.get() ||
                    transactionEntityType == TransactionEntityType.TYPE_TRANSFER_CONTACT.get() ->
                TransactionDetailsType.TRANSFER_FROM_USER
            else ->
                TransactionDetailsType.INVOICE
        }
    }

    /**
     * For a non-current account the details row appears only for transfer-like types (credit,
     * settlement, both transfers, pol transfer) that carry a tref; a current account never shows
     * it.
     */
    fun shouldShowDetailsRow(dataModel: DigitalTransactionReceiptDataModel, accountTypeCurrentAccount: Int): Boolean {
        if (accountTypeCurrentAccount == AccountType.CURRENT_ACCOUNT.get()) return false
        return dataModel.tref != null &&
                (dataModel.type == TransactionDetailsType.CREDIT ||
                        dataModel.type == TransactionDetailsType.SETTLEMENT ||
                        dataModel.type == TransactionDetailsType.TRANSFER_TO_USER ||
                        dataModel.type == TransactionDetailsType.TRANSFER_FROM_USER ||
                        dataModel.type == TransactionDetailsType.POL_TRANSFER)
    }

    /**
     * Source and destination images swap roles by direction. For outgoing transfers, settlements
     * and bills the caller's destinationImage is used as the source, while for incoming transfers
     * the source is the sender's imageUrl. Credits and every other type have no source image.
     */
    @Composable
    fun getSourceImageForDetails(
        dataModel: DigitalTransactionReceiptDataModel,
        destinationImage: String?
    ): String? {
        return when (dataModel.type) {
            TransactionDetailsType.SETTLEMENT,
            TransactionDetailsType.BILL,
            TransactionDetailsType.POL_TRANSFER,
            TransactionDetailsType.TRANSFER_TO_USER -> destinationImage
            TransactionDetailsType.TRANSFER_FROM_USER -> dataModel.imageUrl
            TransactionDetailsType.CREDIT,
            TransactionDetailsType.REDUCTION_CREDIT -> null
            else -> null
        }
    }

    /**
     * Counterpart of getSourceImageForDetails: for settlements and pol transfers imageUrl holds
     * whatever the builders stored (a bank name from BankInfoHandler), and for TRANSFER_TO_USER it
     * holds the contact image. BILL has no destination image here, unlike its source side.
     */
    @Composable
    fun getDestinationImageForDetails(
        dataModel: DigitalTransactionReceiptDataModel,
        destinationImage: String?
    ): String? {
        return when (dataModel.type) {
            TransactionDetailsType.SETTLEMENT,
            TransactionDetailsType.POL_TRANSFER,
            TransactionDetailsType.TRANSFER_TO_USER -> dataModel.imageUrl
            TransactionDetailsType.TRANSFER_FROM_USER -> destinationImage
            TransactionDetailsType.CREDIT,
            TransactionDetailsType.REDUCTION_CREDIT -> null
            else -> null
        }
    }

    /**
     * Returns the placeholder painter with a Dp that callers pair with it: person-like sources use
     * the contact placeholder (dark variant in dark mode) with 0.dp, and all other types use the
     * app placeholder with 12.dp.
     */
    @Composable
    fun getSourcePlaceHolderForDetails(
        dataModel: DigitalTransactionReceiptDataModel,
        isDarkMode: Boolean
    ): Pair<Painter, Dp> {
        return when (dataModel.type) {
            TransactionDetailsType.SETTLEMENT,
            TransactionDetailsType.BILL,
            TransactionDetailsType.TRANSFER_TO_USER,
            TransactionDetailsType.TRANSFER_FROM_USER,
            TransactionDetailsType.POL_TRANSFER -> Pair(
                painterResource(
                    if (isDarkMode) DrawableRes.default_contact_dark
                    else DrawableRes.default_contact
                ), 0.dp
            )
            else -> Pair(
                painterResource(
                    DrawableRes.ic_wepod_default_placeholder
                ), 12.dp
            )
        }
    }

    /**
     * Settlements and pol transfers use the bank-inquiry placeholder (dark variant in dark mode)
     * with 10.dp; transfers use the contact placeholder with 0.dp; everything else falls back to
     * the app placeholder with 12.dp.
     */
    @Composable
    fun getDestinationPlaceHolderForDetails(
        dataModel: DigitalTransactionReceiptDataModel,
        isDarkMode: Boolean
    ): Pair<Painter, Dp> {
        return when (dataModel.type) {
            TransactionDetailsType.SETTLEMENT,
            TransactionDetailsType.POL_TRANSFER -> Pair(
                painterResource(
                    if (isDarkMode) DrawableRes.ic_bank_inquiry_dark
                    else DrawableRes.ic_bank_inquiry
                ), 10.dp
            )
            // The bill placeholder is picked from the bill id's utility digit through
            // getBillIconRes, with no dark-mode variant.
            TransactionDetailsType.BILL -> Pair(
                painterResource(getBillIconRes(dataModel.billId)), 0.dp
            )
            TransactionDetailsType.TRANSFER_TO_USER,
            TransactionDetailsType.TRANSFER_FROM_USER -> Pair(
                painterResource(
                    if (isDarkMode) DrawableRes.default_contact_dark
                    else DrawableRes.default_contact
                ), 0.dp
            )
            else -> Pair(
                painterResource(
                    DrawableRes.ic_wepod_default_placeholder
                ), 12.dp
            )
        }
    }

    /**
     * Each branch prepends the same fixed literal to a destination name. BILL uses value, which
     * fromPayBillResponse fills with the utility company name, and TRANSFER_TO_USER uses
     * destinationName with "---" when it is empty. POL_TRANSFER resolves the bank title from the
     * IBAN held in value.
     */
    fun getDestinationLabel(context: Context, dataModel: DigitalTransactionReceiptDataModel): String {
        return when (dataModel.type) {
            TransactionDetailsType.BILL -> "به ${dataModel.value}"
            TransactionDetailsType.CREDIT -> "به ${context.getString(StringRes.wallet)}"
            TransactionDetailsType.TRANSFER_TO_USER ->
                if (!dataModel.destinationName.isNullOrEmpty()) "به ${dataModel.destinationName}" else "به ---"
            TransactionDetailsType.TRANSFER_FROM_USER -> "به خودم"
            TransactionDetailsType.POL_TRANSFER -> "به ${BankInfoHandler.getBankTitleByIban(dataModel.value ?: "")}"
            else -> {
                // Settlements and every other type land here and are split by settlementToolCode.
                // IBAN tools use the IBAN title lookup, deposit uses a fixed bank-name resource,
                // and anything else, including a null code, looks up the bank by card number in
                // value.
                val toolCode = dataModel.settlementToolCode
                val paya = RequestSettlementToolCode.SETTLEMENT_TOOL_PAYA.requestSettlementToolCode
                val satna = RequestSettlementToolCode.SETTLEMENT_TOOL_SATNA.requestSettlementToolCode
                val deposit = RequestSettlementToolCode.SETTLEMENT_TO_DEPOSIT.requestSettlementToolCode
                when {
                    toolCode == paya || toolCode == satna -> "به ${BankInfoHandler.getBankTitleByIban(dataModel.value ?: "")}"
                    toolCode == deposit -> "به ${context.getString(StringRes.pasargadBank)}"
                    else -> "به ${BankInfoHandler.getBankNameByCard(dataModel.value ?: "")}"
                }
            }
        }
    }

    /**
     * Chooses the field caption for a settlement's value: IBAN for PAYA and SATNA, account for
     * deposit, and card for every other code. fromSettlementResponse stores the result as the
     * receipt label.
     */
    fun getDestinationLabelForTool(context: Context, settlementToolCode: Int): String {
        return when (settlementToolCode) {
            RequestSettlementToolCode.SETTLEMENT_TOOL_PAYA.requestSettlementToolCode,
            RequestSettlementToolCode.SETTLEMENT_TOOL_SATNA.requestSettlementToolCode ->
                context.getString(StringRes.transaction_destionatioSheba)
            RequestSettlementToolCode.SETTLEMENT_TO_DEPOSIT.requestSettlementToolCode ->
                context.getString(StringRes.transaction_destionation_account)
            else -> context.getString(StringRes.transaction_destionatioCard)
        }
    }

    /**
     * Credits come from a fixed payment-source resource, and incoming transfers come from the
     * sender name in value ("---" when empty). Every other type, outgoing transfers included,
     * reads as coming from the user.
     */
    fun getFromLabel(context: Context, dataModel: DigitalTransactionReceiptDataModel): String {
        return when (dataModel.type) {
            TransactionDetailsType.CREDIT -> "از ${context.getString(StringRes.pasargad_payment)}"
            TransactionDetailsType.TRANSFER_FROM_USER ->
                if (!dataModel.value.isNullOrEmpty()) "از ${dataModel.value}" else "از ---"
            else -> context.getString(StringRes.fromMe)
        }
    }

    /**
     * Builds the receipt title by prefixing resolved type name with a localized "receipt" label
     * when it is missing, and replacing "Other" with "Transaction"
     */
    fun buildReceiptTitle(
        context: Context,
        typeName: String?,
        viewType: TransactionDetailsType
    ): String {
        // Without a type name, the title is derived from the view type
        val baseTitle = typeName ?: when (viewType) {
            // The when is exhaustive over TransactionDetailsType with no else, so adding a detail
            // type will not compile until it gets a title here.
            TransactionDetailsType.INVOICE            -> context.getString(StringRes.receipt_type_invoice)
            TransactionDetailsType.BILL               -> context.getString(StringRes.filter_payBill)
            TransactionDetailsType.REDUCTION_CREDIT   -> context.getString(StringRes.receipt_type_reduction_credit)
            TransactionDetailsType.GIFT_CARD_INVOICE  -> context.getString(StringRes.filter_cyber_card)
            TransactionDetailsType.GIFT_CREDIT_INVOICE -> context.getString(StringRes.filter_wepod_credit)
            TransactionDetailsType.SETTLEMENT         -> context.getString(StringRes.filter_settle)
            TransactionDetailsType.CREDIT             -> context.getString(StringRes.filter_charge)
            TransactionDetailsType.TRANSFER_TO_USER   -> context.getString(StringRes.filter_transfer_to_contact)
            TransactionDetailsType.TRANSFER_FROM_USER -> context.getString(StringRes.transfer_from_contact)
            TransactionDetailsType.POL_TRANSFER       -> context.getString(StringRes.receipt_type_pol_transfer)
        }

        // The containment test is on the localized word, so a server type name that already
        // contains it is not prefixed twice. Example: base title "Bill payment" becomes "Receipt
        // Bill payment", while "Bill receipt" stays as is.
        val receiptWord = context.getString(StringRes.receipt)
        val withReceiptPrefix =
            if (!baseTitle.contains(receiptWord)) "${context.getString(StringRes.receipt)} $baseTitle"
            else baseTitle

        // Runs after prefixing and replaces every case-insensitive occurrence of the localized
        // "other" word with the "transaction" word, even inside a server-supplied type name.
        val otherWord = context.getString(StringRes.bill_Other)
        val transactionWord = context.getString(StringRes.transaction)
        return withReceiptPrefix.replace(otherWord, transactionWord, ignoreCase = true)
    }

    /** Returns the text after the closing Wepod tag, trimmed; the whole text trimmed if there is no such tag.  */
    fun trimAfterWepodTag(text: String?): String? {
        // Null passes straight through, so callers keep their own null handling.
        if (text == null) return null
        return if (text.contains("</Wepod>")) {
            // indexOf finds the first closing tag, so anything after it, later tags included, is
            // kept. Example: "<x>…</Tag>  hello " becomes "hello".
            val afterTag = text.substring(text.indexOf("</Wepod>") + "</Wepod>".length).trim()
            afterTag
        } else {
            text.trim()
        }
    }

    fun fromTransactionReportModel(context: Context, item: TransactionReportModel): DigitalTransactionReceiptDataModel {
        // A missing entity type is passed as "", which toTransactionDetailsType maps to INVOICE.
        // invoiceId is kept only when non-zero, canceled and debtor default to false when null,
        // and the title comes from resolveEntityTypeName.
        val type = toTransactionDetailsType(item.entityType ?: "", item.debtor)
        return DigitalTransactionReceiptDataModel(
            type = type,
            referenceNumber = item.entityId.toString(),
            invoiceId = item.invoiceId?.takeIf { it != 0L }?.toString(),
            title = resolveEntityTypeName(context, item.entityTypeName, item.entityType),
            amount = item.amount?.toLong(),
            date = item.issuanceDate,
            description = item.description,
            isCanceled = item.canceled ?: false,
            isDebtor = item.debtor ?: false
        )
    }

    /**
     * Always builds a new BILL model with no oldData. A canceled bill is FAILURE whatever its
     * payment code; otherwise the code goes through getReceiptStatusFromPayment, which can leave
     * status null for IN_PROGRESS or unknown codes. The company name in value is what
     * getDestinationLabel shows for BILL.
     */
    fun fromPayBillResponse(context: Context, item: FilterPayBillResponse): DigitalTransactionReceiptDataModel {
        return DigitalTransactionReceiptDataModel(
            type = TransactionDetailsType.BILL,
            isCanceled = item.isCanceled,
            isDebtor = item.isDebtor,
            amount = item.price,
            date = item.requestDate,
            tref = item.referenceNumber.toString(),
            label = context.getString(StringRes.transaction_organization_name),
            value = item.utilityCompanyName,
            description = item.subUtilityCompanyName,
            imageResId = getBillIconRes(item.billId),
            billId = item.billId,
            status = if (item.isCanceled) ReceiptStatus.FAILURE else getReceiptStatusFromPayment(item.paymentStatus),
            statusName = item.paymentStatusMessage
        )
    }

    /**
     * Starts from oldData when given, so fields the response lacks (reference number, tref, title)
     * are kept. Status, isCanceled and statusName all follow isSuccess alone, and isDebtor is
     * forced to true for incoming transfers.
     */
    fun fromTransferFromContactResponse(
        context: Context, item: TransferFromContactResponse, oldData: DigitalTransactionReceiptDataModel? = null
    ): DigitalTransactionReceiptDataModel {
        // copy replaces only the listed fields; a blank response description keeps the earlier
        // description instead of clearing it.
        return (oldData ?: DigitalTransactionReceiptDataModel()).copy(
            type = TransactionDetailsType.TRANSFER_FROM_USER,
            status = if (item.isSuccess) ReceiptStatus.SUCCESS else ReceiptStatus.FAILURE,
            isCanceled = !item.isSuccess,
            statusName = context.getString(if (item.isSuccess) StringRes.success else StringRes.failure),
            amount = item.amount?.toLong(),
            date = item.date,
            description = if (item.description.isNullOrEmpty())
                oldData?.description else item.description,
            label = context.getString(StringRes.from_name),
            value = item.fromUser.name,
            imageUrl = item.fromUser.profileImage,
            imageResId = DrawableRes.default_contact,
            isOutgoingTransfer = false,
            isDebtor = true
        )
    }

    /**
     * Builds an outgoing-transfer model over oldData. The contact's joined name and linked user
     * image are used only when destContact is present; otherwise both stay null and
     * getDestinationLabel shows "---".
     */
    fun fromTransferContactsResponse(
        context: Context,
        item: FilterTransferContactsResponse,
        oldData: DigitalTransactionReceiptDataModel? = null
    ): DigitalTransactionReceiptDataModel {
        // Locals are filled inside the let block so that a missing destContact leaves them null
        // rather than failing.
        var destinationName: String? = null
        var destinationImage: String? = null
        item.destContact?.let {
            destinationName = joinNames(item.destContact.firstName, item.destContact.lastName)
            destinationImage = item.destContact.linkedUser?.image
        }
        // Status is SUCCESS only when isSuccess is exactly true and the transfer is not canceled.
        // isCanceled is set only for a canceled transfer or isSuccess == false, so isSuccess null
        // gives a FAILURE status while isCanceled stays false.
        return (oldData ?: DigitalTransactionReceiptDataModel()).copy(
            type = TransactionDetailsType.TRANSFER_TO_USER,
            status = if (item.isSuccess == true && !item.isCanceled)
                ReceiptStatus.SUCCESS else ReceiptStatus.FAILURE,
            isCanceled = item.isCanceled || item.isSuccess == false,
            statusName = context.getString(
                if (item.isSuccess == true && !item.isCanceled) StringRes.success else StringRes.failure
            ),
            amount = item.amount,
            date = item.date,
            isDebtor = item.isDebtor,
            label = context.getString(StringRes.transaction_report_destination),
            value = context.getString(StringRes.transaction_destionation_wallet),
            imageUrl = destinationImage,
            imageResId = DrawableRes.default_contact,
            isOutgoingTransfer = true,
            destinationName = destinationName
        )
    }

    /**
     * The tool-code string is converted with getSettlementToolCode for every derived field, so a
     * null or unknown code turns the label, icon, bank name, title and stored settlementToolCode
     * all into card values at once. imageUrl receives the bank name from
     * getSettlementToolBankName, not a URL, and is null for deposits.
     */
    fun fromSettlementResponse(
        context: Context, item: SettlementsResponseModel,
        oldData: DigitalTransactionReceiptDataModel? = null
    ): DigitalTransactionReceiptDataModel {
        // As in the other copy-based builders, a blank description keeps oldData's. A canceled
        // settlement is FAILURE before the status code is read, and an unrecognised code falls to
        // SUCCESS through getReceiptStatusFromSettlement.
        return (oldData ?: DigitalTransactionReceiptDataModel()).copy(
            type = TransactionDetailsType.SETTLEMENT,
            referenceNumber = item.id?.toString(),
            isCanceled = item.isCanceled,
            isDebtor = item.isDebtor,
            amount = item.amount,
            date = item.requestDate,
            description = if (item.description.isNullOrEmpty())
                oldData?.description else item.description,
            status = if (item.isCanceled) ReceiptStatus.FAILURE
            else getReceiptStatusFromSettlement(item.status?.toInt()),
            statusName = item.statusName,
            statusDescription = item.statusDescription,
            label = getDestinationLabelForTool(
                context,
                getSettlementToolCode(item.toolCode ?: "")
            ),
            value = item.toolId,
            imageResId = getSettlementToolIcon(
                getSettlementToolCode(item.toolCode ?: "")
            ),
            imageUrl = getSettlementToolBankName(
                item.toolId ?: "",
                getSettlementToolCode(item.toolCode ?: "")
            ),
            destinationName = joinNames(item.firstName, item.lastName),
            title = getSettlementToolTitle(context, getSettlementToolCode(item.toolCode ?: "")),
            paymentId = item.paymentId,
            settlementToolCode = getSettlementToolCode(item.toolCode ?: ""),
        )
    }

    /**
     * Sharing requires isAcceptableWithoutAction to be false, and gift-card, gift-credit and
     * reduction-credit receipts can never be shared.
     */
    fun canShareReceipt(dataModel: DigitalTransactionReceiptDataModel, isAcceptableWithoutAction: Boolean): Boolean {
        return !isAcceptableWithoutAction &&
                dataModel.type != TransactionDetailsType.GIFT_CARD_INVOICE &&
                dataModel.type != TransactionDetailsType.GIFT_CREDIT_INVOICE &&
                dataModel.type != TransactionDetailsType.REDUCTION_CREDIT
    }

    /**
     * Lists the filters in a fixed display order with ALL last; each item carries the same integer
     * code that getFilterTypeName and getFilterTypeLabel map back to a title.
     */
    fun showFilterDialog(context: Context, onFilterChange: (Int) -> Unit) {
        val title = context.getString(StringRes.filter_select)
        val items = listOf(
            SelectItemDialog.SelectItem(
                context.getString(StringRes.filter_payBill),
                DigitalTransactionFilterType.BILL.get()
            ),
            SelectItemDialog.SelectItem(
                context.getString(StringRes.filter_settle),
                DigitalTransactionFilterType.SETTLEMENT.get()
            ),
            SelectItemDialog.SelectItem(
                context.getString(StringRes.filter_transfer_to_contact),
                DigitalTransactionFilterType.MONEY_TRANSFER_TO_CONTACT.get()
            ),
            SelectItemDialog.SelectItem(
                context.getString(StringRes.filter_transfer_pol),
                DigitalTransactionFilterType.POL_TRANSFER.get()
            ),
            SelectItemDialog.SelectItem(
                context.getString(StringRes.transfer_from_contact),
                DigitalTransactionFilterType.MONEY_TRANSFER_FROM_CONTACT.get()
            ),
            SelectItemDialog.SelectItem(
                context.getString(StringRes.filter_charge),
                DigitalTransactionFilterType.CREDIT.get()
            ),
            SelectItemDialog.SelectItem(
                context.getString(StringRes.filter_cyber_card),
                DigitalTransactionFilterType.CYBER_GIFT_CARD.get()
            ),
            SelectItemDialog.SelectItem(
                context.getString(StringRes.filter_wepod_credit),
                DigitalTransactionFilterType.WEPOD_GIFT_CARD.get()
            ),
            SelectItemDialog.SelectItem(
                context.getString(StringRes.filter_all),
                DigitalTransactionFilterType.ALL.get()
            )
        )
        // onFilterChange is handed to showSelectItemDialog together with the items, so the
        // callback works with the filter codes listed above.
        showSelectItemDialog(title, items, onFilterChange)
    }

    /**
     * Context-based twin of getFilterTypeName. Null, ALL and unknown codes all give the filter_all
     * title.
     */
    fun getFilterTypeLabel(context: Context, filterType: Int?): String {
        return when (filterType) {
            DigitalTransactionFilterType.BILL.get() -> context.getString(StringRes.filter_payBill)
            DigitalTransactionFilterType.SETTLEMENT.get() -> context.getString(StringRes.filter_settle)
            DigitalTransactionFilterType.MONEY_TRANSFER_TO_CONTACT.get() -> context.getString(StringRes.filter_transfer_to_contact)
            DigitalTransactionFilterType.MONEY_TRANSFER_FROM_CONTACT.get() -> context.getString(StringRes.transfer_from_contact)
            DigitalTransactionFilterType.CYBER_GIFT_CARD.get() -> context.getString(StringRes.filter_cyber_card)
            DigitalTransactionFilterType.CREDIT.get() -> context.getString(StringRes.filter_charge)
            DigitalTransactionFilterType.WEPOD_GIFT_CARD.get() -> context.getString(StringRes.filter_wepod_credit)
            DigitalTransactionFilterType.POL_TRANSFER.get() -> context.getString(StringRes.filter_transfer_pol)
            else -> context.getString(StringRes.filter_all)
        }
    }

    /**
     * Context-based twin of getTransactionTypeName, used where no composition is available, such
     * as fromTransactionReportModel. The two tables must give the same titles.
     */
    fun resolveEntityTypeName(context: Context, entityTypeName: String?, entityType: String?): String {
        return if (entityTypeName.isNullOrEmpty()) {
            when (entityType) {
                TransactionEntityType.TYPE_CREDIT.get() -> context.getString(StringRes.filter_charge)
                TransactionEntityType.TYPE_SETTLEMENT.get() -> context.getString(StringRes.filter_settle)
                TransactionEntityType.TYPE_INVOICE.get() -> context.getString(StringRes.filter_payBill)
                TransactionEntityType.TYPE_VOUCHER.get() -> context.getString(StringRes.giftCard)
                TransactionEntityType.TYPE_TRANSFER_USER.get(),
                TransactionEntityType.TYPE_TRANSFER_CONTACT.get() -> context.getString(StringRes.filter_transfer_to_contact)
                TransactionEntityType.CYBER_GIFT_CARD_INVOICE.get() -> context.getString(StringRes.cyber_gift_card)
                TransactionEntityType.GIFT_CREDIT_INVOICE.get() -> context.getString(StringRes.giftCard)
                TransactionEntityType.POL_TRANSFER.get() -> context.getString(StringRes.filter_transfer_pol)
                else -> context.getString(StringRes.bill_Other)
            }
        } else {
            entityTypeName
        }
    }

    /**
     * Shows the template picker first; choosing a template stores a preview model and sets
     * isSheetVisible, and the next recomposition then opens the share receipt for that template.
     * Closing the receipt only hides it, while a successful share clears the stored template and
     * dismisses the picker.
     */
    @Composable
    fun ShareReceiptInDetails(
        context: Context,
        dataModel: DigitalTransactionReceiptDataModel,
        onDismissBottomSheet: () -> Unit,
    ) {
        // Both states survive recomposition but are reset when the composable leaves the
        // composition.
        var shareReceiptDataModel by remember { mutableStateOf<ShareReceiptPreviewModel?>(null) }
        var isSheetVisible by remember { mutableStateOf(false) }
        // The cast requires the context to resolve to a FragmentActivity, because showShareReceipt
        // needs an activity to host the receipt.
        val activity = ContextUtils.getFragmentActivity(context) as FragmentActivity

        // Rebuilt only when dataModel changes. The invoice number row is filled only for CREDIT,
        // and bill receipts leave out status description and description; the status row prefers
        // statusName and falls back to statusDescription.
        val dynamicModel = remember(dataModel) {
            DynamicShareReceiptModel(
                title = buildReceiptTitle(context, dataModel.title, dataModel.type),
                items = listOf(
                    ShareDataModel(context.getString(StringRes.transaction_report_status), dataModel.statusName ?: dataModel.statusDescription),
                    ShareDataModel(context.getString(StringRes.reference_number), dataModel.referenceNumber),
                    ShareDataModel(context.getString(StringRes.transaction_invoice_number),
                        if (dataModel.type == TransactionDetailsType.CREDIT) dataModel.invoiceId else null),
                    ShareDataModel(dataModel.label, dataModel.value, isCopyable = false),
                    ShareDataModel(context.getString(StringRes.destination_name), dataModel.destinationName, isCopyable = false),
                    ShareDataModel(context.getString(StringRes.transaction_report_amount), dataModel.amount?.toString(), ShareItemType.AMOUNT, isCopyable = false),
                    ShareDataModel(context.getString(StringRes.transaction_bill_id), dataModel.billId),
                    ShareDataModel(context.getString(StringRes.transaction_biilPay), dataModel.payId),
                    ShareDataModel(context.getString(StringRes.transaction_date), dataModel.date, ShareItemType.DATE),
                    ShareDataModel(context.getString(StringRes.reason_borrow), dataModel.reason),
                    ShareDataModel(context.getString(StringRes.payment_id), dataModel.paymentId),
                    ShareDataModel(context.getString(StringRes.status_description),
                        if (dataModel.type != TransactionDetailsType.BILL) dataModel.statusDescription else null),
                    ShareDataModel(context.getString(StringRes.contact_transfer_description),
                        if (dataModel.type != TransactionDetailsType.BILL) dataModel.description else null)
                ),
                description = dataModel.message
            )
        }

        // remember has no key, so the template set is fixed by the status seen on first
        // composition. A null status is treated as PENDING, giving template status 2; only SUCCESS
        // gives 1.
        val templates = remember {
            val templateStatus = if (toTransactionReportPaymentStatus(
                    dataModel.status ?: ReceiptStatus.PENDING
                ) == TransactionReportPaymentStatus.SUCCESS
            ) 1 else 2
            ShareReceiptUtils.getShareReceiptTemplates(templateStatus)
        }

        // Rebuilt on each recomposition. A null status counts as FAILURE here, not PENDING as in
        // the templates above, and the bank name is always looked up by reading value as an IBAN,
        // whatever the type.
        val shareReceiptInfo = ShareReceiptInfoModel(
            dataModel.status ?: ReceiptStatus.FAILURE,
            dataModel.destinationName,
            dataModel.value,
            amount = dataModel.amount,
            bankName = BankInfoHandler.getBankNameByIban(
                dataModel.value ?: ""
            ),
        )

        // showShareReceipt is called from composition, so it runs again on each recomposition
        // while the flag stays true and a template has been chosen.
        if (isSheetVisible) {
            // Inside this lambda dataModel is the ShareReceiptPreviewModel, not the function
            // parameter; only its template is read.
            shareReceiptDataModel?.let { dataModel ->
                ShareReceiptUtils.showShareReceipt(
                    activity =  activity,
                    dynamicModel = dynamicModel,
                    templateModel = dataModel.template,
                    onCloseClicked = { isSheetVisible = false },
                    onSuccess = {
                        isSheetVisible = false
                        shareReceiptDataModel = null
                        onDismissBottomSheet()
                    },
                    shareReceiptInfo = shareReceiptInfo,
                )
            }
        }
        // The picker stays in composition for the whole call; choosing an item maps its id to a
        // template mode before the receipt is shown.
        shareReceiptBottomSheetModal(
            items = templates,
            onTemplateChosen = { item ->
                shareReceiptDataModel = ShareReceiptPreviewModel(
                    template = ShareReceiptUtils.getShareReceiptTemplateModeFromTemplateItemId(
                        item.id
                    )
                )
                isSheetVisible = true
            },
            onDismissBottomSheet = onDismissBottomSheet
        )
    }

    /**
     * Builds a credit-invoice model over oldData. A canceled invoice is FAILURE whatever its
     * payment code; otherwise getReceiptStatusFromPayment may leave status null. tref and
     * invoiceId come from the response, which shouldShowDetailsRow and ShareReceiptInDetails then
     * read.
     */
    fun fromCreditInvoiceResponse(
        item: CreditInvoiceResponseModel,
        oldData: DigitalTransactionReceiptDataModel? = null
    ): DigitalTransactionReceiptDataModel {
        return (oldData ?: DigitalTransactionReceiptDataModel()).copy(
            type = TransactionDetailsType.CREDIT,
            isCanceled = item.isCanceled,
            isDebtor = item.isDebtor,
            amount = item.totalAmount.toLong(),
            date = item.date,
            status = if (item.isCanceled) ReceiptStatus.FAILURE else getReceiptStatusFromPayment(item.paymentStatus),
            statusName = item.paymentStatusMessage,
            tref = item.tref,
            invoiceId = item.invoiceId
        )
    }

    /**
     * Builds a new model with no oldData, so only status, message, amount, date and description
     * are set. status is null when getReceiptStatusFromPayment does not recognise the code.
     */
    fun fromCyberGiftCardInvoice(
        item: CyberGiftCardInvoiceResponse
    ): DigitalTransactionReceiptDataModel {
        return DigitalTransactionReceiptDataModel(
            type = TransactionDetailsType.GIFT_CARD_INVOICE,
            status = getReceiptStatusFromPayment(item.status),
            statusName = item.statusMessage,
            amount = item.totalAmount?.toLong(),
            date = item.issuanceDate,
            description = item.description
        )
    }

    /**
     * Same shape as fromCyberGiftCardInvoice but typed GIFT_CREDIT_INVOICE, which canShareReceipt
     * always refuses to share.
     */
    fun fromGiftCardInvoice(
        item: GiftCardInvoiceResponse
    ): DigitalTransactionReceiptDataModel {
        return DigitalTransactionReceiptDataModel(
            type = TransactionDetailsType.GIFT_CREDIT_INVOICE,
            status = getReceiptStatusFromPayment(item.status),
            statusName = item.statusMessage,
            amount = item.totalAmount?.toLong(),
            date = item.issuanceDate,
            description = item.description
        )
    }

    /**
     * Copies pol-transfer details over oldData; status can become null for an unknown state. The
     * title is always the pol-transfer resource and overwrites any earlier title.
     */
    fun fromPolTransferListResponse(
        item: PolTransferListResponse,
        context: Context,
        oldData: DigitalTransactionReceiptDataModel? = null
    ): DigitalTransactionReceiptDataModel {
        // value keeps the IBAN with every "ir" removed, case ignored (example: "IR12ab" becomes
        // "12ab"), while imageUrl gets the bank name looked up from the unmodified IBAN.
        return (oldData ?: DigitalTransactionReceiptDataModel()).copy(
            type = TransactionDetailsType.POL_TRANSFER,
            amount = item.amount,
            status = getReceiptStatusFromPolTransfer(item.state),
            statusName = item.statusName,
            date = item.transactionDate,
            description = item.description,
            statusDescription = item.statusDesc,
            title = context.getString(StringRes.filter_transfer_pol),
            referenceNumber = item.transactionId,
            label = context.getString(StringRes.destination_shaba),
            reason = item.purpose,
            paymentId = item.paymentId,
            destinationName = item.destName,
            value = item.destIBan?.replace("ir", "", ignoreCase = true),
            imageUrl = BankInfoHandler.getBankNameByIban(item.destIBan ?: ""),
            message = item.message
        )
    }

    /**
     * Receipt-side pol-transfer mapping: null or unknown states give null, unlike
     * getPolTransferStatus, which returns PENDING for them.
     */
    fun getReceiptStatusFromPolTransfer(status: Int?): ReceiptStatus? {
        return when (status) {
            PolTransferListStatus.SUCCESS.get() -> ReceiptStatus.SUCCESS
            PolTransferListStatus.FAILURE.get() -> ReceiptStatus.FAILURE
            PolTransferListStatus.PENDING.get() -> ReceiptStatus.PENDING
            else -> null
        }
    }
}
