/*
 * Lets Gson see the full generic type ArrayList<ContactCache?> at runtime when parsing JSON.
 */
package com.evridor.feature.chat.core.presentation.screens.destination

import com.evridor.core.data.local.database.model.ContactCache
import com.google.gson.reflect.TypeToken
import java.util.ArrayList

class PreviewContactsTypeToken internal constructor() : TypeToken<ArrayList<ContactCache?>>()
