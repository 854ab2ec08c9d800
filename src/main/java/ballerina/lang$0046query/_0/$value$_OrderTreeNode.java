/*
 * Builds and reads a tree that groups map-valued frames under a list of keys and hands them back
 * ordered by those keys, as a resumable object on the Ballerina runtime. add takes one key and one
 * direction flag per level by shifting them off the caller's arrays, reuses or creates a child
 * stored under the key's string form, and keeps the frame in a frames array once both arrays are
 * empty. get walks the tree depth first: a node holding a frames array copies it out, and any
 * other node sorts its own key list with getSortedArray, using the direction kept at that node,
 * then joins each child's result in turn. Each method is a switch whose cases fall through; when a
 * library call yields the strand, the live locals go into a frame object pushed on strand.frames
 * and are popped when the strand re-enters the same chain of calls.
 */
package ballerina.lang$0046query._0;

import ballerina.lang$0046array._0.array;
import ballerina.lang$0046array._0.constants.$_typeref_type_constants;
import ballerina.lang$0046map._0.map;
import ballerina.lang$0046query._0.constants.$_array_type_constants;
import ballerina.lang$0046query._0.constants.$_module_constants;
import ballerina.lang$0046query._0.constants.$_string_constants_0;
import ballerina.lang$0046query._0.frames.$frame$_OrderTreeNode_$init$;
import ballerina.lang$0046query._0.frames.$frame$_OrderTreeNode_add;
import ballerina.lang$0046query._0.frames.$frame$_OrderTreeNode_copyArray;
import ballerina.lang$0046query._0.frames.$frame$_OrderTreeNode_get;
import ballerina.lang$0046query._0.frames.$frame$_OrderTreeNode_getSortedArray;
import ballerina.lang$0046value._0.value;

import io.ballerina.runtime.api.PredefinedTypes;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.api.values.BMapInitialValueEntry;
import io.ballerina.runtime.api.values.BObject;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.AnnotationUtils;
import io.ballerina.runtime.internal.BLock;
import io.ballerina.runtime.internal.ErrorUtils;
import io.ballerina.runtime.internal.MapUtils;
import io.ballerina.runtime.internal.MathUtils;
import io.ballerina.runtime.internal.TypeChecker;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.types.BFiniteType;
import io.ballerina.runtime.internal.types.BFunctionType;
import io.ballerina.runtime.internal.types.BMapType;
import io.ballerina.runtime.internal.values.AbstractObjectValue;
import io.ballerina.runtime.internal.values.ArrayValue;
import io.ballerina.runtime.internal.values.ArrayValueImpl;
import io.ballerina.runtime.internal.values.ErrorValue;
import io.ballerina.runtime.internal.values.FPValue;
import io.ballerina.runtime.internal.values.ListInitialValueEntry;
import io.ballerina.runtime.internal.values.MapValue;
import io.ballerina.runtime.internal.values.TypedescValueImpl;

import java.util.LinkedHashSet;
import java.util.Set;
import java.util.function.Function;

/**
 * A node of the tree that groups query frames by their order keys; {@code get} returns the frames in key order.
 */
public class $value$_OrderTreeNode extends AbstractObjectValue implements BObject{
    public BLock $lockkey = new BLock();
    /**
     * Fields are reached by name through get(String) and set(String, BString, Object); the methods
     * below name them only through the $_string_constants_0 constants, never directly.
     */
    Object key;
    public BLock $lockframes = new BLock();
    Object frames;
    public BLock $locknodesDirection = new BLock();
    Object nodesDirection;
    public BLock $locknodes = new BLock();
    /**
     * Written through set(String, BString, Object), which casts the value to MapValue, so storing
     * anything else here raises ClassCastException.
     */
    MapValue nodes;
    public BLock $lockkeys = new BLock();
    /**
     * Written through set(String, BString, Object), which casts the value to ArrayValue, so
     * storing anything else here raises ClassCastException.
     */
    ArrayValue keys;

