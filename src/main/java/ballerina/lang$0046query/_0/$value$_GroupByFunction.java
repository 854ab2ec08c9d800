/*
 * Groups the frames produced by a previous stream stage by the values of a chosen set of key
 * fields, then serves one merged frame per group as a stream. The first process call pulls every
 * frame from the previous stage and files each one into a table row keyed by a read-only key map.
 * When the previous stage returns nil, convertToStream turns each row into one frame, and that
 * stream is stored. Later process calls take the next frame from the stored stream, and reset
 * clears the stream and the table so the next process call groups again. Every method that takes a
 * Strand, except call, is a resumable state machine that saves its locals into a frame object on
 * the strand when a callee yields and restores them on resume; init must run before process
 * because it creates the table and the key lists.
 */
package ballerina.lang$0046query._0;

import ballerina.lang$0046array._0.array;
import ballerina.lang$0046query._0.constants.$_array_type_constants;
import ballerina.lang$0046query._0.constants.$_string_constants_0;
import ballerina.lang$0046query._0.constants.$_typeref_type_constants;
import ballerina.lang$0046query._0.constants.$_union_type_constants;
import ballerina.lang$0046query._0.frames.$frame$_GroupByFunction_$init$;
import ballerina.lang$0046query._0.frames.$frame$_GroupByFunction_convertToStream;
import ballerina.lang$0046query._0.frames.$frame$_GroupByFunction_getKey;
import ballerina.lang$0046query._0.frames.$frame$_GroupByFunction_init;
import ballerina.lang$0046query._0.frames.$frame$_GroupByFunction_process;
import ballerina.lang$0046query._0.frames.$frame$_GroupByFunction_reset;
import ballerina.lang$0046stream._0.stream;
import ballerina.lang$0046table._0.table;
import ballerina.lang$0046value._0.value;

import io.ballerina.runtime.api.PredefinedTypes;
import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.api.values.BError;
import io.ballerina.runtime.api.values.BMapInitialValueEntry;
import io.ballerina.runtime.api.values.BObject;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.BLock;
import io.ballerina.runtime.internal.ErrorUtils;
import io.ballerina.runtime.internal.MapUtils;
import io.ballerina.runtime.internal.TypeChecker;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.types.BStreamType;
import io.ballerina.runtime.internal.types.BTableType;
import io.ballerina.runtime.internal.types.BTypeReferenceType;
import io.ballerina.runtime.internal.values.AbstractObjectValue;
import io.ballerina.runtime.internal.values.ArrayValue;
import io.ballerina.runtime.internal.values.ArrayValueImpl;
import io.ballerina.runtime.internal.values.ErrorValue;
import io.ballerina.runtime.internal.values.ListInitialValueEntry;
import io.ballerina.runtime.internal.values.MapValue;
import io.ballerina.runtime.internal.values.MappingInitialValueEntry;
import io.ballerina.runtime.internal.values.StreamValue;
import io.ballerina.runtime.internal.values.TableValue;
import io.ballerina.runtime.internal.values.TableValueImpl;
import io.ballerina.runtime.internal.values.TypedescValue;

/**
 * A Ballerina object value reached by name: call dispatches method names to the Java methods, and
 * get and set map field names to the Java fields below. None of the other methods here touch the
 * fields directly; they go through get, set or setOnInitialization.
 */
public class $value$_GroupByFunction extends AbstractObjectValue implements BObject {
    /**
     * Typed as ArrayValue, so the name-based set casts on store and throws ClassCastException for
     * a value of any other non-null type. Like every field here, it stays null until init runs.
     */
    ArrayValue keys;

    public BLock $lockkeys = new BLock();

    ArrayValue nonGroupingKeys;

    public BLock $locknonGroupingKeys = new BLock();

    /**
     * Untyped, like prevFunc, so set stores any value, including null, without a cast; process
     * reads it back and casts it to a stream of frames.
     */
    Object groupedStream;

    public BLock $lockgroupedStream = new BLock();

    /**
     * set casts any value stored here to TableValue, so a value of another type makes the store
     * throw before the field changes.
     */
    TableValue tbl;

    public BLock $locktbl = new BLock();

    /**
     * Untyped; process casts what it reads through get to the stream function type, while reset
     * accepts null here.
     */
    Object prevFunc;

    public BLock $lockprevFunc = new BLock();

