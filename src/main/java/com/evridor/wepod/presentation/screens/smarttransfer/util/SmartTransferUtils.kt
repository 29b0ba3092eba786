/*
 * Helpers for the smart-transfer screens. Pasted text is cleaned and matched into a card number,
 * IBAN or other value. Cached deposits, accounts, IBANs and bank cards are filtered against a
 * search into Compose snapshot lists. Option and alert dialogs route the chosen item's idx to edit
 * or remove callbacks. The rest builds display data and encrypted payloads. Pasted text goes
 * through processPastedText and then resolvePastedDestination, which report only through their
 * suspend callbacks. The dialog helpers work only while the idx set on each SelectableItemWithIcon
 * matches the numbers checked by invokeSelectedOption and invokeOnFirstOption.
 */
package com.evridor.wepod.presentation.screens.smarttransfer.util

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.util.Log

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.runtime.toMutableStateList
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource

import com.evridor.wepod.ui.theme.AppColors

import com.evridor.wepod.R.drawable as DrawableRes
import com.evridor.wepod.R.string as StringRes
import com.evridor.wepod.common.resource.ResourceCategories
import com.evridor.wepod.common.resource.ResourceManager
import com.evridor.wepod.common.resource.bankinfo.BankInfoHandler
import com.evridor.wepod.common.resource.categories.TransferResource
import com.evridor.wepod.common.util.CardNumberFormatter
import com.evridor.wepod.common.util.DigitUtils
import com.evridor.wepod.data.local.database.model.ContactCache
import com.evridor.wepod.data.model.BankCardResponse
import com.evridor.wepod.data.model.LinkedUser
import com.evridor.wepod.data.model.SelectableItemWithIcon
import com.evridor.wepod.data.model.ShebaListResponse
import com.evridor.wepod.data.model.SmartTransferDestinationModel
import com.evridor.wepod.data.model.UserProfileModel
import com.evridor.wepod.data.model.response.Button
import com.evridor.wepod.model.response.DepositResponse
import com.evridor.wepod.data.model.response.SmartTransferDepositResponse
import com.evridor.wepod.data.model.response.SmartTransferTypeResponse
import com.evridor.wepod.presentation.components.receipt.ReceiptStatus
import com.evridor.wepod.presentation.screens.authentication.UserProfileHolder
import com.evridor.wepod.presentation.screens.smarttransfer.enum_.SmartTransferInputType
import com.evridor.wepod.presentation.screens.smarttransfer.enum_.SmartTransferType
import com.evridor.wepod.presentation.util.AppViewModel
import com.evridor.wepod.presentation.util.UiEvent
import com.evridor.wepod.presentation.util.showAlertDialogWithDefaults
import com.evridor.wepod.presentation.util.showSelectableItemsDialogWithDefaults

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import java.util.concurrent.TimeUnit
import java.util.regex.Pattern

import crypto.CvvCipher

/**
 * Holds no state of its own. Profile and session data are read from UserProfileHolder, and the
 * regex is read from ResourceManager, at each call.
 */
object SmartTransferUtils {

    /**
     * Posts a dismiss-dialog event to the app view model.
     */
    private fun dismissDialog(appViewModel: AppViewModel) {
        appViewModel.postEvent(UiEvent.DismissDialog)
    }

    /**
     * Dismisses the dialog on the main thread after a short delay.
     */
    private fun postDismissDelayed(appViewModel: AppViewModel) {
        // The handler is bound to the main looper, so the dismiss event runs on the main thread
        // 200 ms later, whichever thread calls this.
        Handler(Looper.getMainLooper()).postDelayed({
            dismissDialog(appViewModel)
        }, 200)
    }

    /**
     * The option is ignored, so any selection runs the callback. That fits the single-item delete
     * sheet built by showDeleteOptions.
     */
    private fun invokeCallback(onCallback: () -> Unit, option: Int) = onCallback()
    /**
     * idx 1 runs onEdit and idx 2 runs onRemove. Any other value does nothing, so these numbers
     * must stay in step with the idx values in showEditAndDeleteOptions.
     */
    private fun invokeSelectedOption(
        onEdit: () -> Unit,
        onRemove: () -> Unit,
        option: Int
    ) {
        when (option) {
            1 -> onEdit()
            2 -> onRemove()
        }
    }

