/*
 * Captures the generic type ArrayList<DepositResponse> for Gson, so a list of deposits can be
 * deserialised.
 */
package com.evridor.feature.cheque.core.presentation.screens.collection

import com.evridor.wepod.data.model.DepositResponse
import com.google.gson.reflect.TypeToken

import java.util.ArrayList

private class DepositListScreenPreviewTypeToken : TypeToken<ArrayList<DepositResponse>>()
