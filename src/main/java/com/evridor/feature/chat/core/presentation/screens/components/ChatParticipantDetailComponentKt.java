/*
 * Renders a participant detail column in exactly one of three states: a three-dot loader, a
 * failed-status progress bar whose retry calls onRetry, or a set of detail rows. The detail rows
 * show the username with an action that hands it to the clipboard helper, the mobile number with
 * an action that opens the dialer, a relative last-visit time, and a colored contact-status line.
 * Each row is left out when its data is absent or hidden. ChatParticipantDetailComponent keeps
 * per-argument change flags so that an unchanged call can be skipped. It also registers
 * ChatParticipantDetailComponentAction, so the composer can rerun it through
 * ChatParticipantDetailComponent$lambda$1.
 */
package com.evridor.feature.chat.core.presentation.screens.components;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;

import androidx.compose.material3.MaterialTheme;
import app.fetch.TextKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.TextStyle;
import app.fetch.TextAlign;
import app.fetch.Dp;

import com.evridor.core.common.util.CallStatus;
import com.evridor.core.common.util.ClipBoardUtils;
import com.evridor.core.presentation.components.animation.ThreeDotsLoadingKt;
import com.evridor.core.presentation.components.progressbar.CircularProgressBarKt;
import com.evridor.core.presentation.theme.ColorKt;
import com.evridor.core.presentation.theme.ThemedColorKt;

import androidx.compose.runtime.Applier;
import androidx.compose.foundation.layout.Arrangement;
import app.fetch.ChatThreadUtils;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import app.fetch.PaddingKt;
import com.evridor.wepod.R;
import androidx.compose.runtime.ScopeUpdateScope;
import app.fetch.SizeKt;
import kotlin.Unit;
import app.fetch.Updater;

public final class ChatParticipantDetailComponentKt {

