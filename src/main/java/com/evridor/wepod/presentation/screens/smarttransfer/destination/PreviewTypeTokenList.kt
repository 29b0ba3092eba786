/*
 * Gson type token that captures the full generic type ArrayList<ContactCache> despite erasure.
 */
package com.evridor.wepod.presentation.screens.smarttransfer.destination

import com.evridor.wepod.data.local.database.model.ContactCache
import com.google.gson.reflect.TypeToken

internal class PreviewTypeTokenList : TypeToken<ArrayList<ContactCache>>()
