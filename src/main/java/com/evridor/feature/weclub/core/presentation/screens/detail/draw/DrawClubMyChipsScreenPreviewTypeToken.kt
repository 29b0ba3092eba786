/*
 * Gives Gson the full generic type ArrayList<ClubChipsModel>, so that parsing a list keeps its
 * element type.
 */
package com.evridor.feature.weclub.core.presentation.screens.detail.draw

import com.evridor.wepod.data.model.ClubChipsModel
import com.google.gson.reflect.TypeToken

import java.util.ArrayList

class DrawClubMyChipsScreenPreviewTypeToken internal constructor() : TypeToken<ArrayList<ClubChipsModel>>()
