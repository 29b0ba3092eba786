/*
 * Holds stateless helpers for the smart transfer screens, grouped by concern. Pasted text is
 * sorted by handlePastedText: purely numeric text is returned as is, and other text is normalized
 * and matched against a regex from ResourceManager to find a card, sheba or other destination
 * value. Filter helpers return fresh Compose state lists built from search text, and the
 * bottom-sheet and dialog helpers map clicked item ids to caller callbacks. Composable helpers
 * wrap lookups in remember so they are recomputed only when their keys change. Formatting helpers
 * cover masking card numbers, durations, encrypting transfer payloads and decrypting stored
 * values.
 */
package com.evridor.wepod.ui.screens.smarttransfer.util

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.runtime.toMutableStateList
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import com.evridor.wepod.DrawableRes
import com.evridor.wepod.StringRes
import com.evridor.wepod.database.model.ContactCache
import com.evridor.wepod.model.BankCardResponse
import com.evridor.wepod.model.LinkedUser
import com.evridor.wepod.model.ShebaListResponse
import com.evridor.wepod.model.SmartTransferDestinationModel
import com.evridor.wepod.model.UserProfileModel
import com.evridor.wepod.model.response.Button
import com.evridor.wepod.model.response.SmartTransferDepositResponse
import com.evridor.wepod.model.response.SmartTransferTypeResponse
import com.evridor.wepod.system.resource.ResourceCategories
import com.evridor.wepod.system.resource.ResourceManager
import com.evridor.wepod.system.resource.bankinfo.BankInfoHandler
import com.evridor.wepod.system.resource.categories.TransferResource
import com.evridor.wepod.system.util.CardNumberFormatter
import com.evridor.wepod.system.util.NumberUtils
import com.evridor.wepod.system.util.SecurePrefs
import com.evridor.wepod.system.util.UserProfileHolder
import com.evridor.wepod.ui.util.DialogHelper
import com.evridor.wepod.view.dialogs.SimpleSelectableItemWithIconBottomSheet
import com.evridor.wepod.view.fragments.smarttransfer.cardtocard.sourcecard.RsaEncryptor
import com.evridor.wepod.view.fragments.smarttransfer.enum_.SmartTransferInputType
import com.evridor.wepod.view.fragments.smarttransfer.enum_.SmartTransferType
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import crypto.AesEncryptor
import dialogs.DialogEvents.DialogEvent
import events.ContactNotFoundEvent
import java.util.ArrayList
import java.util.concurrent.TimeUnit
import java.util.regex.Pattern

/**
 * Declares no properties, so calls share no state here; any shared state lives in SecurePrefs,
 * ResourceManager, UserProfileHolder and the other singletons it calls.
 */
object SmartTransferUtils {

    /**
     * Returns "" for null or empty input, or when the stored "keyId" is shorter than 16
     * characters. Otherwise the first 16 characters of keyId are the AES key, so any characters
     * after the 16th do not affect the result.
     */
    fun decryptWithKeyId(encrypted: String?): String {
        if (encrypted.isNullOrEmpty()) return ""
        val keyId = SecurePrefs.getString("keyId")
        if (keyId.length < 16) return ""
        val key16 = keyId.substring(0, 16)

        return AesEncryptor.decrypt(encrypted, key16)
    }

    /**
     * Removes every dash, space and "IR" in any letter case, wherever it appears, then converts
     * digits to English ones. For example, "ir06-0170 00" becomes "06017000".
     * getTransferInfoAsState adds the "IR" prefix back for display.
     */
    fun normalizeSheba(input: String): String {
        val cleaned = input
            .replace("-", "")
            .replace(" ", "")
            .replace("IR", "", ignoreCase = true)
        return NumberUtils.convertToEnglishNumber(cleaned)
    }

    /**
     * TextUtils.isDigitsOnly returns true for an empty string, so empty text also counts as
     * numeric. Periods are removed first, so "12.34" counts as numeric.
     */
    private fun isNumericText(text: String): Boolean {
        return TextUtils.isDigitsOnly(
            text.replace(".", "", true)
                .replace(".", "", true)
        )
    }

