/*
 * Holds a composable lambda that draws InquiryItemChecked with no arguments passed.
 */
package com.evridor.wepod.ui.screens.validation.inquiry.components

import androidx.compose.runtime.Composable

val inquiryItemCheckedContent: @Composable () -> Unit = @Composable {
    InquiryItemChecked()
}
