/*
 * Draws a filter block as a column: an optional caption, then a full-width amount field for the
 * lower bound and, 16 dp below it, one for the upper bound. Both fields share the enabled flag,
 * length limit and colours, and each reports edits through its own callback. The composable
 * compares each argument with the previous pass to build dirty masks, fills any defaulted
 * arguments from the theme, string resources or remembered no-op callbacks, and can skip the body
 * when nothing changed. After each pass it registers a FilterFromToAmountVerticalContent, so the
 * runtime can replay the call through the static helper, which first rewrites the change masks.
 */
package com.evridor.core.presentation.components.filter;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import app.fetch.PaddingKt;
import app.fetch.SizeKt;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import app.fetch.Updater;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.StringResources_androidKt;
import app.fetch.Dp;

import com.evridor.core.presentation.theme.ThemedColorKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import com.evridor.wepod.R;

public final class FilterFromToAmountVerticalKt {
   public static final void FilterFromToAmountVertical_owtK_Bk(
      Modifier modifier,
      String caption,
      long fromAmount,
      long toAmount,
      String fromLabel,
      String toLabel,
      boolean enabled,
      int maxLength,
      long backgroundColor,
      long strokeColor,
      Function1<? super Long, Unit> onFromChange,
      Function1<? super Long, Unit> onToChange,
      Composer $composer,
      int $changed,
      int $changed1,
      int $default
   ) {
      // The group key ties this call's slots to its place in the composition, and the body always
      // reaches endRestartGroup below, which closes the group.
      $composer = $composer.startRestartGroup(1121620749);
      int $dirty = $changed;
      // Each parameter owns a 3-bit field in $changed: modifier at bits 1-3, caption at bits 4-6,
      // and so on. The low two bits of a field read 01 for same, 10 for different and 11 for
      // static. A defaulted argument is marked 11 (6 for modifier) so it never counts as changed.
      // Otherwise, when the caller left the field at 00, the composer compares the value and sets
      // 4 if it differs or 2 if it is equal.
      if ((($default ^ 1) & 1) == 0) {
         $dirty |= 6;
      } else if ((6 & $changed) == 0) {
         $dirty |= $composer.changed(modifier) ? 4 : 2;
      }

      if ((($default ^ 2) & 2) == 0) {
         $dirty |= 48;
      } else if ((48 & $changed) == 0) {
         $dirty |= $composer.changed(caption) ? 32 : 16;
      }

      if ((($default ^ 4) & 4) == 0) {
         $dirty |= 384;
      } else if ((384 & $changed) == 0) {
         $dirty |= $composer.changed(fromAmount) ? 256 : 128;
      }

      if ((($default ^ 8) & 8) == 0) {
         $dirty |= 3072;
      } else if ((3072 & $changed) == 0) {
         $dirty |= $composer.changed(toAmount) ? 2048 : 1024;
      }

      // The fromLabel default is read from a string resource, so a defaulted argument is recorded
      // as 8192 (same) for now. The defaults block later clears the whole field with -57345,
      // leaving it at 00 so callees compare the value themselves.
      if ((24576 & $changed) == 0) {
         $dirty |= ($default & 16) == 0 && $composer.changed(fromLabel) ? 16384 : 8192;
      }

      if ((196608 & $changed) == 0) {
         $dirty |= ($default & 32) == 0 && $composer.changed(toLabel) ? 131072 : 65536;
      }

      if ((($default ^ 64) & 64) == 0) {
         $dirty |= 1572864;
      } else if ((1572864 & $changed) == 0) {
         $dirty |= $composer.changed(enabled) ? 1048576 : 524288;
      }

      if ((($default ^ 128) & 128) == 0) {
         $dirty |= 12582912;
      } else if ((12582912 & $changed) == 0) {
         $dirty |= $composer.changed(maxLength) ? 8388608 : 4194304;
      }

      if ((100663296 & $changed) == 0) {
         $dirty |= ($default & 256) == 0 && $composer.changed(backgroundColor) ? 67108864 : 33554432;
      }

      if ((805306368 & $changed) == 0) {
         $dirty |= ($default & 512) == 0 && $composer.changed(strokeColor) ? 536870912 : 268435456;
      }

      // Parameters past the tenth spill into $dirty1, where the two callbacks use fields 0 and 1.
      // Callbacks are compared by instance identity rather than by equals.
      int $dirty1 = $changed1;
      if ((($default ^ 1024) & 1024) == 0) {
         $dirty1 = $changed1 | 6;
      } else if ((6 & $changed1) == 0) {
         $dirty1 |= $composer.changedInstance(onFromChange) ? 4 : 2;
      }

      if ((($default ^ 2048) & 2048) == 0) {
         $dirty1 |= 48;
      } else if ((48 & $changed1) == 0) {
         $dirty1 |= $composer.changedInstance(onToChange) ? 32 : 16;
      }

      Modifier currentModifier;
      String currentCaption;
      long currentFromAmount;
      long currentToAmount;
      String currentFromLabel;
      String currentToLabel;
      boolean currentEnabled;
      int currentMaxLength;
      long currentBackgroundColor;
      long currentStrokeColor;
      Function1<? super Long, Unit> currentOnFromChange;
      Function1<? super Long, Unit> currentOnToChange;
      // The mask 306783379 picks bit 0 plus the low flag bit of all ten fields. The masked value
      // equals 306783378 only when bit 0 is clear and every field reads same or static. The test
      // of 19 against 18 does the same for the two callbacks. When the runtime skips the body, the
      // incoming values are kept for the restart lambda.
      if (!$composer.shouldExecute(($dirty & 306783379) != 306783378 || ($dirty1 & 19) != 18, $dirty & 1)) {
         $composer.skipToGroupEnd();
         currentModifier = modifier;
         currentCaption = caption;
         currentFromAmount = fromAmount;
         currentToAmount = toAmount;
         currentFromLabel = fromLabel;
         currentToLabel = toLabel;
         currentEnabled = enabled;
         currentMaxLength = maxLength;
         currentBackgroundColor = backgroundColor;
         currentStrokeColor = strokeColor;
         currentOnFromChange = onFromChange;
         currentOnToChange = onToChange;
      } else {
         $composer.startDefaults();
         // Bit 0 of $changed marks a forced restart, which the replay helper always sets. If the
         // defaults are still valid, the arguments already hold the values resolved on the earlier
         // pass and are reused. The default-derived fields are cleared just as in the branch
         // below.
         if (($changed & 1) != 0 && !$composer.getDefaultsInvalid()) {
            $composer.skipToGroupEnd();
            if (($default & 16) != 0) {
               $dirty &= -57345;
            }

            if (($default & 32) != 0) {
               $dirty &= -458753;
            }

            if (($default & 256) != 0) {
               $dirty &= -234881025;
            }

            if (($default & 512) != 0) {
               $dirty &= -1879048193;
            }

            currentModifier = modifier;
            currentCaption = caption;
            currentFromAmount = fromAmount;
            currentToAmount = toAmount;
            currentFromLabel = fromLabel;
            currentToLabel = toLabel;
            currentEnabled = enabled;
            currentMaxLength = maxLength;
            currentBackgroundColor = backgroundColor;
            currentStrokeColor = strokeColor;
            currentOnFromChange = onFromChange;
            currentOnToChange = onToChange;
         } else {
            // Each default applies only when its $default bit is set. For example, $default = 3
            // (bits 1 and 2) replaces only modifier and caption, and all other arguments pass
            // through unchanged.
            if (($default & 1) != 0) {
               currentModifier = (Modifier)Modifier.Companion;
            } else {
               currentModifier = modifier;
            }

            if (($default & 2) != 0) {
               currentCaption = null;
            } else {
               currentCaption = caption;
            }

            if (($default & 4) != 0) {
               currentFromAmount = 0L;
            } else {
               currentFromAmount = fromAmount;
            }

            if (($default & 8) != 0) {
               currentToAmount = 0L;
            } else {
               currentToAmount = toAmount;
            }

            if (($default & 16) != 0) {
               currentFromLabel = StringResources_androidKt.stringResource(R.string.date_from, $composer, 0);
               $dirty &= -57345;
            } else {
               currentFromLabel = fromLabel;
            }

            if (($default & 32) != 0) {
               currentToLabel = StringResources_androidKt.stringResource(R.string.date_to, $composer, 0);
               $dirty &= -458753;
            } else {
               currentToLabel = toLabel;
            }

            if (($default & 64) != 0) {
               currentEnabled = true;
            } else {
               currentEnabled = enabled;
            }

            if (($default & 128) != 0) {
               currentMaxLength = 12;
            } else {
               currentMaxLength = maxLength;
            }

            if (($default & 256) != 0) {
               currentBackgroundColor = ThemedColorKt.getFilterBackground(MaterialTheme.INSTANCE.getColorScheme($composer, MaterialTheme.$stable), $composer, 0);
               $dirty &= -234881025;
            } else {
               currentBackgroundColor = backgroundColor;
            }

            if (($default & 512) != 0) {
               currentStrokeColor = ThemedColorKt.getFilterStroke(MaterialTheme.INSTANCE.getColorScheme($composer, MaterialTheme.$stable), $composer, 0);
               $dirty &= -1879048193;
            } else {
               currentStrokeColor = strokeColor;
            }

            if (($default & 1024) != 0) {
               // The no-op callback is stored in a composition slot on first use and read back on
               // later passes. This keeps the same instance, so the child's changedInstance check
               // sees it as unchanged.
               Object remembered = $composer.rememberedValue();
               if (remembered == Composer.Companion.getEmpty()) {
                  remembered = new Function1<Long, Unit>() {
                     @Override
                     public Unit invoke(Long amount) {
                        return Unit.INSTANCE;
                     }
                  };
                  $composer.updateRememberedValue(remembered);
               }

               currentOnFromChange = (Function1<? super Long, Unit>)remembered;
            } else {
               currentOnFromChange = onFromChange;
            }

            if (($default & 2048) != 0) {
               Object remembered = $composer.rememberedValue();
               if (remembered == Composer.Companion.getEmpty()) {
                  remembered = new Function1<Long, Unit>() {
                     @Override
                     public Unit invoke(Long amount) {
                        return Unit.INSTANCE;
                     }
                  };
                  $composer.updateRememberedValue(remembered);
               }

               currentOnToChange = (Function1<? super Long, Unit>)remembered;
            } else {
               currentOnToChange = onToChange;
            }
         }

         $composer.endDefaults();
         Arrangement arrangement = Arrangement.INSTANCE;
         // The column stacks its children from the top and aligns them to the start edge.
         MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), $composer, 0);
         int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash($composer, 0);
         CompositionLocalMap localMap = $composer.getCurrentCompositionLocalMap();
         Modifier materializedModifier = ComposedModifierKt.materializeModifier($composer, currentModifier);
         Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.getConstructor();
         if (!($composer.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
         }

         // On first composition the constructor builds a new layout node; on later passes the
         // existing node is reused in place.
         $composer.startNode();
         if ($composer.getInserting()) {
            $composer.createNode(constructor);
         } else {
            $composer.useNode();
         }

         Composer updater = Updater.constructor_impl($composer);
         Updater.set_impl(updater, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
         Updater.set_impl(updater, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
         Function2<ComposeUiNode, Integer, Unit> setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
         // The key hash is remembered beside the node and applied only when the node is new or the
         // hash differs, so it is not set again on every pass.
         if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), Integer.valueOf(compositeKeyHash))) {
            updater.updateRememberedValue(Integer.valueOf(compositeKeyHash));
            updater.apply(Integer.valueOf(compositeKeyHash), setCompositeKeyHash);
         }