    /**
     * Only idx 1 triggers the action. This matches the single edit item built by showEditOption.
     */
    private fun invokeOnFirstOption(onAction: () -> Unit, option: Int) {
        when (option) {
            1 -> onAction()
        }
    }

    /**
     * Results always arrive through onProcessed, and rejections through onNoiseDetected. The
     * function itself returns nothing.
     */
    suspend fun processPastedText(
        pastedText: String,
        onNoiseDetected: suspend () -> Unit,
        onProcessed: suspend (String) -> Unit,
        mode: SmartTransferInputMode = SmartTransferInputMode.ALL,
    ) {

        // Text made only of digits once dots are removed is passed through untouched. Anything
        // else, for example "6037-9912", goes through regex-based resolution.
        if (isNumeric(pastedText)) {
            onProcessed(pastedText)
        } else {
            resolvePastedDestination(pastedText, onNoiseDetected, onProcessed, mode)
        }
    }

    private fun isNumeric(toCheck: String): Boolean {
        val sanitized = toCheck.replace(".", "", ignoreCase = true)
            .replace(".", "", ignoreCase = true)
        return TextUtils.isDigitsOnly(sanitized)
    }

    private suspend fun resolvePastedDestination(
        pastedText: String,
        onNoiseDetected: suspend () -> Unit,
        onProcessed: suspend (String) -> Unit,
        mode: SmartTransferInputMode,
    ) {
        // Digits are converted to English numerals, then separators are stripped. For example,
        // "6037-9912 3456 7890" becomes the 16 contiguous digits the regex can match.
        val processedText = DigitUtils.convertToEnglishNumber(pastedText)
            .replace("\n", "")
            .replace("\r", "")
            .replace(".", "")
            .replace("-", "")
            .replace("_", "")
            .replace(" ", "")
        // Cleaned text over 1000 characters is rejected as noise before any regex work is done.
        if (processedText.length > 1000) {
            onNoiseDetected()
            return
        }

        // The detection regex is a configurable resource. When it is missing, the fallback keeps
        // only digits and dots; dots were already removed above, so only digits remain.
        val pattern = ResourceManager.getResourceValue(
            ResourceCategories.TRANSFER.get(),
            TransferResource.DESTINATION_VALUE_DETECT_WITH_REGEX.get()
        )
        if (pattern == null) {
            val numbersOnly = processedText.replace(Regex("[^\\d.]"), "")
            onProcessed(numbersOnly)
            return
        }
        // Every match is collected in order, so the selection below can prefer a later match by
        // its length.
        val matcher = Pattern.compile(pattern).matcher(processedText)
        val matches = ArrayList<String>()
        while (matcher.find()) {
            matches.add(matcher.group())
        }
        if (matches.isEmpty()) {
            onNoiseDetected()
            return
        }
        // These pick the first non-empty match, the first 16-character match and the first
        // 24-character match.
        val others = matches.firstOrNull { it.isNotEmpty() }
        val accountNumber = matches.firstOrNull { it.length == 16 }
        val iban = matches.firstOrNull { it.length == 24 }
        // CARD mode accepts only a 16-character match and SHEBA mode only a 24-character one.
        // Otherwise the priority is 16, then 24, then any non-empty match. For example, matches
        // ["12345", "6037991234567890"] yield the second entry.
        val result = when (mode) {
            SmartTransferInputMode.CARD -> {
                if (!accountNumber.isNullOrEmpty()) accountNumber else {
                    onNoiseDetected(); null
                }
            }

            SmartTransferInputMode.SHEBA -> {
                if (!iban.isNullOrEmpty()) iban else {
                    onNoiseDetected(); null
                }
            }

            else -> {
                when {
                    !accountNumber.isNullOrEmpty() -> accountNumber
                    !iban.isNullOrEmpty() -> iban
                    !others.isNullOrEmpty() -> others
                    else -> {
                        onNoiseDetected();
                        null
                    }
                }
            }
        }
        // When nothing was chosen, onNoiseDetected has already run and onProcessed still receives
        // "". Callers therefore get both calls in that case.
        if (!result.isNullOrEmpty()) {
            onProcessed(result)
        } else {
            onProcessed("")
        }
    }

