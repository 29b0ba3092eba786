/*
 * Guava TypeToken subclass that keeps the GiftCardCategoryModel generic type available for
 * reflection at runtime.
 */
package com.evridor.wepod.presentation.screens.digitalgift.create

import com.evridor.feature.digitalgift.common.data.model.GiftCardCategoryModel
import com.google.common.reflect.TypeToken

private class CreateGiftCategoryByIdTypeToken : TypeToken<GiftCardCategoryModel>()
