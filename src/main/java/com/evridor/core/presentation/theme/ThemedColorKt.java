/*
 * Resolves UI colors from a Material 3 ColorScheme by first deciding whether the scheme is light
 * or dark and then returning one of two palette tokens from ColorKt. Every method checks its
 * scheme argument for null first, and every getter then routes through isLight, which defers to
 * ColorKt.isLightBackground. Results are returned as long values, the packed form of a Compose
 * Color. Most getters pick a light-mode token or a dark-mode token with a ternary; the rest return
 * one fixed token in both modes. No state is kept and no call order is required.
 */
package com.evridor.core.presentation.theme;

import androidx.compose.material3.ColorScheme;
import androidx.compose.ui.graphics.Color;

import androidx.compose.runtime.Composer;
import kotlin.jvm.internal.Intrinsics;

/**
 * Holds no fields, so nothing is shared between calls and the getters can be called in any order.
 * Every getter below follows the same path: null-check the scheme, call isLight, then return a
 * ColorKt token.
 */
public final class ThemedColorKt {
    /**
     * Single place where light versus dark is decided: it null-checks the scheme and hands it to
     * ColorKt.isLightBackground. Because every getter here calls it, changing that rule flips all
     * of them together.
     */
    public static final boolean isLight(ColorScheme isLight) {
        // Throws before delegating if the scheme is null, so ColorKt.isLightBackground never
        // receives null from here.
        Intrinsics.checkNotNullParameter(isLight, "");
        return ColorKt.isLightBackground(isLight);
    }

    /**
     * A light scheme yields Black001 and a dark scheme yields White001.
     * getReceiptPageLightPrimaryText picks the identical pair separately, so editing one getter
     * leaves the other unchanged.
     */
    public static final long getPrimaryText(ColorScheme getPrimaryText, Composer composer, int i) {
        Intrinsics.checkNotNullParameter(getPrimaryText, "");
        return isLight(getPrimaryText) ? ColorKt.getBlack001() : ColorKt.getWhite001();
    }

    /**
     * Gray010 in light and Gray000 in dark. getHint shares the light token but returns Gray001 in
     * dark, so the two only differ in dark mode.
     */
    public static final long getSecondaryText(ColorScheme getSecondaryText, Composer composer, int i) {
        Intrinsics.checkNotNullParameter(getSecondaryText, "");
        return isLight(getSecondaryText) ? ColorKt.getGray010() : ColorKt.getGray000();
    }

    /**
     * Light gives Gray010, as for secondary text. Dark gives Gray001, the dark token also returned
     * by getDivider2, getDivider4 and getCalculatorNotSelectedTabArrow.
     */
    public static final long getHint(ColorScheme getHint, Composer composer, int i) {
        Intrinsics.checkNotNullParameter(getHint, "");
        return isLight(getHint) ? ColorKt.getGray010() : ColorKt.getGray001();
    }

    /**
     * Red000 for light and Red001 for dark. getDebtsText returns exactly the same pair, so both
     * show the same red in either mode.
     */
    public static final long getGeneralRed(ColorScheme getGeneralRed, Composer composer, int i) {
        Intrinsics.checkNotNullParameter(getGeneralRed, "");
        return isLight(getGeneralRed) ? ColorKt.getRed000() : ColorKt.getRed001();
    }

    /**
     * Returns Green000 in both modes. The scheme must still be non-null, or the check throws
     * before any token is returned.
     */
    public static final long getPrimaryButtonBackground(ColorScheme getPrimaryButtonBackground, Composer composer, int i) {
        Intrinsics.checkNotNullParameter(getPrimaryButtonBackground, "");
        boolean isLight = isLight(getPrimaryButtonBackground);
        return ColorKt.getGreen000();
    }

    /**
     * Fixed White001 in both modes. Together with the fixed Green000 background above, the enabled
     * primary button keeps the same tokens in light and dark.
     */
    public static final long getPrimaryButtonText(ColorScheme getPrimaryButtonText, Composer composer, int i) {
        Intrinsics.checkNotNullParameter(getPrimaryButtonText, "");
        boolean isLight = isLight(getPrimaryButtonText);
        return ColorKt.getWhite001();
    }

    /**
     * Gray012 in light and Gray008 in dark. The Alt variant below keeps the same dark token but
     * uses Gray003 for light.
     */
    public static final long getPrimaryButtonDisabledBackground(ColorScheme getPrimaryButtonDisabledBackground, Composer composer, int i) {
        Intrinsics.checkNotNullParameter(getPrimaryButtonDisabledBackground, "");
        return isLight(getPrimaryButtonDisabledBackground) ? ColorKt.getGray012() : ColorKt.getGray008();
    }

    /**
     * Light Gray003 and dark Gray008. getDivider1, getDivider5,
     * getTicketCloseStatusBackgroundColor, getChatFileBackground and getBotTableBackground return
     * the same pair.
     */
    public static final long getPrimaryButtonDisabledBackgroundAlt(ColorScheme getPrimaryButtonDisabledBackgroundAlt, Composer composer, int i) {
        Intrinsics.checkNotNullParameter(getPrimaryButtonDisabledBackgroundAlt, "");
        return isLight(getPrimaryButtonDisabledBackgroundAlt) ? ColorKt.getGray003() : ColorKt.getGray008();
    }

    /**
     * Gray016 in light and Gray013 in dark. Gray016 is also the light choice of
     * getGrayInputsBackground, getDefaultIconBackground and getClubGrayScoreBackground.
     */
    public static final long getPrimaryButtonDisabledLightBackground(ColorScheme getPrimaryButtonDisabledLightBackground, Composer composer, int i) {
        Intrinsics.checkNotNullParameter(getPrimaryButtonDisabledLightBackground, "");
        return isLight(getPrimaryButtonDisabledLightBackground) ? ColorKt.getGray016() : ColorKt.getGray013();
    }

    /**
     * Light gives White001 and dark gives Gray014. In light mode this matches the enabled primary
     * button text token, so there only the disabled background changes the look.
     */
    public static final long getPrimaryButtonDisabledText(ColorScheme getPrimaryButtonDisabledText, Composer composer, int i) {
        Intrinsics.checkNotNullParameter(getPrimaryButtonDisabledText, "");
        return isLight(getPrimaryButtonDisabledText) ? ColorKt.getWhite001() : ColorKt.getGray014();
    }

    /**
     * Green000 in both modes, the same token as getButtonOutlineBorderColor, so outline text and
     * border stay matched.
     */
    public static final long getPrimaryButtonOutlineText(ColorScheme getPrimaryButtonOutlineText, Composer composer, int i) {
        Intrinsics.checkNotNullParameter(getPrimaryButtonOutlineText, "");
        boolean isLight = isLight(getPrimaryButtonOutlineText);
        return ColorKt.getGreen000();
    }

    /**
     * Fixed Green000. The disabled border below switches to gray tokens that depend on the mode.
     */
    public static final long getButtonOutlineBorderColor(ColorScheme getButtonOutlineBorderColor, Composer composer, int i) {
        Intrinsics.checkNotNullParameter(getButtonOutlineBorderColor, "");
        boolean isLight = isLight(getButtonOutlineBorderColor);
        return ColorKt.getGreen000();
    }

    /**
     * Gray011 in light and Gray014 in dark. The dark token is the same one
     * getPrimaryButtonDisabledText returns in dark.
     */
    public static final long getButtonOutlineDisabledBorderColor(ColorScheme getButtonOutlineDisabledBorderColor, Composer composer, int i) {
        Intrinsics.checkNotNullParameter(getButtonOutlineDisabledBorderColor, "");
        return isLight(getButtonOutlineDisabledBorderColor) ? ColorKt.getGray011() : ColorKt.getGray014();
    }

    /**
     * Gray003 and Gray008 by mode, the same pair as getDivider5.
     */
    public static final long getDivider1(ColorScheme getDivider1, Composer composer, int i) {
        Intrinsics.checkNotNullParameter(getDivider1, "");
        return isLight(getDivider1) ? ColorKt.getGray003() : ColorKt.getGray008();
    }

    /**
     * Light gives Gray011 and dark gives Gray001. Among the numbered dividers, only this one uses
     * Gray011 for light; getChatFocusColor and getChatSelectedCheckboxBackground use that light
     * token too.
     */
    public static final long getDivider2(ColorScheme getDivider2, Composer composer, int i) {
        Intrinsics.checkNotNullParameter(getDivider2, "");
        return isLight(getDivider2) ? ColorKt.getGray011() : ColorKt.getGray001();
    }

    /**
     * Uses the same light Gray003 as getDivider1, but the dark case is Gray009. That dark token is
     * also returned by the contract installment status, contract widget bottom and transaction
     * date backgrounds.
     */
    public static final long getDivider3(ColorScheme getDivider3, Composer composer, int i) {
        Intrinsics.checkNotNullParameter(getDivider3, "");
        return isLight(getDivider3) ? ColorKt.getGray003() : ColorKt.getGray009();
    }

    /**
     * Gray000 in light and Gray001 in dark, the same pair as getCalculatorNotSelectedTabArrow.
     */
    public static final long getDivider4(ColorScheme getDivider4, Composer composer, int i) {
        Intrinsics.checkNotNullParameter(getDivider4, "");
        return isLight(getDivider4) ? ColorKt.getGray000() : ColorKt.getGray001();
    }

    /**
     * Its pair equals getDivider1, but it selects its tokens separately, so changing one leaves
     * the other as is.
     */
    public static final long getDivider5(ColorScheme getDivider5, Composer composer, int i) {
        Intrinsics.checkNotNullParameter(getDivider5, "");
        return isLight(getDivider5) ? ColorKt.getGray003() : ColorKt.getGray008();
    }

    /**
     * White004 in light and Gray006 in dark. Gray006 is also the dark result of
     * getSplashBackground, getDeliveryOptionsBackground, getChatReplyBackground and
     * getChatFocusHideColor.
     */
    public static final long getBackgroundDefault(ColorScheme getBackgroundDefault, Composer composer, int i) {
        Intrinsics.checkNotNullParameter(getBackgroundDefault, "");
        return isLight(getBackgroundDefault) ? ColorKt.getWhite004() : ColorKt.getGray006();
    }

    /**
     * White000 in light and Gray007 in dark, the same pair that getFilterWidgetBackground returns.
     */
    public static final long getBackgroundLight(ColorScheme getBackgroundLight, Composer composer, int i) {
        Intrinsics.checkNotNullParameter(getBackgroundLight, "");
        return isLight(getBackgroundLight) ? ColorKt.getWhite000() : ColorKt.getGray007();
    }

    /**
     * Green001 in both modes. Only the track from the next getter changes with the scheme.
     */
    public static final long getProgressBar(ColorScheme getProgressBar, Composer composer, int i) {
        Intrinsics.checkNotNullParameter(getProgressBar, "");
        boolean isLight = isLight(getProgressBar);
        return ColorKt.getGreen001();
    }

    /**
     * GreenTransparent001 in light and GrayTransparent001 in dark.
     * getDigitalExpenseProgressBarBackground shares the dark token but uses GrayTransparent002 in
     * light.
     */
    public static final long getProgressBarBackground(ColorScheme getProgressBarBackground, Composer composer, int i) {
        Intrinsics.checkNotNullParameter(getProgressBarBackground, "");
        return isLight(getProgressBarBackground) ? ColorKt.getGreenTransparent001() : ColorKt.getGrayTransparent001();
    }

