// Stand-in for the language runtime: a type descriptor value, which can build values of its type.
package io.ballerina.runtime.internal.values;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.api.values.BInitialValueEntry;
import io.ballerina.runtime.internal.scheduling.Strand;

public interface TypedescValue {
    Object instantiate(Strand strand, BInitialValueEntry[] initialValues);

    Type getDescribingType();
}
