/*
 * Gson type token capturing ArrayList<DiscountModel>, so the element type survives
 * deserialization.
 */
package com.evridor.feature.weclub.core.presentation.screens.purchases

import com.evridor.feature.weclub.common.data.model.DiscountModel
import com.google.gson.reflect.TypeToken

class DiscountTypeToken : TypeToken<ArrayList<DiscountModel>>()
