/*
 * Captures the generic type ArrayList<ContactCache> so Gson can deserialize JSON into that list.
 */
package com.evridor.wepod.presentation.screens.contacts

import com.evridor.wepod.data.local.database.model.ContactCache
import com.google.gson.reflect.TypeToken

class ContactCacheListTypeToken internal constructor() : TypeToken<ArrayList<ContactCache>>()
