/*
 * Factory registered with TTSManager to build one language's engine.
 */
package com.ralranix.support.tts;

public interface ITTSModule
{
    public ITTS createTTS();
}
