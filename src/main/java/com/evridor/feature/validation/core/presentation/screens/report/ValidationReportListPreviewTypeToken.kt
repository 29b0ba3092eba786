/*
 * A Gson type token whose anonymous subclass keeps ArrayList<ValidationRequestDetailResponse>
 * available at runtime, so a JSON array can be deserialized into that list type.
 */
package com.evridor.feature.validation.core.presentation.screens.report

import com.evridor.feature.validation.common.data.model.ValidationRequestDetailResponse
import com.google.gson.reflect.TypeToken

class ValidationReportListPreviewTypeToken internal constructor(): TypeToken<ArrayList<ValidationRequestDetailResponse>>() {
}
