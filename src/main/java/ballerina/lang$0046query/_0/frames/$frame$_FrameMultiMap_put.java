/*
 * Stores one suspended _FrameMultiMap put call in nine slots: two each of Object, BString,
 * MapValue and ArrayValue, plus one boolean.
 */
package ballerina.lang$0046query._0.frames;

import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.ArrayValue;
import io.ballerina.runtime.internal.values.MapValue;

/**
 * Saved locals of a suspended call, restored when the strand resumes it.
 */
public class $frame$_FrameMultiMap_put {
    public Object _1;
    public BString _2;
    public MapValue _3;
    public Object _4;
    public MapValue _5;
    public BString _7;
    /**
     * Defaults to false until written.
     */
    public boolean _10;
    public ArrayValue _12;
    public ArrayValue _17;
    public int state;
    public int functionInvocation;
    public String yieldLocation;
    public String yieldStatus;
}
