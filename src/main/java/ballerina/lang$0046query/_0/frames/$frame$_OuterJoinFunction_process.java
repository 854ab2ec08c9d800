/*
 * Stores one suspended _OuterJoinFunction process call in 41 slots. There are eleven MapValue, ten
 * Object, five BString, four ArrayValue, four BObject, two long, one FPValue, one boolean, one
 * ErrorValue and one TypedescValue. Unlike the inner join process frame, it has no StreamValue
 * slot.
 */
package ballerina.lang$0046query._0.frames;

import io.ballerina.runtime.api.values.BObject;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.ArrayValue;
import io.ballerina.runtime.internal.values.ErrorValue;
import io.ballerina.runtime.internal.values.FPValue;
import io.ballerina.runtime.internal.values.MapValue;
import io.ballerina.runtime.internal.values.TypedescValue;

/**
 * Saved locals of a suspended call, restored when the strand resumes it.
 */
public class $frame$_OuterJoinFunction_process {
    public Object _1;
    public FPValue _2;
    public BString _5;
    public BObject _6;
    public BObject _11;
    public Object _15;
    public Object _19;
    public MapValue _23;
    public Object _27;
    public BString _31;
    public boolean _33;
    public Object _46;
    public MapValue _47;
    public ErrorValue _55;
    public Object _60;
    public BString _67;
    public MapValue _77;
    public ArrayValue _79;
    public ArrayValue _81;
    public Object _84;
    public ArrayValue _85;
    /**
     * One of two adjacent primitive long slots, with _91. Both read 0 in a new frame.
     */
    public long _90;
    public long _91;
    public Object _93;
    public MapValue _106;
    /**
     * The only TypedescValue slot in either join process frame.
     */
    public TypedescValue _107;
    public MapValue _109;
    public MapValue _113;
    public MapValue _117;
    public BObject _118;
    public Object _125;
    public ArrayValue _130;
    public MapValue _131;
    public BString _135;
    public Object _139;
    public MapValue _150;
    public MapValue _157;
    public BObject _162;
    public Object _169;
    public ArrayValue _174;
    public BString _179;
    /**
     * Plain int that reads 0 in a new frame.
     */
    public int state;
    public int functionInvocation;
    public String yieldLocation;
    public String yieldStatus;
}
