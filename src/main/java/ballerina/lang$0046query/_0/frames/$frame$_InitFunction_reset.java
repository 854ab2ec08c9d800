/*
 * Keeps two Object slots and bookkeeping for one suspended _InitFunction reset call.
 */
package ballerina.lang$0046query._0.frames;

/**
 * Saved locals of a suspended call, restored when the strand resumes it.
 */
public class $frame$_InitFunction_reset {
    public Object _1;
    public Object _2;
    public int state;
    public int functionInvocation;
    public String yieldLocation;
    public String yieldStatus;
}
