/*
 * Captures the generic type ArrayList<GiftCardResponseModel> at runtime by subclassing Guava's
 * TypeToken.
 */
package com.evridor.wepod.presentation.screens.digitalgift.history.giftcredit

import com.evridor.feature.digitalgift.common.data.model.GiftCardResponseModel
import com.google.common.reflect.TypeToken

internal class PreviewTypeToken : TypeToken<ArrayList<GiftCardResponseModel>>()
