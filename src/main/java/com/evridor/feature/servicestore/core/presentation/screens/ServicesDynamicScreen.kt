/*
 * Shows a titled service store screen. Inside an OnCreate block, it invokes a reflectively
 * resolved static method with the store tag. It then looks up that tag's categories from the
 * shared view model's collected state and its static cache. ContentSection draws a toolbar and,
 * when a store is found, a scrollable category list.
 */
package com.evridor.feature.servicestore.core.presentation.screens

import android.view.Gravity
import android.view.KeyEvent
import android.view.ViewConfiguration

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import com.evridor.core.common.util.OnCreate
import com.evridor.core.data.model.Category
import com.evridor.core.presentation.components.servicestore.ServiceStoreList
import com.evridor.core.presentation.components.util.AppScaffold
import com.evridor.core.presentation.components.util.Toolbar
import com.evridor.core.presentation.theme.getBackgroundDefault
import com.evridor.core.presentation.viewmodel.ClientConfigurationViewModel

import app.fetch.ReflectionCache
import app.fetch.ScreenTags

import java.lang.reflect.Method

@Composable
fun ServicesDynamicScreen(
    title: String?,
    serviceStoreTag: String,
    sharedViewModel: ClientConfigurationViewModel
) {
    // Collecting the flow as state makes the store lookup below run again whenever the view model
    // emits.
    val state by sharedViewModel.state.collectAsState()
    val serviceStoreCache = ClientConfigurationViewModel.serviceStoreCache

    OnCreate {
        // Calls a hidden static method with the tag; a reflective failure rethrows its underlying cause.
        try {
            val args = arrayOf<Any?>(serviceStoreTag)
            // The cached Method is preferred, and ReflectionCache.find is consulted only when
            // findCached returns null.
            val cached = ReflectionCache.findCached(-995716357)
            ((cached ?: ReflectionCache.find(
                5 - Gravity.getAbsoluteGravity(0, 0),
                4 - KeyEvent.getModifierMetaStateMask().toByte(),
                (ViewConfiguration.getTouchSlop() shr 8).toChar(),
                1372138190,
                false,
                "li",
                arrayOf<Class<*>>(String::class.java)
            )) as Method).invoke(null, *args)
        } catch (e: Throwable) {
            // If the throwable has no cause, the original throwable itself is rethrown.
            throw e.cause ?: e
        }
    }

    // Both the current state and the companion-level cache are handed over, so the lookup can draw
    // on either source for this tag.
    val serviceStore = state.getServiceStoreByTag(
        serviceStoreTag,
        serviceStoreCache
    )

    ContentSection(title, serviceStore)
}

@Composable
private fun ContentSection(
    title: String?,
    serviceStore: ArrayList<Category>?
) {

    // The toolbar is always shown, with this screen's tag as its help target, even when there is
    // no store to list.
    AppScaffold(
        topBar = {
            Toolbar(
                title = title, helpTarget = ScreenTags.ServicesDynamicScreen.tag
            )
        }
    ) {
        // A null store leaves the scaffold body empty rather than showing an empty list.
        if (serviceStore == null) return@AppScaffold

        // Scrolling is applied to the surrounding Box, so the whole list scrolls together on the
        // default background.
        Box(
            Modifier
                .fillMaxSize()
                .background(MaterialTheme.colorScheme.getBackgroundDefault())
                .verticalScroll(rememberScrollState()),
            contentAlignment = Alignment.TopStart
        ) {
            ServiceStoreList(
                modifier = Modifier.fillMaxSize(),
                categories = serviceStore
            )
        }
    }
}
