/*
 * Declares a private Gson TypeToken that captures the generic type ArrayList<FaqSubjectModel>.
 */
package com.evridor.feature.support.core.presentation.screens.faq.components

import com.evridor.core.data.model.FaqSubjectModel
import com.google.gson.reflect.TypeToken

import java.util.ArrayList

private class FaqPrimaryListItemPreviewTypeToken :
    TypeToken<ArrayList<FaqSubjectModel>>()
