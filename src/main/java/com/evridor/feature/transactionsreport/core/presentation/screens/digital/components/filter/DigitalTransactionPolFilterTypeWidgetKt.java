/*
 * Renders a full-width filter row for choosing a transaction destination, plus a dialog that
 * applies or resets the filter. One remembered expanded flag drives the flow: tapping the row sets
 * it true, which shows the dialog, and both dismissing the dialog and choosing an option in it set
 * it back to false. When a sheba is given, its number fills the row's value text and also feeds a
 * reflectively resolved method whose string result is loaded as the row's icon image. Without a
 * sheba, the row shows the all label and no icon.
 */
package com.evridor.feature.transactionsreport.core.presentation.screens.digital.components.filter;

import com.evridor.wepod.R;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.ViewConfiguration;

import androidx.compose.material3.MaterialTheme;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;
import app.fetch.Dp;

import com.evridor.core.data.model.ShebaListResponse;
import com.evridor.core.presentation.components.filter.FilterSimpleKt;
import com.evridor.core.presentation.components.image.ImageLoaderKt;
import com.evridor.core.presentation.theme.ColorKt;
import com.evridor.core.presentation.theme.ThemedColorKt;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import app.fetch.AppBillingResourceIds;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import app.fetch.Updater;
import androidx.compose.runtime.ComposablesKt;
import app.fetch.FlowCollectorHelper;
import androidx.compose.runtime.MutableState;
import app.fetch.PaddingKt;
import app.fetch.ReflectionCache;
import app.fetch.SizeKt;
import androidx.compose.runtime.SnapshotStateKt;

