/*
 * Type descriptor whose instantiate builds a new $value$$anonType$_72 map and runs that map's init
 * routine on the caller's strand. Only then does it copy in the supplied initial entries, so init
 * always runs before any entry is stored.
 */
package ballerina.lang$0046query._0;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.api.values.BInitialValueEntry;
import io.ballerina.runtime.api.values.BMapInitialValueEntry;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.values.MapValue;
import io.ballerina.runtime.internal.values.TypedescValue;
import io.ballerina.runtime.internal.values.TypedescValueImpl;

public class $typedesc$$anonType$_72 extends TypedescValueImpl implements TypedescValue {
		/**
		 * The three-argument constructor also keeps the annotations map in this subclass field;
		 * with the two-argument constructor it stays null.
		 */
		MapValue annotations;
    public $typedesc$$anonType$_72(Type typeValue, MapValue[] closures) {
        super(typeValue, closures);
    }
    public $typedesc$$anonType$_72(Type typeValue,  MapValue[] closures, MapValue annotations) {
        super(typeValue, closures, annotations);
		this.annotations = annotations;
    }
    @Override
    public Object instantiate(Strand strand, BInitialValueEntry[] bMapInitialValueEntries) {
        $value$$anonType$_72<Object, Object> value = new $value$$anonType$_72<Object, Object>(this);
                $value$$anonType$_72.$anonType$_72$gen$$0046$0060init$0062(strand, value);
        // The array cast succeeds only if the runtime array really is a BMapInitialValueEntry[]
        // (or a subtype); otherwise it throws ClassCastException before any value is stored.
        value.populateInitialValues((BMapInitialValueEntry[]) bMapInitialValueEntries);
        return value;
    }
}
