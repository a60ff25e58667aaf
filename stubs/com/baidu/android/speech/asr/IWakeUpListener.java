// Stand-in for Baidu's speech SDK wake-up listener, which no registry serves.
package com.baidu.android.speech.asr;

public interface IWakeUpListener {
}
