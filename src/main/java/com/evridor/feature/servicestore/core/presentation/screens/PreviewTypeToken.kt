package com.evridor.feature.servicestore.core.presentation.screens

import com.evridor.core.data.model.Category
import com.google.gson.reflect.TypeToken

import java.util.ArrayList

// Gson type token for a list of categories
class PreviewTypeToken : TypeToken<ArrayList<Category>>()
