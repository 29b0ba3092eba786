/*
 * Parameterless composable whose whole output is one call to
 * ContractPayInstallmentConfirmTopExtraSection.
 */
package com.evridor.wepod.ui.screens.contracts.flows.payment.confirm

import androidx.compose.runtime.Composable

@Composable
internal fun ContractPayInstallmentConfirmLambda() {
    ContractPayInstallmentConfirmTopExtraSection()
}