    /**
     * Returns the next grouped frame, nil once every group has been returned, or an error from the
     * previous stage or from building a key. The first call after init or reset does all the
     * grouping work: it drains the whole previous stage before returning anything, so its cost
     * covers the entire input. Each later call only takes one element from the stored stream.
     */
    public Object process(Strand __strand) {
        // Every local is declared up front so that a yield can copy all of them into the frame
        // object, and a resume can restore them before jumping back into the switch.
        boolean flag = false;
        Object groupedStreamValue = null;
        BString fieldName = null;
        BObject prevFunction = null;
        Object frameResult = null;
        Object checkedResult = null;
        Object processResult = null;
        Object readOnlyKey = null;
        Object groupingKey = null;
        Object checkedKey = null;
        Object keyResult = null;
        MapValue keyFrame = null;
        Object clonedKey = null;
        TableValue keyTable = null;
        TableValue groupTable = null;
        Object lookupKey = null;
        ArrayValue groupFrames = null;
        ArrayValue framesArray = null;
        Object groupedData = null;
        TableValue lookupTable = null;
        Object existingKey = null;
        MapValue existingGroup = null;
        ArrayValue pushedFrames = null;
        MapValue frameMap = null;
        TableValue targetTable = null;
        MapValue newGroup = null;
        BString fieldName1 = null;
        Object nextFrame = null;
        Object nextResult = null;
        TableValue tableToConvert = null;
        StreamValue convertedStream = null;
        StreamValue castStream = null;
        Object nextEntry = null;
        StreamValue frameStream = null;
        Object streamNextResult = null;
        Object nextValue = null;

        Object returnValue = null;

        int state = 0;
        boolean go = true;
        String yieldLocation = null;
        String yieldStatus = null;
        int functionInvocation;

        // A fresh call takes a new invocation number. A resumed call pops the frame it saved
        // earlier instead. That frame is on top because a yielding callee pushes its own frame
        // before this method pushes its frame.
        if (__strand.resumeIndex <= 0) {
            functionInvocation = __strand.functionInvocation++;
        } else {
            __strand.resumeIndex--;
            // The numbered frame slots must match the slots written in the save block below. A
            // mismatch would restore a value into the wrong local after a yield.
            $frame$_GroupByFunction_process $frame = ($frame$_GroupByFunction_process) __strand.frames.pop();
            returnValue = $frame._1;
            flag = $frame._2;
            groupedStreamValue = $frame._3;
            fieldName = $frame._5;
            prevFunction = $frame._6;
            frameResult = $frame._11;
            checkedResult = $frame._12;
            processResult = $frame._13;
            readOnlyKey = $frame._27;
            groupingKey = $frame._29;
            checkedKey = $frame._31;
            keyResult = $frame._32;
            keyFrame = $frame._33;
            clonedKey = $frame._49;
            keyTable = $frame._50;
            groupTable = $frame._52;
            lookupKey = $frame._55;
            groupFrames = $frame._61;
            framesArray = $frame._63;
            groupedData = $frame._64;
            lookupTable = $frame._65;
            existingKey = $frame._70;
            existingGroup = $frame._75;
            pushedFrames = $frame._78;
            frameMap = $frame._81;
            targetTable = $frame._84;
            newGroup = $frame._89;
            fieldName1 = $frame._95;
            nextFrame = $frame._103;
            nextResult = $frame._104;
            tableToConvert = $frame._117;
            convertedStream = $frame._123;
            castStream = $frame._126;
            nextEntry = $frame._131;
            frameStream = $frame._134;
            streamNextResult = $frame._138;
            nextValue = $frame._139;
            // Restoring the state makes the switch re-enter at the step that yielded, not at state
            // 0.
            state = $frame.state;
            functionInvocation = $frame.functionInvocation;
        }

        // Cancellation is checked once on each entry, including every resume, before any step
        // runs.
        if (__strand.cancel) {
            throw ErrorUtils.createCancelledFutureError();
        }
        // Setting go and continuing acts as a jump to the case chosen by state. Falling through
        // from one case to the next is the ordinary sequential path. A break without go set means
        // a yield, and it leads to the save block.
        while (go) {
            go = false;
            switch (state) {
                case 0:
                    groupedStreamValue = get($_string_constants_0.$bString33);
                    // A null stored stream means grouping has not run yet, or reset has cleared
                    // it.
                    flag = groupedStreamValue == null;
                case 1:
                    // The frames are grouped only once; later calls read from the grouped stream
                    if (!flag) {
                        state = 24;
                        go = true;
                        continue;
                    }
                    // The previous stage is cast to the stream function type. A value of another
                    // type makes the cast fail, so this field must be set before the first process
                    // call.
                    fieldName = $_string_constants_0.$bString3;
                    prevFunction = (BObject) TypeChecker.checkCast(get(fieldName),
                            $_init.$type$_StreamFunction);
                case 2:
                    // State is recorded before each call that may yield. A resume therefore
                    // repeats this same call, and the callee restores its own saved frame instead
                    // of starting over.
                    state = 2;
                    processResult = prevFunction.call(__strand, "process", new Object[0]);
                    if (__strand.isYielded()) {
                        yieldLocation = "ballerina.lang.query.0.0.0:process(types.bal:650)";
                        yieldStatus = "BLOCKED";
                        break;
                    }
                    // Results inside $unionType6 are either nil, which means the input has ended,
                    // or a frame map that goes on to the grouping steps. Anything outside the
                    // union is cast to error and returned, ending this call.
                    flag = TypeChecker.checkIsType(processResult, $_union_type_constants.$unionType6);
                case 3:
                    if (!flag) {
                        returnValue = (ErrorValue) TypeChecker.checkCast(processResult,
                                PredefinedTypes.TYPE_ERROR);
                        return returnValue;
                    }
                    checkedResult = TypeChecker.checkCast(processResult, $_union_type_constants.$unionType6);
                case 4:
                    frameResult = checkedResult;
                case 6:
                    // Reached again from state 22 after each later pull. Non-nil means another
                    // frame to file; nil means the previous stage is exhausted.
                    flag = frameResult != null;
                case 7:
                    // keyFrame and frameResult refer to the same map. Later steps use keyFrame to
                    // build the key and frameResult when storing the frame in a row.
                    if (flag) {
                        keyFrame = (MapValue) frameResult;
                        state = 8;
                        go = true;
                        continue;
                    }
                    // Input exhausted: the filled table is converted into a stream of one merged
                    // frame per group. Storing that stream makes the null check at state 0 fail on
                    // later calls, so the grouping loop does not run again until reset.
                    fieldName = $_string_constants_0.$bString34;
                    tableToConvert = (TableValue) get(fieldName);
                case 23:
                    // convertToStream is reached through call, which casts the argument back to
                    // TableValue.
                    state = 23;
                    convertedStream = (StreamValue) this.call(__strand, "convertToStream",
                            new Object[]{tableToConvert});
                    if (__strand.isYielded()) {
                        yieldLocation = "ballerina.lang.query.0.0.0:process(types.bal:660)";
                        yieldStatus = "BLOCKED";
                        break;
                    }
                    // The stream is stored before being read, so the first call continues into the
                    // same read path that every later call takes directly.
                    fieldName1 = $_string_constants_0.$bString33;
                    set(fieldName1, convertedStream);
                case 24:
                    fieldName = $_string_constants_0.$bString33;
                    groupedStreamValue = get(fieldName);
                    // The cast checks that the stored value is a stream of frames that ends with
                    // nil, and throws if it is not.
                    castStream = (StreamValue) TypeChecker.checkCast(groupedStreamValue,
                            new BStreamType($_typeref_type_constants.$typeRefType$_Frame,
                                    PredefinedTypes.TYPE_NULL));
                    frameStream = castStream;
                case 25:
                    state = 25;
                    // Each call takes one element, so successive process calls walk the merged
                    // frames in the order convertToStream put them into its output array.
                    streamNextResult = stream.next(__strand, frameStream);
                    if (__strand.isYielded()) {
                        yieldLocation = "ballerina.lang.query.0.0.0:process(types.bal:664)";
                        yieldStatus = "BLOCKED";
                        break;
                    }
                    nextEntry = streamNextResult;
                    // A value matching $anonType$_71 is the record that wraps a frame, and the
                    // frame is taken from its $bString15 field. Any other result, nil at the end
                    // of the stream or an error, is returned unchanged.
                    flag = TypeChecker.checkIsType(nextEntry, $_init.$type$$anonType$_71);
                case 26:
                    if (flag) {
                        nextValue = (MapValue) ((MapValue) nextEntry).get($_string_constants_0.$bString15);
                    } else {
                        nextValue = nextEntry;
                    }
                case 27:
                case 28:
                    returnValue = nextValue;
                case 5:
                case 11:
                case 21:
                case 29:
                case 30:
                case 31:
                    return returnValue;
                case 8:
                    state = 8;
                    // Builds the key map for this frame from the key field names. An error result
                    // ends this call and is returned. A frame whose key fields are all equal to
                    // another frame's produces an equal key map.
                    keyResult = this.call(__strand, "getKey", new Object[]{keyFrame});
                    if (__strand.isYielded()) {
                        yieldLocation = "ballerina.lang.query.0.0.0:process(types.bal:652)";
                        yieldStatus = "BLOCKED";
                        break;
                    }
                    flag = !(keyResult instanceof BError);
                case 9:
                    if (!flag) {
                        returnValue = (ErrorValue) TypeChecker.checkCast(keyResult, PredefinedTypes.TYPE_ERROR);
                        return returnValue;
                    }
                    // The cast throws for a key outside anydata; getKey only stores anydata
                    // values, so a successful key passes.
                    checkedKey = TypeChecker.checkCast(keyResult, PredefinedTypes.TYPE_ANYDATA);
                case 10:
                    groupingKey = checkedKey;
                case 12:
                    state = 12;
                    // Table key fields must be read-only. The clone also keeps the stored key
                    // unchanged if the frame it came from is changed later.
                    clonedKey = value.cloneReadOnly(__strand, groupingKey);
                    if (__strand.isYielded()) {
                        yieldLocation = "ballerina.lang.query.0.0.0:process(types.bal:652)";
                        yieldStatus = "BLOCKED";
                        break;
                    }
                    readOnlyKey = clonedKey;
                    fieldName = $_string_constants_0.$bString34;
                    groupTable = (TableValue) get(fieldName);
                    keyTable = groupTable;
                    lookupKey = readOnlyKey;
                case 13:
                    state = 13;
                    // Keys are compared by value. For example, two frames that both carry a = 1
                    // under key fields [a] give equal maps {a: 1} and land in the same row.
                    flag = table.hasKey(__strand, keyTable, lookupKey);
                    if (__strand.isYielded()) {
                        yieldLocation = "ballerina.lang.query.0.0.0:process(types.bal:653)";
                        yieldStatus = "BLOCKED";
                        break;
                    }
                case 14:
                    // The table is read again here rather than reusing keyTable. Both come from
                    // the same field, which nothing in this step changes.
                    if (flag) {
                        fieldName = $_string_constants_0.$bString34;
                        groupTable = (TableValue) get(fieldName);
                        lookupTable = groupTable;
                        existingKey = readOnlyKey;
                        state = 15;
                        go = true;
                        continue;
                    }
                    // No group for this key yet: create one holding the current frame
                    groupTable = (TableValue) get($_string_constants_0.$bString34);
                    targetTable = groupTable;
                    // The new row is {$bString36: read-only key, $bString35: [frame]}. Every row
                    // therefore holds at least one frame, which convertToStream relies on when it
                    // reads frame 0 of each row.
                    TypedescValue rowTypedesc = $_init.$typedesce$RowGroupedData;
                    fieldName = $_string_constants_0.$bString36;
                    fieldName1 = $_string_constants_0.$bString35;
                    frameMap = (MapValue) frameResult;
                    ListInitialValueEntry[] frameEntries = new ListInitialValueEntry[1];
                    frameEntries[0] = new ListInitialValueEntry.ExpressionEntry(frameMap);
                    // The frames list is created with the Frame typedesc, so later pushes into it
                    // add to a list of frames.
                    framesArray = new ArrayValueImpl($_array_type_constants.$arrayType2, frameEntries,
                            $_init.$typedesce$_Frame);
                    BMapInitialValueEntry[] groupEntries = new BMapInitialValueEntry[2];
                    groupEntries[0] = new MappingInitialValueEntry.KeyValueEntry(fieldName, readOnlyKey);
                    groupEntries[1] = new MappingInitialValueEntry.KeyValueEntry(fieldName1, framesArray);
                    groupedData = rowTypedesc.instantiate(__strand, groupEntries);
                    newGroup = (MapValue) groupedData;
                case 17:
                    state = 17;
                    // add runs only after hasKey reported false for the same key, so it never
                    // meets a duplicate key here.
                    table.add(__strand, targetTable, newGroup);
                    if (__strand.isYielded()) {
                        yieldLocation = "ballerina.lang.query.0.0.0:process(types.bal:656)";
                        yieldStatus = "BLOCKED";
                        break;
                    }
                    // After a new row is added, control skips the append branch at states 15 and
                    // 16 and jumps straight to pulling the next frame.
                    state = 18;
                    go = true;
                    continue;
                case 15:
                    state = 15;
                    // Fetches the existing row for this key. Its frames list is pushed to in
                    // place, so the row in the table sees the new frame without being added again.
                    existingGroup = table.get(__strand, lookupTable, existingKey);
                    if (__strand.isYielded()) {
                        yieldLocation = "ballerina.lang.query.0.0.0:process(types.bal:654)";
                        yieldStatus = "BLOCKED";
                        break;
                    }
                    groupedData = existingGroup;
                    fieldName = $_string_constants_0.$bString35;
                    framesArray = (ArrayValue) ((MapValue) groupedData).get(fieldName);
                    groupFrames = framesArray;
                    frameMap = (MapValue) frameResult;
                    ListInitialValueEntry[] pushEntries = new ListInitialValueEntry[1];
                    pushEntries[0] = new ListInitialValueEntry.ExpressionEntry(frameMap);
                    // push takes its values as a rest list, so the single frame is wrapped in a
                    // one-element array first.
                    pushedFrames = new ArrayValueImpl($_array_type_constants.$arrayType3, pushEntries);
                case 16:
                    state = 16;
                    // Frames are appended in arrival order. convertToStream later walks them in
                    // that order when it collects non-grouping values.
                    array.push(__strand, groupFrames, pushedFrames);
                    if (__strand.isYielded()) {
                        yieldLocation = "ballerina.lang.query.0.0.0:process(types.bal:654)";
                        yieldStatus = "BLOCKED";
                        break;
                    }
                case 18:
                    state = 18;
                    // Pulls the next frame from the previous stage. The loop then goes back to the
                    // nil check at state 6 and repeats until the stage returns nil or a value
                    // outside $unionType6.
                    nextResult = prevFunction.call(__strand, "process", new Object[0]);
                    if (__strand.isYielded()) {
                        yieldLocation = "ballerina.lang.query.0.0.0:process(types.bal:658)";
                        yieldStatus = "BLOCKED";
                        break;
                    }
                    flag = TypeChecker.checkIsType(nextResult, $_union_type_constants.$unionType6);
                case 19:
                    // An error here ends the call part-way through grouping. The rows filed so far
                    // stay in the table and no stream has been stored yet.
                    if (!flag) {
                        returnValue = (ErrorValue) TypeChecker.checkCast(nextResult, PredefinedTypes.TYPE_ERROR);
                        return returnValue;
                    }
                    nextFrame = TypeChecker.checkCast(nextResult, $_union_type_constants.$unionType6);
                case 20:
                    frameResult = nextFrame;
                case 22:
                    // Jumping to state 6 rather than state 7 repeats the nil check on the new
                    // frame first.
                    state = 6;
                    go = true;
                    continue;
                default:
                    break;
            }
            // Reached only after a yield breaks out of the switch. Every local and the current
            // state are saved so that the next entry resumes at the call that yielded.
            $frame$_GroupByFunction_process $frame = new $frame$_GroupByFunction_process();
            $frame._1 = returnValue;
            $frame._2 = flag;
            $frame._3 = groupedStreamValue;
            $frame._5 = fieldName;
            $frame._6 = prevFunction;
            $frame._11 = frameResult;
            $frame._12 = checkedResult;
            $frame._13 = processResult;
            $frame._27 = readOnlyKey;
            $frame._29 = groupingKey;
            $frame._31 = checkedKey;
            $frame._32 = keyResult;
            $frame._33 = keyFrame;
            $frame._49 = clonedKey;
            $frame._50 = keyTable;
            $frame._52 = groupTable;
            $frame._55 = lookupKey;
            $frame._61 = groupFrames;
            $frame._63 = framesArray;
            $frame._64 = (MapValue) groupedData;
            $frame._65 = lookupTable;
            $frame._70 = existingKey;
            $frame._75 = existingGroup;
            $frame._78 = pushedFrames;
            $frame._81 = frameMap;
            $frame._84 = targetTable;
            $frame._89 = newGroup;
            $frame._95 = fieldName1;
            $frame._103 = nextFrame;
            $frame._104 = nextResult;
            $frame._117 = tableToConvert;
            $frame._123 = convertedStream;
            $frame._126 = castStream;
            $frame._131 = nextEntry;
            $frame._134 = frameStream;
            $frame._138 = streamNextResult;
            $frame._139 = nextValue;
            $frame.state = state;
            $frame.functionInvocation = functionInvocation;
            $frame.yieldLocation = yieldLocation;
            $frame.yieldStatus = yieldStatus;
            // resumeIndex counts how many frames remain to pop. Each resumed method decrements it
            // as it takes its own frame.
            __strand.frames.push($frame);
            __strand.resumeIndex++;
        }
        // After a yield this value is not the result; the strand calls the method again later to
        // finish.
        return returnValue;
    }


