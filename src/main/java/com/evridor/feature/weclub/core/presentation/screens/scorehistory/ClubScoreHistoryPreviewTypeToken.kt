/*
 * A Gson TypeToken that captures the generic type ArrayList of ClubScoreHistoryModel, so Gson can
 * build such a list from JSON.
 */
package com.evridor.feature.weclub.core.presentation.screens.scorehistory

import com.evridor.feature.weclub.common.data.model.ClubScoreHistoryModel
import com.google.gson.reflect.TypeToken

import java.util.ArrayList

internal class ClubScoreHistoryPreviewTypeToken : TypeToken<ArrayList<ClubScoreHistoryModel>>()
