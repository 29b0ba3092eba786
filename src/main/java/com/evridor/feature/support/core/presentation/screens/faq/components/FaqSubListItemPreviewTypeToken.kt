/*
 * Captures ArrayList<FaqSubjectModel> as a Gson TypeToken, whose subclass keeps the generic type
 * at runtime.
 */
package com.evridor.feature.support.core.presentation.screens.faq.components

import com.evridor.core.data.model.FaqSubjectModel
import com.google.gson.reflect.TypeToken

import java.util.ArrayList

private class FaqSubListItemPreviewTypeToken : TypeToken<ArrayList<FaqSubjectModel>>() {
}