    /**
     * Inserts param_frame at the path given by param_keys, one key per level, consuming both
     * param_keys and nodes_direction from the front with shift; the same two array objects are
     * passed down to every child, so the caller finds them empty afterwards. Example: keys [3,
     * "a"] with directions [true, false] make this node shift true and 3, then reuse or create its
     * child under "3" and recurse; that child shifts false, records the descending constant, and
     * creates a child under "a", which finds both arrays empty and keeps the frame. Returns null,
     * both on completion and on a yield.
     */
    public Object add(Strand strand, MapValue param_frame, ArrayValue nodes_direction, ArrayValue param_keys) {
        boolean isLeaf = false;
        ArrayValue keysArray = null;
        long length = 0L;
        long zero = 0L;
        boolean condition = false;
        ArrayValue directionsArray = null;
        Object framesValue = null;
        BString fieldName = null;
        ArrayValue framesArray = null;
        ArrayValue pushValues = null;
        Object shifted = null;
        ArrayValue directionsToShift = null;
        boolean descending = false;
        Object nodeKey = null;
        ArrayValue keysToShift = null;
        BString keyString = null;
        Object keyToConvert = null;
        BObject childNode = null;
        MapValue nodesMap = null;
        MapValue nodesValue = null;
        BString lookupKey = null;
        MapValue existingNodes = null;
        BString existingKey = null;
        Object existingNode = null;
        BObject newNode = null;
        ArrayValue keysField = null;
        MapValue childFrame = null;
        ArrayValue childDirections = null;
        ArrayValue childKeys = null;
        Object result = null;
        // state is the resume point; each case label marks a step that can be re-entered, and
        // cases fall through in order unless a branch sets state, sets loop and continues.
        int state = 0;
        boolean loop = true;
        String yieldLocation = null;
        String yieldStatus = null;
        int invocation;
        // A resumeIndex above zero means this call re-enters a yielded invocation whose frame is
        // on top of strand.frames; otherwise the call takes a fresh invocation number from the
        // strand.
        if (strand.resumeIndex <= 0) {
            invocation = strand.functionInvocation++;
        } else {
            // Restore the locals of a yielded invocation.
            strand.resumeIndex--;
            $frame$_OrderTreeNode_add __frame__ = ($frame$_OrderTreeNode_add) strand.frames.pop();
            result = __frame__._1;
            param_frame = __frame__._2;
            nodes_direction = __frame__._3;
            param_keys = __frame__._4;
            isLeaf = __frame__._5;
            keysArray = __frame__._6;
            length = __frame__._10;
            zero = __frame__._11;
            condition = __frame__._12;
            directionsArray = __frame__._13;
            framesValue = __frame__._22;
            fieldName = __frame__._25;
            framesArray = __frame__._28;
            pushValues = __frame__._33;
            shifted = __frame__._35;
            directionsToShift = __frame__._46;
            descending = __frame__._51;
            nodeKey = __frame__._57;
            keysToShift = __frame__._59;
            keyString = __frame__._64;
            keyToConvert = __frame__._65;
            childNode = __frame__._69;
            nodesMap = __frame__._70;
            nodesValue = __frame__._72;
            lookupKey = __frame__._75;
            existingNodes = __frame__._81;
            existingKey = __frame__._86;
            existingNode = __frame__._90;
            newNode = __frame__._91;
            keysField = __frame__._106;
            childFrame = __frame__._117;
            childDirections = __frame__._119;
            childKeys = __frame__._121;
            state = __frame__.state;
            invocation = __frame__.functionInvocation;
        }
        
        // Checked after any restore, so a cancelled strand stops both fresh and resumed
        // invocations with a cancelled-future error before any work is done.
        if (strand.cancel) {
            throw ErrorUtils.createCancelledFutureError();
        }
        
        // The loop body runs once per pass; a jump sets loop back to true, while a yield breaks
        // out of the switch with loop still false so the locals are saved below and the loop ends.
        while (loop) {
            loop = false;
            switch (state) {
                case 0:
                    keysArray = param_keys;
                case 1:
                    state = 1;
                    // Each library call that may yield is followed by an isYielded check; state
                    // already names this step, so the same call is issued again when the strand
                    // re-enters.
                    length = array.length(strand, keysArray);
                    if (strand.isYielded()) {
                        yieldStatus = "BLOCKED";
                        yieldLocation =
                                "ballerina.lang.query.0.0.0:add(types.bal:943)";
                        break;
                    }
                    zero = 0L;
                    // The direction array is only looked at when no keys are left; a non-empty key
                    // array goes straight to the branching step with isLeaf false.
                    condition = length == zero;
                case 2:
                    if (!condition) {
                        isLeaf = false;
                        state = 6;
                        loop = true;
                        continue;
                    }
                    directionsArray = nodes_direction;
                case 3:
                    state = 3;
                    length = array.length(strand, directionsArray);
                    if (strand.isYielded()) {
                        yieldStatus = "BLOCKED";
                        yieldLocation =
                                "ballerina.lang.query.0.0.0:add(types.bal:943)";
                        break;
                    }
                    zero = 0L;
                    // isLeaf needs both arrays empty; empty keys with directions still present
                    // fall through to the shift steps below like an inner node.
                    isLeaf = length == zero;
                case 4:
                case 5:
                case 6:
                    // No keys and directions left: the frame is stored in this node.
                    if (isLeaf) {
                        fieldName = $_string_constants_0.$bString35;
                        // Reads the field named by $bString35, which $init$ sets to null, so the
                        // first frame stored at a leaf fails the array check and takes the create
                        // path at state 7.
                        framesValue = get(fieldName);
                        condition = TypeChecker.checkIsType(framesValue, $_array_type_constants.$arrayType2);
                        state = 7;
                        loop = true;
                        continue;
                    }
                    directionsToShift = nodes_direction;
                case 10:
                    state = 10;
                    // shift removes the first direction from the caller's array itself, so the
                    // recursive add below sees the shorter array and reads the next level's flag.
                    shifted = array.shift(strand, directionsToShift);
                    if (strand.isYielded()) {
                        yieldStatus = "BLOCKED";
                        yieldLocation =
                                "ballerina.lang.query.0.0.0:add(types.bal:952)";
                        break;
                    }
                    // The shifted value is read as a boolean; a false flag marks this level as
                    // descending.
                    condition = TypeChecker.anyToBoolean(shifted);
                    descending = !condition;
                case 11:
                    // Only a false flag writes the field named by $bString51; a true flag leaves
                    // that field as it is, which is $bString54 from $init$ unless an earlier add
                    // passed false at this same node.
                    if (descending) {
                        BString direction = $_string_constants_0.$bString50;
                        Set set = new LinkedHashSet<>();
                        set.add($_string_constants_0.$bString50);
                        // checkCast against a one-member finite type holding the same constant
                        // hands back the value typed as that singleton before it is stored.
                        Object checkedDirection = TypeChecker.checkCast(direction, new BFiniteType("", "", set, 6));
                        fieldName = $_string_constants_0.$bString51;
                        set(fieldName, checkedDirection);
                    }
                case 12:
                    keysToShift = param_keys;
                case 13:
                    state = 13;
                    // Takes this level's key off the caller's key array, in step with the
                    // direction shifted above, so key and flag for one level always belong
                    // together.
                    shifted = array.shift(strand, keysToShift);
                    if (strand.isYielded()) {
                        yieldStatus = "BLOCKED";
                        yieldLocation =
                                "ballerina.lang.query.0.0.0:add(types.bal:955)";
                        break;
                    }
                    nodeKey = shifted;
                    keyToConvert = nodeKey;
                case 14:
                    state = 14;
                    // Children are indexed by the key's string form, so keys whose string forms
                    // match, such as int 1 and string "1", share one child and only the first of
                    // them is recorded in the key list.
                    keyString = value.toString(strand, keyToConvert);
                    if (strand.isYielded()) {
                        yieldStatus = "BLOCKED";
                        yieldLocation =
                                "ballerina.lang.query.0.0.0:add(types.bal:956)";
                        break;
                    }
                    fieldName = $_string_constants_0.$bString52;
                    // The field named by $bString52 is cast to a map; it holds the children of
                    // this node keyed by string form.
                    nodesValue = (MapValue) get(fieldName);
                    nodesMap = nodesValue;
                    lookupKey = keyString;
                case 15:
                    state = 15;
                    // hasKey decides between reusing the stored child through state 17 and
                    // building a new one at state 19.
                    condition = map.hasKey(strand, nodesMap, lookupKey);
                    if (strand.isYielded()) {
                        yieldStatus = "BLOCKED";
                        yieldLocation =
                                "ballerina.lang.query.0.0.0:add(types.bal:958)";
                        break;
                    }
                case 16:
                    if (condition) {
                        fieldName = $_string_constants_0.$bString52;
                        nodesValue = (MapValue) get(fieldName);
                        existingNodes = nodesValue;
                        existingKey = keyString;
                        state = 17;
                        loop = true;
                        continue;
                    }
                    // A new child is built from the same object type and must run $init$ before
                    // use, since its child map, key list and direction are only set there.
                    newNode = new $value$_OrderTreeNode($_init.$type$_OrderTreeNode);
                case 19:
                    state = 19;
                    newNode.call(strand, "$init$", new Object[0]);
                    if (strand.isYielded()) {
                        yieldStatus = "BLOCKED";
                        yieldLocation =
                                "ballerina.lang.query.0.0.0:add(types.bal:961)";
                        break;
                    }
                    childNode = newNode;
                    // The child records the original key value under $bString53, not its string
                    // form.
                    childNode.set($_string_constants_0.$bString53, nodeKey);
                    nodesValue = (MapValue) get($_string_constants_0.$bString52);
                    // handleMapStore puts the child into this node's child map under the string
                    // form of the key.
                    MapUtils.handleMapStore(nodesValue, keyString, childNode);
                    fieldName = $_string_constants_0.$bString37;
                    keysField = (ArrayValue) get(fieldName);
                    // Wraps the key in a one-element list for the rest argument of array.push; the
                    // key is pushed only when the child is new, so the key list holds each
                    // distinct string form once, in insertion order.
                    pushValues = new ArrayValueImpl($_array_type_constants.$arrayType3,
                            new ListInitialValueEntry[] { new ListInitialValueEntry.ExpressionEntry(nodeKey) });
                case 20:
                    state = 20;
                    array.push(strand, keysField, pushValues);
                    if (strand.isYielded()) {
                        yieldStatus = "BLOCKED";
                        yieldLocation =
                                "ballerina.lang.query.0.0.0:add(types.bal:964)";
                        break;
                    }
                    // Jumps over the existing-child lookup to state 18, with childNode already
                    // pointing at the new node.
                    state = 18;
                    loop = true;
                    continue;
                case 17:
                    state = 17;
                    // Fetches the stored child for this string key; hasKey above has already shown
                    // that it is present.
                    existingNode = map.get(strand, existingNodes, existingKey);
                    if (strand.isYielded()) {
                        yieldStatus = "BLOCKED";
                        yieldLocation =
                                "ballerina.lang.query.0.0.0:add(types.bal:959)";
                        break;
                    }
                    childNode = (BObject) existingNode;
                case 18:
                    // The child receives the same frame and the same two arrays, which are now one
                    // element shorter each.
                    childFrame = param_frame;
                    childDirections = nodes_direction;
                    childKeys = param_keys;
                case 21:
                    state = 21;
                    // Recurses one level down; the frame ends up at the node where both arrays run
                    // out, and nothing is returned from the recursion.
                    childNode.call(strand, "add", new Object[] { childFrame, childDirections, childKeys });
                    if (strand.isYielded()) {
                        yieldStatus = "BLOCKED";
                        yieldLocation =
                                "ballerina.lang.query.0.0.0:add(types.bal:966)";
                        break;
                    }
                    return null;
                case 7:
                    // State 7: an existing frames array gets the frame appended through state 8;
                    // otherwise a new one-element Frame-typed array holding the frame replaces the
                    // field named by $bString35.
                    if (condition) {
                        framesArray = (ArrayValue) framesValue;
                        pushValues = new ArrayValueImpl($_array_type_constants.$arrayType3,
                                new ListInitialValueEntry[] { new ListInitialValueEntry.ExpressionEntry(param_frame) });
                        state = 8;
                        loop = true;
                        continue;
                    }
                    set($_string_constants_0.$bString35, new ArrayValueImpl($_array_type_constants.$arrayType2,
                            new ListInitialValueEntry[] { new ListInitialValueEntry.ExpressionEntry(param_frame) },
                            $_init.$typedesce$_Frame));
                // The create path falls into case 9 and returns; case 8 is reached only through
                // the jump from state 7.
                case 9:
                    return null;
                case 8:
                    state = 8;
                    // Appends to the existing frames array in place, so frames with identical keys
                    // keep their arrival order.
                    array.push(strand, framesArray, pushValues);
                    if (strand.isYielded()) {
                        yieldStatus = "BLOCKED";
                        yieldLocation =
                                "ballerina.lang.query.0.0.0:add(types.bal:946)";
                        break;
                    }
                    return null;
                case 22:
                case 23:
                    return result;
                default:
                    break;
            }
            
            // Save the locals so that the invocation can resume after the strand yields.
            $frame$_OrderTreeNode_add frame = new $frame$_OrderTreeNode_add();
            frame._1 = result;
            frame._2 = param_frame;
            frame._3 = nodes_direction;
            frame._4 = param_keys;
            frame._5 = isLeaf;
            frame._6 = keysArray;
            frame._10 = length;
            frame._11 = zero;
            frame._12 = condition;
            frame._13 = directionsArray;
            frame._22 = framesValue;
            frame._25 = fieldName;
            frame._28 = framesArray;
            frame._33 = pushValues;
            frame._35 = shifted;
            frame._46 = directionsToShift;
            frame._51 = descending;
            frame._57 = nodeKey;
            frame._59 = keysToShift;
            frame._64 = keyString;
            frame._65 = keyToConvert;
            frame._69 = childNode;
            frame._70 = nodesMap;
            frame._72 = nodesValue;
            frame._75 = lookupKey;
            frame._81 = existingNodes;
            frame._86 = existingKey;
            frame._90 = existingNode;
            frame._91 = newNode;
            frame._106 = keysField;
            frame._117 = childFrame;
            frame._119 = childDirections;
            frame._121 = childKeys;
            frame.state = state;
            frame.functionInvocation = invocation;
            frame.yieldLocation = yieldLocation;
            frame.yieldStatus = yieldStatus;
            // Pushed after any frame the yielded inner call pushed, so on re-entry this method
            // pops its own frame first and then re-issues the inner call, which pops its own.
            strand.frames.push(frame);
            strand.resumeIndex++;
        }
        
        // Reached only after a yield; callers test isYielded rather than this value, which is null
        // here.
        return result;
    }
    
