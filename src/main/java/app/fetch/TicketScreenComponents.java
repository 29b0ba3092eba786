/*
 * Holds composable content for the ticket screen. A static block wraps SectionLambda and
 * SectionLambdaAlt into composable lambda instances under fixed keys, and getContent exposes the
 * SectionLambda one. Two composable functions build further pieces: BackButtonContent shows
 * TicketScaffold with a remembered no-op callback, and AddTicketToolbar shows a toolbar titled
 * with the add-ticket string and tagged for the ticket-create landing screen.
 */
package app.fetch;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.res.StringResources_androidKt;

import com.evridor.core.presentation.components.util.ToolbarKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class TicketScreenComponents {

	public static final TicketScreenComponents INSTANCE = new TicketScreenComponents();

	private static Function2 content;

	static {
		Function2 sectionAltLambda = (Function2) ComposableLambdaKt
				.composableLambdaInstance(29340928, false, new SectionLambdaAlt());
		content = (Function2) ComposableLambdaKt
				.composableLambdaInstance(1596601223, false, new SectionLambda());
	}

	static final Unit BackButtonContent(final Composer $composer, final int $changed) {
		// ($changed & 3) != 2 is false only when the caller reports nothing changed, and even then
		// the low bit can still force the run.
		if ($composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
			// The no-op lambda is created once, when the slot is empty, and reused afterwards, so
			// TicketScaffold gets the same instance on every recomposition.
			Object it$iv = $composer.rememberedValue();
			if (it$iv == Composer.Companion.getEmpty()) {
				it$iv = (Function0<Unit>) () -> Unit.INSTANCE;
				$composer.updateRememberedValue(it$iv);
			}

			TicketScreenContent.TicketScaffold((Function0) it$iv,
					$composer,
					6);
		} else {
			$composer.skipToGroupEnd();
		}
		return Unit.INSTANCE;
	}

	static final Unit AddTicketToolbar(final Composer $composer, final int $changed) {
		if ($composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
			String it$iv = ScreenTags.TicketCreateLandingScreen.getTag();
			ToolbarKt.Toolbar_RaNxkow(
					null,
					0L,
					0L,
					null,
					0L,
					0L,
					0L,
					StringResources_androidKt.stringResource(TicketResourceIds.StringIds.add_ticket,
							$composer,
							0),
					null,
					null,
					null,
					null,
					false,
					false,
					null,
					null,
					null,
					false,
					null,
					null,
					null,
					false,
					null,
					null,
					false,
					it$iv,
					null,
					false,
					null,
					null,
					null,
					false,
					$composer,
					0,
					0,
					0,
					0,
					2113929087,
					1);
		} else {
			$composer.skipToGroupEnd();
		}
		return Unit.INSTANCE;
	}

	public static Function2 getContent() {
		return content;
	}
}
