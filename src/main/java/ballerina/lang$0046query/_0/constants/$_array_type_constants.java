/*
 * Holds the lang.query module's array types, each built once at class load. They are arrays of
 * any, _Frame, any or error, anydata, string and RowGroupedData, plus arrays whose members may be
 * nil or one of boolean, int, float, decimal or string.
 */
package ballerina.lang$0046query._0.constants;

import io.ballerina.runtime.api.PredefinedTypes;
import io.ballerina.runtime.internal.types.BArrayType;
import io.ballerina.runtime.internal.types.BUnionType;

public class $_array_type_constants {
    public static final BArrayType $arrayType0 = new BArrayType(PredefinedTypes.TYPE_ANY);
    /**
     * Its element type comes from $_typeref_type_constants, so that class loads as part of loading
     * this one.
     */
    public static final BArrayType $arrayType2 = new BArrayType($_typeref_type_constants.$typeRefType$_Frame);
    public static final BArrayType $arrayType3 = new BArrayType(
            new BUnionType(PredefinedTypes.TYPE_ANY, PredefinedTypes.TYPE_ERROR));
    public static final BArrayType $arrayType5 = new BArrayType(PredefinedTypes.TYPE_ANYDATA);
    public static final BArrayType $arrayType6 = new BArrayType(
            new BUnionType(PredefinedTypes.TYPE_ANY, PredefinedTypes.TYPE_ERROR));
    public static final BArrayType $arrayType7 = new BArrayType(PredefinedTypes.TYPE_STRING);
    public static final BArrayType $arrayType8 = new BArrayType($_typeref_type_constants.$typeRefType$RowGroupedData);
    public static final BArrayType $arrayType9 = new BArrayType(
            new BUnionType(PredefinedTypes.TYPE_BOOLEAN, PredefinedTypes.TYPE_NULL));
    /**
     * These five nil-allowing arrays differ only in the non-nil member type of each union.
     */
    public static final BArrayType $arrayType10 = new BArrayType(
            new BUnionType(PredefinedTypes.TYPE_INT, PredefinedTypes.TYPE_NULL));
    public static final BArrayType $arrayType11 = new BArrayType(
            new BUnionType(PredefinedTypes.TYPE_FLOAT, PredefinedTypes.TYPE_NULL));
    public static final BArrayType $arrayType12 = new BArrayType(
            new BUnionType(PredefinedTypes.TYPE_DECIMAL, PredefinedTypes.TYPE_NULL));
    public static final BArrayType $arrayType13 = new BArrayType(
            new BUnionType(PredefinedTypes.TYPE_STRING, PredefinedTypes.TYPE_NULL));
}
