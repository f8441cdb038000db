package cloud.obvotec.hxb.mvp.model.entity;

/**
 * 字典项
 */
public class TypeCode {

    private String typeCode;
    private String code;
    private String name;
    /**
     * 本地选中状态
     */
    private boolean select;

    public String getTypeCode() {
        return typeCode;
    }

    public void setTypeCode(String typeCode) {
        this.typeCode = typeCode;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
