/*
 * Renders the detail page of one saving plan from the state held by MyPlanDetailViewModel.
 * MyPlanDetailScreen starts the fetch once and turns taps into navigation. ContentSection then
 * picks between a loading or retry indicator and DetailSection. DetailSection stacks the icon and
 * title, the status tag, two info widgets, an optional progress chart, the amount rows and the
 * unblock and cancel buttons. Which optional parts appear depends only on the plan's status and on
 * its cancelled and gift amounts. Every child takes the same MySavingPlanModel and only reads it;
 * none of them keeps state of its own.
 */
package com.evridor.wepod.ui.screens.savingplan.myplans

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.evridor.wepod.AppIds
import com.evridor.wepod.DrawableRes
import com.evridor.wepod.StringRes
import com.evridor.wepod.model.MySavingPlanModel
import com.evridor.wepod.system.resource.ResourceCategories
import com.evridor.wepod.system.resource.categories.SavingPlanResource
import com.evridor.wepod.system.resource.getResourceValue
import com.evridor.wepod.system.util.AssetReader
import com.evridor.wepod.ui.components.button.ButtonSimple
import com.evridor.wepod.ui.components.image.ImageLoader
import com.evridor.wepod.ui.components.progressbar.CircularProgressBar
import com.evridor.wepod.ui.components.text.TitleAndAmountDashedLine
import com.evridor.wepod.ui.components.util.ArrowLeft
import com.evridor.wepod.ui.components.util.Toolbar
import com.evridor.wepod.ui.screens.savingplan.SavingPlanStatusTag
import com.evridor.wepod.ui.screens.savingplan.components.planDetailWidget
import com.evridor.wepod.ui.screens.savingplan.enums.SavingStatus
import com.evridor.wepod.ui.screens.savingplan.viewmodel.MyPlanDetailViewModel
import com.evridor.wepod.ui.theme.AppColors
import com.evridor.wepod.ui.theme.WepodTheme
import com.evridor.wepod.ui.theme.borderColor
import com.evridor.wepod.ui.theme.divider
import com.evridor.wepod.ui.theme.outlinedButtonText
import com.evridor.wepod.ui.theme.pageBackground
import com.evridor.wepod.ui.theme.primaryText
import com.evridor.wepod.ui.theme.progressFill
import com.evridor.wepod.ui.theme.progressTrack
import com.evridor.wepod.ui.theme.secondaryText
import com.evridor.wepod.ui.theme.sectionBackground
import com.evridor.wepod.ui.theme.spacing
import com.evridor.wepod.ui.util.CallStatus
import com.evridor.wepod.ui.util.NavigationHelper
import com.evridor.wepod.ui.util.toFormattedDate
import com.evridor.wepod.view.fragments.savingplan.myplans.MyPlanDetailFragmentHelper
import com.google.gson.Gson
import request.RequestIdStore

/**
 * Entry composable for the screen. hashCode names the plan and is sent both to the fetch and to
 * the unblock navigation. The view model comes from the Compose viewModel() helper unless a caller
 * passes one in.
 */
