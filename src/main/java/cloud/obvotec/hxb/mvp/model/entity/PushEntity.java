package cloud.obvotec.hxb.mvp.model.entity;

/**
 * 推送配置项
 */
public class PushEntity {

    private String type;
    private String name;
    private boolean open;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isOpen() {
        return open;
    }

    public void setOpen(boolean open) {
        this.open = open;
    }
}
