/*
 * A second file-private Gson type token, capturing the same ArrayList<FaqSubjectModel> type for
 * runtime use.
 */
package com.evridor.feature.support.core.presentation.screens.faq

import com.evridor.core.data.model.FaqSubjectModel
import com.google.gson.reflect.TypeToken

import java.util.ArrayList

private class PreviewTypeToken : TypeToken<ArrayList<FaqSubjectModel>>()
