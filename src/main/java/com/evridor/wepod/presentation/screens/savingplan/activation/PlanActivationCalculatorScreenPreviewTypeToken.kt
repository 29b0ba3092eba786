package com.evridor.wepod.presentation.screens.savingplan.activation

import com.evridor.wepod.data.model.SavingPlanModel
import com.google.gson.reflect.TypeToken

import java.util.ArrayList

/**
 * Type token used to deserialize preview data for
 * [PlanActivationCalculatorScreen].
 *
 * This is required by Gson because generic types (e.g. [List])
 * cannot be resolved at runtime due to type erasure.
 */
private class PlanActivationCalculatorScreenPreviewTypeToken :
    TypeToken<ArrayList<SavingPlanModel>>()
