/*
 * Implements a query-pipeline stage that holds a function value and applies it to each Frame
 * pulled from an upstream object kept in another field. process asks that upstream object for its
 * next value and returns any non-Frame value unchanged. It applies the stored function to a Frame,
 * and passes an error from the function through a helper. reset forwards to the upstream object
 * when one is set, and init stores the function and clears the upstream field. Each of these
 * methods is a resumable state machine: when a nested call yields the strand, its locals are
 * pushed as a strand frame and restored on the next entry.
 */
package ballerina.lang$0046query._0;

import ballerina.lang$0046query._0.constants.$_string_constants_0;
import ballerina.lang$0046query._0.constants.$_typeref_type_constants;
import ballerina.lang$0046query._0.frames.$frame$_InputFunction_$init$;
import ballerina.lang$0046query._0.frames.$frame$_InputFunction_init;
import ballerina.lang$0046query._0.frames.$frame$_InputFunction_process;
import ballerina.lang$0046query._0.frames.$frame$_InputFunction_reset;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.api.values.BError;
import io.ballerina.runtime.api.values.BObject;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.BLock;
import io.ballerina.runtime.internal.ErrorUtils;
import io.ballerina.runtime.internal.TypeChecker;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.values.AbstractObjectValue;
import io.ballerina.runtime.internal.values.ErrorValue;
import io.ballerina.runtime.internal.values.FPValue;
import io.ballerina.runtime.internal.values.MapValue;

public class $value$_InputFunction extends AbstractObjectValue implements BObject {

    
    /**
     * Written through the set dispatch under the name "inputFunc", which casts the value to
     * FPValue, so any other value type fails there with a ClassCastException.
     */
    FPValue inputFunc = null;

    
            public BLock $lockinputFunc = new BLock();
    

    /**
     * Readable and writable under the name "prevFunc"; the setter stores any value without a cast.
     */
    Object prevFunc = null;

    
            public BLock $lockprevFunc = new BLock();

    

