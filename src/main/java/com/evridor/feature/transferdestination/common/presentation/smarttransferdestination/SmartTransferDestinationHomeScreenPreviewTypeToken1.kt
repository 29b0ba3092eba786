package com.evridor.feature.transferdestination.common.presentation.smarttransferdestination

import com.evridor.feature.smarttransfer.common.data.model.BankCardResponse
import com.google.gson.reflect.TypeToken

import java.util.ArrayList

/**
 * TypeToken for a list of bank cards used by the preview
 */
class SmartTransferDestinationHomeScreenPreviewTypeToken1 internal constructor() :
    TypeToken<ArrayList<BankCardResponse>>()
