package com.evridor.feature.weclub.core.presentation.screens.purchases

import com.evridor.feature.weclub.common.data.model.DiscountModel
import kotlin.jvm.internal.Lambda

// Content type of each indexed item; the items declare none, so it is always null.
class DiscountListKeyLambda(private val items: List<DiscountModel>) :
    Lambda<Any?>(1), Function1<Int, Any?> {
  override fun invoke(ss: Int): Any? {
    // The lookup still throws for an index outside items, even though its result is unused.
    items[ss]
    return null
  }
}