    /**
     * Returns the upstream value unchanged when it is not of the Frame type, the function's result
     * when that is not a BError, and otherwise what prepareQueryBodyError makes of the error.
     */
    public Object process(Strand $strand) {
        Object $result = null;
        BObject $stream$Obj = null;
        BString $name = null;
        FPValue $func = null;
        Object $processRet = null;
        boolean $matched = false;
        Object result = null;
        MapValue queryInput = null;
        ErrorValue $error = null;
        int $state = 0;
        String $yieldLocation = null;
        String $yieldStatus = null;
        int $invocation;
        // A resumeIndex of zero or less means a fresh call, which takes a new invocation number; a
        // positive value means the strand is resuming and the top strand frame belongs to this
        // method, so it is popped and unpacked.
        if ($strand.resumeIndex <= 0) {
            $invocation = $strand.functionInvocation++;
        } else {
            // Resuming after a yield: restore the saved locals and state.
            $strand.resumeIndex--;
            $frame$_InputFunction_process $frame = ($frame$_InputFunction_process) $strand.frames.pop();
            $result = $frame._1;
            $stream$Obj = $frame._2;
            $name = $frame._6;
            $func = $frame._7;
            $processRet = $frame._11;
            $matched = $frame._14;
            result = $frame._16;
            queryInput = $frame._17;
            $error = $frame._25;
            $state = $frame.state;
            $invocation = $frame.functionInvocation;
        }
        // The check comes after restoring, so both fresh and resumed calls on a cancelled strand
        // stop with a cancelled-future error.
        if ($strand.cancel) {
            throw ErrorUtils.createCancelledFutureError();
        }

        // Cases fall through on purpose: a fresh call starts at 0 and runs straight down, while a
        // resumed call jumps to its saved state. For example, if the upstream process call yields,
        // $state is 1, the strand frame is saved with state 1 and resumeIndex goes from 0 to 1. On
        // re-entry resumeIndex drops back to 0 and case 1 runs the call again.
        switch ($state) {
            case 0:
                // checkCast raises an error if the field value is not of the StreamFunction type.
                $stream$Obj = (BObject) TypeChecker.checkCast(get($_string_constants_0.$bString3), $_init.$type$_StreamFunction);
                $name = $_string_constants_0.$bString12;
                // get accepts only "prevFunc" and "inputFunc" and throws for any other name, and
                // the result is cast to FPValue.
                $func = (FPValue) get($name);
            case 1:
                // $state is stored before the call so that a yield inside it resumes here and
                // repeats the call.
                $state = 1;
                $processRet = $stream$Obj.call($strand, "process");
                if ($strand.isYielded()) {
                    $yieldLocation = "ballerina.lang.query.0.0.0:process(types.bal:197)";
                    $yieldStatus = "BLOCKED";
                    break;
                }
                // Only values of the Frame type reach the function; the test result is read in the
                // next case.
                $matched = TypeChecker.checkIsType($processRet, $_typeref_type_constants.$typeRefType$_Frame);
            case 2:
                // Anything that is not a frame is passed through as the result.
                if (!$matched) {
                    $result = $processRet;
                    return $result;
                }
                // A Frame is handled as a MapValue and becomes the function's only argument after
                // the strand.
                queryInput = (MapValue) $processRet;
            case 3:
                $state = 3;
                // The strand goes first in the argument array, followed by the frame map.
                result = $func.getFunction().apply(new Object[] { $strand, queryInput });
                if ($strand.isYielded()) {
                    $yieldLocation = "ballerina.lang.query.0.0.0:process(types.bal:199)";
                    $yieldStatus = "BLOCKED";
                    break;
                }
                // Only BError results are wrapped; any other result, including null, is returned
                // as is.
                $matched = result instanceof BError;
            case 4:
                if (!$matched) {
                    $result = result;
                    return $result;
                }
                $error = (ErrorValue) result;
            case 5:
                $state = 5;
                // If the helper yields, state 5 is saved so the helper call is repeated on resume.
                $result = helpers.prepareQueryBodyError($strand, $error);
                if (!$strand.isYielded()) {
                    return $result;
                }
                $yieldLocation = "ballerina.lang.query.0.0.0:process(types.bal:201)";
                $yieldStatus = "BLOCKED";
                break;
            // Reaching any of these states returns the result restored from the strand frame
            // without further work.
            case 6:
            case 7:
            case 8:
            case 9:
            case 10:
                return $result;
            default:
                break;
        }

        // Save the locals so the strand can resume this call later.
        $frame$_InputFunction_process $frame = new $frame$_InputFunction_process();
        $frame._1 = $result;
        $frame._2 = $stream$Obj;
        $frame._6 = $name;
        $frame._7 = $func;
        $frame._11 = $processRet;
        $frame._14 = $matched;
        $frame._16 = result;
        $frame._17 = queryInput;
        $frame._25 = $error;
        $frame.state = $state;
        $frame.functionInvocation = $invocation;
        $frame.yieldLocation = $yieldLocation;
        $frame.yieldStatus = $yieldStatus;
        $strand.frames.push($frame);
        $strand.resumeIndex++;
        return $result;
    } public Object reset(Strand $strand) {
        Object $result = null;
        Object $stream$ = null;
        boolean $hasStream = false;
        BObject $stream$Obj = null;
        int $state = 0;
        String $yieldLocation = null;
        String $yieldStatus = null;
        int $invocation;
        if ($strand.resumeIndex <= 0) {
            $invocation = $strand.functionInvocation++;
        } else {
            // Resuming after a yield: restore the saved locals and state.
            $strand.resumeIndex--;
            $frame$_InputFunction_reset $frame = ($frame$_InputFunction_reset) $strand.frames.pop();
            $result = $frame._1;
            $stream$ = $frame._2;
            $hasStream = $frame._6;
            $stream$Obj = $frame._8;
            $state = $frame.state;
            $invocation = $frame.functionInvocation;
        }
        if ($strand.cancel) {
            throw ErrorUtils.createCancelledFutureError();
        }

        switch ($state) {
            case 0:
                $stream$ = get($_string_constants_0.$bString3);
                // A null field is the only case that skips the forward. Unlike process, the value
                // is cast to BObject with no type check, so a non-object value fails with a
                // ClassCastException.
                $hasStream = $stream$ != null;
            case 1:
                if (!$hasStream) {
                    $result = null;
                    return $result;
                }
                $stream$Obj = (BObject) $stream$;
            case 2:
                // State 2 is stored first so that if the upstream reset yields, resuming repeats
                // that call.
                $state = 2;
                $stream$Obj.call($strand, "reset");
                if (!$strand.isYielded()) {
                    $result = null;
                    return $result;
                }
                $yieldLocation = "ballerina.lang.query.0.0.0:reset(types.bal:211)";
                $yieldStatus = "BLOCKED";
                break;
            case 3:
            case 4:
                return $result;
            default:
                break;
        }

        // Save the locals so the strand can resume this call later.
        $frame$_InputFunction_reset $frame = new $frame$_InputFunction_reset();
        $frame._1 = $result;
        $frame._2 = $stream$;
        $frame._6 = $hasStream;
        $frame._8 = $stream$Obj;
        $frame.state = $state;
        $frame.functionInvocation = $invocation;
        $frame.yieldLocation = $yieldLocation;
        $frame.yieldStatus = $yieldStatus;
        $strand.frames.push($frame);
        $strand.resumeIndex++;
        return $result;
    } public Object $init$(Strand $strand, FPValue inputFunc) {
        Object $result = null;
        FPValue $i$param$inputFunc = null;
        int $state = 0;
        String $yieldLocation = null;
        String $yieldStatus = null;
        int $invocation;
        if ($strand.resumeIndex <= 0) {
            $invocation = $strand.functionInvocation++;
        } else {
            // Resuming after a yield: restore the saved locals and state.
            $strand.resumeIndex--;
            $frame$_InputFunction_$init$ $frame = ($frame$_InputFunction_$init$) $strand.frames.pop();
            $result = $frame._1;
            inputFunc = $frame._2;
            $i$param$inputFunc = $frame._3;
            $state = $frame.state;
            $invocation = $frame.functionInvocation;
        }
        if ($strand.cancel) {
            throw ErrorUtils.createCancelledFutureError();
        }

        switch ($state) {
            case 0:
                // Both the field-named parameter and this copy are kept in the saved strand frame.
                $i$param$inputFunc = inputFunc;
            case 1:
                $state = 1;
                // State 1 is stored first so that a yield in init leads back to this dispatch on
                // resume.
                $result = this.call($strand, "init", $i$param$inputFunc);
                if (!$strand.isYielded()) {
                    return $result;
                }
                $yieldLocation = "ballerina.lang.query.0.0.0:$init$";
                $yieldStatus = "BLOCKED";
                break;
            case 2:
                return $result;
            default:
                break;
        }

        // Save the locals so the strand can resume this call later.
        $frame$_InputFunction_$init$ $frame = new $frame$_InputFunction_$init$();
        $frame._1 = $result;
        $frame._2 = inputFunc;
        $frame._3 = $i$param$inputFunc;
        $frame.state = $state;
        $frame.functionInvocation = $invocation;
        $frame.yieldLocation = $yieldLocation;
        $frame.yieldStatus = $yieldStatus;
        $strand.frames.push($frame);
        $strand.resumeIndex++;
        return $result;
    } public Object init(Strand $strand, FPValue inputFunc) {
        Object $result = null;
        int $state = 0;
        String $yieldLocation = null;
        String $yieldStatus = null;
        int $invocation;
        if ($strand.resumeIndex <= 0) {
            $invocation = $strand.functionInvocation++;
        } else {
            // Resuming after a yield: restore the saved locals and state.
            $strand.resumeIndex--;
            $frame$_InputFunction_init $frame = ($frame$_InputFunction_init) $strand.frames.pop();
            $result = $frame._1;
            inputFunc = $frame._2;
            $state = $frame.state;
            $invocation = $frame.functionInvocation;
        }
        if ($strand.cancel) {
            throw ErrorUtils.createCancelledFutureError();
        }

        switch ($state) {
            case 0:
            
            setOnInitialization($_string_constants_0.$bString12, inputFunc);
            // With this field cleared, reset returns without forwarding until something assigns
            // it.
            setOnInitialization($_string_constants_0.$bString3, null);
        
                $result = null;
            case 1:
            case 2:
                return $result;
            default:
                break;
        }

        // Save the locals so the strand can resume this call later.
        $frame$_InputFunction_init $frame = new $frame$_InputFunction_init();
        $frame._1 = $result;
        $frame._2 = inputFunc;
        $frame.state = $state;
        $frame.functionInvocation = $invocation;
        $frame.yieldLocation = $yieldLocation;
        $frame.yieldStatus = $yieldStatus;
        $strand.frames.push($frame);
        $strand.resumeIndex++;
        return $result;
    }
    
