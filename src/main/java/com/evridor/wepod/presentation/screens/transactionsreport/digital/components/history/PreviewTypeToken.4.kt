/*
 * Captures the generic type ArrayList<SettlementsResponseModel> at runtime through a Guava
 * TypeToken subclass.
 */
package com.evridor.wepod.presentation.screens.transactionsreport.digital.components.history

import com.evridor.wepod.data.model.SettlementsResponseModel
import com.google.common.reflect.TypeToken
import java.util.ArrayList

class PreviewTypeToken : TypeToken<ArrayList<SettlementsResponseModel>>()
