// Stand-in for the language runtime: the base of object values; a field update must fit the
// field's declared type.
package io.ballerina.runtime.internal.values;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.api.values.BObject;
import io.ballerina.runtime.internal.TypeChecker;
import io.ballerina.runtime.internal.types.BField;
import io.ballerina.runtime.internal.types.BObjectType;

public abstract class AbstractObjectValue implements BObject {
    private final Type type;

    public AbstractObjectValue(Type type) {
        this.type = type;
    }

    @Override
    public Type getType() {
        return type;
    }

    /**
     * Only the field's type is checked in this stub; the runtime also refuses updates to read-only
     * objects and final fields.
     */
    protected void checkFieldUpdate(String fieldName, Object value) {
        if (!(type instanceof BObjectType) || ((BObjectType) type).getFields() == null) {
            return;
        }
        BField field = ((BObjectType) type).getFields().get(fieldName);
        if (field != null && !TypeChecker.checkIsType(value, field.getFieldType())) {
            throw new ErrorValue(StringUtils.fromString("invalid value for object field '" + fieldName + "'"));
        }
    }
}
