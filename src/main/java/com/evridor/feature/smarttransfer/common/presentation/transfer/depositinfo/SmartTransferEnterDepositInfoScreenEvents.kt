/*
 * Lists the three click actions of the deposit-info entry screen as a sealed type, so a when over
 * them can be exhaustive.
 */
package com.evridor.feature.smarttransfer.common.presentation.transfer.depositinfo

sealed class SmartTransferEnterDepositInfoScreenEvents {
    data object OnSelectBankClick : SmartTransferEnterDepositInfoScreenEvents()
    data object OnEditClick : SmartTransferEnterDepositInfoScreenEvents()
    data object OnConfirmClick : SmartTransferEnterDepositInfoScreenEvents()
}