    /**
     * Clears the stored grouped stream and the groups, then resets the previous stage if there is
     * one. Nil is returned whether or not the previous stage was reset.
     */
    public Object reset(Strand __strand) {
        Object resetResult = null;
        BString key = null;
        Object prevFuncValue = null;
        boolean flag = false;
        BObject prevFunction = null;

        Object returnValue = null;

        int state = 0;
        boolean go = true;
        String yieldLocation = null;
        String yieldStatus = null;
        int functionInvocation;

        if (__strand.resumeIndex <= 0) {
            functionInvocation = __strand.functionInvocation++;
        } else {
            __strand.resumeIndex--;
            $frame$_GroupByFunction_reset $frame = ($frame$_GroupByFunction_reset) __strand.frames.pop();
            returnValue = $frame._1;
            resetResult = $frame._3;
            key = $frame._5;
            prevFuncValue = $frame._6;
            flag = $frame._10;
            prevFunction = $frame._12;
            state = $frame.state;
            functionInvocation = $frame.functionInvocation;
        }

        if (__strand.cancel) {
            throw ErrorUtils.createCancelledFutureError();
        }
        while (go) {
            go = false;
            switch (state) {
                // This clearing happens only in state 0. A resume enters at state 2 and repeats
                // only the call to the previous stage's reset, so nothing here runs twice.
                case 0:
                    set($_string_constants_0.$bString33, null);
                    ((TableValue) get($_string_constants_0.$bString34)).clear();
                    key = $_string_constants_0.$bString3;
                    prevFuncValue = get(key);
                    // A null previous stage is accepted here, unlike in process, and simply ends
                    // the reset after this object's own state has been cleared.
                    flag = prevFuncValue != null;
                case 1:
                    if (!flag) {
                        returnValue = null;
                        break;
                    }
                    prevFunction = (BObject) prevFuncValue;
                case 2:
                    state = 2;
                    // The previous stage is reset after this object has cleared its stored stream
                    // and table. Whatever the previous stage's reset returns, this method returns
                    // nil.
                    resetResult = prevFunction.call(__strand, "reset", new Object[0]);
                    // If the call did not yield, reset is complete: break leaves the switch and
                    // nil is returned.
                    if (!__strand.isYielded()) {
                        returnValue = null;
                        break;
                    }
                    yieldLocation = "ballerina.lang.query.0.0.0:reset(types.bal:672)";
                    yieldStatus = "BLOCKED";
                // Only the yield path falls into default. The frame is pushed, and continue
                // re-tests go, which is false, so the loop ends and nil is returned until the
                // strand resumes this method at state 2.
                default:
                    $frame$_GroupByFunction_reset $frame = new $frame$_GroupByFunction_reset();
                    $frame._1 = returnValue;
                    $frame._3 = resetResult;
                    $frame._5 = key;
                    $frame._6 = prevFuncValue;
                    $frame._10 = flag;
                    $frame._12 = prevFunction;
                    $frame.state = state;
                    $frame.functionInvocation = functionInvocation;
                    $frame.yieldLocation = yieldLocation;
                    $frame.yieldStatus = yieldStatus;
                    __strand.frames.push($frame);
                    __strand.resumeIndex++;
                    continue;
                case 3:
                case 4:
                    break;
            }
            return returnValue;
        }
        return returnValue;
    }


