/*
 * Object value behind an iterator helper. It stores a pipeline object and an output type
 * descriptor; next pulls the pipeline's next result, wraps a frame's value in a one-entry map, and
 * narrows it with stream_utils.setNarrowType against the stored type. Fields are read and written
 * by name through get and set, and call dispatches init, next and $init$ by string. When the
 * strand yields, next and $init$ save their locals in a frame object, push it on strand.frames and
 * increment resumeIndex. A later call with resumeIndex above zero pops that frame and re-enters at
 * the saved state. Since frames are popped last-in first-out, methods must be re-entered in the
 * same nesting they yielded from.
 */
package ballerina.lang$0046query._0;

import ballerina.lang$0046__internal._0.$typedesc$$anonType$val$setNarrowType$_0;
import ballerina.lang$0046__internal._0.stream_utils;
import ballerina.lang$0046query._0.constants.$_string_constants_0;
import ballerina.lang$0046query._0.constants.$_typeref_type_constants;
import ballerina.lang$0046query._0.constants.$_union_type_constants;
import ballerina.lang$0046query._0.frames.$frame$IterHelper_$init$;
import ballerina.lang$0046query._0.frames.$frame$IterHelper_init;
import ballerina.lang$0046query._0.frames.$frame$IterHelper_next;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.api.values.BMapInitialValueEntry;
import io.ballerina.runtime.api.values.BObject;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.BLock;
import io.ballerina.runtime.internal.ErrorUtils;
import io.ballerina.runtime.internal.TypeChecker;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.values.AbstractObjectValue;
import io.ballerina.runtime.internal.values.ErrorValue;
import io.ballerina.runtime.internal.values.MapValue;
import io.ballerina.runtime.internal.values.MappingInitialValueEntry;
import io.ballerina.runtime.internal.values.TypedescValue;

public class $value$IterHelper extends AbstractObjectValue implements BObject {
    BObject pipeline;
    public BLock $lockpipeline = new BLock();
    TypedescValue outputType;
    public BLock $lockoutputType = new BLock();

