/*
 * Gson TypeToken capturing ArrayList<ClubModel> so its generic type survives erasure.
 */
package com.evridor.wepod.presentation.screens.weclub.expired

import com.evridor.wepod.data.model.ClubModel
import com.google.gson.reflect.TypeToken
import java.util.ArrayList

internal class PreviewTypeToken : TypeToken<ArrayList<ClubModel>>()
