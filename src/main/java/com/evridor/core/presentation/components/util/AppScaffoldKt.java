/*
 * Wraps a Material3 Scaffold with app-wide defaults and system-bar handling. AppScaffold records
 * which arguments changed and fills in defaulted arguments. It also sets the status bar icon
 * appearance to match darkTheme, then passes the bars and a remembered body to Scaffold_TvnljyQ.
 * That body, scaffoldContent, lays out a full-size themed Column with status bar padding, optional
 * system bar insets and optional top padding, then calls the caller's content. At the end of the
 * group, a restart lambda is registered that re-enters AppScaffold through scaffoldWithArgs with
 * the original masks.
 */
package com.evridor.core.presentation.components.util;

import android.app.Activity;
import android.content.Context;
import android.view.Window;

import androidx.compose.material3.MaterialTheme;
import androidx.compose.material3.ScaffoldKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import app.fetch.Dp;

import com.evridor.core.common.util.ComposeUtilKt;
import com.evridor.core.common.util.UsefulExtensionFunctionsKt;
import com.evridor.core.presentation.theme.ThemedColorKt;

import app.fetch.BackgroundKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.ColumnScope;
import app.fetch.PaddingKt;
import androidx.compose.foundation.layout.PaddingValues;
import app.fetch.SizeKt;
import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.foundation.layout.WindowInsets_androidKt;
import androidx.compose.foundation.layout.WindowInsetsPadding_androidKt;
import androidx.compose.foundation.layout.WindowInsetsPaddingKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import app.fetch.Updater;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsControllerCompat;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class AppScaffoldKt {

  /**
   * Bits of defaults select defaulted arguments: 1 ignoreTopPadding, 2 ignoreWindowInsets, 4
   * topBar, 8 bottomBar, 0x10 floatingActionButton, 0x20 snackbarHost, 0x40 darkTheme; content has
   * no bit and must be non-null.
   */
  public static final void AppScaffold(boolean ignoreTopPadding, boolean ignoreWindowInsets,
      Function2<? super Composer, ? super Integer, Unit> topBar,
      Function2<? super Composer, ? super Integer, Unit> bottomBar,
      Function2<? super Composer, ? super Integer, Unit> floatingActionButton,
      Function2<? super Composer, ? super Integer, Unit> snackbarHost, boolean darkTheme,
      Function3<? super PaddingValues, ? super Composer, ? super Integer, Unit> content, Composer composer,
      int changed, int defaults) {
    Intrinsics.checkNotNullParameter(content, "");
    Composer restartComposer = composer.startRestartGroup(-918897078);
    int ignoreTopPaddingDefault = defaults & 1;
    int dirty;
    // A defaulted argument is marked with both state bits (6) and is not compared; otherwise, when
    // the caller left its bits at 0, changed() picks 4 for a new value and 2 for the same one.
    if (ignoreTopPaddingDefault != 0) {
      dirty = changed | 6;
    } else if ((changed & 6) == 0) {
      dirty = (restartComposer.changed(ignoreTopPadding) ? 4 : 2) | changed;
    } else {
      dirty = changed;
    }

    // The same scheme shifts three bits per argument: ignoreWindowInsets uses 0x30 (32 new, 16
    // same), topBar 0x180, bottomBar 0xc00, floatingActionButton 0x6000 and snackbarHost 0x30000.
    int ignoreWindowInsetsDefault = defaults & 2;
    if (ignoreWindowInsetsDefault != 0) {
      dirty |= 0x30;
    } else if ((changed & 0x30) == 0) {
      dirty |= restartComposer.changed(ignoreWindowInsets) ? 32 : 16;
    }

    int topBarDefault = defaults & 4;
    if (topBarDefault != 0) {
      dirty |= 0x180;
    } else if ((changed & 0x180) == 0) {
      dirty |= restartComposer.changedInstance(topBar) ? 256 : 128;
    }

    int bottomBarDefault = defaults & 8;
    Function2 bottomBarValue;
    if (bottomBarDefault != 0) {
      dirty |= 0xc00;
      bottomBarValue = bottomBar;
    } else if ((changed & 0xc00) == 0) {
      bottomBarValue = bottomBar;
      dirty |= restartComposer.changedInstance(bottomBar) ? 2048 : 1024;
    } else {
      bottomBarValue = bottomBar;
    }

    int floatingActionButtonDefault = defaults & 0x10;
    Function2 floatingActionButtonValue;
    if (floatingActionButtonDefault != 0) {
      dirty |= 0x6000;
      floatingActionButtonValue = floatingActionButton;
    } else if ((changed & 0x6000) == 0) {
      floatingActionButtonValue = floatingActionButton;
      dirty |= restartComposer.changedInstance(floatingActionButton) ? 16384 : 8192;
    } else {
      floatingActionButtonValue = floatingActionButton;
    }

    int snackbarHostDefault = defaults & 0x20;
    Function2 snackbarHostValue;
    if (snackbarHostDefault != 0) {
      dirty |= 0x30000;
      snackbarHostValue = snackbarHost;
    } else if ((0x30000 & changed) == 0) {
      snackbarHostValue = snackbarHost;
      dirty |= restartComposer.changedInstance(snackbarHost) ? 131072 : 65536;
    } else {
      snackbarHostValue = snackbarHost;
    }

    if ((changed & 0x180000) == 0) {
      // A defaulted darkTheme is reported as same (524288) without comparison, because its value
      // is computed inside the body.
      dirty |= (defaults & 0x40) == 0 && restartComposer.changed(darkTheme) ? 1048576 : 524288;
    }

    if ((changed & 0xc00000) == 0) {
      dirty |= restartComposer.changedInstance(content) ? 8388608 : 4194304;
    }

    // This stays false, so the check below treats the current state as dark only when a controller
    // exists and does not report light status bars.
    boolean statusBarsDark = false;
    Function2 topBarValue;
    // 4793490 is 0x492492, so the body is skipped only when all eight argument slots carry their
    // same bit (2, 16, 128 and so on) and bit 0 is clear.
    if (restartComposer.shouldExecute((dirty & 0x492493) != 4793490, dirty & 1)) {
      restartComposer.startDefaults();
      // When skipping with valid stored defaults, the passed values are kept and a defaulted
      // darkTheme only has its dirty bits 0x380000 cleared.
      if ((changed & 1) != 0 && !restartComposer.getDefaultsInvalid()) {
        restartComposer.skipToGroupEnd();
        topBarValue = topBar;
        dirty = (defaults & 0x40) != 0 ? dirty & ~0x380000 : dirty;
      } else {
        // Otherwise defaults are resolved: both flags become false, and each defaulted slot
        // function comes from ComposableSingletons$AppScaffoldKt.
        if (ignoreTopPaddingDefault != 0) {
          ignoreTopPadding = false;
        }

        if (ignoreWindowInsetsDefault != 0) {
          ignoreWindowInsets = false;
        }

        if (topBarDefault != 0) {
          topBarValue = ComposableSingletons$AppScaffoldKt.INSTANCE.getLambda$1062062782$core();
        } else {
          topBarValue = topBar;
        }

        if (bottomBarDefault != 0) {
          bottomBarValue = ComposableSingletons$AppScaffoldKt.INSTANCE.getLambda$_205134930$core();
        }

        floatingActionButtonValue = floatingActionButtonDefault != 0
            ? ComposableSingletons$AppScaffoldKt.INSTANCE.getLambda$_1707505202$core() : floatingActionButtonValue;
        snackbarHostValue = snackbarHostDefault != 0
            ? ComposableSingletons$AppScaffoldKt.INSTANCE.getLambda$_2058368497$core() : snackbarHostValue;
        if ((defaults & 0x40) != 0) {
          // darkTheme comes from isAppDarkTheme, and its dirty bits are cleared because the value
          // originates here rather than from the caller.
          darkTheme = ComposeUtilKt.isAppDarkTheme(restartComposer, 0);
          dirty &= ~0x380000;
        }
      }

      restartComposer.endDefaults();
      // The Activity is found from LocalContext; if there is none, or it has no Window, no insets
      // controller exists and the status bar is left unchanged.
      Activity activity = UsefulExtensionFunctionsKt.getActivity((Context) restartComposer.consume(
          (CompositionLocal) AndroidCompositionLocals_androidKt.getLocalContext()));
      WindowInsetsControllerCompat systemBarsController = null;
      Window window;
      if (activity != null) {
        window = activity.getWindow();
      } else {
        window = null;
      }

      if (window != null) {
        systemBarsController = WindowCompat.getInsetsController(window, window.getDecorView());
      }

      // Status bar icons are light on a dark theme and dark on a light theme.
      if (darkTheme != (systemBarsController != null && !systemBarsController.isAppearanceLightStatusBars() ? true : statusBarsDark)
          && systemBarsController != null) {
        // For example, darkTheme true while the controller reports light status bars gives a
        // current value of false, which differs, so light status bars are turned off; the next
        // pass sees a match and changes nothing.
        systemBarsController.setAppearanceLightStatusBars(!darkTheme);
      }

      // The body is remembered under key -1227333029 so the same wrapper is reused across
      // recompositions.
      Function3 scaffoldBody = (Function3) ComposableLambdaKt.rememberComposableLambda(-1227333029,
          new AppScaffoldKt$$ExternalSyntheticLambda0(ignoreWindowInsets, ignoreTopPadding, content), restartComposer);
      int shiftedDirty = dirty >> 3;
      // Bits are re-packed for Scaffold's positions: dirty>>3 moves topBar 0x380 to 0x70 and
      // bottomBar 0x1c00 to 0x380, dirty>>6 moves snackbarHost 0x70000 to 0x1c00, and
      // floatingActionButton stays at 0xe000. 0x30000000 sets both state bits of scaffoldBody's
      // slot, and defaults 481 (0b111100001) lets the first argument and arguments 5 through 8 use
      // their defaults.
      ScaffoldKt.Scaffold_TvnljyQ(null, topBarValue, bottomBarValue, snackbarHostValue, floatingActionButtonValue, 0,
          0L, 0L, null, scaffoldBody, restartComposer,
          shiftedDirty & 0x70 | 0x30000000 | shiftedDirty & 0x380 | dirty >> 6 & 0x1c00 | dirty & 0xe000, 481);
    } else {
      restartComposer.skipToGroupEnd();
      topBarValue = topBar;
    }

    // A non-null scope receives the restart lambda, which captures the resolved slot functions and
    // darkTheme together with the original changed and defaults masks.
    ScopeUpdateScope scopeUpdateScope = restartComposer.endRestartGroup();
    if (scopeUpdateScope != null) {
      scopeUpdateScope.updateScope(new AppScaffoldKt$$ExternalSyntheticLambda1(ignoreTopPadding, ignoreWindowInsets,
          topBarValue, bottomBarValue, floatingActionButtonValue, snackbarHostValue, darkTheme, content, changed,
          defaults));
    }
  }

  /**
   * When the caller left them at 0, the paddingValues bits are filled in (4 new, 2 same); the body
   * is skipped when changed & 0x13 equals 18, that is, the same bit and value 16 set with bit 0
   * clear.
   */
  static final Unit scaffoldContent(boolean ignoreWindowInsets, boolean ignoreTopPadding, Function3 content,
      PaddingValues paddingValues, Composer composer, int changed) {
    Intrinsics.checkNotNullParameter(paddingValues, "");
    if ((changed & 6) == 0) {
      changed |= composer.changed(paddingValues) ? 4 : 2;
    }

    if (composer.shouldExecute((changed & 0x13) != 18, changed & 1)) {
      // Background comes before status bar padding, so the themed fill also covers the status bar
      // area.
      Modifier modifier = WindowInsetsPadding_androidKt.statusBarsPadding(BackgroundKt.background(
          SizeKt.fillMaxSize((Modifier) Modifier.Companion),
          ThemedColorKt.getBackgroundDefault(MaterialTheme.INSTANCE.getColorScheme(composer, MaterialTheme.$stable),
          composer, 0)));
      Modifier insetsModifier;
      // Each branch opens its own replaceable group with a distinct key, so toggling
      // ignoreWindowInsets swaps the group; the true branch adds no inset padding.
      if (ignoreWindowInsets) {
        composer.startReplaceableGroup(1648973123);
        composer.endReplaceableGroup();
        insetsModifier = (Modifier) Modifier.Companion;
      } else {
        composer.startReplaceableGroup(1648973899);
        Modifier baseModifier = (Modifier) Modifier.Companion;
        WindowInsets.Companion insetsCompanion = WindowInsets.Companion;
        insetsModifier = WindowInsetsPaddingKt.windowInsetsPadding(baseModifier, WindowInsets_androidKt.getSystemBars(composer));
        composer.endReplaceableGroup();
      }

      // Only the top is padded: mask 13 (0b1101) leaves start, end and bottom at their defaults,
      // and the top is 0dp when ignoreTopPadding is set, else the Scaffold's value, e.g. 64dp
      // stays 64dp.
      Modifier paddedModifier = PaddingKt.padding(modifier.then(insetsModifier), 0.0F,
          ignoreTopPadding ? Dp.constructor_impl(0.0F) : paddingValues.calculateTopPadding_D9Ej5fM(), 0.0F, 0.0F, 13);
      Arrangement arrangement = Arrangement.INSTANCE;
      MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(),
          Alignment.Companion.getStart(), composer, 0);
      int currentComposeKey = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
      CompositionLocalMap currentCompositionLocalMap = composer.getCurrentCompositionLocalMap();
      Modifier materializedModifier = ComposedModifierKt.materializeModifier(composer, paddedModifier);
      Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.getConstructor();
      if (!(composer.getApplier() instanceof Applier)) {
        ComposablesKt.invalidApplier();
      }

      composer.startNode();
      if (composer.getInserting()) {
        composer.createNode(constructor);
      } else {
        composer.useNode();
      }

      Composer composer2 = Updater.constructor_impl(composer);
      Updater.set_impl(composer2, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
      Updater.set_impl(composer2, currentCompositionLocalMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
      Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
      if (composer2.getInserting() || !Intrinsics.areEqual(composer2.rememberedValue(), Integer.valueOf(currentComposeKey))) {
        composer2.updateRememberedValue(Integer.valueOf(currentComposeKey));
        composer2.apply(Integer.valueOf(currentComposeKey), setCompositeKeyHash);
      }

      Updater.set_impl(composer2, materializedModifier, ComposeUiNode.Companion.getSetModifier());
      ColumnScope columnScope = (ColumnScope) ColumnScopeInstance.INSTANCE;
      // content receives the same PaddingValues and only its slot bits (changed & 0xe), and is
      // composed inside the Column node before endNode closes it.
      content.invoke(paddingValues, composer, changed & 0xe);
      composer.endNode();
    } else {
      composer.skipToGroupEnd();
    }

    return Unit.INSTANCE;
  }

  static final Unit scaffoldWithArgs(boolean ignoreTopPadding, boolean ignoreWindowInsets, Function2 topBar,
      Function2 bottomBar, Function2 floatingActionButton, Function2 snackbarHost, boolean darkTheme,
      Function3 content, int changed, int defaults, Composer composer, int force) {
    int updatedChanged = changed | 1;
    // The force bit is set, and for each slot the mask 0xc9249249 keeps bit 0 and the stable bit,
    // while the two state bits are rewritten: new (4) becomes same (2), and same (2), both bits
    // (6) and unknown (0) are kept.
    int lowBits = 0x12492492 & updatedChanged;
    int highBits = 0x24924924 & updatedChanged;
    AppScaffold(ignoreTopPadding, ignoreWindowInsets, topBar, bottomBar, floatingActionButton, snackbarHost,
        darkTheme, content, composer, updatedChanged & 0xc9249249 | (highBits >> 1 | lowBits) | lowBits << 1 & highBits,
        defaults);
    return Unit.INSTANCE;
  }
}
