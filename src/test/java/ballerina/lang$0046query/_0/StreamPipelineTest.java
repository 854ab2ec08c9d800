/*
 * Tests the stream pipeline. It covers how lists, maps, tables and streams become frames, how
 * added input functions transform them, how errors come back in lazy and eager mode, how a
 * cancelled strand stops its methods, and how functions that yield are resumed. next returns one
 * frame per member and then nil, and reset starts over. Yielding is driven by hand: a function
 * sets strand.yield, and the caller sees isYielded, clears the flag and calls the same method
 * again, which must resume without repeating or losing work.
 */
package ballerina.lang$0046query._0;

import static ballerina.lang$0046query._0.QueryTestSupport.VALUE;
import static ballerina.lang$0046query._0.QueryTestSupport.bound;
import static ballerina.lang$0046query._0.QueryTestSupport.field;
import static ballerina.lang$0046query._0.QueryTestSupport.frame;
import static ballerina.lang$0046query._0.QueryTestSupport.function;
import static ballerina.lang$0046query._0.QueryTestSupport.input;
import static ballerina.lang$0046query._0.QueryTestSupport.list;
import static ballerina.lang$0046query._0.QueryTestSupport.pipeline;
import static ballerina.lang$0046query._0.QueryTestSupport.record;
import static ballerina.lang$0046query._0.QueryTestSupport.str;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import ballerina.lang$0046array._0.array;
import ballerina.lang$0046query._0.constants.$_typeref_type_constants;
import ballerina.lang$0046stream._0.stream;

import io.ballerina.runtime.api.PredefinedTypes;
import io.ballerina.runtime.api.values.BObject;
import io.ballerina.runtime.internal.TypeChecker;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.types.BRecordType;
import io.ballerina.runtime.internal.types.BTableType;
import io.ballerina.runtime.internal.values.ErrorValue;
import io.ballerina.runtime.internal.values.FPValue;
import io.ballerina.runtime.internal.values.MapValue;
import io.ballerina.runtime.internal.values.StreamValue;
import io.ballerina.runtime.internal.values.TableValueImpl;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

import org.junit.jupiter.api.Test;

class StreamPipelineTest {
    private final Strand strand = new Strand();
    /**
     * Counts how many times drive had to call again after a yield, across the whole test.
     */
    private int resumes;

    private List<Object> values($value$_StreamPipeline pipeline) {
        List<Object> values = new ArrayList<>();
        // Stops at the first nil; an error result would fail with a ClassCastException instead of
        // ending the loop.
        for (Object next = pipeline.next(strand); next != null; next = pipeline.next(strand)) {
            values.add(((MapValue) next).get(VALUE));
        }
        return values;
    }

    @Test
    void pipelineOverListGivesOneFramePerMemberThenNilAndAgainAfterReset() {
        $value$_StreamPipeline pipeline = pipeline(strand, list(1L, "two", 3.5), false);
        // Runs twice, with a reset after the nil, to show that reset restarts from the first
        // member.
        for (int round = 0; round < 2; round++) {
            assertEquals(1L, ((MapValue) pipeline.next(strand)).get(VALUE));
            assertEquals(str("two"), ((MapValue) pipeline.next(strand)).get(VALUE));
            assertEquals(3.5, ((MapValue) pipeline.next(strand)).get(VALUE));
            assertNull(pipeline.next(strand));
            pipeline.reset(strand);
        }
    }

    @Test
    void aMapATableAndAStreamFeedTheirMembersInOrder() {
        // A map feeds its values in insertion order, 1 then 2, not in the order of its keys x and
        // y.
        assertEquals(List.of(1L, 2L), values(pipeline(strand, record("y", 1L, "x", 2L), false)));

        MapValue ann = record("id", 2L, "name", "Ann");
        MapValue bob = record("id", 1L, "name", "Bob");
        // The table's key is id, yet its members come in insertion order: Ann (id 2) before Bob
        // (id 1).
        TableValueImpl<Object, Object> table = new TableValueImpl<>(new BTableType(PredefinedTypes.TYPE_ANY,
                new String[] { "id" }, false), list(ann, bob), list("id"));
        assertEquals(List.of(ann, bob), values(pipeline(strand, table, false)));

        StreamValue members = array.toStream(strand, list("a", "b"));
        assertEquals(List.of(str("a"), str("b")), values(pipeline(strand, members, false)));
    }

    @Test
    void getStreamGivesOneValueRecordPerMemberOfTheConstraintTypeThenNil() {
        $value$_StreamPipeline pipeline = pipeline(strand, list(1L, 2L), false);
        // getStream wraps the pipeline. Each stream member is a record whose value field holds the
        // collection member and has type any, from the typedesc given to pipeline.
        StreamValue values = pipeline.getStream(strand);
        for (long expected = 1; expected <= 2; expected++) {
            MapValue next = (MapValue) stream.next(strand, values);
            assertEquals(expected, next.get(str("value")));
            assertSame(PredefinedTypes.TYPE_ANY,
                    ((BRecordType) next.getType()).getFields().get("value").getFieldType());
        }
        assertNull(stream.next(strand, values));
    }

    @Test
    void anInputFunctionMapsEachFrame() {
        $value$_StreamPipeline pipeline = pipeline(strand, list(1L, 2L), false);
        // The function builds a new frame whose $value$ is ten times the old one, so values reads
        // 10 and 20.
        pipeline.addStreamFunction(strand, input(strand, function(f -> frame("$value$",
                (Long) ((MapValue) f).get(VALUE) * 10))));
        assertEquals(List.of(10L, 20L), values(pipeline));
    }

