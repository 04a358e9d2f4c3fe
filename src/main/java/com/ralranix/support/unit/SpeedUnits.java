/*
 * Defines the speed units with metres per second as the standard and keeps the current one in a
 * static UnitSet; load, save, current and loadStrings follow the same rules as the length and area
 * units.
 */
package com.ralranix.support.unit;

import android.content.Context;

public class SpeedUnits {
    public static final String CATEGORY="SPEED";
    public static class ID
    {
        public final static String MPS = "mps";
        public final static String KMPH = "kmph";
        public final static String MPH = "mph";
    }
    private static final UnitSet UNITSET=new UnitSet();

    public static Unit MPS=new Unit(ID.MPS,"mps","m/s", 1,null);
    /**
     * Example: 10 m/s is 10 / 1 × 3.6 = 36 km/h, and 36 km/h in mph is 36 / 3.6 × 2.2369363 ≈
     * 22.37.
     */
    public static Unit KMPH =new Unit(ID.KMPH,"kmph","km/h",3.6,MPS);
    public static Unit MPH =new Unit(ID.MPH,"mph","mph", 2.2369363,MPS);

    static
    {
        UNITSET.register(MPS);
        UNITSET.register(KMPH);
        UNITSET.register(MPH);
        UNITSET.setDefault(MPS);
    }

    public static synchronized void loadStrings(Context context)
    {
        MPS.setName(context.getString(R.string.unit_speed_mps_name))
                .setSymbol(context.getString(R.string.unit_speed_mps));
        KMPH.setName(context.getString(R.string.unit_speed_kmph_name))
                .setSymbol(context.getString(R.string.unit_speed_kmph));
        MPH.setName(context.getString(R.string.unit_speed_mph_name))
                .setSymbol(context.getString(R.string.unit_speed_mph));
    }
    public static void load(Context context)
    {

        String unitId=UnitProfile.load(context,CATEGORY,MPS.id());
        UNITSET.setDefault(unitId);
    }
    public static void save(Context context,String unitId)
    {
        if(unitId==null)
        {
            throw new NullPointerException("unitId");
        }
        // Persists only; call current(Unit) as well for the change to apply now.
        UnitProfile.save(context,CATEGORY,unitId);
    }
    public static Unit current()
    {
        return UNITSET.getDefault();
    }
    public static void current(Unit unit)
    {
        // Null is ignored, so the current unit can't become null through this method.
        if(unit==null)
        {
            return;
        }
        UNITSET.setDefault(unit);
    }
}
