/*
 * Fixes ArrayList<SmartTransferTypeResponse> as the type argument of a Gson TypeToken subclass, so
 * Gson can read the full parameterized type at run time.
 */
package com.evridor.feature.smarttransfer.common.presentation.transfer.type

import com.evridor.feature.smarttransfer.common.data.model.SmartTransferTypeResponse
import com.google.gson.reflect.TypeToken
import java.util.ArrayList

class SmartTransferSelectTransferTypeScreenKtPreviewTypeToken1 internal constructor()
  : TypeToken<ArrayList<SmartTransferTypeResponse>>() {
}
