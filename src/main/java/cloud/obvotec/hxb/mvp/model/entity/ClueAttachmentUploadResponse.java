package cloud.obvotec.hxb.mvp.model.entity;

import java.util.List;

/**
 * 批量上传附件的结果
 */
public class ClueAttachmentUploadResponse {

    private List<AttachmentBean> list;

    public List<AttachmentBean> getList() {
        return list;
    }

    public void setList(List<AttachmentBean> list) {
        this.list = list;
    }
}
