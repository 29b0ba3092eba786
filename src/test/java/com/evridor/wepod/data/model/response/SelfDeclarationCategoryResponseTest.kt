package com.evridor.wepod.data.model.response

import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Test

class SelfDeclarationCategoryResponseTest {

    /**
     * ValidationInquiryApi.selfDeclarationDynamicComponentCreator's reply, read by the app's Gson:
     * a component's option list comes under "data" and lands in metaDataList.
     */
    @Test
    fun optionListIsReadFromData() {
        val category = Gson().fromJson(
            """{"customCategoryId":7,"components":[{"title":"t","metaData":{"data":[{"key":2,"value":"v","includeComponent":[5]}]}}]}""",
            SelfDeclarationCategoryResponse::class.java
        )
        val item = category.components!![0].metaData!!.metaDataList!![0]
        assertEquals(7L, category.customCategoryId)
        assertEquals(listOf(2, "v", listOf(5L)), listOf(item.key, item.value, item.includeComponent))
    }
}