    /**
     * A null list yields a new empty list. The deposit number is compared with the English-digit
     * search, while the title and bank name use the search exactly as typed.
     */
    fun filterManualDeposits(
        deposits: List<SmartTransferDepositResponse>?,
        currentSearch: String
    ): SnapshotStateList<SmartTransferDepositResponse> {
        if (deposits == null) return mutableStateListOf()
        val convertedSearch = DigitUtils.convertToEnglishNumber(currentSearch)

        return deposits.filter {
            val depositNumberMatch = it.depositNo?.contains(convertedSearch) == true
            val nameMatch = it.title?.contains(currentSearch) == true
            // The bank is looked up by bankCode, using "" when the code is null. A failed lookup
            // counts as no match.
            val bankNameMatch = BankInfoHandler.findByCode(it.bankCode ?: "")?.name?.contains(currentSearch) == true
            depositNumberMatch || nameMatch || bankNameMatch
        }.toMutableStateList()
    }

    fun filterManualAccounts(
        accounts: List<DepositResponse>?,
        currentSearch: String
    ): SnapshotStateList<DepositResponse> {
        if (accounts == null) return mutableStateListOf()

        return accounts.filter {
            // All three fields are compared against the converted search, so a search typed in
            // non-English digits can still match descriptions containing English digits.
            it.accountNumber.toString().contains(DigitUtils.convertToEnglishNumber(currentSearch))
                    || it.accountStatus?.description?.contains(DigitUtils.convertToEnglishNumber(currentSearch)) == true
                    || it.accountType?.description?.contains(DigitUtils.convertToEnglishNumber(currentSearch)) == true
        }.toMutableStateList()
    }

    fun filterManualSheba(
        shebaItems: List<ShebaListResponse>?,
        currentSearch: String
    ): SnapshotStateList<ShebaListResponse> {
        if (shebaItems == null) return mutableStateListOf()
        val convertedSearch = DigitUtils.convertToEnglishNumber(currentSearch)

        return shebaItems.filter {
            val ibanMatch = it.shebaNumber.contains(convertedSearch)
            val nameMatch = it.name?.contains(currentSearch) == true
            // The bank name is derived from the IBAN itself rather than from a stored field.
            val bankNameFromIban =
                BankInfoHandler.getBankNameFromIban(it.shebaNumber).contains(currentSearch)
            ibanMatch || nameMatch || bankNameFromIban
        }.toMutableStateList()
    }

    fun showContactNotFoundDialog(
        context: Context,
        event: UiEvent.ServerMessageEvent,
        appViewModel: AppViewModel
    ) {
        // The message prefers event.message and falls back to the "detail" entry. The "buttons"
        // entry is JSON parsed into a Button list.
        val message = event.message ?: event.data.getString("detail")
        val buttonsJson = event.data.getString("buttons")
        val listType = object : TypeToken<ArrayList<Button>>() {}.type
        val buttons = Gson().fromJson<ArrayList<Button>>(buttonsJson, listType)

        // Only the first parsed button's title is used, as the positive label, with the confirm
        // string as the default. Pressing it dismisses the dialog 200 ms later through
        // postDismissDelayed.
        showAlertDialogWithDefaults(
            title = message,
            titleIcon = DrawableRes.ic_warning_circle,
            neutralTitle = context.getString(StringRes.dismiss),
            positiveTitle = buttons?.getOrNull(0)?.title ?: context.getString(StringRes.confirm),
            onPositiveClicked = { postDismissDelayed(appViewModel) },
        )
    }

    fun showDeleteOptions(
        context: Context,
        onRemove: () -> Unit,
    ) {
        // Shows a one-item sheet. The index passed back is ignored by invokeCallback, so selecting
        // the item always calls onRemove.
        showSelectableItemsDialogWithDefaults(
            items = arrayOf(
                SelectableItemWithIcon(
                    title = context.getString(StringRes.delete),
                    icon = DrawableRes.red_trash,
                    textColor = AppColors.error,
                    idx = 1,
                ),
            ).asList(),
            onSelectedCallback = { selectedIndex ->
                invokeCallback(
                    onCallback = onRemove,
                    option = selectedIndex
                )
            },
        )
    }

