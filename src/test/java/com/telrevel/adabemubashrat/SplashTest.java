/*
 * Checks Splash's timed hand-off to MainActivity. It advances the Robolectric main looper's clock
 * with idleFor so that delayed work posted by Splash runs.
 */
package com.telrevel.adabemubashrat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import android.content.Intent;
import android.os.Looper;

@RunWith(RobolectricTestRunner.class)
public class SplashTest {

	@Test
	public void opensMainActivityAfterTimerAndFade() {
		Splash splash = Robolectric.buildActivity(Splash.class).setup().get();
		// 4100 ms must cover both the timer and the fade. After that time the splash must be
		// finishing and must have started MainActivity.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(4100));

		assertTrue(splash.isFinishing());
		Intent started = shadowOf(splash).getNextStartedActivity();
		assertEquals(MainActivity.class.getName(), started.getComponent().getClassName());
	}

	@Test
	public void destroyedBeforeTimerStartsNothing() {
		ActivityController<Splash> controller = Robolectric.buildActivity(Splash.class).setup();
		// After 1000 ms the timer has not fired yet, so destroy arrives while the hand-off is
		// still pending.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
		controller.pause().stop().destroy();
		// Letting 5000 more ms pass would run any delayed work still queued. A null next activity
		// therefore shows that destroying the splash stopped the hand-off.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(5000));

		assertNull(shadowOf(controller.get()).getNextStartedActivity());
	}
}
