/*
 * Holds a set of units keyed by id, tracks a default unit, and converts values between any two
 * registered units through their factors. The first registered unit becomes both the default and
 * the standard unit. Lookups by id throw UnitNotExistException for unknown ids.
 */
package com.ralranix.support.unit;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class UnitSet {
    /**
     * Insertion-ordered, so getAll returns units in registration order; re-registering an id
     * replaces the unit but keeps its place.
     */
    private LinkedHashMap<String,Unit> units;
    private Unit standardUnit;
    private Unit defaultUnit;

    public UnitSet(){
        units = new LinkedHashMap<>();
        System.out.println("UnitManager()");
    }

    public Unit getDefault() {
        return defaultUnit;
    }

    /**
     * Unlike the String overload, this does not check that the unit is registered.
     */
    public void setDefault(Unit unit) {
        defaultUnit = unit;
    }
    public void setDefault(String unitId) {
        Unit unit = units.get(unitId);
        if (unit == null){
            throw new UnitNotExistException(unitId);
        }else{
            defaultUnit = unit;
        }
    }

    public void clear(){
        units.clear();
    }

    public void register(Unit unit){
        units.put(unit.id(),unit);

        //register first means default
        if (defaultUnit==null) {
            defaultUnit = unit;
        }

        //register first means standard
        if (standardUnit==null) {
            standardUnit = unit;
        }


    }

    public void unregister(String unitId){
        units.remove(unitId);
    }

    /**
     * 获取当前单位集合中所有的单位
     */
    public List<Unit> getAll(){
        // Builds a new list on each call, so changes to it do not affect the set.
        List<Unit> list = new ArrayList<>();

        Iterator iter = units.entrySet().iterator();
        while (iter.hasNext()) {
            Map.Entry entry = (Map.Entry) iter.next();

            Unit unit = (Unit)entry.getValue();
            list.add(unit);
        }

        return list;
    }

    public Unit get(String unitId){
        Unit unit = units.get(unitId);
        if (unit == null){
            throw new UnitNotExistException(unitId);
        }else{
            return unit;
        }
    }

    /**
     * 单位转换
     * @param value
     * @param fromUnitId
     * @param toUnitId
     * @return
     */
    public double convert(double value, String fromUnitId,String toUnitId){

        Unit fromUnit = units.get(fromUnitId);
        if (fromUnit == null){
            throw new UnitNotExistException(fromUnitId);
        }

        Unit toUnit = units.get(toUnitId);
        if (toUnit == null){
            throw new UnitNotExistException(toUnitId);
        }

        // Divides by the source factor and multiplies by the target one; for example, factors 1
        // and 1000 turn 2.5 into 2.5 / 1 * 1000 = 2500.
        double valueInStandard = value / fromUnit.factor();
        return valueInStandard * toUnit.factor();
    }

}
