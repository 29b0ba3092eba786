/*
 * Gson type token that captures the full generic type ArrayList<ContactCache>, for use wherever
 * Gson needs that type.
 */
package com.evridor.feature.transferdestination.common.presentation.smarttransferdestination;

import com.evridor.core.data.local.database.model.ContactCache;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

public final class ContactCacheListTypeToken extends TypeToken<ArrayList<ContactCache>> {
    ContactCacheListTypeToken() {
    }
}
