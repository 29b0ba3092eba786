/*
 * Gson type token capturing ArrayList<ServiceStoreItem>, so parsed JSON lists keep their element
 * type.
 */
package com.evridor.feature.servicestore.presentation.components;

import com.evridor.core.data.model.ServiceStoreItem;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

public final class ServiceVerticaButtonColoredItemListTypeOne extends TypeToken<ArrayList<ServiceStoreItem>> {
}
