/*
 * A unit of measure with a conversion factor relative to a standard unit; a null standard makes
 * the unit its own standard. of, ofStandard and convertTo all build a UnitConverter, which does
 * the arithmetic, so conversions only make sense between units whose factors share one standard.
 * next holds an optional link to another unit, and numberFormat holds a formatter built lazily.
 */
package com.ralranix.support.unit;

import java.text.DecimalFormat;
import java.text.NumberFormat;

/**
 * 单位，如米: 1m, 公里：1km,spark:x,
 * 每一种单位都对应一个或者多个符号，如米：m,km,cm
 * 有些转换并不是固定的转换比例
 */
public class Unit {
    private String id;
    private String name;
    private String symbol;
    private double factor;
    private Unit    standard;
    private Unit    next;
    private NumberFormat numberFormat;

    public Unit(String id, String name, String symbol, double factor, Unit standard) {
        this.id=id;
        this.name=name;
        this.symbol = symbol;
        this.factor = factor;
        this.standard = standard == null ? this : standard;
    }

    /**
     * 从给定单位的数值转换到当前单位
     */
    public UnitConverter of(double value, Unit valueUnit) {
        if (valueUnit == null) throw new NullPointerException("valueUnit is null");
        return new UnitConverter(value, valueUnit, this);
    }

    /**
     * 以当前单位的数值创建转换器
     */
    public UnitConverter of(double value) {
        // Converter from this unit to itself, ready to be redirected with UnitConverter.convert.
        return this.of(value, this);
    }

    /**
     * 从标准单位转换到当前单位
     */
    public UnitConverter ofStandard(double value) {
        return new UnitConverter(value, this.standard, this);
    }

    public double convertTo(double value, Unit toUnit) {
        // Example: KM.convertTo(1.5, M) is 1.5 / 0.001 × 1 = 1500.
        return new UnitConverter(value, this, toUnit).value();
    }

    public String name() {
        return name;
    }

    public Unit setName(String name) {
        this.name=name;
        return this;
    }

    public String id() {
        return id;
    }

    public double factor() {
        return factor;
    }

    public String symbol() {
        return symbol;
    }

    public Unit setSymbol(String symbol) {
        // A null here is stored as an empty string; the constructor does no such replacement.
        this.symbol = symbol==null?"":symbol;
        return this;
    }

    public Unit standard(){
        return standard;
    }
    public void setStandard(Unit standard) {
        this.standard = standard==null?this:standard;
    }

    public Unit next() {
        return next;
    }

    public Unit next(Unit next){
        this.next=next;
        return this;
    }

    public NumberFormat getNumberFormat() {
        // Built on first use with the default locale, no grouping and the global fraction limit as
        // it stands then; later changes to UnitGlobalStyle don't reach a format already built.
        if(this.numberFormat==null)
        {
            this.numberFormat= DecimalFormat.getNumberInstance();
            this.numberFormat.setGroupingUsed(false);
            this.numberFormat.setMaximumFractionDigits(UnitGlobalStyle.FORMAT_MAXIMUM_FRACTION_DIGITS);
        }
        return numberFormat;
    }

    public void setNumberFormat(NumberFormat numberFormat) {
        this.numberFormat = numberFormat;
    }
}
