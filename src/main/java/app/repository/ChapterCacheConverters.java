/*
 * Reports that the chapter cache needs no type converters by returning an empty list.
 */
package app.repository;

import java.util.Collections;
import java.util.List;

public final class ChapterCacheConverters implements Marker {
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
