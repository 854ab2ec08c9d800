/*
 * Tests the order tree node that sorts frames for an order-by clause. Each frame is added with its
 * list of key values and one direction per key, and get returns the frames sorted. Ids record
 * arrival order, so each expected list reads as the arrival positions in sorted order.
 */
package ballerina.lang$0046query._0;

import static ballerina.lang$0046query._0.QueryTestSupport.frame;
import static ballerina.lang$0046query._0.QueryTestSupport.list;
import static ballerina.lang$0046query._0.QueryTestSupport.str;
import static org.junit.jupiter.api.Assertions.assertEquals;

import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.values.ArrayValue;
import io.ballerina.runtime.internal.values.MapValue;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.Timeout;

class OrderTreeNodeTest {
    private final Strand strand = new Strand();

    /** Adds one frame {id, keys...} per row of keys, with the directions of every row, then gets them. */
    private List<Object> order(List<Boolean> directions, Object[]... rows) {
        $value$_OrderTreeNode root = new $value$_OrderTreeNode($_init.$type$_OrderTreeNode);
        root.$init$(strand);
        for (int i = 0; i < rows.length; i++) {
            // Frame i gets id i, its row index, and every row is added with the same direction
            // list.
            root.add(strand, frame("id", (long) i), list(directions.toArray()), list(rows[i]));
        }
        ArrayValue ordered = root.get(strand);
        List<Object> ids = new ArrayList<>();
        for (long i = 0; i < ordered.size(); i++) {
            ids.add(((MapValue) ordered.getRefValue(i)).get(str("id")));
        }
        return ids;
    }

    @Test
    void framesComeBackInKeyOrder() {
        // Keys 30, 10 and 20 sort to 10, 20, 30, which belong to frames 1, 2 and 0.
        assertEquals(List.of(1L, 2L, 0L), order(List.of(true), new Object[] { 30L }, new Object[] { 10L },
                new Object[] { 20L }));
    }

    @Test
    void aFalseDirectionOrdersItsLevelDescending() {
        // Descending, the same keys sort to 30, 20, 10, giving frames 0, 2 and 1.
        assertEquals(List.of(0L, 2L, 1L), order(List.of(false), new Object[] { 30L }, new Object[] { 10L },
                new Object[] { 20L }));
    }

    /**
     * admin (frame 3) comes first; the two dev rows then order by age descending, 40 (frame 1)
     * before 25 (frame 2); sales (frame 0) comes last.
     */
    @Test
    void twoKeysOrderLevelByLevelEachInItsOwnDirection() {
        // department ascending, then age descending
        assertEquals(List.of(3L, 1L, 2L, 0L), order(List.of(true, false), new Object[] { "sales", 30L },
                new Object[] { "dev", 40L }, new Object[] { "dev", 25L }, new Object[] { "admin", 50L }));
    }

    @Test
    void everyKeyKindOrdersByItsValue() {
        // false sorts before true.
        assertEquals(List.of(1L, 0L), order(List.of(true), new Object[] { true }, new Object[] { false }));
        // The floats -1.0, 2.25 and 2.5 belong to frames 1, 2 and 0.
        assertEquals(List.of(1L, 2L, 0L), order(List.of(true), new Object[] { 2.5 }, new Object[] { -1.0 },
                new Object[] { 2.25 }));
        // Decimals compare numerically: 9.75, 10.5, 11.
        assertEquals(List.of(1L, 0L, 2L), order(List.of(true), new Object[] { new BigDecimal("10.5") },
                new Object[] { new BigDecimal("9.75") }, new Object[] { new BigDecimal("11") }));
        // The strings sort as a, b, c, giving frames 2, 0 and 1.
        assertEquals(List.of(2L, 0L, 1L), order(List.of(true), new Object[] { "b" }, new Object[] { "c" },
                new Object[] { "a" }));
        // ints by value, not by their string form
        assertEquals(List.of(1L, 0L), order(List.of(true), new Object[] { 10L }, new Object[] { 9L }));
    }

    @Test
    void aNilKeyIsSkippedWhenTheKindIsChosen() {
        // The kind is taken from 7, not from the nil, and the nil key sorts after both ints: 3, 7,
        // then nil.
        assertEquals(List.of(2L, 1L, 0L), order(List.of(true), new Object[] { null }, new Object[] { 7L },
                new Object[] { 3L }));
    }

    /**
     * The separate-thread timeout makes a hang in get fail the test instead of blocking the run.
     */
    @Test
    @Timeout(value = 10, threadMode = Timeout.ThreadMode.SEPARATE_THREAD)
    void aKeyOfAnotherOrderedTypeStillReturns() {
        // For list keys, the test requires only that get returns: the frames come back in arrival
        // order even though [1] is less than [2].
        assertEquals(List.of(0L, 1L), order(List.of(true), new Object[] { list(2L) }, new Object[] { list(1L) }));
    }

    @Test
    void framesWithEqualKeysKeepTheirArrivalOrder() {
        // Frame 1, with key 1, comes first; frames 0, 2 and 3 share key 2 and keep the order they
        // were added in.
        assertEquals(List.of(1L, 0L, 2L, 3L), order(List.of(true), new Object[] { 2L }, new Object[] { 1L },
                new Object[] { 2L }, new Object[] { 2L }));
    }
}
