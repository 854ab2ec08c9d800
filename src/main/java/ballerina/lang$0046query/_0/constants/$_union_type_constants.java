/*
 * Holds shared union types built from the module's reference types and the runtime's predefined
 * types: a nullable _StreamFunction type, _Frame with error and nil, nullable _Frame, and
 * any|error. Loading this class reads $_init and $_typeref_type_constants, so each union captures
 * whatever those fields hold at that moment.
 */
package ballerina.lang$0046query._0.constants;

import ballerina.lang$0046query._0.$_init;

import io.ballerina.runtime.api.PredefinedTypes;
import io.ballerina.runtime.internal.types.BUnionType;

public class $_union_type_constants {
    public static final BUnionType $unionType0 = new BUnionType($_init.$type$_StreamFunction,
            PredefinedTypes.TYPE_NULL);
    public static final BUnionType $unionType1 = new BUnionType($_typeref_type_constants.$typeRefType$_Frame,
            PredefinedTypes.TYPE_ERROR, PredefinedTypes.TYPE_NULL);
    /**
     * Same members in the same order as $unionType1, but a separate instance.
     */
    public static final BUnionType $unionType4 = new BUnionType($_typeref_type_constants.$typeRefType$_Frame,
            PredefinedTypes.TYPE_ERROR, PredefinedTypes.TYPE_NULL);
    public static final BUnionType $unionType6 = new BUnionType($_typeref_type_constants.$typeRefType$_Frame,
            PredefinedTypes.TYPE_NULL);
    /**
     * Has the same members as the rest type inside _Frame, yet is a distinct object.
     */
    public static final BUnionType $unionType7 = new BUnionType(PredefinedTypes.TYPE_ANY, PredefinedTypes.TYPE_ERROR);
}
