/*
 * Gson type token for reading an ArrayList of SavingPlanModel.
 */
package com.evridor.wepod.presentation.screens.savingplan.activation

import com.evridor.wepod.data.model.SavingPlanModel
import com.google.gson.reflect.TypeToken
import java.util.ArrayList

internal class PreviewTypeToken : TypeToken<ArrayList<SavingPlanModel>>()
