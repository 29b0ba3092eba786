/*
 * Shows a bottom sheet that lists the ways to charge a wallet. The list comes from the deposit
 * wallet state, and the busy and error flags come from the transfer-type state. Both states are
 * collected here and passed to ContentSection, which draws either a progress bar or one item per
 * option. Picking the deposit option asks the transfer view model to charge the wallet, and a
 * launched effect reacts to success by resetting, dismissing, popping to home and opening the
 * returned payment URL. Picking the card option resets, dismisses and navigates at once.
 */
package com.evridor.wepod.presentation.screens.deposit

import android.content.Intent
import android.net.Uri
import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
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
import com.evridor.wepod.R.drawable as DrawableRes
import com.evridor.wepod.R.string as StringRes
import com.evridor.wepod.data.model.response.ChargeWalletTypeResponse
import com.evridor.wepod.presentation.components.progressbar.ProgressBar
import com.evridor.wepod.presentation.screens.deposit.enum_.ChargeWalletType
import com.evridor.wepod.presentation.screens.deposit.viewmodel.DepositTransferTypeListViewModel
import com.evridor.wepod.presentation.screens.deposit.viewmodel.DepositWalletViewModel
import com.evridor.wepod.presentation.theme.backgroundColor
import com.evridor.wepod.presentation.theme.textColor
import widgets.TransferTypeItem

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun DepositTransferTypeListBottomSheetScreen(
    depositWalletViewModel: DepositWalletViewModel?,
    depositTransferTypeListViewModel: DepositTransferTypeListViewModel?,
    walletHash: Long,
    sheetState: SheetState,
    onDismiss: () -> Unit,
    navigateToCardToWalletFragment: (Long, ChargeWalletTypeResponse) -> Unit,
    popBackStackToHome: () -> Unit
) {
    val context = LocalContext.current
    // A null view model falls back to a newly built default state, so the sheet still renders.
    // Each emission of the state flow triggers recomposition.
    val walletState = depositWalletViewModel?.state?.collectAsState()?.value
        ?: DepositWalletViewModel.DepositWalletScreenState()
    val transferTypeState = depositTransferTypeListViewModel?.state?.collectAsState()?.value
        ?: DepositTransferTypeListViewModel.DepositTransferScreenState()

    // Once the transfer request succeeds, close the sheet and open the payment page
    LaunchedEffect(transferTypeState) {
        if (transferTypeState.isSuccess) {
            depositWalletViewModel?.reset()
            onDismiss()
            popBackStackToHome()
            // The standard view action lets the system choose which installed app opens the
            // payment page.
            val intent = Intent("android.intent.action.VIEW", Uri.parse(transferTypeState.result?.paymentUrl))
            context.startActivity(intent)
        }
    }

    val backgroundColor = MaterialTheme.colorScheme.backgroundColor()
    // Dismissing by swipe or by tapping outside also resets the wallet view model, just as the
    // card path does.
    ModalBottomSheet(
        onDismissRequest = {
            depositWalletViewModel?.reset()
            onDismiss()
        },
        sheetState = sheetState,
        containerColor = backgroundColor
    ) {
        ContentSection(
            walletState = walletState,
            transferTypeState = transferTypeState,
            onRetry = {
                depositTransferTypeListViewModel?.chargeWalletByHashCode(walletHash, true)
            },
            onTransferTypeSelected = { transferType ->
                when (transferType.chargeWalletType) {
                    // Deposit sends the same request as retry, using the same wallet hash. Its
                    // success is handled only by the launched effect above.
                    ChargeWalletType.DEPOSIT.get() -> {
                        depositTransferTypeListViewModel?.chargeWalletByHashCode(walletHash, true)
                    }

                    // Card leaves this sheet and hands the selected response to the card-to-wallet
                    // destination. A type value that matches neither branch does nothing when
                    // tapped.
                    ChargeWalletType.CARD.get() -> {
                        depositWalletViewModel?.reset()
                        onDismiss()
                        navigateToCardToWalletFragment(walletHash, transferType)
                    }
                }
            }
        )
    }
}

@Composable
private fun ContentSection(
    walletState: DepositWalletViewModel.DepositWalletScreenState,
    transferTypeState: DepositTransferTypeListViewModel.DepositTransferScreenState,
    onRetry: () -> Unit,
    onTransferTypeSelected: (ChargeWalletTypeResponse) -> Unit
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(MaterialTheme.colorScheme.backgroundColor())
            .padding(bottom = 16.dp)
            .animateContentSize(),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            modifier = Modifier.padding(vertical = 16.dp),
            text = stringResource(StringRes.smart_transfer_select_type),
            style = MaterialTheme.typography.labelMedium,
            color = MaterialTheme.colorScheme.textColor(),
            textAlign = TextAlign.Center
        )
        // While the transfer request is busy, the whole option list is hidden. The progress bar
        // shows loading or error and calls onRetry.
        if (transferTypeState.isBusy) {
            ProgressBar(
                Modifier.padding(vertical = 50.dp),
                transferTypeState.isLoading,
                transferTypeState.isError,
                onRetry = onRetry
            )
        } else {
            // Sorting the nullable isActive flag in descending order puts true first, then false,
            // then null, and ties keep their order. For example, [false, true, null] renders as
            // [true, false, null]. A null items list renders no options.
            walletState.items?.sortedByDescending { it.isActive }?.forEach { response ->
                val itemModifier = Modifier
                    .padding(top = 6.dp, bottom = 2.dp)
                    .padding(horizontal = 16.dp)
                    .fillMaxWidth()
                // Missing fields become an empty title, an empty description, an inactive item and
                // a wage of 0.
                val title = response.chargeWalletTypeTitle ?: ""
                val description = response.description ?: ""
                val isActive = response.isActive ?: false
                val icon = getIconResourcesForTransferType(response.chargeWalletType)
                val wage = response.wage ?: 0L
                TransferTypeItem(itemModifier, isActive, title, icon, description, wage) {
                    onTransferTypeSelected(response)
                }
            }
        }
    }
}

@Composable
private fun getIconResourcesForTransferType(chargeWalletType: Int?): Painter {
    // A null or unrecognised type falls back to the generic credit card icon.
    val iconRes = when (chargeWalletType) {
        ChargeWalletType.DEPOSIT.get() -> DrawableRes.ic_charge_wallet_deposit_type
        ChargeWalletType.CARD.get() -> DrawableRes.ic_charge_wallet_card_type
        else -> DrawableRes.credit_card
    }
    // painterResource can only be called from a composable, which is why this lookup is annotated.
    return painterResource(iconRes)
}
