/*
 * Wraps Android's TextToSpeech behind ITTS. start creates the engine, whose OnInitListener runs
 * later and sets initOK only when the locale is accepted. Every speak call and setter goes through
 * checkInit, so nothing reaches the engine before then. Pitch and rate live in fields so values
 * set early survive until init, and each init outcome is reported to the optional listener as an
 * ITTS status code.
 */
package com.ralranix.support.tts;

import android.content.Context;
import android.speech.tts.TextToSpeech;
import android.util.Log;

import java.util.Locale;

/**
 * Google TTS Engine
 */

public class GoogleTTS implements ITTS
{
    private static final String TAG="GoogleTTS";
    private TextToSpeech tts=null;
    private boolean initOK=false;

    private float pitch=1.0f;
    /**
     * Stored defaults, pushed to the engine on successful init unless a setter replaces them
     * first.
     */
    private float speechRate=1.9f;

    private OnTTSStatusListener onTTSStatusListener;
    private Locale locale;

    public GoogleTTS(Locale locale)
    {
        if(locale==null)
        {
            this.locale= Locale.getDefault();
        }
        else
        {
            this.locale= locale;
        }
    }

    @Override
    public void start(Context context)
    {
        try
        {
            // Outcomes go through onStatus, which drops them when no listener is set, so register
            // the listener before calling start.
            tts=new TextToSpeech(context, new TextToSpeech.OnInitListener() {
                @Override
                public void onInit(int status)
                {
                    if (status == TextToSpeech.SUCCESS)
                    {
                        int result = tts.setLanguage(locale);
                        // A missing or unsupported language leaves initOK false, so later speak
                        // calls only log a warning.
                        if (result == TextToSpeech.LANG_MISSING_DATA || result == TextToSpeech.LANG_NOT_SUPPORTED)
                        {
                            initOK=false;
                            onStatus(STATUS_LANG_NOT_SUPPORTED);
                        }
                        else
                        {
                            initOK=true;
                            // Pitch and rate set before init were stored, and apply here.
                            tts.setPitch(getPitch());
                            tts.setSpeechRate(getSpeechRate());
                            onStatus(STATUS_INIT_OK);
                        }
                    }
                    else
                    {
                        onStatus(STATUS_INIT_FAIL);
                    }
                }
            });
        }
        catch (Exception e)
        {
            // Failures while building the engine are reported as STATUS_INIT_FAIL instead of
            // reaching the caller.
            e.printStackTrace();
            onStatus(STATUS_INIT_FAIL);
        }
    }

    @Override
    public void stop(Context context)
    {
        if (tts != null)
        {
            tts.stop();
            tts.shutdown();
        }
        // The engine reference is kept after shutdown, so clearing initOK is what makes checkInit
        // fail; start must run again before speaking.
        initOK=false;
    }

    @Override
    public float getPitch()
    {
        return pitch;
    }

    @Override
    public void setPitch(float pitch)
    {
        // Before init completes, a new pitch is only stored; onInit applies it.
        this.pitch=pitch;
        if(!checkInit())
        {
            return;
        }

        if(tts!=null)tts.setPitch(pitch);
    }

    @Override
    public float getSpeechRate()
    {
        return speechRate;
    }

    @Override
    public void setSpeechRate(float speechRate)
    {
        this.speechRate=speechRate;
        // Same deferral as setPitch: the rate is stored and applied by onInit if the engine isn't
        // ready yet.
        if(!checkInit())
        {
            return;
        }
        if(tts!=null)tts.setSpeechRate(speechRate);
    }


    @Override
    public void setOnTTSStatusListener(OnTTSStatusListener listener)
    {
        onTTSStatusListener =listener;
    }

    @Override
    public void speak(CharSequence text, boolean playWait)
    {
        if(!checkInit())
        {
            Log.w(TAG,"TTS is not init");
            return;
        }
        // QUEUE_ADD appends the text after anything already queued or playing.
        tts.speak(text.toString(),TextToSpeech.QUEUE_ADD,null);
    }

    @Override
    public void speak(CharSequence text)
    {
        if(!checkInit())
        {
            Log.w(TAG,"TTS is not init");
            return;
        }

        // QUEUE_FLUSH drops queued and playing speech so this text starts at once.
        tts.speak(text.toString(),TextToSpeech.QUEUE_FLUSH,null);
    }
    private boolean checkInit()
    {
        return initOK&&tts!=null;
    }
    private void onStatus(int status)
    {
        if(onTTSStatusListener !=null)
        {
            onTTSStatusListener.onStatus(this,status);
        }
    }
}
