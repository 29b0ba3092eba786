/*
 * Shows a bottom sheet of smart-transfer methods and sends the user's choice to the card, contact,
 * Paya/Satna or Pol navigation callback. A tap stores the chosen type in
 * smartTransferTypeResponse. For Paya, Satna and Pol, when the destination is a card or deposit
 * number, the screen first asks the view model to convert it to an IBAN. A LaunchedEffect keyed on
 * the view model's screen state then reads the result and calls the same handler again with the
 * SHEBA input type and the returned IBAN. That effect also clears each result it uses, dismisses
 * the sheet on failures and works out isLoading, which a second effect turns into the sheet's
 * cancelable flag.
 */
package com.evridor.wepod.presentation.screens.smarttransfer

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.evridor.wepod.R.string as StringRes
import com.evridor.wepod.data.model.ShebaListResponse
import com.evridor.wepod.data.model.SmartTransferDestinationModel
import com.evridor.wepod.data.model.WepodTransferRequestModel
import com.evridor.wepod.data.model.ShaparakSourceCardResponse
import com.evridor.wepod.data.model.response.SmartTransferTypeResponse
import com.evridor.wepod.presentation.components.progressbar.ProgressBar
import com.evridor.wepod.presentation.screens.smarttransfer.enum_.ShebaTransferType
import com.evridor.wepod.presentation.screens.smarttransfer.enum_.SmartTransferInputType
import com.evridor.wepod.presentation.screens.smarttransfer.enum_.SmartTransferType
import com.evridor.wepod.presentation.screens.smarttransfer.util.SmartTransferUtils
import com.evridor.wepod.presentation.screens.smarttransfer.viewmodel.SmartTransferSelectTransferTypeViewModel
import com.evridor.wepod.presentation.screens.smarttransfer.viewmodel.SmartTransferViewModel
import com.evridor.wepod.presentation.screens.transferdestination.viewmodel.TransferDestinationViewModel
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.evridor.wepod.presentation.theme.key
import com.evridor.wepod.presentation.theme.surface1
import transfertype.TransferTypeItem

