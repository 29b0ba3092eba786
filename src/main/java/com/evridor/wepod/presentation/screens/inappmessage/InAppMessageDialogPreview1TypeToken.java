/*
 * Captures ArrayList<InAppMessageModel>, keeping the element class at runtime so Gson types each
 * element.
 */
package com.evridor.wepod.presentation.screens.inappmessage;

import com.evridor.core.data.model.InAppMessageModel;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

public final class InAppMessageDialogPreview1TypeToken extends TypeToken<ArrayList<InAppMessageModel>> {
}
