/*
 * Declares the lang.query module's object types, record types, typedescs and annotation map as
 * static fields. The static block then gives each object type its method names. Other code reads
 * these fields directly: the object types to construct query objects, and the _Frame typedesc to
 * make frames.
 */
package ballerina.lang$0046query._0;

import ballerina.lang$0046query._0.constants.$_module_constants;
import ballerina.lang$0046query._0.constants.$_typeref_type_constants;

import io.ballerina.runtime.api.PredefinedTypes;
import io.ballerina.runtime.internal.types.BField;
import io.ballerina.runtime.internal.types.BMapType;
import io.ballerina.runtime.internal.types.BMethodType;
import io.ballerina.runtime.internal.types.BObjectType;
import io.ballerina.runtime.internal.types.BRecordType;
import io.ballerina.runtime.internal.values.MapValue;
import io.ballerina.runtime.internal.values.MapValueImpl;
import io.ballerina.runtime.internal.values.TypedescValue;
import io.ballerina.runtime.internal.values.TypedescValueImpl;

import java.util.Map;

/**
 * The module's types, typedescs and annotations. The object types are created first and their
 * methods filled in below, so any type check against them sees every method.
 */
public class $_init {
    /**
     * Each object type starts with no methods; its method array is set only in the static block
     * below.
     */
    public static final BObjectType $type$_StreamFunction = new BObjectType("_StreamFunction",
            $_module_constants.$module0, 0L);
    public static final BObjectType $type$_InitFunction = new BObjectType("_InitFunction",
            $_module_constants.$module0, 0L);
    public static final BObjectType $type$_InputFunction = new BObjectType("_InputFunction",
            $_module_constants.$module0, 0L);
    public static final BObjectType $type$_InnerJoinFunction = new BObjectType("_InnerJoinFunction",
            $_module_constants.$module0, 0L);
    public static final BObjectType $type$_OuterJoinFunction = new BObjectType("_OuterJoinFunction",
            $_module_constants.$module0, 0L);
    public static final BObjectType $type$_GroupByFunction = new BObjectType("_GroupByFunction",
            $_module_constants.$module0, 0L);
    public static final BObjectType $type$_StreamPipeline = new BObjectType("_StreamPipeline",
            $_module_constants.$module0, 0L);
    public static final BObjectType $type$IterHelper = new BObjectType("IterHelper", $_module_constants.$module0, 0L);
    public static final BObjectType $type$_FrameMultiMap = new BObjectType("_FrameMultiMap",
            $_module_constants.$module0, 0L);
    public static final BObjectType $type$_OrderTreeNode = new BObjectType("_OrderTreeNode",
            $_module_constants.$module0, 0L);
    // {| _Frame value; |}: what the stream of joined frames and the stream of groups give.
    public static final BRecordType $type$$anonType$_64 = new BRecordType("$anonType$_64",
            $_module_constants.$module0, Map.of("value", new BField($_typeref_type_constants.$typeRefType$_Frame,
            "value", 1L)), null, true);
    /**
     * Same shape as $anonType$_64: a single field, value, of type _Frame.
     */
    public static final BRecordType $type$$anonType$_71 = new BRecordType("$anonType$_71",
            $_module_constants.$module0, Map.of("value", new BField($_typeref_type_constants.$typeRefType$_Frame,
            "value", 1L)), null, true);
    // The grouping key: a record open to anydata.
    public static final BRecordType $type$$anonType$_72 = new BRecordType("$anonType$_72",
            $_module_constants.$module0, Map.of(), PredefinedTypes.TYPE_ANYDATA, false);
    /**
     * Instantiating this typedesc with key-value entries makes a new frame; _InitFunction.process
     * and QueryExample.frame both build frames this way.
     */
    public static final TypedescValue $typedesce$_Frame = new TypedescValueImpl(
            $_typeref_type_constants.$typeRefType$_Frame, new MapValue[0]);
    public static final TypedescValue $typedesce$RowGroupedData = new TypedescValueImpl(
            $_typeref_type_constants.$typeRefType$RowGroupedData, new MapValue[0]);
    /**
     * An empty map of any; nothing in this class writes to it.
     */
    public static final MapValue $annotation_data = new MapValueImpl<>(new BMapType(PredefinedTypes.TYPE_ANY, false));

    static {
        // Runs after every field above is set, since static initializers run in text order, so
        // each type named here already exists.
        $populate$methods($type$_StreamFunction, "process", "reset");
        $populate$methods($type$_InitFunction, "process", "reset", "init", "$init$");
        $populate$methods($type$_InputFunction, "process", "reset", "init", "$init$");
        $populate$methods($type$_InnerJoinFunction, "process", "reset", "init", "$init$");
        $populate$methods($type$_OuterJoinFunction, "process", "reset", "init", "$init$");
        // Only _GroupByFunction lists getKey and convertToStream; _OrderTreeNode below lists
        // $init$ but no init.
        $populate$methods($type$_GroupByFunction, "process", "reset", "getKey", "convertToStream", "init", "$init$");
        $populate$methods($type$_StreamPipeline, "next", "reset", "addStreamFunction", "getStream", "init",
                "$init$");
        $populate$methods($type$IterHelper, "next", "init", "$init$");
        $populate$methods($type$_FrameMultiMap, "get", "put", "init", "$init$");
        $populate$methods($type$_OrderTreeNode, "add", "get", "getSortedArray", "copyArray", "$init$");
    }

    /**
     * Builds one BMethodType per name, in the order given, with a null function type and zero
     * flags, then sets the whole array in one call. For _FrameMultiMap that puts get, put, init
     * and $init$ at indexes 0 to 3.
     */
    private static void $populate$methods(BObjectType type, String... names) {
        BMethodType[] attachedFunctions = new BMethodType[names.length];
        for (int i = 0; i < names.length; i++) {
            attachedFunctions[i] = new BMethodType(names[i], type, null, 0L);
        }
        type.setMethods(attachedFunctions);
    }
}
