/*
 * A Gson TypeToken that keeps the element type of an ArrayList of Category, so Gson can parse a
 * JSON array into that list.
 */
package com.evridor.feature.weclub.core.presentation.screens.scorehistory

import com.evridor.core.data.model.Category
import com.google.gson.reflect.TypeToken

import java.util.ArrayList

internal class ClubScoreHistoryPreviewTypeTokenServices : TypeToken<ArrayList<Category>>()
