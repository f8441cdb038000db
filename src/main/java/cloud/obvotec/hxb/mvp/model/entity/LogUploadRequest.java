package cloud.obvotec.hxb.mvp.model.entity;

/**
 * 日志上报的请求体
 */
public class LogUploadRequest {

    private int logType;
    private int logSubType;
    private String content;

    public LogUploadRequest() {
    }

    public LogUploadRequest(int logType, int logSubType, String content) {
        this.logType = logType;
        this.logSubType = logSubType;
        this.content = content;
    }

    @Override
    public String toString() {
        return "LogUploadRequest{" +
                "logType=" + logType +
                ", logSubType=" + logSubType +
                ", content='" + content + '\'' +
                '}';
    }

    public int getLogType() {
        return logType;
    }

    public void setLogType(int logType) {
        this.logType = logType;
    }

    public int getLogSubType() {
        return logSubType;
    }

    public void setLogSubType(int logSubType) {
        this.logSubType = logSubType;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
