/*
 * Gives Gson the full generic type, an ArrayList of frequent-transition responses, so list
 * elements deserialize as that type.
 */
package com.evridor.feature.smarttransfer.common.presentation.transfer.starter

import com.evridor.feature.smarttransfer.common.data.model.SmartTransferFrequentTransitionResponse
import com.google.gson.reflect.TypeToken

class FrequentTransitionTypeToken : TypeToken<ArrayList<SmartTransferFrequentTransitionResponse>>()
