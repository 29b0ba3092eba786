@file:JvmName("ReportItemDateTextWidgetCallsKt")

package com.evridor.core.presentation.components.util

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/**
 * The month header of a dated list row, under the parameter names its Kotlin callers (the saving
 * plan profits list) use: the compiled ReportItemDateTextWidget (ReportItemDateTextWidgetKt, Java,
 * which Kotlin can't call as a composable), called with this composer; its text style is its default.
 */
@Composable
fun ReportItemDateTextWidget(
    modifier: Modifier = Modifier,
    currentEpochSecond: String,
    previousEpochSecond: String?,
    color: Color,
) {
    ReportItemDateTextWidgetKt.ReportItemDateTextWidget_yrwZFoE(
        modifier, currentEpochSecond, previousEpochSecond, null, color.value.toLong(), currentComposer, 0, 8
    )
}

/** The header's loading placeholder: the compiled ReportItemDateTextShimmerWidget, called with this composer. */
@Composable
fun ReportItemDateTextShimmerWidget(modifier: Modifier) {
    ReportItemDateTextWidgetKt.ReportItemDateTextShimmerWidget(modifier, currentComposer, 0)
}