/**
 * نمایش ورق انتخاب نوع انتقال برای انتقال هوشمند.
 * این کامپوننت فهرست روش‌های انتقال، وضعیت بارگذاری و پاسخ‌های دریافت شده
 * در مراحل مختلف تعیین مقصد انتقال را مدیریت می‌کند.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SmartTransferSelectTransferTypeScreen(
    model: SmartTransferSelectTransferTypeViewModel? = null,
    modelSmartTransfer: SmartTransferViewModel? = null,
    modelSmartTransferDataViewModel: TransferDestinationViewModel? = null,
    destinationModel: SmartTransferDestinationModel?,
    accountBalance: Long,
    onDismiss: () -> Unit,
    onCancelableChange: (Boolean) -> Unit,
    successfulWage: Long,
    sheetState: SheetState,
    navigateTransferToCard: (Long, Long?, String?, String?) -> Unit,
    navigateTransferToContact: (WepodTransferRequestModel, Long, Boolean, Boolean) -> Unit,
    navigateTransferToPaya: (String?, String?, Int, Int, Long, Long?, ShebaListResponse?, String, String?, Boolean, Boolean?, Boolean?) -> Unit,
    navigateTransferToPol: (String?, Int, String?, Boolean?, Long, Long?, ShebaListResponse?, String, String?, Boolean?, Boolean?) -> Unit
) {

    // Holds the ShebaTransferType value (PAYA or SATNA) from the card/deposit-to-IBAN request
    // until its result arrives in a later run of the effect. It is reset to 0 once the effect has
    // used it.
    var selectedTransferType by rememberSaveable {
        mutableIntStateOf(0)
    }

    // Not saved across recreation, because the effect recomputes it from the screen state on every
    // run once a type is chosen.
    var isLoading by remember {
        mutableStateOf(false)
    }

    // The transfer type the user last tapped. The effect reads its transferType to decide which
    // result to act on, and the handlers read wage, transaction ids and flags from it. While it is
    // null, success results are ignored, but failures still dismiss the sheet.
    var smartTransferTypeResponse by rememberSaveable {
        mutableStateOf<SmartTransferTypeResponse?>(null)
    }

    // Together with input, keeps the IBAN and owner names while the other-banks IBAN info request
    // for Pol is running. The effect passes them back to onPolInquiry and then empties them.
    var fullNames by rememberSaveable {
        mutableStateOf("")
    }

    var input by rememberSaveable {
        mutableStateOf("")
    }

    // Supplies the list of transfer types. A null view model gives a null state, and the sheet
    // then shows an empty list.
    val state = modelSmartTransfer?.stateFlow?.collectAsState()?.value

    // Each new value emitted here restarts the main LaunchedEffect below, which is how request
    // results get back into this screen.
    val rememberSmartTransferSelectTransferTypeState = model?.screenState?.collectAsState()?.value

    // درخواست کارت مبدا یا هدایت به انتقال کارت به کارت
    val onSourceCardResult: (ShaparakSourceCardResponse?, Boolean) -> Unit = { sourceCard, requestSourceCard ->
        if (sourceCard == null && requestSourceCard) {
            // Asked to request and no card is known yet: the view model fetches the Shaparak
            // source card, and the answer comes back through isSourceCardSuccess in the effect. A
            // tap on card-to-card enters here with (null, true).
            model?.requestShaparakSourceCard(true)
        } else {
            // Stores the card, which may be null, for the destination screen, then closes the
            // sheet before navigating. The navigation gets the balance, the chosen type's wage and
            // the destination's input and names.
            modelSmartTransferDataViewModel?.setSelectedSourceCard(sourceCard)
            onDismiss()
            navigateTransferToCard(
                accountBalance,
                smartTransferTypeResponse?.wage?.toLong(),
                destinationModel?.input,
                destinationModel?.fullNames
            )
        }
    }

    // استعلام شبا و هدایت به انتقال پایا یا ساتنا
    val onPayaInquiry: (String?, String?, Int, Int) -> Unit = { iban, owners, inputType, shebaTransferType ->
        when (inputType) {
            // Card-number destination: remember whether PAYA or SATNA was picked, because the
            // conversion result is handled later, then ask for the card's IBAN. The effect calls
            // back here with the IBAN.
            SmartTransferInputType.CARD.get() -> {
                selectedTransferType = shebaTransferType
                model?.requestCardToSheba(destinationModel?.input ?: "", true)
            }

            // Deposit destination: a missing linked bank code is sent as an empty string.
            SmartTransferInputType.DEPOSIT.get() -> {
                selectedTransferType = shebaTransferType
                model?.requestDepositToSheba(
                    destinationModel?.input ?: "",
                    destinationModel?.linkedDestinationBank?.code ?: "",
                    true
                )
            }

            else -> {
                // Navigates only with a non-null IBAN and a non-null destination inputType.
                // Otherwise nothing happens and the sheet stays open.
                if (iban != null && destinationModel?.inputType != null) {
                    onDismiss()
                    navigateTransferToPaya(
                        smartTransferTypeResponse?.transactionId,
                        destinationModel.input,
                        destinationModel.inputType ?: 0,
                        shebaTransferType,
                        accountBalance,
                        smartTransferTypeResponse?.wage?.toLong(),
                        destinationModel.linkedSheba,
                        iban,
                        owners,
                        smartTransferTypeResponse?.payaPurposeReadyToUse ?: false,
                        smartTransferTypeResponse?.switchable,
                        destinationModel.isSavableDeposit
                    )
                }
            }
        }
    }

    // استعلام شبا و هدایت به انتقال پل
    val onPolInquiry: (String?, String?, Int, Boolean?) -> Unit = { iban, owners, inputType, needPaymentId ->
        when (inputType) {
            // Unlike the Paya handler, nothing is recorded before the request. When the effect
            // calls back, it always passes null for needPaymentId.
            SmartTransferInputType.CARD.get() -> {
                model?.requestCardToSheba(destinationModel?.input ?: "", true)
            }

            SmartTransferInputType.DEPOSIT.get() -> {
                model?.requestDepositToSheba(
                    destinationModel?.input ?: "",
                    destinationModel?.linkedDestinationBank?.code ?: "",
                    true
                )
            }

            else -> {
                // First pass for a type that needs a payment-id inquiry (needPaymentId still
                // null): keep the IBAN and names, then request the IBAN info. The effect calls
                // back with a non-null Boolean, so the second pass skips this branch and
                // navigates. Example: (iban, names, SHEBA, null) triggers a request; the success
                // then leads to (iban, names, SHEBA, false), which leads to navigateTransferToPol.
                if (smartTransferTypeResponse?.ibanPaymentIdInquiry == true && needPaymentId == null) {
                    input = iban ?: ""
                    fullNames = owners ?: ""
                    model?.requestOtherBanksIbanInfo(input, true)
                } else if (iban != null && destinationModel?.inputType != null) {
                    onDismiss()
                    navigateTransferToPol(
                        destinationModel.input,
                        destinationModel.inputType ?: 0,
                        smartTransferTypeResponse?.polTransactionId,
                        smartTransferTypeResponse?.ibanPaymentIdInquiry,
                        accountBalance,
                        smartTransferTypeResponse?.wage?.toLong(),
                        destinationModel.linkedSheba,
                        iban,
                        owners,
                        needPaymentId,
                        smartTransferTypeResponse?.switchable
                    )
                }
            }
        }
    }

    // Runs once per emitted screen state and does nothing until the view model has produced one.
    LaunchedEffect(rememberSmartTransferSelectTransferTypeState) {
        val currentState = rememberSmartTransferSelectTransferTypeState ?: return@LaunchedEffect

        // نتیجه‌ی تبدیل کارت به شبا
        if (currentState.isCardToShebaSuccess && smartTransferTypeResponse != null) {
            // A success is acted on only once a type has been chosen. The result's IBAN and owners
            // go back through the handler of the chosen transfer type.
            val result = currentState.cardToShebaResponse
            when (smartTransferTypeResponse?.transferType) {
                SmartTransferType.PAYA_TRANSFER.get(), SmartTransferType.SATNA_TRANSFER.get() -> {
                    onPayaInquiry(
                        result?.iban,
                        result?.depositOwners,
                        SmartTransferInputType.SHEBA.get(),
                        selectedTransferType
                    )
                    // Reset after use, so a later conversion does not reuse an old PAYA/SATNA
                    // choice.
                    selectedTransferType = 0
                }

                SmartTransferType.POL_TRANSFER.get() -> {
                    onPolInquiry(
                        result?.iban,
                        result?.depositOwners,
                        SmartTransferInputType.SHEBA.get(),
                        null
                    )
                }
            }
            // Clearing the consumed result stops it from being handled again when the state is
            // emitted again.
            model?.clearCardToShebaResult()
        } else if (currentState.isCardToShebaFailed) {
            // Failure clears the flag first, then closes the sheet.
            model?.clearCardToShebaResult()
            onDismiss()
        }

        // نتیجه‌ی تبدیل سپرده به شبا
        if (currentState.isDepositToShebaSuccess && smartTransferTypeResponse != null) {
            // Same routing as the card result above, for a deposit number converted to an IBAN.
            val result = currentState.depositToShebaResponse
            when (smartTransferTypeResponse?.transferType) {
                SmartTransferType.PAYA_TRANSFER.get(), SmartTransferType.SATNA_TRANSFER.get() -> {
                    onPayaInquiry(
                        result?.iban,
                        result?.depositOwners,
                        SmartTransferInputType.SHEBA.get(),
                        selectedTransferType
                    )
                    selectedTransferType = 0
                }

                SmartTransferType.POL_TRANSFER.get() -> {
                    onPolInquiry(
                        result?.iban,
                        result?.depositOwners,
                        SmartTransferInputType.SHEBA.get(),
                        null
                    )
                }
            }
            model?.clearDepositToShebaResult()
        } else if (currentState.isDepositToShebaFailed) {
            model?.clearDepositToShebaResult()
            onDismiss()
        }

        // نتیجه‌ی استعلام شبای سایر بانک‌ها برای انتقال پل
        if (currentState.isIbanInfoSuccess &&
            smartTransferTypeResponse?.transferType == SmartTransferType.POL_TRANSFER.get()
        ) {
            // A missing value becomes false, so onPolInquiry always gets a non-null flag here.
            // That stops it from starting the IBAN info inquiry again.
            val needPaymentId = currentState.ibanInfoResponse?.needPaymentId ?: false
            onPolInquiry(input, fullNames, SmartTransferInputType.SHEBA.get(), needPaymentId)
            // Emptied after the call, because onPolInquiry has already taken the values as
            // arguments.
            input = ""
            fullNames = ""
            model?.clearIbanInfoResult()
        } else if (currentState.isIbanInfoFailed) {
            model?.clearIbanInfoResult()
            onDismiss()
        }

        // نتیجه‌ی دریافت کارت مبدا
        if (currentState.isSourceCardSuccess &&
            smartTransferTypeResponse?.transferType == SmartTransferType.CARD_TO_CARD_TRANSFER.get()
        ) {
            // A returned card enters onSourceCardResult with (card, true) and navigates. A null
            // card enters with (null, false), which navigates without a card instead of requesting
            // one again.
            val sourceCard = currentState.sourceCardResponse
            if (sourceCard != null) {
                onSourceCardResult(sourceCard, true)
            } else {
                onSourceCardResult(null, false)
            }
        }

        // Loading is derived only after the user has picked a type.
        if (smartTransferTypeResponse == null) return@LaunchedEffect

        // تعیین وضعیت بارگذاری بر اساس نوع انتقال انتخاب شده
        isLoading = when (smartTransferTypeResponse?.transferType) {
            // Loading follows only the requests the chosen type can start. For Pol, IBAN info
            // loading counts only when ibanPaymentIdInquiry is true.
            SmartTransferType.CARD_TO_CARD_TRANSFER.get() -> currentState.isSourceCardLoading

            SmartTransferType.PAYA_TRANSFER.get(), SmartTransferType.SATNA_TRANSFER.get() ->
                currentState.isCardToShebaLoading || currentState.isDepositToShebaLoading

            SmartTransferType.POL_TRANSFER.get() ->
                currentState.isCardToShebaLoading || currentState.isDepositToShebaLoading ||
                    (smartTransferTypeResponse?.ibanPaymentIdInquiry == true && currentState.isIbanInfoLoading)

            else -> false
        }
    }

    // در زمان بارگذاری امکان بستن ورق غیرفعال می‌شود
    LaunchedEffect(isLoading) {
        // The sheet can be cancelled only while nothing is loading.
        onCancelableChange(!isLoading)
    }

    ModalBottomSheet(
        onDismissRequest = { onDismiss() },
        sheetState = sheetState,
        containerColor = MaterialTheme.colorScheme.surface1()
    ) {
        // Each tap first stores the tapped type, so the handlers and later effect runs see its
        // wage, ids and flags.
        ContentSection(
            items = state?.transferTypes ?: ArrayList(),
            isLoading = isLoading
        ) { type ->
            /**
             * مدیریت انتخاب نوع انتقال و هدایت به مسیر مربوطه
             */
            smartTransferTypeResponse = type
            when (type.transferType) {
                /**
                 * انتقال وپاد
                 */
                SmartTransferType.WEPOD_TRANSFER.get() -> {
                    // Needs both a destination and a linked user id. Otherwise the tap does
                    // nothing.
                    if (destinationModel != null) {
                        val id = destinationModel.linkedUser?.id
                        if (id != null) {
                            // The whole account balance is used as the amount, set both in the
                            // constructor and as amountInRial, in IRR.
                            val wepodRequest = WepodTransferRequestModel(id.toLong(), amount = accountBalance)
                            wepodRequest.amountInRial = accountBalance
                            wepodRequest.currencyCode = "IRR"
                            // Prefers the destination's own full name and falls back to the linked
                            // user's name.
                            wepodRequest.contactName = destinationModel.fullNames
                                ?: destinationModel.linkedUser?.name
                            wepodRequest.contactPhoto = destinationModel.linkedUser?.image
                            wepodRequest.cellPhoneNumber = destinationModel.linkedUser?.cellPhoneNumber
                            wepodRequest.username = destinationModel.linkedUser?.username
                            wepodRequest.contactId = destinationModel.linkedUser?.contactId
                            wepodRequest.wage = type.wage?.toLong()
                            wepodRequest.transactionId = type.transactionId
                            onDismiss()
                            // The two flags are true only when the response values are explicitly
                            // true.
                            navigateTransferToContact(
                                wepodRequest,
                                successfulWage,
                                type.switchable == true,
                                smartTransferTypeResponse?.payaPurposeReadyToUse == true
                            )
                        }
                    }
                }
                /**
                 * انتقال کارت به کارت
                 */
                SmartTransferType.CARD_TO_CARD_TRANSFER.get() -> {
                    onSourceCardResult(null, true)
                }

                // This type has no action when tapped.
                SmartTransferType.DEPOSIT_TO_DEPOSIT_TRANSFER.get() -> {}

                // Passes the destination input as the IBAN argument. For a card or deposit input,
                // the handler starts a conversion instead of using it.
                SmartTransferType.PAYA_TRANSFER.get() -> {
                    onPayaInquiry(
                        destinationModel?.input,
                        destinationModel?.fullNames,
                        destinationModel?.inputType ?: 0,
                        ShebaTransferType.PAYA.get()
                    )
                }

                SmartTransferType.SATNA_TRANSFER.get() -> {
                    onPayaInquiry(
                        destinationModel?.input,
                        destinationModel?.fullNames,
                        destinationModel?.inputType ?: 0,
                        ShebaTransferType.SATNA.get()
                    )
                }

                SmartTransferType.POL_TRANSFER.get() -> {
                    onPolInquiry(
                        destinationModel?.input,
                        destinationModel?.fullNames,
                        destinationModel?.inputType ?: 0,
                        null
                    )
                }
            }
        }
    }
}

