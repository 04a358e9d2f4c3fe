/*
 * Defines the length units around the metre and tracks the current one through a static UnitSet,
 * with the same load, save and current rules as the area units. Factors count units per metre, so
 * 2500 m in km is 2500 / 1 × 0.001 = 2.5. Unlike the other categories, loadStrings also links CM,
 * DM, M and KM through next, so those links exist only after it has run.
 */
package com.ralranix.support.unit;

import android.content.Context;

public class LengthUnits {
    public static final String CATEGORY="LENGTH";
    public static class ID
    {
        public final static String M="m";
        public final static String CM ="cm";
        public final static String DM="dm";
        public final static String KM="km";
        public final static String FT="ft";
        public final static String YD="yd";
    }
    private static final UnitSet UNITSET=new UnitSet();

    /**
     * M passes a null standard, so it becomes its own standard and every other length unit
     * converts through it.
     */
    public static Unit M=new Unit(ID.M,"m","m",1,null);
    public static Unit CM=new Unit(ID.CM,"cm","cm",100,M);
    public static Unit DM =new Unit(ID.DM,"dm","dm",10,M);
    public static Unit KM =new Unit(ID.KM,"km","km",1.0/1000,M);
    public static Unit FT =new Unit(ID.FT,"ft","ft",3.2808399,M);
    public static Unit YD =new Unit(ID.YD,"yd","yd",1.0936133,M);

    static
    {
        UNITSET.register(M);
        UNITSET.register(CM);
        UNITSET.register(DM);
        UNITSET.register(KM);
        UNITSET.register(FT);
        UNITSET.register(YD);
        UNITSET.setDefault(M);
    }
    public static synchronized void loadStrings(Context context)
    {
        M.setName(context.getString(R.string.unit_length_m_name))
                .setSymbol(context.getString(R.string.unit_length_m));
        CM.setName(context.getString(R.string.unit_length_cm_name))
                .setSymbol(context.getString(R.string.unit_length_cm));
        DM.setName(context.getString(R.string.unit_length_dm_name))
                .setSymbol(context.getString(R.string.unit_length_dm));
        KM.setName(context.getString(R.string.unit_length_km_name))
                .setSymbol(context.getString(R.string.unit_length_km));
        FT.setName(context.getString(R.string.unit_length_ft_name))
                .setSymbol(context.getString(R.string.unit_length_ft));
        YD.setName(context.getString(R.string.unit_length_yd_name))
                .setSymbol(context.getString(R.string.unit_length_yd));

        //设置自动转换关系
        CM.next(DM);
        // Each link points to the next larger unit; FT and YD get none, so their next() stays
        // null.
        DM.next(M);
        M.next(KM);
    }
    public static void load(Context context)
    {
        // The id read for LENGTH becomes the default; M's id is passed along for the lookup.
        String unitId=UnitProfile.load(context,CATEGORY,M.id());
        UNITSET.setDefault(unitId);
    }
    public static void save(Context context,String unitId)
    {
        if(unitId==null)
        {
            throw new NullPointerException("unitId");
        }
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
            return;
        }
        UNITSET.setDefault(unit);
    }
}
