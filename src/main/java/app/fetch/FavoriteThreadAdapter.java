package app.fetch;

import com.evridor.feature.chat.common.data.model.FavoriteThread;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;

/**
 * Streaming adapter for FavoriteThread. It writes id, image, openCount and title in that order,
 * and reads them back in any order.
 */
public final class FavoriteThreadAdapter extends tie implements tqf {
    private thj gson;
    private tqc fieldIndexer;
    private tqh nameWriter;

    @Override
    public final void O(tjo writer, Object value) throws IOException {
        if (value == null) {
            writer.o0();
            return;
        }
        FavoriteThread modelGetter = (FavoriteThread) value;
        thj gson = this.gson;
        tqh typeWriter = this.nameWriter;
        writer.o();

        Long idOut = modelGetter.id;
        // Name keys used for writing differ from the field keys matched when reading below, so the
        // two sets must not be swapped.
        typeWriter.o(writer, 461);
        tqi.O(gson, Long.class, modelGetter.id).O(writer, modelGetter.id);

        String imageOut = modelGetter.image;
        typeWriter.o(writer, 136);
        writer.l(modelGetter.image);

        Long openCountOut = modelGetter.openCount;
        typeWriter.o(writer, 309);
        tqi.O(gson, Long.class, modelGetter.openCount).O(writer, modelGetter.openCount);

        String titleOut = modelGetter.title;
        typeWriter.o(writer, 264);
        writer.l(modelGetter.title);

        writer.l();
    }

    @Override
    public final Object O(tjk reader) throws IOException {
        if (reader.I1() == tjm.NULL) {
            reader.lL();
            return null;
        }

        FavoriteThread modelSetter = new FavoriteThread();
        thj gson = this.gson;
        tqc indexer = this.fieldIndexer;
        reader.L();

        while (reader.lI()) {
            int fieldId = indexer.L(reader);
            boolean isPresent = reader.I1() != tjm.NULL;

            switch (fieldId) {
                case 558:
                    // Present values are read and then continue past reader.l1(). Null values
                    // break, so reader.l1() runs only for them.
                    if (isPresent) {
                        modelSetter.id = (Long) gson.L(TypeToken.get(Long.class)).O(reader);
                        continue;
                    }
                    modelSetter.id = null;
                    break;
                case 677:
                    if (isPresent) {
                        // A boolean token is accepted for this string field and stored as "true"
                        // or "false".
                        modelSetter.image = (reader.I1() != tjm.BOOLEAN)
                                ? reader.ll()
                                : Boolean.toString(reader.Il());
                        continue;
                    }
                    modelSetter.image = null;
                    break;
                case 499:
                    if (isPresent) {
                        modelSetter.openCount = (Long) gson.L(TypeToken.get(Long.class)).O(reader);
                        continue;
                    }
                    modelSetter.openCount = null;
                    break;
                case 491:
                    if (isPresent) {
                        modelSetter.title = (reader.I1() != tjm.BOOLEAN)
                                ? reader.ll()
                                : Boolean.toString(reader.Il());
                        continue;
                    }
                    modelSetter.title = null;
                    break;
                default:
                    // Unknown fields are skipped with reader.lL(), the same call used for a
                    // top-level null.
                    reader.lL();
                    continue;
            }
            reader.l1();
        }

        reader.O();
        return modelSetter;
    }

    public FavoriteThreadAdapter(thj gson, tqc valueReader, tqh typeWriter) {
        this.gson = gson;
        this.fieldIndexer = valueReader;
        this.nameWriter = typeWriter;
    }
}
