/*
 * Draws one row that pairs a title with an amount, joined by a dashed line, and replaces the
 * amount with loading dots or a retry button depending on the call status. The composable first
 * resolves theme defaults for any argument the caller left out. It keeps the last formatted amount
 * in remembered state, which a side effect rewrites after each composition. Each digit of the
 * amount gets its own AnimatedContent, so a digit that changes slides vertically. A restart lambda
 * re-enters the same function with the resolved arguments when only this scope recomposes.
 */
package com.evridor.core.presentation.components.text;

import androidx.compose.material3.MaterialTheme;
import app.fetch.TextKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.TextStyle;
import app.fetch.Dp;

import com.evridor.core.common.util.CallStatus;
import com.evridor.core.common.util.CurrencyUtilKt;
import com.evridor.core.presentation.components.animation.ThreeDotsLoadingKt;
import com.evridor.core.presentation.components.progressbar.RetryButtonKt;
import com.evridor.core.presentation.components.util.LineHorizontalDashedKt;
import com.evridor.core.presentation.theme.ThemedColorKt;

import androidx.compose.animation.AnimatedContentKt;
import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.animation.AnimatedContentTransitionScope;
import androidx.compose.animation.ContentTransform;
import androidx.compose.animation.EnterExitTransitionKt;
import androidx.compose.foundation.layout.Arrangement;
import app.fetch.PaddingKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;
import app.fetch.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import app.fetch.Updater;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * Holds the composable and its private helpers as static functions; it keeps no state of its own.
 */
