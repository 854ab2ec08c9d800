/*
 * Holds a query stream pipeline. init wraps the source collection in an _InitFunction and stores
 * it with two type descriptors and a lazy-loading flag. addStreamFunction chains further stream
 * functions in front of the current head, and getStream builds a stream whose iterator is an
 * IterHelper initialised with this pipeline. next gets one value by calling the head's process
 * method through a function pointer; when the flag is set, it returns the root cause of a query
 * error instead of the error. Each method is a resumable state machine: when a callee yields, it
 * pushes its locals and state onto the strand's frame stack, and the next entry with a positive
 * resumeIndex pops them and resumes at that state.
 */
package ballerina.lang$0046query._0;

import ballerina.lang$0046__internal._0.stream_utils;
import ballerina.lang$0046query._0.constants.$_array_type_constants;
import ballerina.lang$0046query._0.constants.$_module_constants;
import ballerina.lang$0046query._0.constants.$_string_constants_0;
import ballerina.lang$0046query._0.constants.$_typeref_type_constants;
import ballerina.lang$0046query._0.constants.$_union_type_constants;
import ballerina.lang$0046query._0.frames.$frame$_StreamPipeline_$init$;
import ballerina.lang$0046query._0.frames.$frame$_StreamPipeline_addStreamFunction;
import ballerina.lang$0046query._0.frames.$frame$_StreamPipeline_getStream;
import ballerina.lang$0046query._0.frames.$frame$_StreamPipeline_init;
import ballerina.lang$0046query._0.frames.$frame$_StreamPipeline_next;
import ballerina.lang$0046query._0.frames.$frame$_StreamPipeline_reset;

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
import io.ballerina.runtime.internal.TypeChecker;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.types.BFunctionType;
import io.ballerina.runtime.internal.types.BMapType;
import io.ballerina.runtime.internal.values.AbstractObjectValue;
import io.ballerina.runtime.internal.values.ArrayValue;
import io.ballerina.runtime.internal.values.ArrayValueImpl;
import io.ballerina.runtime.internal.values.ErrorValue;
import io.ballerina.runtime.internal.values.FPValue;
import io.ballerina.runtime.internal.values.ListInitialValueEntry;
import io.ballerina.runtime.internal.values.MapValue;
import io.ballerina.runtime.internal.values.StreamValue;
import io.ballerina.runtime.internal.values.TypedescValue;
import io.ballerina.runtime.internal.values.TypedescValueImpl;

/**
 * Extends AbstractObjectValue so the runtime can handle it as a Ballerina object; field and method
 * access go through the name-based get, set and call below.
 */
public class $value$_StreamPipeline extends AbstractObjectValue implements BObject {

    /**
     * Returned by get under the name streamFunction; set casts the value to BObject, so a value of
     * another class fails with ClassCastException.
     */
    BObject streamFunction;

    public BLock $lockstreamFunction = new BLock();

    /**
     * Like completionTd, read and written only through the name switches in get and set, which
     * cast to TypedescValue.
     */
    TypedescValue constraintTd;

    public BLock $lockconstraintTd = new BLock();

    TypedescValue completionTd;

    public BLock $lockcompletionTd = new BLock();

    /**
     * Kept as a primitive, so get returns it boxed and set unboxes, which makes a null value fail
     * when assigned.
     */
    boolean isLazyLoading;

    public BLock $lockisLazyLoading = new BLock();

