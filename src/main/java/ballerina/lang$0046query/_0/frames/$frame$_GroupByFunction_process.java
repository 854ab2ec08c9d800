/*
 * Stores one suspended _GroupByFunction process call in 37 slots. There are seventeen Object, five
 * MapValue, five TableValue, three ArrayValue, three StreamValue, two BString, one BObject and one
 * boolean. Object slots can hold any runtime value, nil included, whereas the boolean can't.
 */
package ballerina.lang$0046query._0.frames;

import io.ballerina.runtime.api.values.BObject;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.ArrayValue;
import io.ballerina.runtime.internal.values.MapValue;
import io.ballerina.runtime.internal.values.StreamValue;
import io.ballerina.runtime.internal.values.TableValue;

/**
 * Saved locals of a suspended call, restored when the strand resumes it.
 */
public class $frame$_GroupByFunction_process {
    public Object _1;
    /**
     * The frame's only primitive, so it reads false until written.
     */
    public boolean _2;
    public Object _3;
    public BString _5;
    public BObject _6;
    public Object _11;
    public Object _12;
    public Object _13;
    public Object _27;
    public Object _29;
    public Object _31;
    public Object _32;
    public MapValue _33;
    public Object _49;
    public TableValue _50;
    public TableValue _52;
    public Object _55;
    public ArrayValue _61;
    public ArrayValue _63;
    public MapValue _64;
    public TableValue _65;
    public Object _70;
    public MapValue _75;
    public ArrayValue _78;
    public MapValue _81;
    public TableValue _84;
    public MapValue _89;
    public BString _95;
    public Object _103;
    public Object _104;
    public TableValue _117;
    /**
     * First of three StreamValue slots, with _126 and _134.
     */
    public StreamValue _123;
    public StreamValue _126;
    public Object _131;
    public StreamValue _134;
    public Object _138;
    public Object _139;
    /**
     * Plain int that reads 0 in a new frame.
     */
    public int state;
    public int functionInvocation;
    public String yieldLocation;
    public String yieldStatus;
}
