/*
 * Records ArrayList<InstallmentModel> for Gson; without the subclass, erasure would leave only
 * ArrayList and lose the element type.
 */
package com.evridor.wepod.presentation.screens.contracts.flows.paidInstallments;

import com.evridor.wepod.data.model.InstallmentModel;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

public final class ContractLoanPaidInstallmentsScreenTypeToken extends TypeToken<ArrayList<InstallmentModel>> {
}
