/*
 * Runs a join query end to end on two in-memory lists. People are read into frames bound to p, and
 * departments into frames bound to d. The join compares p.dept with d.id, and a last step writes a
 * Row record under the $value$ key. Small helpers build the runtime values the query objects take:
 * records, lists, frames, function values and pipelines. One Strand made in main is passed to
 * every call.
 */
package example;

import ballerina.lang$0046query._0.$_init;
import ballerina.lang$0046query._0.$value$_InnerJoinFunction;
import ballerina.lang$0046query._0.$value$_InputFunction;
import ballerina.lang$0046query._0.$value$_StreamPipeline;
import ballerina.lang$0046stream._0.stream;
import ballerina.lang$0046value._0.value;

import io.ballerina.runtime.api.PredefinedTypes;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.api.values.BMapInitialValueEntry;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.types.BArrayType;
import io.ballerina.runtime.internal.types.BField;
import io.ballerina.runtime.internal.types.BFunctionType;
import io.ballerina.runtime.internal.types.BMapType;
import io.ballerina.runtime.internal.types.BRecordType;
import io.ballerina.runtime.internal.values.ArrayValue;
import io.ballerina.runtime.internal.values.ArrayValueImpl;
import io.ballerina.runtime.internal.values.FPValue;
import io.ballerina.runtime.internal.values.ListInitialValueEntry;
import io.ballerina.runtime.internal.values.MapValue;
import io.ballerina.runtime.internal.values.MapValueImpl;
import io.ballerina.runtime.internal.values.MappingInitialValueEntry;
import io.ballerina.runtime.internal.values.StreamValue;
import io.ballerina.runtime.internal.values.TypedescValueImpl;

import java.util.Map;
import java.util.function.Function;

/**
 * Does the part of the language runtime that loads this library: it makes a strand and two small
 * lists, builds the query below from the module's classes as compiled code would, and prints the
 * rows that the query computes.
 *
 * <pre>
 * from var p in people
 * join var d in departments on p.dept equals d.id
 * select {name: p.name, title: d.title}
 * </pre>
 */
public class QueryExample {
    /**
     * The frame key under which each collection member first appears and under which the last step
     * puts the output row; its text must match $bString42.
     */
    private static final BString VALUE = StringUtils.fromString("$value$");

    public static void main(String[] args) {
        Strand strand = new Strand();
        // Ann and Cid share dept 1, Bob has dept 2, and Dee has dept 3, which matches no
        // department id below.
        ArrayValue people = list(record("name", "Ann", "dept", 1L, "age", 34L),
                record("name", "Bob", "dept", 2L, "age", 27L), record("name", "Cid", "dept", 1L, "age", 45L),
                record("name", "Dee", "dept", 3L, "age", 31L));
        ArrayValue departments = list(record("id", 1L, "title", "Research"), record("id", 2L, "title", "Sales"));

        // A closed record with two string fields, name and title; both pipelines receive a
        // typedesc of it.
        BRecordType rowType = new BRecordType("Row", null, Map.of(
                "name", new BField(PredefinedTypes.TYPE_STRING, "name", 1L),
                "title", new BField(PredefinedTypes.TYPE_STRING, "title", 1L)), null, true);
        $value$_StreamPipeline pipeline = pipeline(strand, people, rowType);
        // The lambda maps a frame {$value$: person} to a new frame {p: person}, so later steps
        // find the person under p.
        pipeline.addStreamFunction(strand, input(strand, frame -> frame("p", frame.get(VALUE))));

        $value$_StreamPipeline joined = pipeline(strand, departments, rowType);
        joined.addStreamFunction(strand, input(strand, frame -> frame("d", frame.get(VALUE))));
        $value$_InnerJoinFunction join = new $value$_InnerJoinFunction($_init.$type$_InnerJoinFunction);
        // The first key function reads p.dept from a left frame and the second reads d.id from a
        // right frame; for Ann and Research both give 1.
        join.$init$(strand, joined, function(frame -> field(frame, "p", "dept")),
                function(frame -> field(frame, "d", "id")));
        // The join must come after the p-binding step, and the select step after the join, because
        // field(frame, "d", ...) needs the d variable that the right-hand pipeline's frames carry.
        pipeline.addStreamFunction(strand, join);

        // For Ann with Research this builds {name: Ann, title: Research} and stores it under
        // $value$.
        pipeline.addStreamFunction(strand, input(strand, frame -> frame("$value$",
                record("name", field(frame, "p", "name"), "title", field(frame, "d", "title")))));

        StreamValue rows = pipeline.getStream(strand);
        // stream.next gives nil once the stream is done, which ends the loop; each item is a
        // record whose value field holds a row from the select step.
        for (Object next = stream.next(strand, rows); next != null; next = stream.next(strand, rows)) {
            System.out.println(value.toString(strand, ((MapValue) next).get(StringUtils.fromString("value"))));
        }
    }