    /**
     * Returns a new Frame-typed array holding every frame under this node in key order. A node
     * whose field named by $bString35 holds a frames array copies those frames in stored order;
     * any other node sorts its key list with getSortedArray and appends each child's get result in
     * turn. Example: a node with keys [3, 1] whose child under "3" holds [a] and whose child under
     * "1" holds [b, c] returns [b, c, a] when the sort puts 1 before 3. A node with neither frames
     * nor keys returns an empty array.
     */
    public ArrayValue get(Strand strand) {
        ArrayValue frameList = null;
        long step = 0L;
        boolean condition = false;
        Object framesValue = null;
        BString fieldName = null;
        ArrayValue framesArray = null;
        long framesLength = 0L;
        ArrayValue framesToCount = null;
        long index = 0L;
        ArrayValue targetArray = null;
        ArrayValue pushValues = null;
        Object entry = null;
        ArrayValue sortedKeysResult = null;
        ArrayValue keysField = null;
        ArrayValue sortedKeys = null;
        BObject keysIterator = null;
        ArrayValue keysToIterate = null;
        Object nextKey = null;
        Object keyValue = null;
        MapValue nextRecord = null;
        BObject childNode = null;
        MapValue nodesMap = null;
        BString keyString = null;
        Object keyToConvert = null;
        Object childValue = null;
        ArrayValue childFramesResult = null;
        ArrayValue childFrames = null;
        BObject framesIterator = null;
        ArrayValue childFramesToIterate = null;
        Object nextFrame = null;
        MapValue childEntry = null;
        ArrayValue childTarget = null;
        ArrayValue result = null;
        int state = 0;
        boolean loop = true;
        String yieldLocation = null;
        String yieldStatus = null;
        int invocation;
        if (strand.resumeIndex <= 0) {
            invocation = strand.functionInvocation++;
        } else {
            // Restore the locals of a yielded invocation.
            strand.resumeIndex--;
            $frame$_OrderTreeNode_get __frame__ = ($frame$_OrderTreeNode_get) strand.frames.pop();
            result = __frame__._1;
            frameList = __frame__._2;
            step = __frame__._4;
            condition = __frame__._5;
            framesValue = __frame__._6;
            fieldName = __frame__._8;
            framesArray = __frame__._9;
            framesLength = __frame__._14;
            framesToCount = __frame__._15;
            index = __frame__._20;
            targetArray = __frame__._25;
            pushValues = __frame__._29;
            entry = __frame__._31;
            sortedKeysResult = __frame__._39;
            keysField = __frame__._40;
            sortedKeys = __frame__._47;
            keysIterator = __frame__._49;
            keysToIterate = __frame__._50;
            nextKey = __frame__._56;
            keyValue = __frame__._61;
            nextRecord = __frame__._62;
            childNode = __frame__._66;
            nodesMap = __frame__._68;
            keyString = __frame__._73;
            keyToConvert = __frame__._74;
            childValue = __frame__._80;
            childFramesResult = __frame__._81;
            childFrames = __frame__._84;
            framesIterator = __frame__._86;
            childFramesToIterate = __frame__._87;
            nextFrame = __frame__._93;
            childEntry = __frame__._98;
            childTarget = __frame__._103;
            state = __frame__.state;
            invocation = __frame__.functionInvocation;
        }
        
        if (strand.cancel) {
            throw ErrorUtils.createCancelledFutureError();
        }
        
        while (loop) {
            loop = false;
            switch (state) {
                case 0:
                    // A fresh result array is built on every call, so callers receive a new array
                    // rather than the node's own frames array.
                    frameList = new ArrayValueImpl($_array_type_constants.$arrayType2, new ListInitialValueEntry[0],
                            $_init.$typedesce$_Frame);
                    framesValue = get($_string_constants_0.$bString35);
                    // After $init$ the field is null, so a node that has never stored a frame
                    // fails this check and takes the key-list path.
                    condition = TypeChecker.checkIsType(framesValue, $_array_type_constants.$arrayType2);
                case 1:
                    // A node holding frames returns them directly; otherwise the children are visited in key order.
                    if (condition) {
                        fieldName = $_string_constants_0.$bString35;
                        framesValue = get(fieldName);
                        framesArray = (ArrayValue) TypeChecker.checkCast(framesValue,
                                $_array_type_constants.$arrayType2);
                        framesToCount = framesArray;
                        state = 2;
                        loop = true;
                        continue;
                    }
                    fieldName = $_string_constants_0.$bString37;
                    keysField = (ArrayValue) get(fieldName);
                case 7:
                    state = 7;
                    // Sorting goes through call, like the other inner calls, and may yield; the
                    // result is used only after isYielded shows it completed.
                    sortedKeysResult = (ArrayValue) this.call(strand, "getSortedArray", new Object[] { keysField });
                    if (strand.isYielded()) {
                        yieldStatus = "BLOCKED";
                        yieldLocation =
                                "ballerina.lang.query.0.0.0:get(types.bal:983)";
                        break;
                    }
                    sortedKeys = sortedKeysResult;
                    keysToIterate = sortedKeys;
                case 8:
                    state = 8;
                    // Iterates the sorted copy, not the node's own key list, which keeps its
                    // insertion order.
                    keysIterator = array.iterator(strand, keysToIterate);
                    if (strand.isYielded()) {
                        yieldStatus = "BLOCKED";
                        yieldLocation =
                                "ballerina.lang.query.0.0.0:get(types.bal:984)";
                        break;
                    }
                case 9:
                case 10:
                    state = 10;
                    // next returns null once the keys are used up, otherwise a record whose member
                    // under $bString15 is the current key.
                    nextKey = keysIterator.call(strand, "next", new Object[] { keysIterator });
                    if (strand.isYielded()) {
                        yieldStatus = "BLOCKED";
                        yieldLocation =
                                "ballerina.lang.query.0.0.0:get(types.bal:984)";
                        break;
                    }
                    condition = nextKey != null;
                case 11:
                    if (!condition) {
                        return frameList;
                    }
                    nextRecord = (MapValue) nextKey;
                    // Unwraps the key value from the iterator record.
                    keyValue = nextRecord.get($_string_constants_0.$bString15);
                    fieldName = $_string_constants_0.$bString52;
                    nodesMap = (MapValue) get(fieldName);
                    keyToConvert = keyValue;
                case 12:
                    state = 12;
                    // Uses the same string conversion that add used, so the lookup finds the child
                    // stored for this key.
                    keyString = value.toString(strand, keyToConvert);
                    if (strand.isYielded()) {
                        yieldStatus = "BLOCKED";
                        yieldLocation =
                                "ballerina.lang.query.0.0.0:get(types.bal:985)";
                        break;
                    }
                case 13:
                    state = 13;
                    childValue = map.get(strand, nodesMap, keyString);
                    if (strand.isYielded()) {
                        yieldStatus = "BLOCKED";
                        yieldLocation =
                                "ballerina.lang.query.0.0.0:get(types.bal:985)";
                        break;
                    }
                    // add stores the child and its key in the same step, so every key from the
                    // list has a child in the map.
                    childNode = (BObject) childValue;
                case 14:
                    state = 14;
                    // Recurses into the child, which returns its own new array of frames in key
                    // order.
                    childFramesResult = (ArrayValue) childNode.call(strand, "get", new Object[0]);
                    if (strand.isYielded()) {
                        yieldStatus = "BLOCKED";
                        yieldLocation =
                                "ballerina.lang.query.0.0.0:get(types.bal:986)";
                        break;
                    }
                    childFrames = childFramesResult;
                    childFramesToIterate = childFrames;
                case 15:
                    state = 15;
                    // Iterates the child's frames so each one is appended in the order the child
                    // returned them.
                    framesIterator = array.iterator(strand, childFramesToIterate);
                    if (strand.isYielded()) {
                        yieldStatus = "BLOCKED";
                        yieldLocation =
                                "ballerina.lang.query.0.0.0:get(types.bal:987)";
                        break;
                    }
                case 16:
                case 17:
                    state = 17;
                    nextFrame = framesIterator.call(strand, "next", new Object[] { framesIterator });
                    if (strand.isYielded()) {
                        yieldStatus = "BLOCKED";
                        yieldLocation =
                                "ballerina.lang.query.0.0.0:get(types.bal:987)";
                        break;
                    }
                    // A null from next ends this child; control then moves on to the next key.
                    condition = nextFrame != null;
                case 18:
                    if (condition) {
                        nextRecord = (MapValue) nextFrame;
                        fieldName = $_string_constants_0.$bString15;
                        // Each frame is unwrapped from the iterator record and wrapped again as
                        // the one-element rest argument for push.
                        childEntry = (MapValue) nextRecord.get(fieldName);
                        childTarget = frameList;
                        pushValues = new ArrayValueImpl($_array_type_constants.$arrayType3,
                                new ListInitialValueEntry[] { new ListInitialValueEntry.ExpressionEntry(childEntry) });
                        state = 19;
                        loop = true;
                        continue;
                    }
                // Case 21 runs when a child is used up and returns to state 9, which falls into
                // fetching the next key.
                case 21:
                    state = 9;
                    loop = true;
                    continue;
                case 19:
                    state = 19;
                    array.push(strand, childTarget, pushValues);
                    if (strand.isYielded()) {
                        yieldStatus = "BLOCKED";
                        yieldLocation =
                                "ballerina.lang.query.0.0.0:get(types.bal:988)";
                        break;
                    }
                case 20:
                    // After a push, returns to state 16, which falls into fetching the next frame
                    // of the same child.
                    state = 16;
                    loop = true;
                    continue;
                // Leaf path: copies the node's frames by index into the result array, starting at
                // index 0.
                case 2:
                    state = 2;
                    // The length is read once before the copy loop starts.
                    framesLength = array.length(strand, framesToCount);
                    if (strand.isYielded()) {
                        yieldStatus = "BLOCKED";
                        yieldLocation =
                                "ballerina.lang.query.0.0.0:get(types.bal:976)";
                        break;
                    }
                    index = 0L;
                case 3:
                    // Example: a frames array of length 2 pushes indexes 0 and 1, then index 2
                    // fails this test and the result is returned.
                    condition = index < framesLength;
                case 4:
                    if (!condition) {
                        result = frameList;
                        return result;
                    }
                    targetArray = frameList;
                    // Each member is read by index and cast to a map before being wrapped for
                    // push.
                    entry = (MapValue) framesArray.getRefValue(index);
                    pushValues = new ArrayValueImpl($_array_type_constants.$arrayType3,
                            new ListInitialValueEntry[] { new ListInitialValueEntry.ExpressionEntry(entry) });
                case 5:
                    state = 5;
                    array.push(strand, targetArray, pushValues);
                    if (strand.isYielded()) {
                        yieldStatus = "BLOCKED";
                        yieldLocation =
                                "ballerina.lang.query.0.0.0:get(types.bal:979)";
                        break;
                    }
                    step = 1L;
                    // addExact throws on long overflow instead of wrapping round.
                    index = MathUtils.addExact(index, step);
                case 6:
                    // Returns to state 3 to test the next index against the saved length.
                    state = 3;
                    loop = true;
                    continue;
                case 22:
                case 23:
                    return result;
                default:
                    break;
            }
            
            // Save the locals so that the invocation can resume after the strand yields.
            $frame$_OrderTreeNode_get frame = new $frame$_OrderTreeNode_get();
            frame._1 = result;
            frame._2 = frameList;
            frame._4 = step;
            frame._5 = condition;
            frame._6 = framesValue;
            frame._8 = fieldName;
            frame._9 = framesArray;
            frame._14 = framesLength;
            frame._15 = framesToCount;
            frame._20 = index;
            frame._25 = targetArray;
            frame._29 = pushValues;
            frame._31 = entry;
            frame._39 = sortedKeysResult;
            frame._40 = keysField;
            frame._47 = sortedKeys;
            frame._49 = keysIterator;
            frame._50 = keysToIterate;
            frame._56 = nextKey;
            frame._61 = keyValue;
            frame._62 = nextRecord;
            frame._66 = childNode;
            frame._68 = nodesMap;
            frame._73 = keyString;
            frame._74 = keyToConvert;
            frame._80 = childValue;
            frame._81 = childFramesResult;
            frame._84 = childFrames;
            frame._86 = framesIterator;
            frame._87 = childFramesToIterate;
            frame._93 = nextFrame;
            frame._98 = childEntry;
            frame._103 = childTarget;
            frame.state = state;
            frame.functionInvocation = invocation;
            frame.yieldLocation = yieldLocation;
            frame.yieldStatus = yieldStatus;
            strand.frames.push(frame);
            strand.resumeIndex++;
        }
        
        return result;
    }
    