    /**
     * Builds a map holding, for each name in the key field list, that field's value taken from
     * frame f. For example, key fields [a, b] and f = {a: 1, b: x, c: true} give {a: 1, b: x}. An
     * empty key list gives an empty map, so every frame falls into one group. An error value
     * stored in f under a key field is returned instead of the map.
     */
    public Object getKey(Strand __strand, MapValue f) {
        Object keyMap = null;
        ArrayValue keysValue = null;
        BString key = null;
        BObject iterator = null;
        ArrayValue keysArray = null;
        boolean flag = false;
        Object nextEntry = null;
        BString keyField = null;
        Object fieldValue = null;
        Object fieldResult = null;

        Object returnValue = null;

        int state = 0;
        boolean go = true;
        String yieldLocation = null;
        String yieldStatus = null;
        int functionInvocation;

        if (__strand.resumeIndex <= 0) {
            functionInvocation = __strand.functionInvocation++;
        } else {
            __strand.resumeIndex--;
            $frame$_GroupByFunction_getKey $frame = ($frame$_GroupByFunction_getKey) __strand.frames.pop();
            returnValue = $frame._1;
            f = $frame._2;
            keyMap = $frame._3;
            keysValue = $frame._6;
            key = $frame._9;
            iterator = $frame._10;
            keysArray = $frame._11;
            flag = $frame._16;
            nextEntry = $frame._17;
            keyField = $frame._22;
            fieldValue = $frame._28;
            fieldResult = $frame._29;
            state = $frame.state;
            functionInvocation = $frame.functionInvocation;
        }

        if (__strand.cancel) {
            throw ErrorUtils.createCancelledFutureError();
        }
        while (go) {
            go = false;
            switch (state) {
                case 0:
                    // Starts from an empty instance of the $anonType$_72 record, filled one key at
                    // a time in key list order.
                    keyMap = new $typedesc$$anonType$_72($_init.$type$$anonType$_72, new MapValue[0])
                            .instantiate(__strand, new BMapInitialValueEntry[0]);
                    // The key field list is read through get by name. convertToStream reads the
                    // same list to copy key values into each merged frame, so both methods use one
                    // list.
                    key = $_string_constants_0.$bString37;
                    keysValue = (ArrayValue) get(key);
                    keysArray = keysValue;
                case 1:
                    state = 1;
                    // Each next on this iterator returns a record wrapping one element, or nil
                    // when the list is done.
                    iterator = array.iterator(__strand, keysArray);
                    if (__strand.isYielded()) {
                        yieldLocation = "ballerina.lang.query.0.0.0:getKey(types.bal:678)";
                        yieldStatus = "BLOCKED";
                        break;
                    }
                case 2:
                case 3:
                    state = 3;
                    // State 3 is recorded before the call, so a resume repeats next on the saved
                    // iterator instead of creating a new one.
                    nextEntry = iterator.call(__strand, "next", new Object[]{iterator});
                    if (__strand.isYielded()) {
                        yieldLocation = "ballerina.lang.query.0.0.0:getKey(types.bal:678)";
                        yieldStatus = "BLOCKED";
                        break;
                    }
                    flag = nextEntry != null;
                case 4:
                    // nil from the iterator ends the loop and returns the map built so far.
                    if (!flag) {
                        returnValue = keyMap;
                        return returnValue;
                    }
                    MapValue entry = (MapValue) nextEntry;
                    key = $_string_constants_0.$bString15;
                    // The element is unwrapped from its record through $bString15 and cast to a
                    // string field name. A non-string element makes the cast throw.
                    keyField = (BString) entry.get(key);
                    fieldResult = f.get(keyField);
                    // The error test is on the value read from the frame, so a frame field that
                    // holds an error ends the call with that error.
                    flag = !(fieldResult instanceof BError);
                case 5:
                    if (!flag) {
                        returnValue = (ErrorValue) TypeChecker.checkCast(fieldResult, PredefinedTypes.TYPE_ERROR);
                        return returnValue;
                    }
                    fieldValue = fieldResult;
                case 6:
                    // The anydata cast throws for a value outside anydata, so a key map never
                    // holds, for example, an object. Each name is stored once per loop pass; a
                    // repeated name overwrites the earlier store with the same value.
                    MapUtils.handleMapStore((MapValue) keyMap, keyField,
                            TypeChecker.checkCast(fieldValue, PredefinedTypes.TYPE_ANYDATA));
                case 8:
                    // Jumping to state 2 falls into state 3, which calls next again on the same
                    // iterator.
                    state = 2;
                    go = true;
                    continue;
                case 7:
                case 9:
                case 10:
                    return returnValue;
                default:
                    break;
            }
            $frame$_GroupByFunction_getKey $frame = new $frame$_GroupByFunction_getKey();
            $frame._1 = returnValue;
            $frame._2 = f;
            $frame._3 = (MapValue) keyMap;
            $frame._6 = keysValue;
            $frame._9 = key;
            $frame._10 = iterator;
            $frame._11 = keysArray;
            $frame._16 = flag;
            $frame._17 = nextEntry;
            $frame._22 = keyField;
            $frame._28 = fieldValue;
            $frame._29 = fieldResult;
            $frame.state = state;
            $frame.functionInvocation = functionInvocation;
            $frame.yieldLocation = yieldLocation;
            $frame.yieldStatus = yieldStatus;
            __strand.frames.push($frame);
            __strand.resumeIndex++;
        }
        return returnValue;
    }


