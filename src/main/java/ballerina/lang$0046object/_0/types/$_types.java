/*
 * Fills method slots of the lang.object object types. Each method writes one BMethodType into
 * index 0 of the array it receives, so the caller must pass an array with at least one slot.
 */
package ballerina.lang$0046object._0.types;

import ballerina.lang$0046object._0.$_init;
import ballerina.lang$0046object._0.constants.$_module_constants;

import io.ballerina.runtime.api.PredefinedTypes;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.internal.types.BFunctionType;
import io.ballerina.runtime.internal.types.BMethodType;
import io.ballerina.runtime.internal.types.BUnionType;

public class $_types {
    public static void $populate$type$Iterable$attachedFunctions0(BMethodType[] attachedFunctions) {
        // iterator takes no parameters and returns the anonymous iterator object type filled by
        // the method below.
        attachedFunctions[0] = new BMethodType("iterator", $_init.$type$Iterable,
                new BFunctionType($_module_constants.$module1, new Parameter[] {}, null,
                        $_init.$type$$anonType$return$iterator$Iterable$_0, 0L, "iterator"), 0L);
    }

    public static void $populate$type$$anonType$return$iterator$Iterable$_0$attachedFunctions0(
            BMethodType[] attachedFunctions) {
        // next takes no parameters and returns any or error.
        attachedFunctions[0] = new BMethodType("next", $_init.$type$$anonType$return$iterator$Iterable$_0,
                new BFunctionType($_module_constants.$module1, new Parameter[] {}, null,
                        new BUnionType(PredefinedTypes.TYPE_ANY, PredefinedTypes.TYPE_ERROR), 0L, "next"), 0L);
    }
}
