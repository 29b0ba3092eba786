/*
 * Subclassing TypeToken records the full generic type ArrayList<CancelledPlanHistoryModel>, so
 * Gson can build that list type when reading JSON.
 */
package com.evridor.feature.savingplans.core.presentation.screens.cancelhistory

import com.evridor.feature.savingplans.common.data.model.CancelledPlanHistoryModel
import com.google.gson.reflect.TypeToken
import java.util.ArrayList

class CancelHistoryPreviewTypeToken internal constructor() : TypeToken<ArrayList<CancelledPlanHistoryModel>>() {
}
