/*
 * Feeds a query pipeline from its source collection, one frame per process call. init stores the
 * collection and, unless it is a stream, gets a list, table or map iterator into itr; reset and
 * $init$ both run init through call. process pulls the next result, from stream.next or from itr's
 * next, and wraps its value field in a new frame. Every method can suspend: on a yield it pushes
 * its locals and state onto the strand's frame stack, and on resume it pops them and re-enters the
 * switch at the saved state.
 */
package ballerina.lang$0046query._0;

import ballerina.lang$0046array._0.array;
import ballerina.lang$0046map._0.map;
import ballerina.lang$0046query._0.constants.$_string_constants_0;
import ballerina.lang$0046query._0.frames.$frame$_InitFunction_$init$;
import ballerina.lang$0046query._0.frames.$frame$_InitFunction_init;
import ballerina.lang$0046query._0.frames.$frame$_InitFunction_process;
import ballerina.lang$0046query._0.frames.$frame$_InitFunction_reset;
import ballerina.lang$0046stream._0.stream;
import ballerina.lang$0046table._0.table;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.api.values.BError;
import io.ballerina.runtime.api.values.BMapInitialValueEntry;
import io.ballerina.runtime.api.values.BObject;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.BLock;
import io.ballerina.runtime.internal.ErrorUtils;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.values.AbstractObjectValue;
import io.ballerina.runtime.internal.values.ArrayValue;
import io.ballerina.runtime.internal.values.ErrorValue;
import io.ballerina.runtime.internal.values.MapValue;
import io.ballerina.runtime.internal.values.MappingInitialValueEntry;
import io.ballerina.runtime.internal.values.StreamValue;
import io.ballerina.runtime.internal.values.TableValue;

/**
 * The first stream function of every pipeline. Each process call gives one new frame holding the
 * next member of the collection under $bString42, then nil. Lists, maps and tables are read
 * through their library iterators, a stream through stream.next.
 */
public class $value$_InitFunction extends AbstractObjectValue implements BObject {

    /**
     * The source given to init, a list, table, map or stream; process reads it again on every call
     * to choose the stream or iterator path.
     */
    Object collection = null;

    public BLock $lockcollection = new BLock();

    /**
     * The iterator over a list, map or table collection. It stays nil for a stream.
     */
    BObject itr = null;

    public BLock $lockitr = new BLock();

    public Object process(Strand $strand) {
        Object $result = null;
        Object $collection = null;
        Object $next = null;
        boolean $matched = false;
        int $state = 0;
        String $yieldLocation = null;
        String $yieldStatus = null;
        int $invocation;
        // A resume index of zero or less means a fresh call, which takes the next invocation
        // number; a positive one means this call is resuming and its saved frame is on top of the
        // strand's stack.
        if ($strand.resumeIndex <= 0) {
            $invocation = $strand.functionInvocation++;
        } else {
            // Resuming after a yield: restore the saved locals and state.
            $strand.resumeIndex--;
            // The cast assumes the top frame was pushed by process, so pushes and pops across
            // nested calls must stay in matching order.
            $frame$_InitFunction_process $frame = ($frame$_InitFunction_process) $strand.frames.pop();
            $result = $frame._1;
            $collection = $frame._2;
            $next = $frame._3;
            $matched = $frame._4;
            $state = $frame.state;
            $invocation = $frame.functionInvocation;
        }
        // Checked after restoring state, so a cancelled strand stops here whether the call is
        // fresh or resumed.
        if ($strand.cancel) {
            throw ErrorUtils.createCancelledFutureError();
        }

        // The cases have no breaks between them: state 0 reads the collection and picks the path,
        // state 1 fetches the next item, then the frame is built and returned.
        switch ($state) {
            case 0:
                $collection = this.collection;
                $matched = $collection instanceof StreamValue;
            case 1:
                $state = 1;
                // For a list, map or table, itr must already be set by init or $init$; otherwise
                // this line throws NullPointerException.
                $next = $matched ? stream.next($strand, (StreamValue) $collection) : this.itr.call($strand, "next");
                // On a yield the switch is left with state 1, so the resumed call starts again at
                // case 1 and asks for the next item again.
                if ($strand.isYielded()) {
                    $yieldLocation = "ballerina.lang.query.0.0.0:process";
                    $yieldStatus = "BLOCKED";
                    break;
                }
                // nil ends the collection, and an error from it is returned as it is.
                $matched = $next != null && !($next instanceof BError);
            case 2:
                if (!$matched) {
                    $result = $next;
                    return $result;
                }
                // The iterator result is a record whose value field holds the member, and the new
                // frame keeps it under $value$; for people, the first call gives {$value$: Ann's
                // record}.
                $result = $_init.$typedesce$_Frame.instantiate($strand, new BMapInitialValueEntry[] {
                        new MappingInitialValueEntry.KeyValueEntry($_string_constants_0.$bString42,
                                ((MapValue) $next).get($_string_constants_0.$bString15)) });
            case 3:
            case 4:
                return $result;
            default:
                break;
        }

        // Save the locals so the strand can resume this call later.
        $frame$_InitFunction_process $frame = new $frame$_InitFunction_process();
        $frame._1 = $result;
        $frame._2 = $collection;
        $frame._3 = $next;
        $frame._4 = $matched;
        $frame.state = $state;
        $frame.functionInvocation = $invocation;
        $frame.yieldLocation = $yieldLocation;
        $frame.yieldStatus = $yieldStatus;
        // Pushing the frame and raising resumeIndex go together, because the resume path pops one
        // frame and lowers the index by one.
        $strand.frames.push($frame);
        $strand.resumeIndex++;
        return $result;
    }

