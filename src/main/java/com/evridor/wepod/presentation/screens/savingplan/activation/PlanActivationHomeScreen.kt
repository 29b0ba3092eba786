/*
 * Shows the saving-plan introduction screen: an illustration and description at the top, then the
 * list of plans, which is in a loading, loaded or failed state. PlanActivationHomeScreen collects
 * the view model's screen state and reads the title, description and landing URL strings from
 * ResourceManager, then passes them to ContentSection. ContentSection builds a scaffold with a
 * LazyColumn of two items: InformationSection and ListSection. ListSection holds its own copy of
 * the state and applies each change after a delay, choosing shimmer placeholders, plan cards, an
 * empty message or a retry view. Clicking an active PlanItem logs an event and navigates to the
 * calculator. The retry view calls back up the chain to a manual fetch on the view model.
 */
package com.evridor.wepod.presentation.screens.savingplan.activation

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.evridor.wepod.R
import com.evridor.wepod.common.resource.ResourceCategories
import com.evridor.wepod.common.resource.ResourceManager
import com.evridor.wepod.common.resource.categories.SavingPlanResource
import com.evridor.wepod.data.model.SavingPlanModel
import com.evridor.wepod.presentation.components.image.NetworkImage
import com.evridor.wepod.presentation.components.progressbar.ScreenShimmer
import com.evridor.wepod.presentation.components.progressbar.shimmerBrush
import com.evridor.wepod.presentation.components.text.AppText
import com.evridor.wepod.presentation.components.util.ActionButton
import com.evridor.wepod.presentation.components.util.ContractSpacer
import com.evridor.wepod.presentation.components.util.ScreenScaffold
import com.evridor.wepod.presentation.screens.savingplan.enums.SavingPlanStatus
import com.evridor.wepod.presentation.screens.savingplan.viewmodel.PlanActivationHomeViewModel
import app.fetch.ScreenTags as FeatureInfoTags
import com.evridor.wepod.presentation.util.grayscaleColorMatrix
import com.evridor.core.common.util.isAppDarkTheme as isAppInDarkTheme
import events.AppEvents
import kotlinx.coroutines.delay
import com.evridor.wepod.presentation.theme.cardBackground
import com.evridor.wepod.presentation.theme.disabledTextColor
import com.evridor.wepod.presentation.theme.hintTextColor
import com.evridor.wepod.presentation.theme.placeholderColor
import com.evridor.wepod.presentation.theme.primaryTextColor
import com.evridor.wepod.presentation.theme.screenBackground

/**
 * The theme flag and view model have defaults from the app theme helper and Hilt, so a caller only
 * has to supply the navigation callback.
 */
@Composable
fun PlanActivationHomeScreen(
    isDarkTheme: Boolean = isAppInDarkTheme(),
    model: PlanActivationHomeViewModel = hiltViewModel(),
    navigateToSavingPlanCalculatorFragment: (SavingPlanModel) -> Unit
) {
    // collectAsState recomposes this function each time the view model emits a new screen state.
    val listState by model.screenState.collectAsState()
    val resourceManager = ResourceManager
    // These strings are read during composition, so they are looked up again on every
    // recomposition of this function.
    val title = resourceManager.getString(
        category = ResourceCategories.SAVING_PLAN.get(),
        resourceCode = SavingPlanResource.INTRODUCTION_TITLE.get()
    )
    val description = resourceManager.getString(
        category = ResourceCategories.SAVING_PLAN.get(),
        resourceCode = SavingPlanResource.INTRODUCTION_DESCRIPTION.get()
    )
    val landingUrl = resourceManager.getString(
        category = ResourceCategories.SAVING_PLAN.get(),
        resourceCode = SavingPlanResource.SAVING_PLAN_LANDING_URL.get()
    )

    ContentSection(
        title = title,
        isDarkTheme = isDarkTheme,
        description = description,
        landingUrl = landingUrl,
        listState = listState,
        onRefresh = { model.fetchPlans(isManual = true) },
        navigateToSavingPlanCalculatorFragment = navigateToSavingPlanCalculatorFragment
    )
}

/**
 * The title is used twice: once as the top-bar action label and once as the illustration's content
 * description.
 */
