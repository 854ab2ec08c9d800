/*
 * Tests the inner and outer join stream functions, which pair each frame from a left pipeline with
 * the right pipeline's frames whose keys match. Both sides are built with bound, so a left frame
 * holds a person under p and a right frame holds a department under d; keys are read from those
 * records by function values. The tests fix which pairs appear and in what order, how the two
 * frames merge, what outer join gives when nothing matches, how key errors come back, and how
 * reset restarts both joins.
 */
package ballerina.lang$0046query._0;

import static ballerina.lang$0046query._0.QueryTestSupport.bound;
import static ballerina.lang$0046query._0.QueryTestSupport.drain;
import static ballerina.lang$0046query._0.QueryTestSupport.field;
import static ballerina.lang$0046query._0.QueryTestSupport.function;
import static ballerina.lang$0046query._0.QueryTestSupport.input;
import static ballerina.lang$0046query._0.QueryTestSupport.record;
import static ballerina.lang$0046query._0.QueryTestSupport.str;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import ballerina.lang$0046query._0.constants.$_typeref_type_constants;

import io.ballerina.runtime.api.values.BObject;
import io.ballerina.runtime.internal.TypeChecker;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.values.ErrorValue;
import io.ballerina.runtime.internal.values.FPValue;
import io.ballerina.runtime.internal.values.MapValue;

import java.util.List;

import org.junit.jupiter.api.Test;

class JoinTest {
    private final Strand strand = new Strand();
    /**
     * The left key is the person's dept field, an int.
     */
    private final FPValue personDept = function(f -> field(f, "p", "dept"));
    /**
     * The right key is the department's id field, which is a string for Research and an int for
     * the other two.
     */
    private final FPValue deptId = function(f -> field(f, "d", "id"));

    private $value$_StreamPipeline people() {
        return bound(strand, "p", record("name", "Ann", "dept", 1L), record("name", "Bob", "dept", 2L),
                record("name", "Cid", "dept", 3L));
    }

    private $value$_StreamPipeline departments() {
        // Sales and Support share id 2, so one left frame can match two right frames.
        return bound(strand, "d", record("id", "1", "title", "Research"), record("id", 2L, "title", "Sales"),
                record("id", 2L, "title", "Support"));
    }

    /**
     * Reads p.name and d.title from each joined frame, so a joined frame must hold both variables.
     * For an unmatched outer result, d.title comes from the given nil frame.
     */
    private static List<String> names(List<Object> frames) {
        return frames.stream().map(f -> field(f, "p", "name") + "/" + field(f, "d", "title")).toList();
    }

    /**
     * The join gets the right pipeline and both key functions at $init$, and is added as the left
     * pipeline's last stream function. Draining that pipeline's stream function therefore yields
     * joined frames.
     */
    private BObject inner($value$_StreamPipeline left, $value$_StreamPipeline right, FPValue lhs, FPValue rhs) {
        $value$_InnerJoinFunction join = new $value$_InnerJoinFunction($_init.$type$_InnerJoinFunction);
        join.$init$(strand, right, lhs, rhs);
        left.addStreamFunction(strand, join);
        return join;
    }

    @Test
    void innerJoinPairsEachLeftFrameWithEveryRightFrameOfEqualKeyString() {
        $value$_StreamPipeline left = people();
        inner(left, departments(), personDept, deptId);
        // Key 1 meets key "1"; Cid (dept 3) has no match and is dropped.
        assertEquals(List.of("Ann/Research", "Bob/Sales", "Bob/Support"), names(drain(strand, left.streamFunction)));
        // Once the join is exhausted, the pipeline's next also returns nil.
        assertNull(left.next(strand));
    }

    @Test
    void innerJoinKeepsBothFramesFieldsAndTheRightValueWinsOnASharedName() {
        $value$_StreamPipeline left = bound(strand, "p", record("id", 1L));
        $value$_StreamPipeline right = bound(strand, "p", record("id", 1L, "side", "right"));
        // An input function adds a left field to each left frame before the join, so the test can
        // see that the left frame's own fields survive.
        left.addStreamFunction(strand, input(strand, function(f -> {
            ((MapValue) f).put(str("left"), true);
            return f;
        })));
        // Both sides bind p, with equal id keys of 1. The joined frame keeps left from the left
        // side, while p comes from the right side, as its side field shows.
        inner(left, right, function(f -> field(f, "p", "id")), function(f -> field(f, "p", "id")));
        MapValue joined = (MapValue) left.next(strand);
        assertEquals(true, joined.get(str("left")));
        assertEquals(str("right"), field(joined, "p", "side"));
    }

