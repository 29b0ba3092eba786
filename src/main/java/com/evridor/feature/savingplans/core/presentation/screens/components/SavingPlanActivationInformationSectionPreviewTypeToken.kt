package com.evridor.feature.savingplans.core.presentation.screens.components

import com.evridor.feature.savingplans.common.data.model.SavingPlanModel
import com.google.gson.reflect.TypeToken

import java.util.ArrayList

/**
 * The anonymous subclass keeps ArrayList<SavingPlanModel> at runtime for Gson.
 */
private class SavingPlanActivationInformationSectionPreviewTypeToken : TypeToken<ArrayList<SavingPlanModel>>() {
    // Intentionally left blank to facilitate type reference creation
}
