/*
 * Defines the area units and keeps which one is current. Each factor is how many of that unit make
 * one square metre, so UnitConverter converts by dividing by the source factor and multiplying by
 * the target's. The static UnitSet registers all eight units with M2 as default. load and
 * current(Unit) change that default, save only persists an id, and loadStrings swaps in localized
 * names and symbols.
 */
package com.ralranix.support.unit;

import android.content.Context;

/**
 * 面积单位
 */
public class AreaUnits {
    public static final String CATEGORY="AREA";
    public static class ID
    {
        public final static String M2 = "m2";
        public final static String MU = "mu";
        public final static String KM2 = "km2";
        public final static String HA = "ha";
        public final static String ARE = "are";
        public final static String FT2 = "ft2";
        public final static String MI2 = "mi2";
        public final static String ACRE = "acre";
    }
    private static final UnitSet UNITSET=new UnitSet();
    public final static Unit M2=new Unit(ID.M2,"m²","m²",1D,null);
    /**
     * Example: 20000 m² in MU is 20000 / 1 × 0.0015 = 30; one hectare in m² is 1 / 1e-4 × 1 =
     * 10000.
     */
    public final static Unit MU=new Unit(ID.MU,"MU","MU",0.0015D,M2);
    public final static Unit KM2=new Unit(ID.KM2,"km²","km²",1e-6D,M2);
    public final static Unit HA=new Unit(ID.HA,"ha","ha", 1e-4,M2);
    public final static Unit ARE=new Unit(ID.ARE,"are","are", 1e-2,M2);
    public final static Unit FT2=new Unit(ID.FT2,"ft²","ft²",10.7639104,M2);
    public final static Unit MI2=new Unit(ID.MI2,"mi²","mi²",3.861e-7,M2);
    public final static Unit ACRE=new Unit(ID.ACRE,"acre","acre",2.471e-4,M2);

    static
    {
        UNITSET.register(M2);
        UNITSET.register(MU);
        UNITSET.register(KM2);
        UNITSET.register(HA);
        UNITSET.register(ARE);
        UNITSET.register(FT2);
        UNITSET.register(MI2);
        UNITSET.register(ACRE);
        UNITSET.setDefault(M2);
    }

    /**
     * Overwrites the hardcoded labels with the context's localized strings; synchronized on the
     * class so concurrent calls don't interleave.
     */
    public synchronized static void loadStrings(Context context)
    {
        M2.setName(context.getString(R.string.unit_area_m2_name))
                .setSymbol(context.getString(R.string.unit_area_m2));

        MU.setName(context.getString(R.string.unit_area_mu_name))
                .setSymbol(context.getString(R.string.unit_area_mu));

        KM2.setName(context.getString(R.string.unit_area_km2_name))
                .setSymbol(context.getString(R.string.unit_area_km2));

        HA.setName(context.getString(R.string.unit_area_ha_name))
                .setSymbol(context.getString(R.string.unit_area_ha));

        ARE.setName(context.getString(R.string.unit_area_are_name))
                .setSymbol(context.getString(R.string.unit_area_are));

        FT2.setName(context.getString(R.string.unit_area_ft2_name))
                .setSymbol(context.getString(R.string.unit_area_ft2));

        MI2.setName(context.getString(R.string.unit_area_mi2_name))
                .setSymbol(context.getString(R.string.unit_area_mi2));

        ACRE.setName(context.getString(R.string.unit_area_acre_name))
                .setSymbol(context.getString(R.string.unit_area_acre));
    }
    public static void load(Context context)
    {

        // The id read for the AREA category becomes the set's default; M2's id is passed along
        // with the category for that lookup.
        String unitId=UnitProfile.load(context,CATEGORY,M2.id());
        UNITSET.setDefault(unitId);
    }
    public static void save(Context context,String unitId)
    {
        if(unitId==null)
        {
            throw new NullPointerException("unitId");
        }
        // Only persists the id; the current unit stays unchanged until load or current(Unit) runs.
        UnitProfile.save(context,CATEGORY,unitId);
    }
    public static Unit current()
    {
        return UNITSET.getDefault();
    }
    public static void current(Unit unit)
    {
        if(unit==null)
        {
            // A null unit is ignored and the previous current unit is kept.
            return;
        }
        UNITSET.setDefault(unit);
    }
}