    /**
     * Returns param_keys sorted by this node's direction, as a new array whose element type
     * matches the first non-nil member of kind boolean, int, float, decimal or string. It copies
     * all of param_keys into an empty array of that type with copyArray, builds a key function for
     * that kind, and calls array.sort with the direction read from the field named by $bString51.
     * An empty list, or one with no member of those kinds, is returned as it is. Example: [nil, 3,
     * 1] skips index 0, matches int at index 1, and sorts an int copy of all three members.
     */
    public ArrayValue getSortedArray(Strand strand, ArrayValue param_keys) {
        long length = 0L;
        long step = 0L;
        boolean condition = false;
        long index = 0L;
        Object element = null;
        ArrayValue booleans = null;
        ArrayValue booleanSource = null;
        ArrayValue booleanTarget = null;
        ArrayValue booleansToSort = null;
        Object booleanDirection = null;
        BString fieldName = null;
        Object booleanKeyFunction = null;
        ArrayValue sorted = null;
        ArrayValue ints = null;
        ArrayValue intSource = null;
        ArrayValue intTarget = null;
        ArrayValue intsToSort = null;
        Object intDirection = null;
        Object intKeyFunction = null;
        ArrayValue floats = null;
        ArrayValue floatSource = null;
        ArrayValue floatTarget = null;
        ArrayValue floatsToSort = null;
        Object floatDirection = null;
        Object floatKeyFunction = null;
        ArrayValue decimals = null;
        ArrayValue decimalSource = null;
        ArrayValue decimalTarget = null;
        ArrayValue decimalsToSort = null;
        Object decimalDirection = null;
        Object decimalKeyFunction = null;
        ArrayValue strings = null;
        ArrayValue stringSource = null;
        ArrayValue stringTarget = null;
        ArrayValue stringsToSort = null;
        Object stringDirection = null;
        Object stringKeyFunction = null;
        ArrayValue result = null;
        int state = 0;
        boolean loop = true;
        String yieldLocation = null;
        String yieldStatus = null;
        int invocation;
        if (strand.resumeIndex <= 0) {
            invocation = strand.functionInvocation++;
        } else {
            // Restore the locals of a yielded invocation.
            strand.resumeIndex--;
            $frame$_OrderTreeNode_getSortedArray __frame__ =
                    ($frame$_OrderTreeNode_getSortedArray) strand.frames.pop();
            result = __frame__._1;
            param_keys = __frame__._2;
            length = __frame__._7;
            step = __frame__._8;
            condition = __frame__._9;
            index = __frame__._10;
            element = __frame__._22;
            booleans = __frame__._30;
            booleanSource = __frame__._33;
            booleanTarget = __frame__._35;
            booleansToSort = __frame__._42;
            booleanDirection = __frame__._45;
            fieldName = __frame__._48;
            booleanKeyFunction = __frame__._49;
            sorted = __frame__._55;
            ints = __frame__._60;
            intSource = __frame__._63;
            intTarget = __frame__._65;
            intsToSort = __frame__._72;
            intDirection = __frame__._75;
            intKeyFunction = __frame__._79;
            floats = __frame__._90;
            floatSource = __frame__._93;
            floatTarget = __frame__._95;
            floatsToSort = __frame__._102;
            floatDirection = __frame__._105;
            floatKeyFunction = __frame__._109;
            decimals = __frame__._120;
            decimalSource = __frame__._123;
            decimalTarget = __frame__._125;
            decimalsToSort = __frame__._132;
            decimalDirection = __frame__._135;
            decimalKeyFunction = __frame__._139;
            strings = __frame__._150;
            stringSource = __frame__._153;
            stringTarget = __frame__._155;
            stringsToSort = __frame__._162;
            stringDirection = __frame__._165;
            stringKeyFunction = __frame__._169;
            state = __frame__.state;
            invocation = __frame__.functionInvocation;
        }
        
        if (strand.cancel) {
            throw ErrorUtils.createCancelledFutureError();
        }
        
        while (loop) {
            loop = false;
            switch (state) {
                case 0:
                case 1:
                    state = 1;
                    length = array.length(strand, param_keys);
                    if (strand.isYielded()) {
                        yieldStatus = "BLOCKED";
                        yieldLocation = "ballerina.lang.query.0.0.0:getSortedArray(types.bal:998)";
                        break;
                    }
                    step = 0L;
                    // An empty list is returned unchanged, without building a typed copy.
                    condition = length > step;
                case 2:
                    if (!condition) {
                        result = param_keys;
                        return result;
                    }
                    index = 0L;
                case 3:
                case 4:
                    state = 4;
                    // The length is read again on each pass; the scan ends at the first member of
                    // a known kind or at the end of the list.
                    length = array.length(strand, param_keys);
                    if (strand.isYielded()) {
                        yieldStatus = "BLOCKED";
                        yieldLocation = "ballerina.lang.query.0.0.0:getSortedArray(types.bal:1000)";
                        break;
                    }
                    condition = index < length;
                case 5:
                    if (!condition) {
                        // This is reached only when no member is a boolean, int, float, decimal or
                        // string. The input is then returned as it is, unsorted.
                        result = param_keys;
                        return result;
                    }
                    element = param_keys.getRefValue(index);
                    // A nil member at this index skips every type check and moves straight to the
                    // next index.
                    condition = element == null;
                case 6:
                    // Nil keys are skipped; the first key of one of the five kinds below decides how
                    // the array is sorted.
                    if (condition) {
                        step = 1L;
                        index = MathUtils.addExact(index, step);
                        state = 3;
                        loop = true;
                        continue;
                    }
                    element = param_keys.getRefValue(index);
                    // The type checks run in the order boolean, int, float, decimal, string, and
                    // the first match decides. A member of none of them is skipped like nil.
                    condition = TypeChecker.checkIsType(element, PredefinedTypes.TYPE_BOOLEAN);
                case 8:
                    if (condition) {
                        // Boolean is the chosen kind: an empty boolean-typed array is created and
                        // control jumps to the copy and sort at state 9.
                        booleans = new ArrayValueImpl($_array_type_constants.$arrayType9,
                                new ListInitialValueEntry[0]);
                        booleanSource = param_keys;
                        booleanTarget = booleans;
                        state = 9;
                        loop = true;
                        continue;
                    }
                    // The element is read again before each type check so that each check sees the
                    // same member at this index.
                    element = param_keys.getRefValue(index);
                    condition = TypeChecker.checkIsType(element, PredefinedTypes.TYPE_INT);
                case 12:
                    if (condition) {
                        // Int is the chosen kind: an empty int-typed array is created and control
                        // jumps to state 13.
                        ints = new ArrayValueImpl($_array_type_constants.$arrayType10,
                                new ListInitialValueEntry[0]);
                        intSource = param_keys;
                        intTarget = ints;
                        state = 13;
                        loop = true;
                        continue;
                    }
                    element = param_keys.getRefValue(index);
                    condition = TypeChecker.checkIsType(element, PredefinedTypes.TYPE_FLOAT);
                case 16:
                    if (condition) {
                        // Float is the chosen kind: an empty float-typed array is created and
                        // control jumps to state 17.
                        floats = new ArrayValueImpl($_array_type_constants.$arrayType11,
                                new ListInitialValueEntry[0]);
                        floatSource = param_keys;
                        floatTarget = floats;
                        state = 17;
                        loop = true;
                        continue;
                    }
                    element = param_keys.getRefValue(index);
                    condition = TypeChecker.checkIsType(element, PredefinedTypes.TYPE_DECIMAL);
                case 20:
                    if (condition) {
                        // Decimal is the chosen kind: an empty decimal-typed array is created and
                        // control jumps to state 21.
                        decimals = new ArrayValueImpl($_array_type_constants.$arrayType12,
                                new ListInitialValueEntry[0]);
                        decimalSource = param_keys;
                        decimalTarget = decimals;
                        state = 21;
                        loop = true;
                        continue;
                    }
                    element = param_keys.getRefValue(index);
                    condition = TypeChecker.checkIsType(element, PredefinedTypes.TYPE_STRING);
                case 24:
                    if (condition) {
                        // String is the chosen kind: an empty string-typed array is created and
                        // control jumps to state 25.
                        strings = new ArrayValueImpl($_array_type_constants.$arrayType13,
                                new ListInitialValueEntry[0]);
                        stringSource = param_keys;
                        stringTarget = strings;
                        state = 25;
                        loop = true;
                        continue;
                    }
                // Cases 28 and 7: this member matched no kind, so the scan moves on to the next
                // index.
                case 28:
                case 7:
                    step = 1L;
                    index = MathUtils.addExact(index, step);
                    state = 3;
                    loop = true;
                    continue;
                case 9:
                    state = 9;
                    // copyArray pushes every member of param_keys, nil ones included, into the
                    // typed array; the members are not filtered to the chosen kind first.
                    this.call(strand, "copyArray", new Object[] { booleanSource, booleanTarget });
                    if (strand.isYielded()) {
                        yieldStatus = "BLOCKED";
                        yieldLocation = "ballerina.lang.query.0.0.0:getSortedArray(types.bal:1006)";
                        break;
                    }
                    booleansToSort = booleans;
                    fieldName = $_string_constants_0.$bString51;
                    // The direction is read at sort time, so the value most recently written by
                    // add at this node applies.
                    booleanDirection = get(fieldName);
                    // Wraps the static bridge $lambda$_0$lambda0$ as a function value with one
                    // parameter named val and the ordered return type, for use as the sort key.
                    FPValue booleanKey = new FPValue<>((Function<Object[], Object>) $value$_OrderTreeNode::$lambda$_0$lambda0$, 
                        new BFunctionType($_module_constants.$module0, new Parameter[] { new Parameter("val", false, null, $_typeref_type_constants.$typeRefType$Type) }, null,
                                          ballerina.lang$0046array._0.$_init.$type$OrderedType,
                                          536870944L, "$lambda$_0"), null, false);
                    // Attaches any annotation data registered under the lambda's name to the new
                    // function value.
                    AnnotationUtils.processFPValueAnnotations(booleanKey, $_init.$annotation_data, "$lambda$_0");
                    booleanKeyFunction = booleanKey;
                case 10:
                    state = 10;
                    // sort works on the typed copy, so the node's key list keeps its insertion
                    // order across calls to get.
                    sorted = array.sort(strand, booleansToSort, booleanDirection, booleanKeyFunction);
                    if (strand.isYielded()) {
                        yieldStatus = "BLOCKED";
                        yieldLocation = "ballerina.lang.query.0.0.0:getSortedArray(types.bal:1007)";
                        break;
                    }
                    result = sorted;
                case 11:
                    return result;
                case 13:
                    state = 13;
                    // Same three steps as the boolean branch, with the int-typed array and the
                    // bridge to $lambda$_1.
                    this.call(strand, "copyArray", new Object[] { intSource, intTarget });
                    if (strand.isYielded()) {
                        yieldStatus = "BLOCKED";
                        yieldLocation = "ballerina.lang.query.0.0.0:getSortedArray(types.bal:1010)";
                        break;
                    }
                    intsToSort = ints;
                    fieldName = $_string_constants_0.$bString51;
                    intDirection = get(fieldName);
                    FPValue intKey = new FPValue<>((Function<Object[], Object>) $value$_OrderTreeNode::$lambda$_1$lambda1$, 
                        new BFunctionType($_module_constants.$module0, new Parameter[] { new Parameter("val", false, null, $_typeref_type_constants.$typeRefType$Type) }, null,
                                          ballerina.lang$0046array._0.$_init.$type$OrderedType,
                                          536870944L, "$lambda$_1"), null, false);
                    AnnotationUtils.processFPValueAnnotations(intKey, $_init.$annotation_data, "$lambda$_1");
                    intKeyFunction = intKey;
                case 14:
                    state = 14;
                    sorted = array.sort(strand, intsToSort, intDirection, intKeyFunction);
                    if (strand.isYielded()) {
                        yieldStatus = "BLOCKED";
                        yieldLocation = "ballerina.lang.query.0.0.0:getSortedArray(types.bal:1011)";
                        break;
                    }
                    result = sorted;
                case 15:
                    return result;
                case 17:
                    state = 17;
                    // Same three steps as the boolean branch, with the float-typed array and the
                    // bridge to $lambda$_2.
                    this.call(strand, "copyArray", new Object[] { floatSource, floatTarget });
                    if (strand.isYielded()) {
                        yieldStatus = "BLOCKED";
                        yieldLocation =
                                "ballerina.lang.query.0.0.0:getSortedArray(types.bal:1014)";
                        break;
                    }
                    floatsToSort = floats;
                    fieldName = $_string_constants_0.$bString51;
                    floatDirection = get(fieldName);
                    FPValue floatKey = new FPValue<>((Function<Object[], Object>) $value$_OrderTreeNode::$lambda$_2$lambda2$, 
                        new BFunctionType($_module_constants.$module0, new Parameter[] { new Parameter("val", false, null, $_typeref_type_constants.$typeRefType$Type) }, null,
                                          ballerina.lang$0046array._0.$_init.$type$OrderedType,
                                          536870944L, "$lambda$_2"), null, false);
                    AnnotationUtils.processFPValueAnnotations(floatKey, $_init.$annotation_data, "$lambda$_2");
                    floatKeyFunction = floatKey;
                case 18:
                    state = 18;
                    sorted = array.sort(strand, floatsToSort, floatDirection, floatKeyFunction);
                    if (strand.isYielded()) {
                        yieldStatus = "BLOCKED";
                        yieldLocation =
                                "ballerina.lang.query.0.0.0:getSortedArray(types.bal:1015)";
                        break;
                    }
                    result = sorted;
                case 19:
                    return result;
                case 21:
                    state = 21;
                    // Same three steps as the boolean branch, with the decimal-typed array and the
                    // bridge to $lambda$_3.
                    this.call(strand, "copyArray", new Object[] { decimalSource, decimalTarget });
                    if (strand.isYielded()) {
                        yieldStatus = "BLOCKED";
                        yieldLocation =
                                "ballerina.lang.query.0.0.0:getSortedArray(types.bal:1018)";
                        break;
                    }
                    decimalsToSort = decimals;
                    fieldName = $_string_constants_0.$bString51;
                    decimalDirection = get(fieldName);
                    FPValue decimalKey = new FPValue<>((Function<Object[], Object>) $value$_OrderTreeNode::$lambda$_3$lambda3$, 
                        new BFunctionType($_module_constants.$module0, new Parameter[] { new Parameter("val", false, null, $_typeref_type_constants.$typeRefType$Type) }, null,
                                          ballerina.lang$0046array._0.$_init.$type$OrderedType,
                                          536870944L, "$lambda$_3"), null, false);
                    AnnotationUtils.processFPValueAnnotations(decimalKey, $_init.$annotation_data, "$lambda$_3");
                    decimalKeyFunction = decimalKey;
                case 22:
                    state = 22;
                    sorted = array.sort(strand, decimalsToSort, decimalDirection, decimalKeyFunction);
                    if (strand.isYielded()) {
                        yieldStatus = "BLOCKED";
                        yieldLocation =
                                "ballerina.lang.query.0.0.0:getSortedArray(types.bal:1019)";
                        break;
                    }
                    result = sorted;
                case 23:
                    return result;
                case 25:
                    state = 25;
                    // Same three steps as the boolean branch, with the string-typed array and the
                    // bridge to $lambda$_4.
                    this.call(strand, "copyArray", new Object[] { stringSource, stringTarget });
                    if (strand.isYielded()) {
                        yieldStatus = "BLOCKED";
                        yieldLocation =
                                "ballerina.lang.query.0.0.0:getSortedArray(types.bal:1022)";
                        break;
                    }
                    stringsToSort = strings;
                    fieldName = $_string_constants_0.$bString51;
                    stringDirection = get(fieldName);
                    FPValue stringKey = new FPValue<>((Function<Object[], Object>) $value$_OrderTreeNode::$lambda$_4$lambda4$, 
                        new BFunctionType($_module_constants.$module0, new Parameter[] { new Parameter("val", false, null, $_typeref_type_constants.$typeRefType$Type) }, null,
                                          ballerina.lang$0046array._0.$_init.$type$OrderedType,
                                          536870944L, "$lambda$_4"), null, false);
                    AnnotationUtils.processFPValueAnnotations(stringKey, $_init.$annotation_data, "$lambda$_4");
                    stringKeyFunction = stringKey;
                case 26:
                    state = 26;
                    sorted = array.sort(strand, stringsToSort, stringDirection, stringKeyFunction);
                    if (strand.isYielded()) {
                        yieldStatus = "BLOCKED";
                        yieldLocation =
                                "ballerina.lang.query.0.0.0:getSortedArray(types.bal:1023)";
                        break;
                    }
                    result = sorted;
                case 27:
                case 29:
                case 30:
                    return result;
                default:
                    break;
            }
            
            // Save the locals so that the invocation can resume after the strand yields.
            $frame$_OrderTreeNode_getSortedArray frame = new $frame$_OrderTreeNode_getSortedArray();
            frame._1 = result;
            frame._2 = param_keys;
            frame._7 = length;
            frame._8 = step;
            frame._9 = condition;
            frame._10 = index;
            frame._22 = element;
            frame._30 = booleans;
            frame._33 = booleanSource;
            frame._35 = booleanTarget;
            frame._42 = booleansToSort;
            frame._45 = booleanDirection;
            frame._48 = fieldName;
            frame._49 = booleanKeyFunction;
            frame._55 = sorted;
            frame._60 = ints;
            frame._63 = intSource;
            frame._65 = intTarget;
            frame._72 = intsToSort;
            frame._75 = intDirection;
            frame._79 = intKeyFunction;
            frame._90 = floats;
            frame._93 = floatSource;
            frame._95 = floatTarget;
            frame._102 = floatsToSort;
            frame._105 = floatDirection;
            frame._109 = floatKeyFunction;
            frame._120 = decimals;
            frame._123 = decimalSource;
            frame._125 = decimalTarget;
            frame._132 = decimalsToSort;
            frame._135 = decimalDirection;
            frame._139 = decimalKeyFunction;
            frame._150 = strings;
            frame._153 = stringSource;
            frame._155 = stringTarget;
            frame._162 = stringsToSort;
            frame._165 = stringDirection;
            frame._169 = stringKeyFunction;
            frame.state = state;
            frame.functionInvocation = invocation;
            frame.yieldLocation = yieldLocation;
            frame.yieldStatus = yieldStatus;
            strand.frames.push(frame);
            strand.resumeIndex++;
        }
        
        return result;
    }
    
