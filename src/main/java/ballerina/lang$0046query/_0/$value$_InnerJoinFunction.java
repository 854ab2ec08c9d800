/*
 * Implements the inner-join step of a query pipeline as a resumable object whose methods run on a
 * strand and can suspend. `$init$` creates a multimap of right-hand frames and then calls `init`.
 * `init` drains the pipeline being joined into that multimap, keyed by the string form of the
 * right-hand key function's result. Each call to `process` builds, on first use, a list of joined
 * frames by matching every left frame's key against the multimap, caches it as a stream in the
 * field named by `$bString19`, and returns one frame per call. `reset` clears that cached stream
 * and resets the upstream function, so the next `process` rebuilds the join.
 */
package ballerina.lang$0046query._0;

import ballerina.lang$0046array._0.array;
import ballerina.lang$0046map._0.map;
import ballerina.lang$0046query._0.constants.$_array_type_constants;
import ballerina.lang$0046query._0.constants.$_string_constants_0;
import ballerina.lang$0046query._0.constants.$_typeref_type_constants;
import ballerina.lang$0046query._0.frames.$frame$_InnerJoinFunction_$init$;
import ballerina.lang$0046query._0.frames.$frame$_InnerJoinFunction_init;
import ballerina.lang$0046query._0.frames.$frame$_InnerJoinFunction_process;
import ballerina.lang$0046query._0.frames.$frame$_InnerJoinFunction_reset;
import ballerina.lang$0046stream._0.stream;
import ballerina.lang$0046value._0.value;

import io.ballerina.runtime.api.PredefinedTypes;
import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.api.values.BError;
import io.ballerina.runtime.api.values.BMapInitialValueEntry;
import io.ballerina.runtime.api.values.BObject;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.BLock;
import io.ballerina.runtime.internal.ErrorUtils;
import io.ballerina.runtime.internal.MapUtils;
import io.ballerina.runtime.internal.TypeChecker;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.types.BArrayType;
import io.ballerina.runtime.internal.types.BStreamType;
import io.ballerina.runtime.internal.values.AbstractObjectValue;
import io.ballerina.runtime.internal.values.ArrayValue;
import io.ballerina.runtime.internal.values.ArrayValueImpl;
import io.ballerina.runtime.internal.values.ErrorValue;
import io.ballerina.runtime.internal.values.FPValue;
import io.ballerina.runtime.internal.values.ListInitialValueEntry;
import io.ballerina.runtime.internal.values.MapValue;
import io.ballerina.runtime.internal.values.MappingInitialValueEntry;
import io.ballerina.runtime.internal.values.StreamValue;
import io.ballerina.runtime.internal.values.TypedescValue;

public class $value$_InnerJoinFunction extends AbstractObjectValue implements BObject{
	
	/**
	 * In this class each field below is reached only by name through `get` and `set`, and each has
	 * a companion `BLock`. All start null until `$init$` and `init` assign them.
	 */
	FPValue lhsKeyFunction;
	
	public BLock $locklhsKeyFunction = new BLock() ;
	FPValue rhsKeyFunction;
	
	public BLock $lockrhsKeyFunction = new BLock() ;
	BObject rhsFramesMap;
	
	public BLock $lockrhsFramesMap = new BLock() ;
	Object failureAtJoin;
	
	public BLock $lockfailureAtJoin = new BLock() ;
	Object joinedFramesStream;
	
	public BLock $lockjoinedFramesStream = new BLock() ;
	Object prevFunc;
	
