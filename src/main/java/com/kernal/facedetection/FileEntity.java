package com.kernal.facedetection;

/**
 * 检测结果文件，经 EventBus 发出（FaceDetection_Camera、FaceDetection_ShowResult）。
 */
public class FileEntity {

	/**结果图片的路径*/
	private String filePath;

	public FileEntity() {
	}

	public String getFilePath() {
		return filePath;
	}

	public void setFilePath( String filePath ) {
		this.filePath = filePath;
	}

}
