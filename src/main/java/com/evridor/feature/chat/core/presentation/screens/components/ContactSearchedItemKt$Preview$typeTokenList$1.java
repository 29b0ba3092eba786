/*
 * A TypeToken subclass that captures the full generic type ArrayList<ContactCache>, so Gson can
 * deserialize a JSON array into typed ContactCache items.
 */
package com.evridor.feature.chat.core.presentation.screens.components;

import com.evridor.core.data.local.database.model.ContactCache;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

public final class ContactSearchedItemKt$Preview$typeTokenList$1 extends TypeToken<ArrayList<ContactCache>> {
    ContactSearchedItemKt$Preview$typeTokenList$1() {
    }
}
