/*
 * Gson type token capturing ArrayList<ServiceStoreItem>, so JSON service store item lists keep
 * their element type.
 */
package com.evridor.feature.assistant.presentation.screens.onboarding;

import com.evridor.core.data.model.ServiceStoreItem;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

public final class AssistantOnboardingPreviewDarkServiceStoreItemListType extends TypeToken<ArrayList<ServiceStoreItem>> {
}
