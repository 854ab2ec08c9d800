/*
 * Holds one suspended _StreamPipeline next call in nine slots: two Object, two boolean, and one
 * each of MapValue, BString, FPValue, ArrayValue and ErrorValue.
 */
package ballerina.lang$0046query._0.frames;

import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.ArrayValue;
import io.ballerina.runtime.internal.values.ErrorValue;
import io.ballerina.runtime.internal.values.FPValue;
import io.ballerina.runtime.internal.values.MapValue;

/**
 * Saved locals of a suspended call, restored when the strand resumes it.
 */
public class $frame$_StreamPipeline_next {
    public Object _1;
    public MapValue _2;
    public BString _7;
    public Object _10;
    public FPValue _11;
    public ArrayValue _14;
    /**
     * One of two booleans, with _19. Both are false in a new frame.
     */
    public boolean _17;
    public boolean _19;
    /**
     * Typed ErrorValue, so only error values fit.
     */
    public ErrorValue _28;
    public int state;
    public int functionInvocation;
    public String yieldLocation;
    public String yieldStatus;
}
