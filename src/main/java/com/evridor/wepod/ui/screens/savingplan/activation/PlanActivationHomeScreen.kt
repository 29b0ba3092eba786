/*
 * Builds the saving plan introduction screen: a toolbar whose info icon opens a landing URL, a
 * header with an illustration, title and HTML description, and a list of the user's plans.
 * PlanActivationHomeScreen reads the text from the SAVING_PLAN resource category and passes it to
 * ContentSection together with the view model's list state. ContentSection places the header and
 * the list in one scrolling LazyColumn. ListSection switches between shimmer placeholders, a retry
 * button and plan cards, and it follows the call status only after a 600 ms delay. Only active
 * plans can be tapped; a tap clears RequestIdStore and then navigates to the plan list fragment
 * with the chosen plan.
 */
package com.evridor.wepod.ui.screens.savingplan.activation

import android.content.res.AssetManager
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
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
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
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
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.evridor.wepod.R
import com.evridor.wepod.model.SavingPlanModel
import com.evridor.wepod.system.resource.ResourceCategories
import com.evridor.wepod.system.resource.categories.SavingPlanResource
import com.evridor.wepod.system.resource.resourceValue
import com.evridor.wepod.system.util.AssetReader
import com.evridor.wepod.ui.components.image.ImageLoader
import com.evridor.wepod.ui.components.progressbar.ProgressBarColors
import com.evridor.wepod.ui.components.progressbar.retryButton
import com.evridor.wepod.ui.components.text.HtmlText
import com.evridor.wepod.ui.components.util.ArrowLeft
import com.evridor.wepod.ui.components.util.Toolbar
import com.evridor.wepod.ui.screens.savingplan.enums.SavingPlanStatus
import com.evridor.wepod.ui.screens.savingplan.viewmodel.AllPlansViewModel
import com.evridor.wepod.ui.theme.WepodTheme
import com.evridor.wepod.ui.theme.backgroundColor
import com.evridor.wepod.ui.theme.cardColor
import com.evridor.wepod.ui.theme.shimmerColor
import com.evridor.wepod.ui.theme.spacing
import com.evridor.wepod.ui.theme.textBody
import com.evridor.wepod.ui.theme.textPrimary
import com.evridor.wepod.ui.theme.textSecondary
import com.evridor.wepod.ui.util.CallStatus
import com.evridor.wepod.ui.util.DialogHelper
import com.evridor.wepod.ui.util.NavigationHelper
import com.evridor.wepod.view.fragments.savingplan.activation.SavingPlanListArgs
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.delay
import launcher.UrlLauncher
import store.RequestIdStore

/**
 * Entry point. The theme flag defaults to the system setting and the view model comes from
 * viewModel(). A retry is passed on as model.setIntroVisible(true); this screen takes no other
 * action on the model.
 */
@Composable
fun PlanActivationHomeScreen(
    isDarkTheme: Boolean = isSystemInDarkTheme(),
    model: AllPlansViewModel = viewModel()
) {
    // Inside run, the unqualified get() calls are made on SAVING_PLAN, so each resourceValue
    // lookup pairs that category with one SavingPlanResource key.
    ResourceCategories.SAVING_PLAN.run {
        ContentSection(
            title = resourceValue(get(), SavingPlanResource.INTRODUCTION_TITLE.get()),
            isDarkTheme = isDarkTheme,
            description = resourceValue(
                get(),
                SavingPlanResource.INTRODUCTION_DESCRIPTION.get()
            ),
            listState = model.listState,
            onRetry = { model.setIntroVisible(true) },
            landingUrl = resourceValue(get(), SavingPlanResource.SAVING_PLAN_LANDING_URL.get()),
        )
    }

}

/**
 * Stateless layout that takes every value as a parameter, which lets Preview call it with fixed
 * data instead of a view model.
 */
