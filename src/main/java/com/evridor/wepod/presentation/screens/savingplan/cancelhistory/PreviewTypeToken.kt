/*
 * Subclassing TypeToken captures ArrayList<CancelledPlanHistoryModel?>? as a runtime Type for
 * Gson.
 */
package com.evridor.wepod.presentation.screens.savingplan.cancelhistory

import com.evridor.wepod.data.model.CancelledPlanHistoryModel
import com.google.gson.reflect.TypeToken
import java.util.ArrayList

private class PreviewTypeToken : TypeToken<ArrayList<CancelledPlanHistoryModel?>?>()
