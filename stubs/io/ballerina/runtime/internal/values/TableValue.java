// Stand-in for the language runtime: a table value, rows looked up by the value of their key.
package io.ballerina.runtime.internal.values;

import java.util.Collection;

public interface TableValue {
    void add(MapValue<?, ?> row);

    boolean hasKey(Object key);

    MapValue<?, ?> getRow(Object key);

    Collection<MapValue<?, ?>> rows();

    void clear();
}