@Composable
fun MyPlanDetailScreen(
    hashCode:String,
    viewModel: MyPlanDetailViewModel = androidx.lifecycle.viewmodel.compose.viewModel()
){
    val context = LocalContext.current
    // The flag is held with remember, so it lasts only while this composable stays in composition.
    // If the screen leaves composition and comes back, the flag starts as true again and the plan
    // is fetched again.
    val firstTime = remember { mutableStateOf(true) }
    // The effect is keyed on the flag. On first composition the flag is true, so the block runs
    // and sets it to false. That change restarts the effect, but the if then fails, so the fetch
    // happens once per composition lifetime rather than on every recomposition.
    LaunchedEffect(firstTime.value){
        if(firstTime.value){
            firstTime.value = false
            // The request-id store is reset before the first fetch only. Retries further down call
            // fetchPlan without resetting it.
            RequestIdStore.reset()
            viewModel.fetchPlan(hashCode = hashCode)
        }
    }

    // Each callback reads viewModel.screenState when it fires rather than capturing it now, so it
    // always sees the plan as it is at tap time.
    ContentSection(
        screenState = viewModel.screenState,
        onRetry = {
            viewModel.fetchPlan(hashCode = hashCode)
        },
        onUnblock = {
            NavigationHelper.navigate(
                context,
                AppIds.myPlanDetailFragment,
                MyPlanDetailFragmentHelper.unblockDirections(
                    hashCode,
                    viewModel.screenState.plan?.cancelledAmount?.toLong() ?: 0L,
                    viewModel.screenState.plan?.initialAmount?.toLong() ?: 0L
                )
            )
        },
        onCancel = {
            viewModel.screenState.plan?.let {
                // Cancel navigation runs only when a plan is loaded; with a null plan the tap does
                // nothing. Unblock, in contrast, always navigates and sends 0L for each amount
                // that is missing.
                NavigationHelper.navigate(
                    context,
                    AppIds.myPlanDetailFragment,
                    MyPlanDetailFragmentHelper.cancelDirections(it)
                )
            }
        }
    )


}


/**
 * Owns the scaffold and decides what fills the scrollable body. It shows the details only when the
 * call succeeded and a plan exists; anything else goes to the progress component together with the
 * retry callback.
 */
@Composable
private fun ContentSection(
    screenState:MyPlanDetailViewModel.MyPlanDetailScreenState,
    onRetry:()->Unit,
    onUnblock:()->Unit,
    onCancel:()->Unit,
){

    // The landing URL is read from the saving-plan resource category on every recomposition. It is
    // opened when the toolbar's info icon is tapped.
    val landingUrl = getResourceValue(ResourceCategories.SAVING_PLAN.get(), SavingPlanResource.SAVING_PLAN_LANDING_URL.get())
    val plan = screenState.plan

    Scaffold(
        topBar = {
            Toolbar(
                title = stringResource(id = StringRes.plan_detail),
                icon = painterResource(id = DrawableRes.ic_info),
                onIconClick = {
                    NavigationHelper.openUrl(landingUrl)
                }
            )
        },
        content = {
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .verticalScroll(rememberScrollState())
                    .background(MaterialTheme.colors.pageBackground)
            ){
                // Both conditions must hold. A SUCCESS status that arrives with a null plan still
                // falls through to the progress component.
                if(screenState.status == CallStatus.SUCCESS && plan != null) {
                    DetailSection(
                        modifier = Modifier.fillMaxWidth() ,
                        plan = plan,
                        onUnblock = onUnblock,
                        onCancel = onCancel
                    )
                } else {
                    // The progress component gets the raw status, so it alone decides whether to
                    // show loading or a retry option. It is centred in the Box, which scrolls
                    // vertically like the details.
                    CircularProgressBar(
                        modifier = Modifier.align(Alignment.Center),
                        status = screenState.status,
                        onRetry = onRetry
                    )
                }
            }
        }

    )

}



/**
 * Lays out the full plan view from top to bottom. Status strings are compared with SavingStatus
 * values. An ACTIVE plan gets both the chart and the cancel button. A CLOSED plan gets the chart
 * but no cancel button. Any other status gets neither.
 */
