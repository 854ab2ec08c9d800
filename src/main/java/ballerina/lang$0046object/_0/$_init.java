/*
 * Creates the lang.object module's three object types once, at class load, and has $_object_types
 * fill in their members in the static block.
 */
package ballerina.lang$0046object._0;

import ballerina.lang$0046object._0.constants.$_module_constants;
import ballerina.lang$0046object._0.types.$_object_types;

import io.ballerina.runtime.internal.types.BObjectType;

/**
 * The module's start: its object types are created first, then filled in place by
 * $_object_types, so a reference taken before the filling sees the fields and methods too.
 */
public class $_init {
    public static final BObjectType $type$Iterable = new BObjectType("Iterable", $_module_constants.$module1, 0L);
    public static final BObjectType $type$RawTemplate = new BObjectType("RawTemplate",
            $_module_constants.$module1, 0L);
    public static final BObjectType $type$$anonType$return$iterator$Iterable$_0 = new BObjectType(
            "$anonType$return$iterator$Iterable$_0", $_module_constants.$module1, 0L);

    static {
        // Runs once per class load; each populate call fills the object type held in the matching
        // field above.
        $_object_types.$populate$type$$anonType$return$iterator$Iterable$_0();
        $_object_types.$populate$type$Iterable();
        $_object_types.$populate$type$RawTemplate();
    }
}
