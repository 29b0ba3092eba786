/*
 * Guava TypeToken subclass that keeps the full ArrayList<ContactCache> type available at runtime
 * despite erasure.
 */
package com.evridor.wepod.presentation.screens.transferdestination

import com.evridor.wepod.data.local.database.model.ContactCache
import com.google.common.reflect.TypeToken

import java.util.ArrayList

class PreviewContactCacheTypeToken : TypeToken<ArrayList<ContactCache>>()
