/*
 * Subclassing TypeToken keeps the generic type ArrayList<ValidationRequestDetailResponse> at
 * runtime, so Gson can read a JSON array into that list.
 */
package com.evridor.feature.validation.core.presentation.screens.components

import com.evridor.feature.validation.common.data.model.ValidationRequestDetailResponse
import com.google.gson.reflect.TypeToken

import java.util.ArrayList

internal class ValidationRequestPreviewTypeToken :
    TypeToken<ArrayList<ValidationRequestDetailResponse>>()
