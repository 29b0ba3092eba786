package app.fetch;

public final class DataSourceHolder {

    private final UserDataDao source;

    @SerializedField
    public DataSourceHolder(UserDataDao userDataDao) {
        this.source = userDataDao;
    }

    public static final UserDataDao getSource(DataSourceHolder dataSourceHolder) {
        return dataSourceHolder.source;
    }
}
