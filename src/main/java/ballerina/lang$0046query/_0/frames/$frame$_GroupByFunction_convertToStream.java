/*
 * Stores one suspended _GroupByFunction convertToStream call in 44 typed slots. There are thirteen
 * ArrayValue, eight Object, six MapValue, five BObject, four BString, three TableValue, two
 * StreamValue, two boolean and one long. The fields are public and set one by one, so any slot not
 * written before a suspension reads null, false or 0 on resume.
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
public class $frame$_GroupByFunction_convertToStream {
    /**
     * The first slot is a StreamValue, unlike most frames here, whose first slot is Object.
     */
    public StreamValue _1;
    public TableValue _2;
    public ArrayValue _3;
    /**
     * The only primitive long in this frame, so it reads 0 until assigned.
     */
    public long _5;
    public TableValue _6;
    public BObject _8;
    public TableValue _9;
    public boolean _14;
    public Object _15;
    public MapValue _20;
    public MapValue _21;
    public BString _23;
    public MapValue _25;
    public MapValue _28;
    public ArrayValue _34;
    public BObject _38;
    public ArrayValue _39;
    public Object _45;
    public BString _50;
    public Object _55;
    public MapValue _56;
    public ArrayValue _62;
    public BObject _66;
    public ArrayValue _67;
    public Object _73;
    public BString _78;
    public ArrayValue _89;
    public BObject _93;
    public ArrayValue _94;
    public Object _100;
    public MapValue _105;
    public ArrayValue _110;
    public BObject _114;
    public ArrayValue _115;
    public Object _121;
    public BString _126;
    public Object _131;
    public Object _138;
    public boolean _145;
    public ArrayValue _146;
    public ArrayValue _152;
    public ArrayValue _157;
    public ArrayValue _167;
    /**
     * The second StreamValue slot, next to the first one at _1.
     */
    public StreamValue _171;
    public int state;
    public int functionInvocation;
    /**
     * Both yield fields are java.lang.String, not BString like _23 or _50.
     */
    public String yieldLocation;
    public String yieldStatus;
}
