// Stand-in for Baidu's speech SDK sample rates, which no registry serves.
package com.baidu.android.speech.asr.audiosource;

public enum SampleRate {
    FREQ_16K
}