    // Picks a card, sheba or other destination value out of pasted text according to the input mode.
    // When nothing fitting is found, onInvalidText is called and onResult receives an empty string.
    private suspend fun putPasteTextToRegex(
        pastedText: String,
        onInvalidText: suspend () -> Unit,
        onResult: suspend (String) -> Unit,
        mode: SmartTransferInputMode
    ) {
        // Newlines, periods, dashes, underscores and spaces are removed before matching, so the
        // regex only sees joined characters. For example, "6037 9911-2345.6789" becomes
        // "6037991123456789".
        val normalizedText = NumberUtils.convertToEnglishNumber(pastedText)
            .replace("\n", "")
            .replace("\r", "")
            .replace(".", "")
            .replace("-", "")
            .replace("_", "")
            .replace(" ", "")

        // Text longer than 1000 characters after normalization is rejected before any regex work
        // is done.
        if (normalizedText.length > 1000) {
            onInvalidText()
            return
        }

        val destinationValueDetectRegex = ResourceManager.getValue(
            ResourceCategories.TRANSFER.get(),
            TransferResource.DESTINATION_VALUE_DETECT_WITH_REGEX.get()
        )

        // Without a configured regex, every non-digit is stripped and the rest is passed on. In
        // this path onInvalidText is never called, even when the result is empty.
        if (destinationValueDetectRegex == null) {
            onResult(normalizedText.replace("[^\\d.]".toRegex(), ""))
            return
        }

        // Every non-overlapping match is collected in order of position, so the firstOrNull
        // lookups below prefer the earliest match of each length.
        val pattern = Pattern.compile(destinationValueDetectRegex)
        val matcher = pattern.matcher(normalizedText)
        val matches = mutableListOf<String>()

        while (matcher.find()) {
            val match = matcher.group()
            matches.add(match)
        }

        // Reaching this point with no match calls onInvalidText and returns without calling
        // onResult, unlike the fallbacks below.
        if (matches.size == 0) {
            onInvalidText()
            return
        }

        // Matches are split by length: exactly 16 characters means a card, exactly 24 means a
        // sheba, and any non-empty match is the general fallback.
        val detectedDestinationValue =
            matches.firstOrNull { it.length > 0 }
        val detectedCardNumber = matches.firstOrNull { it.length == 16 }
        val detectedShebaNumber = matches.firstOrNull { it.length == 24 }

        // SHEBA and CARD modes accept only their own length. Any other mode tries card, then
        // sheba, then any match; with matches ["12", "6037991123456789"] it picks the 16-character
        // card. When nothing fits, onInvalidText runs first and the run block yields null.
        val resultDestinationValue = when (mode) {
            SmartTransferInputMode.SHEBA -> detectedShebaNumber
                ?: run { onInvalidText().let { null } }

            SmartTransferInputMode.CARD -> detectedCardNumber
                ?: run { onInvalidText().let { null } }

            else -> detectedCardNumber
                ?: detectedShebaNumber
                ?: detectedDestinationValue
                ?: run { onInvalidText().let { null } }
        }

        // A null result from the cases above reaches the caller as an empty string, after
        // onInvalidText has already been called.
        onResult(resultDestinationValue ?: "")
    }

    // Plain numeric text is passed on as is; anything else goes through regex detection.
    suspend fun handlePastedText(
        pastedText: String,
        onInvalidText: suspend () -> Unit,
        onResult: suspend (String) -> Unit,
        mode: SmartTransferInputMode = SmartTransferInputMode.ALL
    ) {
        // Numeric text skips normalization entirely, so Persian or Arabic digits and periods reach
        // onResult unchanged.
        if (isNumericText(pastedText)) {
            onResult(pastedText)
        } else {
            putPasteTextToRegex(pastedText, onInvalidText, onResult, mode)
        }
    }

    /**
     * Only the deposit-number check uses the search converted to English digits; title and bank
     * name are matched against the raw text. The matching is case-sensitive, an empty search keeps
     * every item whose field is non-null, and the result is a new SnapshotStateList.
     */
    fun filterDeposits(
        items: List<SmartTransferDepositResponse>,
        currentSearch: String
    ): SnapshotStateList<SmartTransferDepositResponse> {
        return items.filter { item ->
            val depositMatch =
                item.depositNo?.contains(NumberUtils.convertToEnglishNumber(currentSearch)) == true
            val titleMatch = item.title?.contains(currentSearch) == true
            // A null bankCode is looked up as "", and an unknown code gives a null bank info,
            // which counts as no match.
            val bankNameMatch =
                BankInfoHandler.getBankInfoByCode(item.bankCode ?: "")?.name?.contains(currentSearch) == true
            depositMatch || titleMatch || bankNameMatch
        }.toMutableStateList()
    }

