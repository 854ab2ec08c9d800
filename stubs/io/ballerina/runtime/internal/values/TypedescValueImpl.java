// Stand-in for the language runtime: a type descriptor that builds a new mapping of its type.
package io.ballerina.runtime.internal.values;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.api.values.BInitialValueEntry;
import io.ballerina.runtime.api.values.BMapInitialValueEntry;
import io.ballerina.runtime.internal.scheduling.Strand;

import java.util.Arrays;

public class TypedescValueImpl implements TypedescValue {
    private final Type describingType;
    public MapValue[] closures;
    public MapValue annotations;

    public TypedescValueImpl(Type describingType, MapValue[] closures) {
        this.describingType = describingType;
        this.closures = closures;
    }

    public TypedescValueImpl(Type describingType, MapValue[] closures, MapValue annotations) {
        this(describingType, closures);
        this.annotations = annotations;
    }

    @Override
    public Object instantiate(Strand strand, BInitialValueEntry[] initialValues) {
        // Every describing type yields a plain mapping here; the runtime picks what to build by
        // the type.
        MapValueImpl<Object, Object> value = new MapValueImpl<>(describingType);
        value.populateInitialValues(Arrays.copyOf(initialValues, initialValues.length,
                BMapInitialValueEntry[].class));
        return value;
    }

    @Override
    public Type getDescribingType() {
        return describingType;
    }
}