    /**
     * Returns the next value from the head stream function. It returns null if the process result
     * isn't of $unionType4. It returns the result unchanged if the result isn't a query error or
     * the flag init stored from isLazyLoading is false. Otherwise it returns the result of
     * getQueryErrorRootCause.
     */
    public Object next(Strand __strand) {
        $frame$_StreamPipeline_next $frame = null;
        Object result = null;
        MapValue receiverMap = null;
        BString key = null;
        Object processResult = null;
        FPValue processFunction = null;
        ArrayValue processArgs = null;
        boolean isMatch = false;
        boolean isQueryError = false;
        ErrorValue error = null;
        int state = 0;
        boolean repeat = true;
        String yieldLocation = null;
        String yieldStatus = null;
        int invocationCount;
        // A resumeIndex of zero or less means a fresh call, which takes a new invocation number. A
        // positive value means re-entry after a yield; this method's frame is then on top of the
        // stack, because callees push theirs before their callers, and the callee pops its own
        // when called again.
        if (__strand.resumeIndex <= 0) {
            invocationCount = __strand.functionInvocation++;
        } else {
            __strand.resumeIndex--;
            $frame = (($frame$_StreamPipeline_next) __strand.frames.pop());
            result = $frame._1;
            receiverMap = $frame._2;
            key = $frame._7;
            processResult = $frame._10;
            processFunction = $frame._11;
            processArgs = $frame._14;
            isMatch = $frame._17;
            isQueryError = $frame._19;
            error = $frame._28;
            state = $frame.state;
            invocationCount = $frame.functionInvocation;
        }
        // Checked on every entry, fresh or resumed, so a cancelled strand stops before any step
        // runs.
        if (__strand.cancel) {
            throw ErrorUtils.createCancelledFutureError();
        }
        // repeat is cleared here and never set back to true, so the body runs exactly once per Java
        // call. A suspension returns to the scheduler rather than looping.
        while (repeat) {
            repeat = false;
            // Cases fall through on purpose: a fresh call starts at 0 and runs straight down,
            // while a resume jumps to the saved state and runs the step that yielded again.
            switch (state) {
                case 0:
                    // Builds an empty map, typed as a map over $unionType0, to serve as the
                    // delegate's receiver; the object read via $bString0 is then stored in it
                    // under $bString1.
                    receiverMap = (MapValue) new TypedescValueImpl(new BMapType($_union_type_constants.$unionType0,
                            false), new MapValue[] { }).instantiate(__strand, new BMapInitialValueEntry[] { });
                    BObject streamFunctionField = (BObject) get($_string_constants_0.$bString0);
                    key = $_string_constants_0.$bString1;
                    MapUtils.handleMapStore(receiverMap, key, streamFunctionField);
                    // receiverMap is reassigned when a frame is restored, so the lambda needs this
                    // separate final copy; Java only lets lambdas capture effectively final
                    // locals.
                    final MapValue capturedMap = receiverMap;
                    // Function pointer delegating to the stream function's process method.
                    FPValue delegate = new FPValue<>(args ->
                            $gen$$anon$method$delegate$_StreamFunction$0046process$0$lambda0$(capturedMap,
                                    (Object[]) args),
                            new BFunctionType($_module_constants.$module0,
                            new Parameter[] {
                            }, null, $_union_type_constants.$unionType1,
                            32L,
                            "$anon$method$delegate$_StreamFunction.process$0"),
                            null,
                            false);
                    // Attaches the annotation data registered under _StreamFunction.process to the
                    // function pointer before it is first invoked.
                    AnnotationUtils.processFPValueAnnotations(delegate,
                            $_init.$annotation_data, "_StreamFunction.process");
                    processFunction = delegate;
                    // The delegate's function type declares no parameters, so its argument list is
                    // empty.
                    processArgs = new ArrayValueImpl($_array_type_constants.$arrayType0, new ListInitialValueEntry[] {
                    });
                case 1:
                    // Invoking function 'ballerina/lang.internal:invokeAsExternal'.
                    state = 1;
                    // state was set to 1 before this call, so if the callee yields, the resume
                    // re-enters here with processFunction and processArgs restored, rather than
                    // rebuilding the receiver map and delegate.
                    processResult = stream_utils.invokeAsExternal(__strand, processFunction, processArgs);
                    // On a yield, processResult isn't used yet; breaking leaves the switch for the
                    // frame-saving block with state 1 recorded.
                    if (__strand.isYielded()) {
                        yieldLocation = "ballerina.lang.query.0.0.0:next(types.bal:93)";
                        yieldStatus = "BLOCKED";
                        break;
                    }
                    // isMatch is reused: first for this $unionType4 check, then at case 2 for the
                    // flag field read under $bString2.
                    isMatch = TypeChecker.checkIsType(processResult, $_union_type_constants.$unionType4);
                case 2:
                    // Example: a process result outside $unionType4 makes next return null at
                    // once, without reading the flag or checking for a query error.
                    if (!isMatch) {
                        result = null;
                        return result;
                    }
                    key = $_string_constants_0.$bString2;
                    // init stores the isLazyLoading argument under $bString2, so this reads that
                    // flag, unboxed from the Boolean that get returns.
                    isMatch = ((Boolean) get(key)).booleanValue();
                case 3:
                    // Example: with the flag false, even an error result skips the QueryErrorTypes
                    // check and is returned unchanged at case 4; with it true, a result matching
                    // QueryErrorTypes goes on to case 7.
                    if (isMatch) {
                        isQueryError = TypeChecker.checkIsType(processResult,
                                $_typeref_type_constants.$typeRefType$QueryErrorTypes);
                    } else {
                        isQueryError = false;
                    }
                case 4:
                case 5:
                case 6:
                    if (!isQueryError) {
                        result = processResult;
                        return result;
                    }
                    // Casts the matched result to the predefined error type so it can be passed to
                    // getQueryErrorRootCause.
                    error = (ErrorValue) TypeChecker.checkCast(processResult, PredefinedTypes.TYPE_ERROR);
                case 7:
                    // Invoking function 'lang.query:getQueryErrorRootCause'.
                    state = 7;
                    // A yield here is saved at state 7, so the resume skips every earlier step and
                    // repeats this call with error restored from the frame.
                    result = helpers.getQueryErrorRootCause(__strand, error);
                    if (!__strand.isYielded()) {
                        return result;
                    }
                    yieldLocation = "ballerina.lang.query.0.0.0:next(types.bal:96)";
                    yieldStatus = "BLOCKED";
                    break;
                case 8:
                case 9:
                case 10:
                case 11:
                    // Returns whatever result holds, without doing any further work.
                    return result;
                default:
                    break;
            }
            // Reached after a break out of the switch: locals, state, invocation number and yield
            // location are copied into a new frame and pushed, and resumeIndex is raised, so the
            // next entry takes the restore branch.
            $frame = new $frame$_StreamPipeline_next();
            $frame._1 = result;
            $frame._2 = receiverMap;
            $frame._7 = key;
            $frame._10 = processResult;
            $frame._11 = processFunction;
            $frame._14 = processArgs;
            $frame._17 = isMatch;
            $frame._19 = isQueryError;
            $frame._28 = error;
            $frame.state = state;
            $frame.functionInvocation = invocationCount;
            $frame.yieldLocation = yieldLocation;
            $frame.yieldStatus = yieldStatus;
            __strand.frames.push($frame);
            __strand.resumeIndex++;
        }
        // After a yield the caller checks isYielded and saves its own frame in turn, just as this
        // method does after each of its callees.
        return result;
    }