@Composable
private fun DetailSection(
    modifier: Modifier = Modifier,
    plan:MySavingPlanModel,
    onUnblock:()->Unit,
    onCancel:()->Unit,
) {
    // Only this flag controls the cancel button.
    val isActive = plan.status == SavingStatus.ACTIVE.get()
    // This flag controls the chart section and the divider that follows it.
    val isActiveOrClosed = plan.status == SavingStatus.ACTIVE.get() || plan.status == SavingStatus.CLOSED.get()

    Column(
        modifier = modifier.fillMaxSize(),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The plan icon is loaded from a URL at 80dp wide, with the plan title as its content
        // description.
        ImageLoader(
            modifier = Modifier
                .padding(top = MaterialTheme.spacing.medium)
                .width(80.dp),
            imageUrl = plan.planHashIcon,
            contentDescription = plan.planTitle
        )

        // A null title is shown as empty text rather than leaving a gap.
        Text(
            modifier = Modifier.padding(top = MaterialTheme.spacing.medium),
            text = plan.planTitle.orEmpty(),
            color = MaterialTheme.colors.primaryText,
            style = MaterialTheme.typography.h3
        )

        // Receives the raw status string and lets the shared tag component choose how to show it.
        SavingPlanStatusTag(
            modifier = Modifier.padding(top = MaterialTheme.spacing.medium),
            status = plan.status
        )

        // Holds the profit and duration description widgets side by side.
        Widgets(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = MaterialTheme.spacing.medium),
            plan = plan
        )

        // A 1dp full-width divider. Its background is applied after the height, so only the 1dp
        // line is coloured.
        Spacer(
            modifier = Modifier
                .padding(top = MaterialTheme.spacing.medium)
                .fillMaxWidth()
                .height(1.dp)
                .background(MaterialTheme.colors.divider)
        )
        // The chart and its lower divider are added together, so the layout keeps exactly one
        // divider between the chart and the amounts.
        if (isActiveOrClosed) {
            ChartSection(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(MaterialTheme.colors.sectionBackground),
                plan = plan
            )
            // Closes the chart section. It has no top padding because the chart already has its
            // own tinted background.
            Spacer(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(1.dp)
                    .background(MaterialTheme.colors.divider)
            )
        }
        // Always shown. Spacing.medium sets the horizontal inset and spacing.normal the vertical
        // inset.
        AmountSection(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = MaterialTheme.spacing.medium)
                .padding(top = MaterialTheme.spacing.normal, bottom = MaterialTheme.spacing.normal),
            plan = plan,
        )

        // Always called, but it draws nothing unless cancelledAmount is positive. When nothing is
        // drawn, its 44dp height and bottom padding take no space.
        UnblockSection(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = MaterialTheme.spacing.medium)
                .padding(bottom = MaterialTheme.spacing.normal)
                .height(44.dp),
            plan = plan,
            onClick = onUnblock
        )

        // Only an ACTIVE plan can be cancelled from here.
        if (isActive) {
            // Has the same 44dp height and side insets as the unblock row, so the two buttons line
            // up when both appear.
            CancelSection(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = MaterialTheme.spacing.medium)
                    .padding(bottom = MaterialTheme.spacing.medium)
                    .height(44.dp),
                onClick = onCancel
            )
        }
    }
}

/**
 * Shows the deposit and profit rows, plus two more rows when a gift amount exists. Status is fixed
 * at SUCCESS because this composable is only reached once the plan has loaded.
 */
