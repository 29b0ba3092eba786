/*
 * Keeps the full ArrayList<InAppMessageModel> type at runtime, so Gson rebuilds each element as an
 * InAppMessageModel.
 */
package com.evridor.wepod.presentation.screens.inappmessage;

import com.evridor.core.data.model.InAppMessageModel;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

public final class InAppMessageViewModelCachedListTypeToken extends TypeToken<ArrayList<InAppMessageModel>> {
}
