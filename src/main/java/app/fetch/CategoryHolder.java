package app.fetch;

import app.fetch.uow;
import app.fetch.uwz;

/**
 * Keeps the data source given at construction. The field is final.
 */
public final class CategoryHolder {

    public final ConfigurationDataSource dataSource;

    @uow
    public CategoryHolder(ConfigurationDataSource configurationDataSource) {
        uwz.o(configurationDataSource, "");
        this.dataSource = configurationDataSource;
    }
}
