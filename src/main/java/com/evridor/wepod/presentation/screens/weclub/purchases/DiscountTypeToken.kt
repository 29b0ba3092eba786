/*
 * Gson TypeToken that keeps the generic ArrayList<DiscountModel> type for deserialization despite
 * type erasure.
 */
package com.evridor.wepod.presentation.screens.weclub.purchases

import com.evridor.wepod.data.model.DiscountModel
import com.google.gson.reflect.TypeToken
import java.util.ArrayList

internal class DiscountTypeToken : TypeToken<ArrayList<DiscountModel>>()