	public BLock $lockprevFunc = new BLock() ;
	/**
	 * Returns the next joined frame, or whatever the cached stream yields once it ends. The joined
	 * list is materialised in full on the first call, so later calls cost one stream read each.
	 * When the strand suspends, the method saves every local and the current state, and re-entry
	 * continues from that state.
	 */
	public Object process(Strand __strand){
		Object result = null;
		boolean condition = false;
		Object joinedStream = null;
		BString fieldName = null;
		FPValue lhsKeyFunc = null;
		BObject rightFramesMap = null;
		BObject previousFunc = null;
		Object leftFrame = null;
		ArrayValue joinedFrames = null;
		long index = 0L;
		Object failure = null;
		Object lhsKey = null;
		MapValue leftFrameMap = null;
		ErrorValue keyError = null;
		BString keyString = null;
		Object lhsKeyValue = null;
		Object rightFrames = null;
		BString lookupKey = null;
		boolean hasRightFrames = false;
		ArrayValue rightFramesArray = null;
		long secondIndex = 0L;
		MapValue rightFrame = null;
		ArrayValue remainingRightFrames = null;
		Object shifted = null;
		Object joinedFrame = null;
		MapValue targetFrame = null;
		MapValue entriesSource = null;
		MapValue entriesResult = null;
		BObject entryIterator = null;
		Object nextEntry = null;
		ArrayValue entry = null;
		BString entryKey = null;
		Object entryValue = null;
		ArrayValue pushTarget = null;
		ArrayValue pushValues = null;
		ArrayValue framesToStream = null;
		StreamValue createdStream = null;
		Object nextResult = null;
		StreamValue framesStream = null;
		int state = 0;
		String yieldLocation = null;
		String yieldStatus = null;
		int functionInvocation;
		// resume from the saved frame when the strand was suspended earlier
		if (__strand.resumeIndex <= 0) {
			// A fresh call takes a new invocation number from the strand, while a resumed call
			// reuses the one stored in its frame.
			functionInvocation = __strand.functionInvocation++;
		} else {
			__strand.resumeIndex--;
			$frame$_InnerJoinFunction_process frame = ($frame$_InnerJoinFunction_process) __strand.frames.pop();
			result = frame._1;
			condition = frame._2;
			joinedStream = frame._3;
			fieldName = frame._5;
			lhsKeyFunc = frame._6;
			rightFramesMap = frame._10;
			previousFunc = frame._14;
			leftFrame = frame._19;
			joinedFrames = frame._22;
			index = frame._24;
			failure = frame._25;
			lhsKey = frame._35;
			leftFrameMap = frame._36;
			keyError = frame._44;
			keyString = frame._49;
			lhsKeyValue = frame._50;
			rightFrames = frame._55;
			lookupKey = frame._56;
			hasRightFrames = frame._61;
			rightFramesArray = frame._64;
			secondIndex = frame._70;
			rightFrame = frame._74;
			remainingRightFrames = frame._76;
			shifted = frame._81;
			joinedFrame = frame._82;
			targetFrame = frame._85;
			entriesSource = frame._89;
			entriesResult = frame._93;
			entryIterator = frame._94;
			nextEntry = frame._101;
			entry = frame._106;
			entryKey = frame._111;
			entryValue = frame._116;
			pushTarget = frame._125;
			pushValues = frame._129;
			framesToStream = frame._138;
			createdStream = frame._142;
			nextResult = frame._150;
			framesStream = frame._153;
			state = frame.state;
			functionInvocation = frame.functionInvocation;
		}
		// A cancelled strand stops here before any state runs, whether the call is fresh or
		// resumed.
		if (__strand.cancel) {
			throw ErrorUtils.createCancelledFutureError();
		}
		run:
		for (;;) {
			switch (state) {
				case 0:
					// A non-null cached stream means the join was already built, so state 31 goes
					// straight to reading from it.
					joinedStream = get($_string_constants_0.$bString19);
					condition = joinedStream == null;
				case 1:
					if (!condition) {
						state = 31;
						continue;
					}
					lhsKeyFunc = (FPValue) get($_string_constants_0.$bString20);
					rightFramesMap = (BObject) get($_string_constants_0.$bString21);
					fieldName = $_string_constants_0.$bString3;
					// Requires the field named by `$bString3` to hold a stream function. `init`
					// leaves it null, so it must be set before `process` first runs.
					previousFunc = (BObject) TypeChecker.checkCast(get(fieldName), $_init.$type$_StreamFunction);
				case 2:
					// Each call that can suspend first records its own case number, so a resumed
					// strand repeats that call instead of skipping it.
					state = 2;
					leftFrame = previousFunc.call(__strand, "process", new Object[0]);
					if (__strand.isYielded()) {
						yieldLocation = "ballerina.lang.query.0.0.0:process(types.bal:380)";
						yieldStatus = "BLOCKED";
						break run;
					}
					index = -1L;
					// Joined frames are collected here before the list is turned into the cached
					// stream.
					joinedFrames = new ArrayValueImpl($_array_type_constants.$arrayType2, new ListInitialValueEntry[0],
							$_init.$typedesce$_Frame);
					fieldName = $_string_constants_0.$bString22;
					// A failure recorded by `init` while draining the right side is returned
					// before any left frame is matched.
					failure = get(fieldName);
					condition = failure != null;
				case 3:
					if (condition) {
						result = (ErrorValue) failure;
						return result;
					}
				case 5:
					// Loop head for each left frame: a `Frame` is joined, and any other value ends
					// the loop and publishes the collected frames.
					condition = TypeChecker.checkIsType(leftFrame, $_typeref_type_constants.$typeRefType$_Frame);
				case 6:
					if (condition) {
						leftFrameMap = (MapValue) leftFrame;
						state = 7;
						continue;
					}
					framesToStream = joinedFrames;
				case 30:
					state = 30;
					// Wraps the whole joined list in a stream and stores it under `$bString19`, so
					// later calls skip the build.
					createdStream = array.toStream(__strand, framesToStream);
					if (__strand.isYielded()) {
						yieldLocation = "ballerina.lang.query.0.0.0:process(types.bal:406)";
						yieldStatus = "BLOCKED";
						break run;
					}
					set($_string_constants_0.$bString19, createdStream);
				case 31:
					fieldName = $_string_constants_0.$bString19;
					joinedStream = get(fieldName);
					framesStream = (StreamValue) TypeChecker.checkCast(joinedStream,
							new BStreamType($_typeref_type_constants.$typeRefType$_Frame, PredefinedTypes.TYPE_NULL));
				case 32:
					state = 32;
					// Reads one element. A record of the checked anonymous type carries the frame
					// in its `$bString15` field, and any other result is returned as it is.
					nextResult = stream.next(__strand, framesStream);
					if (__strand.isYielded()) {
						yieldLocation = "ballerina.lang.query.0.0.0:process(types.bal:409)";
						yieldStatus = "BLOCKED";
						break run;
					}
					condition = TypeChecker.checkIsType(nextResult, $_init.$type$$anonType$_64);
				case 33:
					{
						if (condition) {
							MapValue nextRecord = (MapValue) nextResult;
							result = nextRecord.get($_string_constants_0.$bString15);
							return result;
						}
						result = nextResult;
						return result;
					}
				case 7:
					state = 7;
					// The left key function receives the strand plus the left frame and may itself
					// suspend.
					lhsKey = lhsKeyFunc.getFunction().apply(new Object[]{__strand, leftFrameMap});
					if (__strand.isYielded()) {
						yieldLocation = "ballerina.lang.query.0.0.0:process(types.bal:389)";
						yieldStatus = "BLOCKED";
						break run;
					}
					condition = lhsKey instanceof BError;
				case 8:
					if (condition) {
						// A key error is wrapped by `prepareQueryBodyError` in state 9 and becomes
						// the result of this call.
						keyError = (ErrorValue) lhsKey;
						state = 9;
						continue;
					}
					lhsKeyValue = lhsKey;
				case 11:
					state = 11;
					// Keys are compared by their `toString` form, which matches how `init` stores
					// the right frames.
					keyString = value.toString(__strand, lhsKeyValue);
					if (__strand.isYielded()) {
						yieldLocation = "ballerina.lang.query.0.0.0:process(types.bal:393)";
						yieldStatus = "BLOCKED";
						break run;
					}
					lookupKey = keyString;
				case 12:
					state = 12;
					// Asks the multimap for the right frames stored under the same string key.
					rightFrames = rightFramesMap.call(__strand, "get", new Object[]{lookupKey});
					if (__strand.isYielded()) {
						yieldLocation = "ballerina.lang.query.0.0.0:process(types.bal:395)";
						yieldStatus = "BLOCKED";
						break run;
					}
				case 13:
					// State 27 jumps back here after each joined frame, so the type and length are
					// re-checked before every shift.
					condition = TypeChecker.checkIsType(rightFrames, $_array_type_constants.$arrayType2);
				case 14:
					if (condition) {
						rightFramesArray = (ArrayValue) rightFrames;
						state = 15;
						continue;
					}
					// No array under this key means the left frame has no partner, so it is
					// dropped and the next left frame is fetched.
					hasRightFrames = false;
					state = 18;
					continue;
				case 15:
					state = 15;
					// `index` is reused to hold the array length. For example, two frames stored
					// under key "k" give length 2 > 0, so one is shifted.
					index = array.length(__strand, rightFramesArray);
					if (__strand.isYielded()) {
						yieldLocation = "ballerina.lang.query.0.0.0:process(types.bal:396)";
						yieldStatus = "BLOCKED";
						break run;
					}
					secondIndex = 0L;
					hasRightFrames = index > secondIndex;
				case 16:
				case 17:
				case 18:
					if (hasRightFrames) {
						// The loop consumes this array with `shift` until its length reaches zero.
						remainingRightFrames = (ArrayValue) rightFrames;
						state = 19;
						continue;
					}
				case 28:
					state = 28;
					// Fetches the next left frame once the current one has no right frames left to
					// pair with.
					leftFrame = previousFunc.call(__strand, "process", new Object[0]);
					if (__strand.isYielded()) {
						yieldLocation = "ballerina.lang.query.0.0.0:process(types.bal:404)";
						yieldStatus = "BLOCKED";
						break run;
					}
				case 29:
					state = 5;
					continue;
				case 19:
					{
						state = 19;
						// `shift` removes and returns the first element. With two matches this
						// pass runs twice and yields two joined frames in stored order.
						shifted = array.shift(__strand, remainingRightFrames);
						if (__strand.isYielded()) {
							yieldLocation = "ballerina.lang.query.0.0.0:process(types.bal:397)";
							yieldStatus = "BLOCKED";
							break run;
						}
						rightFrame = (MapValue) shifted;
						TypedescValue frameType = $_init.$typedesce$_Frame;
						targetFrame = (MapValue) leftFrame;
						// the joined frame starts as a copy of the left frame
						BMapInitialValueEntry[] spreadEntries = new BMapInitialValueEntry[1];
						spreadEntries[0] = new MappingInitialValueEntry.SpreadFieldEntry(targetFrame);
						// The spread copies every left field into a new `Frame`, so the left frame
						// itself is not modified.
						joinedFrame = frameType.instantiate(__strand, spreadEntries);
						entriesSource = rightFrame;
					}
				case 20:
					state = 20;
					entriesResult = map.entries(__strand, entriesSource);
					if (__strand.isYielded()) {
						yieldLocation = "ballerina.lang.query.0.0.0:process(types.bal:399)";
						yieldStatus = "BLOCKED";
						break run;
					}
				case 21:
					state = 21;
					entryIterator = map.iterator(__strand, entriesResult);
					if (__strand.isYielded()) {
						yieldLocation = "ballerina.lang.query.0.0.0:process(types.bal:399)";
						yieldStatus = "BLOCKED";
						break run;
					}
				case 22:
				case 25:
				case 23:
					state = 23;
					// The iterator's `next` returns null when the entries are exhausted, which
					// ends the copy loop.
					nextEntry = entryIterator.call(__strand, "next", new Object[]{entryIterator});
					if (__strand.isYielded()) {
						yieldLocation = "ballerina.lang.query.0.0.0:process(types.bal:399)";
						yieldStatus = "BLOCKED";
						break run;
					}
					condition = nextEntry != null;
				case 24:
					{
						if (condition) {
							// copy each field of the right frame into the joined frame
							MapValue entryRecord = (MapValue) nextEntry;
							fieldName = $_string_constants_0.$bString15;
							entry = (ArrayValue) entryRecord.get(fieldName);
							index = 0L;
							// Element 0 of each entry is the field name and must be a string, and
							// element 1 is its value.
							entryKey = (BString) TypeChecker.checkCast(entry.getRefValue(index), PredefinedTypes.TYPE_STRING);
							secondIndex = 1L;
							entryValue = entry.getRefValue(secondIndex);
							targetFrame = (MapValue) joinedFrame;
							// After each store, state 22 falls through to state 23 to read the
							// next entry.
							MapUtils.handleMapStore(targetFrame, entryKey, entryValue);
							state = 22;
							continue;
						}
						// A one-element array is built so `array:push` can append the finished
						// joined frame to the collected list.
						pushTarget = joinedFrames;
						index = -1L;
						BArrayType pushType = $_array_type_constants.$arrayType3;
						ListInitialValueEntry[] pushEntries = new ListInitialValueEntry[1];
						pushEntries[0] = new ListInitialValueEntry.ExpressionEntry(joinedFrame);
						pushValues = new ArrayValueImpl(pushType, pushEntries);
					}
				case 26:
					state = 26;
					array.push(__strand, pushTarget, pushValues);
					if (__strand.isYielded()) {
						yieldLocation = "ballerina.lang.query.0.0.0:process(types.bal:402)";
						yieldStatus = "BLOCKED";
						break run;
					}
				case 27:
					// Goes back to re-check the same right-frame array for another partner.
					state = 13;
					continue;
				case 9:
					state = 9;
					// When the wrap finishes without suspending, the wrapped error is returned
					// directly as the method result.
					result = helpers.prepareQueryBodyError(__strand, keyError);
					if (!__strand.isYielded()) {
						return result;
					}
					yieldLocation = "ballerina.lang.query.0.0.0:process(types.bal:391)";
					yieldStatus = "BLOCKED";
					break run;
				// These states only return the current result if they are ever reached.
				case 4:
				case 10:
				case 34:
				case 35:
				case 36:
				case 37:
					return result;
				default:
					break run;
			}
		}
		// suspended: keep the locals so the call can resume at the same state
		$frame$_InnerJoinFunction_process frame = new $frame$_InnerJoinFunction_process();
		// Saving every local lets the resumed call continue with the same partially built list and
		// iterators.
		frame._1 = result;
		frame._2 = condition;
		frame._3 = joinedStream;
		frame._5 = fieldName;
		frame._6 = lhsKeyFunc;
		frame._10 = rightFramesMap;
		frame._14 = previousFunc;
		frame._19 = leftFrame;
		frame._22 = joinedFrames;
		frame._24 = index;
		frame._25 = failure;
		frame._35 = lhsKey;
		frame._36 = leftFrameMap;
		frame._44 = keyError;
		frame._49 = keyString;
		frame._50 = lhsKeyValue;
		frame._55 = rightFrames;
		frame._56 = lookupKey;
		frame._61 = hasRightFrames;
		frame._64 = rightFramesArray;
		frame._70 = secondIndex;
		frame._74 = rightFrame;
		frame._76 = remainingRightFrames;
		frame._81 = shifted;
		// The joined frame is always built as a mapping, so the cast holds at every suspension
		// point.
		frame._82 = (MapValue) joinedFrame;
		frame._85 = targetFrame;
		frame._89 = entriesSource;
		frame._93 = entriesResult;
		frame._94 = entryIterator;
		frame._101 = nextEntry;
		frame._106 = entry;
		frame._111 = entryKey;
		frame._116 = entryValue;
		frame._125 = pushTarget;
		frame._129 = pushValues;
		frame._138 = framesToStream;
		frame._142 = createdStream;
		frame._150 = nextResult;
		frame._153 = framesStream;
		frame.state = state;
		frame.functionInvocation = functionInvocation;
		frame.yieldLocation = yieldLocation;
		frame.yieldStatus = yieldStatus;
		// Pushing the frame and raising `resumeIndex` tells the next entry into this method to pop
		// it instead of starting over.
		__strand.frames.push(frame);
		__strand.resumeIndex++;
		return result;
	}
	/**
	 * Clears the cached joined stream so the next `process` rebuilds it, then forwards `reset` to
	 * the function in the `$bString3` field if it is set. The right-side multimap built by `init`
	 * is left unchanged.
	 */
	public Object reset(Strand __strand){
		Object result = null;
		BString fieldName = null;
		Object previous = null;
		boolean hasPrevious = false;
		BObject previousFunc = null;
		int state = 0;
		String yieldLocation = null;
		String yieldStatus = null;
		int functionInvocation;
		// resume from the saved frame when the strand was suspended earlier
		if (__strand.resumeIndex <= 0) {
			functionInvocation = __strand.functionInvocation++;
		} else {
			__strand.resumeIndex--;
			$frame$_InnerJoinFunction_reset frame = ($frame$_InnerJoinFunction_reset) __strand.frames.pop();
			result = frame._1;
			fieldName = frame._5;
			previous = frame._6;
			hasPrevious = frame._10;
			previousFunc = frame._12;
			state = frame.state;
			functionInvocation = frame.functionInvocation;
		}
		if (__strand.cancel) {
			throw ErrorUtils.createCancelledFutureError();
		}
		switch (state) {
			case 0:
				set($_string_constants_0.$bString19, null);
				fieldName = $_string_constants_0.$bString3;
				previous = get(fieldName);
				// With no upstream function, `reset` returns null after only clearing the stream.
				hasPrevious = previous != null;
			case 1:
				if (!hasPrevious) {
					result = null;
					return result;
				}
				previousFunc = (BObject) previous;
			case 2:
				state = 2;
				// A suspended upstream `reset` leaves state 2 saved, so on resume the upstream
				// `reset` is called again.
				previousFunc.call(__strand, "reset", new Object[0]);
				if (!__strand.isYielded()) {
					result = null;
					return result;
				}
				yieldLocation = "ballerina.lang.query.0.0.0:reset(types.bal:420)";
				yieldStatus = "BLOCKED";
				break;
			case 3:
			case 4:
				return result;
			default:
				break;
		}
		// suspended: keep the locals so the call can resume at the same state
		$frame$_InnerJoinFunction_reset frame = new $frame$_InnerJoinFunction_reset();
		frame._1 = result;
		frame._5 = fieldName;
		frame._6 = previous;
		frame._10 = hasPrevious;
		frame._12 = previousFunc;
		frame.state = state;
		frame.functionInvocation = functionInvocation;
		frame.yieldLocation = yieldLocation;
		frame.yieldStatus = yieldStatus;
		__strand.frames.push(frame);
		__strand.resumeIndex++;
		return result;
	}
	/**
	 * Object constructor entry. It creates and initialises the frame multimap, clears the failure
	 * field named by `$bString22`, and then delegates the rest of the set-up to `init` with the
	 * same three arguments.
	 */
	public Object $init$(Strand __strand,BObject pipelineToJoin,FPValue lhsKeyFunction,FPValue rhsKeyFunction){
		Object result = null;
		BObject framesMap = null;
		BString fieldName = null;
		BObject pipeline = null;
		FPValue lhsKeyFunc = null;
		FPValue rhsKeyFunc = null;
		int state = 0;
		String yieldLocation = null;
		String yieldStatus = null;
		int functionInvocation;
		// resume from the saved frame when the strand was suspended earlier
		if (__strand.resumeIndex <= 0) {
			functionInvocation = __strand.functionInvocation++;
		} else {
			__strand.resumeIndex--;
			$frame$_InnerJoinFunction_$init$ frame = ($frame$_InnerJoinFunction_$init$) __strand.frames.pop();
			result = frame._1;
			pipelineToJoin = frame._2;
			lhsKeyFunction = frame._3;
			rhsKeyFunction = frame._4;
			framesMap = frame._6;
			fieldName = frame._13;
			pipeline = frame._18;
			lhsKeyFunc = frame._20;
			rhsKeyFunc = frame._22;
			state = frame.state;
			functionInvocation = frame.functionInvocation;
		}
		if (__strand.cancel) {
			throw ErrorUtils.createCancelledFutureError();
		}
		switch (state) {
			case 0:
				framesMap = new $value$_FrameMultiMap($_init.$type$_FrameMultiMap);
			case 1:
				state = 1;
				// The multimap's own `$init$` may suspend. State 1 repeats it on resume before the
				// map is stored.
				framesMap.call(__strand, "$init$", new Object[0]);
				if (__strand.isYielded()) {
					yieldLocation = "ballerina.lang.query.0.0.0:$init$(types.bal:342)";
					yieldStatus = "BLOCKED";
					break;
				}
				// Stores the multimap before `init` runs, because `init` reads it back through
				// `get` when putting frames.
				setOnInitialization($_string_constants_0.$bString21, framesMap);
				fieldName = $_string_constants_0.$bString22;
				setOnInitialization(fieldName, null);
				pipeline = pipelineToJoin;
				lhsKeyFunc = lhsKeyFunction;
				rhsKeyFunc = rhsKeyFunction;
			case 2:
				state = 2;
				// Dispatches `init` through `call`, which discards its result, so `result` stays
				// null here.
				result = call(__strand, "init", new Object[]{pipeline, lhsKeyFunc, rhsKeyFunc});
				if (!__strand.isYielded()) {
					return result;
				}
				yieldLocation = "ballerina.lang.query.0.0.0:$init$";
				yieldStatus = "BLOCKED";
				break;
			case 3:
				return result;
			default:
				break;
		}
		// suspended: keep the locals so the call can resume at the same state
		$frame$_InnerJoinFunction_$init$ frame = new $frame$_InnerJoinFunction_$init$();
		frame._1 = result;
		frame._2 = pipelineToJoin;
		frame._3 = lhsKeyFunction;
		frame._4 = rhsKeyFunction;
		frame._6 = framesMap;
		frame._13 = fieldName;
		frame._18 = pipeline;
		frame._20 = lhsKeyFunc;
		frame._22 = rhsKeyFunc;
		frame.state = state;
		frame.functionInvocation = functionInvocation;
		frame.yieldLocation = yieldLocation;
		frame.yieldStatus = yieldStatus;
		__strand.frames.push(frame);
		__strand.resumeIndex++;
		return result;
	}
	/**
	 * Stores both key functions, nulls the fields named by `$bString3` and `$bString19`, then
	 * reads the pipeline to join frame by frame. Each frame is put into the multimap under the
	 * `toString` form of its right-hand key. A key error or an error from the pipeline is stored
	 * as the failure that `process` returns first.
	 */
	public Object init(Strand __strand,BObject pipelineToJoin,FPValue lhsKeyFunction,FPValue rhsKeyFunction){
		Object result = null;
		BString fieldName = null;
		Object nextFrame = null;
		boolean condition = false;
		Object rhsKey = null;
		MapValue frameMap = null;
		ErrorValue keyError = null;
		ErrorValue queryError = null;
		BString keyString = null;
		Object keyValue = null;
		MapValue frameToStore = null;
		BObject framesMap = null;
		int state = 0;
		String yieldLocation = null;
		String yieldStatus = null;
		int functionInvocation;
		// resume from the saved frame when the strand was suspended earlier
		if (__strand.resumeIndex <= 0) {
			functionInvocation = __strand.functionInvocation++;
		} else {
			__strand.resumeIndex--;
			$frame$_InnerJoinFunction_init frame = ($frame$_InnerJoinFunction_init) __strand.frames.pop();
			result = frame._1;
			pipelineToJoin = frame._2;
			lhsKeyFunction = frame._3;
			rhsKeyFunction = frame._4;
			fieldName = frame._8;
			nextFrame = frame._21;
			condition = frame._24;
			rhsKey = frame._26;
			frameMap = frame._27;
			keyError = frame._36;
			queryError = frame._40;
			keyString = frame._44;
			keyValue = frame._45;
			frameToStore = frame._50;
			framesMap = frame._53;
			state = frame.state;
			functionInvocation = frame.functionInvocation;
		}
		if (__strand.cancel) {
			throw ErrorUtils.createCancelledFutureError();
		}
		run:
		for (;;) {
			switch (state) {
				case 0:
					setOnInitialization($_string_constants_0.$bString20, lhsKeyFunction);
					setOnInitialization($_string_constants_0.$bString23, rhsKeyFunction);
					setOnInitialization($_string_constants_0.$bString3, null);
					fieldName = $_string_constants_0.$bString19;
					setOnInitialization(fieldName, null);
				case 1:
					state = 1;
					// Pulls the first right-hand frame; state 10 pulls each later one, and both
					// lead to the type check in state 2.
					nextFrame = pipelineToJoin.call(__strand, "next", new Object[0]);
					if (__strand.isYielded()) {
						yieldLocation = "ballerina.lang.query.0.0.0:init(types.bal:355)";
						yieldStatus = "BLOCKED";
						break run;
					}
				case 2:
					// Any value that is not a `Frame` ends the drain: an error is recorded, and
					// anything else simply stops it.
					condition = TypeChecker.checkIsType(nextFrame, $_typeref_type_constants.$typeRefType$_Frame);
				case 3:
					if (condition) {
						frameMap = (MapValue) nextFrame;
						state = 4;
						continue;
					}
					condition = nextFrame instanceof BError;
				case 12:
					if (!condition) {
						result = null;
						return result;
					}
					setOnInitialization($_string_constants_0.$bString22, (ErrorValue) nextFrame);
				case 13:
					result = null;
					return result;
				case 4:
					state = 4;
					// The right key function is applied to each right frame with the strand as its
					// first argument.
					rhsKey = rhsKeyFunction.getFunction().apply(new Object[]{__strand, frameMap});
					if (__strand.isYielded()) {
						yieldLocation = "ballerina.lang.query.0.0.0:init(types.bal:357)";
						yieldStatus = "BLOCKED";
						break run;
					}
					condition = rhsKey instanceof BError;
				case 5:
					if (condition) {
						keyError = (ErrorValue) rhsKey;
						state = 6;
						continue;
					}
					keyValue = rhsKey;
				case 8:
					state = 8;
					keyString = value.toString(__strand, keyValue);
					if (__strand.isYielded()) {
						yieldLocation = "ballerina.lang.query.0.0.0:init(types.bal:362)";
						yieldStatus = "BLOCKED";
						break run;
					}
					// The frame is stored in the multimap as it is, with no copy made here.
					frameToStore = (MapValue) nextFrame;
					fieldName = $_string_constants_0.$bString21;
					framesMap = (BObject) get(fieldName);
				case 9:
					state = 9;
					// `put` on the multimap keeps every frame under a key, so several right frames
					// with the same key all become join partners.
					framesMap.call(__strand, "put", new Object[]{keyString, frameToStore});
					if (__strand.isYielded()) {
						yieldLocation = "ballerina.lang.query.0.0.0:init(types.bal:362)";
						yieldStatus = "BLOCKED";
						break run;
					}
				case 10:
					state = 10;
					nextFrame = pipelineToJoin.call(__strand, "next", new Object[0]);
					if (__strand.isYielded()) {
						yieldLocation = "ballerina.lang.query.0.0.0:init(types.bal:363)";
						yieldStatus = "BLOCKED";
						break run;
					}
				case 11:
					// Returns to the type check for the frame just fetched.
					state = 2;
					continue;
				case 6:
					state = 6;
					// The wrapped key error is saved as the failure, and draining stops at the
					// frame that failed.
					queryError = helpers.prepareQueryBodyError(__strand, keyError);
					if (!__strand.isYielded()) {
						setOnInitialization($_string_constants_0.$bString22, queryError);
						result = null;
						return result;
					}
					yieldLocation = "ballerina.lang.query.0.0.0:init(types.bal:359)";
					yieldStatus = "BLOCKED";
					break run;
				case 7:
				case 14:
				case 15:
					return result;
				default:
					break run;
			}
		}
		// suspended: keep the locals so the call can resume at the same state
		$frame$_InnerJoinFunction_init frame = new $frame$_InnerJoinFunction_init();
		frame._1 = result;
		frame._2 = pipelineToJoin;
		frame._3 = lhsKeyFunction;
		frame._4 = rhsKeyFunction;
		frame._8 = fieldName;
		frame._21 = nextFrame;
		frame._24 = condition;
		frame._26 = rhsKey;
		frame._27 = frameMap;
		frame._36 = keyError;
		frame._40 = queryError;
		frame._44 = keyString;
		frame._45 = keyValue;
		frame._50 = frameToStore;
		frame._53 = framesMap;
		frame.state = state;
		frame.functionInvocation = functionInvocation;
		frame.yieldLocation = yieldLocation;
		frame.yieldStatus = yieldStatus;
		__strand.frames.push(frame);
		__strand.resumeIndex++;
		return result;
	}
	/**
	 * Only passes the type to the base object; the fields stay null until `$init$` runs.
	 */
	public $value$_InnerJoinFunction(Type type){
		super(type);
	}
	@Override
	public Object call(Strand strand, String name,Object[] args){
		switch(name){
			case "init":
			init(strand ,(BObject)args[0],(FPValue)args[1],(FPValue)args[2]);
			return null;
			case "process":
			return process(strand );
			case "reset":
			reset(strand );
			return null;
			case "$init$":
			$init$(strand ,(BObject)args[0],(FPValue)args[1],(FPValue)args[2]);
			return null;
			}
			throw new ErrorValue(StringUtils.fromString("No such method: "+name));
		}

