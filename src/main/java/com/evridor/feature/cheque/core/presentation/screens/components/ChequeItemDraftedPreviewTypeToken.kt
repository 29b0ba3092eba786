/*
 * Captures ArrayList<DraftChequeResponse> as a Gson TypeToken so the generic list type survives
 * erasure.
 */
package com.evridor.feature.cheque.core.presentation.screens.components

import com.evridor.feature.cheque.common.data.model.DraftChequeResponse
import com.google.gson.reflect.TypeToken

internal class ChequeItemDraftedPreviewTypeToken : TypeToken<ArrayList<DraftChequeResponse>>()