    /**
     * next returns one of three things: the pipeline's result unchanged when it is not a _Frame,
     * the narrowed map when it is, or the current $retVal when a call yielded. In the last case
     * the caller must invoke next again to finish.
     */
    public Object next(Strand $strand) {

        BObject pipeline = null;
        BString $name = null;
        Object $nextRet = null;
        boolean $isFrame = false;
        Object $value = null;
        Object $valueRecord = null;
        TypedescValue outputType = null;
        MapValue $narrowed = null;
        Object $retVal = null;

        int $state = 0;
        String $yieldLocation=null;
        String $yieldStatus=null;
        int $invocation;
        // A positive resumeIndex means an earlier run of this method left its frame on the strand.
        // The frame's locals replace the freshly nulled ones, and $state picks the case to
        // re-enter. functionInvocation advances only on a fresh call, so a resumed run keeps its
        // first invocation number.
        if($strand.resumeIndex<=0) {
            $invocation=$strand.functionInvocation++;
        }
        else {
            // resuming: restore the saved frame
            $strand.resumeIndex--;
            $frame$IterHelper_next $frame=($frame$IterHelper_next)$strand.frames.pop();
            $retVal = $frame._1;
            pipeline = $frame._2;
            $name = $frame._5;
            $nextRet = $frame._6;
            $isFrame = $frame._9;
            $value = $frame._11;
            outputType = $frame._18;
            $valueRecord = $frame._22;
            $narrowed = $frame._29;
            $state = $frame.state;
            $invocation = $frame.functionInvocation;
        }
        // Cancellation is checked after the frame has been popped, so a cancelled resume leaves no
        // frame of this call on the strand.
        if($strand.cancel) {
            throw ErrorUtils.createCancelledFutureError();
        }

        // Cases fall through on purpose, so one run can go from state 0 through 3. A break leaves
        // the switch to save the frame.
        switch($state) {
            case 0 :
            {
                $name = $_string_constants_0.$bString48;
                // Reads the pipeline by the same key init stores it under. Before init has run the
                // field is null, and the pipeline.call below then fails with a
                // NullPointerException.
                pipeline = ((BObject)this.get($name));
            }
            case 1:{
                // State 1 is recorded before the call, so a yield here resumes by calling
                // pipeline.next again. That lets the pipeline's own next pop the frame it pushed.
                $state = 1;
                $nextRet = pipeline.call($strand, "next", new Object[0]);
                if($strand.isYielded()) {
                    $yieldStatus = "BLOCKED";
                    $yieldLocation = "ballerina.lang.query.0.0.0:next(types.bal:924)";
                    break;
                }
                // $isFrame is computed only after a call that did not yield, and it is saved with
                // the frame, so a resume in state 2 or 3 does not repeat the type check.
                $isFrame = TypeChecker.checkIsType($nextRet, $_typeref_type_constants.$typeRefType$_Frame);
            }
            case 2:{
                if($isFrame) {
                    $value = ((MapValue)$nextRet).get($_string_constants_0.$bString42);
                    // checkCast throws if the frame's value lies outside $unionType7, so next
                    // never narrows a value of another type.
                    $value = TypeChecker.checkCast($value, $_union_type_constants.$unionType7);
                    outputType = ((TypedescValue)this.get($_string_constants_0.$bString49));
                    $name = $_string_constants_0.$bString15;
                    // A new type descriptor is built for every frame result and instantiated with
                    // one entry, keyed by $bString15 and holding the value. That map is what
                    // setNarrowType receives.
                    TypedescValue $typeDesc = new $typedesc$$anonType$val$setNarrowType$_0(new ballerina.lang$0046__internal._0.$_init().getAnonType(-2048549121, "Package: ballerina/lang$0046__internal/0/$_init, TypeName: $type$$anonType$val$setNarrowType$_0, Shape: record {| ballerina/lang.__internal:0.0.0:Type value; |}"), new MapValue[] {});
                    BMapInitialValueEntry[] $entries = {new MappingInitialValueEntry.KeyValueEntry($name, $value)  };
                    $valueRecord = $typeDesc.instantiate($strand, $entries);
                }
                else {
                    // A non-frame result is returned as is, without narrowing, and no frame is
                    // saved.
                    $retVal = $nextRet;
                    return $retVal;
                }
            }
            case 3:{
                // setNarrowType may yield. State 3 is saved, so the narrowing call is repeated on
                // resume, with outputType and $valueRecord restored from the frame.
                $state = 3;
                $narrowed = stream_utils.setNarrowType($strand,
                                                        outputType,
                                                        (MapValue)$valueRecord);
                if($strand.isYielded()) {
                    $yieldStatus = "BLOCKED";
                    $yieldLocation = "ballerina.lang.query.0.0.0:next(types.bal:927)";
                    break;
                }
                // Once setNarrowType completes without yielding, the narrowed map becomes next's
                // result.
                $retVal = $narrowed;
                return $retVal;
            }
            // States 4 to 7 run no step and just return the $retVal restored from the frame.
            case  4:
            case  5:
            case  6:
            case  7: return $retVal;
            default:
            break;
        }

        // yielded or unknown state: save the frame so the strand can resume here
        $frame$IterHelper_next $frame = new $frame$IterHelper_next();
        // Each local goes into the same numbered slot the restore block reads back; for example,
        // $valueRecord goes into _22 here and comes from _22 there. Changing the slot on one side
        // only would mix up locals on resume.
        $frame._1 = $retVal;
        $frame._2 = pipeline;
        $frame._5 = $name;
        $frame._6 = $nextRet;
        $frame._9 = $isFrame;
        $frame._11 = $value;
        $frame._18 = outputType;
        // $valueRecord is still null if the yield happened in state 1, and casting null is allowed.
        $frame._22 = (MapValue)$valueRecord;
        $frame._29 = $narrowed;
        $frame.state = $state;
        $frame.functionInvocation = $invocation;
        $frame.yieldLocation = $yieldLocation;
        $frame.yieldStatus = $yieldStatus;
        $strand.frames.push($frame);
        $strand.resumeIndex++;
        return $retVal;

    }
    /**
     * $init$ copies its arguments into locals in state 0, then forwards them to init through call.
     * If that call yields, state 1 is saved and the resumed run passes the stored copies again.
     * $retVal is always null here, because call returns null for "init".
     */
    public Object $init$(Strand $strand,BObject pipeline,TypedescValue outputType) {

        BObject $fn$param$1 = null;
        TypedescValue $fn$param$3 = null;
        Object $retVal = null;

        int $state = 0;
        String $yieldLocation=null;
        String $yieldStatus=null;
        int $invocation;
        if($strand.resumeIndex<=0) {
            $invocation=$strand.functionInvocation++;
        }
        else {
            // resuming: restore the saved frame
            $strand.resumeIndex--;
            $frame$IterHelper_$init$ $frame=($frame$IterHelper_$init$)$strand.frames.pop();
            $retVal = $frame._1;
            pipeline = $frame._2;
            outputType = $frame._3;
            $fn$param$1 = $frame._4;
            $fn$param$3 = $frame._6;
            $state = $frame.state;
            $invocation = $frame.functionInvocation;
        }
        if($strand.cancel) {
            throw ErrorUtils.createCancelledFutureError();
        }

        switch($state) {
            case 0 :
            {
                $fn$param$1 = pipeline;
                $fn$param$3 = outputType;
            }
            case 1:{
                $state = 1;
                $retVal = this.call($strand, "init", new Object[] {$fn$param$1, $fn$param$3});
                if(!$strand.isYielded()) {
                    return $retVal;
                }
                $yieldStatus = "BLOCKED";
                $yieldLocation = "ballerina.lang.query.0.0.0:$init$";
                break;
            }
            case 2:
            return $retVal;
            default:
            break;
        }

        // yielded or unknown state: save the frame so the strand can resume here
        $frame$IterHelper_$init$ $frame = new $frame$IterHelper_$init$();
        $frame._1 = $retVal;
        $frame._2 = pipeline;
        $frame._3 = outputType;
        $frame._4 = $fn$param$1;
        $frame._6 = $fn$param$3;
        $frame.state = $state;
        $frame.functionInvocation = $invocation;
        $frame.yieldLocation = $yieldLocation;
        $frame.yieldStatus = $yieldStatus;
        $strand.frames.push($frame);
        $strand.resumeIndex++;
        return $retVal;

    }
    public Object init(Strand $strand,BObject pipeline,TypedescValue outputType) {

        Object $retVal = null;

        int $state = 0;
        String $yieldLocation=null;
        String $yieldStatus=null;
        int $invocation;
        if($strand.resumeIndex<=0) {
            $invocation=$strand.functionInvocation++;
        }
        else {
            // resuming: restore the saved frame
            $strand.resumeIndex--;
            $frame$IterHelper_init $frame=($frame$IterHelper_init)$strand.frames.pop();
            $retVal = $frame._1;
            pipeline = $frame._2;
            outputType = $frame._3;
            $state = $frame.state;
            $invocation = $frame.functionInvocation;
        }
        if($strand.cancel) {
            throw ErrorUtils.createCancelledFutureError();
        }

        switch($state) {
            case 0 :
            {
                // Both fields are stored with setOnInitialization, which skips the
                // checkFieldUpdate step that set(BString, Object) runs. The keys match the ones
                // next and get use to read the fields back.
                this.setOnInitialization($_string_constants_0.$bString48, pipeline);
                this.setOnInitialization($_string_constants_0.$bString49, outputType);
                $retVal = null;
            }
            // init has no step that can yield, so states 1 and 2 just return. The frame-saving
            // tail below runs only for a state outside 0 to 2.
            case 1:case 2 :
            return $retVal;
            default:
            break;
        }

        // unknown state: keep the frame on the strand for a later resume
        $frame$IterHelper_init $frame = new $frame$IterHelper_init();
        $frame._1 = $retVal;
        $frame._2 = pipeline;
        $frame._3 = outputType;
        $frame.state = $state;
        $frame.functionInvocation = $invocation;
        $frame.yieldLocation = $yieldLocation;
        $frame.yieldStatus = $yieldStatus;
        $strand.frames.push($frame);
        $strand.resumeIndex++;
        return $retVal;

    }
    public $value$IterHelper(Type type) {
        super(type);
    }

