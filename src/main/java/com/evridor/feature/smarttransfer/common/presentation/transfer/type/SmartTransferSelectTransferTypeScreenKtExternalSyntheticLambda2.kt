/*
 * Captures eighteen values and replays them as a two-argument function taking a Composer and an
 * Int. The captured values include both view models, the list, the destination model, a
 * SheetState, several callbacks, two Longs, a flag and three Ints. invoke calls
 * SmartTransferSelectTransferTypeScreen$lambda$19 with f$0 to f$17 in constructor order followed
 * by those two call arguments, and returns what it returns. The eighteen fields are vals, so every
 * call reuses the same captured values and only the Composer and Int change.
 */
package com.evridor.feature.smarttransfer.common.presentation.transfer.type

import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composer
import com.evridor.feature.smarttransfer.common.data.model.SmartTransferDestinationModel
import com.evridor.feature.smarttransfer.common.presentation.transfer.destination.SelectDestinationViewModel
import java.util.ArrayList
import kotlin.jvm.functions.Function0 as uvi
import kotlin.jvm.functions.Function1 as uvm
import kotlin.jvm.functions.Function3 as uvn
import kotlin.jvm.functions.Function4 as uvr

class SmartTransferSelectTransferTypeScreenKtExternalSyntheticLambda2
  : Function2<Any?, Any?, Any?> {
  @JvmField val `f$0`: SmartTransferSelectTransferTypeViewModel

  @JvmField val `f$1`: SelectDestinationViewModel

  constructor(
    smartTransferSelectTransferTypeViewModel: SmartTransferSelectTransferTypeViewModel,
    selectDestinationViewModel: SelectDestinationViewModel, list: ArrayList<*>,
    smartTransferDestinationModel: SmartTransferDestinationModel, j: Long,
    function0: uvi, function1: uvm, j2: Long,
    sheetState: SheetState, z: Boolean, function4: Function4<*, *, *, *, *>,
    function42: Function4<*, *, *, *, *>, function3: uvn, function32: uvn,
    function43: uvr, i: Int, i2: Int,
    i3: Int) {
    this.`f$0` = smartTransferSelectTransferTypeViewModel
    this.`f$1` = selectDestinationViewModel
    this.`f$2` = list
    this.`f$3` = smartTransferDestinationModel
    // f$4 and f$7 are both Long, and f$10 and f$11 are both Function4, so a swap between either
    // pair would still compile yet pass values to the wrong parameters.
    this.`f$4` = j
    this.`f$5` = function0
    this.`f$6` = function1
    this.`f$7` = j2
    this.`f$8` = sheetState
    this.`f$9` = z
    this.`f$10` = function4
    this.`f$11` = function42
    this.`f$12` = function3
    this.`f$13` = function32
    this.`f$14` = function43
    // f$15, f$16 and f$17 are plain Ints with nothing but their order to separate them; the target
    // receives them in exactly this sequence, right before the Composer.
    this.`f$15` = i
    this.`f$16` = i2
    this.`f$17` = i3
  }

  @JvmField val `f$2`: ArrayList<*>

  @JvmField val `f$3`: SmartTransferDestinationModel

  @JvmField val `f$4`: Long

  @JvmField val `f$5`: uvi

  @JvmField val `f$6`: uvm

  @JvmField val `f$7`: Long

  @JvmField val `f$8`: SheetState

  @JvmField val `f$9`: Boolean

  @JvmField val `f$10`: Function4<*, *, *, *, *>

  @JvmField val `f$11`: Function4<*, *, *, *, *>

  @JvmField val `f$12`: uvn

  @JvmField val `f$13`: uvn

  @JvmField val `f$14`: uvr

  @JvmField val `f$15`: Int

  @JvmField val `f$16`: Int

  @JvmField val `f$17`: Int

  // obj must be a non-null Composer and obj2 a non-null Int, otherwise the cast throws before the
  // target runs.
  override fun invoke(obj: Any?, obj2: Any?): Any? {
    return SmartTransferSelectTransferTypeScreenKt.`SmartTransferSelectTransferTypeScreen$lambda$19`(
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
      `f$11`,
      `f$12`,
      `f$13`,
      `f$14`,
      `f$15`,
      `f$16`,
      `f$17`,
      obj as Composer,
      obj2 as Int)
  }

}
