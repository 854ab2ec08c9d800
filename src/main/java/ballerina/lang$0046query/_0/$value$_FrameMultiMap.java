/*
 * Gives a Ballerina runtime object a field m that maps string keys to lists of map values, one
 * list per key. put appends a map to its key's list and creates the list on first use. get returns
 * a fresh copy of a key's list, or null when the key holds no list. init fills m with an empty map
 * and must run, through $init$, before put or get, because both read m and cast it to MapValue.
 * Each method is a resumable state machine: when a called library function yields the strand, the
 * method saves its locals in a frame on the strand, and the next call pops that frame and
 * continues from the saved state.
 */
package ballerina.lang$0046query._0;

import ballerina.lang$0046array._0.array;
import ballerina.lang$0046query._0.constants.$_array_type_constants;
import ballerina.lang$0046query._0.constants.$_string_constants_0;
import ballerina.lang$0046query._0.frames.$frame$_FrameMultiMap_$init$;
import ballerina.lang$0046query._0.frames.$frame$_FrameMultiMap_get;
import ballerina.lang$0046query._0.frames.$frame$_FrameMultiMap_init;
import ballerina.lang$0046query._0.frames.$frame$_FrameMultiMap_put;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.api.values.BMapInitialValueEntry;
import io.ballerina.runtime.api.values.BObject;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.BLock;
import io.ballerina.runtime.internal.ErrorUtils;
import io.ballerina.runtime.internal.MapUtils;
import io.ballerina.runtime.internal.MathUtils;
import io.ballerina.runtime.internal.TypeChecker;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.types.BMapType;
import io.ballerina.runtime.internal.values.AbstractObjectValue;
import io.ballerina.runtime.internal.values.ArrayValue;
import io.ballerina.runtime.internal.values.ArrayValueImpl;
import io.ballerina.runtime.internal.values.ErrorValue;
import io.ballerina.runtime.internal.values.ListInitialValueEntry;
import io.ballerina.runtime.internal.values.MapValue;
import io.ballerina.runtime.internal.values.TypedescValueImpl;

/**
 * Converted BObject type from Ballerina.
 * 
 */
public class $value$_FrameMultiMap extends AbstractObjectValue implements BObject {

	public $value$_FrameMultiMap( Type type )
	{
		super( type );
	}
	/**
	 * Dispatches a call by method name and casts the arguments without checking them, so a wrong
	 * argument type throws ClassCastException and too few arguments throw
	 * ArrayIndexOutOfBoundsException. For put, init and $init$ the call always returns null,
	 * whatever the method itself returned.
	 */
	@Override
	public Object call( Strand strand, String methodName, Object[] args ) {
 		switch( methodName ) {
			case "get" -> { 
				return get( strand
										, (BString)args[ 0 ] );
			}
			case "put" -> { 
				put( strand
										, (BString)args[ 0 ]
										, (MapValue)args[ 1 ] );
				return null;
			}
			case "init" -> { 
				init( strand );
				return null;
			}
			case "$init$" -> { 
				$init$( strand );
				return null;
			}
			default -> throw new ErrorValue( StringUtils.fromString( "No such method: " + methodName ) ); 
		}
	}
	/**
	 * Reads a field by its Ballerina name. The name is resolved by the string overload below.
	 */
	@Override
	public Object get( BString key )
	{
		return get( key.getValue() );
	}
	/**
	 * m is the only field that resolves; any other name throws an ErrorValue.
	 */
	public Object get( String name )
	{
		switch( name )
		{

			case "m" -> { 
				return m;
			}
			default -> throw new ErrorValue( StringUtils.fromString( "No such field: " + name ) ); 
		}
	}
	/**
	 * Runs checkFieldUpdate on the new value before storing it.
	 */
	@Override
	public void set( BString key,
 	               Object value )
	{
		String name;
		checkFieldUpdate( name = key.getValue(), value );
		set( name, key, value );
	}
	protected void set( String name,
	                    BString key,
	                    Object value )
	{
		switch( name )
		{

			case "m" -> {
				m = (MapValue) value;
				return;
			}
			default -> throw new ErrorValue( StringUtils.fromString( "No such field: " + name ) ); 
		}
	}
	/**
	 * Stores without checkFieldUpdate, which lets init assign m.
	 */
	public void setOnInitialization( BString key,
	                                 Object value )
	{
		set( key.getValue(), key, value );
	}
	/**
	 * Each key maps either to a list of maps or to nothing; put and get treat any value that fails
	 * the $arrayType2 check as having no list.
	 */
	MapValue m;
	public BLock $lockm = new BLock();

