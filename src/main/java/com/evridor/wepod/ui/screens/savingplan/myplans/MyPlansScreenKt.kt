/*
 * Builds the saving-plan list screen with Jetpack Compose: MyPlansScreen reads four text resources
 * and the UI state of two view models, then passes them to the stateless ContentSection, which
 * lays out a toolbar, an add button, the account totals and the plan list. Data moves down as
 * plain values and state objects, and user actions come back up as lambdas: account retries call
 * getAccount and list refreshes call getMyPlans(true). Taps on the add button, the profits row or
 * a plan card navigate from the my-plan-list fragment through NavigationHelper. Preview feeds
 * ContentSection fixed values and a JSON asset instead of view models.
 */
package com.evridor.wepod.ui.screens.savingplan.myplans

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.evridor.wepod.AppIds
import com.evridor.wepod.DrawableRes
import com.evridor.wepod.StringRes
import com.evridor.wepod.model.MySavingPlanModel
import com.evridor.wepod.model.SavingPlanAccountModel
import com.evridor.wepod.system.resource.ResourceCategories
import com.evridor.wepod.system.resource.categories.SavingPlanResource
import com.evridor.wepod.system.resource.getResource
import com.evridor.wepod.system.util.AssetReader
import com.evridor.wepod.ui.components.image.ImageLoader
import com.evridor.wepod.ui.components.progressbar.linearProgressBar
import com.evridor.wepod.ui.components.text.TitleAndAmountDashedLine
import com.evridor.wepod.ui.components.util.ArrowLeft
import com.evridor.wepod.ui.components.util.Toolbar
import com.evridor.wepod.ui.screens.savingplan.SavingPlanStatusTag
import com.evridor.wepod.ui.screens.savingplan.viewmodel.MyPlansViewModel
import com.evridor.wepod.ui.screens.savingplan.viewmodel.SavingPlanAccountViewModel
import com.evridor.wepod.ui.theme.IconTint
import com.evridor.wepod.ui.theme.WepodTheme
import com.evridor.wepod.ui.theme.cardBackground
import com.evridor.wepod.ui.theme.dividerColor
import com.evridor.wepod.ui.theme.primaryText
import com.evridor.wepod.ui.theme.screenBackground
import com.evridor.wepod.ui.theme.secondaryText
import com.evridor.wepod.ui.theme.spacing
import com.evridor.wepod.ui.util.CallStatus
import com.evridor.wepod.ui.util.DateFormatter
import com.evridor.wepod.ui.util.NavigationHelper
import com.evridor.wepod.view.fragments.savingplan.myplans.MyPlanListFragmentDirections
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import launcher.UrlLauncher
import requestid.RequestIdStore
import java.lang.reflect.Type

/**
 * Entry point that wires the view models to the screen. In this file, loads are requested only
 * through the onRetry and onRefresh lambdas passed down, never directly from here.
 */
@Composable
fun MyPlansScreen(
    accountViewModel: SavingPlanAccountViewModel = viewModel(),
    myPlansViewModel: MyPlansViewModel = viewModel(),
) {
    // rememberSaveable keeps the flag across configuration changes, so the request-id refresh
    // below does not repeat after a rotation.
    var onCreate by rememberSaveable { mutableStateOf(true) }
    // Each text is looked up by the saving-plan category plus a key. The results can be null,
    // which is why every downstream parameter is String?.
    val intro = getResource(ResourceCategories.SAVING_PLAN.get(), SavingPlanResource.INTRODUCTION_TITLE.get())
    val infoUrl = getResource(ResourceCategories.SAVING_PLAN.get(), SavingPlanResource.SAVING_PLAN_LANDING_URL.get())
    val userBalance = getResource(ResourceCategories.SAVING_PLAN.get(), SavingPlanResource.USER_BALANCE.get())
    val myPlans = getResource(ResourceCategories.SAVING_PLAN.get(), SavingPlanResource.MY_PLANS.get())
    val savingPlanAccountState = accountViewModel.uiState
    val myPlansState = myPlansViewModel.uiState

    // Only done on the first composition; the flag survives recreation.
    LaunchedEffect(onCreate) {
        // Setting the flag to false changes the effect key, so the effect runs a second time. That
        // run hits this guard and does nothing.
        if (onCreate) {
            RequestIdStore.refresh()
            onCreate = false
        }
    }
    // ContentSection gets only values and callbacks, so Preview can drive it with fixed state and
    // no view models.
    ContentSection(
        modifier = Modifier
            .fillMaxSize()
            .background(MaterialTheme.colors.screenBackground),
        title = intro,
        infoUrl = infoUrl,
        userBalance = userBalance,
        myPlans = myPlans,
        accountState = savingPlanAccountState,
        onRetry = { accountViewModel.getAccount() },
        savingPlanState = myPlansState,
        onRefresh = { myPlansViewModel.getMyPlans(true) })
}

