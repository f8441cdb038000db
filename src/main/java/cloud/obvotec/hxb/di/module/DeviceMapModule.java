/*
 * Dagger module for the device map screen. It supplies an empty Integer-to-Drawable map and a
 * CameraResourceAdapter, and binds DeviceMapModel to DeviceMapContract.Model.
 */
package cloud.obvotec.hxb.di.module;

import android.graphics.drawable.Drawable;

import cloud.obvotec.hxb.mvp.contract.DeviceMapContract;
import cloud.obvotec.hxb.mvp.model.DeviceMapModel;
import cloud.obvotec.hxb.mvp.ui.adapter.CameraResourceAdapter;

import com.jess.arms.di.scope.ActivityScope;

import dagger.Binds;
import dagger.Provides;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

@dagger.Module
public abstract class DeviceMapModule {

    @ActivityScope
    @Provides
    static Map<Integer, Drawable> provideMap() {
        // Starts empty; callers fill it. ActivityScope makes everyone in one component share this
        // map.
        return new HashMap<>();
    }

    @ActivityScope
    @Provides
    static CameraResourceAdapter provideCameraResourceAdapter(DeviceMapContract.View view) {
        // Needs the DeviceMapContract.View binding in the same graph, because the adapter is built
        // from the view's activity and starts with an empty list.
        return new CameraResourceAdapter(view.getActivity(), new ArrayList<>());
    }

    @Binds
    abstract DeviceMapContract.Model bindDeviceMapModel(DeviceMapModel model);

}
