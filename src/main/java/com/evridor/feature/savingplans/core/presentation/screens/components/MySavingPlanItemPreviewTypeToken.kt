package com.evridor.feature.savingplans.core.presentation.screens.components

import com.evridor.feature.savingplans.common.data.model.MySavingPlanModel
import com.google.gson.reflect.TypeToken

import java.util.ArrayList

/**
 * Gson type token for a list of saving plans used by the preview.
 */
internal class PreviewTypeToken : TypeToken<ArrayList<MySavingPlanModel>>()
