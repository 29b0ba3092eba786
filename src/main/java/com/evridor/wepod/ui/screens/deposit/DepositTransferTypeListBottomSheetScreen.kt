/*
 * Shows a bottom sheet that lists the charge wallet types and handles the user's choice. The list
 * is sorted active-first. Picking the deposit type calls requestDeposit on
 * DepositWalletIPGViewModel. Picking the card type opens a card dialog with the balance, the fee
 * and the card number. When the deposit call reaches SUCCESS, the sheet closes through a back
 * press and the payment URL is posted on the EventBus. The type list view model's state is reset
 * when the lifecycle owner is destroyed.
 */
package com.evridor.wepod.ui.screens.deposit

import android.content.Context
import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.viewmodel.compose.viewModel
import com.evridor.wepod.R
import com.evridor.wepod.model.response.ChargeWalletTypeResponse
import com.evridor.wepod.system.util.AssetReader
import com.evridor.wepod.ui.components.bottomsheet.BottomSheetSimple
import com.evridor.wepod.ui.components.button.buttonTransferType
import com.evridor.wepod.ui.components.progressbar.CircularProgressBar
import com.evridor.wepod.ui.screens.deposit.enum_.ChargeWalletType
import com.evridor.wepod.ui.screens.deposit.viewmodel.ChargeWalletTypeListViewModel
import com.evridor.wepod.ui.screens.deposit.viewmodel.DepositWalletIPGViewModel
import com.evridor.wepod.ui.theme.getSpacing
import com.evridor.wepod.ui.theme.bottomSheetBackground
import com.evridor.wepod.ui.theme.textColor
import com.evridor.wepod.ui.theme.WepodTheme
import com.evridor.wepod.ui.util.findActivity
import com.evridor.wepod.ui.util.CallStatus
import com.evridor.wepod.ui.util.NavigationHelper
import com.evridor.wepod.view.fragments.deposit.CardDialogArgs
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import events.PaymentUrlEvent
import org.greenrobot.eventbus.EventBus
import java.util.ArrayList

/**
 * Stateless body of the sheet, so the Preview can render it with fixed states. Only walletState
 * decides between the list and the progress bar, and typeState.status is never read.
 */
@Composable
private fun ContentSection(
    typeState: ChargeWalletTypeListViewModel.ScreenState,
    walletState: DepositWalletIPGViewModel.ScreenState,
    onRetry: () -> Unit,
    onTransferTypeClick: (ChargeWalletTypeResponse) -> Unit
) {
    BottomSheetSimple(backgroundColor = MaterialTheme.colors.bottomSheetBackground) {
        Column(
            modifier = Modifier
                .padding(bottom = 16.dp)
                .animateContentSize(),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(
                text = stringResource(id = R.string.smart_transfer_select_type),
                modifier = Modifier.padding(vertical = MaterialTheme.getSpacing().medium),
                color = MaterialTheme.colors.textColor,
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.caption
            )

            // While a deposit request is in any other status, the list is hidden and the progress
            // bar with retry takes its place. A null result draws only the title.
            if (walletState.status == CallStatus.SUCCESS || walletState.status == CallStatus.NOTHING) {
                // sortedWith is stable, so each group keeps its server order. For example,
                // isActive values [false, true, null, true] become [true, true, false, null]. A
                // null isActive also disables the button, and a null wage shows as 0.
                typeState.result
                    ?.sortedWith(ActiveFirstComparator())
                    ?.forEach { transferType ->
                        buttonTransferType(
                            modifier = Modifier
                                .padding(top = 6.dp, bottom = 2.dp)
                                .padding(horizontal = 16.dp)
                                .fillMaxWidth(),
                            isEnable = transferType.isActive ?: false,
                            title = transferType.chargeWalletTypeTitle.orEmpty(),
                            painter = getIconResourcesForTransferType(transferType.chargeWalletType),
                            contentDescription = transferType.description.orEmpty(),
                            fee = transferType.wage ?: 0
                        ) {
                            // The whole response is passed up, and the caller branches on
                            // chargeWalletType.
                            onTransferTypeClick(transferType)
                        }
                    }
            } else {
                // The current status is passed so the bar can show it, and retry repeats the
                // deposit request.
                CircularProgressBar(
                    modifier = Modifier.padding(vertical = 50.dp),
                    status = walletState.status,
                    retry = onRetry
                )
            }
        }
    }
}

