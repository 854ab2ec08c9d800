// Stand-in for the language's array library module: its Type type parameter (any member type).
package ballerina.lang$0046array._0.constants;

import io.ballerina.runtime.api.PredefinedTypes;
import io.ballerina.runtime.internal.types.BTypeReferenceType;
import io.ballerina.runtime.internal.types.BUnionType;

public class $_typeref_type_constants {
    public static final BTypeReferenceType $typeRefType$Type = new BTypeReferenceType("Type", null,
            new BUnionType(PredefinedTypes.TYPE_ANY, PredefinedTypes.TYPE_ERROR));
}
