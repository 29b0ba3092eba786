/*
 * Preserves the element type of ArrayList<AssuranceModel>, which a plain ArrayList.class could not
 * carry to Gson.
 */
package com.evridor.wepod.presentation.screens.contracts.components;

import com.evridor.wepod.data.model.AssuranceModel;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

public final class ContractAssuranceListItemTypeToken extends TypeToken<ArrayList<AssuranceModel>> {
}