    /**
     * Turns each group row of tbl into one merged frame and returns them as a stream in the order
     * the table is iterated. A merged frame copies the key fields from the row's first frame, and
     * gives each non-grouping field a list of that field's non-nil values from all of the row's
     * frames, in frame order. For example, key fields [k], non-grouping fields [v] and frames
     * [{k:1,v:10},{k:1,v:()},{k:1,v:30}] give {k:1, v:[10,30]}. An empty table gives an empty
     * stream.
     */
    public StreamValue convertToStream(Strand __strand, TableValue tbl) {
        ArrayValue outputFrames = null;
        long index = 0L;
        TableValue table1 = null;
        BObject iterator = null;
        TableValue table2 = null;
        boolean flag = false;
        Object result = null;
        MapValue groupRow = null;
        MapValue map2 = null;
        BString key = null;
        Object groupedFrame = null;
        MapValue firstFrame = null;
        ArrayValue array4 = null;
        BObject iterator1 = null;
        ArrayValue array5 = null;
        Object result4 = null;
        BString keyField = null;
        Object result5 = null;
        MapValue targetFrame = null;
        ArrayValue array6 = null;
        BObject iterator2 = null;
        ArrayValue array8 = null;
        Object result8 = null;
        BString nonGroupingKey = null;
        ArrayValue framesValue = null;
        BObject frameIterator = null;
        ArrayValue framesArray = null;
        Object frameEntry = null;
        MapValue frame = null;
        ArrayValue valueKeysValue = null;
        BObject valueKeyIterator = null;
        ArrayValue valueKeysArray = null;
        Object valueKeyEntry = null;
        BString valueKey = null;
        Object storedList = null;
        Object frameValue = null;
        boolean hasValue = false;
        ArrayValue valueList = null;
        ArrayValue pushedValues = null;
        ArrayValue array9 = null;
        ArrayValue array10 = null;
        StreamValue stream1 = null;

        StreamValue return$ = null;

        int state = 0;
        boolean go = true;
        String yieldLocation = null;
        String yieldStatus = null;
        int functionInvocation;

        if (__strand.resumeIndex <= 0) {
            functionInvocation = __strand.functionInvocation++;
        } else {
            __strand.resumeIndex--;
            $frame$_GroupByFunction_convertToStream $frame = ($frame$_GroupByFunction_convertToStream) __strand.frames.pop();
            return$ = $frame._1;
            tbl = $frame._2;
            outputFrames = $frame._3;
            index = $frame._5;
            table1 = $frame._6;
            iterator = $frame._8;
            table2 = $frame._9;
            flag = $frame._14;
            result = $frame._15;
            groupRow = $frame._20;
            map2 = $frame._21;
            key = $frame._23;
            groupedFrame = $frame._25;
            firstFrame = $frame._28;
            array4 = $frame._34;
            iterator1 = $frame._38;
            array5 = $frame._39;
            result4 = $frame._45;
            keyField = $frame._50;
            result5 = $frame._55;
            targetFrame = $frame._56;
            array6 = $frame._62;
            iterator2 = $frame._66;
            array8 = $frame._67;
            result8 = $frame._73;
            nonGroupingKey = $frame._78;
            framesValue = $frame._89;
            frameIterator = $frame._93;
            framesArray = $frame._94;
            frameEntry = $frame._100;
            frame = $frame._105;
            valueKeysValue = $frame._110;
            valueKeyIterator = $frame._114;
            valueKeysArray = $frame._115;
            valueKeyEntry = $frame._121;
            valueKey = $frame._126;
            storedList = $frame._131;
            frameValue = $frame._138;
            hasValue = $frame._145;
            valueList = $frame._146;
            pushedValues = $frame._152;
            array9 = $frame._157;
            array10 = $frame._167;
            stream1 = $frame._171;
            state = $frame.state;
            functionInvocation = $frame.functionInvocation;
        }

        if (__strand.cancel) {
            throw ErrorUtils.createCancelledFutureError();
        }
        while (go) {
            go = false;
            switch (state) {
                case 0:
                    index = -1L;
                    // Merged frames are collected here, one per row. The stream is made only after
                    // the whole table has been walked.
                    outputFrames = new ArrayValueImpl($_array_type_constants.$arrayType2,
                            new ListInitialValueEntry[0], $_init.$typedesce$_Frame);
                    table1 = tbl;
                    table2 = table1;
                case 1:
                    state = 1;
                    // Outer loop over group rows; state 2 is its continue point and state 3
                    // repeats next on a resume.
                    iterator = table.iterator(__strand, table2);
                    if (__strand.isYielded()) {
                        yieldLocation = "ballerina.lang.query.0.0.0:convertToStream(types.bal:687)";
                        yieldStatus = "BLOCKED";
                        break;
                    }
                case 2:
                case 3:
                    state = 3;
                    result = iterator.call(__strand, "next", new Object[]{iterator});
                    if (__strand.isYielded()) {
                        yieldLocation = "ballerina.lang.query.0.0.0:convertToStream(types.bal:687)";
                        yieldStatus = "BLOCKED";
                        break;
                    }
                    flag = result != null;
                case 4:
                    if (flag) {
                        // Start a new frame for this group from the group's first frame
                        map2 = (MapValue) result;
                        // The iterator wraps each row, so the row is taken out of its wrapper
                        // first. It is kept in groupRow for the frame loop further down.
                        groupRow = (MapValue) map2.get($_string_constants_0.$bString15);
                        // A fresh empty frame is made for each row, so no value carries over from
                        // one group into the next.
                        groupedFrame = $_init.$typedesce$_Frame.instantiate(__strand,
                                new BMapInitialValueEntry[0]);
                        ArrayValue groupFrames = (ArrayValue) groupRow.get($_string_constants_0.$bString35);
                        index = 0L;
                        // Frame 0 exists because process creates every row with one frame. The key
                        // fields hold equal values in all frames of a row, so reading them from
                        // the first frame is enough.
                        firstFrame = (MapValue) groupFrames.getRefValue(index);
                        key = $_string_constants_0.$bString37;
                        // Reads the same key field list that getKey used, so the merged frame
                        // carries exactly the fields that formed the group key.
                        array4 = (ArrayValue) get(key);
                        array5 = array4;
                        state = 5;
                        go = true;
                        continue;
                    }
                    array10 = outputFrames;
                case 30:
                    state = 30;
                    // Turns the finished array into a stream; process stores this stream and takes
                    // one element per call.
                    stream1 = array.toStream(__strand, array10);
                    if (__strand.isYielded()) {
                        yieldLocation = "ballerina.lang.query.0.0.0:convertToStream(types.bal:709)";
                        yieldStatus = "BLOCKED";
                        break;
                    }
                    return$ = stream1;
                case 31:
                case 32:
                    return return$;
                case 5:
                    state = 5;
                    // Loop over key field names; state 6 is its continue point. Each pass copies
                    // one key field from the first frame into the merged frame.
                    iterator1 = array.iterator(__strand, array5);
                    if (__strand.isYielded()) {
                        yieldLocation = "ballerina.lang.query.0.0.0:convertToStream(types.bal:690)";
                        yieldStatus = "BLOCKED";
                        break;
                    }
                case 6:
                case 7:
                    state = 7;
                    result4 = iterator1.call(__strand, "next", new Object[]{iterator1});
                    if (__strand.isYielded()) {
                        yieldLocation = "ballerina.lang.query.0.0.0:convertToStream(types.bal:690)";
                        yieldStatus = "BLOCKED";
                        break;
                    }
                    flag = result4 != null;
                case 8:
                    if (flag) {
                        map2 = (MapValue) result4;
                        key = $_string_constants_0.$bString15;
                        keyField = (BString) map2.get(key);
                        // The value is copied as read, with no cast, into the merged frame under
                        // the same field name.
                        result5 = firstFrame.get(keyField);
                        targetFrame = (MapValue) groupedFrame;
                        MapUtils.handleMapStore(targetFrame, keyField, result5);
                        state = 6;
                        go = true;
                        continue;
                    }
                    // Key fields are done. Next, each non-grouping field gets an empty list before
                    // any frame values are collected.
                    key = $_string_constants_0.$bString38;
                    array6 = (ArrayValue) get(key);
                    array8 = array6;
                case 10:
                    state = 10;
                    // Loop over non-grouping field names; state 11 is its continue point.
                    iterator2 = array.iterator(__strand, array8);
                    if (__strand.isYielded()) {
                        yieldLocation = "ballerina.lang.query.0.0.0:convertToStream(types.bal:693)";
                        yieldStatus = "BLOCKED";
                        break;
                    }
                case 11:
                case 12:
                    state = 12;
                    result8 = iterator2.call(__strand, "next", new Object[]{iterator2});
                    if (__strand.isYielded()) {
                        yieldLocation = "ballerina.lang.query.0.0.0:convertToStream(types.bal:693)";
                        yieldStatus = "BLOCKED";
                        break;
                    }
                    flag = result8 != null;
                case 13:
                    if (flag) {
                        // Each non-grouping key starts as an empty list of values
                        map2 = (MapValue) result8;
                        key = $_string_constants_0.$bString15;
                        nonGroupingKey = (BString) map2.get(key);
                        index = -1L;
                        // Uses the same list type, $arrayType6, that the collection step casts to
                        // later, so that cast accepts the list stored here.
                        result5 = new ArrayValueImpl($_array_type_constants.$arrayType6,
                                new ListInitialValueEntry[0]);
                        targetFrame = (MapValue) groupedFrame;
                        // Stored under the field's own name, so a name that is also a key field
                        // replaces the copied key value with an empty list.
                        MapUtils.handleMapStore(targetFrame, nonGroupingKey, result5);
                        state = 11;
                        go = true;
                        continue;
                    }
                    // The lists are ready. Now each frame in the row is walked, and state 16 is
                    // the continue point for that loop.
                    key = $_string_constants_0.$bString35;
                    framesValue = (ArrayValue) groupRow.get(key);
                    framesArray = framesValue;
                case 15:
                    state = 15;
                    // Iterates the row's frames list, which holds the frames in the order process
                    // appended them.
                    frameIterator = array.iterator(__strand, framesArray);
                    if (__strand.isYielded()) {
                        yieldLocation = "ballerina.lang.query.0.0.0:convertToStream(types.bal:696)";
                        yieldStatus = "BLOCKED";
                        break;
                    }
                case 16:
                case 17:
                    state = 17;
                    frameEntry = frameIterator.call(__strand, "next", new Object[]{frameIterator});
                    if (__strand.isYielded()) {
                        yieldLocation = "ballerina.lang.query.0.0.0:convertToStream(types.bal:696)";
                        yieldStatus = "BLOCKED";
                        break;
                    }
                    flag = frameEntry != null;
                case 18:
                    if (flag) {
                        map2 = (MapValue) frameEntry;
                        // Each frame is unwrapped from the iterator's record and kept in frame for
                        // the inner loop over non-grouping fields.
                        frame = (MapValue) map2.get($_string_constants_0.$bString15);
                        key = $_string_constants_0.$bString38;
                        // The non-grouping list is read and iterated again for every frame. Work
                        // here therefore grows as rows × frames × non-grouping fields.
                        valueKeysValue = (ArrayValue) get(key);
                        valueKeysArray = valueKeysValue;
                        state = 19;
                        go = true;
                        continue;
                    }
                    // Every frame of this row has been handled. The merged frame is appended to
                    // the output, and the outer loop resumes at state 2 for the next row.
                    array9 = outputFrames;
                    index = -1L;
                    ListInitialValueEntry[] groupEntries = new ListInitialValueEntry[1];
                    groupEntries[0] = new ListInitialValueEntry.ExpressionEntry(groupedFrame);
                    pushedValues = new ArrayValueImpl($_array_type_constants.$arrayType3, groupEntries);
                case 28:
                    state = 28;
                    // push appends in place, so outputFrames keeps one merged frame per row in
                    // table order.
                    array.push(__strand, array9, pushedValues);
                    if (__strand.isYielded()) {
                        yieldLocation = "ballerina.lang.query.0.0.0:convertToStream(types.bal:707)";
                        yieldStatus = "BLOCKED";
                        break;
                    }
                case 29:
                    state = 2;
                    go = true;
                    continue;
                case 19:
                    state = 19;
                    // Inner loop over non-grouping field names for the current frame; state 20 is
                    // its continue point.
                    valueKeyIterator = array.iterator(__strand, valueKeysArray);
                    if (__strand.isYielded()) {
                        yieldLocation = "ballerina.lang.query.0.0.0:convertToStream(types.bal:697)";
                        yieldStatus = "BLOCKED";
                        break;
                    }
                case 20:
                case 21:
                    state = 21;
                    valueKeyEntry = valueKeyIterator.call(__strand, "next", new Object[]{valueKeyIterator});
                    if (__strand.isYielded()) {
                        yieldLocation = "ballerina.lang.query.0.0.0:convertToStream(types.bal:697)";
                        yieldStatus = "BLOCKED";
                        break;
                    }
                    flag = valueKeyEntry != null;
                case 22:
                    // Names exhausted: back to state 16 for the next frame of the row.
                    if (!flag) {
                        state = 16;
                        go = true;
                        continue;
                    }
                    map2 = (MapValue) valueKeyEntry;
                    key = $_string_constants_0.$bString15;
                    valueKey = (BString) map2.get(key);
                    targetFrame = (MapValue) groupedFrame;
                    // This is the list made earlier for the field. If an error is stored under
                    // that name instead, the field is skipped for this frame.
                    storedList = targetFrame.get(valueKey);
                    flag = !(storedList instanceof BError);
                case 23:
                    if (!flag) {
                        state = 20;
                        go = true;
                        continue;
                    }
                    // A field read from the frame may be nil. The hasValue check below decides
                    // whether the value reaches the list.
                    frameValue = frame.get(valueKey);
                    // hasValue is true only for a non-nil value. Nil values are dropped, not stored
                    // as entries.
                    flag = frameValue == null;
                    hasValue = !flag;
                case 24:
                    // Only non-nil values are collected
                    if (!hasValue) {
                        state = 20;
                        go = true;
                        continue;
                    }
                    // The cast checks that the stored value is still of the list type created
                    // above; it throws otherwise.
                    valueList = (ArrayValue) TypeChecker.checkCast(storedList, $_array_type_constants.$arrayType6);
                    index = -1L;
                    // The value is wrapped in a one-element array because push takes its values as
                    // a rest list.
                    ListInitialValueEntry[] valueEntries = new ListInitialValueEntry[1];
                    valueEntries[0] = new ListInitialValueEntry.ExpressionEntry(frameValue);
                    pushedValues = new ArrayValueImpl($_array_type_constants.$arrayType3, valueEntries);
                case 25:
                    state = 25;
                    // Appends in place to the list stored in the merged frame. Without a yield,
                    // control jumps straight to the next field name; only a yield reaches the save
                    // below.
                    array.push(__strand, valueList, pushedValues);
                    if (!__strand.isYielded()) {
                        state = 20;
                        go = true;
                        continue;
                    }
                    yieldLocation = "ballerina.lang.query.0.0.0:convertToStream(types.bal:702)";
                    yieldStatus = "BLOCKED";
                    break;
                // Each of these cases only jumps to the continue point of its loop.
                case 26:
                    state = 20;
                    go = true;
                    continue;
                case 27:
                    state = 16;
                    go = true;
                    continue;
                case 9:
                    state = 6;
                    go = true;
                    continue;
                case 14:
                    state = 11;
                    go = true;
                    continue;
                default:
                    break;
            }
            // Reached only on a yield. Saves every local, including the merged frame under
            // construction and the positions of all open iterators, so a resume continues the same
            // row.
            $frame$_GroupByFunction_convertToStream $frame = new $frame$_GroupByFunction_convertToStream();
            $frame._1 = return$;
            $frame._2 = tbl;
            $frame._3 = outputFrames;
            $frame._5 = index;
            $frame._6 = table1;
            $frame._8 = iterator;
            $frame._9 = table2;
            $frame._14 = flag;
            $frame._15 = result;
            $frame._20 = groupRow;
            $frame._21 = map2;
            $frame._23 = key;
            $frame._25 = (MapValue) groupedFrame;
            $frame._28 = firstFrame;
            $frame._34 = array4;
            $frame._38 = iterator1;
            $frame._39 = array5;
            $frame._45 = result4;
            $frame._50 = keyField;
            $frame._55 = result5;
            $frame._56 = targetFrame;
            $frame._62 = array6;
            $frame._66 = iterator2;
            $frame._67 = array8;
            $frame._73 = result8;
            $frame._78 = nonGroupingKey;
            $frame._89 = framesValue;
            $frame._93 = frameIterator;
            $frame._94 = framesArray;
            $frame._100 = frameEntry;
            $frame._105 = frame;
            $frame._110 = valueKeysValue;
            $frame._114 = valueKeyIterator;
            $frame._115 = valueKeysArray;
            $frame._121 = valueKeyEntry;
            $frame._126 = valueKey;
            $frame._131 = storedList;
            $frame._138 = frameValue;
            $frame._145 = hasValue;
            $frame._146 = valueList;
            $frame._152 = pushedValues;
            $frame._157 = array9;
            $frame._167 = array10;
            $frame._171 = stream1;
            $frame.state = state;
            $frame.functionInvocation = functionInvocation;
            $frame.yieldLocation = yieldLocation;
            $frame.yieldStatus = yieldStatus;
            __strand.frames.push($frame);
            __strand.resumeIndex++;
        }
        return return$;
    }


