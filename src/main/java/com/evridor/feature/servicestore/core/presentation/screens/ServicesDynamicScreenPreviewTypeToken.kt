package com.evridor.feature.servicestore.core.presentation.screens

import com.evridor.core.data.model.Category
import com.google.gson.reflect.TypeToken

/**
 * Gson type token that keeps the full ArrayList<Category> generic type available at runtime.
 */
private class ServicesDynamicScreenPreviewTypeToken :
    TypeToken<ArrayList<Category>>()
