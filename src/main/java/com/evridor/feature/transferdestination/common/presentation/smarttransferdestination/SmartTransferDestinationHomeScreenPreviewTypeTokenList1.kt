package com.evridor.feature.transferdestination.common.presentation.smarttransferdestination

import com.evridor.core.data.local.database.model.ContactCache
import com.google.gson.reflect.TypeToken

import java.util.ArrayList

/**
 * TypeToken for a list of contacts used by the preview
 */
class SmartTransferDestinationHomeScreenPreviewTypeTokenList1 internal constructor() :
    TypeToken<ArrayList<ContactCache>>()
