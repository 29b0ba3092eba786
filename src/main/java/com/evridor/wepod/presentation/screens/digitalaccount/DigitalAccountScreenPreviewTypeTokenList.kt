/*
 * Captures ArrayList<Category> in a Gson TypeToken subclass, so the element type survives
 * reflection.
 */
package com.evridor.wepod.presentation.screens.digitalaccount

import com.evridor.wepod.data.model.response.Category
import com.google.gson.reflect.TypeToken

class DigitalAccountScreenPreviewTypeTokenList : TypeToken<ArrayList<Category>>()
