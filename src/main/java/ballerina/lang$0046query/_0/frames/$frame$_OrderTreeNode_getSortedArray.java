/*
 * Stores one suspended _OrderTreeNode getSortedArray call in 39 slots, mostly ArrayValue and
 * Object, with three long, one boolean and one BString. From _60 on, the slot list repeats one
 * shape four times, at steps of 30: four ArrayValue then two Object.
 */
package ballerina.lang$0046query._0.frames;

import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.ArrayValue;

/**
 * Saved locals of a suspended call, restored when the strand resumes it.
 */
public class $frame$_OrderTreeNode_getSortedArray {
    public ArrayValue _1;
    public ArrayValue _2;
    /**
     * The long slots _7, _8 and _10 are primitives that read 0 in a new frame.
     */
    public long _7;
    public long _8;
    public boolean _9;
    public long _10;
    public Object _22;
    public ArrayValue _30;
    public ArrayValue _33;
    public ArrayValue _35;
    public ArrayValue _42;
    public Object _45;
    public BString _48;
    public Object _49;
    public ArrayValue _55;
    /**
     * Start of the first repeat of the four-ArrayValue, two-Object shape. Further repeats begin at
     * _90, _120 and _150.
     */
    public ArrayValue _60;
    public ArrayValue _63;
    public ArrayValue _65;
    public ArrayValue _72;
    public Object _75;
    public Object _79;
    public ArrayValue _90;
    public ArrayValue _93;
    public ArrayValue _95;
    public ArrayValue _102;
    public Object _105;
    public Object _109;
    public ArrayValue _120;
    public ArrayValue _123;
    public ArrayValue _125;
    public ArrayValue _132;
    public Object _135;
    public Object _139;
    public ArrayValue _150;
    public ArrayValue _153;
    public ArrayValue _155;
    public ArrayValue _162;
    public Object _165;
    public Object _169;
    /**
     * Plain int that reads 0 in a new frame.
     */
    public int state;
    public int functionInvocation;
    public String yieldLocation;
    public String yieldStatus;
}
