/*
 * Sends a payout request for one item to the server and returns the reply as an Observable.
 * obtainMoney wraps the payment details in a MoneyRequest, nests it in a DocumentRequest, obtains
 * UserService from the repository manager and applies ResponseHandler.handleResult to the call.
 * The Gson and Application handed in by injection are released in onDestroy.
 */
package cloud.obvotec.hxb.mvp.model.entity;

import android.app.Application;

import cloud.obvotec.hxb.mvp.contract.MoneyBottomContract;
import cloud.obvotec.hxb.mvp.model.api.ResponseHandler;
import cloud.obvotec.hxb.mvp.model.api.service.UserService;

import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

@FragmentScope
public class MoneyBottomModel extends BaseModel implements MoneyBottomContract.Model {
  private Gson mGson;
  private Application mApplication;

  @Inject
  public MoneyBottomModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
    super(repositoryManager);
    mGson = gson;
    mApplication = application;
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    this.mGson = null;
    this.mApplication = null;
  }

  @Override
  public Observable<EmptyEntity> obtainMoney(String infoId, String payChannel, String payAccount,
                                             String bankName, String payRealName) {
    // The same infoId goes on both the outer DocumentRequest and the inner MoneyRequest, and the
    // outer column id is fixed to "tip".
    DocumentRequest<MoneyRequest> moneyRequest = new DocumentRequest<>();
    moneyRequest.setId(infoId);
    moneyRequest.setColumnId("tip");
    MoneyRequest request = new MoneyRequest();
    request.setBankName(bankName);
    request.setId(infoId);
    request.setPayAccount(payAccount);
    request.setPayRealName(payRealName);
    request.setPayChannel(payChannel);
    moneyRequest.setObj(request);
    return mRepositoryManager
        .obtainRetrofitService(UserService.class)
        .obTainMoney(moneyRequest)
        .compose(ResponseHandler.handleResult());
  }

}