         Updater.set_impl(updater, materializedModifier, ComposeUiNode.Companion.getSetModifier());
         ColumnScope columnScope = (ColumnScope)ColumnScopeInstance.INSTANCE;
         // The mask 112 isolates caption's field (bits 4-6). This is also the second parameter's
         // field in FilterCaption, so the change state passes through without a shift. The default
         // mask 1 lets FilterCaption pick its own modifier.
         FilterCaptionKt.FilterCaption((Modifier)null, currentCaption, $composer, $dirty & 112, 1);
         Modifier fromModifier = SizeKt.fillMaxWidth((Modifier)Modifier.Companion);
         // FilterAmount expects label, enabled, length and the two colours one or two slots lower
         // than they sit here, so each field is shifted by a multiple of 3 bits. For example,
         // fromLabel moves from slot 4 (bits 13-15) down 3 bits to slot 3 (mask 7168), and enabled
         // moves from slot 6 down 6 bits to slot 4 (mask 57344).
         int dirtyShr3 = $dirty >> 3;
         int dirtyShr6 = $dirty >> 6;
         int enabledFlags = dirtyShr6 & 57344;
         int maxLengthFlags = dirtyShr6 & 458752;
         int backgroundFlags = dirtyShr6 & 3670016;
         int strokeFlags = dirtyShr6 & 29360128;
         // fromAmount is slot 2 in both functions, so $dirty & 896 needs no shift. The 6 marks the
         // new fill-width modifier as static, and $dirty1 & 14 forwards onFromChange's field. The
         // mask 770 (2 + 256 + 512) marks the second, ninth and tenth arguments as defaulted.
         FilterAmountKt.FilterAmount_QPuc2h0(fromModifier, null, currentFromAmount, currentFromLabel, currentEnabled, currentMaxLength, currentBackgroundColor, currentStrokeColor, false, null, currentOnFromChange, $composer, dirtyShr3 & 7168 | ($dirty & 896 | 6) | enabledFlags | maxLengthFlags | backgroundFlags | strokeFlags, $dirty1 & 14, 770);
         // Mask 13 (1 + 4 + 8) defaults start, end and bottom, so only a 16 dp top gap separates
         // the upper-bound field from the lower one.
         Modifier toModifier = PaddingKt.padding(SizeKt.fillMaxWidth((Modifier)Modifier.Companion), 0.0F, Dp.constructor_impl(16.0F), 0.0F, 0.0F, 13);
         // The upper-bound values sit one slot further along here (toAmount at slot 3, toLabel at
         // slot 5), so they are shifted by 3 and 6 bits. onToChange's field in $dirty1 is shifted
         // down 3 bits to reach field 0.
         FilterAmountKt.FilterAmount_QPuc2h0(toModifier, null, currentToAmount, currentToLabel, currentEnabled, currentMaxLength, currentBackgroundColor, currentStrokeColor, false, null, currentOnToChange, $composer, dirtyShr3 & 896 | 6 | dirtyShr6 & 7168 | enabledFlags | maxLengthFlags | backgroundFlags | strokeFlags, $dirty1 >> 3 & 14, 770);
         $composer.endNode();
      }

      // A null scope means the runtime has no restart to schedule for this group. Otherwise the
      // scope stores the resolved values with the original $changed, $changed1 and $default, so a
      // replay takes the default-reusing path above.
      ScopeUpdateScope scope = $composer.endRestartGroup();
      if (scope != null) {
         scope.updateScope(new FilterFromToAmountVerticalContent(currentModifier, currentCaption, currentFromAmount, currentToAmount, currentFromLabel, currentToLabel, currentEnabled, currentMaxLength, currentBackgroundColor, currentStrokeColor, currentOnFromChange, currentOnToChange, $changed, $changed1, $default));
      }
   }

   static final Unit FilterFromToAmountVertical_owtK_Bk$lambda$3(
      Modifier $modifier,
      String $caption,
      long $fromAmount,
      long $toAmount,
      String $fromLabel,
      String $toLabel,
      boolean $enabled,
      int $maxLength,
      long $backgroundColor,
      long $strokeColor,
      Function1<? super Long, Unit> $onFromChange,
      Function1<? super Long, Unit> $onToChange,
      int $$changed,
      int $$changed1,
      int $$default,
      Composer $composer,
      int it
   ) {
      // Rebuild the changed flags for the restarted call
      int changed = $$changed | 1;
      // In each field, lowBits holds the same bit and highBits holds the different bit. The
      // expression below turns different (10) into same (01), keeps static (11) and leaves 00 as
      // it is. 0xc9249249 keeps bit 0 and each field's third bit. For example, a field of 10 gives
      // highBits >> 1 = 01, lowBits = 0 and lowBits << 1 & highBits = 0, so it becomes 01.
      int lowBits = changed & 0x12492492;
      int highBits = changed & 0x24924924;
      int lowBits1 = $$changed1 & 0x12492492;
      int highBits1 = $$changed1 & 0x24924924;
      FilterFromToAmountVertical_owtK_Bk(
         $modifier,
         $caption,
         $fromAmount,
         $toAmount,
         $fromLabel,
         $toLabel,
         $enabled,
         $maxLength,
         $backgroundColor,
         $strokeColor,
         $onFromChange,
         $onToChange,
         $composer,
         changed & 0xc9249249 | (highBits >> 1 | lowBits) | lowBits << 1 & highBits,
         $$changed1 & 0xc9249249 | (highBits1 >> 1 | lowBits1) | lowBits1 << 1 & highBits1,
         $$default
      );
      return Unit.INSTANCE;
   }
}
