/*
 * Renders one service-store category as a column: an optional title, an 8dp gap, one clickable row
 * per service, then a caller-chosen bottom gap. The public composable lays out the rows, and the
 * private one decides per service whether a row appears at all, passing the tapped Service back
 * through the same onClick.
 */
package com.evridor.wepod.presentation.screens.servicestore.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.evridor.wepod.data.model.response.Category
import com.evridor.wepod.data.model.response.Service
import com.evridor.wepod.presentation.theme.WepodTheme
import com.evridor.wepod.presentation.theme.titleColor

@Composable
@Preview
private fun Preview() {
    WepodTheme(false) {

    }
}

/**
 * The titleColor and titleStyle defaults are read from MaterialTheme at the call site, so they
 * follow whatever theme wraps the caller.
 */
@Composable
fun ServiceStoreMessageCategory(
    modifier: Modifier = Modifier,
    category: Category,
    bottomSpace: Dp,
    titleColor: Color = MaterialTheme.colorScheme.titleColor(),
    titleStyle: TextStyle = MaterialTheme.typography.bodyLarge,
    onClick: (Service) -> Unit
) {
    val items = category.services
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // A null or empty title drops only the title; the 8dp spacer below is still drawn.
        if (!category.title.isNullOrEmpty()) {
            serviceStoreCategoryTitle(
                title = category.title,
                titleColor = titleColor,
                titleStyle = titleStyle
            )
        }

        Spacer(modifier = Modifier.height(8.dp))
        // A null services list draws no inner column, while an empty list draws an empty one.
        if (items != null) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                items.forEach {
                    // The padding is applied before the height, so each row takes 68dp; three
                    // services take 204dp plus the spacers.
                    ServiceStoreMessageItem(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(top = 8.dp)
                            .height(60.dp),
                        service = it,
                        onClick = onClick
                    )
                }
            }
        }
        Spacer(modifier = Modifier.height(bottomSpace))
    }
}

@Composable
private fun ServiceStoreMessageItem(
    modifier: Modifier = Modifier,
    service: Service,
    onClick: (Service) -> Unit
) {
    // Keyed on this service's metadata type, so a later change to it (or a different service at
    // this position) is picked up.
    val type by remember(service.metadata?.type) {
        mutableStateOf(service.metadata?.type)
    }
    // A service without a metadata type is left out completely, with no placeholder row.
    if (type != null) {
        // The wrapper lambda captures this service, so the caller's onClick receives the whole
        // Service rather than just its fields.
        ServiceStoreMessageItem(
            modifier = modifier,
            title = service.title,
            description = service.description,
            type = type,
            image = service.route,
            onClick = { onClick.invoke(service) }
        )
    }
}
