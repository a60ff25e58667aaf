/*
 * Wraps a wake-up helper that listens to the microphone at 16 kHz and reports events to a listener
 * supplied by the caller. A boolean flag guards start and stop, so repeated calls neither restart
 * listening nor cancel twice. The constructor also reads wake-up words from an asset file into one
 * expression, which a getter exposes. A static block loads the native library when the class is
 * first initialized, before any instance exists.
 */
package com.zallelor.androidsdk.wakeup;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import com.baidu.android.speech.asr.IWakeUpListener;
import com.baidu.android.speech.asr.WakeUpHelper;
import com.baidu.android.speech.asr.audiosource.RecorderAudioSource;
import com.baidu.android.speech.asr.audiosource.SampleRate;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class WakeUpmanager {
    public static String TAG = WakeUpmanager.class.getName();

    WakeUpHelper mWakeUpHelper;
    Context mContext;
    /**
     * Set true only after startListening returns and false after cancel; setWakeUp changes it
     * without touching the helper.
     */
    private boolean isWakeUp = false;
    private IWakeUpListener wakeUpListener;
    private String wakeupwordsExpression;

    public boolean isWakeUp()
    {
        return isWakeUp;
    }

    public void setWakeUp(boolean wakeUp)
    {
        this.isWakeUp = wakeUp;
    }

    public WakeUpmanager(Context context, IWakeUpListener listener) {
        mContext = context;
        wakeUpListener = listener;
        mWakeUpHelper = new WakeUpHelper(context);
        // Must run after mContext is assigned, because the asset read goes through it.
        this.wakeupwordsExpression =readWakeupwords();
    }

    private String readWakeupwords() {
        InputStream inputStream = null;
        // Stays null when the asset cannot be opened.
        String wakeupwords = null;
        try {
            inputStream = mContext.getResources().getAssets().open("wakeup.cfg");
            wakeupwords = readInStream(inputStream);
            // one wake-up word per line, joined into a "|"-separated expression
            wakeupwords = wakeupwords.replace("\n","|");

        } catch (IOException e) {
            e.printStackTrace();
        }
        return wakeupwords;
    }

    private String readInStream(InputStream inStream) {

        try {
            ByteArrayOutputStream outStream = new ByteArrayOutputStream();
            byte[] buffer = new byte[512];
            int length = -1;
            // read returns -1 at end of stream; each pass copies up to 512 bytes.
            while((length = inStream.read(buffer)) != -1) {
                outStream.write(buffer, 0 ,length);
            }

            outStream.close();
            inStream.close();
            // Decodes the bytes with the platform default charset.
            return outStream.toString();
        } catch (IOException e) {
            Log.i("FileTest", e.getMessage());
        }

        return null;
    }

    public void startWakeUp()
    {
        if(!isWakeUp())
        {
            RecorderAudioSource audioSource = new RecorderAudioSource(
                    SampleRate.FREQ_16K);
            Bundle params = new Bundle();

            // The empty Bundle passes no extra parameters.
            mWakeUpHelper.startListening(audioSource, wakeUpListener, params);
            setWakeUp(true);
        }
    }
    public void stopWakeUp()
    {
        if(isWakeUp())
        {
            mWakeUpHelper.cancel();
            setWakeUp(false);
        }
    }
    static {
        // Runs once, when the class is initialized.
        System.loadLibrary("bdEASRAndroid.baiduspeech");
    }
    public static final int AssistActivity_MSG_WEAKUP_DELAYTORECOGNIZE = 0;
    /**
     * Null if the asset could not be read.
     */
    public String getWakeupwordsExpression() {
        return wakeupwordsExpression;
    }


}
