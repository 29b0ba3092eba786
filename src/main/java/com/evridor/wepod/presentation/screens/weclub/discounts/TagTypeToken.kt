/*
 * Gson type token capturing ArrayList of TagModel so JSON tag lists keep their element type.
 */
package com.evridor.wepod.presentation.screens.weclub.discounts

import com.evridor.wepod.data.model.TagModel
import com.google.gson.reflect.TypeToken
import java.util.ArrayList

private class TagTypeToken : TypeToken<ArrayList<TagModel>>()
