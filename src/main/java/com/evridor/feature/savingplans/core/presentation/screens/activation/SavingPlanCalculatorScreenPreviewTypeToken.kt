/*
 * Gson type token whose subclass keeps the generic type ArrayList<SavingPlanModel>, so Gson can
 * read a JSON array into a list of plan models.
 */
package com.evridor.feature.savingplans.core.presentation.screens.activation

import com.evridor.feature.savingplans.common.data.model.SavingPlanModel
import com.google.gson.reflect.TypeToken

import java.util.ArrayList

class SavingPlanCalculatorScreenPreviewTypeToken internal constructor() :
    TypeToken<ArrayList<SavingPlanModel>>()