@Composable
private fun AmountSection(
    modifier: Modifier = Modifier,
    plan: MySavingPlanModel
) {
    // Read once into a local val so Kotlin can smart-cast it from nullable in the check further
    // down.
    val giftAmount = plan.giftBlockedAmount

    // The column keeps the caller's modifier, so its side and vertical insets come from
    // DetailSection.
    Column(modifier = modifier) {
        // Every row in this section shares this fixed status.
        val status = CallStatus.SUCCESS
        // The user's own blocked deposit, drawn in primary text colour.
        TitleAndAmountDashedLine(
            status = status,
            title = stringResource(StringRes.deposit_amount_dot),
            amount = plan.userBlockedAmount,
            textColor = MaterialTheme.colors.primaryText,
            amountColor = MaterialTheme.colors.primaryText
        )
        // The profit amount sits below the deposit with medium top spacing.
        TitleAndAmountDashedLine(
            modifier = Modifier.padding(top = MaterialTheme.spacing.medium),
            status = status,
            title = stringResource(StringRes.deposit_benefit_amount_dot),
            amount = plan.profitAmount,
            textColor = MaterialTheme.colors.primaryText,
            amountColor = MaterialTheme.colors.primaryText
        )
        // A null or zero gift hides both extra rows, including the share row that reads
        // wepodBlockedShareAmount. For example, giftBlockedAmount = 0 leaves only the deposit and
        // profit rows.
        if (giftAmount != null && giftAmount > 0) {
            // The end padding keeps the green dot off the edge of the section.
            Row(
                modifier = Modifier.padding(
                    top = MaterialTheme.spacing.small,
                    end = MaterialTheme.spacing.medium,
                ),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The weight lets the dashed line fill the row up to the dot. No text colours are
                // passed, so the component's defaults apply.
                TitleAndAmountDashedLine(
                    modifier = Modifier
                        .weight(1f),
                    status = status,
                    title = stringResource(StringRes.saving_profit),
                    amount = plan.wepodBlockedShareAmount
                )
                // A 6dp dot clipped with a 4dp corner radius. Since 4dp is more than half of 6dp,
                // it renders as a circle. It marks the row in green.
                Spacer(
                    modifier = Modifier
                        .padding(start = 6.dp)
                        .size(6.dp)
                        .clip(RoundedCornerShape(4.dp))
                        .background(AppColors.green())
                )
            }
            // Same structure as the share row above, so the two dots line up.
            Row(
                modifier = Modifier.padding(
                    top = MaterialTheme.spacing.small,
                    end = MaterialTheme.spacing.medium
                ),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Shows the same amount that the check above tested.
                TitleAndAmountDashedLine(
                    modifier = Modifier
                        .weight(1f),
                    status = status,
                    title = stringResource(StringRes.gift_profit),
                    amount = plan.giftBlockedAmount,
                )
                // Identical to the dot in the share row.
                Spacer(
                    modifier = Modifier
                        .padding(start = 6.dp)
                        .size(6.dp)
                        .clip(RoundedCornerShape(4.dp))
                        .background(AppColors.green())
                )
            }
        }
    }
}

/**
 * An outlined cancel button whose label is read from the saving-plan resource values rather than
 * from string resources.
 */
@Composable
private fun CancelSection(
    modifier: Modifier = Modifier,
    onClick: () -> Unit
) {
    val btnText = getResourceValue(ResourceCategories.SAVING_PLAN.get() , SavingPlanResource.CANCEL_PLAN_TITLE.get())

    // The border is drawn and then the content is clipped to the same rounded shape, so the
    // button's background stays inside the outline.
    ButtonSimple(
        modifier = modifier
            .border(
                width = 1.dp,
                color = MaterialTheme.colors.borderColor,
                shape = RoundedCornerShape(MaterialTheme.spacing.large)
            )
            .clip(
                RoundedCornerShape(MaterialTheme.spacing.large)
            ),
        text = btnText,
        backgroundColor = MaterialTheme.colors.pageBackground,
        disabledBackgroundColor = MaterialTheme.colors.pageBackground,
        textColor = MaterialTheme.colors.outlinedButtonText,
        disabledTextColor = MaterialTheme.colors.outlinedButtonText,
        onClick = onClick
    )
}

/**
 * A bordered, tappable row that shows the cancelled amount. It draws nothing when the amount is
 * null or not positive.
 */
