/*
 * Wraps a list, a flag, a uvm callback and an Int into a function that takes a Composer and an
 * Int, then passes all six values to ContentSection$lambda$1.
 */
package com.evridor.feature.smarttransfer.common.presentation.transfer.type

import androidx.compose.runtime.Composer
import kotlin.jvm.functions.Function1 as uvm

class SmartTransferSelectTransferTypeScreenKtExternalSyntheticLambda6
  : Function2<Any?, Any?, Any?> {
  @JvmField val `f$0`: List<*>

  @JvmField val `f$1`: Boolean

  @JvmField val `f$2`: uvm

  constructor(
    list: List<*>, z: Boolean, function1: uvm, i: Int) {
    this.`f$0` = list
    this.`f$1` = z
    this.`f$2` = function1
    this.`f$3` = i
  }

  @JvmField val `f$3`: Int

  override fun invoke(obj: Any?, obj2: Any?): Any? {
    return SmartTransferSelectTransferTypeScreenKt.`ContentSection$lambda$1`(
      `f$0`,
      `f$1`,
      `f$2`,
      `f$3`,
      obj as Composer,
      obj2 as Int)
  }

}
