/*
 * Carries the generic type List<BankInfoResponse> for Gson deserialization.
 */
package com.evridor.feature.transferdestination.common.presentation.deposit

import com.evridor.core.data.model.BankInfoResponse
import com.google.gson.reflect.TypeToken

private class DepositBankListTypeToken : TypeToken<List<BankInfoResponse>>()
