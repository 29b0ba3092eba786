/*
 * Gson type token capturing List<? extends Service>, keeping the element type when Gson parses
 * JSON.
 */
package com.evridor.feature.servicestore.presentation.components;

import com.evridor.core.data.model.Service;
import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class ServiceStoreMediaItemServiceListType extends TypeToken<List<? extends Service>> {
}
