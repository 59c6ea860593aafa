/*
 * Wraps Toast, AlertDialog and ProgressDialog calls; each dialog method builds, shows and returns
 * the dialog so the caller can dismiss it later.
 */
package net.duohuo.core.dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.widget.Toast;

/**
 * Toasts, confirm dialogs and the progress dialog. The show methods show the dialog and return
 * it.
 */
public class IDialog {

    public void showToastShort(Context context, String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }

    public void showToastLong(Context context, String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_LONG).show();
    }

    public Dialog showDialog(Context context, String title, String msg, DialogCallBack callBack) {
        // Supplies fixed labels as cancelText and okText.
        return showDialog(context, title, msg, "取消", "确定", callBack);
    }

    public Dialog showDialog(Context context, String title, String msg, String cancelText, String okText, final DialogCallBack callBack) {
        // One listener serves both buttons; which tells them apart, and with a null callBack a
        // press only closes the dialog.
        DialogInterface.OnClickListener listener = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (callBack != null) {
                    callBack.onClick(which);
                }
            }
        };
        AlertDialog dialog = new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(msg)
                .setNegativeButton(cancelText, listener)
                .setPositiveButton(okText, listener)
                .create();
        dialog.show();
        return dialog;
    }

    public Dialog showProgressDialog(Context context, String msg) {
        ProgressDialog dialog = new ProgressDialog(context);
        dialog.setMessage(msg);
        // Touches outside do not close it; since setCancelable is not changed, the back key still
        // can.
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
        return dialog;
    }
}
