package com.evridor.feature.digitalaccount.core.presentation.screens.flows.reprint

import com.evridor.core.data.model.RequestSecondaryCardReasonResponse
import com.google.gson.reflect.TypeToken

/**
 * Gson TypeToken that captures the generic type ArrayList<RequestSecondaryCardReasonResponse> at
 * runtime, despite type erasure.
 */
private class PreviewTypeToken1 : TypeToken<ArrayList<RequestSecondaryCardReasonResponse>>()
