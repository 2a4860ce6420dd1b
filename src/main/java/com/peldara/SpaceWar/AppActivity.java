/*
 * Hosts the Cocos2d-x game in a full-screen activity and connects it to the game SDK, the payment
 * SDK and native code. onCreate stores the instance in actInstance, and the static entry points
 * exitGame, payFor, getUserId_2 and getSelf all read it, so they must not run before onCreate.
 * Payment and exit work is posted to the UI thread. A full wake lock is held from onResume to
 * onPause, and the back key is swallowed.
 */
package com.peldara.SpaceWar;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.PowerManager;
import android.os.PowerManager.WakeLock;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;

import cn.uc.gamesdk.sa.UCGameSdk;
import cn.uc.gamesdk.sa.iface.open.UCCallbackListener;
import cn.uc.paysdk.SDKCore;
import cn.uc.paysdk.face.commons.Response;
import cn.uc.paysdk.face.commons.SDKCallbackListener;
import cn.uc.paysdk.face.commons.SDKError;

import com.gg.client.GameAgent;
import com.umeng.mobclickcpp.MobClickCppHelper;

import java.util.HashMap;
import java.util.Map;

import org.cocos2dx.lib.Cocos2dxActivity;
import org.cocos2dx.lib.Cocos2dxGLSurfaceView;

@SuppressWarnings("unused")
public class AppActivity extends Cocos2dxActivity{
	/**
	 * Set in onCreate; every static method below dereferences it, so calling one before onCreate
	 * throws a NullPointerException.
	 */
	public static AppActivity actInstance = null;
	static Map<String, String> itemMap = new HashMap<String, String>();
	public String m_strUserId = "";
	
	static {
		// Runs at class load, so the native library is in place before onCreate or any native
		// method such as paySuccess is called.
		MobClickCppHelper.loadLibrary();
		System.loadLibrary("cocos2dcpp");
	}
	
	@SuppressLint("InlinedApi")
	@Override
	protected void onCreate(final Bundle savedInstanceState) {
		
		super.onCreate(savedInstanceState);
		
		// SYSTEM_UI_FLAG_IMMERSIVE_STICKY exists only from API 19, hence the version check.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT)
	    {
			getWindow().getDecorView().setSystemUiVisibility(0
					| View.SYSTEM_UI_FLAG_LAYOUT_STABLE
					| View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
					| View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN 
					| View.SYSTEM_UI_FLAG_HIDE_NAVIGATION 
					| View.SYSTEM_UI_FLAG_FULLSCREEN 
					| View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
	    }				
		
		// Created here because onResume, which runs after onCreate, acquires it and would fail on
		// null.
		powerManager = (PowerManager)this.getSystemService(Context.POWER_SERVICE);
		wakeLock = powerManager.newWakeLock(PowerManager.FULL_WAKE_LOCK, "My Lock");
		
		AppActivity.actInstance = this;

		GameAgent.getInstance(this).onCreate();

		GameAgent.getInstance(this).sendInfo();
		
		sdkinit();// UC初始化
		// umeng
		MobClickCppHelper.init(this);
		
	}
	
	/**
	 * Returns the empty string until something assigns m_strUserId.
	 */
	public static String getUserId_2() {
		return AppActivity.actInstance.m_strUserId;
	}
	
	private static String productName = "";
	private static float productPrice = 0.0f;
	public static String curBillIndex = "";
	
	@Override
	public Cocos2dxGLSurfaceView onCreateView() {
		// Requests 5, 6 and 5 bits of red, green and blue, no alpha, a 16-bit depth buffer and an
		// 8-bit stencil buffer.
		final Cocos2dxGLSurfaceView glSurfaceView = new Cocos2dxGLSurfaceView(this);
		// should create stencil buffer
		
		glSurfaceView.setEGLConfigChooser(5, 6, 5, 0, 16, 8);
		
		return glSurfaceView;
	}
	
	/**
	 * Implemented in native code; each takes the bill index of the purchase it reports.
	 */
	public static native void paySuccess(String billIndex);
	public static native void payFailed(String billIndex);
	public static native void payCancel(String billIndex);
	
	public static void exitGame() {
		// The caller returns at once, and finish() runs later, only when the SDK callback reports
		// status 10.
		AppActivity.actInstance.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				UCGameSdk.defaultSdk().exit(AppActivity.actInstance,
						new UCCallbackListener<String>() {
							@Override
							public void callback(int statuscode, String msg) {
								// status 10: exit confirmed
								if (10 == statuscode) {
									AppActivity.actInstance.finish();
								}
							}
						});
			}
		});
	}
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Returning true keeps the back key from super.onKeyDown, so it never closes the activity.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			return true;
		}
		else {
			return super.onKeyDown(keyCode, event);
		}
	}
	
	public static boolean is_open_music() {
       return true;
	}
	
	public static Object getSelf()
	{
	   return actInstance;
	}
	
	private PowerManager powerManager = null;  
    private WakeLock wakeLock = null;
  //当前应用运行时执行
    @Override
    protected void onResume()
    {
       super.onResume();
	   // Paired with the release in onPause, so the screen is kept on only while the activity is
	   // in the foreground.
	   wakeLock.acquire();      
    }
    //当前应用pause时执行
    @Override
    protected void onPause()
    {
       super.onPause();
       wakeLock.release();
    }
	
    @Override
	protected void onDestroy() {
		GameAgent.getInstance(this).onDestory();
		super.onDestroy();
	}
    
    private void sdkinit(){
		Log.d("ddd", "AppActivityon:sdkinit");
		// listener code 1: pay init result, listener code 0: SDK status
		UCGameSdk.defaultSdk().setCallback(1,mInitSdkCallbackListener);  
		UCGameSdk.defaultSdk().setCallback(0,new UCCallbackListener<String>(){  
	         @Override  
	         public void callback(int statuscode, String msg) {  
	             switch (statuscode) {  
	             case 0:  
	                 Log.d("ddd", "UCGameSDKStatusCode.SUCCESS");  
	                 break;  
	              default:  
	            	  Log.d("ddd", "AppActivityon:sdkinit msg=" + (TextUtils.isEmpty(msg) ? "SDK occur error!" : msg));
	                 break;  
	             }  
	         }  
	     }); 
		try {
			Bundle payInitData = new Bundle();
			UCGameSdk.defaultSdk().init(this, payInitData);
		} catch (Exception e) {
			// init failures are ignored
		}
    }
    
    private SDKCallbackListener mInitSdkCallbackListener = new SDKCallbackListener() {

   	 @Override
   	 public void onErrorResponse(SDKError error) {
   		 Log.e("AppActivity", "支付初始化失败:" + error);
   	       
   	 }
   	 @Override
   	 public void onSuccessful(int what, Response response) {
   		 Log.d("AppActivity", "支付初始化成功，可以调用支付接口了");
        	
   	 }
    };
    
	public static void payFor(final Intent intent) throws Exception {
			// Results go to the PayListener singleton. An exception from SDKCore.pay is printed on
			// the UI thread and never reaches the caller, which has already returned.
			actInstance.runOnUiThread(new Runnable() {
				@Override
				public void run() {
					try {
						SDKCore.pay(actInstance, intent, PayListener.getInstance());
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
			});
    }
    
}
