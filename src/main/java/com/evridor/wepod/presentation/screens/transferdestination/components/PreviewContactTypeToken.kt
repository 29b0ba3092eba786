/*
 * Captures the generic type ArrayList<ContactCache> at runtime by subclassing Guava's TypeToken,
 * which keeps the element type.
 */
package com.evridor.wepod.presentation.screens.transferdestination.components

import com.evridor.wepod.data.local.database.model.ContactCache
import com.google.common.reflect.TypeToken

private object PreviewContactTypeToken : TypeToken<ArrayList<ContactCache>>()
