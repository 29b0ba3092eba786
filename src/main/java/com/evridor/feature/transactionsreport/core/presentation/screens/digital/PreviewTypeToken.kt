/*
 * Captures the generic type ArrayList<GetContactsModel> as a Gson TypeToken, keeping the element
 * type available at runtime for Gson deserialization.
 */
package com.evridor.feature.transactionsreport.core.presentation.screens.digital

import com.evridor.feature.contacts.common.data.model.GetContactsModel
import com.google.gson.reflect.TypeToken

internal class PreviewTypeToken : TypeToken<ArrayList<GetContactsModel>>()
