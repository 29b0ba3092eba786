/*
 * Captures the generic type ArrayList<SmartTransferFrequentTransitionResponse> in a Guava
 * TypeToken subclass, so the element type stays available at runtime.
 */
package com.evridor.wepod.presentation.screens.smarttransfer

import com.evridor.wepod.data.model.response.SmartTransferFrequentTransitionResponse
import com.google.common.reflect.TypeToken

class PreviewTypeToken internal constructor() : TypeToken<ArrayList<SmartTransferFrequentTransitionResponse>>()
