/*
 * Packs eleven values into a three-argument function object so they can be handed on as one
 * callable. The constructor stores each argument in the field with the matching index, and invoke
 * passes f$0 to f$10, then the three call arguments cast to uvi, Composer and Int, to
 * SmartTransferSelectTransferTypeScreenKt.SmartTransferSelectTransferTypeScreen$lambda$18,
 * returning its result.
 */
package com.evridor.feature.smarttransfer.common.presentation.transfer.type

import androidx.compose.runtime.Composer
import com.evridor.feature.smarttransfer.common.data.model.SmartTransferDestinationModel
import java.util.ArrayList
import androidx.compose.runtime.MutableState
import kotlin.jvm.functions.Function0 as uvi

class SmartTransferSelectTransferTypeScreenKtExternalSyntheticLambda1
  : Function3<Any?, Any?, Any?, Any?> {
  @JvmField val `f$0`: ArrayList<*>

  constructor(
    arrayList: ArrayList<*>, z: Boolean, mutableState: MutableState,
    smartTransferDestinationModel: SmartTransferDestinationModel, j: Long,
    function0: uvi, function4: Function4<*, *, *, *, *>,
    j2: Long, function2: Function2<*, *, *>, function5: Function5<*, *, *, *, *, *>,
    function42: Function4<*, *, *, *, *>) {
    // Field index follows parameter position, and invoke forwards the fields by that position, so
    // swapping two assignments would hand values to the wrong target parameters.
    this.`f$0` = arrayList
    this.`f$1` = z
    this.`f$2` = mutableState
    this.`f$3` = smartTransferDestinationModel
    this.`f$4` = j
    this.`f$5` = function0
    this.`f$6` = function4
    this.`f$7` = j2
    this.`f$8` = function2
    this.`f$9` = function5
    this.`f$10` = function42
  }

  @JvmField val `f$1`: Boolean

  @JvmField val `f$2`: MutableState

  @JvmField val `f$3`: SmartTransferDestinationModel

  @JvmField val `f$4`: Long

  @JvmField val `f$5`: uvi

  @JvmField val `f$6`: Function4<*, *, *, *, *>

  @JvmField val `f$7`: Long

  @JvmField val `f$8`: Function2<*, *, *>

  @JvmField val `f$9`: Function5<*, *, *, *, *, *>

  @JvmField val `f$10`: Function4<*, *, *, *, *>

  // Each cast is checked only at run time: an argument of another type throws here, and a null
  // first or third argument fails its non-null cast.
  override fun invoke(obj: Any?, obj2: Any?, obj3: Any?): Any? {
    return SmartTransferSelectTransferTypeScreenKt.`SmartTransferSelectTransferTypeScreen$lambda$18`(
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
      obj as uvi,
      obj2 as Composer,
      obj3 as Int)
  }

}