    /**
     * Appends every element of param_source to the end of param_target in iteration order, one
     * push per element, and returns null; an empty source leaves the target as it was. Each push
     * is checked against the target's element type, so the target, not the source, decides which
     * values fit.
     */
    public Object copyArray(Strand strand, ArrayValue param_source, ArrayValue param_target) {
        BObject iterator = null;
        boolean hasNext = false;
        Object next = null;
        Object element = null;
        ArrayValue pushValues = null;
        Object result = null;
        int state = 0;
        boolean loop = true;
        String yieldLocation = null;
        String yieldStatus = null;
        int invocation;
        if (strand.resumeIndex <= 0) {
            invocation = strand.functionInvocation++;
        } else {
            // Restore the locals of a yielded invocation.
            strand.resumeIndex--;
            $frame$_OrderTreeNode_copyArray __frame__ = ($frame$_OrderTreeNode_copyArray) strand.frames.pop();
            result = __frame__._1;
            param_source = __frame__._2;
            param_target = __frame__._3;
            iterator = __frame__._6;
            hasNext = __frame__._12;
            next = __frame__._13;
            element = __frame__._18;
            pushValues = __frame__._27;
            state = __frame__.state;
            invocation = __frame__.functionInvocation;
        }
        
        if (strand.cancel) {
            throw ErrorUtils.createCancelledFutureError();
        }
        
        while (loop) {
            loop = false;
            switch (state) {
                case 0:
                case 1:
                    state = 1;
                    // The iterator is created once; on a yield at a later step it is restored from
                    // the frame rather than rebuilt.
                    iterator = array.iterator(strand, param_source);
                    if (strand.isYielded()) {
                        yieldStatus = "BLOCKED";
                        yieldLocation = "ballerina.lang.query.0.0.0:copyArray(types.bal:1032)";
                        break;
                    }
                case 2:
                case 3:
                    state = 3;
                    // next returns null at the end, otherwise a record whose member under
                    // $bString15 is the element.
                    next = iterator.call(strand, "next", new Object[] { iterator });
                    if (strand.isYielded()) {
                        yieldStatus = "BLOCKED";
                        yieldLocation = "ballerina.lang.query.0.0.0:copyArray(types.bal:1032)";
                        break;
                    }
                    hasNext = next != null;
                case 4:
                    if (hasNext) {
                        MapValue nextRecord = (MapValue) next;
                        // Unwraps the element and wraps it as the one-element rest argument for
                        // push.
                        element = nextRecord.get($_string_constants_0.$bString15);
                        pushValues = new ArrayValueImpl($_array_type_constants.$arrayType3,
                                new ListInitialValueEntry[] { new ListInitialValueEntry.ExpressionEntry(element) });
                        state = 5;
                        loop = true;
                        continue;
                    }
                    result = null;
                case 7:
                case 8:
                    return result;
                case 5:
                    state = 5;
                    array.push(strand, param_target, pushValues);
                    if (strand.isYielded()) {
                        yieldStatus = "BLOCKED";
                        yieldLocation = "ballerina.lang.query.0.0.0:copyArray(types.bal:1033)";
                        break;
                    }
                case 6:
                    // Returns to state 2, which falls into fetching the next element.
                    state = 2;
                    loop = true;
                    continue;
                default:
                    break;
            }
            
            // Save the locals so that the invocation can resume after the strand yields.
            $frame$_OrderTreeNode_copyArray frame = new $frame$_OrderTreeNode_copyArray();
            frame._1 = result;
            frame._2 = param_source;
            frame._3 = param_target;
            frame._6 = iterator;
            frame._12 = hasNext;
            frame._13 = next;
            frame._18 = element;
            frame._27 = pushValues;
            frame.state = state;
            frame.functionInvocation = invocation;
            frame.yieldLocation = yieldLocation;
            frame.yieldStatus = yieldStatus;
            strand.frames.push(frame);
            strand.resumeIndex++;
        }
        
        return result;
    }
    