    /**
     * Starts the iteration again by running init on the same collection. A stream cannot be
     * restarted, so it goes on from where it is.
     */
    public Object reset(Strand $strand) {
        Object $result = null;
        Object $collection = null;
        int $state = 0;
        String $yieldLocation = null;
        String $yieldStatus = null;
        int $invocation;
        if ($strand.resumeIndex <= 0) {
            $invocation = $strand.functionInvocation++;
        } else {
            // Resuming after a yield: restore the saved locals and state.
            $strand.resumeIndex--;
            $frame$_InitFunction_reset $frame = ($frame$_InitFunction_reset) $strand.frames.pop();
            $result = $frame._1;
            $collection = $frame._2;
            $state = $frame.state;
            $invocation = $frame.functionInvocation;
        }
        if ($strand.cancel) {
            throw ErrorUtils.createCancelledFutureError();
        }

        switch ($state) {
            case 0:
                $collection = this.collection;
            case 1:
                $state = 1;
                // Goes through call, which answers null for init, so reset gives nil; running init
                // again makes a new iterator, which starts a list, map or table from its first
                // member.
                $result = this.call($strand, "init", $collection);
                if (!$strand.isYielded()) {
                    return $result;
                }
                $yieldLocation = "ballerina.lang.query.0.0.0:reset";
                $yieldStatus = "BLOCKED";
                break;
            case 2:
                return $result;
            default:
                break;
        }

        // Save the locals so the strand can resume this call later.
        $frame$_InitFunction_reset $frame = new $frame$_InitFunction_reset();
        $frame._1 = $result;
        $frame._2 = $collection;
        $frame.state = $state;
        $frame.functionInvocation = $invocation;
        $frame.yieldLocation = $yieldLocation;
        $frame.yieldStatus = $yieldStatus;
        $strand.frames.push($frame);
        $strand.resumeIndex++;
        return $result;
    }