@Preview
@Composable
private fun Preview() {
    val context = LocalContext.current
    // A TypeToken keeps the generic ArrayList element type, which Gson needs for parsing.
    val listType = object : TypeToken<ArrayList<ChargeWalletTypeResponse>>() {}.type
    val list = Gson().fromJson<ArrayList<ChargeWalletTypeResponse>>(
        context.assets?.let { AssetReader.readAsset(it, "mock/charge_wallet_type_list_mock.json") },
        listType
    )

    WepodTheme(darkTheme = false) {
        Column(modifier = Modifier.fillMaxSize()) {
            ContentSection(
                typeState = ChargeWalletTypeListViewModel.ScreenState(
                    result = list,
                    status = CallStatus.SUCCESS
                ),
                walletState = DepositWalletIPGViewModel.ScreenState(status = CallStatus.SUCCESS),
                onRetry = {},
                onTransferTypeClick = {}
            )
        }
    }
}

/**
 * Public entry point. Both view models come from viewModel(), and balance defaults to 0 when the
 * caller gives none.
 */
@Composable
fun DepositTransferTypeListBottomSheetScreen(
    chargeWalletListViewModel: ChargeWalletTypeListViewModel = viewModel(),
    viewModel: DepositWalletIPGViewModel = viewModel(),
    balance: Long = 0L
) {
    val context = LocalContext.current
    val typeState = chargeWalletListViewModel.state
    val walletState = viewModel.state
    // rememberUpdatedState holds the current owner. The DisposableEffect below is keyed on it, so
    // the observer moves when the owner changes.
    val lifecycleOwner = rememberUpdatedState(LocalLifecycleOwner.current)

    // Runs again each time walletState changes to an unequal value. On SUCCESS it pops the sheet
    // first, then posts the URL, which may be null if result or paymentUrl is null.
    LaunchedEffect(walletState) {
        if (walletState.status == CallStatus.SUCCESS) {
            findActivity(context)?.onBackPressedDispatcher?.onBackPressed()
            EventBus.getDefault().post(
                PaymentUrlEvent(
                    walletState.result?.paymentUrl
                )
            )
        }
    }

    DisposableEffect(lifecycleOwner.value) {
        val lifecycle = lifecycleOwner.value.lifecycle
        val observer = LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) {
                // Clears the type list so the next time the sheet is built it does not start with
                // a stale result.
                chargeWalletListViewModel.resetState()
            }
        }

        lifecycle.addObserver(observer)

        // Removing the observer on dispose keeps it from outliving this composition or being added
        // twice after the owner changes.
        onDispose {
            lifecycle.removeObserver(observer)
        }
    }

    ContentSection(
        typeState = typeState,
        walletState = walletState,
        onRetry = { viewModel.requestDeposit(balance, true) },
        onTransferTypeClick = { transferType ->
            onTransferTypeSelected(context, transferType, balance) {
                viewModel.requestDeposit(balance, true)
            }
        }
    )
}

@Composable
private fun getIconResourcesForTransferType(chargeWalletType: Int?): Painter {
    // The Int? is matched against the enum values. Null or unknown codes fall back to the generic
    // credit_card icon.
    val drawable = when (chargeWalletType) {
        ChargeWalletType.DEPOSIT.get() -> R.drawable.ic_charge_wallet_deposit_type
        ChargeWalletType.CARD.get() -> R.drawable.ic_charge_wallet_card_type
        else -> R.drawable.credit_card
    }
    return painterResource(id = drawable)
}

private fun onTransferTypeSelected(
    context: Context,
    transferType: ChargeWalletTypeResponse,
    balance: Long,
    onDepositTypeSelected: () -> Unit
) {
    // A null or unknown chargeWalletType does nothing on tap. Only DEPOSIT and CARD act.
    when (transferType.chargeWalletType) {
        ChargeWalletType.DEPOSIT.get() -> {
            onDepositTypeSelected()
        }
        ChargeWalletType.CARD.get() -> {
            navigateToCardDialog(context, balance, transferType)
        }
    }
}

/**
 * Public, so it can be called from outside this sheet. A null wage is sent as 0L, and
 * digitalCardNumber is passed as it is.
 */
fun navigateToCardDialog(
    context: Context,
    balance: Long,
    item: ChargeWalletTypeResponse
) {
    NavigationHelper.showDialog(
        context,
        R.id.selectChargeWalletTypeListDialog,
        CardDialogArgs.create(balance, item.wage ?: 0L, item.digitalCardNumber)
    )
}
