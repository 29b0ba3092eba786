/*
 * Guava TypeToken subclass that keeps the full ArrayList<GiftCategoryModel> type available at
 * runtime.
 */
package com.evridor.wepod.presentation.screens.digitalgift.create

import com.evridor.wepod.data.model.GiftCategoryModel
import com.google.common.reflect.TypeToken

private class CreateGiftCategoriesTypeToken : TypeToken<ArrayList<GiftCategoryModel>>()
