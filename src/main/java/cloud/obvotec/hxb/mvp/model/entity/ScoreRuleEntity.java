package cloud.obvotec.hxb.mvp.model.entity;

/**
 * 积分规则的一行
 */
public class ScoreRuleEntity {

    public String title;
    public String score;
    public String description;
}
