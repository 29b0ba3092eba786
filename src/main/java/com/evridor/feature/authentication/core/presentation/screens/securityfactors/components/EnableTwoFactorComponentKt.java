/*
 * Renders the two-factor setup body as a Jetpack Compose composable. It draws a column with a
 * landing image, the caller's text, a specs label, three titled rows with icons and dividers, and
 * a bottom button. The changed and defaults masks pack three bits per parameter, so the whole body
 * can be skipped when every argument is unchanged. The button reads the state's two-factor enable
 * status to choose its label and whether it is enabled, and it passes clicks to the caller's
 * callback through a remembered wrapper. At the end the function registers a restart scope that
 * runs the same call again through EnableTwoFactorComponent$lambda$2.
 */
package com.evridor.feature.authentication.core.presentation.screens.securityfactors.components;

import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import androidx.compose.material3.MaterialTheme;
import app.fetch.TextKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.TextStyle;
import app.fetch.TextAlign;
import app.fetch.Dp;

import com.evridor.core.common.util.CallStatus;
import com.evridor.core.presentation.components.button.ButtonSimpleKt;
import com.evridor.core.presentation.theme.ThemedColorKt;
import com.evridor.feature.authentication.core.presentation.screens.viewmodel.SecurityFactorsViewModel;

import java.nio.ByteBuffer;

import app.fetch.AppResources3;
import androidx.compose.runtime.Applier;
import androidx.compose.foundation.layout.Arrangement;
import app.fetch.BackgroundKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.foundation.ImageKt;
import kotlin.jvm.internal.Intrinsics;
import app.fetch.PaddingKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.runtime.ScopeUpdateScope;
import app.fetch.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import kotlin.Unit;
import app.fetch.Updater;

public final class EnableTwoFactorComponentKt {
   // Counters driving the opaque branch checks spread through this class.
   private static int flowSeed = 1;
   private static int flowState;
   private static char[] charTable;
   private static long charKey;

   // Character table read from a Latin-1 encoded byte string.
   static {
      try {
         char[] chars = new char[1331];
         ByteBuffer.wrap(""
               .getBytes("ISO-8859-1")).asCharBuffer().get(chars, 0, 1331);
         charTable = chars;
         charKey = 5503773188421312643L;
      } catch(Throwable error) {
         throw rethrow(error);
      }
   }

