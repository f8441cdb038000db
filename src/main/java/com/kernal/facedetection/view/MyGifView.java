package com.kernal.facedetection.view;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Movie;
import android.os.SystemClock;
import android.view.View;

import java.io.IOException;
import java.io.InputStream;

/**
 * 循环播放一个 GIF 资源（drawable 或 raw），缩放到整个控件大小；换资源时从头播放。
 */
@SuppressWarnings("deprecation")
public class MyGifView extends View {

	private Movie movie;
	private int movieResId;
	/**本次播放开始的时间*/
	private long movieStart;

	public MyGifView( Context context ) {
		super( context );
		// Movie 只能画在软件层上
		setLayerType( View.LAYER_TYPE_SOFTWARE, null );
	}

	/**
	 * 设置要播放的 GIF 资源；同一资源正在播放时不重新开始，0 表示清空
	 */
	public void setMovieResource( int resId ) {
		if ( resId == movieResId && movie != null ) {
			return;
		}
		movieResId = resId;
		movie = null;
		movieStart = 0;
		if ( resId != 0 ) {
			InputStream in = null;
			try {
				in = getResources().openRawResource( resId );
				movie = Movie.decodeStream( in );
			} catch ( Resources.NotFoundException e ) {
				e.printStackTrace();
			} finally {
				if ( in != null ) {
					try {
						in.close();
					} catch ( IOException e ) {
						e.printStackTrace();
					}
				}
			}
		}
		invalidate();
	}

	@Override
	protected void onDraw( Canvas canvas ) {
		super.onDraw( canvas );
		if ( movie == null || movie.width() <= 0 || movie.height() <= 0 || getWidth() <= 0 || getHeight() <= 0 ) {
			return;
		}
		long now = SystemClock.uptimeMillis();
		if ( movieStart == 0 ) {
			movieStart = now;
		}
		int duration = movie.duration();
		movie.setTime( duration > 0 ? (int) ( ( now - movieStart ) % duration ) : 0 );
		//缩放到控件大小
		canvas.save();
		canvas.scale( (float) getWidth() / movie.width(), (float) getHeight() / movie.height() );
		movie.draw( canvas, 0, 0 );
		canvas.restore();
		// 多帧动画继续播放下一帧
		if ( duration > 0 ) {
			postInvalidateOnAnimation();
		}
	}

}
