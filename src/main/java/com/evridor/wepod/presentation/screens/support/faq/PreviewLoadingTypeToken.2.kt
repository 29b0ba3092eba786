/*
 * Gson type token that keeps ArrayList<FaqSubjectModel>'s generic type for deserialization despite
 * erasure.
 */
package com.evridor.wepod.presentation.screens.support.faq

import com.evridor.wepod.data.model.FaqSubjectModel
import com.google.gson.reflect.TypeToken

import java.util.ArrayList

internal class PreviewLoadingTypeToken : TypeToken<ArrayList<FaqSubjectModel>>()
