package com.evridor.feature.support.core.presentation.screens.faq

import android.os.Looper
import app.fetch.ApiServiceModule
import app.fetch.GetFaqSubjectsUseCase
import com.evridor.wepod.data.api.network.MarketingApi
import com.evridor.core.data.model.FaqSubjectModel
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * FAQ: the home lists the root subjects (no parent id); a subject's page lists its children, and
 * a subject whose only child has no children of its own opens that answer at once.
 */
@RunWith(RobolectricTestRunner::class)
class FaqJobTest {

    @Test
    fun rootSubjectsThenChildrenAndALoneAnswerOpensDirectly() {
        val children = mapOf<Long?, ArrayList<FaqSubjectModel>>(
            null to arrayListOf(FaqSubjectModel(1, "Cards", null, true), FaqSubjectModel(2, "Transfers", null, true)),
            1L to arrayListOf(FaqSubjectModel(11, "Lost card", null, false), FaqSubjectModel(12, "New card", null, false)),
            2L to arrayListOf(FaqSubjectModel(21, "Limits", "daily limits", false)),
        )
        val asked = mutableListOf<Long?>()
        val api = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(MarketingApi::class.java)) { _, method, args ->
            check(method.name == "getSubjects")
            asked += args[0] as Long?
            children.getValue(args[0] as Long?)
        } as MarketingApi
        val loader = GetFaqSubjectsUseCase(ApiServiceModule.INSTANCE.provideMarketing(RuntimeEnvironment.getApplication(), api))
        fun idle() = shadowOf(Looper.getMainLooper()).idle()

        val home = FaqHomeViewModel(loader)
        home.getSubjects(null)
        idle()
        assertEquals(listOf("Cards", "Transfers"), home.state.value.result?.map { it.title })

        val cards = FaqSubListViewModel(loader)
        cards.getSubjects(1L)
        idle()
        assertEquals(listOf(11L, 12L), cards.state.value.result?.map { it.id })
        assertNull(cards.state.value.navigateToDetailEvent)

        val transfers = FaqSubListViewModel(loader)
        transfers.getSubjects(2L)
        idle()
        assertNull(transfers.state.value.result)
        assertEquals(21L, transfers.state.value.navigateToDetailEvent?.getContentIfNotHandled()?.id)
        assertEquals(listOf<Long?>(null, 1L, 2L), asked)
    }
}
