/*
 * Captures the generic type ArrayList<BankCardResponse> at runtime by subclassing Guava's
 * TypeToken, which keeps the element type.
 */
package com.evridor.wepod.presentation.screens.transferdestination.components

import com.evridor.wepod.data.model.BankCardResponse
import com.google.common.reflect.TypeToken

private object PreviewBankCardTypeToken : TypeToken<ArrayList<BankCardResponse>>()