    /**
     * Forwards reset to the object read via $bString0 and returns null once that call finishes
     * without yielding.
     */
    public Object reset(Strand __strand) {
        $frame$_StreamPipeline_reset $frame = null;
        Object result = null;
        BObject streamFunctionField = null;
        int state = 0;
        boolean repeat = true;
        String yieldLocation = null;
        String yieldStatus = null;
        int invocationCount;
        if (__strand.resumeIndex <= 0) {
            invocationCount = __strand.functionInvocation++;
        } else {
            __strand.resumeIndex--;
            $frame = (($frame$_StreamPipeline_reset) __strand.frames.pop());
            result = $frame._1;
            streamFunctionField = $frame._2;
            state = $frame.state;
            invocationCount = $frame.functionInvocation;
        }
        if (__strand.cancel) {
            throw ErrorUtils.createCancelledFutureError();
        }
        while (repeat) {
            repeat = false;
            switch (state) {
                case 0:
                    // Read once at state 0 and kept in the frame, so a resume calls reset on the
                    // same object even if the field changed while the strand was suspended.
                    streamFunctionField = (BObject) get($_string_constants_0.$bString0);
                case 1:
                    // Invoking method 'reset'.
                    state = 1;
                    // A yield inside the callee is saved at state 1; the resume makes this same
                    // call again so the callee can restore its own frame.
                    streamFunctionField.call(__strand, "reset", new Object[] {});
                    if (__strand.isYielded()) {
                        yieldLocation = "ballerina.lang.query.0.0.0:reset(types.bal:104)";
                        yieldStatus = "BLOCKED";
                        break;
                    }
                    result = null;
                case 2:
                case 3:
                    return result;
                default:
                    break;
            }
            $frame = new $frame$_StreamPipeline_reset();
            $frame._1 = result;
            $frame._2 = streamFunctionField;
            $frame.state = state;
            $frame.functionInvocation = invocationCount;
            $frame.yieldLocation = yieldLocation;
            $frame.yieldStatus = yieldStatus;
            __strand.frames.push($frame);
            __strand.resumeIndex++;
        }
        return result;
    }

