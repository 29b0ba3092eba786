/*
 * Subclassing Gson's TypeToken keeps the generic type ArrayList<ContactCache> at runtime, so Gson
 * can parse a JSON array into that list.
 */
package com.evridor.feature.transferdestination.common.presentation

import com.evridor.core.data.local.database.model.ContactCache
import com.google.gson.reflect.TypeToken

import java.util.ArrayList

class PreviewContactCacheTypeToken internal constructor() : TypeToken<ArrayList<ContactCache>>()
