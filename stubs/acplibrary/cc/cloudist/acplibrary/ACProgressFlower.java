/*
 * Stand-in for cc.cloudist.acplibrary.ACProgressFlower, a progress-dialog library that no Maven
 * registry serves. It is not the library's code: it keeps only the members the app calls, and shows
 * a plain indeterminate spinner in the given colours inside a Dialog.
 */
package cc.cloudist.acplibrary;

import android.app.Dialog;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.ColorDrawable;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

public class ACProgressFlower extends Dialog {

    private ACProgressFlower(Builder builder) {
        super(builder.context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        ProgressBar spinner = new ProgressBar(builder.context);
        spinner.setIndeterminate(true);
        spinner.setIndeterminateTintList(ColorStateList.valueOf(builder.themeColor));
        int padding = (int) (24 * builder.context.getResources().getDisplayMetrics().density);
        FrameLayout frame = new FrameLayout(builder.context);
        frame.setPadding(padding, padding, padding, padding);
        frame.addView(spinner);
        setContentView(frame);
        if (getWindow() != null) {
            getWindow().setBackgroundDrawable(new ColorDrawable(builder.fadeColor));
        }
    }

    public static class Builder {
        private final Context context;
        private int direction;
        private int themeColor;
        private int fadeColor;

        public Builder(Context context) {
            this.context = context;
        }

        /** Spin direction; a spinner that only turns one way keeps the value and no more. */
        public Builder direction(int direction) {
            this.direction = direction;
            return this;
        }

        public Builder themeColor(int themeColor) {
            this.themeColor = themeColor;
            return this;
        }

        public Builder fadeColor(int fadeColor) {
            this.fadeColor = fadeColor;
            return this;
        }

        public ACProgressFlower build() {
            return new ACProgressFlower(this);
        }
    }
}
