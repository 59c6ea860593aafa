package net.duohuo.magappx.video.videorecord.view;

import android.app.ProgressDialog;
import android.content.Context;

/**
 * A progress dialog of a long video job (save, compress): its message and a bar from 0 to 100;
 * cancelling it tells the dialog's cancel listener.
 */
public class CustomProgressDialog extends ProgressDialog {
    public CustomProgressDialog(Context context, String message) {
        super(context);
        setMessage(message);
        setProgressStyle(STYLE_HORIZONTAL);
        setMax(100);
        setCanceledOnTouchOutside(false);
    }
}
