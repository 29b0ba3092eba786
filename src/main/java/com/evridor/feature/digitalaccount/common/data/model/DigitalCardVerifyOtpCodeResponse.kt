/*
 * Carries a single mutable success flag; data-class equality and copy depend only on it.
 */
package com.evridor.feature.digitalaccount.common.data.model

data class DigitalCardVerifyOtpCodeResponse(
    var isSuccessful: Boolean
)
