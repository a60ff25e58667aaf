/*
 * Robolectric tests for WakeUpmanager that swap its engine for a helper counting startListening
 * and cancel calls, then check the wake-word expression it reads through the context's resources
 * and its start/stop state. JUnit builds a fresh instance per test, so each test gets its own
 * manager and zeroed counters.
 */
package com.zallelor.androidsdk.wakeup;

import static org.junit.Assert.*;

import android.content.ContextWrapper;
import android.content.res.Resources;
import android.os.Bundle;

import com.baidu.android.speech.asr.IWakeUpListener;
import com.baidu.android.speech.asr.WakeUpHelper;
import com.baidu.android.speech.asr.audiosource.RecorderAudioSource;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class WakeUpmanagerTest {
    final IWakeUpListener listener = new IWakeUpListener() {};
    final WakeUpmanager manager = new WakeUpmanager(RuntimeEnvironment.getApplication(), listener);
    int starts, cancels;

    {
        // Runs after the field initializers, so it overwrites the helper the constructor set;
        // every start or stop then reaches these counting overrides.
        manager.mWakeUpHelper = new WakeUpHelper(null) {
            @Override
            public void startListening(RecorderAudioSource s, IWakeUpListener l, Bundle p) {
                // Only calls that pass the constructor's listener are counted, so a start that
                // forwards any other listener leaves starts at 0.
                if (l == listener) starts++;
            }

            @Override
            public void cancel() {
                cancels++;
            }
        };
    }

    @Test
    public void readsShippedWords() {
        assertEquals("小度你好|百度一下", manager.getWakeupwordsExpression());
    }

    @Test
    public void missingAssetGivesNull() {
        // System resources lack the app's own, so the lookup finds nothing and the manager must
        // give null rather than throw.
        assertNull(new WakeUpmanager(new ContextWrapper(RuntimeEnvironment.getApplication()) {
            @Override
            public Resources getResources() {
                return Resources.getSystem();
            }
        }, listener).getWakeupwordsExpression());
    }

    @Test
    public void startListensOnce() {
        manager.startWakeUp();
        // A second start while already running must not reach the helper again, so starts stays at
        // 1.
        manager.startWakeUp();
        assertTrue(manager.isWakeUp());
        assertEquals(1, starts);
    }

    @Test
    public void stopCancelsRunningSessionOnly() {
        // Stopping before any start must leave cancels at 0.
        manager.stopWakeUp();
        assertEquals(0, cancels);
        manager.startWakeUp();
        manager.stopWakeUp();
        assertFalse(manager.isWakeUp());
        assertEquals(1, cancels);
    }
}