    /**
     * Makes streamFunction the new head. Example: with head A, adding B stores A in B's field
     * under $bString3 and makes B the head; adding C then links C to B, giving C, B, A.
     */
    public Object addStreamFunction(Strand __strand, BObject streamFunction) {
        $frame$_StreamPipeline_addStreamFunction $frame = null;
        Object result = null;
        BObject previousFunction = null;
        BString key = null;
        int state = 0;
        boolean repeat = true;
        String yieldLocation = null;
        String yieldStatus = null;
        int invocationCount;
        if (__strand.resumeIndex <= 0) {
            invocationCount = __strand.functionInvocation++;
        } else {
            __strand.resumeIndex--;
            $frame = (($frame$_StreamPipeline_addStreamFunction) __strand.frames.pop());
            result = $frame._1;
            // On resume the parameter is replaced from the frame, so the value passed by the
            // resuming caller is ignored.
            streamFunction = $frame._2;
            previousFunction = $frame._3;
            key = $frame._6;
            state = $frame.state;
            invocationCount = $frame.functionInvocation;
        }
        if (__strand.cancel) {
            throw ErrorUtils.createCancelledFutureError();
        }
        while (repeat) {
            repeat = false;
            switch (state) {
                case 0:
                    // The new function is chained in front of the current one.
                    previousFunction = (BObject) get($_string_constants_0.$bString0);
                    // The link is written before the head is replaced; in the other order the new
                    // function would be read back and linked to itself.
                    streamFunction.set($_string_constants_0.$bString3, previousFunction);
                    set($_string_constants_0.$bString0, streamFunction);
                    result = null;
                case 1:
                case 2:
                    // Nothing in this method yields, so a fresh call always returns null here.
                    return result;
                default:
                    break;
            }
            $frame = new $frame$_StreamPipeline_addStreamFunction();
            $frame._1 = result;
            $frame._2 = streamFunction;
            $frame._3 = previousFunction;
            $frame._6 = key;
            $frame.state = state;
            $frame.functionInvocation = invocationCount;
            $frame.yieldLocation = yieldLocation;
            $frame.yieldStatus = yieldStatus;
            __strand.frames.push($frame);
            __strand.resumeIndex++;
        }
        return result;
    }

