package cloud.obvotec.hxb.app;

/**
 * 接口返回成功但 data 为 null 时抛出（RxJava 2 不允许发射 null）。
 * 对只关心成功与否的接口，调用方把它当作成功处理。
 */
public class SuccessNullException extends RuntimeException {

    public SuccessNullException(String message) {
        super(message);
    }
}
