/*
 * Process-wide holder of the system AudioManager for voice-call audio routing. The single instance
 * is created lazily under synchronization and turns the speakerphone on when created. The other
 * methods switch routing and mode, or take and release transient audio focus to pause other
 * playback.
 */
package vector.util

import android.content.Context
import android.media.AudioManager
import android.media.AudioManager.OnAudioFocusChangeListener
import kotlin.LazyThreadSafetyMode
import vector.appContext

/**
 * 语音通话模式管理
 *
 */
class AudioModeManager private constructor() {
    private var audioManager: AudioManager? = null
    private var onAudioFocusChangeListener: OnAudioFocusChangeListener? = null

    companion object {
        val instance by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) { AudioModeManager() }
    }

    init {
        audioManager = appContext.getSystemService(Context.AUDIO_SERVICE) as AudioManager
        audioManager?.isSpeakerphoneOn = true
    }

    fun setSpeakerPhoneOn(on: Boolean) {
        audioManager?.apply {
            // Speaker on pairs with MODE_NORMAL and speaker off with MODE_IN_COMMUNICATION;
            // changeToEarphone instead keeps MODE_NORMAL with the speaker off.
            if (on) {
                mode = AudioManager.MODE_NORMAL
                isSpeakerphoneOn = true
            } else {
                mode = AudioManager.MODE_IN_COMMUNICATION
                isSpeakerphoneOn = false
            }
        }
    }

    fun changeToEarphone() {
        audioManager?.apply {
            mode = AudioManager.MODE_NORMAL
            isSpeakerphoneOn = false
        }
    }

    fun isSpeakerphoneOn(): Boolean? {
        return audioManager?.isSpeakerphoneOn
    }

    /**
     * 暂停外界的音乐播放
     */
    fun playOtherPause() {
        // The listener is stored in a field because abandonAudioFocus must receive the same object
        // that requested focus; focus changes themselves are ignored.
        onAudioFocusChangeListener = OnAudioFocusChangeListener {

        }
        audioManager?.requestAudioFocus(onAudioFocusChangeListener, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN_TRANSIENT)
    }

    /**
     * 恢复外界的音乐播放
     */
    fun playOtherResume() {
        audioManager?.abandonAudioFocus(onAudioFocusChangeListener)
    }

}