public final class DigitalTransactionPolFilterTypeWidgetKt {
   /**
    * The changed argument packs three bits per parameter above bit 0, and bit 0 forces
    * recomposition; defaults bit 2 means sheba was omitted. The method turns these into a dirty
    * mask that decides whether the body may be skipped.
    */
   public static final void DigitalTransactionPolFilterTypeWidget(boolean isLight, ShebaListResponse sheba, Function0<Unit> onApplyFilterClick, Function0<Unit> onResetFilterClick, Composer composer, int changed, int defaults) {
      Intrinsics.checkNotNullParameter(onApplyFilterClick, "");
      Intrinsics.checkNotNullParameter(onResetFilterClick, "");
      // The restart group lets Compose re-run just this function later through the scope
      // registered at the end.
      Composer restartComposer = composer.startRestartGroup(-196718410);
      int paramState = changed;
      // Bits 1-2 are the isLight slot: 4 marks it changed, and 2 marks it unchanged since the last
      // composition.
      if ((changed & 6) == 0) {
         paramState = changed;
         if (restartComposer.changed(isLight)) {
            paramState = changed | 4;
         } else {
            paramState = changed | 2;
         }
      }

      // A defaulted sheba counts as static (48), so it never triggers work by itself.
      int shebaDefaulted = defaults & 2;
      int dirty = paramState;
      if (shebaDefaulted != 0) {
         dirty = paramState | 48;
      } else if ((changed & 48) == 0) {
         // Bit 64 asks for an instance comparison instead of an equality check; the result sets 32
         // (changed) or 16 (same).
         if ((changed & 64) == 0 ? restartComposer.changed(sheba) : restartComposer.changedInstance(sheba)) {
            dirty = paramState | 32;
         } else {
            dirty = paramState | 16;
         }
      }

      // Each callback is compared by instance: 256 or 2048 mean a new lambda, and 128 or 1024 mean
      // the same one.
      if ((changed & 384) == 0) {
         if (restartComposer.changedInstance(onApplyFilterClick)) {
            dirty |= 256;
         } else {
            dirty |= 128;
         }
      }

      if ((changed & 3072) == 0) {
         if (restartComposer.changedInstance(onResetFilterClick)) {
            dirty |= 2048;
         } else {
            dirty |= 1024;
         }
      }

      // 1171 covers the force bit and each parameter's "same" bit. If all four parameters are
      // unchanged and nothing is forced, dirty masked gives 1170 and the body is skipped; any
      // changed parameter clears its "same" bit, for example 4 instead of 2 for isLight.
      if (restartComposer.shouldExecute((dirty & 1171) != 1170, dirty & 1)) {
         if (shebaDefaulted != 0) {
            // Applies the default only after the skip check, so the restart lambda below captures
            // this null as well.
            sheba = null;
         }

         // Created once with false and kept across recompositions, so the dialog stays open until
         // a callback closes it.
         Object expandedState = restartComposer.rememberedValue();
         Composer.Companion companion = Composer.Companion;
         if (expandedState == companion.getEmpty()) {
            expandedState = SnapshotStateKt.mutableStateOf(false, SnapshotStateKt.structuralEqualityPolicy());
            restartComposer.updateRememberedValue(expandedState);
         }

         MutableState<Boolean> expanded = (MutableState<Boolean>) expandedState;
         // Each branch opens its own replaceable group, so Compose keeps the dialog's remembered
         // slots apart from the no-dialog path.
         if (isExpanded(expanded)) {
            restartComposer.startReplaceableGroup(-2102447867);
            Object dismissRemembered = restartComposer.rememberedValue();
            if (dismissRemembered == companion.getEmpty()) {
               // The dismiss lambda depends only on the stable state object, so it is remembered
               // once and never rebuilt.
               dismissRemembered = (Function0<Unit>) () -> {
                  setExpanded(expanded, false);
                  return Unit.INSTANCE;
               };
               restartComposer.updateRememberedValue(dismissRemembered);
            }

            Function0<Unit> onDismiss = (Function0<Unit>) dismissRemembered;
            boolean applyChanged;
            // True only when the apply callback was seen as a new instance; the same test below
            // checks the reset callback.
            if ((dirty & 896) == 256) {
               applyChanged = true;
            } else {
               applyChanged = false;
            }

            boolean resetChanged;
            if ((dirty & 7168) == 2048) {
               resetChanged = true;
            } else {
               resetChanged = false;
            }

            Object selectRemembered = restartComposer.rememberedValue();
            // Rebuilds the selection lambda whenever either callback changed, so the remembered
            // lambda never calls a stale callback.
            if (applyChanged | resetChanged || selectRemembered == Composer.Companion.getEmpty()) {
               selectRemembered = (Function1<Integer, Unit>) (Integer option) -> {
                  // Option 2 applies the filter. Every other value resets it, and either way the
                  // dialog closes afterwards.
                  if (option == 2) {
                     onApplyFilterClick.invoke();
                  } else {
                     onResetFilterClick.invoke();
                  }

                  setExpanded(expanded, false);
                  return Unit.INSTANCE;
               };
               restartComposer.updateRememberedValue(selectRemembered);
            }

            // The dialog receives the dismiss and select lambdas; 6 is the changed mask passed on
            // to it.
            FlowCollectorHelper.showDialog(onDismiss, (Function1) selectRemembered, restartComposer, 6);
            restartComposer.endReplaceableGroup();
         } else {
            // The empty group keeps the group structure the same whether or not the dialog is
            // shown.
            restartComposer.startReplaceableGroup(-2102102868);
            restartComposer.endReplaceableGroup();
         }

         // The column takes the full width inside 16 dp of padding on every side, and stacks its
         // children top to start.
         Modifier columnModifier = SizeKt.fillMaxWidth(PaddingKt.padding((Modifier) Modifier.Companion, Dp.constructor_impl(16.0F)));
         Arrangement arrangement = Arrangement.INSTANCE;
         MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), restartComposer, 0);
         // The key hash, composition locals and materialized modifier are gathered before the node
         // is opened, then written into it by the updater.
         int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(restartComposer, 0);
         CompositionLocalMap localMap = restartComposer.getCurrentCompositionLocalMap();
         Modifier materializedModifier = ComposedModifierKt.materializeModifier(restartComposer, columnModifier);
         Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.getConstructor();
         if (!(restartComposer.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
         }

         restartComposer.startReusableNode();
         // A new layout node is created only on first insertion; later passes reuse the existing
         // one.
         if (restartComposer.getInserting()) {
            restartComposer.createNode(constructor);
         } else {
            restartComposer.useNode();
         }

         Composer updater = Updater.constructor_impl(restartComposer);
         Updater.set_impl(updater, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
         Updater.set_impl(updater, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
         Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
         // The key hash is written only on insertion or when it differs from the remembered value,
         // which avoids redundant node updates.
         if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), compositeKeyHash)) {
            updater.updateRememberedValue(compositeKeyHash);
            updater.apply(compositeKeyHash, setCompositeKeyHash);
         }

         Updater.set_impl(updater, materializedModifier, ComposeUiNode.Companion.getSetModifier());
         ColumnScope columnScope = (ColumnScope) ColumnScopeInstance.INSTANCE;
         Modifier fullWidthModifier = SizeKt.fillMaxWidth((Modifier) Modifier.Companion);
         String currentShebaNumber;
         if (sheba != null) {
            currentShebaNumber = sheba.getShebaNumber();
         } else {
            currentShebaNumber = null;
         }

