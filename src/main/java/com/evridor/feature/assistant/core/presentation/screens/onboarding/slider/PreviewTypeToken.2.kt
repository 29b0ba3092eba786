package com.evridor.feature.assistant.core.presentation.screens.onboarding.slider

import com.evridor.core.data.model.ServiceStoreItem
import com.google.gson.reflect.TypeToken

import java.util.ArrayList

/**
 * Gson type token for an [ArrayList] of [ServiceStoreItem] objects.
 */
internal class PreviewTypeToken : TypeToken<ArrayList<ServiceStoreItem>>()