@Composable
private fun ContentSection(
    title: String,
    isDarkTheme: Boolean,
    description: String?,
    landingUrl: String,
    listState: AllPlansViewModel.ListState,
    onRetry: () -> Unit,
) {
    // The context is read here during composition because the item click lambda below runs outside
    // composition, where LocalContext.current cannot be read.
    val context = LocalContext.current

    // The toolbar shows the same title as the header, and its end info icon hands landingUrl to
    // UrlLauncher.
    Scaffold(topBar = {
        Toolbar(title = title, endIcon = painterResource(id = R.drawable.ic_info), endIconOnClick = { UrlLauncher.launch(landingUrl) })
    }) {
        // The header and the list are two items of one LazyColumn, so the header scrolls away with
        // the plans. The plans themselves are laid out inside a single item, not lazily.
        LazyColumn(modifier = Modifier.fillMaxSize().background(MaterialTheme.colors.backgroundColor)) {

            item {
                // The header takes the full width. A null description is turned into an empty
                // string further down.
                InformationSection(
                    modifier = Modifier.fillMaxWidth(),
                    isDarkTheme = isDarkTheme,
                    title = title,
                    description = description
                )
            }

            item {
                // The click handler clears RequestIdStore before it calls navigate, so the
                // clearing always happens first. Retry is passed through unchanged.
                ListSection(
                    modifier = Modifier.fillMaxWidth(),
                    list = listState.list,
                    status = listState.status,
                    onItemClick = { item ->
                        RequestIdStore.clear()
                        NavigationHelper.navigate(
                            context = context,
                            fragment = R.id.savingPlanListFragment,
                            bundle = SavingPlanListArgs.create(0L, item)
                        )
                    }, onRetry = onRetry
                )
            }
        }
    }
}

/**
 * Shows the header column. Title and description are nullable and are shown as empty strings when
 * null.
 */
@Composable
private fun InformationSection(modifier: Modifier = Modifier, isDarkTheme: Boolean, title: String?, description: String?) {
    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Top
    ) {
        // The illustration is chosen from the isDarkTheme parameter, not from the theme currently
        // applied, and the title serves as its content description.
        Image(
            painter = painterResource(
                id =
                if (isDarkTheme) R.drawable.ic_saving_plan_vector_dark else R.drawable.ic_saving_plan_vector
            ),
            contentDescription = title,
            modifier = Modifier
                .width(180.dp)
                .padding(top = MaterialTheme.spacing.medium)
        )

        Text(
            text = title ?: "",
            style = MaterialTheme.typography.h3,
            color = MaterialTheme.colors.textPrimary,
            textAlign = TextAlign.Center,
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 16.dp)
                .padding(horizontal = 16.dp)
        )

        // The description goes through HtmlText, so it can carry markup; the title above is plain
        // Text.
        HtmlText(
            text = description ?: "",
            color = MaterialTheme.colors.textPrimary,
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 8.dp)
                .padding(bottom = 16.dp)
                .padding(horizontal = 16.dp)
        )
    }
}

/**
 * Shows one of three layouts, chosen from listStatus. listStatus trails the status parameter, so
 * the list is chosen by the delayed value and the list is read when that branch runs.
 */
