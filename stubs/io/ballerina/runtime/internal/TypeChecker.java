// Stand-in for the language runtime: shape checks and casts of values against types.
package io.ballerina.runtime.internal;

import io.ballerina.runtime.api.PredefinedTypes;
import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.api.values.BObject;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.types.BArrayType;
import io.ballerina.runtime.internal.types.BErrorType;
import io.ballerina.runtime.internal.types.BField;
import io.ballerina.runtime.internal.types.BFiniteType;
import io.ballerina.runtime.internal.types.BFunctionType;
import io.ballerina.runtime.internal.types.BIntersectionType;
import io.ballerina.runtime.internal.types.BMapType;
import io.ballerina.runtime.internal.types.BMethodType;
import io.ballerina.runtime.internal.types.BObjectType;
import io.ballerina.runtime.internal.types.BRecordType;
import io.ballerina.runtime.internal.types.BStreamType;
import io.ballerina.runtime.internal.types.BTableType;
import io.ballerina.runtime.internal.types.BTypeReferenceType;
import io.ballerina.runtime.internal.types.BUnionType;
import io.ballerina.runtime.internal.values.ArrayValue;
import io.ballerina.runtime.internal.values.ErrorValue;
import io.ballerina.runtime.internal.values.FPValue;
import io.ballerina.runtime.internal.values.MapValue;
import io.ballerina.runtime.internal.values.StreamValue;
import io.ballerina.runtime.internal.values.TableValue;

import java.math.BigDecimal;
import java.util.Map;

public class TypeChecker {

    public static boolean checkIsType(Object value, Type type) {
        if (type instanceof PredefinedTypes.BasicType) {
            return isBasicType(value, type.getName());
        }
        if (type instanceof BTypeReferenceType) {
            return checkIsType(value, ((BTypeReferenceType) type).getReferredType());
        }
        if (type instanceof BIntersectionType) {
            return checkIsType(value, ((BIntersectionType) type).getEffectiveType());
        }
        if (type instanceof BUnionType) {
            for (Type member : ((BUnionType) type).getMemberTypes()) {
                if (checkIsType(value, member)) {
                    return true;
                }
            }
            return false;
        }
        if (type instanceof BFiniteType) {
            return ((BFiniteType) type).valueSpace.contains(value);
        }
        if (type instanceof BErrorType) {
            return value instanceof ErrorValue
                    && (type == PredefinedTypes.TYPE_ERROR || ((ErrorValue) value).getType() == type);
        }
        if (type instanceof BArrayType) {
            BArrayType arrayType = (BArrayType) type;
            if (!(value instanceof ArrayValue) || arrayType.isReadOnly() && !((ArrayValue) value).isFrozen()) {
                return false;
            }
            ArrayValue list = (ArrayValue) value;
            for (long i = 0; i < list.size(); i++) {
                if (!checkIsType(list.getRefValue(i), arrayType.getElementType())) {
                    return false;
                }
            }
            return true;
        }
        if (type instanceof BMapType) {
            if (!(value instanceof MapValue)) {
                return false;
            }
            for (Object member : ((MapValue<?, ?>) value).values()) {
                if (!checkIsType(member, ((BMapType) type).getConstrainedType())) {
                    return false;
                }
            }
            return true;
        }
        if (type instanceof BRecordType) {
            return isRecord(value, (BRecordType) type);
        }
        // Only method names are matched here; the runtime's object type check also compares fields
        // and method signatures.
        if (type instanceof BObjectType) {
            return value instanceof BObject && hasMethods(((BObject) value).getType(), (BObjectType) type);
        }
        // Any table, stream or function value passes here whatever its row, value or signature
        // type, unlike the runtime, which checks those too.
        if (type instanceof BTableType) {
            return value instanceof TableValue;
        }
        if (type instanceof BStreamType) {
            return value instanceof StreamValue;
        }
        if (type instanceof BFunctionType) {
            return value instanceof FPValue;
        }
        return false;
    }

