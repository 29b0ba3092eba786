/*
 * A Gson TypeToken subclass that captures the generic type ArrayList<ChequeResponse> for
 * deserializing lists.
 */
package com.evridor.feature.cheque.core.presentation.screens.components

import com.evridor.feature.cheque.common.data.model.ChequeResponse
import com.google.gson.reflect.TypeToken
import java.util.ArrayList

internal class ChequeItemRequestedPreviewTypeToken : TypeToken<ArrayList<ChequeResponse>>()
