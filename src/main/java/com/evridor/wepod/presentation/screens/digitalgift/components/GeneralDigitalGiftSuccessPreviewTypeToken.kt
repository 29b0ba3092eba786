/*
 * Subclass of Guava's TypeToken that captures GetDigitalGiftItemsResponse as a reflected type.
 */
package com.evridor.wepod.presentation.screens.digitalgift.components

import com.evridor.wepod.model.response.GetDigitalGiftItemsResponse
import com.google.common.reflect.TypeToken

class GeneralDigitalGiftSuccessPreviewTypeToken internal constructor() : TypeToken<GetDigitalGiftItemsResponse>()
