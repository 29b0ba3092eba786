package com.evridor.feature.weclub.core.presentation.screens.components

import com.evridor.wepod.data.model.ClubModel
import com.google.gson.reflect.TypeToken

import java.util.ArrayList

// Gson type token for a list of clubs.
private class ExpiredClubTypeToken : TypeToken<ArrayList<ClubModel>>()
