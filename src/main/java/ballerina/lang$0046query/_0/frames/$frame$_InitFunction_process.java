/*
 * Stores one suspended _InitFunction process call in three Object slots and a boolean.
 */
package ballerina.lang$0046query._0.frames;

/**
 * Saved locals of a suspended call, restored when the strand resumes it.
 */
public class $frame$_InitFunction_process {
    public Object _1;
    public Object _2;
    public Object _3;
    /**
     * Reads false until assigned.
     */
    public boolean _4;
    public int state;
    public int functionInvocation;
    public String yieldLocation;
    public String yieldStatus;
}
