/*
 * Holds a composable lambda that draws InquiryItemInProgress with no arguments passed.
 */
package com.evridor.wepod.ui.screens.validation.inquiry.components

import androidx.compose.runtime.Composable

val inquiryItemInProgressContent: @Composable () -> Unit = @Composable {
    InquiryItemInProgress()
}