    /**
     * Forwards both lists to init through call, so the same dispatch path used by Ballerina code
     * is taken. call returns null for init, so this method returns nil once init completes.
     */
    public Object $init$(Strand __strand, ArrayValue keys, ArrayValue nonGroupingKeys) {

        Object result = null;
        ArrayValue array1 = null;
        ArrayValue array2 = null;

        int state = 0;
        boolean go = true;
        String yieldLocation = null;
        String yieldStatus = null;
        int functionInvocation;

        if (__strand.resumeIndex <= 0) {
            functionInvocation = __strand.functionInvocation++;
        } else {
            __strand.resumeIndex--;
            $frame$_GroupByFunction_$init$ $frame = ($frame$_GroupByFunction_$init$) __strand.frames.pop();
            result = $frame._1;
            keys = $frame._2;
            nonGroupingKeys = $frame._3;
            array1 = $frame._4;
            array2 = $frame._6;
            state = $frame.state;
            functionInvocation = $frame.functionInvocation;
        }

        if (__strand.cancel) {
            throw ErrorUtils.createCancelledFutureError();
        }
        while (go) {
            go = false;
            switch (state) {
                case 0:
                    array1 = keys;
                    array2 = nonGroupingKeys;
                case 1:
                    state = 1;
                    // State 1 is recorded before the call, so a resume repeats it and init
                    // restores its own frame.
                    result = this.call(__strand, "init", new Object[]{array1, array2});
                    // Not yielded: break leaves the switch and the result is returned. A yield
                    // falls into default instead to save the frame.
                    if (!__strand.isYielded()) {
                        break;
                    }
                    yieldLocation = "ballerina.lang.query.0.0.0:$init$";
                    yieldStatus = "BLOCKED";
                default:
                    $frame$_GroupByFunction_$init$ $frame = new $frame$_GroupByFunction_$init$();
                    $frame._1 = result;
                    $frame._2 = keys;
                    $frame._3 = nonGroupingKeys;
                    $frame._4 = array1;
                    $frame._6 = array2;
                    $frame.state = state;
                    $frame.functionInvocation = functionInvocation;
                    $frame.yieldLocation = yieldLocation;
                    $frame.yieldStatus = yieldStatus;
                    __strand.frames.push($frame);
                    __strand.resumeIndex++;
                    // continue re-tests go, which is false, so the loop ends and the method
                    // returns before init has finished; the strand resumes it later.
                    continue;
                case 2:
                    break;
            }
            return result;
        }
        return result;
    }


