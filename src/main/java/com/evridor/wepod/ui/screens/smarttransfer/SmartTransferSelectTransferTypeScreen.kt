/*
 * Shows a bottom sheet that lists the available transfer types and, when one is tapped, gathers
 * whatever the chosen transfer still needs before opening the transfer dialog. Taps go through
 * per-type actions. These either open the dialog at once or first ask a view model for data: the
 * user's cards, a sheba converted from a card or deposit, or an iban inquiry. LaunchedEffect
 * blocks watch each view model's state and call the same action again with the returned data, so
 * each action is entered once to start a request and once more to finish. Across these steps the
 * composable keeps the selected type, a cached sheba with its owner, and a loading flag that hides
 * the list and locks cancelling.
 */
package com.evridor.wepod.ui.screens.smarttransfer

import android.content.Context
import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.evridor.wepod.AppIds
import com.evridor.wepod.AppStrings
import com.evridor.wepod.model.LinkedUser
import com.evridor.wepod.model.ShebaListResponse
import com.evridor.wepod.model.SmartTransferDestinationModel
import com.evridor.wepod.model.SmartTransferToUserRequestModel
import com.evridor.wepod.model.response.ShaparakSourceCardResponse
import com.evridor.wepod.model.response.SmartTransferTypeResponse
import com.evridor.wepod.system.util.AssetReader
import com.evridor.wepod.system.viewmodel.SelectedSourceCardViewModel
import com.evridor.wepod.ui.components.bottomsheet.BottomSheetSimple
import com.evridor.wepod.ui.components.button.buttonTransferType
import com.evridor.wepod.ui.components.progressbar.CircularProgressBar
import com.evridor.wepod.ui.screens.smarttransfer.util.SmartTransferUtils
import com.evridor.wepod.ui.screens.smarttransfer.viewmodel.GetOtherBanksIbanInfoViewModel
import com.evridor.wepod.ui.screens.smarttransfer.viewmodel.GetUserCardsViewModel
import com.evridor.wepod.ui.screens.smarttransfer.viewmodel.SmartTransferCardToShebaViewModel
import com.evridor.wepod.ui.screens.smarttransfer.viewmodel.SmartTransferTypeListViewModel
import com.evridor.wepod.ui.screens.transferdestination.viewModel.ConvertDepositToShebaViewModel
import com.evridor.wepod.ui.theme.AppTheme
import com.evridor.wepod.ui.theme.bottomSheetBackground
import com.evridor.wepod.ui.theme.screenBackground
import com.evridor.wepod.ui.theme.spacing
import com.evridor.wepod.ui.theme.titleTextColor
import com.evridor.wepod.ui.util.CallStatus
import com.evridor.wepod.ui.util.NavigationHelper
import com.evridor.wepod.view.fragments.smarttransfer.SmartTransferDialogArgs
import com.evridor.wepod.view.fragments.smarttransfer.enum_.SmartTransferInputType
import com.evridor.wepod.view.fragments.smarttransfer.enum_.SmartTransferType
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/**
 * The destination fields, amountInRial and contactId are passed unchanged into the dialog
 * arguments. onDismiss is called when any conversion or inquiry request fails. onCancelableChange
 * receives false while a request is loading.
 */
