/*
 * Single-argument callback that ignores its argument. It passes the stored progress state and
 * label to ProgressContent.composeProgress and returns that result.
 */
package app.fetch;

public final class ProgressInvoker implements Lambda1 {
    public final ProgressState state;
    public final ProgressLabel progressLabel;

    public ProgressInvoker(ProgressState state, ProgressLabel progressLabel) {
        this.state = state;
        this.progressLabel = progressLabel;
    }

    @Override
    public Object invoke(Object obj) 
    {
        ProgressState state = this.state;
        ProgressLabel progressLabel = this.progressLabel;
        return ProgressContent.composeProgress(state, progressLabel);
    }
}