    /**
     * Sets five fields by name in one step with no call that can yield: the two given lists, two
     * nulls and a new empty table. Because the stored stream starts null, the first process call
     * groups from scratch.
     */
    public Object init(Strand __strand, ArrayValue keys, ArrayValue nonGroupingKeys) {

        Object return$ = null;

        int state = 0;
        boolean go = true;
        String yieldLocation = null;
        String yieldStatus = null;
        int functionInvocation;

        if (__strand.resumeIndex <= 0) {
            functionInvocation = __strand.functionInvocation++;
        } else {
            __strand.resumeIndex--;
            $frame$_GroupByFunction_init $frame = ($frame$_GroupByFunction_init) __strand.frames.pop();
            return$ = $frame._1;
            keys = $frame._2;
            nonGroupingKeys = $frame._3;
            state = $frame.state;
            functionInvocation = $frame.functionInvocation;
        }

        if (__strand.cancel) {
            throw ErrorUtils.createCancelledFutureError();
        }
        while (go) {
            go = false;
            switch (state) {
                case 0:
                    Object emptyValue = null;
                    // setOnInitialization skips the checkFieldUpdate that set performs, which lets
                    // these fields be written during construction.
                    setOnInitialization($_string_constants_0.$bString37, keys);
                    setOnInitialization($_string_constants_0.$bString38, nonGroupingKeys);
                    setOnInitialization($_string_constants_0.$bString33, emptyValue);
                    // The grouping table is keyed on its "groupingKey" field
                    ListInitialValueEntry[] keyEntries = new ListInitialValueEntry[1];
                    // The table's key list names one field, which also holds the read-only key map
                    // in each row that process adds.
                    keyEntries[0] = new ListInitialValueEntry.ExpressionEntry($_string_constants_0.$bString36);
                    ArrayValueImpl keyFields = new ArrayValueImpl($_array_type_constants.$arrayType7, keyEntries);
                    // Rows start empty, typed with the row typedesc that process uses when it
                    // builds new rows.
                    ArrayValueImpl rows = new ArrayValueImpl($_array_type_constants.$arrayType8,
                            new ListInitialValueEntry[0], $_init.$typedesce$RowGroupedData);
                    BTypeReferenceType rowType = $_typeref_type_constants.$typeRefType$RowGroupedData;
                    String[] keyFieldNames = new String[1];
                    keyFieldNames[0] = "groupingKey";
                    // Each object gets its own table, so groups never mix between two instances.
                    TableValueImpl groupTable = new TableValueImpl<>(new BTableType(rowType, keyFieldNames, false),
                            rows, keyFields);
                    setOnInitialization($_string_constants_0.$bString34, groupTable);
                    // The previous stage starts null. process needs it set before its first call,
                    // while reset tolerates null.
                    setOnInitialization($_string_constants_0.$bString3, emptyValue);
                    return$ = null;
                case 1:
                case 2:
                    break;
                default:
                    $frame$_GroupByFunction_init $frame = new $frame$_GroupByFunction_init();
                    $frame._1 = return$;
                    $frame._2 = keys;
                    $frame._3 = nonGroupingKeys;
                    $frame.state = state;
                    $frame.functionInvocation = functionInvocation;
                    $frame.yieldLocation = yieldLocation;
                    $frame.yieldStatus = yieldStatus;
                    __strand.frames.push($frame);
                    __strand.resumeIndex++;
                    continue;
            }
            return return$;
        }
        return return$;
    }

