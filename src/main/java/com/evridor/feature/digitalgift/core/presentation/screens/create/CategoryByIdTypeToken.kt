/*
 * Gson type token carrying the GiftCardCategoryModel type for deserializing a single category.
 */
package com.evridor.feature.digitalgift.core.presentation.screens.create

import com.evridor.feature.digitalgift.common.data.model.GiftCardCategoryModel
import com.google.gson.reflect.TypeToken

class CategoryByIdTypeToken : TypeToken<GiftCardCategoryModel>()
