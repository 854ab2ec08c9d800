/*
 * Checks the shape of two lang.object types as built at start-up. Iterable has no fields and one
 * iterator method, whose return is an anonymous object type with one next method; RawTemplate has
 * two fields and no methods. Each test also checks that the type carries exactly one type id,
 * named after the type, in $module1.
 */
package ballerina.lang$0046object._0;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import ballerina.lang$0046object._0.constants.$_array_type_constants;
import ballerina.lang$0046object._0.constants.$_module_constants;

import io.ballerina.runtime.api.PredefinedTypes;
import io.ballerina.runtime.internal.types.BField;
import io.ballerina.runtime.internal.types.BIntersectionType;
import io.ballerina.runtime.internal.types.BMethodType;
import io.ballerina.runtime.internal.types.BObjectType;
import io.ballerina.runtime.internal.types.BTypeIdSet;

import java.util.List;

import org.junit.jupiter.api.Test;

class ObjectTypesTest {

    @Test
    void iterableHasOneIteratorMethodReturningTheAnonymousIteratorType() {
        BObjectType iterable = $_init.$type$Iterable;
        assertTrue(iterable.getFields().isEmpty());
        BMethodType[] methods = iterable.getMethods();
        assertEquals(1, methods.length);
        assertEquals("iterator", methods[0].getName());
        // assertSame is used rather than assertEquals, because the method's return type must be
        // the very instance held in $_init, so that both places share one type object.
        BObjectType iterator = (BObjectType) methods[0].getType().getReturnType();
        assertSame($_init.$type$$anonType$return$iterator$Iterable$_0, iterator);
        assertEquals(1, iterator.getMethods().length);
        assertEquals("next", iterator.getMethods()[0].getName());
        assertEquals(List.of(new BTypeIdSet.TypeId($_module_constants.$module1, "Iterable", true)),
                iterable.getTypeIdSet().getIds());
    }

    @Test
    void rawTemplateHasReadOnlyStringsThenInsertionsAndNoMethods() {
        BObjectType rawTemplate = $_init.$type$RawTemplate;
        // Copying the key set into a list makes the test depend on field order: strings must come
        // before insertions.
        assertEquals(List.of("strings", "insertions"), List.copyOf(rawTemplate.getFields().keySet()));
        // The strings field is an intersection whose constituents are $arrayType0 then readonly,
        // in that order. Its effective type is the separate instance $arrayType1.
        BIntersectionType strings = (BIntersectionType) rawTemplate.getFields().get("strings").getFieldType();
        assertSame($_array_type_constants.$arrayType0, strings.getConstituentTypes()[0]);
        assertSame(PredefinedTypes.TYPE_READONLY, strings.getConstituentTypes()[1]);
        assertSame($_array_type_constants.$arrayType1, strings.getEffectiveType());
        BField insertions = rawTemplate.getFields().get("insertions");
        assertSame($_array_type_constants.$arrayType2, insertions.getFieldType());
        assertEquals(0, rawTemplate.getMethods().length);
        assertEquals(List.of(new BTypeIdSet.TypeId($_module_constants.$module1, "RawTemplate", true)),
                rawTemplate.getTypeIdSet().getIds());
    }
}
