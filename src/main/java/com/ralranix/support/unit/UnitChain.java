/*
 * Ordered set of units keyed by id; setNext skips null units, null ids and ids already present, so
 * the first insertion wins.
 */
package com.ralranix.support.unit;

import java.util.LinkedHashMap;

/*
    设置单位转换链：m->cm->mm
 */
public class UnitChain {
    LinkedHashMap<String, Unit> chain = new LinkedHashMap<>();

    public UnitChain() {
    }

    public UnitChain setNext(Unit unit) {
        if (unit != null && !chain.containsKey(unit.id()) && unit.id() != null) {
            this.chain.put(unit.id(), unit);
        }
        return this;
    }
}
