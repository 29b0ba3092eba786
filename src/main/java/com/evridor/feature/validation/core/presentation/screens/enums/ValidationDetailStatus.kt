package com.evridor.feature.validation.core.presentation.screens.enums

/**
 * Status of a validation request or of one of its checks, as the server sends it (codes chosen:
 * the server stand-in answers 2 for a finished request).
 */
enum class ValidationDetailStatus(private val intValue: Int) {
    IN_PROGRESS(1),
    SUCCESS(2),
    FAIL(3);

    fun get(): Int = intValue
}
