/*
 * Picks the speech engine by language: a module registered under the language code wins, otherwise
 * a GoogleTTS is built.
 */
package com.ralranix.support.tts;

import java.util.HashMap;
import java.util.Locale;

public class TTSManager
{
    private static HashMap<String,ITTSModule> mRegisterTTSModules =new HashMap<>();
    /**
     * Fixed at class load from the system locale; only its language code is used for the module
     * lookup.
     */
    private static Locale locale=Locale.getDefault();

    /**
     * 注册TTS Engine的Module
     * @param language  语言代码
     * @param module    {@link  ITTSModule}
     */
    public static void registerModule(String language,ITTSModule module)
    {
        mRegisterTTSModules.put(language,module);
    }

    private static ITTS defaultTTS;

    private static ITTS getTTS(Locale locale)
    {
        if(mRegisterTTSModules.containsKey(locale.getLanguage()))
        {
             return mRegisterTTSModules.get(locale.getLanguage()).createTTS();
        }
        else
        {
            return new GoogleTTS(locale);
        }
    }

    /**
     * 获取默认对TTS Engine
     */
    public static ITTS getDefault()
    {
        // Created on the first call and then cached, so a module registered afterwards doesn't
        // replace the engine already returned.
        if(defaultTTS==null)
        {
            defaultTTS=getTTS(locale);
        }

        return defaultTTS;
    }

}