    /**
     * Fixed GrayTransparent003 in both modes. That token is also the dark choice of
     * getReceiptPageLightContentDivider and getProfileWizardStatusBackgroundWaiting.
     */
    public static final long getSearchFieldBackground(ColorScheme getSearchFieldBackground, Composer composer, int i) {
        Intrinsics.checkNotNullParameter(getSearchFieldBackground, "");
        boolean isLight = isLight(getSearchFieldBackground);
        return ColorKt.getGrayTransparent003();
    }

    /**
     * Gray017 in light and Gray034 in dark. It pairs with getShimmerBlockColor, which draws on
     * different tokens in each mode.
     */
    public static final long getShimmerEffectColor(ColorScheme getShimmerEffectColor, Composer composer, int i) {
        Intrinsics.checkNotNullParameter(getShimmerEffectColor, "");
        return isLight(getShimmerEffectColor) ? ColorKt.getGray017() : ColorKt.getGray034();
    }

    /**
     * GrayTransparent005 in light and Gray035 in dark. Gray035 is also the dark result of
     * getContractItemFooterBackground and getContractReceiptGrayBackgroundColor.
     */
    public static final long getShimmerBlockColor(ColorScheme getShimmerBlockColor, Composer composer, int i) {
        Intrinsics.checkNotNullParameter(getShimmerBlockColor, "");
        return isLight(getShimmerBlockColor) ? ColorKt.getGrayTransparent005() : ColorKt.getGray035();
    }

    /**
     * The disabled, active and thumb switch getters all return fixed tokens, so their switch
     * colors do not follow light or dark. This one returns Gray021.
     */
    public static final long getSwitchDisabled(ColorScheme getSwitchDisabled, Composer composer, int i) {
        Intrinsics.checkNotNullParameter(getSwitchDisabled, "");
        boolean isLight = isLight(getSwitchDisabled);
        return ColorKt.getGray021();
    }

    /**
     * Green003 is returned by this getter alone in this class.
     */
    public static final long getSwitchActive(ColorScheme getSwitchActive, Composer composer, int i) {
        Intrinsics.checkNotNullParameter(getSwitchActive, "");
        boolean isLight = isLight(getSwitchActive);
        return ColorKt.getGreen003();
    }

    /**
     * White000 in both modes. Unlike getBotColorWhiteInverted, it does not flip to Black000 in
     * dark.
     */
    public static final long getSwitchThumb(ColorScheme getSwitchThumb, Composer composer, int i) {
        Intrinsics.checkNotNullParameter(getSwitchThumb, "");
        boolean isLight = isLight(getSwitchThumb);
        return ColorKt.getWhite000();
    }

    /**
     * Black001 in light but Green000 in dark. The dark case uses the primary button green instead
     * of the White001 counterpart that getPrimaryText uses.
     */
    public static final long getSpecialDarkItem(ColorScheme getSpecialDarkItem, Composer composer, int i) {
        Intrinsics.checkNotNullParameter(getSpecialDarkItem, "");
        return isLight(getSpecialDarkItem) ? ColorKt.getBlack001() : ColorKt.getGreen000();
    }

    /**
     * Gray016 in light and Gray027 in dark. getBotColorDefault and getBotColorGray also use
     * Gray027 for dark.
     */
    public static final long getGrayInputsBackground(ColorScheme getGrayInputsBackground, Composer composer, int i) {
        Intrinsics.checkNotNullParameter(getGrayInputsBackground, "");
        return isLight(getGrayInputsBackground) ? ColorKt.getGray016() : ColorKt.getGray027();
    }

    /**
     * Gray025 in light and Gray039 in dark. The indicator getter below uses different tokens, so
     * strip and indicator never share a token within one mode.
     */
    public static final long getTabsBackgroundColor(ColorScheme getTabsBackgroundColor, Composer composer, int i) {
        Intrinsics.checkNotNullParameter(getTabsBackgroundColor, "");
        return isLight(getTabsBackgroundColor) ? ColorKt.getGray025() : ColorKt.getGray039();
    }

    /**
     * White000 in light and Gray023 in dark.
     */
    public static final long getTabsIndicatorColor(ColorScheme getTabsIndicatorColor, Composer composer, int i) {
        Intrinsics.checkNotNullParameter(getTabsIndicatorColor, "");
        return isLight(getTabsIndicatorColor) ? ColorKt.getWhite000() : ColorKt.getGray023();
    }

    /**
     * Fixed Blue005, which is also getIncomeReceivedScoreTextColor's light token. Chat links and
     * mentions use Blue011 instead.
     */
    public static final long getLinkTextColor(ColorScheme getLinkTextColor, Composer composer, int i) {
        Intrinsics.checkNotNullParameter(getLinkTextColor, "");
        boolean isLight = isLight(getLinkTextColor);
        return ColorKt.getBlue005();
    }

    /**
     * Gray016 in light. Dark switches to the transparent token GrayTransparent008.
     */
    public static final long getDefaultIconBackground(ColorScheme getDefaultIconBackground, Composer composer, int i) {
        Intrinsics.checkNotNullParameter(getDefaultIconBackground, "");
        return isLight(getDefaultIconBackground) ? ColorKt.getGray016() : ColorKt.getGrayTransparent008();
    }

    /**
     * Yellow001 in light and Yellow003 in dark. The icon container below uses Yellow002 and
     * Yellow004, so text and icon containers stay on distinct tokens in each mode.
     */
    public static final long getSmsGeneralMessageTextContainer(ColorScheme getSmsGeneralMessageTextContainer, Composer composer, int i) {
        Intrinsics.checkNotNullParameter(getSmsGeneralMessageTextContainer, "");
        return isLight(getSmsGeneralMessageTextContainer) ? ColorKt.getYellow001() : ColorKt.getYellow003();
    }

    /**
     * Yellow002 in light and Yellow004 in dark.
     */
    public static final long getSmsGeneralMessageIconContainer(ColorScheme getSmsGeneralMessageIconContainer, Composer composer, int i) {
        Intrinsics.checkNotNullParameter(getSmsGeneralMessageIconContainer, "");
        return isLight(getSmsGeneralMessageIconContainer) ? ColorKt.getYellow002() : ColorKt.getYellow004();
    }

    /**
     * Green000 in light. In dark it returns Gray006, the same token as the default dark
     * background.
     */
    public static final long getSplashBackground(ColorScheme getSplashBackground, Composer composer, int i) {
        Intrinsics.checkNotNullParameter(getSplashBackground, "");
        return isLight(getSplashBackground) ? ColorKt.getGreen000() : ColorKt.getGray006();
    }

    /**
     * Light gives White001 and dark gives Green000. The accent is never the same token as
     * getSplashBackground in the same mode: for example, in dark the background is Gray006 while
     * the accent is Green000.
     */
    public static final long getSplashAccent(ColorScheme getSplashAccent, Composer composer, int i) {
        Intrinsics.checkNotNullParameter(getSplashAccent, "");
        return isLight(getSplashAccent) ? ColorKt.getWhite001() : ColorKt.getGreen000();
    }

    /**
     * White001 in both modes. In light it equals the accent; in dark it differs from it.
     */
    public static final long getSplashText(ColorScheme getSplashText, Composer composer, int i) {
        Intrinsics.checkNotNullParameter(getSplashText, "");
        boolean isLight = isLight(getSplashText);
        return ColorKt.getWhite001();
    }

    /**
     * Gray026 in light and Gray005 in dark. Gray026 is also getChartTooltipBackground's dark
     * token.
     */
    public static final long getAutoUpdateBoxBackground(ColorScheme getAutoUpdateBoxBackground, Composer composer, int i) {
        Intrinsics.checkNotNullParameter(getAutoUpdateBoxBackground, "");
        return isLight(getAutoUpdateBoxBackground) ? ColorKt.getGray026() : ColorKt.getGray005();
    }

    /**
     * Green034 in light and Gray047 in dark.
     */
    public static final long getConfirmLogoTint(ColorScheme getConfirmLogoTint, Composer composer, int i) {
        Intrinsics.checkNotNullParameter(getConfirmLogoTint, "");
        return isLight(getConfirmLogoTint) ? ColorKt.getGreen034() : ColorKt.getGray047();
    }

    /**
     * Gray048 in light and Gray049 in dark. No other getter here returns either token.
     */
    public static final long getConfirmSaveDestinationButtonBackground(ColorScheme getConfirmSaveDestinationButtonBackground, Composer composer, int i) {
        Intrinsics.checkNotNullParameter(getConfirmSaveDestinationButtonBackground, "");
        return isLight(getConfirmSaveDestinationButtonBackground) ? ColorKt.getGray048() : ColorKt.getGray049();
    }

    /**
     * Fixed White001. The failure and pending strokes below are colored in light and fall back to
     * White001 only in dark.
     */
    public static final long getReceiptPageIconStrokeSuccess(ColorScheme getReceiptPageIconStrokeSuccess, Composer composer, int i) {
        Intrinsics.checkNotNullParameter(getReceiptPageIconStrokeSuccess, "");
        boolean isLight = isLight(getReceiptPageIconStrokeSuccess);
        return ColorKt.getWhite001();
    }

    /**
     * Red003 in light and White001 in dark.
     */
    public static final long getReceiptPageIconStrokeFailure(ColorScheme getReceiptPageIconStrokeFailure, Composer composer, int i) {
        Intrinsics.checkNotNullParameter(getReceiptPageIconStrokeFailure, "");
        return isLight(getReceiptPageIconStrokeFailure) ? ColorKt.getRed003() : ColorKt.getWhite001();
    }

    /**
     * Orange000 in light and White001 in dark.
     */
    public static final long getReceiptPageIconStrokePending(ColorScheme getReceiptPageIconStrokePending, Composer composer, int i) {
        Intrinsics.checkNotNullParameter(getReceiptPageIconStrokePending, "");
        return isLight(getReceiptPageIconStrokePending) ? ColorKt.getOrange000() : ColorKt.getWhite001();
    }

    /**
     * Fixed GreenTransparent002. Among the three stroke backgrounds, only the failure variant
     * changes by mode; pending is also fixed.
     */
    public static final long getReceiptPageIconStrokeBackgroundSuccess(ColorScheme getReceiptPageIconStrokeBackgroundSuccess, Composer composer, int i) {
        Intrinsics.checkNotNullParameter(getReceiptPageIconStrokeBackgroundSuccess, "");
        boolean isLight = isLight(getReceiptPageIconStrokeBackgroundSuccess);
        return ColorKt.getGreenTransparent002();
    }

    /**
     * RedTransparent000 in light and RedTransparent001 in dark.
     */
    public static final long getReceiptPageIconStrokeBackgroundFailure(ColorScheme getReceiptPageIconStrokeBackgroundFailure, Composer composer, int i) {
        Intrinsics.checkNotNullParameter(getReceiptPageIconStrokeBackgroundFailure, "");
        return isLight(getReceiptPageIconStrokeBackgroundFailure) ? ColorKt.getRedTransparent000() : ColorKt.getRedTransparent001();
    }

    /**
     * Fixed OrangeTransparent000. getContractDeterminedAmountStatusButton also returns this token
     * in dark.
     */
    public static final long getReceiptPageIconStrokeBackgroundPending(ColorScheme getReceiptPageIconStrokeBackgroundPending, Composer composer, int i) {
        Intrinsics.checkNotNullParameter(getReceiptPageIconStrokeBackgroundPending, "");
        boolean isLight = isLight(getReceiptPageIconStrokeBackgroundPending);
        return ColorKt.getOrangeTransparent000();
    }

