/*
 * Holds every argument of one home-screen call as fields and, when invoked with a Composer and
 * key, passes them unchanged and in declaration order to
 * smartTransferDestinationHomeScreenLambda10. This makes it a (Composer, Int) -> Unit function
 * object that can be stored and called again later. The callback fields take Any? parameters, so
 * whatever they receive is passed through without type checks here.
 */
package com.evridor.feature.transferdestination.common.presentation.smarttransferdestination

import androidx.compose.runtime.Composer
import com.evridor.core.presentation.viewmodel.AppViewModel
import com.evridor.core.presentation.viewmodel.ClientConfigurationViewModel
import com.evridor.core.presentation.viewmodel.ContactViewModel
import com.evridor.feature.contacts.common.presentation.screens.viewmodel.SyncPhoneContactsViewModel
import com.evridor.feature.smarttransfer.common.presentation.transfer.destination.SmartTransferDestinationHomeViewModel

/**
 * Recomposes SmartTransferDestinationHomeScreen with the captured arguments;
 * the last three ints are the changed and default flags of that call.
 */
public class SmartTransferDestinationHomeScreenExternalSyntheticLambda1(
    val smartTransferDestinationHomeViewModel: SmartTransferDestinationHomeViewModel,
    val contactViewModel: ContactViewModel,
    val clientConfigurationViewModel: ClientConfigurationViewModel,
    val syncPhoneViewModel: SyncPhoneContactsViewModel,
    val hamrahCartUsageMax: Int,
    val isCardRemovalEnabled: Boolean,
    val appViewModel: AppViewModel,
    val accountCallback: () -> Unit,
    val shebaCallback: () -> Unit,
    val contactCallback: () -> Unit,
    val cartCallback: () -> Unit,
    val cardTransferCallback: (Any?, Any?) -> Unit,
    val cardMentionCallback: (Any?) -> Unit,
    val shebaTransferCallback: (Any?, Any?) -> Unit,
    val shebaMentioneCallback: (Any?) -> Unit,
    val showSnackbarWarning: (Any?) -> Unit,
    val myDepositsMentionCallback: (Any?) -> Unit,
    val myDepositsTransferCallback: (Any?) -> Unit,
    val receiptMentionCallback: (Any?, Any?) -> Unit,
    val receiptTransferCallback: (Any?) -> Unit,
    val changed: Int,
    val changed1: Int,
    val default: Int,
) : (Composer, Int) -> Unit {
  /**
   * key is appended after the stored flags, and the captured changed, changed1 and default values
   * are reused on every call rather than recomputed.
   */
  public override operator fun invoke(composer: Composer, key: Int) {
    // Argument order must match the target's parameter list exactly, because many parameters share
    // types such as () -> Unit and Int, and a swap between them would still compile.
    smartTransferDestinationHomeScreenLambda10(smartTransferDestinationHomeViewModel,contactViewModel,clientConfigurationViewModel,syncPhoneViewModel,hamrahCartUsageMax,isCardRemovalEnabled,appViewModel,accountCallback,shebaCallback,contactCallback,cartCallback,cardTransferCallback,cardMentionCallback,shebaTransferCallback,shebaMentioneCallback,showSnackbarWarning,myDepositsMentionCallback,myDepositsTransferCallback,receiptMentionCallback,receiptTransferCallback,changed,changed1,default,composer,key)
  }
}