    @Test
    void outerJoinGivesEveryMatchOverSeparateCallsAndTheNilFrameForNoMatch() {
        $value$_StreamPipeline left = people();
        $value$_OuterJoinFunction join = new $value$_OuterJoinFunction($_init.$type$_OuterJoinFunction);
        // The last argument is the frame used when a left frame has no match; here it binds d to a
        // record whose title is none.
        join.$init$(strand, departments(), personDept, deptId, record("d", record("title", "none")));
        left.addStreamFunction(strand, join);
        // Cid, with dept 3, has no match and is paired with that frame, giving Cid/none. Bob's two
        // matches come from two separate process calls.
        assertEquals(List.of("Ann/Research", "Bob/Sales", "Bob/Support", "Cid/none"),
                names(drain(strand, join)));
    }

    @Test
    void aRightKeyErrorMakesTheFirstProcessReturnAQueryErrorCausedByIt() {
        ErrorValue keyError = new ErrorValue(str("bad right key"));
        $value$_StreamPipeline left = people();
        // Only the right key function fails. The error must show on the first process call, caused
        // by that same error value.
        BObject join = inner(left, departments(), personDept, function(f -> keyError));
        assertQueryErrorCausedBy(keyError, join.call(strand, "process"));

        $value$_OuterJoinFunction outer = new $value$_OuterJoinFunction($_init.$type$_OuterJoinFunction);
        outer.$init$(strand, departments(), personDept, function(f -> keyError), record());
        people().addStreamFunction(strand, outer);
        assertQueryErrorCausedBy(keyError, outer.call(strand, "process"));
    }

    @Test
    void aLeftKeyErrorMakesProcessReturnAQueryErrorCausedByIt() {
        ErrorValue keyError = new ErrorValue(str("bad left key"));
        // Now the left key fails, and process must wrap the error in a query error just as it does
        // for the right key.
        BObject join = inner(people(), departments(), function(f -> keyError), deptId);
        assertQueryErrorCausedBy(keyError, join.call(strand, "process"));

        $value$_OuterJoinFunction outer = new $value$_OuterJoinFunction($_init.$type$_OuterJoinFunction);
        outer.$init$(strand, departments(), function(f -> keyError), deptId, record());
        people().addStreamFunction(strand, outer);
        assertQueryErrorCausedBy(keyError, outer.call(strand, "process"));
    }

    @Test
    void afterThePipelineResetTheJoinsGiveTheSameFramesAgain() {
        $value$_StreamPipeline left = people();
        inner(left, departments(), personDept, deptId);
        List<String> first = names(drain(strand, left.streamFunction));
        // Resetting the left pipeline must also reset the join, so the same three pairs come back.
        left.reset(strand);
        assertEquals(first, names(drain(strand, left.streamFunction)));

        $value$_StreamPipeline outerLeft = people();
        $value$_OuterJoinFunction outer = new $value$_OuterJoinFunction($_init.$type$_OuterJoinFunction);
        outer.$init$(strand, departments(), personDept, deptId, record("d", record("title", "none")));
        outerLeft.addStreamFunction(strand, outer);
        // One frame is taken from the outer join before the reset, so the test checks that a
        // partly consumed join starts over from Ann, not from Bob.
        assertEquals("Ann/Research", names(List.of(outerLeft.next(strand))).get(0));
        outerLeft.reset(strand);
        assertEquals(List.of("Ann/Research", "Bob/Sales", "Bob/Support", "Cid/none"), names(drain(strand, outer)));
    }

    private static void assertQueryErrorCausedBy(ErrorValue cause, Object result) {
        // The result must be of a query error type and must carry the original key error, the same
        // instance, as its cause.
        assertTrue(TypeChecker.checkIsType(result, $_typeref_type_constants.$typeRefType$QueryErrorTypes));
        assertSame(cause, ((ErrorValue) result).getCause());
    }
}
