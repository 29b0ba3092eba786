/*
 * Gson TypeToken subclass that keeps the full ArrayList<ClubScoreHistoryModel> generic type at
 * runtime.
 */
package com.evridor.wepod.presentation.screens.weclub.scorehistory

import com.evridor.wepod.data.model.ClubScoreHistoryModel
import com.google.gson.reflect.TypeToken

internal class PreviewTypeToken : TypeToken<ArrayList<ClubScoreHistoryModel>>()
