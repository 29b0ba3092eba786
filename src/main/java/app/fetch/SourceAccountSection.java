/*
 * Composes the source-account block of the confirm screen for a possibly null account: its title,
 * its number and an icon chosen by isPodAccount, colored with the theme's primary text color. The
 * account's getters are called reflectively, and a failure in any of them aborts the block and is
 * rethrown. The stored callback is wrapped in a remembered UnitActionAdapter and passed to the
 * section composable. AccountConfirmScreen supplies both fields through rememberComposableLambda.
 */
package app.fetch;

import androidx.compose.foundation.layout.ColumnScope;
import app.fetch.SizeKt;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.res.PainterResources_androidKt;

import com.evridor.wepod.data.model.CustomerAggregatedAccount;
import com.evridor.core.presentation.components.confirm.templates.ConfirmTemplateSourceAccountSectionKt;
import com.evridor.core.presentation.theme.ThemedColorKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class SourceAccountSection implements Function3 {
    private CustomerAggregatedAccount account;
    private Function0 onClick;

    public final Object invoke(Object obj, Object obj2, Object obj3) {
        try {
            CustomerAggregatedAccount customerAggregatedAccount = this.account;
            Function0 function0 = this.onClick;
            ColumnScope columnScope = (ColumnScope) obj;
            Composer composer = (Composer) obj2;
            int intValue = ((Integer) obj3).intValue();
            Intrinsics.checkNotNullParameter((Object) columnScope, "");
            // The body may be skipped only when intValue & 17 equals 16; a skip jumps to the group
            // end.
            if (composer.shouldExecute((intValue & 17) != 16, intValue & 1)) {
                Modifier l = SizeKt.fillMaxWidth((Modifier) Modifier.Companion);
                Throwable failure;
                // Account properties are read reflectively; a failed call rethrows its underlying cause
                reflective: {
                    String title;
                    // A null account yields a null title, number and painter rather than an
                    // exception.
                    if (customerAggregatedAccount != null) {
                        try {
                            title = (String) Class.forName("com.evridor.wepod.data.model.CustomerAggregatedAccount").getMethod("getTitle", new Class[0])
                                    .invoke(customerAggregatedAccount, new Object[0]);
                        } catch (Throwable e) {
                            // The labeled break skips the rest of the section, so nothing is
                            // emitted after a failed getter.
                            failure = e;
                            break reflective;
                        }
                    } else {
                        title = null;
                    }
                    long primaryText = ThemedColorKt.getPrimaryText(MaterialTheme.INSTANCE.getColorScheme(composer, MaterialTheme.$stable), composer, 0);
                    String number;
                    if (customerAggregatedAccount != null) {
                        try {
                            number = (String) Class.forName("com.evridor.wepod.data.model.CustomerAggregatedAccount").getMethod("getNumber", new Class[0])
                                    .invoke(customerAggregatedAccount, new Object[0]);
                        } catch (Throwable e) {
                            failure = e;
                            break reflective;
                        }
                    } else {
                        number = null;
                    }
                    Painter painter;
                    // Each of the three branches opens a replace group with its own key, so
                    // switching between no account, pod account and other account replaces the
                    // painter group instead of reusing it; the single endReplaceGroup below closes
                    // whichever group was opened.
                    if (customerAggregatedAccount == null) {
                        composer.startReplaceGroup(-1375133762);
                        painter = null;
                    } else {
                        boolean isPodAccount;
                        try {
                            isPodAccount = (Boolean) Class.forName("com.evridor.wepod.data.model.CustomerAggregatedAccount").getMethod("isPodAccount", new Class[0])
                                    .invoke(customerAggregatedAccount, new Object[0]);
                        } catch (Throwable e) {
                            failure = e;
                            break reflective;
                        }
                        int i;
                        // True selects one drawable and false the other.
                        if (isPodAccount) {
                            composer.startReplaceGroup(648378855);
                            i = PaymentSourceResourceIds.DrawableIds.ic_wepod_new;
                        } else {
                            composer.startReplaceGroup(648380326);
                            i = PaymentSourceResourceIds.DrawableIds.ic_pasargad;
                        }
                        painter = PainterResources_androidKt.painterResource(i, composer, 0);
                    }
                    composer.endReplaceGroup();
                    // The wrapper holds function0, so it has to be rebuilt when the composer
                    // reports a different callback; a kept wrapper would go on invoking the old
                    // one.
                    boolean L = composer.changed((Object) function0);
                    Object h = composer.rememberedValue();
                    // A new UnitActionAdapter is made when composer.L(function0) is true or h
                    // matches Composer.Companion.getEmpty(); otherwise the object from h is reused.
                    if (L || h == Composer.Companion.getEmpty()) {
                        h = new UnitActionAdapter(function0);
                        composer.updateRememberedValue(h);
                    }
                    // The width fills the column, the title and number may be null here, and the
                    // primary text color is passed alongside the wrapped action.
                    ConfirmTemplateSourceAccountSectionKt.ConfirmTemplateSourceAccountVerticalSection_v_nKSRU(l, title, number, painter, null, 0L, 0L, primaryText, (Function0) h, composer, 0 << 9 | 6, 112);
                    return Unit.INSTANCE;
                }
                // An exception thrown by a getter arrives wrapped by Method.invoke, so its cause
                // is thrown when present; a failure without a cause, such as a missing method, is
                // thrown as it is.
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw failure;
            }
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    public SourceAccountSection(CustomerAggregatedAccount customerAggregatedAccount, Function0 function0) {
        this.account = customerAggregatedAccount;
        this.onClick = function0;
    }

    /**
     * The same unchecked rethrow as in AccountListAction: the erased cast lets any Throwable
     * escape undeclared.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
