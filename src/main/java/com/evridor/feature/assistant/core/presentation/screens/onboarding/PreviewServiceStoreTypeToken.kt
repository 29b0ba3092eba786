/*
 * Declares a private Gson TypeToken subclass so that ArrayList<ServiceStoreItem> keeps its generic
 * type for deserialization.
 */
package com.evridor.feature.assistant.core.presentation.screens.onboarding

import com.evridor.core.data.model.ServiceStoreItem
import com.google.gson.reflect.TypeToken

private class PreviewServiceStoreTypeToken : TypeToken<ArrayList<ServiceStoreItem>>()
