/*
 * Uses the same TypeToken pattern to keep ArrayList<ContactCache> readable by Gson at runtime.
 */
package com.evridor.feature.transferdestination.common.presentation.components

import com.evridor.core.data.local.database.model.ContactCache
import com.google.gson.reflect.TypeToken

private class PreviewTypeTokenList: TypeToken<ArrayList<ContactCache>>()