    /**
     * Matching works as in filterDeposits: the number is compared with the converted search, and
     * the name fields with the raw text.
     */
    fun filterBankCards(
        items: List<BankCardResponse>,
        currentSearch: String
    ): SnapshotStateList<BankCardResponse> {
        return items.filter { item ->
            val cardNumberMatch = item.number?.contains(NumberUtils.convertToEnglishNumber(currentSearch)) ?: false
            val ownerNameMatch = item.ownerNameInquiry?.contains(currentSearch) ?: false
            val nameMatch = item.name?.contains(currentSearch) ?: false
            // The bank name is derived from the card number, with "" used when the number is null.
            val bankNameMatch = BankInfoHandler.getBankNameByCard(item.number ?: "").contains(currentSearch)
            cardNumberMatch || ownerNameMatch || nameMatch || bankNameMatch
        }.toMutableStateList()
    }

    /**
     * shebaNumber is non-nullable here, so both the sheba and bank-name checks always run, and the
     * name check runs only when the name is set.
     */
    fun filterShebaList(
        items: List<ShebaListResponse>,
        currentSearch: String
    ): SnapshotStateList<ShebaListResponse> {
        return items.filter { item ->
            val bankSheba = item.shebaNumber.contains(NumberUtils.convertToEnglishNumber(currentSearch))
            val bankName = BankInfoHandler.getBankNameBySheba(item.shebaNumber).contains(currentSearch)
            val nameMatch = item.name?.contains(currentSearch) ?: false
            bankSheba || nameMatch || bankName
        }.toMutableStateList()
    }

    /**
     * Item ids 1 and 2 are what onItemClicked dispatches on. Changing an id in the list requires
     * changing the matching branch below.
     */
    fun showEditAndDeleteBottomSheet(
        context: Context,
        onEdit: () -> Unit,
        onRemove: () -> Unit
    ) {
        DialogHelper.showBottomSheet(
            items = arrayListOf(
                SimpleSelectableItemWithIconBottomSheet.BottomSheetItem(
                    context.getString(StringRes.edit),
                    DrawableRes.ic_edit_card,
                    1
                ),
                SimpleSelectableItemWithIconBottomSheet.BottomSheetItem(
                    context.getString(StringRes.delete),
                    DrawableRes.red_trash,
                    2
                ),
            ),
            onItemClicked = { id ->
                when (id) {
                    1 -> onEdit()
                    2 -> onRemove()
                    else -> {}
                }
            }
        )
    }

    fun showDeleteBottomSheet(
        context: Context,
        onRemove: () -> Unit,
    ) {
        // This sheet has a single item, so the click handler ignores the id and always calls
        // onRemove.
        DialogHelper.showBottomSheet(
            items = arrayListOf(
                SimpleSelectableItemWithIconBottomSheet.BottomSheetItem(
                    context.getString(StringRes.delete),
                    DrawableRes.red_trash,
                    1
                )
            ),
            onItemClicked = {
                onRemove()
            }
        )
    }

    /**
     * Only id 1 triggers onEdit, which matches the single item built here.
     */
    fun showEditBottomSheet(
        context: Context,
        onEdit: () -> Unit,
    ) {
        DialogHelper.showBottomSheet(
            items = arrayListOf(
                SimpleSelectableItemWithIconBottomSheet.BottomSheetItem(
                    context.getString(StringRes.edit),
                    DrawableRes.ic_edit_card,
                    1
                )
            ),
            onItemClicked = { id ->
                if (id == 1) onEdit()
            }
        )
    }

    fun showContactNotFoundDialog(
        context: Context,
        event: DialogEvent,
    ) {
        // The event message wins; the bundle's "detail" string is used only when the message is
        // null.
        val message = event.message ?: event.bundle.getString("detail")
        val buttonsJson = event.bundle.getString("buttons")

        val type = object : TypeToken<ArrayList<Button?>?>() {}.type
        // Gson returns null for a null JSON string, so a missing "buttons" entry leaves the
        // primary text falling back to the confirm string. Only the first button's title is used.
        val buttons = Gson().fromJson<ArrayList<Button>>(buttonsJson, type)

        // The primary click posts ContactNotFoundEvent on the main looper 200 ms later rather than
        // right away. The dismiss button gets no handler here.
        DialogHelper.showDialog(
            description = message,
            icon = DrawableRes.ic_warning_circle,
            secondaryButtonText = context.getString(StringRes.dismiss),
            primaryButtonText = buttons?.getOrNull(0)?.title ?: context.getString(StringRes.confirm),
            onPrimaryClick = {
                lateinit var handler : Handler
                handler = Handler(Looper.getMainLooper())
                handler.postDelayed({
                    org.greenrobot.eventbus.EventBus.getDefault().post(ContactNotFoundEvent())
                }, 200)
            },
        )
    }

