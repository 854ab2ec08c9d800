// Stand-in for the language runtime: a mapping value that keeps insertion order and compares by
// content; a read-only (frozen) one refuses updates.
package io.ballerina.runtime.internal.values;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.api.values.BMapInitialValueEntry;

import java.util.LinkedHashMap;
import java.util.Map;

public class MapValueImpl<K, V> extends LinkedHashMap<K, V> implements MapValue<K, V> {
    private final Type type;
    private boolean frozen;

    public MapValueImpl(TypedescValue typedesc) {
        this(typedesc.getDescribingType());
    }

    public MapValueImpl(Type type) {
        this.type = type;
    }

    @Override
    public Type getType() {
        return type;
    }

    @Override
    public V put(K key, V value) {
        validateFreezeStatus();
        return putValue(key, value);
    }

    protected V putValue(K key, V value) {
        return super.put(key, value);
    }

    public void validateFreezeStatus() {
        if (frozen) {
            throw new ErrorValue(StringUtils.fromString("cannot update a read-only mapping"));
        }
    }

    @SuppressWarnings("unchecked")
    protected void populateInitialValues(BMapInitialValueEntry[] initialValues) {
        for (BMapInitialValueEntry entry : initialValues) {
            if (entry instanceof MappingInitialValueEntry.KeyValueEntry) {
                MappingInitialValueEntry.KeyValueEntry keyValue = (MappingInitialValueEntry.KeyValueEntry) entry;
                put((K) keyValue.key, (V) keyValue.value);
            } else {
                for (Map.Entry<?, ?> field : ((MappingInitialValueEntry.SpreadFieldEntry) entry).mappingValue
                        .entrySet()) {
                    put((K) field.getKey(), (V) field.getValue());
                }
            }
        }
    }

    @Override
    public boolean isFrozen() {
        return frozen;
    }

    @Override
    public void freezeDirect() {
        // Only this mapping's flag is set in this stub, whereas the runtime's freezeDirect also
        // freezes each member value and gives the mapping a read-only type.
        frozen = true;
    }
}