    /**
     * Builds a stream over a new IterHelper initialised with this pipeline and the descriptor
     * under $bString4. stream_utils.construct then gets the descriptors under $bString4 and
     * $bString5, which init stored from constraintTd and completionTd. Each call makes its own
     * helper, but every helper is given this same pipeline.
     */
    public StreamValue getStream(Strand __strand) {
        $frame$_StreamPipeline_getStream $frame = null;
        StreamValue result = null;
        BObject iterHelper = null;
        BObject newIterHelper = null;
        Object initResult = null;
        BObject pipeline = null;
        TypedescValue helperConstraintTd = null;
        BString key = null;
        TypedescValue streamConstraintTd = null;
        TypedescValue streamCompletionTd = null;
        BObject iterator = null;
        StreamValue constructedStream = null;
        int state = 0;
        boolean repeat = true;
        String yieldLocation = null;
        String yieldStatus = null;
        int invocationCount;
        if (__strand.resumeIndex <= 0) {
            invocationCount = __strand.functionInvocation++;
        } else {
            __strand.resumeIndex--;
            $frame = (($frame$_StreamPipeline_getStream) __strand.frames.pop());
            result = $frame._1;
            iterHelper = $frame._2;
            newIterHelper = $frame._3;
            initResult = $frame._5;
            pipeline = $frame._6;
            helperConstraintTd = $frame._8;
            key = $frame._11;
            streamConstraintTd = $frame._19;
            streamCompletionTd = $frame._23;
            iterator = $frame._27;
            constructedStream = $frame._32;
            state = $frame.state;
            invocationCount = $frame.functionInvocation;
        }
        if (__strand.cancel) {
            throw ErrorUtils.createCancelledFutureError();
        }
        while (repeat) {
            repeat = false;
            switch (state) {
                case 0:
                    newIterHelper = new $value$IterHelper($_init.$type$IterHelper);
                    pipeline = this;
                    key = $_string_constants_0.$bString4;
                    // Read before the helper's $init$ call and saved in the frame, so a resume
                    // passes the same descriptor.
                    helperConstraintTd = (TypedescValue) get(key);
                case 1:
                    state = 1;
                    // State 1 is saved before this call, so a yield inside the helper's $init$
                    // resumes here with the same helper, pipeline and descriptor.
                    initResult = newIterHelper.call(__strand, "$init$", new Object[] { pipeline, helperConstraintTd });
                    if (__strand.isYielded()) {
                        yieldLocation = "ballerina.lang.query.0.0.0:getStream(types.bal:114)";
                        yieldStatus = "BLOCKED";
                        break;
                    }
                    iterHelper = newIterHelper;
                    // This read comes after the $init$ call, so if that call was suspended and the
                    // field changed meanwhile, construct gets the new value, not
                    // helperConstraintTd.
                    streamConstraintTd = (TypedescValue) get($_string_constants_0.$bString4);
                    key = $_string_constants_0.$bString5;
                    streamCompletionTd = (TypedescValue) get(key);
                    iterator = iterHelper;
                case 2:
                    state = 2;
                    // Constructing the stream over the iterator helper.
                    constructedStream = stream_utils.construct(__strand, streamConstraintTd, streamCompletionTd,
                            iterator);
                    // A yield inside construct is saved at state 2, so the resume constructs again
                    // with the descriptors and iterator restored from the frame.
                    if (!__strand.isYielded()) {
                        result = constructedStream;
                        return result;
                    }
                    yieldLocation = "ballerina.lang.query.0.0.0:getStream(types.bal:115)";
                    yieldStatus = "BLOCKED";
                    break;
                case 3:
                case 4:
                    return result;
                default:
                    break;
            }
            $frame = new $frame$_StreamPipeline_getStream();
            $frame._1 = result;
            $frame._2 = iterHelper;
            $frame._3 = newIterHelper;
            $frame._5 = initResult;
            $frame._6 = pipeline;
            $frame._8 = helperConstraintTd;
            $frame._11 = key;
            $frame._19 = streamConstraintTd;
            $frame._23 = streamCompletionTd;
            $frame._27 = iterator;
            $frame._32 = constructedStream;
            $frame.state = state;
            $frame.functionInvocation = invocationCount;
            $frame.yieldLocation = yieldLocation;
            $frame.yieldStatus = yieldStatus;
            __strand.frames.push($frame);
            __strand.resumeIndex++;
        }
        return result;
    }

