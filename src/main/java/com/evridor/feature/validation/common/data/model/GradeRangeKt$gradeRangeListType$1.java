/*
 * A Gson TypeToken subclass that captures the generic List of GradeRange type, so Gson can read
 * JSON arrays into it.
 */
package com.evridor.feature.validation.common.data.model;

import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class GradeRangeKt$gradeRangeListType$1 extends TypeToken<List<? extends GradeRange>> {}
