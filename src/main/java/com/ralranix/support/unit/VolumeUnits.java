/*
 * Defines the volume units L and ML in one static UnitSet and exposes the current default unit.
 * The static block registers L first, so L starts as the default. load replaces it with the id
 * that UnitProfile saved under category VOLUME, while save only writes the id, which takes effect
 * at the next load.
 */
package com.ralranix.support.unit;

import android.content.Context;

public class VolumeUnits {

    public static class ID{
        public static final String L = "l";
        public static final String ML = "ml";
    }

    public static final String CATEGORY = "VOLUME";

    private static final UnitSet UNITSET;

    public static Unit L;
    public static Unit ML;

    static{
        UNITSET = new UnitSet();
        //init
        L = new Unit("l", "L", "L", 1, null);
        ML = new Unit("ml", "ML", "ml", 1000, L);

        //add to set
        UNITSET.register(L);
        UNITSET.register(ML);

        //default
        UNITSET.setDefault(L);
    }

    public static synchronized void loadStrings(Context context){
        // Replaces the names and symbols passed to the constructors with localized string
        // resources.
        L.setName(context.getString(R.string.unit_volume_l_name)).setSymbol(context.getString(R.string.unit_volume_l));
        ML.setName(context.getString(R.string.unit_volume_ml_name)).setSymbol(context.getString(R.string.unit_volume_ml));
    }


    /**
     * 读取配置
     * @param context
     */
    public static void load(Context context){
        String defaultUnitId = UnitProfile.load(context, VolumeUnits.CATEGORY, VolumeUnits.L.id());
        // Throws UnitNotExistException if the stored id is not registered in UNITSET.
        UNITSET.setDefault(defaultUnitId);
    }

    /**
     * 保存配置
     * @param context
     */
    public static void save(Context context, String unitId){
        if(unitId == null){
            throw new NullPointerException("unitId");
        }
        UnitProfile.save(context, VolumeUnits.CATEGORY, unitId);
    }

    public static Unit current(){
        return UNITSET.getDefault();
    }

    public static void current(Unit unit){
        if(unit == null){
            // A null unit is ignored, and the current default is kept.
            return;
        }
        UNITSET.setDefault(unit);
    }

}
