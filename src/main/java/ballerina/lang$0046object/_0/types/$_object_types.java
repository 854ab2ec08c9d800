/*
 * Fills in the shapes of three object types that already exist as static fields on $_init. Each
 * populate method gives its type a field map and a method array. Iterable and RawTemplate also get
 * a type-id set under $module1. Method arrays are sized here and filled by helpers on $_types, so
 * each size must match the number of slots its helper writes. These methods change shared type
 * objects in place, so they must run after $_init has created them and before anything checks
 * values against those types.
 */
package ballerina.lang$0046object._0.types;

import ballerina.lang$0046object._0.$_init;
import ballerina.lang$0046object._0.constants.$_array_type_constants;
import ballerina.lang$0046object._0.constants.$_module_constants;

import io.ballerina.runtime.api.PredefinedTypes;
import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.types.BField;
import io.ballerina.runtime.internal.types.BIntersectionType;
import io.ballerina.runtime.internal.types.BMethodType;
import io.ballerina.runtime.internal.types.BObjectType;
import io.ballerina.runtime.internal.types.BTypeIdSet;

import java.util.LinkedHashMap;

public class $_object_types {
  /**
   * The anonymous iterator type gets an empty field map and one method slot. Unlike the other two
   * types, it gets no type-id set.
   */
  public static void $populate$type$$anonType$return$iterator$Iterable$_0() {
    BObjectType userObj = $_init.$type$$anonType$return$iterator$Iterable$_0;
    userObj.setFields(new LinkedHashMap<String, BField>());
    BMethodType[] attachedFunctions;
    attachedFunctions = new BMethodType[1];
    $_types.$populate$type$$anonType$return$iterator$Iterable$_0$attachedFunctions0(attachedFunctions);
    userObj.setMethods(attachedFunctions);
  }

  public static void $populate$type$Iterable() {
    BObjectType userObj = $_init.$type$Iterable;
    userObj.setFields(new LinkedHashMap<String, BField>());
    BMethodType[] attachedFunctions = new BMethodType[1];
    $_types.$populate$type$Iterable$attachedFunctions0(attachedFunctions);
    userObj.setMethods(attachedFunctions);

        // Iterable and RawTemplate each get a one-entry type-id set that names them within
        // $module1.
        BTypeIdSet typeIdSet = new BTypeIdSet();
        typeIdSet.add($_module_constants.$module1,
                "Iterable", true);
        userObj.setTypeIdSet(typeIdSet);
  }

  public static void $populate$type$RawTemplate() {
    BObjectType userObj = $_init.$type$RawTemplate;
    LinkedHashMap<String, BField> objectFieldMembers = new LinkedHashMap<String, BField> ();
    addRawTemplateFields(objectFieldMembers);
    userObj.setFields(objectFieldMembers);
    // RawTemplate gets a zero-length method array rather than null, so the type has fields and no
    // methods.
    BMethodType[] attachedFunctions = new BMethodType[0];
    userObj.setMethods(attachedFunctions);
    BTypeIdSet typeIdSet = new BTypeIdSet();
    typeIdSet.add($_module_constants.$module1, "RawTemplate",
            true);
    userObj.setTypeIdSet(typeIdSet);
  }

  /**
   * Fields are added to a LinkedHashMap, so "strings" stays ahead of "insertions" in iteration
   * order. "strings" is typed as the intersection of $arrayType0 with readonly, with $arrayType1
   * passed as the effective type. "insertions" is plain $arrayType2, and both fields carry the
   * same flag value.
   */
  private static void addRawTemplateFields(LinkedHashMap<String, BField> objectFieldMembers) {
    objectFieldMembers.put("strings", new BField(new BIntersectionType("", $_module_constants.$module1, new Type[] {
    $_array_type_constants.$arrayType0
    , PredefinedTypes.TYPE_READONLY
    }, $_array_type_constants.$arrayType1 , 6, true) , "strings", 274877906945L));
    objectFieldMembers.put("insertions", new BField(
    $_array_type_constants.$arrayType2
    , "insertions", 274877906945L));
  }
}
