/*
 * Wraps the single StageSpec copied from a CameraGraphBuilderStage when its build method runs.
 */
package app.fetch;

public final class CameraGraphStage {
    private final StageSpec spec;

    CameraGraphStage(CameraGraphBuilderStage builder, GraphStageMarker marker) {
        this.spec = builder.spec;
    }

    public final StageSpec getSpec() {
        return this.spec;
    }
}
