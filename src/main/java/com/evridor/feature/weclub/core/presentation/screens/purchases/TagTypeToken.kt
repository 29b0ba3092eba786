/*
 * Gson type token for deserializing a JSON array into ArrayList<TagModel>.
 */
package com.evridor.feature.weclub.core.presentation.screens.purchases

import com.evridor.core.data.model.TagModel
import com.google.gson.reflect.TypeToken

class TagTypeToken : TypeToken<ArrayList<TagModel>>()