    @Test
    void anInputFunctionErrorIsItsRootCauseWhenLazyAndTheQueryErrorOtherwise() {
        ErrorValue error = new ErrorValue(str("select failed"));
        $value$_StreamPipeline lazy = pipeline(strand, list(1L), true);
        lazy.addStreamFunction(strand, input(strand, function(f -> error)));
        // In lazy mode, next returns the function's own error (the root cause), not a query error.
        assertSame(error, lazy.next(strand));

        $value$_StreamPipeline eager = pipeline(strand, list(1L), false);
        eager.addStreamFunction(strand, input(strand, function(f -> error)));
        // In eager mode, the same error comes back wrapped in a query error whose cause it is.
        Object result = eager.next(strand);
        assertTrue(TypeChecker.checkIsType(result, $_typeref_type_constants.$typeRefType$QueryErrorTypes));
        assertSame(error, ((ErrorValue) result).getCause());
    }

    @Test
    void aCancelledStrandStopsEveryMethodBeforeItDoesAnything() {
        $value$_StreamPipeline pipeline = pipeline(strand, list(1L), false);
        $value$_GroupByFunction groupBy = new $value$_GroupByFunction($_init.$type$_GroupByFunction);
        $value$_OrderTreeNode node = new $value$_OrderTreeNode($_init.$type$_OrderTreeNode);
        // With cancel set, each call below must throw at once with the cancel message.
        strand.cancel = true;
        List<Supplier<Object>> calls = List.of(() -> pipeline.next(strand), () -> pipeline.reset(strand),
                () -> pipeline.streamFunction.call(strand, "process"),
                () -> groupBy.$init$(strand, list(), list()), () -> node.$init$(strand),
                () -> new $value$_FrameMultiMap($_init.$type$_FrameMultiMap).$init$(strand));
        for (Supplier<Object> call : calls) {
            ErrorValue cancelled = assertThrows(ErrorValue.class, call::get);
            assertEquals("future is already cancelled", cancelled.getMessage());
        }
        // Clearing the flag and draining shows that the calls above consumed nothing: the one
        // member is still there.
        strand.cancel = false;
        assertEquals(List.of(1L), values(pipeline));
    }

    /** A function that yields the first time it is called, then calls the given one. */
    private FPValue yieldingOnce(FPValue function) {
        // A one-slot array lets the lambda change the flag it captures.
        boolean[] yielded = { false };
        return function(arg -> {
            if (!yielded[0]) {
                yielded[0] = true;
                // Setting yield and returning null makes the caller see a yielded strand; drive
                // then discards the null and calls again.
                strand.yield = true;
                return null;
            }
            // Calls the wrapped function value with the strand and the argument in the slots that
            // QueryTestSupport.function expects.
            return function.getFunction().apply(new Object[] { strand, arg });
        });
    }

    /** Drives a call that may yield: clears the flag and calls the same method again. */
    private Object drive(Supplier<Object> call) {
        Object result = call.get();
        // Keeps calling while the strand reports a yield. Each retry clears the flag first, so the
        // retry starts unyielded.
        while (strand.isYielded()) {
            resumes++;
            strand.yield = false;
            result = call.get();
        }
        return result;
    }

    @Test
    void keyAndInputFunctionsThatYieldOnceGiveTheSameResultsAfterTheResume() {
        $value$_StreamPipeline pipeline = pipeline(strand, list(1L, 2L), false);
        pipeline.addStreamFunction(strand, input(strand, yieldingOnce(function(f -> frame("$value$",
                (Long) ((MapValue) f).get(VALUE) + 1)))));
        // The first next yields inside the input function, is called again, and returns 1 + 1. The
        // second member gives 3 with no yield.
        assertEquals(2L, ((MapValue) drive(() -> pipeline.next(strand))).get(VALUE));
        assertEquals(3L, ((MapValue) drive(() -> pipeline.next(strand))).get(VALUE));
        assertNull(drive(() -> pipeline.next(strand)));

        $value$_StreamPipeline left = bound(strand, "p", record("id", 1L), record("id", 2L));
        $value$_InnerJoinFunction join = new $value$_InnerJoinFunction($_init.$type$_InnerJoinFunction);
        $value$_StreamPipeline right = bound(strand, "d", record("id", 2L), record("id", 1L));
        FPValue lhsKey = yieldingOnce(function(f -> field(f, "p", "id")));
        FPValue rhsKey = yieldingOnce(function(f -> field(f, "d", "id")));
        // $init$ is driven as well, so that a yield there is also resumed.
        drive(() -> join.$init$(strand, right, lhsKey, rhsKey));
        left.addStreamFunction(strand, join);
        BObject joined = left.streamFunction;
        // Left frame id 1 meets right frame id 1, then left id 2 meets right id 2, even though the
        // right side lists id 2 first.
        assertEquals(1L, field(drive(() -> joined.call(strand, "process")), "d", "id"));
        assertEquals(2L, field(drive(() -> joined.call(strand, "process")), "d", "id"));
        assertNull(drive(() -> joined.call(strand, "process")));
        // Three resumes: each of the three yielding functions yields once, on its first call.
        assertEquals(3, resumes);
        // After all the resumes, no frame is left saved on the strand.
        assertEquals(0, strand.frames.size());
    }
}