/**
 * Stateless layout for the whole screen. The order of the children in the Column sets the visual
 * order: add button, then account totals, then plan list.
 */
@Composable
private fun ContentSection(
    modifier: Modifier = Modifier,
    title: String?,
    infoUrl: String?,
    userBalance: String?,
    myPlans: String?,
    accountState: SavingPlanAccountViewModel.SavingPlanAccountState,
    onRetry: () -> Unit,
    savingPlanState: MyPlansViewModel.MyPlansScreenState,
    onRefresh: () -> Unit,
) {
    // The toolbar's right icon opens infoUrl in UrlLauncher. The nullable URL is passed through
    // unchanged.
    Scaffold(
        topBar = {
            Toolbar(
                title = title,
                rightTextDrawable = painterResource(DrawableRes.ic_info),
                onRightTextDrawableClicked = {
                    UrlLauncher.openUrl(infoUrl)
                },
            )
        },
    ) {
        Column(
            modifier = modifier
                .fillMaxSize()
                .background(MaterialTheme.colors.screenBackground),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The fixed 50 dp height keeps the button row the same size whatever the text style
            // measures.
            AddButton(modifier = Modifier
                .fillMaxWidth()
                .height(50.dp))

            // accountState drives all three amount rows, and onRetry is tied to the account view
            // model's getAccount.
            AccountSection(
                modifier = Modifier.fillMaxWidth(),
                userBalanceTitle = userBalance,
                mySavingPlans = myPlans,
                savingPlanAccountState = accountState,
                onRetry = onRetry
            )

            // The list has its own state and its own refresh callback, so a failed list load can
            // be retried without reloading the account.
            ListSection(
                modifier = Modifier.fillMaxWidth(),
                savingPlanState = savingPlanState,
                onRefresh = onRefresh
            )
        }
    }
}

/**
 * Shows the account totals. All rows share one call status, so a loading or failed account call
 * affects every row at once, and tapping any of them runs the same onRetry.
 */
@Composable
private fun AccountSection(
    modifier: Modifier = Modifier,
    userBalanceTitle: String?,
    mySavingPlans: String?,
    savingPlanAccountState: SavingPlanAccountViewModel.SavingPlanAccountState,
    onRetry: () -> Unit,
) {
    val context = LocalContext.current
    Column(modifier = modifier) {
        // A null title becomes an empty string because TitleAndAmountDashedLine takes a non-null
        // title. The amount stays nullable while the model is missing.
        TitleAndAmountDashedLine(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp)
                .padding(top = MaterialTheme.spacing.medium),
            status = savingPlanAccountState.status,
            title = userBalanceTitle ?: "",
            amount = savingPlanAccountState.model?.walletCreditAmount,
            onClickListener = { onRetry() })

        TitleAndAmountDashedLine(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp)
                .padding(top = MaterialTheme.spacing.large, bottom = 16.dp),
            status = savingPlanAccountState.status,
            title = mySavingPlans ?: "",
            amount = savingPlanAccountState.model?.totalBlockedAmount,
            titleColor = MaterialTheme.colors.secondaryText,
            onClickListener = { onRetry() })

        // The profits row appears only for a strictly positive profit. For example, null or 0.0
        // keeps it hidden, while 12.5 fades it in.
        val totalProfit = savingPlanAccountState.model?.totalProfit
        AnimatedVisibility(
            visible = totalProfit != null && totalProfit > 0.0,
            modifier = Modifier.fillMaxWidth(),
            enter = fadeIn(),
            exit = fadeOut()
        ) {
            // Modifiers apply in order. The outer padding sits outside the clipped, tinted pill;
            // clickable covers the pill; and the last padding insets the content inside the click
            // area.
            Row(
                modifier = Modifier
                    .animateContentSize(animationSpec = tween(durationMillis = 500, delayMillis = 200))
                    .padding(top = MaterialTheme.spacing.large, bottom = MaterialTheme.spacing.large)
                    .padding(horizontal = 16.dp)
                    .height(44.dp)
                    .clip(RoundedCornerShape(MaterialTheme.spacing.large))
                    .background(MaterialTheme.colors.cardBackground)
                    .clickable {
                        // Opens the profits destination with the my-plan-list fragment as the
                        // navigation origin.
                        NavigationHelper.navigate(
                            context,
                            AppIds.myPlanListFragment,
                            MyPlanListFragmentDirections.actionToProfits()
                        )
                    }
                    .padding(horizontal = MaterialTheme.spacing.large, vertical = MaterialTheme.spacing.large),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Inside the pill, the row again uses the shared account status, so the profit
                // amount shows the same loading or error state as the totals above.
                ArrowLeft(modifier = Modifier.padding(start = MaterialTheme.spacing.large))
                TitleAndAmountDashedLine(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = MaterialTheme.spacing.large),
                    status = savingPlanAccountState.status,
                    title = stringResource(id = StringRes.my_profits),
                    amount = savingPlanAccountState.model?.totalProfit,
                    titleColor = MaterialTheme.colors.primaryText,
                    amountColor = MaterialTheme.colors.primaryText,
                    onClickListener = { onRetry() })
            }
        }
    }
}

