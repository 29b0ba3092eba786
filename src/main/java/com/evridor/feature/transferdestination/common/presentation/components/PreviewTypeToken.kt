/*
 * Subclasses Gson's TypeToken to keep the full type ArrayList<BankCardResponse> available at
 * runtime despite generic erasure.
 */
package com.evridor.feature.transferdestination.common.presentation.components

import com.evridor.feature.smarttransfer.common.data.model.BankCardResponse
import com.google.gson.reflect.TypeToken

private class PreviewTypeToken: TypeToken<ArrayList<BankCardResponse>>()
