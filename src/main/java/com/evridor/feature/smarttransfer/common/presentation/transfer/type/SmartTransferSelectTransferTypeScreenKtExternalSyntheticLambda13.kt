/*
 * Holds eleven values as a five-argument function: a transfer-type view model, a destination
 * model, a flag, three callbacks, a Long and four pieces of Compose state. invoke appends two
 * Strings, two Ints and a nullable Boolean to the stored fields and hands all sixteen to
 * SmartTransferSelectTransferTypeScreen$lambda$6$lambda$5$lambda$4.
 */
package com.evridor.feature.smarttransfer.common.presentation.transfer.type

import com.evridor.feature.smarttransfer.common.data.model.SmartTransferDestinationModel
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import kotlin.jvm.functions.Function0 as uvi
import kotlin.jvm.functions.Function3 as uvn

class SmartTransferSelectTransferTypeScreenKtExternalSyntheticLambda13
  : Function5<Any?, Any?, Any?, Any?, Any?, Any?> {
  @JvmField val `f$0`: SmartTransferSelectTransferTypeViewModel

  @JvmField val `f$1`: SmartTransferDestinationModel

  constructor(
    smartTransferSelectTransferTypeViewModel: SmartTransferSelectTransferTypeViewModel,
    smartTransferDestinationModel: SmartTransferDestinationModel, z: Boolean,
    function0: uvi, function3: uvn, j: Long,
    function32: uvn, mutableIntState: MutableIntState, mutableState: MutableState,
    mutableState2: MutableState, mutableState3: MutableState) {
    this.`f$0` = smartTransferSelectTransferTypeViewModel
    this.`f$1` = smartTransferDestinationModel
    this.`f$2` = z
    this.`f$3` = function0
    this.`f$4` = function3
    this.`f$5` = j
    this.`f$6` = function32
    this.`f$7` = mutableIntState
    // f$8, f$9 and f$10 share one type, so only their position tells them apart; reordering these
    // assignments would still compile but change which state the target reads and writes.
    this.`f$8` = mutableState
    this.`f$9` = mutableState2
    this.`f$10` = mutableState3
  }

  @JvmField val `f$2`: Boolean

  @JvmField val `f$3`: uvi

  @JvmField val `f$4`: uvn

  @JvmField val `f$5`: Long

  @JvmField val `f$6`: uvn

  @JvmField val `f$7`: MutableIntState

  @JvmField val `f$8`: MutableState

  @JvmField val `f$9`: MutableState

  @JvmField val `f$10`: MutableState

  // Both Strings and both Ints must be non-null or the cast throws; only obj5 may be null.
  override fun invoke(obj: Any?, obj2: Any?, obj3: Any?, obj4: Any?, obj5: Any?): Any? {
    return SmartTransferSelectTransferTypeScreenKt.`SmartTransferSelectTransferTypeScreen$lambda$6$lambda$5$lambda$4`(
      `f$0`,
      `f$1`,
      `f$2`,
      `f$3`,
      `f$4`,
      `f$5`,
      `f$6`,
      `f$7`,
      `f$8`,
      `f$9`,
      `f$10`,
      obj as String,
      obj2 as String,
      obj3 as Int,
      obj4 as Int,
      obj5 as Boolean?)
  }

}