    fun showEditAndDeleteOptions(
        isBrand: Boolean,
        context: Context,
        onEdit: () -> Unit,
        onRemove: () -> Unit,
    ) {
        // Edit is idx 1 and delete is idx 2. The edit icon tint follows isBrand: primary when
        // true, secondary otherwise.
        showSelectableItemsDialogWithDefaults(
            items = arrayOf(
                SelectableItemWithIcon(
                    title = context.getString(StringRes.edit),
                    icon = DrawableRes.ic_edit_full,
                    tint = if (isBrand) AppColors.primary else AppColors.secondary,
                    idx = 1,
                ),
                SelectableItemWithIcon(
                    title = context.getString(StringRes.delete),
                    icon = DrawableRes.red_trash,
                    textColor = AppColors.error,
                    idx = 2,
                ),
            ).asList(),
            onSelectedCallback = { selectedIndex ->
                invokeSelectedOption(
                    onEdit = onEdit,
                    onRemove = onRemove,
                    option = selectedIndex
                )
            },
        )
    }

    fun showEditOption(
        isBrand: Boolean,
        context: Context,
        onEdit: () -> Unit,
    ) {
        // Shows a single edit item with idx 1, which invokeOnFirstOption maps to onEdit.
        showSelectableItemsDialogWithDefaults(
            items = arrayOf(
                SelectableItemWithIcon(
                    title = context.getString(StringRes.edit),
                    icon = DrawableRes.ic_edit_full,
                    tint = if (isBrand) AppColors.primary else AppColors.secondary,
                    idx = 1,
                ),
            ).asList(),
            onSelectedCallback = { selectedIndex ->
                invokeOnFirstOption(
                    onAction = onEdit,
                    option = selectedIndex
                )
            },
        )
    }

    fun maskCardNumber(cardNumber: String?): String? {
        // Dashes, asterisks and spaces are stripped first, and null becomes "" so the length check
        // fails.
        val pan = cardNumber?.replace("-", "", true)?.replace("*", "", true)
            ?.replace(" ", "", true) ?: ""
        // Only exactly 16 digits are masked: positions 6 to 11 become six asterisks. For example,
        // "6037991234567890" becomes "603799******7890", returned without its original separators.
        // Any other input, including null, is returned as given.
        return if (pan.length == 16 && TextUtils.isDigitsOnly(pan)) {
            pan.replaceRange(6, 12, "******")
        } else {
            cardNumber
        }
    }

    fun toLinkedUser(item: ContactCache) =
        LinkedUser(
            cellPhoneNumber = item.cellphoneNumber,
            userId = item.userId,
            image = item.profileImage,
            name = item.name,
            firstName = item.firstName,
            lastName = item.lastName,
            id = item.id,
        )

