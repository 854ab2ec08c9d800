/*
 * Runs one stage of a query pipeline that performs an outer join. init drains a second pipeline
 * into a multimap, keyed by the string form of the right key function's result. Each process call
 * then pulls a left frame from the previous stage, looks up its matching right frames by the left
 * key, and returns the left frame merged with one match per call, or merged with the nil frame
 * when nothing matches. All state lives in the object's fields and is reached by name through get
 * and set: the current left frame and its remaining candidate list persist across process calls,
 * and reset clears both. $init$ must run first, because it creates the multimap that init fills.
 * Every method is a resumable state machine over a Strand: when a callee yields, the locals and
 * the state are pushed as a frame and restored on the next invocation, which re-enters at the call
 * that yielded.
 */
package ballerina.lang$0046query._0;

import ballerina.lang$0046array._0.array;
import ballerina.lang$0046map._0.map;
import ballerina.lang$0046query._0.constants.$_array_type_constants;
import ballerina.lang$0046query._0.constants.$_string_constants_0;
import ballerina.lang$0046query._0.constants.$_typeref_type_constants;
import ballerina.lang$0046query._0.frames.$frame$_OuterJoinFunction_$init$;
import ballerina.lang$0046query._0.frames.$frame$_OuterJoinFunction_init;
import ballerina.lang$0046query._0.frames.$frame$_OuterJoinFunction_process;
import ballerina.lang$0046query._0.frames.$frame$_OuterJoinFunction_reset;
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
import io.ballerina.runtime.internal.values.AbstractObjectValue;
import io.ballerina.runtime.internal.values.ArrayValue;
import io.ballerina.runtime.internal.values.ErrorValue;
import io.ballerina.runtime.internal.values.FPValue;
import io.ballerina.runtime.internal.values.MapValue;
import io.ballerina.runtime.internal.values.MappingInitialValueEntry;
import io.ballerina.runtime.internal.values.TypedescValue;

/**
 * The methods never touch the fields directly; they read and write them by name through get, set
 * and setOnInitialization, using string constants, so renaming a field means changing the switch
 * statements in get and set as well.
 */
public class $value$_OuterJoinFunction extends AbstractObjectValue implements BObject {

    /**
     * Each field has its own BLock, created with the object and exposed publicly.
     */
    BObject rhsFramesMap;
    public BLock $lockrhsFramesMap = new BLock();
    FPValue lhsKeyFunction;
    public BLock $locklhsKeyFunction = new BLock();
    FPValue rhsKeyFunction;
    public BLock $lockrhsKeyFunction = new BLock();
    MapValue<BString, Object> nilFrame;
    public BLock $locknilFrame = new BLock();
    Object rhsCandidates;
    public BLock $lockrhsCandidates = new BLock();
    Object failureAtJoin;
    public BLock $lockfailureAtJoin = new BLock();
    Object lhsFrame;
    public BLock $locklhsFrame = new BLock();
    Object prevFunc;
    public BLock $lockprevFunc = new BLock();

