/*
 * Subclassing Gson's TypeToken records ShebaOwnerResponse as a runtime type for deserialization.
 */
package com.evridor.feature.transferdestination.common.presentation.sheba

import com.evridor.feature.smarttransfer.common.data.model.ShebaOwnerResponse
import com.google.gson.reflect.TypeToken

class ShebaOwnerResponseTypeToken internal constructor() : TypeToken<ShebaOwnerResponse>()
