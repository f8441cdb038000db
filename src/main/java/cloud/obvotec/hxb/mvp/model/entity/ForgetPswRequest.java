/*
 * Holds the four strings for a password reset (verification code, mobile number, operation center
 * id and new password), each behind a plain getter and setter; because the class is Serializable,
 * an instance can be written whole by Java serialization.
 */
package cloud.obvotec.hxb.mvp.model.entity;

import java.io.Serializable;

public class ForgetPswRequest implements Serializable {
  private String verificationCode; //验证码
  private String userMobile; //手机号码
  private String operationCenterId; //操作中心id
  private String newPassword; //新密码

  public String getVerificationCode() {
    return verificationCode;
  }

  public void setVerificationCode(String verificationCode) {
    this.verificationCode = verificationCode;
  }

  public String getUserMobile() {
    return userMobile;
  }

  public void setUserMobile(String userMobile) {
    this.userMobile = userMobile;
  }

  public String getOperationCenterId() {
    return operationCenterId;
  }

  public void setOperationCenterId(String operationCenterId) {
    this.operationCenterId = operationCenterId;
  }

  public String getNewPassword() {
    return newPassword;
  }

  public void setNewPassword(String newPassword) {
    this.newPassword = newPassword;
  }
}
