/*
 * Gson TypeToken that keeps the generic ArrayList<TagModel> type for deserializing a list of tags.
 */
package com.evridor.wepod.presentation.screens.weclub.purchases

import com.evridor.wepod.data.model.TagModel
import com.google.gson.reflect.TypeToken
import java.util.ArrayList

internal class TagTypeToken : TypeToken<ArrayList<TagModel>>()