    /**
     * Initialiser entry point: copies its arguments and passes them to init through call. Because
     * call returns null for init, this method returns null whenever it completes.
     */
    public Object $init$(Strand __strand, Object collection, TypedescValue constraintTd,
                         TypedescValue completionTd, boolean isLazyLoading) {
        $frame$_StreamPipeline_$init$ $frame = null;
        Object result = null;
        Object collectionArg = null;
        TypedescValue constraintTdArg = null;
        TypedescValue completionTdArg = null;
        boolean isLazyLoadingArg = false;
        int state = 0;
        boolean repeat = true;
        String yieldLocation = null;
        String yieldStatus = null;
        int invocationCount;
        if (__strand.resumeIndex <= 0) {
            invocationCount = __strand.functionInvocation++;
        } else {
            __strand.resumeIndex--;
            $frame = (($frame$_StreamPipeline_$init$) __strand.frames.pop());
            result = $frame._1;
            // On resume all four parameters are replaced from the frame, so the values passed by
            // the resuming caller are ignored.
            collection = $frame._2;
            constraintTd = $frame._3;
            completionTd = $frame._4;
            isLazyLoading = $frame._5;
            collectionArg = $frame._6;
            constraintTdArg = $frame._8;
            completionTdArg = $frame._10;
            isLazyLoadingArg = $frame._12;
            state = $frame.state;
            invocationCount = $frame.functionInvocation;
        }
        if (__strand.cancel) {
            throw ErrorUtils.createCancelledFutureError();
        }
        while (repeat) {
            repeat = false;
            switch (state) {
                case 0:
                    collectionArg = collection;
                    constraintTdArg = constraintTd;
                    completionTdArg = completionTd;
                    isLazyLoadingArg = isLazyLoading;
                case 1:
                    state = 1;
                    // A yield in init is saved at state 1; the resume goes through call to init
                    // again, where init pops its own frame.
                    result = call(__strand, "init",
                            new Object[] { collectionArg, constraintTdArg, completionTdArg, isLazyLoadingArg });
                    if (__strand.isYielded()) {
                        yieldLocation = "ballerina.lang.query.0.0.0:$init$";
                        yieldStatus = "BLOCKED";
                        break;
                    }
                case 2:
                    return result;
                default:
                    break;
            }
            $frame = new $frame$_StreamPipeline_$init$();
            $frame._1 = result;
            $frame._2 = collection;
            $frame._3 = constraintTd;
            $frame._4 = completionTd;
            $frame._5 = isLazyLoading;
            $frame._6 = collectionArg;
            $frame._8 = constraintTdArg;
            $frame._10 = completionTdArg;
            $frame._12 = isLazyLoadingArg;
            $frame.state = state;
            $frame.functionInvocation = invocationCount;
            $frame.yieldLocation = yieldLocation;
            $frame.yieldStatus = yieldStatus;
            __strand.frames.push($frame);
            __strand.resumeIndex++;
        }
        return result;
    }

    /**
     * Wraps collection in a new _InitFunction and runs its $init$. Only then does it write the
     * fields: the _InitFunction under $bString0, constraintTd under $bString4, completionTd under
     * $bString5 and isLazyLoading under $bString2.
     */
    public Object init(Strand __strand, Object collection, TypedescValue constraintTd,
                       TypedescValue completionTd, boolean isLazyLoading) {
        $frame$_StreamPipeline_init $frame = null;
        Object result = null;
        BObject initFunction = null;
        Object initResult = null;
        Object collectionArg = null;
        BString key = null;
        int state = 0;
        boolean repeat = true;
        String yieldLocation = null;
        String yieldStatus = null;
        int invocationCount;
        if (__strand.resumeIndex <= 0) {
            invocationCount = __strand.functionInvocation++;
        } else {
            __strand.resumeIndex--;
            $frame = (($frame$_StreamPipeline_init) __strand.frames.pop());
            result = $frame._1;
            // As in $init$, the parameters come from the frame on resume, so the stored
            // descriptors and flag are the ones from the first call.
            collection = $frame._2;
            constraintTd = $frame._3;
            completionTd = $frame._4;
            isLazyLoading = $frame._5;
            initFunction = $frame._7;
            initResult = $frame._9;
            collectionArg = $frame._10;
            key = $frame._17;
            state = $frame.state;
            invocationCount = $frame.functionInvocation;
        }
        if (__strand.cancel) {
            throw ErrorUtils.createCancelledFutureError();
        }
        while (repeat) {
            repeat = false;
            switch (state) {
                case 0:
                    // Created once at state 0 and saved in the frame, so a yield during its $init$
                    // resumes with the same object rather than a new one.
                    initFunction = new $value$_InitFunction($_init.$type$_InitFunction);
                    collectionArg = collection;
                case 1:
                    state = 1;
                    initResult = initFunction.call(__strand, "$init$", new Object[] { collectionArg });
                    if (__strand.isYielded()) {
                        yieldLocation = "ballerina.lang.query.0.0.0:init(types.bal:85)";
                        yieldStatus = "BLOCKED";
                        break;
                    }
                    // If the _InitFunction's $init$ yields, none of these four fields is written
                    // until the resumed call completes it.
                    setOnInitialization($_string_constants_0.$bString0, initFunction);
                    setOnInitialization($_string_constants_0.$bString4, constraintTd);
                    setOnInitialization($_string_constants_0.$bString5, completionTd);
                    setOnInitialization($_string_constants_0.$bString2, isLazyLoading);
                    result = null;
                case 2:
                case 3:
                    return result;
                default:
                    break;
            }
            $frame = new $frame$_StreamPipeline_init();
            $frame._1 = result;
            $frame._2 = collection;
            $frame._3 = constraintTd;
            $frame._4 = completionTd;
            $frame._5 = isLazyLoading;
            $frame._7 = initFunction;
            $frame._9 = initResult;
            $frame._10 = collectionArg;
            $frame._17 = key;
            $frame.state = state;
            $frame.functionInvocation = invocationCount;
            $frame.yieldLocation = yieldLocation;
            $frame.yieldStatus = yieldStatus;
            __strand.frames.push($frame);
            __strand.resumeIndex++;
        }
        return result;
    }