	/**
	 * Adds value under key: it is appended when the key already holds a list, otherwise a new
	 * one-element list is stored. For example, put("a", z) on an empty m stores [z], and a later
	 * put("a", w) makes it [z, w].
	 */
	public  Object put(Strand $ballerina$strand
	                  ,BString key
	                  ,MapValue value ) {
		Object $tmp$current_queue_value = null;
		MapValue $hidden$__m = null;
		BString $tmp$field_name = null;
		boolean $tmp$result = false;
		ArrayValue $tmp$current_queue = null;
		ArrayValue $tmp$push_values = null;
		Object $hidden$__result = null;
		int state = 0;
		boolean repeat = true;
		String yieldLocation = null;
		String yieldStatus = null;
		int $function$invocation$;
		// A resumeIndex above zero means the strand is resuming, so the saved frame is popped
		// instead of taking a new invocation number.
		if ( $ballerina$strand.resumeIndex <= 0 )
		{
			$function$invocation$ = $ballerina$strand.functionInvocation++;
		}
		else
		{
			// resume from the frame saved when the strand yielded
			$ballerina$strand.resumeIndex--;
			$frame$_FrameMultiMap_put $frame$var0 = (($frame$_FrameMultiMap_put) $ballerina$strand.frames.pop());
			$hidden$__result = $frame$var0._1;
			key = $frame$var0._2;
			value = $frame$var0._3;
			$tmp$current_queue_value = $frame$var0._4;
			$hidden$__m = $frame$var0._5;
			$tmp$field_name = $frame$var0._7;
			$tmp$result = $frame$var0._10;
			$tmp$current_queue = $frame$var0._12;
			$tmp$push_values = $frame$var0._17;
			state = $frame$var0.state;
			$function$invocation$ = $frame$var0.functionInvocation;
		}
		// A cancelled strand stops here with a cancelled-future error, before any work is done.
		if ( $ballerina$strand.cancel )
		{
			throw ErrorUtils.createCancelledFutureError();
		}
		while ( repeat )
		{
			repeat = false;
			suspend:
			{
				// State 0 is a fresh call and state 2 means resuming at the push; any unknown
				// state falls out to the frame-saving code.
				switch( state )
				{
					case 0:
						// Reads m through the field accessor with a name constant, then looks up
						// the current value for key, which may be absent.
						$tmp$field_name = $_string_constants_0.$bString47;
						$hidden$__m = (MapValue) get( $tmp$field_name );
						$tmp$current_queue_value = $hidden$__m.get( key );
						$tmp$result = TypeChecker.checkIsType( $tmp$current_queue_value , $_array_type_constants.$arrayType2 );
					// The type check decides between appending to the existing list and storing a
					// new one.
					case 1:
						if ( $tmp$result )
						{
							// append the value to the existing list
							$tmp$current_queue = (ArrayValue) $tmp$current_queue_value;
							// array.push takes its values as an array, so the single value is
							// wrapped in a one-element list.
							$tmp$push_values = new ArrayValueImpl($_array_type_constants.$arrayType3, new ListInitialValueEntry[] {new ListInitialValueEntry.ExpressionEntry( value )});
							break;
						}
						// no list yet for this key: store a new one holding the value
						Object $tmp$new_queue = new ArrayValueImpl($_array_type_constants.$arrayType2, new ListInitialValueEntry[] {new ListInitialValueEntry.ExpressionEntry( value )}, $_init.$typedesce$_Frame);
						// The new list is stored through MapUtils.handleMapStore rather than a
						// direct put, so the map store runs through the runtime's map update path.
						MapValue $mapValue = (MapValue) get( $_string_constants_0.$bString47 );
						MapUtils.handleMapStore( $mapValue, key, $tmp$new_queue );
					// After a new list has been stored, control falls through to here and the
					// method returns null.
					case 3:
						return null;
					// On resume, the break leads back to array.push, which pops and continues its
					// own saved frame.
					case 2:
						break;
					case 4:
						return $hidden$__result;
					case 5:
						return $hidden$__result;
					default:
						break suspend;
				}
				// The state is set before the push so that a yield inside it resumes at the push
				// and not at the lookup.
				state = 2;
				array.push( $ballerina$strand , $tmp$current_queue , $tmp$push_values );
				// If push finished without yielding, the append is done; otherwise the yield
				// location is recorded and the frame is saved.
				if ( !$ballerina$strand.isYielded() )
				{
					return null;
				}
				yieldLocation = "ballerina.lang.query.0.0.0:put(types.bal:891)";
				yieldStatus = "BLOCKED";
			}
			// save the frame so the call can be resumed
			$frame$_FrameMultiMap_put $frame$var0 = new $frame$_FrameMultiMap_put();
			$frame$var0._1 = $hidden$__result;
			$frame$var0._2 = key;
			$frame$var0._3 = value;
			$frame$var0._4 = $tmp$current_queue_value;
			$frame$var0._5 = $hidden$__m;
			$frame$var0._7 = $tmp$field_name;
			$frame$var0._10 = $tmp$result;
			$frame$var0._12 = $tmp$current_queue;
			$frame$var0._17 = $tmp$push_values;
			$frame$var0.state = state;
			$frame$var0.functionInvocation = $function$invocation$;
			$frame$var0.yieldLocation = yieldLocation;
			$frame$var0.yieldStatus = yieldStatus;
			$ballerina$strand.frames.push( $frame$var0 );
			$ballerina$strand.resumeIndex++;
		}
		return $hidden$__result;
	}

