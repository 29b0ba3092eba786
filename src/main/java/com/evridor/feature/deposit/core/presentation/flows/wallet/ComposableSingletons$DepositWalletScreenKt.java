/*
 * Holds one shared composable lambda that draws the deposit wallet screen's toolbar. The toolbar
 * is titled with the wallet_charge string and tagged with the DepositWalletScreen tag. The static
 * initializer builds the lambda once, and getLambda$797775759$core returns that same instance on
 * every call.
 */
package com.evridor.feature.deposit.core.presentation.flows.wallet;

import androidx.compose.ui.res.StringResources_androidKt;

import com.evridor.core.presentation.components.util.ToolbarKt;

import app.fetch.CardTransferResources;
import app.fetch.ScreenTags;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableSingletons$DepositWalletScreenKt {
	public static final ComposableSingletons$DepositWalletScreenKt INSTANCE;
	/**
	 * Assigned only in the static initializer, so every caller of the getter receives the same
	 * lambda object.
	 */
	private static Function2<Composer, Integer, Unit> toolbarLambda;
	
	public final Function2<Composer, Integer, Unit> getLambda$797775759$core() {
		return ComposableSingletons$DepositWalletScreenKt.toolbarLambda;
	}
	
	static {
		INSTANCE = new ComposableSingletons$DepositWalletScreenKt();
		// The key 797775759 identifies this lambda's group to the Compose runtime and matches the
		// number in the getter's name.
		toolbarLambda = (Function2<Composer, Integer, Unit>) ComposableLambdaKt.composableLambdaInstance(797775759, false,
				new Function2<Composer, Integer, Unit>() {
					public final void invoke(Composer $composer, int $changed) {
						// The body is skipped only when the low two bits of $changed equal 2,
						// meaning no forced run and nothing changed. The composer then reuses what
						// the previous composition drew.
						if ($composer.shouldExecute(true ^ ($changed & 3) == 2, $changed & 1)) {
							ToolbarKt.Toolbar_RaNxkow(null, 0L, 0L, null, 0L, 0L, 0L,
									StringResources_androidKt.stringResource(CardTransferResources.String.wallet_charge,
											$composer, 0),
									null, null, null, null, false, false, null, null, null, false, null, null, null,
									false, null,
									null, false, ScreenTags.DepositWalletScreen.getTag(), null, false, null, null,
									null, false,
									$composer, 0, 0, 0, 0, 2113929087, 1);
						} else {
							$composer.skipToGroupEnd();
						} 
					}
					
					// Boxed bridge for Function2 callers: it unboxes the Integer and returns Unit
					// after drawing.
					public Unit invoke(Composer p1, Integer p2) {
						invoke(p1, p2.intValue());
						return Unit.INSTANCE;
					}
				});
	}
}
