/*
 * Captures one suspended IterHelper next call in nine slots: three Object, two MapValue, and one
 * each of BObject, BString, boolean and TypedescValue. There are no methods, so saving and
 * restoring are direct field writes and reads.
 */
package ballerina.lang$0046query._0.frames;

import io.ballerina.runtime.api.values.BObject;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.MapValue;
import io.ballerina.runtime.internal.values.TypedescValue;

/**
 * Saved locals of a suspended call, restored when the strand resumes it.
 */
public class $frame$IterHelper_next {
    public Object _1;
    public BObject _2;
    public BString _5;
    public Object _6;
    /**
     * Primitive boolean, so it reads false in a new frame and can never hold nil.
     */
    public boolean _9;
    public Object _11;
    public TypedescValue _18;
    public MapValue _22;
    public MapValue _29;
    public int state;
    public int functionInvocation;
    public String yieldLocation;
    public String yieldStatus;
}