	/**
	 * Returns a new list holding the elements of key's list, copied one at a time with array.push,
	 * or null when key holds no list. For example, with m = {"a": [x, y]}, the length is 2; index
	 * 0 pushes x, index 1 pushes y, and at index 2 the condition fails, so [x, y] is returned.
	 * Changing the returned copy leaves the stored list as it was.
	 */
	public  Object get(Strand $ballerina$strand
	                  ,BString key ) {
		Object $tmp$current_queue_value = null;
		boolean $tmp$result = false;
		ArrayValue $tmp$copy = null;
		long $tmp$step = 0L;
		long $tmp$length = 0L;
		ArrayValue $tmp$current_queue = null;
		long $tmp$idx = 0L;
		ArrayValue $tmp$push_values = null;
		Object $hidden$__result = null;
		int state = 0;
		boolean repeat = true;
		String yieldLocation = null;
		String yieldStatus = null;
		int $function$invocation$;
		if ( $ballerina$strand.resumeIndex <= 0 )
		{
			$function$invocation$ = $ballerina$strand.functionInvocation++;
		}
		else
		{
			// resume from the frame saved when the strand yielded
			$ballerina$strand.resumeIndex--;
			$frame$_FrameMultiMap_get $frame$var0 = (($frame$_FrameMultiMap_get) $ballerina$strand.frames.pop());
			$hidden$__result = $frame$var0._1;
			key = $frame$var0._2;
			$tmp$current_queue_value = $frame$var0._3;
			$tmp$result = $frame$var0._9;
			$tmp$copy = $frame$var0._11;
			$tmp$step = $frame$var0._13;
			$tmp$length = $frame$var0._14;
			$tmp$current_queue = $frame$var0._15;
			$tmp$idx = $frame$var0._21;
			$tmp$push_values = $frame$var0._30;
			state = $frame$var0.state;
			$function$invocation$ = $frame$var0.functionInvocation;
		}
		if ( $ballerina$strand.cancel )
		{
			throw ErrorUtils.createCancelledFutureError();
		}
		while ( repeat )
		{
			repeat = false;
			loopBack:
			{
				suspend:
				{
					pushCall:
					{
						condition:
						{
							loopHead:
							{
								switch( state )
								{
									case 0:
										// Looks up key in m, reached through the field accessor.
										$tmp$current_queue_value = ( (MapValue) get( $_string_constants_0.$bString47 )).get( key );
										$tmp$result = TypeChecker.checkIsType( $tmp$current_queue_value , $_array_type_constants.$arrayType2 );
									case 1:
										if ( $tmp$result )
										{
											// The copy starts empty and receives elements in index
											// order.
											$tmp$copy = new ArrayValueImpl($_array_type_constants.$arrayType2, new ListInitialValueEntry[] {  }, $_init.$typedesce$_Frame);
											$tmp$current_queue = (ArrayValue) $tmp$current_queue_value;
											break;
										}
										// When the key holds no list, the result is null and case
										// 8 returns it.
										$hidden$__result = null;
									case 8:
										return $hidden$__result;
									case 2:
										break;
									// The resume states jump to labelled points inside the loop: 3
									// to the condition, 4 past it, 5 to the push and 6 to the
									// index step.
									case 3:
										break loopHead;
									case 4:
										break condition;
									case 5:
										break pushCall;
									case 6:
										break loopBack;
									case 7:
										return $hidden$__result;
									case 9:
										return $hidden$__result;
									default:
										break suspend;
								}
								// State 2 makes a yield inside array.length resume by calling
								// length again.
								state = 2;
								$tmp$length = array.length( $ballerina$strand , $tmp$current_queue );
								if ( $ballerina$strand.isYielded() )
								{
									yieldLocation = "ballerina.lang.query.0.0.0:get(types.bal:901)";
									yieldStatus = "BLOCKED";
									break suspend;
								}
								// The index starts at 0 only after the length is known.
								$tmp$idx = 0L;
							}
							// loop condition
							$tmp$result = $tmp$idx < $tmp$length;
						}
						if ( !$tmp$result )
						{
							// When the index reaches the length, all elements have been copied; an
							// empty list gives an empty copy.
							$hidden$__result = $tmp$copy;
							return $hidden$__result;
						}
						// copy the element at the current index into the result list
						// Each element is cast to MapValue. An element of any other class throws
						// ClassCastException.
						MapValue $refValue = (MapValue) $tmp$current_queue.getRefValue( $tmp$idx );
						// The element is wrapped in a one-element list because push takes its
						// values as an array.
						$tmp$push_values = new ArrayValueImpl($_array_type_constants.$arrayType3, new ListInitialValueEntry[] {new ListInitialValueEntry.ExpressionEntry( $refValue )});
					}
					// State 5 makes a resumed call go straight back to this push.
					state = 5;
					array.push( $ballerina$strand , $tmp$copy , $tmp$push_values );
					if ( !$ballerina$strand.isYielded() )
					{
						$tmp$step = 1L;
						// addExact throws ArithmeticException on long overflow instead of
						// wrapping.
						$tmp$idx = MathUtils.addExact( $tmp$idx, $tmp$step );
						break loopBack;
					}
					yieldLocation = "ballerina.lang.query.0.0.0:get(types.bal:904)";
					yieldStatus = "BLOCKED";
				}
				// save the frame so the call can be resumed
				$frame$_FrameMultiMap_get $frame$var0 = new $frame$_FrameMultiMap_get();
				$frame$var0._1 = $hidden$__result;
				$frame$var0._2 = key;
				$frame$var0._3 = $tmp$current_queue_value;
				$frame$var0._9 = $tmp$result;
				$frame$var0._11 = $tmp$copy;
				$frame$var0._13 = $tmp$step;
				$frame$var0._14 = $tmp$length;
				$frame$var0._15 = $tmp$current_queue;
				$frame$var0._21 = $tmp$idx;
				$frame$var0._30 = $tmp$push_values;
				$frame$var0.state = state;
				$frame$var0.functionInvocation = $function$invocation$;
				$frame$var0.yieldLocation = yieldLocation;
				$frame$var0.yieldStatus = yieldStatus;
				$ballerina$strand.frames.push( $frame$var0 );
				$ballerina$strand.resumeIndex++;
				// Because repeat is false, continuing the loop ends it, and the method returns
				// after the frame has been saved.
				continue;
			}
			// go back to the loop condition
			repeat = true;
			// State 3 sends the next pass of the loop straight to the index check.
			state = 3;
		}
		return $hidden$__result;
	}

