/*
 * Exposes ArrayList<InstallmentModel> through getType(), letting Gson deserialize each element
 * into an InstallmentModel instance.
 */
package com.evridor.wepod.presentation.screens.contracts.components;

import com.evridor.wepod.data.model.InstallmentModel;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

public final class ContractInstallmentListItemTypeToken extends TypeToken<ArrayList<InstallmentModel>> {
}