    /**
     * Same Black001 and White001 pair as getPrimaryText, selected independently.
     */
    public static final long getReceiptPageLightPrimaryText(ColorScheme getReceiptPageLightPrimaryText, Composer composer, int i) {
        Intrinsics.checkNotNullParameter(getReceiptPageLightPrimaryText, "");
        return isLight(getReceiptPageLightPrimaryText) ? ColorKt.getBlack001() : ColorKt.getWhite001();
    }

    /**
     * Gray003 in light and GrayTransparent003 in dark.
     */
    public static final long getReceiptPageLightContentDivider(ColorScheme getReceiptPageLightContentDivider, Composer composer, int i) {
        Intrinsics.checkNotNullParameter(getReceiptPageLightContentDivider, "");
        return isLight(getReceiptPageLightContentDivider) ? ColorKt.getGray003() : ColorKt.getGrayTransparent003();
    }

    /**
     * Green030 in light and Green032 in dark. Green032 is also the dark success extra-info token,
     * so in dark those two share a color.
     */
    public static final long getReceiptPageSuccessBackground(ColorScheme getReceiptPageSuccessBackground, Composer composer, int i) {
        Intrinsics.checkNotNullParameter(getReceiptPageSuccessBackground, "");
        return isLight(getReceiptPageSuccessBackground) ? ColorKt.getGreen030() : ColorKt.getGreen032();
    }

    /**
     * Red008 in light and Red010 in dark. Red008 is also the fixed getCreditRateEBackground token.
     */
    public static final long getReceiptPageFailureBackground(ColorScheme getReceiptPageFailureBackground, Composer composer, int i) {
        Intrinsics.checkNotNullParameter(getReceiptPageFailureBackground, "");
        return isLight(getReceiptPageFailureBackground) ? ColorKt.getRed008() : ColorKt.getRed010();
    }

    /**
     * Orange008 in light and Orange011 in dark.
     */
    public static final long getReceiptPagePendingBackground(ColorScheme getReceiptPagePendingBackground, Composer composer, int i) {
        Intrinsics.checkNotNullParameter(getReceiptPagePendingBackground, "");
        return isLight(getReceiptPagePendingBackground) ? ColorKt.getOrange008() : ColorKt.getOrange011();
    }

    /**
     * White000 in light and Gray044 in dark.
     */
    public static final long getReceiptPageTopSectionBackground(ColorScheme getReceiptPageTopSectionBackground, Composer composer, int i) {
        Intrinsics.checkNotNullParameter(getReceiptPageTopSectionBackground, "");
        return isLight(getReceiptPageTopSectionBackground) ? ColorKt.getWhite000() : ColorKt.getGray044();
    }

    /**
     * Orange009 in light and Gray045 in dark. Like the success logo, it turns gray in dark mode.
     */
    public static final long getReceiptPageTopSectionPendingLogo(ColorScheme getReceiptPageTopSectionPendingLogo, Composer composer, int i) {
        Intrinsics.checkNotNullParameter(getReceiptPageTopSectionPendingLogo, "");
        return isLight(getReceiptPageTopSectionPendingLogo) ? ColorKt.getOrange009() : ColorKt.getGray045();
    }

    /**
     * Green031 in light and Gray046 in dark.
     */
    public static final long getReceiptPageTopSectionSuccessLogo(ColorScheme getReceiptPageTopSectionSuccessLogo, Composer composer, int i) {
        Intrinsics.checkNotNullParameter(getReceiptPageTopSectionSuccessLogo, "");
        return isLight(getReceiptPageTopSectionSuccessLogo) ? ColorKt.getGreen031() : ColorKt.getGray046();
    }

    /**
     * Red009 in light and Red011 in dark. Unlike the pending and success logos, the failure logo
     * stays red in dark.
     */
    public static final long getReceiptPageTopSectionFailureLogo(ColorScheme getReceiptPageTopSectionFailureLogo, Composer composer, int i) {
        Intrinsics.checkNotNullParameter(getReceiptPageTopSectionFailureLogo, "");
        return isLight(getReceiptPageTopSectionFailureLogo) ? ColorKt.getRed009() : ColorKt.getRed011();
    }

    /**
     * Orange012 in light and Orange013 in dark. Orange012 is also the fixed
     * getCreditRateDBackground token.
     */
    public static final long getReceiptPageTopSectionPendingExtraInfo(ColorScheme getReceiptPageTopSectionPendingExtraInfo, Composer composer, int i) {
        Intrinsics.checkNotNullParameter(getReceiptPageTopSectionPendingExtraInfo, "");
        return isLight(getReceiptPageTopSectionPendingExtraInfo) ? ColorKt.getOrange012() : ColorKt.getOrange013();
    }

    /**
     * Green033 in light and Green032 in dark. Green033 is also
     * getChatOwnedSelectedMessageBackground's light token.
     */
    public static final long getReceiptPageTopSectionSuccessExtraInfo(ColorScheme getReceiptPageTopSectionSuccessExtraInfo, Composer composer, int i) {
        Intrinsics.checkNotNullParameter(getReceiptPageTopSectionSuccessExtraInfo, "");
        return isLight(getReceiptPageTopSectionSuccessExtraInfo) ? ColorKt.getGreen033() : ColorKt.getGreen032();
    }

    /**
     * Red012 in light and Red013 in dark.
     */
    public static final long getReceiptPageTopSectionFailureExtraInfo(ColorScheme getReceiptPageTopSectionFailureExtraInfo, Composer composer, int i) {
        Intrinsics.checkNotNullParameter(getReceiptPageTopSectionFailureExtraInfo, "");
        return isLight(getReceiptPageTopSectionFailureExtraInfo) ? ColorKt.getRed012() : ColorKt.getRed013();
    }

    /**
     * Fixed Red014, while the failure extra-info body above changes with the mode.
     */
    public static final long getReceiptPageTopSectionFailureExtraInfoTitle(ColorScheme getReceiptPageTopSectionFailureExtraInfoTitle, Composer composer, int i) {
        Intrinsics.checkNotNullParameter(getReceiptPageTopSectionFailureExtraInfoTitle, "");
        boolean isLight = isLight(getReceiptPageTopSectionFailureExtraInfoTitle);
        return ColorKt.getRed014();
    }

    /**
     * White001 in light and Green000 in dark.
     */
    public static final long getPrimaryMyChipsButtonText(ColorScheme getPrimaryMyChipsButtonText, Composer composer, int i) {
        Intrinsics.checkNotNullParameter(getPrimaryMyChipsButtonText, "");
        return isLight(getPrimaryMyChipsButtonText) ? ColorKt.getWhite001() : ColorKt.getGreen000();
    }

    /**
     * Gray003 in light and GrayTransparent002 in dark. getClubDiscountDescriptionBackground shares
     * the dark token.
     */
    public static final long getClubCardStroke(ColorScheme getClubCardStroke, Composer composer, int i) {
        Intrinsics.checkNotNullParameter(getClubCardStroke, "");
        return isLight(getClubCardStroke) ? ColorKt.getGray003() : ColorKt.getGrayTransparent002();
    }

    /**
     * Green008 in light and Gray008 in dark.
     */
    public static final long getClubTagGreenBackground(ColorScheme getClubTagGreenBackground, Composer composer, int i) {
        Intrinsics.checkNotNullParameter(getClubTagGreenBackground, "");
        return isLight(getClubTagGreenBackground) ? ColorKt.getGreen008() : ColorKt.getGray008();
    }

    /**
     * Blue004 in light and Gray008 in dark. The green and blue club tags differ only in light; in
     * dark both return Gray008.
     */
    public static final long getClubTagBlueBackground(ColorScheme getClubTagBlueBackground, Composer composer, int i) {
        Intrinsics.checkNotNullParameter(getClubTagBlueBackground, "");
        return isLight(getClubTagBlueBackground) ? ColorKt.getBlue004() : ColorKt.getGray008();
    }

    /**
     * Green008 in light, the same as the green club tag, and Gray004 in dark.
     */
    public static final long getClubReadMoreButtonBackground(ColorScheme getClubReadMoreButtonBackground, Composer composer, int i) {
        Intrinsics.checkNotNullParameter(getClubReadMoreButtonBackground, "");
        return isLight(getClubReadMoreButtonBackground) ? ColorKt.getGreen008() : ColorKt.getGray004();
    }

    /**
     * Green009 in light and White001 in dark.
     */
    public static final long getClubReadMoreButtonText(ColorScheme getClubReadMoreButtonText, Composer composer, int i) {
        Intrinsics.checkNotNullParameter(getClubReadMoreButtonText, "");
        return isLight(getClubReadMoreButtonText) ? ColorKt.getGreen009() : ColorKt.getWhite001();
    }

    /**
     * Gray016 in light. Dark switches to Blue006, which getContractSelectedOfferColor also returns
     * in dark.
     */
    public static final long getClubGrayScoreBackground(ColorScheme getClubGrayScoreBackground, Composer composer, int i) {
        Intrinsics.checkNotNullParameter(getClubGrayScoreBackground, "");
        return isLight(getClubGrayScoreBackground) ? ColorKt.getGray016() : ColorKt.getBlue006();
    }

    /**
     * Gray032 in light and GrayTransparent002 in dark.
     */
    public static final long getClubDiscountDescriptionBackground(ColorScheme getClubDiscountDescriptionBackground, Composer composer, int i) {
        Intrinsics.checkNotNullParameter(getClubDiscountDescriptionBackground, "");
        return isLight(getClubDiscountDescriptionBackground) ? ColorKt.getGray032() : ColorKt.getGrayTransparent002();
    }

    /**
     * The active tag does not swap tokens between modes. Light gives Green007 behind Green000
     * text, and dark gives Green000 behind White004 text.
     */
    public static final long getSavingPlanActiveTagBackground(ColorScheme getSavingPlanActiveTagBackground, Composer composer, int i) {
        Intrinsics.checkNotNullParameter(getSavingPlanActiveTagBackground, "");
        return isLight(getSavingPlanActiveTagBackground) ? ColorKt.getGreen007() : ColorKt.getGreen000();
    }

    /**
     * Background and text of the cancelled tag swap the same two tokens. Light gives Red002 behind
     * Red000 text, dark gives Red000 behind Red002 text, so they never match within one mode.
     */
    public static final long getSavingPlanCancelledTagBackground(ColorScheme getSavingPlanCancelledTagBackground, Composer composer, int i) {
        Intrinsics.checkNotNullParameter(getSavingPlanCancelledTagBackground, "");
        return isLight(getSavingPlanCancelledTagBackground) ? ColorKt.getRed002() : ColorKt.getRed000();
    }

    /**
     * Swaps with getSavingPlanClosedTagText. Light gives White004 behind Gray019 text, and dark
     * gives Gray019 behind White004 text.
     */
    public static final long getSavingPlanClosedTagBackground(ColorScheme getSavingPlanClosedTagBackground, Composer composer, int i) {
        Intrinsics.checkNotNullParameter(getSavingPlanClosedTagBackground, "");
        return isLight(getSavingPlanClosedTagBackground) ? ColorKt.getWhite004() : ColorKt.getGray019();
    }

    /**
     * Green000 in light and White004 in dark.
     */
    public static final long getSavingPlanActiveTagText(ColorScheme getSavingPlanActiveTagText, Composer composer, int i) {
        Intrinsics.checkNotNullParameter(getSavingPlanActiveTagText, "");
        return isLight(getSavingPlanActiveTagText) ? ColorKt.getGreen000() : ColorKt.getWhite004();
    }

    /**
     * Red000 in light and Red002 in dark, the mirror of the cancelled background.
     */
    public static final long getSavingPlanCancelledTagText(ColorScheme getSavingPlanCancelledTagText, Composer composer, int i) {
        Intrinsics.checkNotNullParameter(getSavingPlanCancelledTagText, "");
        return isLight(getSavingPlanCancelledTagText) ? ColorKt.getRed000() : ColorKt.getRed002();
    }

