package cloud.obvotec.hxb.app;

import android.app.Application;

import androidx.annotation.NonNull;

import cloud.lanvotia.safeguard.common.utils.Utils;

import com.jess.arms.base.App;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;

import org.litepal.LitePal;

/**
 * 应用入口：初始化公共库工具类和本地数据库，创建全局的 AppComponent 供各页面注入使用。
 */
public class HxbApplication extends Application implements App {

    private AppComponent mAppComponent;

    @Override
    public void onCreate() {
        super.onCreate();
        Utils.init(this);
        // 本地数据库（新闻、线索、更新信息等缓存）
        LitePal.initialize(this);
        mAppComponent = GlobalConfiguration.createAppComponent(this);
    }

    @NonNull
    @Override
    public AppComponent getAppComponent() {
        Preconditions.checkNotNull(mAppComponent, "%s has not been created", AppComponent.class.getName());
        return mAppComponent;
    }
}
