/*
 * Declares a Gson TypeToken that captures the generic type ArrayList<ChargeWalletTypeResponse> for
 * reflection.
 */
package com.evridor.feature.deposit.core.presentation.flows.wallet

import com.evridor.feature.smarttransfer.common.data.model.ChargeWalletTypeResponse
import com.google.gson.reflect.TypeToken
import java.util.ArrayList

private class PreviewTypeToken : TypeToken<ArrayList<ChargeWalletTypeResponse>>()
