/*
 * Tests the group-by stream function by feeding it frames through a pipeline and reading the
 * groups it emits as strings. A group holds each grouping key once and, for each non-grouping key,
 * a list of that key's values across the group's frames. The tests fix the group order, the
 * handling of missing and nil values, how an upstream error is passed on, and what reset does.
 */
package ballerina.lang$0046query._0;

import static ballerina.lang$0046query._0.QueryTestSupport.VALUE;
import static ballerina.lang$0046query._0.QueryTestSupport.drain;
import static ballerina.lang$0046query._0.QueryTestSupport.function;
import static ballerina.lang$0046query._0.QueryTestSupport.input;
import static ballerina.lang$0046query._0.QueryTestSupport.list;
import static ballerina.lang$0046query._0.QueryTestSupport.pipeline;
import static ballerina.lang$0046query._0.QueryTestSupport.str;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;

import ballerina.lang$0046value._0.value;

import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.values.ArrayValue;
import io.ballerina.runtime.internal.values.ErrorValue;
import io.ballerina.runtime.internal.values.MapValue;

import java.util.List;

import org.junit.jupiter.api.Test;

class GroupByTest {
    private final Strand strand = new Strand();

    /**
     * The pipeline wraps each listed frame in a frame of its own under VALUE, so the input
     * function unwraps it before group-by sees it. Group-by is added after the input function.
     */
    private $value$_GroupByFunction groupBy(ArrayValue keys, ArrayValue nonGroupingKeys, MapValue... frames) {
        $value$_StreamPipeline pipeline = pipeline(strand, list((Object[]) frames), false);
        pipeline.addStreamFunction(strand, input(strand, function(f -> ((MapValue) f).get(VALUE))));
        $value$_GroupByFunction groupBy = new $value$_GroupByFunction($_init.$type$_GroupByFunction);
        groupBy.$init$(strand, keys, nonGroupingKeys);
        pipeline.addStreamFunction(strand, groupBy);
        return groupBy;
    }

    private List<String> groups($value$_GroupByFunction groupBy) {
        // value.toString gives a JSON-like form such as {"a":1,"b":[2,7]}, so group contents and
        // group order can be compared as plain strings.
        return drain(strand, groupBy).stream().map(g -> value.toString(strand, g).getValue()).toList();
    }

    private MapValue[] sample() {
        // Three frames share a = 1, with b values 2, nil and 7; one frame has a = 2 and b = 5.
        return new MapValue[] { QueryTestSupport.frame("a", 1L, "b", 2L), QueryTestSupport.frame("a", 1L, "b", null),
                QueryTestSupport.frame("a", 2L, "b", 5L), QueryTestSupport.frame("a", 1L, "b", 7L) };
    }

    @Test
    void groupsInFirstSeenOrderWithTheNonNilValuesOfEachNonGroupingField() {
        $value$_GroupByFunction groupBy = groupBy(list("a"), list("b"), sample());
        // Trace: the a = 1 group opens with the first frame and collects b from frames one, two
        // and four. The nil b is left out, giving [2,7]. The a = 2 group comes second because it
        // was first seen in the third frame.
        assertEquals(List.of("{\"a\":1,\"b\":[2,7]}", "{\"a\":2,\"b\":[5]}"), groups(groupBy));
        // Once the groups are drained, further process calls keep returning nil.
        assertNull(groupBy.process(strand));
    }

    @Test
    void emptyKeysPutEveryFrameInOneGroup() {
        // With no grouping key, the single group holds only the non-grouping field b, again
        // without the nil.
        assertEquals(List.of("{\"b\":[2,5,7]}"), groups(groupBy(list(), list("b"), sample())));
    }

    @Test
    void aFrameThatLacksAGroupingFieldGroupsUnderNil() {
        $value$_GroupByFunction groupBy = groupBy(list("a"), list("b"), QueryTestSupport.frame("b", 1L),
                QueryTestSupport.frame("a", 1L, "b", 2L), QueryTestSupport.frame("b", 3L));
        // The first and third frames both lack a, so they share the a = nil group. That group
        // comes first because the first frame was seen first.
        assertEquals(List.of("{\"a\":null,\"b\":[1,3]}", "{\"a\":1,\"b\":[2]}"), groups(groupBy));
    }

    @Test
    void anErrorFromThePreviousFunctionIsReturned() {
        ErrorValue error = new ErrorValue(str("upstream failed"));
        // A lazy pipeline with one member, so the first process call meets the error straight
        // away.
        $value$_StreamPipeline pipeline = pipeline(strand, list(1L), true);
        pipeline.addStreamFunction(strand, input(strand, function(f -> error)));
        $value$_GroupByFunction groupBy = new $value$_GroupByFunction($_init.$type$_GroupByFunction);
        groupBy.$init$(strand, list("a"), list("b"));
        pipeline.addStreamFunction(strand, groupBy);
        // Group-by returns an error whose cause is the upstream error, rather than the upstream
        // error itself, even though the pipeline is lazy.
        assertSame(error, ((ErrorValue) groupBy.process(strand)).getCause());
    }

    @Test
    void afterResetTheGroupsAreBuiltAgainFromFreshInput() {
        $value$_GroupByFunction groupBy = groupBy(list("a"), list("b"), sample());
        List<String> first = groups(groupBy);
        // After reset, group-by builds its groups again from fresh input and gives the same
        // strings, not an empty list.
        groupBy.reset(strand);
        assertEquals(first, groups(groupBy));
    }
}
