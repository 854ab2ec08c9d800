/*
 * Builds what the query tests need (records, frames, lists, function values, stream pipelines and
 * input functions) through the runtime constructors and module types the query module uses, and
 * reads results back. Pipelines come from pipeline or bound. Stream functions, from input or the
 * tests' own join and group-by objects, are then attached with addStreamFunction, and drain pulls
 * their output.
 */
package ballerina.lang$0046query._0;

import io.ballerina.runtime.api.PredefinedTypes;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.api.values.BMapInitialValueEntry;
import io.ballerina.runtime.api.values.BObject;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.types.BArrayType;
import io.ballerina.runtime.internal.types.BFunctionType;
import io.ballerina.runtime.internal.types.BMapType;
import io.ballerina.runtime.internal.values.ArrayValue;
import io.ballerina.runtime.internal.values.ArrayValueImpl;
import io.ballerina.runtime.internal.values.FPValue;
import io.ballerina.runtime.internal.values.ListInitialValueEntry;
import io.ballerina.runtime.internal.values.MapValue;
import io.ballerina.runtime.internal.values.MapValueImpl;
import io.ballerina.runtime.internal.values.MappingInitialValueEntry;
import io.ballerina.runtime.internal.values.TypedescValueImpl;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

/** Values and pipelines built the way compiled code builds them. */
final class QueryTestSupport {
    /**
     * The field name under which a pipeline's frames hold each member of its collection; tests
     * read it with get.
     */
    static final BString VALUE = StringUtils.fromString("$value$");

    private QueryTestSupport() {
    }

    static BString str(String s) {
        return StringUtils.fromString(s);
    }

    /** A mapping from alternating names and values; Java strings become string values. */
    static MapValue record(Object... fields) {
        MapValueImpl<BString, Object> record = new MapValueImpl<>(new BMapType(PredefinedTypes.TYPE_ANY, false));
        // Entries come in name/value pairs: an odd count fails at fields[i + 1], and each name
        // must be a Java String.
        for (int i = 0; i < fields.length; i += 2) {
            Object field = fields[i + 1];
            // Turning Java strings into string values lets later lookups made with str match.
            // Other values, such as Long, Double, BigDecimal or null, go in unchanged.
            record.put(str((String) fields[i]), field instanceof String ? str((String) field) : field);
        }
        return record;
    }

    /** A _Frame, built through the module's frame typedesc. */
    static MapValue frame(Object... fields) {
        MapValue fieldsMap = record(fields);
        // The record is spread into a new value through the _Frame typedesc, so the result has the
        // module's frame type. Each call uses its own new strand.
        return (MapValue) $_init.$typedesce$_Frame.instantiate(new Strand(),
                new BMapInitialValueEntry[] { new MappingInitialValueEntry.SpreadFieldEntry(fieldsMap) });
    }

    static ArrayValue list(Object... members) {
        ListInitialValueEntry[] entries = new ListInitialValueEntry[members.length];
        for (int i = 0; i < members.length; i++) {
            Object member = members[i];
            // Java strings become string values here too, as in record.
            entries[i] = new ListInitialValueEntry.ExpressionEntry(member instanceof String ? str((String) member)
                    : member);
        }
        return new ArrayValueImpl(new BArrayType(PredefinedTypes.TYPE_ANY), entries);
    }

    /** A function value whose function gets the strand and one argument. */
    static FPValue function(Function<Object, Object> body) {
        // The function receives an argument array whose slot 0 is the strand and slot 1 is the
        // single argument; only slot 1 reaches body.
        return new FPValue<Object[], Object>(args -> body.apply(args[1]), new BFunctionType(null, new Parameter[0],
                null, PredefinedTypes.TYPE_ANY, 0L, "lambda"), "lambda", false);
    }

    static $value$_StreamPipeline pipeline(Strand strand, Object collection, boolean isLazyLoading) {
        $value$_StreamPipeline pipeline = new $value$_StreamPipeline($_init.$type$_StreamPipeline);
        // $init$ is reached through call with the collection, typedescs of any and of nil, and the
        // lazy flag. The any typedesc becomes the type of the value field in getStream's records.
        pipeline.call(strand, "$init$", collection, new TypedescValueImpl(PredefinedTypes.TYPE_ANY, new MapValue[0]),
                new TypedescValueImpl(PredefinedTypes.TYPE_NULL, new MapValue[0]), isLazyLoading);
        return pipeline;
    }

    /** A pipeline whose frames hold each member of the list under the given name. */
    static $value$_StreamPipeline bound(Strand strand, String name, Object... members) {
        $value$_StreamPipeline pipeline = pipeline(strand, list(members), false);
        // The input function takes each member out of the pipeline's frame and binds it under name
        // in a new frame, which is where field and the join key functions look for it.
        pipeline.addStreamFunction(strand, input(strand, function(f -> frame(name, ((MapValue) f).get(VALUE)))));
        return pipeline;
    }

    static $value$_InputFunction input(Strand strand, FPValue inputFunc) {
        $value$_InputFunction input = new $value$_InputFunction($_init.$type$_InputFunction);
        input.call(strand, "$init$", inputFunc);
        return input;
    }

    /** Reads a field of a record held in a frame, as the key and select expressions do. */
    static Object field(Object frame, String variable, String name) {
        // A missing variable gives a NullPointerException; a missing field gives null.
        return ((MapValue) ((MapValue) frame).get(str(variable))).get(str(name));
    }

    /** Calls process until it gives something that is not a frame, which ends the list. */
    static List<Object> drain(Strand strand, BObject streamFunction) {
        List<Object> results = new ArrayList<>();
        // Nil, an error or any other non-mapping result ends the loop and is not added, so the
        // returned list alone cannot tell exhaustion from an error.
        for (Object next = streamFunction.call(strand, "process"); next instanceof MapValue;
                next = streamFunction.call(strand, "process")) {
            results.add(next);
        }
        return results;
    }
}