@Composable
private fun ContentSection(
    title: String?,
    isDarkTheme: Boolean,
    description: String?,
    landingUrl: String?,
    listState: PlanActivationHomeViewModel.PlanActivationScreenState,
    onRefresh: () -> Unit,
    navigateToSavingPlanCalculatorFragment: (SavingPlanModel) -> Unit
) {
    ScreenScaffold(
        topAppBar = {
            ActionButton(
                name = title,
                testTag = FeatureInfoTags.PlanActivationHomeScreen.tag
            )
        }
    ) {
        LazyColumn(
            modifier = Modifier
                .fillMaxSize()
                .background(color = MaterialTheme.colorScheme.screenBackground)
        ) {
            item {
                InformationSection(
                    modifier = Modifier.fillMaxWidth(),
                    isDarkTheme = isDarkTheme,
                    title = title,
                    description = description
                )
            }
            // The whole plan list is one lazy item, so every plan card is composed together rather
            // than one at a time as it scrolls into view.
            item {
                ListSection(
                    modifier = Modifier.fillMaxWidth(),
                    plans = listState.plans,
                    listState = listState,
                    onPlanClick = { savingPlanModel ->
                        AppEvents.onSavingPlanSelected()
                        navigateToSavingPlanCalculatorFragment(savingPlanModel)
                    },
                    onRetry = { onRefresh() }
                )
            }
        }
    }
}

@Composable
private fun InformationSection(
    modifier: Modifier = Modifier,
    isDarkTheme: Boolean,
    title: String?,
    description: String?
) {
    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Image(
            painter = painterResource(
                if (isDarkTheme) R.drawable.ic_saving_plan_vector_dark else R.drawable.ic_saving_plan_vector
            ),
            contentDescription = title,
            modifier = Modifier
                .width(180.dp)
                .padding(top = 32.dp)
        )
        AppText(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 24.dp)
                .padding(bottom = 32.dp)
                .padding(horizontal = 16.dp),
            text = description ?: "",
            color = MaterialTheme.colorScheme.primaryTextColor
        )
    }
}

@Composable
private fun ListSection(
    modifier: Modifier = Modifier,
    plans: List<SavingPlanModel>?,
    listState: PlanActivationHomeViewModel.PlanActivationScreenState,
    onPlanClick: (SavingPlanModel) -> Unit,
    onRetry: () -> Unit
) {
    // This copy starts as the first state received, so the first composition shows that state with
    // no delay.
    var listStateInternal by remember {
        mutableStateOf(listState)
    }
    // A changed state is applied only after a short delay
    LaunchedEffect(listState) {
        // The effect restarts whenever listState changes, which cancels any pending delay. For
        // example, if success arrives at 0 ms and error arrives at 300 ms, success is never shown
        // and error appears at 900 ms. On the first run the states are equal, so nothing is
        // scheduled.
        if (listStateInternal != listState) {
            delay(600L)
            listStateInternal = listState
        }
    }
    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The three flags are checked separately, so if more than one is true, more than one block
        // is drawn.
        if (listStateInternal.isLoading) {
            // Three placeholder cards stand in for the plans while loading.
            repeat(3) {
                PlanShimmerItem(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(
                            start = 16.dp,
                            end = 16.dp,
                            bottom = 16.dp
                        )
                )
            }
        }

        if (listStateInternal.isSuccess) {
            // A successful result with a null or empty list shows the no-plans message instead of
            // cards.
            if (plans.isNullOrEmpty()) {
                Text(
                    modifier = Modifier
                        .fillMaxSize(1f)
                        .padding(16.dp),
                    text = stringResource(R.string.saving_plan_no_active_plans),
                    color = MaterialTheme.colorScheme.hintTextColor,
                    style = MaterialTheme.typography.bodyLarge,
                    textAlign = TextAlign.Center
                )
            } else {
                plans.forEach { savingPlan ->
                    PlanItem(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(
                                start = 16.dp,
                                end = 16.dp,
                                bottom = 16.dp
                            ),
                        model = savingPlan,
                        onPlanClick = { savingPlanModel -> onPlanClick(savingPlanModel) }
                    )
                }
            }
        }

        if (listStateInternal.isError) {
            Spacer(Modifier.height(16.dp))
            // The retry action is passed through onRetry to onRefresh, which starts a manual
            // fetch.
            ScreenShimmer(
                modifier = Modifier.fillMaxWidth(),
                onRetry = { onRetry() }
            )
        }
    }
}

/**
 * A plan counts as active only when its status equals the ACTIVE value. Any other status,
 * including null, gives a dimmed card that can't be clicked, with a grey icon.
 */
