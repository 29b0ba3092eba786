/*
 * Captures ArrayList<LoanModel>, so the generic list type stays available at runtime through this
 * token's getType().
 */
package com.evridor.wepod.presentation.screens.contracts.flows.transactions;

import com.evridor.wepod.data.model.LoanModel;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

public final class ContractTransactionListScreenTypeToken extends TypeToken<ArrayList<LoanModel>> {
}
