package cloud.obvotec.hxb.mvp.model.entity;

import java.io.Serializable;

/**
 * 签到结果
 */
public class SignEntity implements Serializable {

    private static final long serialVersionUID = 1L;

    private int continueSignDays;
    private int nextRewardDays;

    public int getContinueSignDays() {
        return continueSignDays;
    }

    public void setContinueSignDays(int continueSignDays) {
        this.continueSignDays = continueSignDays;
    }

    public int getNextRewardDays() {
        return nextRewardDays;
    }

    public void setNextRewardDays(int nextRewardDays) {
        this.nextRewardDays = nextRewardDays;
    }
}