@Composable
fun SmartTransferSelectTransferTypeScreen(
    getUserCardsViewModel: GetUserCardsViewModel = viewModel(),
    convertDepositToShebaViewModel: ConvertDepositToShebaViewModel = viewModel(),
    smartTransferCardToShebaViewModel: SmartTransferCardToShebaViewModel = viewModel(),
    getOtherBanksIbanInfoViewModel: GetOtherBanksIbanInfoViewModel = viewModel(),
    smartTransferTypeListViewModel: SmartTransferTypeListViewModel = viewModel(),
    selectedSourceCardViewModel: SelectedSourceCardViewModel = viewModel(),
    destination: SmartTransferDestinationModel?,
    amountInRial: Long,
    onDismiss: () -> Unit,
    onCancelableChange: (Boolean) -> Unit,
    contactId: Long
) {
    val context = LocalContext.current
    val transferTypeListViewModel = smartTransferTypeListViewModel
    val userCardsViewModel = getUserCardsViewModel
    val depositViewModel = convertDepositToShebaViewModel
    val cardToShebaViewModel = smartTransferCardToShebaViewModel
    val shebaInfoViewModel = getOtherBanksIbanInfoViewModel
    // Only the effect keyed on the four response states sets this, and only for card-to-card, paya
    // and pol types; for the other types it keeps its last value.
    var isLoading by remember { mutableStateOf(false) }
    // Set before a tap is dispatched, so the result effects below can tell which transfer a
    // returned response belongs to; every effect reads it to choose its branch.
    var selectedTransferType by rememberSaveable { mutableStateOf<SmartTransferTypeResponse?>(null) }
    // These two caches carry the sheba and owner name across the iban inquiry, because the inquiry
    // response is only read for needPaymentId.
    var convertedShebaNameCache by rememberSaveable { mutableStateOf("") }
    var convertedShebaCache by rememberSaveable { mutableStateOf("") }
    val smartTransferTypeListResponseModel = transferTypeListViewModel.state
    val getUserCardsResponseModel = userCardsViewModel.state
    val smartTransferCardToShebaResponseModel = cardToShebaViewModel.state
    val depositToShebaResponseModel = depositViewModel.state
    val otherBanksIbanInfoResponseModel = shebaInfoViewModel.state

    // The first call uses a null card with shouldLoadCards true and only starts loading cards. The
    // cards effect then calls it again with a real card, or with null and false when the list is
    // empty.
    val cardToCardTransferAction: (ShaparakSourceCardResponse?, Boolean) -> Unit = { sourceCard, shouldLoadCards ->
        showCardToCardTransfer(
            context,
            amountInRial,
            selectedTransferType?.wage?.toLong(),
            destination?.input,
            destination?.fullNames,
            sourceCard,
            shouldLoadCards,
            onLoadCards = { userCardsViewModel.getUserCards() },
            onSourceCardSelected = { selectedSourceCardViewModel.setSelectedCard(sourceCard) }
        )
    }

    // The inputType argument decides whether a conversion is requested first. Result effects pass
    // SHEBA here with the converted iban, while the destination's own input and type are still
    // read from destination.
    val payaTransferAction: (String?, String?, Int) -> Unit = { sheba, ownerName, inputType ->
        showPayaTransfer(
            context,
            destination?.input,
            destination?.inputType ?: 0,
            amountInRial,
            selectedTransferType?.wage?.toLong(),
            destination?.linkedSheba,
            sheba,
            inputType,
            ownerName,
            selectedTransferType?.payaPurposeReadyToUse ?: false,
            onCardSelect = { cardToShebaViewModel.convertCardToSheba(destination?.input) },
            onDepositSelect = { depositViewModel.convertDepositToSheba(destination?.input) }
        )
    }

    // needPaymentId is null on the first passes and non-null only when the iban inquiry result
    // comes back, which is what lets showPolTransfer open the dialog instead of asking again.
    val polTransferAction: (String?, String?, Int, Boolean?) -> Unit = { sheba, ownerName, inputType, needPaymentId ->
        showPolTransfer(
            context,
            destination?.input,
            destination?.inputType ?: 0,
            selectedTransferType?.polTransactionId,
            selectedTransferType?.ibanPaymentIdInquiry,
            amountInRial,
            selectedTransferType?.wage?.toLong(),
            destination?.linkedSheba,
            sheba,
            inputType,
            ownerName,
            needPaymentId,
            onCardSelect = { cardToShebaViewModel.convertCardToSheba(destination?.input) },
            onDepositSelect = { depositViewModel.convertDepositToSheba(destination?.input) },
            onIbanInquiry = {
                // Keep the sheba and its owner until the iban inquiry answers
                convertedShebaCache = sheba ?: ""
                convertedShebaNameCache = ownerName ?: ""
                shebaInfoViewModel.getIbanInfo(sheba)
            }
        )
    }

    // Reacts only while card-to-card is the selected type. For example, with two cards returned
    // the first one is used as the source card; with none the dialog opens without a source card.
    LaunchedEffect(getUserCardsResponseModel) {
        if (getUserCardsResponseModel.status == CallStatus.SUCCESS) {
            if (selectedTransferType?.transferType == SmartTransferType.CARD_TO_CARD_TRANSFER.get()) {
                val cards = getUserCardsResponseModel.result
                if (cards.isNotEmpty()) {
                    cardToCardTransferAction(cards.getOrNull(0), true)
                } else {
                    cardToCardTransferAction(null, false)
                }
            }
        }
    }

    // A converted card sheba is routed to paya or pol by the selected type, with SHEBA as the
    // input type so no second conversion is requested. For pol with ibanPaymentIdInquiry true,
    // that pass goes on to start the iban inquiry.
    LaunchedEffect(smartTransferCardToShebaResponseModel) {
        val status = smartTransferCardToShebaResponseModel.status
        if (status == CallStatus.SUCCESS && selectedTransferType != null) {
            val shebaResult = smartTransferCardToShebaResponseModel.result
            if (selectedTransferType?.transferType == SmartTransferType.PAYA_TRANSFER.get()) {
                payaTransferAction(shebaResult?.iban, shebaResult?.depositOwners, SmartTransferInputType.SHEBA.get())
            } else if (selectedTransferType?.transferType == SmartTransferType.POL_TRANSFER.get()) {
                polTransferAction(shebaResult?.iban, shebaResult?.depositOwners, SmartTransferInputType.SHEBA.get(), null)
            }
            // Reset only after the action above has read the result.
            cardToShebaViewModel.reset()
        } else if (status == CallStatus.FAILURE) {
            // A failed conversion closes the sheet whatever type is selected.
            onDismiss()
        }
    }

    // Mirrors the card conversion effect for deposit input: the returned iban and owners go to the
    // paya or pol action as a SHEBA input.
    LaunchedEffect(depositToShebaResponseModel) {
        val status2 = depositToShebaResponseModel.status
        if (status2 == CallStatus.SUCCESS && selectedTransferType != null) {
            val depositResult = depositToShebaResponseModel.result
            if (selectedTransferType?.transferType == SmartTransferType.PAYA_TRANSFER.get()) {
                payaTransferAction(depositResult?.iban, depositResult?.depositOwners, SmartTransferInputType.SHEBA.get())
            } else if (selectedTransferType?.transferType == SmartTransferType.POL_TRANSFER.get()) {
                polTransferAction(depositResult?.iban, depositResult?.depositOwners, SmartTransferInputType.SHEBA.get(), null)
            }
            depositViewModel.reset()
        } else if (status2 == CallStatus.FAILURE) {
            onDismiss()
        }
    }

    // Finishes the pol path: the cached sheba and owner are replayed together with the inquiry's
    // needPaymentId. A missing needPaymentId counts as false, and because the value passed is
    // non-null, no new inquiry is started.
    LaunchedEffect(otherBanksIbanInfoResponseModel) {
        val status3 = otherBanksIbanInfoResponseModel.status
        if (status3 == CallStatus.SUCCESS &&
            selectedTransferType?.transferType == SmartTransferType.POL_TRANSFER.get()
        ) {
            val needPaymentId = otherBanksIbanInfoResponseModel.result?.needPaymentId ?: false
            polTransferAction(convertedShebaCache, convertedShebaNameCache, SmartTransferInputType.SHEBA.get(), needPaymentId)
            // Cleared only after the action has read them. This matters because the pol loading
            // rule treats a non-empty cache as an inquiry still pending.
            convertedShebaCache = ""
            convertedShebaNameCache = ""
            shebaInfoViewModel.reset()
            return@LaunchedEffect
        }
        if (status3 == CallStatus.FAILURE) {
            onDismiss()
        }
    }

    // Rerun whenever any of the four response states changes, so the loading flag is recomputed
    // from the state relevant to the selected type only.
    LaunchedEffect(
        getUserCardsResponseModel,
        depositToShebaResponseModel,
        smartTransferCardToShebaResponseModel,
        otherBanksIbanInfoResponseModel
    ) {
        if (selectedTransferType == null) {
            return@LaunchedEffect
        }
        // For example, while a card-to-card type is selected and cards are loading, isLoading
        // becomes true even if a conversion state is idle.
        when (selectedTransferType?.transferType) {
            SmartTransferType.CARD_TO_CARD_TRANSFER.get() -> {
                isLoading = getUserCardsResponseModel.status == CallStatus.LOADING
            }
            SmartTransferType.PAYA_TRANSFER.get() -> {
                isLoading = smartTransferCardToShebaResponseModel.status == CallStatus.LOADING ||
                    depositToShebaResponseModel.status == CallStatus.LOADING
            }
            SmartTransferType.POL_TRANSFER.get() -> {
                // While a card or deposit is still being converted, the sheet always shows
                // loading. After that it stays loading while the iban inquiry runs, and also while
                // its sheba is cached but the inquiry has not started (NOTHING), so the list never
                // flashes between the two steps.
                isLoading = if (smartTransferCardToShebaResponseModel.status != CallStatus.LOADING &&
                    depositToShebaResponseModel.status != CallStatus.LOADING
                ) {
                    (selectedTransferType?.ibanPaymentIdInquiry == true &&
                        convertedShebaCache.isNotEmpty() &&
                        otherBanksIbanInfoResponseModel.status == CallStatus.NOTHING) ||
                        otherBanksIbanInfoResponseModel.status == CallStatus.LOADING
                } else {
                    true
                }
            }
        }
    }

    // Cancelling is allowed exactly when nothing is loading, so the sheet cannot be closed
    // mid-request.
    LaunchedEffect(isLoading) {
        onCancelableChange(!isLoading)
    }

    // A null list result shows an empty list under the title.
    val transferTypeList = smartTransferTypeListResponseModel.result ?: arrayListOf()
    // Each tap stores the type first so later response effects can match it.
    // DEPOSIT_TO_DEPOSIT_TRANSFER only records the selection and opens nothing.
    ContentSection(transferTypeList, isLoading) { type ->
        selectedTransferType = type
        when (type.transferType) {
            SmartTransferType.WEPOD_TRANSFER.get() -> {
                showTransferToUser(context, destination?.fullNames, amountInRial, type.wage?.toLong(), destination?.linkedUser, contactId)
            }
            SmartTransferType.CARD_TO_CARD_TRANSFER.get() -> {
                cardToCardTransferAction(null, true)
            }
            SmartTransferType.DEPOSIT_TO_DEPOSIT_TRANSFER.get() -> {
            }
            SmartTransferType.PAYA_TRANSFER.get() -> {
                payaTransferAction(destination?.input, destination?.fullNames, destination?.inputType ?: 0)
            }
            SmartTransferType.POL_TRANSFER.get() -> {
                polTransferAction(destination?.input, destination?.fullNames, destination?.inputType ?: 0, null)
            }
        }
    }
}

