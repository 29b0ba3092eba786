/*
 * Holds a composable lambda that draws InquiryItemWaitingForEdit with no arguments passed.
 */
package com.evridor.wepod.ui.screens.validation.inquiry.components

import androidx.compose.runtime.Composable

val inquiryItemWaitingForEditContent: @Composable () -> Unit = @Composable {
    InquiryItemWaitingForEdit()
}
