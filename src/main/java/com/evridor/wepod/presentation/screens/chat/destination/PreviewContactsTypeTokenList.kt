/*
 * Gson TypeToken subclass that captures the full ArrayList of ContactCache type past generic
 * erasure for deserialization.
 */
package com.evridor.wepod.presentation.screens.chat.destination

import com.evridor.wepod.data.local.database.model.ContactCache
import com.google.gson.reflect.TypeToken

import java.util.ArrayList

class PreviewContactsTypeTokenList internal constructor() :
    TypeToken<ArrayList<ContactCache>>()
