/*
 * Guava TypeToken subclass whose supertype records ArrayList of SmartTransferDepositResponse, so
 * the element type stays readable at runtime.
 */
package com.evridor.wepod.presentation.screens.smarttransfer.destination

import com.evridor.wepod.data.model.response.SmartTransferDepositResponse
import com.google.common.reflect.TypeToken

class PreviewTypeToken : TypeToken<ArrayList<SmartTransferDepositResponse>>()
