/*
 * Subclasses Gson's TypeToken to keep the nullable ArrayList<Category> type for deserialization.
 */
package com.evridor.wepod.presentation.screens.servicestore

import com.evridor.wepod.data.model.response.Category
import com.google.gson.reflect.TypeToken

import java.util.ArrayList

internal class ServicesDynamicScreenPreviewTypeToken : TypeToken<ArrayList<Category>?>() {}