    /**
     * Gray019 in light and White004 in dark, the mirror of the closed background.
     */
    public static final long getSavingPlanClosedTagText(ColorScheme getSavingPlanClosedTagText, Composer composer, int i) {
        Intrinsics.checkNotNullParameter(getSavingPlanClosedTagText, "");
        return isLight(getSavingPlanClosedTagText) ? ColorKt.getGray019() : ColorKt.getWhite004();
    }

    /**
     * The first chart pair is fixed: the start is Green026 in both modes.
     */
    public static final long getChartColorFirstStart(ColorScheme getChartColorFirstStart, Composer composer, int i) {
        Intrinsics.checkNotNullParameter(getChartColorFirstStart, "");
        boolean isLight = isLight(getChartColorFirstStart);
        return ColorKt.getGreen026();
    }

    /**
     * The end is Green027 in both modes.
     */
    public static final long getChartColorFirstEnd(ColorScheme getChartColorFirstEnd, Composer composer, int i) {
        Intrinsics.checkNotNullParameter(getChartColorFirstEnd, "");
        boolean isLight = isLight(getChartColorFirstEnd);
        return ColorKt.getGreen027();
    }

    /**
     * White003 in light and Gray008 in dark. getChartColorThirdEnd returns the same pair, so start
     * and end are equal in each mode.
     */
    public static final long getChartColorThirdStart(ColorScheme getChartColorThirdStart, Composer composer, int i) {
        Intrinsics.checkNotNullParameter(getChartColorThirdStart, "");
        return isLight(getChartColorThirdStart) ? ColorKt.getWhite003() : ColorKt.getGray008();
    }

    /**
     * Identical selection to the start getter above.
     */
    public static final long getChartColorThirdEnd(ColorScheme getChartColorThirdEnd, Composer composer, int i) {
        Intrinsics.checkNotNullParameter(getChartColorThirdEnd, "");
        return isLight(getChartColorThirdEnd) ? ColorKt.getWhite003() : ColorKt.getGray008();
    }

    /**
     * Same Red000 and Red001 pair as getGeneralRed.
     */
    public static final long getDebtsText(ColorScheme getDebtsText, Composer composer, int i) {
        Intrinsics.checkNotNullParameter(getDebtsText, "");
        return isLight(getDebtsText) ? ColorKt.getRed000() : ColorKt.getRed001();
    }

    /**
     * Gray002 in light and Gray041 in dark.
     */
    public static final long getLogoStroke(ColorScheme getLogoStroke, Composer composer, int i) {
        Intrinsics.checkNotNullParameter(getLogoStroke, "");
        return isLight(getLogoStroke) ? ColorKt.getGray002() : ColorKt.getGray041();
    }

    /**
     * White004 in light and Gray008 in dark.
     */
    public static final long getFilterBackground(ColorScheme getFilterBackground, Composer composer, int i) {
        Intrinsics.checkNotNullParameter(getFilterBackground, "");
        return isLight(getFilterBackground) ? ColorKt.getWhite004() : ColorKt.getGray008();
    }

    /**
     * Gray003 in light and Gray005 in dark.
     */
    public static final long getFilterStroke(ColorScheme getFilterStroke, Composer composer, int i) {
        Intrinsics.checkNotNullParameter(getFilterStroke, "");
        return isLight(getFilterStroke) ? ColorKt.getGray003() : ColorKt.getGray005();
    }

    /**
     * White000 in light and Gray007 in dark, matching getBackgroundLight.
     */
    public static final long getFilterWidgetBackground(ColorScheme getFilterWidgetBackground, Composer composer, int i) {
        Intrinsics.checkNotNullParameter(getFilterWidgetBackground, "");
        return isLight(getFilterWidgetBackground) ? ColorKt.getWhite000() : ColorKt.getGray007();
    }

    /**
     * Green000 in light and WhiteTransparent001 in dark. getPinThreadBackgroundOverlay uses the
     * same dark token.
     */
    public static final long getLightButtonBorder(ColorScheme getLightButtonBorder, Composer composer, int i) {
        Intrinsics.checkNotNullParameter(getLightButtonBorder, "");
        return isLight(getLightButtonBorder) ? ColorKt.getGreen000() : ColorKt.getWhiteTransparent001();
    }

    /**
     * Fixed Orange001. getCalculatorResultWarningColor and getChatAttachmentMusic return the same
     * fixed token.
     */
    public static final long getSavingPlanCancelTag(ColorScheme getSavingPlanCancelTag, Composer composer, int i) {
        Intrinsics.checkNotNullParameter(getSavingPlanCancelTag, "");
        boolean isLight = isLight(getSavingPlanCancelTag);
        return ColorKt.getOrange001();
    }

    /**
     * White005 in light and Gray035 in dark.
     */
    public static final long getContractItemFooterBackground(ColorScheme getContractItemFooterBackground, Composer composer, int i) {
        Intrinsics.checkNotNullParameter(getContractItemFooterBackground, "");
        return isLight(getContractItemFooterBackground) ? ColorKt.getWhite005() : ColorKt.getGray035();
    }

    /**
     * Green008 in light and Blue006 in dark.
     */
    public static final long getContractSelectedOfferColor(ColorScheme getContractSelectedOfferColor, Composer composer, int i) {
        Intrinsics.checkNotNullParameter(getContractSelectedOfferColor, "");
        return isLight(getContractSelectedOfferColor) ? ColorKt.getGreen008() : ColorKt.getBlue006();
    }

    /**
     * Text and background of a passed precondition swap Green001 and Green008. Light gives
     * Green001 text on Green008, and dark gives Green008 text on Green001.
     */
    public static final long getContractPreConditionPassedTextColor(ColorScheme getContractPreConditionPassedTextColor, Composer composer, int i) {
        Intrinsics.checkNotNullParameter(getContractPreConditionPassedTextColor, "");
        return isLight(getContractPreConditionPassedTextColor) ? ColorKt.getGreen001() : ColorKt.getGreen008();
    }

    /**
     * The mirror of the text getter above.
     */
    public static final long getContractPreConditionPassedBackgroundColor(ColorScheme getContractPreConditionPassedBackgroundColor, Composer composer, int i) {
        Intrinsics.checkNotNullParameter(getContractPreConditionPassedBackgroundColor, "");
        return isLight(getContractPreConditionPassedBackgroundColor) ? ColorKt.getGreen008() : ColorKt.getGreen001();
    }

    /**
     * Red000 in light and Red002 in dark. The not-passed background below swaps the same two
     * tokens.
     */
    public static final long getContractReConditionNotPassedTextColor(ColorScheme getContractReConditionNotPassedTextColor, Composer composer, int i) {
        Intrinsics.checkNotNullParameter(getContractReConditionNotPassedTextColor, "");
        return isLight(getContractReConditionNotPassedTextColor) ? ColorKt.getRed000() : ColorKt.getRed002();
    }

    /**
     * Red002 in light and Red000 in dark.
     */
    public static final long getContractPreConditionNotPassedBackgroundColor(ColorScheme getContractPreConditionNotPassedBackgroundColor, Composer composer, int i) {
        Intrinsics.checkNotNullParameter(getContractPreConditionNotPassedBackgroundColor, "");
        return isLight(getContractPreConditionNotPassedBackgroundColor) ? ColorKt.getRed002() : ColorKt.getRed000();
    }

    /**
     * Gray020 in light and Gray005 in dark.
     */
    public static final long getContractCalculatorIncreaseScoreBackground(ColorScheme getContractCalculatorIncreaseScoreBackground, Composer composer, int i) {
        Intrinsics.checkNotNullParameter(getContractCalculatorIncreaseScoreBackground, "");
        return isLight(getContractCalculatorIncreaseScoreBackground) ? ColorKt.getGray020() : ColorKt.getGray005();
    }

    /**
     * Gray020 in light, like the increase-score background, and Gray035 in dark.
     */
    public static final long getContractReceiptGrayBackgroundColor(ColorScheme getContractReceiptGrayBackgroundColor, Composer composer, int i) {
        Intrinsics.checkNotNullParameter(getContractReceiptGrayBackgroundColor, "");
        return isLight(getContractReceiptGrayBackgroundColor) ? ColorKt.getGray020() : ColorKt.getGray035();
    }

    /**
     * Fixed Gray014 in both modes.
     */
    public static final long getContractReceiptDashedLineColor(ColorScheme getContractReceiptDashedLineColor, Composer composer, int i) {
        Intrinsics.checkNotNullParameter(getContractReceiptDashedLineColor, "");
        boolean isLight = isLight(getContractReceiptDashedLineColor);
        return ColorKt.getGray014();
    }

    /**
     * Gray011 in light and Gray004 in dark.
     */
    public static final long getContractReceiptBorderNormal(ColorScheme getContractReceiptBorderNormal, Composer composer, int i) {
        Intrinsics.checkNotNullParameter(getContractReceiptBorderNormal, "");
        return isLight(getContractReceiptBorderNormal) ? ColorKt.getGray011() : ColorKt.getGray004();
    }

    /**
     * Green012 in light and Gray009 in dark.
     */
    public static final long getContractInstallmentStatusDoneBackgroundColor(ColorScheme getContractInstallmentStatusDoneBackgroundColor, Composer composer, int i) {
        Intrinsics.checkNotNullParameter(getContractInstallmentStatusDoneBackgroundColor, "");
        return isLight(getContractInstallmentStatusDoneBackgroundColor) ? ColorKt.getGreen012() : ColorKt.getGray009();
    }

    /**
     * Orange002 in light and Gray009 in dark. The done and processing states differ only in light;
     * in dark both return Gray009.
     */
    public static final long getContractInstallmentStatusProcessingBackgroundColor(ColorScheme getContractInstallmentStatusProcessingBackgroundColor, Composer composer, int i) {
        Intrinsics.checkNotNullParameter(getContractInstallmentStatusProcessingBackgroundColor, "");
        return isLight(getContractInstallmentStatusProcessingBackgroundColor) ? ColorKt.getOrange002() : ColorKt.getGray009();
    }

    /**
     * White005 in light and Gray009 in dark.
     */
    public static final long getContractWidgetBottomBackgroundColor(ColorScheme getContractWidgetBottomBackgroundColor, Composer composer, int i) {
        Intrinsics.checkNotNullParameter(getContractWidgetBottomBackgroundColor, "");
        return isLight(getContractWidgetBottomBackgroundColor) ? ColorKt.getWhite005() : ColorKt.getGray009();
    }

    /**
     * Gray003 in light and Gray009 in dark, the same pair as getDivider3.
     */
    public static final long getTransactionReportItemDateBackgroundColor(ColorScheme getTransactionReportItemDateBackgroundColor, Composer composer, int i) {
        Intrinsics.checkNotNullParameter(getTransactionReportItemDateBackgroundColor, "");
        return isLight(getTransactionReportItemDateBackgroundColor) ? ColorKt.getGray003() : ColorKt.getGray009();
    }

    /**
     * Green012 in light and Gray007 in dark.
     */
    public static final long getSuccessOperationBackground(ColorScheme getSuccessOperationBackground, Composer composer, int i) {
        Intrinsics.checkNotNullParameter(getSuccessOperationBackground, "");
        return isLight(getSuccessOperationBackground) ? ColorKt.getGreen012() : ColorKt.getGray007();
    }