		@Override
		public Object get(BString key){
			return get(key.getValue());
		}

		/**
		 * Maps each field name to its field, and an unknown name raises an `ErrorValue` carrying
		 * that name.
		 */
		public Object get(String key){
			boolean isAvailable = true;
			switch(key){
				case "prevFunc":{
					return prevFunc;
				}
				case "lhsKeyFunction":{
					return lhsKeyFunction;
				}
				case "joinedFramesStream":{
					return joinedFramesStream;
				}
				case "rhsFramesMap":{
					return rhsFramesMap;
				}
				case "rhsKeyFunction":{
					return rhsKeyFunction;
				}
				case "failureAtJoin":{
					return failureAtJoin;
				}
				default:{
					isAvailable = false;
				}
			}
			if (!isAvailable){
				throw new ErrorValue(StringUtils.fromString("No such field: "+key));
			}
			return null;
		}

		@Override
		public void set(BString key,Object value){
			checkFieldUpdate(key.getValue(),value);
			set(key.getValue(), key, value);
		}

		/**
		 * Casts values for the function-typed and object-typed fields, so a value of the wrong
		 * Java type fails with a `ClassCastException` here.
		 */
		protected void set(String key, BString originalKey,Object value){
			boolean isAvailable = true;
			switch(key){
				case "prevFunc":{
					this.prevFunc = value;
					return;
				}
				case "lhsKeyFunction":{
					this.lhsKeyFunction =  (FPValue )value;
					return;
				}
				case "joinedFramesStream":{
					this.joinedFramesStream = value;
					return;
				}
				case "rhsFramesMap":{
					this.rhsFramesMap =  (BObject )value;
					return;
				}
				case "rhsKeyFunction":{
					this.rhsKeyFunction =  (FPValue )value;
					return;
				}
				case "failureAtJoin":{
					this.failureAtJoin = value;
					return;
				}
				default:{
					isAvailable = false;
				}
			}
			if (!isAvailable){
				throw new ErrorValue(StringUtils.fromString("No such field: "+key));
			}
		}

		/**
		 * Writes a field without the `checkFieldUpdate` call that `set` makes, and is used by
		 * `$init$` and `init` while the object is being set up.
		 */
		public 
		void setOnInitialization(BString originalKey,Object value){
			set(originalKey.getValue(), originalKey, value);
		}
	}
