/*
 * Builds a themed message dialog from a fixed layout: the Builder collects a title, a message and
 * one negative button's text and listener, and create inflates the layout, fills its views and
 * returns a new dialog on each call. Setters return the builder so calls can be chained, and the
 * resource-id overloads resolve their text through the builder's context at the moment they are
 * called.
 */
package cloud.obvotec.hxb.mvp.ui.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cloud.obvotec.hxb.R;

public class DefaultDialog extends Dialog {

    public DefaultDialog(Context context) {
        super(context);
    }

    public DefaultDialog(Context context, int theme) {

        super(context, theme);

    }

    public static class Builder {

        private Context context;
        /**
         * These values stay null until their setters run; create treats a null negative text or
         * message differently from a set one.
         */
        private String  message;
        private String title;
        private  String negative;
        private OnClickListener
                negativeButtonClickListener;

        public Builder(Context context) {

            this.context = context;

        }

        public Builder setMessage(String message) {

            this.message = message;

            return this;

        }

        public Builder setMessage(int message) {

            this.message =
                    (String) context.getText(message);

            return this;

        }

        public Builder setTitle(int title) {

            this.title = (String) context.getText(title);

            return this;

        }
        public Builder setTitle(String  title) {
            this.title = title;

            return this;

        }

        public Builder setNegativeButton(int negative, OnClickListener listener) {

            this.negative = (String) context.getText(negative);
            this.negativeButtonClickListener = listener;

            return this;

        }

        public Builder setNegativeButton( String negative, OnClickListener listener) {

            this.negative =  negative;
            this.negativeButtonClickListener = listener;

            return this;

        }

        public DefaultDialog create() {

            LayoutInflater inflater =                    (LayoutInflater) context

                    .getSystemService(Context

                            .LAYOUT_INFLATER_SERVICE);

            // instantiate the dialog with the custom Theme
            final DefaultDialog dialog =
                    new DefaultDialog(context, R.style.DefaultDialog);
            // The layout is inflated without a parent; the wrap-content params passed next decide
            // its size inside the dialog.
            View layout = inflater.inflate(R.layout.widget_face_dialog, null);

            dialog.addContentView(layout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams
                     .WRAP_CONTENT, ViewGroup.LayoutParams
                    .WRAP_CONTENT));

             // set the title
                ((TextView) layout.findViewById(R.id.dialog_title))
                        .setText(this.title);
            //设置negativeButton
            if (negative!=null){
                ((TextView) layout.findViewById(R.id.dialog_button))
                        .setText(this.negative);
                // A null listener leaves the button visible but with no click handler attached
                // here.
                if (negativeButtonClickListener!=null) {
                    layout.findViewById(R.id.dialog_button).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The builder never dismisses the dialog; the listener receives the
                            // dialog and BUTTON_NEGATIVE and must dismiss it itself if needed.
                            negativeButtonClickListener.onClick(dialog, DialogInterface.BUTTON_NEGATIVE);
                        }
                    });
                }
            }
            else{
                // With no negative text the button is set to GONE, so it takes no space in the
                // layout rather than only being invisible.
                layout.findViewById(R.id.dialog_button).setVisibility(View.GONE);
            }
            //设置dialog_message
            if (message!=null) {
                ((TextView) layout.findViewById(R.id.dialog_message))
                        .setText(this.message);
            }
            // setContentView makes this layout the dialog's content; the title was set even when
            // null, whereas a null message keeps whatever text the layout defines.
            dialog.setContentView(layout);

            return dialog;

        }

    }

}
