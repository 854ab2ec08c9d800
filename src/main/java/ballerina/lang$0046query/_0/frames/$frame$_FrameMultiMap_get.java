/*
 * Keeps one suspended _FrameMultiMap get call in ten slots: three ArrayValue, three long, two
 * Object, one BString and one boolean.
 */
package ballerina.lang$0046query._0.frames;

import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.ArrayValue;

/**
 * Saved locals of a suspended call, restored when the strand resumes it.
 */
public class $frame$_FrameMultiMap_get {
    public Object _1;
    public BString _2;
    public Object _3;
    public boolean _9;
    public ArrayValue _11;
    /**
     * The long slots are primitives, so they read 0 in a new frame and can't be nil.
     */
    public long _13;
    public long _14;
    public ArrayValue _15;
    public long _21;
    public ArrayValue _30;
    public int state;
    public int functionInvocation;
    public String yieldLocation;
    public String yieldStatus;
}
