/*
 * Declares ArrayList<InstallmentModel> as its type argument; Gson reads it from getType() to type
 * every element.
 */
package com.evridor.wepod.presentation.screens.contracts.components;

import com.evridor.wepod.data.model.InstallmentModel;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

public final class ContractLoanInstallmentListItemTypeToken extends TypeToken<ArrayList<InstallmentModel>> {
}