    /**
     * RedTransparent004 in light and GrayTransparent007 in dark.
     */
    public static final long getDigitalExpenseBankDebtorContractInfoBorderColorColor(ColorScheme getDigitalExpenseBankDebtorContractInfoBorderColorColor, Composer composer, int i) {
        Intrinsics.checkNotNullParameter(getDigitalExpenseBankDebtorContractInfoBorderColorColor, "");
        return isLight(getDigitalExpenseBankDebtorContractInfoBorderColorColor) ? ColorKt.getRedTransparent004() : ColorKt.getGrayTransparent007();
    }

    /**
     * Fixed OrangeTransparent004 in both modes.
     */
    public static final long getDigitalExpenseExpiredStartGradientBackgroundColor(ColorScheme getDigitalExpenseExpiredStartGradientBackgroundColor, Composer composer, int i) {
        Intrinsics.checkNotNullParameter(getDigitalExpenseExpiredStartGradientBackgroundColor, "");
        boolean isLight = isLight(getDigitalExpenseExpiredStartGradientBackgroundColor);
        return ColorKt.getOrangeTransparent004();
    }

    /**
     * Fixed OrangeTransparent005 in both modes.
     */
    public static final long getDigitalExpenseExpiredContractInfoBorderColorColor(ColorScheme getDigitalExpenseExpiredContractInfoBorderColorColor, Composer composer, int i) {
        Intrinsics.checkNotNullParameter(getDigitalExpenseExpiredContractInfoBorderColorColor, "");
        boolean isLight = isLight(getDigitalExpenseExpiredContractInfoBorderColorColor);
        return ColorKt.getOrangeTransparent005();
    }

    /**
     * GrayTransparent002 in light and GrayTransparent001 in dark.
     */
    public static final long getDigitalExpenseProgressBarBackground(ColorScheme getDigitalExpenseProgressBarBackground, Composer composer, int i) {
        Intrinsics.checkNotNullParameter(getDigitalExpenseProgressBarBackground, "");
        return isLight(getDigitalExpenseProgressBarBackground) ? ColorKt.getGrayTransparent002() : ColorKt.getGrayTransparent001();
    }

    /**
     * In the four determined-amount getters, light returns solid tokens and dark returns
     * transparent ones. This one gives Orange007 or OrangeTransparent003.
     */
    public static final long getContractDeterminedAmountStatusBackground(ColorScheme getContractDeterminedAmountStatusBackground, Composer composer, int i) {
        Intrinsics.checkNotNullParameter(getContractDeterminedAmountStatusBackground, "");
        return isLight(getContractDeterminedAmountStatusBackground) ? ColorKt.getOrange007() : ColorKt.getOrangeTransparent003();
    }

    /**
     * Red002 in light and RedTransparent000 in dark.
     */
    public static final long getContractDeterminedAmountStatusErrorBackground(ColorScheme getContractDeterminedAmountStatusErrorBackground, Composer composer, int i) {
        Intrinsics.checkNotNullParameter(getContractDeterminedAmountStatusErrorBackground, "");
        return isLight(getContractDeterminedAmountStatusErrorBackground) ? ColorKt.getRed002() : ColorKt.getRedTransparent000();
    }

    /**
     * Orange000 in light and OrangeTransparent000 in dark.
     */
    public static final long getContractDeterminedAmountStatusButton(ColorScheme getContractDeterminedAmountStatusButton, Composer composer, int i) {
        Intrinsics.checkNotNullParameter(getContractDeterminedAmountStatusButton, "");
        return isLight(getContractDeterminedAmountStatusButton) ? ColorKt.getOrange000() : ColorKt.getOrangeTransparent000();
    }

    /**
     * Red000 in light and RedTransparent001 in dark.
     */
    public static final long getContractDeterminedAmountStatusErrorButton(ColorScheme getContractDeterminedAmountStatusErrorButton, Composer composer, int i) {
        Intrinsics.checkNotNullParameter(getContractDeterminedAmountStatusErrorButton, "");
        return isLight(getContractDeterminedAmountStatusErrorButton) ? ColorKt.getRed000() : ColorKt.getRedTransparent001();
    }

    /**
     * YellowTransparent000 in light and YellowTransparent001 in dark.
     */
    public static final long getAssuranceCalculatorHeaderColor(ColorScheme getAssuranceCalculatorHeaderColor, Composer composer, int i) {
        Intrinsics.checkNotNullParameter(getAssuranceCalculatorHeaderColor, "");
        return isLight(getAssuranceCalculatorHeaderColor) ? ColorKt.getYellowTransparent000() : ColorKt.getYellowTransparent001();
    }

    /**
     * Green012 in light and Green013 in dark.
     */
    public static final long getCalculatorChipsSelectedBackgroundColor(ColorScheme getCalculatorChipsSelectedBackgroundColor, Composer composer, int i) {
        Intrinsics.checkNotNullParameter(getCalculatorChipsSelectedBackgroundColor, "");
        return isLight(getCalculatorChipsSelectedBackgroundColor) ? ColorKt.getGreen012() : ColorKt.getGreen013();
    }

    /**
     * Fixed Green000. Only the chip background above changes with the mode.
     */
    public static final long getCalculatorChipsSelectedColor(ColorScheme getCalculatorChipsSelectedColor, Composer composer, int i) {
        Intrinsics.checkNotNullParameter(getCalculatorChipsSelectedColor, "");
        boolean isLight = isLight(getCalculatorChipsSelectedColor);
        return ColorKt.getGreen000();
    }

    /**
     * Fixed Orange001 in both modes.
     */
    public static final long getCalculatorResultWarningColor(ColorScheme getCalculatorResultWarningColor, Composer composer, int i) {
        Intrinsics.checkNotNullParameter(getCalculatorResultWarningColor, "");
        boolean isLight = isLight(getCalculatorResultWarningColor);
        return ColorKt.getOrange001();
    }

    /**
     * Gray000 in light and Gray001 in dark, matching getDivider4.
     */
    public static final long getCalculatorNotSelectedTabArrow(ColorScheme getCalculatorNotSelectedTabArrow, Composer composer, int i) {
        Intrinsics.checkNotNullParameter(getCalculatorNotSelectedTabArrow, "");
        return isLight(getCalculatorNotSelectedTabArrow) ? ColorKt.getGray000() : ColorKt.getGray001();
    }

    /**
     * White000 in light and Gray005 in dark.
     */
    public static final long getCalculatorResultBackground(ColorScheme getCalculatorResultBackground, Composer composer, int i) {
        Intrinsics.checkNotNullParameter(getCalculatorResultBackground, "");
        return isLight(getCalculatorResultBackground) ? ColorKt.getWhite000() : ColorKt.getGray005();
    }

    /**
     * Fixed Green000 in both modes.
     */
    public static final long getSuggestedContractActiveTint(ColorScheme getSuggestedContractActiveTint, Composer composer, int i) {
        Intrinsics.checkNotNullParameter(getSuggestedContractActiveTint, "");
        boolean isLight = isLight(getSuggestedContractActiveTint);
        return ColorKt.getGreen000();
    }

    /**
     * Gray022 in light and Gray006 in dark.
     */
    public static final long getDeliveryOptionsBackground(ColorScheme getDeliveryOptionsBackground, Composer composer, int i) {
        Intrinsics.checkNotNullParameter(getDeliveryOptionsBackground, "");
        return isLight(getDeliveryOptionsBackground) ? ColorKt.getGray022() : ColorKt.getGray006();
    }

    /**
     * Green016 in light and GreenTransparent003 in dark.
     */
    public static final long getSmartTransferTwoStepVerificationBackground(ColorScheme getSmartTransferTwoStepVerificationBackground, Composer composer, int i) {
        Intrinsics.checkNotNullParameter(getSmartTransferTwoStepVerificationBackground, "");
        return isLight(getSmartTransferTwoStepVerificationBackground) ? ColorKt.getGreen016() : ColorKt.getGreenTransparent003();
    }

    /**
     * Green017 in light and White001 in dark.
     */
    public static final long getSmartTransferRequestTwoStepVerificationTextColor(ColorScheme getSmartTransferRequestTwoStepVerificationTextColor, Composer composer, int i) {
        Intrinsics.checkNotNullParameter(getSmartTransferRequestTwoStepVerificationTextColor, "");
        return isLight(getSmartTransferRequestTwoStepVerificationTextColor) ? ColorKt.getGreen017() : ColorKt.getWhite001();
    }

    /**
     * For each ticket status, the light text token equals the dark background token, and dark text
     * is White000. Here the open background is Blue010 in light and Blue009 in dark.
     */
    public static final long getTicketOpenStatusBackgroundColor(ColorScheme getTicketOpenStatusBackgroundColor, Composer composer, int i) {
        Intrinsics.checkNotNullParameter(getTicketOpenStatusBackgroundColor, "");
        return isLight(getTicketOpenStatusBackgroundColor) ? ColorKt.getBlue010() : ColorKt.getBlue009();
    }

    /**
     * Blue009 in light, the open background's dark token, and White000 in dark.
     */
    public static final long getTicketOpenStatusTextColor(ColorScheme getTicketOpenStatusTextColor, Composer composer, int i) {
        Intrinsics.checkNotNullParameter(getTicketOpenStatusTextColor, "");
        return isLight(getTicketOpenStatusTextColor) ? ColorKt.getBlue009() : ColorKt.getWhite000();
    }

    /**
     * Orange002 in light and Orange000 in dark.
     */
    public static final long getTicketInProgressStatusBackgroundColor(ColorScheme getTicketInProgressStatusBackgroundColor, Composer composer, int i) {
        Intrinsics.checkNotNullParameter(getTicketInProgressStatusBackgroundColor, "");
        return isLight(getTicketInProgressStatusBackgroundColor) ? ColorKt.getOrange002() : ColorKt.getOrange000();
    }

    /**
     * Orange000 in light and White000 in dark, the same pair as
     * getValidationInProgressStatusTextColor.
     */
    public static final long getTicketInProgressStatusTextColor(ColorScheme getTicketInProgressStatusTextColor, Composer composer, int i) {
        Intrinsics.checkNotNullParameter(getTicketInProgressStatusTextColor, "");
        return isLight(getTicketInProgressStatusTextColor) ? ColorKt.getOrange000() : ColorKt.getWhite000();
    }

    /**
     * Gray003 in light and Gray008 in dark.
     */
    public static final long getTicketCloseStatusBackgroundColor(ColorScheme getTicketCloseStatusBackgroundColor, Composer composer, int i) {
        Intrinsics.checkNotNullParameter(getTicketCloseStatusBackgroundColor, "");
        return isLight(getTicketCloseStatusBackgroundColor) ? ColorKt.getGray003() : ColorKt.getGray008();
    }

    /**
     * Gray008 in light and White000 in dark.
     */
    public static final long getTicketCloseStatusTextColor(ColorScheme getTicketCloseStatusTextColor, Composer composer, int i) {
        Intrinsics.checkNotNullParameter(getTicketCloseStatusTextColor, "");
        return isLight(getTicketCloseStatusTextColor) ? ColorKt.getGray008() : ColorKt.getWhite000();
    }

    /**
     * Black001 in light and Gray008 in dark.
     */
    public static final long getTicketVoiceRecorderPlayButtonBackground(ColorScheme getTicketVoiceRecorderPlayButtonBackground, Composer composer, int i) {
        Intrinsics.checkNotNullParameter(getTicketVoiceRecorderPlayButtonBackground, "");
        return isLight(getTicketVoiceRecorderPlayButtonBackground) ? ColorKt.getBlack001() : ColorKt.getGray008();
    }