    @Composable
    fun getInputTypeAsState(currentTabKey: Int): SmartTransferInputType? {
        // The remember call is keyed on currentTabKey, so the value is recomputed when it changes.
        return remember(currentTabKey) {
            // Each tab key is compared with the int that the matching enum returns from get(), so
            // the keys must equal those values.
            when (currentTabKey) {
                SmartTransferInputType.SHEBA.get() -> {
                    SmartTransferInputType.SHEBA
                }

                SmartTransferInputType.CARD.get() -> {
                    SmartTransferInputType.CARD
                }

                SmartTransferInputType.MOBILE.get() -> {
                    SmartTransferInputType.MOBILE
                }

                SmartTransferInputType.DEPOSIT.get() -> {
                    SmartTransferInputType.DEPOSIT
                }

                else -> {
                    // Any unknown tab key yields null, which getTransferInfoAsState also maps to
                    // null.
                    null
                }

            }
        }
    }

    /**
     * Builds the header info for the chosen destination. In every branch a non-empty fullNames
     * wins over the name from the linked data or the bank lookup.
     */
    @Composable
    fun getTransferInfoAsState(
        inputType: SmartTransferInputType?,
        destinationViewModel: SmartTransferDestinationModel?,
    ): TransferInfo? {
        // The remember call is keyed on inputType and destinationViewModel, so the result is
        // recomputed when either changes.
        return remember(inputType, destinationViewModel) {
            when (inputType) {
                SmartTransferInputType.MOBILE -> {
                    // MOBILE returns null when no linked user is set, rather than an empty
                    // TransferInfo.
                    destinationViewModel?.linkedUser?.let { linkedUser ->
                        TransferInfo(
                            logoUrl = linkedUser.image,
                            displayName = destinationViewModel.fullNames
                                ?.takeIf { it.isNotEmpty() }
                                ?: linkedUser.name.orEmpty(),
                            subtitle = linkedUser.cellPhoneNumber
                        )
                    }
                }

                // DEPOSIT always builds a TransferInfo, even when destinationViewModel is null,
                // with a null logo and subtitle and an empty name in that case.
                SmartTransferInputType.DEPOSIT -> {
                    val linked = destinationViewModel?.linkedDestinationBank
                    val depositNo = destinationViewModel?.input

                    TransferInfo(
                        logoUrl = linked?.logoUrl,
                        displayName = destinationViewModel?.fullNames
                            ?.takeIf { it.isNotEmpty() }
                            ?: linked?.name.orEmpty(),
                        subtitle = depositNo
                    )
                }

                // CARD and SHEBA need a non-empty input and return null otherwise; the logo and
                // bank name are derived from the input itself.
                SmartTransferInputType.CARD -> {
                    destinationViewModel?.input
                        ?.takeIf { it.isNotEmpty() }
                        ?.let { card ->
                            val bankLogo = BankInfoHandler.getBankLogoByCard(card)
                            val bankName = destinationViewModel.fullNames?.takeIf { it.isNotEmpty() }
                                ?: BankInfoHandler.getBankNameByCard(card)
                            // The card is formatted with "-" as the separator for the subtitle, as
                            // CardNumberFormatter.format does it.
                            val maskedCard = CardNumberFormatter.format(card, "-")

                            TransferInfo(
                                logoUrl = bankLogo,
                                displayName = bankName,
                                subtitle = maskedCard
                            )
                        }
                }

                SmartTransferInputType.SHEBA -> {
                    destinationViewModel?.input
                        ?.takeIf { it.isNotEmpty() }
                        ?.let { sheba ->
                            val bankLogo = BankInfoHandler.getBankLogoBySheba(sheba)
                            val bankName = destinationViewModel.fullNames?.takeIf { it.isNotEmpty() }
                                ?: BankInfoHandler.getBankNameBySheba(sheba)

                            // The subtitle adds the "IR" prefix that normalizeSheba strips, so the
                            // input is expected without it.
                            TransferInfo(
                                logoUrl = bankLogo,
                                displayName = bankName,
                                subtitle = "IR$sheba"
                            )
                        }
                }

                else -> null
            }
        }
    }