/**
 * Public, so it can be reused outside this file. clickable comes before background, so the ripple
 * and click area cover the whole box given by the caller's modifier.
 */
@Composable
fun AddButton(modifier: Modifier = Modifier) {
    val context = LocalContext.current
    Box(modifier
        .clickable {
            NavigationHelper.navigate(
                context,
                AppIds.myPlanListFragment,
                MyPlanListFragmentDirections.actionToNewPlan()
            )
        }
        .background(MaterialTheme.colors.cardBackground),
        contentAlignment = Alignment.TopStart) {
        // The text fills the width and centres itself, so the icon aligned to the end overlaps its
        // right edge instead of pushing it aside.
        Text(text = stringResource(id = StringRes.add_new_plan),
            modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.Center),
            color = MaterialTheme.colors.primaryText,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.h3)
        Icon(painter = painterResource(DrawableRes.ic_circle_add_white),
            contentDescription = stringResource(StringRes.add_new_plan),
            modifier = Modifier
                .padding(end = 16.dp)
                .size(22.dp)
                .align(Alignment.CenterEnd),
            tint = IconTint)
        // A 1 dp divider drawn at the bottom edge of the box, over the other children.
        Spacer(modifier = Modifier
            .align(Alignment.BottomCenter)
            .fillMaxWidth()
            .height(1.dp)
            .background(MaterialTheme.colors.dividerColor))
    }
}

/**
 * Lazily renders one card per plan, followed by a single status row for loading, error and retry.
 */
@Composable
private fun ListSection(
    modifier: Modifier = Modifier,
    savingPlanState: MyPlansViewModel.MyPlansScreenState,
    onRefresh: () -> Unit,
) {
    // Captured once here because the click lambdas run outside composition, where
    // LocalContext.current cannot be read.
    val context = LocalContext.current
    LazyColumn(modifier = modifier.background(MaterialTheme.colors.screenBackground), content = {

        itemsIndexed(savingPlanState.items) { index, item ->
            MyPlanItem(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        start = 16.dp,
                        top = 16.dp,
                        end = 16.dp,
                        bottom = if (index >= savingPlanState.items.size - 1) 16.dp else 0.dp
                    ),
                item = item,
                onClickListener = {
                    NavigationHelper.navigate(
                        context,
                        AppIds.myPlanListFragment,
                        MyPlanListFragmentDirections.actionToPlanDetail(item.hashCode)
                    )
                })
        }

        item {
            // The progress bar always sits after the last card, whatever the item count. Its retry
            // calls onRefresh, which reaches getMyPlans(true).
            linearProgressBar(status = savingPlanState.status,
                retryCovenantPackage = { onRefresh() })
        }
    })
}

/**
 * One plan card: a header with the status tag, title and end date beside the plan icon, and the
 * amount line below it.
 */
