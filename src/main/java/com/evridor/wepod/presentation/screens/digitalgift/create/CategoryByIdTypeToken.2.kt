/*
 * Captures GiftCardCategoryModel as a runtime type by subclassing Guava's TypeToken.
 */
package com.evridor.wepod.presentation.screens.digitalgift.create

import com.evridor.feature.digitalgift.common.data.model.GiftCardCategoryModel
import com.google.common.reflect.TypeToken

internal class CategoryByIdTypeToken : TypeToken<GiftCardCategoryModel>()
