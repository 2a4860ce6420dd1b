/*
 * Robolectric tests that launch AppActivity against the SDK stubs and check its behaviour mostly
 * through ShadowLog, because the stubs and the native callbacks report through log lines rather
 * than return values. Each test gets a freshly set-up activity from launch. Flows that pass
 * through an SDK dialog are driven by pressing that dialog's buttons with click.
 */
package com.peldara.SpaceWar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.ViewGroup;

import cn.uc.paysdk.face.commons.Response;

import org.cocos2dx.lib.Cocos2dxGLSurfaceView;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowPowerManager;

@RunWith(RobolectricTestRunner.class)
public class AppActivityTest {
	private ActivityController<AppActivity> controller;
	private AppActivity activity;

	@Before
	public void launch() {
		// setup runs create, start and resume, so onCreate has already called into the SDK stubs
		// and the wake lock is already held before any test body runs.
		controller = Robolectric.buildActivity(AppActivity.class).setup();
		activity = controller.get();
	}

	/**
	 * Compares whole messages for equality, so a log line with extra or different text, such as
	 * another bill index, does not match.
	 */
	private static boolean logged(String tag, String message) {
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
			if (item.msg.equals(message)) {
				return true;
			}
		}
		return false;
	}

	/**
	 * AlertDialog delivers a button press through a message on the main looper, so idling the
	 * looper is what makes the stub's listener run before the caller asserts.
	 */
	private static void click(int button) {
		ShadowAlertDialog.getLatestAlertDialog().getButton(button).performClick();
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void launchShowsTheSurfaceAndAnswersTheNativeGame() {
		assertTrue(RuntimeEnvironment.getApplication() instanceof MyApplication);
		assertTrue(logged("SDKCore", "registerEnvironment " + MyApplication.class.getName()));
		assertTrue(logged("ddd", "UCGameSDKStatusCode.SUCCESS"));
		assertTrue(logged("AppActivity", "支付初始化成功，可以调用支付接口了"));
		ViewGroup content = activity.findViewById(android.R.id.content);
		assertTrue(content.getChildAt(0) instanceof Cocos2dxGLSurfaceView);
		assertSame(activity, AppActivity.getSelf());
		// No sign-in has happened at this point, so the user id is expected to be empty.
		assertEquals("", AppActivity.getUserId_2());
		assertTrue(AppActivity.is_open_music());
	}

	@Test
	public void wakeLockIsHeldFromResumeToPause() {
		assertTrue(ShadowPowerManager.getLatestWakeLock().isHeld());
		controller.pause();
		assertFalse(ShadowPowerManager.getLatestWakeLock().isHeld());
	}

	@Test
	public void backIsConsumedAndOtherKeysAreNot() {
		assertTrue(activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
		assertFalse(activity.onKeyDown(KeyEvent.KEYCODE_A, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_A)));
	}

	@Test
	public void destroyTellsGameAgent() {
		// The controller moves through lifecycle states in order, so destroy is reached by way of
		// pause and stop.
		controller.pause().stop().destroy();
		assertTrue(logged("GameAgent", "onDestory"));
	}

	@Test
	public void unpaidPurchaseIsCancelledOrFailedForTheBill() throws Exception {
		AppActivity.curBillIndex = "7";
		AppActivity.payFor(new Intent());
		// The stub SDKCore never succeeds. Cancel answers CANCELLED, which PayListener turns into
		// payCancel, and Pay answers FAILED, which becomes payFailed. With bill "7" the test
		// expects "payCancel 7" and then "payFailed 7".
		click(DialogInterface.BUTTON_NEGATIVE);
		assertTrue(logged("cocos2dcpp", "payCancel 7"));
		AppActivity.payFor(new Intent());
		click(DialogInterface.BUTTON_POSITIVE);
		assertTrue(logged("cocos2dcpp", "payFailed 7"));
	}

	@Test
	public void paidPurchaseReachesTheNativeGame() {
		AppActivity.curBillIndex = "3";
		// The stub never reports success, so the success path is reached by calling the listener
		// directly, and bill "3" should give "paySuccess 3".
		PayListener.getInstance().onSuccessful(0, new Response("paid"));
		assertTrue(logged("cocos2dcpp", "paySuccess 3"));
	}

	@Test
	public void exitFinishesOnlyWhenConfirmed() {
		AppActivity.exitGame();
		// The stub exit dialog answers -1 for Cancel and 10 for Exit, and only the second should
		// finish the activity.
		click(DialogInterface.BUTTON_NEGATIVE);
		assertFalse(activity.isFinishing());
		AppActivity.exitGame();
		click(DialogInterface.BUTTON_POSITIVE);
		assertTrue(activity.isFinishing());
	}

	@Test
	public void resultBridgeReachesTheNativeGame() {
		// The expected log lines join the name, the code and the text, and Response supplies its
		// text through toString.
		JniCallback.nativeResultCallback(5, new Response("ok"));
		JniCallback.nativeErrorCallback(3, "no network");
		assertTrue(logged("cocos2dcpp", "nativeResultCallback 5 ok"));
		assertTrue(logged("cocos2dcpp", "nativeErrorCallback 3 no network"));
	}
}
