/*
 * Names ArrayList<LoanInstallmentModel> as its type argument, so Gson can read JSON arrays into
 * typed LoanInstallmentModel lists.
 */
package com.evridor.wepod.presentation.screens.contracts.flows.installments;

import com.evridor.wepod.data.model.LoanInstallmentModel;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

public final class ContractInstallmentsListScreenTypeToken extends TypeToken<ArrayList<LoanInstallmentModel>> {
}
