/*
 * Assembles a BarcodeDetector from options. It obtains the DetectorImpl for those options from the
 * DetectorFactory, picks the executor and creates an event logger by model name. It then passes
 * all of these, with the component container, to the detector's constructor.
 */
package app.fetch;

import java.util.concurrent.Executor;
import com.google.firebase.components.ComponentContainer;

public final class DetectorFactoryBuilder {
    private final DetectorFactory detectorFactory;
    private final ExecutorHolder executorHolder;
    private final ComponentContainer componentContainer;

    DetectorFactoryBuilder(DetectorFactory detectorFactory, ExecutorHolder executorHolder, ComponentContainer componentContainer) {
        this.detectorFactory = detectorFactory;
        this.executorHolder = executorHolder;
        this.componentContainer = componentContainer;
    }

    public final BarcodeDetector create(DetectorOptions detectorOptions) {
        DetectorImpl componentsHolder = (DetectorImpl) this.detectorFactory.get(detectorOptions);
        ExecutorHolder executorHolder = this.executorHolder;
        Executor executor = detectorOptions.executor;
        // An executor set in the options takes precedence; the holder's shared executor is fetched
        // only when it is null.
        if (executor == null) {
            executor = (Executor) executorHolder.executor.get();
        }
        String str = DetectorUtils.getModelName();
        EventLogger eventLogger = EventLoggers.get(str);
        BarcodeDetector detector = new BarcodeDetector(detectorOptions, componentsHolder, executor, eventLogger, this.componentContainer);
        return detector;
    }
}
