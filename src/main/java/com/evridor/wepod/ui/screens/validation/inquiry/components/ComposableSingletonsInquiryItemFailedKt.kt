/*
 * Holds a composable lambda that draws InquiryItemFailed with no arguments passed.
 */
package com.evridor.wepod.ui.screens.validation.inquiry.components

import androidx.compose.runtime.Composable

val inquiryItemFailedContent: @Composable () -> Unit = @Composable {
    InquiryItemFailed()
}