public final class TitleAndAmountDashedLineWithAnimationKt {
   /**
    * The caller must pass title, amount and isAmountChangeable, since they have no default bit.
    * The other parameters are optional, one $default bit each: modifier 0x1, callStatus 0x2,
    * titleStyle 0x20 through onRetry 0x1000. For example, $default 0x1FE3 gives Modifier, SUCCESS,
    * theme styles and colours, and a no-op retry.
    */
   public static final void TitleAndAmountDashedLineWithAnimation_M4_uriY(
      Modifier modifier,
      CallStatus callStatus,
      String title,
      long amount,
      boolean isAmountChangeable,
      TextStyle titleStyle,
      long titleColor,
      TextStyle amountTextStyle,
      long amountTextColor,
      TextStyle amountValueStyle,
      long amountValueColor,
      long dividerColor,
      Function0<Unit> onRetry,
      Composer $composer,
      int $changed,
      int $changed1,
      int $default
   ) {
      // The restart group is closed by endRestartGroup at the end, which hands back the scope used
      // for the restart lambda.
      Composer $composer2 = $composer.startRestartGroup(963479935);
      int $dirty;
      // Each parameter has a 3-bit slot in $dirty, starting at bit 1: modifier 0xe, callStatus
      // 0x70, title 0x380, amount 0x1c00, and so on. A slot is only filled here when the caller
      // left it undetermined, using the "changed" or "same" value from composer.changed.
      if (($default & 1) != 0) {
         // A defaulted modifier is marked static (6), because its value is chosen later, not
         // compared.
         $dirty = $changed | 6;
      } else if (($changed & 6) == 0) {
         $dirty = ($composer2.changed(modifier) ? 4 : 2) | $changed;
      } else {
         $dirty = $changed;
      }

      if (($default & 2) != 0) {
         $dirty |= 0x30;
      } else if (($changed & 0x30) == 0) {
         // The status is compared by ordinal, so a null status becomes -1 instead of being
         // dereferenced.
         int statusOrdinal = callStatus == null ? -1 : callStatus.ordinal();
         $dirty |= $composer2.changed(statusOrdinal) ? 32 : 16;
      }

      if (($changed & 0x180) == 0) {
         $dirty |= $composer2.changed(title) ? 256 : 128;
      }

      if (($changed & 0xc00) == 0) {
         $dirty |= $composer2.changed(amount) ? 2048 : 1024;
      }

      if (($changed & 0x6000) == 0) {
         $dirty |= $composer2.changedInstance(isAmountChangeable) ? 16384 : 8192;
      }

      // Starts as the caller's style and may be swapped for a theme default below; whichever value
      // ends up here is captured by the restart lambda.
      TextStyle currentTitleStyle = titleStyle;
      if ((0x30000 & $changed) == 0) {
         // Defaulted parameters skip the comparison and count as "same" (65536 for this slot),
         // since their real value is not known yet.
         $dirty |= ($default & 0x20) == 0 && $composer2.changed(titleStyle) ? 131072 : 65536;
      }

      if (($changed & 0x180000) == 0) {
         $dirty |= ($default & 0x40) == 0 && $composer2.changed(titleColor) ? 1048576 : 524288;
      }

      if (($changed & 0xc00000) == 0) {
         $dirty |= ($default & 0x80) == 0 && $composer2.changed(amountTextStyle) ? 8388608 : 4194304;
      }

      if (($changed & 0x6000000) == 0) {
         $dirty |= ($default & 0x100) == 0 && $composer2.changed(amountTextColor) ? 67108864 : 33554432;
      }

      if ((0x30000000 & $changed) == 0) {
         $dirty |= ($default & 0x200) == 0 && $composer2.changed(amountValueStyle) ? 536870912 : 268435456;
      }

      // A second dirty word holds slots for the last three parameters: amountValueColor 0xe,
      // dividerColor 0x70 and onRetry 0x380.
      int $dirty1;
      if (($changed1 & 6) == 0) {
         $dirty1 = (($default & 0x400) == 0 && $composer2.changed(amountValueColor) ? 4 : 2) | $changed1;
      } else {
         $dirty1 = $changed1;
      }

      if (($changed1 & 0x30) == 0) {
         $dirty1 |= ($default & 0x800) == 0 && $composer2.changed(dividerColor) ? 32 : 16;
      }

      if (($default & 0x1000) != 0) {
         $dirty1 |= 0x180;
      } else if (($changed1 & 0x180) == 0) {
         $dirty1 |= $composer2.changedInstance(onRetry) ? 256 : 128;
      }

      Modifier currentModifier;
      Function0 currentOnRetry;
      TextStyle currentAmountTextStyle;
      CallStatus currentCallStatus;
      TextStyle currentAmountValueStyle;
      // The body is skipped only when every slot in both words reports unchanged and the force bit
      // is clear.
      if ($composer2.shouldExecute(($dirty & 0x12492493) != 306783378 || ($dirty1 & 0x93) != 146, $dirty & 1)) {
         $composer2.startDefaults();
         // On a restart, the lambda already passes resolved defaults, so they are not recomputed
         // here. The defaulted slots are cleared so those values count as undetermined.
         if (($changed & 1) != 0 && !$composer2.getDefaultsInvalid()) {
            $composer2.skipToGroupEnd();
            if (($default & 0x20) != 0) {
               $dirty &= ~0x70000;
            }

            if (($default & 0x40) != 0) {
               $dirty &= ~0x380000;
            }

            if (($default & 0x80) != 0) {
               $dirty &= 0xfe3fffff;
            }

            if (($default & 0x100) != 0) {
               $dirty &= 0xf1ffffff;
            }

            if (($default & 0x200) != 0) {
               $dirty &= 0x8fffffff;
            }

            if (($default & 0x400) != 0) {
               $dirty1 &= ~0xe;
            }

            currentCallStatus = callStatus;
            currentAmountValueStyle = amountValueStyle;
            $dirty1 = ($default & 0x800) != 0 ? $dirty1 & ~0x70 : $dirty1;
            currentModifier = modifier;
            currentAmountTextStyle = amountTextStyle;
            currentOnRetry = onRetry;
         } else {
            // On a normal call, each parameter whose $default bit is set gets its fallback, and
            // its dirty slot is reset.
            if (($default & 1) != 0) {
               currentModifier = (Modifier) Modifier.Companion;
            } else {
               currentModifier = modifier;
            }

            if (($default & 2) != 0) {
               // A missing status falls back to SUCCESS, so the amount is shown.
               currentCallStatus = CallStatus.SUCCESS;
            } else {
               currentCallStatus = callStatus;
            }

            if (($default & 0x20) != 0) {
               currentTitleStyle = MaterialTheme.INSTANCE.getTypography($composer2, MaterialTheme.$stable).getBodySmall();
               $dirty &= ~0x70000;
            }

            if (($default & 0x40) != 0) {
               titleColor = ThemedColorKt.getSecondaryText(MaterialTheme.INSTANCE.getColorScheme($composer2,
                       MaterialTheme.$stable), $composer2, 0);
               $dirty &= ~0x380000;
            }

            if (($default & 0x80) != 0) {
               currentAmountTextStyle = MaterialTheme.INSTANCE.getTypography($composer2, MaterialTheme.$stable).getTitleLarge();
               $dirty &= 0xfe3fffff;
            } else {
               currentAmountTextStyle = amountTextStyle;
            }

            if (($default & 0x100) != 0) {
               amountTextColor = ThemedColorKt.getSecondaryText(MaterialTheme.INSTANCE.getColorScheme($composer2,
                       MaterialTheme.$stable), $composer2, 0);
               $dirty &= 0xf1ffffff;
            }

            if (($default & 0x200) != 0) {
               currentAmountValueStyle = MaterialTheme.INSTANCE.getTypography($composer2, MaterialTheme.$stable).getLabelLarge();
               $dirty &= 0x8fffffff;
            } else {
               currentAmountValueStyle = amountValueStyle;
            }

            if (($default & 0x400) != 0) {
               amountValueColor = ThemedColorKt.getSecondaryText(MaterialTheme.INSTANCE.getColorScheme($composer2,
                       MaterialTheme.$stable), $composer2, 0);
               $dirty1 &= ~0xe;
            }

            if (($default & 0x800) != 0) {
               dividerColor = ThemedColorKt.getDivider2(MaterialTheme.INSTANCE.getColorScheme($composer2,
                       MaterialTheme.$stable), $composer2, 0);
               $dirty1 &= ~0x70;
            }

            if (($default & 0x1000) != 0) {
               // The default onRetry is a remembered no-op, so the same instance survives
               // recompositions and the retry-click lambda below is not rebuilt needlessly.
               Object emptyRetry = $composer2.rememberedValue();
               if (emptyRetry == Composer.Companion.getEmpty()) {
                  emptyRetry = (Function0<Unit>) () -> Unit.INSTANCE;
                  $composer2.updateRememberedValue(emptyRetry);
               }
               currentOnRetry = (Function0) emptyRetry;
            } else {
               currentOnRetry = onRetry;
            }
         }

         $composer2.endDefaults();
         // This is true when the amount slot holds 2048, the value set above when
         // composer.changed(amount) returned true.
         boolean amountChanged = ($dirty & 0x1c00) == 2048;
         Object amountState = $composer2.rememberedValue();
         // The state is recreated whenever the amount changes, so it starts at the new formatted
         // pair instead of the previous one.
         if (amountChanged || amountState == Composer.Companion.getEmpty()) {
            amountState = SnapshotStateKt.mutableStateOf(CurrencyUtilKt.formatCurrency(Long.valueOf(amount)), SnapshotStateKt.structuralEqualityPolicy());
            $composer2.updateRememberedValue(amountState);
         }

         MutableState displayedAmount = (MutableState) amountState;
         // The first part of the pair supplies the digit characters. The second part is drawn as
         // separate text ahead of the digits.
         Pair formattedAmount = CurrencyUtilKt.formatCurrency(amount);
         String targetDigits;
         // When isAmountChangeable is set, both target and shown digits are the single character
         // "0", so only one digit slot is drawn.
         if (isAmountChangeable) {
            targetDigits = "0";
         } else {
            targetDigits = (String) formattedAmount.getFirst();
         }

         // Reading the state here subscribes this scope, so the side effect's later write triggers
         // a recomposition if the stored pair differs.
         String shownDigits = isAmountChangeable ? "0" : (String) TitleAndAmountDashedLineWithAnimation_M4_uriY$amountOf(displayedAmount).getFirst();
         boolean stateChanged = $composer2.changed(displayedAmount);
         boolean pairChanged = $composer2.changed(formattedAmount);
         Object amountEffect = $composer2.rememberedValue();
         // The effect lambda is rebuilt only when the state object or the pair changed, or on
         // first composition.
         if (stateChanged | pairChanged || amountEffect == Composer.Companion.getEmpty()) {
            amountEffect = (Function0<Unit>) () -> TitleAndAmountDashedLineWithAnimation_M4_uriY$setAmount(formattedAmount, displayedAmount);
            $composer2.updateRememberedValue(amountEffect);
         }

         // SideEffect runs after the composition is applied and stores the current formatted pair,
         // so the next pass sees it as the shown amount.
         EffectsKt.SideEffect((Function0) amountEffect, $composer2, 0);
         Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
         Arrangement arrangement = Arrangement.INSTANCE;
         // The row centres its children on both axes.
         MeasurePolicy policy = RowKt.rowMeasurePolicy((Arrangement.Horizontal) Arrangement.INSTANCE.getCenter(), centerVertically, $composer2, 54);
         int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash($composer2, 0);
         CompositionLocalMap localMap = $composer2.getCurrentCompositionLocalMap();
         Modifier rowModifier = ComposedModifierKt.materializeModifier($composer2, currentModifier);
         Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.getConstructor();
         if (!($composer2.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
         }

         // A layout node is created on first insertion and reused afterwards; the setters below
         // then update it.
         $composer2.startReusableNode();
         if ($composer2.getInserting()) {
            $composer2.createNode(constructor);
         } else {
            $composer2.useNode();
         }

         Composer updater = Updater.constructor_impl($composer2);
         Updater.set_impl(updater, policy, ComposeUiNode.Companion.getSetMeasurePolicy());
         Updater.set_impl(updater, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
         Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
         // The key hash is pushed to the node only on insertion or when it differs from the
         // remembered one.
         if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), Integer.valueOf(compositeKeyHash))) {
            updater.updateRememberedValue(Integer.valueOf(compositeKeyHash));
            updater.apply(Integer.valueOf(compositeKeyHash), setCompositeKeyHash);
         }

         Updater.set_impl(updater, rowModifier, ComposeUiNode.Companion.getSetModifier());
         RowScope rowScope = (RowScope) RowScopeInstance.INSTANCE;
         // Each status has its own replace group, so switching status drops the previous branch's
         // remembered values, such as the retry lambda and the transition specs.
         switch (currentCallStatus) {
            // NOTHING and LOADING render the same loading dots, in the theme's divider2 colour.
            case NOTHING:
               $composer2.startReplaceGroup(-628859207);
               ThreeDotsLoadingKt.ThreeDotsLoading_eopBjH0(null,
                       ThemedColorKt.getDivider2(MaterialTheme.INSTANCE.getColorScheme($composer2,
                       MaterialTheme.$stable), $composer2, 0), 0L, false, $composer2, 0, 13);
               $composer2.endReplaceGroup();
               break;
            case LOADING:
               $composer2.startReplaceGroup(-628752071);
               ThreeDotsLoadingKt.ThreeDotsLoading_eopBjH0(null,
                       ThemedColorKt.getDivider2(MaterialTheme.INSTANCE.getColorScheme($composer2,
                       MaterialTheme.$stable), $composer2, 0), 0L, false, $composer2, 0, 13);
               $composer2.endReplaceGroup();
               break;
            case FAILURE:
               $composer2.startReplaceGroup(-628644377);
               // The click lambda is rebuilt only when the onRetry slot holds 256 ("changed");
               // otherwise the remembered one, which still calls the earlier onRetry, is reused.
               boolean retryChanged = ($dirty1 & 0x380) == 256;
               Object retryClick = $composer2.rememberedValue();
               if (retryChanged || retryClick == Composer.Companion.getEmpty()) {
                  Function0 retry = currentOnRetry;
                  retryClick = (Function0<Unit>) () -> {
                     retry.invoke();
                     return Unit.INSTANCE;
                  };
                  $composer2.updateRememberedValue(retryClick);
               }

               RetryButtonKt.RetryButton_sW7UJKQ(null, 0L, null, (Function0) retryClick, $composer2, 0, 7);
               $composer2.endReplaceGroup();
               break;
            case SUCCESS:
               $composer2.startReplaceGroup(-628496197);
               // Flags are moved into Text's slots. amountValueColor 0xe << 6 becomes 0x380,
               // Text's colour slot. amountValueStyle 0x70000000 >> 6 becomes 0x1c00000, Text's
               // style slot.
               TextKt.Text_Nvy7gAk((String) formattedAmount.getSecond(), null, amountValueColor, null, 0L, null, null, null, 0L, null,
                       null, 0L, 0, false, 0, 0, null, currentAmountValueStyle, $composer2, $dirty1 << 6 & 0x380,
                       $dirty >> 6 & 0x1c00000, 131066);
               // A 4dp gap separates the leading part of the amount from its digits.
               SpacerKt.Spacer(SizeKt.width((Modifier) Modifier.Companion, Dp.constructor_impl(4.0F)), $composer2, 0);
               final long digitColor = amountTextColor;
               final TextStyle digitStyle = currentAmountTextStyle;
               int length = targetDigits.length();
               // Each digit is animated on its own, sliding vertically when it changes
               for (int index = 0; index < length; index++) {
                  // getOrNull yields null when the shown string is shorter. For example, shown
                  // "99" and target "100" at index 2 give null, so the target character is used.
                  Character shownChar = StringsKt.getOrNull((CharSequence) shownDigits, index);
                  char targetChar = targetDigits.charAt(index);
                  // Keeps the shown character when it matches the target; in every other case the
                  // target character is taken.
                  char digit = shownChar != null && shownChar.charValue() == targetChar ? shownDigits.charAt(index)
                          : targetDigits.charAt(index);
                  // With no key, each digit slot builds its transition spec once, on first
                  // composition.
                  Object transitionSpec = $composer2.rememberedValue();
                  if (transitionSpec == Composer.Companion.getEmpty()) {
                     // The entering digit starts one full height away and the leaving one moves to
                     // minus one full height, so both move in the same direction.
                     transitionSpec = (Function1<AnimatedContentTransitionScope, ContentTransform>) transitionScope -> AnimatedContentKt.togetherWith(
                             EnterExitTransitionKt.L(null, (Function1) fullHeight -> TitleAndAmountDashedLineWithAnimation_M4_uriY$enterOffset((Integer) fullHeight), 1),
                             EnterExitTransitionKt.L((Function1) fullHeight -> TitleAndAmountDashedLineWithAnimation_M4_uriY$exitOffset((Integer) fullHeight)));
                     $composer2.updateRememberedValue(transitionSpec);
                  }

                  Function1 transitions = (Function1) transitionSpec;
                  // The remembered composable lambda captures the digit colour and style and draws
                  // whichever character AnimatedContent hands it.
                  Function4 digitContent = (Function4) ComposableLambdaKt.rememberComposableLambda(-1314580181, true,
                          (Function4) (digitScope, targetState, digitComposer, digitChanged) ->
                                  TitleAndAmountDashedLineWithAnimation_M4_uriY$digitText(digitColor, digitStyle,
                                          (AnimatedContentScope) digitScope, (Character) targetState, (Composer) digitComposer,
                                          (Integer) digitChanged),
                          $composer2, 54);
                  // AnimatedContent compares this Character with the one from the previous
                  // composition at the same position and runs the transition only when they
                  // differ.
                  AnimatedContentKt.AnimatedContent(Character.valueOf(digit), null, transitions, null, "", null, digitContent, $composer2, 1597824, 42);
               }

               $composer2.endReplaceGroup();
               break;
            default:
               $composer2.startReplaceGroup(2057923951);
               $composer2.endReplaceGroup();
               // This is reached only by a status outside the four handled values.
               throw new NoWhenBranchMatchedException();
         }

         // A weight of 1 with fill lets the dashed line take all leftover width, with 16dp
         // horizontal padding. $dirty1 & 0x70 passes the dividerColor slot through unchanged,
         // since it is the line's second parameter.
         LineHorizontalDashedKt.HorizontalDashedLine_Yc2jOKI(PaddingKt.padding(rowScope.weight(
                 (Modifier) Modifier.Companion, 1.0F, true), Dp.constructor_impl(16.0F), 0.0F, 2), dividerColor,
                 Dp.constructor_impl(1.0F), Dp.constructor_impl(8.0F), Dp.constructor_impl(8.0F), $composer2,
                 $dirty1 & 0x70 | 0x6d80, 0);
         // Flags are moved into Text's slots. title 0x380 >> 6 becomes 0xe, titleColor 0x380000 >>
         // 12 becomes 0x380, and titleStyle 0x70000 << 6 becomes 0x1c00000.
         TextKt.Text_Nvy7gAk(title, null, titleColor, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                 null, currentTitleStyle, $composer2, $dirty >> 6 & 0xe | $dirty >> 12 & 0x380, $dirty << 6 & 0x1c00000, 131066);
         $composer2.endNode();
      } else {
         // When skipped, the caller's values are kept as they are for the restart lambda.
         $composer2.skipToGroupEnd();
         currentModifier = modifier;
         currentCallStatus = callStatus;
         currentAmountTextStyle = amountTextStyle;
         currentAmountValueStyle = amountValueStyle;
         currentOnRetry = onRetry;
      }

