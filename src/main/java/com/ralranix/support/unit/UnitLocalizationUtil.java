/*
 * Picks a default area unit from the device's default locale and hands it to AreaUnits.current.
 */
package com.ralranix.support.unit;

import java.util.Locale;

public class UnitLocalizationUtil {

    private static void loadLength(){

    }

    private static void loadAreaUnits(){

        Locale locale = Locale.getDefault();
        String language = locale.getLanguage();
        String country = locale.getCountry();
        // Fallback for any other language, and for Chinese outside CN; for example, zh_TW keeps M2
        // while zh_CN gets MU.
        Unit currentUnit = AreaUnits.M2;

        //中文
        if(language.equals("zh")){

            //CN
            if(country.equals("CN")){
                currentUnit = AreaUnits.MU;
            }

        }else if(language.equals("ja")){
            //日语
            currentUnit = AreaUnits.HA;

        }else if(language.equals("ko")){
            //韩语
            currentUnit = AreaUnits.HA;
        }
        else if(language.equals("en")){
            //英文
            currentUnit = AreaUnits.HA;
        }

        //设置当前单位
        AreaUnits.current(currentUnit);
    }

}
