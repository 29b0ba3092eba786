package ir.dorravo.sentry;

public final class Sentry {
    private final ReportDataProvider reportDataProvider;

    public Sentry(final ReportDataProvider reportDataProvider) {
        this.reportDataProvider = reportDataProvider;
    }

    /**
     * Registers a crash report data provider on your app's metrix instance.
     *
     * @param provider Your app's SentryDataProvider instance.
     * @return A boolean indicating whether the given data provider is registered successfully.
     */
    public boolean registerDataProvider(SentryDataProvider provider) {
        // Returns whatever the providers collection's add reports, for example false when that
        // collection refuses a duplicate.
        return reportDataProvider.providers.add(provider);
    }

}
