/*
 * Empty Gson TypeToken subclass; subclassing keeps ArrayList<MySavingPlanModel>'s generic type
 * available at runtime.
 */
package com.evridor.feature.savingplans.core.presentation.screens.history

import com.evridor.feature.savingplans.common.data.model.MySavingPlanModel
import com.google.gson.reflect.TypeToken

import java.util.ArrayList

class SavingPlanHistoryScreenKtPreviewTypeToken internal constructor() : TypeToken<ArrayList<MySavingPlanModel>>() {
}
