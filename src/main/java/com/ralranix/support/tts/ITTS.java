/*
 * Contract for a speech engine: start it, adjust pitch and rate, speak, and receive init results
 * as status codes, where the negative codes mean failure and STATUS_INIT_OK means ready.
 */
package com.ralranix.support.tts;

import android.content.Context;

public interface ITTS
{
    int STATUS_INIT_FAIL=-1;//初始化失败
    int STATUS_LANG_NOT_SUPPORTED=-2;//不支持的语言
    int STATUS_INIT_OK=1;//初始化成功


    void start(Context context);
    void stop(Context context);

    float getPitch();
    void setPitch(float pitch);

    float getSpeechRate();
    void setSpeechRate(float speechRate);

    void setOnTTSStatusListener(OnTTSStatusListener listener);

    void speak(CharSequence text, boolean playWait);
    void speak(CharSequence text);

    interface OnTTSStatusListener
    {
        void onStatus(ITTS tts,int status);
    }

}
