/*
 * Item content for a lazy list. For each index it draws the account at that position with
 * AccountItem and sends the item's clicks to onClick as an AccountClickAction, through a
 * remembered AccountClickForwarder. It helps AccountItem skip work: it marks the padding modifier
 * as known and passes the account class's stability value, which is read by reflection.
 */
package app.fetch;

import app.fetch.PaddingKt;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import app.fetch.Dp;

import com.evridor.wepod.data.model.CustomerAggregatedAccount;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Lambda;

/**
 * The four arguments of invoke arrive in this order: item scope, index, composer, changed mask.
 */
public final class AccountListItemContent extends Lambda implements Function4 {
    private List accounts;
    private Function1 onClick;

    @Override
    public final Object invoke(Object scope, Object index, Object composerArg, Object changedArg) {
        try {
            LazyItemScope lazyItemScope = (LazyItemScope) scope;
            int position = ((Number) index).intValue();
            Composer composer = (Composer) composerArg;
            int changed = ((Number) changedArg).intValue();
            int dirty;
            // The scope gets 4 when the item scope changed and 2 when it did not; the index uses
            // 32 and 16 the same way.
            if ((changed & 6) == 0) {
                dirty = (composer.changed(lazyItemScope) ? 4 : 2) | changed;
            } else {
                dirty = changed;
            }
            if ((changed & 48) == 0) {
                dirty |= composer.changed(position) ? 32 : 16;
            }
            if (composer.shouldExecute((dirty & 147) != 146, dirty & 1)) {
                // List.get throws when position is outside accounts.
                CustomerAggregatedAccount account = (CustomerAggregatedAccount) this.accounts.get(position);
                composer.startReplaceGroup(937446600);
                Modifier modifierPadding = PaddingKt.padding(Modifier.Companion, 0.0F, 0.0F, 0.0F, Dp.constructor_impl(16.0F), 7);
                boolean zChanged = composer.changed(this.onClick);
                Object objRememberedValue = composer.rememberedValue();
                // The forwarder is rebuilt only when onClick changes or the slot is empty, so
                // AccountItem gets the same callback object and can skip.
                if (zChanged || objRememberedValue == Composer.Companion.getEmpty()) {
                    objRememberedValue = new AccountClickForwarder(this.onClick);
                    composer.updateRememberedValue(objRememberedValue);
                }
                DepositAccountsScreenKt.AccountItem(modifierPadding, account, (Function1) objRememberedValue, composer,
                        Class.forName("com.evridor.wepod.data.model.CustomerAggregatedAccount").getField("$stable").getInt(null) << 3 | 6, 0);
                composer.endReplaceGroup();
            } else {
                composer.skipToGroupEnd();
            }
            return Unit.INSTANCE;
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    public AccountListItemContent(List list, Function1 function1) {
        super(4);
        this.accounts = list;
        this.onClick = function1;
    }

    /**
     * Throws the given throwable unchanged and undeclared, because the cast to T is erased.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
