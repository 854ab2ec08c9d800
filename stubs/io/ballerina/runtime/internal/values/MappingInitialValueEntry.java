// Stand-in for the language runtime: one entry of a mapping constructor.
package io.ballerina.runtime.internal.values;

import io.ballerina.runtime.api.values.BMapInitialValueEntry;

public interface MappingInitialValueEntry extends BMapInitialValueEntry {

    /** A field given by its key and value. */
    class KeyValueEntry implements MappingInitialValueEntry {
        public final Object key;
        public final Object value;

        public KeyValueEntry(Object key, Object value) {
            this.key = key;
            this.value = value;
        }
    }

    /** Every field of another mapping, spread into the new one. */
    class SpreadFieldEntry implements MappingInitialValueEntry {
        public final MapValue<?, ?> mappingValue;

        public SpreadFieldEntry(MapValue<?, ?> mappingValue) {
            this.mappingValue = mappingValue;
        }
    }
}
