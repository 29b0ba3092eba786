/*
 * Carries ArrayList<ContractDetailInfoModel> as a full parameterized type, so Gson fills each list
 * element with that model.
 */
package com.evridor.wepod.presentation.screens.contracts.flows.detail;

import com.evridor.wepod.data.model.ContractDetailInfoModel;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

public final class ContractDetailGeneralSectionTypeToken extends TypeToken<ArrayList<ContractDetailInfoModel>> {
}
