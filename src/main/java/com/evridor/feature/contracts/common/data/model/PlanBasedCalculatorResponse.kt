/*
 * Wraps an optional list of calculator items; null when absent, which differs from empty.
 */
package com.evridor.feature.contracts.common.data.model

data class PlanBasedCalculatorResponse(
    val items: List<PlanBasedCalculatorResponseItem>? = null
)
