/*
 * Builds the module's named type descriptors once, as static finals, so every user shares the same
 * instances. The _Frame reference wraps an unsealed record with no declared fields. RowGroupedData
 * wraps a sealed record whose frames field is an array of _Frame. That makes this class's field
 * order part of its correctness.
 */
package ballerina.lang$0046query._0.constants;

import io.ballerina.runtime.api.PredefinedTypes;
import io.ballerina.runtime.internal.types.BArrayType;
import io.ballerina.runtime.internal.types.BErrorType;
import io.ballerina.runtime.internal.types.BField;
import io.ballerina.runtime.internal.types.BRecordType;
import io.ballerina.runtime.internal.types.BTypeReferenceType;
import io.ballerina.runtime.internal.types.BUnionType;

import java.util.Map;

public class $_typeref_type_constants {
    // A frame is an open record: any entry holds a value or an error.
    public static final BTypeReferenceType $typeRefType$_Frame = new BTypeReferenceType("_Frame",
            $_module_constants.$module0, new BRecordType("_Frame", $_module_constants.$module0, Map.of(),
            new BUnionType(PredefinedTypes.TYPE_ANY, PredefinedTypes.TYPE_ERROR), false));
    /**
     * Pairs the reference name QueryErrorTypes with an error type whose own name is Error, both
     * tied to $_module_constants.$module0.
     */
    public static final BTypeReferenceType $typeRefType$QueryErrorTypes = new BTypeReferenceType("QueryErrorTypes",
            $_module_constants.$module0, new BErrorType("Error", $_module_constants.$module0));
    /**
     * Java runs static initializers in textual order, and this field reads $typeRefType$_Frame, so
     * it must stay below it. The record is sealed with a null rest type, so groupingKey (anydata)
     * and frames are its only fields.
     */
    public static final BTypeReferenceType $typeRefType$RowGroupedData = new BTypeReferenceType("RowGroupedData",
            $_module_constants.$module0, new BRecordType("RowGroupedData", $_module_constants.$module0, Map.of(
            "groupingKey", new BField(PredefinedTypes.TYPE_ANYDATA, "groupingKey", 1L),
            "frames", new BField(new BArrayType($typeRefType$_Frame), "frames", 1L)), null, true));
}
