/*
 * Keeps the full generic type ArrayList of DraftChequeResponse at runtime, as a Gson TypeToken
 * subclass.
 */
package com.evridor.feature.cheque.core.presentation.screens.list;

import com.evridor.feature.cheque.common.data.model.DraftChequeResponse;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

public final class DraftChequeTypeToken extends TypeToken<ArrayList<DraftChequeResponse>> {
    DraftChequeTypeToken() {
    }
}
