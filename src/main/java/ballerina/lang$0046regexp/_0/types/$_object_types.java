/*
 * Fills in two Span object types already held as static fields of $_init, a mutable one and its
 * readonly counterpart. Each gets two int fields, startIndex and endIndex, and a one-slot method
 * array filled by $_types. The types are changed in place, not created, so $_init must assign them
 * first.
 */
package ballerina.lang$0046regexp._0.types;

import ballerina.lang$0046regexp._0.$_init;
import ballerina.lang$0046regexp._0.constants.$_module_constants;

import io.ballerina.runtime.api.PredefinedTypes;
import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.types.BField;
import io.ballerina.runtime.internal.types.BIntersectionType;
import io.ballerina.runtime.internal.types.BMethodType;
import io.ballerina.runtime.internal.types.BObjectType;

import java.util.LinkedHashMap;

public class $_object_types {

    /**
     * Populates the readonly Span type with the same field names and types as the mutable one, but
     * with a different flag value.
     */
    public static void $populate$type$_ballerina$0047lang$0046regexp$00580$0058$anonType$Span$_0___readonly_() {
        BObjectType type = $_init.$type$_ballerina$0047lang$0046regexp$00580$0058$anonType$Span$_0___readonly_;
        LinkedHashMap fields = new LinkedHashMap<>();
        addSpanReadonlyFields(fields);
        type.setFields(fields);
        // Sized for exactly one attached method, which the $_types helper writes into the array.
        BMethodType[] attachedFunctions = new BMethodType[1];
        $_types.$populate$type$_ballerina$0047lang$0046regexp$00580$0058$anonType$Span$_0___readonly_$attachedFunctions0(
                attachedFunctions);
        type.setMethods(attachedFunctions);
    }

    /**
     * A LinkedHashMap keeps insertion order, so startIndex stays ahead of endIndex.
     */
    private static void addSpanReadonlyFields(LinkedHashMap fields) {
        fields.put("startIndex",
                new BField(PredefinedTypes.TYPE_INT, "startIndex", 274877906949L));
        fields.put("endIndex", new BField(PredefinedTypes.TYPE_INT, "endIndex",
                274877906949L));
    }

    /**
     * Records an immutable form whose effective type is the readonly object from $_init, so that
     * object must already be assigned.
     */
    public static void $populate$type$$anonType$Span$_0() {
        BObjectType type = $_init.$type$$anonType$Span$_0;
        LinkedHashMap fields = new LinkedHashMap<>();
        addSpanFields(fields);
        type.setFields(fields);
        BMethodType[] attachedFunctions = new BMethodType[1];
        $_types.$populate$type$$anonType$Span$_0$attachedFunctions0(attachedFunctions);
        type.setMethods(attachedFunctions);
        // The immutable form is Span intersected with readonly
        type.setImmutableType(
                new BIntersectionType("", $_module_constants.$module0, new Type[] { $_init.$type$$anonType$Span$_0,
                        PredefinedTypes.TYPE_READONLY },
                        $_init.$type$_ballerina$0047lang$0046regexp$00580$0058$anonType$Span$_0___readonly_,
                        0, true));
    }

    /**
     * Same fields as the readonly form, differing only in each BField's flag value.
     */
    private static void addSpanFields(LinkedHashMap fields) {
        fields.put("startIndex",
                new BField(PredefinedTypes.TYPE_INT, "startIndex", 274877906945L));
        fields.put("endIndex",
                new BField(PredefinedTypes.TYPE_INT, "endIndex", 274877906945L));
    }
}
