package app.dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Toast;

/**
 * Small dialogs of the file browser: a choice among radio buttons and a short message.
 */
public class DialogHelper {

    /**
     * Shows the items as radio buttons; each button's id is its index, so the listener gets the
     * index of the chosen item. The dialog closes on a choice.
     */
    public static void showRadioDialog(Activity activity, String[] items, String title,
            final RadioGroup.OnCheckedChangeListener listener) {
        RadioGroup group = new RadioGroup(activity);
        // An empty array gives an empty group, so the dialog shows only the title. A null array
        // throws here.
        for (int i = 0; i < items.length; i++) {
            RadioButton button = new RadioButton(activity);
            button.setId(i);
            button.setText(items[i]);
            group.addView(button);
        }
        final AlertDialog dialog = new AlertDialog.Builder(activity).setTitle(title).setView(group).create();
        // The listener runs first and the dialog is dismissed after it returns, so the dialog is
        // still showing while the listener runs.
        group.setOnCheckedChangeListener((radioGroup, checkedId) -> {
            listener.onCheckedChanged(radioGroup, checkedId);
            dialog.dismiss();
        });
        dialog.show();
    }

    public static void showMessage(String message, Context context) {
        // Uses the short toast duration. The message is shown as given.
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }
}
