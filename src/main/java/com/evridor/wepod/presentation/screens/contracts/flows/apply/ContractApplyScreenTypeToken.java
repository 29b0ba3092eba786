/*
 * Holds ArrayList<ContractAgreementList> as a generic type, so getType() keeps the element class
 * that erasure drops.
 */
package com.evridor.wepod.presentation.screens.contracts.flows.apply;

import com.evridor.wepod.data.model.ContractAgreementList;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

public final class ContractApplyScreenTypeToken extends TypeToken<ArrayList<ContractAgreementList>> {
}
