package com.kernal.facedetection;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.kernal.camera.CameraSetting;
import com.kernal.facedetection.utils.Item_list_Adapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**活体检测关于界面*/
public class FaceDetection_AboutActivity extends Activity {

	private RelativeLayout title_RelativeLayout;
	//view
	private ImageView back_btn, app_icon;
	private TextView app_version, copyright;
	private ListView listView;
	//List 
	private List<Map<String,Object>> list_View;
	/**
	 * Display texts for the list rows; their order must match the positions tested in onItemClick.
	 */
	private String[] list_Name;
	
 	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		//取消标题栏  
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		// 隐藏状态栏  
	    getWindow().setFlags( WindowManager.LayoutParams.FLAG_FULLSCREEN , WindowManager.LayoutParams.FLAG_FULLSCREEN);
	    // Locking portrait means the width and height fractions in findView are computed against
	    // portrait metrics.
	    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
	    //获取屏幕尺寸
	    CameraSetting.setScreenSize( this );
        // getIdentifier returns 0 when no resource of that name and type exists in the package.
        setContentView( getResources().getIdentifier( "activity_facedetection_about", "layout", getApplication().getPackageName() ) );
		/**
         * 设置透明状态栏
         */
	    if (Build.VERSION.SDK_INT > 18) {
	    	// On API 19 and later the status and navigation bars are made translucent after the
	    	// content view is set.
	    	Window window = getWindow();
	    	// Translucent status bar
	    	window.setFlags(
	    			WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS,
	    			WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
	    	// Translucent navigation bar
	    	window.setFlags(
	    			WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION,
	    			WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);         
	    }
        // Each entry holds the whole resource text; onItemClick later cuts out the part after a
        // colon.
        list_Name = new String[]{ 
        		getResources().getString( getResources().getIdentifier( "Telephone", "string",
        				getApplication().getPackageName() ) ), 
        		getResources().getString( getResources().getIdentifier( "serviceCall", "string", 
        				getApplication().getPackageName() ) ), 
        		getResources().getString( getResources().getIdentifier( "mailbox", "string",
        				getApplication().getPackageName() ) ), 
        		getResources().getString( getResources().getIdentifier( "company_website", "string",
        				getApplication().getPackageName() ) ), 
        		};
        // findView must run after list_Name is built, because getData reads it to fill the
        // adapter.
        findView();
	}
	
 	@Override
 	protected void onResume() {
 		// Done in onResume rather than onCreate so it is applied again each time the activity
 		// returns to the foreground.
 		super.onResume();
 		//set 隐藏虚拟按键
 		CameraSetting.hiddenVirtualButtons( getWindow().getDecorView() );
 	}
 	
