// Stand-in for the language runtime: the type ids that a distinct type carries.
package io.ballerina.runtime.internal.types;

import io.ballerina.runtime.api.Module;

import java.util.ArrayList;
import java.util.List;

public class BTypeIdSet {
    private final List<TypeId> ids = new ArrayList<>();

    public void add(Module pkg, String typeName, boolean isPrimary) {
        ids.add(new TypeId(pkg, typeName, isPrimary));
    }

    public List<TypeId> getIds() {
        return ids;
    }

    /** One type id: the module that defines it and its name. */
    public record TypeId(Module pkg, String name, boolean isPrimary) {
    }
}