    /**
     * Each parameter owns a 3-bit slot in $changed and dirty, starting at bit 1. Slot i has mask 7
     * << (3i+1); its lower bit means "same as last time" and the next bit means "different". Bit 0
     * forces execution. In $default, bit 0 marks an omitted modifier and bit 4 marks an omitted
     * hideContactStatus.
     */
    public static final void ChatParticipantDetailComponent(Modifier modifier, boolean isLoading, boolean isError, boolean contactStatus, boolean hideContactStatus, String username, String mobile, Long lastVisit, Function0<Unit> onRetry, Composer composer, int $changed, int $default) {
        Composer composerStartRestartGroup = composer.startRestartGroup(-527260264);
        int modifierDefault = $default & 1;
        int dirty;
        Modifier modifier2;
        // An omitted modifier gets both low bits of its slot (6), so it counts as unchanged. The
        // real default value is filled in only if the body runs.
        if (modifierDefault != 0) {
            dirty = $changed | 6;
            modifier2 = modifier;
        } else if (($changed & 6) == 0) {
            modifier2 = modifier;
            dirty = $changed | (composerStartRestartGroup.changed(modifier) ? 4 : 2);
        } else {
            modifier2 = modifier;
            dirty = $changed;
        }
        // The remaining slots follow the same pattern with their own masks. For example, isLoading
        // uses mask 48 and sets 32 when it changed or 16 when it did not.
        if (($changed & 48) == 0) {
            dirty |= composerStartRestartGroup.changed(isLoading) ? 32 : 16;
        }
        if (($changed & 384) == 0) {
            dirty |= composerStartRestartGroup.changed(isError) ? 256 : 128;
        }
        if (($changed & 3072) == 0) {
            dirty |= composerStartRestartGroup.changed(contactStatus) ? 2048 : 1024;
        }
        int hideContactStatusDefault = $default & 16;
        if (hideContactStatusDefault != 0) {
            dirty |= 24576;
        } else if (($changed & 24576) == 0) {
            dirty |= composerStartRestartGroup.changed(hideContactStatus) ? 16384 : 8192;
        }
        if ((196608 & $changed) == 0) {
            dirty |= composerStartRestartGroup.changed(username) ? 131072 : 65536;
        }
        if ((1572864 & $changed) == 0) {
            dirty |= composerStartRestartGroup.changed(mobile) ? 1048576 : 524288;
        }
        if ((12582912 & $changed) == 0) {
            dirty |= composerStartRestartGroup.changed(lastVisit) ? 8388608 : 4194304;
        }
        // onRetry is compared by instance identity rather than by equals, because it is a function
        // object.
        if ((100663296 & $changed) == 0) {
            dirty |= composerStartRestartGroup.changedInstance(onRetry) ? 67108864 : 33554432;
        }
        // Masking with 38347923 keeps bit 0 and the same-bit of all nine slots. The result equals
        // 38347922 only when no forced run is requested and every slot reports same or default.
        // Example: if only username differs, bit 17 (131072) is set instead of bit 16 (65536), so
        // the masked value falls short of 38347922 and the body runs.
        if (composerStartRestartGroup.shouldExecute((38347923 & dirty) != 38347922, dirty & 1)) {
            // Defaults are applied only here, after the skip test, so the flags set for omitted
            // parameters never depend on these concrete values.
            if (modifierDefault != 0) {
                modifier2 = Modifier.Companion;
            }
            if (hideContactStatusDefault != 0) {
                hideContactStatus = false;
            }
            // Context and Resources are read from composition locals and later captured by the
            // remembered actions. That is why their identity is part of those actions' cache keys.
            Context context = (Context) composerStartRestartGroup.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            Resources resources = (Resources) composerStartRestartGroup.consume(AndroidCompositionLocals_androidKt.getLocalResources());
            Alignment.Horizontal centerHorizontally = Alignment.Companion.getCenterHorizontally();
            Arrangement arrangement = Arrangement.INSTANCE;
            // Sets up a column that stacks children from the top and centers them horizontally.
            // The caller's modifier is applied to this column node.
            MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(arrangement.getTop(), centerHorizontally, composerStartRestartGroup, 48);
            int currentCompositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composerStartRestartGroup, 0);
            CompositionLocalMap currentCompositionLocalMap = composerStartRestartGroup.getCurrentCompositionLocalMap();
            Modifier modifierMaterializeModifier = ComposedModifierKt.materializeModifier(composerStartRestartGroup, modifier2);
            Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.getConstructor();
            // Emits the node: a new layout node is created on first composition and reused
            // afterwards. Then its measure policy, composition locals, key hash and modifier are
            // written in that order.
            if (!(composerStartRestartGroup.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            composerStartRestartGroup.startReusableNode();
            if (composerStartRestartGroup.getInserting()) {
                composerStartRestartGroup.createNode(constructor);
            } else {
                composerStartRestartGroup.useNode();
            }
            Composer delegateConstructorOf = Updater.constructor_impl(composerStartRestartGroup);
            Updater.set_impl(delegateConstructorOf, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            Updater.set_impl(delegateConstructorOf, currentCompositionLocalMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The composite key hash is written only on insertion or when it differs from the
            // remembered one, which avoids a redundant node update.
            if (delegateConstructorOf.getInserting() || !Intrinsics.areEqual(delegateConstructorOf.rememberedValue(), Integer.valueOf(currentCompositeKeyHash))) {
                delegateConstructorOf.updateRememberedValue(Integer.valueOf(currentCompositeKeyHash));
                delegateConstructorOf.apply(Integer.valueOf(currentCompositeKeyHash), setCompositeKeyHash);
            }
            Updater.set_impl(delegateConstructorOf, modifierMaterializeModifier, ComposeUiNode.Companion.getSetModifier());
            ColumnScope columnScope = ColumnScopeInstance.INSTANCE;
            // isLoading is tested first, so it wins over isError. Each of the three branches opens
            // one replaceable group, and the shared endReplaceableGroup after the branches closes
            // it.
            if (isLoading) {
                composerStartRestartGroup.startReplaceableGroup(312263612);
                // Draws the loader offset by 24dp and 8dp paddings. Flag 6 marks its modifier
                // argument as static.
                ThreeDotsLoadingKt.ThreeDotsLoading_eopBjH0(PaddingKt.padding(PaddingKt.padding(Modifier.Companion, 0.0f, Dp.constructor_impl(24.0f), 0.0f, 0.0f, 13), Dp.constructor_impl(8.0f), 0.0f, 0.0f, 0.0f, 14), 0L, 0L, false, composerStartRestartGroup, 6, 14);
            } else if (isError) {
                composerStartRestartGroup.startReplaceableGroup(312414117);
                // Flag 54 marks the first two arguments (the padded modifier and
                // CallStatus.FAILURE) as static. ((dirty >> 9) & 458752) moves onRetry's slot from
                // bits 25-27 down to bits 16-18, which is its sixth-argument slot in
                // CircularProgressBar, so the callee can tell whether onRetry changed.
                CircularProgressBarKt.CircularProgressBar_FU0evQE(PaddingKt.padding(Modifier.Companion, 0.0f, Dp.constructor_impl(24.0f), 0.0f, 0.0f, 13), CallStatus.FAILURE, 0L, null, null, onRetry, composerStartRestartGroup, ((dirty >> 9) & 458752) | 54, 28);
            } else {
                composerStartRestartGroup.startReplaceableGroup(312593793);
                // The username row appears only for a non-null, non-empty username. The empty
                // else-group gives each branch its own group key.
                if (username != null && username.length() != 0) {
                    composerStartRestartGroup.startReplaceableGroup(312590600);
                    Modifier modifierFillMaxWidth = SizeKt.fillMaxWidth(Modifier.Companion);
                    String strStringResource = StringResources_androidKt.stringResource(R.string.username, composerStartRestartGroup, 0);
                    // True only when the username slot holds the "different" flag, 131072 within
                    // mask 458752.
                    boolean usernameChanged = (dirty & 458752) == 131072;
                    boolean resourcesChanged = composerStartRestartGroup.changedInstance(resources);
                    boolean contextChanged = composerStartRestartGroup.changedInstance(context);
                    Object objRememberedValue = composerStartRestartGroup.rememberedValue();
                    // The copy action is rebuilt when username, resources or context change, or
                    // when nothing is remembered yet. Otherwise the same instance is reused, so
                    // ChatUserInfoItem receives an unchanged callback.
                    if (usernameChanged | resourcesChanged | contextChanged || objRememberedValue == Composer.Companion.getEmpty()) {
                        objRememberedValue = (Function0<Unit>) () -> ChatParticipantDetailComponent$lambda$0$0$0(username, resources, context);
                        composerStartRestartGroup.updateRememberedValue(objRememberedValue);
                    }
                    // ((dirty >> 6) & 7168) shifts the username slot from bits 16-18 to bits
                    // 10-12, the fourth-argument slot where ChatUserInfoItem receives the value.
                    // Flag 6 marks the fill-width modifier as static.
                    ChatUserInfoItemKt.ChatUserInfoItem(modifierFillMaxWidth, strStringResource, false, username, null, (Function0) objRememberedValue, composerStartRestartGroup, ((dirty >> 6) & 7168) | 6, 20);
                    composerStartRestartGroup.endReplaceableGroup();
                } else {
                    composerStartRestartGroup.startReplaceableGroup(313013440);
                    composerStartRestartGroup.endReplaceableGroup();
                }
                // The mobile row follows the same rules as the username row: it is shown only for
                // a non-null, non-empty string.
                if (mobile != null && mobile.length() != 0) {
                    composerStartRestartGroup.startReplaceableGroup(313070356);
                    Modifier modifierFillMaxWidth = SizeKt.fillMaxWidth(Modifier.Companion);
                    String strStringResource = StringResources_androidKt.stringResource(R.string.mobile_str, composerStartRestartGroup, 0);
                    boolean mobileChanged = (dirty & 3670016) == 1048576;
                    boolean contextChanged = composerStartRestartGroup.changedInstance(context);
                    Object objRememberedValue = composerStartRestartGroup.rememberedValue();
                    // The action is rebuilt only when mobile or context changes. It opens the
                    // dialer with a tel: URI built from the raw mobile string and does not place
                    // the call.
                    if (mobileChanged | contextChanged || objRememberedValue == Composer.Companion.getEmpty()) {
                        objRememberedValue = (Function0<Unit>) () -> {
                            Intent intent = new Intent("android.intent.action.DIAL");
                            Uri uri = Uri.parse("tel:" + mobile);
                            intent.setData(uri);
                            context.startActivity(intent);
                            return Unit.INSTANCE;
                        };
                        composerStartRestartGroup.updateRememberedValue(objRememberedValue);
                    }
                    // Shifting by 9 moves the mobile slot from bits 19-21 into bits 10-12, again
                    // the callee's fourth-argument slot.
                    ChatUserInfoItemKt.ChatUserInfoItem(modifierFillMaxWidth, strStringResource, false, mobile, null, (Function0) objRememberedValue, composerStartRestartGroup, ((dirty >> 9) & 7168) | 6, 20);
                    composerStartRestartGroup.endReplaceableGroup();
                } else {
                    composerStartRestartGroup.startReplaceableGroup(313420160);
                    composerStartRestartGroup.endReplaceableGroup();
                }
                // There is no last-visit row when the timestamp is null. Otherwise the row also
                // needs a non-empty formatted string.
                if (lastVisit == null) {
                    composerStartRestartGroup.startReplaceableGroup(313455902);
                    composerStartRestartGroup.endReplaceableGroup();
                } else {
                    composerStartRestartGroup.startReplaceableGroup(313455903);
                    String strFormatRelativeTime = ChatThreadUtils.formatRelativeTime(lastVisit.longValue());
                    if (strFormatRelativeTime.length() > 0) {
                        composerStartRestartGroup.startReplaceableGroup(-1610495143);
                        // This row gets no action and uses the titleLarge text style.
                        ChatUserInfoItemKt.ChatUserInfoItem(SizeKt.fillMaxWidth(Modifier.Companion), StringResources_androidKt.stringResource(R.string.last_visit, composerStartRestartGroup, 0), false, strFormatRelativeTime, MaterialTheme.INSTANCE.getTypography(composerStartRestartGroup, MaterialTheme.$stable).getTitleLarge(), null, composerStartRestartGroup, 6, 36);
                        composerStartRestartGroup.endReplaceableGroup();
                    } else {
                        composerStartRestartGroup.startReplaceableGroup(-1610256815);
                        composerStartRestartGroup.endReplaceableGroup();
                    }
                    Unit unit = Unit.INSTANCE;
                    composerStartRestartGroup.endReplaceableGroup();
                }
                // hideContactStatus controls only this status line. contactStatus picks both its
                // text and its color.
                if (!hideContactStatus) {
                    composerStartRestartGroup.startReplaceableGroup(313853230);
                    Modifier modifierPadding = PaddingKt.padding(PaddingKt.padding(SizeKt.fillMaxWidth(Modifier.Companion), Dp.constructor_impl(16.0f), 0.0f, 2), 0.0f, Dp.constructor_impl(8.0f), 1);
                    int contactStatusText;
                    if (contactStatus) {
                        // The string lookup happens inside this branch group, which closes right
                        // after stringResource.
                        composerStartRestartGroup.startReplaceableGroup(-1790984561);
                        contactStatusText = R.string.this_is_your_contact;
                    } else {
                        composerStartRestartGroup.startReplaceableGroup(-1790982925);
                        contactStatusText = R.string.this_is_not_your_contact;
                    }
                    String strStringResource2 = StringResources_androidKt.stringResource(contactStatusText, composerStartRestartGroup, 0);
                    composerStartRestartGroup.endReplaceableGroup();
                    TextStyle labelMedium = MaterialTheme.INSTANCE.getTypography(composerStartRestartGroup, MaterialTheme.$stable).getLabelMedium();
                    long contactStatusColor;
                    // Contacts get a fixed green, and non-contacts get the red from the current
                    // theme's color scheme.
                    if (contactStatus) {
                        composerStartRestartGroup.startReplaceableGroup(-1790978486);
                        composerStartRestartGroup.endReplaceableGroup();
                        contactStatusColor = ColorKt.getGreen000();
                    } else {
                        composerStartRestartGroup.startReplaceableGroup(-1790977204);
                        contactStatusColor = ThemedColorKt.getGeneralRed(MaterialTheme.INSTANCE.getColorScheme(composerStartRestartGroup, MaterialTheme.$stable), composerStartRestartGroup, 0);
                        composerStartRestartGroup.endReplaceableGroup();
                    }
                    // Flag 48 marks the padded modifier, the second argument, as static. The text
                    // is start-aligned with the labelMedium style.
                    TextKt.Text_Nvy7gAk(strStringResource2, modifierPadding, contactStatusColor, null, 0L, null, null, null, 0L, null, TextAlign.box_impl(TextAlign.Companion.getStart_e0LSkKk()), 0L, 0, false, 0, 0, null, labelMedium, composerStartRestartGroup, 48, 0, 130040);
                    composerStartRestartGroup.endReplaceableGroup();
                } else {
                    composerStartRestartGroup.startReplaceableGroup(314308992);
                    composerStartRestartGroup.endReplaceableGroup();
                }
            }
            // Closes whichever of the loading, error or detail groups was opened above.
            composerStartRestartGroup.endReplaceableGroup();
            composerStartRestartGroup.endNode();
        } else {
            // Every argument reported unchanged and no forced run was requested, so the previous
            // output is kept.
            composerStartRestartGroup.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composerStartRestartGroup.endRestartGroup();
        // A non-null scope lets the composer rerun this component alone. The action replays the
        // same arguments together with the original $default, so omitted values are defaulted
        // again.
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new ChatParticipantDetailComponentAction(modifier2, isLoading, isError, contactStatus, hideContactStatus, username, mobile, lastVisit, onRetry, $changed, $default));
        }
    }

    /**
     * Copy action for the username row. It hands the string, an empty label, the context and the
     * localized "copied" message to ClipBoardUtils.
     */
    private static final Unit ChatParticipantDetailComponent$lambda$0$0$0(String str, Resources resources, Context context) {
        ClipBoardUtils.INSTANCE.copyStringToClipBoard(str, "", context, resources.getString(R.string.copied));
        return Unit.INSTANCE;
    }

    /**
     * Restart entry used by ChatParticipantDetailComponentAction. The final int from the composer
     * is not used.
     */
    static final Unit ChatParticipantDetailComponent$lambda$1(Modifier modifier, boolean isLoading, boolean isError, boolean contactStatus, boolean hideContactStatus, String username, String mobile, Long lastVisit, Function0 onRetry, int $changed, int $default, Composer composer, int ignored) {
        // Marks the changed flags as forced and moves "same" bits into "different" bits
        int changedFlags = $changed | 1;
        // Worked example: a username slot flagged different (131072) lands in highBits. highBits
        // >> 1 then sets 65536, the "same" flag, while bit 17 is dropped by the 0xc9249249 mask.
        // Slots flagged same or static keep their bits, and bit 0 stays set, which makes the body
        // run.
        int lowBits = 0x12492492 & changedFlags;
        int highBits = 0x24924924 & changedFlags;
        ChatParticipantDetailComponent(modifier, isLoading, isError, contactStatus, hideContactStatus, username, mobile, lastVisit, onRetry, composer, changedFlags & 0xc9249249 | (highBits >> 1 | lowBits) | lowBits << 1 & highBits, $default);
        return Unit.INSTANCE;
    }
}
