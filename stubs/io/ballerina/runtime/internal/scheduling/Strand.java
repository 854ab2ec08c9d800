// Stand-in for the language runtime: the strand a call runs on. Nothing here yields by itself: a
// callee that yields sets the yield flag and returns, and whoever drives the call clears the flag
// and calls the same method again, which then resumes from the frames saved on this strand.
package io.ballerina.runtime.internal.scheduling;

import java.util.ArrayDeque;
import java.util.Deque;

public class Strand {
    public int resumeIndex;
    public int functionInvocation;
    public final Deque<Object> frames = new ArrayDeque<>();
    public boolean cancel;
    public boolean yield;

    public boolean isYielded() {
        return yield;
    }
}
