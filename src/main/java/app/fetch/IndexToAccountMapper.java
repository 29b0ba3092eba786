/*
 * Turns an index into the account at that position in accounts and returns whatever onSelect
 * returns for it; an index outside the list makes List.get throw.
 */
package app.fetch;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class IndexToAccountMapper extends Lambda implements Function1 {
    private List accounts;
    private Function1 onSelect;

    public IndexToAccountMapper(Function1 function1, List list) {
        super(1);
        this.onSelect = function1;
        this.accounts = list;
    }

    @Override
    public final Object invoke(Object index) {
        int position = ((Number) index).intValue();
        return this.onSelect.invoke(this.accounts.get(position));
    }
}
