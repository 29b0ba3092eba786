/*
 * Subclasses Gson's TypeToken so that the erased ArrayList<ContactCache> type stays available for
 * deserialization.
 */
package com.evridor.feature.contacts.common.presentation.screens

import com.evridor.core.data.local.database.model.ContactCache
import com.google.gson.reflect.TypeToken

class ContactListTypeToken internal constructor() : TypeToken<ArrayList<ContactCache>>()