@Composable
private fun ListSection(
    modifier: Modifier = Modifier,
    list: List<SavingPlanModel>?,
    status: CallStatus,
    onItemClick: (SavingPlanModel) -> Unit,
    onRetry: () -> Unit,
) {
    // Shown status follows the given one after a short delay
    var listStatus by remember { mutableStateOf(status) }
    // The effect is keyed on status, so each change restarts it and cancels any pending delay.
    // Example: LOADING changes to SUCCESS, then 600 ms later listStatus becomes SUCCESS. If
    // FAILURE arrives 200 ms after SUCCESS, the first wait is cancelled and FAILURE appears 600 ms
    // after its own arrival. If status returns to the value already shown, nothing waits. remember
    // keeps the first status only for the first composition.
    LaunchedEffect(key1 = status) {
        if (listStatus != status) {
            delay(600)
            listStatus = status
        }
    }

    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Top
    ) {

        // The branch is chosen by the delayed listStatus, not by status. Any other status value
        // draws an empty column.
        when (listStatus) {

            CallStatus.SUCCESS -> {
                // A null list and an empty list both show the "no active plans" message.
                if (list.isNullOrEmpty()) {
                    Text(
                        text = stringResource(id = R.string.saving_plan_no_active_plans),
                        style = MaterialTheme.typography.body1,
                        color = MaterialTheme.colors.textBody,
                        textAlign = TextAlign.Center,
                        modifier = Modifier
                            .fillMaxSize()
                            .padding(16.dp)
                    )
                } else {
                    // Every plan is composed eagerly in a plain loop, inside the single LazyColumn
                    // item.
                    for (item in list) {
                        PlanItem(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(start = 16.dp, end = 16.dp, bottom = 16.dp),
                            model = item,
                            onClick = onItemClick
                        )
                    }
                }
            }

            // NOTHING is treated like LOADING: three placeholder cards, each padded the same way
            // as a real card.
            CallStatus.LOADING, CallStatus.NOTHING -> {
                repeat(3) {
                    PlanShimmerItem(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(start = 16.dp, end = 16.dp, bottom = 16.dp)
                    )
                }
            }

            // On failure, a 16 dp gap comes first and then a full-width retry button that calls
            // onRetry.
            CallStatus.FAILURE -> {
                Spacer(modifier = Modifier.height(16.dp))
                retryButton(modifier = Modifier.fillMaxWidth(), onRetry = onRetry)
            }
            else -> { }
        }
    }
}

@Composable
private fun PlanItem(modifier: Modifier = Modifier, model: SavingPlanModel, onClick: (SavingPlanModel) -> Unit) {

    // A plan counts as active only when its status equals the value of
    // SavingPlanStatus.ACTIVE.get(); every other status shows as a disabled card.
    val isActive = model.status == SavingPlanStatus.ACTIVE.get()

    // The grayscale matrix from DialogHelper is used only to filter the icon of an inactive plan.
    // It is fetched on every composition.
    val light = DialogHelper.grayscaleMatrix()

    // Modifier order matters here. Shadow, clip and background sit outside the padding, so the
    // whole 90 dp rounded card is drawn and can be tapped. The alpha comes last, so an inactive
    // card fades only its content to 0.5, not the card background. Inactive cards also lose the 1
    // dp shadow and the click.
    Box(
        modifier = modifier
            .height(90.dp)
            .fillMaxWidth()
            .shadow(1.dp.takeIf { isActive } ?: 0.dp, RoundedCornerShape(12.dp))
            .clip(RoundedCornerShape(12.dp))
            .background(
                color = MaterialTheme.colors.cardColor,
                shape = RoundedCornerShape(12.dp)
            )
            .clickable(
                enabled = isActive,
                onClick = {
                    onClick.invoke(model)
                }
            )
            .padding(horizontal = 16.dp)
            .alpha(alpha = 1f.takeIf { isActive } ?: 0.5f),
        contentAlignment = Alignment.TopStart
    ) {

        // The arrow sits vertically centred at the start edge, outside the text column's start
        // inset.
        ArrowLeft(modifier = Modifier.align(Alignment.CenterStart))

        // The 64 dp end padding keeps the text clear of the 44 dp icon placed at the end of the
        // card.
        Column(
            modifier = Modifier
                .padding(start = MaterialTheme.spacing.medium)
                .fillMaxHeight()
                .padding(end = 64.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Top
        ) {

            // The title is limited to one line inside a fixed 22 dp height, and its colour drops
            // to textSecondary for inactive plans.
            Text(
                text = model.title ?: "",
                style = MaterialTheme.typography.h3,
                color = if (isActive) MaterialTheme.colors.textPrimary else MaterialTheme.colors.textSecondary,
                textAlign = TextAlign.Start,
                maxLines = 1,
                modifier = Modifier
                    .fillMaxWidth()
                    .height(22.dp)
            )

            // Active cards pass null as the colour, so HtmlText chooses it; inactive cards use
            // textSecondary. Links use textSecondary in both cases.
            HtmlText(
                color = if (isActive) null else MaterialTheme.colors.textSecondary,
                text = model.description ?: "",
                linkColor = MaterialTheme.colors.textSecondary,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 8.dp)
                    .height(22.dp)
            )
        }

        // The icon is loaded from the plan's hashIcon into a 44 dp wide slot at the centre end.
        // Inactive plans get the grayscale colour filter.
        ImageLoader(
            modifier = Modifier
                .align(Alignment.CenterEnd)
                .width(44.dp)
                .heightIn(min = 44.dp),
            hashIcon = model.hashIcon,
            contentDescription = model.title,
            colorFilter = if (isActive) null else ColorFilter.colorMatrix(light)
        )
    }
}

