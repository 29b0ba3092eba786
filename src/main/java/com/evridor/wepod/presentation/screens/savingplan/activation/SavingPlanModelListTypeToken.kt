/*
 * Gson type token that keeps the generic ArrayList of SavingPlanModel for deserialization.
 */
package com.evridor.wepod.presentation.screens.savingplan.activation

import com.evridor.wepod.data.model.SavingPlanModel
import com.google.gson.reflect.TypeToken

import java.util.ArrayList

class SavingPlanModelListTypeToken : TypeToken<ArrayList<SavingPlanModel>>()
