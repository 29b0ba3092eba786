/*
 * Groups four member-less abstract types that only combine interfaces, each of them including
 * ScopeMarker2. A concrete subclass must supply every abstract method it inherits from those
 * interfaces.
 */
package app.fetch;

import com.evridor.wepod.presentation.BaseActivity_GeneratedInjector;
import com.evridor.wepod.presentation.EmptyActivity_GeneratedInjector;
import com.evridor.wepod.presentation.MainActivity_GeneratedInjector;
import androidx.annotation.Keep;

public final class ComponentBases {

    /**
     * Combines the three generated activity injectors from the imports with the component and
     * fragment contracts.
     */
    public abstract static class ActivityComponentBase implements
            BaseActivity_GeneratedInjector,
            EmptyActivity_GeneratedInjector,
            MainActivity_GeneratedInjector,
            ActivityComponentContract,
            FragmentComponents.FactoryEntry,
            FragmentComponentMarker,
            ScopeMarker2 {
    }

    public abstract static class ViewModelComponentBase implements RetainedComponentContract, ActivityComponents.BuilderEntryPoint, FragmentScopedComponent, ScopeMarker2 {
    }

    @Keep
    public abstract static class ServiceComponentBase implements ActivityInjector, ActivityScopedComponent, ScopeMarker2 {
    }

    public abstract static class ViewComponentBase implements ModuleMarker, ViewComponents.BuilderEntryPoint, ScopeMarker2 {
    }
}
