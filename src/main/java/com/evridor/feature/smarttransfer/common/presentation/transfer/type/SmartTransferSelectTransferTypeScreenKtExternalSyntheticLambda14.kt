/*
 * Stores nine values and exposes them as a four-argument function, like the five-argument variant
 * in this package but without its second uvn callback and its MutableIntState. invoke forwards the
 * fields in constructor order, then two Strings, an Int and a nullable Boolean, to
 * SmartTransferSelectTransferTypeScreen$lambda$6$lambda$5$lambda$3.
 */
package com.evridor.feature.smarttransfer.common.presentation.transfer.type

import com.evridor.feature.smarttransfer.common.data.model.SmartTransferDestinationModel
import androidx.compose.runtime.MutableState
import kotlin.jvm.functions.Function0 as uvi
import kotlin.jvm.functions.Function4 as uvr

class SmartTransferSelectTransferTypeScreenKtExternalSyntheticLambda14
  : Function4<Any?, Any?, Any?, Any?, Any?> {
  @JvmField val `f$0`: SmartTransferSelectTransferTypeViewModel

  @JvmField val `f$1`: SmartTransferDestinationModel

  constructor(
    smartTransferSelectTransferTypeViewModel: SmartTransferSelectTransferTypeViewModel,
    smartTransferDestinationModel: SmartTransferDestinationModel, z: Boolean,
    function0: uvi, function4: uvr, j: Long,
    mutableState: MutableState, mutableState2: MutableState, mutableState3: MutableState) {
    this.`f$0` = smartTransferSelectTransferTypeViewModel
    this.`f$1` = smartTransferDestinationModel
    this.`f$2` = z
    this.`f$3` = function0
    this.`f$4` = function4
    this.`f$5` = j
    // The three MutableState fields have the same type, so position alone maps each one to a
    // target parameter, and these assignments must keep the order that invoke forwards.
    this.`f$6` = mutableState
    this.`f$7` = mutableState2
    this.`f$8` = mutableState3
  }

  @JvmField val `f$2`: Boolean

  @JvmField val `f$3`: uvi

  @JvmField val `f$4`: uvr

  @JvmField val `f$5`: Long

  @JvmField val `f$6`: MutableState

  @JvmField val `f$7`: MutableState

  @JvmField val `f$8`: MutableState

  // A null String or Int argument makes the cast throw; a null obj4 is passed on as null.
  override fun invoke(obj: Any?, obj2: Any?, obj3: Any?, obj4: Any?): Any? {
    return SmartTransferSelectTransferTypeScreenKt.`SmartTransferSelectTransferTypeScreen$lambda$6$lambda$5$lambda$3`(
      `f$0`,
      `f$1`,
      `f$2`,
      `f$3`,
      `f$4`,
      `f$5`,
      `f$6`,
      `f$7`,
      `f$8`,
      obj as String,
      obj2 as String,
      obj3 as Int,
      obj4 as Boolean?)
  }

}
