/*
 * Guava TypeToken subclass that keeps the ArrayList<BankCardResponse> type available at runtime.
 */
package com.evridor.wepod.presentation.screens.transferdestination

import com.evridor.wepod.data.model.BankCardResponse
import com.google.common.reflect.TypeToken

import java.util.ArrayList

class PreviewBankCardTypeToken : TypeToken<ArrayList<BankCardResponse>>()
