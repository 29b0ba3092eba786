/*
 * Gson type token that keeps the generic type ArrayList<SavingPlanModel> available at runtime.
 */
package com.evridor.feature.savingplans.core.presentation.screens.activation

import com.evridor.feature.savingplans.common.data.model.SavingPlanModel
import com.google.gson.reflect.TypeToken
import java.util.ArrayList

internal class PreviewTypeToken1 : TypeToken<ArrayList<SavingPlanModel>>()
