/*
 * Builds one fixed composable lambda that fills the available space with a column, centres its
 * content both ways, and shows CenterTitleWithLineAround at full width with a short constant
 * title.
 */
package com.evridor.wepod.ui.components.text

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/**
 * Internal, so the lambda is visible only inside this module; its single field is set when the
 * object is first initialised.
 */
internal object ComposableSingletonsCenterTitleWithLineAroundKt {
  /**
   * The lambda is made once and reused; the false argument leaves it untracked, which fits a block
   * that captures no outside values.
   */
  @JvmField var lambda1: Function2<Composer, Int, Any?> =
      composableLambdaInstance(
          -1410172401, false,
          @Composable {
                  Column(modifier =
                              Modifier.fillMaxSize(),
                          verticalArrangement = Arrangement.Center, horizontalAlignment =
                              Alignment.CenterHorizontally) {
                        CenterTitleWithLineAround(
                            modifier = Modifier.fillMaxWidth(),
                            text = "عنوان"
                        )
                      }
          })
}
