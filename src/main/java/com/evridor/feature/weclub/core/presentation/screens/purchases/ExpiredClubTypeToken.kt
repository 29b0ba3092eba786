/*
 * Gson type token for deserializing a JSON array into ArrayList<ClubModel>.
 */
package com.evridor.feature.weclub.core.presentation.screens.purchases

import com.evridor.wepod.data.model.ClubModel
import com.google.gson.reflect.TypeToken

class ExpiredClubTypeToken : TypeToken<ArrayList<ClubModel>>()