@Composable
private fun PlanItem(
    modifier: Modifier = Modifier,
    model: SavingPlanModel,
    onPlanClick: (SavingPlanModel) -> Unit,
) {
    val isActive = model.status == SavingPlanStatus.ACTIVE.get()
    val grayscaleMatrix = grayscaleColorMatrix()
    val fullAlpha = 1f
    val halfAlpha = 0.5f
    // Order matters in this modifier chain. The shadow comes before the clip so it isn't cut off.
    // Clickable comes after the clip so the ripple keeps the rounded shape. Alpha comes last, so
    // only the content is faded, not the card background.
    Box(
        modifier = modifier
            .height(90.dp)
            .fillMaxWidth()
            .shadow(
                elevation = if (isActive) 1.dp else 0.dp,
                shape = RoundedCornerShape(12.dp)
            )
            .clip(RoundedCornerShape(12.dp))
            .background(
                color = MaterialTheme.colorScheme.cardBackground,
                shape = RoundedCornerShape(12.dp)
            )
            .clickable(
                enabled = isActive,
                onClick = remember(onPlanClick, model) { { onPlanClick(model) } }
            )
            .padding(horizontal = 16.dp)
            .alpha(if (isActive) fullAlpha else halfAlpha)
    ) {
        // A 24 dp square sits at the start edge. The column's 32 dp start padding leaves an 8 dp
        // gap after it.
        ContractSpacer(
            modifier = Modifier
                .clip(RoundedCornerShape(8.dp))
                .background(color = MaterialTheme.colorScheme.placeholderColor)
                .align(Alignment.CenterStart)
                .size(24.dp)
                .padding(6.dp)
        )
        // The 64 dp end padding keeps the text clear of the 44 dp icon at the end, leaving a 20 dp
        // gap.
        Column(
            modifier = Modifier
                .padding(start = 32.dp)
                .fillMaxHeight()
                .padding(end = 64.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The title is limited to one line at a fixed 22 dp height. A null title becomes an
            // empty string.
            Text(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(22.dp),
                text = model.title ?: "",
                style = MaterialTheme.typography.headlineSmall,
                color = if (isActive) {
                    MaterialTheme.colorScheme.primaryTextColor
                } else {
                    MaterialTheme.colorScheme.disabledTextColor
                },
                textAlign = TextAlign.Start,
                maxLines = 1
            )
            AppText(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 8.dp)
                    .height(22.dp),
                text = model.description ?: "",
                color = if (isActive) null else MaterialTheme.colorScheme.disabledTextColor,
                tintColor = MaterialTheme.colorScheme.disabledTextColor
            )
        }
        // Inactive plans draw their icon through a grayscale color matrix. Active plans draw it
        // with no filter.
        NetworkImage(
            modifier = Modifier
                .align(Alignment.CenterEnd)
                .width(44.dp)
                .heightIn(min = 44.dp),
            url = model.hashIcon,
            contentDescription = model.title,
            colorFilter = if (isActive) null else ColorFilter.colorMatrix(grayscaleMatrix)
        )
    }
}

/**
 * Uses the same sizes as PlanItem (90 dp card, 24 dp start square, two 22 dp bars, 44 dp end
 * square), so swapping placeholders for cards doesn't shift the layout.
 */
@Composable
private fun PlanShimmerItem(modifier: Modifier) {
    Box(
        modifier = modifier
            .height(90.dp)
            .fillMaxWidth()
            .clip(RoundedCornerShape(12.dp))
            .background(
                color = MaterialTheme.colorScheme.cardBackground,
                shape = RoundedCornerShape(12.dp)
            )
            .background(brush = shimmerBrush())
            .padding(horizontal = 16.dp)
    ) {
        ContractSpacer(
            modifier = Modifier
                .clip(RoundedCornerShape(8.dp))
                .background(color = MaterialTheme.colorScheme.placeholderColor)
                .align(Alignment.CenterStart)
                .size(24.dp)
                .padding(6.dp)
                .alpha(0.2f)
        )
        Column(
            modifier = Modifier
                .padding(start = 32.dp)
                .fillMaxHeight()
                .padding(end = 64.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Spacer(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(22.dp)
                    .clip(RoundedCornerShape(8.dp))
                    .background(color = MaterialTheme.colorScheme.placeholderColor)
            )
            Spacer(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 8.dp)
                    .height(22.dp)
                    .clip(RoundedCornerShape(8.dp))
                    .background(color = MaterialTheme.colorScheme.placeholderColor)
            )
        }
        Spacer(
            modifier = Modifier
                .align(Alignment.CenterEnd)
                .size(44.dp)
                .clip(RoundedCornerShape(8.dp))
                .background(color = MaterialTheme.colorScheme.placeholderColor)
        )
    }
}