/**
 * The title stays visible in both states; animateContentSize smooths the height change when the
 * list swaps with the progress bar.
 */
@Composable
private fun ContentSection(
    transferTypeList: List<SmartTransferTypeResponse>,
    isLoading: Boolean,
    onTransferTypeClick: (SmartTransferTypeResponse) -> Unit
) {
    BottomSheetSimple(MaterialTheme.colors.bottomSheetBackground()) {
        Column(
            modifier = Modifier.padding(bottom = 24.dp).animateContentSize(),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Center
        ) {
            val theme = MaterialTheme
            Text(
                text = stringResource(AppStrings.smart_transfer_select_type),
                modifier = Modifier.padding(vertical = theme.spacing.medium),
                color = theme.colors.titleTextColor(),
                textAlign = TextAlign.Center,
                style = theme.typography.caption
            )
            if (!isLoading) {
                // Because the sort is stable on Boolean?, the items come out as true first, then
                // false, then null, with the given order kept inside each group. Missing titles,
                // descriptions and wages display as empty text or 0.
                for (item in transferTypeList.sortedByDescending { it.isActive }) {
                    buttonTransferType(
                        Modifier.padding(top = 6.dp, bottom = 2.dp).padding(horizontal = 16.dp).fillMaxWidth(),
                        item.isActive ?: false,
                        item.transferTypeTitle ?: "",
                        SmartTransferUtils.getTransferTypeIcon(item.transferType),
                        item.description ?: "",
                        item.wage?.toLong() ?: 0L,
                        { onTransferTypeClick.invoke(item) }
                    )
                }
            } else {
                // Shown in place of the list so no other type can be tapped while a request runs.
                CircularProgressBar(Modifier.padding(vertical = 80.dp), CallStatus.LOADING)
            }
        }
    }
}