    /**
     * Returns one output per call: a joined frame, the nil-merged left frame, a passed-through
     * non-frame value from the previous stage, or an error. For example, if a left frame's key
     * matches two stored right frames r1 and r2, the first call returns left merged with r1 and
     * keeps the left frame and the one-element list. The second call returns left merged with r2,
     * finds the list empty and clears both. The third call pulls the next left frame.
     */
    public Object process(Strand __strand) {
        FPValue lhsKeyFunc = null;
        BString fieldName = null;
        BObject prevFuncObj = null;
        BObject rhsFramesMapObj = null;
        Object candidates = null;
        Object lhsFrameValue = null;
        MapValue nilFrameMap = null;
        Object failure = null;
        BString key = null;
        boolean cond = false;
        Object keyResult = null;
        MapValue lhsFrameMap = null;
        ErrorValue keyError = null;
        Object keyValue = null;
        BString lookupKey = null;
        MapValue rhsFrame = null;
        ArrayValue candidateList = null;
        ArrayValue candidateArray = null;
        Object shifted = null;
        ArrayValue remaining = null;
        long leftOperand = 0L;
        long rightOperand = 0L;
        Object nextCandidates = null;
        Object joinedFrame = null;
        TypedescValue frameTypedesc = null;
        MapValue targetMap = null;
        MapValue sourceMap = null;
        MapValue entriesResult = null;
        BObject entryIterator = null;
        Object nextEntry = null;
        ArrayValue entryPair = null;
        MapValue entryRecord = null;
        BString entryKey = null;
        Object entryValue = null;
        Object outerJoinedFrame = null;
        MapValue nilSourceMap = null;
        BObject nilIterator = null;
        Object nilNextEntry = null;
        ArrayValue nilEntryPair = null;
        BString nilEntryKey = null;
        Object result = null;
        int state = 0;
        String yieldLocation = null;
        String yieldStatus = null;
        int functionInvocation;
        // A resumeIndex above zero means this invocation resumes one that yielded, so the saved
        // frame must be consumed instead of starting a new invocation.
        if (__strand.resumeIndex <= 0) {
            functionInvocation = __strand.functionInvocation++;
        } else {
            // Resuming after a yield: restore the locals saved in the frame.
            __strand.resumeIndex--;
            // The popped frame is the one this method pushed when it yielded, so the fields
            // restored here must mirror, one for one, those saved after the loop.
            $frame$_OuterJoinFunction_process processFrame = ($frame$_OuterJoinFunction_process) __strand.frames.pop();
            result = processFrame._1;
            lhsKeyFunc = processFrame._2;
            fieldName = processFrame._5;
            prevFuncObj = processFrame._6;
            rhsFramesMapObj = processFrame._11;
            candidates = processFrame._15;
            lhsFrameValue = processFrame._19;
            nilFrameMap = processFrame._23;
            failure = processFrame._27;
            key = processFrame._31;
            cond = processFrame._33;
            keyResult = processFrame._46;
            lhsFrameMap = processFrame._47;
            keyError = processFrame._55;
            keyValue = processFrame._60;
            lookupKey = processFrame._67;
            rhsFrame = processFrame._77;
            candidateList = processFrame._79;
            candidateArray = processFrame._81;
            shifted = processFrame._84;
            remaining = processFrame._85;
            leftOperand = processFrame._90;
            rightOperand = processFrame._91;
            nextCandidates = processFrame._93;
            joinedFrame = processFrame._106;
            frameTypedesc = processFrame._107;
            targetMap = processFrame._109;
            sourceMap = processFrame._113;
            entriesResult = processFrame._117;
            entryIterator = processFrame._118;
            nextEntry = processFrame._125;
            entryPair = processFrame._130;
            entryRecord = processFrame._131;
            entryKey = processFrame._135;
            entryValue = processFrame._139;
            outerJoinedFrame = processFrame._150;
            nilSourceMap = processFrame._157;
            nilIterator = processFrame._162;
            nilNextEntry = processFrame._169;
            nilEntryPair = processFrame._174;
            nilEntryKey = processFrame._179;
            state = processFrame.state;
            functionInvocation = processFrame.functionInvocation;
        }
        // Cancellation is checked before any state runs, including on resume.
        if (__strand.cancel) {
            throw ErrorUtils.createCancelledFutureError();
        }
        // State machine: each state either moves on, returns, or yields; a yield leaves the loop to save a frame.
        suspend:
        while (true) {
            // Cases fall through on purpose to give the straight-line flow; jumps set state and
            // continue, and each state that calls something sets state first so that a resume
            // re-issues that same call.
            switch (state) {
                case 0:
                    // Every call re-reads all of its inputs by name. $bString20 holds the
                    // lhsKeyFunction argument stored by init, and $bString21 holds the multimap
                    // created by $init$.
                    lhsKeyFunc = (FPValue) get($_string_constants_0.$bString20);
                    // The previous stage is cast with a check against the StreamFunction type
                    // before process is called on it.
                    prevFuncObj = (BObject) TypeChecker.checkCast(get($_string_constants_0.$bString3),
                            $_init.$type$_StreamFunction);
                    rhsFramesMapObj = (BObject) get($_string_constants_0.$bString21);
                    candidates = get($_string_constants_0.$bString24);
                    lhsFrameValue = get($_string_constants_0.$bString25);
                    nilFrameMap = (MapValue) get($_string_constants_0.$bString26);
                    fieldName = $_string_constants_0.$bString22;
                    failure = get(fieldName);
                    key = $_string_constants_0.$bString27;
                    // Any non-null value under $bString22 counts as a failure; $init$ sets it to
                    // null and init only ever writes an error there.
                    cond = failure != null;
                case 1:
                    // A failure recorded while building the right-hand map is returned as the result.
                    if (cond) {
                        result = (ErrorValue) failure;
                        return result;
                    }
                    // A null retained left frame means no left frame is in progress, so a new one
                    // must be pulled.
                    cond = lhsFrameValue == null;
                case 3:
                    // A retained left frame skips the pull entirely: it is type-checked here and
                    // control jumps straight to state 6.
                    if (!cond) {
                        cond = TypeChecker.checkIsType(lhsFrameValue, $_typeref_type_constants.$typeRefType$_Frame);
                        state = 6;
                        continue;
                    }
                case 4:
                    state = 4;
                    // Pulls the next left value from the previous stage.
                    lhsFrameValue = prevFuncObj.call(__strand, "process", new Object[0]);
                    if (__strand.isYielded()) {
                        yieldLocation = "ballerina.lang.query.0.0.0:process(types.bal:480)";
                        yieldStatus = "BLOCKED";
                        break suspend;
                    }
                    fieldName = $_string_constants_0.$bString25;
                    set(fieldName, lhsFrameValue);
                case 5:
                    cond = TypeChecker.checkIsType(lhsFrameValue, $_typeref_type_constants.$typeRefType$_Frame);
                case 6:
                    // Anything that is not a Frame, such as the end-of-stream value or an error
                    // from the previous stage, is returned unchanged without a lookup.
                    if (!cond) {
                        result = lhsFrameValue;
                        return result;
                    }
                    lhsFrameMap = (MapValue) lhsFrameValue;
                case 7:
                    state = 7;
                    // The left key function runs on the left frame; an error result skips the
                    // lookup and goes to state 9.
                    keyResult = lhsKeyFunc.getFunction().apply(new Object[]{__strand, lhsFrameMap});
                    if (__strand.isYielded()) {
                        yieldLocation = "ballerina.lang.query.0.0.0:process(types.bal:485)";
                        yieldStatus = "BLOCKED";
                        break suspend;
                    }
                    cond = keyResult instanceof BError;
                case 8:
                    if (cond) {
                        keyError = (ErrorValue) keyResult;
                        state = 9;
                        continue;
                    }
                    keyValue = keyResult;
                case 11:
                    state = 11;
                    // Keys are compared by their string form, just as init does on the right side,
                    // so key values whose toString output is equal land in the same bucket.
                    key = value.toString(__strand, keyValue);
                    if (__strand.isYielded()) {
                        yieldLocation = "ballerina.lang.query.0.0.0:process(types.bal:489)";
                        yieldStatus = "BLOCKED";
                        break suspend;
                    }
                    // A non-null candidate value left over from an earlier call for the same left
                    // frame is reused, and the multimap lookup is skipped.
                    cond = candidates == null;
                case 12:
                    if (!cond) {
                        state = 14;
                        continue;
                    }
                    lookupKey = key;
                case 13:
                    state = 13;
                    // Looks up the list of right frames stored under this key.
                    candidates = rhsFramesMapObj.call(__strand, "get", new Object[]{lookupKey});
                    if (__strand.isYielded()) {
                        yieldLocation = "ballerina.lang.query.0.0.0:process(types.bal:491)";
                        yieldStatus = "BLOCKED";
                        break suspend;
                    }
                    fieldName = $_string_constants_0.$bString24;
                    set(fieldName, candidates);
                case 14:
                    // Only an array counts as a list of matches; any other value, including the
                    // null that marks a missing key, takes the nil-frame branch below.
                    cond = TypeChecker.checkIsType(candidates, $_array_type_constants.$arrayType2);
                case 15:
                    if (cond) {
                        candidateArray = (ArrayValue) candidates;
                        candidateList = candidateArray;
                        state = 16;
                        continue;
                    }
                    // No matching right-hand frames: join the left frame with the nil frame.
                    frameTypedesc = $_init.$typedesce$_Frame;
                    targetMap = (MapValue) lhsFrameValue;
                    // The result starts as a new Frame spread from the left frame, so the left map
                    // itself is not changed by the stores that follow.
                    outerJoinedFrame = frameTypedesc.instantiate(__strand,
                            new BMapInitialValueEntry[]{new MappingInitialValueEntry.SpreadFieldEntry(targetMap)});
                    nilSourceMap = nilFrameMap;
                case 28:
                    state = 28;
                    // Iterates over the nil frame's entries; each entry is copied into the new
                    // frame, overwriting a left field with the same name.
                    entriesResult = map.entries(__strand, nilSourceMap);
                    if (__strand.isYielded()) {
                        yieldLocation = "ballerina.lang.query.0.0.0:process(types.bal:512)";
                        yieldStatus = "BLOCKED";
                        break suspend;
                    }
                case 29:
                    state = 29;
                    nilIterator = map.iterator(__strand, entriesResult);
                    if (__strand.isYielded()) {
                        yieldLocation = "ballerina.lang.query.0.0.0:process(types.bal:512)";
                        yieldStatus = "BLOCKED";
                        break suspend;
                    }
                case 30:
                case 31:
                    state = 31;
                    // The iterator's next returns null once the entries are exhausted, which ends
                    // the copy loop.
                    nilNextEntry = nilIterator.call(__strand, "next", new Object[]{nilIterator});
                    if (__strand.isYielded()) {
                        yieldLocation = "ballerina.lang.query.0.0.0:process(types.bal:512)";
                        yieldStatus = "BLOCKED";
                        break suspend;
                    }
                    cond = nilNextEntry != null;
                case 32:
                    if (cond) {
                        entryRecord = (MapValue) nilNextEntry;
                        fieldName = $_string_constants_0.$bString15;
                        // Each entry record holds, under $bString15, a two-element array with the
                        // key at index 0 and the value at index 1.
                        nilEntryPair = (ArrayValue) entryRecord.get(fieldName);
                        leftOperand = 0L;
                        nilEntryKey = (BString) TypeChecker.checkCast(nilEntryPair.getRefValue(leftOperand),
                                PredefinedTypes.TYPE_STRING);
                        rightOperand = 1L;
                        entryValue = nilEntryPair.getRefValue(rightOperand);
                        targetMap = (MapValue) outerJoinedFrame;
                        MapUtils.handleMapStore(targetMap, nilEntryKey, entryValue);
                        state = 30;
                        continue;
                    }
                    set($_string_constants_0.$bString25, null);
                    result = outerJoinedFrame;
                    return result;
                case 33:
                    state = 30;
                    continue;
                case 16:
                    state = 16;
                    // shift removes and returns the first candidate. candidateList and candidates
                    // are the same array, so remaining below is the already shortened list.
                    shifted = array.shift(__strand, candidateList);
                    if (__strand.isYielded()) {
                        yieldLocation = "ballerina.lang.query.0.0.0:process(types.bal:496)";
                        yieldStatus = "BLOCKED";
                        break suspend;
                    }
                    rhsFrame = (MapValue) shifted;
                    candidateArray = (ArrayValue) candidates;
                    remaining = candidateArray;
                case 17:
                    state = 17;
                    // The length is taken after the shift. With two candidates, one is left, 1 > 0
                    // holds, and the list is kept; with one candidate, 0 > 0 fails, and both the
                    // list and the left frame are cleared.
                    leftOperand = array.length(__strand, remaining);
                    if (__strand.isYielded()) {
                        yieldLocation = "ballerina.lang.query.0.0.0:process(types.bal:497)";
                        yieldStatus = "BLOCKED";
                        break suspend;
                    }
                    rightOperand = 0L;
                    cond = leftOperand > rightOperand;
                case 18:
                    // Keep the remaining candidates for the next call, or move on to the next left frame.
                    if (cond) {
                        candidateArray = (ArrayValue) candidates;
                        nextCandidates = candidateArray;
                        fieldName = $_string_constants_0.$bString24;
                        set(fieldName, nextCandidates);
                    } else {
                        nextCandidates = null;
                        set($_string_constants_0.$bString24, nextCandidates);
                        // Clearing the left frame together with the list makes the next call start
                        // from a new left frame.
                        fieldName = $_string_constants_0.$bString25;
                        set(fieldName, null);
                    }
                case 19:
                case 20:
                    // The joined frame is a copy of the left frame with the right frame's entries
                    // stored on top, so when both sides have a field of the same name, the right
                    // frame's value wins.
                    frameTypedesc = $_init.$typedesce$_Frame;
                    targetMap = (MapValue) lhsFrameValue;
                    joinedFrame = frameTypedesc.instantiate(__strand,
                            new BMapInitialValueEntry[]{new MappingInitialValueEntry.SpreadFieldEntry(targetMap)});
                    sourceMap = rhsFrame;
                case 21:
                    state = 21;
                    // Same entry-copy loop as for the nil frame, but over the shifted right frame.
                    entriesResult = map.entries(__strand, sourceMap);
                    if (__strand.isYielded()) {
                        yieldLocation = "ballerina.lang.query.0.0.0:process(types.bal:505)";
                        yieldStatus = "BLOCKED";
                        break suspend;
                    }
                case 22:
                    state = 22;
                    entryIterator = map.iterator(__strand, entriesResult);
                    if (__strand.isYielded()) {
                        yieldLocation = "ballerina.lang.query.0.0.0:process(types.bal:505)";
                        yieldStatus = "BLOCKED";
                        break suspend;
                    }
                case 23:
                case 24:
                    state = 24;
                    nextEntry = entryIterator.call(__strand, "next", new Object[]{entryIterator});
                    if (__strand.isYielded()) {
                        yieldLocation = "ballerina.lang.query.0.0.0:process(types.bal:505)";
                        yieldStatus = "BLOCKED";
                        break suspend;
                    }
                    cond = nextEntry != null;
                case 25:
                    if (cond) {
                        entryRecord = (MapValue) nextEntry;
                        fieldName = $_string_constants_0.$bString15;
                        entryPair = (ArrayValue) entryRecord.get(fieldName);
                        // Index 0 of the pair is the key (cast with a check to string) and index 1
                        // is the value.
                        leftOperand = 0L;
                        entryKey = (BString) TypeChecker.checkCast(entryPair.getRefValue(leftOperand),
                                PredefinedTypes.TYPE_STRING);
                        rightOperand = 1L;
                        entryValue = entryPair.getRefValue(rightOperand);
                        targetMap = (MapValue) joinedFrame;
                        MapUtils.handleMapStore(targetMap, entryKey, entryValue);
                        state = 23;
                        continue;
                    }
                    // The joined frame is returned; whether the left frame stays for the next call
                    // was settled in state 18.
                    result = joinedFrame;
                    return result;
                case 26:
                    state = 23;
                    continue;
                case 9:
                    state = 9;
                    // A key-function error on the left side is wrapped by prepareQueryBodyError
                    // and returned as this call's result; the retained left frame is not cleared
                    // here.
                    result = helpers.prepareQueryBodyError(__strand, keyError);
                    if (!__strand.isYielded()) {
                        return result;
                    }
                    yieldLocation = "ballerina.lang.query.0.0.0:process(types.bal:487)";
                    yieldStatus = "BLOCKED";
                    break suspend;
                // These states only end the call with whatever result is held.
                case 2:
                case 10:
                case 27:
                case 34:
                case 35:
                case 36:
                case 37:
                    return result;
                default:
                    break suspend;
            }
        }
        // Reached only by breaking out of the loop: every local is saved along with the state,
        // which still points at the call that yielded, and the yield location and status are saved
        // as well.
        $frame$_OuterJoinFunction_process processFrame = new $frame$_OuterJoinFunction_process();
        processFrame._1 = result;
        processFrame._2 = lhsKeyFunc;
        processFrame._5 = fieldName;
        processFrame._6 = prevFuncObj;
        processFrame._11 = rhsFramesMapObj;
        processFrame._15 = candidates;
        processFrame._19 = lhsFrameValue;
        processFrame._23 = nilFrameMap;
        processFrame._27 = failure;
        processFrame._31 = key;
        processFrame._33 = cond;
        processFrame._46 = keyResult;
        processFrame._47 = lhsFrameMap;
        processFrame._55 = keyError;
        processFrame._60 = keyValue;
        processFrame._67 = lookupKey;
        processFrame._77 = rhsFrame;
        processFrame._79 = candidateList;
        processFrame._81 = candidateArray;
        processFrame._84 = shifted;
        processFrame._85 = remaining;
        processFrame._90 = leftOperand;
        processFrame._91 = rightOperand;
        processFrame._93 = nextCandidates;
        processFrame._106 = (MapValue) joinedFrame;
        processFrame._107 = frameTypedesc;
        processFrame._109 = targetMap;
        processFrame._113 = sourceMap;
        processFrame._117 = entriesResult;
        processFrame._118 = entryIterator;
        processFrame._125 = nextEntry;
        processFrame._130 = entryPair;
        processFrame._131 = entryRecord;
        processFrame._135 = entryKey;
        processFrame._139 = entryValue;
        processFrame._150 = (MapValue) outerJoinedFrame;
        processFrame._157 = nilSourceMap;
        processFrame._162 = nilIterator;
        processFrame._169 = nilNextEntry;
        processFrame._174 = nilEntryPair;
        processFrame._179 = nilEntryKey;
        processFrame.state = state;
        processFrame.functionInvocation = functionInvocation;
        processFrame.yieldLocation = yieldLocation;
        processFrame.yieldStatus = yieldStatus;
        __strand.frames.push(processFrame);
        // Raising resumeIndex tells the next invocation on this strand to pop this frame instead
        // of starting fresh.
        __strand.resumeIndex++;
        // The result returned on a yield is provisional; the real one comes from the resumed
        // invocation.
        return result;
    }
    /**
     * Clears the retained left frame and candidate list, so the next process call pulls a new left
     * frame, then resets the previous stage if one is stored under $bString3. It always ends with
     * null, either directly or after resuming.
     */
    public Object reset(Strand __strand) {
        BString fieldName = null;
        Object prevFuncValue = null;
        boolean cond = false;
        BObject prevFuncObj = null;
        Object result = null;
        int state = 0;
        String yieldLocation = null;
        String yieldStatus = null;
        int functionInvocation;
        if (__strand.resumeIndex <= 0) {
            functionInvocation = __strand.functionInvocation++;
        } else {
            // Resuming restores the locals and the state saved when the previous stage's reset
            // yielded.
            __strand.resumeIndex--;
            $frame$_OuterJoinFunction_reset resetFrame = ($frame$_OuterJoinFunction_reset) __strand.frames.pop();
            result = resetFrame._1;
            fieldName = resetFrame._5;
            prevFuncValue = resetFrame._10;
            cond = resetFrame._14;
            prevFuncObj = resetFrame._16;
            state = resetFrame.state;
            functionInvocation = resetFrame.functionInvocation;
        }
        if (__strand.cancel) {
            throw ErrorUtils.createCancelledFutureError();
        }
        switch (state) {
            case 0:
                set($_string_constants_0.$bString25, null);
                set($_string_constants_0.$bString24, null);
                fieldName = $_string_constants_0.$bString3;
                prevFuncValue = get(fieldName);
                cond = prevFuncValue != null;
            case 1:
                // With no previous stage stored, there is nothing more to reset.
                if (!cond) {
                    result = null;
                    return result;
                }
                prevFuncObj = (BObject) prevFuncValue;
            case 2:
                state = 2;
                // If this call yields, state 2 is saved, so the resumed invocation calls reset on
                // the previous stage again and does not repeat the clearing above.
                prevFuncObj.call(__strand, "reset", new Object[0]);
                if (!__strand.isYielded()) {
                    result = null;
                    return result;
                }
                yieldLocation = "ballerina.lang.query.0.0.0:reset(types.bal:528)";
                yieldStatus = "BLOCKED";
                break;
            case 3:
            case 4:
                return result;
            default:
                break;
        }
        $frame$_OuterJoinFunction_reset resetFrame = new $frame$_OuterJoinFunction_reset();
        resetFrame._1 = result;
        resetFrame._5 = fieldName;
        resetFrame._10 = prevFuncValue;
        resetFrame._14 = cond;
        resetFrame._16 = prevFuncObj;
        resetFrame.state = state;
        resetFrame.functionInvocation = functionInvocation;
        resetFrame.yieldLocation = yieldLocation;
        resetFrame.yieldStatus = yieldStatus;
        __strand.frames.push(resetFrame);
        __strand.resumeIndex++;
        return result;
    }
    /**
     * Builds the object: creates and initializes the multimap for right frames, clears the failure
     * field and then runs init through the dispatcher with the same four arguments.
     */
    public Object $init$(Strand __strand, BObject pipelineToJoin, FPValue lhsKeyFunction, FPValue rhsKeyFunction,
            MapValue nilFrame) {
        BObject frameMultiMap = null;
        BString fieldName = null;
        BObject pipeline = null;
        FPValue lhsKeyFunc = null;
        FPValue rhsKeyFunc = null;
        MapValue nilFrameValue = null;
        Object result = null;
        int state = 0;
        String yieldLocation = null;
        String yieldStatus = null;
        int functionInvocation;
        if (__strand.resumeIndex <= 0) {
            functionInvocation = __strand.functionInvocation++;
        } else {
            __strand.resumeIndex--;
            // Resuming restores both the arguments and the locals, because the arguments are
            // needed again in state 2.
            $frame$_OuterJoinFunction_$init$ initFrame = ($frame$_OuterJoinFunction_$init$) __strand.frames.pop();
            result = initFrame._1;
            pipelineToJoin = initFrame._2;
            lhsKeyFunction = initFrame._3;
            rhsKeyFunction = initFrame._4;
            nilFrame = initFrame._5;
            frameMultiMap = initFrame._7;
            fieldName = initFrame._14;
            pipeline = initFrame._19;
            lhsKeyFunc = initFrame._21;
            rhsKeyFunc = initFrame._23;
            nilFrameValue = initFrame._25;
            state = initFrame.state;
            functionInvocation = initFrame.functionInvocation;
        }
        if (__strand.cancel) {
            throw ErrorUtils.createCancelledFutureError();
        }
        switch (state) {
            case 0:
                // The multimap is created here, before init, because init writes every right frame
                // into it.
                frameMultiMap = new $value$_FrameMultiMap($_init.$type$_FrameMultiMap);
            case 1:
                state = 1;
                // The multimap's own $init$ may yield; state 1 is saved, so a resume re-issues it.
                frameMultiMap.call(__strand, "$init$", new Object[0]);
                if (__strand.isYielded()) {
                    yieldLocation = "ballerina.lang.query.0.0.0:$init$(types.bal:429)";
                    yieldStatus = "BLOCKED";
                    break;
                }
                // setOnInitialization skips checkFieldUpdate, which set would run.
                setOnInitialization($_string_constants_0.$bString21, frameMultiMap);
                fieldName = $_string_constants_0.$bString22;
                // Starting the failure field at null makes process treat the join as healthy
                // unless init records an error.
                setOnInitialization(fieldName, null);
                pipeline = pipelineToJoin;
                lhsKeyFunc = lhsKeyFunction;
                rhsKeyFunc = rhsKeyFunction;
                nilFrameValue = nilFrame;
            case 2:
                state = 2;
                // Going through call means init's own return value is dropped and replaced by
                // null, so $init$ returns null whenever it completes.
                result = call(__strand, "init", new Object[]{pipeline, lhsKeyFunc, rhsKeyFunc, nilFrameValue});
                if (!__strand.isYielded()) {
                    return result;
                }
                yieldLocation = "ballerina.lang.query.0.0.0:$init$";
                yieldStatus = "BLOCKED";
                break;
            case 3:
                return result;
            default:
                break;
        }
        $frame$_OuterJoinFunction_$init$ initFrame = new $frame$_OuterJoinFunction_$init$();
        initFrame._1 = result;
        initFrame._2 = pipelineToJoin;
        initFrame._3 = lhsKeyFunction;
        initFrame._4 = rhsKeyFunction;
        initFrame._5 = nilFrame;
        initFrame._7 = frameMultiMap;
        initFrame._14 = fieldName;
        initFrame._19 = pipeline;
        initFrame._21 = lhsKeyFunc;
        initFrame._23 = rhsKeyFunc;
        initFrame._25 = nilFrameValue;
        initFrame.state = state;
        initFrame.functionInvocation = functionInvocation;
        initFrame.yieldLocation = yieldLocation;
        initFrame.yieldStatus = yieldStatus;
        __strand.frames.push(initFrame);
        __strand.resumeIndex++;
        return result;
    }
    /**
     * Stores the key functions and the nil frame, clears the candidate, previous-stage and
     * left-frame fields, and then drains pipelineToJoin into the multimap until a non-frame value
     * arrives. An error from the pipeline or from the right key function is stored as the failure,
     * and draining stops, with the frames already stored kept. It always ends with null.
     */
    public Object init(Strand __strand, BObject pipelineToJoin, FPValue lhsKeyFunction, FPValue rhsKeyFunction,
            MapValue nilFrame) {
        BString fieldName = null;
        Object nextFrame = null;
        boolean cond = false;
        Object keyResult = null;
        MapValue rhsFrameMap = null;
        ErrorValue keyError = null;
        ErrorValue preparedError = null;
        BString key = null;
        Object keyValue = null;
        MapValue frameToStore = null;
        BObject framesMap = null;
        Object result = null;
        int state = 0;
        String yieldLocation = null;
        String yieldStatus = null;
        int functionInvocation;
        if (__strand.resumeIndex <= 0) {
            functionInvocation = __strand.functionInvocation++;
        } else {
            __strand.resumeIndex--;
            // Resuming restores the arguments as well, since later states keep using
            // pipelineToJoin and rhsKeyFunction.
            $frame$_OuterJoinFunction_init initFrame = ($frame$_OuterJoinFunction_init) __strand.frames.pop();
            result = initFrame._1;
            pipelineToJoin = initFrame._2;
            lhsKeyFunction = initFrame._3;
            rhsKeyFunction = initFrame._4;
            nilFrame = initFrame._5;
            fieldName = initFrame._9;
            nextFrame = initFrame._30;
            cond = initFrame._33;
            keyResult = initFrame._35;
            rhsFrameMap = initFrame._36;
            keyError = initFrame._45;
            preparedError = initFrame._49;
            key = initFrame._53;
            keyValue = initFrame._54;
            frameToStore = initFrame._59;
            framesMap = initFrame._62;
            state = initFrame.state;
            functionInvocation = initFrame.functionInvocation;
        }
        if (__strand.cancel) {
            throw ErrorUtils.createCancelledFutureError();
        }
        // Reads every frame of the pipeline to join and stores it in the right-hand map under its key.
        suspend:
        while (true) {
            switch (state) {
                case 0:
                    // These fields use setOnInitialization, so no update check runs on them.
                    setOnInitialization($_string_constants_0.$bString20, lhsKeyFunction);
                    setOnInitialization($_string_constants_0.$bString23, rhsKeyFunction);
                    setOnInitialization($_string_constants_0.$bString24, null);
                    setOnInitialization($_string_constants_0.$bString3, null);
                    setOnInitialization($_string_constants_0.$bString25, null);
                    fieldName = $_string_constants_0.$bString26;
                    setOnInitialization(fieldName, nilFrame);
                case 1:
                    state = 1;
                    // First pull from the right-hand pipeline; later pulls happen in state 10, and
                    // state 11 loops back to the type check in state 2.
                    nextFrame = pipelineToJoin.call(__strand, "next", new Object[0]);
                    if (__strand.isYielded()) {
                        yieldLocation = "ballerina.lang.query.0.0.0:init(types.bal:445)";
                        yieldStatus = "BLOCKED";
                        break suspend;
                    }
                case 2:
                    // Loop head: a Frame gets keyed and stored, and anything else ends the drain.
                    cond = TypeChecker.checkIsType(nextFrame, $_typeref_type_constants.$typeRefType$_Frame);
                case 3:
                    if (cond) {
                        rhsFrameMap = (MapValue) nextFrame;
                        state = 4;
                        continue;
                    }
                    cond = nextFrame instanceof BError;
                case 12:
                    // A value that is neither a Frame nor an error, such as the end-of-stream
                    // value, ends draining normally with no failure recorded.
                    if (!cond) {
                        result = null;
                        return result;
                    }
                    // The pipeline's error is stored as the failure, and every later process call
                    // returns it.
                    setOnInitialization($_string_constants_0.$bString22, (ErrorValue) nextFrame);
                case 13:
                    result = null;
                    return result;
                case 4:
                    state = 4;
                    // The right key function is applied to each right frame; an error goes to
                    // state 6.
                    keyResult = rhsKeyFunction.getFunction().apply(new Object[]{__strand, rhsFrameMap});
                    if (__strand.isYielded()) {
                        yieldLocation = "ballerina.lang.query.0.0.0:init(types.bal:447)";
                        yieldStatus = "BLOCKED";
                        break suspend;
                    }
                    cond = keyResult instanceof BError;
                case 5:
                    if (cond) {
                        keyError = (ErrorValue) keyResult;
                        state = 6;
                        continue;
                    }
                    keyValue = keyResult;
                case 8:
                    state = 8;
                    // The key is stored in string form, the same form process uses for its lookup.
                    key = value.toString(__strand, keyValue);
                    if (__strand.isYielded()) {
                        yieldLocation = "ballerina.lang.query.0.0.0:init(types.bal:452)";
                        yieldStatus = "BLOCKED";
                        break suspend;
                    }
                    frameToStore = (MapValue) nextFrame;
                    fieldName = $_string_constants_0.$bString21;
                    // The multimap is fetched by name for every frame rather than held in a local
                    // across the loop.
                    framesMap = (BObject) get(fieldName);
                case 9:
                    state = 9;
                    // put files the frame under its key; several frames with the same key form the
                    // candidate list that process shifts through.
                    framesMap.call(__strand, "put", new Object[]{key, frameToStore});
                    if (__strand.isYielded()) {
                        yieldLocation = "ballerina.lang.query.0.0.0:init(types.bal:452)";
                        yieldStatus = "BLOCKED";
                        break suspend;
                    }
                case 10:
                    state = 10;
                    // Pulls the next right frame before looping back to the type check.
                    nextFrame = pipelineToJoin.call(__strand, "next", new Object[0]);
                    if (__strand.isYielded()) {
                        yieldLocation = "ballerina.lang.query.0.0.0:init(types.bal:453)";
                        yieldStatus = "BLOCKED";
                        break suspend;
                    }
                case 11:
                    state = 2;
                    continue;
                case 6:
                    state = 6;
                    // A key error is wrapped by prepareQueryBodyError and stored as the failure,
                    // which ends the drain; on a yield, state 6 is saved, so the wrapping is
                    // redone on resume.
                    preparedError = helpers.prepareQueryBodyError(__strand, keyError);
                    if (!__strand.isYielded()) {
                        setOnInitialization($_string_constants_0.$bString22, preparedError);
                        result = null;
                        return result;
                    }
                    yieldLocation = "ballerina.lang.query.0.0.0:init(types.bal:449)";
                    yieldStatus = "BLOCKED";
                    break suspend;
                case 7:
                case 14:
                case 15:
                    return result;
                default:
                    break suspend;
            }
        }
        $frame$_OuterJoinFunction_init initFrame = new $frame$_OuterJoinFunction_init();
        initFrame._1 = result;
        initFrame._2 = pipelineToJoin;
        initFrame._3 = lhsKeyFunction;
        initFrame._4 = rhsKeyFunction;
        initFrame._5 = nilFrame;
        initFrame._9 = fieldName;
        initFrame._30 = nextFrame;
        initFrame._33 = cond;
        initFrame._35 = keyResult;
        initFrame._36 = rhsFrameMap;
        initFrame._45 = keyError;
        initFrame._49 = preparedError;
        initFrame._53 = key;
        initFrame._54 = keyValue;
        initFrame._59 = frameToStore;
        initFrame._62 = framesMap;
        initFrame.state = state;
        initFrame.functionInvocation = functionInvocation;
        initFrame.yieldLocation = yieldLocation;
        initFrame.yieldStatus = yieldStatus;
        __strand.frames.push(initFrame);
        __strand.resumeIndex++;
        return result;
    }
    /**
     * The type is handed to AbstractObjectValue; the fields start empty until $init$ runs.
     */
    public $value$_OuterJoinFunction(Type type) {
        super(type);
    }
    @Override
    public Object call(Strand strand, String methodName,
                                 Object... args) {
        // Dispatch by method name: the results of $init$, init and reset are dropped and null is
        // returned, while process returns its value; any other name raises an ErrorValue.
        switch (methodName) {
            case "$init$":
                $init$(strand, (BObject) args[0], (FPValue) args[1], (FPValue) args[2], (MapValue) args[3]);
                return null;
            case "init":
                init(strand, (BObject) args[0], (FPValue) args[1], (FPValue) args[2], (MapValue) args[3]);
                return null;
            case "reset":
                reset(strand);
                return null;
            case "process":
                return process(strand);
            default:
                throw new ErrorValue(StringUtils.fromString("No such method: " + methodName));
        }
    }
    @Override
    public Object get(BString name) {
        // Delegates to the String overload, so both overloads accept the same field names.
        return get(name.getValue());
    }
    public Object get(String name) {
        // Each case returns the field of the same name; a name not listed raises an ErrorValue and
        // does not return null.
        switch (name) {
            case "rhsFramesMap":
                return this.rhsFramesMap;
            case "lhsKeyFunction":
                return this.lhsKeyFunction;
            case "rhsKeyFunction":
                return this.rhsKeyFunction;
            case "nilFrame":
                return this.nilFrame;
            case "rhsCandidates":
                return this.rhsCandidates;
            case "failureAtJoin":
                return this.failureAtJoin;
            case "lhsFrame":
                return this.lhsFrame;
            case "prevFunc":
                return this.prevFunc;
        }
        throw new ErrorValue(StringUtils.fromString("No such field: " + name));
    }
    @Override
    public void set(BString name, Object value) {
        // checkFieldUpdate runs before the store on this public path; setOnInitialization stores
        // without it.
        checkFieldUpdate(name.getValue(), value);
        set(name.getValue(), name, value);
    }
    protected void set(String name, BString key, Object value) {
        // The typed fields cast the incoming value, so a value of the wrong Java class fails with
        // a ClassCastException; the fields typed Object accept anything, including null.
        switch (name) {
            case "rhsFramesMap":
                this.rhsFramesMap = ((BObject) value);
                return;
            case "lhsKeyFunction":
                this.lhsKeyFunction = ((FPValue) value);
                return;
            case "rhsKeyFunction":
                this.rhsKeyFunction = ((FPValue) value);
                return;
            case "nilFrame":
                this.nilFrame = ((MapValue<BString, Object>) value);
                return;
            case "rhsCandidates":
                this.rhsCandidates = value;
                return;
            case "failureAtJoin":
                this.failureAtJoin = value;
                return;
            case "lhsFrame":
                this.lhsFrame = value;
                return;
            case "prevFunc":
                this.prevFunc = value;
                return;
        }
        throw new ErrorValue(StringUtils.fromString("No such field: " + name));
    }
    /**
     * Used during construction and by init to fill fields without the checkFieldUpdate step that
     * set performs.
     */
    public void setOnInitialization(BString name, Object value) {
        set(name.getValue(), name, value);
    }
}
