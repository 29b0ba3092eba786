/*
 * Gson type token that keeps the full ArrayList<GiftCategoryModel> generic type for deserializing
 * a list of categories.
 */
package com.evridor.feature.digitalgift.core.presentation.screens.create

import com.evridor.feature.digitalgift.common.data.model.GiftCategoryModel
import com.google.gson.reflect.TypeToken

import java.util.ArrayList

class CategoriesTypeToken : TypeToken<ArrayList<GiftCategoryModel>>()
