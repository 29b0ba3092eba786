/*
 * Reifies ArrayList<InAppMessageModel> through subclassing; the declared type argument is what
 * getType() reports to Gson.
 */
package com.evridor.wepod.presentation.screens.inappmessage;

import com.evridor.core.data.model.InAppMessageModel;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

public final class InAppMessageDialogPreview2TypeToken extends TypeToken<ArrayList<InAppMessageModel>> {
}
