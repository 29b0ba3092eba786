/*
 * Sets up the filter view model from the default intervals, then builds the draft from that
 * filter.
 */
package com.evridor.feature.transactionsreport.core.presentation.screens.financialmanagment

import com.evridor.feature.transactionsreport.core.presentation.screens.financialmanagment.viewmodel.PFMFilterViewModel

internal suspend fun initFilter(
    model: PFMFilterViewModel,
    dailyDefaultTimeInterval: String,
    monthlyDefaultTimeInterval: String,
) {
    // toInt throws if a string is not an integer, before the model is touched.
    model.initFilterIfNeeded(
        dailyDefaultTimeInterval.toInt(),
        monthlyDefaultTimeInterval.toInt(),
    )
    model.initDraft()
}
