/*
 * Hosts the CameraFragment declared in its layout and forwards key presses to it.
 * start_ShowActivity hands a result file path on by posting it on the default EventBus rather than
 * starting an activity itself.
 */
package com.kernal.facedetection;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;

import androidx.fragment.app.FragmentActivity;

import com.kernal.facedetection.view.CameraFragment;

import org.simple.eventbus.EventBus;

public class FaceDetection_Camera extends FragmentActivity {

	private Intent intent;
	private CameraFragment cameraFragment;
	
	@Override
	protected void onCreate( Bundle savedInstanceState ) {
		super.onCreate( savedInstanceState );
		/**载入xml*/
		setContentView( getResources().getIdentifier( "activity_facedetection_camera", "layout",
				getApplicationContext().getPackageName() ) );
	}
	
	@Override
	protected void onResume() {
		super.onResume();
		// The fragment is looked up on each resume, so cameraFragment stays null until the first
		// onResume.
		cameraFragment = (CameraFragment) getSupportFragmentManager().findFragmentById(
				getResources().getIdentifier( "sampleFragment", "id", getApplication().getPackageName() ) );
	}
	
	/**发送结果文件路径*/
	public void start_ShowActivity( Context context, String filepath ){
		FileEntity entity = new FileEntity();
		entity.setFilePath(filepath);
		EventBus.getDefault().post( entity );
	}
	
	@Override  
	public boolean onKeyDown( int keyCode, KeyEvent event ) {  
		// The fragment sees each key first; the default handling still runs afterwards.
		cameraFragment.onKeyDown( keyCode, event );
		return super.onKeyDown( keyCode, event );
	}  
	
}
