/*
 * Gson type token capturing ArrayList<ServiceStoreItem>, giving Gson the full generic list type
 * for JSON.
 */
package com.evridor.feature.assistant.presentation.screens.onboarding.slider;

import com.evridor.core.data.model.ServiceStoreItem;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

public final class SliderComponentPreviewServiceStoreItemListType extends TypeToken<ArrayList<ServiceStoreItem>> {
}
