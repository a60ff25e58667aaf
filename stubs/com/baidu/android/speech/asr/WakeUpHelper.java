// Stand-in for Baidu's speech SDK wake-up engine, which no registry serves: it listens to nothing.
package com.baidu.android.speech.asr;

import android.content.Context;
import android.os.Bundle;

import com.baidu.android.speech.asr.audiosource.RecorderAudioSource;

public class WakeUpHelper {
    public WakeUpHelper(Context context) {
    }

    public void startListening(RecorderAudioSource source, IWakeUpListener listener, Bundle params) {
    }

    public void cancel() {
    }
}
