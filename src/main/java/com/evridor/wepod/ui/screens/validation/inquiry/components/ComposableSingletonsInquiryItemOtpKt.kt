package com.evridor.wepod.ui.screens.validation.inquiry.components

import androidx.compose.runtime.Composable

// Modifier and the flag keep their default values; only the callback is passed
val inquiryItemOtpContent: @Composable () -> Unit = @Composable {
    // The empty trailing lambda makes the callback do nothing.
    InquiryItemOtp {}
}
