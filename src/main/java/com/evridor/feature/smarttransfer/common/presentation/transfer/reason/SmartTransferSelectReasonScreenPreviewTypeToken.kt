/*
 * Captures the generic type ArrayList of SmartTransferReasonResponse, letting Gson deserialize
 * JSON into that list type.
 */
package com.evridor.feature.smarttransfer.common.presentation.transfer.reason

import com.evridor.core.data.model.SmartTransferReasonResponse
import com.google.gson.reflect.TypeToken

private class SmartTransferSelectReasonScreenPreviewTypeToken :
    TypeToken<ArrayList<SmartTransferReasonResponse>>() {}
