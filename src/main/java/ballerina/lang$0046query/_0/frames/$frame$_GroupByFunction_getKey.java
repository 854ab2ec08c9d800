/*
 * Holds one suspended _GroupByFunction getKey call in twelve slots: four Object, two MapValue, two
 * ArrayValue, two BString, one BObject and one boolean.
 */
package ballerina.lang$0046query._0.frames;

import io.ballerina.runtime.api.values.BObject;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.ArrayValue;
import io.ballerina.runtime.internal.values.MapValue;

/**
 * Saved locals of a suspended call, restored when the strand resumes it.
 */
public class $frame$_GroupByFunction_getKey {
    public Object _1;
    public MapValue _2;
    public MapValue _3;
    public ArrayValue _6;
    public BString _9;
    public BObject _10;
    public ArrayValue _11;
    /**
     * Primitive boolean defaulting to false.
     */
    public boolean _16;
    public Object _17;
    public BString _22;
    public Object _28;
    public Object _29;
    public int state;
    public int functionInvocation;
    public String yieldLocation;
    public String yieldStatus;
}
