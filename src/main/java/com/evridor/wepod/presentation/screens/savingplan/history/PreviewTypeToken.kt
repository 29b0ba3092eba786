package com.evridor.wepod.presentation.screens.savingplan.history

import com.evridor.feature.savingplans.common.data.model.MySavingPlanModel
import com.google.gson.reflect.TypeToken
import java.util.ArrayList

/**
 * Gson type token for a list of [MySavingPlanModel].
 */
class PreviewTypeToken : TypeToken<ArrayList<MySavingPlanModel>>()