@Composable
private fun UnblockSection(
    modifier: Modifier = Modifier,
    plan: MySavingPlanModel,
    onClick: () -> Unit
) {
    val cancelledAmount = plan.cancelledAmount
    // For example, cancelledAmount = 0 produces no row and no reserved space. Any positive value
    // shows the row with that value.
    if (cancelledAmount != null && cancelledAmount > 0) {
        // Modifier order matters here. Clip comes before clickable so the touch ripple stays
        // inside the rounded border. Padding comes after clickable so the padded area responds to
        // taps too.
        Row(
            modifier = modifier
                .border(
                    width = 1.dp,
                    color = MaterialTheme.colors.borderColor,
                    shape = RoundedCornerShape(MaterialTheme.spacing.large)
                )
                .clip(RoundedCornerShape(MaterialTheme.spacing.large))
                .clickable { onClick() }
                .padding(
                    horizontal = MaterialTheme.spacing.medium,
                    vertical = MaterialTheme.spacing.large
                ),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The arrow sits at the row's start, and the amount takes the remaining width through
            // its weight.
            ArrowLeft()
            // Reads plan.cancelledAmount again instead of the smart-cast local; both refer to the
            // same value.
            TitleAndAmountDashedLine(
                modifier = Modifier
                    .weight(1f)
                    .padding(start = MaterialTheme.spacing.large),
                status = CallStatus.SUCCESS,
                title = stringResource(StringRes.canceled_amount),
                amount = plan.cancelledAmount,
                textColor = MaterialTheme.colors.primaryText,
                amountColor = MaterialTheme.colors.primaryText
            )
        }
    }
}

/**
 * A fixed 110dp band. The top row holds the end marker, the progress bar and the start marker. The
 * bottom row holds the matching date labels.
 */
@Composable
private fun ChartSection(
    modifier: Modifier = Modifier,
    plan: MySavingPlanModel
) {
    Column(
        modifier = modifier
            .height(110.dp)
            .padding(horizontal = MaterialTheme.spacing.medium),
        verticalArrangement = Arrangement.Center
    ) {
        // Alignment.Bottom lines the bar up with the bottoms of the 22dp markers on either side of
        // it.
        Row(
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.Bottom
        ) {
            // The end marker comes first in the row and the start marker last, with the bar
            // between them.
            EndDateTag(Modifier, plan)

            // The 9dp bottom padding lifts the 3dp bar to about the middle of the 22dp markers,
            // since (22 - 3) / 2 is 9.5. A null progressPercent is treated as 0, which draws only
            // the track.
            ProgressBar(
                modifier = Modifier
                    .weight(1f)
                    .padding(bottom = 9.dp), percent = ( plan.progressPercent  ?: 0 )

            )

            // The start marker always looks completed and takes no plan data.
            StartDateTag(Modifier)
        }

        // The 8dp inset pulls the date labels in toward the centres of the markers above them.
        Row(
            modifier = Modifier.padding(horizontal = 8.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Bottom
        ) {
            // The end title uses the fill colour only for a CLOSED plan and is gray otherwise.
            DateDetail(
                modifier = Modifier,
                title = stringResource(StringRes.end_of),
                date = plan.endDate,
                isClosed = plan.status == SavingStatus.CLOSED.get()
            )
            // The weighted spacer pushes the two date blocks to opposite ends of the row.
            Spacer(modifier = Modifier.weight(1f))
            // The start date's title always uses the fill colour, because isClosed is fixed to
            // true.
            DateDetail(
                modifier = Modifier,
                title = stringResource(id = StringRes.start),
                date = plan.startDate,
                isClosed = true
            )
        }
    }
}

/**
 * Two equal-width description widgets in a 78dp row, split by a 1dp divider that spans the full
 * height.
 */
@Composable
private fun Widgets(
    modifier: Modifier = Modifier,
    plan: MySavingPlanModel
) {
    Row(
        modifier = modifier
            .height(78.dp),
        verticalAlignment = Alignment.Top
    ) {
        // Weight 1 on each widget gives them equal halves of the width left after the divider.
        planDetailWidget(
            modifier = Modifier
                .weight(1f)
                .fillMaxHeight(),
            title = stringResource(id = StringRes.cooperation_benefit),
            description = plan.profitDescription,
            icon = painterResource(id = DrawableRes.ic_chart_benefit)
        )
        // fillMaxHeight(1f) stretches the divider to the row's 78dp.
        Spacer(
            modifier = Modifier
                .width(1.dp)
                .fillMaxHeight(1f)
                .background(MaterialTheme.colors.divider)
        )
        // Mirrors the first widget, using the duration description and a calendar icon.
        planDetailWidget(
            modifier = Modifier
                .weight(1f)
                .fillMaxHeight(),
            title = stringResource(id = StringRes.plan_duration),
            description = plan.profitDurationDescription,
            icon = painterResource(id = DrawableRes.ic_calendar_selected)
        )
    }
}

/**
 * The start-side marker: a check icon followed by two dashes. All three are tinted with the fill
 * colour.
 */
@Composable
private fun StartDateTag(
    modifier: Modifier = Modifier
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The 22dp size matches the end marker's icons, so both ends of the bar line up.
        Icon(
            painter = painterResource(id = DrawableRes.ic_baseline_check_circle_24),
            contentDescription = null,
            modifier = Modifier.size(22.dp),
            tint = MaterialTheme.colors.progressFill
        )
        // A 12dp dash, then a 6dp dash, running from the icon toward the bar.
        Spacer(
            modifier = Modifier
                .padding(start = 3.dp)
                .width(12.dp)
                .height(3.dp)
                .clip(RoundedCornerShape(3.dp))
                .background(MaterialTheme.colors.progressFill)
        )
        Spacer(
            modifier = Modifier
                .padding(start = 3.dp)
                .width(6.dp)
                .height(3.dp)
                .clip(RoundedCornerShape(3.dp))
                .background(MaterialTheme.colors.progressFill)
        )
    }
}

