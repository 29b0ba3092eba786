package app.fetch;

import com.fennolin.podchat.mainmodel.MapItem;
import com.fennolin.podchat.model.ResultMap;

import java.io.IOException;
import java.util.List;

import app.fetch.thj;
import app.fetch.tie;
import app.fetch.tjk;
import app.fetch.tjm;
import app.fetch.tjo;

/**
 * Type adapter for {@link ResultMap}; property names are written and matched by numeric index.
 */
public final class ResultMapAdapter extends tie implements Marker {
    private thj gson;
    private ValueReader fieldIndexReader;
    private TypeWriter nameWriter;

    public ResultMapAdapter (thj paramGson, ValueReader paramValueReader, TypeWriter paramTypeWriter) {
        this.gson = paramGson;
        this.fieldIndexReader = paramValueReader;
        this.nameWriter = paramTypeWriter;
    }

    @Override
    public final void O(tjo paramJsonWriter, Object paramObject) throws IOException {
        // A null instance takes the early return, so nothing is written for it.
        if (paramObject == null) {
            paramJsonWriter.o0();
            return;
        }
        ResultMap localResultMap = (ResultMap)paramObject;
        thj localGson = this.gson;
        TypeWriter localTypeWriter = this.nameWriter;
        paramJsonWriter.o();
        if (localResultMap != localResultMap.maps)
        {
            // maps is the only property. MapItemListToken selects the delegate for the
            // List<MapItem> value.
            localTypeWriter.writeName(paramJsonWriter, 245);
            MapItemListToken localMapItemListToken = new MapItemListToken();
            List<MapItem> localList = localResultMap.maps;
            AdapterResolver.resolveAdapter(localGson, localMapItemListToken, localList).O(paramJsonWriter, localList);
        }
        paramJsonWriter.l();
    }

    @Override
    public final Object O(tjk paramJsonReader2) throws IOException {
        if (paramJsonReader2.I1() == tjm.NULL)
        {
            paramJsonReader2.lL();
            return null;
        }
        // If the input lacks maps, it keeps the value this constructor gives it.
        ResultMap localResultMap = new ResultMap();
        thj localGson = this.gson;
        ValueReader localValueReader = this.fieldIndexReader;
        paramJsonReader2.L();
        while (paramJsonReader2.lI())
        {
            // Only one index is recognised here. Every other index goes to default.
            int i = localValueReader.readValue(paramJsonReader2);
            boolean notNull = false;
            tjm nextToken = paramJsonReader2.I1();
            tjm nullToken = tjm.NULL;
            if (nextToken != nullToken)
                notNull = true;
            switch (i) {
                default:
                    paramJsonReader2.lL();
                    continue;
                case 725:
                    if (notNull)
                        localResultMap.maps = ((List)localGson.L(new MapItemListToken()).O(paramJsonReader2));
                    else
                    {
                        // A JSON null sets maps to null, not to an empty list.
                        localResultMap.maps = null;
                        paramJsonReader2.l1();
                    }
                    break;
            }
        }
        paramJsonReader2.O();
        return localResultMap;
    }
}
