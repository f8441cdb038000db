/*
 * Displays the image whose path arrives as the FilePath intent extra, decoded with BitmapFactory,
 * in a layout sized from CameraSetting's screen dimensions. The OK button posts the path on the
 * default EventBus and closes the screen. The back button and the back key both start
 * FaceDetection_Camera again and close this screen, so the user returns to capture.
 */
package com.kernal.facedetection;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.kernal.camera.CameraSetting;

import org.simple.eventbus.EventBus;

/**显示处理结果*/
public class FaceDetection_ShowResult extends Activity implements View.OnClickListener {

	private int srcWidth, srcHeight;
	private RelativeLayout title_RelativeLayout;
	private RelativeLayout.LayoutParams layoutParams;
	//ImageView
	private ImageView showresult, back_btn;
	private ImageButton ok_btn;
	//save
	private String filePath;
	
	@Override
	protected void onCreate( Bundle savedInstanceState ) {
		super.onCreate( savedInstanceState );
		getWindow().addFlags( WindowManager.LayoutParams.FLAG_FULLSCREEN );
	    setContentView( getResources().getIdentifier( "activity_facedetection_showresult", "layout",
	    		getApplication().getPackageName() ) );
	    //取得intent
	    filePath = this.getIntent().getStringExtra( "FilePath" );
	    // Must run before srcWidth and srcHeight are copied, since findView uses both for every
	    // size.
	    CameraSetting.setScreenSize( this );
		srcWidth = CameraSetting.srcWidth;
		srcHeight = CameraSetting.srcHeight;
		findView();
	}
	
 	@Override
 	protected void onResume() {
 		super.onResume();
 		//set 隐藏虚拟按键
 		CameraSetting.hiddenVirtualButtons( getWindow().getDecorView() );
 	}
	
	private void findView(){
		back_btn = (ImageView) findViewById( getResources().getIdentifier( "back_btn", "id",
				getApplication().getPackageName() ) );
		title_RelativeLayout = (RelativeLayout) findViewById( getResources().getIdentifier( "title_RelativeLayout", "id",
				getApplication().getPackageName() ) );
		ok_btn = (ImageButton) findViewById(getResources().getIdentifier( "ok_btn", "id",
				getApplication().getPackageName() ) );
		showresult = (ImageView) findViewById( getResources().getIdentifier( "show_result", "id",
				getApplication().getPackageName() ) );
		//title
		layoutParams = new RelativeLayout.LayoutParams( FrameLayout.LayoutParams.MATCH_PARENT,
				(int ) (srcHeight * 0.07) );
		title_RelativeLayout.setLayoutParams( layoutParams );
		//设置返回按钮的相对布局
		layoutParams = new RelativeLayout.LayoutParams( (int)(srcWidth * 0.09), (int)(srcWidth * 0.09) );
		layoutParams.addRule( RelativeLayout.CENTER_VERTICAL, -1 );
		layoutParams.leftMargin = (int)(srcWidth * 0.03);
		layoutParams.topMargin = (int)(srcWidth * 0.03);
		layoutParams.bottomMargin = (int)(srcWidth * 0.03);
		back_btn.setLayoutParams( layoutParams );
		//showresult
		layoutParams = new RelativeLayout.LayoutParams( (int)(srcWidth * 0.8), (int)(srcHeight * 0.6) );
		layoutParams.addRule( RelativeLayout.CENTER_HORIZONTAL, -1 );
		layoutParams.topMargin = (int)(srcHeight * 0.18);
		showresult.setLayoutParams( layoutParams );
		//ok button
		layoutParams = new RelativeLayout.LayoutParams( (int)(srcWidth * 0.65), (int)(srcWidth * 0.1) );
		layoutParams.addRule( RelativeLayout.CENTER_HORIZONTAL, -1 );
		layoutParams.addRule( RelativeLayout.CENTER_VERTICAL, -1 );
		layoutParams.addRule( RelativeLayout.BELOW,
				getResources().getIdentifier( "show_result", "id",
						getApplication().getPackageName() ) );
		// The OK button sits below the image with a gap of 8% of the screen height.
		layoutParams.topMargin = (int)(srcHeight * 0.08);
		ok_btn.setLayoutParams( layoutParams );
		//showresult
		Bitmap bitmap = BitmapFactory.decodeFile( filePath );
		showresult.setImageBitmap( bitmap );
		
		ok_btn.setOnClickListener( this );
		back_btn.setOnClickListener( this );
	}

	@Override
	public void onClick( View clickedView ) {
		if ( clickedView == ok_btn ) {
			FileEntity entity = new FileEntity();
			entity.setFilePath(filePath);
			// The entity is posted before finish, so it carries the same path that came in with
			// the intent.
			EventBus.getDefault().post( entity );
			this.finish();
		} 
		else if ( clickedView == back_btn ) {
			// Rather than just closing, back starts a new camera screen and then finishes this
			// one.
			Intent intent = new Intent( this, FaceDetection_Camera.class );
			startActivity( intent );
			this.finish();
		}
	}
	
	@Override
	public boolean onKeyDown( int keyCode, KeyEvent event ) {    
		// The back key follows the same route as the back button before the default handling runs.
		if( keyCode == KeyEvent.KEYCODE_BACK )
		{
			Intent intent = new Intent( this, FaceDetection_Camera.class );
			startActivity( intent );
			this.finish();
		}
		return super.onKeyDown( keyCode, event );
	}   
	
}
