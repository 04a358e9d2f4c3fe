/*
 * A ratio unit whose factor is unitA's factor divided by unitB's, e.g. KM over M gives 0.001 / 1 =
 * 0.001; the symbol defaults to "A/B".
 */
package com.ralranix.support.unit;

public class DerivedUnit extends Unit
{
    private final Unit unitA;
    private final Unit unitB;
    public DerivedUnit(String id, String name, Unit unitA, Unit unitB, String symbol, Unit standard)
    {
        super(id,name,symbol, unitA.factor()/unitB.factor(), standard);
        this.unitA=unitA;
        this.unitB=unitB;
    }
    public DerivedUnit(String id, String name,Unit unitA, Unit unitB,  Unit standard)
    {
        this(id,name,unitA,unitB,unitA.symbol()+"/"+unitB.symbol(), standard);
    }
}
