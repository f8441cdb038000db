/*
 * A bottom-sheet dialog with two option buttons and a close area that reports taps to one
 * registered listener. onCreateView inflates the layout. onViewCreated looks up the three views
 * and makes this fragment their click handler. onClick turns each tap into a listener call: the
 * submit option passes 20, the other option passes 30, and the close area calls clueCloseClick. No
 * tap dismisses the sheet from here, and with no listener set, taps do nothing.
 */
package cloud.obvotec.hxb.mvp.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cloud.obvotec.hxb.R;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

public class ClueBottomSheetFragment extends BottomSheetDialogFragment implements View.OnClickListener {

    private TextView clueSubmitTv;
    private TextView clueOtherTv;
    private RelativeLayout closeRl;
    private OnClueClickListener listener;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_clue_bottom_sheet, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // findViewById returns null if an id is missing from the layout, and initListener would
        // then fail on that view.
        clueSubmitTv = view.findViewById(R.id.clue_submit_tv);
        clueOtherTv = view.findViewById(R.id.clue_other_tv);
        closeRl = view.findViewById(R.id.clue_close_rl);
        initListener();
    }

    private void initListener() {
        clueSubmitTv.setOnClickListener(this);
        clueOtherTv.setOnClickListener(this);
        closeRl.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.clue_submit_tv:
                // The listener receives these fixed values through scoreValue. It does not receive
                // the view or its id.
                if (listener != null) listener.clueTvClick(20);
                break;
            case R.id.clue_other_tv:
                if (listener != null) listener.clueTvClick(30);
                break;
            case R.id.clue_close_rl:
                if (listener != null) listener.clueCloseClick();
                break;
        }
    }

    /**
     * Replaces any earlier listener. Passing null silences all three callbacks.
     */
    public void setOnClueClickListener(OnClueClickListener listener) {
        this.listener = listener;
    }

    public interface OnClueClickListener {
        void clueTvClick(int scoreValue);
        void clueCloseClick();
    }
}
