/*
 * Parses a grade JSON string into a GradeRange list with Gson. Blank input, a null result and any
 * parse exception all yield an empty list.
 */
package com.evridor.feature.validation.common.data.model;

import com.google.gson.Gson;

import java.io.StringReader;
import java.lang.reflect.Type;
import java.util.Collections;
import java.util.List;

import kotlin.text.StringsKt;

public final class GradeRangeKt {
    /**
     * Built once when the class loads and reused by every call.
     */
    private static final Type gradeRangeListType = new GradeRangeKt$gradeRangeListType$1().getType();

    /**
     * Utility to convert a JSON grade string to a list of {@link GradeRange}.
     */
    public static final List<GradeRange> convertToGradeRanges(String json) {
        // Whitespace-only input such as "  " returns early, before any Gson is created.
        if (StringsKt.isBlank(json)) return Collections.emptyList();
        try {
            Gson gson = new Gson();
            Type type = gradeRangeListType;
            List<GradeRange> list = gson.fromJson(new StringReader(json), type);
            // Gson yields null for a JSON literal null, which is mapped to an empty list here.
            return list == null ? Collections.<GradeRange>emptyList() : list;
        } catch (Exception e) {
            return Collections.emptyList();
        }
    }
}