    /**
     * Gives a node its starting state through setOnInitialization: the fields named by $bString53
     * and $bString35 are set to null, the one named by $bString51 to the constant $bString54, the
     * one named by $bString52 to an empty map whose values are this object type, and the one named
     * by $bString37 to an empty array. It makes no call that is followed by an isYielded check,
     * and returns null.
     */
    public Object $init$(Strand strand) {
        Object result = null;
        int state = 0;
        boolean loop = true;
        String yieldLocation = null;
        String yieldStatus = null;
        int invocation;
        if (strand.resumeIndex <= 0) {
            invocation = strand.functionInvocation++;
        } else {
            // Restore the locals of a yielded invocation.
            strand.resumeIndex--;
            $frame$_OrderTreeNode_$init$ __frame__ = ($frame$_OrderTreeNode_$init$) strand.frames.pop();
            result = __frame__._1;
            state = __frame__.state;
            invocation = __frame__.functionInvocation;
        }
        
        if (strand.cancel) {
            throw ErrorUtils.createCancelledFutureError();
        }
        
        while (loop) {
            loop = false;
            switch (state) {
                case 0:
                    setOnInitialization($_string_constants_0.$bString53, null);
                    // A null here makes the first get on this node take the key-list path and the
                    // first add that ends at this node create the frames array.
                    setOnInitialization($_string_constants_0.$bString35, null);
                    BString direction = $_string_constants_0.$bString54;
                    Set set = new LinkedHashSet<>();
                    set.add($_string_constants_0.$bString54);
                    // The starting direction is checked against a one-member finite type of the
                    // same constant, as add does for $bString50.
                    Object checkedDirection = TypeChecker.checkCast(direction, new BFiniteType("", "", set, 6));
                    setOnInitialization($_string_constants_0.$bString51,
                            checkedDirection);
                    // Builds the child map through a typedesc for a map of this object type, with
                    // no initial entries.
                    Object nodesValue = new TypedescValueImpl(new BMapType($_init.$type$_OrderTreeNode, false),
                            new MapValue[0]).instantiate(strand, new BMapInitialValueEntry[0]);
                    setOnInitialization($_string_constants_0.$bString52, nodesValue);
                    // The key list starts empty and grows only in add, one entry per new child.
                    ArrayValueImpl keysValue = new ArrayValueImpl($_array_type_constants.$arrayType5,
                            new ListInitialValueEntry[0]);
                    setOnInitialization($_string_constants_0.$bString37, keysValue);
                    result = null;
                case 1:
                case 2:
                    return result;
                default:
                    break;
            }
            
            // Save the locals so that the invocation can resume after the strand yields.
            $frame$_OrderTreeNode_$init$ frame = new $frame$_OrderTreeNode_$init$();
            frame._1 = result;
            frame.state = state;
            frame.functionInvocation = invocation;
            frame.yieldLocation = yieldLocation;
            frame.yieldStatus = yieldStatus;
            strand.frames.push(frame);
            strand.resumeIndex++;
        }
        
        return result;
    }
    
