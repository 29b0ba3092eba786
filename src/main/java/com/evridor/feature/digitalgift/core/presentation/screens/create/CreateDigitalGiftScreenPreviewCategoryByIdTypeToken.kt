/*
 * Gson TypeToken subclass that keeps the nullable GiftCardCategoryModel type available at runtime
 * for Gson.
 */
package com.evridor.feature.digitalgift.core.presentation.screens.create

import com.evridor.feature.digitalgift.common.data.model.GiftCardCategoryModel
import com.google.gson.reflect.TypeToken

class CreateDigitalGiftScreenPreviewCategoryByIdTypeToken internal constructor() :
    TypeToken<GiftCardCategoryModel?>()
