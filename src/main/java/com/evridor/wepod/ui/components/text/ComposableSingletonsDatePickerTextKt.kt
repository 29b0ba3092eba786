package com.evridor.wepod.ui.components.text

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

internal object ComposableSingletonsDatePickerTextKt {
  @JvmField var lambda1: Function2<Composer, Int, Any?> =
      composableLambdaInstance(
          -1464098004, false,
          @Composable {
                  Column(modifier =
                              Modifier.fillMaxSize(),
                          verticalArrangement = Arrangement.Center, horizontalAlignment =
                              Alignment.CenterHorizontally) {
                        // The change callback takes two arguments and ignores both, and the date
                        // argument is a constant, so every composition passes the same date.
                        DatePickerText(date = "1402/03/25", onDateChange = { _, _ ->
                        }
                                )
                      }
          })
}