	/**
	 * Runs init by name through call and stays resumable if init yields; state 1 marks a pending
	 * init call.
	 */
	public  Object $init$(Strand $ballerina$strand
	                     ) {
		Object $hidden$__init$result = null;
		int state = 0;
		boolean repeat = true;
		String yieldLocation = null;
		String yieldStatus = null;
		int $function$invocation$;
		if ( $ballerina$strand.resumeIndex <= 0 )
		{
			$function$invocation$ = $ballerina$strand.functionInvocation++;
		}
		else
		{
			$ballerina$strand.resumeIndex--;
			$frame$_FrameMultiMap_$init$ $frame$var0 = (($frame$_FrameMultiMap_$init$) $ballerina$strand.frames.pop());
			$hidden$__init$result = $frame$var0._1;
			state = $frame$var0.state;
			$function$invocation$ = $frame$var0.functionInvocation;
		}
		if ( $ballerina$strand.cancel )
		{
			throw ErrorUtils.createCancelledFutureError();
		}
		while ( repeat )
		{
			repeat = false;
			switch( state )
			{
				case 0:
				case 1:
					state = 1;
					// Going through call means init's result is discarded, so this result is
					// always null.
					$hidden$__init$result = call( $ballerina$strand , "init" , new Object[] { } );
					if ( !$ballerina$strand.isYielded() )
					{
						break;
					}
					yieldLocation = "ballerina.lang.query.0.0.0:$init$";
					yieldStatus = "BLOCKED";
				// A yield falls through into the frame-saving code, which stores state 1 so a
				// resumed call runs init again from its own frame.
				default:
				{
					// save the frame so the call can be resumed
					$frame$_FrameMultiMap_$init$ $frame$var0 = new $frame$_FrameMultiMap_$init$();
					$frame$var0._1 = $hidden$__init$result;
					$frame$var0.state = state;
					$frame$var0.functionInvocation = $function$invocation$;
					$frame$var0.yieldLocation = yieldLocation;
					$frame$var0.yieldStatus = yieldStatus;
					$ballerina$strand.frames.push( $frame$var0 );
					$ballerina$strand.resumeIndex++;
					continue;
				}
				case 2:
					break;
			}
			return $hidden$__init$result;
		}
		return $hidden$__init$result;
	}