    /**
     * Creates a node of the given object type.
     */
    public $value$_OrderTreeNode(Type type) {
        super(type);
    }
    /**
     * Dispatches by method name with the arguments in the positions each method takes; add,
     * copyArray and $init$ run and return null, get and getSortedArray return their arrays, and
     * any other name raises an ErrorValue. A wrong Java type in args raises ClassCastException
     * from the casts.
     */
    @Override
    public Object call(Strand strand, String name, Object... args) {
        switch (name) {
            case "add":
                this.add(strand, (MapValue) args[0], (ArrayValue) args[1], (ArrayValue) args[2]);
                return null;
            case "get":
                return this.get(strand);
            case "getSortedArray":
                return this.getSortedArray(strand, (ArrayValue) args[0]);
            case "copyArray":
                this.copyArray(strand, (ArrayValue) args[0], (ArrayValue) args[1]);
                return null;
            case "$init$":
                this.$init$(strand);
                return null;
        }
        throw new ErrorValue(StringUtils.fromString("No such method: " + name));
    }
    /**
     * Field reads by name; an unknown name raises an ErrorValue that includes the name.
     */
    @Override
    public Object get(BString name) {
        return get(name.getValue());
    }
    
    public Object get(String name) {
        switch (name) {
            case "key":
                return this.key;
            case "frames":
                return this.frames;
            case "nodesDirection":
                return this.nodesDirection;
            case "nodes":
                return this.nodes;
            case "keys":
                return this.keys;
        }
        throw new ErrorValue(StringUtils.fromString("No such field: " + name));
    }
    /**
     * Every outside write runs checkFieldUpdate before the store; $init$ writes through
     * setOnInitialization instead, which goes straight to the store.
     */
    @Override
    public void set(BString nameStr, Object value) {
        String name;
        checkFieldUpdate(name = nameStr.getValue(), value);
        set(name, nameStr, value);
    }
    
