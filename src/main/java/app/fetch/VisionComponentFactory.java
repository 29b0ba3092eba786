/*
 * A singleton factory whose create reads VisionCommonRegistrar.L and returns a TypeIndex over
 * every TypeIndex.Entry the container provides.
 */
package app.fetch;

import com.google.mlkit.vision.common.internal.VisionCommonRegistrar;

import java.util.Set;
import com.google.firebase.components.ComponentContainer;

public final class VisionComponentFactory implements ComponentFactory2 {
    public static final VisionComponentFactory INSTANCE = new VisionComponentFactory();

    private VisionComponentFactory() {
    }

    @Override
    public final Object create(ComponentContainer componentContainer) {
        int marker = VisionCommonRegistrar.L;
        // setOf returns all registered entries of that class, so several can name one type and
        // TypeIndex keeps the highest priority.
        return new TypeIndex(componentContainer.setOf(TypeIndex.Entry.class));
    }
}
