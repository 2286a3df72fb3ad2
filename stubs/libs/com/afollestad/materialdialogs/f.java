// Stand-in for Material Dialogs' MaterialDialog (com.afollestad.materialdialogs.f): built on the
// platform's android.app.AlertDialog, with an EditText for text input.
package com.afollestad.materialdialogs;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.widget.EditText;

public class f extends AlertDialog {

    /** Input callback: gets the input's text when the positive button is pressed. */
    public interface c_2 {

        void a(CharSequence input);
    }

    /** Button callback. */
    public interface i {

        void a(f dialog, b_2 which);
    }

    private f(Context context) {
        super(context);
    }

    /** Builder. Buttons appear only when they have a text; the dialog closes after a press. */
    public static class a_2 {

        private final Context context;

        private CharSequence title;

        private CharSequence content;

        private CharSequence positiveText;

        private CharSequence negativeText;

        private i onPositive;

        private i onNegative;

        private CharSequence inputHint;

        private CharSequence inputPrefill;

        private c_2 inputCallback;

        public a_2(Context context) {
            this.context = context;
        }

        /** Title. */
        public a_2 a(CharSequence title) {
            this.title = title;
            return this;
        }

        /** Content. */
        public a_2 b(CharSequence content) {
            this.content = content;
            return this;
        }

        /** Content from a string resource. */
        public a_2 b(int contentRes) {
            return b(context.getText(contentRes));
        }

        /** Text input with a hint and a prefilled text; positive text defaults to "OK". */
        public a_2 a(CharSequence hint, CharSequence prefill, c_2 callback) {
            inputHint = hint;
            inputPrefill = prefill;
            inputCallback = callback;
            return this;
        }

        /** Positive button text. */
        public a_2 c(CharSequence text) {
            positiveText = text;
            return this;
        }

        /** Negative button text. */
        public a_2 d(CharSequence text) {
            negativeText = text;
            return this;
        }

        /** On positive. */
        public a_2 a(i callback) {
            onPositive = callback;
            return this;
        }

        /** On negative. */
        public a_2 b(i callback) {
            onNegative = callback;
            return this;
        }

        /** Builds and shows the dialog. */
        public f c() {
            final f dialog = new f(context);
            if (title != null) {
                dialog.setTitle(title);
            }
            if (content != null) {
                dialog.setMessage(content);
            }
            final EditText input;
            if (inputCallback != null) {
                input = new EditText(dialog.getContext());
                input.setHint(inputHint);
                input.setText(inputPrefill);
                dialog.setView(input);
            } else {
                input = null;
            }
            CharSequence positive = positiveText == null && input != null ? "OK" : positiveText;
            if (positive != null) {
                dialog.setButton(BUTTON_POSITIVE, positive, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface clicked, int which) {
                        if (onPositive != null) {
                            onPositive.a(dialog, b_2.POSITIVE);
                        }
                        if (input != null) {
                            inputCallback.a(input.getText());
                        }
                    }
                });
            }
            if (negativeText != null) {
                dialog.setButton(BUTTON_NEGATIVE, negativeText, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface clicked, int which) {
                        if (onNegative != null) {
                            onNegative.a(dialog, b_2.NEGATIVE);
                        }
                    }
                });
            }
            dialog.show();
            return dialog;
        }
    }
}
