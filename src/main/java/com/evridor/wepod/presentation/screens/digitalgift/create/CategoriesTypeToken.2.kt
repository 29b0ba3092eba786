/*
 * Captures the generic type ArrayList<GiftCategoryModel> at runtime by subclassing Guava's
 * TypeToken.
 */
package com.evridor.wepod.presentation.screens.digitalgift.create

import com.evridor.wepod.data.model.GiftCategoryModel
import com.google.common.reflect.TypeToken

import java.util.ArrayList

internal class CategoriesTypeToken : TypeToken<ArrayList<GiftCategoryModel>>()