    /**
     * Turns a seconds count into MM:SS. For example, 125 gives minutes 2 and seconds 5, so the
     * result is "02:05".
     */
    fun formatCountdown(leftSeconds: Long): String {
        val minutes = TimeUnit.MILLISECONDS.toMinutes(leftSeconds * 1000)
        val seconds = TimeUnit.MILLISECONDS.toSeconds(leftSeconds * 1000) % 60

        // Zero or negative parts print as "00", and values of 10 or more print in full. For
        // example, 6000 seconds gives "100:00".
        return "${
            if (minutes in 1..9) {
                "0$minutes"
            } else if (minutes >= 10) {
                "$minutes"
            } else {
                "00"
            }
        }:${
            if (seconds in 1..9) {
                "0$seconds"
            } else if (seconds >= 10) {
                "$seconds"
            } else {
                "00"
            }
        }"
    }

    fun encryptTransferData(
        cvv2: String,
        pin2: String,
        amount: Long,
        destinationCard: String
    ): String {
        val encryptor = RsaEncryptor()
        // Fields are pipe-joined with a trailing pipe, for example
        // "123|4567|50000|6037991234567890|".
        val dataToEncrypt = "$cvv2|$pin2|${amount}|${destinationCard}|"
        // A null result from encrypt becomes "", and only its length is logged.
        val encryptedData = encryptor.encrypt(dataToEncrypt).orEmpty()
        Log.d("##ShAPARAK##", "RSA encryption: length=${encryptedData.length}")
        return encryptedData
    }

    fun booleanToInt(value: Boolean): Int {
        return if (value) 1 else 0
    }

    /**
     * Strips dashes, spaces and the "IR" prefix from an IBAN input and converts its digits to English.
     */
    fun normalizeIbanInput(input: String): String {
        // Every "IR" is removed, ignoring case and wherever it appears. For example, "IR06
        // 0170-1234" becomes "0601701234".
        return DigitUtils.convertToEnglishNumber(
            input
                .replace("-", "")
                .replace(" ", "")
                .replace("IR", "", ignoreCase = true)
        )
    }

    /**
     * Resolves the account number for the given account type code from the user profile.
     */
    fun getAccountNumberByType(
        userProfileModel: UserProfileModel?,
        type: Int?
    ): String? {
        // Returns the first accountTypes entry whose typeCode equals type. A null profile, a null
        // list or no match gives null.
        return userProfileModel?.accountTypes?.find { it.typeCode == type }?.number
    }

    /**
     * Resolves the IBAN for the given account type code from the user profile.
     */
    fun getIbanByType(
        userProfileModel: UserProfileModel?,
        type: Int?
    ): String? {
        return userProfileModel?.accountTypes?.find { it.typeCode == type }?.iban
    }

    /**
     * Resolves the human-readable title for the given account type code from the user profile.
     * Falls back to the digital account string if no title is found.
     */
    fun getAccountTitleByType(
        context: Context,
        userProfileModel: UserProfileModel?,
        type: Int?
    ): String {
        return userProfileModel?.accountTypes?.find { it.typeCode == type }?.title
            ?: context.getString(StringRes.digital_account)
    }

    /**
     * Returns the icon painter for a given transfer type.
     */
    @Composable
    fun getIconResourcesForTransferType(type: Int?): Painter {
        // The three IBAN-based transfer types share one icon. Null and any unlisted type fall back
        // to the generic card icon.
        val resId = when (type) {
            SmartTransferType.WEPOD_TRANSFER.get() -> DrawableRes.ic_wepod_new
            SmartTransferType.CARD_TO_CARD_TRANSFER.get() -> {
                DrawableRes.ic_smart_transfer_card_to_card
            }
            SmartTransferType.DEPOSIT_TO_DEPOSIT_TRANSFER.get() -> {
                DrawableRes.ic_smart_transfer_deposit_to_deposit
            }
            SmartTransferType.POL_TRANSFER.get(),
            SmartTransferType.PAYA_TRANSFER.get(),
            SmartTransferType.SATNA_TRANSFER.get() -> DrawableRes.ic_smart_transfer_with_sheba

            else -> DrawableRes.credit_card
        }
        return painterResource(resId)
    }

    /**
     * Returns the [SmartTransferInputType] that matches the given raw integer type code,
     * or null if no match is found.
     */
    @Composable
    fun getInputTypeAsState(type: Int): SmartTransferInputType? {
        // remember is keyed on type, so the result is recomputed when it changes.
        return remember(type) {
            // Returns null when no listed input type's get() equals the given code.
            listOf(
                SmartTransferInputType.SHEBA,
                SmartTransferInputType.CARD,
                SmartTransferInputType.MOBILE,
                SmartTransferInputType.DEPOSIT
            )
                .firstOrNull { it.get() == type }
        }
    }

    /**
     * Returns the current user's profile, remembered across recompositions.
     */
    @Composable
    fun getSourceUserAsState(): UserProfileModel {
        // remember has no key, so the profile is read once while this call stays in the
        // composition. Later changes in UserProfileHolder are not seen here.
        return remember {
            UserProfileHolder.current().userProfile
        }
    }

    /**
     * Constructs a [TransferInfo] from the current recipient input.
     */
    @Composable
    fun getTransferInfoAsState(
        type: SmartTransferInputType?,
        recipient: SmartTransferDestinationModel?
    ): TransferInfo? {
        // remember is keyed on type and recipient, so the result is rebuilt when either changes.
        return remember(type, recipient) {
            // CARD and SHEBA need a non-empty input, and MOBILE needs a linkedUser; otherwise the
            // result is null. DEPOSIT always builds a TransferInfo, even for a null recipient. A
            // non-empty fullNames always wins over the bank or user name.
            when (type) {
                SmartTransferInputType.CARD -> {
                    recipient?.input?.takeIf { it.isNotEmpty() }?.let { card ->
                        TransferInfo(
                            image = BankInfoHandler.getLogoUrl(card),
                            name = recipient.fullNames?.takeIf { it.isNotEmpty() }
                                ?: BankInfoHandler.getBankName(card),
                            destinationLabel = CardNumberFormatter.format(card, "-")
                        )
                    }
                }

                SmartTransferInputType.MOBILE -> {
                    recipient?.linkedUser?.let { user ->
                        TransferInfo(
                            image = user.image,
                            name = recipient.fullNames?.takeIf { it.isNotEmpty() } ?: user.name.orEmpty(),
                            destinationLabel = user.cellPhoneNumber
                        )
                    }
                }

                SmartTransferInputType.SHEBA -> {
                    // The input is shown with "IR" prepended, so it is expected without the
                    // prefix, as normalizeIbanInput produces.
                    recipient?.input?.takeIf { it.isNotEmpty() }?.let { iban ->
                        TransferInfo(
                            image = BankInfoHandler.getLogoUrlFromIban(iban),
                            name = recipient.fullNames?.takeIf { it.isNotEmpty() }
                                ?: BankInfoHandler.getBankNameFromIban(iban),
                            destinationLabel = "IR$iban"
                        )
                    }
                }

                SmartTransferInputType.DEPOSIT -> {
                    val bank = recipient?.linkedDestinationBank
                    TransferInfo(
                        image = bank?.logoUrl,
                        name = recipient?.fullNames?.takeIf { it.isNotEmpty() } ?: bank?.name.orEmpty(),
                        destinationLabel = recipient?.input
                    )
                }

                else -> null
            }
        }
    }

    /**
     * Converts a [ReceiptStatus] enum value to its corresponding localized string.
     *
     * @param status The receipt status (SUCCESS, FAILURE, PENDING)
     * @param context The Android context used for string resource resolution
     * @return The localized status text
     */
    fun getReceiptStatusText(status: ReceiptStatus, context: Context): String {
        // PENDING maps to the unknown string rather than a dedicated pending label.
        return when (status) {
            ReceiptStatus.SUCCESS -> context.getString(StringRes.success)
            ReceiptStatus.FAILURE -> context.getString(StringRes.unSuccess)
            ReceiptStatus.PENDING -> context.getString(StringRes.unknown)
        }
    }

    fun allTransferTypesInactive(transferTypes: ArrayList<SmartTransferTypeResponse>): Boolean {
        // Inactive means isActive is false or null. An empty list returns true, because all holds
        // vacuously.
        return transferTypes.all { it.isActive != true }
    }

    fun isValidBankInfo(
        isOwnDeposit: Boolean,
        assignedDepositCardNo: String?,
        cardNumber: String?
    ): Boolean {
        // When isOwnDeposit is true, the assigned source card is not checked. The destination card
        // is always checked, and a null card is checked as "".
        return (isOwnDeposit || BankInfoHandler.isTargetBankByCard(assignedDepositCardNo.orEmpty())) &&
                BankInfoHandler.isTargetBankByCard(cardNumber.orEmpty())
    }

    fun encryptWithSessionKey(targetIdentifier: String?): String {
        // A null or empty identifier returns "" without reading the session.
        if (!targetIdentifier.isNullOrEmpty()) {
            val sessionKey = UserProfileHolder.current().sessionKey
            // A session key shorter than 16 characters also yields "". Otherwise only its first 16
            // characters are passed to CvvCipher.encrypt as the key.
            return if (sessionKey.length >= 16) {
                val aesKey128 = sessionKey.substring(0, 16)
                CvvCipher.encrypt(targetIdentifier, aesKey128)
            } else { "" }
        }

        return ""
    }

    fun filterManualBankCards(
        cards: List<BankCardResponse>?,
        currentSearch: String
    ): SnapshotStateList<BankCardResponse> {
        if (cards == null) return mutableStateListOf()
        // A null list yields a new empty list. The card number is compared with the converted
        // search, while the owner, name and bank name use the raw search.
        return cards.filter {
            val cardMatch = it.number?.contains(DigitUtils.convertToEnglishNumber(currentSearch)) == true
            val ownerMatch = it.ownerNameInquiry?.contains(currentSearch) == true
            val personPersonRawData = it.name?.contains(currentSearch) == true

            // The bank name comes from the card number, with "" used when the number is null.
            val bankNameMatch = BankInfoHandler.getBankName(it.number ?: "").contains(currentSearch)

            cardMatch || ownerMatch || personPersonRawData || bankNameMatch
        }.toMutableStateList()
    }
}
