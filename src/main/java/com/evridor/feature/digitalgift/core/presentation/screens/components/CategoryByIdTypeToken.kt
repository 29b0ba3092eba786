package com.evridor.feature.digitalgift.core.presentation.screens.components

import com.evridor.feature.digitalgift.common.data.model.GiftCardCategoryModel
import com.google.gson.reflect.TypeToken

/**
 * TypeToken for GiftCardCategoryModel.
 */
private object CategoryByIdTypeToken : TypeToken<GiftCardCategoryModel>()