    public static Object checkCast(Object value, Type type) {
        if (checkIsType(value, type)) {
            return value;
        }
        throw new ErrorValue(StringUtils.fromString("incompatible types: '" + getTypeName(value)
                + "' cannot be cast to '" + type.getName() + "'"));
    }

    public static boolean anyToBoolean(Object value) {
        return (Boolean) value;
    }

    private static boolean isBasicType(Object value, String name) {
        switch (name) {
            case "int":
                return value instanceof Long;
            case "float":
                return value instanceof Double;
            case "decimal":
                return value instanceof BigDecimal;
            case "string":
                return value instanceof BString;
            case "boolean":
                return value instanceof Boolean;
            case "()":
                return value == null;
            case "any":
                return !(value instanceof ErrorValue);
            case "anydata":
                return isAnydata(value);
            default:
                return isReadOnly(value);
        }
    }

    private static boolean isSimple(Object value) {
        return value == null || value instanceof Long || value instanceof Double || value instanceof BigDecimal
                || value instanceof BString || value instanceof Boolean;
    }

    private static boolean isAnydata(Object value) {
        if (value instanceof ArrayValue) {
            ArrayValue list = (ArrayValue) value;
            for (long i = 0; i < list.size(); i++) {
                if (!isAnydata(list.getRefValue(i))) {
                    return false;
                }
            }
            return true;
        }
        if (value instanceof MapValue) {
            for (Object member : ((MapValue<?, ?>) value).values()) {
                if (!isAnydata(member)) {
                    return false;
                }
            }
            return true;
        }
        return isSimple(value) || value instanceof TableValue;
    }

    private static boolean isReadOnly(Object value) {
        if (value instanceof ArrayValue) {
            return ((ArrayValue) value).isFrozen();
        }
        if (value instanceof MapValue) {
            return ((MapValue<?, ?>) value).isFrozen();
        }
        return isSimple(value) || value instanceof ErrorValue || value instanceof FPValue;
    }

    private static boolean isRecord(Object value, BRecordType type) {
        if (!(value instanceof MapValue)) {
            return false;
        }
        MapValue<?, ?> map = (MapValue<?, ?>) value;
        for (BField field : type.getFields().values()) {
            if (!checkIsType(map.get(StringUtils.fromString(field.getFieldName())), field.getFieldType())) {
                return false;
            }
        }
        for (Map.Entry<?, ?> entry : map.entrySet()) {
            if (type.getFields().containsKey(((BString) entry.getKey()).getValue())) {
                continue;
            }
            if (type.isSealed() || !checkIsType(entry.getValue(), type.getRestFieldType())) {
                return false;
            }
        }
        return true;
    }

    private static boolean hasMethods(Type valueType, BObjectType type) {
        if (!(valueType instanceof BObjectType)) {
            return false;
        }
        for (BMethodType method : type.getMethods()) {
            boolean found = false;
            for (BMethodType own : ((BObjectType) valueType).getMethods()) {
                found |= own.getName().equals(method.getName());
            }
            if (!found) {
                return false;
            }
        }
        return true;
    }

    private static String getTypeName(Object value) {
        if (value == null) {
            return "()";
        }
        if (value instanceof MapValue) {
            return ((MapValue<?, ?>) value).getType().getName();
        }
        if (value instanceof ArrayValue) {
            return ((ArrayValue) value).getType().getName();
        }
        if (value instanceof BObject) {
            return ((BObject) value).getType().getName();
        }
        if (value instanceof ErrorValue) {
            return ((ErrorValue) value).getType().getName();
        }
        return value instanceof Long ? "int" : value instanceof Double ? "float" : value instanceof BigDecimal
                ? "decimal" : value instanceof BString ? "string" : value instanceof Boolean ? "boolean"
                : value.getClass().getSimpleName();
    }
}
