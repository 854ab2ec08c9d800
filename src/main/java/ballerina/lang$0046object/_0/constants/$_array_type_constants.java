/*
 * Holds the lang.object module's array types, built once: a string array, a string array built
 * with the constructor's boolean flag set, and an array of any or error.
 */
package ballerina.lang$0046object._0.constants;

import io.ballerina.runtime.api.PredefinedTypes;
import io.ballerina.runtime.internal.types.BArrayType;
import io.ballerina.runtime.internal.types.BUnionType;

public class $_array_type_constants {
    public static final BArrayType $arrayType0 = new BArrayType(PredefinedTypes.TYPE_STRING);
    public static final BArrayType $arrayType1 = new BArrayType(PredefinedTypes.TYPE_STRING, true);
    public static final BArrayType $arrayType2 = new BArrayType(
            new BUnionType(PredefinedTypes.TYPE_ANY, PredefinedTypes.TYPE_ERROR));
}
