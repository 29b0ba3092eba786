/*
 * Renders one service-store category as a vertical list: an optional heading, then one
 * fixed-height row per service, then a spacer whose height the caller picks.
 * ServiceStoreVerticalListCategory walks category.services and passes each one to the private
 * ServiceVerticalListItem, along with the shared styling and the single onClick callback. Each row
 * works out from its own service's loading flag and status whether it is enabled. Loading or
 * disabled rows ignore taps, drop their shadow and dim the arrow, and loading rows draw a shimmer
 * background.
 */
package com.evridor.wepod.presentation.screens.servicestore.components

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.evridor.wepod.data.model.response.Category
import com.evridor.wepod.data.model.response.Service
import com.evridor.wepod.presentation.components.image.resolveThemeImageLink
import com.evridor.wepod.presentation.components.progressbar.ShimmerBrush
import com.evridor.wepod.presentation.components.util.ArrowLeft
import com.evridor.wepod.presentation.screens.servicestore.enums.ServiceStatus
import com.evridor.wepod.presentation.theme.AppTheme
import com.evridor.wepod.presentation.theme.contentPrimary
import com.evridor.wepod.presentation.theme.contentTertiary
import com.evridor.wepod.presentation.theme.surfaceLevel2

/**
 * Design-time preview with isLoading false, so a row shimmers only if its own service reports
 * loading.
 */
@Preview
@Composable
private fun Preview() {
    AppTheme(false) {
        ServiceStoreVerticalListCategory(
            isLoading = false,
            bottomSpace = 24.dp,
            category = serviceStoreEntitiesOf(mock = false, item = 4),
            onClick = {}
        )
    }
}

/**
 * isLoading only reaches serviceImage; each row's shimmer and click lock come from that service's
 * own loading field. The default colours and text styles are read from MaterialTheme when the
 * function is called.
 */
@Composable
fun ServiceStoreVerticalListCategory(
    modifier: Modifier = Modifier,
    isLoading: Boolean,
    bottomSpace: Dp,
    category: Category,
    categoryTitleColor: Color = MaterialTheme.colorScheme.contentTertiary,
    categoryTitleTextStyle: TextStyle = MaterialTheme.typography.bodyLarge,
    serviceTitleColor: Color = MaterialTheme.colorScheme.contentPrimary,
    serviceTitleTextStyle: TextStyle = MaterialTheme.typography.titleMedium,
    onClick: (Service) -> Unit
) {

    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.Start
    ) {

        // The heading appears only for a non-null, non-empty title, but the 8.dp spacer below
        // renders either way.
        category.title.takeIf { !it.isNullOrEmpty() }?.also {
            serviceStoreCategoryTitle(
                category.title,
                categoryTitleColor,
                categoryTitleTextStyle,
            )
        }

        Spacer(modifier = Modifier.height(8.dp))

        // A null services list leaves only the two spacers, and an empty list gives an empty inner
        // column.
        category.services?.let { services ->

            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 12.dp),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // Each row has 8.dp top padding outside its 60.dp height, so each row takes 68.dp:
                // four services give 4 × 68 = 272.dp.
                services.forEach { service ->
                    ServiceVerticalListItem(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = 4.dp)
                            .padding(top = 8.dp)
                            .height(60.dp),
                        loading = isLoading,
                        service = service,
                        titleColor = serviceTitleColor,
                        titleTextStyle = serviceTitleTextStyle,
                        onClick = onClick
                    )
                }
            }
        }

        Spacer(
            modifier = Modifier
                .height(bottomSpace)
        )
    }
}

@Composable
private fun ServiceVerticalListItem(
    modifier: Modifier = Modifier,
    loading: Boolean,
    service: Service,
    titleColor: Color,
    titleTextStyle: TextStyle,
    onClick: (Service) -> Unit,
) {

    // This is a nullable Boolean, and the checks below compare it to true, so null counts as not
    // loading.
    val serviceLoading = service.loading

    // A service that is still loading or is disabled cannot be clicked
    val statusEnabled: Boolean =
        if (serviceLoading == true || service.status == ServiceStatus.DISABLE.get())
            false
        else
            true

    // In the loading branch the shimmer brush is painted over surfaceLevel2 after the clip, so it
    // follows the rounded corners. In the other branch the shadow comes before the clip so it is
    // not cut away, with 1.dp elevation for enabled rows and none for disabled ones.
    val backgroundModifier = if (serviceLoading == true)
        modifier
            .fillMaxWidth(fraction = 1f)
            .clip(shape = RoundedCornerShape(size = 12.dp))
            .background(color = MaterialTheme.colorScheme.surfaceLevel2)
            .background(brush = ShimmerBrush())
    else
        modifier
            .fillMaxWidth(fraction = 1f)
            .shadow(
                elevation = if (statusEnabled) 1f.dp else 0f.dp,
                shape = RoundedCornerShape(size = 12.dp)
            )
            .clip(shape = RoundedCornerShape(size = 12.dp))
            .background(color = MaterialTheme.colorScheme.surfaceLevel2)

    // clickable sits after the clip and background but before the 16.dp padding, so the whole
    // rounded card, padding included, is the touch target.
    Row(
        modifier = backgroundModifier
            .fillMaxSize()
            .clickable(enabled = statusEnabled) {
                // Handing back the service itself lets one callback serve every row in the
                // category.
                onClick(service)
            }
            .padding(horizontal = 16.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Center
    ) {

        // Disabled or loading rows show the arrow at 0.3 alpha.
        ArrowLeft(
            modifier = Modifier.alpha(alpha = if (statusEnabled) 1f else 0.3f)
        )

        // weight(1f) gives the title all the width left between the arrow and the 32.dp image, and
        // the end padding keeps it 16.dp from the image.
        serviceTitle(
            modifier = Modifier
                .weight(1f)
                .padding(end = 16.dp),
            title = service.title,
            enabled = statusEnabled,
            titleAlign = TextAlign.Start,
            titleColor = titleColor,
            titleTextStyle = titleTextStyle,
        )

        // The image gets the category-wide loading flag rather than service.loading. Its URL is
        // resolved from the service's hashIcon and downloadLink.
        serviceImage(
            loading,
            modifier = Modifier.size(size = 32.dp),
            imageUrl = resolveThemeImageLink(
                hashIcon = service.hashIcon,
                downloadLink = service.downloadLink
            ),
            title = service.title,
            enabled = statusEnabled
        )
    }
}