    /**
     * Only passes the object type on; every field keeps its Java default, null or false, until
     * init writes it.
     */
    public $value$_StreamPipeline(Type type) {
        super(type);
    }

    /**
     * Dispatches Ballerina method calls by name. The init, reset, $init$ and addStreamFunction
     * branches discard the method's return value and return null, while next and getStream return
     * theirs. Arguments are cast by position, so args[3] must be a non-null Boolean. An unknown
     * name raises an ErrorValue that names it.
     */
    @Override
    public Object call(Strand strand, String name, Object... args) {
        switch (name) {
            case "init":
                init(strand, args[0], (TypedescValue) args[1],
                        (TypedescValue) args[2], (Boolean) args[3]);
                return null;
            case "next":
                return next(strand);
            case "reset":
                reset(strand);
                return null;
            case "getStream":
                return getStream(strand);
            case "$init$":
                $init$(strand, args[0], (TypedescValue) args[1],
                        (TypedescValue) args[2], (Boolean) args[3]);
                return null;
            case "addStreamFunction":
                addStreamFunction(strand, (BObject) args[0]);
                return null;
            default:
                throw new ErrorValue(StringUtils.fromString("No such method: " + name));
        }
    }

    @Override
    public Object get(BString fieldName) {
        return this.get(fieldName.getValue());
    }

    public Object get(String fieldName) {
        switch (fieldName) {
            case "streamFunction":
                return streamFunction;
            case "constraintTd":
                return constraintTd;
            case "completionTd":
                return completionTd;
            case "isLazyLoading":
                return isLazyLoading;
            default:
                throw new ErrorValue(StringUtils.fromString("No such field: " + fieldName));
        }
    }

    @Override
    public void set(BString fieldName, Object value) {
        String name = fieldName.getValue();
        checkFieldUpdate(name, value);
        this.set(name, fieldName, value);
    }

    /**
     * Each case casts value to the field's type, so a value of the wrong type fails with
     * ClassCastException. Unknown names raise an ErrorValue.
     */
    protected void set(String name, BString fieldName, Object value) {
        switch (name) {
            case "streamFunction":
                streamFunction = (BObject) value;
                return;
            case "constraintTd":
                constraintTd = (TypedescValue) value;
                return;
            case "completionTd":
                completionTd = (TypedescValue) value;
                return;
            case "isLazyLoading":
                isLazyLoading = (Boolean) value;
                return;
            default:
                throw new ErrorValue(StringUtils.fromString("No such field: " + name));
        }
    }

    /**
     * Used by init to write fields; it goes straight to the name switch and skips the
     * checkFieldUpdate call made by set(BString, Object).
     */
    public void setOnInitialization(BString fieldName, Object value) {
        set(fieldName.getValue(), fieldName, value);
    }

    // The strand is passed as the first argument of the function pointer call.
    public static Object $gen$$anon$method$delegate$_StreamFunction$0046process$0$lambda0$(MapValue receiver,
                                                                                          Object[] args) {
        // Only args[0] is read from the argument array; the receiver map captured in next is
        // passed as the second argument.
        return types_2.$gen$$anon$method$delegate$_StreamFunction$0046process$0((Strand) args[0], receiver);
    }
}
