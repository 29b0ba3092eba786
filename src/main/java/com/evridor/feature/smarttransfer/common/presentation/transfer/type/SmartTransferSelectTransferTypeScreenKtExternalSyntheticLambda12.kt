/*
 * Binds two view models, a uvi callback, a Function4, a Long, a destination model and a
 * MutableState into a two-argument function. invoke forwards the seven stored fields in
 * constructor order, then the card response and a nullable Boolean, to
 * SmartTransferSelectTransferTypeScreen$lambda$0$lambda$6$lambda$5$lambda$2$lambda$0 and returns
 * what that call returns.
 */
package com.evridor.feature.smarttransfer.common.presentation.transfer.type

import com.evridor.wepod.data.model.ShaparakSourceCardResponse
import com.evridor.feature.smarttransfer.common.data.model.SmartTransferDestinationModel
import com.evridor.feature.smarttransfer.common.presentation.transfer.destination.SelectDestinationViewModel
import androidx.compose.runtime.MutableState
import kotlin.jvm.functions.Function0 as uvi

class SmartTransferSelectTransferTypeScreenKtExternalSyntheticLambda12
  : Function2<Any?, Any?, Any?> {
  @JvmField val `f$0`: SmartTransferSelectTransferTypeViewModel

  @JvmField val `f$1`: SelectDestinationViewModel

  constructor(
    smartTransferSelectTransferTypeViewModel: SmartTransferSelectTransferTypeViewModel,
    selectDestinationViewModel: SelectDestinationViewModel, function0: uvi,
    function4: Function4<*, *, *, *, *>, j: Long,
    smartTransferDestinationModel: SmartTransferDestinationModel, mutableState: MutableState) {
    this.`f$0` = smartTransferSelectTransferTypeViewModel
    this.`f$1` = selectDestinationViewModel
    this.`f$2` = function0
    this.`f$3` = function4
    this.`f$4` = j
    this.`f$5` = smartTransferDestinationModel
    this.`f$6` = mutableState
  }

  @JvmField val `f$2`: uvi

  @JvmField val `f$3`: Function4<*, *, *, *, *>

  @JvmField val `f$4`: Long

  @JvmField val `f$5`: SmartTransferDestinationModel

  @JvmField val `f$6`: MutableState

  // obj must be a non-null ShaparakSourceCardResponse or the cast throws, while obj2 is cast to
  // Boolean? and so may be null.
  override fun invoke(obj: Any?, obj2: Any?): Any? {
    return SmartTransferSelectTransferTypeScreenKt.`SmartTransferSelectTransferTypeScreen$lambda$0$lambda$6$lambda$5$lambda$2$lambda$0`(
      `f$0`,
      `f$1`,
      `f$2`,
      `f$3`,
      `f$4`,
      `f$5`,
      `f$6`,
      obj as ShaparakSourceCardResponse,
      obj2 as Boolean?)
  }

}
