/*
 * Keeps one suspended _InnerJoinFunction process call in 39 slots. There are eleven Object, seven
 * ArrayValue, six MapValue, four BString, three BObject, two long, two boolean, two StreamValue,
 * one FPValue and one ErrorValue. Every reference slot starts null, so a resume must read only
 * slots that were written before the suspension.
 */
package ballerina.lang$0046query._0.frames;

import io.ballerina.runtime.api.values.BObject;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.ArrayValue;
import io.ballerina.runtime.internal.values.ErrorValue;
import io.ballerina.runtime.internal.values.FPValue;
import io.ballerina.runtime.internal.values.MapValue;
import io.ballerina.runtime.internal.values.StreamValue;

/**
 * Saved locals of a suspended call, restored when the strand resumes it.
 */
public class $frame$_InnerJoinFunction_process {
    public Object _1;
    public boolean _2;
    public Object _3;
    public BString _5;
    public FPValue _6;
    public BObject _10;
    public BObject _14;
    public Object _19;
    public ArrayValue _22;
    /**
     * One of two primitive long slots, with _70. Both read 0 in a new frame.
     */
    public long _24;
    public Object _25;
    public Object _35;
    public MapValue _36;
    public ErrorValue _44;
    public BString _49;
    public Object _50;
    public Object _55;
    public BString _56;
    public boolean _61;
    public ArrayValue _64;
    public long _70;
    public MapValue _74;
    public ArrayValue _76;
    public Object _81;
    public MapValue _82;
    public MapValue _85;
    public MapValue _89;
    public MapValue _93;
    public BObject _94;
    public Object _101;
    public ArrayValue _106;
    public BString _111;
    public Object _116;
    public ArrayValue _125;
    public ArrayValue _129;
    public ArrayValue _138;
    /**
     * One of two StreamValue slots, with _153. The outer join process frame has none.
     */
    public StreamValue _142;
    public Object _150;
    public StreamValue _153;
    public int state;
    public int functionInvocation;
    public String yieldLocation;
    public String yieldStatus;
}
