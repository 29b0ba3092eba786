/*
 * Subclasses Gson's TypeToken to capture FaqSubjectDetailModel as a runtime type for
 * deserialization.
 */
package com.evridor.wepod.presentation.screens.support.faq

import com.evridor.wepod.data.model.FaqSubjectDetailModel
import com.google.gson.reflect.TypeToken

class FaqDetailScreenPreviewTypeToken : TypeToken<FaqSubjectDetailModel>()
