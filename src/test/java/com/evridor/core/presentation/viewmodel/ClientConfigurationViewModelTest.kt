package com.evridor.core.presentation.viewmodel

import com.evridor.core.data.model.Category
import com.evridor.core.data.model.ServiceStoreItem
import com.evridor.core.presentation.viewmodel.ClientConfigurationViewModel.ScreenState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ClientConfigurationViewModelTest {

    /**
     * The services tab shows the categories of the service store's item with its tag; the
     * assistant tab shows only when the SMART_ASSISTANT item has categories.
     */
    @Test
    fun serviceStoreTagPicksCategoriesAndGatesTheAssistant() {
        val services = arrayListOf(Category(1L, "pay", null, null, 0, null))
        val assistant = arrayListOf(Category(2L, "assistant", null, null, 0, null))
        val state = ScreenState(
            serviceStore = arrayListOf(ServiceStoreItem("SERVICES", services), ServiceStoreItem("SMART_ASSISTANT", assistant))
        )
        assertEquals(services, state.getServiceStoreByTag("SERVICES"))
        assertNull(state.getServiceStoreByTag("OTHER"))
        assertTrue(state.isUserWhiteListedForSmartAssistant)

        assertFalse(ScreenState(serviceStore = arrayListOf(ServiceStoreItem("SMART_ASSISTANT", arrayListOf()))).isUserWhiteListedForSmartAssistant)
        assertFalse(ScreenState().isUserWhiteListedForSmartAssistant)
    }
}