/**
 * Renders the sheet from a mock asset with loading off and a click handler that does nothing.
 */
@Composable
private fun Preview() {
    val context = LocalContext.current
    val transferTypeListType = object : TypeToken<ArrayList<SmartTransferTypeResponse>>() {
    }.type
    // The TypeToken keeps the generic ArrayList element type, so Gson builds
    // SmartTransferTypeResponse items rather than plain maps.
    val transferTypeList: ArrayList<SmartTransferTypeResponse> = Gson().fromJson(
        context.assets?.let { AssetReader.readAsset(it, "mock/smart_transfer_transfer_type_list_mock.json") },
        transferTypeListType
    )
    AppTheme(true) {
        Column(
            modifier = Modifier.fillMaxSize().background(MaterialTheme.colors.screenBackground())
        ) {
            ContentSection(transferTypeList, false) { }
        }
    }
}

/**
 * Opens the dialog only when the destination has a linked user with a non-null id; otherwise the
 * tap does nothing.
 */
private fun showTransferToUser(context: Context, fullName: String?, amountInRial: Long, wage: Long?, linkedUser: LinkedUser?, contactId: Long) {
    if (linkedUser != null) {
        val userId = linkedUser.id
        if (userId != null) {
            val wepodTransferRequestModel = SmartTransferToUserRequestModel(userId.toLong(), amountInRial = amountInRial)
            wepodTransferRequestModel.amountInRial = amountInRial
            wepodTransferRequestModel.currencyCode = "IRR"
            // The destination's full name wins; the linked user's own name is used only when it is
            // null.
            wepodTransferRequestModel.contactName = fullName ?: linkedUser.name
            wepodTransferRequestModel.contactPhoto = linkedUser.image
            wepodTransferRequestModel.cellPhoneNumber = linkedUser.cellPhoneNumber
            wepodTransferRequestModel.username = linkedUser.username
            wepodTransferRequestModel.contactId = linkedUser.contactId
            wepodTransferRequestModel.wage = wage
            // The screen's contactId goes into the dialog args separately from the linked user's
            // contactId set on the request.
            NavigationHelper.showDialog(context, AppIds.smartTransferSelectTransferTypeDialog, SmartTransferDialogArgs.create(wepodTransferRequestModel, contactId))
        }
    }
}

