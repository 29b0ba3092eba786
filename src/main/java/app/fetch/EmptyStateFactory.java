package app.fetch;

public final class EmptyStateFactory implements Function3 {
    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        return EmptyStatePlaceholder.EmptyState((LazyItemScope) scopeArg, (Composer) composerArg, ((Integer) changedArg).intValue());
    }
}
