/*
 * Wraps ArrayList<InstallmentModel> in a final TypeToken subclass; getType() returns the
 * parameterized list type, not the raw ArrayList.
 */
package com.evridor.wepod.presentation.screens.contracts.flows.paidInstallments;

import com.evridor.wepod.data.model.InstallmentModel;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

public final class ContractLoanInstallmentsScreenTypeToken extends TypeToken<ArrayList<InstallmentModel>> {
}
