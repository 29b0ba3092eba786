/*
 * Subclasses TypeToken with ArrayList<AssuranceModel>, so the parameterized type survives erasure
 * and reaches Gson through getType().
 */
package com.evridor.wepod.presentation.screens.contracts.flows.assurances;

import com.evridor.wepod.data.model.AssuranceModel;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

public final class ContractAssurancesScreenTypeToken extends TypeToken<ArrayList<AssuranceModel>> {
}
