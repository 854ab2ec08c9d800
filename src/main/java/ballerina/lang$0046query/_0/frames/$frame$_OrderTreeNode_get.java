/*
 * Holds one suspended _OrderTreeNode get call in 33 slots. There are fourteen ArrayValue, seven
 * Object, three long, three BObject, three MapValue, two BString and one boolean. Its first slot
 * is an ArrayValue rather than the Object most frames here start with.
 */
package ballerina.lang$0046query._0.frames;

import io.ballerina.runtime.api.values.BObject;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.ArrayValue;
import io.ballerina.runtime.internal.values.MapValue;

/**
 * Saved locals of a suspended call, restored when the strand resumes it.
 */
public class $frame$_OrderTreeNode_get {
    public ArrayValue _1;
    public ArrayValue _2;
    /**
     * First of three primitive long slots, with _14 and _20. Each reads 0 until assigned.
     */
    public long _4;
    public boolean _5;
    public Object _6;
    public BString _8;
    public ArrayValue _9;
    public long _14;
    public ArrayValue _15;
    public long _20;
    public ArrayValue _25;
    public ArrayValue _29;
    public Object _31;
    public ArrayValue _39;
    public ArrayValue _40;
    public ArrayValue _47;
    public BObject _49;
    public ArrayValue _50;
    public Object _56;
    public Object _61;
    public MapValue _62;
    public BObject _66;
    public MapValue _68;
    public BString _73;
    public Object _74;
    public Object _80;
    public ArrayValue _81;
    public ArrayValue _84;
    public BObject _86;
    public ArrayValue _87;
    public Object _93;
    public MapValue _98;
    public ArrayValue _103;
    /**
     * Plain int that reads 0 in a new frame.
     */
    public int state;
    public int functionInvocation;
    public String yieldLocation;
    public String yieldStatus;
}
