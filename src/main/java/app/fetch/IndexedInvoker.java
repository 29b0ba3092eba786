package app.fetch;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;

public final class IndexedInvoker implements Function2 {
    public final Function2 content;
    public final int index;

    public IndexedInvoker(Function2 content, int index) {
        this.content = content;
        this.index = index;
    }

    @Override
    public final Object invoke(Object o1, Object o2) {
        // Only the first callback argument is forwarded, as a Composer; the second is
        // dropped.
        return TextFieldFactory.createIndexed(
                this.content,
                this.index,
                (Composer) o1
        );
    }
}
