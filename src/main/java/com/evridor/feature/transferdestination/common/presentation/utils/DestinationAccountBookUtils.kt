/*
 * Filters lists of transfer destinations (deposits, own deposits, bank cards and Sheba entries) by
 * a search query, clips card-number segments, and shows an edit/delete bottom sheet. Each search
 * runs the query through PersianUtil.convertToEnglishNumber before matching number fields, so
 * Persian digits typed by the user can match stored digits. Each search returns an immutable list,
 * which is empty when the source list is null. The bottom sheet passes the selected item id back
 * to the caller's edit or delete callback.
 */
package com.evridor.feature.transferdestination.common.presentation.utils

import com.evridor.wepod.R
import android.content.res.Resources
import android.text.TextUtils
import com.evridor.core.common.util.PersianUtil
import com.evridor.core.common.util.showSelectableItemWithIconBottomSheet
import com.evridor.wepod.data.model.DepositResponse
import com.evridor.core.data.model.SelectableItemWithIcon
import com.evridor.core.data.model.ShebaListResponse
import com.evridor.core.data.model.SmartTransferDepositResponse
import com.evridor.core.presentation.theme.black001
import com.evridor.core.presentation.theme.red016
import com.evridor.core.presentation.theme.white001
import com.evridor.feature.smarttransfer.common.data.model.BankCardResponse
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList

object DestinationAccountBookUtils {
    // Returns the clipped part of the card number if it is all digits (or all digits once '*' is dropped, when allowed).
    fun getCardSubStringOrNull(input: String?, startIndex: Int, endIndex: Int, replaceStars: Boolean = false): String? {
        // Returns null for null or empty input, a reversed range, or a start index at or beyond
        // the last character; for example, "6037" with start 4 gives null.
        if (input.isNullOrEmpty() || startIndex > endIndex || input.length <= startIndex) return null

        // Clamps the end to the string length so a short input yields its tail: "603799" with
        // range 4..8 gives "99".
        val actualEndIndex =
            if (endIndex > input.length) input.length else endIndex

        val result = input.substring(startIndex, actualEndIndex)

        return when {
            TextUtils.isDigitsOnly(result) -> result
            // A masked segment such as "60**" passes only when replaceStars is true, and it is
            // returned with its stars kept, not stripped.
            replaceStars && TextUtils.isDigitsOnly(result.replace("*", "")) -> result
            else -> null
        }
    }

    // Also matches on the name of the bank that belongs to the deposit's bank code.
    fun searchDeposits(deposits: List<SmartTransferDepositResponse>?, query: String): ImmutableList<SmartTransferDepositResponse> {
        // Matching is case-sensitive, and an empty query matches any deposit with a non-null
        // depositNo, because contains("") is true.
        return deposits?.filter { deposit ->
            deposit.depositNo?.contains(PersianUtil.convertToEnglishNumber(query)) == true ||
                    deposit.title?.contains(query) == true ||
                    BankUtils.getBankNameByBankCode(deposit.bankCode.orEmpty())?.name?.contains(query) == true
        }?.toImmutableList() ?: persistentListOf()
    }

    fun searchMyDeposits(deposits: List<DepositResponse>?, query: String): ImmutableList<DepositResponse> {
        // The converted query is used for every field here, including the status and type
        // descriptions.
        return deposits?.filter { deposit ->
            deposit.accountNumber.toString().contains(PersianUtil.convertToEnglishNumber(query)) ||
                    deposit.accountStatus?.description?.contains(PersianUtil.convertToEnglishNumber(query)) == true ||
                    deposit.accountType?.description?.contains(PersianUtil.convertToEnglishNumber(query)) == true
        }?.toImmutableList() ?: persistentListOf()
    }

    fun searchCards(cards: List<BankCardResponse>?, query: String): ImmutableList<BankCardResponse> {
        // The bank name is derived from the card number through BankUtils, and a null number is
        // looked up as an empty string.
        return cards?.filter { card ->
            card.number?.contains(PersianUtil.convertToEnglishNumber(query)) == true || card.ownerNameInquiry?.contains(query) == true || card.name?.contains(query) == true || BankUtils.identifyBankFromCardNumber(card.number.orEmpty()).contains(query)
        }?.toImmutableList() ?: persistentListOf()
    }

    fun searchShebas(shebas: List<ShebaListResponse>?, query: String): ImmutableList<ShebaListResponse> {
        // shebaNumber is used without a null check both for digit matching and for identifying the
        // bank.
        return shebas?.filter { monthlyBill ->
            monthlyBill.shebaNumber.contains(PersianUtil.convertToEnglishNumber(query)) || monthlyBill.name?.contains(query) == true || BankUtils.identifyBankFromShebaNumber(monthlyBill.shebaNumber).contains(query)
        }?.toImmutableList() ?: persistentListOf()
    }

    fun showEditAndDeleteBottomSheet(
        isBottomBarDark: Boolean,
        resources: Resources,
        onEdit: () -> Unit,
        onDelete: () -> Unit,
    ) {
        // The ids 1 and 2 link each item to the branch in onSelect, so changing an id requires
        // changing the matching branch. The edit icon tint follows the bottom bar's dark setting.
        showSelectableItemWithIconBottomSheet(
            tagList =
                arrayOf(
                    SelectableItemWithIcon(
                        text = resources.getString(R.string.edit),
                        imageResIcon = R.drawable.ic_edit_full,
                        iconTintColor = if (isBottomBarDark) white001 else black001,
                        id = 1,
                    ),
                    SelectableItemWithIcon(
                        text = resources.getString(R.string.delete),
                        imageResIcon = R.drawable.red_trash,
                        textColor = red016,
                        id = 2,
                    ),
                ).asList(),
            onSelect = {
                when (it) {
                    // Any other id is ignored, so neither callback runs.
                    1 -> onEdit.invoke()
                    2 -> onDelete.invoke()
                }
            },
        )
    }
}
