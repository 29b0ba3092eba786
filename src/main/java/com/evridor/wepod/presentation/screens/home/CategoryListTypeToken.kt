/*
 * Gson TypeToken that keeps the ArrayList<Category> type for parsing JSON into a typed list.
 */
package com.evridor.wepod.presentation.screens.home

import com.evridor.wepod.data.model.response.Category
import com.google.gson.reflect.TypeToken

import java.util.ArrayList

class CategoryListTypeToken : TypeToken<ArrayList<Category>>()
