/*
 * Stores one suspended _OrderTreeNode add call in 33 slots. There are eleven ArrayValue, six
 * Object, five MapValue, four BString, three boolean, two long and two BObject. Public fields with
 * no constructor mean each slot is null, false or 0 until the code saving the call assigns it.
 */
package ballerina.lang$0046query._0.frames;

import io.ballerina.runtime.api.values.BObject;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.ArrayValue;
import io.ballerina.runtime.internal.values.MapValue;

/**
 * Saved locals of a suspended call, restored when the strand resumes it.
 */
public class $frame$_OrderTreeNode_add {
    public Object _1;
    public MapValue _2;
    public ArrayValue _3;
    public ArrayValue _4;
    public boolean _5;
    public ArrayValue _6;
    /**
     * One of two adjacent long slots, with _11. They are primitives, so they can't be nil.
     */
    public long _10;
    public long _11;
    public boolean _12;
    public ArrayValue _13;
    public Object _22;
    public BString _25;
    public ArrayValue _28;
    public ArrayValue _33;
    public Object _35;
    public ArrayValue _46;
    public boolean _51;
    public Object _57;
    public ArrayValue _59;
    public BString _64;
    public Object _65;
    public BObject _69;
    public MapValue _70;
    public MapValue _72;
    public BString _75;
    public MapValue _81;
    public BString _86;
    public Object _90;
    public BObject _91;
    public ArrayValue _106;
    public MapValue _117;
    public ArrayValue _119;
    public ArrayValue _121;
    /**
     * Plain int that reads 0 in a new frame.
     */
    public int state;
    public int functionInvocation;
    public String yieldLocation;
    public String yieldStatus;
}
