/*
 * Captures every AppScaffold argument together with its original changed and defaults masks, so
 * that a restart can call scaffoldWithArgs with the same values. The constructor takes
 * ignoreTopPadding before ignoreWindowInsets, as AppScaffold and scaffoldWithArgs do, which is the
 * reverse of the order AppScaffoldKt$$ExternalSyntheticLambda0 takes them in.
 */
package com.evridor.core.presentation.components.util;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function2;

public final class AppScaffoldKt$$ExternalSyntheticLambda1 implements Function2 {
  public final /* synthetic */ boolean f$0;
  public final /* synthetic */ boolean f$1;
  public final /* synthetic */ Function2 f$2;
  public final /* synthetic */ Function2 f$3;
  public final /* synthetic */ Function2 f$4;
  public final /* synthetic */ Function2 f$5;
  public final /* synthetic */ boolean f$6;
  public final /* synthetic */ Function3 f$7;
  /**
   * The changed mask as AppScaffold first received it; scaffoldWithArgs sets its force bit before
   * reuse.
   */
  public final /* synthetic */ int f$8;
  public final /* synthetic */ int f$9;

  public /* synthetic */ AppScaffoldKt$$ExternalSyntheticLambda1(boolean ignoreTopPadding, boolean ignoreWindowInsets,
      Function2 topBar, Function2 bottomBar, Function2 floatingActionButton, Function2 snackbarHost,
      boolean darkTheme, Function3 content, int changed, int defaults) {
    this.f$0 = ignoreTopPadding;
    this.f$1 = ignoreWindowInsets;
    this.f$2 = topBar;
    this.f$3 = bottomBar;
    this.f$4 = floatingActionButton;
    this.f$5 = snackbarHost;
    this.f$6 = darkTheme;
    this.f$7 = content;
    this.f$8 = changed;
    this.f$9 = defaults;
  }

  @Override
  public final Object invoke(Object obj, Object obj1) {
    return AppScaffoldKt.scaffoldWithArgs(this.f$0, this.f$1, this.f$2, this.f$3, this.f$4, this.f$5, this.f$6,
        this.f$7, this.f$8, this.f$9, (Composer) obj, ((Integer) obj1).intValue());
  }
}