    private static $value$_StreamPipeline pipeline(Strand strand, Object collection, BRecordType rowType) {
        $value$_StreamPipeline pipeline = new $value$_StreamPipeline($_init.$type$_StreamPipeline);
        // Passes the collection, a typedesc for rowType, a typedesc for nil and false through
        // call, so the object dispatches to $init$ by name.
        pipeline.call(strand, "$init$", collection, new TypedescValueImpl(rowType, new MapValue[0]),
                new TypedescValueImpl(PredefinedTypes.TYPE_NULL, new MapValue[0]), false);
        return pipeline;
    }

    private static $value$_InputFunction input(Strand strand, Function<MapValue, Object> select) {
        $value$_InputFunction input = new $value$_InputFunction($_init.$type$_InputFunction);
        input.call(strand, "$init$", function(select));
        return input;
    }

    private static FPValue function(Function<MapValue, Object> body) {
        // The body reads the frame from args[1] and ignores the other slots; the function type
        // declares no parameters and an any return.
        return new FPValue<Object[], Object>(args -> body.apply((MapValue) args[1]), new BFunctionType(null,
                new Parameter[0], null, PredefinedTypes.TYPE_ANY, 0L, "lambda"), "lambda", false);
    }

    private static Object field(MapValue frame, String variable, String name) {
        // Looks up the bound variable and then its field, both by BString key: field(frame, "p",
        // "dept") on {p: Ann} gives 1.
        return ((MapValue) frame.get(StringUtils.fromString(variable))).get(StringUtils.fromString(name));
    }

    private static MapValue frame(String key, Object member) {
        return (MapValue) $_init.$typedesce$_Frame.instantiate(null, new BMapInitialValueEntry[] {
                new MappingInitialValueEntry.KeyValueEntry(StringUtils.fromString(key), member) });
    }

    private static MapValue record(Object... fields) {
        MapValueImpl<BString, Object> record = new MapValueImpl<>(new BMapType(PredefinedTypes.TYPE_ANYDATA, false));
        // Reads the arguments as key, value pairs, so an odd count throws
        // ArrayIndexOutOfBoundsException at fields[i + 1]; Java strings become BString values,
        // other values are stored as given.
        for (int i = 0; i < fields.length; i += 2) {
            Object field = fields[i + 1];
            record.put(StringUtils.fromString((String) fields[i]), field instanceof String
                    ? StringUtils.fromString((String) field) : field);
        }
        return record;
    }

    private static ArrayValue list(MapValue... members) {
        ListInitialValueEntry[] entries = new ListInitialValueEntry[members.length];
        for (int i = 0; i < members.length; i++) {
            entries[i] = new ListInitialValueEntry.ExpressionEntry(members[i]);
        }
        return new ArrayValueImpl(new BArrayType(PredefinedTypes.TYPE_ANYDATA), entries);
    }
}
