// Stand-in for the language runtime: a keyed table that keeps rows in insertion order.
package io.ballerina.runtime.internal.values;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.api.values.BString;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class TableValueImpl<K, V> implements TableValue {
    private final Type type;
    private final List<BString> keyFields = new ArrayList<>();
    private final Map<Object, MapValue<?, ?>> rowsByKey = new LinkedHashMap<>();

    public TableValueImpl(Type type, ArrayValue data, ArrayValue fieldNames) {
        this.type = type;
        for (long i = 0; i < fieldNames.size(); i++) {
            keyFields.add((BString) fieldNames.getRefValue(i));
        }
        for (long i = 0; i < data.size(); i++) {
            add((MapValue<?, ?>) data.getRefValue(i));
        }
    }

    @Override
    public void add(MapValue<?, ?> row) {
        Object key = keyOf(row);
        if (rowsByKey.containsKey(key)) {
            throw new ErrorValue(StringUtils.fromString("a value found for key '" + key + "'"));
        }
        rowsByKey.put(key, row);
    }

    @Override
    public boolean hasKey(Object key) {
        return rowsByKey.containsKey(key);
    }

    @Override
    public MapValue<?, ?> getRow(Object key) {
        return rowsByKey.get(key);
    }

    @Override
    public Collection<MapValue<?, ?>> rows() {
        return rowsByKey.values();
    }

    @Override
    public void clear() {
        rowsByKey.clear();
    }

    private Object keyOf(MapValue<?, ?> row) {
        // With no key fields the key is an empty list, so a second row fails as a duplicate; the
        // runtime's keyless tables hold any number of rows.
        if (keyFields.size() == 1) {
            return row.get(keyFields.get(0));
        }
        List<Object> key = new ArrayList<>();
        for (BString field : keyFields) {
            key.add(row.get(field));
        }
        return key;
    }
}