/**
 * Chooses the end-side marker. A CLOSED status gets the filled version with a check icon. Every
 * other status, including ACTIVE, gets the track-coloured version with a flag.
 */
@Composable
private fun EndDateTag(
    modifier: Modifier = Modifier,
    plan: MySavingPlanModel
) {
    when {
        plan.status == SavingStatus.CLOSED.get() -> {
            EndDateTagActive(modifier)
        }
        else -> EndDateTagInActive(modifier)
    }
}

/**
 * Draws two track-coloured dashes and an empty 22dp ring. A gray flag icon is layered on top in
 * the same Box.
 */
@Composable
private fun EndDateTagInActive(
    modifier: Modifier = Modifier
) {
    // A Box is used so the flag can overlap the row instead of being laid out next to it.
    Box(modifier = modifier) {
        // The row is bottom-aligned inside the Box, and its 8dp end padding leaves room for the
        // flag.
        Row(
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .padding(end = 8.dp),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Dashes come before the ring, which is the mirror of the start marker.
            Spacer(
                modifier = Modifier
                    .width(12.dp)
                    .height(3.dp)
                    .clip(RoundedCornerShape(3.dp))
                    .background(MaterialTheme.colors.progressTrack)
            )
            Spacer(
                modifier = Modifier
                    .padding(start = 3.dp)
                    .width(6.dp)
                    .height(3.dp)
                    .clip(RoundedCornerShape(3.dp))
                    .background(MaterialTheme.colors.progressTrack)
            )
            // A 22dp ring with a 20dp corner radius, which is larger than half its size, so the
            // border draws as a full circle with an empty centre.
            Spacer(
                modifier = Modifier
                    .padding(start = 3.dp)
                    .size(22.dp)
                    .border(
                        width = 2.dp,
                        color = MaterialTheme.colors.progressTrack,
                        shape = RoundedCornerShape(20.dp)
                    )
            )
        }
        // The flag is aligned to the Box's centre-end and raised by 10dp of bottom padding, so it
        // sits above the ring.
        Icon(
            painter = painterResource(id = DrawableRes.ic_flag_final),
            contentDescription = null,
            modifier = Modifier
                .align(Alignment.CenterEnd)
                .padding(start = 0.dp, end = 0.dp, bottom = 10.dp)
                .size(22.dp),
            tint = AppColors.gray()
        )
    }
}

/**
 * Draws two dashes and then a check icon, all in the fill colour. It mirrors StartDateTag from the
 * end side.
 */
