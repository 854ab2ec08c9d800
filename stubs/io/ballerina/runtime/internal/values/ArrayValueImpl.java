// Stand-in for the language runtime: a list value backed by a Java list.
package io.ballerina.runtime.internal.values;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.internal.types.BArrayType;

import java.util.ArrayList;
import java.util.List;

public class ArrayValueImpl implements ArrayValue {
    private final BArrayType type;
    private final List<Object> values = new ArrayList<>();
    private boolean frozen;

    public ArrayValueImpl(BArrayType type, ListInitialValueEntry[] initialValues) {
        this.type = type;
        for (ListInitialValueEntry entry : initialValues) {
            values.add(((ListInitialValueEntry.ExpressionEntry) entry).value);
        }
    }

    /**
     * The element typedesc is ignored here; the runtime's ArrayValueImpl uses it.
     */
    public ArrayValueImpl(BArrayType type, ListInitialValueEntry[] initialValues, TypedescValue elementTypedesc) {
        this(type, initialValues);
    }

    @Override
    public Object getRefValue(long index) {
        if (index < 0 || index >= values.size()) {
            throw new ErrorValue(StringUtils.fromString("list index out of range: index: " + index + ", size: "
                    + values.size()));
        }
        return values.get((int) index);
    }

    @Override
    public long size() {
        return values.size();
    }

    @Override
    public void append(Object value) {
        checkMutable();
        values.add(value);
    }

    @Override
    public Object shift() {
        checkMutable();
        if (values.isEmpty()) {
            throw new ErrorValue(StringUtils.fromString("cannot shift an empty list"));
        }
        return values.remove(0);
    }

    @Override
    public Type getType() {
        return type;
    }

    @Override
    public boolean isFrozen() {
        return frozen;
    }

    @Override
    public void freezeDirect() {
        frozen = true;
    }

    private void checkMutable() {
        if (frozen) {
            throw new ErrorValue(StringUtils.fromString("cannot update a read-only list"));
        }
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ArrayValueImpl && ((ArrayValueImpl) other).values.equals(values);
    }

    @Override
    public int hashCode() {
        return values.hashCode();
    }
}
