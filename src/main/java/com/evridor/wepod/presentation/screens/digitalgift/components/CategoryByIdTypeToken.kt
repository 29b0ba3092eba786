package com.evridor.wepod.presentation.screens.digitalgift.components

import com.evridor.wepod.data.model.GiftCardCategoryModel
import com.google.common.reflect.TypeToken

/**
 * The subclass keeps GiftCardCategoryModel available as a runtime type for reflection.
 */
class CategoryByIdTypeToken : TypeToken<GiftCardCategoryModel>()
