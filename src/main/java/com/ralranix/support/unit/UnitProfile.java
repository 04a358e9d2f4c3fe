/*
 * Persists a user-chosen unit id per category in SharedPreferences, with one private file named
 * "pref_unit_" plus the category (for example "pref_unit_VOLUME"). save stores the id and marks it
 * custom, and load returns it only while that mark is set. clear wipes the file, so load then
 * falls back to the caller's default.
 */
package com.ralranix.support.unit;

import android.content.Context;
import android.content.SharedPreferences;

public class UnitProfile {


    private static final String SP_PREFIX = "pref_unit_";
    private static final String SP_KEY_DEFAULT = "default";
    private static final String SP_KEY_CUSTOM = "custom";

    public static void save(Context context, String category, String unitId){

        if(context == null){
            throw new NullPointerException("No Context");
        }
        if(category == null){
            throw new NullPointerException("No Category");
        }
        if(unitId == null){
            throw new NullPointerException("No Unit Id");
        }

        context.getSharedPreferences(SP_PREFIX+category,Context.MODE_PRIVATE)
                .edit()
                .putString(SP_KEY_DEFAULT,unitId)
                .putBoolean(SP_KEY_CUSTOM,true)
                .apply();
    }

    public static String load(Context context,String category, String defaultUnitId){
        if(context == null){
            throw new NullPointerException("No Context");
        }
        if(category == null){
            throw new NullPointerException("No Category");
        }
        if(defaultUnitId == null){
            throw new NullPointerException("No Default Unit Id");
        }

        SharedPreferences sp = context.getSharedPreferences(SP_PREFIX+category,Context.MODE_PRIVATE);
        boolean custom = sp.getBoolean(SP_KEY_CUSTOM,false);

        // For example, after save(ctx, "VOLUME", "ml") this returns "ml"; before any save, or
        // after clear, it returns defaultUnitId.
        if(custom){
            return sp.getString(SP_KEY_DEFAULT,defaultUnitId);
        }else{
            return defaultUnitId;
        }
    }

    public static void clear(Context context, String category){
        if(context == null){
            throw new NullPointerException("No Context");
        }
        if(category == null){
            throw new NullPointerException("No Category");
        }
        // Removes both keys, so custom reads false afterwards.
        context.getSharedPreferences(SP_PREFIX+category,Context.MODE_PRIVATE).edit().clear().apply();
    }
}
