/*
 * Supplies ArrayList<InAppMessageModel> as a runtime Type, so Gson can convert a JSON array into
 * typed models.
 */
package com.evridor.wepod.presentation.screens.inappmessage;

import com.evridor.core.data.model.InAppMessageModel;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

public final class InAppMessageDialogPreview3TypeToken extends TypeToken<ArrayList<InAppMessageModel>> {
}
