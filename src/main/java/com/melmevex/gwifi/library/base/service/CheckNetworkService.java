/*
 * Runs a background service that, while it is alive, sends the checkNetWorkAction broadcast once a
 * minute from a Timer. On creation it also stores the application instance as a static context.
 */
package com.melmevex.gwifi.library.base.service;

import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

import com.melmevex.gwifi.library.base.app.GBApplication;
import com.melmevex.gwifi.library.util.BroadcastActions;

import java.util.Timer;
import java.util.TimerTask;

public class CheckNetworkService extends Service {
	/*
	 * 全局Context
	 */
	private static Context applicationContext;
	/**
	 * Null until the service's first onCreate has run.
	 */
	public static Context getAppContext() {
		return applicationContext;
	}
	PendingIntent mPendingIntent = null;
	private int count = 0;
	private Timer timer = new Timer();
	 private TimerTask timerTask = new TimerTask() {
         @Override 
         public void run() {
        	//发送广播
        	Intent intent = new Intent(BroadcastActions.checkNetWorkAction);
        	sendBroadcast(intent);
         } 
	};//重写run方法  

	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}

	@Override
	public void onCreate() {
		applicationContext = GBApplication.instance();

		// The first broadcast comes 60 s after creation, then one every 60 s.
		timer.schedule(timerTask, 60000L, 60000L); 
		super.onCreate();
	}

	@Override
	public void onDestroy() {
		timerTask.cancel();
		// A cancelled Timer cannot be scheduled again, so each new service instance builds its own
		// Timer in its fields.
		timer.cancel();
		super.onDestroy();
	}

	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		// START_STICKY asks the system to recreate the service if it is killed.
		return Service.START_STICKY;
	}

}
