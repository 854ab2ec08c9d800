/*
 * Map value that passes reads, writes, lookups and removals through to MapValueImpl, after forcing
 * each key to be a BString. Its static init routine follows the strand resume protocol: it pops a
 * saved frame when resumeIndex is positive, runs a state switch, and pushes a frame back only for
 * an unexpected state. entrySet, values and getKeys return new collections, so adding to or
 * removing from them does not change the map's contents.
 */
package ballerina.lang$0046query._0;

import ballerina.lang$0046query._0.frames.$frame$$anonType$_72$gen$$0046$0060init$0062;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.api.values.BMapInitialValueEntry;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.ErrorUtils;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.values.MapValue;
import io.ballerina.runtime.internal.values.MapValueImpl;
import io.ballerina.runtime.internal.values.TypedescValue;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class $value$$anonType$_72<K, V> extends MapValueImpl<K, V> implements MapValue<K, V> {

    public $value$$anonType$_72(
        TypedescValue type
    ) {
        super(type);
    }

    public $value$$anonType$_72(
        Type type
    ) {
        super(type);
    }

    public static void $init(Strand $strand, MapValue $self) {
        $anonType$_72$gen$$0046$0060init$0062($strand,$self);
    }

    /**
     * A fresh call starts in state 0 and falls through into case 1/2, returning null, so init does
     * no work on the map. Any other state, say 5, skips every case, saves a frame with state 5 and
     * increments resumeIndex.
     */
    static public Object $anonType$_72$gen$$0046$0060init$0062(Strand $strand, MapValue $self) {
        Object $retVal = null;

        int $state = 0;
        String $yieldLocation=null;
        String $yieldStatus=null;
        int $invocation;
        if($strand.resumeIndex<=0) {
            $invocation=$strand.functionInvocation++;
        }
        else {
            // resuming: restore the saved frame
            $strand.resumeIndex--;
            $frame$$anonType$_72$gen$$0046$0060init$0062 $frame=($frame$$anonType$_72$gen$$0046$0060init$0062)$strand.frames.pop();
            $retVal = $frame._1;
            $self = $frame.$__self;
            $state = $frame.state;
            $invocation = $frame.functionInvocation;
        }
        if($strand.cancel) {
            throw ErrorUtils.createCancelledFutureError();
        }

        switch($state) {
            case 0 :
            $retVal = null;
            case 1:case 2 :
            return $retVal;
            default:
            break;
        }

        // unknown state: keep the frame on the strand for a later resume
        $frame$$anonType$_72$gen$$0046$0060init$0062 $frame = new $frame$$anonType$_72$gen$$0046$0060init$0062();
        $frame._1 = $retVal;
        $frame.$__self = $self;
        $frame.state = $state;
        $frame.functionInvocation = $invocation;
        $frame.yieldLocation = $yieldLocation;
        $frame.yieldStatus = $yieldStatus;
        $strand.frames.push($frame);
        $strand.resumeIndex++;
        return $retVal;
    }

    @Override
    public V get(Object key) {
        // The cast throws ClassCastException for any key that is not a BString, and a null key
        // fails on getValue. The same check guards putValue, containsKey and remove.
        BString k = (BString)key;
        k.getValue();
        return super.get(key);
    }

    @Override
    protected V putValue(K key, V v) {
        BString k = (BString)key;
        k.getValue();
        return super.putValue(key, v);
    }
    @Override
    public Set<Entry<K, V>> entrySet() {
        Set<Map.Entry<K, V>> set = new LinkedHashSet<>();
        set.addAll(super.entrySet());
        return set;
    }
    @Override
    public boolean containsKey(Object key) {
        BString k = (BString)key;
        k.getValue();
        return super.containsKey(key);
    }
    @Override
    public Collection<V> values() {
        List<V> values = new ArrayList<V>();
        values.addAll(super.values());
        return values;
    }
    @Override
    public int size() {
        return super.size();
    }
    @Override
    public void clear() {
        // Clearing the whole map is refused outright. Removing single keys is still allowed, after
        // the freeze check in remove.
        throw new UnsupportedOperationException();
    }
    @Override
    public V remove(Object key) {
        BString k = (BString)key;
        k.getValue();
        // The freeze-status check runs before super.remove, so the removal proceeds only after
        // that check returns normally.
        super.validateFreezeStatus();
        return super.remove(key);
    }
    public K[] getKeys() {
        Set<K> keys = new LinkedHashSet<>();
        keys.addAll(super.keySet());
        // The array is created as BString[] whatever K is, so it only fits callers that treat keys
        // as BString. With keys "a" then "b", the result is a two-element BString array in the
        // map's key iteration order.
        return (K[])keys.toArray(new BString[keys.size()]);
    }
    @Override
    protected void populateInitialValues(BMapInitialValueEntry[] initialValues) {
        super.populateInitialValues(initialValues);
        }

}