    @Override
    public Object call(Strand $strand, String $funcName, Object... $args) {
        // Dispatch is by exact method name; init and $init$ discard their results and return null.
        // An unknown name such as "close" throws an ErrorValue naming it. The arguments are cast
        // without a length check, so init and $init$ need at least two, a BObject and a
        // TypedescValue.
        switch ($funcName) {
            case "init":
            init($strand, (BObject)$args[0], (TypedescValue)$args[1]);
            return null;
            case "next":
            return next($strand);
            case "$init$":
            $init$($strand, (BObject)$args[0], (TypedescValue)$args[1]);
            return null;
        }
        throw new ErrorValue(StringUtils.fromString("No such method: " + $funcName));
    }

    @Override
    public Object get(BString key) {
        String k=key.getValue();
        return get(k);
    }

    public Object get(String key) {
        // Only "outputType" and "pipeline" are known. Any other key throws an ErrorValue rather
        // than returning null.
        switch (key) {
            case "outputType":
            return outputType;
            case "pipeline":
            return pipeline;
        }
        throw new ErrorValue(StringUtils.fromString("No such field: " + key));
    }

    @Override
    public void set(BString key, Object v) {

        String k=key.getValue();
        // checkFieldUpdate runs before the store, so an update it rejects by throwing leaves the
        // field unchanged.
        checkFieldUpdate(k, v);
        set(k, key, v);
    }

    protected void set(String key, BString k, Object v) {
        switch (key) {
            case "outputType":
            // The casts throw ClassCastException for a value of the wrong kind, before the field
            // is assigned, so the old value stays.
            outputType= (((TypedescValue)v));
            return;
            case "pipeline":
            pipeline= (((BObject)v));
            return;
        }
        throw new ErrorValue(StringUtils.fromString("No such field: " + key));
    }

    /**
     * Writes a field by name without checkFieldUpdate. init uses it to set both fields; an unknown
     * name still throws an ErrorValue.
     */
    public void setOnInitialization(BString key, Object v) {

        String k=key.getValue();
        set(k, key, v);
    }

}
