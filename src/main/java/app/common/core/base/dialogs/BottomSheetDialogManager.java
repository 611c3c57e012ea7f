package app.common.core.base.dialogs;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Shows one bottom sheet at a time over the current activity: the sheet's frame layout with its
 * content inside. Showing another sheet closes the one before.
 */
@Singleton
public class BottomSheetDialogManager {

    private BottomSheetDialog dialog;

    @Inject
    public BottomSheetDialogManager() {
    }

    public void show(Activity activity, BottomSheet sheet, int theme) {
        show(activity, sheet, theme, true);
    }

    public void show(Activity activity, BottomSheet sheet, int theme, boolean cancelable) {
        if (activity == null || sheet == null || activity.isFinishing()) {
            return;
        }
        dismiss();
        View frame = LayoutInflater.from(activity).inflate(sheet.layoutRes, null, false);
        View content = sheet.content == null ? null : sheet.content.view;
        if (content != null) {
            if (content.getParent() instanceof ViewGroup) {
                ((ViewGroup) content.getParent()).removeView(content);
            }
            if (frame instanceof ViewGroup) {
                ((ViewGroup) frame).addView(content);
            } else {
                frame = content;
            }
        }
        dialog = new BottomSheetDialog(activity, theme);
        dialog.setContentView(frame);
        dialog.setCancelable(cancelable);
        dialog.show();
    }

    /**
     * An options sheet: the sheet's layout with one row per option, in the order added; a tap on
     * a row runs that option's action.
     */
    public void showSheet(Activity activity, Sheet sheet) {
        if (activity == null || sheet == null || activity.isFinishing()) {
            return;
        }
        dismiss();
        LayoutInflater inflater = LayoutInflater.from(activity);
        ViewGroup frame = (ViewGroup) inflater.inflate(sheet.layoutRes, null, false);
        for (Option option : sheet.options) {
            View row = inflater.inflate(option.layoutRes, frame, false);
            row.setOnClickListener(option.onClick);
            frame.addView(row);
        }
        dialog = new BottomSheetDialog(activity);
        dialog.setContentView(frame);
        dialog.show();
    }

    public void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
        }
    }

    public boolean isSheetShowing() {
        return dialog != null && dialog.isShowing();
    }

    /**
     * A sheet: the layout that frames it and the content put inside.
     */
    public static class BottomSheet {
        private final int layoutRes;
        private BottomSheetContent content;

        public BottomSheet(int layoutRes) {
            this.layoutRes = layoutRes;
        }

        public void setContent(BottomSheetContent content) {
            this.content = content;
        }
    }

    public static class BottomSheetContent {
        private final View view;

        public BottomSheetContent(View view) {
            this.view = view;
        }
    }

    /** A sheet as a screen configures it: its frame layout, then its content. */
    public static class Config extends BottomSheet {
        public Config(int layoutRes) {
            super(layoutRes);
        }
    }

    /** A sheet in the app's plain frame (bottom_sheet_layout). */
    public static class DefaultConfig extends Config {
        public DefaultConfig() {
            super(com.ralsator.android.R.layout.bottom_sheet_layout);
        }
    }

    public static class Content extends BottomSheetContent {
        public Content(View view) {
            super(view);
        }
    }

    public static class Sheet {
        private final int layoutRes;
        private final List<Option> options = new ArrayList<>();

        public Sheet(int layoutRes) {
            this.layoutRes = layoutRes;
        }

        public void addOption(Option option) {
            options.add(option);
        }
    }

    public static class Option {
        private final int layoutRes;
        private final View.OnClickListener onClick;

        public Option(int layoutRes, View.OnClickListener onClick) {
            this.layoutRes = layoutRes;
            this.onClick = onClick;
        }
    }
}
