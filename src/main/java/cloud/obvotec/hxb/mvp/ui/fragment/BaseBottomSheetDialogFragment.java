/*
 * Base class for bottom-sheet dialogs that fit into the app's MVP framework. It holds an injected
 * presenter, a fragment cache built on first use and a lifecycle event subject, and it binds view
 * fields with ButterKnife. onCreateView takes the layout from the subclass's initView.
 * onViewCreated binds the fields, and onActivityCreated finds the sheet's container, passes the
 * view to the setBottomSheetDialog hook and opens the sheet fully expanded. onDestroyView undoes
 * the binding and onDestroy releases the presenter, so both are usable only between those points.
 */
package cloud.obvotec.hxb.mvp.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import cloud.obvotec.hxb.R;
import cloud.lanvotia.safeguard.common.utils.LogUtils;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.jess.arms.base.delegate.IFragment;
import com.jess.arms.integration.cache.Cache;
import com.jess.arms.integration.cache.CacheType;
import com.jess.arms.integration.lifecycle.FragmentLifecycleable;
import com.jess.arms.mvp.IPresenter;
import com.jess.arms.utils.ArmsUtils;
import com.trello.rxlifecycle2.android.FragmentEvent;

import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.Subject;

import javax.inject.Inject;

public abstract class BaseBottomSheetDialogFragment<P extends IPresenter> extends BottomSheetDialogFragment implements IFragment, FragmentLifecycleable {

    public boolean useEventBus() {
        return true;
    }

    @Inject
    protected P mPresenter;
    private Unbinder mUnbinder;
    private boolean mViewReady = false;

    private Cache<String, Object> mCache;

    private final BehaviorSubject<FragmentEvent> mLifecycleSubject = BehaviorSubject.create();

    @Override
    public synchronized Cache<String, Object> provideCache() {
        if (mCache == null) {
            mCache = ArmsUtils.obtainAppComponentFromContext(getActivity()).cacheFactory().build(CacheType.FRAGMENT_CACHE);
        }
        return mCache;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The style has to be applied in onCreate because DialogFragment reads it when it creates
        // the dialog, which happens after this.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.BottomSheetDialog);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return initView(inflater,container,savedInstanceState);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mUnbinder = ButterKnife.bind(this, view);
        mViewReady = true;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
          final View view = getView();
          if(view != null){
              // The inflated content sits inside the sheet's FrameLayout. That parent is the view
              // BottomSheetBehavior.from reads the behavior from. The cast fails if the parent is
              // some other type.
              mBehavior = BottomSheetBehavior.from((FrameLayout) view.getParent());
              // The hook runs after mBehavior is assigned, so subclasses can already use
              // getBehavior() inside it.
              setBottomSheetDialog(view);
              //这里设置 是否优先展开全部 不优先的话 其实根据比例 得出已有比例
              mBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
          }
    }

    /**
     * Empty by default. Subclasses override it to adjust the view or the behavior before the sheet
     * is expanded.
     */
    protected void setBottomSheetDialog(View view){};

    @Override
    public void onDestroyView() {
        mViewReady = false;
        // The unbinder is null if onViewCreated never ran, for example when no view was created.
        if (mUnbinder != null) {
            mUnbinder.unbind();
        }
        super.onDestroyView();
    }
    public BottomSheetBehavior<FrameLayout> getBehavior() {
        // Returns null until onActivityCreated has run with a non-null view.
        return mBehavior;
    }
    private BottomSheetBehavior<FrameLayout> mBehavior;

    @Override
    public final Subject<FragmentEvent> provideLifecycleSubject() {
        return mLifecycleSubject;
    }

    @Override
    public void onDestroy() {
        LogUtils.i("cxm","BottomSheet onDestroy");
        super.onDestroy();
        // The presenter is null if injection never happened. It is cleared afterwards so later
        // calls cannot reach a destroyed presenter.
        if (mPresenter != null) {
            mPresenter.onDestroy();//释放资源
        }
        this.mPresenter = null;
    }
}