@Composable
private fun MyPlanItem(
    modifier: Modifier,
    item: MySavingPlanModel,
    onClickListener: () -> Unit,
) {
    // The shadow is drawn before clipping so the clip does not cut it off. The card background and
    // ripple then stay inside the same rounded shape, and the 16 dp padding insets the content.
    Column(modifier = modifier
        .shadow(
            elevation = 1.dp,
            shape = RoundedCornerShape(MaterialTheme.spacing.large),
            clip = true
        )
        .clip(RoundedCornerShape(MaterialTheme.spacing.large))
        .background(MaterialTheme.colors.cardBackground)
        .clickable { onClickListener() }
        .padding(16.dp)) {

        // The text column takes all width left after the fixed 34 dp icon because of weight(1f).
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.CenterHorizontally),
            verticalAlignment = Alignment.Top
        ) {

            Column(modifier = Modifier
                .weight(1f)
                .padding(end = MaterialTheme.spacing.large),
                horizontalAlignment = Alignment.End) {

                // The title gets weight(1f) and maxLines = 1, so a long title is cut off instead
                // of shifting the arrow and status tag.
                Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                    ArrowLeft(modifier = Modifier)
                    SavingPlanStatusTag(modifier = Modifier.padding(horizontal = 16.dp), status = item.status)
                    Text(text = item.planTitle ?: "",
                        modifier = Modifier.weight(1f),
                        color = MaterialTheme.colors.primaryText,
                        maxLines = 1,
                        style = MaterialTheme.typography.h5)
                }
                // pushStyle applies the secondary colour, subtitle2 size and normal weight to the
                // label and the space only. After pop, the date uses the Text's primaryText
                // colour.
                Text(text = buildAnnotatedString {
                    pushStyle(SpanStyle(color = MaterialTheme.colors.secondaryText,
                        fontSize = MaterialTheme.typography.subtitle2.fontSize,
                        fontWeight = FontWeight.Normal))
                    append(stringResource(id = StringRes.end_of_date_dot))
                    append(" ")
                    pop()
                    // A null end date is replaced with an empty string before formatting, because
                    // formatDate is given a non-null value here.
                    append(DateFormatter.formatDate(item.endDate ?: ""))
                }, color = MaterialTheme.colors.primaryText, style = MaterialTheme.typography.subtitle2)
            }
            // heightIn sets only a minimum height, so the icon can grow taller than 34 dp while
            // staying 34 dp wide.
            ImageLoader(modifier = Modifier
                .width(34.dp)
                .heightIn(min = 34.dp),
                model = item.planHashIcon,
                title = item.planTitle)
        }
        // Placed below the header row in the card's Column.
        TitleAndAmountDashedLine(modifier = Modifier
            .padding(top = MaterialTheme.spacing.small)
            .fillMaxWidth()
            .align(Alignment.CenterHorizontally),
            title = stringResource(id = StringRes.moneyTitle),
            amount = item.amount,
            captionStyle = MaterialTheme.typography.caption,
            titleStyle = MaterialTheme.typography.h2,
            titleColor = MaterialTheme.colors.primaryText,
            amountStyle = MaterialTheme.typography.body2,
            amountColor = MaterialTheme.colors.primaryText)
    }
}

/**
 * Renders ContentSection with fixed texts, an account model and list items parsed from a bundled
 * JSON asset, without any view model.
 */
@Composable
private fun Preview() {
    val context = LocalContext.current
    // A TypeToken is needed because Gson cannot see the ArrayList element type at runtime once
    // generics are erased.
    val type: Type = object : TypeToken<ArrayList<MySavingPlanModel>>() {}.type
    val items: ArrayList<MySavingPlanModel> = Gson().fromJson(
        context.assets?.let { AssetReader.readText(it, "mock/saving_plan_my_plans.json") },
        type
    )
    // Both call statuses are LOADING, so the preview shows the loading state of the amount rows
    // and of the list's progress bar next to the parsed items.
    WepodTheme(darkTheme = false) {
        ContentSection(
            modifier = Modifier
                .fillMaxSize()
                .background(MaterialTheme.colors.screenBackground),
            title = "عنوان",
            infoUrl = "aaaa",
            userBalance = "موجودی من",
            myPlans = "جمع پلن های من",
            accountState = SavingPlanAccountViewModel.SavingPlanAccountState(
                model = SavingPlanAccountModel(
                    1_234_556.00,
                    4_567_888.00,
                    9_999_999.00
                ),
                status = CallStatus.LOADING),
            onRetry = { },
            savingPlanState = MyPlansViewModel.MyPlansScreenState(status = CallStatus.LOADING, items = items),
            onRefresh = { })
    }
}
