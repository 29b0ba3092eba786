/*
 * Captures the generic type ArrayList<DraftChequeResponse> as a Gson TypeToken, so a JSON array
 * can be deserialized into that list.
 */
package com.evridor.feature.cheque.core.presentation.screens.list

import com.evridor.feature.cheque.common.data.model.DraftChequeResponse
import com.google.gson.reflect.TypeToken

class PreviewTypeToken internal constructor() : TypeToken<ArrayList<DraftChequeResponse>>()
