package ballerina.lang$0046query._0;

import static ballerina.lang$0046query._0.QueryTestSupport.VALUE;
import static ballerina.lang$0046query._0.QueryTestSupport.list;
import static ballerina.lang$0046query._0.QueryTestSupport.pipeline;
import static ballerina.lang$0046query._0.QueryTestSupport.str;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.values.MapValue;

import org.junit.jupiter.api.Test;

class StreamPipelineTest {

    @Test
    void pipelineOverListGivesOneFramePerMemberThenNilAndAgainAfterReset() {
        Strand strand = new Strand();
        $value$_StreamPipeline pipeline = pipeline(strand, list(1L, "two", 3.5), false);
        for (int round = 0; round < 2; round++) {
            assertEquals(1L, ((MapValue) pipeline.next(strand)).get(VALUE));
            assertEquals(str("two"), ((MapValue) pipeline.next(strand)).get(VALUE));
            assertEquals(3.5, ((MapValue) pipeline.next(strand)).get(VALUE));
            assertNull(pipeline.next(strand));
            pipeline.reset(strand);
        }
    }
}