    /**
     * Only the type goes to the base class. The fields stay null until init runs, and each lock
     * object is created with the instance.
     */
    public $value$_GroupByFunction(final Type type) {
        super(type);
    }

    /**
     * Dispatches a method call by name. init, reset and $init$ return null here whatever their own
     * result, so a caller never sees it. Arguments are cast to the expected Java types, so a wrong
     * argument type throws ClassCastException before the method runs.
     */
    @Override
    public Object call(Strand strand, String methodName, Object[] args) {
        switch (methodName) {
            case "getKey":
                return getKey(strand, ((MapValue) args[0]));
            case "process":
                return process(strand);
            case "init":
                init(strand, ((ArrayValue) args[0]), ((ArrayValue) args[1]));
                return null;
            case "reset":
                reset(strand);
                return null;
            case "convertToStream":
                return convertToStream(strand, ((TableValue) args[0]));
            case "$init$":
                $init$(strand, ((ArrayValue) args[0]), ((ArrayValue) args[1]));
                return null;
            default:
                // An unknown name raises a Ballerina error value instead of returning nil.
                throw new ErrorValue(StringUtils.fromString("No such method: " + methodName));
        }
    }

    /**
     * Delegates to the string form, so both forms accept the same field names.
     */
    @Override
    public Object get(BString fieldName) {
        return get(fieldName.getValue());
    }

    /**
     * An unknown field name throws instead of returning nil, so a wrong name fails at its first
     * access.
     */
    public Object get(String fieldName) {
        switch (fieldName) {
            case "groupedStream":
                return groupedStream;
            case "prevFunc":
                return prevFunc;
            case "tbl":
                return tbl;
            case "keys":
                return keys;
            case "nonGroupingKeys":
                return nonGroupingKeys;
            default:
                throw new ErrorValue(StringUtils.fromString("No such field: " + fieldName));
        }
    }

    /**
     * Runs the base class's checkFieldUpdate first, so a store that the check rejects never
     * reaches the field.
     */
    @Override
    public void set(BString fieldName, Object value) {
        checkFieldUpdate(fieldName.getValue(), value);
        set(fieldName.getValue(), fieldName, value);
    }

    /**
     * Shared by set and setOnInitialization. The typed fields are cast on store, while the two
     * untyped fields take any value, including null.
     */
    protected void set(String fieldNameStr, BString fieldName, Object value) {
        switch (fieldNameStr) {
            case "groupedStream":
                this.groupedStream = value;
                return;
            case "prevFunc":
                this.prevFunc = value;
                return;
            case "tbl":
                this.tbl = ((TableValue) value);
                return;
            case "keys":
                this.keys = ((ArrayValue) value);
                return;
            case "nonGroupingKeys":
                this.nonGroupingKeys = ((ArrayValue) value);
                return;
            default:
                throw new ErrorValue(StringUtils.fromString("No such field: " + fieldNameStr));
        }
    }

    /**
     * Same store as set but without checkFieldUpdate; init writes every field through this method.
     */
    public void setOnInitialization(BString fieldName, Object value) {
        set(fieldName.getValue(), fieldName, value);
    }
}