      // The scope is null when nothing in this group can be recomposed on its own; then no restart
      // lambda is registered.
      ScopeUpdateScope scope = $composer2.endRestartGroup();
      if (scope != null) {
         // The resolved values are captured, so a restart reuses the same theme defaults through
         // the restart branch instead of resolving them again.
         final Modifier restartModifier = currentModifier;
         final CallStatus restartCallStatus = currentCallStatus;
         final TextStyle restartTitleStyle = currentTitleStyle;
         final long restartTitleColor = titleColor;
         final TextStyle restartAmountTextStyle = currentAmountTextStyle;
         final long restartAmountTextColor = amountTextColor;
         final TextStyle restartAmountValueStyle = currentAmountValueStyle;
         final long restartAmountValueColor = amountValueColor;
         final long restartDividerColor = dividerColor;
         final Function0 restartOnRetry = currentOnRetry;
         scope.updateScope((Function2) (nextComposer, nextChanged) -> TitleAndAmountDashedLineWithAnimation_M4_uriY$recompose(
                 restartModifier, restartCallStatus, title, amount, isAmountChangeable, restartTitleStyle,
                 restartTitleColor, restartAmountTextStyle, restartAmountTextColor, restartAmountValueStyle,
                 restartAmountValueColor, restartDividerColor, restartOnRetry, $changed, $changed1, $default,
                 (Composer) nextComposer, ((Integer) nextChanged).intValue()));
      }
   }

   /**
    * Returns the stored pair; calling this during composition registers a read of the state.
    */
   private static final Pair<String, String> TitleAndAmountDashedLineWithAnimation_M4_uriY$amountOf(MutableState<Pair<String, String>> amountState) {
      return (Pair) ((State) amountState).getValue();
   }

   /**
    * Runs inside SideEffect and writes the freshly formatted pair into the remembered state.
    */
   private static final Unit TitleAndAmountDashedLineWithAnimation_M4_uriY$setAmount(Pair value, MutableState amountState) {
      TitleAndAmountDashedLineWithAnimation_M4_uriY$writeAmount(amountState, value);
      return Unit.INSTANCE;
   }

   /**
    * Draws one digit as text in the given colour and style; the animation scope is accepted but
    * not used.
    */
   private static final Unit TitleAndAmountDashedLineWithAnimation_M4_uriY$digitText(long color, TextStyle style,
           AnimatedContentScope scope, char digit, Composer $composer, int $changed) {
      TextKt.Text_Nvy7gAk(String.valueOf(digit), null, color, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
              null, style, $composer, 0, 3072, 122874);
      return Unit.INSTANCE;
   }

   private static final void TitleAndAmountDashedLineWithAnimation_M4_uriY$writeAmount(MutableState<Pair<String, String>> amountState,
           Pair<String, String> value) {
      amountState.setValue(value);
   }

   /**
    * This is the starting offset for an entering digit: one full height.
    */
   private static final int TitleAndAmountDashedLineWithAnimation_M4_uriY$enterOffset(int fullHeight) {
      return fullHeight;
   }

   /**
    * This is the target offset for a leaving digit: the negated full height.
    */
   private static final int TitleAndAmountDashedLineWithAnimation_M4_uriY$exitOffset(int fullHeight) {
      return -fullHeight;
   }

   /**
    * Re-enters the composable with bit 0 set, which selects the restart branch for defaults. In
    * each slot the low two bits map as follows: "changed" (2) becomes "same" (1), while static and
    * undetermined stay as they are. For example, a title slot of 0x100 becomes 0x80, because the
    * same arguments are being replayed.
    */
   static final Unit TitleAndAmountDashedLineWithAnimation_M4_uriY$recompose(Modifier modifier, CallStatus callStatus,
           String title, long amount, boolean isAmountChangeable, TextStyle titleStyle, long titleColor,
           TextStyle amountTextStyle, long amountTextColor, TextStyle amountValueStyle, long amountValueColor,
           long dividerColor, Function0 onRetry, int $changed, int $changed1, int $default, Composer $composer, int $force) {
      int changed = $changed | 1;
      int lowBits = changed & 0x12492492;
      int highBits = changed & 0x24924924;
      int lowBits1 = $changed1 & 0x12492492;
      int highBits1 = $changed1 & 0x24924924;
      TitleAndAmountDashedLineWithAnimation_M4_uriY(modifier, callStatus, title, amount, isAmountChangeable, titleStyle,
              titleColor, amountTextStyle, amountTextColor, amountValueStyle, amountValueColor, dividerColor,
              onRetry, $composer, changed & 0xc9249249 | (highBits >> 1 | lowBits) | lowBits << 1 & highBits,
              $changed1 & 0xc9249249 | (highBits1 >> 1 | lowBits1) | lowBits1 << 1 & highBits1, $default);
      return Unit.INSTANCE;
   }
}