	private void findView(){
		title_RelativeLayout = (RelativeLayout) findViewById( getResources().getIdentifier( "title_RelativeLayout", "id",
				getApplication().getPackageName() ) );
		back_btn = (ImageView) findViewById( getResources().getIdentifier( "back_btn", "id", getApplication().getPackageName() ) );
		app_icon = (ImageView) findViewById( getResources().getIdentifier( "app_icon", "id", getApplication().getPackageName() ) );
		app_version = (TextView) findViewById( getResources().getIdentifier( "app_version", "id", getApplication().getPackageName() ) );
		copyright = (TextView) findViewById( getResources().getIdentifier( "copyright", "id", getApplication().getPackageName() ) );
		listView = (ListView) findViewById( getResources().getIdentifier( "listView", "id", getApplication().getPackageName() ) );
		
		//手机屏幕尺寸
		DisplayMetrics dm=new DisplayMetrics();  
		// On a 1080x1920 portrait screen the title bar becomes 134 px high (1920*0.07) and the
		// back button 97 px square (1080*0.09).
		getWindowManager().getDefaultDisplay().getMetrics(dm);
		int width = dm.widthPixels;
		int height = dm.heightPixels;
		RelativeLayout.LayoutParams layoutParams_title = new RelativeLayout.LayoutParams( FrameLayout.LayoutParams.MATCH_PARENT, 
				(int)( height * 0.07 ) );
		title_RelativeLayout.setLayoutParams( layoutParams_title );
		//设置返回按钮的相对布局
		RelativeLayout.LayoutParams layoutParams_back = new RelativeLayout.LayoutParams( (int)(width * 0.09), (int)(width * 0.09) );
		// -1 is RelativeLayout.TRUE, the value addRule expects for verb-only rules.
		layoutParams_back.addRule( RelativeLayout.CENTER_VERTICAL, -1 );
		layoutParams_back.leftMargin = (int)(width * 0.03);
		layoutParams_back.topMargin = (int)(width * 0.03);
		layoutParams_back.bottomMargin = (int)(width * 0.03);
		back_btn.setLayoutParams( layoutParams_back );
		//app_icon
		RelativeLayout.LayoutParams layoutParams_icon = new RelativeLayout.LayoutParams( (int)(width * 0.2), (int)(width * 0.2) );
		layoutParams_icon.topMargin = (int)(height * 0.05);
		layoutParams_icon.addRule( RelativeLayout.CENTER_HORIZONTAL );
		// The BELOW rule needs the title's id, which is resolved by name just like the view
		// lookup.
		layoutParams_icon.addRule( RelativeLayout.BELOW, 
				getResources().getIdentifier( "title_RelativeLayout", "id", getApplication().getPackageName() ) );
		app_icon.setLayoutParams(layoutParams_icon);
		//app_version
		RelativeLayout.LayoutParams layoutParams_version = new RelativeLayout.LayoutParams( FrameLayout.LayoutParams.WRAP_CONTENT, 
				FrameLayout.LayoutParams.WRAP_CONTENT );
		layoutParams_version.addRule( RelativeLayout.CENTER_HORIZONTAL );
		layoutParams_version.addRule( RelativeLayout.BELOW, 
				getResources().getIdentifier( "app_icon", "id", getApplication().getPackageName() ) );
		app_version.setLayoutParams( layoutParams_version );
		//listView
		RelativeLayout.LayoutParams list_version = new RelativeLayout.LayoutParams( FrameLayout.LayoutParams.MATCH_PARENT, 
				RelativeLayout.LayoutParams.WRAP_CONTENT );
		list_version.topMargin = (int)(height * 0.10);
		list_version.addRule( RelativeLayout.CENTER_HORIZONTAL );
		list_version.addRule( RelativeLayout.BELOW, 
				getResources().getIdentifier( "app_version", "id", getApplication().getPackageName() ) );
		listView.setLayoutParams(list_version);
		//copyright
		RelativeLayout.LayoutParams layoutParams_bottom = new RelativeLayout.LayoutParams( FrameLayout.LayoutParams.WRAP_CONTENT, 
				FrameLayout.LayoutParams.WRAP_CONTENT );
		layoutParams_bottom.topMargin = (int)(height * 0.95);
		layoutParams_bottom.addRule( RelativeLayout.CENTER_HORIZONTAL );
		copyright.setLayoutParams( layoutParams_bottom );
		
		// Row i of the adapter shows list_Name[i], so positions 0 to 3 follow the order of
		// list_Name.
		list_View = getData( list_Name );
		listView.setAdapter( new Item_list_Adapter( this, list_View ) );
		listView.setOnItemClickListener( new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick( AdapterView<?> parent, View view, int position, long id ) {
				// Row 0 is the telephone entry; the number is read again from its string resource.
				if( position == 0 ) {
					//call telephone
	            	try {
	            		String tel = getResources().getString( getResources().getIdentifier( "Telephone", "string", 
	            				getApplication().getPackageName() ) );
	            		// Takes the 11 characters right after the last colon as the number; a
	            		// shorter tail makes substring throw, and the catch shows the
	            		// unSupport_Call toast.
	            		String destination_tel = tel.substring( tel.lastIndexOf( ":" ) + 1, tel.lastIndexOf( ":" ) + 12 ); 
	            		StringBuilder sb = new StringBuilder();  
	                    sb.append( "tel:" ).append( destination_tel );  
	            		Intent intent = new Intent( Intent.ACTION_DIAL, Uri.parse( sb.toString() ) );  
	                    // ACTION_DIAL only opens the dialer with the number filled in; it does not
	                    // place the call.
	                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);  
	                    startActivity(intent);  
					} 
	            	catch (Exception e) {
						Toast.makeText( FaceDetection_AboutActivity.this, getResources().getIdentifier( "unSupport_Call", "string",
								getApplication().getPackageName() ), Toast.LENGTH_LONG ).show();
						//Not Support phone
					}
				}           
				else if( position == 2 ) {
					//send email
					try {
						String email = getResources().getString(getResources().getIdentifier( "mailbox", "string",
								getApplication().getPackageName() ) );
						// Everything after the last colon becomes the address; with no colon,
						// lastIndexOf gives -1 and the whole string is used.
						String destination_email = email.substring( email.lastIndexOf( ":" ) + 1 ); 
		                // ACTION_SENDTO with a mailto URI targets email apps; subject and body
		                // start empty.
		                Intent intent=new Intent(Intent.ACTION_SENDTO);
		                intent.setData(Uri.parse("mailto:"+destination_email));
		                intent.putExtra(Intent.EXTRA_SUBJECT, "");  
		                intent.putExtra(Intent.EXTRA_TEXT, "");  
		                startActivity(intent);
					} 
					catch (Exception e) {
						//Not Support Email
						Toast.makeText(FaceDetection_AboutActivity.this, getResources().getIdentifier( "unSupport_Email", "string",
								getApplication().getPackageName() ), Toast.LENGTH_LONG).show();
					}
				}
				else if( position == 1 ) {
					//serviceCall
					try {
						String serviceStr = getResources().getString( getResources().getIdentifier( "serviceCall", "string",
								getApplication().getPackageName() ) );
						// Uses the text between the first and second colon; with no colon,
						// serviceStrs[1] throws and the catch shows the unSupport_Call toast.
						String[] serviceStrs = serviceStr.split( ":" );
	            		StringBuilder sb = new StringBuilder();  
	                    sb.append( "tel:" ).append( serviceStrs[1] ); 
						Intent intent = new Intent( Intent.ACTION_DIAL, Uri.parse( sb.toString() ) );  
	                    intent.setFlags( Intent.FLAG_ACTIVITY_NEW_TASK );  
	                    startActivity(intent);
					}
					catch(Exception e)
					{
						//Not Support service call
						Toast.makeText( FaceDetection_AboutActivity.this, getResources().getIdentifier( "unSupport_Call", "string",
								getApplication().getPackageName() ), Toast.LENGTH_LONG ).show();
					}
				}
				else if( position == 4 ) {
	            	try {
	            		String QQ = getResources().getString( getResources().getIdentifier( "QQ_Num", "string",
	            				getApplication().getPackageName() ) );
	            		String destination_QQ = QQ.substring( QQ.lastIndexOf( ":" ) + 1 ); 
	            		StringBuilder sb = new StringBuilder();  
	                    sb.append( "mqqwpa://im/chat?chat_type=wpa&uin=")
	                    .append( destination_QQ );  
	            		Intent intent = new Intent( Intent.ACTION_VIEW, Uri.parse( sb.toString() ) );
	            		startActivity(intent);  
					} 
	            	catch (Exception e) {
						Toast.makeText( FaceDetection_AboutActivity.this, getResources().getIdentifier( "unSupport_QQ", "string",
								getApplication().getPackageName() ), Toast.LENGTH_LONG ).show();
						//Not Support QQ
					}
				}
				else if( position == 3 ) {
					// The website opens only when isNetworkConnected reports an available active
					// network; otherwise a short toast asks for a connection.
					if ( isNetworkConnected( FaceDetection_AboutActivity.this ) ) {
						try {
		            		String[] destination_websites = list_Name[position].split( ":" ); 
		            		// 跳转网址
		    				Intent view_intent = new Intent();
		    				view_intent.setAction( Intent.ACTION_VIEW );
		    				view_intent.setData( Uri.parse( "http://" + destination_websites[1].trim() ) ); 
		    				startActivity( view_intent );
		            	}
		            	catch (Exception e) {}
		            } else {
		                Toast.makeText( FaceDetection_AboutActivity.this, 
		                		getString(getResources().getIdentifier( "please_connect_network", "string", getPackageName() ) ),
		                		Toast.LENGTH_SHORT).show();
		            }
				}
			}

		});
		// The back button simply finishes, returning to whatever activity started this one.
		back_btn.setOnClickListener( new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				//返回
				finish();
			}
			
		});
	}
	
	/**判断是否联网*/
	public boolean isNetworkConnected( Context context ) {
	    // A null context and the absence of an active network both give false; otherwise
	    // isAvailable decides.
	    if ( context != null ) {
	        ConnectivityManager mConnectivityManager = (ConnectivityManager)
	        		context.getSystemService( Context.CONNECTIVITY_SERVICE );
	        NetworkInfo mNetworkInfo = mConnectivityManager.getActiveNetworkInfo();
	        if ( mNetworkInfo != null )
	        {
	            return mNetworkInfo.isAvailable();
	        }
	    }
	    return false;
	}
	
	/**
	 * Builds one single-key map per name in array order, under the key list_Name that the adapter
	 * reads; an empty array gives an empty list.
	 */
	private List<Map<String, Object>> getData( String[] list_Names ){
		List<Map<String, Object>> item = new ArrayList<Map<String,Object>>();
		for ( int i=0; i<list_Names.length; i++ ) {
			Map<String, Object> map = new HashMap<String, Object>();
			map.put( "list_Name", list_Names[i] );
			item.add( map );
		}
		return item;
	}
	
}
