/*
 * Subclassing Gson's TypeToken keeps the generic type ArrayList<BankCardResponse> at runtime, so
 * Gson can parse a JSON array into that list.
 */
package com.evridor.feature.transferdestination.common.presentation

import com.evridor.feature.smarttransfer.common.data.model.BankCardResponse
import com.google.gson.reflect.TypeToken

import java.util.ArrayList

class PreviewBankCardTypeToken internal constructor() : TypeToken<ArrayList<BankCardResponse>>()