    /**
     * Stores by name, casting for the two typed fields; an unknown name raises an ErrorValue that
     * includes the name.
     */
    protected void set(String name, BString nameStr, Object value) {
        switch (name) {
            case "key":
                this.key = value;
                return;
            case "frames":
                this.frames = value;
                return;
            case "nodesDirection":
                this.nodesDirection = value;
                return;
            case "nodes":
                this.nodes = (MapValue) value;
                return;
            case "keys":
                this.keys = (ArrayValue) value;
                return;
        }
        throw new ErrorValue(StringUtils.fromString("No such field: " + name));
    }
    /**
     * Skips checkFieldUpdate and stores directly, for use while a node is being set up.
     */
    public void setOnInitialization(BString nameStr, Object value) {
        set(nameStr.getValue(), nameStr, value);
    }
    /**
     * Bridges from a function value's argument array to types_2, with slot 0 carrying the strand
     * and slot 1 the value to key; the five bridges differ only in the lambda they call.
     */
    public static Object $lambda$_3$lambda3$(Object[] args) {
     return types_2.$lambda$_3((Strand)args[0],args[1]);
    }
    public static Object $lambda$_2$lambda2$(Object[] args) {
     return types_2.$lambda$_2((Strand)args[0],args[1]);
    }
    public static Object $lambda$_1$lambda1$(Object[] args) {
     return types_2.$lambda$_1((Strand)args[0],args[1]);
    }
    public static Object $lambda$_0$lambda0$(Object[] args) {
     return types_2.$lambda$_0((Strand)args[0],args[1]);
    }
    public static Object $lambda$_4$lambda4$(Object[] args) {
     return types_2.$lambda$_4((Strand)args[0],args[1]);
    }
}
