/*
 * Wraps a LiveDetectAPI engine behind an authorization status. LiveFaceInit reads a code from an
 * asset file, copies model files and initializes the engine, storing the result in
 * resultMessage.ReturnAuthority. det, setRotationKernal, setDegree, ReleaseKernal and
 * FaceGetVersion reach the engine only when that status is 0 or -10090, so LiveFaceInit has to run
 * before them. A -10090 result also sometimes posts a message to mHandler, which shows an expiry
 * toast.
 */
package com.kernal.face;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import com.kernal.util.FileUtils;
import com.kernal.util.ResultMessage;

import java.util.Map;

import kernal.face.android.Constants;
import kernal.face.android.LiveDetectAPI;

public class RecogService
{  
	/**
	 * ReturnAuthority here is the single gate that every engine call checks.
	 */
	private ResultMessage resultMessage = new ResultMessage();
	private LiveDetectAPI api;
	private Context context;
	private int random = 0;

	public RecogService( Context context )
    {
		this.api = new LiveDetectAPI();
		this.context = context;
    }
	
    public int LiveFaceInit()throws Exception
    {
    	//读取授权码
        String authCode = FileUtils.readAssetFile( context.getAssets(), "faceDetection/authmode.lsc" );
        
        //判断授权码是否为空
        if(( authCode == null ) || authCode.equals("null") || ( "".equals( authCode) ) || ( " ".equals( authCode ) ))
        {
        	// An absent, empty, single-space or literal "null" code skips copying and init; -10613
        	// then fails every later gate.
        	resultMessage.ReturnAuthority = -10613;
        	
        }
        else
        {
        	// 拷贝模型文件
      	FileUtils.copyFaceDetectionFiles( context );
          
            // The init result replaces ReturnAuthority, so this one call decides whether later
            // engine calls run.
            resultMessage.ReturnAuthority = api.LiveFaceInit( context, authCode, Constants.getFaceShapeModelPath());
	        if(resultMessage.ReturnAuthority == -10090)
	        {
	        	// -10090 still passes the gates, but mathRandom returns 1 only about one time in
	        	// ten, so the toast is shown occasionally rather than on every init.
	        	random = mathRandom();//产生随机数，以10%的几率去提示信息
	    		if(random == 1)
	    		{
	    			Message message = new Message();
	        		// The message is empty; mHandler reacts to its arrival alone.
	        		mHandler.sendMessage(message);
	    		}
	        }
	        else if(resultMessage.ReturnAuthority == 0)
	        {
	        	//调试kernal SDK 版本号
	        	String km_ver = FaceGetVersion();
	        	// ReturnAuthority is already 0 here, so FaceGetVersion's gate passes.
	        	System.out.println("Kernal Version:"+km_ver);
	        }
        }	
        
        return resultMessage.ReturnAuthority;
    }
    
    /**
     * 提示更新授权
     */
	private Handler mHandler = new Handler()
	{
		// Every dispatched message shows the same long toast, whatever it carries; the Handler is
		// bound to the looper of the thread that constructed RecogService.
		@Override
		public void dispatchMessage(android.os.Message msg)
		{
			super.dispatchMessage(msg);
			Toast.makeText(context.getApplicationContext(), "Your authorization will expire, please update the authorization, otherwise the identification function will stop using", Toast.LENGTH_LONG).show();
		};
	};
    
    public Map<String,Boolean> det( byte[] imagedata, int width, int height, int[] TailPoint, int iFlag )
    {
    	// Callers get null rather than a map when init did not end in 0 or -10090.
    	if((resultMessage.ReturnAuthority == 0) || (resultMessage.ReturnAuthority == -10090))
    	{
    		return api.det(imagedata, width, height, TailPoint,iFlag);
    	}
    	else
    	{
    		return null;
    	}
    }
 
    public void setRotationKernal( int degree )
    {
    	if((resultMessage.ReturnAuthority == 0) || (resultMessage.ReturnAuthority == -10090))
    	{
    		api.Rotation(degree);
    	}
    }
    
    public void setDegree( int flag )
    {
    	if((resultMessage.ReturnAuthority == 0) || (resultMessage.ReturnAuthority == -10090))
    	{
    		api.Degree( flag );
    	}
    }
    
    public boolean ReleaseKernal()
    {
    	// Returns false without touching the engine when init was not accepted.
    	if((resultMessage.ReturnAuthority == 0) || (resultMessage.ReturnAuthority == -10090) )
    	 {
    	    	return api.Release();
    	 }
    	 else
    	 {
    		 return false;
    	 }
    }
    
    public String FaceGetVersion()
    {
    	if((resultMessage.ReturnAuthority == 0) || (resultMessage.ReturnAuthority == -10090))
    	{
    		return api.FaceGetVersion();
    	}
    	else
    	{
    		return null;
    	}
    }
    
    public int mathRandom()
    {
    	int key = 0;
    	double k = 0;
    	k = Math.random();
    	// Math.random is in [0,1), so only the upper bound matters: k=0.07 gives 1, k=0.42 gives
    	// 0.
    	if( k >= 0 && k <= 0.1 )//10%的出现概率
    	{
    		key = 1;
    	}
    	return key;
    }
   
}
