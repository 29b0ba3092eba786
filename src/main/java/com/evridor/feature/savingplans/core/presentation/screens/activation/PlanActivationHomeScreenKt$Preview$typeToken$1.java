/*
 * This Gson TypeToken subclass keeps the generic type ArrayList<SavingPlanModel> available at
 * runtime, so Gson can read JSON into that list type.
 */
package com.evridor.feature.savingplans.core.presentation.screens.activation;

import com.evridor.feature.savingplans.common.data.model.SavingPlanModel;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

public final class PlanActivationHomeScreenKt$Preview$typeToken$1 extends TypeToken<ArrayList<SavingPlanModel>> {
    PlanActivationHomeScreenKt$Preview$typeToken$1() {
    }
}