	/**
	 * Sets m to a new empty map whose constraint is $arrayType2, and returns null.
	 */
	public  Object init(Strand $ballerina$strand
	                   ) {
		Object $hidden$__init0$result = null;
		int state = 0;
		boolean repeat = true;
		String yieldLocation = null;
		String yieldStatus = null;
		int $function$invocation$;
		if ( $ballerina$strand.resumeIndex <= 0 )
		{
			$function$invocation$ = $ballerina$strand.functionInvocation++;
		}
		else
		{
			$ballerina$strand.resumeIndex--;
			$frame$_FrameMultiMap_init $frame$var0 = (($frame$_FrameMultiMap_init) $ballerina$strand.frames.pop());
			$hidden$__init0$result = $frame$var0._1;
			state = $frame$var0.state;
			$function$invocation$ = $frame$var0.functionInvocation;
		}
		if ( $ballerina$strand.cancel )
		{
			throw ErrorUtils.createCancelledFutureError();
		}
		while ( repeat )
		{
			repeat = false;
			switch( state )
			{
				case 0:
				{
					// initialise the field with an empty map
					Object $tmp$empty_map = new TypedescValueImpl(new BMapType($_array_type_constants.$arrayType2, false), new MapValue[] {}).instantiate($ballerina$strand, new BMapInitialValueEntry[] {});
					// Uses setOnInitialization, so the store skips the field-update check.
					this.setOnInitialization( $_string_constants_0.$bString47, $tmp$empty_map );
					$hidden$__init0$result = null;
				}
				// Case 0 falls through to here and the loop returns null.
				case 1:
					break;
				case 2:
					break;
				default:
				{
					$frame$_FrameMultiMap_init $frame$var0 = new $frame$_FrameMultiMap_init();
					$frame$var0._1 = $hidden$__init0$result;
					$frame$var0.state = state;
					$frame$var0.functionInvocation = $function$invocation$;
					$frame$var0.yieldLocation = yieldLocation;
					$frame$var0.yieldStatus = yieldStatus;
					$ballerina$strand.frames.push( $frame$var0 );
					$ballerina$strand.resumeIndex++;
					continue;
				}
			}
			return $hidden$__init0$result;
		}
		return $hidden$__init0$result;
	}

}
