/*
 * Gson TypeToken that keeps the generic ArrayList<ClubModel> type, so it can be used to
 * deserialize a list of clubs.
 */
package com.evridor.wepod.presentation.screens.weclub.purchases

import com.evridor.wepod.data.model.ClubModel
import com.google.gson.reflect.TypeToken
import java.util.ArrayList

internal class ExpiredClubTypeToken : TypeToken<ArrayList<ClubModel>>()