    public Object $init$(Strand $strand, Object collection) {
        Object $result = null;
        Object $i$param$collection = null;
        int $state = 0;
        String $yieldLocation = null;
        String $yieldStatus = null;
        int $invocation;
        if ($strand.resumeIndex <= 0) {
            $invocation = $strand.functionInvocation++;
        } else {
            // Resuming after a yield: restore the saved locals and state.
            $strand.resumeIndex--;
            $frame$_InitFunction_$init$ $frame = ($frame$_InitFunction_$init$) $strand.frames.pop();
            $result = $frame._1;
            collection = $frame._2;
            $i$param$collection = $frame._3;
            $state = $frame.state;
            $invocation = $frame.functionInvocation;
        }
        if ($strand.cancel) {
            throw ErrorUtils.createCancelledFutureError();
        }

        switch ($state) {
            case 0:
                $i$param$collection = collection;
            case 1:
                $state = 1;
                // Hands all setup to init through call, so constructing the object and calling
                // reset do the same work on a collection.
                $result = ((BObject) this).call($strand, "init", $i$param$collection);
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
        $frame$_InitFunction_$init$ $frame = new $frame$_InitFunction_$init$();
        $frame._1 = $result;
        $frame._2 = collection;
        $frame._3 = $i$param$collection;
        $frame.state = $state;
        $frame.functionInvocation = $invocation;
        $frame.yieldLocation = $yieldLocation;
        $frame.yieldStatus = $yieldStatus;
        $strand.frames.push($frame);
        $strand.resumeIndex++;
        return $result;
    }

    /**
     * Keeps the collection and, for a list, map or table, makes the iterator that process reads.
     */
    public Object init(Strand $strand, Object collection) {
        Object $result = null;
        BObject $iterator = null;
        int $state = 0;
        String $yieldLocation = null;
        String $yieldStatus = null;
        int $invocation;
        if ($strand.resumeIndex <= 0) {
            $invocation = $strand.functionInvocation++;
        } else {
            // Resuming after a yield: restore the saved locals and state.
            $strand.resumeIndex--;
            $frame$_InitFunction_init $frame = ($frame$_InitFunction_init) $strand.frames.pop();
            $result = $frame._1;
            collection = $frame._2;
            $iterator = $frame._3;
            $state = $frame.state;
            $invocation = $frame.functionInvocation;
        }
        if ($strand.cancel) {
            throw ErrorUtils.createCancelledFutureError();
        }

        switch ($state) {
            case 0:
                // The collection is stored before the type tests, so a stream is kept too, and for
                // a stream itr is left as it was.
                this.collection = collection;
                if (collection instanceof StreamValue) {
                    $result = null;
                    return $result;
                }
            case 1:
                $state = 1;
                // Lists are tested first, then tables; anything else is cast to MapValue, so a
                // collection that is none of these throws ClassCastException here.
                if (collection instanceof ArrayValue) {
                    $iterator = array.iterator($strand, (ArrayValue) collection);
                } else if (collection instanceof TableValue) {
                    $iterator = table.iterator($strand, (TableValue) collection);
                } else {
                    $iterator = map.iterator($strand, (MapValue) collection);
                }
                // On a yield itr is not yet assigned, so the old iterator stays in place and the
                // resumed call repeats case 1.
                if ($strand.isYielded()) {
                    $yieldLocation = "ballerina.lang.query.0.0.0:init";
                    $yieldStatus = "BLOCKED";
                    break;
                }
                this.itr = $iterator;
                $result = null;
            case 2:
            case 3:
                return $result;
            default:
                break;
        }

        // Save the locals so the strand can resume this call later.
        $frame$_InitFunction_init $frame = new $frame$_InitFunction_init();
        $frame._1 = $result;
        $frame._2 = collection;
        $frame._3 = $iterator;
        $frame.state = $state;
        $frame.functionInvocation = $invocation;
        $frame.yieldLocation = $yieldLocation;
        $frame.yieldStatus = $yieldStatus;
        $strand.frames.push($frame);
        $strand.resumeIndex++;
        return $result;
    }

    public $value$_InitFunction(Type type) {
        // Only the type is kept; collection and itr stay null until init runs.
        super(type);
    }

    @Override
    public Object call(Strand $strand, String methodName, Object... args) {
        switch (methodName) {
            case "process":
                return process($strand);
            case "init":
                init($strand, args[0]);
                return null;
            case "reset":
                reset($strand);
                return null;
            case "$init$":
                $init$($strand, args[0]);
                return null;
            default:
                throw new ErrorValue(StringUtils.fromString("No such method: " + methodName));
        }
    }

    @Override
    public Object get(BString fieldName) {
        // Converts the BString name and looks the field up by Java string.
        return this.get(fieldName.getValue());
    }

    public Object get(String fieldName) {
        // Only collection and itr are fields; any other name raises an ErrorValue.
        switch (fieldName) {
            case "collection":
                return this.collection;
            case "itr":
                return this.itr;
            default:
                throw new ErrorValue(StringUtils.fromString("No such field: " + fieldName));
        }
    }

    @Override
    public void set(BString fieldName, Object value) {
        String name = fieldName.getValue();
        // The base class's checkFieldUpdate runs before the store; setOnInitialization goes
        // straight to the store without it.
        this.checkFieldUpdate(name, value);
        this.set(name, fieldName, value);
    }

    protected void set(String name, BString fieldName, Object value) {
        switch (name) {
            case "collection":
                this.collection = value;
                return;
            case "itr":
                // A value that is not a BObject throws ClassCastException here, leaving itr
                // unchanged.
                this.itr = (BObject) value;
                return;
            default:
                throw new ErrorValue(StringUtils.fromString("No such field: " + name));
        }
    }

    public void setOnInitialization(BString fieldName, Object value) {
        this.set(fieldName.getValue(), fieldName, value);
    }
}
