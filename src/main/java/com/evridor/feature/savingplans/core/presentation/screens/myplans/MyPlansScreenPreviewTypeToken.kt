/*
 * Captures the generic type ArrayList<MySavingPlanModel> at runtime so Gson can read a JSON array
 * into plan models.
 */
package com.evridor.feature.savingplans.core.presentation.screens.myplans

import com.evridor.feature.savingplans.common.data.model.MySavingPlanModel
import com.google.gson.reflect.TypeToken
import java.util.ArrayList

class MyPlansScreenPreviewTypeToken : TypeToken<ArrayList<MySavingPlanModel>>()