@Composable
private fun EndDateTagActive(
    modifier: Modifier = Modifier
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Spacer(
            modifier = Modifier
                .width(12.dp)
                .height(3.dp)
                .clip(RoundedCornerShape(3.dp))
                .background(MaterialTheme.colors.progressFill)
        )
        Spacer(
            modifier = Modifier
                .padding(start = 3.dp)
                .width(6.dp)
                .height(3.dp)
                .clip(RoundedCornerShape(3.dp))
                .background(MaterialTheme.colors.progressFill)
        )
        // Padding is applied before size, so the 3dp start gap adds to the 22dp icon instead of
        // shrinking it.
        Icon(
            painter = painterResource(id = DrawableRes.ic_baseline_check_circle_24),
            contentDescription = null,
            modifier = Modifier
                .padding(start = 3.dp)
                .size(22.dp),
            tint = MaterialTheme.colors.progressFill
        )
    }
}

/**
 * A two-line label: a title coloured by isClosed above a formatted date.
 */
@Composable
private fun DateDetail(
    modifier: Modifier = Modifier,
    title: String,
    date: String?,
    isClosed: Boolean
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Bottom,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            text = title,
            color = when (isClosed) {
                true -> MaterialTheme.colors.progressFill
                else -> AppColors.gray()
            },
            style = MaterialTheme.typography.subtitle2
        )
        // A null date is turned into an empty string before formatting.
        Text(
            modifier = Modifier.padding(top = 2.dp),
            text = date.orEmpty().toFormattedDate(),
            color = MaterialTheme.colors.secondaryText,
            style = MaterialTheme.typography.h6
        )
    }
}

/**
 * Draws a 3dp bar as two weighted segments in one row: the unfilled track first, then the filled
 * part. Each segment's width is its weight divided by 100.
 */
@Composable
private fun ProgressBar(
    modifier: Modifier = Modifier,
    percent: Int
) {
    Row(
        modifier = modifier.padding(horizontal = 3.dp),
        verticalAlignment = Alignment.Top
    ) {
        // For example, percent = 30 gives 70f for the track and 30f for the fill, so the fill
        // takes 30% of the width.
        val remainingPercent = (100 - percent).toFloat()
        // Compose rejects a weight that is not above zero, so a segment is left out instead of
        // being given weight 0. With percent = 100, only the filled segment is drawn.
        if (remainingPercent > 0) {
            Spacer(
                modifier = Modifier
                    .weight(remainingPercent)
                    .height(3.dp)
                    .clip(RoundedCornerShape(3.dp))
                    .background(MaterialTheme.colors.progressTrack)
            )
        }
        // With percent = 0, only the track is drawn.
        if (percent > 0) {
            Spacer(
                modifier = Modifier
                    .weight(percent.toFloat())
                    .height(3.dp)
                    .clip(RoundedCornerShape(3.dp))
                    .background(MaterialTheme.colors.progressFill)
            )
        }
    }
}


/**
 * Design-time preview that builds the success state from a mock JSON asset parsed with Gson.
 */
@Preview
@Composable
private fun Preview(){
    val context = LocalContext.current
    val gson = Gson()
    // If context.assets is null, Gson receives a null string and returns a null plan. The preview
    // then shows the progress component instead of the details.
    val plan = gson.fromJson(
        context.assets?.let {
            AssetReader.readAsset(
                it,
                "mock/saving_plan_details_mock.json"
            )
        },
        MySavingPlanModel::class.java
    )
    // Forces the light theme so the preview does not change with the system setting.
    WepodTheme(
        darkTheme = false
    ) {
        // Calls ContentSection directly, bypassing the view model and the fetch. All callbacks are
        // no-ops.
        ContentSection(
            screenState = MyPlanDetailViewModel.MyPlanDetailScreenState(
                plan = plan,
                status = CallStatus.SUCCESS
            ),
            onRetry = {},
            onUnblock = {},
            onCancel = {},
        )
    }

}