   /**
    * Emits the screen under restart group 766333740. In changed, bit 0 forces a pass, and each
    * parameter has a three-bit slot: modifier bits 1-3, text 4-6, state 7-9, onButtonClick 10-12.
    * Within a slot, 1 means same, 2 different and 3 static, shifted into place, so for the
    * modifier these are 2, 4 and 6; 0 means unknown and must be checked here. In defaults, bit 0
    * selects the default modifier and bit 3 the default no-op click handler.
    */
   public static final void EnableTwoFactorComponent(Modifier modifier, String text,
           SecurityFactorsViewModel.ScreenState state, Function0<Unit> onButtonClick, Composer parentComposer, int changed, int defaults) {
      Function0 onClick = onButtonClick;
      int zero = 2 % 2;
      // text and state must not be null; a null throws NullPointerException from the Kotlin
      // intrinsic. modifier and onButtonClick are not checked.
      Intrinsics.checkNotNullParameter(text, "");
      Intrinsics.checkNotNullParameter(state, "");
      Composer composer = parentComposer.startRestartGroup(766333740);
      KeyEvent.getModifierMetaStateMask();
      KeyEvent.normalizeMetaState(0);
      Color.alpha(0);
      // dirty starts from changed, and each unknown slot is settled by asking the composer. A
      // defaulted modifier is marked static (6), so it never forces a recomposition.
      int modifierDefault = defaults & 1;
      int dirty;
      Modifier actualModifier;
      if(modifierDefault != 0) {
         dirty = changed | 6;
         actualModifier = modifier;
      } else if((changed & 6) == 0) {
         int step = flowSeed + 113;
         flowState = step % 128;
         int stepParity = step % 2;
         actualModifier = modifier;
         // For an unknown modifier slot, composer.changed compares the value with the one stored
         // in the slot table and records 4 when they differ or 2 when they are equal.
         dirty = (composer.changed(modifier) ? 4 : 2) | changed;
      } else {
         actualModifier = modifier;
         dirty = changed;
      }

      // The text slot sits three bits higher, so the results are 16 for equal and 32 for
      // different.
      if((changed & 0x30) == 0) {
         dirty |= composer.changed(text) ? 32 : 16;
      }

      // changedInstance compares state by identity, not by equals, giving 128 for the same
      // instance and 256 for a new one.
      if((changed & 0x180) == 0) {
         dirty |= composer.changedInstance(state) ? 256 : 128;
      }

      int onClickDefault = defaults & 8;
      // A defaulted click handler sets 0xc00, the static value in bits 10-12. Later this keeps the
      // button's remembered wrapper from being rebuilt.
      if(onClickDefault != 0) {
         dirty |= 0xc00;
      } else if((changed & 0xc00) == 0) {
         int step = flowState + 47;
         flowSeed = step % 128;
         if(step % 2 == 0) {
            composer.changedInstance(onButtonClick);
            ((Object) null).hashCode();
            throw null;
         }
         // The caller's callback gets the same identity test: 1024 when the instance is unchanged
         // and 2048 when it differs.
         dirty |= composer.changedInstance(onButtonClick) ? 2048 : 1024;
      }

      // 0x493 selects bit 0 and the low (same) bit of each slot. The value 1170 (0x492) means
      // every slot holds same or static and nothing forces a pass, so the body may be skipped.
      // Example: a default modifier and click handler with unchanged text and state leave bits 1,
      // 4, 7 and 10 set and bit 0 clear.
      if(composer.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
         // Defaults are resolved only inside the branch that runs, so a skipped pass keeps the
         // modifier that was passed in.
         if(modifierDefault != 0) {
            int step = flowSeed + 123;
            flowState = step % 128;
            int stepParity = step % 2;
            actualModifier = Modifier.Companion;
         }

         if(onClickDefault != 0) {
            ViewConfiguration.getZoomControlsTimeout();
            CdmaCellLocation.convertQuartSecToDecDegrees(0);
            TextUtils.getOffsetBefore("", 0);
            // The default handler is stored in this call's slot. It is created once while the slot
            // is empty and reused on later passes, so its identity stays the same across
            // recompositions.
            Object rememberedClick = composer.rememberedValue();
            if(rememberedClick == Composer.Companion.getEmpty()) {
               rememberedClick = (Function0<Unit>) () -> {
                  int lambdaZero = 2 % 2;
                  int lambdaStep = flowSeed + 91;
                  flowState = lambdaStep % 128;
                  int lambdaParity = lambdaStep % 2;
                  // Calls the no-op body, which only returns Unit.
                  Unit result = EnableTwoFactorComponent$lambda$0$0();
                  int nextStep = flowState + 79;
                  flowSeed = nextStep % 128;
                  if(nextStep % 2 == 0) {
                     int trap = 79 / 0;
                  }
                  return result;
               };
               composer.updateRememberedValue(rememberedClick);
            }
            onClick = (Function0) rememberedClick;
         }

         boolean inProgress;
         // inProgress is set true for LOADING and false for every status other than SUCCESS. It
         // later disables the button and switches its label to the wait text.
         if(state.getTwoFactorEnableStatus() != CallStatus.SUCCESS) {
            int step = flowSeed + 29;
            flowState = step % 128;
            if(step % 2 != 0) {
               CallStatus twoFactorEnableStatus = state.getTwoFactorEnableStatus();
               CallStatus status = CallStatus.LOADING;
               int trap = 77 / 0;
               if(twoFactorEnableStatus == status) {
                  inProgress = true;
               } else {
                  inProgress = false;
               }
            } else if(state.getTwoFactorEnableStatus() == CallStatus.LOADING) {
               inProgress = true;
            } else {
               inProgress = false;
            }
         } else {
            // SUCCESS also counts as in progress, so after a successful enable the button stays
            // disabled and shows the wait label.
            inProgress = true;
         }

         // Background comes before padding in the chain, so the themed color fills the whole area
         // and the content sits 16dp inside it. The caller's modifier is the outermost link.
         Modifier columnModifier = PaddingKt.padding(BackgroundKt.background(actualModifier,
               ThemedColorKt.getBackgroundDefault(MaterialTheme.INSTANCE.getColorScheme(composer,
               MaterialTheme.$stable), composer, 0)), Dp.constructor_impl(16.0F));
         Alignment.Horizontal centerHorizontally = Alignment.Companion.getCenterHorizontally();
         Color.green(0);
         TextUtils.indexOf("", "");
         TextUtils.lastIndexOf("", '0', 0);
         Arrangement columnArrangement = Arrangement.INSTANCE;
         // Children are stacked from the top and centered horizontally. 48 marks the alignment
         // argument as static.
         MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), centerHorizontally, composer, 48);
         KeyEvent.getMaxKeyCode();
         KeyEvent.getModifierMetaStateMask();
         TextUtils.getTrimmedLength("");
         // The following steps emit the column's layout node. They capture the composite key hash
         // and the current composition locals and materialize the modifier. Then they open a
         // reusable node, create it on first insertion or reuse the existing one, and push the
         // policy, locals, key hash and modifier into it. Each row below repeats this sequence.
         int columnKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
         CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
         Modifier columnMaterialized = ComposedModifierKt.materializeModifier(composer, columnModifier);
         Function0<ComposeUiNode> columnFactory = ComposeUiNode.Companion.getConstructor();
         Color.alpha(0);
         KeyEvent.normalizeMetaState(0);
         KeyEvent.keyCodeFromString("");
         // The node needs an applier of the expected kind; if it is not one, invalidApplier is
         // called before any node work.
         if(!(composer.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
         }

         // This node stays open until the endNode after the button, so every child emitted below
         // goes inside the column.
         composer.startReusableNode();
         if(composer.getInserting()) {
            int step = flowState + 11;
            flowSeed = step % 128;
            if(step % 2 == 0) {
               composer.createNode(columnFactory);
               throw null;
            }
            composer.createNode(columnFactory);
         } else {
            composer.useNode();
         }

         Composer columnUpdater = Updater.constructor_impl(composer);
         Updater.set_impl(columnUpdater, columnPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
         Updater.set_impl(columnUpdater, columnLocals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
         Function2 columnKeyHashSetter = ComposeUiNode.Companion.getSetCompositeKeyHash();
         // The key hash is written only on first insertion or when it differs from the stored
         // copy, so passes where it is unchanged skip the setter.
         if(columnUpdater.getInserting() || !Intrinsics.areEqual(columnUpdater.rememberedValue(), Integer.valueOf(columnKeyHash))) {
            columnUpdater.updateRememberedValue(Integer.valueOf(columnKeyHash));
            columnUpdater.apply(Integer.valueOf(columnKeyHash), columnKeyHashSetter);
         }

         Updater.set_impl(columnUpdater, columnMaterialized, ComposeUiNode.Companion.getSetModifier());
         android.os.Process.getThreadPriority(0);
         ViewConfiguration.getTouchSlop();
         ViewConfiguration.getLongPressTimeout();
         // The column scope is used further down for the weighted spacer.
         ColumnScope columnScope = (ColumnScope) ColumnScopeInstance.INSTANCE;
         ViewConfiguration.getMaximumFlingVelocity();
         ExpandableListView.getPackedPositionGroup(0L);
         ViewConfiguration.getTapTimeout();
         // Padding mask 13 (binary 1101) leaves start, end and bottom at their defaults, so only
         // the 16dp top padding applies. The image is then fixed at 200dp wide.
         Modifier landingModifier = SizeKt.width(PaddingKt.padding(Modifier.Companion, 0.0F, Dp.constructor_impl(16.0F), 0.0F,
               0.0F, 13), Dp.constructor_impl(200.0F));
         // No content description is passed. 0x1b0 marks the description and modifier arguments as
         // static, and 120 leaves alignment, content scale, alpha and color filter at their
         // defaults.
         ImageKt.Image(PainterResources_androidKt.painterResource(AppResources3.Drawable2.ic_two_factor_landing_vector, composer, 0), null,
               landingModifier, null, null, 0.0F, null, composer, 0 | 0x1b0, 120);
         Modifier textModifier = PaddingKt.padding(Modifier.Companion, 0.0F, Dp.constructor_impl(24.0F), 0.0F, 0.0F,
               13);
         TextStyle bodySmall = MaterialTheme.INSTANCE.getTypography(composer, MaterialTheme.$stable).getBodySmall();
         // dirty >> 3 & 0xe moves the text slot (bits 4-6) down to this call's first slot (bits
         // 1-3), so Text learns whether the string changed; 0x30 marks its modifier as static.
         // Example: a changed text puts 32 in dirty, which becomes 4 (different), and the final
         // flags are 0x34.
         TextKt.Text_Nvy7gAk(text, textModifier,
               ThemedColorKt.getPrimaryText(MaterialTheme.INSTANCE.getColorScheme(composer, MaterialTheme.$stable),
               composer, 0), null, 0L, null, null, null, 0L, null,
               TextAlign.box_impl(TextAlign.Companion.getCenter_e0LSkKk()), 0L, 0, false, 0, 0, null, bodySmall,
               composer, dirty >> 3 & 0xe | 0x30, 0, 130040);
         // Mask 5 (binary 0101) leaves start and end at their defaults, so this full-width label
         // gets 36dp above and 6dp below. It is start-aligned, unlike the centered text above it.
         Modifier specsModifier = PaddingKt.padding(SizeKt.fillMaxWidth(Modifier.Companion), 0.0F, Dp.constructor_impl(36.0F), 0.0F,
               Dp.constructor_impl(6.0F), 5);
         int startAlign = TextAlign.Companion.getStart_e0LSkKk();
         TextStyle labelSmall = MaterialTheme.INSTANCE.getTypography(composer, MaterialTheme.$stable).getLabelSmall();
         long secondaryText = ThemedColorKt.getSecondaryText(MaterialTheme.INSTANCE.getColorScheme(composer,
               MaterialTheme.$stable), composer, 0);
         TextKt.Text_Nvy7gAk(StringResources_androidKt.stringResource(AppResources3.Strings.two_factor_specs, composer, 0), specsModifier,
               secondaryText, null, 0L, null, null, null, 0L, null, TextAlign.box_impl(startAlign), 0L, 0,
               false, 0, 0, null, labelSmall, composer, 48, 0, 130040);

         // This is the first of three rows built the same way: 50dp tall and full width, with a
         // title and then a 24dp icon, centered vertically and packed from the start. 54 marks
         // both policy arguments as static.
         Modifier passwordRowModifier = SizeKt.height(SizeKt.fillMaxWidth(Modifier.Companion), Dp.constructor_impl(50.0F));
         Alignment.Vertical passwordAlignment = Alignment.Companion.getCenterVertically();
         Arrangement passwordArrangement = Arrangement.INSTANCE;
         Arrangement.Horizontal passwordStart = Arrangement.INSTANCE.getStart();
         KeyEvent.getDeadChar(0, 0);
         View.MeasureSpec.getSize(0);
         TextUtils.lastIndexOf("", '0', 0);
         MeasurePolicy passwordPolicy = RowKt.rowMeasurePolicy(passwordStart, passwordAlignment, composer, 54);
         SystemClock.currentThreadTimeMillis();
         Color.blue(0);
         TextUtils.indexOf("", '0', 0, 0);
         int passwordKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
         CompositionLocalMap passwordLocals = composer.getCurrentCompositionLocalMap();
         Modifier passwordMaterialized = ComposedModifierKt.materializeModifier(composer, passwordRowModifier);
         Function0<ComposeUiNode> passwordFactory = ComposeUiNode.Companion.getConstructor();
         View.resolveSizeAndState(0, 0, 0);
         TextUtils.lastIndexOf("", '0', 0);
         ExpandableListView.getPackedPositionGroup(0L);
         if(!(composer.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
         }

         // This row node is closed by the endNode after its icon, so the divider that follows is a
         // sibling inside the column rather than a child of the row.
         composer.startReusableNode();
         if(composer.getInserting()) {
            composer.createNode(passwordFactory);
         } else {
            composer.useNode();
         }

         Composer passwordUpdater = Updater.constructor_impl(composer);
         Updater.set_impl(passwordUpdater, passwordPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
         Updater.set_impl(passwordUpdater, passwordLocals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
         Function2 passwordKeyHashSetter = ComposeUiNode.Companion.getSetCompositeKeyHash();
         if(passwordUpdater.getInserting() || !Intrinsics.areEqual(passwordUpdater.rememberedValue(), Integer.valueOf(passwordKeyHash))) {
            passwordUpdater.updateRememberedValue(Integer.valueOf(passwordKeyHash));
            passwordUpdater.apply(Integer.valueOf(passwordKeyHash), passwordKeyHashSetter);
         }

         Updater.set_impl(passwordUpdater, passwordMaterialized, ComposeUiNode.Companion.getSetModifier());
         TextUtils.lastIndexOf("", '0', 0);
         ViewConfiguration.getPressedStateDuration();
         View.combineMeasuredStates(0, 0);
         RowScope passwordScope = (RowScope) RowScopeInstance.INSTANCE;
         ViewConfiguration.getMinimumFlingVelocity();
         ViewConfiguration.getJumpTapTimeout();
         android.os.Process.getElapsedCpuTime();
         // Mask 11 (binary 1011) leaves start, top and bottom at their defaults, which leaves only
         // an 8dp gap between the title and the icon.
         Modifier passwordTextModifier = PaddingKt.padding(Modifier.Companion, 0.0F, 0.0F, Dp.constructor_impl(8.0F), 0.0F, 11);
         String passwordTitle = StringResources_androidKt.stringResource(AppResources3.Strings.two_factor_change_password_title, composer, 0);
         TextStyle passwordStyle = MaterialTheme.INSTANCE.getTypography(composer, MaterialTheme.$stable).getBodyLarge();
         TextKt.Text_Nvy7gAk(passwordTitle, passwordTextModifier,
               ThemedColorKt.getPrimaryText(MaterialTheme.INSTANCE.getColorScheme(composer, MaterialTheme.$stable),
               composer, 0), null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, passwordStyle, composer, 48,
               0, 131064);
         Modifier passwordIconModifier = SizeKt.size(Modifier.Companion, Dp.constructor_impl(24.0F));
         // 0x61b0 also marks the contentScale argument as static. FillWidth scales the icon to the
         // 24dp box width.
         ImageKt.Image(PainterResources_androidKt.painterResource(AppResources3.Drawable2.ic_two_factor_lock, composer, 0), null, passwordIconModifier, null,
               ContentScale.Companion.getFillWidth(), 0.0F, null, composer, 0 | 0x61b0, 104);
         composer.endNode();
         // A 1dp full-width spacer in the themed divider color separates this row from the next.
         SpacerKt.Spacer(BackgroundKt.background(SizeKt.height(SizeKt.fillMaxWidth(Modifier.Companion), Dp.constructor_impl(1.0F)),
               ThemedColorKt.getDivider3(MaterialTheme.INSTANCE.getColorScheme(composer, MaterialTheme.$stable), composer,
               0)), composer, 0);

         Modifier fingerprintRowModifier = SizeKt.height(SizeKt.fillMaxWidth(Modifier.Companion), Dp.constructor_impl(50.0F));
         Alignment.Vertical fingerprintAlignment = Alignment.Companion.getCenterVertically();
         Arrangement fingerprintArrangement = Arrangement.INSTANCE;
         Arrangement.Horizontal fingerprintStart = Arrangement.INSTANCE.getStart();
         Drawable.resolveOpacity(0, 0);
         TextUtils.getOffsetAfter("", 0);
         ViewConfiguration.getTapTimeout();
         MeasurePolicy fingerprintPolicy = RowKt.rowMeasurePolicy(fingerprintStart, fingerprintAlignment, composer, 54);
         Color.blue(0);
         TextUtils.indexOf("", '0', 0, 0);
         KeyEvent.getMaxKeyCode();
         int fingerprintKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
         CompositionLocalMap fingerprintLocals = composer.getCurrentCompositionLocalMap();
         Modifier fingerprintMaterialized = ComposedModifierKt.materializeModifier(composer, fingerprintRowModifier);
         Function0<ComposeUiNode> fingerprintFactory = ComposeUiNode.Companion.getConstructor();
         ExpandableListView.getPackedPositionForChild(0, 0);
         CdmaCellLocation.convertQuartSecToDecDegrees(0);
         ViewConfiguration.getPressedStateDuration();
         if(!(composer.getApplier() instanceof Applier)) {
            int step = flowState + 43;
            flowSeed = step % 128;
            int stepParity = step % 2;
            ComposablesKt.invalidApplier();
         }

         composer.startReusableNode();
         if(composer.getInserting()) {
            int step = flowState + 105;
            flowSeed = step % 128;
            int stepParity = step % 2;
            composer.createNode(fingerprintFactory);
         } else {
            composer.useNode();
         }

         Composer fingerprintUpdater = Updater.constructor_impl(composer);
         Updater.set_impl(fingerprintUpdater, fingerprintPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
         Updater.set_impl(fingerprintUpdater, fingerprintLocals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
         Function2 fingerprintKeyHashSetter = ComposeUiNode.Companion.getSetCompositeKeyHash();
         // This is the same key-hash rule as the column, split into two branches: an inserting
         // node always gets the hash, and an existing node gets it only when the value differs.
         if(!fingerprintUpdater.getInserting()) {
            int step = flowState + 39;
            flowSeed = step % 128;
            if(step % 2 == 0) {
               Intrinsics.areEqual(fingerprintUpdater.rememberedValue(), Integer.valueOf(fingerprintKeyHash));
               ((Object) null).hashCode();
               throw null;
            }
            if(!Intrinsics.areEqual(fingerprintUpdater.rememberedValue(), Integer.valueOf(fingerprintKeyHash))) {
               fingerprintUpdater.updateRememberedValue(Integer.valueOf(fingerprintKeyHash));
               fingerprintUpdater.apply(Integer.valueOf(fingerprintKeyHash), fingerprintKeyHashSetter);
            }
         } else {
            fingerprintUpdater.updateRememberedValue(Integer.valueOf(fingerprintKeyHash));
            fingerprintUpdater.apply(Integer.valueOf(fingerprintKeyHash), fingerprintKeyHashSetter);
         }

         Updater.set_impl(fingerprintUpdater, fingerprintMaterialized, ComposeUiNode.Companion.getSetModifier());
         SystemClock.currentThreadTimeMillis();
         View.resolveSize(0, 0);
         SystemClock.currentThreadTimeMillis();
         RowScope fingerprintScope = (RowScope) RowScopeInstance.INSTANCE;
         View.MeasureSpec.makeMeasureSpec(0, 0);
         TextUtils.getOffsetAfter("", 0);
         android.os.Process.getThreadPriority(0);
         Modifier fingerprintTextModifier = PaddingKt.padding(Modifier.Companion, 0.0F, 0.0F, Dp.constructor_impl(8.0F), 0.0F,
               11);
         String fingerprintTitle = StringResources_androidKt.stringResource(AppResources3.Strings.two_factor_define_finger_print, composer, 0);
         TextStyle fingerprintStyle = MaterialTheme.INSTANCE.getTypography(composer, MaterialTheme.$stable).getBodyLarge();
         TextKt.Text_Nvy7gAk(fingerprintTitle, fingerprintTextModifier,
               ThemedColorKt.getPrimaryText(MaterialTheme.INSTANCE.getColorScheme(composer, MaterialTheme.$stable),
               composer, 0), null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, fingerprintStyle, composer,
               48, 0, 131064);
         Modifier fingerprintIconModifier = SizeKt.size(Modifier.Companion, Dp.constructor_impl(24.0F));
         ImageKt.Image(PainterResources_androidKt.painterResource(AppResources3.Drawable2.ic_two_factor_finger_print, composer, 0), null,
               fingerprintIconModifier, null, ContentScale.Companion.getFillWidth(), 0.0F, null, composer,
               0 | 0x61b0, 104);
         composer.endNode();
         SpacerKt.Spacer(BackgroundKt.background(SizeKt.height(SizeKt.fillMaxWidth(Modifier.Companion), Dp.constructor_impl(1.0F)),
               ThemedColorKt.getDivider3(MaterialTheme.INSTANCE.getColorScheme(composer, MaterialTheme.$stable), composer,
               0)), composer, 0);

         Modifier logoutRowModifier = SizeKt.height(SizeKt.fillMaxWidth(Modifier.Companion), Dp.constructor_impl(50.0F));
         Alignment.Vertical logoutAlignment = Alignment.Companion.getCenterVertically();
         Arrangement logoutArrangement = Arrangement.INSTANCE;
         Arrangement.Horizontal logoutStart = Arrangement.INSTANCE.getStart();
         TextUtils.indexOf("", "", 0, 0);
         android.os.Process.getElapsedCpuTime();
         TextUtils.getCapsMode("", 0, 0);
         MeasurePolicy logoutPolicy = RowKt.rowMeasurePolicy(logoutStart, logoutAlignment, composer, 54);
         TextUtils.indexOf("", "", 0, 0);
         ExpandableListView.getPackedPositionForGroup(0);
         ExpandableListView.getPackedPositionGroup(0L);
         int logoutKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
         CompositionLocalMap logoutLocals = composer.getCurrentCompositionLocalMap();
         Modifier logoutMaterialized = ComposedModifierKt.materializeModifier(composer, logoutRowModifier);
         Function0<ComposeUiNode> logoutFactory = ComposeUiNode.Companion.getConstructor();
         ExpandableListView.getPackedPositionForGroup(0);
         TextUtils.getOffsetAfter("", 0);
         Color.green(0);
         if(!(composer.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
         }

         composer.startReusableNode();
         if(composer.getInserting()) {
            composer.createNode(logoutFactory);
         } else {
            composer.useNode();
         }

         Composer logoutUpdater = Updater.constructor_impl(composer);
         Updater.set_impl(logoutUpdater, logoutPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
         Updater.set_impl(logoutUpdater, logoutLocals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
         Function2 logoutKeyHashSetter = ComposeUiNode.Companion.getSetCompositeKeyHash();
         if(!logoutUpdater.getInserting()) {
            int step = flowState + 53;
            flowSeed = step % 128;
            int stepParity = step % 2;
            if(!Intrinsics.areEqual(logoutUpdater.rememberedValue(), Integer.valueOf(logoutKeyHash))) {
               logoutUpdater.updateRememberedValue(Integer.valueOf(logoutKeyHash));
               logoutUpdater.apply(Integer.valueOf(logoutKeyHash), logoutKeyHashSetter);
            }
         } else {
            logoutUpdater.updateRememberedValue(Integer.valueOf(logoutKeyHash));
            logoutUpdater.apply(Integer.valueOf(logoutKeyHash), logoutKeyHashSetter);
         }

         Updater.set_impl(logoutUpdater, logoutMaterialized, ComposeUiNode.Companion.getSetModifier());
         KeyEvent.getMaxKeyCode();
         AudioTrack.getMinVolume();
         TextUtils.getTrimmedLength("");
         RowScope logoutScope = (RowScope) RowScopeInstance.INSTANCE;
         TextUtils.indexOf("", "", 0, 0);
         TextUtils.lastIndexOf("", '0');
         View.combineMeasuredStates(0, 0);
         Modifier logoutTextModifier = PaddingKt.padding(Modifier.Companion, 0.0F, 0.0F, Dp.constructor_impl(8.0F), 0.0F,
               11);
         String logoutTitle = StringResources_androidKt.stringResource(AppResources3.Strings.auto_logout_setting, composer, 0);
         TextStyle logoutStyle = MaterialTheme.INSTANCE.getTypography(composer, MaterialTheme.$stable).getBodyLarge();
         TextKt.Text_Nvy7gAk(logoutTitle, logoutTextModifier,
               ThemedColorKt.getPrimaryText(MaterialTheme.INSTANCE.getColorScheme(composer, MaterialTheme.$stable),
               composer, 0), null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, logoutStyle, composer,
               48, 0, 131064);
         Modifier logoutIconModifier = SizeKt.size(Modifier.Companion, Dp.constructor_impl(24.0F));
         ImageKt.Image(PainterResources_androidKt.painterResource(AppResources3.Drawable2.ic_logout, composer, 0), null, logoutIconModifier, null,
               ContentScale.Companion.getFillWidth(), 0.0F, null, composer, 0 | 0x61b0, 104);
         composer.endNode();
         // With weight 1 and fill set to true, this spacer takes all the column height left over,
         // which pushes the button to the bottom.
         SpacerKt.Spacer(columnScope.weight(Modifier.Companion, 1.0F, true), composer, 0);

         Modifier buttonModifier = SizeKt.height(SizeKt.fillMaxWidth(Modifier.Companion), Dp.constructor_impl(52.0F));
         int buttonLabel;
         // Each label branch opens its own replace group with a different key, so the string
         // lookup's slot is not shared between the two outcomes. The single endReplaceGroup after
         // the shared lookup closes whichever group was opened.
         if(inProgress) {
            composer.startReplaceGroup(-2050301697);
            PointF.length(0.0F, 0.0F);
            View.resolveSize(0, 0);
            SystemClock.elapsedRealtime();
            buttonLabel = AppResources3.Strings.please_wait;
         } else {
            composer.startReplaceGroup(-2050300193);
            TextUtils.getCapsMode("", 0, 0);
            TextUtils.indexOf("", '0', 0, 0);
            ViewConfiguration.getMinimumFlingVelocity();
            buttonLabel = AppResources3.Strings.continueStr;
         }

         String buttonText = StringResources_androidKt.stringResource(buttonLabel, composer, 0);
         composer.endReplaceGroup();
         TextStyle headlineSmall = MaterialTheme.INSTANCE.getTypography(composer, MaterialTheme.$stable)
               .getHeadlineSmall();
         AudioTrack.getMinVolume();
         ViewConfiguration.getDoubleTapTimeout();
         KeyEvent.getModifierMetaStateMask();
         int onClickChanged;
         // 0x1c00 covers the click handler's whole slot, and only 2048 (different) forces a new
         // wrapper. Example: a defaulted handler holds 0xc00 (static) there, so the wrapper stored
         // earlier is reused.
         if((dirty & 0x1c00) == 2048) {
            int step = flowState + 107;
            flowSeed = step % 128;
            int stepParity = step % 2;
            onClickChanged = 1;
         } else {
            onClickChanged = 0;
         }

         // The wrapper captures the current onClick and is stored in the slot table. It is rebuilt
         // on first composition or when the handler changed, so clicks reach the latest callback.
         Object rememberedButtonClick = composer.rememberedValue();
         if(onClickChanged != 0 || rememberedButtonClick == Composer.Companion.getEmpty()) {
            Function0 capturedClick = onClick;
            rememberedButtonClick = (Function0<Unit>) () -> {
               int lambdaZero = 2 % 2;
               int lambdaStep = flowState + 95;
               flowSeed = lambdaStep % 128;
               int lambdaParity = lambdaStep % 2;
               Unit result = EnableTwoFactorComponent$lambda$1$3$0(capturedClick);
               int nextStep = flowSeed + 7;
               flowState = nextStep % 128;
               if(nextStep % 2 != 0) {
                  throw null;
               }
               return result;
            };
            composer.updateRememberedValue(rememberedButtonClick);
         }

         // enabled is !inProgress, so LOADING or SUCCESS turns the button off. 6 marks the button
         // modifier as static, and 8388532 leaves the unspecified styling parameters at their
         // defaults.
         ButtonSimpleKt.ButtonSimple_0wL6AjE(buttonModifier, buttonText, null, headlineSmall, 0.0F, 0.0F, !inProgress, false, 0L, 0L, 0L,
               0L, 0L, 0L, 0L, 0L, null, null, 0.0F, null, false, false, null, (Function0) rememberedButtonClick, composer, 6, 0, 0, 8388532);
         // Closes the column node opened before the image.
         composer.endNode();
      } else {
         // All inputs are unchanged and no pass is forced, so the output from the last pass is
         // kept as it is.
         composer.skipToGroupEnd();
      }

      // endRestartGroup returns null when nothing read in this pass can invalidate it. Otherwise
      // the scope stores a lambda that runs this function again with the resolved modifier and
      // click handler and the defaults mask that was passed in, so defaulted parameters are
      // resolved again on restart.
      ScopeUpdateScope scope = composer.endRestartGroup();
      if(scope != null) {
         scope.updateScope(new EnableTwoFactorComponentKt$$ExternalSyntheticLambda3(actualModifier, text, state, onClick, changed, defaults));
      }
   }

   /**
    * Body of the default click handler: it does nothing and returns Unit.
    */
   private static final Unit EnableTwoFactorComponent$lambda$0$0() {
      int zero = 2 % 2;
      int step = flowState + 125;
      flowSeed = step % 128;
      int stepParity = step % 2;
      Unit result = Unit.INSTANCE;
      if(stepParity == 0) {
         int trap = 81 / 0;
      }
      return result;
   }

   /**
    * Body of the button's remembered wrapper. It calls the captured handler, so a click reaches
    * whichever callback was current when the wrapper was last rebuilt.
    */
   private static final Unit EnableTwoFactorComponent$lambda$1$3$0(Function0 onClick) {
      int zero = 2 % 2;
      int step = flowSeed + 73;
      flowState = step % 128;
      int stepParity = step % 2;
      onClick.invoke();
      Unit result = Unit.INSTANCE;
      int nextStep = flowSeed + 33;
      flowState = nextStep % 128;
      if(nextStep % 2 != 0) {
         ((Object) null).hashCode();
         throw null;
      }
      return result;
   }

   /**
    * Restart entry used by the companion lambda class. It gets the captured arguments and the
    * composer, ignores recomposeChanged, and uses flags derived from the changed value it was
    * given.
    */
   static final Unit EnableTwoFactorComponent$lambda$2(Modifier modifier, String text,
           SecurityFactorsViewModel.ScreenState state, Function0 onButtonClick, int changed, int defaults, Composer composer, int recomposeChanged) {
      int zero = 2 % 2;
      int step = flowState + 89;
      flowSeed = step % 128;
      int stepParity = step % 2;
      // Forces the changed bit and normalizes the packed changed flags before recomposing.
      int changedFlags = changed | 1;
      // lowBits picks each slot's same bit and highBits its different bit. The expression keeps
      // bit 0 and the upper bits, sets same wherever either bit was set, and keeps different only
      // where both were set (static), so different becomes same and static stays static. Example:
      // changed 32 (text different) becomes 33, with lowBits 0 and highBits 32, and the result is
      // 1 | 16 = 17: a forced pass with text marked same.
      int lowBits = 0x12492492 & changedFlags;
      int highBits = 0x24924924 & changedFlags;
      EnableTwoFactorComponent(modifier, text, state, onButtonClick, composer, changedFlags & 0xc9249249 | (highBits >> 1 | lowBits) | lowBits << 1 & highBits, defaults);
      Unit result = Unit.INSTANCE;
      int nextStep = flowState + 85;
      flowSeed = nextStep % 128;
      int nextParity = nextStep % 2;
      return result;
   }

   // Throws any throwable without declaring it.
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
