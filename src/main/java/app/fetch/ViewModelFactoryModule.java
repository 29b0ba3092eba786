package app.fetch;

import java.util.Map;
import javax.inject.Inject;

public final class ViewModelFactoryModule {

    /**
     * Keeps both references as given; the builder ends up in the field named params.
     */
    public static final class FactoryParams {
        public final Map<Class<?>, Boolean> classMap;
        public final ViewModelComponentBuilder params;

        @Inject
        FactoryParams(Map<Class<?>, Boolean> classMap, ViewModelComponentBuilder builder) {
            this.classMap = classMap;
            this.params = builder;
        }
    }

    /**
     * Produces a FactoryParams each time create is called.
     */
    public interface FactoryEntry {

        FactoryParams create();
    }
}
