/*
 * Gson TypeToken capturing List<? extends Service>, so Gson can deserialize JSON arrays into
 * Service elements despite erasure.
 */
package com.evridor.wepod.presentation.screens.servicestore.components;

import com.evridor.wepod.data.model.response.Service;
import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class ComposableSingletons$ServiceStoreMediaItemKt$lambda$810922400$1$typeToken$1
        extends TypeToken<List<? extends Service>> {
}