/**
 * Placeholder card that copies PlanItem's layout: 90 dp height, 12 dp corners, two 22 dp bars 8 dp
 * apart, and a 44 dp square at the end. Because of this, switching to real cards keeps the same
 * sizes.
 */
@Composable
private fun PlanShimmerItem(modifier: Modifier) {
    // There are two background calls: the card colour is painted first and the shimmer brush is
    // drawn over it, both inside the rounded clip.
    Box(
        modifier = modifier
            .height(90.dp)
            .fillMaxWidth()
            .clip(RoundedCornerShape(12.dp))
            .background(
                color = MaterialTheme.colors.cardColor,
                shape = RoundedCornerShape(12.dp)
            )
            .background(
                brush = ProgressBarColors.shimmerBrush()
            )
            .padding(horizontal = 16.dp),
        contentAlignment = Alignment.TopStart
    ) {

        // The arrow is kept but dimmed to 0.2 alpha, so the placeholder has the same outline as a
        // real card.
        ArrowLeft(modifier = Modifier
            .align(Alignment.CenterStart)
            .alpha(0.2f))

        // The shimmer column has the same spacing.medium start inset as PlanItem's column.
        Column(
            modifier = Modifier
                .padding(start = MaterialTheme.spacing.medium)
                .fillMaxHeight()
                .padding(end = 64.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Top
        ) {
            Spacer(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(22.dp)
                    .clip(RoundedCornerShape(8.dp))
                    .background(
                        color = MaterialTheme.colors.shimmerColor
                    )
            )

            Spacer(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 8.dp)
                    .height(22.dp)
                    .clip(RoundedCornerShape(8.dp))
                    .background(
                        color = MaterialTheme.colors.shimmerColor
                    )
            )
        }

        // This 44 dp square stands in for the plan icon at the same centre-end position.
        Spacer(
            modifier = Modifier
                .align(Alignment.CenterEnd)
                .size(44.dp)
                .clip(RoundedCornerShape(8.dp))
                .background(
                    color = MaterialTheme.colors.shimmerColor
                )
        )
    }
}

/**
 * Design-time preview. It parses a mock plan list from the app assets and shows ContentSection in
 * dark theme. The status is LOADING, so the shimmer branch is drawn and the parsed list is not
 * shown.
 */
@Preview(showBackground = true)
@Composable
private fun Preview() {

    val context = LocalContext.current

    // An anonymous TypeToken subclass keeps the generic element type, which would otherwise be
    // lost to erasure, so Gson can build SavingPlanModel items.
    val type = object : TypeToken<java.util.ArrayList<SavingPlanModel>>() {}.type
    val assets: AssetManager? = context.assets
    // strJson stays null when the asset manager is null; otherwise it holds the mock file's text.
    var strJson: String? = null
    if (assets != null) strJson =
        AssetReader.read(assets, "mock/saving_plan_get_all_plans_mock.json")
    val mApiBannerList: ArrayList<SavingPlanModel> = Gson().fromJson(strJson, type)

    WepodTheme(darkTheme = true) {
        // The final positional argument is onRetry, given here as a no-op lambda.
        ContentSection(
            title = "عنوان",
            isDarkTheme = true,
            description = "توضیحات\n",
            landingUrl = "aaaa",
            listState = AllPlansViewModel.ListState(
                status = CallStatus.LOADING,
                list = mApiBannerList
            ),
            {}
        )
    }
}
