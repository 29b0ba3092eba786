/*
 * Subclasses Guava's TypeToken so that the full GiftCardResponseModel type is captured and can be
 * read back at runtime.
 */
package com.evridor.wepod.presentation.screens.digitalgift.detail

import com.evridor.feature.digitalgift.common.data.model.GiftCardResponseModel
import com.google.common.reflect.TypeToken

class DigitalGiftCreditDetailsPreviewTypeToken :
    TypeToken<GiftCardResponseModel>()
