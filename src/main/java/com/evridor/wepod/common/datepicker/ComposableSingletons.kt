/*
 * Holds a composable lambda that shows JalaliDatePicker with empty callbacks and empty trailing
 * content.
 */
package com.evridor.wepod.common.datepicker

import androidx.compose.runtime.Composable

object ComposableSingletons {
    object JalaliDatePickerKt {
        val lambda1: @Composable () -> Unit = {
            JalaliDatePicker(
                onDateSelected = {},
                onDateChanged = {}
            ) {
            }
        }
    }
}