/**
 * Returns early after requesting cards; the dialog opens on a later call with a card or with
 * shouldLoadCards false. A null wage becomes 0.
 */
private fun showCardToCardTransfer(
    context: Context,
    amountInRial: Long,
    wage: Long?,
    destinationCardNumber: String?,
    destinationName: String?,
    sourceCard: ShaparakSourceCardResponse?,
    shouldLoadCards: Boolean,
    onLoadCards: () -> Unit,
    onSourceCardSelected: (ShaparakSourceCardResponse?) -> Unit
) {
    // Without a source card the user's cards are loaded first
    if (sourceCard == null && shouldLoadCards) {
        onLoadCards.invoke()
        return
    }
    // The selected card, which may be null, is stored before the dialog opens.
    onSourceCardSelected.invoke(sourceCard)
    NavigationHelper.showDialog(context, AppIds.smartTransferSelectTransferTypeDialog, SmartTransferDialogArgs.cardArgs(amountInRial, wage ?: 0L, destinationCardNumber, destinationName))
}

/**
 * After a conversion, destinationInput and destinationInputType still describe the original card
 * or deposit, while sheba holds the converted iban. Any input type other than CARD and DEPOSIT
 * goes straight to the dialog check.
 */
private fun showPayaTransfer(
    context: Context,
    destinationInput: String?,
    destinationInputType: Int,
    amountInRial: Long,
    wage: Long?,
    linkedSheba: ShebaListResponse?,
    sheba: String?,
    inputType: Int,
    ownerName: String?,
    payaPurposeReadyToUse: Boolean,
    onCardSelect: () -> Unit,
    onDepositSelect: () -> Unit
) {
    // Card and deposit inputs are converted to a sheba first
    if (inputType == SmartTransferInputType.CARD.get()) {
        onCardSelect.invoke()
        return
    }
    if (inputType == SmartTransferInputType.DEPOSIT.get()) {
        onDepositSelect.invoke()
        return
    }
    // If either value is null, no dialog opens. The sheba passed on has every "IR" removed, so
    // "IR0012" becomes "0012". The owner falls back to the linked sheba's name, then to empty
    // text.
    if (sheba != null && destinationInput != null) {
        NavigationHelper.showDialog(
            context,
            AppIds.smartTransferSelectTransferTypeDialog,
            SmartTransferDialogArgs.payaArgs(
                destinationInputType,
                destinationInput,
                sheba.replace("IR", ""),
                wage ?: 0L,
                amountInRial,
                ownerName ?: (linkedSheba?.name ?: ""),
                payaPurposeReadyToUse
            )
        )
    }
}

