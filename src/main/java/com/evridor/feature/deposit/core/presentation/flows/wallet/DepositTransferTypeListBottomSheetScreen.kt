/*
 * Shows a modal bottom sheet where the user picks how to charge the wallet with a given amount.
 * The list of transfer types comes from DepositWalletViewModel's state.
 * DepositTransferTypeListViewModel's state decides whether a progress view replaces that list, and
 * it carries the charge result. Choosing the DEPOSIT type, or retrying, starts a charge on the
 * transfer-type view model. Choosing CARD clears the wallet view model, dismisses the sheet and
 * hands the amount and item to the caller. A successful charge closes everything, returns to home
 * and opens the payment URL.
 */
package com.evridor.feature.deposit.core.presentation.flows.wallet

import android.content.Intent
import android.net.Uri
import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.evridor.core.presentation.components.bottomsheet.AppModalBottomSheet
import com.evridor.core.presentation.components.button.ButtonTransferType
import com.evridor.core.presentation.components.progressbar.CircularProgressBar
import com.evridor.core.presentation.theme.backgroundDefault
import com.evridor.core.presentation.theme.hint
import com.evridor.feature.deposit.core.presentation.flows.wallet.viewmodel.DepositTransferTypeListViewModel
import com.evridor.feature.deposit.core.presentation.flows.wallet.viewmodel.DepositWalletViewModel
import com.evridor.feature.smarttransfer.common.data.model.ChargeWalletTypeResponse
import com.evridor.wepod.presentation.screens.deposit.enum_.ChargeWalletType
import com.evridor.wepod.R

/**
 * Both view models are nullable. When one is null, a default ScreenState is rendered and every
 * call on it is skipped through the safe calls, while the callback lambdas still run.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun DepositTransferTypeListBottomSheetScreen(
    typeListViewModel: DepositWalletViewModel?,
    viewModelDepositTransferType: DepositTransferTypeListViewModel?,
    amount: Long,
    sheetState: SheetState,
    onDismiss: () -> Unit,
    onTransferTypeSelected: (Long, ChargeWalletTypeResponse) -> Unit,
    popBackStackToHome: () -> Unit
) {
    val context = LocalContext.current
    // collectAsState subscribes during composition, so each new state emitted by either view model
    // recomposes the sheet.
    val viewModelState = typeListViewModel?.state?.collectAsState()?.value
        ?: DepositWalletViewModel.ScreenState()
    val state = viewModelDepositTransferType?.state?.collectAsState()?.value
        ?: DepositTransferTypeListViewModel.ScreenState()
    // The effect is keyed on the whole state, so it restarts whenever the state changes, but it
    // acts only when isSuccess is true. The steps run in order: clear the wallet view model,
    // dismiss the sheet, pop back to home, and only then leave the app.
    LaunchedEffect(state) {
        if (state.isSuccess) {
            typeListViewModel?.clear()
            onDismiss()
            popBackStackToHome()
            // Uses the composition's context to launch an ACTION_VIEW intent for the returned
            // payment URL, so whichever app handles that URI opens it.
            context.startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse(state.result?.paymentUrl)
                )
            )
        }
    }

    // A swipe or outside tap clears the wallet view model before notifying the caller, matching
    // the success and CARD paths.
    AppModalBottomSheet(
        onDismissRequest = {
            typeListViewModel?.clear()
            onDismiss()
        },
        sheetState = sheetState,
        containerColor = MaterialTheme.colorScheme.backgroundDefault,
        content = {
            ContentSection(
                viewModelState,
                state,
                onEvent = {
                    when (it) {
                        // This retry event comes from the progress bar and repeats exactly the
                        // charge call made when DEPOSIT is selected.
                        DepositTransferTypeListBottomSheetScreenEvents.OnCallDepositApi -> {
                            viewModelDepositTransferType?.chargeWalletByHashCode(
                                amount,
                                true
                            )
                        }

                        is DepositTransferTypeListBottomSheetScreenEvents.OnTransferTypeSelected -> {
                            // The item's type code is compared with the Int values from
                            // ChargeWalletType.get(). A null or unknown code matches no branch, so
                            // the tap does nothing.
                            when (it.item.chargeWalletType) {

                                ChargeWalletType.DEPOSIT.get() ->
                                    viewModelDepositTransferType?.chargeWalletByHashCode(
                                        amount,
                                        true
                                    )

                                // No charge happens here; the caller takes over the card flow with
                                // the amount and the selected item.
                                ChargeWalletType.CARD.get() -> {
                                    typeListViewModel?.clear()
                                    onDismiss()
                                    onTransferTypeSelected(amount, it.item)
                                }
                            }
                        }
                    }
                }
            )
        },
    )
}

/**
 * Renders a centered title, then either the transfer-type buttons or the progress view, animating
 * the height change between them.
 */
@Composable
private fun ContentSection(
    viewModelState: DepositWalletViewModel.ScreenState,
    viewModelDepositTransferTypeState: DepositTransferTypeListViewModel.ScreenState,
    onEvent: (DepositTransferTypeListBottomSheetScreenEvents) -> Unit
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(MaterialTheme.colorScheme.backgroundDefault)
            .padding(bottom = 16.dp)
            .animateContentSize(),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            text = stringResource(R.string.smart_transfer_select_type),
            modifier = Modifier.padding(vertical = 16.dp),
            color = MaterialTheme.colorScheme.hint,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.labelMedium,
        )
        // Sorting by a nullable Boolean descending places true, then false, then null, with server
        // order kept within each group: for example [false, null, true] becomes [true, false,
        // null]. A null result list renders no buttons.
        if (!viewModelDepositTransferTypeState.isBusy) {
            // Active transfer types are listed first.
            viewModelState.result
                ?.sortedByDescending { it.isActive }
                ?.forEach { depositTransferType ->
                    ButtonTransferType(
                        modifier = Modifier
                            .padding(top = 6.dp, bottom = 2.dp)
                            .padding(horizontal = 16.dp)
                            .fillMaxWidth(),
                        isActive = depositTransferType.isActive ?: false,
                        title = depositTransferType.chargeWalletTypeTitle ?: "",
                        icon = getIconResourcesForTransferType(depositTransferType.chargeWalletType),
                        subtitle = depositTransferType.description ?: "",
                        amount = (depositTransferType.wage?.toLong() ?: 0),
                        onClick = {
                            onEvent(
                                DepositTransferTypeListBottomSheetScreenEvents.OnTransferTypeSelected(
                                    depositTransferType
                                )
                            )
                        }
                    )
                }
        } else {
            // This shows only while the charge is busy. isLoading and isError choose how it looks,
            // and onRetry emits OnCallDepositApi.
            CircularProgressBar(
                modifier = Modifier.padding(vertical = 50.dp),
                isLoading = viewModelDepositTransferTypeState.isLoading,
                isFailed = viewModelDepositTransferTypeState.isError,
                onRetry = {
                    onEvent(DepositTransferTypeListBottomSheetScreenEvents.OnCallDepositApi)
                }
            )
        }
    }
}

@Composable
private fun getIconResourcesForTransferType(
    number: Int?,
): Painter =
    painterResource(
        when (number) {
            ChargeWalletType.DEPOSIT.get() -> R.drawable.ic_charge_wallet_deposit_type
            ChargeWalletType.CARD.get() -> R.drawable.ic_charge_wallet_card_type
            else -> R.drawable.credit_card
        }

    )
