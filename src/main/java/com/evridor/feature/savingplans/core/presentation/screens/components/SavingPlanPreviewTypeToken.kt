/*
 * Gson type token that keeps the generic ArrayList<SavingPlanModel> type available for
 * deserializing plan lists.
 */
package com.evridor.feature.savingplans.core.presentation.screens.components

import com.evridor.feature.savingplans.common.data.model.SavingPlanModel
import com.google.gson.reflect.TypeToken

import java.util.ArrayList

internal class SavingPlanPreviewTypeToken : TypeToken<ArrayList<SavingPlanModel>>()
