/*
 * Holds a value with its source and target units; the converted number is recomputed on each
 * value() call, so setValue changes later results, while convert returns a new converter that
 * keeps the value and source.
 */
package com.ralranix.support.unit;

import java.text.FieldPosition;
import java.text.NumberFormat;

public class UnitConverter {
    private double value;
    private Unit from;
    private Unit to;
    UnitConverter(double value,Unit from,Unit to){
        this.value=value;
        this.from=from;
        this.to=to;
    }

    public UnitConverter convert(Unit to){
        return new UnitConverter(value,from,to);
    }
    public double value(){
        // Divide to reach the standard, then multiply into the target: 1.5 km to m is 1.5 / 0.001
        // × 1 = 1500.
        return value/from.factor()*to.factor();
    }
    public String string(){
        return to.getNumberFormat().format(value());
    }
    public String string(NumberFormat nf){
        return (nf==null?to.getNumberFormat():nf).format(value());
    }


    public String format(){
        return format(to.getNumberFormat(),false);
    }
    public String format(NumberFormat nf,boolean withName){
        StringBuilder sb=new StringBuilder((nf==null?to.getNumberFormat():nf).format(value(),new StringBuffer(),new FieldPosition(0)));
        // A single space always separates the number from the symbol.
        sb.append(" ");
        sb.append(to.symbol());
        return sb.toString();
    }
    public UnitConverter setValue(double value){
        this.value=value;
        return this;
    }
}