    /**
     * The type goes to the base class; both fields stay null until init or set assigns them.
     */
    public $value$_InputFunction(Type type) {
        super(type);
    }

    /**
     * Dispatches by method name. Only process hands back its method's value; init, reset and
     * $init$ return null whatever the method produced, and an unknown name throws an ErrorValue.
     */
    @Override
    public Object call(Strand $strand, String methodName, Object... args) {
        switch (methodName) {
            case "process":
                return process($strand);
            case "init":
                init($strand, (FPValue) args[0]);
                return null;
            case "reset":
                reset($strand);
                return null;
            case "$init$":
                $init$($strand, (FPValue) args[0]);
                return null;
            default:
                throw new ErrorValue(StringUtils.fromString("No such method: " + methodName));
        }
    }

    /**
     * Unwraps the Ballerina string and uses the String lookup below.
     */
    @Override
    public Object get(BString fieldName) {
        return this.get(fieldName.getValue());
    }

    /**
     * Only "prevFunc" and "inputFunc" are known; any other name throws an ErrorValue.
     */
    public Object get(String fieldName) {
        switch (fieldName) {
            case "prevFunc":
                return this.prevFunc;
            case "inputFunc":
                return this.inputFunc;
            default:
                throw new ErrorValue(StringUtils.fromString("No such field: " + fieldName));
        }
    }

    /**
     * On this public write path, checkFieldUpdate runs on the name and value before the store,
     * unlike setOnInitialization, which writes directly.
     */
    @Override
    public void set(BString fieldName, Object value) {
        String name = fieldName.getValue();
        this.checkFieldUpdate(name, value);
        this.set(name, fieldName, value);
    }

    /**
     * Stores with no checks: inputFunc is cast to FPValue, prevFunc accepts any value, and an
     * unknown name throws.
     */
    protected void set(String name, BString fieldName, Object value) {
        switch (name) {
            case "prevFunc":
                this.prevFunc = value;
                return;
            case "inputFunc":
                this.inputFunc = (FPValue) value;
                return;
            default:
                throw new ErrorValue(StringUtils.fromString("No such field: " + name));
        }
    }

    /**
     * init uses this to assign fields while bypassing checkFieldUpdate.
     */
    public void setOnInitialization(BString fieldName, Object value) {
        this.set(fieldName.getValue(), fieldName, value);
    } }
