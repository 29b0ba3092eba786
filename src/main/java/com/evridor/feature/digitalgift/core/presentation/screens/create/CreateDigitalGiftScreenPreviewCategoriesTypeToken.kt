/*
 * Gson TypeToken subclass that keeps ArrayList<GiftCategoryModel?>? available at runtime despite
 * generic type erasure.
 */
package com.evridor.feature.digitalgift.core.presentation.screens.create

import com.evridor.feature.digitalgift.common.data.model.GiftCategoryModel
import com.google.gson.reflect.TypeToken

class CreateDigitalGiftScreenPreviewCategoriesTypeToken internal constructor() :
    TypeToken<ArrayList<GiftCategoryModel?>?>()