         String selectedValue;
         // A non-null, non-empty number is formatted into the sheba_ir string. Null or an empty
         // string falls back to the all label. Both branches close through the single end call
         // that follows.
         if (currentShebaNumber != null && currentShebaNumber.length() != 0) {
            restartComposer.startReplaceableGroup(1043304039);
            selectedValue = StringResources_androidKt.stringResource(AppBillingResourceIds.StringRes.sheba_ir, new Object[]{sheba.getShebaNumber()}, restartComposer, 0);
         } else {
            restartComposer.startReplaceableGroup(1043302733);
            selectedValue = StringResources_androidKt.stringResource(AppBillingResourceIds.StringRes.all, restartComposer, 0);
         }

         restartComposer.endReplaceableGroup();
         // The all label is always passed separately as well, apart from the selected value.
         String allTitle = StringResources_androidKt.stringResource(AppBillingResourceIds.StringRes.all, restartComposer, 0);
         String destinationTitle = StringResources_androidKt.stringResource(AppBillingResourceIds.StringRes.transaction_report_dest, restartComposer, 0);
         Painter notePainter = PainterResources_androidKt.painterResource(R.drawable.ic_note_green, restartComposer, 0);
         long green036 = ColorKt.getGreen036();
         // Both background arguments come from the same theme lookup, so they always hold equal
         // values.
         long backgroundLight = ThemedColorKt.getBackgroundLight(MaterialTheme.INSTANCE.getColorScheme(restartComposer, MaterialTheme.$stable), restartComposer, 0);
         long backgroundLightSecond = ThemedColorKt.getBackgroundLight(MaterialTheme.INSTANCE.getColorScheme(restartComposer, MaterialTheme.$stable), restartComposer, 0);
         ShebaListResponse shownSheba = sheba;
         // Wrapped as a remembered composable lambda so the icon slot can recompose on its own. It
         // captures shownSheba and isLight.
         Function2<Composer, Integer, Unit> filterIcon = (Function2<Composer, Integer, Unit>) ComposableLambdaKt.rememberComposableLambda(-1367992294, true, (Function2<Composer, Integer, Unit>) (iconComposer, iconChanged) -> {
            try {
               // Skips the icon content unless its own changed flags demand work.
               if (iconComposer.shouldExecute((iconChanged & 3) != 2, iconChanged & 1)) {
                  if (shownSheba != null) {
                     iconComposer.startReplaceableGroup(1086306137);
                     // The first padding adds 8 dp at the start, mask 14 leaving the other sides
                     // at their defaults. The second adds 8 dp vertically, mask 1 leaving the
                     // horizontal side at its default. The image is then fixed at 32 dp square.
                     Modifier bossImageModifier = PaddingKt.padding(PaddingKt.padding((Modifier) Modifier.Companion, Dp.constructor_impl(8.0F), 0.0F, 0.0F, 0.0F, 14), 0.0F, Dp.constructor_impl(8.0F), 1);
                     bossImageModifier = SizeKt.size(bossImageModifier, Dp.constructor_impl(32.0F));
                     // The image source is produced by a reflectively resolved member, looked up once and cached
                     Object cachedField = ReflectionCache.lookup(-951445843);
                     if (cachedField == null) {
                        cachedField = ReflectionCache.resolve(5 - Drawable.resolveOpacity(0, 0), (char) (TextUtils.lastIndexOf("", '0') + 1), Color.blue(0), -1427474892, false, "I", (Class[]) null);
                     }

                     // Reads a static field, so null is passed as the instance. The value becomes
                     // the receiver of the method invoked below.
                     Object fieldOwner = ((Field) cachedField).get(null);
                     String shebaNumber;
                     try {
                        // Reflection wraps anything thrown by the getter, so the catch rethrows
                        // the underlying cause when there is one.
                        shebaNumber = (String) Class.forName("com.evridor.core.data.model.ShebaListResponse").getMethod("getShebaNumber").invoke(shownSheba);
                     } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                           throw cause;
                        }
                        throw e;
                     }

                     String imageSource;
                     try {
                        Object[] args = new Object[]{shebaNumber};
                        Object cachedMethod = ReflectionCache.lookup(-789180980);
                        if (cachedMethod == null) {
                           cachedMethod = ReflectionCache.resolve(7 - (ViewConfiguration.getMinimumFlingVelocity() >> 16), (char) ((ViewConfiguration.getKeyRepeatTimeout() >> 16) + 40176), 4 - TextUtils.indexOf("", '0', 0), -1118409387, false, "O", new Class[]{String.class});
                        }

                        // Calls the resolved method on the field value with the sheba number. The
                        // returned string is used as the image source.
                        imageSource = (String) ((Method) cachedMethod).invoke(fieldOwner, args);
                     } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                           throw cause;
                        }
                        throw e;
                     }

                     Painter bankInquiryPainter;
                     // Picks the light or dark bank inquiry drawable from isLight, each in its own
                     // group. The chosen painter is handed to the image loader along with the
                     // source.
                     if (isLight) {
                        iconComposer.startReplaceableGroup(-380590710);
                        bankInquiryPainter = PainterResources_androidKt.painterResource(R.drawable.ic_bank_inquiry, iconComposer, 0);
                        iconComposer.endReplaceableGroup();
                     } else {
                        iconComposer.startReplaceableGroup(-380588145);
                        bankInquiryPainter = PainterResources_androidKt.painterResource(R.drawable.ic_bank_inquiry_dark, iconComposer, 0);
                        iconComposer.endReplaceableGroup();
                     }

                     ImageLoaderKt.ImageLoader_LXRSKEw(bossImageModifier, false, imageSource, null, null, null, null, 0.0F, null, 0.0F, null, bankInquiryPainter, false, true, 0.0F, false, null, iconComposer, 196614, Painter.$stable << 3 | 3072, 120794);
                     iconComposer.endReplaceableGroup();
                  } else {
                     // The empty group keeps slot positions consistent when there is no sheba.
                     iconComposer.startReplaceableGroup(1086822504);
                     iconComposer.endReplaceableGroup();
                  }
               } else {
                  iconComposer.skipToGroupEnd();
               }

               return Unit.INSTANCE;
            } catch (Throwable thrown) {
               // Lets checked throwables from the reflective calls escape a lambda that cannot
               // declare them.
               throw sneakyThrow(thrown);
            }
         }, restartComposer, 54);
         // Remembered once; tapping the row only flips the expanded flag, which opens the dialog
         // on the next composition.
         Object expandRemembered = restartComposer.rememberedValue();
         if (expandRemembered == Composer.Companion.getEmpty()) {
            expandRemembered = (Function0<Unit>) () -> {
               setExpanded(expanded, true);
               return Unit.INSTANCE;
            };
            restartComposer.updateRememberedValue(expandRemembered);
         }

         // Fills the row with the destination title, the selected value, the all label, colors,
         // the note icon, the sheba icon slot and the expand callback.
         FilterSimpleKt.FilterSimple_L9BYkh0(fullWidthModifier, destinationTitle, selectedValue, allTitle, backgroundLight, backgroundLightSecond, true, notePainter, null, green036, filterIcon, (Function0) expandRemembered, null, 0.0F, restartComposer, Painter.$stable << 21 | 1572870, 54, 12544);
         restartComposer.endNode();
      } else {
         restartComposer.skipToGroupEnd();
      }

      // The scope is null when nothing read inside can invalidate this group; otherwise it
      // re-invokes the function with the same arguments.
      ScopeUpdateScope scopeUpdate = restartComposer.endRestartGroup();
      if (scopeUpdate != null) {
         ShebaListResponse restartSheba = sheba;
         scopeUpdate.updateScope((Function2<Composer, Integer, Unit>) (nextComposer, force) -> {
            // Setting bit 0 forces the restarted call to recompose rather than skip.
            DigitalTransactionPolFilterTypeWidgetKt.DigitalTransactionPolFilterTypeWidget(isLight, restartSheba, onApplyFilterClick, onResetFilterClick, nextComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
            return Unit.INSTANCE;
         });
      }
   }

   /**
    * Unboxes the state value, so the state must never hold null.
    */
   private static final boolean isExpanded(MutableState<Boolean> expanded) {
      return (Boolean) ((MutableState) expanded).getValue();
   }

   /**
    * Writing the state invalidates readers, which recomposes the widget to show or hide the
    * dialog.
    */
   private static final void setExpanded(MutableState<Boolean> expanded, boolean value) {
      expanded.setValue(value);
   }

   // Rethrows a checked throwable from code that cannot declare it
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // The unchecked cast to T lets the compiler accept rethrowing any throwable without
      // declaring it.
      throw (T) thrown;
   }
}