    /**
     * Green015 in light and Green001 in dark.
     */
    public static final long getDigitalGiftEditContactButtonColor(ColorScheme getDigitalGiftEditContactButtonColor, Composer composer, int i) {
        Intrinsics.checkNotNullParameter(getDigitalGiftEditContactButtonColor, "");
        return isLight(getDigitalGiftEditContactButtonColor) ? ColorKt.getGreen015() : ColorKt.getGreen001();
    }

    /**
     * Black001 in light and White001 in dark, the same pair as getPrimaryText.
     */
    public static final long getDigitalGiftEditContactButtonTextColor(ColorScheme getDigitalGiftEditContactButtonTextColor, Composer composer, int i) {
        Intrinsics.checkNotNullParameter(getDigitalGiftEditContactButtonTextColor, "");
        return isLight(getDigitalGiftEditContactButtonTextColor) ? ColorKt.getBlack001() : ColorKt.getWhite001();
    }

    /**
     * Blue005 in light and Blue004 in dark.
     */
    public static final long getIncomeReceivedScoreTextColor(ColorScheme getIncomeReceivedScoreTextColor, Composer composer, int i) {
        Intrinsics.checkNotNullParameter(getIncomeReceivedScoreTextColor, "");
        return isLight(getIncomeReceivedScoreTextColor) ? ColorKt.getBlue005() : ColorKt.getBlue004();
    }

    /**
     * Blue004 in light and BlueTransparent000 in dark. The light background equals the dark text
     * token above, so in dark the text takes the token the background had in light.
     */
    public static final long getIncomeReceivedScoreBackgroundColor(ColorScheme getIncomeReceivedScoreBackgroundColor, Composer composer, int i) {
        Intrinsics.checkNotNullParameter(getIncomeReceivedScoreBackgroundColor, "");
        return isLight(getIncomeReceivedScoreBackgroundColor) ? ColorKt.getBlue004() : ColorKt.getBlueTransparent000();
    }

    /**
     * Gray010 in light and Gray014 in dark.
     */
    public static final long getIncomeReceivedDarkBackgroundColor(ColorScheme getIncomeReceivedDarkBackgroundColor, Composer composer, int i) {
        Intrinsics.checkNotNullParameter(getIncomeReceivedDarkBackgroundColor, "");
        return isLight(getIncomeReceivedDarkBackgroundColor) ? ColorKt.getGray010() : ColorKt.getGray014();
    }

    /**
     * Green012 in light and GreenTransparent002 in dark.
     */
    public static final long getProfileWizardStatusBackgroundAccepted(ColorScheme getProfileWizardStatusBackgroundAccepted, Composer composer, int i) {
        Intrinsics.checkNotNullParameter(getProfileWizardStatusBackgroundAccepted, "");
        return isLight(getProfileWizardStatusBackgroundAccepted) ? ColorKt.getGreen012() : ColorKt.getGreenTransparent002();
    }

    /**
     * Gray024 in light and GrayTransparent003 in dark.
     */
    public static final long getProfileWizardStatusBackgroundWaiting(ColorScheme getProfileWizardStatusBackgroundWaiting, Composer composer, int i) {
        Intrinsics.checkNotNullParameter(getProfileWizardStatusBackgroundWaiting, "");
        return isLight(getProfileWizardStatusBackgroundWaiting) ? ColorKt.getGray024() : ColorKt.getGrayTransparent003();
    }

    /**
     * Black001 in light and Gray010 in dark.
     */
    public static final long getVideoPlayerIconColor(ColorScheme getVideoPlayerIconColor, Composer composer, int i) {
        Intrinsics.checkNotNullParameter(getVideoPlayerIconColor, "");
        return isLight(getVideoPlayerIconColor) ? ColorKt.getBlack001() : ColorKt.getGray010();
    }

    /**
     * WhiteTransparent003 in light and BlackTransparent003 in dark.
     */
    public static final long getVideoControllerBackground(ColorScheme getVideoControllerBackground, Composer composer, int i) {
        Intrinsics.checkNotNullParameter(getVideoControllerBackground, "");
        return isLight(getVideoControllerBackground) ? ColorKt.getWhiteTransparent003() : ColorKt.getBlackTransparent003();
    }

    /**
     * Validation statuses follow the ticket pattern: the light text token equals the dark
     * background token, and dark text is White000. In-progress gives Orange007 in light and
     * Orange000 in dark.
     */
    public static final long getValidationInProgressStatusBackgroundColor(ColorScheme getValidationInProgressStatusBackgroundColor, Composer composer, int i) {
        Intrinsics.checkNotNullParameter(getValidationInProgressStatusBackgroundColor, "");
        return isLight(getValidationInProgressStatusBackgroundColor) ? ColorKt.getOrange007() : ColorKt.getOrange000();
    }

    /**
     * Orange000 in light and White000 in dark.
     */
    public static final long getValidationInProgressStatusTextColor(ColorScheme getValidationInProgressStatusTextColor, Composer composer, int i) {
        Intrinsics.checkNotNullParameter(getValidationInProgressStatusTextColor, "");
        return isLight(getValidationInProgressStatusTextColor) ? ColorKt.getOrange000() : ColorKt.getWhite000();
    }

    /**
     * Green021 in light and Green000 in dark.
     */
    public static final long getValidationSuccessStatusBackgroundColor(ColorScheme getValidationSuccessStatusBackgroundColor, Composer composer, int i) {
        Intrinsics.checkNotNullParameter(getValidationSuccessStatusBackgroundColor, "");
        return isLight(getValidationSuccessStatusBackgroundColor) ? ColorKt.getGreen021() : ColorKt.getGreen000();
    }

    /**
     * Green000 in light and White000 in dark.
     */
    public static final long getValidationSuccessStatusTextColor(ColorScheme getValidationSuccessStatusTextColor, Composer composer, int i) {
        Intrinsics.checkNotNullParameter(getValidationSuccessStatusTextColor, "");
        return isLight(getValidationSuccessStatusTextColor) ? ColorKt.getGreen000() : ColorKt.getWhite000();
    }

    /**
     * Red004 in light and Red000 in dark.
     */
    public static final long getValidationFailedStatusBackgroundColor(ColorScheme getValidationFailedStatusBackgroundColor, Composer composer, int i) {
        Intrinsics.checkNotNullParameter(getValidationFailedStatusBackgroundColor, "");
        return isLight(getValidationFailedStatusBackgroundColor) ? ColorKt.getRed004() : ColorKt.getRed000();
    }

    /**
     * Red000 in light and White000 in dark.
     */
    public static final long getValidationFailedStatusTextColor(ColorScheme getValidationFailedStatusTextColor, Composer composer, int i) {
        Intrinsics.checkNotNullParameter(getValidationFailedStatusTextColor, "");
        return isLight(getValidationFailedStatusTextColor) ? ColorKt.getRed000() : ColorKt.getWhite000();
    }

    /**
     * Green028 in light and Green029 in dark.
     */
    public static final long getChatMyMessageBackground(ColorScheme getChatMyMessageBackground, Composer composer, int i) {
        Intrinsics.checkNotNullParameter(getChatMyMessageBackground, "");
        return isLight(getChatMyMessageBackground) ? ColorKt.getGreen028() : ColorKt.getGreen029();
    }

    /**
     * Gray024 in light and Gray006 in dark.
     */
    public static final long getChatReplyBackground(ColorScheme getChatReplyBackground, Composer composer, int i) {
        Intrinsics.checkNotNullParameter(getChatReplyBackground, "");
        return isLight(getChatReplyBackground) ? ColorKt.getGray024() : ColorKt.getGray006();
    }

    /**
     * GrayTransparent001 in light and WhiteTransparent001 in dark.
     */
    public static final long getPinThreadBackgroundOverlay(ColorScheme getPinThreadBackgroundOverlay, Composer composer, int i) {
        Intrinsics.checkNotNullParameter(getPinThreadBackgroundOverlay, "");
        return isLight(getPinThreadBackgroundOverlay) ? ColorKt.getGrayTransparent001() : ColorKt.getWhiteTransparent001();
    }

    /**
     * Gray011 in light and Gray008 in dark.
     */
    public static final long getChatFocusColor(ColorScheme getChatFocusColor, Composer composer, int i) {
        Intrinsics.checkNotNullParameter(getChatFocusColor, "");
        return isLight(getChatFocusColor) ? ColorKt.getGray011() : ColorKt.getGray008();
    }

    /**
     * ColorTransparent in light. Dark uses Gray006, the default dark background token.
     */
    public static final long getChatFocusHideColor(ColorScheme getChatFocusHideColor, Composer composer, int i) {
        Intrinsics.checkNotNullParameter(getChatFocusHideColor, "");
        return isLight(getChatFocusHideColor) ? ColorKt.getColorTransparent() : ColorKt.getGray006();
    }

    /**
     * Fixed Gold000 in both modes.
     */
    public static final long getChatHighlightedBackground(ColorScheme getChatHighlightedBackground, Composer composer, int i) {
        Intrinsics.checkNotNullParameter(getChatHighlightedBackground, "");
        boolean isLight = isLight(getChatHighlightedBackground);
        return ColorKt.getGold000();
    }

    /**
     * Fixed Black001, the light token of getPrimaryText, including in dark mode.
     */
    public static final long getChatHighlightedText(ColorScheme getChatHighlightedText, Composer composer, int i) {
        Intrinsics.checkNotNullParameter(getChatHighlightedText, "");
        boolean isLight = isLight(getChatHighlightedText);
        return ColorKt.getBlack001();
    }

    /**
     * Gray003 in light and Gray004 in dark.
     */
    public static final long getChatSelectedMessageBackground(ColorScheme getChatSelectedMessageBackground, Composer composer, int i) {
        Intrinsics.checkNotNullParameter(getChatSelectedMessageBackground, "");
        return isLight(getChatSelectedMessageBackground) ? ColorKt.getGray003() : ColorKt.getGray004();
    }

    /**
     * Green033 in light and Green025 in dark.
     */
    public static final long getChatOwnedSelectedMessageBackground(ColorScheme getChatOwnedSelectedMessageBackground, Composer composer, int i) {
        Intrinsics.checkNotNullParameter(getChatOwnedSelectedMessageBackground, "");
        return isLight(getChatOwnedSelectedMessageBackground) ? ColorKt.getGreen033() : ColorKt.getGreen025();
    }

    /**
     * White000 in light and Gray019 in dark.
     */
    public static final long getChatSelectedCheckboxBorder(ColorScheme getChatSelectedCheckboxBorder, Composer composer, int i) {
        Intrinsics.checkNotNullParameter(getChatSelectedCheckboxBorder, "");
        return isLight(getChatSelectedCheckboxBorder) ? ColorKt.getWhite000() : ColorKt.getGray019();
    }

    /**
     * Gray011 in light and Gray005 in dark.
     */
    public static final long getChatSelectedCheckboxBackground(ColorScheme getChatSelectedCheckboxBackground, Composer composer, int i) {
        Intrinsics.checkNotNullParameter(getChatSelectedCheckboxBackground, "");
        return isLight(getChatSelectedCheckboxBackground) ? ColorKt.getGray011() : ColorKt.getGray005();
    }

    /**
     * Green000 in light and Green010 in dark.
     */
    public static final long getChatSelectedToolbarBackground(ColorScheme getChatSelectedToolbarBackground, Composer composer, int i) {
        Intrinsics.checkNotNullParameter(getChatSelectedToolbarBackground, "");
        return isLight(getChatSelectedToolbarBackground) ? ColorKt.getGreen000() : ColorKt.getGreen010();
    }

