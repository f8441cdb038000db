/*
 * Entry screen that lays out a logo, a camera button and a hidden about button as fractions of the
 * screen size stored by CameraSetting. Clicking the camera button opens FaceDetection_Camera; on
 * Android 6.0 and later it first asks CheckPermission about PERMISSION and may go to
 * PermissionActivity instead. Back has to be pressed twice within two seconds to finish, with a
 * Timer task clearing the pending-exit flag.
 */
package com.kernal.facedetection;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.kernal.camera.CameraSetting;
import com.kernal.facedetection.utils.CheckPermission;
import com.kernal.facedetection.utils.PermissionActivity;

import java.util.Timer;
import java.util.TimerTask;

/**首界面*/
public class FaceDetection_MainActivity extends Activity implements View.OnClickListener {
	
	private int srcWidth, srcHeight;
	private RelativeLayout.LayoutParams layoutParams;
	private ImageView facelog_view;
	private ImageButton facecamera_btn, about_btn;
	
	/**
	 * Set by a first back press and cleared two seconds later; a second press while it is true
	 * finishes the activity.
	 */
	private boolean isQuit = false;
	/**
	 * One timer holds every reset task and is cancelled in onDestroy, so no pending task outlives
	 * the activity.
	 */
	private Timer timer = new Timer();
	
	private static final int LOADTIME = 1000;
	
	@Override
	protected void onCreate( Bundle savedInstanceState ) {
		super.onCreate( savedInstanceState );
		//全屏显示
		getWindow().addFlags( WindowManager.LayoutParams.FLAG_FULLSCREEN );
		setContentView( getResources().getIdentifier( "activity_facedetection_main", "layout",
				getApplication().getPackageName() ) );
		// setScreenSize has to run before srcWidth and srcHeight are read, because findView sizes
		// everything from them.
		CameraSetting.setScreenSize( this );
		srcWidth = CameraSetting.srcWidth;
		srcHeight = CameraSetting.srcHeight;
		findView();
	}
	
 	@Override
 	protected void onResume() {
 		super.onResume();
 		//去除虚拟按键
 		CameraSetting.hiddenVirtualButtons( getWindow().getDecorView() );
 	}
	
	@Override
	protected void onDestroy() {
		timer.cancel();
		super.onDestroy();
	}
	
	private void findView() {
		facelog_view = (ImageView) findViewById( getResources().getIdentifier( "face_mainlog_view", "id",
				getApplication().getPackageName() ) );
		facecamera_btn = (ImageButton) findViewById( getResources().getIdentifier( "face_camera_btn", "id",
				getApplication().getPackageName() ) );
		about_btn = (ImageButton)  findViewById( getResources().getIdentifier( "face_about_btn", "id",
				getApplication().getPackageName() ) );
		//loadview
		layoutParams = new RelativeLayout.LayoutParams( RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT );
		layoutParams.addRule( RelativeLayout.CENTER_HORIZONTAL, -1 );
		// The logo's top sits at 20% of the height and the camera button's at 75%; a 1920 px
		// screen gives 384 and 1440.
		layoutParams.topMargin = (int)(srcHeight * 0.2);
		facelog_view.setLayoutParams( layoutParams );
		//camera_btn
		layoutParams = new RelativeLayout.LayoutParams( (int)(srcWidth * 0.2), (int)(srcWidth * 0.2) );
		layoutParams.addRule( RelativeLayout.CENTER_HORIZONTAL, -1 );
		layoutParams.topMargin = (int)(srcHeight * 0.75);
		facecamera_btn.setLayoutParams( layoutParams );
		//about_btn
		layoutParams = new RelativeLayout.LayoutParams( (int)(srcWidth * 0.08), (int)(srcWidth * 0.08) );
		layoutParams.addRule( RelativeLayout.ALIGN_PARENT_RIGHT, -1 );
		// Both margins of the about button are taken from the width, not the height.
		layoutParams.topMargin = (int)(srcWidth * 0.1);
		layoutParams.rightMargin = (int)(srcWidth * 0.1);
		about_btn.setLayoutParams( layoutParams );
		facecamera_btn.setOnClickListener( this );
		about_btn.setOnClickListener( this );
		//about 默认隐藏掉
		about_btn.setVisibility( View.GONE );
	}
	
	@Override
	public void onClick(View view) {
		if ( view == facecamera_btn ) {
			Intent intent = new Intent( this, FaceDetection_Camera.class );
			if ( Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ) {
		    	// A true result routes to PermissionActivity; the camera starts directly only on
		    	// false.
		    	if ( new CheckPermission( this ).permissionSet( PERMISSION ) ) {
		    		//未认证通过
		    		PermissionActivity.startActivityForResult( this, 0, 0, "5REX5ZYZ576A576", 0, 0, PERMISSION );
		    	} else {
		    		//认证通过
		     		startActivity( intent );
				} 
			} else {
				startActivity( intent );
			}
		} 
		else if ( view == about_btn ) {
			startActivity( new Intent( this, FaceDetection_AboutActivity.class ) );
		}
	}
	
	@Override  
	public boolean onKeyDown( int keyCode, KeyEvent event ) {  
		if ( keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0 ) {
			if ( !isQuit ) {  
				isQuit = true;  
				String app_exit = getResources().getString( getResources().getIdentifier( "exit", "string",
						getApplication().getPackageName() ) );
				Toast.makeText( getBaseContext(), app_exit,Toast.LENGTH_SHORT ).show();
				TimerTask task = new TimerTask() {  
	                public void run() {  
	                    isQuit = false;  
	                }
	            };  
	            // After 2000 ms the flag resets, so a later back press only shows the toast again.
	            timer.schedule( task, 2000 );  
			} 
			else {  
				finish();  
	        }
		}
		// The back key is consumed here; every other key reaches the default
		// handling.
		return keyCode == KeyEvent.KEYCODE_BACK || super.onKeyDown( keyCode, event );
	}
	
	/**
	 * Storage read and write plus camera, checked together before the camera screen opens on
	 * Android 6.0 and later.
	 */
	public static final String[] PERMISSION = new String[] {
		Manifest.permission.WRITE_EXTERNAL_STORAGE,
		Manifest.permission.READ_EXTERNAL_STORAGE,
		Manifest.permission.CAMERA
	};
	
}
