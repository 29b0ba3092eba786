/*
 * Keeps the full generic type ArrayList of ChequeResponse at runtime, as a Gson TypeToken
 * subclass.
 */
package com.evridor.feature.cheque.core.presentation.screens.list;

import com.evridor.feature.cheque.common.data.model.ChequeResponse;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

public final class ChequeTypeToken extends TypeToken<ArrayList<ChequeResponse>> {
    ChequeTypeToken() {
    }
}
