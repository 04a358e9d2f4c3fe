/*
 * Stores string sets in a private SharedPreferences file, one entry per name, with every key
 * scoped to the user passed to init. init must run first: until a context is set, the read methods
 * return null and the write and delete methods do nothing. saveSetString and addSetString both
 * overwrite the entry under the built key, getSetString reads one entry back, getAll gathers the
 * current user's entries and delete removes one. Writes use commit, so each one reaches disk
 * before the call returns.
 */
package com.ixrinix.ossloaderbase.data.util;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class UploadUtils {
    private static final String TAG = UploadUtils.class.getSimpleName();
    private static final String FILE_NAME = "UploadSharePreference";
    /**
     * Application context kept so the static methods can open the preferences file; it stays null
     * until init runs.
     */
    private static Context mContext;
    private static String userId = "";

    public static void init(Context context, String userId){
        mContext = context.getApplicationContext();
        UploadUtils.userId = userId;
    }

    private static SharedPreferences.Editor getEditor(){
        if(mContext == null){
            return null;
        }
        SharedPreferences sp = mContext.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
        return sp.edit();
    }
    private static SharedPreferences getSp(){
        if(mContext == null){
            return null;
        }
        return mContext.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    public static void saveSetString(String name, Set<String> stringSet){
        SharedPreferences.Editor editor = getEditor();
        if(editor == null){
            return;
        }
        editor.putStringSet(getKey(name), stringSet);
        editor.commit();
    }
    /**
     * Concatenates with no separator: userId "7" and name "a.zip" give "upload7a.zip", and with
     * the default empty userId the key is "uploada.zip".
     */
    private static String getKey(String name){
        return "upload" + userId + name;
    }

    // 已有对应条目就替换，没有就添加
    public static void addSetString(String name, Set<String> stringSet){
        SharedPreferences.Editor editor = getEditor();
        if(editor == null){
            return;
        }
        editor.putStringSet(getKey(name), stringSet);
        editor.commit();
    }

    public static Set<String> getSetString(String name){
        SharedPreferences sp = getSp();
        if(sp == null){
            return null;
        }
        // Returns null when nothing is stored under this user's key for the name.
        return sp.getStringSet(getKey(name), null);
    }
    // 获取当前用户保存的所有集合
    public static List<Set<String>> getAll(){
        SharedPreferences sp = getSp();
        if(sp == null){
            return null;
        }
        // sp.getAll returns every entry in the file, including other users' entries, so the loop
        // below filters them by key.
        Map<String, ?> map = sp.getAll();
        List<Set<String>> setArrayList = new ArrayList<>();
        for(String key : map.keySet()){
            Object value = map.get(key);
            if(value instanceof Set){
                // Same prefix that getKey builds; only Set values under it are collected, other
                // value types are skipped. The rest of the key must be the stored remote name, so
                // user 1 does not collect user 12's keys, which start with "upload1" too.
                String temp = "upload" + userId;
                Set<String> tempSet = (Set<String>) value;
                if(key.startsWith(temp) && tempSet.contains("remoteName=" + key.substring(temp.length()))){
                    setArrayList.add(tempSet);
                }
            }
        }
        return setArrayList;
    }
    // 删除
    public static void delete(String name){
        SharedPreferences.Editor editor = getEditor();
        if(editor == null){
            return;
        }
        editor.remove(getKey(name));
        editor.commit();
    }
}
