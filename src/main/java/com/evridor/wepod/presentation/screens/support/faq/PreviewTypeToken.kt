package com.evridor.wepod.presentation.screens.support.faq

import com.evridor.wepod.data.model.FaqSubjectModel
import com.google.gson.reflect.TypeToken

import java.util.ArrayList

/**
 * Type برای شبیه سازی داده ها در حالت پیش نمایش (preview)
 */
private class PreviewTypeToken : TypeToken<ArrayList<FaqSubjectModel>>()