    @Composable
    fun getIconResourcesForTransferType(type: Int?): Painter {
        // PAYA and POL transfers share the sheba icon; a null or unknown type falls back to
        // credit_card.
        val icon = when (type) {
            SmartTransferType.WEPOD_TRANSFER.get() -> DrawableRes.ic_small_wepod
            SmartTransferType.CARD_TO_CARD_TRANSFER.get() -> DrawableRes.ic_smart_transfer_card_to_card
            SmartTransferType.DEPOSIT_TO_DEPOSIT_TRANSFER.get() -> DrawableRes.ic_smart_transfer_deposit_to_deposit
            SmartTransferType.PAYA_TRANSFER.get() -> DrawableRes.ic_smart_transfer_with_sheba
            SmartTransferType.POL_TRANSFER.get() -> DrawableRes.ic_smart_transfer_with_sheba
            else -> DrawableRes.credit_card
        }
        return painterResource(icon)
    }

    @Composable
    fun getSourceUserAsState(): UserProfileModel? {
        // remember has no key here, so the profile is read once while this call stays in the
        // composition, and later profile changes are not picked up.
        return remember {
            UserProfileHolder.getProfile()
        }
    }

    /**
     * Converts true to 1 and false to 0.
     */
    fun booleanToInt(value: Boolean) = if (value) 1 else 0

    fun encryptTransferData(
        cvv2: String,
        pin2: String,
        amount: Long,
        destinationCard: String
    ): String {
        val rsaEncryptor = RsaEncryptor()

        // Fields are joined with "|" and end with a trailing "|". The amount is written in plain
        // decimal, so for cvv2 "123", pin2 "4567", amount 5000 and card "6037991123456789" the
        // text is "123|4567|5000|6037991123456789|".
        val data = "$cvv2|$pin2|$amount|$destinationCard|"

        // A null result from the encryptor is turned into "", so callers must treat "" as failure.
        val encrypted = rsaEncryptor.encrypt(data) ?: ""

        return encrypted
    }


    fun formatDuration(seconds: Long): String {
        // Minutes are not capped at 60 and there is no hour part, so 3725 seconds gives 62 minutes
        // and "62:05". With 125 seconds the result is 2 minutes and 5 seconds, giving "02:05".
        val millis = seconds * 1000L
        val minutes = TimeUnit.MILLISECONDS.toMinutes(millis)
        val remainingSeconds = TimeUnit.MILLISECONDS.toSeconds(millis) % 60

        // Zero and negative values both fall into the else branch, so any negative input formats
        // as "00:00". Values of 10 or more are used without padding.
        val minutesWithPadding = when {
            minutes in 1L..9L -> "0$minutes"
            minutes >= 10L -> minutes
            else -> "00"
        }

        val secondsWithPadding = when {
            remainingSeconds in 1L..9L -> "0$remainingSeconds"
            remainingSeconds >= 10L -> remainingSeconds
            else -> "00"
        }

        return "$minutesWithPadding:$secondsWithPadding"
    }

    // Masks the middle six digits of a 16-digit card number; other input is returned unchanged.
    fun maskCardNumber(card: String?): String? {
        val cleanCard = card
            ?.replace("-", "", true)
            ?.replace("*", "", true)
            ?.replace(" ", "", true)
            ?: ""

        // The number is checked after removing dashes, asterisks and spaces, so an already masked
        // value such as "603799******6789" leaves only 10 characters and comes back unchanged.
        return if (cleanCard.length == 16 && TextUtils.isDigitsOnly(cleanCard)) {
            // Positions 6 to 11 are replaced, so "6037-9911-2345-6789" becomes "603799******6789",
            // without the separators the input had.
            cleanCard.replaceRange(6, 12, "******").toString()
        } else {
            // Input that fails the check is returned exactly as given, including null, not the
            // cleaned form.
            card
        }
    }

    /**
     * Copies the contact's name, family, phone, email and image fields one-to-one, and leaves
     * every other LinkedUser property at its default.
     */
    fun toLinkedUser(item: ContactCache): LinkedUser {
        return LinkedUser(
            name = item.name,
            family = item.family,
            cellPhoneNumber = item.cellPhoneNumber,
            emailAddress = item.emailAddress,
            profileImageFileCache = item.profileImageFileCache,
            image = item.image,
            downloadImageFile = item.downloadImageFile
        )
    }

    fun allTransferTypesInactive(transferTypes: ArrayList<SmartTransferTypeResponse>): Boolean {
        // A null isActive counts as inactive, and an empty list returns true.
        return transferTypes.none { it.isActive == true }
    }

}
