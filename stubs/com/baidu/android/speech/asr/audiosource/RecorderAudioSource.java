// Stand-in for Baidu's speech SDK microphone source, which no registry serves: it records nothing.
package com.baidu.android.speech.asr.audiosource;

public class RecorderAudioSource {
    public RecorderAudioSource(SampleRate rate) {
    }
}
