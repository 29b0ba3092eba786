/*
 * Gson TypeToken subclass that keeps ArrayList of ServiceStoreItem, so cached JSON can be read
 * back as a typed list despite erasure.
 */
package com.evridor.wepod.domain.usecase.servicestore;

import com.evridor.core.data.model.ServiceStoreItem;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

public final class GetServiceStoreUseCase$getCacheIfAvailable$listType$1 extends TypeToken<ArrayList<ServiceStoreItem>> {
}
