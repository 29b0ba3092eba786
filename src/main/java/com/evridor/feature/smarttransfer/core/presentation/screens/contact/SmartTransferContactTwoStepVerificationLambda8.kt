/*
 * Captured composable lambda that renders restartContentSection with a fixed label, hint, timeout,
 * visibility, and confirm, cancel and change callbacks. On each call it takes only the composer
 * and changed flags.
 */
package com.evridor.feature.smarttransfer.core.presentation.screens.contact

import androidx.compose.runtime.Composer as eck

class SmartTransferContactTwoStepVerificationLambda8 public constructor(
    val `$showHint`: Boolean,
    val `$label`: String,
    val `$timeoutMillis`: Long,
    val `$hint`: String,
    val `$isVisible`: Boolean,
    val `$onConfirm`: () -> Unit,
    val `$onCancel`: () -> Unit,
    val `$onChange`: (Boolean) -> Unit,
    val `$index`: Int,
) : (eck?, Int) -> Unit {
    /**
     * p0 and p1 are forwarded as composer and changed, the values the Compose runtime supplies on
     * each composition.
     */
    override fun invoke(
        p0: eck?,
        p1: Int,
    ) {
        restartContentSection(
            showHint = `$showHint`,
            label = `$label`,
            timeoutMillis = `$timeoutMillis`,
            hint = `$hint`,
            isVisible = `$isVisible`,
            onConfirm = `$onConfirm`,
            onCancel = `$onCancel`,
            onChange = `$onChange`,
            index = `$index`,
            composer = p0,
            changed = p1,
        )
    }
}