/**
 * Draws a centred title followed by either the transfer-type rows or, while loading, a progress
 * indicator. animateContentSize animates the height change between the two.
 */
@Composable
private fun ContentSection(
    items: List<SmartTransferTypeResponse>,
    isLoading: Boolean,
    onItemClick: (SmartTransferTypeResponse) -> Unit
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .heightIn(min = 200.dp)
            .background(MaterialTheme.colorScheme.surface1())
            .padding(bottom = 24.dp)
            .animateContentSize(),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {

        Text(
            text = stringResource(StringRes.smart_transfer_select_transfer_type),
            modifier = Modifier
                .padding(vertical = 16.dp),
            color = MaterialTheme.colorScheme.key(),
            style = MaterialTheme.typography.labelMedium,
            textAlign = TextAlign.Center
        )

        when (isLoading) {
            // Sorts descending on the nullable isActive. Nulls compare lowest, so rows come in the
            // order true, false, null, and the stable sort keeps the original order within each
            // group.
            false -> items.sortedByDescending {
                it.isActive
            }.forEach {
                val title = it.transferTypeTitle.orEmpty()
                val description = it.description.orEmpty()
                // A row is enabled only when isActive is exactly true. A missing title,
                // description or wage is shown as empty or 0.
                TransferTypeItem(
                    Modifier
                        .padding(top = 6.dp, bottom = 2.dp)
                        .padding(horizontal = 16.dp)
                        .fillMaxWidth(),
                    it.isActive == true,
                    title,
                    SmartTransferUtils.getTransferTypeIcon(it.transferType),
                    description,
                    it.wage?.toLong() ?: 0L
                ) { onItemClick(it) }
            }

            true -> {
                // Replaces the whole list while loading.
                ProgressBar(
                    Modifier.padding(vertical = 80.dp),
                    true
                )
            }
        }
    }
}

@Preview
@Composable
private fun Preview() {
    // Parses an empty JSON array, so the preview shows only the title.
    val typeToken = object : TypeToken<ArrayList<SmartTransferTypeResponse>>() {}
    val items: ArrayList<SmartTransferTypeResponse> = Gson().fromJson("[]", typeToken.type)
    ContentSection(
        items = items,
        isLoading = false,
        onItemClick = {}
    )
}
