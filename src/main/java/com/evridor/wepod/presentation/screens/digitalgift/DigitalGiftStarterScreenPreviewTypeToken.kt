/*
 * Guava TypeToken subclass capturing GetDigitalGiftItemsResponse as a runtime type, constructible
 * only inside its module.
 */
package com.evridor.wepod.presentation.screens.digitalgift

import com.evridor.wepod.model.response.GetDigitalGiftItemsResponse
import com.google.common.reflect.TypeToken

class DigitalGiftStarterScreenPreviewTypeToken internal constructor() : TypeToken<GetDigitalGiftItemsResponse>()
