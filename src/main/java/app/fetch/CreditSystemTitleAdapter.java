package app.fetch;

import com.evridor.feature.contracts.common.data.model.CreditSystemTitle;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Map;

import app.fetch.thj;
import app.fetch.tie;
import app.fetch.tjk;
import app.fetch.tjm;
import app.fetch.tjo;

/**
 * Field-by-field adapter for CreditSystemTitle, a Map<Long, Double> and an ArrayList<String>. Both
 * are handled whole by adapters for their generic types, with no per-element code here.
 */
public final class CreditSystemTitleAdapter extends tie implements Marker {
    private thj gson;
    private ValueReader fieldIndexReader;
    private TypeWriter nameWriter;

    public CreditSystemTitleAdapter(thj gson, ValueReader valueReader, TypeWriter typeWriter) {
        this.gson = gson;
        this.fieldIndexReader = valueReader;
        this.nameWriter = typeWriter;
    }

    @Override
    public final void O(tjo jsonWriter, Object obj) throws IOException {
        if (obj == null) {
            jsonWriter.o0();
            return;
        }
        CreditSystemTitle creditSystemTitle = (CreditSystemTitle) obj;
        thj gson = this.gson;
        TypeWriter typeWriter = this.nameWriter;
        jsonWriter.o();
        if (creditSystemTitle != creditSystemTitle.averageBalanceAmounts) {
            typeWriter.writeName(jsonWriter, 324);
            LongDoubleMapType mapType = new LongDoubleMapType();
            Map<Long, Double> map = creditSystemTitle.averageBalanceAmounts;
            tie mapAdapter = AdapterResolver.resolveAdapter(gson, mapType, map);
            mapAdapter.O(jsonWriter, map);
        }
        if (creditSystemTitle != creditSystemTitle.titles) {
            typeWriter.writeName(jsonWriter, 564);
            StringArrayListType listType = new StringArrayListType();
            ArrayList<String> titles = creditSystemTitle.titles;
            tie titlesAdapter = AdapterResolver.resolveAdapter(gson, listType, titles);
            titlesAdapter.O(jsonWriter, titles);
        }
        jsonWriter.l();
    }

    @Override
    public final Object O(tjk jsonReader) throws IOException {
        if (jsonReader.I1() == tjm.NULL) {
            jsonReader.lL();
            return null;
        }
        CreditSystemTitle creditSystemTitle = new CreditSystemTitle();
        thj gson = this.gson;
        ValueReader valueReader = this.fieldIndexReader;
        jsonReader.L();
        while (jsonReader.lI()) {
            int fieldIndex = valueReader.readValue(jsonReader);
            boolean notNull = jsonReader.I1() != tjm.NULL;
            switch (fieldIndex) {
                case 293:
                    if (notNull) {
                        LongDoubleMapType mapType = new LongDoubleMapType();
                        tie mapAdapter = gson.L(mapType);
                        // The raw Map cast checks nothing about keys or values; their types are
                        // whatever the adapter for LongDoubleMapType produced.
                        creditSystemTitle.averageBalanceAmounts = (Map) mapAdapter.O(jsonReader);
                        continue;
                    }
                    creditSystemTitle.averageBalanceAmounts = null;
                    break;
                case 413:
                    if (notNull) {
                        StringArrayListType listType = new StringArrayListType();
                        tie listAdapter = gson.L(listType);
                        creditSystemTitle.titles = (ArrayList) listAdapter.O(jsonReader);
                        continue;
                    }
                    creditSystemTitle.titles = null;
                    break;
                default:
                    jsonReader.lL();
                    continue;
            }
            // Runs only after a known name with a NULL value, which has already reset that field
            // to null. Unmatched names take the default branch and skip it.
            jsonReader.l1();
        }
        // Absent names leave fields at their constructor values; a repeated name keeps the last
        // value.
        jsonReader.O();
        return creditSystemTitle;
    }
}