    /**
     * White000 in light and Gray004 in dark.
     */
    public static final long getChatActionMenuColor(ColorScheme getChatActionMenuColor, Composer composer, int i) {
        Intrinsics.checkNotNullParameter(getChatActionMenuColor, "");
        return isLight(getChatActionMenuColor) ? ColorKt.getWhite000() : ColorKt.getGray004();
    }

    /**
     * Uses ColorBlack and ColorWhite rather than the Black001 and White001 that getPrimaryText
     * returns.
     */
    public static final long getDatePickerTextColor(ColorScheme getDatePickerTextColor, Composer composer, int i) {
        Intrinsics.checkNotNullParameter(getDatePickerTextColor, "");
        return isLight(getDatePickerTextColor) ? ColorKt.getColorBlack() : ColorKt.getColorWhite();
    }

    /**
     * ColorDarkGray in light and ColorGray in dark.
     */
    public static final long getDatePickerTextDisabledColor(ColorScheme getDatePickerTextDisabledColor, Composer composer, int i) {
        Intrinsics.checkNotNullParameter(getDatePickerTextDisabledColor, "");
        return isLight(getDatePickerTextDisabledColor) ? ColorKt.getColorDarkGray() : ColorKt.getColorGray();
    }

    /**
     * Fixed Green000 in both modes.
     */
    public static final long getDatePickerTextColorHighlight(ColorScheme getDatePickerTextColorHighlight, Composer composer, int i) {
        Intrinsics.checkNotNullParameter(getDatePickerTextColorHighlight, "");
        boolean isLight = isLight(getDatePickerTextColorHighlight);
        return ColorKt.getGreen000();
    }

    /**
     * Green022 in light and Green001 in dark.
     */
    public static final long getDatePickerSelectedIconColor(ColorScheme getDatePickerSelectedIconColor, Composer composer, int i) {
        Intrinsics.checkNotNullParameter(getDatePickerSelectedIconColor, "");
        return isLight(getDatePickerSelectedIconColor) ? ColorKt.getGreen022() : ColorKt.getGreen001();
    }

    /**
     * Fixed OrangeTransparent006. In light this equals getChatReactionMineBackground, so only dark
     * tells the two reactions apart.
     */
    public static final long getChatReactionOthersBackground(ColorScheme getChatReactionOthersBackground, Composer composer, int i) {
        Intrinsics.checkNotNullParameter(getChatReactionOthersBackground, "");
        boolean isLight = isLight(getChatReactionOthersBackground);
        return ColorKt.getOrangeTransparent006();
    }

    /**
     * OrangeTransparent006 in light and OrangeTransparent001 in dark.
     */
    public static final long getChatReactionMineBackground(ColorScheme getChatReactionMineBackground, Composer composer, int i) {
        Intrinsics.checkNotNullParameter(getChatReactionMineBackground, "");
        return isLight(getChatReactionMineBackground) ? ColorKt.getOrangeTransparent006() : ColorKt.getOrangeTransparent001();
    }

    /**
     * Blue015 in light and Blue009 in dark, the same pair as getChatAttachmentCamera.
     */
    public static final long getChatForwardOwnerColor(ColorScheme getChatForwardOwnerColor, Composer composer, int i) {
        Intrinsics.checkNotNullParameter(getChatForwardOwnerColor, "");
        return isLight(getChatForwardOwnerColor) ? ColorKt.getBlue015() : ColorKt.getBlue009();
    }

    /**
     * Green000 in light and Green013 in dark.
     */
    public static final long getChatThreadProfileHeader(ColorScheme getChatThreadProfileHeader, Composer composer, int i) {
        Intrinsics.checkNotNullParameter(getChatThreadProfileHeader, "");
        return isLight(getChatThreadProfileHeader) ? ColorKt.getGreen000() : ColorKt.getGreen013();
    }

    /**
     * Blue003 in light and Blue014 in dark.
     */
    public static final long getChatParticipantProfileHeader(ColorScheme getChatParticipantProfileHeader, Composer composer, int i) {
        Intrinsics.checkNotNullParameter(getChatParticipantProfileHeader, "");
        return isLight(getChatParticipantProfileHeader) ? ColorKt.getBlue003() : ColorKt.getBlue014();
    }

    /**
     * Fixed Blue011, shared with getChatMention and getChatAttachmentContact.
     */
    public static final long getChatLink(ColorScheme getChatLink, Composer composer, int i) {
        Intrinsics.checkNotNullParameter(getChatLink, "");
        boolean isLight = isLight(getChatLink);
        return ColorKt.getBlue011();
    }

    /**
     * Fixed Blue011 in both modes.
     */
    public static final long getChatMention(ColorScheme getChatMention, Composer composer, int i) {
        Intrinsics.checkNotNullParameter(getChatMention, "");
        boolean isLight = isLight(getChatMention);
        return ColorKt.getBlue011();
    }

    /**
     * Fixed Green010, which getChatSelectedToolbarBackground also returns in dark.
     */
    public static final long getChatEmail(ColorScheme getChatEmail, Composer composer, int i) {
        Intrinsics.checkNotNullParameter(getChatEmail, "");
        boolean isLight = isLight(getChatEmail);
        return ColorKt.getGreen010();
    }

    /**
     * GreenTransparent008 in light and GreenTransparent007 in dark.
     */
    public static final long getChatJoinGroupBackground(ColorScheme getChatJoinGroupBackground, Composer composer, int i) {
        Intrinsics.checkNotNullParameter(getChatJoinGroupBackground, "");
        return isLight(getChatJoinGroupBackground) ? ColorKt.getGreenTransparent008() : ColorKt.getGreenTransparent007();
    }

    /**
     * RedTransparent006 in light and RedTransparent000 in dark.
     */
    public static final long getChatLeftGroupBackground(ColorScheme getChatLeftGroupBackground, Composer composer, int i) {
        Intrinsics.checkNotNullParameter(getChatLeftGroupBackground, "");
        return isLight(getChatLeftGroupBackground) ? ColorKt.getRedTransparent006() : ColorKt.getRedTransparent000();
    }

    /**
     * Gray003 in light and Gray008 in dark.
     */
    public static final long getChatFileBackground(ColorScheme getChatFileBackground, Composer composer, int i) {
        Intrinsics.checkNotNullParameter(getChatFileBackground, "");
        return isLight(getChatFileBackground) ? ColorKt.getGray003() : ColorKt.getGray008();
    }

    /**
     * The gallery, file, contact and music attachment getters return fixed tokens; camera is the
     * one attachment color here that changes by mode. Gallery is Green000.
     */
    public static final long getChatAttachmentGallery(ColorScheme getChatAttachmentGallery, Composer composer, int i) {
        Intrinsics.checkNotNullParameter(getChatAttachmentGallery, "");
        boolean isLight = isLight(getChatAttachmentGallery);
        return ColorKt.getGreen000();
    }

    /**
     * Fixed Green001 in both modes.
     */
    public static final long getChatAttachmentFile(ColorScheme getChatAttachmentFile, Composer composer, int i) {
        Intrinsics.checkNotNullParameter(getChatAttachmentFile, "");
        boolean isLight = isLight(getChatAttachmentFile);
        return ColorKt.getGreen001();
    }

    /**
     * Fixed Blue011 in both modes.
     */
    public static final long getChatAttachmentContact(ColorScheme getChatAttachmentContact, Composer composer, int i) {
        Intrinsics.checkNotNullParameter(getChatAttachmentContact, "");
        boolean isLight = isLight(getChatAttachmentContact);
        return ColorKt.getBlue011();
    }

    /**
     * Fixed Orange001 in both modes.
     */
    public static final long getChatAttachmentMusic(ColorScheme getChatAttachmentMusic, Composer composer, int i) {
        Intrinsics.checkNotNullParameter(getChatAttachmentMusic, "");
        boolean isLight = isLight(getChatAttachmentMusic);
        return ColorKt.getOrange001();
    }

    /**
     * Blue015 in light and Blue009 in dark.
     */
    public static final long getChatAttachmentCamera(ColorScheme getChatAttachmentCamera, Composer composer, int i) {
        Intrinsics.checkNotNullParameter(getChatAttachmentCamera, "");
        return isLight(getChatAttachmentCamera) ? ColorKt.getBlue015() : ColorKt.getBlue009();
    }

    /**
     * GreenTransparent004 in light and GreenTransparent006 in dark.
     */
    public static final long getChatVoicePlayerIconBackground(ColorScheme getChatVoicePlayerIconBackground, Composer composer, int i) {
        Intrinsics.checkNotNullParameter(getChatVoicePlayerIconBackground, "");
        return isLight(getChatVoicePlayerIconBackground) ? ColorKt.getGreenTransparent004() : ColorKt.getGreenTransparent006();
    }

    /**
     * Light returns a transparent token, GreenTransparent009, and dark returns the solid Green022.
     */
    public static final long getChatVoicePlayerIconTint(ColorScheme getChatVoicePlayerIconTint, Composer composer, int i) {
        Intrinsics.checkNotNullParameter(getChatVoicePlayerIconTint, "");
        return isLight(getChatVoicePlayerIconTint) ? ColorKt.getGreenTransparent009() : ColorKt.getGreen022();
    }

    /**
     * Fixed Purple003 in both modes.
     */
    public static final long getAiAssistantPrimaryColor(ColorScheme getAiAssistantPrimaryColor, Composer composer, int i) {
        Intrinsics.checkNotNullParameter(getAiAssistantPrimaryColor, "");
        boolean isLight = isLight(getAiAssistantPrimaryColor);
        return ColorKt.getPurple003();
    }

    /**
     * Fixed Gray042 in both modes.
     */
    public static final long getEditPhotoToolBackground(ColorScheme getEditPhotoToolBackground, Composer composer, int i) {
        Intrinsics.checkNotNullParameter(getEditPhotoToolBackground, "");
        boolean isLight = isLight(getEditPhotoToolBackground);
        return ColorKt.getGray042();
    }

    /**
     * Fixed Gray043 in both modes.
     */
    public static final long getEditPhotoToolTransparentBackground(ColorScheme getEditPhotoToolTransparentBackground, Composer composer, int i) {
        Intrinsics.checkNotNullParameter(getEditPhotoToolTransparentBackground, "");
        boolean isLight = isLight(getEditPhotoToolTransparentBackground);
        return ColorKt.getGray043();
    }

    /**
     * Gray010 in light and Gray027 in dark. getBotColorGray returns the identical pair.
     */
    public static final long getBotColorDefault(ColorScheme getBotColorDefault, Composer composer, int i) {
        Intrinsics.checkNotNullParameter(getBotColorDefault, "");
        return isLight(getBotColorDefault) ? ColorKt.getGray010() : ColorKt.getGray027();
    }

    /**
     * Red015 in light and Red005 in dark. Red005 is also the fixed getTransactionReportError
     * token.
     */
    public static final long getBotColorRed(ColorScheme getBotColorRed, Composer composer, int i) {
        Intrinsics.checkNotNullParameter(getBotColorRed, "");
        return isLight(getBotColorRed) ? ColorKt.getRed015() : ColorKt.getRed005();
    }

    /**
     * Green000 in light and Green001 in dark.
     */
    public static final long getBotColorGreen(ColorScheme getBotColorGreen, Composer composer, int i) {
        Intrinsics.checkNotNullParameter(getBotColorGreen, "");
        return isLight(getBotColorGreen) ? ColorKt.getGreen000() : ColorKt.getGreen001();
    }

