/*
 * Subclassing Guava's TypeToken keeps GiftCardCategoryModel readable as a full runtime type
 * through reflection.
 */
package com.evridor.wepod.presentation.screens.digitalgift.components

import com.evridor.feature.digitalgift.common.data.model.GiftCardCategoryModel
import com.google.common.reflect.TypeToken

class CategoryByIdTypeToken : TypeToken<GiftCardCategoryModel>()