/**
 * Runs the same conversion steps as showPaya, then, when ibanPaymentIdInquiry is true, one more
 * step: the iban inquiry.
 */
private fun showPolTransfer(
    context: Context,
    destinationInput: String?,
    destinationInputType: Int,
    polTransactionId: String?,
    ibanPaymentIdInquiry: Boolean?,
    amountInRial: Long,
    wage: Long?,
    linkedSheba: ShebaListResponse?,
    sheba: String?,
    inputType: Int,
    ownerName: String?,
    needPaymentId: Boolean?,
    onCardSelect: () -> Unit,
    onDepositSelect: () -> Unit,
    onIbanInquiry: () -> Unit
) {
    // Card and deposit inputs are converted to a sheba first
    if (inputType == SmartTransferInputType.CARD.get()) {
        onCardSelect.invoke()
        return
    }
    if (inputType == SmartTransferInputType.DEPOSIT.get()) {
        onDepositSelect.invoke()
        return
    }
    // Whether a payment id is needed is only known after the iban inquiry
    if (ibanPaymentIdInquiry == true && needPaymentId == null) {
        // The caller's onIbanInquiry caches the sheba and owner before asking, so the inquiry
        // effect can call back with needPaymentId set.
        onIbanInquiry.invoke()
        return
    }
    if (sheba != null && destinationInput != null) {
        // The payment-id flag follows the inquiry only when inquiry is enabled. For example,
        // enabled with needPaymentId false passes false, while ibanPaymentIdInquiry false or null
        // always passes true.
        NavigationHelper.showDialog(
            context,
            AppIds.smartTransferSelectTransferTypeDialog,
            SmartTransferDialogArgs.polArgs(
                polTransactionId ?: "",
                sheba.replace("IR", ""),
                wage ?: 0L,
                ownerName ?: (linkedSheba?.name ?: ""),
                destinationInputType,
                amountInRial,
                if (ibanPaymentIdInquiry == true) needPaymentId ?: false else true,
                destinationInput
            )
        )
    }
}
