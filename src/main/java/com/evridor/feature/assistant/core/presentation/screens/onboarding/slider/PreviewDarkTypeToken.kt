/*
 * Subclassing TypeToken keeps the element type of ArrayList<ServiceStoreItem> readable at runtime
 * for Gson list deserialization.
 */
package com.evridor.feature.assistant.core.presentation.screens.onboarding.slider

import com.evridor.core.data.model.ServiceStoreItem
import com.google.gson.reflect.TypeToken

private class PreviewDarkTypeToken :
    TypeToken<ArrayList<ServiceStoreItem>>()
