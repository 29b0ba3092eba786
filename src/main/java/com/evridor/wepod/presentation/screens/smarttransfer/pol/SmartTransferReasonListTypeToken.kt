/*
 * Guava TypeToken subclass that keeps the generic type ArrayList<SmartTransferReasonResponse>
 * available at runtime.
 */
package com.evridor.wepod.presentation.screens.smarttransfer.pol

import com.evridor.wepod.data.model.response.SmartTransferReasonResponse
import com.google.common.reflect.TypeToken

class SmartTransferReasonListTypeToken : TypeToken<ArrayList<SmartTransferReasonResponse>>()
