/*
 * Gson type token that keeps ArrayList<ChargeWalletTypeResponse> past erasure, so JSON arrays
 * deserialize into typed elements.
 */
package com.evridor.feature.deposit.core.presentation.flows.wallet

import com.evridor.feature.smarttransfer.common.data.model.ChargeWalletTypeResponse
import com.google.gson.reflect.TypeToken

class DepositTransferTypeListBottomSheetScreenPreviewTypeToken internal constructor() :
    TypeToken<ArrayList<ChargeWalletTypeResponse>>() {
}