    /**
     * Blue017 in light and Blue003 in dark.
     */
    public static final long getBotColorBlue(ColorScheme getBotColorBlue, Composer composer, int i) {
        Intrinsics.checkNotNullParameter(getBotColorBlue, "");
        return isLight(getBotColorBlue) ? ColorKt.getBlue017() : ColorKt.getBlue003();
    }

    /**
     * Same selection as getBotColorDefault.
     */
    public static final long getBotColorGray(ColorScheme getBotColorGray, Composer composer, int i) {
        Intrinsics.checkNotNullParameter(getBotColorGray, "");
        return isLight(getBotColorGray) ? ColorKt.getGray010() : ColorKt.getGray027();
    }

    /**
     * Orange014 in light and Orange000 in dark.
     */
    public static final long getBotColorOrange(ColorScheme getBotColorOrange, Composer composer, int i) {
        Intrinsics.checkNotNullParameter(getBotColorOrange, "");
        return isLight(getBotColorOrange) ? ColorKt.getOrange014() : ColorKt.getOrange000();
    }

    /**
     * Yellow005 in light and Yellow006 in dark.
     */
    public static final long getBotColorYellow(ColorScheme getBotColorYellow, Composer composer, int i) {
        Intrinsics.checkNotNullParameter(getBotColorYellow, "");
        return isLight(getBotColorYellow) ? ColorKt.getYellow005() : ColorKt.getYellow006();
    }

    /**
     * Fixed Purple002 in both modes.
     */
    public static final long getBotColorPurple(ColorScheme getBotColorPurple, Composer composer, int i) {
        Intrinsics.checkNotNullParameter(getBotColorPurple, "");
        boolean isLight = isLight(getBotColorPurple);
        return ColorKt.getPurple002();
    }

    /**
     * Fixed Pink003 in both modes.
     */
    public static final long getBotColorMagneta(ColorScheme getBotColorMagneta, Composer composer, int i) {
        Intrinsics.checkNotNullParameter(getBotColorMagneta, "");
        boolean isLight = isLight(getBotColorMagneta);
        return ColorKt.getPink003();
    }

    /**
     * Blue019 in light and Blue017 in dark. The dark token equals getBotColorBlue's light token.
     */
    public static final long getBotColorNavyBlue(ColorScheme getBotColorNavyBlue, Composer composer, int i) {
        Intrinsics.checkNotNullParameter(getBotColorNavyBlue, "");
        return isLight(getBotColorNavyBlue) ? ColorKt.getBlue019() : ColorKt.getBlue017();
    }

    public static final long getBotColorDarkGray(ColorScheme getBotColorDarkGray, Composer composer, int i) {
        // Fixed Gray050 in both modes.
        Intrinsics.checkNotNullParameter(getBotColorDarkGray, "");
        boolean isLight = isLight(getBotColorDarkGray);
        return ColorKt.getGray050();
    }

    /**
     * Black000 in light and White000 in dark. getBotColorWhiteInverted returns the opposite token
     * in each mode, so the two never coincide.
     */
    public static final long getBotColorBlackInverted(ColorScheme getBotColorBlackInverted, Composer composer, int i) {
        Intrinsics.checkNotNullParameter(getBotColorBlackInverted, "");
        return isLight(getBotColorBlackInverted) ? ColorKt.getBlack000() : ColorKt.getWhite000();
    }

    /**
     * White000 in light and Black000 in dark.
     */
    public static final long getBotColorWhiteInverted(ColorScheme getBotColorWhiteInverted, Composer composer, int i) {
        Intrinsics.checkNotNullParameter(getBotColorWhiteInverted, "");
        return isLight(getBotColorWhiteInverted) ? ColorKt.getWhite000() : ColorKt.getBlack000();
    }

    /**
     * Gray003 in light and Gray008 in dark.
     */
    public static final long getBotTableBackground(ColorScheme getBotTableBackground, Composer composer, int i) {
        Intrinsics.checkNotNullParameter(getBotTableBackground, "");
        return isLight(getBotTableBackground) ? ColorKt.getGray003() : ColorKt.getGray008();
    }

    /**
     * Gray051 in light and Gray019 in dark.
     */
    public static final long getTransactionReportDefaultBackground(ColorScheme getTransactionReportDefaultBackground, Composer composer, int i) {
        Intrinsics.checkNotNullParameter(getTransactionReportDefaultBackground, "");
        return isLight(getTransactionReportDefaultBackground) ? ColorKt.getGray051() : ColorKt.getGray019();
    }

    /**
     * Green035 in light and Gray052 in dark. getTransactionReportChipBackground shares the dark
     * token.
     */
    public static final long getTransactionReportSelectedBackground(ColorScheme getTransactionReportSelectedBackground, Composer composer, int i) {
        Intrinsics.checkNotNullParameter(getTransactionReportSelectedBackground, "");
        return isLight(getTransactionReportSelectedBackground) ? ColorKt.getGreen035() : ColorKt.getGray052();
    }

    /**
     * Fixed Green000 in both modes.
     */
    public static final long getTransactionReportSelectedBorder(ColorScheme getTransactionReportSelectedBorder, Composer composer, int i) {
        Intrinsics.checkNotNullParameter(getTransactionReportSelectedBorder, "");
        boolean isLight = isLight(getTransactionReportSelectedBorder);
        return ColorKt.getGreen000();
    }

    /**
     * Fixed Red005 in both modes.
     */
    public static final long getTransactionReportError(ColorScheme getTransactionReportError, Composer composer, int i) {
        Intrinsics.checkNotNullParameter(getTransactionReportError, "");
        boolean isLight = isLight(getTransactionReportError);
        return ColorKt.getRed005();
    }

    /**
     * Green037 in light and Gray052 in dark.
     */
    public static final long getTransactionReportChipBackground(ColorScheme getTransactionReportChipBackground, Composer composer, int i) {
        Intrinsics.checkNotNullParameter(getTransactionReportChipBackground, "");
        return isLight(getTransactionReportChipBackground) ? ColorKt.getGreen037() : ColorKt.getGray052();
    }

    /**
     * Gray002 in light and Gray001 in dark, the same pair as getChartDivider.
     */
    public static final long getQRCodeDivider(ColorScheme getQRCodeDivider, Composer composer, int i) {
        Intrinsics.checkNotNullParameter(getQRCodeDivider, "");
        return isLight(getQRCodeDivider) ? ColorKt.getGray002() : ColorKt.getGray001();
    }

    /**
     * Gray002 in light and Gray001 in dark.
     */
    public static final long getChartDivider(ColorScheme getChartDivider, Composer composer, int i) {
        Intrinsics.checkNotNullParameter(getChartDivider, "");
        return isLight(getChartDivider) ? ColorKt.getGray002() : ColorKt.getGray001();
    }

    /**
     * White001 in light and Black001 in dark, the reverse of getPrimaryText.
     */
    public static final long getChartTooltipText(ColorScheme getChartTooltipText, Composer composer, int i) {
        Intrinsics.checkNotNullParameter(getChartTooltipText, "");
        return isLight(getChartTooltipText) ? ColorKt.getWhite001() : ColorKt.getBlack001();
    }

    /**
     * Black001 in light and Gray026 in dark.
     */
    public static final long getChartTooltipBackground(ColorScheme getChartTooltipBackground, Composer composer, int i) {
        Intrinsics.checkNotNullParameter(getChartTooltipBackground, "");
        return isLight(getChartTooltipBackground) ? ColorKt.getBlack001() : ColorKt.getGray026();
    }

    /**
     * Fixed Gray010 in both modes.
     */
    public static final long getChartLabelBackgroundColor(ColorScheme getChartLabelBackgroundColor, Composer composer, int i) {
        Intrinsics.checkNotNullParameter(getChartLabelBackgroundColor, "");
        boolean isLight = isLight(getChartLabelBackgroundColor);
        return ColorKt.getGray010();
    }

    /**
     * Fixed Gray001 in both modes.
     */
    public static final long getChartLabelLineColor(ColorScheme getChartLabelLineColor, Composer composer, int i) {
        Intrinsics.checkNotNullParameter(getChartLabelLineColor, "");
        boolean isLight = isLight(getChartLabelLineColor);
        return ColorKt.getGray001();
    }

    /**
     * The credit-rate getters A to E and their backgrounds return fixed tokens, so a rate keeps
     * the same color in both modes. A is Green039.
     */
    public static final long getCreditRateA(ColorScheme getCreditRateA, Composer composer, int i) {
        Intrinsics.checkNotNullParameter(getCreditRateA, "");
        boolean isLight = isLight(getCreditRateA);
        return ColorKt.getGreen039();
    }

    /**
     * Fixed Green041 in both modes.
     */
    public static final long getCreditRateB(ColorScheme getCreditRateB, Composer composer, int i) {
        Intrinsics.checkNotNullParameter(getCreditRateB, "");
        boolean isLight = isLight(getCreditRateB);
        return ColorKt.getGreen041();
    }

    /**
     * Fixed Yellow008 in both modes.
     */
    public static final long getCreditRateC(ColorScheme getCreditRateC, Composer composer, int i) {
        Intrinsics.checkNotNullParameter(getCreditRateC, "");
        boolean isLight = isLight(getCreditRateC);
        return ColorKt.getYellow008();
    }

    /**
     * Fixed Orange015 in both modes.
     */
    public static final long getCreditRateD(ColorScheme getCreditRateD, Composer composer, int i) {
        Intrinsics.checkNotNullParameter(getCreditRateD, "");
        boolean isLight = isLight(getCreditRateD);
        return ColorKt.getOrange015();
    }

    /**
     * Fixed Red017 in both modes.
     */
    public static final long getCreditRateE(ColorScheme getCreditRateE, Composer composer, int i) {
        Intrinsics.checkNotNullParameter(getCreditRateE, "");
        boolean isLight = isLight(getCreditRateE);
        return ColorKt.getRed017();
    }

    /**
     * Fixed Green035, also getTransactionReportSelectedBackground's light token.
     */
    public static final long getCreditRateABackground(ColorScheme getCreditRateABackground, Composer composer, int i) {
        Intrinsics.checkNotNullParameter(getCreditRateABackground, "");
        boolean isLight = isLight(getCreditRateABackground);
        return ColorKt.getGreen035();
    }

    /**
     * Fixed Green042 in both modes.
     */
    public static final long getCreditRateBBackground(ColorScheme getCreditRateBBackground, Composer composer, int i) {
        Intrinsics.checkNotNullParameter(getCreditRateBBackground, "");
        boolean isLight = isLight(getCreditRateBBackground);
        return ColorKt.getGreen042();
    }

    /**
     * Fixed Yellow009 in both modes.
     */
    public static final long getCreditRateCBackground(ColorScheme getCreditRateCBackground, Composer composer, int i) {
        Intrinsics.checkNotNullParameter(getCreditRateCBackground, "");
        boolean isLight = isLight(getCreditRateCBackground);
        return ColorKt.getYellow009();
    }

    /**
     * Fixed Orange012, also the light pending extra-info token on the receipt page.
     */
    public static final long getCreditRateDBackground(ColorScheme getCreditRateDBackground, Composer composer, int i) {
        Intrinsics.checkNotNullParameter(getCreditRateDBackground, "");
        boolean isLight = isLight(getCreditRateDBackground);
        return ColorKt.getOrange012();
    }

    /**
     * Fixed Red008, also getReceiptPageFailureBackground's light token.
     */
    public static final long getCreditRateEBackground(ColorScheme getCreditRateEBackground, Composer composer, int i) {
        Intrinsics.checkNotNullParameter(getCreditRateEBackground, "");
        boolean isLight = isLight(getCreditRateEBackground);
        return ColorKt.getRed008();
    }
}
